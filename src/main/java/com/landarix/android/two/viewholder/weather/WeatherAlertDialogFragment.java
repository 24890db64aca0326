/*
 * Shows a dialog that lists one or more weather alerts. newInstance stores the alert list in the
 * fragment arguments through HoundParcels.wrap and sets a frameless style. onCreate reads the list
 * back and closes the dialog at once if it is null or empty. onCreateView then builds the header
 * and one row per alert, so it depends on onCreate having filled weatherAlerts first.
 * onActivityCreated sets the window animation.
 */
package com.landarix.android.two.viewholder.weather;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.landarix.android.R;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.core.model.weather.Alert;
import com.miderio.android.utils.view.ViewUtil;

import java.util.List;

public class WeatherAlertDialogFragment extends DialogFragment {

    /**
     * newInstance writes the wrapped alerts under this key and onCreate reads them back, so both
     * must use the same key.
     */
    private static final String ALERTS_BUNDLE = "ARG_ALERTS";
    /**
     * Filled in onCreate from the arguments and read by onCreateView and addAlertItems.
     */
    private List<Alert> weatherAlerts;
    TextView alertTitle;
    LinearLayout alertContentContainer;
    View dismissButton;
    /**
     * The list goes into the arguments bundle rather than a field because Android keeps fragment
     * arguments when it recreates the fragment.
     */
    public static WeatherAlertDialogFragment newInstance(List<Alert> alertList) {
        WeatherAlertDialogFragment weatherAlert = new WeatherAlertDialogFragment();

        Bundle args = new Bundle();
        args.putParcelableArrayList(ALERTS_BUNDLE, HoundParcels.wrap(alertList));

        weatherAlert.setArguments(args);
        // setStyle only has an effect before the dialog is created, so it is set here before the
        // fragment is shown.
        weatherAlert.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AlertDialogTheme);
        return weatherAlert;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle alertsBundle = getArguments();
        // The arguments hold Parcelable wrappers, and HoundParcels.unwrap turns them back into the
        // Alert list.
        List<Parcelable> parcelAlerts = alertsBundle.getParcelableArrayList(ALERTS_BUNDLE);
        weatherAlerts = HoundParcels.unwrap(parcelAlerts);
        // There is nothing to show, so the dialog is closed right away.
        if (weatherAlerts == null || weatherAlerts.size() == 0) {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.two_weather_alert, container, false);
        alertTitle = rootView.findViewById(R.id.alert_title);
        alertContentContainer = rootView.findViewById(R.id.alert_content_container);

        dismissButton = rootView.findViewById(R.id.dismiss_button);
        dismissButton.setOnClickListener(view -> {
            WeatherAlertDialogFragment.this.dismiss();
        });

        // With one alert, its trimmed description becomes the title. With three alerts, the
        // generic plural title string is used. With zero alerts, neither branch runs and the title
        // keeps its layout text.
        if (weatherAlerts.size() == 1) {
            alertTitle.setText(weatherAlerts.get(0).getDescription().trim());
        } else if (weatherAlerts.size() > 1) {
            alertTitle.setText(getResources().getString(
                    R.string.two_weather_alerts_multiple_title));
        }
        addAlertItems(inflater);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after the view is built, when getDialog() returns this fragment's dialog and its
        // window can take the animation style.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.TwoAlertDialogFragment;
    }

    /**
     * Each row is inflated with attachToRoot false so it gets the container's layout params, then
     * it is added once with addView.
     */
    private void addAlertItems(LayoutInflater inflater) {
        // add weather alert message to the container.
        for (Alert item : weatherAlerts) {
            View itemView = inflater.inflate(R.layout.two_weather_alert_item, alertContentContainer, false);
            // A single alert's description is already the dialog title, so its row subtitle is
            // hidden. With several alerts, each row shows its own description.
            if (weatherAlerts.size() == 1) {
                // dont need to show sub title.
                itemView.findViewById(R.id.alert_item_title).setVisibility(View.GONE);
            } else {
                // show alert item title
                ViewUtil.setTextViewText(itemView, R.id.alert_item_title, item.getDescription().trim());
            }

            // show alert message
            ViewUtil.setTextViewText(itemView, R.id.alert_item_body, item.getMessage().trim());
            alertContentContainer.addView(itemView);
        }
    }
}
