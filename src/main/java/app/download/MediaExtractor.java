/*
 * Copies bytes from a ByteRange to a TrackOutput in chunks of up to 4096, first skipping forward
 * to the seek position. init must come before read, since read writes to output and would
 * otherwise call sampleData on null. seek can come at any time and applies from the next read on.
 * Every sample carries the timeUs last set by seek, which starts at 0. Each read call skips as
 * needed and then forwards at most one buffer.
 */
package app.download;

import java.io.IOException;

import app.codec.ByteRange;
import app.codec.ReadCallback;
import app.codec.TrackOutput;

/**
 * Passes a track's bytes from its input to the track output, one read at a time. A seek moves
 * the input forward to a byte position and stamps the samples from there on with its time.
 */
public final class MediaExtractor {

    public final String format;
    public final int trackIndex;
    public TrackOutput output;
    /** Input position the next sample starts at (the input only moves forward). */
    public long seekPosition;
    /** Time stamped on the samples. */
    public long timeUs;
    private final byte[] buffer = new byte[4096];

    public MediaExtractor(String format, int trackIndex) {
        this.format = format;
        this.trackIndex = trackIndex;
    }

    public void init(TrackOutput output) {
        this.output = output;
    }

    public void seek(long position, long timeUs) {
        this.seekPosition = position;
        this.timeUs = timeUs;
    }

    /**
     * Reads one chunk of the input into the output. Returns 0 when more may follow, -1 at the end
     * of the input.
     */
    public int read(ByteRange input, ReadCallback callback) throws IOException {
        // Skipped bytes land in the same buffer and are discarded: with full reads, position 0 and
        // seekPosition 10000 take reads of 4096, 4096 and 1808.
        while (input.position < seekPosition) {
            int skip = (int) Math.min(buffer.length, seekPosition - input.position);
            if (input.read(buffer, 0, skip) == -1) {
                return -1;
            }
        }
        int count = input.read(buffer, 0, buffer.length);
        if (count == -1) {
            return -1;
        }
        output.sampleData(buffer, 0, count, timeUs);
        return 0;
    }
}
