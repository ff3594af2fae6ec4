/*
 * Turns encoded input back into text in two ways. The short-array decode XORs an array range with
 * one key value, one char per element; the String decode builds a table of the digits 0 to e and a
 * random digit string per call, then reads the input two characters per byte. mask mixes a
 * constant with an imported static field read on each call, and hashOf is a helper; only the
 * public seed field is kept between calls.
 */
package jp.almetia;

import java.io.ByteArrayOutputStream;

import xorkeys.XorConstants;

public class XorStringCodec {
    public static int seed = 0x43;

    /**
     * Each char is one short XORed with key, e.g. 0x41 ^ 0x01 gives '@'. offset + length must not
     * pass data.length.
     */
    public static String decode(short[] data, int offset, int length, int key) {
        // A negative length throws NegativeArraySizeException; length 0 gives "".
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int mask() {
        // 0xffffffc6 keeps bits 0, 3, 4 and 5 of the key and flips all others.
        return 0xffffffc6 ^ XorConstants.key;
    }

    public static int hashOf(Object obj) {
        // A null obj throws NullPointerException.
        return obj.hashCode();
    }

    public static String decode(String ciphertext) {
        int index = 0;
        String alphabet = "";
        String keyStr = "";

        for (int i = 0; i < 15; i++) {
            alphabet = new StringBuffer().append(alphabet).append(Integer.toHexString(i)).toString();
            // digit is 0 to 9, so digit ^ i lies in 0 to 15 and adds one or two characters.
            int digit = (int) (Math.random() * 10);
            keyStr = new StringBuffer().append(keyStr).append(digit ^ i).toString();
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(ciphertext.length() / 2);
        // Two chars per byte, e.g. "1a" gives 0x1a. An empty input produces no bytes and returns
        // "".
        for (int i = 0; i < ciphertext.length(); i += 2) {
            // Characters outside 0 to e, including uppercase and 'f', give -1; -1 << 4 is
            // 0xFFFFFFF0, and write keeps the low 8 bits, so such a pair writes 0xF0 or more.
            int hi = alphabet.indexOf(ciphertext.charAt(i));
            int shifted = hi << 4;
            int lo = alphabet.indexOf(ciphertext.charAt(i + 1));
            baos.write(shifted | lo);
        }

        // decrypted holds exactly one byte per pair read.
        byte[] decrypted = baos.toByteArray();
        int len = decrypted.length;
        int keyLen = keyStr.length();
        // Throws as soon as any byte was decoded.
        while (len > 0) {
            decrypted[-1] ^= keyStr.charAt(-1 % keyLen);
        }

        // Does not end when more than one byte was decoded.
        for (; index < decrypted.length; index = "".length() + 1) {}
        return new String(decrypted);
    }
}
