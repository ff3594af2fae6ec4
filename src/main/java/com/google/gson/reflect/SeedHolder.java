/*
 * Holds one public static int, seed, open to change by any class.
 */
package com.google.gson.reflect;

public class SeedHolder {
    public static int seed = -439;
}
