/*
 * Shows a thermometer as an image built from a frame layer and a fill layer clipped from the
 * bottom, whose fill height and tint follow a temperature within a min–max range. Every setter
 * except setTemperatureUnit calls refresh, which computes the clip level and color, applies them
 * to the fill and redraws; no-value mode instead shows a full fill in the missing-temperature
 * color.
 */
package com.landarix.android.vertical.weather.view;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;

import com.landarix.android.app.R;
import com.landarix.android.vertical.weather.util.TemperatureUnit;
import com.landarix.android.vertical.weather.util.WeatherUtil;

public class ThermometerView extends ImageView {
    /**
     * Lowest clip level outside no-value mode, a quarter of ClipDrawable's 0–10000 level range, so
     * the minimum temperature still shows some fill.
     */
    private static final int CLIP_MINIMUM = 2500;
    private final ClipDrawable thermoClip;
    private float temperatureMin;
    private float temperatureMax;
    private float temperature;
    private TemperatureUnit temperatureUnit;
    private boolean noValueMode = false;
    /**
     * When non-null, replaces the temperature-derived color.
     */
    private Integer overrideColor = null;
    /**
     * Last color applied as a filter, kept to skip redundant filter updates.
     */
    private int thermoColor = 0xff000000;

    public ThermometerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // mutate gives this view its own drawable state, so tinting the fill doesn't change other
        // drawables loaded from the same resource.
        Drawable thermoFillDrawable = getResources().getDrawable(R.drawable.ic_thermometer_fill).mutate();
        thermoClip = new ClipDrawable(thermoFillDrawable, Gravity.BOTTOM, ClipDrawable.VERTICAL);
        Drawable [] layers = new Drawable [] {
                getResources().getDrawable(R.drawable.ic_thermometer_frame),
                thermoClip
        };
        final LayerDrawable rootDrawable = new LayerDrawable(layers);
        setImageDrawable(rootDrawable);
        setTemperatureUnit(TemperatureUnit.F);
        setTemperature(60);
        temperatureMax = 100;
        temperatureMin = 0;
    }

    public ThermometerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ThermometerView(Context context) {
        this(context, null, 0);
    }

    public void setNoValueMode(boolean noValueMode) {
        this.noValueMode = noValueMode;
        refresh();
    }

    public boolean isNoValueMode() {
        return noValueMode;
    }

    public float getTemperatureMin() {
        return temperatureMin;
    }

    public void setTemperatureMin(float temperatureMin) {
        this.temperatureMin = temperatureMin;
        refresh();
    }

    public float getTemperature() {
        return temperature;
    }

    public void setTemperature(float temperature) {
        // Clamped with the bounds in place at call time; changing the bounds later doesn't
        // re-clamp it, so set the range before the temperature.
        this.temperature = Math.max(temperatureMin, Math.min(temperature, temperatureMax));
        refresh();
    }

    public void setTemperatureUnit(TemperatureUnit temperatureUnit) {
        // Doesn't refresh; a new unit affects the color only on the next refresh.
        this.temperatureUnit = temperatureUnit;
    }

    public TemperatureUnit getTemperatureUnit() {
        return temperatureUnit;
    }

    public float getTemperatureMax() {
        return temperatureMax;
    }

    public void setTemperatureMax(int temperatureMax) {
        this.temperatureMax = temperatureMax;
        refresh();
    }

    private void refresh() {
        final int desiredColor;
        final int clipLevel;

        if (noValueMode) {
            desiredColor = getResources().getColor(R.color.v_weather_temp_missing);
            // 10000 is ClipDrawable's full level, so the whole fill shows.
            clipLevel = 10000;
        } else {
            if (overrideColor != null) {
                desiredColor = overrideColor;
            } else {
                desiredColor = WeatherUtil.getColorForTemperature(getResources(),
                        (int) temperature, temperatureUnit);
            }

            // Scale the temperature into the clip range above the minimum visible level.
            int clipLevelOffset = (int) ((temperature - temperatureMin) * 7500 / (temperatureMax - temperatureMin));
            // Example: range 0 to 100 and temperature 60 give 60 × 7500 / 100 = 4500, plus 2500
            // makes 7000, so the fill covers 70% of the height.
            clipLevel = clipLevelOffset + CLIP_MINIMUM;
        }

        thermoClip.setLevel(clipLevel);
        setThermometerColor(desiredColor);
        invalidate();
    }

    public void setOverrideColor(Integer overrideColor) {
        this.overrideColor = overrideColor;
        refresh();
    }

    private void setThermometerColor(int color) {
        // Repeated refreshes with an unchanged color leave the existing filter in place.
        if(thermoColor != color) {
            thermoColor = color;
            thermoClip.clearColorFilter();
            // MULTIPLY tints the fill by multiplying its pixels with the color.
            thermoClip.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        }
    }
}
