package com.landarix.android.two.experience.incar.model;

/**
 * Mutable holder for how many times to repeat and at what interval. numberOfTimes is a boxed
 * Integer, so null can mark a missing count, distinct from zero.
 */
public class RepeatStrategy {

    Integer numberOfTimes;
    RepeatInterval interval;

    public RepeatStrategy() {}

    public Integer getNumberOfTimes() {
        return numberOfTimes;
    }

    public RepeatInterval getInterval() {
        return interval;
    }

    public void setInterval(RepeatInterval interval) {
        this.interval = interval;
    }

    public void setNumberOfTimes(Integer numberOfTimes) {
        this.numberOfTimes = numberOfTimes;
    }
}
