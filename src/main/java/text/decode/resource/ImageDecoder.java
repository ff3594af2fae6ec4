/*
 * Decodes a bitmap from an ImageReader in two passes: a bounds-only pass fills outWidth and
 * outHeight, the sample size doubles while the halved image still covers the asked size, and a
 * full decode runs with that inSampleSize. The callback sees the result before it is wrapped as
 * LoadData.
 */
package text.decode.resource;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.app.image.ImageReader;

import java.io.IOException;
import java.util.List;

import loaddata.LoadData;
import loading.Options;

import pools.ArrayPool;

/**
 * Decodes what a reader gives with the platform's BitmapFactory, sampled down towards the asked
 * size.
 */
public final class ImageDecoder {
    /** Callback for sources that need no check after decoding. */
    public static final Callback SOURCE = bitmap -> {
    };

    /** Header parsers, handed on to each reader. */
    public final List<?> parsers;
    public final ArrayPool pool;

    public ImageDecoder(List<?> parsers, ArrayPool pool) {
        this.parsers = parsers;
        this.pool = pool;
    }

    /**
     * Reads the image's bounds, then decodes it with the largest power-of-two sample size that
     * keeps it at least width x height; the callback sees the bitmap before it is returned.
     */
    public LoadData decodeBitmap(ImageReader reader, int width, int height, Options options, Callback callback) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        reader.decode(bounds);
        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
        int sample = 1;
        // Trace: a 4000 x 3000 image asked at 900 x 700 goes 1, 2, 4 and stops, since 4000 / 8 =
        // 500 is below 900; a width or height of 0 or less keeps sample at 1.
        while (width > 0 && height > 0 && bounds.outWidth / (sample * 2) >= width && bounds.outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        decodeOptions.inSampleSize = sample;
        Bitmap bitmap = reader.decode(decodeOptions);
        // An IOException thrown here propagates, and nothing is returned.
        callback.onDecoded(bitmap);
        // The lambda captures the bitmap, so every get returns the same instance.
        return bitmap == null ? null : () -> bitmap;
    }

    /** Told of each decoded bitmap (null when decoding failed). */
    public interface Callback {
        void onDecoded(Bitmap bitmap) throws IOException;
    }
}
