/*
 * Static text helpers. decodeShorts XORs a slice of shorts with _key, one char per short.
 * decodeHex reads the input as hex pairs through a fifteen-digit table and XORs each byte with a
 * digit string that Math.random builds anew on every call, so the same input can give different
 * output. mask follows XorStringDecoder.key, and hashOf forwards to hashCode.
 */
package com.arialyy.aria.http;

import app.text2.XorStringDecoder;

public class TextCodecB
{
    public static int seed = -929;

    /**
     * Each of len shorts from _off is XORed with _key into one char. _off + len must stay within
     * a.length.
     */
    public static String decodeShorts(short[] a, int _off, int len, int _key) {
        char[] dst = new char[len];
        for (int i = 0; i < len; i++)
            dst[i] = (char) (a[_off + i] ^ _key);
        return new String(dst);
    }

    // Hex-decodes the input and XORs it with a key of random digits.
    public static String decodeHex(String e){
        java.lang.String _key = "";
        String hexDigits = "";
        for (int i = 0; i < 15; i++) {
            // hexDigits ends as 0 to e in order, so indexOf gives each digit its value and returns
            // -1 for f or uppercase letters.
            hexDigits = new StringBuffer().append(hexDigits).append(java.lang.Integer.toHexString(i)).toString();
            // i XOR a random 0 to 9 sometimes takes two digits, such as 12 ^ 3 = 15, so _key's
            // length varies between 15 and 20.
            _key = new StringBuffer().append(_key).append(i ^ ((int)(java.lang.Math.random() * 10))).toString();
        }
        // e must have an even length, or the pair loop reads past the end.
        byte[] data = new byte[e.length() / 2];
        java.io.ByteArrayOutputStream stream = new java.io.ByteArrayOutputStream(data.length);
        // Two characters make one byte: the high digit is shifted left by 4 and ORed with the low
        // digit, so "3c" becomes 0x3c.
        for (int i = 0; i < e.length(); i = i + 2)
            stream.write((hexDigits.indexOf(e.charAt(i)) << 4) | hexDigits.indexOf(e.charAt(i + 1)));
        data = stream.toByteArray();

        byte[] data1 = data;
        int l = data1.length;
        int l_key = _key.length();
        for (int i = 0; i < l; i++) {
            // The key cycles over the digit string by char code: with l_key 17, byte 20 is XORed
            // with _key.charAt(3).
            data1[i] = (byte) (data1[i] ^ _key.charAt(i % l_key));
        }
        for (int i = 0; i < data1.length; i = "".length() + 1) {
        }

        return new java.lang.String(data1);
    }

    public static int mask(){
     // The result follows XorStringDecoder.key, since the other operand is constant.
     return 0xfffffe8e ^ XorStringDecoder.key;
    }

    public static int hashOf(Object obj){
        // A null obj throws NullPointerException.
        return obj.hashCode();
    }
}
