/*
 * Checks each package's NoticeTask.show against a NoticePage built from that task's own table. The
 * dialog must carry the page's title, message, button texts and positive button colour, after
 * exactly one fetch. It also checks that jp.almetia's show runs only once while showAlways fetches
 * again. Finally, no package may show a dialog once its Activity is destroyed before the main
 * looper runs the results. run() is shared with NoticeRulesTest.
 */
package jp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Looper;
import java.lang.reflect.Method;
import java.util.function.BiConsumer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Each package's NoticeTask.show against a local page: the dialog that the page describes. */
@RunWith(RobolectricTestRunner.class)
public class NoticeTaskTest {
    private Activity activity;

    @Before
    public void setUp() {
        // doInBackground runs at execute(); its results wait on the main looper
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Runs the call, then idles the main looper so that posted results build their dialog. It
     * returns the latest AlertDialog, which is an older one if the call showed none.
     */
    static AlertDialog run(Runnable call) {
        call.run();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * Serves the current values, shows the notice, and asserts the page's default values. The
     * request count is compared with the count taken before serving, so a page can be checked
     * several times.
     */
    private AlertDialog check(NoticePage page, BiConsumer<Activity, String> show) throws Exception {
        int requests = page.requests;
        String url = page.serve();
        AlertDialog dialog = run(() -> show.accept(activity, url));
        assertEquals("Maintenance", shadowOf(dialog).getTitle().toString());
        // The page holds Back at <b>noon</b>., and toString of the shown message keeps only the
        // characters.
        assertEquals("Back at noon.", shadowOf(dialog).getMessage().toString());
        assertEquals("OK", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertEquals("Later", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        assertEquals("More", dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
        // All three button colours are #aa0000 on the page, but only the positive one is checked.
        assertEquals(Color.parseColor("#aa0000"), dialog.getButton(AlertDialog.BUTTON_POSITIVE).getCurrentTextColor());
        assertEquals(requests + 1, page.requests);
        return dialog;
    }

    /**
     * Each page opens its own server, so the server is stopped even when an assertion fails.
     */
    private void check(Class<?> task, BiConsumer<Activity, String> show) throws Exception {
        NoticePage page = new NoticePage(task);
        try {
            check(page, show);
        } finally {
            page.stop();
        }
    }

    @Test
    public void almetiaShowsOnceThenShowAlwaysShowsAgain() throws Exception {
        NoticePage page = new NoticePage(jp.almetia.NoticeTask.class);
        try {
            AlertDialog first = check(page, jp.almetia.NoticeTask::show);
            // The task holds the Activity it was shown with.
            assertSame(activity, jp.almetia.NoticeTask.getActivity());
            // show() reuses its one task, which has run: no second fetch, no second dialog
            assertSame(first, run(() -> jp.almetia.NoticeTask.show(activity, page.url())));
            // Still only the single request from the first check.
            assertEquals(1, page.requests);
            // showAlways fetches again and shows a new dialog. check's count starts from the
            // current 1.
            assertNotSame(first, check(page, jp.almetia.NoticeTask::showAlways));
        } finally {
            page.stop();
        }
    }

    // the user left (or rotated) while the fetch ran: neither the notice nor the trace dialog shows
    @Test
    public void noDialogOnceTheActivityIsGone() throws Exception {
        for (Class<?> task : new Class<?>[] {jp.almetia.NoticeTask.class, jp.elrivex.NoticeTask.class,
                jp.galrenia.NoticeTask.class, jp.galtenor.NoticeTask.class, jp.selnedor.NoticeTask.class,
                jp.selvarel.NoticeTask.class, jp.soltarix.NoticeTask.class, jp.weltator.NoticeTask.class}) {
            NoticePage page = new NoticePage(task);
            try {
                ActivityController<Activity> left = Robolectric.buildActivity(Activity.class).setup();
                int shown = ShadowDialog.getShownDialogs().size();
                Method showAlways = task.getMethod("showAlways", Activity.class, String.class);
                // Two runs: the served page, which would show the notice, and the url at
                // plain(17), which fails as in NoticeRulesTest and would show the trace. Both
                // fetches happen during invoke, but their results are only posted, so destroying
                // the Activity before idling must leave the shown-dialog count unchanged.
                showAlways.invoke(null, left.get(), page.serve());
                showAlways.invoke(null, left.get(), page.plain(17));
                left.pause().stop().destroy();
                shadowOf(Looper.getMainLooper()).idle();
                assertEquals(task.getName(), shown, ShadowDialog.getShownDialogs().size());
            } finally {
                page.stop();
            }
        }
    }

    @Test
    public void elrivex() throws Exception {
        check(jp.elrivex.NoticeTask.class, jp.elrivex.NoticeTask::show);
    }

    @Test
    public void galrenia() throws Exception {
        check(jp.galrenia.NoticeTask.class, jp.galrenia.NoticeTask::show);
    }

    @Test
    public void galtenor() throws Exception {
        check(jp.galtenor.NoticeTask.class, jp.galtenor.NoticeTask::show);
    }

    @Test
    public void selnedor() throws Exception {
        check(jp.selnedor.NoticeTask.class, jp.selnedor.NoticeTask::show);
    }

    @Test
    public void selvarel() throws Exception {
        check(jp.selvarel.NoticeTask.class, jp.selvarel.NoticeTask::show);
    }

    @Test
    public void soltarix() throws Exception {
        check(jp.soltarix.NoticeTask.class, jp.soltarix.NoticeTask::show);
    }

    @Test
    public void weltator() throws Exception {
        check(jp.weltator.NoticeTask.class, jp.weltator.NoticeTask::show);
    }
}
