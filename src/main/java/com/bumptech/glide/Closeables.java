/*
 * Static helper that closes a possibly null Closeable and swallows any IOException from close;
 * other exceptions from close still propagate.
 */
package com.bumptech.glide;

import java.io.Closeable;
import java.io.IOException;

public final class Closeables {

    /** Closes c if it is not null, ignoring an IOException from close. */
    public static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
                // closing quietly
            }
        }
    }
}
