/*
 * Fragment page for an installed app that counts down and then launches it. `newInstance` stores
 * the `RequestedApp` in the arguments, and `onCreate` unwraps it and restores `actionTaken` from
 * saved state. The adapter is built once and reused. `actionListener` is attached in `onResume`,
 * only when the app is installed, and detached in `onPause`. Timer completion or a tap on the card
 * launches the app, while cancellation only sets `actionTaken`. That flag is saved, so a recreated
 * page builds its timer in state 2 instead of 0.
 */
package com.landarix.android.vertical.applauncher;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.landarix.android.app.R;
import com.landarix.android.appcommon.logging.Logging;
import com.landarix.android.appcommon.util.Util;
import com.landarix.android.vertical.common.ResponseVerticalRvPage;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.android.vertical.common.recyclerview.ContentRvAdapter;
import com.landarix.android.vertical.common.recyclerview.furnishings.ActionTimerFixture;
import com.landarix.android.vertical.common.recyclerview.furnishings.RvContentFurnishings;
import com.landarix.core.model.applauncher.RequestedApp;
import com.miderio.android.utils.pkg.Packages;

public class LaunchAppCard extends ResponseVerticalRvPage {
    /**
     * The class's simple name is appended to keep the saved-state key specific to this page.
     */
    private static final String EXTRA_ACTION_TIMER_COMPLETED= "action_timer_completed"
            + LaunchAppCard.class.getSimpleName();

    private static final String LOG_TAG = Logging.makeLogTag(LaunchAppCard.class);
    private RequestedApp requestedApp;

    private String packageName;
    private LaunchAppContentAdapter adapter;

    /**
     * Set to true on timer completion, timer cancellation or a card tap, and saved with the view
     * state.
     */
    private boolean actionTaken;

    public static LaunchAppCard newInstance(RequestedApp requestedApp) {
        LaunchAppCard fragment = new LaunchAppCard();
        Bundle bundle = new Bundle();
        // The same key is read in `onCreate`, so both strings must stay equal.
        bundle.putParcelable("com.landarix.android.data", HoundParcels.wrap(requestedApp));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestedApp = HoundParcels.unwrap(getArguments().getParcelable("com.landarix.android.data"));
        packageName = requestedApp.getAppID();
        // With no saved state, as on first creation, the timer starts untaken.
        actionTaken = savedInstanceState != null && savedInstanceState.getBoolean(EXTRA_ACTION_TIMER_COMPLETED, false);
        boolean valid = isAppInstalled();
        // Only logs; the page still runs, and `initRvContentFurnishings` then falls back to the
        // default furnishings.
        if (!valid) {
            Log.w(LOG_TAG, "Warning the app is no longer installed!");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter may still be null here, in which case no listener is attached.
        if (isAppInstalled() && adapter != null) {
            adapter.addActionTimerListener(actionListener);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removal does not check installation, so a listener attached while the app was installed
        // is still detached.
        if (adapter != null) {
            adapter.removeActionTimerListener(actionListener);
        }
    }

    @Override
    protected ContentRvAdapter getContentRvAdapter(Bundle savedInstanceState) {
        // Created on the first call only. Later calls return the same adapter and ignore their
        // `savedInstanceState`.
        if (adapter == null) {
            adapter = new LaunchAppContentAdapter(getRvContentFurnishings(savedInstanceState), requestedApp);
        }
        return adapter;
    }

    @Override
    public void onViewSaveInstanceState(Bundle outState) {
        super.onViewSaveInstanceState(outState);
        outState.putBoolean(EXTRA_ACTION_TIMER_COMPLETED, actionTaken);
    }

    /**
     * A single listener instance, so the object removed in `onPause` is the one added in
     * `onResume`.
     */
    ActionTimerFixture.ActionListener actionListener = new ActionTimerFixture.ActionListener() {
        @Override
        public void onActionCompleted() {
            // The flag is set before launching, so the saved state records completion even if the
            // page is torn down by the launch.
            actionTaken = true;
            launchApp(getActivity());
        }
        @Override
        public void onActionCancelled() {
            actionTaken = true;
        }
    };

    @Override
    public void onItemClicked(View view, int position) {
        // Only taps on the `app_launcher_content` view launch the app; every other view goes to
        // the base handling.
        if (view.getId() == R.id.app_launcher_content) {
            actionTaken = true;
            launchApp(getContext());
        } else {
            super.onItemClicked(view, position);
        }
    }

    @Override
    protected RvContentFurnishings initRvContentFurnishings() {
        try {
            // The timer is built only for an installed app. A `NameNotFoundException` from the
            // label lookup skips to the default furnishings below.
            if( isAppInstalled() ) {
                PackageManager packageManager = getActivity().getPackageManager();
                CharSequence appName = packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, 0));
                String actionLabel = getString(R.string.v_applauncher_launching, appName);
                // The countdown length comes from the components config.
                int timerDuration = getVerticalCallbacks().getComponentsConfig().getActionTimerDuration();

                // A taken action selects state 2 and an untaken one state 0, so a restored page
                // keeps its earlier outcome.
                ActionTimerFixture.Builder builder = new ActionTimerFixture.Builder(actionLabel, timerDuration)
                        .setActionState(actionTaken ? 2 : 0)
                        .setActionIcon(R.drawable.ic_external_app_arrow);

                return new RvContentFurnishings.Builder()
                        .addActionTimer(builder.build())
                        .build();
            }
        } catch (PackageManager.NameNotFoundException e) {
            // ignore
        }
        // fall back to the defaults when the app is not installed
        return super.initRvContentFurnishings();
    }

    /**
     * Uses the activity as context, so it depends on the fragment being attached.
     */
    private boolean isAppInstalled() {
        return Packages.isPackageInstalled(getActivity(), requestedApp.getAppID());
    }


    @Override
    public String getContentType() {
        return AppLauncherVerticalFactory.COMMAND_KIND;
    }

    @Override
    public String getSubContentType() {
        return "Launch";
    }

    private void launchApp(Context context) {
        // `getLaunchIntentForPackage` returns null when the package has no launchable activity,
        // which here shows a short toast instead.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(requestedApp.getAppID());
        if (intent != null) {
            context.startActivity(intent);
        } else {
            Util.showStyledToast(context, R.string.v_applauncher_not_installed, Toast.LENGTH_SHORT);
        }
    }
}
