/*
 * One public static int, seed, starting at 702 and writable anywhere.
 */
package androidx.documentfile;

public class SeedHolderB {
    public static int seed = 702;
}
