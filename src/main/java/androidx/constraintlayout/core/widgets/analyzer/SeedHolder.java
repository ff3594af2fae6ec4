/*
 * A lone public mutable static int, seed, set to 457 at class load.
 */
package androidx.constraintlayout.core.widgets.analyzer;

public class SeedHolder {
    public static int seed = 457;
}
