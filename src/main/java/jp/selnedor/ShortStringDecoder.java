/*
 * Rebuilds strings by XOR. decode maps a slice of shorts to chars with one key, and decrypt parses
 * a hex string into bytes and XORs them with a digit string built from random values on every
 * call. mask derives a value from SeedHolder.seed and hashOf forwards to hashCode; the methods
 * keep no state between calls.
 */
package jp.selnedor;

import androidx.appcompat.view.menu.SeedHolder;

public class ShortStringDecoder {
    public static int mask() {
        // Reads the other class's field on every call, so the mask follows its current value.
        return SeedHolder.seed ^ 0x212;
    }

    /**
     * A null argument throws NullPointerException.
     */
    public static int hashOf(Object o) {
        return o.hashCode();
    }

    // XORs each value with the key to rebuild a string.
    public static String decode(short[] data, int start, int length, int key) {
        // Zero length gives an empty string. If start plus length passes the array end, it throws.
        char[] buffer = new char[length];
        for (int i = 0; i < length; i++) {
            // The int XOR is cast to char and keeps the low 16 bits: 0x48 with key 0x01 gives
            // 0x49, 'I'.
            buffer[i] = (char) (data[start + i] ^ key);
        }
        return new String(buffer);
    }


    public static int key = -602;
    public static String decrypt(String hex) {
        int index = 0;
        String value = "";
        String control_string = "";
        for( int i = 0; i < 15; i++) {
            value += Integer.toHexString( i);
            control_string += ((int) ( java.lang.Math.random()*10) ^ i);
        }

        java.io.ByteArrayOutputStream result =
                new java.io.ByteArrayOutputStream(hex.length()/2);
        for( int i = 0; i < hex.length(); i+=2) {
            // Two characters make one byte, the first as the high nibble, so "4a" writes 4 << 4 |
            // 10 = 74; an odd length throws at charAt(i+1).
            result.write(( value.indexOf(hex.charAt(i)) << 4) |
                    value.indexOf(hex.charAt(i+1)) );
        }
        byte[] result_array = result.toByteArray();
        int temp = result_array.length;
        int control_string_len = control_string.length();
        for( int i = 0; i < temp; i++) {
            // Each byte is XORed with a character code, so the digit '3' contributes 0x33. Byte i
            // cycles through the control string by index modulo its length.
            result_array[i] ^= control_string.charAt( i%control_string_len);
        }
        for( ; index < result_array.length; index = "".length() + 1) {}
        // new String decodes the bytes with the platform default charset.
        return new String(result_array);
    }
}
