/*
 * Keeps one public static int, seed, that starts at 382 and can change.
 */
package androidx.constraintlayout.core.motion.parse;

public class SeedHolder {
    public static int seed = 382;
}
