/*
 * Pairs each chance-of statistic's key string with its label resource, so that a key read from
 * data can be turned back into a constant and shown with its localized label. Key names are unique
 * among the constants, so the first match in fromKeyValue is the only one.
 */
package com.landarix.android.vertical.weather.util;

import android.content.res.Resources;

import com.landarix.android.app.R;

public enum ChanceOfKey {

    WINDY_DAY("chanceofwindyday", R.string.weather_chanceof_label_windyday), //
    TEMP_OVER_FREEZING("tempoverfreezing", R.string.weather_chanceof_label_tempoverfreezing), //
    TEMP_OVER_SIXTY("tempoversixty", R.string.weather_chanceof_label_tempoversixty), //
    CLOUDY_DAY("chanceofcloudyday", R.string.weather_chanceof_label_cloudyday), //
    PRECIP("chanceofprecip", R.string.weather_chanceof_label_precip), //
    RAIN_DAY("chanceofrainday", R.string.weather_chanceof_label_rainday), //
    PARTLY_CLOUDY_DAY("chanceofpartlycloudyday", R.string.weather_chanceof_label_partlycloudyday), //
    SUNNY_CLOUDY_DAY("chanceofsunnycloudyday", R.string.weather_chanceof_label_sunnycloudyday), //
    FOG_DAY("chanceoffogday", R.string.weather_chanceof_label_fogday), //
    THUNDER_DAY("chanceofthunderday", R.string.weather_chanceof_label_thunderday), //
    SNOW_DAY("chanceofsnowday", R.string.weather_chanceof_label_snowday), //
    SNOW_ON_GROUND("chanceofsnowonground", R.string.weather_chanceof_label_snowongroundday), //
    HUMID_DAY("chanceofhumidday", R.string.weather_chanceof_label_humidday), //
    TEMP_OVER_NINETY("tempoverninety", R.string.weather_chanceof_label_tempoverninety), //
    TORNADO_DAY("chanceoftornadoday", R.string.weather_chanceof_label_tornadoday), //
    SULTRY_DAY("chanceofsultryday", R.string.weather_chanceof_label_sultryday), //
    TEMP_BELOW_FREEZING("tempbelowfreezing", R.string.weather_chanceof_label_tempbelowfreezing), //
    HAIL_DAY("chanceofhailday", R.string.weather_chanceof_label_hailday), //

    ;

    /**
     * The exact string fromKeyValue compares against; the comparison is case-sensitive.
     */
    private final String keyName;
    private final int labelResId;

    ChanceOfKey(String keyName, int labelResId) {
        this.keyName = keyName;
        this.labelResId = labelResId;
    }

    public String getKeyName() {
        return keyName;
    }

    /**
     * Looks the label up in resources on each call, so it follows the current locale.
     */
    public String getLabel(Resources resources) {
        return resources.getString(labelResId);
    }

    /**
     * Linear scan over values(); returns null when nothing matches, including for a null keyValue,
     * since equals(null) is false for every key.
     */
    public static ChanceOfKey fromKeyValue(String keyValue) {
        ChanceOfKey sn = null;
        for (ChanceOfKey current : values()) {
            if (current.keyName.equals(keyValue)) {
                sn = current;
                break;
            }
        }

        return sn;
    }
}
