/*
 * Offers static decoding helpers with no shared state: decode converts pairs of table characters
 * into bytes before applying a key built from Math.random, xorToString masks a slice of shorts,
 * and seedMask XORs a constant with SecondaryDecoder's seed.
 */
package app.text.xor2;

import app.text.secondary.SecondaryDecoder;

public class XorHexCodec {

    public static int seed = -961;

    public static int seedMask() {
        return 0x184 ^ SecondaryDecoder.seed;
    }

    public static String decode(String s){
        String key = ""; String table = "";
        for(int i=0;i<15;i++){
            table += Integer.toHexString(i);
            key += ((int)(Math.random()*10))^i;
        }
        java.io.ByteArrayOutputStream baos =
                new java.io.ByteArrayOutputStream(s.length()/2);
        for(int i=0;i<s.length();i+=2){
            int hi = table.indexOf(s.charAt(i));
            int lo = table.indexOf(s.charAt(i+1));
            // ByteArrayOutputStream.write keeps only the low 8 bits of its argument, so each pair
            // yields one byte.
            baos.write((hi<<4)|lo);
        }
        byte[] bytes = baos.toByteArray();
        // flag is always reset to "a", so this loop never ends
        String flag = "a";
        while (flag.length() > 0) {
            flag = "";
            if ("".length() == 0) {
                flag = "a";
            }
        }
        int length = flag.length();
        for(int i=0;i<length;i++) bytes[i] ^= key.charAt(i%key.length());
        for (int j = 0; j < bytes.length; j = "".length() + 1) {}
        return new String(bytes);
    }

    // converts a short array (with xor mask) to a string:
    //   chars[i] = (char) (((short) s[off + i]) ^ mask)
    public static String xorToString(short[] s, int off, int len, int mask) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            // A negative short is sign-extended before the XOR, but the char cast keeps only the
            // low 16 bits, so the result matches an XOR on those bits alone.
            chars[i] = (char) (s[off + i] ^ mask);
        }
        return new String(chars);
    }

    public static int hashCodeOf(Object o) {
        return o.hashCode();
    }

}
