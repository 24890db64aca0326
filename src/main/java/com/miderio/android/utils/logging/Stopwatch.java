/*
 * Records a System.nanoTime start and returns the difference. stop doesn't reset it, so repeated
 * calls give growing totals.
 */
package com.miderio.android.utils.logging;

/** Measures elapsed time for log lines, in nanoseconds. */
public class Stopwatch
{
    private long startNanos;

    /** Starts (or restarts) the measurement. */
    public Stopwatch start()
    {
        startNanos = System.nanoTime();
        return this;
    }

    /** @return the nanoseconds since {@link #start()} */
    public long stop()
    {
        return System.nanoTime() - startNanos;
    }
}
