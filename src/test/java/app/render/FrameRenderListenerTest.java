/*
 * Sends rendered-frame callbacks through a listener at two values of the shared SDK level and
 * checks the render state that results. For a current host, a frame records its output time,
 * counts as rendered and sets the last frame time. The end-of-stream time only marks the output
 * ended. A released output leaves a pending error after the output time has been set. A host that
 * is no longer current changes nothing.
 */
package app.render;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.cipher.Codes;
import app.task.RenderHost;
import app.task.RenderState;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FrameRenderListenerTest {

    /**
     * Codes.sdkInt is a static field that frame() overwrites, so its value is saved here and
     * restored after every test.
     */
    final int sdk = Codes.sdkInt;

    @After
    public void restoreSdk() {
        Codes.sdkInt = sdk;
    }

    /** Renders one frame at the given level for a current host and returns its state. */
    static RenderState frame(int sdkInt, int kind, long timeUs, boolean released) {
        Codes.sdkInt = sdkInt;
        RenderState state = new RenderState();
        RenderHost host = new RenderHost(state);
        // Makes this host the state's current host, which is what lets the frame through.
        state.currentHost = host;
        state.released = released;
        // The callback takes the frame time as its second argument; the surface is null and the
        // third argument is 0.
        new FrameRenderListener(new FrameTarget() { }, host, kind).onFrameRendered(null, timeUs, 0L);
        // Idling runs any work the listener posted to the main looper, so the checks see its
        // effects.
        shadowOf(Looper.getMainLooper()).idle();
        return state;
    }

    @Test
    public void frameAtSdk35And29ReachesTheSameState() {
        for (int kind = 0; kind < 2; kind++) {
            for (int sdkInt : new int[] {35, 29}) {
                // The time is above 32 bits, so if it were cut to an int it would read 5 and the
                // checks would fail.
                RenderState state = frame(sdkInt, kind, 0x100000005L, false);
                assertEquals(0x100000005L, state.outputTimeUs);
                assertEquals(1, state.counters.renderedFrames);
                assertTrue(state.frameRendered);
                assertEquals(0x100000005L, state.lastFrameUs);
                assertNull(state.pendingError);
            }
        }
    }

    @Test
    public void endOfStreamAndKeptError() {
        for (int sdkInt : new int[] {35, 29}) {
            // Long.MAX_VALUE is taken as end of stream: the output is marked ended, no frame is
            // counted and the output time keeps its Long.MIN_VALUE start.
            RenderState ended = frame(sdkInt, 0, Long.MAX_VALUE, false);
            assertTrue(ended.outputEnded);
            assertEquals(0, ended.counters.renderedFrames);
            assertEquals(Long.MIN_VALUE, ended.outputTimeUs);

            // the output time is set first; the steps after the failing refresh are skipped
            RenderState failed = frame(sdkInt, 0, 42L, true);
            assertEquals(42L, failed.outputTimeUs);
            assertEquals("output released", failed.pendingError.getMessage());
            assertEquals(0, failed.counters.renderedFrames);
            assertFalse(failed.frameRendered);
        }

        // a host that is no longer current is dropped
        Codes.sdkInt = 35;
        RenderState state = new RenderState();
        RenderHost old = new RenderHost(state);
        state.currentHost = new RenderHost(state);
        new FrameRenderListener(null, old, 0).onFrameRendered(null, 7L, 0L);
        assertEquals(0, state.counters.renderedFrames);
        assertEquals(Long.MIN_VALUE, state.outputTimeUs);
    }
}
