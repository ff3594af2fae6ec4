/*
 * Plain mutable fields that RenderHost updates per frame; nothing here synchronizes access across
 * threads.
 */
package app.task;

import errors.FrameRenderException;

/**
 * What the video output has shown: its current host, the output time, the counts, and an error
 * kept for the playback thread.
 */
public final class RenderState {

  public RenderHost currentHost;
  public boolean outputEnded;
  public FrameRenderException pendingError;
  public final Counters counters = new Counters();
  /** Set when the output is gone; a frame after that fails. */
  public boolean released;
  /**
   * Long.MIN_VALUE marks that no frame time has been stored yet, and lastFrameUs uses it the same
   * way.
   */
  public long outputTimeUs = Long.MIN_VALUE;
  public long lastFrameUs = Long.MIN_VALUE;
  public boolean frameRendered;

  public void updateOutputTime(long timeUs) {
    outputTimeUs = timeUs;
  }

  /**
   * Fails once released is set, which makes RenderHost keep the error and skip counting that
   * frame.
   */
  public void refreshOutput() throws FrameRenderException {
    if (released) {
      throw new FrameRenderException("output released");
    }
  }

  public void notifyFrameRendered() {
    frameRendered = true;
  }

  public void finishFrame(long timeUs) {
    lastFrameUs = timeUs;
  }

  public static final class Counters {
    public int renderedFrames;
  }
}
