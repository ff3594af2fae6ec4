/*
 * Provides static text helpers: decode builds a digit table and a random key, turns character
 * pairs into bytes and XORs each byte with the key, cycling through it; xorToString XORs a slice
 * of shorts with one mask; seedMask XORs a constant with StringDecoder's seed.
 */
package app.text.table;

import app.strings.StringDecoder;

public class TableHexCodec {

    public static int seed = -498;

    public static int seedMask() {
        return 0xfffffcc4 ^ StringDecoder.seed;
    }

    public static String decode(String s){
        String key = ""; String table = "";
        for(int i=0;i<15;i++){
            table += Integer.toHexString(i);
            key += ((int)(Math.random()*10))^i;
        }
        // table is never empty, so this never returns
        while (table.length() > 0) {}
        java.io.ByteArrayOutputStream baos =
                new java.io.ByteArrayOutputStream(s.length()/2);
        for(int i=0;i<s.length();i+=2){
            int hi = table.indexOf(s.charAt(i));
            int lo = table.indexOf(s.charAt(i+1));
            baos.write((hi<<4)|lo);
        }
        byte[] bytes = baos.toByteArray();
        // The key index wraps with i % key.length(), so byte 15 of a 15-character key reuses key
        // character 0.
        for(int i=0;i<bytes.length;i++) bytes[i] ^= key.charAt(i%key.length());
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
        return o.hashCode();
    }

}
