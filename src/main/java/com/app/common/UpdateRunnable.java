/*
 * Runnable carrying a task, uri, source and kind. run forwards uri and source to the task's
 * listener only when kind is 14 and does nothing for any other kind.
 */
package com.app.common;

import app.download.DataSource;
import app.download.DownloadTask;

/**
 * Hands an update of a task to its listener when run. Kind 14: the task's source is open at uri.
 */
public final class UpdateRunnable implements Runnable {

    public final DownloadTask task;
    public final String uri;
    public final DataSource source;
    public final int kind;

    public UpdateRunnable(DownloadTask task, String uri, DataSource source, int kind) {
        this.task = task;
        this.uri = uri;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 14) {
            // When kind is 14, task.listener must be non-null or run throws NullPointerException.
            task.listener.onSourceReady(uri, source);
        }
    }
}
