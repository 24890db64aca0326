/*
 * Maps condition code strings to small and large drawable ids, filled once in a static
 * initializer, with lookups falling back to the unknown-condition icons for codes not in the maps.
 * The two maps always hold the same keys because addMapping is their only writer.
 */
package com.landarix.android.vertical.weather.util;

import com.landarix.android.app.R;

import java.util.HashMap;
import java.util.Map;

public class ConditionIconMapper {

    private static final Map<String, Integer> smallIconMap = new HashMap<String, Integer>();
    private static final Map<String, Integer> largeIconMap = new HashMap<String, Integer>();
    static {
        addMapping("chanceflurries", R.drawable.ic_cond_chanceflurries_sm, R.drawable.ic_cond_chanceflurries);
        addMapping("chancerain", R.drawable.ic_cond_chancerain_sm, R.drawable.ic_cond_chancerain);
        addMapping("chancesleet", R.drawable.ic_cond_chancesleet_sm, R.drawable.ic_cond_chancesleet);
        addMapping("chancesnow", R.drawable.ic_cond_chancesnow_sm, R.drawable.ic_cond_chancesnow);
        addMapping("chancetstorms", R.drawable.ic_cond_chancetstorms_sm, R.drawable.ic_cond_chancetstorms);
        addMapping("clear", R.drawable.ic_cond_clear_sm, R.drawable.ic_cond_clear);
        addMapping("cloudy", R.drawable.ic_cond_cloudy_sm, R.drawable.ic_cond_cloudy);
        addMapping("flurries", R.drawable.ic_cond_flurries_sm, R.drawable.ic_cond_flurries);
        addMapping("fog", R.drawable.ic_cond_fog_sm, R.drawable.ic_cond_fog);
        // The code "hazy" maps to the haze drawables, so callers must pass "hazy", not "haze".
        addMapping("hazy", R.drawable.ic_cond_haze_sm, R.drawable.ic_cond_haze);
        addMapping("mostlycloudy", R.drawable.ic_cond_mostlycloudy_sm, R.drawable.ic_cond_mostlycloudy);
        addMapping("mostlysunny", R.drawable.ic_cond_mostlysunny_sm, R.drawable.ic_cond_mostlysunny);
        addMapping("partlycloudy", R.drawable.ic_cond_partlycloudy_sm, R.drawable.ic_cond_partlycloudy);
        addMapping("partlysunny", R.drawable.ic_cond_partlysunny_sm, R.drawable.ic_cond_partlysunny);
        addMapping("sleet", R.drawable.ic_cond_sleet_sm, R.drawable.ic_cond_sleet);
        addMapping("rain", R.drawable.ic_cond_rain_sm, R.drawable.ic_cond_rain);
        addMapping("sleet", R.drawable.ic_cond_sleet_sm, R.drawable.ic_cond_sleet);
        addMapping("snow", R.drawable.ic_cond_snow_sm, R.drawable.ic_cond_snow);
        addMapping("sunny", R.drawable.ic_cond_sunny_sm, R.drawable.ic_cond_sunny);
        addMapping("tstorms", R.drawable.ic_cond_tstorms_sm, R.drawable.ic_cond_tstorms);

        addMapping("cloudy", R.drawable.ic_cond_cloudy_sm, R.drawable.ic_cond_cloudy);
        addMapping("partlycloudy", R.drawable.ic_cond_partlycloudy_sm, R.drawable.ic_cond_partlycloudy);
    }

    /**
     * Writes one key to both maps, boxing the ids into Integer.
     */
    private static void addMapping(String condition,
            int smallDrawableId, int largeDrawableId) {
        smallIconMap.put(condition, smallDrawableId);
        largeIconMap.put(condition, largeDrawableId);
    }

    /**
     * containsKey runs before get, so an absent or null code (HashMap accepts a null key, but none
     * is stored) returns the default instead of unboxing a null.
     */
    public static int getLargeIconResId(String condition) {
        return largeIconMap.containsKey(condition) ? largeIconMap.get(condition)
                : getDefaultLargeIconResId();
    }

    public static int getDefaultLargeIconResId() {
        return R.drawable.ic_cond_unknown;
    }

    /**
     * Same lookup on the small map, defaulting to the small unknown icon.
     */
    public static int getSmallIconResId(String condition) {
        return smallIconMap.containsKey(condition) ? smallIconMap.get(condition)
                : getDefaultSmallIconResId();
    }

    public static int getDefaultSmallIconResId() {
        return R.drawable.ic_cond_unknown_sm;
    }
}
