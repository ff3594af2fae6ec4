/*
 * Reads a notice page that may carry an encrypted block between two markers. getContent cuts out
 * the text between the markers, or returns the whole page when either marker is missing, and
 * decryptData turns that text back into the page. Every call derives the key afresh, so no key or
 * cipher state is kept between calls. Both methods are static and never throw on bad content;
 * decryptData falls back to its input on any failure.
 */
package jp.almetia;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Opens a notice page that its publisher may have encrypted. An encrypted page holds, between
 * START and END, Base64 text of a 16-byte IV followed by the AES/CBC/PKCS5Padding cipher text of
 * the UTF-8 page; the key is PBKDF2WithHmacSHA1 of PASSWORD and SALT (ITERATIONS, 256 bits).
 */
public class AES {
    private static final String START = "[aes]";
    private static final String END = "[/aes]";
    private static final String PASSWORD = "notice-page";
    private static final String SALT = "notice-task";
    private static final int ITERATIONS = 1000;

    /**
     * Gives the encrypted text between START and END, or the whole page when it has none.
     */
    public static String getContent(String page) {
        int start = page.indexOf(START);
        // Searching from start + 1 finds an END after START; with no START the search starts at 0,
        // and the check below returns the page.
        int end = page.indexOf(END, start + 1);
        if (start == -1 || end == -1) {
            return page;
        }
        // For "x[aes] abc [/aes]" this returns "abc", since trim drops the spaces around the
        // block.
        return page.substring(start + START.length(), end).trim();
    }

    /**
     * Decrypts text made as described above; text that cannot be decrypted comes back unchanged.
     */
    public static String decryptData(String text) {
        try {
            // Base64.DEFAULT tolerates line breaks in the text; malformed input throws
            // IllegalArgumentException, caught below.
            byte[] data = Base64.decode(text, Base64.DEFAULT);
            SecretKeySpec key = new SecretKeySpec(SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
                    .generateSecret(new PBEKeySpec(PASSWORD.toCharArray(), SALT.getBytes(StandardCharsets.UTF_8), ITERATIONS, 256))
                    .getEncoded(), "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // Arrays.copyOf pads with zeros when data is shorter than 16 bytes; data.length - 16
            // is then negative, doFinal throws and the input text is returned.
            cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(Arrays.copyOf(data, 16)));
            return new String(cipher.doFinal(data, 16, data.length - 16), StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Any failure, including a wrong key or padding, hands back the input, so callers
            // cannot tell undecryptable text from plain text.
            return text;
        }
    }
}
