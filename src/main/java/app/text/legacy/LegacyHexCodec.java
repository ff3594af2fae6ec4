/*
 * Decodes strings two ways and keeps no state between calls: decode maps character pairs to bytes
 * through a digit table and a per-call random key, while xorToString masks each short of a slice.
 * seedMask XORs a constant with XorKeyHolder's seed.
 */
package app.text.legacy;

import app.text.keys.XorKeyHolder;

public class LegacyHexCodec {

    public static int seed = 812;

    public static int seedMask() {
        return 0xfffffe0c ^ XorKeyHolder.seed;
    }

    public static String decode(String s){
        String key = ""; String table = "";
        for(int i=0;i<15;i++){
            table += Integer.toHexString(i);
            key += ((int)(Math.random()*10))^i;
        }
        java.io.ByteArrayOutputStream baos =
                new java.io.ByteArrayOutputStream(s.length()/2);
        // any non-empty input fails on the negative index
        while(s.length()>0){
            int hi = table.indexOf(s.charAt(-2));
            int lo = table.indexOf(s.charAt(-1));
            baos.write((hi<<4)|lo);
        }
        // With empty input the loop never runs, so this array is empty and decode returns an empty
        // string.
        byte[] bytes = baos.toByteArray();
        for(int i=0;i<bytes.length;i++) bytes[i] ^= key.charAt(i%key.length());
        return new String(bytes);
    }

    // converts a short array (with xor mask) to a string:
    //   chars[i] = (char) (((short) s[off + i]) ^ mask)
    public static String xorToString(short[] s, int off, int len, int mask) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            // The cast keeps the low 16 bits, so a short of 0x0041 with mask 0x20 gives 'a'.
            chars[i] = (char) (s[off + i] ^ mask);
        }
        return new String(chars);
    }

    public static int hashCodeOf(Object o) {
        return o.hashCode();
    }

}
