/*
 * Static helpers with no shared state turn encoded data into strings: decodeChars XORs a
 * short-array slice with a key, unscramble reads hex digit pairs and XORs the bytes with a digit
 * string built at random per call, and mask XORs a constant with a seed.
 */
package app.codec.delta;

import com.arialyy.aria.core.command.SeedHolder;

import java.io.ByteArrayOutputStream;

public class StringCipher4 {
    public static int offset = -825;

    public static String decodeChars(short[] charData, int start, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (charData[start + i] ^ key);
        }
        return new String(chars);
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    /**
     * XORs a fixed constant with SeedHolder.seed, read on each call, so a changed seed changes the
     * result.
     */
    public static int mask() {
        return 0xffffff21 ^ SeedHolder.seed;
    }

    public static String unscramble(String payload) {
        String pool = "";
        String kc = "";
        for (int i = 0; i < 15; i++) {
            // pool becomes the hex digits 0 through e, so indexOf yields each digit's value.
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
