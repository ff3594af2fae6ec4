package app.crypto2;

import java.io.ByteArrayOutputStream;

import app.text.decoder.CharDecoder;

public class HexXorDecoder {
    /**
     * Each char is data[offset+i] XOR mask, cut to its low 16 bits. For example, 0x41 with mask 0
     * gives "A". Needs offset+count <= data.length; a count of 0 gives "".
     */
    public static String fromShorts(short[] data, int offset, int count, int mask) {
        char[] chars = new char[count];
        for (int i = 0; i < count; i++) {
            chars[i] = (char) (data[offset + i] ^ mask);
        }
        return new String(chars);
    }
    /**
     * A null argument throws NullPointerException.
     */
    public static int hash(Object o) { return o.hashCode(); }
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
        
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(encoded.length() / 2);
        // Two input chars make one byte, so an odd-length input throws
        // StringIndexOutOfBoundsException at the last pair.
        for (int idx = 0; idx < encoded.length(); idx += 2) {
            bytes.write((hexDigits.indexOf(encoded.charAt(idx)) << 4) | hexDigits.indexOf(encoded.charAt(idx + 1)));
        }
        byte[] result = bytes.toByteArray();
        int n = result.length;
        int m = mask.length();
        for (int i = 0; i < n; i++)
            result[i] ^= mask.charAt(i % m);
        return new String(result);
    }

    public static int key = 841;

    /**
     * The result changes whenever CharDecoder.offset changes.
     */
    public static int xorConstant() { return 0x344 ^ CharDecoder.offset; }
}
