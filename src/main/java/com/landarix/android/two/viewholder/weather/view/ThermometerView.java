/*
 * Shows a thermometer image whose fill is clipped from the bottom and tinted by temperature. A
 * layer stack puts the fill, wrapped in a bottom-gravity vertical clip, over the frame. Every
 * setter except the unit setter calls refresh, which turns the clamped temperature into a clip
 * level between 2500 and 10000 and picks a tint from no-value mode, the override color or the
 * temperature itself.
 */
package com.landarix.android.two.viewholder.weather.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.res.ResourcesCompat;

import com.landarix.android.R;
import com.landarix.android.two.viewholder.weather.util.TemperatureUnit;
import com.landarix.android.two.viewholder.weather.util.WeatherUtil;

public class ThermometerView extends AppCompatImageView {

    /**
     * ClipDrawable levels run from 0 (hidden) to 10000 (fully shown), so even the minimum
     * temperature shows a quarter of the fill.
     */
    private static final int CLIP_MINIMUM = 2500;
    private static final int CLIP_MAXIMUM = 10000;

    private float temperature;
    private float temperatureMin;
    private float temperatureMax;
    private TemperatureUnit temperatureUnit;
    private final ClipDrawable thermoClip;
    private boolean noValueMode = false;
    private Integer overrideColor = null;

    /**
     * Last applied tint, used to skip redundant filter changes; since it starts as black, a first
     * request for black applies no filter.
     */
    private int thermoColor = Color.BLACK;

    public ThermometerView(Context context, AttributeSet attributeSet, int defaultStyle) {
        super(context, attributeSet, defaultStyle);
        Drawable fillSrc = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_thermometer_fill, null);
        // mutate gives the fill its own drawable state, so tinting it does not change other users
        // of the same resource.
        Drawable thermoFill = fillSrc == null ? null: fillSrc.mutate();
        thermoClip =  new ClipDrawable(thermoFill, Gravity.BOTTOM, ClipDrawable.VERTICAL);
        Drawable[] layers = {
                ResourcesCompat.getDrawable(getResources(), R.drawable.ic_thermometer_frame, null),
                thermoClip,
        };
        setImageDrawable(new LayerDrawable(layers));
        // The unit is set before the first temperature because refresh reads it for the color
        // lookup.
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

    public void setNoValueMode(boolean isNoValueMode) {
        this.noValueMode = isNoValueMode;
        refresh();
    }

    public void setTemperatureMin(float minTemperature) {
        this.temperatureMin = minTemperature;
        refresh();
    }

    public float getTemperature() {
        return temperature;
    }

    public void setTemperature(float temperature) {
        // Clamped against the bounds current at this moment; changing the bounds later refreshes
        // but does not re-clamp the stored value.
        this.temperature = Math.max(temperatureMin, Math.min(temperature, temperatureMax));
        refresh();
    }

    public void setTemperatureUnit(TemperatureUnit temperatureUnit) {
        // Takes effect at the next refresh, since this setter does not call one itself.
        this.temperatureUnit = temperatureUnit;
    }

    public void setTemperatureMax(int maxTemperature) {
        this.temperatureMax = maxTemperature;
        refresh();
    }

    private void refresh() {
        final int thermoColor;
        final int clipValue;
        if(noValueMode) {
            thermoColor = getResources().getColor(R.color.weather_temp_missing);
            clipValue = CLIP_MAXIMUM;
        } else {
            if (overrideColor != null) {
                thermoColor = overrideColor;
            } else {
                thermoColor = WeatherUtil
                        .getColorForTemperature(
                                getResources(),
                                (int) temperature,
                                temperatureUnit);
            }
            // Maps the temperature's position within min..max onto the clip span: min 0, max 100
            // and 60 give 7500 * 60 / 100 = 4500, so the level is 7000.
            float range = CLIP_MAXIMUM - CLIP_MINIMUM;

            float thermoBounds = temperature - temperatureMin;
            float tempRange = temperatureMax - temperatureMin;

            int partial = (int)(range * thermoBounds / tempRange);
            clipValue = CLIP_MINIMUM + partial;
        }
        thermoClip.setLevel(clipValue);

        setThermometerColor(thermoColor);

        invalidate();
    }

    public void setOverrideColor(Integer overrideColor) {
        this.overrideColor = overrideColor;
        refresh();
    }

    private void setThermometerColor(int color) {
        if(thermoColor != color) {
            thermoColor = color;
            thermoClip.clearColorFilter();
            thermoClip.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        }
    }
}
