/*
 * Keeps one public static int, seed, starting at -254; it can change.
 */
package androidx.exifinterface.media;

public class SeedHolder {
    public static int seed = -254;
}
