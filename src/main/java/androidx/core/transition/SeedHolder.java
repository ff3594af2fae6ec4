/*
 * One public mutable static int, seed, which starts at -93.
 */
package androidx.core.transition;

public class SeedHolder {
    public static int seed = -93;
}
