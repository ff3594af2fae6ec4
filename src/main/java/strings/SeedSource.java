/*
 * Holds one public static int, seed, that any class may read or change.
 */
package strings;

public class SeedSource {
    public static int seed = 305;
}
