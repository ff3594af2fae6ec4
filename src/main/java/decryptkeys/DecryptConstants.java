/*
 * Holds one public static int, key, open to change by any class.
 */
package decryptkeys;

public class DecryptConstants {
    public static int key = -316;
}
