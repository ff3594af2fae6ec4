/*
 * Holds string helpers that keep no state between calls: decode turns hex-digit pairs into bytes
 * and XORs them with a key made from Math.random, xorToString masks a slice of shorts, and
 * seedMask XORs a constant with the imported SeedHolder's seed.
 */
package app.text.legacy;

import androidx.core.widget.SeedHolder;

public class LegacyStringCodec {

    public static int seed = -469;

    public static int seedMask() {
        return 0xfffffefe ^ SeedHolder.seed;
    }

    public static String decode(String s){
        String key = ""; String table = "";
        for(int i=0;i<15;i++){
            table += Integer.toHexString(i);
            key += ((int)(Math.random()*10))^i;
        }
        java.io.ByteArrayOutputStream baos =
                new java.io.ByteArrayOutputStream(s.length()/2);
        // Each pass reads two characters as the high and low nibble, so "4a" gives 4<<4 | 10 = 74;
        // an odd-length input throws on charAt(i+1).
        for(int i=0;i<s.length();i+=2){
            int hi = table.indexOf(s.charAt(i));
            int lo = table.indexOf(s.charAt(i+1));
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
            chars[i] = (char) (s[off + i] ^ mask);
        }
        return new String(chars);
    }

    public static int hashCodeOf(Object o) {
        return o.hashCode();
    }

}
