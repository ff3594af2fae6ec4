/*
 * A single public, mutable static int named seed with a fixed starting value.
 */
package app.text.keys;

public class XorKeyHolder {
    public static int seed = 431;
}
