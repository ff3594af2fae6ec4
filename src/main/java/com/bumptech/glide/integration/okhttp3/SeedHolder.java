/*
 * A single public, mutable static int named seed with a fixed starting value.
 */
package com.bumptech.glide.integration.okhttp3;

public class SeedHolder {
    public static int seed = 205;
}
