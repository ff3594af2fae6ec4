/*
 * Runs the notice flow the way an app would. An Activity passes a url from its Intent to
 * NoticeTask.show, a local NoticePage serves the page, and the test waits for the resulting
 * AlertDialog and prints its title and button labels. Unlike the other notice tests, it keeps the
 * real background executor, so it has to poll.
 */
package jp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import jp.almetia.NoticeTask;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * README example: an app's Activity shows the notice page at a url. Run it with
 * {@code mvn -B -q test -Dtest=NoticeExample}.
 */
@RunWith(RobolectricTestRunner.class)
public class NoticeExample {

    /** The caller's part: one call when the screen opens. */
    public static class MainActivity extends Activity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The url comes from the noticeUrl extra, so an Intent without that extra passes null.
            NoticeTask.show(this, getIntent().getStringExtra("noticeUrl"));
        }
    }

    @Test
    public void showNotice() throws Exception {
        // a local notice page, built at run time from the task's own strings
        NoticePage page = new NoticePage(NoticeTask.class);
        Intent intent = new Intent().putExtra("noticeUrl", page.serve());
        Robolectric.buildActivity(MainActivity.class, intent).setup();
        // the page is fetched on the task's background thread; its dialog then shows on the main looper
        AlertDialog dialog = null;
        // Polls at most 400 times at 25 ms, about 10 s in all. Each round idles the main looper so
        // that a result the task has posted can build its dialog.
        for (int i = 0; i < 400 && dialog == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            dialog = ShadowAlertDialog.getLatestAlertDialog();
        }
        page.stop();
        System.out.println("title: " + shadowOf(dialog).getTitle());
        System.out.println("buttons: " + dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText() + ", "
                + dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText() + ", "
                + dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getText());
    }
}
