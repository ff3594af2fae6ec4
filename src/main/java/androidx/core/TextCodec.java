/*
 * Builds strings from encoded input and offers two int helpers; the methods share no state.
 * decodeShorts XORs a slice of a short array with the caller's seed, one char per short. decodeHex
 * turns each pair of hex chars into one byte, then XORs the bytes with a key of decimal digits
 * that Math.random builds afresh on each call. mask XORs a fixed constant with SeedSource.seed,
 * and hashOf hands back obj.hashCode().
 */
package androidx.core;

import java.io.ByteArrayOutputStream;

import strings.SeedSource;

public class TextCodec {
    /**
     * Public and mutable, but none of these methods reads it: decodeShorts uses its own parameter
     * of the same name.
     */
    public static int seed = 842;

    // Decodes a segment of a short array into a String
    public static String decodeShorts(short[] src, int offset, int len, int seed) {
        // A negative len throws NegativeArraySizeException, and len 0 returns an empty string.
        // offset + len must not pass src.length.
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            // The short sign-extends before the XOR, and the cast keeps the low 16 bits: src value
            // -1 with seed 0 gives char 0xFFFF.
            chars[i] = (char) (src[offset + i] ^ seed);
        }
        return new String(chars);
    }


    public static int mask() {
        // XOR-ing the result with the same constant gives the field value back.
        return 0xFFFFFD98 ^ SeedSource.seed;
    }

    public static String decodeHex(String data) {
        int pos = 0;
        String hex = "";
        String keyStr = "";
        // hex becomes "0123456789abcde", without 'f'. Each pass appends rndInt ^ i, a value from 0
        // to 15, so keyStr ends up 15 to 30 digits long.
        for (int i = 0; i < 15; i++) {
            hex += Integer.toHexString(i);
            int rndInt = (int)(Math.random() * 10);
            keyStr += rndInt ^ i;
        }
        int len = data.length();
        ByteArrayOutputStream baos = new ByteArrayOutputStream(len/2);
        for (int i = 0; i < len; i+=2) {
            char c1 = data.charAt(i);
            char c2 = data.charAt(i + 1);
            int n1 = hex.indexOf(c1);
            int n2 = hex.indexOf(c2);
            int b = (n1 << 4) | n2;
            baos.write(b);
        }
        byte[] buf = baos.toByteArray();
        // Never exits: flag is set back to "a" on every pass
        String flag = "a";
        while (flag.length() > 0) {
            flag = "";
            if ("".length() == 0) {
                flag = "a";
            }
        }
        int flagLen = flag.length();
        int keyLen = keyStr.length();
        for (int i = 0; i < flagLen; i++) {
            buf[i] ^= keyStr.charAt((i% keyLen));
        }
        // Never exits once buf holds more than one byte
        for (; pos < buf.length; pos = "".length() + 1) {
        }
        return new String(buf);
    }

    public static int hashOf(Object obj) {
        // Throws NullPointerException when obj is null.
        return obj.hashCode();
    }
}
