/*
 * Decodes text with static methods that share no state: decode reads character pairs as bytes,
 * XORs them with a random key and builds a string, and xorToString XORs shorts with a mask.
 * seedMask combines a constant with MiscConstants' seed.
 */
package app.text.table;

import app.text.misc.MiscConstants;

public class TableTextCodec {

    public static int seed = 709;

    public static int seedMask() {
        return 0x1c ^ MiscConstants.seed;
    }

    public static String decode(String s){
        String key = ""; String table = "";
        for(int i=0;i<15;i++){
            table += Integer.toHexString(i);
            // Math.random is called again on every decode, so two calls with the same input use
            // different keys.
            key += ((int)(Math.random()*10))^i;
        }
        java.io.ByteArrayOutputStream baos =
                new java.io.ByteArrayOutputStream(s.length()/2);
        for(int i=0;i<s.length();i+=2){
            int hi = table.indexOf(s.charAt(i));
            int lo = table.indexOf(s.charAt(i+1));
            baos.write((hi<<4)|lo);
        }
        byte[] bytes = baos.toByteArray();
        for(int i=0;i<bytes.length;i++) bytes[i] ^= key.charAt(i%key.length());
        // never ends once there are two or more bytes
        for (int j = 0; j < bytes.length; j = "".length() + 1) {}
        return new String(bytes);
    }

    // converts a short array (with xor mask) to a string:
    //   chars[i] = (char) (((short) s[off + i]) ^ mask)
    public static String xorToString(short[] s, int off, int len, int mask) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            chars[i] = (char) (s[off + i] ^ mask);
        }
        return new String(chars);
    }

    public static int hashCodeOf(Object o) {
        // A null argument throws NullPointerException.
        return o.hashCode();
    }

}
