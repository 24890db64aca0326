/*
 * Binds the header's text and image views into fields on WeatherCurrentHeader: date, location,
 * main and alternate temperature, high/low temperature and condition icon. Each lookup runs under
 * the source view, with the one-argument constructor making the header its own root. unbind clears
 * the binding's own reference before nulling all six, so it cannot run twice.
 */
package com.landarix.android.two.viewholder.weather.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public class WeatherCurrentHeader_ViewBinding implements Unbinder {
    private WeatherCurrentHeader target;

    public WeatherCurrentHeader_ViewBinding(WeatherCurrentHeader target) {
        this(target, target);
    }

    public WeatherCurrentHeader_ViewBinding(WeatherCurrentHeader target, View source) {
        this.target = target;

        // Each optional lookup sets null when the id is missing and throws IllegalStateException
        // when the view found has the wrong type, e.g. an ImageView at tv_date.
        target.date = Utils.findOptionalViewAsType(source, R.id.tv_date, "field 'date'", TextView.class);
        target.location = Utils.findOptionalViewAsType(source, R.id.tv_location, "field 'location'", TextView.class);
        target.temperature = Utils.findOptionalViewAsType(source, R.id.tv_temperature, "field 'temperature'", TextView.class);
        target.altTemperature = Utils.findOptionalViewAsType(source, R.id.tv_alt_temperature, "field 'altTemperature'", TextView.class);
        target.highLowTemperature = Utils.findOptionalViewAsType(source, R.id.tv_temperature_high_low, "field 'highLowTemperature'", TextView.class);
        target.conditionsImageView = Utils.findOptionalViewAsType(source, R.id.iv_conditions, "field 'conditionsImageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        WeatherCurrentHeader target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.date = null;
        target.location = null;
        target.temperature = null;
        target.altTemperature = null;
        target.highLowTemperature = null;
        target.conditionsImageView = null;
    }
}
