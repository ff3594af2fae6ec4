/*
 * Turns encoded input back into text. decode maps an array range of shorts to chars by XOR with
 * one key, decodeString builds a digit table and a random digit string and reads its input as hex
 * pairs, and getKey mixes a constant with an imported static field. Only the public seed field is
 * kept between calls.
 */
package jp.almetia;

import androidx.core.accessibilityservice.SeedHolder;

import java.io.ByteArrayOutputStream;

public class StringDecoder {

    public static int seed = 422;

    /**
     * Each output char is x[offset + i] XOR key, so len must fit inside x after offset. For
     * example, x = {5, 6} with key 3 gives chars 6 and 5.
     */
    public static String decode(short[] x, int offset, int len, int key) {
        // A negative len throws NegativeArraySizeException; len 0 returns "".
        char[] arr = new char[len];
        int i = 0;
        while (i < len) {
            arr[i] = (char) (x[offset + i] ^ key);
            i++;
        }
        return new String(arr);
    }

    /**
     * Throws NullPointerException when obj is null.
     */
    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static String decodeString(String str) {
        String hex = "";
        String keyDigits = "";
        for (int i = 0; i < 15; i++) {
            // hex ends as the characters 0 to e, so indexOf returns -1 for 'f' or uppercase
            // digits.
            hex = hex + Integer.toHexString(i);
            keyDigits = keyDigits + (i ^ ((int) (Math.random() * 10.0d)));
        }
        // hex is never emptied, so this never ends
        while (hex.length() > 0) {
        }
        // The capacity is a starting size; one byte is written per pair.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(str.length() / 2);
        for (int pos = 0; pos < str.length(); pos += 2) {
            // Each pair of chars becomes one byte, so str needs an even length.
            byteArrayOutputStream.write((hex.indexOf(str.charAt(pos)) << 4) | hex.indexOf(str.charAt(pos + 1)));
        }
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        int length = byteArray.length;
        int keyLength = keyDigits.length();
        for (int j = 0; j < length; j++) {
            // Each byte is XORed with a digit character, 0x30 to 0x39, that cycles by position.
            byteArray[j] = (byte) (byteArray[j] ^ ((byte) keyDigits.charAt(j % keyLength)));
        }
        // new String(byte[]) uses the platform default charset.
        return new String(byteArray);
    }

    public static int getKey() {
        // SeedHolder.seed is read on each call, so a change to it changes the result.
        return SeedHolder.seed ^ 0x142;
    }
}
