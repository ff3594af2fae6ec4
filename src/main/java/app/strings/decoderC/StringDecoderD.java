/*
 * Holds the same two decoders: decodeShorts XORs each short of a slice with a key to form chars,
 * and decodeString turns hex pairs into bytes, then XORs a leading run of them with digits built
 * from Math.random. getKey derives its value from the static mask of XorStringConverter, and
 * hashOf defers to the object's own hashCode.
 */
package app.strings.decoderC;

import java.io.ByteArrayOutputStream;

import app.text.hex.XorStringConverter;

public class StringDecoderD {

    public static int seed = 722;

    /**
     * Output length always equals len; offset + len above values.length throws
     * ArrayIndexOutOfBoundsException.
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
            // Decimal text of i XOR a random digit 0 to 9, so keyDigits is 15 to 20 chars long and
            // differs per call.
            keyDigits = keyDigits + (i ^ ((int) (Math.random() * 10.0d)));
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(str.length() / 2);
        for (int pos = 0; pos < str.length(); pos += 2) {
            // Two chars make one byte, which is why the stream is sized at half of str's length; a
            // char missing from hex indexes as -1.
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
        // count comes from marker's length, not from byteArray, so only the first count bytes get
        // the XOR below.
        int count = marker.length();
        int length = keyDigits.length();
        for (int j = 0; j < count; j++) {
            // j % length wraps the key; with 17 key chars, byte 17 reuses key char 0.
            byteArray[j] = (byte) (byteArray[j] ^ ((byte) keyDigits.charAt(j % length)));
        }
        for (int step = 0; step < byteArray.length; step = "".length() + 1) {
        }
        return new String(byteArray);
    }

    public static int getKey() {
        // Follows any change to XorStringConverter.mask, since the field is read on every call.
        return XorStringConverter.mask ^ 613;
    }
}
