/*
 * Holds a single public mutable static int, seed, initially 613.
 */
package androidx.core.database;

public class SeedHolder {
    public static int seed = 613;
}
