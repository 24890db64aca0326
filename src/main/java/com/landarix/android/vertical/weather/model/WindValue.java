/*
 * Wind measurement that adds a compass direction (abbreviation, text and degrees) to a
 * WeatherValue and formats speeds with a "#" pattern through string resources. The direction
 * fields are read from the same JSON object whose nested "Value" the base class reads. In a Parcel
 * they follow the base fields. Direction appears in text only when the speed is above 1.
 */
package com.landarix.android.vertical.weather.model;

import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.android.app.R;

import org.json.JSONException;
import org.json.JSONObject;

public class WindValue extends WeatherValue {

    private String directionAbbr;
    private String directionText;
    /**
     * Holds -1 when the JSON has no DirectionDegrees entry.
     */
    private int directionDegrees;

    public WindValue() {
    }

    public WindValue(JSONObject jsonObj) throws JSONException {
        super(jsonObj);
        // All three direction fields are optional: a missing abbreviation or text stays null
        // instead of failing the parse.
        directionAbbr = jsonObj.optString("DirectionAbbreviation", null);
        directionText = jsonObj.optString("DirectionText", null);
        directionDegrees = jsonObj.optInt("DirectionDegrees", -1);
    }

    public String getDirectionAbbreviation() {
        return directionAbbr;
    }

    public void setDirectionAbbreviation(String directionAbbr) {
        this.directionAbbr = directionAbbr;
    }

    public String getDirectionText() {
        return directionText;
    }

    public void setDirectionText(String directionText) {
        this.directionText = directionText;
    }

    public int getDirectionDegrees() {
        return directionDegrees;
    }

    public void setDirectionDegrees(int directionDegrees) {
        this.directionDegrees = directionDegrees;
    }

    @Override
    protected String getDecimalFormat() {
        return "#";
    }

    @Override
    public String toFormattedString(Resources res) {
        return res.getString(R.string.weather_format_wind_format_no_dir, getValueFormatted(), getUnit());
    }

    /**
     * Uses the direction pattern only for speeds greater than 1, so 1 or 0.5 falls back to the
     * plain speed text while 1.2 gets speed, unit, abbreviation and degrees. The abbreviation can
     * be null and the degrees -1 when the JSON lacked them.
     */
    public String toFormattedStringWithDirection(Resources res) {
        return getValue() > 1 ? res.getString(R.string.weather_format_wind_format_dir, getValueFormatted(), getUnit(),
                getDirectionAbbreviation(), getDirectionDegrees()) : this.toFormattedString(res);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Base fields are written first, then abbreviation, text and degrees; the Parcel
        // constructor must read them back in exactly this order.
        super.writeToParcel(out, flags);
        out.writeString(directionAbbr);
        out.writeString(directionText);
        out.writeInt(directionDegrees);
    }

    public static final Parcelable.Creator<WindValue> CREATOR = new Parcelable.Creator<WindValue>() {
        @Override
        public WindValue createFromParcel(Parcel in) {
            return new WindValue(in);
        }

        @Override
        public WindValue[] newArray(int size) {
            return new WindValue[size];
        }
    };

    /**
     * Reads in the order writeToParcel wrote, base fields first, so the two methods must change
     * together.
     */
    protected WindValue(Parcel in) {
        super(in);
        directionAbbr = in.readString();
        directionText = in.readString();
        directionDegrees = in.readInt();
    }
}
