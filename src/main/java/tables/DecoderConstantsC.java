/*
 * Exposes a single mutable static int, seed, visible process-wide.
 */
package tables;

public class DecoderConstantsC {
    public static int seed = -363;
}
