/*
 * A single public, mutable static int named seed with a fixed starting value.
 */
package com.arialyy.aria.core.config;

public class SeedHolder {
    public static int seed = -531;
}
