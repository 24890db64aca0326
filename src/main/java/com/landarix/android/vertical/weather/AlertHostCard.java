/*
 * Gives weather cards a shared alert button. onCreateCardView asks the subclass for its view,
 * finds the button by the subclass's id, and then either shows and wires it from getAlerts or
 * hides it. A subclass implements the three abstract methods and leaves onCreateCardView as it is.
 */
package com.landarix.android.vertical.weather;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.two.viewholder.weather.WeatherAlertDialogFragment;
import com.landarix.android.vertical.common.ResponseVerticalPage;
import com.landarix.core.model.weather.Alert;

import java.util.List;

/**
 * A weather card that may carry weather alerts. The subclass builds the card and names the alert
 * button in it; the button shows only when there are alerts, and opens them in the alert dialog.
 */
public abstract class AlertHostCard extends ResponseVerticalPage {

    /**
     * Fragment-manager tag under which the alert dialog is shown.
     */
    private static final String ALERT_DIALOG_TAG = "WeatherAlertDialog";

    /**
     * Builds the card's view; it must contain the view named by {@link #getAlarmIconViewId()}.
     */
    protected abstract View onCreateWeatherCardView(LayoutInflater inflater, ViewGroup container,
                                                 Bundle savedInstanceState);

    /**
     * @return the alerts for the card's place and time; null or empty when there are none
     */
    protected abstract List<Alert> getAlerts();

    /**
     * @return the id of the alert button inside the card view
     */
    protected abstract int getAlarmIconViewId();

    @Override
    protected View onCreateCardView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View root = onCreateWeatherCardView(inflater, container, savedInstanceState);
        // With no view there is nothing to decorate, so null is passed on.
        if (root == null) {
            return null;
        }
        // A card view without the alert button is returned unchanged.
        final View alertButton = root.findViewById(getAlarmIconViewId());
        if (alertButton != null) {
            // getAlerts is called once, while the view is built; a later click shows this same
            // list, not a fresh one.
            final List<Alert> alerts = getAlerts();
            if (alerts != null && !alerts.isEmpty()) {
                alertButton.setVisibility(View.VISIBLE);
                alertButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WeatherAlertDialogFragment.newInstance(alerts)
                                .show(getFragmentManager(), ALERT_DIALOG_TAG);
                    }
                });
            } else {
                alertButton.setVisibility(View.GONE);
                // The listener is cleared as well, so a hidden button carries no handler.
                alertButton.setOnClickListener(null);
            }
        }
        return root;
    }
}
