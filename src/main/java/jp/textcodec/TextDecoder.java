/*
 * Rebuilds text two ways: decode XORs a slice of shorts with one key, and unscramble turns hex
 * pairs into bytes and XORs them with a digit string built at random per call. mask mixes a fixed
 * value with keys.CipherConstants2.seedValue and hashOf forwards to hashCode.
 */
package jp.textcodec;

import java.io.ByteArrayOutputStream;

import keys.CipherConstants2;

public class TextDecoder {
    /**
     * The decode parameter named offset shadows this static field inside that method.
     */
    public static int offset = 860;

    /**
     * The result has exactly length chars. charData must hold offset + length entries, or an index
     * exception is thrown.
     */
    public static String decode(short[] charData, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // Both operands widen to int and the char cast keeps the low 16 bits: 0x61 ^ 0x20
            // gives 0x41, 'A'.
            chars[i] = (char) (charData[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static String unscramble(String payload) {
        String pool = "";
        String kc = "";
        // pool gets one hex digit per step, 0 to e. kc gets the decimal text of each i ^ digit.
        for (int i = 0; i < 15; i++) {
            pool = pool + Integer.toHexString(i);
            kc = kc + (i ^ (int) (Math.random() * 10));
        }
        // pool is never empty, so this loop never ends.
        while (pool.length() > 0) {}
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(payload.length() / 2);
        // A null payload throws on length(). An odd length throws on the last charAt(i + 1).
        for (int i = 0; i < payload.length(); i += 2) {
            // indexOf returns a digit's place in pool, so 'c' gives 12 and hi becomes 0xc0.
            int hi = pool.indexOf(payload.charAt(i)) << 4;
            int lo = pool.indexOf(payload.charAt(i + 1));
            buffer.write(hi | lo);
        }
        byte[] result = buffer.toByteArray();
        int len = result.length, kcm = kc.length();
        for (int i = 0; i < len; i++) {
            result[i] = (byte) (result[i] ^ kc.charAt(i % kcm));
        }
        // Bytes are turned back into text with the platform default charset.
        return new String(result);
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static int mask() {
        // Reads seedValue on each call, so reassigning it changes the result.
        return 0xfffffcc9 ^ keys.CipherConstants2.seedValue;
    }

}
