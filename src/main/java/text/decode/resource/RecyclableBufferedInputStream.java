/*
 * Swaps BufferedInputStream's one-byte buffer for a 64 KB array from the pool right after
 * construction; release hands that array back and clears buf.
 */
package text.decode.resource;

import java.io.BufferedInputStream;
import java.io.InputStream;

import pools.ArrayPool;

/**
 * A BufferedInputStream whose buffer comes from an ArrayPool and goes back on release(); the
 * wrapped stream is left open.
 */
public final class RecyclableBufferedInputStream extends BufferedInputStream {
    private final ArrayPool pool;

    public RecyclableBufferedInputStream(InputStream in, ArrayPool pool) {
        // Size 1 keeps the superclass allocation tiny, since buf is replaced just below.
        super(in, 1);
        this.pool = pool;
        buf = pool.get(64 * 1024);
    }

    /** Gives the buffer back to the pool; the stream is not read after this. */
    public void release() {
        pool.put(buf);
        buf = null;
    }
}
