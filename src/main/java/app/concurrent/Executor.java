/*
 * Wraps one single-thread ExecutorService and hands it out only as a plain Executor, so tasks run
 * in order on one background thread.
 */
package app.concurrent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs tasks one after another on its own daemon thread, off the caller's thread.
 */
public final class Executor {
    private final ExecutorService service = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "hub-executor");
        // As a daemon, this thread does not keep the process from exiting.
        thread.setDaemon(true);
        return thread;
    });

    public java.util.concurrent.Executor executor() {
        return service;
    }
}
