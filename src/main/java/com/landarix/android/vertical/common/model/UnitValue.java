/*
 * Holds a numeric value with its unit and a format string, filled from a JSON object, a Parcel or
 * setters. toFormattedString renders the value through the pattern from getDecimalFormat(), which
 * subclasses override to change precision, then appends the unit after a space when one is set.
 */
package com.landarix.android.vertical.common.model;

import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.DecimalFormat;

/**
 * A number with its unit and the back end's format string, read from a JSON object with "Value",
 * "Units" and "Format". Subclasses choose how many decimals to show through getDecimalFormat().
 */
public class UnitValue implements FormattableValue, Parcelable {

    /**
     * createFromParcel always builds a plain UnitValue, so a subclass parcelled through this
     * Creator comes back without its own type.
     */
    public static final Parcelable.Creator<UnitValue> CREATOR = new Parcelable.Creator<UnitValue>() {
        @Override
        public UnitValue createFromParcel(Parcel in) {
            return new UnitValue(in);
        }

        @Override
        public UnitValue[] newArray(int size) {
            return new UnitValue[size];
        }
    };

    private String format;
    private String unit;
    private double value;

    /**
     * Leaves value at 0.0 and unit and format null until the setters run.
     */
    public UnitValue() {
    }

    public UnitValue(String format, String unit, double value) {
        this.format = format;
        this.unit = unit;
        this.value = value;
    }

    /**
     * "Value" is required: a missing or non-numeric value throws JSONException. Unit and format
     * stay null when absent.
     */
    public UnitValue(JSONObject jsonObj) throws JSONException {
        init(jsonObj);
    }

    protected UnitValue(Parcel in) {
        format = in.readString();
        unit = in.readString();
        value = in.readDouble();
    }

    /**
     * Runs from the JSON constructor, so a subclass override executes before that subclass's own
     * field initializers and must not rely on them.
     */
    protected void init(JSONObject jsonObj) throws JSONException {
        value = jsonObj.getDouble("Value");
        unit = jsonObj.optString("Units", null);
        format = jsonObj.optString("Format", null);
    }

    /**
     * The DecimalFormat pattern used by getValueFormatted(); subclasses narrow or widen it.
     */
    protected String getDecimalFormat() {
        return "#.##";
    }

    public String getValueFormatted() {
        // A new DecimalFormat is built on each call from the current pattern and the default
        // locale, so 3.14159 gives "3.14", 2.0 gives "2", and a German locale writes "3,14".
        return new DecimalFormat(getDecimalFormat()).format(value);
    }

    @Override
    public String toFormattedString(Resources res) {
        return unit == null ? getValueFormatted() : getValueFormatted() + " " + unit;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(format);
        dest.writeString(unit);
        dest.writeDouble(value);
    }
}
