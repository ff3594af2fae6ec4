/*
 * Only forwards the task and trace to TraceClickListener; all behaviour comes from that
 * superclass.
 */
package jp.weltator;

import android.os.AsyncTask;

import jp.almetia.TraceClickListener;

/**
 * Button listener of a notice task's stack-trace dialog: copies the trace into the clipboard.
 */
public class StackTraceCopyListener extends TraceClickListener {
    public StackTraceCopyListener(AsyncTask<?, ?, ?> task, String trace) {
        super(task, trace);
    }
}
