/*
 * Shows the Omni settings screen, whose one control opens the system usage-access (app ops)
 * settings, and reacts when the user returns. A tap sets requestedUsagePermission, which is saved
 * in the instance state so it survives recreation. onResume checks that flag together with
 * AudioUsageDetector.hasAppOpsPermission. Only when both hold does it enable the setting, start
 * phrase spotting and set up the notification channel. The back button, the home button and
 * checkIfPermissionGranted use the same two-part test and show a long toast when access was not
 * granted from this screen.
 */
package com.landarix.android.two.screen.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.landarix.android.R;
import com.landarix.android.two.activity.AbsDarkModeActivity;
import com.landarix.android.two.omni.OmniService;
import com.landarix.android.two.omni.priming.MainPrimer;
import com.landarix.android.two.preferences.ConfigInterProc;
import com.landarix.android.two.search.AudioUsageDetector;
import com.landarix.android.two.util.Util;

public class OmniSettingsActivity extends AbsDarkModeActivity {
    private static final String LOG_TAG = "OmniSettingsActivity";

    /**
     * Bundle key for requestedUsagePermission; onCreate reads it and onSaveInstanceState writes
     * it.
     */
    private static final String EXTRA_REQUESTED_USAGE_PERMISSION = "requested_usage_permission";

    private View requestPermissions;
    /**
     * True once the user has tapped the permission control on this screen; the grant alone never
     * counts without it.
     */
    private boolean requestedUsagePermission;

    public static Intent makeLaunchIntent(final Context context) {
        return new Intent(context, OmniSettingsActivity.class);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.two_omni_settings_activity);

        // A null state means a fresh launch, so the flag starts false.
        requestedUsagePermission = savedInstanceState != null && savedInstanceState.getBoolean(
                EXTRA_REQUESTED_USAGE_PERMISSION, false);

        requestPermissions = findViewById(R.id.omni_permission_settings);
        requestPermissions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Set before leaving, so the check in onResume, which runs when the user comes
                // back, knows the grant was asked for here.
                requestedUsagePermission = true;
                startActivity(AudioUsageDetector.getAppOpsPermissionIntent());
            }
        });
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(EXTRA_REQUESTED_USAGE_PERMISSION, requestedUsagePermission);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem menuItem) {
        int id = menuItem.getItemId();
        // Only the home item warns, and the method returns false, so the item is not consumed
        // here.
        if (id == android.R.id.home
                && (!AudioUsageDetector.hasAppOpsPermission(this) || !requestedUsagePermission)) {
            Util.showStyledToast(OmniSettingsActivity.this, R.string.pref_omni_permission_not_granted,
                    Toast.LENGTH_LONG);
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    final Context context = OmniSettingsActivity.this;
                    // Both conditions are needed, so resuming with access already granted but
                    // never requested from this screen does nothing.
                    if (AudioUsageDetector.hasAppOpsPermission(context) && requestedUsagePermission) {
                        ConfigInterProc.get().setOmniHoundEnabled(true);

                        final MainPrimer primer = MainPrimer.get();
                        primer.safeOkStartPhraseSpotting();

                        OmniService.initNotificationChannel(context);

                        Util.showStyledToast(context, R.string.pref_omni_permission_granted,
                                Toast.LENGTH_SHORT);
                    }
                } catch (IllegalStateException e) {
                    // An IllegalStateException from any step is logged, and the steps after the
                    // failing one are skipped.
                    Log.e(LOG_TAG, "Error while trying to execute onResume(): ", e);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // With access granted and requested, back behaves normally; otherwise the user is warned
        // and the activity is still finished.
        if (AudioUsageDetector.hasAppOpsPermission(this) && requestedUsagePermission) {
            super.onBackPressed();
        } else {
            Util.showStyledToast(OmniSettingsActivity.this, R.string.pref_omni_permission_not_granted,
                    Toast.LENGTH_LONG);
            finish();
        }
    }

    public void checkIfPermissionGranted() {
        if (!(AudioUsageDetector.hasAppOpsPermission(this) && requestedUsagePermission)) {
            Util.showStyledToast(this, R.string.pref_omni_permission_not_granted, Toast.LENGTH_LONG);
        }
    }
}
