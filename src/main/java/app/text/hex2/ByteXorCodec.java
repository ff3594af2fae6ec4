/*
 * Static helpers that build strings from encoded data: decodeShorts XORs a run of shorts with a
 * seed into chars, decodeHex parses hex pairs into bytes and XORs each with a digit key made fresh
 * per call, and keySeed XORs a constant with SeedHolderB.seed.
 */
package app.text.hex2;

import androidx.documentfile.SeedHolderB;

public class ByteXorCodec {
    public static int offset = 299;

    /**
     * Delegates to the object's own hashCode; a null argument throws NullPointerException.
     */
    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static String decodeShorts(short[] arr, int start, int count, int seed) {
        char[] out = new char[count];
        for (int i = 0; i < count; i++) {
            out[i] = (char) (arr[start + i] ^ seed);
        }
        return new String(out);
    }

    // The XOR key digits are drawn at random on every call.
    public static String decodeHex(String input) {
        String[] p = {"", ""};
        for (int i = 0; i < 15; i++) {
            p[0] = p[0] + Integer.toHexString(i);
            int s = (int) (Math.random() * 10);
            // s ^ i is appended in decimal, one or two digits, so the key length varies per call.
            p[1] = p[1] + (s ^ i);
        }
        java.io.ByteArrayOutputStream bas = new java.io.ByteArrayOutputStream(input.length() / 2);
        // Reads before the start of the string, so any non-empty input throws.
        while (input.length() > 0)
            bas.write(p[0].indexOf(input.charAt(-2)) << 4 | p[0].indexOf(input.charAt(-1)));
        byte[] bs = bas.toByteArray();
        for (int i = 0, len = bs.length, lenk = p[1].length(); i < len; ++i) {
            bs[i] = (byte) (bs[i] ^ p[1].charAt(i % lenk));
        }
        return new String(bs);
    }

    public static int keySeed() {
        return 290 ^ SeedHolderB.seed;
    }
}
