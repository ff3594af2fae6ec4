package app.regex;

import java.io.ByteArrayOutputStream;

import app.keys.MediaTextCodecA;

public class ShortKeyDecoder {
    /**
     * mask may be negative, but the char cast keeps only the low 16 bits of the XOR, so the sign
     * bits drop out. offset+count must not pass data.length.
     */
    public static String fromShorts(short[] data, int offset, int count, int mask) {
        char[] chars = new char[count];
        for (int i = 0; i < count; i++) {
            chars[i] = (char) (data[offset + i] ^ mask);
        }
        return new String(chars);
    }
    public static int key = -607;

    /**
     * Tracks MediaTextCodecA.seed at call time.
     */
    public static int xorConstant() { return 0x24e ^ MediaTextCodecA.seed; }

    public static String decodeHex(String encoded) {
        String hexDigits = "";
        String mask = "";
        for (int i = 0; i < 15; i++) {
            hexDigits += Integer.toHexString(i);
            mask += (int) (java.lang.Math.random() * 10) ^ i;
        }
        
        // never terminates: hexDigits is never empty
        do {
            
        } while(hexDigits.length() > 0);
        
        ByteArrayOutputStream out = new ByteArrayOutputStream(encoded.length() / 2);
        // Two chars per byte; an odd-length input throws StringIndexOutOfBoundsException.
        for (int idx = 0; idx < encoded.length(); idx += 2) {
            out.write((hexDigits.indexOf(encoded.charAt(idx)) << 4) | hexDigits.indexOf(encoded.charAt(idx + 1)));
        }
        byte[] result = out.toByteArray();
        int n = result.length;
        int m = mask.length();
        for (int i = 0; i < n; i++)
            result[i] ^= mask.charAt(i % m);
        return new String(result);
    }
    /**
     * A null argument throws NullPointerException.
     */
    public static int hash(Object o) { return o.hashCode(); }
}
