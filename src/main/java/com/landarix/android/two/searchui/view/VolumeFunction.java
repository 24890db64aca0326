/*
 * Smooths a stream of raw volume readings into a value that chases the latest reading at a
 * time-based rate. Callers store readings with give and call tick repeatedly. Each tick scales a
 * rate by the uptime elapsed since the previous tick, steps toward the real volume without
 * overshooting it, and clamps the result to 0..100.
 */
package com.landarix.android.two.searchui.view;

import android.os.SystemClock;

/**
 * VolumeFunction - This encapsulates the volume smoothing behavior of the graphic equalizer
 */
class VolumeFunction {

    private static final int VOLUME_MAX = 100;

    /**
     * Units: points (of volume) per second
     */
    private int growthRate = 250;

    /**
     * Units: points (of volume) per second
     */
    private int decayRate = 100;

    private double smoothedVolume;
    private int realVolume;
    private long lastTimestamp;

    private int smoothVolumeCutoff = 10;
    private int smoothRate = 25;

    private boolean expanding = true;

    public VolumeFunction(){}

    public VolumeFunction(final int growth, final int decay, final int cutoff, final int smooth) {
        growthRate = growth;
        decayRate = decay;
        smoothVolumeCutoff = cutoff;
        smoothRate = smooth;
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

    public void give(final int vol) {
        realVolume = vol;
    }

    public void tick() {
        // After construction or reset lastTimestamp is 0, so the first delta spans all uptime and
        // that step is limited only by the clamps below.
        final long delta = SystemClock.uptimeMillis() - lastTimestamp;
        lastTimestamp = SystemClock.uptimeMillis();
        final double cntdDelta = delta / 1000.0;
        final double volDelta = realVolume - smoothedVolume;
        final double rate;
        // With the defaults, smoothed 40, real 45 and 50 ms elapsed: the gap 5 is under the cutoff
        // 10, so rate 25 moves it 1.25 to 41.25; with real 90 instead, growth rate 250 moves it
        // 12.5 to 52.5.
        if (Math.abs(volDelta) < smoothVolumeCutoff) {
            // Move it as slowly as possible to smooth it out
            rate = smoothRate;
        } else {
            // Move it as quickly and dramatically as possible
            rate = volDelta > 0 ? growthRate : decayRate;
        }

        // A zero gap takes the else branch, so expanding reads false while the volume holds
        // steady.
        if (volDelta > 0) {
            smoothedVolume += rate * cntdDelta;
            smoothedVolume = Math.min(smoothedVolume, realVolume);
            expanding = true;
        } else {
            smoothedVolume -= rate * cntdDelta;
            smoothedVolume = Math.max(smoothedVolume, realVolume);
            expanding = false;
        }

        smoothedVolume = Math.min(Math.max(0, smoothedVolume), VOLUME_MAX);
    }

    public double getSmoothed() {
        return smoothedVolume;
    }

    public int getReal() {
        return realVolume;
    }

}
