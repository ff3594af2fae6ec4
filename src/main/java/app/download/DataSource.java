package app.download;

import java.io.Closeable;
import java.io.IOException;

/**
 * An opened source of a track's bytes.
 */
public interface DataSource extends Closeable {

    /** The uri the source resolved to once opened. */
    String getUri();

    /** Reads up to length bytes into buffer; returns the count read, or -1 at the end. */
    int read(byte[] buffer, int offset, int length) throws IOException;
}
