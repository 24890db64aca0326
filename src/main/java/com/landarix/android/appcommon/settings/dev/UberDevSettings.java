/*
 * Connects the Uber entries on the dev settings screen to their actions, and sets their summaries
 * and enabled state from Config. setupUber looks up nine preferences, registers click listeners,
 * and recomputes the summaries from the stored token. It runs again after each action that changes
 * token state, and through onSyncCompleted after a token sync. Connect, disconnect and revoke
 * start ActivityUberOAuth for a result using DevSettingCodes request codes.
 * onUberOAuthActivityResultReceived handles those results, and isValidUberRequestCode tells which
 * request codes belong to them.
 */
package com.landarix.android.appcommon.settings.dev;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.text.format.DateUtils;
import android.widget.Toast;

import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.app.Config;
import com.landarix.android.two.resolver.appnative.uber.activity.ActivityUberOAuth;
import com.landarix.android.two.viewholder.uber.util.UberAuthUtil;

public class UberDevSettings implements UberAuthUtil.TokenSyncListener {

    /**
     * Used for strings, toasts and launching activities; launch results are delivered to this
     * activity, not to this class.
     */
    private Activity activity;
    /**
     * Must supply a hierarchy that contains every Uber key looked up in setupUber.
     */
    private PreferenceManager preferenceManager;

    UberDevSettings(Activity activity, PreferenceManager preferenceManager) {
        this.activity = activity;
        this.preferenceManager = preferenceManager;
    }

    @Override
    public void onSyncCompleted() {
        setupUber();
    }

