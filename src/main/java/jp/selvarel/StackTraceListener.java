/*
 * Passes the task and trace straight to TraceClickListener and adds no behaviour of its own.
 */
package jp.selvarel;

import android.os.AsyncTask;

import jp.almetia.TraceClickListener;

/**
 * Button listener of a notice task's stack-trace dialog: copies the trace into the clipboard.
 */
public class StackTraceListener extends TraceClickListener {
    public StackTraceListener(AsyncTask<?, ?, ?> task, String trace) {
        super(task, trace);
    }
}
