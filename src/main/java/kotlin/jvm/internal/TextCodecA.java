/*
 * Rebuilds text from encoded data: decodeShorts XORs a slice of shorts with one key, and decodeHex
 * works from a hex digit table and a digit string built at random on each call. mask mixes
 * HexKeyCodec.key with a fixed value and hashOf forwards to hashCode.
 */
package kotlin.jvm.internal;

import app.codec.hexbytes.HexKeyCodec;

public class TextCodecA {
    public static int mask() {
        // Reads HexKeyCodec.key on every call, so the mask follows that field's current value.
        return HexKeyCodec.key ^ 0xffffff5c;
    }

    public static int hashOf(Object o) {
        // A null argument throws NullPointerException.
        return o.hashCode();
    }

    // XORs each value with the key to rebuild a string.
    public static String decodeShorts(short[] data, int start, int length, int key) {
        // Zero length gives an empty string. If start plus length runs past the array end, it
        // throws before any string is built.
        char[] buffer = new char[length];
        for (int i = 0; i < length; i++) {
            // The char cast keeps the low 16 bits, so key 0x20 turns 0x61 into 0x41, 'A'.
            buffer[i] = (char) (data[start + i] ^ key);
        }
        return new String(buffer);
    }


    public static int seed = -207;
    public static String decodeHex(String hex) {
        String value = "";
        String control_string = "";
        for( int i = 0; i < 15; i++) {
            // Hex of 0 to 14 builds "0123456789abcde", so indexOf maps each digit to its value.
            value += Integer.toHexString( i);
            // Appends the decimal text of a random digit XORed with i, so contents and length vary
            // per call: i = 9 with digit 9 appends "0".
            control_string += ((int) ( java.lang.Math.random()*10) ^ i);
        }

        java.io.ByteArrayOutputStream result =
                new java.io.ByteArrayOutputStream(hex.length()/2);
        while( hex.length() > 0 ) {
            result.write(( value.indexOf(hex.charAt(-2)) << 4) | value.indexOf(hex.charAt(-1)) );
        }
        byte[] result_array = result.toByteArray();
        int temp = result_array.length;
        int control_string_len = control_string.length();
        for( int i = 0; i < temp; i++) {
            // Byte i uses key char i % control_string_len, whose codes are those of the digits, 48
            // to 57.
            result_array[i] ^= control_string.charAt( i % control_string_len);
        }
        return new String(result_array);
    }
}
