/*
 * Public mutable static int that TextCodecA.mask() XORs with a fixed constant.
 */
package androidx.documentfile;

public class SeedHolderA {
    public static int seed = -614;
}
