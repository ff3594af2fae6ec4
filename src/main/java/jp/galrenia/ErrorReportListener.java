/*
 * Adds nothing to TraceClickListener; it gives the same clipboard copy under this package.
 */
package jp.galrenia;

import android.os.AsyncTask;

import jp.almetia.TraceClickListener;

/**
 * Button listener of a notice task's stack-trace dialog: copies the trace into the clipboard.
 */
public class ErrorReportListener extends TraceClickListener {
    public ErrorReportListener(AsyncTask<?, ?, ?> task, String trace) {
        super(task, trace);
    }
}
