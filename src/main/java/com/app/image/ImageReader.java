/*
 * Decodes a bitmap from one of three sources. Each constructor stores its source as a plain
 * Object, and decode dispatches on its runtime type. Every decode starts from the source's
 * beginning, so repeated calls see the same bytes. The ByteBuffer is duplicated, which leaves its
 * own position alone. The descriptor's channel is rewound to 0. The stream is marked before
 * decoding and reset afterwards.
 */
package com.app.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.ParcelFileDescriptor;

import entries.EntryWrapper;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import pools.ArrayPool;

/**
 * Reader of an image's source (a ByteBuffer, a ParcelFileDescriptor or a wrapped stream) that can
 * be decoded more than once. The parsers, and the number and flag the ByteBuffer maker passes, are
 * not needed for reading.
 */
public final class ImageReader {
    /** How far a stream may be read before it is reset for the next decode. */
    private static final int MARK_LIMIT = 5 * 1024 * 1024;

    private final Object source;
    private final ArrayPool pool;

    public ImageReader(ByteBuffer buffer, List<?> parsers, ArrayPool pool, int kind, boolean flag) {
        this.source = buffer;
        this.pool = pool;
    }

    public ImageReader(ParcelFileDescriptor descriptor, List<?> parsers, ArrayPool pool) {
        this.source = descriptor;
        this.pool = pool;
    }

    public ImageReader(EntryWrapper stream, List<?> parsers, ArrayPool pool) {
        this.source = stream;
        this.pool = pool;
    }

    /** Decodes the whole source from its start with the given options. */
    public Bitmap decode(BitmapFactory.Options options) throws IOException {
        if (source instanceof ByteBuffer) {
            ByteBuffer buffer = ((ByteBuffer) source).duplicate();
            int length = buffer.remaining();
            // Exactly length bytes are copied and decoded, so a pooled array longer than length
            // still works. The finally block returns the array to the pool even when decoding
            // throws.
            byte[] bytes = pool.get(length);
            try {
                buffer.get(bytes, 0, length);
                return BitmapFactory.decodeByteArray(bytes, 0, length, options);
            } finally {
                pool.put(bytes);
            }
        }
        if (source instanceof ParcelFileDescriptor) {
            // Not closed: closing would close the caller's descriptor.
            FileInputStream in = new FileInputStream(((ParcelFileDescriptor) source).getFileDescriptor());
            // A FileInputStream on the descriptor shares its file position, which an earlier
            // decode left where it stopped; without this rewind a second decode would start
            // mid-file.
            in.getChannel().position(0);
            return BitmapFactory.decodeStream(in, null, options);
        }
        // Reached only for the EntryWrapper source, which is cast to InputStream here; any other
        // object would throw ClassCastException.
        InputStream stream = (InputStream) source;
        stream.mark(MARK_LIMIT);
        try {
            return BitmapFactory.decodeStream(stream, null, options);
        } finally {
            // Reset runs even when decoding throws, so the stream is back at its mark for the next
            // decode.
            stream.reset();
        }
    }
}
