/*
 * Keeps the most recently shown ProgressDialog in a static field so that other classes can dismiss
 * it later. show replaces the field on each call without dismissing the earlier dialog. execute
 * shows the dialog first, then starts task on a new thread.
 */
package com.app.music.utils;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The one progress dialog shown while a music request or download runs. Whoever finishes the work
 * dismisses it.
 */
public final class ProgressDialogHelper
{
    public static ProgressDialog dialog;

    /**
     * Shows a new progress dialog on context and keeps it in dialog.
     */
    public static void show(Context context)
    {
        // Null title and message with indeterminate set to true give a bare spinner.
        dialog = ProgressDialog.show(context, null, null, true);
    }

    /**
     * Shows the progress dialog, then runs task on a background thread.
     */
    public static void execute(Context context, Runnable task)
    {
        show(context);
        new Thread(task).start();
    }
}
