/*
 * Layout listener on a floating action button that recomputes the button's margins from the
 * BottomAppBar in behavior.viewRef on every layout pass. For a FloatingActionButton it first
 * measures the content rect into the behavior's shared rect. It then passes the resulting diameter
 * and top-left corner size to the bar. The bottom margin follows the bar's anchor mode. The side
 * margins start from the bar's insets, with fabOffsetEndMode added on the end side. When the bar
 * is gone, or the child is some other view type, the listener unregisters itself and stops
 * adjusting margins.
 */
package com.google.android.material.bottomappbar;

import android.graphics.RectF;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.app.main.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.internal.ViewUtils;

/**
 * Keeps a floating action button's margins in step with the bottom app bar each time the button is
 * laid out.
 */
public final class FabLayoutListener implements View.OnLayoutChangeListener {

    public final BottomAppBar.Behavior behavior;
    
    public FabLayoutListener(BottomAppBar.Behavior behavior) {
        this.behavior = behavior;
    }
    
    @Override
    public final void onLayoutChange(
            View child,
            int left,
            int top,
            int right,
            int bottom,
            int oldLeft,
            int oldTop,
            int oldRight,
            int oldBottom) {
        // The bar is read again on every pass, so once viewRef no longer yields a bar the next
        // layout removes this listener.
        BottomAppBar bar = behavior.viewRef.get();
        // If the bar is gone, or the child is neither button type, the listener removes itself
        // below.
        if (bar != null && (child instanceof FloatingActionButton || child instanceof ExtendedFloatingActionButton)) {
            int height;
            // An ExtendedFloatingActionButton keeps its full view height, so the half-difference
            // below is zero for it.
            height = child.getHeight();
            if (child instanceof FloatingActionButton) {
                FloatingActionButton fab = (FloatingActionButton) child;
                // fabContentRect is shared on the behavior and overwritten here; the corner size
                // gets its own copy.
                fab.getMeasuredContentRect(behavior.fabContentRect);
                height = behavior.fabContentRect.height();
                bar.setFabDiameter(height);
                bar.setFabCornerSize(fab.getShapeAppearanceModel().getTopLeftCornerSize().getCornerSize(new RectF(behavior.fabContentRect)));
            }
            // The cast requires the child's parent to be a CoordinatorLayout; other layout params
            // throw ClassCastException.
            CoordinatorLayout.LayoutParams fabLayoutParams = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
            // A nonzero originalBottomMargin leaves every margin untouched.
            if (behavior.originalBottomMargin != 0) {
                return;
            } else {
                // Anchor modes other than embed and cradle keep the current bottom margin but
                // still reset both side margins.
                if (bar.fabAnchorMode == BottomAppBar.FAB_ANCHOR_MODE_EMBED) {
                    // A 16px margin, 56px measured height and 40px content height give 16 - 8 = 8,
                    // plus the bottom inset.
                    fabLayoutParams.bottomMargin = (bar.getResources().getDimensionPixelOffset(R.dimen.mtrl_bottomappbar_fab_bottom_margin) - ((child.getMeasuredHeight() - height) / 2)) + bar.getBottomInset();
                } else if (bar.fabAnchorMode == BottomAppBar.FAB_ANCHOR_MODE_CRADLE) {
                    // Centres the button on the bar: a bar of 80, inset 0 and button of 56 give
                    // 12.
                    fabLayoutParams.bottomMargin = (bar.getBottomInset() + bar.getMeasuredHeight() - child.getMeasuredHeight()) / 2;
                }
                // Margins restart from the insets, so fabOffsetEndMode is added once per pass and
                // never stacks.
                fabLayoutParams.leftMargin = bar.getLeftInset();
                fabLayoutParams.rightMargin = bar.getRightInset();
                // The end side follows layout direction, so the offset goes on the left in RTL.
                // For example, LTR with insets 0 and 24 and fabOffsetEndMode 16 gives leftMargin 0
                // and rightMargin 40.
                if (ViewUtils.isLayoutRtl(child)) {
                    fabLayoutParams.leftMargin += bar.fabOffsetEndMode;
                } else {
                    fabLayoutParams.rightMargin += bar.fabOffsetEndMode;
                }
            }
        } else {
            // This runs inside the callback, so at most the current pass reaches here and no later
            // layout calls this listener.
            child.removeOnLayoutChangeListener(this);
        }
    }
}
