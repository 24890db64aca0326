/*
 * Base for a map marker at fixed coordinates with a changeable zoom and icon. Subclasses build the
 * MarkerOptions, and getIconBitmapDescriptor turns the icon into a Google Maps descriptor for
 * them.
 */
package com.landarix.android.two.map;

import android.graphics.Bitmap;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;

public abstract class MapMarker {

    protected final double longitude;
    protected final double latitude;
    protected Bitmap icon;
    protected int iconRes;
    protected float zoom;

    protected MapMarker(double latitude, double longitude) {
        this(latitude, longitude, -1f);
    }

    public MapMarker(double latitude, double longitude, float zoom) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.zoom = zoom;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    /**
     * setIcon and setIconRes return this so calls can be chained; setZoom does not.
     */
    public MapMarker setIcon(Bitmap icon) {
        this.icon = icon;
        return this;
    }

    public Bitmap getIcon() {
        return icon;
    }

    public int getIconRes() {
        return iconRes;
    }

    public MapMarker setIconRes(int iconRes) {
        this.iconRes = iconRes;
        return this;
    }

    public float getZoom() {
        return zoom;
    }

    public void setZoom(float zoom) {
        this.zoom = zoom;
    }

    public abstract MarkerOptions getMarkerOptions();

    // Helper method for getting the GMS BitmapDescriptor
    protected BitmapDescriptor getIconBitmapDescriptor() {
        BitmapDescriptor descriptor;
        try {
            // A set bitmap wins over iconRes, which is 0 unless setIconRes was called. Any
            // exception while creating the descriptor gives null, so callers must handle a null
            // descriptor.
            if (this.icon != null) {
                descriptor = BitmapDescriptorFactory.fromBitmap(icon);
            } else {
                descriptor = BitmapDescriptorFactory.fromResource(iconRes);
            }
            return descriptor;
        } catch (Exception e) {
            return null;
        }
    }
}
