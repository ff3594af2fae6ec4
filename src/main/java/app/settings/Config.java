/*
 * One public static int, seed, starting at 377 and reassignable.
 */
package app.settings;

public class Config {
    public static int seed = 377;
}
