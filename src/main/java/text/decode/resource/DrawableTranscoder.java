/*
 * Renders a Drawable into a new ARGB_8888 bitmap and wraps it, with the holder's Resources, as a
 * ResourceLoadData whose get returns a drawable of that bitmap.
 */
package text.decode.resource;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import pools.ResourceHolder;

/**
 * Draws a Drawable into a bitmap of the asked size.
 */
final class DrawableTranscoder {

    private DrawableTranscoder() {
    }

    static ResourceLoadData transcode(ResourceHolder holder, Drawable drawable, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Bounds come first so the drawable fills exactly width x height when drawn.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(bitmap));
        return new ResourceLoadData(holder.resources, () -> bitmap);
    }
}
