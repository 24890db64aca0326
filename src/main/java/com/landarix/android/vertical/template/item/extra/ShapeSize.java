package com.landarix.android.vertical.template.item.extra;

import android.content.res.Resources;

/**
 *
 * Purpose: Common interface for shape frame size.
 *
 */
public interface ShapeSize {

    /**
     * Lengths are in pixels for the given resources' display density.
     */
    public float getWidthPixelLength(Resources res);
    public float getHeightPixelLength(Resources res);
}
