/*
 * A single public, mutable static int named seed with a fixed starting value.
 */
package com.arialyy.aria.core.queue.pool;

public class SeedHolderB {
    public static int seed = -268;
}
