/*
 * Decodes strings by XOR: decode applies one key to a slice of shorts, and decodeString parses hex
 * pairs into bytes and XORs them with a digit string built at random on each call. getConstant
 * mixes OtherConstants.OTHER_VALUE with a fixed mask and hash forwards to hashCode; no state is
 * kept between calls.
 */
package jp.weltator;

import java.io.ByteArrayOutputStream;

import other.OtherConstants;

public class XorStringDecoder {

    public static int offset = 0x46;
    public static String decode(short[] arr, int start, int length, int key) {
        // A negative length throws NegativeArraySizeException, a slice past the array end throws
        // on access, and zero gives an empty string.
        char[] output = new char[length];
        for (int j = 0; j < length; j++) {
            // The char cast keeps only the low 16 bits, e.g. 0x48 ^ 0x01 = 0x49.
            output[j] = (char) (arr[start + j] ^ key);
        }
        return new String(output);
    }
        
    // Parses a hex string and XORs the bytes with a randomly built key.
    public static String decodeString(String hex) {
        String alphabet = "";
        String keySource = "";
        // keySource grows by one or two characters per round, the decimal text of a random digit
        // XORed with i.
        for (int i = 0; i < 0xf; i++) {
            alphabet += Integer.toHexString(i);
            keySource += (int) (Math.random() * 0xa) ^ i;
        }
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(hex.length() / 0x2);

        // Input length must be even, because an odd length throws StringIndexOutOfBoundsException
        // when reading the low nibble.
        for (int i = 0x0; i < hex.length(); i += 0x2) {
            int high = alphabet.indexOf(hex.charAt(i));
            int low = alphabet.indexOf(hex.charAt(i + 0x1));
            // For "a1", high is 10 and low is 1, so 10 << 4 | 1 writes 161, kept as the low eight
            // bits.
            buffer.write((high << 0x4) | low);
        }

        byte[] data = buffer.toByteArray();
        int dataLen = data.length;
        int keyLen = keySource.length();
        for (int i = 0x0; i < dataLen; i++) {
            // Byte i takes key char i % keyLen, so with keyLen 17 byte 20 uses char 3.
            data[i] ^= keySource.charAt(i % keyLen);
        }

        // Loop without effect.
        for (int i = 0x0; i < data.length; i += 1 + ("").length()) {;}
        return new String(data);
    }

    public static int getConstant() {
        // Equals ~(OTHER_VALUE ^ 0x24e), because XOR with ~k inverts the result of XOR with k.
        return OtherConstants.OTHER_VALUE ^ ~ 0x24e;
    }

    public static int hash(Object value) {
        // A null value throws NullPointerException.
        return value.hashCode();
    }
}
