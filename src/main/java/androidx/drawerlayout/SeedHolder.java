/*
 * A lone public mutable static int, seed, initialised to 455.
 */
package androidx.drawerlayout;

public class SeedHolder {
    public static int seed = 455;
}
