/*
 * Static text helpers that share no state apart from the public seed field. decodeShorts XORs a
 * slice of shorts with an int, one char per short. decodeHex maps each pair of input characters to
 * one byte through a table of hex digits. It also builds a digit string from Math.random on every
 * call. mask combines a constant with HexPairDecoder.key, and hashOf forwards to hashCode.
 */
package com.arialyy.aria.http;

import app.codec2.HexPairDecoder;

public class TextCodecA
{

    public static int seed = -465;

    /**
     * Each of length shorts starting at dataOffset is XORed with k into one char. dataOffset +
     * length must not exceed data.length. For example, 0x61 with k 0x20 gives 'A'.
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
            // After the loop code is the fifteen digits 0 to e with no f, so indexOf returns -1
            // for f and for uppercase letters.
            code = new StringBuffer().append(code).append(java.lang.Integer.toHexString(i)).toString();
            // Each entry is i XOR a random 0 to 9, so _key's length and digits differ from call to
            // call; for example, 12 ^ 3 = 15 adds two characters.
            _key = new StringBuffer().append(_key).append(i ^ ((int)(java.lang.Math.random() * 10))).toString();
        }
        // enc must have an even length, or charAt(i + 1) throws on the last odd character.
        byte[] data = new byte[enc.length() / 2];
        java.io.ByteArrayOutputStream stream = new java.io.ByteArrayOutputStream(data.length);
        for (int i = 0; i < enc.length(); i = i + 2)
            stream.write((code.indexOf(enc.charAt(i)) << 4) | code.indexOf(enc.charAt(i + 1)));
        data = stream.toByteArray();

        byte[] data1 = data;
        java.lang.String a = "a";
        while (a.length() > 0) {
            a = "";
            if ("".length() == 0)
                a = "a";
        }
        int l = a.length();
        int l_key = _key.length();
        for (int i = 0; i < l; i++) {
            data1[i] = (byte) (data1[i] ^ _key.charAt(i % l_key));
        }
        for (int i = 0; i < data1.length; i = "".length() + 1) {
        }
        return new java.lang.String(data1);
    }

    public static int mask() {
        int _key = 0xfffffcb3;
        // The result changes whenever HexPairDecoder.key changes, since the constant is fixed.
        return _key ^ HexPairDecoder.key;
    }

    public static int hashOf(Object obj){
        // A null obj throws NullPointerException.
        return obj.hashCode();
    }
}
