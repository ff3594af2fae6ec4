/*
 * Contract for a blocking load that may throw IOException, plus a cancel call.
 */
package app.track;

import java.io.IOException;

/**
 * A load that runs until done and can be cancelled from another thread.
 */
public interface TrackSession {

    void load() throws IOException;

    void cancel();
}
