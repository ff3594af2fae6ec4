/*
 * Stand-in for Material Components' ShapeAppearanceModel and its corner size (no registry here
 * serves them as a jar), with only the members this project calls.
 */
package com.google.android.material.shape;

import android.graphics.RectF;

/**
 * Holds only one fractional corner, whereas the real model has four corners and edges and is made
 * with a Builder.
 */
public final class ShapeAppearanceModel {
    private final CornerSize topLeftCornerSize;

    public ShapeAppearanceModel(float cornerFraction) {
        topLeftCornerSize = new CornerSize(cornerFraction);
    }

    /** The top-left corner size. */
    public CornerSize getTopLeftCornerSize() {
        return topLeftCornerSize;
    }

    /** A corner size that is a fraction of the shorter side of the bounds. */
    public static final class CornerSize {
        private final float fraction;

        CornerSize(float fraction) {
            this.fraction = fraction;
        }

        /** The corner size for the bounds. */
        public float getCornerSize(RectF bounds) {
            return fraction * Math.min(bounds.width(), bounds.height());
        }
    }
}
