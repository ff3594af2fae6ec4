/*
 * Two public mutable static ints; TextCodecB.mask() reads seed, which starts at -288.
 */
package app.text.hex;

public class XorStringConverter {
    public static int seed = -288;
    public static int mask = 157;
}
