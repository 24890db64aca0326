/*
 * Shared base for weather nugget delegates: it inflates the row layout a subclass names, builds
 * the alert banner and attribution furnishings from the nugget, and routes alert and attribution
 * taps. Two long-lived listeners are added to the adapter in onGetContentRvAdapter and onResume
 * and removed in onPause. They open the alert dialog from the primary button and record a
 * dismissal from the secondary one. Each bind replaces the held nugget, restores the dismissed
 * flag from saved state, and then either hides the banner or installs a fresh per-bind listener.
 * Subclasses call super in onBindViewHolder before reading alertDismissed, and call super in
 * onItemClickHandled for clicks they do not handle themselves.
 */
package com.landarix.android.vertical.information.delegate.weather;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.LayoutRes;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.app.R;
import com.landarix.android.comp.VerticalCallbacks;
import com.landarix.android.vertical.common.recyclerview.ContentRvAdapter;
import com.landarix.android.vertical.common.recyclerview.RvViewInflater;
import com.landarix.android.vertical.common.recyclerview.furnishings.AlertViewFixture;
import com.landarix.android.vertical.common.recyclerview.furnishings.AttributionFixture;
import com.landarix.android.vertical.common.recyclerview.furnishings.RvContentFurnishings;
import com.landarix.android.vertical.information.InfoNuggetRvAdapter;
import com.landarix.android.vertical.information.delegate.NuggetDelegate;
import com.landarix.android.vertical.information.viewholder.weather.WeatherVh;
import com.landarix.android.vertical.weather.dialog.WeatherAlertDialogActivity;
import com.landarix.android.vertical.weather.util.AlertFormatter;
import com.landarix.core.model.nugget.weather.WeatherNugget;
import com.landarix.core.model.weather.Alert;

