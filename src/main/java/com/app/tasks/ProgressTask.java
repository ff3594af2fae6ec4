/*
 * Captures one progress pair at construction and passes it unchanged to notifier.onProgress when
 * run. The values reported are those at creation, not at run time.
 */
package com.app.tasks;

import app.sink.Stream;

/**
 * Hands one progress report (bytes written, total size) to the notifier.
 */
public final class ProgressTask implements Runnable {
    private final Stream.Notifier notifier;
    private final long written;
    private final long total;

    public ProgressTask(Stream.Notifier notifier, long written, long total) {
        this.notifier = notifier;
        this.written = written;
        this.total = total;
    }

    @Override
    public void run() {
        notifier.onProgress(written, total);
    }
}
