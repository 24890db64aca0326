/*
 * Turns weather model values into display strings, using the app's string resources and
 * DecimalFormat patterns. Each model type has a format method, and most also have a wrap method.
 * The wrapper's setValue writes into the wrapped model object, and its toFormattedString formats
 * that same object again through this formatter. A wrapper therefore shares state with its model
 * object, so a change made through it is seen by anything else holding that object. The Resources
 * argument of toFormattedString is not used; the formatter's own Resources are used instead.
 */
package com.landarix.android.two.viewholder.weather.util;

import android.content.res.Resources;

import com.landarix.android.R;
import com.landarix.core.model.common.UnitValue;
import com.landarix.core.model.weather.BarometricPressure;
import com.landarix.core.model.weather.ChanceOf;
import com.landarix.core.model.weather.Precipitation;
import com.landarix.core.model.weather.SnowData;
import com.landarix.core.model.weather.Temperature;
import com.landarix.core.model.weather.UVData;
import com.landarix.core.model.weather.Visibility;
import com.landarix.core.model.weather.WindValue;

import java.text.DecimalFormat;

public class WeatherFormatter {
    /**
     * Used for every string lookup, including those made from the wrappers.
     */
    private final Resources res;

    public WeatherFormatter(final Resources res) {
        this.res = res;
    }

    /**
     * Builds a new DecimalFormat on each call, with the default locale's symbols and
     * DecimalFormat's default HALF_EVEN rounding. For example, pattern "0" formats 21.6 as "22".
     */
    private String getValueFormatted(final String formatPattern,final double value) {
        final DecimalFormat decimalFormat = new DecimalFormat(formatPattern);
        return decimalFormat.format(value);
    }

    private String getValueFormatted(final String formatPattern, final UnitValue unitValue) {
        return getValueFormatted(formatPattern, unitValue.getValue());
    }



    /**********************
     * TEMPERATURE
     **********************/

    public String format(final Temperature temp) {
        final UnitValue unitValue = temp.getValue();
        // Only the exact unit string "C" picks the Celsius template; any other unit, including
        // null, gets the Fahrenheit one. The value is rounded to whole degrees.
        if ("C".equals(unitValue.getUnits())) {
            return res.getString(R.string.weather_format_degress_c, getValueFormatted("0", unitValue));
        } else {
            return res.getString(R.string.weather_format_degress_f, getValueFormatted("0", unitValue));
        }
    }

    /**
     * Uses the same whole-degree rounding as format, but the template has no unit letter.
     */
    public String formatNoUnit(final Temperature temp) {
        return res.getString(R.string.weather_format_degress, getValueFormatted("0", temp.getValue()));
    }

    /**
     * A null model gives a null wrapper, so callers can tell when the data is absent.
     */
    public FormattableValue wrap(final Temperature temperature) {
        if (temperature == null) {
            return null;
        }

        return new FormattableValue() {
            @Override
            public void setValue(final double value) {
                // Writes into the temperature's own UnitValue, so the model object itself changes.
                temperature.getValue().setValue(value);
            }

            @Override
            public String toFormattedString(Resources res) {
                return format(temperature);
            }
        };
    }

    /**********************
     * WIND
     **********************/
    public String format(final WindValue windValue) {
        final UnitValue unitValue = windValue.getValue();
        // Pattern "#" shows no decimals, so a speed of 12.6 becomes "13".
        return res.getString(R.string.weather_format_wind_format_no_dir, getValueFormatted("#", unitValue), unitValue.getUnits());
    }

    /**
     * @return Returns wind Value formatted with direction.
     */
    public String formatWithDirection(final WindValue windValue) {
        final UnitValue unitValue = windValue.getValue();

        // A direction is shown only when the speed is strictly above 1 and an abbreviation exists.
        // A speed of exactly 1, or a missing abbreviation, falls to the calm template, which shows
        // only the speed and units.
        if (unitValue.getValue() > 1 && windValue.getDirectionAbbreviation() != null) {
            return res.getString(
                    R.string.weather_format_wind_format_dir,
                    getValueFormatted("#", unitValue),
                    unitValue.getUnits(),
                    windValue.getDirectionAbbreviation(),
                    windValue.getDirectionDegrees());

        } else {
            // Calm wind.
            return res.getString(R.string.weather_format_wind_format_no_dir,
                    getValueFormatted("#", unitValue),
                    unitValue.getUnits());
        }

    }

