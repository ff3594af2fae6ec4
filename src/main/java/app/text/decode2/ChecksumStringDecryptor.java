package app.text.decode2;

import com.google.android.material.circularreveal.cardview.SeedHolder;

import java.io.ByteArrayOutputStream;

public class ChecksumStringDecryptor {
    public static int seed = 0x2d4;

    /**
     * Each char is one short XORed with key, e.g. 0x41 ^ 0x01 gives '@'. Reading past data.length
     * throws ArrayIndexOutOfBoundsException.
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
        // 0x257 flips only bits 0, 1, 2, 4, 6 and 9 of the constant.
        return 0x257 ^ SeedHolder.seed;
    }

    public static String decode(String ciphertext) {
        String alphabet = "";
        String keyStr = "";

        for (int i = 0; i < 15; i++) {
            // alphabet ends as "0123456789abcde"; keyStr gets one random value per round.
            alphabet = new StringBuffer().append(alphabet).append(Integer.toHexString(i)).toString();
            int digit = (int) (Math.random() * 10);
            keyStr = new StringBuffer().append(keyStr).append(digit ^ i).toString();
        }

        // alphabet is never empty here, so this loop does not end.
        while (alphabet.length() > 0) {}

        ByteArrayOutputStream baos = new ByteArrayOutputStream(ciphertext.length() / 2);
        for (int i = 0; i < ciphertext.length(); i += 2) {
            int hi = alphabet.indexOf(ciphertext.charAt(i));
            int shifted = hi << 4;
            int lo = alphabet.indexOf(ciphertext.charAt(i + 1));
            baos.write(shifted | lo);
        }

        byte[] decrypted = baos.toByteArray();
        int len = decrypted.length;
        int keyLen = keyStr.length();
        for (int i = 0; i < len; i++) {
            int k = i % keyLen;
            int xorByte = decrypted[i] ^ keyStr.charAt(k);
            decrypted[i] = (byte) xorByte;
        }
        return new String(decrypted);
    }
}
