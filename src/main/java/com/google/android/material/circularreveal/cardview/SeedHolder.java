/*
 * Holds one public static int, seed, that any class may read or overwrite at run time.
 */
package com.google.android.material.circularreveal.cardview;

public class SeedHolder {
    public static int seed = -829;
}