public abstract class WeatherNuggetDelegate<H extends WeatherVh, WN extends WeatherNugget>
        implements NuggetDelegate<H, WN>, NuggetDelegate.PartialLifecycle {
    /**
     * Key prefix joined with nuggetIndex, so each delegate's flag gets its own Bundle entry, for
     * example "extra_alert_dismissed2" for nugget 2.
     */
    private static final String EXTRA_ALERT_DISMISSED = "extra_alert_dismissed";

    protected WN weatherNugget;
    private Activity activity;
    protected VerticalCallbacks verticalCallbacks;

    /**
     * Appended to every saved-state key here and in subclasses so entries from different nuggets
     * stay apart.
     */
    protected int nuggetIndex;

    /**
     * Set to true by the secondary alert button and persisted through onSaveOutState; once it is
     * true, each later bind hides the banner instead of binding it.
     */
    protected boolean alertDismissed = false;

    /**
     * These three views are captured on each bind; the listeners compare clicked views to them by
     * reference to tell this row's controls from other views.
     */
    private View alertPrimaryButton = null;
    private View alertSecondaryButton = null;
    private View alertView = null;
    /**
     * Listener from the latest bind that was not dismissed; it is kept so the next bind can remove
     * it before adding its replacement.
     */
    private AlertViewFixture.AlertListener bindAlertListener = null;
    /**
     * Created once per delegate, unlike bindAlertListener; it is registered and unregistered
     * through the lifecycle callbacks below.
     */
    private AlertViewFixture.AlertListener weatherAlertListener = new AlertViewFixture.AlertListener() {
        @Override
        public void onPrimaryButtonClick(View clickedView) {
            // Opens the dialog only for this row's primary button, and only when there is at least
            // one alert to show.
            if (clickedView == alertPrimaryButton
                    && !weatherNugget.getAlerts().isEmpty()) {
                WeatherAlertDialogActivity.show(activity, weatherNugget.getAlerts());
            }
        }

        @Override
        public void onSecondaryButtonClick(View clickedView) {
            if (clickedView == alertSecondaryButton) {
                // Only the flag changes here; the banner is hidden by the per-bind listener, and
                // the flag takes effect on later binds and in saved state.
                alertDismissed = true;
            }
        }
    };

    private View.OnClickListener attributionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Each link of the chain is checked, so a nugget without an attribution or a provider
            // URL makes the tap do nothing.
            if (weatherNugget != null
                    && weatherNugget.getAttribution() != null
                    && weatherNugget.getAttribution().getProviderUrl() != null) {
                // An ACTION_VIEW intent with the provider URL lets the system choose an app that
                // can open it.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                browserIntent.setData(Uri.parse(weatherNugget.getAttribution().getProviderUrl()));
                view.getContext().startActivity(browserIntent);
            }
        }
    };

    public WeatherNuggetDelegate(int nuggetIndex, WN weatherNugget, Activity activity,
                                 VerticalCallbacks verticalCallbacks) {
        this.nuggetIndex = nuggetIndex;
        this.weatherNugget = weatherNugget;
        this.activity = activity;
        this.verticalCallbacks = verticalCallbacks;
    }

    @Override
    public void onGetContentRvAdapter(ContentRvAdapter adapter) {
        if (adapter != null) {
            adapter.addAlertViewListener(weatherAlertListener);
            adapter.addAttributionListener(attributionClickListener);
        }
    }

    @Override
    public RvContentFurnishings getRvContentFurnishings(RvContentFurnishings.Builder defaultBuilder) {
        // The banner is added only when the nugget has at least one alert; otherwise the builder
        // keeps its defaults.
        if (!weatherNugget.getAlerts().isEmpty()) {
            String line1 = null;
            String line2 = null;
            // With one alert, the banner shows its trimmed description and its date range. With
            // two or more, it shows a generic title, and line2 stays null.
            if (weatherNugget.getAlerts().size() == 1) {
                Alert alert = weatherNugget.getAlerts().get(0);
                line1 = alert.getDescription().trim();
                line2 = AlertFormatter.getDateRangeFormatted(alert);
            } else {
                line1 = activity.getString(R.string.weather_alerts_multiple_title);
            }

            // The two button labels are the same whatever the number of alerts.
            AlertViewFixture alertViewFixture = new AlertViewFixture(line1, line2,
                    activity.getString(R.string.weather_alerts_read_more),
                    activity.getString(R.string.weather_alerts_close));
            defaultBuilder.addAlertView(alertViewFixture);
        }

        // Attribution is added independently of alerts, so a row can have either, both or neither.
        if (weatherNugget.getAttribution() != null) {
            defaultBuilder.addAttribution(new AttributionFixture(weatherNugget.getAttribution()));
        }

        return defaultBuilder.build();
    }

    @Override
    @CallSuper
    public boolean onItemClickHandled(View view, int position) {
        boolean handled;
        // A tap anywhere on the banner opens the dialog when alerts exist. It returns true even
        // when the list is empty, so the click is consumed either way.
        if (view == this.alertView) {
            if (!weatherNugget.getAlerts().isEmpty()) {
                WeatherAlertDialogActivity.show(activity, weatherNugget.getAlerts());
            }
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public ContentRvAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, RvContentFurnishings furnishings) {
        // Inflates the subclass's layout and passes the view to the subclass overload, so
        // subclasses supply only a layout id and a holder type.
        View itemView = RvViewInflater.inflateIntoFrame(getLayoutRes(), parent);
        return onCreateViewHolder(itemView, furnishings);
    }

    @Override
    @CallSuper
    public void onBindViewHolder(final H holder, WN nugget, InfoNuggetRvAdapter adapter, Bundle savedInstanceState) {
        // Replaces the constructor's nugget, so later clicks and dialogs act on the most recently
        // bound nugget.
        weatherNugget = nugget;
        if (savedInstanceState != null) {
            // Restored only when a Bundle is given; a missing key yields false, so the banner
            // shows.
            alertDismissed = savedInstanceState.getBoolean(EXTRA_ALERT_DISMISSED + nuggetIndex, false);
        }

        holder.bindAttribution(adapter.getFurnishings(), adapter.getAttributionListeners());

        alertView = holder.getAlertView();
        // Index 0 is taken as the primary button and index 1 as the secondary button, so the
        // holder's array must hold at least two views.
        alertPrimaryButton = holder.getAlertFixtureInteractors()[0];
        alertSecondaryButton = holder.getAlertFixtureInteractors()[1];

        // A dismissed banner is hidden and no per-bind listener is installed, so bindAlertListener
        // can remain from an earlier bind.
        if (alertDismissed) {
            holder.hideAlertView(adapter.getFurnishings());
        } else {

            // A new listener is created on every bind that is not dismissed; the one from the
            // previous bind is removed first, so the adapter keeps at most one of them.
            adapter.removeAlertViewListener(bindAlertListener);
            // Captures this bind's holder, so a secondary tap hides the banner of the row bound
            // last.
            bindAlertListener = new AlertViewFixture.AlertListener() {
                @Override
                public void onPrimaryButtonClick(View clickedView) {
                    // Do nothing.
                }

                @Override
                public void onSecondaryButtonClick(View clickedView) {
                    if (clickedView == alertSecondaryButton) {
                        // Hide the alert.
                        holder.hideAlertView(adapter.getFurnishings());
                        // Show the alert button, so the dismissed alert can still be opened.
                        holder.showAlertView();
                    }
                }
            };

            // Added before the holder binds, so the listener list handed to the holder already
            // contains it.
            adapter.addAlertViewListener(bindAlertListener);
            holder.bindAlertView(adapter.getFurnishings(), adapter.getAlertViewListeners());

        }
    }

    @Override
    public void onSaveOutState(Bundle outState) {
        // Subclasses that save more call this first and then add their own keys.
        outState.putBoolean(EXTRA_ALERT_DISMISSED + nuggetIndex, alertDismissed);
    }

    @Override
    public void onResume(ContentRvAdapter adapter) {
        if (adapter != null) {
            // Re-adds the same listener instances that onPause removed.
            adapter.addAlertViewListener(weatherAlertListener);
            adapter.addAttributionListener(attributionClickListener);
        }
    }

    @Override
    public void onPause(ContentRvAdapter adapter) {
        if (adapter != null) {
            // The per-bind listener is not removed here; only the two long-lived listeners are.
            adapter.removeAlertViewListener(weatherAlertListener);
            adapter.removeAttributionListener(attributionClickListener);
        }
    }

    @LayoutRes
    protected abstract int getLayoutRes();

    protected abstract ContentRvAdapter.ViewHolder onCreateViewHolder(View itemView, RvContentFurnishings furnishings);
}
