/*
 * Stand-in for Material Components' BottomAppBar and its Behavior (no registry here serves them as
 * a jar): a frame layout that keeps its floating button settings and window insets, with only the
 * members this project calls.
 */
package com.google.android.material.bottomappbar;

import android.content.Context;
import android.graphics.Rect;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;

/**
 * A FrameLayout that draws no cradle or shape, whereas the real bar extends Toolbar.
 */
public class BottomAppBar extends FrameLayout {
    /** Puts the button in a cradle centred on the bar. */
    public static final int FAB_ANCHOR_MODE_CRADLE = 0;
    /** Embeds the button above the bar's bottom. */
    public static final int FAB_ANCHOR_MODE_EMBED = 1;

    /** FAB_ANCHOR_MODE_CRADLE or FAB_ANCHOR_MODE_EMBED. */
    int fabAnchorMode;
    /** Extra margin on the button's end side. */
    int fabOffsetEndMode;
    private int fabDiameter;
    private float fabCornerSize;
    private int bottomInset;
    private int leftInset;
    private int rightInset;

    public BottomAppBar(Context context) {
        super(context);
    }

    /**
     * Only stores the diameter; the real bar also reshapes its top-edge cutout from it and
     * redraws.
     */
    void setFabDiameter(int diameter) {
        fabDiameter = diameter;
    }

    void setFabCornerSize(float cornerSize) {
        fabCornerSize = cornerSize;
    }

    int getBottomInset() {
        return bottomInset;
    }

    int getLeftInset() {
        return leftInset;
    }

    int getRightInset() {
        return rightInset;
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        bottomInset = insets.getSystemWindowInsetBottom();
        leftInset = insets.getSystemWindowInsetLeft();
        rightInset = insets.getSystemWindowInsetRight();
        return insets;
    }

    public static class Behavior {
        /** The bar this behavior is attached to. */
        WeakReference<BottomAppBar> viewRef = new WeakReference<>(null);
        final Rect fabContentRect = new Rect();
        int originalBottomMargin;
    }
}
