package com.landarix.android.two.place.model;

/**
 * A place that has its own pin on the map.
 */
public interface Place {

    /**
     * Drawable of the place's map pin.
     */
    int getPinRes();
}
