/*
 * Rebuilds strings from encoded data with static helpers that share no state: decodeChars XORs a
 * short-array slice with one key, unscramble parses hex pairs and XORs the bytes with a random
 * digit key, and mask XORs a constant with another class's seed.
 */
package app.codec.alpha;

import java.io.ByteArrayOutputStream;

import seeds.CipherConstants1;

public class StringCipher1 {
    public static int offset = -220;

    /**
     * Each char is the short at start + i XORed with key, cut to 16 bits, e.g. 0x0041 ^ 3 gives
     * 'B'.
     */
    public static String decodeChars(short[] charData, int start, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (charData[start + i] ^ key);
        }
        return new String(chars);
    }

    public static String unscramble(String payload) {
        String pool = "";
        String kc = "";
        // pool ends as the hex digits 0 through e, so indexOf gives a digit's value; kc gets i XOR
        // a random 0 to 9 in decimal, e.g. 12 ^ 5 gives "9", so it varies per call.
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

    public static int mask() {
        return 0xffffff4c ^ CipherConstants1.seedValue;
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

}
