/*
 * Holds a map location: a label, an optional address and coordinates, a current-location flag, a
 * radius, an optional bounding box and a time zone. Jackson builds it through
 * MapLocationSpecDeserializer. It travels between Android components as a Parcelable, so the write
 * and read orders must match field for field, and the radius also yields a map zoom level.
 */
package com.landarix.android.vertical.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.landarix.android.vertical.common.parser.MapLocationSpecDeserializer;
import com.landarix.android.vertical.common.sanity.MustExist;
import com.landarix.android.vertical.common.sanity.SanityCheck;

@JsonDeserialize(using = MapLocationSpecDeserializer.class)
@SanityCheck
public class MapLocationSpec implements Parcelable {

    public static final Creator<MapLocationSpec> CREATOR = new Creator<MapLocationSpec>() {
        @Override
        public MapLocationSpec createFromParcel(Parcel in) {
            return new MapLocationSpec(in);
        }

        @Override
        public MapLocationSpec[] newArray(int size) {
            return new MapLocationSpec[size];
        }
    };

    @MustExist
    private String label;
    private String address;
    /**
     * Boxed Double, so an absent coordinate stays null instead of 0.0; hasValidLocation depends on
     * that.
     */
    private Double latitude;
    private Double longitude;
    @MustExist
    private boolean currentLocation;
    @MustExist
    private double radius;
    private BoundingBox boundingBox;
    private String timeZone;

    public MapLocationSpec() {
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setCurrentLocation(boolean currentLocation) {
        this.currentLocation = currentLocation;
    }

    public boolean isCurrentLocation() {
        return currentLocation;
    }

    /**
     * Checks that both the latitude and the longitude are set.
     */
    public boolean hasValidLocation() {
        return latitude != null && longitude != null;
    }

    public void setRadius(double radius) {
        this.radius = radius;
    }

    public double getRadius() {
        return radius;
    }

    public void setBoundingBox(BoundingBox boundingBox) {
        this.boundingBox = boundingBox;
    }

    public BoundingBox getBoundingBox() {
        return boundingBox;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    /**
     * Zoom level derived as log2 of the earth's circumference (in miles)
     * divided by the diameter of the circle.
     */
    public double getZoomLevelForRadius() {
        // Example: radius 10 gives x = 24901 / 20 = 1245.05, and log2 of that is about 10.28. A
        // radius of 0 returns Infinity, and a negative radius gives NaN.
        double x = 24901.0 / (radius * 2.0);
        return Math.log(x) / Math.log(2.0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads the values back in exactly this order, so a new field must
        // go in at the same position in both.
        dest.writeValue(address);
        dest.writeValue(label);
        dest.writeValue(latitude);
        dest.writeValue(longitude);
        // The primitives are autoboxed to Boolean and Double here, so the reader casts to those
        // wrapper types and unboxes; they are never written as null.
        dest.writeValue(currentLocation);
        dest.writeValue(radius);
        dest.writeValue(boundingBox);
        dest.writeValue(timeZone);
    }

    protected MapLocationSpec(Parcel in) {
        address = (String) in.readValue(null);
        label = (String) in.readValue(null);
        latitude = (Double) in.readValue(null);
        longitude = (Double) in.readValue(null);
        currentLocation = (Boolean) in.readValue(null);
        radius = (Double) in.readValue(null);
        // BoundingBox is read with its own class's loader so its type can be resolved; the other
        // values are platform types and pass null.
        boundingBox = (BoundingBox) in.readValue(BoundingBox.class.getClassLoader());
        timeZone = (String) in.readValue(null);
    }
}
