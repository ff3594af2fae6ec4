/*
 * Limits reads from a DataSource to a window and tracks how far reading has gone.
 */
package app.codec;

import java.io.IOException;

import app.download.DataSource;

/**
 * Reads a data source from a start position, for length bytes or, with -1, to its end.
 */
public final class ByteRange {

    public final DataSource source;
    public final long length;
    public long position;

    public ByteRange(DataSource source, long position, long length) {
        this.source = source;
        this.position = position;
        this.length = length;
    }

    /** Reads up to count bytes; returns the count read, or -1 at the end of the range. */
    public int read(byte[] buffer, int offset, int count) throws IOException {
        // position and length are compared directly, so length acts as an end position: a start of
        // 100 with length 150 allows only 50 bytes.
        if (length != -1L) {
            if (position >= length) {
                return -1;
            }
            // Clamps so a read never passes the end: position 4090, length 4096 and count 4096
            // read at most 6.
            count = (int) Math.min(count, length - position);
        }
        int read = source.read(buffer, offset, count);
        // Only a real read advances position, so after -1 a later call at the same point also
        // returns -1.
        if (read != -1) {
            position += read;
        }
        return read;
    }
}
