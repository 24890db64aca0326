/*
 * Wraps a Hotel as a marker for the list-map page, giving its location coordinates and the hotel
 * itself, so a marker can be traced back to its model.
 */
package com.landarix.android.vertical.hotel.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.landarix.android.vertical.common.page.AbsListMapPage;
import com.landarix.core.model.hotel.Hotel;

public class HotelMapMarker implements AbsListMapPage.ModelMapMarker<Hotel> {

    private final Hotel hotel;

    public HotelMapMarker(Hotel hotel) {
        this.hotel = hotel;
    }

    @Override
    public double getLatitude() {
        return hotel.getLocation().getLatitude();
    }

    @Override
    public double getLongitude() {
        return hotel.getLocation().getLongitude();
    }

    @Override
    public Hotel getModel() {
        return hotel;
    }

    @Override
    public Bitmap getMapPinBitmap(Context context, boolean isSelected) {
        return null;
    }
}