    /**
     * Safe to call repeatedly: each call re-registers listeners, replacing earlier ones, and
     * recomputes every summary. If any lookup finds no preference, a NullPointerException follows
     * when its listener or state is set.
     */
    void setupUber() {
        final Preference connectPref = preferenceManager.findPreference(activity.getString(R.string.pref_dev_uber_connect_key));
        final Preference disconnectPref = preferenceManager.findPreference(activity.getString(R.string.pref_dev_uber_disconnect_key));
        final Preference revokePref = preferenceManager.findPreference(activity.getString(R.string.pref_dev_uber_revoke_key));
        final Preference clearPref = preferenceManager.findPreference(activity.getString(R.string.pref_dev_uber_clear_key));
        final Preference syncPref = preferenceManager.findPreference(activity.getString(R.string.pref_dev_uber_sync_key));
        // Keyed by the plain access token pref, not a dev key; it is only enabled or disabled
        // here.
        final Preference uberTokenPref = preferenceManager.findPreference(activity.getString(R.string.pref_uber_access_token));
        final Preference deleteCurrentRequestPref = preferenceManager.findPreference(activity.getString(R.string.pref_dev_uber_delete_current_request_key));
        final Preference googleMapsGeocodingPref = preferenceManager.findPreference(activity.getString(R.string.pref_dev_uber_use_google_maps_geocoding_key));
        final Preference resetPref = preferenceManager.findPreference(activity.getString(R.string.pref_dev_uber_reset_key));

        connectPref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                // The request codes must match isValidUberRequestCode and the cases in
                // onUberOAuthActivityResultReceived. The int argument to makeIntent is a separate
                // mode value passed to ActivityUberOAuth.
                final Intent uberOAuthIntent = ActivityUberOAuth.makeIntent(activity, null, ActivityUberOAuth.UBER_ACTION_AUTHORIZE);
                activity.startActivityForResult(uberOAuthIntent, DevSettingCodes.REQUEST_UBER_CONNECT);
                return true;
            }
        });

        disconnectPref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                final Intent uberOAuthIntent = ActivityUberOAuth.makeIntent(activity, null, ActivityUberOAuth.UBER_ACTION_DISCONNECT);
                activity.startActivityForResult(uberOAuthIntent, DevSettingCodes.REQUEST_UBER_DISCONNECT);
                return true;
            }
        });

        revokePref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                final Intent uberOAuthIntent = ActivityUberOAuth.makeIntent(activity, null, ActivityUberOAuth.UBER_ACTION_REVOKE);
                activity.startActivityForResult(uberOAuthIntent, DevSettingCodes.REQUEST_UBER_REVOKE);
                return true;
            }
        });

        clearPref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                // Stores a null auth result, redraws to show the disconnected state, then offers
                // the sync dialog with this as listener so setupUber runs again when it completes.
                UberAuthUtil.storeAuthResult(null);
                Toast.makeText(activity, "Uber info cleared on device", Toast.LENGTH_SHORT).show();
                setupUber();
                UberAuthUtil.showSyncUberAccessTokenDialog(activity, UberDevSettings.this);
                return true;
            }
        });

        syncPref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                // Runs the sync as a task; onSyncCompleted redraws when it finishes.
                UberAuthUtil.runUberSyncTokenTask(activity, UberDevSettings.this);
                return true;
            }
        });

        deleteCurrentRequestPref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                UberAuthUtil.tryDeleteCurrentUberRequest();
                return true;
            }
        });

        resetPref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                // Removing these keys makes each one fall back to its preference default the next
                // time it is read.
                final int[] prefStringIds =
                        {
                                R.string.pref_dev_uber_using_sandbox_api_key,
                                R.string.pref_dev_uber_force_adjust_location_coordinates_key,
                                R.string.pref_dev_uber_map_zoom_level_key,
                                R.string.pref_dev_uber_map_lite_mode_key,
                                R.string.pref_dev_adjust_location_coordinates_delayed_key,
                                R.string.pref_dev_uber_use_google_maps_geocoding_key
                        };
                final SharedPreferences.Editor editor = preferenceManager.getSharedPreferences().edit();
                for (final int prefStringId : prefStringIds) {
                    editor.remove(activity.getString(prefStringId));
                }
                // commit writes synchronously, so the removals are stored before the redraw and
                // the toast.
                editor.commit();
                setupUber();
                // setupUber refreshes only the connection entries, so the reset toggles keep
                // showing their old values until the screen is rebuilt.
                Toast.makeText(activity, "Reopen dev settings to see changes", Toast.LENGTH_LONG).show();
                return true;
            }
        });

        final StringBuilder uberConnectSummary = new StringBuilder();
        // A null token counts as not connected and disables the four actions that need a token; a
        // non-null token enables them.
        if (Config.get().getUberAccessToken() == null) {
            disconnectPref.setEnabled(false);
            clearPref.setEnabled(false);
            revokePref.setEnabled(false);
            deleteCurrentRequestPref.setEnabled(false);

            uberConnectSummary.append("Not connected");
        } else {
            disconnectPref.setEnabled(true);
            clearPref.setEnabled(true);
            revokePref.setEnabled(true);
            deleteCurrentRequestPref.setEnabled(true);

            uberConnectSummary.append("Connected; tap to refresh token");
            uberConnectSummary.append('\n');

            // Expiry is compared in epoch milliseconds. For example, an expiration 1000 ms before
            // now gives "Access token expired", and any later time is shown as a date with default
            // formatting flags (0).
            if (Config.get().getUberAccessTokenExpiration() < System.currentTimeMillis()) {
                uberConnectSummary.append("Access token expired");
            } else {
                uberConnectSummary.append("Access token expire on ");
                uberConnectSummary.append(DateUtils.formatDateTime(activity, Config.get().getUberAccessTokenExpiration(), 0));
            }
        }

        connectPref.setSummary(uberConnectSummary.toString());
        // Reports only the synced flag from Config; the token itself is not checked here.
        syncPref.setSummary(Config.get().isUberAccessTokenSynced() ? "Synced" : "Not synced");
        uberTokenPref.setEnabled(Config.get().getUberAccessToken() != null);
        // Shows the geocoding counter kept in Config; nothing here resets it.
        googleMapsGeocodingPref.setSummary("Daily query usage: " + Config.get().getGoogleMapsGeocodingCount());

    }

    void onUberOAuthActivityResultReceived(int requestCode, int resultCode, Intent data) {
        // Only REQUEST_UBER_CONNECT and REQUEST_UBER_DISCONNECT get handling here.
        // REQUEST_UBER_REVOKE is accepted by isValidUberRequestCode but falls through with no toast
        // and no redraw.
        switch (requestCode) {
            // RESULT_OK with a parsed auth result counts as success and offers a sync. RESULT_OK
            // with a null result counts as failure, and any other result code counts as canceled.
            // The screen is redrawn in all three cases.
            case DevSettingCodes.REQUEST_UBER_CONNECT: {
                if (resultCode == Activity.RESULT_OK) {
                    if (ActivityUberOAuth.parseAuthResult(data) != null) {
                        showSuccessToast();
                        UberAuthUtil.showSyncUberAccessTokenDialog(activity, UberDevSettings.this);
                    } else {
                        showFailureToast();
                    }
                } else {
                    showCanceledToast();
                }
                setupUber();
                break;
            }
            case DevSettingCodes.REQUEST_UBER_DISCONNECT: {
                if (resultCode == Activity.RESULT_OK) {
                    // Here the parsed result is a boolean flag rather than an auth object; success
                    // again offers a sync.
                    if (ActivityUberOAuth.parseDisconnectResult(data)) {
                        showSuccessToast();
                        UberAuthUtil.showSyncUberAccessTokenDialog(activity, UberDevSettings.this);
                    } else {
                        showFailureToast();
                    }
                } else {
                    showCanceledToast();
                }
                setupUber();
                break;
            }
        }
    }

    private void showSuccessToast() {
        Toast.makeText(activity, "Success", Toast.LENGTH_SHORT).show();
    }

    private void showFailureToast() {
        Toast.makeText(activity, "Failure", Toast.LENGTH_SHORT).show();
    }

    private void showCanceledToast() {
        Toast.makeText(activity, "Canceled", Toast.LENGTH_SHORT).show();
    }

    /**
     * Returns true for exactly the three codes this class passes to startActivityForResult, and
     * false for any other code; it is static so it can be checked without an instance.
     */
    static boolean isValidUberRequestCode(int requestCode) {
        switch (requestCode) {
            case DevSettingCodes.REQUEST_UBER_CONNECT:
            case DevSettingCodes.REQUEST_UBER_DISCONNECT:
            case DevSettingCodes.REQUEST_UBER_REVOKE: {
                return true;
            }
            default: {
                return false;
            }
        }
    }

}
