/*
 * Uses a fixed pool of four daemon threads created when the class loads. When all four are busy,
 * further jobs wait in the pool's queue until a thread is free.
 */
package com.landarix.android.appcommon.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs network jobs (fetchers, uploads) off the main thread. Jobs may run side by side on a small
 * pool of background threads, so a slow request does not hold up the others.
 */
public final class NetworkExecutor {

    /**
     * At most this many jobs run at the same time.
     */
    private static final int THREADS = 4;

    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(THREADS, new ThreadFactory() {
        private final AtomicInteger count = new AtomicInteger();

        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "NetworkExecutor-" + count.incrementAndGet());
            // Daemon threads don't keep the process alive on their own, and the sequential names
            // tell pool threads apart in thread dumps.
            thread.setDaemon(true);
            return thread;
        }
    });

    private NetworkExecutor() {
    }

    public static void execute(Runnable job) {
        EXECUTOR.execute(job);
    }
}
