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
        int visibleHeight = ApiCallback.getVisibleHeight(window);
        // lastHeight is a one-element array so its value is shared with whoever created it; an
        // unchanged visible height skips everything, so repeated layout passes give no repeat
        // callbacks.
        if (lastHeight[0] == visibleHeight) return;
        BasePopupView bp = softInputListener.popupView;
        bp.onKeyboardHeightChange(visibleHeight);
        // A height of 0 means the keyboard is hidden; hasMoveUp is cleared so a later nonzero
        // height can move the popup again.
        if (visibleHeight == 0) {
            bp.post(new PopupMoveDownTask(1, softInputListener));
            bp.hasMoveUp = false;
        } else {
            // A PartShadowPopupView that is already Showing gets no shift.
            if (!(bp instanceof PartShadowPopupView) || bp.popupStatus != PopupStatus.Showing) {
                Stream.pendingHeight = visibleHeight;
                bp.post(new PopupTask(22, bp));
                bp.hasMoveUp = true;
            }
        }
        // Stored after both branches, so a height whose shift was skipped still counts as seen.
        lastHeight[0] = visibleHeight;
    }
}
