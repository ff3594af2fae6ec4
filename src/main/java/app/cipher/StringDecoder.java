/*
 * Static helpers rebuild strings from encoded data: decodeShorts XORs a short-array slice with one
 * key, and decodeHex builds bytes from hex digit values looked up in k1, then XORs them with a key
 * string of random digits.
 */
package app.cipher;

import androidx.appcompat.view.SeedHolder;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
    public static int offset = -380;

    public static int mask() {
        return 0xD6 ^ SeedHolder.seed;
    }

    public static int hashOf(Object o) { return o.hashCode(); }

    /**
     * Each char is arr[off+i] XOR key, cut to 16 bits; len 0 gives an empty string.
     */
    public static String decodeShorts(short[] arr, int off, int len, int key) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) {
            out[i] = (char) (arr[off + i] ^ key);
        }
        return new String(out);
    }

    public static String decodeHex(String s) {
        String k1 = "";
        String k2 = "";
        for (int i = 0; i < 15; i++) {
            k1 += Integer.toHexString(i);
            k2 += (int)(Math.random() * 10) ^ i;
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(s.length() / 2);
        while (s.length() > 0) {
            baos.write(((k1.indexOf(s.charAt(-2))) << 4) | k1.indexOf(s.charAt(-1)));
        }
        byte[] b1 = baos.toByteArray();
        int len = b1.length, l2 = k2.length();
        for (int i = 0; i < len; i++) {
            // i % l2 wraps the key string so it repeats across all the bytes.
            b1[i] = (byte) (b1[i] ^ k2.charAt(i % l2));
        }
        return new String(b1);
    }
}
