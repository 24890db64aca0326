/*
 * Shows a screen whose button sends the user to the system usage-access permission page.
 * Permission counts as granted only when the system check passes and the user tapped that button
 * from this fragment; the tap flag survives recreation through saved state. When the fragment
 * resumes with permission, it turns OmniHound on in ConfigInterProc, starts phrase spotting, sets
 * up the notification channel and leaves the screen. Without permission, the back key, the up item
 * and the host's checkIfPermissionGranted call all show a warning toast. Back key routing works by
 * registering as the host's active listener in onStart and unregistering in onDestroyView.
 */
package com.landarix.android.appcommon.settings;

import android.app.Fragment;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.omnihound.AudioUsageDetector;
import com.landarix.android.appcommon.omnihound.OkHoundService;
import com.landarix.android.appcommon.omnihound.priming.MainPrimer;
import com.landarix.android.appcommon.util.KeyPressCoordinator;
import com.landarix.android.appcommon.util.Util;
import com.landarix.android.logger.nav.ScreenInfo;
import com.landarix.android.two.preferences.ConfigInterProc;

public class FragmentOmniHoundSettings extends Fragment implements KeyPressCoordinator.BackKeyListener {
    private static final String LOG_TAG = "OmniHoundSettings";

    /**
     * ActivitySettings finds this fragment by this tag through getFragmentTag, so the tag must
     * match whatever tag is used when the fragment is added.
     */
    private static final String FRAGMENT_TAG = "settings_omni_hound_fragment";
    private static final String EXTRA_REQUESTED_USAGE_PERMISSION = "requested_usage_permission";

    private KeyPressCoordinator.KeyListenerRegistrar keyPressRegistrar;

    /**
     * Set true only by the permission button and restored from saved state. Every check ANDs it
     * with the system check. So if permission was already on but the user never tapped the button
     * here, resuming does nothing and pressing back still warns and leaves.
     */
    private boolean requestedUsagePermission;

    private final long logUid = ScreenInfo.getUid();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On a fresh start the bundle is null and the flag starts false.
        requestedUsagePermission = savedInstanceState != null && savedInstanceState.getBoolean(EXTRA_REQUESTED_USAGE_PERMISSION, false);
    }

    @Override
    public void onStart() {
        super.onStart();

        // When the host does not implement the registrar, no back key routing happens and
        // keyPressRegistrar stays null, which onDestroyView checks.
        if (getActivity() instanceof KeyPressCoordinator.KeyListenerRegistrar) {
            keyPressRegistrar = (KeyPressCoordinator.KeyListenerRegistrar) getActivity();
            keyPressRegistrar.setActiveListener(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.settings_ok_hound_frag, container, false);

        rootView.findViewById(R.id.omni_permission_settings).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is set before leaving for the system page, so onSaveInstanceState
                // captures it if the activity is destroyed while the user is away.
                requestedUsagePermission = true;
                startActivity(AudioUsageDetector.getAppOpsPermissionIntent());
            }
        });

        return rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(EXTRA_REQUESTED_USAGE_PERMISSION, requestedUsagePermission);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // This only warns. It always returns false, so handling of the home item continues
            // elsewhere.
            boolean hasUsagePermission = AudioUsageDetector.hasAppOpsPermission(getActivity()) && requestedUsagePermission;

            // warn the user if we do NOT have the proper permission
            if (!hasUsagePermission) {
                Util.showStyledToast(getActivity(), R.string.pref_omni_permission_not_granted, Toast.LENGTH_LONG);
            }
        }

        return false;
    }

    @Override
    public void onResume() {
        super.onResume();

        if(getView() != null) {
            // The check is posted to the view's message queue, so it runs after onResume returns.
            // getView is null-checked because no view means nothing to post to.
            getView().post(new Runnable() {
                @Override
                public void run() {
                    try {
                        final boolean hasPermission = AudioUsageDetector.hasAppOpsPermission(getActivity()) && requestedUsagePermission;

                        if (hasPermission) {
                            ConfigInterProc.get().setOmniHoundEnabled(true);
                            MainPrimer.get().safeOkStartPhraseSpotting();
                            OkHoundService.initNotificationChannel(getActivity());
                            Util.showStyledToast(getActivity(), R.string.pref_omni_permission_granted, Toast.LENGTH_SHORT);
                            // After success the screen closes itself, so the enable steps above
                            // run once per grant. Any IllegalStateException from these steps is
                            // logged and swallowed instead of crashing.
                            getActivity().onBackPressed();
                        }
                    } catch (IllegalStateException e) {
                        Log.e(LOG_TAG, "Error while trying to execute onResume(): ", e);
                    }
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Unregistration happens when the view is torn down, not in onStop. onStart registers
        // again each time the fragment starts.
        if (keyPressRegistrar != null) {
            keyPressRegistrar.removeActiveListener(this);
        }
    }


    @Override
    public boolean pressHandled(int keyCode, KeyEvent event, KeyPressCoordinator.KeyListenerRegistrar registrar) {
        final boolean hasPermission = AudioUsageDetector.hasAppOpsPermission(getActivity()) && requestedUsagePermission;

        //Without the permission, warn the user and go back
        if(!hasPermission) {
            Util.showStyledToast(getActivity(), R.string.pref_omni_permission_not_granted, Toast.LENGTH_LONG);
            getActivity().onBackPressed();
            return true;
        }

        //Default
        return false;
    }


    /**
     * Called by ActivitySettings when up is pressed while this fragment is visible. It only shows
     * a toast and leaves navigation to the caller.
     */
    public void checkIfPermissionGranted() {
        boolean hasUsagePermission = AudioUsageDetector.hasAppOpsPermission(getActivity()) && requestedUsagePermission;

        if (!hasUsagePermission) {
            Util.showStyledToast(getActivity(), R.string.pref_omni_permission_not_granted, Toast.LENGTH_LONG);
        }
    }

    public static String getFragmentTag() {
        return FRAGMENT_TAG;
    }

}
