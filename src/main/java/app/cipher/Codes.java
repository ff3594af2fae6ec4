/*
 * Static helpers for the platform API level and for Handlers bound to a usable Looper.
 */
package app.cipher;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

/**
 * Values the tasks read: the platform level, and handlers on the current looper.
 */
public final class Codes {

    /** The platform's API level. */
    public static int sdkInt = Build.VERSION.SDK_INT;

    private Codes() {
    }

    /** A handler on the calling thread's looper, or the main looper when the thread has none. */
    public static Handler createHandler(Handler.Callback callback) {
        Looper looper = Looper.myLooper();
        // Falling back to the main looper means a callback created from a thread without a looper
        // runs on the main thread.
        return new Handler(looper != null ? looper : Looper.getMainLooper(), callback);
    }
}
