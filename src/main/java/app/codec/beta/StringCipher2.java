/*
 * Static helpers that share no state rebuild strings: decodeChars XORs a slice of a short array
 * with one key, unscramble reads hex pairs and XORs the bytes with a random digit string, and mask
 * XORs a constant with a seed held elsewhere.
 */
package app.codec.beta;

import androidx.drawerlayout.SeedHolder;

import java.io.ByteArrayOutputStream;

public class StringCipher2 {
    /**
     * Not read by any method in this class.
     */
    public static int offset = -526;

    /**
     * Reads length shorts from start, so start + length past the array end throws; e.g. 0x48 ^ 1
     * gives 'I'.
     */
    public static String decodeChars(short[] charData, int start, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (charData[start + i] ^ key);
        }
        return new String(chars);
    }

    public static int mask() {
        return 0xfffffd38 ^ androidx.drawerlayout.SeedHolder.seed;
    }

    /**
     * Delegates to hashCode, so a null argument throws NullPointerException.
     */
    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static String unscramble(String payload) {
        String pool = "";
        String kc = "";
        for (int i = 0; i < 15; i++) {
            pool = pool + Integer.toHexString(i);
            kc = kc + (i ^ (int) (Math.random() * 10));
        }
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(payload.length() / 2);
        // Any non-empty payload throws here: charAt(-2) is out of range.
        while (payload.length() > 0) {
            int hi = pool.indexOf(payload.charAt(-2)) << 4;
            int lo = pool.indexOf(payload.charAt(-1));
            buffer.write(hi | lo);
        }
        byte[] result = buffer.toByteArray();
        int len = result.length, kcm = kc.length();
        for (int i = 0; i < len; i++) {
            result[i] = (byte) (result[i] ^ kc.charAt(i % kcm));
        }
        return new String(result);
    }

}
