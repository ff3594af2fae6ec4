/*
 * Carries one Resources reference, which DrawableTranscoder passes on to ResourceLoadData.
 */
package pools;

import android.content.res.Resources;

/**
 * Holds the Resources that transcoded bitmaps are shown with.
 */
public final class ResourceHolder {
    public final Resources resources;

    public ResourceHolder(Resources resources) {
        this.resources = resources;
    }
}
