/*
 * Shows a list of weather alerts in a dialog-style screen. show packs the alerts into the
 * launching Intent and starts the activity with a custom enter animation; onCreate unpacks them
 * and inflates one card per alert into a container. Each card's date range switches on tap between
 * two formattings, with per-alert state held in a boolean array sized to the alert list. finish
 * plays the matching exit animation, and getScreenInfo describes the screen for logging.
 */
package com.landarix.android.vertical.weather.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landarix.android.app.R;
import com.landarix.android.appcommon.activity.BaseActivity;
import com.landarix.android.logger.Logger;
import com.landarix.android.logger.nav.ScreenInfo;
import com.landarix.android.logger.nav.ScreenPoller;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.android.vertical.weather.util.AlertFormatter;
import com.landarix.core.model.weather.Alert;
import com.miderio.android.utils.view.ViewUtil;

import java.util.List;

/**
 * DialogActivity to display Weather Alerts.
 */
public class WeatherAlertDialogActivity extends BaseActivity implements ScreenPoller.Host {

    /**
     * One flag per alert, true while its card shows the local-time-zone range. It is indexed by
     * position in alerts and allocated in onCreate once the list size is known.
     */
    private boolean[] alertTimeRangeIsInLocalTZ;

    private List<Alert> alerts;

    /**
     * The alerts travel under the same extra key that onCreate reads, so the two strings must stay
     * in step. The second animation argument is 0, so only the new screen animates in.
     */
    public static void show(Activity activity, List<Alert> alerts){
        Intent i = new Intent(activity, WeatherAlertDialogActivity.class);
        i.putParcelableArrayListExtra("com.landarix.android.data", HoundParcels.wrap(alerts));
        ActivityOptionsCompat compat =
                ActivityOptionsCompat.makeCustomAnimation(activity, R.anim.dialog_enter, 0);
        ActivityCompat.startActivity(activity, i, compat.toBundle());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent i = getIntent();
        alerts = HoundParcels.unwrap(i.getParcelableArrayListExtra("com.landarix.android.data"));
        alertTimeRangeIsInLocalTZ = new boolean[alerts.size()];

        setContentView(R.layout.v_weather_alert_dialog);

        // The quantity string picks the singular or plural title form from the alert count.
        String title = getResources().getQuantityString(R.plurals.weather_alerts_dialog_title, alerts.size());
        ViewUtil.setTextViewText(this, R.id.tv_title, title);

        LinearLayout container = (LinearLayout) findViewById(R.id.alerts_container);

        LayoutInflater inflater = LayoutInflater.from(this);
        for(final Alert alert : alerts){
            View v = inflater.inflate(R.layout.v_weather_alert_content, container, false);

            ViewUtil.setTextViewText(v, R.id.tv_title, alert.getDescription().trim());

            // indexOf returns the first alert equal to this one. That position picks this card's
            // slot in the toggle array and is captured as final for the click listener.
            final int alertIdx = alerts.indexOf(alert);

            // Initialize Alert TimeRanges and ViewStates
            alertTimeRangeIsInLocalTZ[alertIdx] = false;

            // Both formattings are computed once per card, so a tap only swaps the text.
            final String alertTimeRange = AlertFormatter.getDateRangeFormatted(alert);
            final String alertTimeRangeLocalTZ = AlertFormatter.getDateRangeFormattedForLocalTZ(alert);

            final TextView dateRange = (TextView) v.findViewById(R.id.tv_date_range);
            dateRange.setText(alertTimeRange);

            // Tapping the date range toggles between the alert's time zone and the local one
            v.findViewById(R.id.tv_date_range).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flip, then show: starting from false, the first tap shows the local-zone
                    // text and the second restores the alert's own range.
                    alertTimeRangeIsInLocalTZ[alertIdx] = !alertTimeRangeIsInLocalTZ[alertIdx];
                    dateRange.setText(alertTimeRangeIsInLocalTZ[alertIdx] ? alertTimeRangeLocalTZ : alertTimeRange );
                }
            });

            ViewUtil.setTextViewText(v, R.id.tv_body, alert.getMessage().trim());

            container.addView(v);
        }


        findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        // This is called after super.finish so that dialog_exit replaces the default closing
        // transition; the 0 gives the screen revealed underneath no animation.
        overridePendingTransition(0, R.anim.dialog_exit);
    }

    @Override
    public ScreenInfo getScreenInfo() {
        return new ScreenInfo.Builder()
                .uid(ScreenInfo.getUid(this))
                .name(Logger.HoundEventGroup.PageName.details)
                .contentType("weatherAlert")
                .subContentType("alert_dialog")
                .screenOrientation(this)
                .build();
    }
}
