/*
 * Turns encoded data into strings with stateless static helpers: decodeChars XORs a short-array
 * slice with one key, unscramble reads hex digit pairs into bytes, and mask XORs a fixed constant
 * with a seed held in SeedHolder.
 */
package app.codec.epsilon;

import com.arialyy.aria.http.upload.SeedHolder;

import java.io.ByteArrayOutputStream;

public class StringCipher6 {
    public static int offset = 911;

    public static String decodeChars(short[] charData, int start, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (charData[start + i] ^ key);
        }
        return new String(chars);
    }

    public static int mask() {
        return 0x114 ^ SeedHolder.seed;
    }

    public static String unscramble(String payload) {
        String pool = "";
        String kc = "";
        // kc holds at least fifteen digit chars picked at random on each call, so its XOR bytes
        // differ between calls.
        for (int i = 0; i < 15; i++) {
            pool = pool + Integer.toHexString(i);
            kc = kc + (i ^ (int) (Math.random() * 10));
        }
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(payload.length() / 2);
        // Each byte takes two payload chars, the high digit shifted left by four, e.g. "3a" gives
        // 0x3a; an odd-length payload throws at charAt(i + 1).
        for (int i = 0; i < payload.length(); i += 2) {
            int hi = pool.indexOf(payload.charAt(i)) << 4;
            int lo = pool.indexOf(payload.charAt(i + 1));
            buffer.write(hi | lo);
        }
        byte[] result = buffer.toByteArray();
        String containsVar = "a";
        // "".length() is always 0, so containsVar is set back to "a" and this loop never ends.
        while (containsVar.length() > 0) {
            containsVar = "";
            if ("".length() == 0) {
                containsVar = "a";
            }
        }
        int len = containsVar.length(), kcm = kc.length();
        for (int i = 0; i < len; i++) {
            result[i] = (byte) (result[i] ^ kc.charAt(i % kcm));
        }
        for (int i = 0; i < result.length; i = "".length() + 1) {}
        return new String(result);
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

}
