/*
 * Checks a global-layout listener that works out the soft keyboard's height from the gap between
 * the decor view and the visible window frame. A base popup is moved up by that height and back
 * down again. A repeated height is checked to be ignored, and a showing part-shadow popup is
 * checked to stay in place. The last height is kept in a one-element array shared with the caller.
 */
package app.ui.keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupSoftInputListener;
import com.lxj.xpopup.enums.PopupStatus;
import com.lxj.xpopup.impl.PartShadowPopupView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KeyboardLayoutListenerTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<Integer> told = new ArrayList<>();

    /** Lays the decor view out to reach keyboardHeight below the visible frame, then the listener runs. */
    private void keyboard(KeyboardLayoutListener listener, int keyboardHeight) {
        View decor = activity.getWindow().getDecorView();
        Rect frame = new Rect();
        decor.getWindowVisibleDisplayFrame(frame);
        // Stretching the decor view keyboardHeight past the visible frame's bottom creates exactly
        // the gap the listener reads as the keyboard.
        decor.layout(0, 0, decor.getWidth(), frame.bottom + keyboardHeight);
        listener.onGlobalLayout();
        // Idling runs the popup work the listener posted, so translation and callbacks are in
        // place before the checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void movesPopupUpThenBackThenSkipsRepeat() {
        BasePopupView popup = new BasePopupView(activity) {
            @Override
            public void onKeyboardHeightChange(int height) {
                told.add(height);
            }
        };
        activity.setContentView(popup);
        // The one-element array holds the last height between listener calls.
        KeyboardLayoutListener listener = new KeyboardLayoutListener(activity.getWindow(), new int[1],
                new PopupSoftInputListener(popup));
        keyboard(listener, 300);
        // The popup is lifted by the full keyboard height, 300 pixels.
        assertEquals(-300, popup.getTranslationY(), 0);
        assertTrue(popup.hasMoveUp);
        keyboard(listener, 0);
        assertEquals(0, popup.getTranslationY(), 0);
        assertFalse(popup.hasMoveUp);
        keyboard(listener, 0);
        // The third call repeats height 0, so it does not notify the popup and only two heights
        // are recorded.
        assertEquals(List.of(300, 0), told);
    }

    @Test
    public void showingPartShadowPopupIsNotMoved() {
        PartShadowPopupView popup = new PartShadowPopupView(activity);
        popup.popupStatus = PopupStatus.Showing;
        activity.setContentView(popup);
        int[] lastHeight = new int[1];
        keyboard(new KeyboardLayoutListener(activity.getWindow(), lastHeight,
                new PopupSoftInputListener(popup)), 300);
        assertEquals(0, popup.getTranslationY(), 0);
        assertFalse(popup.hasMoveUp);
        // The height is recorded even though the popup is not moved.
        assertEquals(300, lastHeight[0]);
    }
}
