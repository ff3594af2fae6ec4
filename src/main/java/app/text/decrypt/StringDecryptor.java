package app.text.decrypt;

import java.io.ByteArrayOutputStream;

import decryptkeys.DecryptConstants;

/** String şifrini runtime-da açan yardımçı metod dəsti. */
public class StringDecryptor {
    public static int seed = 0x2cf;

    /**
     * Each char is one short XORed with key and kept to 16 bits, e.g. 0x41 ^ 0x01 gives 0x40
     * ('@'). offset + length past data.length throws ArrayIndexOutOfBoundsException.
     */
    public static String decodeChars(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static int mask() {
        // XOR with 0xfffffff7 flips every bit of the key except bit 3.
        return 0xfffffff7 ^ DecryptConstants.key;
    }

    public static String decode(String ciphertext) {
        int index = 0;
        String alphabet = "";
        String keyStr = "";

        for (int i = 0; i < 15; i++) {
            // After 15 rounds alphabet is "0123456789abcde", so 'f' is not among its hex digits.
            alphabet = new StringBuffer().append(alphabet).append(Integer.toHexString(i)).toString();
            int digit = (int) (Math.random() * 10);
            keyStr = new StringBuffer().append(keyStr).append(digit ^ i).toString();
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(ciphertext.length() / 2);
        // Two chars make one byte, e.g. "1a" gives 1 << 4 | 10 = 0x1a. An odd length throws at
        // charAt(i + 1).
        for (int i = 0; i < ciphertext.length(); i += 2) {
            int hi = alphabet.indexOf(ciphertext.charAt(i));
            int shifted = hi << 4;
            int lo = alphabet.indexOf(ciphertext.charAt(i + 1));
            baos.write(shifted | lo);
        }

        byte[] decrypted = baos.toByteArray();
        int len = decrypted.length;
        int keyLen = keyStr.length();
        // The key repeats by position, so byte i uses key char i % keyLen.
        for (int i = 0; i < len; i++) {
            int k = i % keyLen;
            int xorByte = decrypted[i] ^ keyStr.charAt(k);
            decrypted[i] = (byte) xorByte;
        }

        // Does not end when more than one byte was decoded.
        for (; index < decrypted.length; index = "".length() + 1) {}
        return new String(decrypted);
    }
}
