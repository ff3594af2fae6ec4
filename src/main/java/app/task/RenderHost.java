/*
 * Receives frame-time messages on a Looper and applies each one to the shared RenderState.
 */
package app.task;

import android.os.Handler;
import android.os.Message;

import app.cipher.Codes;
import errors.FrameRenderException;

/**
 * Renders into a render state. Its handler, on the looper it was made on, takes the frame times
 * sent to it as two ints (what 0) and runs the frame's steps.
 */
public final class RenderHost implements Handler.Callback {

  public final RenderState state;
  public final Handler handler;

  public RenderHost(RenderState state) {
    this.state = state;
    this.handler = Codes.createHandler(this);
  }

  @Override
  public boolean handleMessage(Message msg) {
    if (msg.what != 0) {
      return false;
    }
    // arg1 carries the high 32 bits and arg2 the low. Masking arg2 stops its sign from filling the
    // high half: arg1 0 and arg2 -1 give 4294967295.
    long timeUs = ((long) msg.arg1 << 32) | (msg.arg2 & 0xffffffffL);
    // Only the current host's frames count; end of output only sets the flag.
    if (this == state.currentHost) {
      if (timeUs == Long.MAX_VALUE) {
        state.outputEnded = true;
      } else {
        // If refreshOutput throws, the time is already stored, but the count, notification and
        // finish are skipped.
        try {
          state.updateOutputTime(timeUs);
          state.refreshOutput();
          state.counters.renderedFrames++;
          state.notifyFrameRendered();
          state.finishFrame(timeUs);
        } catch (FrameRenderException e) {
          state.pendingError = e;
        }
      }
    }
    return true;
  }
}
