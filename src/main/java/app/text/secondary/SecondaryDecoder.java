/*
 * A single public, mutable static int named seed with a fixed starting value.
 */
package app.text.secondary;

public class SecondaryDecoder {
    public static int seed = -612;
}
