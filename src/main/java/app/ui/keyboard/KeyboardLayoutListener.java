package app.ui.keyboard;

import android.view.ViewTreeObserver;
import android.view.Window;

import com.app.main.PopupTask;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupMoveDownTask;
import com.lxj.xpopup.core.PopupSoftInputListener;
import com.lxj.xpopup.enums.PopupStatus;
import com.lxj.xpopup.impl.PartShadowPopupView;

/** Ayrı listener class: onGlobalLayout-da isteğe görə shift tətbiq edir. */
public final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Window window;
    public final int[] lastHeight;
    public final PopupSoftInputListener softInputListener;

    public KeyboardLayoutListener(Window window, int[] lastHeightRef, PopupSoftInputListener softInputListener) {
        this.window = window;
        this.lastHeight = lastHeightRef;
        this.softInputListener = softInputListener;
    }

    @Override
    public void onGlobalLayout() {
        int keyboardHeight = KeyboardHeight.measure(window);
        // lastHeight is a one-element array so its value is shared with whoever created it; an
        // unchanged height skips everything, so repeated layout passes give no repeat
        // callbacks.
        if (lastHeight[0] == keyboardHeight) return;
        BasePopupView popup = softInputListener.popupView;
        popup.onKeyboardHeightChange(keyboardHeight);
        // A height of 0 means the keyboard is hidden; hasMoveUp is cleared so a later nonzero
        // height can move the popup again.
        if (keyboardHeight == 0) {
            popup.post(new PopupMoveDownTask(1, softInputListener));
            popup.hasMoveUp = false;
        } else {
            // A PartShadowPopupView that is already Showing gets no shift.
            if (!(popup instanceof PartShadowPopupView) || popup.popupStatus != PopupStatus.Showing) {
                PopupShift.pendingHeight = keyboardHeight;
                popup.post(new PopupTask(22, popup));
                popup.hasMoveUp = true;
            }
        }
        // Stored after both branches, so a height whose shift was skipped still counts as seen.
        lastHeight[0] = keyboardHeight;
    }
}
