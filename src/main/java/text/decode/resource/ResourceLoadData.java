/*
 * Adapts a LoadData holding a Bitmap into one that yields a BitmapDrawable; each get builds a new
 * drawable around what the wrapped get returns.
 */
package text.decode.resource;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import loaddata.LoadData;

/**
 * Shows a loaded Bitmap as a BitmapDrawable with the given Resources.
 */
public final class ResourceLoadData implements LoadData {
    private final Resources resources;
    private final LoadData bitmap;

    public ResourceLoadData(Resources resources, LoadData bitmap) {
        this.resources = resources;
        this.bitmap = bitmap;
    }

    @Override
    public Object get() {
        // The cast throws ClassCastException if the wrapped value is not a Bitmap.
        return new BitmapDrawable(resources, (Bitmap) bitmap.get());
    }
}