    public FormattableValue wrap(final WindValue windValue) {
        if (windValue == null) {
            return null;
        }

        return new FormattableValue() {
            @Override
            public void setValue(double value) {
                windValue.getValue().setValue(value);
            }

            @Override
            public String toFormattedString(final Resources res) {
                return format(windValue);
            }
        };
    }

    /**********************
     * VISIBILITY
     **********************/

    public String format(final Visibility visibility) {
        final UnitValue unitValue = visibility.getValue();

        // Built by concatenation rather than from a string resource. The pattern "#.#" keeps at
        // most one decimal, so 10.0 becomes "10".
        return getValueFormatted("#.#", unitValue.getValue()) + " " +unitValue.getUnits();
    }

    public FormattableValue wrap(final Visibility visibility) {
        if (visibility == null) {
            return null;
        }

        return new FormattableValue() {
            @Override
            public void setValue(final double value) {
                visibility.getValue().setValue(value);
            }

            @Override
            public String toFormattedString(final Resources res) {
                return format(visibility);
            }
        };
    }


    /**********************
     * UV
     **********************/
    public String format(final UVData uv) {
        // The index and text are passed to the template as they are, with no number pattern.
        return res.getString(R.string.weather_format_uv_index_uv_text, uv.getIndex(), uv.getText());
    }

    public FormattableValue wrap(final UVData uv) {
        if (uv == null) {
            return null;
        }

        return new FormattableValue() {
            @Override
            public void setValue(double value) {
                // The cast truncates toward zero, so 5.9 sets an index of 5.
                uv.setIndex((int)value);
            }

            @Override
            public String toFormattedString(final Resources res) {
                return format(uv);
            }
        };
    }

    /**********************
     * SNOW
     **********************/
    public String format(final SnowData snowData) {
        final UnitValue unitValue = snowData.getValue();
        // Keeps up to two decimals. The number and unit are joined into a single argument before
        // they go into the template.
        return res.getString(R.string.weather_format_snow_s, getValueFormatted("#.##", unitValue) + " " + unitValue.getUnits());

    }

    public FormattableValue wrap(final SnowData snowData) {
        if (snowData == null) {
            return null;
        }

        return new FormattableValue() {
            @Override
            public void setValue(final double value) {
                snowData.getValue().setValue(value);
            }

            @Override
            public String toFormattedString(final Resources res) {
                return format(snowData);
            }
        };
    }

    /**********************
     * RAIN
     **********************/
    public String format(final Precipitation precipitation) {
        final UnitValue uv = precipitation.getValue();
        // The pattern always shows one decimal, so 3 becomes "3.0" and 0.04 becomes "0.0".
        return res.getString(R.string.weather_format_rain_s,getValueFormatted("#0.0", uv)+" "+uv.getUnits());

    }

    /**
     * @return Returns nothing but unit value for Precipitation, such as 2.5 (without inches or mm)
     */
    public String formatValue(final Precipitation precipitation) {
        // Uses the same pattern as format, so the bare number matches the number in the full
        // string.
        return getValueFormatted("#0.0", precipitation.getValue());
    }

    public FormattableValue wrap(final Precipitation precipitation) {
        if (precipitation == null) {
            return null;
        }

        return new FormattableValue() {
            @Override
            public void setValue(final double value) {
                precipitation.getValue().setValue(value);
            }

            @Override
            public String toFormattedString(final Resources res) {
                return format(precipitation);
            }
        };
    }

    /**********************
     * Barometric pressure
     **********************/
    public String format(final BarometricPressure barometricPressure) {
        final UnitValue unitValue = barometricPressure.getValue();
        // Only whether a trend exists picks the template. Both branches format the same value and
        // units, with up to two decimals.
        if (barometricPressure.getTrend() != null) {
            return res.getString(R.string.weather_format_barometric_format, getValueFormatted("#.##", unitValue), unitValue.getUnits());

        } else {
            return getValueFormatted("#.##", unitValue) + " " + unitValue.getUnits();
        }
    }

    public FormattableValue wrap(final BarometricPressure pressure) {

        if (pressure == null) {
            return null;
        }

        return new FormattableValue() {
            @Override
            public void setValue(final double value) {
                pressure.getValue().setValue(value);
            }

            @Override
            public String toFormattedString(final Resources res) {
                return format(pressure);
            }
        };
    }

    /**********************
     * Humidity
     **********************/
    public String formatHumidity(final int humidity) {
        // Formatted without a string resource, with a space before the sign; 65 becomes "65 %".
        return humidity + " %";
    }

    public String format(final ChanceOf chanceOf) {
        // The percentage is passed to the template as it is.
        return res.getString(R.string.weather_chanceof_value, chanceOf.getPercentage());
    }
}
