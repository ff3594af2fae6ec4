/*
 * Computes how many pixels at the bottom of a window's decor view lie below its visible display
 * frame, clamped at zero.
 */
package app.ui.keyboard;

import android.graphics.Rect;
import android.view.View;
import android.view.Window;

/** Measures the part of a window that the soft keyboard covers. */
public final class KeyboardHeight {

    /** How far the window's decor view reaches below its visible frame; 0 when nothing covers it. */
    public static int measure(Window window) {
        View decorView = window.getDecorView();
        Rect visibleFrame = new Rect();
        decorView.getWindowVisibleDisplayFrame(visibleFrame);
        // Decor bottom 1920 and visible bottom 1200 give 720; a visible bottom past the decor's
        // bottom gives 0.
        return Math.max(0, decorView.getBottom() - visibleFrame.bottom);
    }
}
