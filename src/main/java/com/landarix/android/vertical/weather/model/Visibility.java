/*
 * Carries a visibility reading with WeatherValue's fields and behaviour unchanged. The separate
 * type and its CREATOR mean a parcelled value comes back as a Visibility.
 */
package com.landarix.android.vertical.weather.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * How far one can see, as the back end measures it.
 */
public class Visibility extends WeatherValue {

    public Visibility() {
        super();
    }

    public Visibility(JSONObject jsonObj) throws JSONException {
        super(jsonObj);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // All state lives in WeatherValue, so the parent writes everything.
        super.writeToParcel(out, flags);
    }

    public static final Parcelable.Creator<Visibility> CREATOR = new Parcelable.Creator<Visibility>() {
        @Override
        public Visibility createFromParcel(Parcel in) {
            return new Visibility(in);
        }

        @Override
        public Visibility[] newArray(int size) {
            return new Visibility[size];
        }
    };

    /**
     * Must read exactly what WeatherValue.writeToParcel wrote.
     */
    protected Visibility(Parcel in) {
        super(in);
    }
}
