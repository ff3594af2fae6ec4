package app.render;

import android.media.MediaCodec;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

import app.cipher.Codes;
import app.task.RenderHost;
import app.task.RenderState;
import errors.FrameRenderException;

public final class FrameRenderListener implements MediaCodec.OnFrameRenderedListener {

    public final int kind;
    public final FrameTarget target;
    public final RenderHost host;

    public FrameRenderListener(FrameTarget target, RenderHost host, int kind) {
        this.kind = kind;
        this.target = target;
        this.host = host;
    }

    @Override
    public final void onFrameRendered(MediaCodec codec,
                                      long presentationTimeUs,
                                      long nanoTime) {
        switch (kind) {
            case 0:
                // Below API 30 the frame time goes to the host's handler as two ints.
                if (Codes.sdkInt < Build.VERSION_CODES.R) {
                    Handler handler = host.handler;
                    // arg1 holds the high 32 bits and arg2 the low 32 bits. For 0x100000005 they
                    // are 1 and 5, and the receiver must rebuild ((long) arg1 << 32) | (arg2 &
                    // 0xffffffffL). Sending at the front puts the time ahead of queued messages.
                    handler.sendMessageAtFrontOfQueue(
                            Message.obtain(handler, 0, (int) (presentationTimeUs >> 32), (int) presentationTimeUs));
                } else {
                    RenderState state = host.state;
                    // Callbacks for a host that is no longer current are dropped.
                    if (host == state.currentHost) {
                        // Long.MAX_VALUE marks end of output, not a frame time, so it only sets
                        // the flag.
                        if (presentationTimeUs == Long.MAX_VALUE) {
                            state.outputEnded = true;
                        } else {
                            // The output time is set before refresh, counting and finishing. A
                            // FrameRenderException is kept in pendingError instead of leaving the
                            // callback, and the steps after the failing one are skipped.
                            try {
                                state.updateOutputTime(presentationTimeUs);
                                state.refreshOutput();
                                state.counters.renderedFrames++;
                                state.notifyFrameRendered();
                                state.finishFrame(presentationTimeUs);
                            } catch (FrameRenderException e) {
                                state.pendingError = e;
                            }
                        }
                    }
                }
                break;
            // Runs the same steps as case 0.
            default:
                if (Codes.sdkInt < Build.VERSION_CODES.R) {
                    Handler handler = host.handler;
                    handler.sendMessageAtFrontOfQueue(
                            Message.obtain(handler, 0, (int) (presentationTimeUs >> 32), (int) presentationTimeUs));
                } else {
                    RenderState state = host.state;
                    if (host == state.currentHost) {
                        if (presentationTimeUs == Long.MAX_VALUE) {
                            state.outputEnded = true;
                        } else {
                            try {
                                state.updateOutputTime(presentationTimeUs);
                                state.refreshOutput();
                                state.counters.renderedFrames++;
                                state.notifyFrameRendered();
                                state.finishFrame(presentationTimeUs);
                            } catch (FrameRenderException e) {
                                state.pendingError = e;
                            }
                        }
                    }
                }
                break;
        }
    }
}
