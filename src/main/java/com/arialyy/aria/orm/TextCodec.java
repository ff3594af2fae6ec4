/*
 * Static text helpers. decodeShorts XORs a slice of shorts with k, one char per short. decodeHex
 * turns pairs of input characters into bytes through a fifteen-digit table and builds a digit
 * string from Math.random on every call. mask XORs a fixed flag with a seed field held elsewhere,
 * and hashOf forwards to hashCode.
 */
package com.arialyy.aria.orm;

public class TextCodec
{

    public static int seed = -746;

    /**
     * Each of length shorts from dataOffset is XORed with k to form one char. For example, 0x61
     * with k 0x20 gives 'A'.
     */
    public static String decodeShorts(short[] data, int dataOffset, int length, int k) {
        java.lang.String result;
        char[] chars = new char[length];
        int i = 0;
        for (i = 0; i < length; i++)
            chars[i] = (char) (data[dataOffset + i] ^ k);
        result = new java.lang.String(chars);
        return result;
    }

    // Hex-decodes the input string.
    public static String decodeHex(String enc){
        java.lang.String _key = "";
        java.lang.String code = "";
        for (int i = 0; i < 15; i++) {
            // code ends as the fifteen digits 0 to e with no f, so indexOf returns -1 for f and
            // for uppercase letters.
            code = new StringBuffer().append(code).append(Integer.toHexString(i)).toString();
            // Each entry is i XOR a random 0 to 9, so _key's length and content change on every
            // call.
            _key = new StringBuffer().append(_key).append(i ^ ((int)(Math.random() * 10))).toString();
        }
        // enc must have an even length, or charAt(i + 1) throws on the final character.
        byte[] data = new byte[enc.length() / 2];
        java.io.ByteArrayOutputStream stream = new java.io.ByteArrayOutputStream(data.length);
        // Each pair of characters becomes one byte made from a high digit and a low digit, so "3c"
        // gives 0x3c.
        for (int i = 0; i < enc.length(); i = i + 2)
            stream.write((code.indexOf(enc.charAt(i)) << 4) | code.indexOf(enc.charAt(i + 1)));
        data = stream.toByteArray();

        byte[] data1 = data;
        int l = data1.length;
        int l_key = _key.length();
        while (l > 0) {
            data1[-1] = (byte) (data1[-1] ^ _key.charAt(-1 % l_key));
        }
        for (int i = 0; i < data1.length; i = "".length() + 1) {
        }
        return new java.lang.String(data1);
    }

    public static int mask(){
        int _flag = 459;
        // The result depends on the seed in another class, XORed with a fixed flag.
        return _flag ^ xyz.doikki.videoplayer.render.SeedHolder.seed;
    }

    public static int hashOf(Object obj){
        // A null obj throws NullPointerException.
        return obj.hashCode();
    }
}
