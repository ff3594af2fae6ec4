/*
 * A single public mutable static int field, seed, initialised to 748.
 */
package androidx.appcompat.view.menu;

public class SeedHolder {
    public static int seed = 748;
}
