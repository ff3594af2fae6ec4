/*
 * Holds the static seed that TextCodecB.mask re-reads on every call.
 */
package jp.wasabeef.recyclerview;

public class SeedHolder {
    public static int seed = 734;
}
