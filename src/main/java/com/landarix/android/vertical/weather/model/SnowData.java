/*
 * A WeatherValue with no fields of its own whose display text wraps the base formatting in a
 * snow-specific resource string.
 */
package com.landarix.android.vertical.weather.model;

import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.android.app.R;

import org.json.JSONException;
import org.json.JSONObject;

public class SnowData extends WeatherValue {

    public SnowData() {
        super();
    }

    public SnowData(JSONObject jsonObj) throws JSONException {
        super(jsonObj);
    }

    @Override
    public String toFormattedString(Resources res) {
        // The base class produces the value text first, and that text then fills the placeholder
        // of weather_format_snow_s.
        String valueStr = super.toFormattedString(res);
        return res.getString(R.string.weather_format_snow_s, valueStr);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only the base fields exist, so delegating keeps the parcel layout identical to what
     * SnowData(Parcel) reads through super(in).
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
    }

    public static final Parcelable.Creator<SnowData> CREATOR = new Parcelable.Creator<SnowData>() {
        @Override
        public SnowData createFromParcel(Parcel in) {
            return new SnowData(in);
        }

        @Override
        public SnowData[] newArray(int size) {
            return new SnowData[size];
        }
    };

    protected SnowData(Parcel in) {
        super(in);
    }
}
