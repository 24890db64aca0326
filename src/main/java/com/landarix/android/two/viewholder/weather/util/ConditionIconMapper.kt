/*
 * Maps a weather condition key to a pair of drawable ids, one small and one large, through two
 * hash maps filled together in the object's initializer. Both public lookups match the key exactly
 * and fall back to the unknown-condition icon of the matching size, so callers always get a
 * drawable id. Several keys share one icon pair: for example, each chance variant shares its plain
 * condition's pair, and clear shares the sunny pair.
 */
package com.landarix.android.two.viewholder.weather.util

import com.landarix.android.R

import kotlin.jvm.JvmStatic

/**
 * This class contains mappings for given weather condition table icon resources.
 */
object ConditionIconMapper {

    /**
     * Keyed by String? so lookups can pass a nullable key directly; no null key is ever inserted,
     * so null always misses.
     */
    private val smallIconMap: MutableMap<String?, Int> = HashMap()
    private val largeIconMap: MutableMap<String?, Int> = HashMap()

    /**
     * Runs once when the object is first touched, before either lookup can read the maps.
     */
    init {
        addMapping("chanceflurries", R.drawable.two_icons_weather_ic_cond_flurries, R.drawable.two_icons_weather_ic_cond_flurries_lg)
        addMapping("chancerain", R.drawable.two_icons_weather_ic_cond_rain, R.drawable.two_icons_weather_ic_cond_rain_lg)
        addMapping("chancesleet", R.drawable.two_icons_weather_ic_cond_sleet, R.drawable.two_icons_weather_ic_cond_sleet_lg)
        addMapping("chancesnow", R.drawable.two_icons_weather_ic_cond_snow, R.drawable.two_icons_weather_ic_cond_snow_lg)
        addMapping("chancetstorms", R.drawable.two_icons_weather_ic_cond_tstorms, R.drawable.two_icons_weather_ic_cond_tstorms_lg)
        addMapping("clear", R.drawable.two_icons_weather_ic_cond_sunny, R.drawable.two_icons_weather_ic_cond_sunny_lg)
        addMapping("cloudy", R.drawable.two_icons_weather_ic_cond_cloudy, R.drawable.two_icons_weather_ic_cond_cloudy_lg)
        addMapping("flurries", R.drawable.two_icons_weather_ic_cond_flurries, R.drawable.two_icons_weather_ic_cond_flurries_lg)
        addMapping("fog", R.drawable.two_icons_weather_ic_cond_fog, R.drawable.two_icons_weather_ic_cond_fog_lg)
        addMapping("hazy", R.drawable.two_icons_weather_ic_cond_hazy, R.drawable.two_icons_weather_ic_cond_hazy_lg)
        addMapping("mostlycloudy", R.drawable.two_icons_weather_ic_cond_mostlycloudy, R.drawable.two_icons_weather_ic_cond_mostlycloudy_lg)
        addMapping("mostlysunny", R.drawable.two_icons_weather_ic_cond_mostlysunny, R.drawable.two_icons_weather_ic_cond_mostlysunny_lg)
        addMapping("partlycloudy", R.drawable.two_icons_weather_ic_cond_partlycloudy, R.drawable.two_icons_weather_ic_cond_partlycloudy_lg)
        addMapping("partlysunny", R.drawable.two_icons_weather_ic_cond_partlysunny, R.drawable.two_icons_weather_ic_cond_partlysunny_lg)
        addMapping("sleet", R.drawable.two_icons_weather_ic_cond_sleet, R.drawable.two_icons_weather_ic_cond_sleet_lg)
        addMapping("rain", R.drawable.two_icons_weather_ic_cond_rain, R.drawable.two_icons_weather_ic_cond_rain_lg)
        addMapping("sleet", R.drawable.two_icons_weather_ic_cond_sleet, R.drawable.two_icons_weather_ic_cond_sleet_lg)
        addMapping("snow", R.drawable.two_icons_weather_ic_cond_snow, R.drawable.two_icons_weather_ic_cond_snow_lg)
        addMapping("sunny", R.drawable.two_icons_weather_ic_cond_sunny, R.drawable.two_icons_weather_ic_cond_sunny_lg)
        addMapping("tstorms", R.drawable.two_icons_weather_ic_cond_tstorms, R.drawable.two_icons_weather_ic_cond_tstorms_lg)
        addMapping("cloudy", R.drawable.two_icons_weather_ic_cond_cloudy, R.drawable.two_icons_weather_ic_cond_cloudy_lg)
    }

    /**
     * Writes both maps with the same key so they always hold the same key set; a key added twice
     * keeps the last pair, which here is the same pair each time.
     */
    private fun addMapping(key: String, smallIconResId: Int, largeIconResId: Int) {
        smallIconMap[key] = smallIconResId
        largeIconMap[key] = largeIconResId
    }

    /**
     * Given the key String, return the corresponding large icon's resource id.
     * Defaults to the Unknown resource id if key is null or not found.
     */
    @JvmStatic
    fun getLargeIconResId(key: String?): Int {
        // Matching is case-sensitive: "chancerain" gives the large rain icon, while "Rain" or an
        // unlisted key such as "windy" gives the large unknown icon.
        return largeIconMap[key] ?: defaultLargeIconResId
    }

    /**
     * Given the key String, return the corresponding small icon's resource id.
     * Defaults to the Unknown resource id if key is null or not found.
     */
    @JvmStatic
    fun getSmallIconResId(key: String?): Int {
        // Same rule for small icons, so "clear" returns the small sunny drawable.
        return smallIconMap[key] ?: defaultSmallIconResId
    }

    private val defaultLargeIconResId: Int
        get() = R.drawable.two_icons_weather_ic_cond_unknown_lg

    private val defaultSmallIconResId: Int
        get() = R.drawable.two_icons_weather_ic_cond_unknown
}
