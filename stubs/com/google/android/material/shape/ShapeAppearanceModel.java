/*
 * Stand-in for Material Components' ShapeAppearanceModel and its corner size (no registry here
 * serves them as a jar), with only the members this project calls.
 */
package com.google.android.material.shape;

import android.graphics.RectF;

public final class ShapeAppearanceModel {
    /** The top-left corner size. */
    public final CornerSize ثيغه;

    public ShapeAppearanceModel(float cornerFraction) {
        ثيغه = new CornerSize(cornerFraction);
    }

    /** A corner size that is a fraction of the shorter side of the bounds. */
    public static final class CornerSize {
        private final float fraction;

        CornerSize(float fraction) {
            this.fraction = fraction;
        }

        /** The corner size for the bounds. */
        public float ﻝبـق(RectF bounds) {
            return fraction * Math.min(bounds.width(), bounds.height());
        }
    }
}
