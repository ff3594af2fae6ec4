/*
 * Decode callback that turns an IOException recorded on a FileServiceEntry into a thrown exception
 * once decoding has finished. entry.exception is read when onDecoded runs, so the failure must be
 * stored on the entry before then.
 */
package callbacks;

import android.graphics.Bitmap;

import entries.FileServiceEntry;

import java.io.IOException;
import java.io.InputStream;

import text.decode.resource.ImageDecoder;

/**
 * After a decode, throws the IOException the entry's stream met, so a broken stream does not pass
 * as a decoded image. The kind and stream the maker passes are not needed for that.
 */
public final class ExceptionCatcher implements ImageDecoder.Callback {
    private final FileServiceEntry entry;

    public ExceptionCatcher(int kind, InputStream stream, FileServiceEntry entry) {
        this.entry = entry;
    }

    @Override
    public void onDecoded(Bitmap bitmap) throws IOException {
        IOException exception = entry.exception;
        if (exception != null) {
            // The caller receives an exception instead of the bitmap, so the bitmap is recycled
            // here to free its pixels; a null bitmap skips this step.
            if (bitmap != null) {
                bitmap.recycle();
            }
            throw exception;
        }
    }
}
