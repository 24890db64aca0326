/*
 * Shows a no-title dialog listing weather alerts, one inflated row per alert with its description,
 * date range and message, plus an OK control that dismisses it. The alerts travel through the
 * fragment arguments, so newInstance has to be used to create it. onCreate then reads them back
 * and sizes a per-alert flag array. The click listeners set up in onCreateView flip those flags to
 * swap a row's date range between its two formatted texts.
 */
package com.landarix.android.vertical.weather;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landarix.android.app.R;
import com.landarix.android.vertical.weather.model.Alert;
import com.miderio.android.utils.view.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class WeatherAlertDialogFragment extends DialogFragment {

    /**
     * Bundle key under which newInstance stores the alerts and onCreate reads them back.
     */
    private static final String PARCELED_DATA = "parceled_model";
    private ArrayList<Alert> alerts;
    /**
     * One flag per alert, indexed like alerts; true means that row currently shows the
     * local-time-zone range text.
     */
    private boolean[] alertTimeRangeIsInLocalTZ;

    public static WeatherAlertDialogFragment newInstance(List<Alert> alerts) {
        WeatherAlertDialogFragment frag = new WeatherAlertDialogFragment();
        Bundle args = new Bundle();
        // The bundle call takes an ArrayList, so the given List is copied into a new one first.
        ArrayList<Alert> parcelAlerts = new ArrayList<Alert>(alerts);
        args.putParcelableArrayList(PARCELED_DATA, parcelAlerts);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are set only by newInstance; a fragment built any other way would have no
        // arguments to read here.
        alerts =  getArguments().getParcelableArrayList(PARCELED_DATA);
        alertTimeRangeIsInLocalTZ = new boolean[alerts.size()];
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.v_weather_alert_dialog, container, false);
        String title = getResources().getQuantityString(R.plurals.weather_alerts_dialog_title, alerts.size());
        ViewUtil.setTextViewText(root, R.id.tv_title, title);
        LinearLayout alertsContainer = (LinearLayout) root.findViewById(R.id.alerts_container);
        for(final Alert alert : alerts) {
            View alertView = inflater.inflate(R.layout.v_weather_alert_content, alertsContainer, false);
            ViewUtil.setTextViewText(alertView, R.id.tv_title, alert.getDescription());
            final int alertIdx = alerts.indexOf(alert);
            // Reset on every view creation, so a rebuilt view starts on the plain range text,
            // which matches the text set just below.
            alertTimeRangeIsInLocalTZ[alertIdx] = false;
            // Both range texts are built once per row; the listener only swaps between them.
            final String alertTimeRange = alert.getDateRangeFormatted(getActivity());
            final String alertTimeRangeLocalTZ = alert.getDateRangeFormattedForLocalTZ(getActivity());
            final TextView dateRange = (TextView) alertView.findViewById(R.id.tv_date_range);
            dateRange.setText(alertTimeRange);
            alertView.findViewById(R.id.tv_date_range).setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View view) {
                    // Each click flips this row's flag and shows the matching text: the first
                    // click shows the local text, and the second goes back to the plain range.
                    alertTimeRangeIsInLocalTZ[alertIdx] = !alertTimeRangeIsInLocalTZ[alertIdx];
                    dateRange.setText(alertTimeRangeIsInLocalTZ[alertIdx] ?
                        alertTimeRangeLocalTZ : alertTimeRange);
                }
            });
            ViewUtil.setTextViewText(alertView, R.id.tv_body, alert.getMessage());
            alertsContainer.addView(alertView);
        }

        root.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return root;
    }

}
