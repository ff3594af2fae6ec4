/*
 * Checks a counting sink that copies chunk bytes into a buffer and keeps a running total. The
 * total is reported as progress against the stream's size on another thread. A write that fails is
 * checked to leave both the count and the buffer unchanged.
 */
package app.sink;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.io.Buffer;
import app.io.Chunk;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Test;

public class CountingSinkTest {
    /**
     * The progress listener writes from another thread, so the list must handle writes from
     * several threads.
     */
    private final List<Object> reports = new CopyOnWriteArrayList<>();
    /**
     * There is one count per write, so await returns once both progress reports have arrived.
     */
    private final CountDownLatch done = new CountDownLatch(2);
    private final Buffer buffer = new Buffer();
    private final CountingSink sink = new CountingSink(new Stream((written, total) -> {
        reports.add(Thread.currentThread());
        reports.add(written + "/" + total);
        done.countDown();
    }) {
        @Override
        public long size() {
            // A fixed size of 10 gives the total in each report, e.g. "3/10".
            return 10;
        }
    }, buffer);

    @Test
    public void writesReachBufferAndProgressArrivesOnExecutor() throws InterruptedException {
        sink.write(new Chunk(new byte[] {1, 2, 3}), 3);
        // Only the first 4 of the 5 bytes are copied, so the buffer ends at 7 and the running
        // total is 3 + 4 = 7.
        sink.write(new Chunk(new byte[] {4, 5, 6, 7, 8}), 4);
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertArrayEquals(new byte[] {1, 2, 3, 4, 5, 6, 7}, buffer.toByteArray());
        assertEquals("3/10", reports.get(1));
        assertEquals("7/10", reports.get(3));
        // The listener runs on an executor thread, never on the thread that wrote.
        assertNotSame(Thread.currentThread(), reports.get(0));
    }

    @Test
    public void throwingWriteLeavesCount() {
        sink.write(new Chunk(new byte[] {1, 2}), 2);
        // Asking for 5 bytes from a one-byte chunk throws before any count or copy, so both stay
        // at 2.
        assertThrows(IndexOutOfBoundsException.class, () -> sink.write(new Chunk(new byte[] {3}), 5));
        assertEquals(2, sink.bytesWritten);
        assertEquals(2, buffer.size());
    }
}
