/*
 * Callback that gets raw sample bytes together with the time to stamp them.
 */
package app.codec;

/**
 * Receives a track's samples from its extractor.
 */
public interface TrackOutput {

    void sampleData(byte[] data, int offset, int length, long timeUs);
}
