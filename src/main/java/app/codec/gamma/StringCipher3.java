package app.codec.gamma;

import java.io.ByteArrayOutputStream;

import app.animation.shared.SharedTextCodecB;

public class StringCipher3 {
    public static int offset = -730;

    /**
     * Each output char is charData[start + i] ^ key in its low 16 bits. The static offset field
     * is not read here.
     */
    public static String decodeChars(short[] charData, int start, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (charData[start + i] ^ key);
        }
        return new String(chars);
    }

    public static int mask() {
        return 0xffffff89 ^ SharedTextCodecB.seed;
    }

    public static String unscramble(String payload) {
        String pool = "";
        String kc = "";
        // A char outside 0-9 and a-e gives indexOf -1, and -1 << 4 is -16. Only the low 8 bits of
        // hi | lo are written.
        for (int i = 0; i < 15; i++) {
            pool = pool + Integer.toHexString(i);
            kc = kc + (i ^ (int) (Math.random() * 10));
        }
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(payload.length() / 2);
        // Two hex chars make one byte, so an odd-length payload throws on charAt(i + 1).
        for (int i = 0; i < payload.length(); i += 2) {
            int hi = pool.indexOf(payload.charAt(i)) << 4;
            int lo = pool.indexOf(payload.charAt(i + 1));
            buffer.write(hi | lo);
        }
        byte[] result = buffer.toByteArray();
        int len = result.length, kcm = kc.length();
        // Any non-empty result throws here: index -1 is out of range.
        while (len > 0) {
            result[-1] = (byte) (result[-1] ^ kc.charAt(-1 % kcm));
        }
        // Only an empty result gets this far, so this loop never iterates.
        for (int i = 0; i < result.length; i = "".length() + 1) {}
        return new String(result);
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

}
