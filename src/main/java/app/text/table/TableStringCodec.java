/*
 * Supplies stateless static helpers that turn encoded data into strings: decode pairs characters
 * from a digit table into bytes and masks them with a key rebuilt from Math.random, and
 * xorToString masks a slice of shorts with one value. seedMask XORs a constant with TextCodec's
 * seed.
 */
package app.text.table;

import androidx.core.viewtree.TextCodec;

public class TableStringCodec {

    public static int seed = -575;

    public static int seedMask() {
        return 0xffffff96 ^ TextCodec.seed;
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
        for(int i=0;i<bytes.length;i++) bytes[i] ^= key.charAt(i%key.length());
        return new String(bytes);
    }

    // converts a short array (with xor mask) to a string:
    //   chars[i] = (char) (((short) s[off + i]) ^ mask)
    public static String xorToString(short[] s, int off, int len, int mask) {
        char[] chars = new char[len];
        // An off + len past the array's end throws ArrayIndexOutOfBoundsException; a negative len
        // already fails when the char array is created.
        for (int i = 0; i < len; i++) {
            chars[i] = (char) (s[off + i] ^ mask);
        }
        return new String(chars);
    }

    public static int hashCodeOf(Object o) {
        return o.hashCode();
    }

}
