/*
 * Adapts a FileServiceEntry's source to an InputStream so a decoder can read from it while errors
 * are recorded on the entry. Both read methods forward to entry.source and, on IOException, store
 * the exception in entry.exception before rethrowing it. Mark and reset are forwarded as-is; close
 * and available are not overridden, so closing the wrapper leaves the source open and available
 * reports 0.
 */
package entries;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads an entry's source, keeping the IOException a read throws in the entry before passing it
 * on, since the platform decoder may swallow it.
 */
public final class EntryWrapper extends InputStream {
    private final FileServiceEntry entry;

    public EntryWrapper(FileServiceEntry entry) {
        this.entry = entry;
    }

    @Override
    public int read() throws IOException {
        try {
            // End of stream comes back from the source as -1 unchanged.
            return entry.source.read();
        } catch (IOException e) {
            // A later IOException overwrites an earlier one, so the entry keeps only the last read
            // failure.
            entry.exception = e;
            throw e;
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        try {
            return entry.source.read(buffer, offset, length);
        } catch (IOException e) {
            entry.exception = e;
            throw e;
        }
    }

    @Override
    public boolean markSupported() {
        // Mark support and the mark position belong to the source, so a reset rewinds the source
        // itself.
        return entry.source.markSupported();
    }

    @Override
    public void mark(int readLimit) {
        entry.source.mark(readLimit);
    }

    @Override
    public void reset() throws IOException {
        entry.source.reset();
    }
}
