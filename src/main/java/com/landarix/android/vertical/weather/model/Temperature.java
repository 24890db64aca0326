/*
 * A WeatherValue that differs only in its display pattern. JSON reading and the Parcel layout come
 * entirely from the parent, and CREATOR rebuilds the object as a Temperature rather than as the
 * parent type.
 */
package com.landarix.android.vertical.weather.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A temperature reading (air, dew point or feels-like), shown as a whole number.
 */
public class Temperature extends WeatherValue {

    public Temperature() {
        super();
    }

    public Temperature(JSONObject jsonObj) throws JSONException {
        super(jsonObj);
    }

    /**
     * The pattern "#" allows no fraction digits, so every temperature text is a whole number.
     */
    @Override
    protected String getDecimalFormat() {
        // Temperatures are shown without decimals, e.g. 71.6 prints as "72".
        return "#";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // All fields belong to the parent, so writing is delegated to it and the Parcel
        // constructor reads back in the same order.
        super.writeToParcel(out, flags);
    }

    public static final Parcelable.Creator<Temperature> CREATOR = new Parcelable.Creator<Temperature>() {
        @Override
        public Temperature createFromParcel(Parcel in) {
            return new Temperature(in);
        }

        @Override
        public Temperature[] newArray(int size) {
            return new Temperature[size];
        }
    };

    protected Temperature(Parcel in) {
        super(in);
    }
}
