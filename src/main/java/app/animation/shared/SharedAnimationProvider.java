/*
 * Builds, for a view and its parent, one Animator to show the view and one to hide it; nothing
 * here starts them.
 */
package app.animation.shared;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;

/** Gives the animators that bring a view in and take it out of its parent. */
public interface SharedAnimationProvider {

    Animator createAppear(ViewGroup viewGroup, View view);

    Animator createDisappear(ViewGroup viewGroup, View view);
}
