/*
 * Holds one public static int, key, open to change by any class.
 */
package constants;

public class DecoderConstantsA {
    public static int key = -451;
}
