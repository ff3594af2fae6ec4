/*
 * Builds translation animators that slide a view a fixed distance along one axis, either into its
 * current position (createAppear) or out of it (createDisappear). The distance comes from a
 * dimension resource on each call. The chosen gravity picks the axis and sign. Both static
 * factories wrap an ObjectAnimator over TRANSLATION_X or TRANSLATION_Y and attach a
 * TranslationResetListener. That listener gets the view's translation from before the animation.
 * START and END read the parent's layout direction on every call, so one provider serves both LTR
 * and RTL parents.
 */
package app.animation.shared;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;

import com.app.main.R;

public final class SharedAxisSlideProvider implements SharedAnimationProvider {
    /**
     * Holds a Gravity constant, and only END, START, BOTTOM, TOP, RIGHT and LEFT are handled. Any
     * other value is accepted here but throws once an animator is requested.
     */
    public final int slideDirection;

    public SharedAxisSlideProvider(final int slideDirection) {
        this.slideDirection = slideDirection;
    }

    /**
     * Animates TRANSLATION_X from startValue to endValue and hands the view, the code 2 and
     * resetValue to the attached listener.
     */
    public static ObjectAnimator createHorizontalAnimator(final View view, final float startValue, final float endValue, final float resetValue) {
        final ObjectAnimator ofPropertyValuesHolder = ObjectAnimator.ofPropertyValuesHolder(view, PropertyValuesHolder.ofFloat(View.TRANSLATION_X, startValue, endValue));
        ofPropertyValuesHolder.addListener(new TranslationResetListener(view, 2, resetValue));
        return ofPropertyValuesHolder;
    }

    /**
     * Same as the horizontal factory but on TRANSLATION_Y, with the code 3 passed to the listener.
     */
    public static ObjectAnimator createVerticalAnimator(final View view, final float startValue, final float endValue, final float resetValue) {
        final ObjectAnimator ofPropertyValuesHolder = ObjectAnimator.ofPropertyValuesHolder(view, PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, startValue, endValue));
        ofPropertyValuesHolder.addListener(new TranslationResetListener(view, 3, resetValue));
        return ofPropertyValuesHolder;
    }

    // START and END are relative gravities, mirrored in RTL layouts.
    @Override
    public final Animator createAppear(final ViewGroup viewGroup, final View view) {
        final int dimensionPixelSize = view.getContext().getResources().getDimensionPixelSize(R.dimen.mtrl_transition_shared_axis_slide_distance);
        // The current translations become both the end point and the reset value, so the slide is
        // relative to wherever the view already sits.
        final float translationX = view.getTranslationX();
        final float translationY = view.getTranslationY();
        // A direction other than the cases below throws IllegalArgumentException.
        switch (slideDirection) {
            case Gravity.END:
                // RTL flips the sign of the offset. With distance 30 and translationX 0, LTR slides in
                // from 30 to 0 and RTL slides in from -30 to 0.
                return createHorizontalAnimator(view, ViewCompat.getLayoutDirection(viewGroup) == View.LAYOUT_DIRECTION_RTL ? translationX - dimensionPixelSize : dimensionPixelSize + translationX, translationX, translationX);
            case Gravity.START:
                // START mirrors END: with distance 30 and translationX 0, LTR starts at -30 and
                // RTL at 30.
                return createHorizontalAnimator(view, ViewCompat.getLayoutDirection(viewGroup) == View.LAYOUT_DIRECTION_RTL ? dimensionPixelSize + translationX : translationX - dimensionPixelSize, translationX, translationX);
            case Gravity.BOTTOM:
                // With distance 30 and translationY 10, the view animates from 40 up to 10.
                return createVerticalAnimator(view, dimensionPixelSize + translationY, translationY, translationY);
            case Gravity.TOP:
                return createVerticalAnimator(view, translationY - dimensionPixelSize, translationY, translationY);
            case Gravity.RIGHT:
                // RIGHT and LEFT ignore layout direction. RIGHT starts the distance to the left,
                // so in an LTR parent it matches START and LEFT matches END.
                return createHorizontalAnimator(view, translationX - dimensionPixelSize, translationX, translationX);
            case Gravity.LEFT:
                return createHorizontalAnimator(view, dimensionPixelSize + translationX, translationX, translationX);
            default:
                throw new IllegalArgumentException(android.support.v4.media.MessageText.withNumber(slideDirection, "Invalid slide direction: "));
        }
    }

    /**
     * Keeps the same direction of motion as createAppear, now leaving the resting point. With
     * distance 30 and translation 0, BOTTOM enters from 30 to 0 and exits from 0 to -30.
     */
    @Override
    public final Animator createDisappear(final ViewGroup viewGroup, final View view) {
        final int dimensionPixelSize = view.getContext().getResources().getDimensionPixelSize(R.dimen.mtrl_transition_shared_axis_slide_distance);
        final float translationX = view.getTranslationX();
        final float translationY = view.getTranslationY();
        switch (slideDirection) {
            case Gravity.END:
                // With distance 30, LTR exits from 0 to -30 and RTL from 0 to 30, the mirror of
                // the END case in createAppear.
                return createHorizontalAnimator(view, translationX, ViewCompat.getLayoutDirection(viewGroup) == View.LAYOUT_DIRECTION_RTL ? dimensionPixelSize + translationX : translationX - dimensionPixelSize, translationX);
            case Gravity.START:
                return createHorizontalAnimator(view, translationX, ViewCompat.getLayoutDirection(viewGroup) == View.LAYOUT_DIRECTION_RTL ? translationX - dimensionPixelSize : dimensionPixelSize + translationX, translationX);
            case Gravity.BOTTOM:
                return createVerticalAnimator(view, translationY, translationY - dimensionPixelSize, translationY);
            case Gravity.TOP:
                return createVerticalAnimator(view, translationY, dimensionPixelSize + translationY, translationY);
            case Gravity.RIGHT:
                // RIGHT exits toward positive X: translationX 5 with distance 30 animates 5 to 35.
                return createHorizontalAnimator(view, translationX, dimensionPixelSize + translationX, translationX);
            case Gravity.LEFT:
                return createHorizontalAnimator(view, translationX, translationX - dimensionPixelSize, translationX);
            default:
                throw new IllegalArgumentException(android.support.v4.media.MessageText.withNumber(slideDirection, "Invalid slide direction: "));
        }
    }
}
