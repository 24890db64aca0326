/*
 * Stores the alert container and title views found under a source view on a WeatherAlertView, and
 * clears those two fields again when unbind is called.
 */
package com.landarix.android.two.viewholder.weather.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public class WeatherAlertView_ViewBinding implements Unbinder {
    private WeatherAlertView target;

    public WeatherAlertView_ViewBinding(WeatherAlertView target) {
        this(target, target);
    }

    public WeatherAlertView_ViewBinding(WeatherAlertView target, View source) {
        this.target = target;

        target.weatherAlertContainer = source.findViewById(R.id.weather_alert);
        // Returns null when the id is absent, but throws IllegalStateException if the view found
        // is not a TextView.
        target.alertTitle = Utils.findOptionalViewAsType(source, R.id.alert_title, "field 'alertTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        WeatherAlertView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.weatherAlertContainer = null;
        target.alertTitle = null;
    }
}
