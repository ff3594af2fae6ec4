/*
 * A single public, mutable static int named seed with a fixed starting value.
 */
package app.text.misc;

public class MiscConstants {
    public static int seed = 276;
}
