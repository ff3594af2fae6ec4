/*
 * Stand-in for Material Components' MaterialCardView (no registry here serves it as a jar): a
 * frame layout that layouts can inflate.
 */
package com.google.android.material.card;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A plain FrameLayout, not a CardView.
 */
public class MaterialCardView extends FrameLayout {

    public MaterialCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
