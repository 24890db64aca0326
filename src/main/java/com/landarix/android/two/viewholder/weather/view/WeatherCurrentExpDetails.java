/*
 * Fills the detail rows of the expanded current conditions from one CurrentConditionsModel. bind
 * makes a WeatherFormatter from this view's resources, then for each measure passes either the
 * formatted text or null to WeatherUtil's row helpers, which find the row by id within this
 * layout. Null is the only signal of a missing value; bind keeps no state between calls.
 */
package com.landarix.android.two.viewholder.weather.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.landarix.android.R;
import com.landarix.android.two.viewholder.weather.util.WeatherFormatter;
import com.landarix.android.two.viewholder.weather.util.WeatherUtil;
import com.landarix.core.two.weather.CurrentConditionsModel;

/**
 * The detail rows of the expanded current conditions: precipitation (last hour, today), pressure
 * (value, trend), wind (speed with direction, gusts), dew point, humidity, UV index and
 * visibility. A value the conditions lack shows as "no data".
 */
public class WeatherCurrentExpDetails extends LinearLayout {

    public WeatherCurrentExpDetails(Context context) {
        super(context);
    }

    public WeatherCurrentExpDetails(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WeatherCurrentExpDetails(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void bind(CurrentConditionsModel model) {
        // Built anew on every bind from the current resources; nothing is cached on the view.
        final WeatherFormatter formatter = new WeatherFormatter(getResources());

        // Double rows take a first and a second value, each checked on its own, so one side can
        // show while the other is null.
        WeatherUtil.setValueForDoubleRow(this, R.id.rdv_precip,
                model.getPrecipitation1Hour() != null ? formatter.format(model.getPrecipitation1Hour()) : null,
                model.getPrecipitationDay() != null ? formatter.format(model.getPrecipitationDay()) : null);
        // The trend comes from the same pressure object, so both sides are null together when
        // pressure is missing; the trend is passed as is, unformatted.
        WeatherUtil.setValueForDoubleRow(this, R.id.rdv_pressure,
                model.getBarometricPressure() != null ? formatter.format(model.getBarometricPressure()) : null,
                model.getBarometricPressure() != null ? model.getBarometricPressure().getTrend() : null);
        // Speed is formatted together with its direction, while gusts get the plain format.
        WeatherUtil.setValueForDoubleRow(this, R.id.rdv_wind,
                model.getWindSpeed() != null ? formatter.formatWithDirection(model.getWindSpeed()) : null,
                model.getWindGust() != null ? formatter.format(model.getWindGust()) : null);
        WeatherUtil.setValueForSingleRow(this, R.id.rsv_dew_point,
                model.getDewPoint() != null ? formatter.format(model.getDewPoint()) : null);
        // Humidity has its own formatter method; the other single rows use format on the getter's
        // value.
        WeatherUtil.setValueForSingleRow(this, R.id.rsv_humidity,
                model.getHumidityPct() != null ? formatter.formatHumidity(model.getHumidityPct()) : null);
        WeatherUtil.setValueForSingleRow(this, R.id.rsv_uv_index,
                model.getUvIndex() != null ? formatter.format(model.getUvIndex()) : null);
        WeatherUtil.setValueForSingleRow(this, R.id.rsv_visibility,
                model.getVisibility() != null ? formatter.format(model.getVisibility()) : null);
    }
}
