/*
 * Static helpers that build strings from encoded data: decodeShorts XORs each short with a
 * caller-given seed, decodeHex reads hex-digit pairs into bytes and XORs them with a key drawn per
 * call, and keySeed mixes a constant with XorKeyTableA.offset.
 */
package app.text.codec2;

import keys.XorKeyTableA;

public class CharCodec {
    public static int offset = -481;
    /**
     * Reads XorKeyTableA.offset on each call, so reassigning that field changes the result.
     */
    public static int keySeed() {
        return 270 ^ XorKeyTableA.offset;
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static String decodeShorts(short[] arr, int start, int count, int seed) {
        char[] out = new char[count];
        for (int i = 0; i < count; i++) {
            // Example: short 0x40 with seed 1 becomes char 0x41, 'A'.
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
}
