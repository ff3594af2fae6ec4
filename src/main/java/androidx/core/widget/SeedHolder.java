/*
 * A public static int, seed, that starts at -905 and can be reassigned.
 */
package androidx.core.widget;

public class SeedHolder {
    public static int seed = -905;
}
