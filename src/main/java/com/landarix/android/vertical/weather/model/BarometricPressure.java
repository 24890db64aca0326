/*
 * Extends WeatherValue with an optional pressure trend string, which is read from JSON and carried
 * through parcels after the base class's own fields.
 */
package com.landarix.android.vertical.weather.model;

import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.android.app.R;

import org.json.JSONException;
import org.json.JSONObject;

public class BarometricPressure extends WeatherValue {

    private String trend;

    public String getTrend() {
        return trend;
    }

    public void setTrend(String trend) {
        this.trend = trend;
    }

    public BarometricPressure() {
        super();
    }

    public BarometricPressure(JSONObject jsonObj) throws JSONException {
        super(jsonObj);

        // optString with a null fallback leaves trend null when the Trend key is absent, and a
        // null trend selects the plain output in toFormattedString.
        trend = jsonObj.optString("Trend", null);
    }

    @Override
    public String toFormattedString(Resources res) {
        // With a trend, the formatted value and unit go through the barometric format resource.
        // Without one they are joined by a single space, so formatted value 1013 and unit hPa give
        // "1013 hPa".
        if (trend != null) {
            return res.getString(R.string.weather_format_barometric_format, getValueFormatted(), getUnit());
        }
        return getValueFormatted() + " " + getUnit();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        // Written after the base fields and through writeValue, so null survives the trip; the
        // Parcel constructor reads it back from the same position.
        out.writeValue(trend);
    }

    public static final Parcelable.Creator<BarometricPressure> CREATOR = new Parcelable.Creator<BarometricPressure>() {
        @Override
        public BarometricPressure createFromParcel(Parcel in) {
            return new BarometricPressure(in);
        }

        @Override
        public BarometricPressure[] newArray(int size) {
            return new BarometricPressure[size];
        }
    };

    protected BarometricPressure(Parcel in) {
        super(in);
        trend = (String) in.readValue(String.class.getClassLoader());
    }
}
