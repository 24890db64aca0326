/*
 * Turns weather model values into display strings, mostly by formatting the number with a
 * DecimalFormat pattern and passing it with its units to a string resource. Each wrap method
 * returns null for null input. Otherwise it returns a FormattableValue whose setValue writes into
 * the wrapped model object itself and whose toFormattedString re-runs the matching format here.
 * The format methods themselves do not check for null.
 */
package com.landarix.android.vertical.weather.util;

import android.content.res.Resources;

import com.landarix.android.app.R;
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
    private final Resources res;

    public WeatherFormatter(Resources res) {
        this.res = res;
    }

    /**
     * A new DecimalFormat is built per call with the default locale and its default HALF_EVEN
     * rounding, so pattern "0" turns 72.5 into "72" and 73.5 into "74".
     */
    private String getValueFormatted(String decimalFormat, double value) {
        DecimalFormat df = new DecimalFormat(decimalFormat);
        return df.format(value);
    }

    private String getValueFormatted(String decimalFormat, UnitValue value) {
        return getValueFormatted(decimalFormat, value.getValue());
    }

    public String format(final Temperature temperature) {
        UnitValue baseValue = temperature.getValue();
        // Only the exact units string "C" selects the Celsius resource; any other value, null
        // included, takes the Fahrenheit one.
        return "C".equals(baseValue.getUnits()) ?
                res.getString(R.string.weather_format_degress_c, getValueFormatted("0", baseValue)) :
                res.getString(R.string.weather_format_degress_f, getValueFormatted("0", baseValue));
    }

    public String formatNoUnit(final Temperature temperature) {
        UnitValue baseValue = temperature.getValue();
        return res.getString(R.string.weather_format_degress, getValueFormatted("0", baseValue));
    }

    public FormattableValue wrap(final Temperature temperature) {
        if (temperature == null) {
            return null;
        }
        // toFormattedString ignores its res argument and formats with this formatter's own
        // Resources; every wrap below behaves the same way.
        return new FormattableValue() {
            @Override
            public void setValue(double value) {
                // This mutates the caller's Temperature, so the new value shows up wherever that
                // object is referenced.
                temperature.getValue().setValue(value);
            }

            @Override
            public String toFormattedString(final Resources res) {
                return WeatherFormatter.this.format(temperature);
            }
        };
    }

    public String format(final WindValue windValue) {
        UnitValue baseValue = windValue.getValue();
        // Pattern "#" rounds to a whole number, so 12.6 prints as "13".
        return res.getString(R.string.weather_format_wind_format_no_dir, getValueFormatted("#", baseValue), baseValue.getUnits());
    }

    public String formatWithDirection(final WindValue windValue) {
        UnitValue baseValue = windValue.getValue();
        // The raw speed is compared, not the rounded text, so 1.0 hides the direction while 1.4
        // shows it even though the speed prints as "1". A null abbreviation also falls back to the
        // plain form.
        if (baseValue.getValue() > 1 && windValue.getDirectionAbbreviation() != null) {
            // Show wind direction only if there is some wind
            return res.getString(R.string.weather_format_wind_format_dir, getValueFormatted("#", baseValue), baseValue.getUnits(),
                    windValue.getDirectionAbbreviation(), windValue.getDirectionDegrees());
        } else {
            return res.getString(R.string.weather_format_wind_format_no_dir, getValueFormatted("#", baseValue), baseValue.getUnits());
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
                return WeatherFormatter.this.format(windValue);
            }
        };
    }

    public String format(final Visibility visibility) {
        UnitValue baseValue = visibility.getValue();
        // Pattern "#.#" keeps at most one decimal and drops a zero one, so 10.0 prints "10" and
        // 9.75 prints "9.8". The units are joined with a space rather than through a resource.
        return getValueFormatted("#.#", baseValue.getValue()) + " " + baseValue.getUnits();
    }

    public FormattableValue wrap(final Visibility visibility) {
        if (visibility == null) {
            return null;
        }
        return new FormattableValue() {
            @Override
            public void setValue(double value) {
                visibility.getValue().setValue(value);
            }

            @Override
            public String toFormattedString(final Resources res) {
                return WeatherFormatter.this.format(visibility);
            }
        };
    }

    public String format(final UVData uvData) {
        return res.getString(R.string.weather_format_uv_index_uv_text, uvData.getIndex(), uvData.getText());
    }

    public FormattableValue wrap(final UVData uvData) {
        if (uvData == null) {
            return null;
        }
        return new FormattableValue() {
            @Override
            public void setValue(double value) {
                // The cast truncates toward zero, so 5.9 stores index 5.
                uvData.setIndex((int) value);
            }

            @Override
            public String toFormattedString(final Resources res) {
                return WeatherFormatter.this.format(uvData);
            }
        };
    }

    public String format(final SnowData snowData) {
        UnitValue baseValue = snowData.getValue();
        // Up to two decimals are kept, and the units are appended before the text goes into the
        // resource as a single argument.
        return res.getString(R.string.weather_format_snow_s, getValueFormatted("#.##", baseValue) + " " + baseValue.getUnits());
    }

    public FormattableValue wrap(final SnowData snowData) {
        if (snowData == null) {
            return null;
        }
        return new FormattableValue() {
            @Override
            public void setValue(double value) {
                snowData.getValue().setValue(value);
            }

            @Override
            public String toFormattedString(final Resources res) {
                return WeatherFormatter.this.format(snowData);
            }
        };
    }

    public String format(final Precipitation precipitation) {
        UnitValue baseValue = precipitation.getValue();
        // Pattern "#0.0" forces one decimal, so 3 prints "3.0" and 0 prints "0.0".
        return res.getString(R.string.weather_format_rain_s, getValueFormatted("#0.0", baseValue) + " " + baseValue.getUnits());
    }

    public String formatValue(final Precipitation precipitation) {
        UnitValue baseValue = precipitation.getValue();
        return getValueFormatted("#0.0", baseValue);
    }

    public FormattableValue wrap(final Precipitation precipitation) {
        if (precipitation == null) {
            return null;
        }
        return new FormattableValue() {
            @Override
            public void setValue(double value) {
                precipitation.getValue().setValue(value);
            }

            @Override
            public String toFormattedString(final Resources res) {
                return WeatherFormatter.this.format(precipitation);
            }
        };
    }

    public String format(final BarometricPressure pressure) {
        UnitValue baseValue = pressure.getValue();
        // A non-null trend only chooses the barometric resource; the trend itself is not passed to
        // it. Without a trend, the value and units are joined with a space.
        return pressure.getTrend() != null ?
                res.getString(R.string.weather_format_barometric_format, getValueFormatted("#.##", baseValue), baseValue.getUnits())
                : getValueFormatted("#.##", baseValue) + " " + baseValue.getUnits();
    }

    public FormattableValue wrap(final BarometricPressure pressure) {
        if (pressure == null) {
            return null;
        }
        return new FormattableValue() {
            @Override
            public void setValue(double value) {
                pressure.getValue().setValue(value);
            }

            @Override
            public String toFormattedString(final Resources res) {
                return WeatherFormatter.this.format(pressure);
            }
        };
    }

    public String formatHumidity(int humidityPercentage) {
        // This is plain concatenation with a space, not a resource, so 55 gives "55 %".
        return humidityPercentage + " %";
    }

    public String format(final ChanceOf chanceOf) {
        return res.getString(R.string.weather_chanceof_value, chanceOf.getPercentage());
    }
}
