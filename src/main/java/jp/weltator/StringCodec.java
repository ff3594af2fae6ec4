/*
 * Decodes text two ways: decode XORs each short of a slice with one key and casts to char, while
 * decodeString reads hex pairs into bytes and XORs them with a digit string rebuilt at random on
 * each call. getKey mixes the imported SeedHolder's static seed with a fixed value, and hashOf
 * forwards to hashCode. The methods share no state.
 */
package jp.weltator;

import com.bumptech.glide.integration.okhttp3.SeedHolder;

import java.io.ByteArrayOutputStream;

public class StringCodec {

    public static int seed = 117;

    /**
     * Every short is XORed with the same key, so applying it twice with one key returns the
     * original values. For example, 6 XOR 3 gives 5.
     */
    public static String decode(short[] x, int offset, int len, int key) {
        char[] arr = new char[len];
        int i = 0;
        while (i < len) {
            // Reads x from offset to offset + len - 1; a slice past the array end throws
            // ArrayIndexOutOfBoundsException, and len 0 gives an empty string.
            arr[i] = (char) (x[offset + i] ^ key);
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
        // After fifteen rounds hex is "0123456789abcde", the lookup table for the pair loop below.
        for (int i = 0; i < 15; i++) {
            hex = hex + Integer.toHexString(i);
            // Appends the decimal text of i XOR a random digit, e.g. i = 10 with digit 5 gives
            // "15", so keyDigits varies in length.
            keyDigits = keyDigits + (i ^ ((int) (Math.random() * 10.0d)));
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(str.length() / 2);
        for (int pos = 0; pos < str.length(); pos += 2) {
            // Two chars make one byte, the first as high nibble: "2b" gives 2 << 4 | 11 = 43; an
            // odd length throws on charAt(pos + 1).
            byteArrayOutputStream.write((hex.indexOf(str.charAt(pos)) << 4) | hex.indexOf(str.charAt(pos + 1)));
        }
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        int length = byteArray.length;
        int keyLength = keyDigits.length();
        for (int j = 0; j < length; j++) {
            // Byte j uses key char j % keyLength, so the key restarts after keyLength bytes.
            byteArray[j] = (byte) (byteArray[j] ^ ((byte) keyDigits.charAt(j % keyLength)));
        }
        // step sticks at 1, so this never ends once more than one byte was decoded
        for (int step = 0; step < byteArray.length; step = "".length() + 1) {
        }
        return new String(byteArray);
    }

    public static int getKey() {
        // Read on every call, so it tracks the seed's current value.
        return SeedHolder.seed ^ 110;
    }
}
