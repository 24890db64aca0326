/*
 * Maps each chance-of weather condition between the string key used in the data and a localized
 * label resource. Callers turn an incoming key into a constant with fromKeyValue. They then ask
 * that constant for its display text through getLabel, which needs the caller's Resources.
 */
package com.landarix.android.two.viewholder.weather.util;

import android.content.res.Resources;

import com.landarix.android.R;

public enum ChanceOfKey {
    WINDY_DAY ("chanceofwindyday", R.string.weather_chanceof_label_windyday),
    TEMP_OVER_FREEZING("tempoverfreezing", R.string.weather_chanceof_label_tempoverfreezing),
    TEMP_OVER_SIXTY("tempoversixty", R.string.weather_chanceof_label_tempoversixty),
    CLOUDY_DAY("chanceofcloudyday", R.string.weather_chanceof_label_cloudyday),
    PRECIP("chanceofprecip", R.string.weather_chanceof_label_precip),
    RAIN_DAY("chanceofrainday", R.string.weather_chanceof_label_rainday),
    PARTLY_CLOUDY_DAY("chanceofpartlycloudyday", R.string.weather_chanceof_label_partlycloudyday),
    SUNNY_CLOUDY_DAY("chanceofsunnycloudyday", R.string.weather_chanceof_label_sunnycloudyday),
    FOG_DAY("chanceoffogday", R.string.weather_chanceof_label_fogday),
    THUNDER_DAY("chanceofthunderday", R.string.weather_chanceof_label_thunderday),
    SNOW_DAY("chanceofsnowday", R.string.weather_chanceof_label_snowday),
    SNOW_ON_GROUND("chanceofsnowonground", R.string.weather_chanceof_label_snowongroundday),
    HUMID_DAY("chanceofhumidday", R.string.weather_chanceof_label_humidday),
    TEMP_OVER_NINETY("tempoverninety", R.string.weather_chanceof_label_tempoverninety),
    TORNADO_DAY("chanceoftornadoday", R.string.weather_chanceof_label_tornadoday),
    SULTRY_DAY("chanceofsultryday", R.string.weather_chanceof_label_sultryday),
    TEMP_BELOW_FREEZING("tempbelowfreezing", R.string.weather_chanceof_label_tempbelowfreezing),
    HAIL_DAY("chanceofhailday", R.string.weather_chanceof_label_hailday),
    ;



    /**
     * The key is matched exactly and case-sensitively by fromKeyValue. Not every key starts with
     * "chanceof"; the temperature keys such as "tempoverninety" do not.
     */
    private final String keyName;
    private final int labelResId;

    ChanceOfKey(final String keyName, final int labelResId) {
        this.keyName = keyName;
        this.labelResId = labelResId;
    }

    public String getKeyName() {
        return keyName;
    }

    /**
     * The label is looked up on each call, so it follows the locale and configuration of the
     * Resources passed in.
     */
    public String getLabel(final Resources res) {
        return res.getString(labelResId);
    }

    /**
     * Scans every constant in declaration order and returns the first whose key equals the input.
     * It returns null when nothing matches, including for null input, since equals(null) is false,
     * so callers must handle a null result.
     */
    public static ChanceOfKey fromKeyValue(final String keyValue) {
        for (final ChanceOfKey key : ChanceOfKey.values()) {
            if (key.keyName.equals(keyValue)) {
                return key;
            }
        }

        return null;
    }



}
