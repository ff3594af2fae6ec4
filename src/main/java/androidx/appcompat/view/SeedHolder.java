/*
 * One public static int, seed, starting at 348 and writable by any class.
 */
package androidx.appcompat.view;

public class SeedHolder {
    public static int seed = 348;
}
