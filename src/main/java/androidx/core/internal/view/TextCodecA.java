/*
 * Offers a short-array decoder, a hex decoder, a mask and a hash helper as independent static
 * functions. decodeShorts maps each short of src[offset, offset + len) to a char by XOR with seed.
 * decodeHex reads hex pairs into bytes and XORs them in turn with the digits of keyStr.
 * Math.random refills keyStr on each call, so the same data can give different results. mask XORs
 * a constant with SeedHolderA.seed as it stands when called.
 */
package androidx.core.internal.view;

import androidx.documentfile.SeedHolderA;

import java.io.ByteArrayOutputStream;

public class TextCodecA {
    /**
     * Not read by any method here; the decodeShorts parameter of the same name hides it.
     */
    public static int seed = 176;

    // Decodes a segment of a short array into a String
    public static String decodeShorts(short[] src, int offset, int len, int seed) {
        // A negative len throws NegativeArraySizeException. offset + len must stay within src, or
        // indexing throws.
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            // The cast keeps the low 16 bits of the XOR, so a negative short comes out as a char
            // from 0x8000 up.
            chars[i] = (char) (src[offset + i] ^ seed);
        }
        return new String(chars);
    }


    public static int mask() {
        return 0xFFFFFCD3 ^ SeedHolderA.seed;
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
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
            // Only lowercase digits up to 'e' are in hex. Any other char gives -1.
            int n1 = hex.indexOf(c1);
            int n2 = hex.indexOf(c2);
            // For "f0", n1 is -1 and n2 is 0, so b is -16 and write stores 0xF0.
            int b = (n1 << 4) | n2;
            baos.write(b);
        }

        byte[] buf = baos.toByteArray();
        int len1 = buf.length;
        // Each key entry is rndInt ^ i, from 0 to 15, so keyLen is at least 15 and the modulo
        // never divides by zero.
        int keyLen = keyStr.length();
        for (int i = 0; i < len1; i++) {
            buf[i] ^= keyStr.charAt((i % keyLen));
        }
        return new String(buf);
    }
}
