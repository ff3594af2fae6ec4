/*
 * Runnable that copies the response body of url into a file named name inside the app's external
 * music directory. On success it dismisses the shared progress dialog. On any exception it posts
 * callback.handleError instead and leaves the dialog showing. Both outcomes are delivered on the
 * main thread.
 */
package com.app.music.utils;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Saves the file behind a download link as name in the app's music folder, then dismisses the
 * progress dialog; a failure goes to the callback's handleError on the main thread.
 */
public final class DownloadTask implements Runnable
{
    private final MusicSearchCallback callback;
    private final String url;
    private final String name;

    /**
     * coverUrl and type are what the callers pass; nothing here reads them.
     */
    public DownloadTask(MusicSearchCallback callback, String url, String coverUrl, String name, int type)
    {
        this.callback = callback;
        this.url = url;
        this.name = name;
    }

    @Override
    public void run()
    {
        // Both outcomes are posted through this handler, so the dialog and the callback run on the
        // main thread whichever thread runs this task.
        Handler main = new Handler(Looper.getMainLooper());
        try
        {
            // If getExternalFilesDir returns null, the File constructor resolves name on its own,
            // relative to the working directory.
            File file = new File(callback.context.getExternalFilesDir(Environment.DIRECTORY_MUSIC), name);
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // getInputStream throws for an error status, and that exception is caught below and
            // ends in handleError.
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file))
            {
                in.transferTo(out);
            }
            finally
            {
                connection.disconnect();
            }
            // ProgressDialogHelper.dialog is read when the post runs, so this dismisses whichever
            // dialog show stored last.
            main.post(() -> ProgressDialogHelper.dialog.dismiss());
        }
        catch (Exception e)
        {
            main.post(() -> callback.handleError(e));
        }
    }
}
