/*
 * Offers decodeShorts, which XORs each element of a short slice with a key to build a String, and
 * decodeString, which maps hex pairs to bytes and XORs them with a digit key made from Math.random
 * per call. getKey reads XorStringDecoder.mask, and hashOf forwards to hashCode.
 */
package app.strings.decoderD;

import java.io.ByteArrayOutputStream;

import app.text2.XorStringDecoder;

public class StringDecoderF {

    public static int seed = -519;

    /**
     * offset + len past values.length throws ArrayIndexOutOfBoundsException; len 0 yields "".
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
        // A null obj throws NullPointerException here.
        return obj.hashCode();
    }

    public static String decodeString(String str) {
        String hex = "";
        String keyDigits = "";
        for (int i = 0; i < 15; i++) {
            hex = hex + Integer.toHexString(i);
            // Appends i XOR a random value in 0 to 9, e.g. 3 XOR 5 appends "6".
            keyDigits = keyDigits + (i ^ ((int) (Math.random() * 10.0d)));
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(str.length() / 2);
        while (str.length() > 0) {
            byteArrayOutputStream.write((hex.indexOf(str.charAt(-2)) << 4) | hex.indexOf(str.charAt(-1)));
        }
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        int length = byteArray.length;
        int keyLength = keyDigits.length();
        for (int j = 0; j < length; j++) {
            // XORs byte j with key char j % keyLength.
            byteArray[j] = (byte) (byteArray[j] ^ ((byte) keyDigits.charAt(j % keyLength)));
        }
        return new String(byteArray);
    }

    public static int getKey() {
        return XorStringDecoder.mask ^ -213;
    }
}
