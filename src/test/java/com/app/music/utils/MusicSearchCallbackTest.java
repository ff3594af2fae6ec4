/*
 * Checks the callback for a music search. A result with songs opens a full-width picker dialog.
 * Picking a song and confirming downloads it from a local test server into the app's music folder,
 * using a file name built from the song title and artist. Answers without data and request errors
 * are checked to close the progress dialog shown in setUp. A toast is shown only when the callback
 * was built with a song list.
 */
package com.app.music.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;
import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import api.ApiException;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import musicapi.MusicApiServer;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MusicSearchCallbackTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private Activity activity;
    private CoordinatorLayout layout;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        layout = new CoordinatorLayout(activity);
        ProgressDialogHelper.show(activity); // the caller's search request is running
    }

    @Test
    public void pickerThenDownloadSavesFile() throws Exception {
        // Files in this folder are what the local test server hands out.
        File served = tmp.newFolder();
        byte[] track = "track bytes".getBytes(StandardCharsets.UTF_8);
        // The download for song 7 from source kw is expected to fetch this file.
        Files.write(new File(served, "kw-7-320kmp3.mp3").toPath(), track);
        try (MusicApiServer server = new MusicApiServer(served)) {
            // The property points the API calls at the local server. The finally block clears it
            // so other tests are not affected.
            System.setProperty(ApiCallback.BASE_URL_PROPERTY, server.url());
            new MusicSearchCallback(activity, "kw", layout, 1).handleResult("{\"songs\":["
                    + "{\"id\":\"7\",\"name\":\"A/B?\",\"artist\":\"C\"},{\"id\":\"8\",\"name\":\"D\",\"artist\":\"E\"}]}");
            AlertDialog picker = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(picker.isShowing());
            // Two songs give four rows in the picker list.
            assertEquals(4, picker.getListView().getCount());
            assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, picker.getWindow().getAttributes().width);

            picker.getListView().setItemChecked(1, true);
            // The download starts only when a row is checked and the positive button is pressed.
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // "A/B?" by "C" becomes "AB？ - C.mp3": the slash is dropped, the ASCII question mark
            // becomes a full-width one and " - artist" is appended.
            File saved = new File(activity.getExternalFilesDir(Environment.DIRECTORY_MUSIC), "AB？ - C.mp3");
            // The download runs off the main thread, so the test polls for both the file and the
            // dismissed progress dialog.
            waitFor(() -> saved.isFile() && !ProgressDialogHelper.dialog.isShowing());
            assertArrayEquals(track, Files.readAllBytes(saved.toPath()));
        } finally {
            System.clearProperty(ApiCallback.BASE_URL_PROPERTY);
        }
    }

    @Test
    public void answerWithoutDataAndErrors() {
        ArrayList<HashMap<String, Object>> songs = new ArrayList<>(List.of(new HashMap<>(Map.of("name", "A", "artist", "B"))));
        // A JSON answer with only a code has no link to use, so the dialog closes and a toast is
        // shown.
        new MusicSearchCallback(activity, songs, layout, 0).handleResult("{\"code\":404}");
        assertFalse(ProgressDialogHelper.dialog.isShowing());
        assertEquals("解析下载链接失败", ShadowToast.getTextOfLatestToast());

        ProgressDialogHelper.show(activity);
        new MusicSearchCallback(activity, songs, layout, 0).handleError(new ApiException("HTTP 500"));
        assertFalse(ProgressDialogHelper.dialog.isShowing());
        assertEquals("获取下载链接失败", ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        ProgressDialogHelper.show(activity);
        // Built with a source string and mode 1, the callback closes the dialog on error but shows
        // no toast.
        new MusicSearchCallback(activity, "kw", layout, 1).handleError(new ApiException("HTTP 500"));
        assertFalse(ProgressDialogHelper.dialog.isShowing());
        assertEquals(0, ShadowToast.shownToastCount());
    }

    /**
     * Polls up to 500 times at 10 ms, about five seconds in all. It idles the main looper each
     * time so posted callbacks can run, and fails if the condition never holds.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
