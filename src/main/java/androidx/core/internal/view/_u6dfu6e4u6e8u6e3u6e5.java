package androidx.core.internal.view;

import androidx.documentfile._u6e3u6e1u6e6u6e2;

import java.io.ByteArrayOutputStream;

public class _u6dfu6e4u6e8u6e3u6e5 {
    public static int _۟ۤۨۡ۠ = 176;

    // Decodes a segment of a short array into a String
    public static String _۟ۧۤۡ۟(short[] src, int offset, int len, int seed) {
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


    public static int _ۤۥ۟ۨ() {
        return 0xFFFFFCD3 ^ _u6e3u6e1u6e6u6e2._ۧۧۡ۠;
    }

    public static int ۥۤ۟(Object obj) {
        return obj.hashCode();
    }

    public static String _ۧۨۨ۠(String data) {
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
