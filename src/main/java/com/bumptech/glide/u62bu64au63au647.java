package com.bumptech.glide;

import java.io.Closeable;
import java.io.IOException;

public final class u62bu64au63au647 {

    /** Closes c if it is not null, ignoring an IOException from close. */
    public static void ﻝجﻭق(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
                // closing quietly
            }
        }
    }
}
