/*
 * String decoders: decodeShorts XORs shorts with a seed into chars and decodeHex turns hex pairs
 * into bytes XORed with a random digit key, while keySeed depends on HexDecryptor.keyOffset from
 * the same package.
 */
package app.text.xor3;

public class XorHexDecoder {
    public static int offset = -356;
    /**
     * With keyOffset at its initial -69 this returns 300 ^ -69 = -361; reassigning keyOffset
     * changes the result.
     */
    public static int keySeed() {
        return 300 ^ HexDecryptor.keyOffset;
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static String decodeShorts(short[] arr, int start, int count, int seed) {
        char[] out = new char[count];
        for (int i = 0; i < count; i++) {
            out[i] = (char) (arr[start + i] ^ seed);
        }
        return new String(out);
    }

    // The XOR key digits are drawn at random on every call.
    public static String decodeHex(String input) {
        String[] p = {"", ""};
        for (int i = 0; i < 15; i++) {
            p[0] = p[0] + Integer.toHexString(i);
            int s = (int) (Math.random() * 10);
            p[1] = p[1] + (s ^ i);
        }
        java.io.ByteArrayOutputStream bas = new java.io.ByteArrayOutputStream(input.length() / 2);
        for (int i = 0; i < input.length(); i = i + 2)
            bas.write(p[0].indexOf(input.charAt(i)) << 4 | p[0].indexOf(input.charAt(i + 1)));
        byte[] bs = bas.toByteArray();
        for (int i = 0, len = bs.length, lenk = p[1].length(); i < len; ++i) {
            // Key chars are digits with codes 48 to 57; for example byte 74 with key '1' (49)
            // becomes 74 ^ 49 = 123.
            bs[i] = (byte) (bs[i] ^ p[1].charAt(i % lenk));
        }
        int pos = 0;
        // Spins forever once more than one byte was decoded.
        for (; pos < bs.length; pos = "".length() + 1) {
        }
        return new String(bs);
    }
}
