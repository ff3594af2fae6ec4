/*
 * A single public, mutable static int named seed with a fixed starting value.
 */
package com.davemorrissey.labs.subscaleview.decoder;

public class SeedHolder {
    public static int seed = 529;
}
