/*
 * Wraps a Place as a list-map marker, taking its position from the place's address and returning
 * the place itself as the marker's model.
 */
package com.landarix.android.vertical.place.model;

import android.content.Context;
import android.graphics.Bitmap;

import com.landarix.android.vertical.common.page.AbsListMapPage;

public class PlacelMapMarker implements AbsListMapPage.ModelMapMarker<Place> {
    private final Place place;

    public PlacelMapMarker(Place place) {
        this.place = place;
    }

    @Override
    public double getLatitude() {
        return place.getAddress().getLatitude();
    }

    @Override
    public double getLongitude() {
        return place.getAddress().getLongitude();
    }

    @Override
    public Bitmap getMapPinBitmap(Context ctx, boolean selected) {
        // No bitmap is supplied here, whatever the selected state.
        return null;
    }

    @Override
    public Place getModel() {
        return place;
    }
}
