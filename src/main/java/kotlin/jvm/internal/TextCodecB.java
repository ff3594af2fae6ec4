/*
 * Rebuilds text with XOR: decodeShorts applies one key to a slice of shorts, and decodeHex reads
 * hex pairs into bytes next to a digit string built at random on each call. mask combines
 * jp.wasabeef.recyclerview.SeedHolder.seed with a fixed value and hashOf forwards to hashCode.
 * Nothing is stored between calls.
 */
package kotlin.jvm.internal;

import jp.wasabeef.recyclerview.SeedHolder;

public class TextCodecB {
    public static int mask() {
        // Re-read on every call, so reassigning SeedHolder.seed changes the mask at once.
        return SeedHolder.seed ^ 0xfffffd2e;
    }

    public static int hashOf(Object o) {
        // A null argument throws NullPointerException.
        return o.hashCode();
    }

    // XORs each value with the key to rebuild a string.
    public static String decodeShorts(short[] data, int start, int length, int key) {
        // Both the data value and the key are widened to int, and the cast drops everything above
        // 16 bits.
        char[] buffer = new char[length];
        // Reads data[start] through data[start + length - 1]; a negative length has already thrown
        // NegativeArraySizeException, and zero gives an empty string.
        for (int i = 0; i < length; i++) {
            buffer[i] = (char) (data[start + i] ^ key);
        }
        return new String(buffer);
    }


    public static int seed = 528;
    public static String decodeHex(String hex) {
        int index = 0;
        String value = "";
        String control_string = "";
        for( int i = 0; i < 15; i++) {
            // This builds "0123456789abcde", and indexOf then returns a digit's numeric value.
            value += Integer.toHexString( i);
            // Each entry is a random digit XORed with i, written in decimal, so its contents and
            // length change on every call.
            control_string += ((int) ( java.lang.Math.random()*10) ^ i);
        }

        java.io.ByteArrayOutputStream result =
                new java.io.ByteArrayOutputStream(hex.length()/2);
        // The loop steps by two, so "4e" becomes 4 << 4 | 14 = 78 in a single write.
        for( int i = 0; i < hex.length(); i+=2) {
            // Each pair of characters forms one byte. Odd-length input throws at charAt(i+1).
            result.write(( value.indexOf(hex.charAt(i)) << 4) |
                    value.indexOf(hex.charAt(i+1)) );
        }
        byte[] result_array = result.toByteArray();
        int temp = result_array.length;
        int control_string_len = control_string.length();
        while( temp > 0) {
            result_array[-1] ^= control_string.charAt( -1 % control_string_len);
        }
        for( ; index < result_array.length; index = "".length() + 1) {}
        return new String(result_array);
    }
}
