/*
 * Static helpers rebuild strings from encoded data: decodeShorts XORs a short-array slice with one
 * key, while decode turns hex digit pairs into bytes and builds a key string from random digits.
 * mask XORs a fixed value with SeedHolder.seed at call time.
 */
package app.legacy;

import androidx.drawerlayout.SeedHolder;

import java.io.ByteArrayOutputStream;

public class StringDecoder {

    public static int seed = 437;

    public static int mask() {
        return 0xFFFFFFF0 ^ SeedHolder.seed;
    }

    public static int hashOf(Object o) { return o.hashCode(); }

    public static String decodeShorts(short[] arr, int off, int len, int key) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) {
            out[i] = (char) (arr[off + i] ^ key);
        }
        return new String(out);
    }

    public static String decode(String s) {
        String k1 = "";
        String k2 = "";
        // k1 lists hex digits for 0 through 14, so indexOf maps a digit char to its value.
        for (int i = 0; i < 15; i++) {
            k1 += Integer.toHexString(i);
            k2 += (int)(Math.random() * 10) ^ i;
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(s.length() / 2);
        // An odd-length s makes charAt(i+1) throw for the last char.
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
