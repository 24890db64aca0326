/*
 * Backs the executor with a single daemon thread made when the class loads, so jobs run strictly
 * one after another in submission order.
 */
package com.landarix.android.appcommon.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Runs background jobs one at a time, in the order they were given, on one background thread
 * (for jobs that must not overlap, such as writes to the same store).
 */
public final class SerialExecutor {

    /**
     * A job that throws ends its worker thread; the executor starts a replacement thread for the
     * later jobs.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "SerialExecutor");
            // A daemon thread does not keep the process alive while it waits for jobs.
            thread.setDaemon(true);
            return thread;
        }
    });

    private SerialExecutor() {
    }

    public static void execute(Runnable job) {
        EXECUTOR.execute(job);
    }
}
