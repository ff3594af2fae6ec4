/*
 * One public mutable static int, seed, which starts at 918.
 */
package app.constants;

public class SeedHolder {
    public static int seed = 918;
}
