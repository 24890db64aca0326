/*
 * Adds nothing to WeatherValue but its own type. Both constructors and the parcel code hand
 * straight to the parent, so the JSON fields read and the Parcel layout are the parent's. CREATOR
 * lets Android rebuild a Precipitation, not a plain WeatherValue.
 */
package com.landarix.android.vertical.weather.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An amount of rain or snow water over a period.
 */
public class Precipitation extends WeatherValue {

    public Precipitation() {
        super();
    }

    public Precipitation(JSONObject jsonObj) throws JSONException {
        super(jsonObj);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // All state lives in WeatherValue, so writing is left entirely to it.
        super.writeToParcel(out, flags);
    }

    public static final Parcelable.Creator<Precipitation> CREATOR = new Parcelable.Creator<Precipitation>() {
        @Override
        public Precipitation createFromParcel(Parcel in) {
            return new Precipitation(in);
        }

        @Override
        public Precipitation[] newArray(int size) {
            return new Precipitation[size];
        }
    };

    /**
     * Must read exactly what WeatherValue.writeToParcel wrote.
     */
    protected Precipitation(Parcel in) {
        super(in);
    }
}
