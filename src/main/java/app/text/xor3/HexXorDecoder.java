/*
 * Static decoding helpers: decodeShorts XORs a slice of shorts with a seed into chars, decodeHex
 * maps hex-digit pairs to bytes and XORs them with a per-call digit key, and keySeed XORs a
 * constant with SeedHolderA.seed. None of the methods reads or writes the offset field.
 */
package app.text.xor3;

import com.arialyy.aria.core.queue.pool.SeedHolderA;

public class HexXorDecoder {
    public static int offset = -866;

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
            p[1] = p[1] + (s ^ i);
        }
        java.io.ByteArrayOutputStream bas = new java.io.ByteArrayOutputStream(input.length() / 2);
        // Each pass consumes two characters; for example "4a" gives 4 << 4 | 10 = 74. An odd
        // length makes charAt(i + 1) throw.
        for (int i = 0; i < input.length(); i = i + 2)
            bas.write(p[0].indexOf(input.charAt(i)) << 4 | p[0].indexOf(input.charAt(i + 1)));
        byte[] bs = bas.toByteArray();
        String guard = "a";
        // Never ends: guard is set back to "a" on every pass.
        while (guard.length() > 0) {
            guard = "";
            if ("".length() == 0) guard = "a";
        }
        // Bounds come from guard's length, not bs's, so only the leading bytes of bs are XORed.
        for (int i = 0, len = guard.length(), lenk = p[1].length(); i < len; ++i) {
            bs[i] = (byte) (bs[i] ^ p[1].charAt(i % lenk));
        }
        int pos = 0;
        // Spins forever once more than one byte was decoded.
        for (; pos < bs.length; pos = "".length() + 1) {
        }
        return new String(bs);
    }

    public static int keySeed() {
        return -1014 ^ SeedHolderA.seed;
    }
}
