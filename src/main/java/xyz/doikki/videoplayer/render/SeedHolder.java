/*
 * Holds one public static int that callers read and may reassign at run time.
 */
package xyz.doikki.videoplayer.render;

public class SeedHolder {
    public static int seed = -95;
}
