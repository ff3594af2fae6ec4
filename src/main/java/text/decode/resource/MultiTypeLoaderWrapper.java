/*
 * Wraps one of three loaders in a ModelLoader, chosen by kind: 0 wraps another ModelLoader and
 * tags its result with Resources, 1 loads an android.resource Uri through a FileLoader and turns
 * the Drawable into a sized resource, and any other value decodes an InputStream with an
 * ImageDecoder. delegate and extra are untyped, so each kind casts them, and a mismatch with kind
 * throws ClassCastException at the first use. The stream path borrows an entry from the static
 * FileServiceEntry.QUEUE and releases it when decoding ends.
 */
package text.decode.resource;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import callbacks.ExceptionCatcher;

import com.app.image.ImageReader;

import drawables.DrawableLoadData;
import drawables.FileLoader;

import entries.EntryWrapper;
import entries.FileServiceEntry;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

import loaddata.LoadData;
import loading.ModelLoader;
import loading.Options;

import pools.ArrayPool;
import pools.ResourceHolder;

public final class MultiTypeLoaderWrapper implements ModelLoader {
    public final int kind;
    public final Object delegate;
    public final Object extra;

    public MultiTypeLoaderWrapper(int kind, Object delegate, Object extra) {
        this.kind = kind;
        this.delegate = delegate;
        this.extra = extra;
    }

    /**
     * This constructor fixes kind at 0, so handles and decode forward to modelLoader.
     */
    public MultiTypeLoaderWrapper(Resources resources, ModelLoader modelLoader) {
        this.kind = 0;
        this.extra = resources;
        this.delegate = modelLoader;
    }

    @Override
    public final LoadData decode(Object model, int width, int height, Options options) throws IOException {
        ResourceLoadData result = null;
        switch (kind) {
            case 0:// extra holds the Resources, delegate the wrapped ModelLoader
                LoadData loaded = ((ModelLoader) delegate).decode(model, width, height, options);
                // A null from the wrapped loader is passed on as null and is not wrapped.
                if (loaded != null) {
                    result = new ResourceLoadData((Resources) extra, loaded);
                }
                return result;
            case 1:// extra holds the ResourceHolder, delegate the FileLoader
                loaded = ((FileLoader) delegate).load((Uri) model);
                if (loaded != null) {
                    Drawable drawable = (Drawable) ((DrawableLoadData) loaded).get();
                    // The Drawable is sized to width and height using the ResourceHolder in extra.
                    result = DrawableTranscoder.transcode((ResourceHolder) extra, drawable, width, height);
                }
                return result;
            default: // decodes an InputStream
                RecyclableBufferedInputStream buffered;
                boolean ownsBuffer; // whether the buffered stream was created here and must be released
                InputStream stream = (InputStream) model;
                // A stream that is already a RecyclableBufferedInputStream is used as it is and
                // left for its owner to release. Any other stream gets a new one built over it
                // with the ArrayPool in extra.
                if (stream instanceof RecyclableBufferedInputStream) {
                    buffered = (RecyclableBufferedInputStream) stream;
                    ownsBuffer = false;
                } else {
                    buffered = new RecyclableBufferedInputStream(stream, (ArrayPool) extra);
                    ownsBuffer = true;
                }
                // reuse a pooled entry when one is free
                ArrayDeque queue = FileServiceEntry.QUEUE;
                FileServiceEntry entry;
                // Every instance shares the queue, so polling locks it, and an empty queue yields
                // null and leads to a new entry.
                synchronized (queue) {
                    entry = (FileServiceEntry) queue.poll();
                }
                if (entry == null) {
                    entry = new FileServiceEntry();
                }
                entry.source = buffered;
                EntryWrapper wrapper = new EntryWrapper(entry);
                ExceptionCatcher catcher = new ExceptionCatcher(14, buffered, entry);
                try {
                    ImageDecoder decoder = (ImageDecoder) delegate;
                    return decoder.decodeBitmap(new ImageReader(wrapper, decoder.parsers, decoder.pool), width, height, options, catcher);
                } finally {
                    // This runs on both success and failure, so the entry and any buffer made here
                    // are released even when decodeBitmap throws.
                    entry.release();
                    if (ownsBuffer) {
                        buffered.release();
                    }
                }
        }
    }

    @Override
    public final boolean handles(Object model, Options options) throws IOException {
        switch (kind) {
            case 0:
                return ((ModelLoader) delegate).handles(model, options);
            case 1:
                // Comparing from the constant side makes a Uri with no scheme return false.
                return "android.resource".equals(((Uri) model).getScheme());
            default:
                InputStream stream = (InputStream) model;
                ((ImageDecoder) delegate).getClass();
                return true;
        }
    }

}
