/*
 * Four unrelated static helpers. decodeShorts XORs len shorts from src, beginning at offset, with
 * a given seed and returns them as chars. decodeHex turns pairs of hex chars into bytes against
 * the alphabet "0123456789abcde" and XORs them with keyStr, a digit string rebuilt from
 * Math.random on each call. mask XORs 0x236 with ShortXorDecoder.key, and hashOf forwards to
 * hashCode.
 */
package androidx.core.viewtree;

import java.io.ByteArrayOutputStream;

import app.crypto2.ShortXorDecoder;

public class TextCodec {
    /**
     * Public and mutable; it is shadowed inside decodeShorts by the parameter and unread here.
     */
    public static int seed = 492;

    // Decodes a segment of a short array into a String
    public static String decodeShorts(short[] src, int offset, int len, int seed) {
        // A negative len throws NegativeArraySizeException. offset + len must stay within src.
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            // For example, 0x61 with seed 0x20 gives 0x41, 'A'. Only the low 16 bits of the XOR
            // are kept.
            chars[i] = (char) (src[offset + i] ^ seed);
        }
        return new String(chars);
    }


    public static int hashOf(Object obj) {
        // Throws NullPointerException when obj is null.
        return obj.hashCode();
    }

    public static int mask() {
        // XOR-ing the result with 0x236 again gives the field value back.
        return 0x236 ^ ShortXorDecoder.key;
    }

    public static String decodeHex(String data) {
        int pos = 0;
        String hex = "";
        String keyStr = "";
        // Each pass adds rndInt ^ i in decimal, 0 to 15, so keyStr has 15 to 30 digits.
        for (int i = 0; i < 15; i++) {
            hex += Integer.toHexString(i);
            int rndInt = (int)(Math.random() * 10);
            keyStr += rndInt ^ i;
        }
        int len = data.length();
        ByteArrayOutputStream baos = new ByteArrayOutputStream(len/2);
        // An odd-length input throws on charAt(i + 1). An empty input leaves buf empty, and "" is
        // returned.
        for (int i = 0; i < len; i+=2) {
            char c1 = data.charAt(i);
            char c2 = data.charAt(i + 1);
            int n1 = hex.indexOf(c1);
            int n2 = hex.indexOf(c2);
            // For "a0", n1 is 10 and n2 is 0, so b is 160, stored as byte 0xA0.
            int b = (n1 << 4) | n2;
            baos.write(b);
        }

        byte[] buf = baos.toByteArray();
        int len1 = buf.length;
        int keyLen = keyStr.length();
        // Throws whenever buf is not empty: the index is negative
        while (len1 > 0) {
            buf[-1] ^= keyStr.charAt((-1 % keyLen));
        }
        for (; pos < buf.length; pos = "".length() + 1) {
        }
        return new String(buf);
    }
}
