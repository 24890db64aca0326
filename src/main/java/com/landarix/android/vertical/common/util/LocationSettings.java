/*
 * Classifies why location is unavailable and maps the result both to an error card's text and
 * icons and to what the card's button does. State.fromContext combines the app-level location flag
 * from ComponentsConfig with whether the GPS and network providers are enabled. updateCardForState
 * renders a state onto an ErrorCardView, and takeAction either turns on the app flag or asks for
 * permission, opens the system location settings, or retries the search, reporting back through
 * the MissingLocation callbacks.
 */
package com.landarix.android.vertical.common.util;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import com.landarix.android.R;
import com.landarix.android.appcommon.app.Permission;
import com.landarix.android.appcommon.view.ErrorCardView;
import com.landarix.android.comp.vertical.ComponentsConfig;
import com.landarix.android.two.preferences.ConfigInterProc;

public class LocationSettings {

    public static void updateCardForState(ErrorCardView errorCardView, State state) {
        // A null card is ignored; the secondary text is cleared on every call so text from an
        // earlier state does not remain.
        if (errorCardView == null) { return; }
        errorCardView.setPrimaryText(state.getMainTextResId());
        errorCardView.setSecondaryText(null);
        errorCardView.setActionIcon(state.getIconResId());
        errorCardView.setActionText(state.getButtonTextResId());
        errorCardView.setImageIcon(R.drawable.ic_location_error);
    }

    /**
     * Navigates the user to the system location settings page.
     */
    public static void goToSystemLocationSettings(Context context) {
        context.startActivity(new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    public static void takeAction(Context context, State locationState, MissingLocation missingLocation) {
        switch (locationState) {
            case HOUND_DISABLED:
            case BOTH_DISABLED: {
                Permission fineLocation = Permission.FINE_LOCATION;
                // The app flag is switched on only when fine location is already granted;
                // otherwise the caller is asked to request the permission and no setting changes
                // here.
                if (Permission.isGranted(fineLocation, context)) {
                    ConfigInterProc.get().setLocationEnabled(true);
                    missingLocation.onRefreshDisabledState();
                } else {
                    missingLocation.onPermissionRequested(fineLocation);
                }
            }
            break;
            // Both provider states open the system settings screen; these providers are not
            // changed by this code.
            case SYSTEM_GPS_DISABLED:
            case SYSTEM_NETWORK_DISABLED: {
                goToSystemLocationSettings(context);
            }
            break;
            // Location is available, so the only step is to ask the caller to search again.
            case BOTH_ENABLED: {
                missingLocation.onRetrySearch();
            }
            break;
        }
    }

    public enum State {
        /**
         * Arguments are icon, button text, then main text: the icon and button text fill the
         * card's action and the main text its primary line.
         */
        HOUND_DISABLED(R.drawable.ic_settings_blue, R.string.missing_location_hound_location, R.string.location_unavailable),
        SYSTEM_GPS_DISABLED(R.drawable.ic_settings_blue, R.string.missing_location_system_location_gps, R.string.location_unavailable),
        SYSTEM_NETWORK_DISABLED(R.drawable.ic_settings_blue, R.string.missing_location_system_location_network, R.string.location_high_accuracy_unavailable),
        BOTH_DISABLED(R.drawable.ic_settings_blue, R.string.missing_location_both_location, R.string.location_unavailable),
        BOTH_ENABLED(R.drawable.ic_refresh_blue, R.string.retry_search, R.string.location_enabled),
        ;

        /**
         * Checks run in order and the first match wins: flag on, GPS on, network off gives
         * SYSTEM_NETWORK_DISABLED; flag on with both off gives SYSTEM_GPS_DISABLED; flag off with
         * GPS on gives HOUND_DISABLED; flag on with network on gives BOTH_ENABLED whatever GPS is.
         */
        public static State fromContext(Context context, ComponentsConfig config) {
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            final boolean heyLocation = config.isLocationEnabled();
            final boolean gpsProvider = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            final boolean networkProvider = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

            if (!heyLocation && !gpsProvider && !networkProvider) {
                return BOTH_DISABLED;
            } else if (!heyLocation) {
                return HOUND_DISABLED;
            } else if (!networkProvider && gpsProvider) {
                return SYSTEM_NETWORK_DISABLED;
            }  else if (!networkProvider && !gpsProvider) {
                return SYSTEM_GPS_DISABLED;
            } else {
                return BOTH_ENABLED;
            }
        }

        private final int iconResId;
        private final int buttonTextResId;
        private final int mainTextResId;

        State(int iconResId, int buttonTextResId, int mainTextResId) {
            this.iconResId = iconResId;
            this.buttonTextResId = buttonTextResId;
            this.mainTextResId = mainTextResId;
        }

        public int getIconResId() {
            return iconResId;
        }

        public int getButtonTextResId() {
            return buttonTextResId;
        }

        public int getMainTextResId() {
            return mainTextResId;
        }
    }

    /**
     * takeAction calls exactly one of these for the app-disabled and enabled states and none for
     * the two system-provider states.
     */
    public interface MissingLocation {
        void onPermissionRequested(Permission permission);
        void onRetrySearch();
        void onRefreshDisabledState();
    }
}
