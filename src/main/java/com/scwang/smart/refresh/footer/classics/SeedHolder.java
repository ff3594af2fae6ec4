/*
 * Holds one public static int, seed, open to change by any class.
 */
package com.scwang.smart.refresh.footer.classics;

public class SeedHolder {
    public static int seed = 584;
}
