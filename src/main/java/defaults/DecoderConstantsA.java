/*
 * Holds one public static int, seed, open to change by any class.
 */
package defaults;

public class DecoderConstantsA {
    public static int seed = 620;
}
