/*
 * A public static int field, seed, that starts at 519 and stays writable.
 */
package androidx.core.hardware.fingerprint;

public class SeedHolder {
    public static int seed = 519;
}
