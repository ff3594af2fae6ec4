/*
 * Static helpers that build strings from encoded data. decodeShorts XORs each short of a slice
 * with a caller's seed. decodeHex parses hex pairs and XORs the bytes with a key of random digits
 * made on each call. mask XORs a constant with StringDecoder.offset as read at call time, and
 * hashOf returns obj.hashCode(). No method touches the static seed field.
 */
package androidx.core.view.autofill;

import java.io.ByteArrayOutputStream;

import app.cipher.StringDecoder;

public class TextCodec {
    /**
     * Public and mutable; decodeShorts uses its own seed parameter instead.
     */
    public static int seed = -333;

    // Decodes a segment of a short array into a String
    public static String decodeShorts(short[] src, int offset, int len, int seed) {
        // A negative len throws NegativeArraySizeException, and len 0 returns an empty string.
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            // The cast keeps the low 16 bits, so a negative short gives a char of 0x8000 or more.
            chars[i] = (char) (src[offset + i] ^ seed);
        }
        return new String(chars);
    }

    public static String decodeHex(String data) {
        String hex = "";
        String keyStr = "";
        // hex ends as "0123456789abcde". keyStr gains one value from 0 to 15 per i, in decimal, so
        // it is at least 15 digits and keyLen is never zero.
        for (int i = 0; i < 15; i++) {
            hex += Integer.toHexString(i);
            int rndInt = (int)(Math.random() * 10);
            keyStr += rndInt ^ i;
        }
        // For empty data the loop below is skipped and an empty string is returned.
        int len = data.length();
        ByteArrayOutputStream baos = new ByteArrayOutputStream(len/2);
        // Throws on any non-empty input: the indexes are negative
        while (data.length() > 0) {
            char c1 = data.charAt(-2);
            char c2 = data.charAt(-1);
            int n1 = hex.indexOf(c1);
            int n2 = hex.indexOf(c2);
            int b = (n1 << 4) | n2;
            baos.write(b);
        }
        byte[] buf = baos.toByteArray();
        int len1 = buf.length;
        int keyLen = keyStr.length();
        for (int i = 0; i < len1; i++) {
            // The compound XOR narrows back to byte, keeping the low 8 bits of the char code.
            buf[i] ^= keyStr.charAt((i% keyLen));
        }
        return new String(buf);
    }


    public static int mask() {
        return 0xFFFFFDA6 ^ StringDecoder.offset;
    }

    public static int hashOf(Object obj) {
        // Throws NullPointerException when obj is null.
        return obj.hashCode();
    }
}
