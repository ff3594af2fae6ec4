/*
 * Static helpers that build strings. fromShorts XORs a slice of shorts into chars. decodeHex pairs
 * hex digits and XORs the bytes with a random digit mask. xorConstant mixes a fixed value with
 * SeedHolder.seed.
 */
package app.codec2;

import java.io.ByteArrayOutputStream;

import xyz.doikki.videoplayer.render.SeedHolder;

public class HexPairDecoder {
    /**
     * Each char is data[offset+i] XOR mask; the cast to char keeps the low 16 bits. Requires
     * offset+count <= data.length.
     */
    public static String fromShorts(short[] data, int offset, int count, int mask) {
        char[] chars = new char[count];
        for (int i = 0; i < count; i++) {
            chars[i] = (char) (data[offset + i] ^ mask);
        }
        return new String(chars);
    }
    
    public static int key = 510;

    /**
     * Reads SeedHolder.seed on each call, so the result follows that field.
     */
    public static int xorConstant() { return 0x4a ^ SeedHolder.seed; }
    public static String decodeHex(String encoded) {
        String hexDigits = "";
        String mask = "";
        // hexDigits becomes the 15 digits "0" through "e". Each step appends (randomDigit ^ i) in
        // decimal to mask, so mask's length varies: for i=12 and digit 3, it appends "15".
        for (int i = 0; i < 15; i++) {
            hexDigits += Integer.toHexString(i);
            mask += (int) (java.lang.Math.random() * 10) ^ i;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(encoded.length() / 2);
        // throws for any non-empty input: the indices are negative
        while (encoded.length() > 0) {
            out.write((hexDigits.indexOf(encoded.charAt(-2)) << 4) | hexDigits.indexOf(encoded.charAt(-1)));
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
