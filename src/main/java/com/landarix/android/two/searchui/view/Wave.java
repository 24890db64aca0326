/*
 * Holds wave parameters (velocity, intensity, distance, lifespan) and recycles instances through a
 * static pool filled with 100 waves at class load. create takes the last pooled wave, or builds a
 * new one when the pool is empty, and fills its fields. release zeroes the fields and puts the
 * wave back, so the pool can grow past 100.
 */
package com.landarix.android.two.searchui.view;

import java.util.ArrayList;

class Wave {

    private static final int POOL_SIZE = 100;

    private double velocity;
    private double intensity;
    private double distance;
    private long lifespan;

    private static final ArrayList<Wave> pool = new ArrayList<Wave>(POOL_SIZE);
    static {
        for (int i = 0; i < POOL_SIZE; i++) {
            final Wave wave = new Wave();
            pool.add(wave);
        }
    }

    private Wave() {}

    public static Wave create(final double v, final double i, final double d, final long l) {
        final ArrayList<Wave> thePool = pool;
        final Wave wave;
        if (thePool.isEmpty()) {
            wave = new Wave();
        } else {
            // Taking from the end of the list avoids shifting the remaining elements.
            wave = thePool.remove(thePool.size() - 1);
        }
        wave.velocity = v;
        wave.intensity = i;
        wave.distance = d;
        wave.lifespan = l;
        return wave;
    }

    public static void release(final Wave w) {
        w.velocity = 0;
        w.intensity = 0;
        w.distance = 0;
        w.lifespan = 0;
        // Callers must not keep using w after this, since a later create may hand out the same
        // instance again.
        pool.add(w);
    }

    public double getVelocity() {
        return velocity;
    }

    public double getIntensity() {
        return intensity;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(final double d) {
        distance = d;
    }

    public long getLifespan() {
        return lifespan;
    }

    public void setLifespan(final long l) {
        lifespan = l;
    }

}
