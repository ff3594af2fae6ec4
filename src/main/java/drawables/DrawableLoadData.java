/*
 * Wraps a Drawable as LoadData; get returns the stored Drawable unchanged, even when it is null.
 */
package drawables;

import android.graphics.drawable.Drawable;

import loaddata.LoadData;

/**
 * A loaded Drawable.
 */
public final class DrawableLoadData implements LoadData {
    private final Drawable drawable;

    public DrawableLoadData(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public Object get() {
        return drawable;
    }
}
