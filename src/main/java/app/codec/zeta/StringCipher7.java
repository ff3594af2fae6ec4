/*
 * Rebuilds strings through static helpers that share no state: decodeChars XORs a short-array
 * slice with a key, unscramble parses hex digit pairs into bytes and XORs them with a random digit
 * string, and mask XORs a constant with a seed in CipherConstants3.
 */
package app.codec.zeta;

import java.io.ByteArrayOutputStream;

import masks.CipherConstants3;

public class StringCipher7 {
    public static int offset = -272;

    /**
     * Each char is charData[start + i] ^ key in its low 16 bits.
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
        for (int i = 0; i < 15; i++) {
            pool = pool + Integer.toHexString(i);
            kc = kc + (i ^ (int) (Math.random() * 10));
        }
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(payload.length() / 2);
        // Two payload chars make one byte, high digit shifted left by four, e.g. "1b" gives 0x1b;
        // odd lengths throw at charAt(i + 1).
        for (int i = 0; i < payload.length(); i += 2) {
            int hi = pool.indexOf(payload.charAt(i)) << 4;
            int lo = pool.indexOf(payload.charAt(i + 1));
            buffer.write(hi | lo);
        }
        byte[] result = buffer.toByteArray();
        int len = result.length, kcm = kc.length();
        // XORs byte i with the char code of kc at i mod its length, so key chars repeat once the
        // bytes outrun kc.
        for (int i = 0; i < len; i++) {
            result[i] = (byte) (result[i] ^ kc.charAt(i % kcm));
        }
        // i is reset to 1 on every step, so this spins forever once result has two or more bytes.
        for (int i = 0; i < result.length; i = "".length() + 1) {}
        return new String(result);
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static int mask() {
        return 0xfffffce2 ^ CipherConstants3.seedValue;
    }

}
