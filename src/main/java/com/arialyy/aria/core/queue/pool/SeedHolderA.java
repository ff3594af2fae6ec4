/*
 * A single public, mutable static int named seed with a fixed starting value.
 */
package com.arialyy.aria.core.queue.pool;

public class SeedHolderA {
    public static int seed = -147;
}
