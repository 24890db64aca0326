/*
 * Holds one ring's distance, speed, remaining life and intensity, recycled through a static pool
 * shared across the process. create takes the last pooled instance, or allocates when the pool is
 * empty, and fills its fields. release zeroes the fields and returns the instance to the pool.
 * Callers drop their reference after release, because the next create may hand out the same
 * object.
 */
package com.landarix.android.vertical.common.view.search;

import java.util.ArrayList;

class Wave {

    /**
     * 100 instances are made when the class loads; release adds without a limit, so the pool can
     * grow past this size.
     */
    private static final int POOL_SIZE = 100;
    private static final ArrayList<Wave> pool = new ArrayList<Wave>(POOL_SIZE);
    static {
        for (int i = 0; i < POOL_SIZE; i++) {
            pool.add(new Wave());
        }
    }

    private double distance;
    private long lifespan;
    private double velocity;
    private double intensity;

    private Wave() {
    }

    public static Wave create(double velocity, double intensity, double distance, long lifespan) {
        final Wave wave;
        if (pool.isEmpty()) {
            wave = new Wave();
        } else {
            // Taking from the end avoids shifting the ArrayList's elements.
            wave = pool.remove(pool.size() - 1);
        }
        wave.velocity = velocity;
        wave.intensity = intensity;
        wave.distance = distance;
        wave.lifespan = lifespan;
        return wave;
    }

    public static void release(Wave wave) {
        wave.velocity = 0;
        wave.intensity = 0;
        wave.distance = 0;
        wave.lifespan = 0;
        pool.add(wave);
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

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public long getLifespan() {
        return lifespan;
    }

    public void setLifespan(long lifespan) {
        this.lifespan = lifespan;
    }
}
