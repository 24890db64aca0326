/*
 * Maps each of five observation readings to a graph line with a label string, a stroke colour and
 * a fill colour, and reads, checks and formats that reading from an Observation. Each method
 * switches on the constant, so a new constant needs a case in every switch, or getWeatherValue,
 * getValueFor and getValueFormatted reach their throwing default. hasValueFor is the guard for
 * getValueFor, which dereferences each level of the reading without null checks.
 */
package com.landarix.android.vertical.weather.layer;

import android.content.res.Resources;

import com.landarix.android.app.R;
import com.landarix.android.vertical.weather.util.FormattableValue;
import com.landarix.android.vertical.weather.util.HistoryHelper;
import com.landarix.android.vertical.weather.util.WeatherFormatter;
import com.landarix.core.model.weather.Observation;

public enum ConditionGraphItem implements HistoryHelper.LineGraphItem {

    /**
     * Colours are ARGB ints with full alpha; in each pair the stroke colour is the darker shade
     * and the fill the lighter one.
     */
    HUMIDITY(R.string.weather_humidity_colon, 0xfffcc941, 0xffffebb7), //
    VISIBLITY(R.string.weather_visibility_colon, 0xff5ecae4, 0xffb0edfc), //
    PRESSURE(R.string.weather_pressure_colon, 0xfffc9081, 0xffffd9c4), //
    DEW_POINT(R.string.weather_dew_point_colon, 0xfffca636, 0xffffdfb9), //
    WIND(R.string.weather_wind_colon, 0xff42b981, 0xffaef1d1), //
    ;

    private int labelResId;
    private int strokeColor;
    private int fillColor;

    ConditionGraphItem(int stringResId, int strokeColor, int fillColor) {
        this.labelResId = stringResId;
        this.strokeColor = strokeColor;
        this.fillColor = fillColor;
    }

    @Override
    public int getStringResId() {
        return labelResId;
    }

    @Override
    public int getStrokeColor() {
        return strokeColor;
    }

    @Override
    public int getFillColor() {
        return fillColor;
    }

    /**
     * Returns null for a null observation; otherwise it wraps the chosen reading with a fresh
     * WeatherFormatter built on res. HUMIDITY instead gets an anonymous FormattableValue whose
     * number starts at 0 and changes only through setValue, and whose text is the humidity format
     * with the value cut to an int, so 67.8 is shown as 67.
     */
    public FormattableValue getWeatherValue(Resources res, Observation observation) {
        if (observation == null) {
            return null;
        }
        WeatherFormatter weatherFormatter = new WeatherFormatter(res);
        switch (this) {
            case DEW_POINT:
                return weatherFormatter.wrap(observation.getDewPoint());
            case HUMIDITY:
                return new FormattableValue() {
                    double value;

                    @Override
                    public void setValue(double value) {
                        this.value = value;
                    }

                    @Override
                    public String toFormattedString(Resources res) {
                        return res.getString(R.string.weather_format_humidity_s, (int) value);
                    }

                };
            case PRESSURE:
                return weatherFormatter.wrap(observation.getPressure());
            case VISIBLITY:
                return weatherFormatter.wrap(observation.getVisibility());
            case WIND:
                return weatherFormatter.wrap(observation.getWind());
            // Reached only if a constant lacks a case above.
            default:
                throw new RuntimeException("This should never happen");
        }
    }

    /**
     * Returns the raw number for the graph: the inner value of the reading's value for four items,
     * and for HUMIDITY the percent truncated to an int, so 72.6 gives 72.0. Call hasValueFor
     * first, since each getter chain is dereferenced without a null check.
     */
    @Override
    public double getValueFor(Observation observation) {
        double value;
        switch (this) {
            case DEW_POINT:
                value = observation.getDewPoint().getValue().getValue();
                break;
            case HUMIDITY:
                value = observation.getHumidityPercent().intValue();
                break;
            case PRESSURE:
                value = observation.getPressure().getValue().getValue();
                break;
            case VISIBLITY:
                value = observation.getVisibility().getValue().getValue();
                break;
            case WIND:
                value = observation.getWind().getValue().getValue();
                break;
            default:
                throw new RuntimeException("This should never happen");
        }
        return value;
    }

    /**
     * False for a null observation. For the four wrapped readings both the reading and its value
     * must be non-null; HUMIDITY reports true for any non-null observation without looking at the
     * percent.
     */
    @Override
    public boolean hasValueFor(Observation observation) {
        boolean hasValue = false;
        if (observation != null) {
            switch (this) {
                case DEW_POINT:
                    hasValue = observation.getDewPoint() != null
                            && observation.getDewPoint().getValue() != null;
                    break;
                case HUMIDITY:
                    hasValue = true;
                    break;
                case PRESSURE:
                    hasValue = observation.getPressure() != null
                            && observation.getPressure().getValue() != null;
                    break;
                case VISIBLITY:
                    hasValue = observation.getVisibility() != null
                            && observation.getVisibility().getValue() != null;
                    break;
                case WIND:
                    hasValue = observation.getWind() != null
                            && observation.getWind().getValue() != null;
                    break;
                default:
                    break;
            }
        }

        return hasValue;
    }

    /**
     * Builds display text through a new WeatherFormatter: HUMIDITY uses formatHumidity on the
     * percent, and the others format the whole reading. Unlike getWeatherValue there is no null
     * guard, so the observation must be non-null.
     */
    @Override
    public String getValueFormatted(Resources res, Observation observation) {

        String formatted;

        WeatherFormatter weatherFormatter = new WeatherFormatter(res);
        switch (this) {
            case DEW_POINT:
                formatted = weatherFormatter.format(observation.getDewPoint());
                break;
            case HUMIDITY:
                formatted = weatherFormatter
                        .formatHumidity(observation.getHumidityPercent());
                break;
            case PRESSURE:
                formatted = weatherFormatter.format(observation.getPressure());
                break;
            case VISIBLITY:
                formatted = weatherFormatter.format(observation.getVisibility());
                break;
            case WIND:
                formatted = weatherFormatter.format(observation.getWind());
                break;
            default:
                throw new RuntimeException("This should never happen");
        }

        return formatted;
    }
}
