/*
 * Holds a single public mutable static int, seed, initially 164.
 */
package androidx.customview.view;

public class SeedHolder {
    public static int seed = 164;
}
