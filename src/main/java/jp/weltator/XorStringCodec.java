/*
 * Decodes strings two ways: decode XORs a slice of shorts with one key, and decodeString parses
 * hex pairs into bytes and XORs each with a digit string built from random values on every call.
 * getConstant mixes SharedConstants.SHARED_VALUE with a fixed mask and hash forwards to hashCode;
 * the methods keep no state between calls.
 */
package jp.weltator;

import java.io.ByteArrayOutputStream;

import shared.SharedConstants;

public class XorStringCodec {

    public static int offset = - 0x10b;
    public static String decode(short[] arr, int start, int length, int key) {
        // A negative length throws NegativeArraySizeException here, and zero gives an empty
        // string.
        char[] output = new char[length];
        for (int j = 0; j < length; j++) {
            // The char cast keeps only the low 16 bits, e.g. 0x48 ^ 0x01 = 0x49. If start + length
            // runs past arr, this throws ArrayIndexOutOfBoundsException.
            output[j] = (char) (arr[start + j] ^ key);
        }
        return new String(output);
    }

    public static int getConstant() {
        // Equals ~(SHARED_VALUE ^ 0x12), since XOR with ~k flips every bit of x ^ k.
        return SharedConstants.SHARED_VALUE ^ ~ 0x12;
    }

    // Parses a hex string and XORs the bytes with a randomly built key.
    public static String decodeString(String hex) {
        String alphabet = "";
        String keySource = "";
        // alphabet ends as "0123456789abcde" for indexOf lookups, while keySource gains the
        // decimal text of a random digit XORed with i each round.
        for (int i = 0; i < 0xf; i++) {
            alphabet += Integer.toHexString(i);
            keySource += (int) (Math.random() * 0xa) ^ i;
        }
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(hex.length() / 0x2);

        // An odd-length input throws StringIndexOutOfBoundsException when reading the low nibble.
        for (int i = 0x0; i < hex.length(); i += 0x2) {
            int high = alphabet.indexOf(hex.charAt(i));
            int low = alphabet.indexOf(hex.charAt(i + 0x1));
            // For "7c" high is 7 and low is 12, so the written byte is 7 << 4 | 12 = 124.
            buffer.write((high << 0x4) | low);
        }

        byte[] data = buffer.toByteArray();
        int dataLen = data.length;
        int keyLen = keySource.length();
        // Each byte is XORed on its own, so walking backwards gives the same result as a forward
        // pass.
        for (int i = dataLen; i > 0; i -= 0x1) {
            // Key chars are ASCII digits, so the XOR uses their codes 48 to 57, and the key index
            // wraps at keyLen.
            data[i - 0x1] ^= keySource.charAt((i - 0x1) % keyLen);
        }

        // Loop without effect.
        for (int i = 0x0; i < data.length; i += 1 + ("").length()) {;}
        return new String(data);
    }
    public static int hash(Object value) {
        // A null value throws NullPointerException.
        return value.hashCode();
    }
}
