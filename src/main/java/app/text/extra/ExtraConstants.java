/*
 * A public mutable static int, seed, set to 893 at class load.
 */
package app.text.extra;

public class ExtraConstants {
    public static int seed = 893;
}
