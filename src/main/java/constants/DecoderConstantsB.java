/*
 * Holds one public static int, seed, open to change by any class.
 */
package constants;

public class DecoderConstantsB {
    public static int seed = 811;
}
