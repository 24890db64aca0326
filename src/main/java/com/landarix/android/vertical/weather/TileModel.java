/*
 * Models one tile in a time-ordered strip: either an hourly forecast, or a sunrise or sunset
 * marker that carries a label and icon resource. Both kinds carry a time, and compareTo orders
 * them by timestamp so mixed tiles sort chronologically.
 */
package com.landarix.android.vertical.weather;

import com.landarix.android.app.R;
import com.landarix.core.model.common.DateAndTime;
import com.landarix.core.model.weather.HourlyForecast;

class TileModel implements Comparable<TileModel> {
    private final DateAndTime dat;
    private final HourlyForecast hourlyForecast;
    // note that below two fields are needed only for the sunrise and sunset tiles
    private final int sunStringResId;
    private final int sunDrawableResId;

    /**
     * For forecast tiles the sun resource ids are 0, and the time comes from the forecast itself.
     */
    public TileModel(HourlyForecast hourlyForecast) {
        dat = hourlyForecast.getForecastDateAndTime();
        this.hourlyForecast = hourlyForecast;
        sunStringResId = 0;
        sunDrawableResId = 0;
    }

    /**
     * Sun tiles have a null hourlyForecast, which is how the two tile kinds differ.
     */
    private TileModel(DateAndTime dat, int sunStringResId, int sunDrawableResId) {
        this.dat = dat;
        this.hourlyForecast = null;
        this.sunStringResId = sunStringResId;
        this.sunDrawableResId = sunDrawableResId;
    }

    public static TileModel createSunrise(DateAndTime dat) {
        return new TileModel(dat, R.string.weather_label_sunrise, R.drawable.ic_sunrise_sm);
    }

    public static TileModel createSunset(DateAndTime dat) {
        return new TileModel(dat, R.string.weather_label_sunset, R.drawable.ic_sunset_sm);
    }

    public DateAndTime getDat() {
        return dat;
    }

    public HourlyForecast getHourlyForecast() {
        return hourlyForecast;
    }

    public int getSunStringResId() {
        return sunStringResId;
    }

    public int getSunDrawableResId() {
        return sunDrawableResId;
    }

    @Override
    public int compareTo(TileModel another) {
        long thisTime = this.dat.getTimestamp();
        long anotherTime = another.dat.getTimestamp();

        // Compares the long values directly instead of narrowing a long difference to int. For
        // example, equal timestamps give 0, and an earlier one gives -1.
        return thisTime < anotherTime ? -1 : (thisTime == anotherTime ? 0 : 1);
    }
}
