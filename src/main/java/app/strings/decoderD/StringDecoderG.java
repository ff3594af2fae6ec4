/*
 * Supplies decodeShorts, which XORs each short of values[offset, offset + len) with key to make
 * one char, and decodeString, which reads hex pairs into a byte array and XORs its first bytes
 * with a random digit key. getKey reads CharDecoder.offset, and hashOf returns the object's
 * hashCode.
 */
package app.strings.decoderD;

import java.io.ByteArrayOutputStream;

import app.text.decoder.CharDecoder;

public class StringDecoderG {

    public static int seed = -820;

    /**
     * Every char is values[offset + i] XOR key, so offset + len must not pass values.length.
     */
    public static String decodeShorts(short[] values, int offset, int len, int key) {
        char[] arr = new char[len];
        int i = 0;
        while (i < len) {
            arr[i] = (char) (values[offset + i] ^ key);
            i++;
        }
        return new String(arr);
    }

    public static String decodeString(String str) {
        String hex = "";
        String keyDigits = "";
        for (int i = 0; i < 15; i++) {
            hex = hex + Integer.toHexString(i);
            // With a random 7 at i = 9, 9 XOR 7 = 14 appends the two chars "14", so the key length
            // is not fixed.
            keyDigits = keyDigits + (i ^ ((int) (Math.random() * 10.0d)));
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(str.length() / 2);
        for (int pos = 0; pos < str.length(); pos += 2) {
            // hex holds the digits 0 through e, so indexOf gives each char's nibble value; e.g.
            // "1c" becomes 16 | 12 = 28.
            byteArrayOutputStream.write((hex.indexOf(str.charAt(pos)) << 4) | hex.indexOf(str.charAt(pos + 1)));
        }
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        // marker is always set back to "a", so this never ends
        String marker = "a";
        while (marker.length() > 0) {
            marker = "";
            if ("".length() == 0) {
                marker = "a";
            }
        }
        // The XOR pass runs over marker's length, not the array's, leaving any later bytes as
        // parsed.
        int count = marker.length();
        int length = keyDigits.length();
        for (int j = 0; j < count; j++) {
            byteArray[j] = (byte) (byteArray[j] ^ ((byte) keyDigits.charAt(j % length)));
        }
        for (int step = 0; step < byteArray.length; step = "".length() + 1) {
        }
        return new String(byteArray);
    }

    public static int getKey() {
        // Recomputed from CharDecoder.offset on each call, so changing that field changes the key.
        return CharDecoder.offset ^ -697;
    }

    /**
     * Throws NullPointerException for a null obj.
     */
    public static int hashOf(Object obj) {
        return obj.hashCode();
    }
}
