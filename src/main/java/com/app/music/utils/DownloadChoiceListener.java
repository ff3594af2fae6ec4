/*
 * Click handler for the quality picker's download button. It reads the checked row to pick a
 * quality name and shows the shared progress dialog. It then starts a MusicSearchCallback request
 * to /url that carries the source, the first song's id and that quality, each URL-encoded. The
 * picker dialog itself stays as it is; the progress dialog stays up until whoever handles the
 * answer dismisses it.
 */
package com.app.music.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Download button of the quality picker: asks the music API, with the progress dialog up, for the
 * link of the first listed song in the checked quality, and hands the answer to a
 * MusicSearchCallback in mode 0 for that song list.
 */
public final class DownloadChoiceListener implements DialogInterface.OnClickListener
{
    private final Context context;
    private final String[] qualities;
    private final String source;
    private final ArrayList<HashMap<String, Object>> songs;
    private final CoordinatorLayout layout;

    /**
     * qualities are the API's quality names in the picker's row order; source is the music source
     * the API is asked about. callback is the picker's callback; nothing here reads it.
     */
    public DownloadChoiceListener(MusicSearchCallback callback, Context context, String[] qualities, String source, ArrayList<HashMap<String, Object>> songs, CoordinatorLayout layout)
    {
        this.context = context;
        this.qualities = qualities;
        this.source = source;
        this.songs = songs;
        this.layout = layout;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        // With no row checked, getCheckedItemPosition returns -1 (ListView.INVALID_POSITION), and
        // indexing qualities with it throws ArrayIndexOutOfBoundsException.
        String quality = qualities[((AlertDialog) dialog).getListView().getCheckedItemPosition()];
        ProgressDialogHelper.show(context);
        // songs must hold at least one entry or get(0) throws; a missing id key is sent as the
        // text null.
        new MusicSearchCallback(context, songs, layout, 0).request("/url?source=" + Uri.encode(source)
                + "&id=" + Uri.encode(String.valueOf(songs.get(0).get("id"))) + "&br=" + Uri.encode(quality));
    }
}
