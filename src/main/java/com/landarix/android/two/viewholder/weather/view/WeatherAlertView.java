/*
 * Shows one tappable alert row when alerts are present, titled with the alert's description for a
 * single alert or a shared string for several. Tapping opens a dialog listing all of them through
 * the renderer's navigation controls. Child views are looked up after inflation, and reset hides
 * the row.
 */
package com.landarix.android.two.viewholder.weather.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landarix.android.R;
import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.viewholder.weather.WeatherAlertDialogFragment;
import com.landarix.core.model.weather.Alert;

import java.util.List;

public class WeatherAlertView extends LinearLayout {
    /**
     * These initializers run during construction before any children are added; onFinishInflate
     * looks both views up again once they exist.
     */
    View weatherAlertContainer = findViewById(R.id.weather_alert);
    TextView alertTitle = (TextView) findViewById(R.id.alert_title);

    public WeatherAlertView(Context context) {
        super(context);
    }

    public WeatherAlertView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WeatherAlertView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public WeatherAlertView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        weatherAlertContainer = findViewById(R.id.weather_alert);
        alertTitle = (TextView) findViewById(R.id.alert_title);
    }

    public void reset() {
        if(weatherAlertContainer != null) {
            weatherAlertContainer.setVisibility(GONE);
        }
    }

    public void bind(final List<Alert> alerts) {

        // Null or empty input, or missing children, leave the view as it was, so callers reset
        // first to clear an earlier alert.
        if(weatherAlertContainer != null && alertTitle != null && alerts != null && !alerts.isEmpty()) {
            weatherAlertContainer.setVisibility(VISIBLE);
            if (alerts.size() == 1) {
                alertTitle.setText(alerts.get(0).getDescription());
            } else if (alerts.size() > 1) {
                alertTitle.setText(getResources().getString(R.string.two_weather_alerts_multiple_title));
            }
            // The listener captures this list and is replaced on each bind, so a tap opens the
            // alerts from the latest bind.
            weatherAlertContainer.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    WeatherAlertDialogFragment fragment = WeatherAlertDialogFragment.newInstance(alerts);
                    ConvoRenderer.get().getNavControls().showDialog(fragment, "WeatherAlertDialog");
                }
            });
        }
    }
}
