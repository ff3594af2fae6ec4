/*
 * Snaps a view's translation to a fixed value once an animation ends, so the view rests at a known
 * offset whatever the last animated frame was.
 */
package app.animation.shared;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/** Puts a view's translation back to a value when its animator ends: kind 2 on X, kind 3 on Y. */
public final class TranslationResetListener extends AnimatorListenerAdapter {
    public final View view;
    public final int kind;
    public final float value;

    public TranslationResetListener(View view, int kind, float value) {
        this.view = view;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Kinds other than 2 and 3 do nothing; kind 3 with value 0 puts the view back at its
        // laid-out Y.
        if (kind == 2) {
            view.setTranslationX(value);
        } else if (kind == 3) {
            view.setTranslationY(value);
        }
    }
}
