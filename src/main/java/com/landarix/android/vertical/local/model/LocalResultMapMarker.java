/*
 * Adapts a local result to the list-map page's marker interface. The coordinates are read from the
 * result's location on every call, and the result is handed back as the model. Returning no bitmap
 * leaves the pin image to the page.
 */
package com.landarix.android.vertical.local.model;

import android.content.Context;
import android.graphics.Bitmap;

import com.landarix.android.vertical.common.page.AbsListMapPage;
import com.landarix.core.model.local.LocalResult;

/**
 * List-map marker for a local result, placed at the result's location, which must be non-null.
 */
public class LocalResultMapMarker implements AbsListMapPage.ModelMapMarker<LocalResult> {

    /**
     * The same instance passed to the constructor; getModel returns it unchanged.
     */
    private final LocalResult localResult;

    public LocalResultMapMarker(LocalResult localResult) {
        this.localResult = localResult;
    }

    @Override
    public double getLatitude() {
        // Dereferences getLocation() directly, so a result without a location throws here.
        return localResult.getLocation().getLatitude();
    }

    @Override
    public double getLongitude() {
        return localResult.getLocation().getLongitude();
    }

    @Override
    public LocalResult getModel() {
        return localResult;
    }

    @Override
    public Bitmap getMapPinBitmap(Context context, boolean selected) {
        // The list map uses the default pin for local results, selected or not.
        return null;
    }
}
