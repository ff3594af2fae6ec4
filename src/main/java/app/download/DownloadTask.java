/*
 * Loads one track on the calling thread: gets a data source for the track index, posts its URI to
 * a handler, then runs a MediaExtractor read loop until a read returns -1 or cancel() is called.
 * Other threads steer the loop only through the volatile cancelled, pendingSeekUs and position
 * fields, which the loop rereads on each pass. The data source is closed on every exit from load,
 * including a cancel or an exception.
 */
package app.download;

import android.os.Handler;

import java.io.IOException;

import app.codec.ByteRange;
import app.codec.ReadCallback;
import app.codec.TrackOutput;
import app.cipher.Codes;
import app.track.TrackSession;
import com.app.common.UpdateRunnable;
import com.app.music.fragment.EventListener;
import text.decode.resource.SourceFactory;

/**
 * Loads one track: opens its data source and feeds it to an extractor
 * until the input ends or the task is cancelled.
 */
public final class DownloadTask implements TrackSession {

    public final DataSpec dataSpec;
    public final EventListener listener;
    public final TrackOutput output;
    public final SourceFactory sourceFactory;
    public final int index;
    public final Handler handler;
    public MediaExtractor extractor;

    public volatile boolean cancelled;
    /**
     * Long.MIN_VALUE + 1 marks that no seek is waiting; any other value is a seek time to apply,
     * together with position, before the next read.
     */
    public volatile long pendingSeekUs;
    public volatile long position;

    public DownloadTask(int trackIndex, DataSpec dataSpec,
                        EventListener listener, TrackOutput output,
                        SourceFactory sourceFactory) {
        this.index = trackIndex;
        this.dataSpec = dataSpec;
        this.listener = listener;
        this.output = output;
        this.handler = Codes.createHandler(null);
        this.sourceFactory = sourceFactory;
        // no seek pending
        this.pendingSeekUs = -9223372036854775807L;
    }

    @Override
    public final void load() throws IOException {
        DataSource dataSource = null;
        try {
            dataSource = sourceFactory.createDataSource(index);

            final String resolvedUri = dataSource.getUri();
            // The update is queued on the handler rather than run inline on the loading thread.
            handler.post(new UpdateRunnable(this, resolvedUri, dataSource, 14));

            ByteRange range = new ByteRange(dataSource, 0L, -1L);
            extractor = new MediaExtractor(dataSpec.format, index);
            extractor.init(output);

            while (true) {
                if (cancelled) {
                    return;
                }
                // Reset after seeking so the same request is not applied again on the next pass.
                if (pendingSeekUs != -9223372036854775807L) {
                    extractor.seek(position, pendingSeekUs);
                    pendingSeekUs = -9223372036854775807L;
                }
                int result = extractor.read(range, new ReadCallback());
                if (result == -1) {
                    break;
                }
            }
        } finally {
            // Runs on normal end, on cancel and on any exception from creating the source, seeking
            // or reading.
            com.bumptech.glide.Closeables.closeQuietly(dataSource);
        }
    }

    @Override
    public final void cancel() {
        // Only sets the flag; a read already under way finishes before load sees it and returns.
        cancelled = true;
    }
}
