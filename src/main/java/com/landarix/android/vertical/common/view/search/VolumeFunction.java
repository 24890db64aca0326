/*
 * Moves a smoothed volume toward the latest raw level at a per-tick rate and reports whether the
 * smoothed value rose. give stores the target. tick steps smoothedVolume toward it by rate times
 * elapsed seconds without overshooting, and isExpanding reports the direction of the last tick.
 */
package com.landarix.android.vertical.common.view.search;

import android.os.SystemClock;

class VolumeFunction {
    private static final int VOLUME_MAX = 100;

    private double smoothedVolume;
    private int realVolume;
    /**
     * This is 0 after reset, so the first tick's span is the whole uptime and the smoothed value
     * jumps straight to the target.
     */
    private long lastTimestamp;
    /**
     * Units per second: growthRate when the target is 10 or more above, decayRate when 10 or more
     * below, and smoothRate inside that cutoff.
     */
    private int growthRate = 250;
    private int decayRate = 100;
    private int smoothVolumeCutoff = 10;
    private int smoothRate = 25;
    private boolean expanding = true;

    public VolumeFunction() {
    }

    public VolumeFunction(int growthRate, int decayRate, int smoothVolumeCutoff, int smoothRate) {
        this.growthRate = growthRate;
        this.decayRate = decayRate;
        this.smoothVolumeCutoff = smoothVolumeCutoff;
        this.smoothRate = smoothRate;
    }

    public boolean isExpanding() {
        return expanding;
    }

    public void reset() {
        lastTimestamp = 0;
        smoothedVolume = 0;
        realVolume = 0;
        expanding = true;
    }

    public void give(int newVolume) {
        realVolume = newVolume;
    }

    public void tick() {
        long timeSpanMs = SystemClock.uptimeMillis() - lastTimestamp;
        lastTimestamp = SystemClock.uptimeMillis();
        double timeSpanSecs = timeSpanMs / 1000d;

        // move the smoothed volume toward the real volume at a fixed rate
        double rate;
        // Example: real 80, smoothed 20, 16 ms since the last tick. The size is 60, so the rate is
        // 250 and the step is 4, giving 24.
        double size = realVolume - smoothedVolume;

        if (Math.abs(size) < smoothVolumeCutoff) {
            rate = smoothRate;
        } else if (size > 0) {
            rate = growthRate;
        } else {
            rate = decayRate;
        }
        // number of units per second. Converting time span to count for this tick.

        if (size > 0) {
            smoothedVolume += rate * timeSpanSecs;
            smoothedVolume = Math.min(smoothedVolume, realVolume);
            expanding = true;
        } else {
            // A size of exactly 0 also lands here, so once the smoothed value reaches the target,
            // expanding turns false; SearchPulseView spawns waves on that edge.
            smoothedVolume -= rate * timeSpanSecs;
            smoothedVolume = Math.max(smoothedVolume, realVolume);
            expanding = false;
        }

        // enforce limits.
        smoothedVolume = Math.min(Math.max(0.0, smoothedVolume), VOLUME_MAX);
    }

    public double getSmoothed() {
        return smoothedVolume;
    }

    public int getReal() {
        return realVolume;
    }
}
