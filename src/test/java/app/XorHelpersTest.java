/*
 * Checks that several string decoders turn the same XOR-encoded short slice back into its text.
 * One of those decoders is reached by reflection. Key-producing calls are checked to read their
 * holder field each time they run. A hash helper is checked to pass through the object's hash and
 * to reject null.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.codec.alpha.StringCipher1;
import app.codec2.HexPairDecoder;
import app.hexstr.StringDecoder;
import app.text.decode.StringCodec;
import app.text.xor3.HexDecryptor;
import app.text3.Strings;
import java.lang.reflect.Method;
import java.util.Arrays;
import org.junit.Test;
import seeds.CipherConstants1;
import text.decode.primary.HexXorCodec;

public class XorHelpersTest {

    // The CJK char is above 0x7FFF, so its short is negative and must come back whole.
    private static final String TEXT = "Xor \u00e9t\u00e9 \u9a6c 42";
    /**
     * The key is wider than a byte, so it also changes the high byte of every char.
     */
    private static final int KEY = 0x5a3;

    /** TEXT XORed with KEY, stored at offset 2 between padding shorts. */
    private static short[] encoded() {
        // Two padding shorts go before the text and one after it, so a decoder has to respect both
        // offset and length.
        short[] data = new short[TEXT.length() + 3];
        // The padding is non-zero, so a decoder that reads outside the slice gives a different
        // string.
        Arrays.fill(data, (short) 0x7777);
        for (int i = 0; i < TEXT.length(); i++) {
            // Each char is XORed with the key and cut to 16 bits, e.g. 'X' 0x58 ^ 0x5a3 = 0x5fb.
            data[2 + i] = (short) (TEXT.charAt(i) ^ KEY);
        }
        return data;
    }

    @Test
    public void decodesASelfEncodedSliceThroughEachFamily() throws Exception {
        short[] data = encoded();
        int len = TEXT.length();
        assertEquals(TEXT, HexDecryptor.decodeShorts(data, 2, len, KEY));
        assertEquals(TEXT, StringCipher1.decodeChars(data, 2, len, KEY));
        assertEquals(TEXT, StringCodec.xorToString(data, 2, len, KEY));
        assertEquals(TEXT, HexPairDecoder.fromShorts(data, 2, len, KEY));
        assertEquals(TEXT, Strings.xorDecode(data, 2, len, KEY));
        // This class is looked up by name and its decoder is found by signature, not by method
        // name.
        Method twin = shortDecoder(Class.forName("com.google.android.material.slider.TextCodecD"));
        // The target is null because the decoder is static; the short array and the boxed ints are
        // passed as the argument list.
        assertEquals(TEXT, twin.invoke(null, data, 2, len, KEY));
    }

    @Test
    public void keyCallsFollowTheirHolderFieldAtCallTime() {
        int seedValue = CipherConstants1.seedValue;
        int offset = HexXorCodec.offset;
        // The finally block puts both static fields back, so later tests see their original
        // values.
        try {
            CipherConstants1.seedValue = 0x1234;
            // The expected value follows the seed just set, which shows that mask reads the field
            // on each call and does not cache it.
            assertEquals(0xffffff4c ^ 0x1234, StringCipher1.mask());
            HexXorCodec.offset = -5;
            assertEquals(0xFFFFFE58 ^ -5, StringDecoder.constant());
        } finally {
            CipherConstants1.seedValue = seedValue;
            HexXorCodec.offset = offset;
        }
    }

    @Test
    public void hashOfGivesTheObjectsHashAndRejectsNull() {
        Object o = new Object();
        assertEquals(o.hashCode(), HexDecryptor.hashOf(o));
        // A null argument is not turned into a default hash; it throws.
        assertThrows(NullPointerException.class, () -> HexDecryptor.hashOf(null));
    }

    /**
     * Searches the public methods, inherited ones included, for one that takes (short[], int, int,
     * int) and returns String. The first match wins. If nothing matches, the AssertionError names
     * the class.
     */
    private static Method shortDecoder(Class<?> c) {
        for (Method m : c.getMethods()) {
            if (m.getReturnType() == String.class && Arrays.equals(m.getParameterTypes(),
                    new Class<?>[] {short[].class, int.class, int.class, int.class})) {
                return m;
            }
        }
        throw new AssertionError("no short-array decoder in " + c.getName());
    }
}
