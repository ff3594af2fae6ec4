/*
 * Tests behaviour shared by the notice tasks through jp.almetia.NoticeTask.showAlways, with a
 * NoticePage serving pages built from that task's table. It covers failure traces and copying them
 * to the clipboard, a remembered notice id that hides a repeat, button actions, app links and an
 * AES-sealed page. The offsets passed to plain() and opened() pick strings from the task's table,
 * and editing values and then calling serve() changes the page between calls.
 */
package jp;

import static jp.NoticePage.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Base64;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;
import jp.almetia.AES;
import jp.almetia.NoticeTask;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** The rules every NoticeTask shares, through jp.almetia's showAlways. */
@RunWith(RobolectricTestRunner.class)
public class NoticeRulesTest {
    private Activity activity;
    private NoticePage page;

    @Before
    public void setUp() throws Exception {
        // AsyncTask work runs on the calling thread at execute, so showAlways returns only after
        // the HTTP fetch. Posted results still wait for the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        page = new NoticePage(NoticeTask.class);
    }

    @After
    public void tearDown() {
        page.stop();
    }

    private AlertDialog showAlways(String url) {
        return NoticeTaskTest.run(() -> NoticeTask.showAlways(activity, url));
    }

    /**
     * Idling after the click runs whatever the button's handler posted.
     */
    private void click(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    // the trace dialog shows, and its positive button puts the trace into the clipboard
    private void assertTraceCopied(String url, String cause) throws Exception {
        // The trace dialog is picked by its index among all shown dialogs, because the latest
        // dialog before the call may be a notice.
        int shown = ShadowDialog.getShownDialogs().size();
        showAlways(url);
        AlertDialog trace = (AlertDialog) ShadowDialog.getShownDialogs().get(shown);
        assertEquals(page.opened(3357), shadowOf(trace).getTitle().toString());
        String message = shadowOf(trace).getMessage().toString();
        assertTrue(message, message.contains(cause));
        assertEquals(page.plain(3381), trace.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        click(trace, AlertDialog.BUTTON_POSITIVE);
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        // The clipboard has to hold exactly the message text that was shown.
        assertEquals(message, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void eachFailureShowsTheTraceDialogWhenErrorsAreOn() throws Exception {
        // Five failures, in this order: a url from the task's table, an empty response, a page
        // with no settings block, a block missing its TITLE_COLOR entry, and a stopped server. The
        // later cases use debugUrl so that the task shows their trace.
        assertTraceCopied(page.plain(17), page.opened(95));
        page.body = "";
        assertTraceCopied(page.debugUrl(), page.opened(139));
        page.body = "<html><body>no notice</body></html>";
        assertTraceCopied(page.debugUrl(), page.opened(291));
        page.values.remove(TITLE_COLOR);
        page.serve();
        // With one setting removed, the task's reading of the page throws
        // StringIndexOutOfBoundsException, and the trace names that exception.
        assertTraceCopied(page.debugUrl(), "StringIndexOutOfBoundsException");
        String url = page.debugUrl();
        // Stopping the server first makes the next fetch fail to connect.
        page.stop();
        assertTraceCopied(url, "ConnectException");
    }

    @Test
    public void rememberedVersionHidesTheNotice() throws Exception {
        page.values.put(REPEAT, page.plain(3194));
        page.values.put(POS_ACTION, page.opened(2331));
        AlertDialog dialog = showAlways(page.serve());
        // Under this page's settings, the positive click makes the task store the notice id 7 in
        // the default preferences.
        click(dialog, AlertDialog.BUTTON_POSITIVE);
        assertEquals("7", PreferenceManager.getDefaultSharedPreferences(activity).getString(page.plain(2403), null));
        // The page is fetched again, since requests is now 2, but no new dialog shows, so the
        // latest dialog is still the first one. Id 8 then counts as new and shows again.
        assertSame(dialog, showAlways(page.url()));
        assertEquals(2, page.requests);
        page.values.put(ID, "8");
        assertNotSame(dialog, showAlways(page.serve()));
    }

    @Test
    public void buttonsRunTheirActions() throws Exception {
        page.values.put(FORCE, page.plain(3224));
        page.values.put(POS_ACTION, page.opened(2275));
        page.values.put(NEG_ACTION, page.opened(2726) + "https://example.org/news");
        page.values.put(NEU_ACTION, page.opened(3165) + "Saved");
        AlertDialog dialog = showAlways(page.serve());
        // A private boolean field of Dialog, named by plain(2299) and read by reflection. With
        // FORCE set, it is false after showing and becomes true only once the positive click and
        // one looper task have run.
        Field showing = Dialog.class.getDeclaredField(page.plain(2299));
        showing.setAccessible(true);
        assertEquals(false, showing.get(dialog));
        click(dialog, AlertDialog.BUTTON_NEUTRAL);
        // The neutral action's text after its opened(3165) prefix becomes the toast.
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        click(dialog, AlertDialog.BUTTON_NEGATIVE);
        // The negative action's url after its prefix becomes the data of the activity that was
        // started.
        assertEquals("https://example.org/news", shadowOf(activity).getNextStartedActivity().getDataString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Only one main-looper task runs here, unlike click(), which idles the looper fully.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertEquals(true, showing.get(dialog));
    }

    @Test
    public void appLinkOpensTheAppPage() throws Exception {
        // The neutral action is plain(3189), then opened(1307), then a page name. The started
        // activity's data must begin with plain(1403).
        page.values.put(NEU_ACTION, page.plain(3189) + page.opened(1307) + "news");
        click(showAlways(page.serve()), AlertDialog.BUTTON_NEUTRAL);
        String data = shadowOf(activity).getNextStartedActivity().getDataString();
        assertTrue(data, data.startsWith(page.plain(1403)));
    }

    @Test
    public void encryptedPageShowsTheSameNotice() throws Exception {
        // Seals the page as the task expects. A 256-bit PBKDF2WithHmacSHA1 key is derived from the
        // AES class's PASSWORD and SALT with 1000 iterations and used for AES/CBC/PKCS5Padding
        // with a random 16-byte IV. The IV followed by the ciphertext is then Base64-encoded
        // between the class's START and END markers.
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
                .generateSecret(new PBEKeySpec(constant("PASSWORD").toCharArray(),
                        constant("SALT").getBytes(StandardCharsets.UTF_8), 1000, 256)).getEncoded(), "AES"),
                new IvParameterSpec(iv));
        byte[] sealed = cipher.doFinal(page.page().getBytes(StandardCharsets.UTF_8));
        byte[] data = new byte[16 + sealed.length];
        System.arraycopy(iv, 0, data, 0, 16);
        System.arraycopy(sealed, 0, data, 16, sealed.length);
        // Base64.DEFAULT breaks lines, so the task has to accept line breaks between the markers.
        page.body = "<html><p>" + constant("START") + Base64.encodeToString(data, Base64.DEFAULT)
                + constant("END") + "</p></html>";
        assertEquals("Maintenance", shadowOf(showAlways(page.url())).getTitle().toString());
    }

    /**
     * Reads a private static String of the AES class by reflection.
     */
    private static String constant(String name) throws Exception {
        Field field = AES.class.getDeclaredField(name);
        field.setAccessible(true);
        return (String) field.get(null);
    }
}
