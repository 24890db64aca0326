/*
 * Map marker that also carries a caller-supplied model object and an index. It turns its position,
 * plus an icon when one is set, into Google MarkerOptions. The bitmap and resource constructors
 * delegate to the basic constructor and then set the icon through the superclass.
 */
package com.landarix.android.two.map.full;

import android.graphics.Bitmap;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.landarix.android.two.map.MapMarker;

public class FullMapMarker<T> extends MapMarker {

    private T model;
    private int index;

    public FullMapMarker(double latitude, double longitude, int index, T model) {
        super(latitude, longitude);
        this.index = index;
        this.model = model;
    }

    public FullMapMarker(double latitude, double longitude, Bitmap image, int index, T model) {
        this(latitude, longitude, index, model);
        setIcon(image);
    }

    public FullMapMarker(double latitude, double longitude, int iconRes, int index, T model) {
        this(latitude, longitude, index, model);
        setIconRes(iconRes);
    }

    public T getModel() {
        return model;
    }

    public int getIndex() {
        return index;
    }

    @Override
    public MarkerOptions getMarkerOptions() {
        MarkerOptions markerOptions = new MarkerOptions()
                .position(new LatLng(getLatitude(), getLongitude()));
        final BitmapDescriptor iconBitmapDescriptor = getIconBitmapDescriptor();
        // The icon is only applied when the superclass provides a descriptor; otherwise Google's
        // standard marker icon is used.
        if (iconBitmapDescriptor != null) {
            markerOptions.icon(iconBitmapDescriptor);
        }
        return markerOptions;
    }
}
