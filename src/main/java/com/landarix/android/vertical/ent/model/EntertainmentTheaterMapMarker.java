/*
 * Adapts an EntertainmentTheater to the marker interface of a list-plus-map page. The coordinates
 * are read from the theater's map location on every call rather than being cached, and getModel
 * hands back the same theater instance that was passed in.
 */
package com.landarix.android.vertical.ent.model;

import android.content.Context;
import android.graphics.Bitmap;

import com.landarix.android.vertical.common.page.AbsListMapPage;
import com.landarix.core.model.ent.EntertainmentTheater;

public class EntertainmentTheaterMapMarker implements AbsListMapPage.ModelMapMarker<EntertainmentTheater> {

    private final EntertainmentTheater theater;

    public EntertainmentTheaterMapMarker(EntertainmentTheater theater) {
        this.theater = theater;
    }

    @Override
    public double getLatitude() {
        // The theater's map location must be non-null for both coordinate getters to work.
        return theater.getMapLocation().getLatitude();
    }

    @Override
    public double getLongitude() {
        return theater.getMapLocation().getLongitude();
    }

    @Override
    public EntertainmentTheater getModel() {
        return theater;
    }

    @Override
    public Bitmap getMapPinBitmap(Context context, boolean selected) {
        return null;
    }
}
