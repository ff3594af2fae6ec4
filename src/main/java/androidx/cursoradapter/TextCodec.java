/*
 * Stateless static helpers. decodeShorts maps each short of a slice to a char by XOR with the
 * caller's seed. decodeHex converts hex pairs into bytes, then XORs byte i with keyStr.charAt(i %
 * keyLen). keyStr is made of random digits on every call, so results can vary from one call to the
 * next. mask XORs 0x3f8 with the imported SeedHolder.seed, and hashOf returns hashCode.
 */
package androidx.cursoradapter;

import com.arialyy.aria.core.config.SeedHolder;

import java.io.ByteArrayOutputStream;

public class TextCodec {
    /**
     * Public and mutable, yet unread here; decodeShorts has its own seed parameter.
     */
    public static int seed = -325;

    // Decodes a segment of a short array into a String
    public static String decodeShorts(short[] src, int offset, int len, int seed) {
        // A negative len throws NegativeArraySizeException, and len 0 returns an empty string.
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            // The short sign-extends before the XOR: value -1 with seed 0 gives char 0xFFFF.
            chars[i] = (char) (src[offset + i] ^ seed);
        }
        return new String(chars);
    }

    public static String decodeHex(String data) {
        String hex = "";
        String keyStr = "";
        for (int i = 0; i < 15; i++) {
            hex += Integer.toHexString(i);
            int rndInt = (int)(Math.random() * 10);
            keyStr += rndInt ^ i;
        }
        // Never exits: hex is never empty here
        while (hex.length() > 0) {
        }
        int len = data.length();
        ByteArrayOutputStream baos = new ByteArrayOutputStream(len/2);
        for (int i = 0; i < len; i+=2) {
            char c1 = data.charAt(i);
            char c2 = data.charAt(i + 1);
            int n1 = hex.indexOf(c1);
            int n2 = hex.indexOf(c2);
            // For "3c", n1 is 3 and n2 is 12, so b is 48 | 12 = 60, byte 0x3C.
            int b = (n1 << 4) | n2;
            baos.write(b);
        }

        byte[] buf = baos.toByteArray();
        int len1 = buf.length;
        // keyStr holds at least 15 decimal digits, so keyLen is never zero in the modulo below.
        int keyLen = keyStr.length();
        for (int i = 0; i < len1; i++) {
            buf[i] ^= keyStr.charAt((i% keyLen));
        }
        // The bytes are decoded with the platform default charset.
        return new String(buf);
    }


    public static int mask() {
        return 0x3f8 ^ SeedHolder.seed;
    }

    public static int hashOf(Object obj) {
        // Throws NullPointerException when obj is null.
        return obj.hashCode();
    }
}
