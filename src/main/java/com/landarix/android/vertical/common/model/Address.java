/*
 * Holds one postal address with coordinates, built either from a back-end JSON object or from a
 * Parcel when Android passes it between components. Both paths fill the same five fields, and
 * writeToParcel must emit them in exactly the order the Parcel constructor reads them: three
 * strings first, then latitude and longitude.
 */
package com.landarix.android.vertical.common.model;

import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A postal address with its coordinates; "Latitude" and "Longitude" are required in JSON, street,
 * city and region stay null when absent.
 */
public class Address implements Parcelable {
    public static final Creator<Address> CREATOR = new Creator<Address>() {
        @Override
        public Address createFromParcel(Parcel in) {
            return new Address(in);
        }

        @Override
        public Address[] newArray(int size) {
            return new Address[size];
        }
    };
    private String street;
    private String city;
    private String region;
    private double latitude;
    private double longitude;

    /**
     * Reads in the order writeToParcel writes; reordering either side shifts every later value.
     */
    private Address(Parcel in) {
        street = in.readString();
        city = in.readString();
        region = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
    }

    /**
     * A missing or non-numeric Latitude or Longitude throws JSONException, so no Address is built
     * without coordinates; a missing text key gives null, not an empty string.
     */
    public Address(JSONObject json) throws JSONException {
        street = json.optString("Street", null);
        city = json.optString("City", null);
        region = json.optString("Region", null);
        latitude = json.getDouble("Latitude");
        longitude = json.getDouble("Longitude");
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * Street, city and region, those present, joined by commas, e.g. "1 Main St, Springfield, IL".
     */
    public String toShortFormattedString(Resources res) {
        // Null and empty parts are skipped, so street "1 Main St", no city and region "IL" give "1
        // Main St, IL", and no parts at all give an empty string.
        List<String> parts = new ArrayList<>();
        for (String part : new String[]{street, city, region}) {
            if (!TextUtils.isEmpty(part)) {
                parts.add(part);
            }
        }
        return TextUtils.join(", ", parts);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(street);
        out.writeString(city);
        out.writeString(region);
        out.writeDouble(latitude);
        out.writeDouble(longitude);
    }
}
