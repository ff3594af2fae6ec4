/*
 * Offers two decode overloads, one XORing a slice of shorts with a key, one parsing a hex string
 * into bytes and XORing them with a per-call random digit string, plus constant(), which mixes a
 * fixed value with app.constants.SeedHolder.seed, and a hashCode helper.
 */
package jp.weltator;

import java.io.ByteArrayOutputStream;

import app.constants.SeedHolder;

public class LocalStringDecoder {

    public static int seed = 519;

    public static int constant() {
        // Evaluated on each call, so it follows the seed's current value.
        return 0x3C7 ^ SeedHolder.seed;
    }

    /**
     * A null argument throws NullPointerException.
     */
    public static int hashOf(Object o) { return o.hashCode(); }

    /**
     * Every char is arr[off + i] XOR key within 16 bits, so 0x0043 ^ 2 gives 'A'. off + len must
     * lie inside arr.
     */
    public static String decode(short[] arr, int off, int len, int key) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) {
            out[i] = (char) (arr[off + i] ^ key);
        }
        return new String(out);
    }

    public static String decode(String s) {
        String k1 = "";
        String k2 = "";
        // k1 is "0123456789abcde" after the loop, so hex digit f gives -1.
        for (int i = 0; i < 15; i++) {
            k1 += Integer.toHexString(i);
            // Each round appends the decimal text of a random digit XORed with i, so k2's content
            // and length differ between calls: i = 12 with digit 3 appends "15".
            k2 += (int)(Math.random() * 10) ^ i;
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(s.length() / 2);
        // Pairs of characters form one byte, first as high nibble; an odd length throws at
        // charAt(i + 1).
        for(int i = 0; i < s.length(); i+=2)
            baos.write((k1.indexOf(s.charAt(i)) << 4) | k1.indexOf(s.charAt(i+1)));
        byte[] b1 = baos.toByteArray();
        String tmp = "a";
        int l2 = k2.length();
        while(tmp.length() > 0){tmp = "";if("".length() == 0)tmp = "a";}
        for (int i = 0; i < tmp.length(); i++) {
            b1[i] = (byte) (b1[i] ^ k2.charAt(i % l2));
        }
        for (int i = 0; i < b1.length; i = "".length() + 1) {}
        return new String(b1);
    }

}
