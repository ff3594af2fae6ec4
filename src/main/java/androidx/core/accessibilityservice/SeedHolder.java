/*
 * One public static int, seed, starting at 311; any class may reassign it.
 */
package androidx.core.accessibilityservice;

public class SeedHolder {
    public static int seed = 311;
}
