/*
 * Listens to a button on a dialog and puts a stored stack trace into the system clipboard as plain
 * text. The task is kept only to name the clip after its class.
 */
package jp.almetia;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;

/**
 * Button listener of a notice task's stack-trace dialog: copies the trace into the clipboard.
 */
public class TraceClickListener implements DialogInterface.OnClickListener {
    private final AsyncTask<?, ?, ?> task;
    private final String trace;

    public TraceClickListener(AsyncTask<?, ?, ?> task, String trace) {
        this.task = task;
        this.trace = trace;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The cast works for dialogs built on android.app.Dialog, such as AlertDialog; any other
        // DialogInterface throws ClassCastException.
        Context context = ((Dialog) dialog).getContext();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip's label is the task's full class name and its text is the trace.
        clipboard.setPrimaryClip(ClipData.newPlainText(task.getClass().getName(), trace));
    }
}
