/*
 * Tests the loader wrappers over a shared ArrayPool and ImageDecoder. ByteBufferLoaderWrapper kind
 * 0 takes a ByteBuffer and kind 1 a ParcelFileDescriptor. MultiTypeLoaderWrapper either wraps
 * another loader's Bitmap in a BitmapDrawable, or takes an android.resource Uri (kind 1) or an
 * InputStream (kind 2). Each test asks handles() and then decode(), reading the resource's get().
 * Further tests cover wrong model types, a file-size limit on certain makers, pooled streams, and
 * FileServiceEntry objects reused through their static queue.
 */
package text.decode.resource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import drawables.FileLoader;
import entries.FileServiceEntry;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.util.Collections;
import loading.Options;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import pools.ArrayPool;
import pools.ResourceHolder;

@RunWith(RobolectricTestRunner.class)
public class LoaderWrappersTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    private final Options options = new Options();
    /**
     * One pool, shared by the decoder and the stream wrappers.
     */
    private final ArrayPool pool = new ArrayPool();
    private final ImageDecoder decoder = new ImageDecoder(Collections.emptyList(), pool);

    /** A 40x20 PNG. */
    private static byte[] png() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Compressed from a blank ARGB bitmap, so the tests rely on nothing but its 40x20 size.
        Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** Left open: closing one needs java.io opened to Robolectric on this JDK. */
    private ParcelFileDescriptor descriptor(byte[] content, long length) throws Exception {
        // The file holds the content followed by zero bytes up to length. Math.max keeps setLength
        // from cutting into the content.
        File file = folder.newFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content);
        }
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
            raf.setLength(Math.max(length, content.length));
        }
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    private static void assertSize(int width, int height, Object bitmap) {
        assertEquals(width, ((Bitmap) bitmap).getWidth());
        assertEquals(height, ((Bitmap) bitmap).getHeight());
    }

    @Test
    public void byteBufferKindDecodesSampledToAskedSize() throws Exception {
        ByteBufferLoaderWrapper loader = new ByteBufferLoaderWrapper(decoder, 0);
        ByteBuffer buffer = ByteBuffer.wrap(png());
        assertTrue(loader.handles(buffer, options));
        // Asked for 10x5, the 40x20 image comes back exactly a quarter on each side.
        assertSize(10, 5, loader.decode(buffer, 10, 5, options).get());
    }

    @Test
    public void descriptorKindDecodesSampledToAskedSize() throws Exception {
        ByteBufferLoaderWrapper loader = new ByteBufferLoaderWrapper(decoder, 1);
        ParcelFileDescriptor descriptor = descriptor(png(), 0);
        assertTrue(loader.handles(descriptor, options));
        // Asked for 15x8, the 40x20 image comes back 20x10: halved, not scaled down to the asked
        // size.
        assertSize(20, 10, loader.decode(descriptor, 15, 8, options).get());
    }

    @Test
    public void resourcesKindWrapsTheOtherLoadersBitmap() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        MultiTypeLoaderWrapper loader = new MultiTypeLoaderWrapper(context.getResources(), new ByteBufferLoaderWrapper(decoder, 0));
        ByteBuffer buffer = ByteBuffer.wrap(png());
        assertTrue(loader.handles(buffer, options));
        // Asked at full size, the wrapped Bitmap keeps 40x20.
        BitmapDrawable drawable = (BitmapDrawable) loader.decode(buffer, 40, 20, options).get();
        assertSize(40, 20, drawable.getBitmap());
    }

    @Test
    public void resourceUriKindTranscodesTheDrawableAtAskedSize() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        MultiTypeLoaderWrapper loader = new MultiTypeLoaderWrapper(1, new FileLoader(context), new ResourceHolder(context.getResources()));
        // A platform drawable reached by an android.resource Uri. Unlike the sampled kinds, the
        // result has exactly the asked 30x12.
        Uri uri = Uri.parse("android.resource://" + context.getPackageName() + "/" + android.R.drawable.ic_delete);
        assertTrue(loader.handles(uri, options));
        BitmapDrawable drawable = (BitmapDrawable) loader.decode(uri, 30, 12, options).get();
        assertSize(30, 12, drawable.getBitmap());
    }

    @Test
    public void streamKindDecodesSampledToAskedSize() throws Exception {
        MultiTypeLoaderWrapper loader = new MultiTypeLoaderWrapper(2, decoder, pool);
        // handles() accepts even an empty stream.
        assertTrue(loader.handles(new ByteArrayInputStream(new byte[0]), options));
        assertSize(20, 10, loader.decode(new ByteArrayInputStream(png()), 20, 10, options).get());
    }

    @Test
    public void modelsOfAnotherTypeAreRejected() throws Exception {
        Uri uri = Uri.parse("https://example.org/a.png");
        // handles casts the model to its kind's type, so a wrong type throws ClassCastException
        // rather than returning false. Stream decode does the same.
        assertThrows(ClassCastException.class, () -> new ByteBufferLoaderWrapper(decoder, 0).handles(uri, options));
        assertThrows(ClassCastException.class, () -> new ByteBufferLoaderWrapper(decoder, 1).handles(ByteBuffer.allocate(1), options));
        assertThrows(ClassCastException.class, () -> new MultiTypeLoaderWrapper(2, decoder, pool).handles(uri, options));
        assertThrows(ClassCastException.class, () -> new MultiTypeLoaderWrapper(2, decoder, pool).decode(uri, 1, 1, options));
        // The resource-Uri kind returns false for an https Uri without failing on its null loader
        // and holder.
        assertFalse(new MultiTypeLoaderWrapper(1, null, null).handles(uri, options));
    }

    @Test
    public void descriptorsOver512MiBAreRefusedOnlyOnTheNamedMakers() throws Exception {
        ByteBufferLoaderWrapper loader = new ByteBufferLoaderWrapper(decoder, 1);
        String maker = Build.MANUFACTURER;
        // 536870912 bytes is exactly 512 MiB. big is one byte over that, and both files are all
        // zeros.
        ParcelFileDescriptor big = descriptor(new byte[0], 536870913L);
        ParcelFileDescriptor limit = descriptor(new byte[0], 536870912L);
        try {
            // Both names, in the case given here, refuse only sizes above 512 MiB. Another maker
            // is allowed the larger size.
            for (String name : new String[] {"HUAWEI", "honor"}) {
                ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", name);
                assertFalse(loader.handles(big, options));
                assertTrue(loader.handles(limit, options));
            }
            ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", "Google");
            assertTrue(loader.handles(big, options));
        } finally {
            // MANUFACTURER is a static field shared by all tests, so it is always put back.
            ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", maker);
        }
    }

    @Test
    public void alreadyPooledStreamIsLeftToItsCaller() throws Exception {
        RecyclableBufferedInputStream stream = new RecyclableBufferedInputStream(new ByteArrayInputStream(png()), pool);
        assertSize(40, 20, new MultiTypeLoaderWrapper(2, decoder, pool).decode(stream, 40, 20, options).get());
        // 0x89 is the first byte of the PNG signature, so the stream reads from its start again.
        // The stream was not released to the pool, so the caller releases it.
        assertEquals(0x89, stream.read()); // not released: still readable, back at the start
        stream.release();
    }

    @Test
    public void entryIsTakenFromTheQueueAndPutBackCleared() throws Exception {
        FileServiceEntry entry = new FileServiceEntry();
        // Cleared under the queue's own lock so that earlier tests leave no entries behind.
        synchronized (FileServiceEntry.QUEUE) {
            FileServiceEntry.QUEUE.clear();
        }
        // Putting the entry in the queue first means decode has to take this same object and give
        // it back afterwards with source cleared.
        entry.release();
        new MultiTypeLoaderWrapper(2, decoder, pool).decode(new ByteArrayInputStream(png()), 40, 20, options);
        assertEquals(1, FileServiceEntry.QUEUE.size());
        assertSame(entry, FileServiceEntry.QUEUE.peek());
        assertEquals(null, entry.source);
    }
}
