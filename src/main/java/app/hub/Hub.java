/*
 * Lazily created, process-wide singleton that owns one shared Executor.
 */
package app.hub;

import app.concurrent.Executor;

/**
 * The process-wide hub; get(...) builds it on first use and then gives the same one.
 */
public final class Hub {
    private static Hub instance;

    public final Executor executor = new Executor();

    // The argument is not read: there is one hub for the process.
    public static synchronized Hub get(Object context) {
        // The class lock makes the check and the creation atomic, so two concurrent first calls
        // still yield one hub.
        if (instance == null) {
            instance = new Hub();
        }
        return instance;
    }
}
