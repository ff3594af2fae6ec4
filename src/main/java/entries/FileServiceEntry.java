/*
 * Pairs an InputStream with the IOException reading it raised and recycles entries through a
 * static queue. A reader records its failure in exception; release clears both fields and puts the
 * entry on QUEUE for reuse.
 */
package entries;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

/**
 * A reusable entry holding the stream a decode reads and the IOException that stream threw, if
 * any. Free entries wait in the shared QUEUE.
 */
public final class FileServiceEntry {
    public static final ArrayDeque<FileServiceEntry> QUEUE = new ArrayDeque<>();

    public InputStream source;
    public IOException exception;

    /** Clears the entry and puts it back on the queue. */
    public void release() {
        // Clearing before offering means a reused entry starts with no stream or error from its
        // last use.
        source = null;
        exception = null;
        // ArrayDeque is not thread-safe, so every access to QUEUE must lock on QUEUE as here.
        synchronized (QUEUE) {
            QUEUE.offer(this);
        }
    }
}
