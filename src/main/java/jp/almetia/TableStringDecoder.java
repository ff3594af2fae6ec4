/*
 * Turns encoded input back into text. decode maps a range of a short array to chars by XOR with
 * one key; decodeString reads hex pairs into bytes and XORs them with a random digit string built
 * on each call; getKey mixes an imported static field with a constant. No state is kept between
 * calls besides the public seed field.
 */
package jp.almetia;

import java.io.ByteArrayOutputStream;

import text.decoder.tertiary.TertiaryDecoderA;

public class TableStringDecoder {

    public static int seed = 830;

    /**
     * Characters come from x[offset] to x[offset + len - 1], each XORed with the same key.
     */
    public static String decode(short[] x, int offset, int len, int key) {
        char[] arr = new char[len];
        int i = 0;
        while (i < len) {
            // Each value is widened to int, XORed, then cut to 16 bits by the char cast.
            arr[i] = (char) (x[offset + i] ^ key);
            i++;
        }
        return new String(arr);
    }

    public static int hashOf(Object obj) {
        // A null obj throws NullPointerException.
        return obj.hashCode();
    }

    public static String decodeString(String str) {
        String hex = "";
        String keyDigits = "";
        for (int i = 0; i < 15; i++) {
            hex = hex + Integer.toHexString(i);
            // Each i ^ digit is 0 to 15, written as one or two characters, so keyDigits has 15 to
            // 30 characters.
            keyDigits = keyDigits + (i ^ ((int) (Math.random() * 10.0d)));
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(str.length() / 2);
        // Pairs become bytes, so "1a" gives (1 << 4) | 10 = 26. An odd length makes charAt(pos +
        // 1) throw.
        for (int pos = 0; pos < str.length(); pos += 2) {
            byteArrayOutputStream.write((hex.indexOf(str.charAt(pos)) << 4) | hex.indexOf(str.charAt(pos + 1)));
        }
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        int length = byteArray.length;
        int keyLength = keyDigits.length();
        for (int j = 0; j < length; j++) {
            // e.g. a byte 0x41 XORed with the digit '3' (0x33) gives 0x72, and the key repeats
            // every keyLength bytes.
            byteArray[j] = (byte) (byteArray[j] ^ ((byte) keyDigits.charAt(j % keyLength)));
        }
        // step sticks at 1, so this never ends once more than one byte was decoded
        for (int step = 0; step < byteArray.length; step = "".length() + 1) {
        }
        // Bytes are turned back into text with the platform default charset.
        return new String(byteArray);
    }

    public static int getKey() {
        // TertiaryDecoderA.value is read on each call.
        return TertiaryDecoderA.value ^ -758;
    }
}
