/*
 * Adds nothing to TraceClickListener; it gives the same clipboard copy under this package.
 */
package jp.elrivex;

import android.os.AsyncTask;

import jp.almetia.TraceClickListener;

/**
 * Button listener of a notice task's stack-trace dialog: copies the trace into the clipboard.
 */
public class ErrorCopyListener extends TraceClickListener {
    public ErrorCopyListener(AsyncTask<?, ?, ?> task, String trace) {
        super(task, trace);
    }
}
