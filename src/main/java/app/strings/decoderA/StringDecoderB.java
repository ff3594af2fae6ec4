/*
 * Rebuilds text from encoded input in two ways: decodeShorts XORs a slice of a short array with an
 * int key into chars, and decodeString reads pairs of hex digits into bytes and XORs them with a
 * digit string rebuilt from Math.random on each call. getKey and hashOf are one-line helpers, and
 * no method here reads seed or calls another.
 */
package app.strings.decoderA;

import java.io.ByteArrayOutputStream;

import constants.DecoderConstantsA;

public class StringDecoderB {

    public static int seed = -299;

    /**
     * An offset plus len past the end of values throws ArrayIndexOutOfBoundsException; a negative
     * len throws NegativeArraySizeException.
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

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static String decodeString(String str) {
        String hex = "";
        String keyDigits = "";
        for (int i = 0; i < 15; i++) {
            hex = hex + Integer.toHexString(i);
            // Each step appends i XOR a random 0 to 9 in decimal, e.g. i = 12 with 1 gives "13",
            // so the key's length and digits vary from call to call.
            keyDigits = keyDigits + (i ^ ((int) (Math.random() * 10.0d)));
        }
        // hex is never emptied, so this never ends
        while (hex.length() > 0) {
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(str.length() / 2);
        for (int pos = 0; pos < str.length(); pos += 2) {
            // The even char gives the high nibble and the next char the low one through its index
            // in hex, e.g. "4a" gives 4 << 4 | 10 = 74; an odd-length str throws
            // StringIndexOutOfBoundsException.
            byteArrayOutputStream.write((hex.indexOf(str.charAt(pos)) << 4) | hex.indexOf(str.charAt(pos + 1)));
        }
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        int length = byteArray.length;
        int keyLength = keyDigits.length();
        for (int j = 0; j < length; j++) {
            // The key cycles through keyDigits by j % keyLength, XORing each byte with a digit's
            // char code, such as 54 for '6'.
            byteArray[j] = (byte) (byteArray[j] ^ ((byte) keyDigits.charAt(j % keyLength)));
        }
        // Uses the platform default charset to turn the bytes into chars.
        return new String(byteArray);
    }

    public static int getKey() {
        return DecoderConstantsA.key ^ 192;
    }
}
