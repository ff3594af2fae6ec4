/*
 * Reuses byte arrays: put pushes onto the front of a deque, and get scans from the front for the
 * first array long enough, removing it, or else allocates. Both methods lock on the pool, so
 * threads can share one.
 */
package pools;

import java.util.ArrayDeque;
import java.util.Iterator;

/**
 * Keeps byte arrays given back so later reads can reuse them.
 */
public final class ArrayPool {
    private final ArrayDeque<byte[]> arrays = new ArrayDeque<>();

    /** A pooled array of at least size bytes, or a new one when none fits. */
    public synchronized byte[] get(int size) {
        for (Iterator<byte[]> it = arrays.iterator(); it.hasNext(); ) {
            byte[] array = it.next();
            // The first fit wins, not the smallest: get(4) returns the most recently put array of
            // at least 4 bytes.
            if (array.length >= size) {
                it.remove();
                return array;
            }
        }
        return new byte[size];
    }

    /** Gives an array back to the pool. */
    public synchronized void put(byte[] array) {
        arrays.push(array);
    }
}
