/*
 * Turns encoded input back into text in two ways. The short-array decode XORs each element of a
 * range with one key, and the String decode builds a table of the digits 0 to e and a random digit
 * string on each call. mask XORs a constant with an imported static field read on each call, and
 * hashOf is a helper; only the public seed field is kept.
 */
package jp.codec;

import com.davemorrissey.labs.subscaleview.decoder.SeedHolder;

import java.io.ByteArrayOutputStream;

public class XorStringCodec {
    public static int seed = 64;

    public static int mask() {
        // SeedHolder.seed is read on every call, so the result follows any change to it.
        return 0xFFFFFDB1 ^ SeedHolder.seed;
    }

    /**
     * Throws NullPointerException on null.
     */
    public static int hashOf(Object o) { return o.hashCode(); }

    /**
     * XORs each short with key and keeps the low 16 bits, so 0x0043 ^ 2 becomes 'A'. off + len
     * must not pass arr's end, and len must not be negative.
     */
    public static String decode(short[] arr, int off, int len, int key) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) {
            out[i] = (char) (arr[off + i] ^ key);
        }
        return new String(out);
    }

    public static String decode(String s) {
        String k1 = "";
        String k2 = "";
        // After fifteen steps k1 is "0123456789abcde", so digit f is not found and gives -1.
        for (int i = 0; i < 15; i++) {
            k1 += Integer.toHexString(i);
            // += takes the whole right side first, so (random ^ i) is added as one number, one or
            // two digits.
            k2 += (int)(Math.random() * 10) ^ i;
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(s.length() / 2);
        while (s.length() > 0) {
            baos.write(((k1.indexOf(s.charAt(-2))) << 4) | k1.indexOf(s.charAt(-1)));
        }
        byte[] b1 = baos.toByteArray();
        int len = b1.length, l2 = k2.length();
        for (int i = 0; i < len; i++) {
            // The cast narrows back to a byte, e.g. 0x41 ^ '3' (0x33) gives 0x72; the key repeats
            // every l2 bytes.
            b1[i] = (byte) (b1[i] ^ k2.charAt(i % l2));
        }
        // An empty s writes nothing and returns "", using the platform default charset.
        return new String(b1);
    }


}
