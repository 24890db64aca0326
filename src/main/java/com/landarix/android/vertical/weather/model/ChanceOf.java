/*
 * Describes one forecast likelihood as a string key, a name, a description and a whole-number
 * percentage, both parcelable and formattable for display. The nested Key enum ties each known key
 * string to a label string resource and an icon drawable resource. getKeyEnum converts the stored
 * key into that enum through a linear search.
 */
package com.landarix.android.vertical.weather.model;

import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.android.app.R;
import com.landarix.android.vertical.common.model.FormattableValue;

public class ChanceOf implements Parcelable, FormattableValue {

    /**
     * Raw key text as received; it is matched against Key.keyName and is also the lookup key
     * Planner indexes by.
     */
    private String key;
    private String name;
    private String description;
    private int percentage;

    /**
     * Leaves the strings null and percentage 0 until the setters run.
     */
    public ChanceOf() {}

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getPercentage() {
        return percentage;
    }

    public void setPercentage(int percentage) {
        this.percentage = percentage;
    }

    /**
     * Returns null rather than throwing when key is null or matches no Key constant, so callers
     * must check the result.
     */
    public Key getKeyEnum() {
        return Key.fromKeyValue(key);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here must match ChanceOf(Parcel): key, name, description, then percentage.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeInt(percentage);
    }

    public static final Parcelable.Creator<ChanceOf> CREATOR = new Parcelable.Creator<ChanceOf>() {
        @Override
        public ChanceOf createFromParcel(Parcel in) {
            return new ChanceOf(in);
        }

        @Override
        public ChanceOf[] newArray(int size) {
            return new ChanceOf[size];
        }
    };

    protected ChanceOf(Parcel in) {
        key = in.readString();
        name = in.readString();
        description = in.readString();
        percentage = in.readInt();
    }

    @Override
    public String toFormattedString(Resources res) {
        // Passes the int percentage as the resource's format argument, for example 40 for a stored
        // percentage of 40.
        return res.getString(R.string.weather_chanceof_value, percentage);
    }

    /**
     * Each constant carries the key string as it appears in the data, the label resource shown for
     * it and an icon resource. A value of 0 means the constant has no icon; Android never assigns
     * 0 as a resource id, so callers can test for it before loading.
     */
    public enum Key {
        WINDY_DAY("chanceofwindyday",
                R.string.weather_chanceof_label_windyday,
                R.drawable.ic_wind_condition),
        TEMP_OVER_FREEZING("tempoverfreezing",
                R.string.weather_chanceof_label_tempoverfreezing,
                0),
        TEMP_OVER_SIXTY("tempoversixty",
                R.string.weather_chanceof_label_tempoversixty,
                0),
        CLOUDY_DAY("chanceofcloudyday",
                R.string.weather_chanceof_label_cloudyday,
                R.drawable.ic_cloudy_condition),
        PRECIP("chanceofprecip",
                R.string.weather_chanceof_label_precip,
                0),
        RAIN_DAY("chanceofrainday",
                R.string.weather_chanceof_label_rainday,
                0),
        PARTLY_CLOUDY_DAY("chanceofpartlycloudyday",
                R.string.weather_chanceof_label_partlycloudyday,
                R.drawable.ic_partly_cloudy_condition),
        SUNNY_CLOUDY_DAY("chanceofsunnycloudyday",
                R.string.weather_chanceof_label_sunnycloudyday,
                R.drawable.ic_sunny_condition),
        FOG_DAY("chanceoffogday",
                R.string.weather_chanceof_label_fogday,
                R.drawable.ic_fog_condition),
        THUNDER_DAY("chanceofthunderday",
                R.string.weather_chanceof_label_thunderday,
                R.drawable.ic_thunder_condition),
        SNOW_DAY("chanceofsnowday",
                R.string.weather_chanceof_label_snowday,
                0),
        SNOW_ON_GROUND("chanceofsnowonground",
                R.string.weather_chanceof_label_snowongroundday,
                0),
        HUMID_DAY("chanceofhumidday",
                R.string.weather_chanceof_label_humidday,
                0),
        TEMP_OVER_NINETY("tempoverninety",
                R.string.weather_chanceof_label_tempoverninety,
                0),
        TORNADO_DAY("chanceoftornadoday",
                R.string.weather_chanceof_label_tornadoday,
                R.drawable.ic_tornado_condition),
        SULTRY_DAY("chanceofsultryday",
                R.string.weather_chanceof_label_sultryday,
                0),
        TEMP_BELOW_FREEZING("tempbelowfreezing",
                R.string.weather_chanceof_label_tempbelowfreezing,
                0),
        HAIL_DAY("chanceofhailday",
                R.string.weather_chanceof_label_hailday,
                0);

        private final String keyName;
        private final int labelResId;
        /**
         * Holds 0 for keys without an icon, so check getDrawableResId() != 0 before passing it to
         * a drawable loader.
         */
        private final int drawableResId;

        Key(String keyName, int labelResId, int drawableResId) {
            this.keyName = keyName;
            this.labelResId = labelResId;
            this.drawableResId = drawableResId;
        }

        public String getKeyName() {
            return keyName;
        }

        public String getLabel(Resources res) {
            return res.getString(labelResId);
        }

        public int getDrawableResId() {
            return drawableResId;
        }

        /**
         * Compares keyValue with every constant's keyName, case-sensitively and in declaration
         * order, and a null or unmatched value falls through to null. values() returns a fresh
         * array on each call, so every lookup allocates.
         */
        public static Key fromKeyValue(String keyValue) {
            for (Key key : Key.values()) {
                if (key.keyName.equals(keyValue)) {
                    return key;
                }
            }
            return null;
        }
    }
}
