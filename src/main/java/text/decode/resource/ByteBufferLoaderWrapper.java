/*
 * Adapts an ImageDecoder as a ModelLoader for one of two model types, picked by kind: 0 takes a
 * ByteBuffer and any other value a ParcelFileDescriptor. Both paths wrap the model in an
 * ImageReader built from the decoder's parsers and pool, then pass ImageDecoder.SOURCE to
 * decodeBitmap.
 */
package text.decode.resource;

import android.os.Build;
import android.os.ParcelFileDescriptor;

import com.app.image.ImageReader;

import java.io.IOException;
import java.nio.ByteBuffer;

import loaddata.LoadData;
import loading.ModelLoader;
import loading.Options;

public final class ByteBufferLoaderWrapper implements ModelLoader {

    public final int kind;
    public final ImageDecoder delegate;

    public ByteBufferLoaderWrapper(ImageDecoder delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final LoadData decode(Object model, int width, int height, Options options) throws IOException {
        // The model must match kind, or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                return this.delegate.decodeBitmap(new ImageReader((ByteBuffer) model, this.delegate.parsers, this.delegate.pool, 22, false), width, height, options, ImageDecoder.SOURCE);
            default:
                return this.delegate.decodeBitmap(new ImageReader((ParcelFileDescriptor) model, this.delegate.parsers, this.delegate.pool), width, height, options, ImageDecoder.SOURCE);
        }
    }

    @Override
    public final boolean handles(Object model, Options options) {
        switch (this.kind) {
            case 0:
                // the cast rejects models of another type
                ByteBuffer buffer = (ByteBuffer) model;
                // getClass never returns null, so this accepts every ByteBuffer while delegate is
                // non-null.
                return this.delegate.getClass() != null;
            default:
                ParcelFileDescriptor descriptor = (ParcelFileDescriptor) model;
                boolean accepted = true;
                // This reads as (neither HUAWEI nor HONOR) or a size of at most 536870912 bytes.
                // For example, a 600000000-byte file is refused on an HONOR device and accepted on
                // any other maker's device.
                if (!"HUAWEI".equalsIgnoreCase(Build.MANUFACTURER) && !"HONOR".equalsIgnoreCase(Build.MANUFACTURER) || descriptor.getStatSize() <= 536870912) {
                    delegate.getClass();

                } else {
                    accepted = false;
                }
                return accepted;
        }
    }

}
