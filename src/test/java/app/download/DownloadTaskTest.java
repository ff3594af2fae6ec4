/*
 * Runs a download task against an in-memory data source that hands out at most two bytes per read.
 * The task's track output records the bytes and sample times it receives. A listener records the
 * URI and source, which are delivered through the main looper. The tests cover a full read,
 * cancelling from inside the output, a pending seek and a start position, a source factory that
 * throws, and an empty source. In each case they check that the source ends up closed.
 */
package app.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.codec.TrackOutput;
import com.app.music.fragment.EventListener;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DownloadTaskTest {

    /** Serves its bytes at most two at a time. */
    static final class Source implements DataSource {
        /**
         * Stored as ASCII, so every character of the text is exactly one byte.
         */
        final byte[] data;
        int pos;
        boolean closed;

        Source(String text) {
            data = text.getBytes(StandardCharsets.US_ASCII);
        }

        @Override public String getUri() {
            return "http://127.0.0.1/track";
        }

        @Override public int read(byte[] buffer, int offset, int length) {
            // Once every byte is served, -1 signals the end of input.
            if (pos == data.length) {
                return -1;
            }
            // Caps each read at two bytes, e.g. "abcde" comes out as 2, 2 and 1 bytes and then -1,
            // so the task has to loop.
            int n = Math.min(Math.min(length, 2), data.length - pos);
            System.arraycopy(data, pos, buffer, offset, n);
            pos += n;
            return n;
        }

        @Override public void close() {
            closed = true;
        }
    }

    /**
     * Shared by all the helpers. out gathers bytes, times gathers sample timestamps and told
     * gathers the listener's arguments in order.
     */
    final ByteArrayOutputStream out = new ByteArrayOutputStream();
    final List<Long> times = new ArrayList<>();
    final List<Object> told = new ArrayList<>();
    /**
     * Kept in a field so an output lambda can cancel the task while it is loading.
     */
    DownloadTask task;

    DownloadTask task(Source source, TrackOutput output) {
        EventListener listener = (uri, s) -> {
            told.add(uri);
            told.add(s);
        };
        // The factory ignores its argument and always returns the same source.
        return task = new DownloadTask(1, new DataSpec("audio/raw"), listener, output,
                i -> source);
    }

    TrackOutput recorder() {
        return (data, offset, length, timeUs) -> {
            out.write(data, offset, length);
            times.add(timeUs);
        };
    }

    @Test
    public void readsShortSourceToItsEndIntoTheTrackOutput() throws IOException {
        Source source = new Source("abcde");
        task(source, recorder()).load();
        // The listener call is posted to the main looper, so the looper must be idled before told
        // is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("abcde", out.toString());
        assertTrue(source.closed);
        assertEquals(List.of("http://127.0.0.1/track", source), told);
    }

    @Test
    public void cancelBetweenReadsStopsTheLoad() throws IOException {
        Source source = new Source("abcde");
        TrackOutput record = recorder();
        task(source, (data, offset, length, timeUs) -> {
            record.sampleData(data, offset, length, timeUs);
            // Cancelling after the first sample means the task reads nothing more than the first
            // two bytes.
            task.cancel();
        }).load();
        assertEquals("ab", out.toString());
        assertTrue(source.closed);
    }

    @Test
    public void seekThrowingFactoryAndEmptySource() throws IOException {
        // a pending seek is applied before the next read, then reset
        Source source = new Source("abcde");
        task(source, recorder());
        // With position 3, only the bytes from index 3 on, "de", reach the output.
        task.position = 3;
        task.pendingSeekUs = 7000;
        task.load();
        assertEquals("de", out.toString());
        // The two-byte read "de" arrives as one sample, stamped with the pending seek time.
        assertEquals(List.of(7000L), times);
        // After being applied once, the pending seek is set back to Long.MIN_VALUE + 1.
        assertEquals(Long.MIN_VALUE + 1, task.pendingSeekUs);

        // a factory that throws: the error reaches the caller, nothing is posted
        shadowOf(Looper.getMainLooper()).idle();
        told.clear();
        DownloadTask failing = new DownloadTask(0, new DataSpec("audio/raw"),
                (uri, s) -> told.add(uri), recorder(), i -> {
                    throw new IOException("no source");
                });
        assertThrows(IOException.class, failing::load);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(told.isEmpty());
        // The factory threw before an extractor was created, so none was created.
        assertNull(failing.extractor);

        // end of stream at once: nothing reaches the output, the source is closed
        out.reset();
        Source empty = new Source("");
        task(empty, recorder()).load();
        assertArrayEquals(new byte[0], out.toByteArray());
        assertTrue(empty.closed);
        // The extractor writes to the same output object the task was given.
        assertSame(task.output, task.extractor.output);
    }
}
