/*
 * Map marker whose icon comes from a bitmap, a drawable resource or an indexed pin drawn from a
 * label and an index. The controller reads its position and optional zoom when framing the camera,
 * and it turns each marker into MarkerOptions when drawing.
 */
package com.landarix.android.two.map.lite;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.landarix.android.two.map.IndexedMapPin;
import com.landarix.android.two.map.MapMarker;

public class LiteMapMarker extends MapMarker {

    public LiteMapMarker(double latitude, double longitude, Bitmap icon) {
        super(latitude, longitude);
        setIcon(icon);
    }

    /**
     * The zoom is passed to MapMarker; when this is the only marker, the controller uses it to set
     * the camera zoom.
     */
    public LiteMapMarker(double latitude, double longitude, float zoom, Bitmap icon) {
        super(latitude, longitude, zoom);
        setIcon(icon);
    }

    public LiteMapMarker(double latitude, double longitude, int iconRes) {
        super(latitude, longitude);
        setIconRes(iconRes);
    }

    public LiteMapMarker(Context context, double latitude, double longitude, float zoom, String markerLabel, int markerIndex) {
        super(latitude, longitude, zoom);
        setIcon(IndexedMapPin.getMapPinAsBitmap(context, markerLabel, markerIndex));
    }

    @Override
    public MarkerOptions getMarkerOptions() {
        // Every marker gets the same fixed title, and the icon is applied only when one could be
        // resolved, otherwise the map's default pin is used.
        MarkerOptions options = new MarkerOptions()
                .position(new LatLng(getLatitude(), getLongitude()))
                .title("A");

        BitmapDescriptor iconBitmapDescriptor = getIconBitmapDescriptor();
        if (iconBitmapDescriptor != null) {
            options.icon(iconBitmapDescriptor);
        }

        return options;
    }

}
