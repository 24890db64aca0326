/*
 * Base for weather measurements that pair a number with a unit and a format string, loaded from
 * JSON or a Parcel through the base-class constructors. Display text is the formatted number, a
 * space, then the unit. Subclasses change the number pattern by overriding getDecimalFormat.
 * getFormatter hands out a Formatter bound to a private clone, so callers can format any number in
 * this value's unit without changing this object.
 */
package com.landarix.android.vertical.weather.model;

import android.content.res.Resources;
import android.os.Parcel;

import com.landarix.android.vertical.common.model.UnitValue;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("unused")
public abstract class WeatherValue extends UnitValue implements Cloneable {

    public interface Formatter {
        String format(Resources res, double value);

        String getUnit();
    }

    public WeatherValue() {
    }

    public WeatherValue(String format, String unit, double value) {
        super(format, unit, value);
    }

    /**
     * The measurement sits under a required "Value" key; if that key is missing or not an object,
     * getJSONObject throws JSONException.
     */
    public WeatherValue(JSONObject jsonObj) throws JSONException {
        super(jsonObj.getJSONObject("Value"));
    }

    protected WeatherValue(Parcel in) {
        super(in);
    }

    @Override
    protected String getDecimalFormat() {
        return "#.##";
    }

    /**
     * The Resources argument is unused here; WindValue overrides this to build its text from
     * string resources.
     */
    @Override
    public String toFormattedString(Resources res) {
        return getValueFormatted() + " " + getUnit();
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        WeatherValue wValue = (WeatherValue) super.clone();
        wValue.setFormat(getFormat());
        wValue.setUnit(getUnit());
        wValue.setValue(getValue());
        return wValue;
    }

    public Formatter getFormatter() {
        try {
            // The formatter gets a clone because format() overwrites the value it holds; handing
            // it this object would change this object's value on every call.
            WeatherValue wValueBase = (WeatherValue) this.clone();
            return new InlineFormatter(wValueBase);
        } catch (CloneNotSupportedException ex) {
            // should never happen
            throw new RuntimeException(ex);
        }
    }

    private static class InlineFormatter implements Formatter {

        private final WeatherValue wValueBase;

        public InlineFormatter(WeatherValue wValue) {
            wValueBase = wValue;
        }

        @Override
        public String format(Resources res, double value) {
            wValueBase.setValue(value);
            return wValueBase.toFormattedString(res);
        }

        @Override
        public String getUnit() {
            return wValueBase.getUnit();
        }
    }
}
