/*
 * Runs the notification shown while the app lacks the microphone permission, as a
 * NotifierController that drives a NotifierBehavior host. Each resume rechecks the permission.
 * When it is granted, the code re-enables the search button's mic, hides the container and asks
 * the host for a new controller. Otherwise it shows the notification and listens for a local
 * broadcast sent when the mic setup dialog closes, which shows the notification again. A click
 * either requests the permission from the system or, once further prompts are blocked, opens
 * MicSetupDialog, and each resume needs a later pause to remove the receiver it registered.
 */
package com.landarix.android.appcommon.notifier;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.landarix.android.R;
import com.landarix.android.appcommon.activity.BaseActivity;
import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.appcommon.app.Permission;
import com.landarix.android.appcommon.view.SearchButtonView;

import java.util.HashSet;
import java.util.Set;

class MicNotifier implements NotifierController {

    private static final String LOG_TAG = "MicNotifier";
    /**
     * The intent factory, the receiver's filter in resume and the check in onReceive all use this
     * value, so they must stay in step.
     */
    private static final String ACTION_MIC_SETUP_DIALOG_DISMISSED = "MIC_SETUP_DIALOG_DISMISSED";
    private BaseActivity baseActivity;
    /**
     * True from a resume that registered the receiver until the next pause, so pause unregisters
     * only what was registered.
     */
    private boolean registered;

    private SearchButtonView searchButtonView;
    private NotifierBehavior notifierBehavior;

    MicNotifier(SearchButtonView searchButtonView, NotifierBehavior notifierBehavior, BaseActivity baseActivity) {
        this.searchButtonView = searchButtonView;
        this.notifierBehavior = notifierBehavior;
        this.baseActivity = baseActivity;

        // Shows the container as soon as the notifier is built when the permission is missing,
        // before the first resume runs.
        if (!Permission.isGranted(Permission.RECORD_AUDIO, this.baseActivity)) {
            this.notifierBehavior.enableContainer();
        }
    }

    private BroadcastReceiver micDialogDismissedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                Log.e(LOG_TAG, "intent null; aborting");
                return;
            }

            // Case is ignored, so an intent from getSetupDialogDismissedIntent brings the
            // notification back after the setup dialog closes.
            if (ACTION_MIC_SETUP_DIALOG_DISMISSED.equalsIgnoreCase(intent.getAction())) {
                notifierBehavior.showNotification();
            }
        }
    };

    /**
     * Must be sent through LocalBroadcastManager, because the receiver is registered there and a
     * system-wide broadcast does not reach it.
     */
    public static Intent getSetupDialogDismissedIntent() {
        return new Intent(ACTION_MIC_SETUP_DIALOG_DISMISSED);
    }

    @Override
    public Drawable getIcon(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.ic_bottom_notification_error);
    }

    @Override
    public String getText(Context context) {
        return context.getString(R.string.mic_notifier_message);
    }

    @Override
    public boolean shouldHideNotificationOnClick() {
        // Both conditions are needed because the rationale flag is also false before any request,
        // so the stored request flag tells a first ask apart from a blocked one.
        Config config = HoundApplication.getGraph().getConfig();

        // Once we have asked before, a false rationale flag means the permission was
        // permanently denied ('never ask again'), so the system dialog can't be shown.
        return config.hasRequestedPermission(Permission.RECORD_AUDIO.getPermissionName()) &&
                !ActivityCompat.shouldShowRequestPermissionRationale(baseActivity,
                        Permission.RECORD_AUDIO.getPermissionName());
    }

    @Override
    public void onClicked() {
        Config config = HoundApplication.getGraph().getConfig();

        // Permanently denied ('never ask again'): show our own setup dialog instead
        // of the system permission prompt.
        if (config.hasRequestedPermission(Permission.RECORD_AUDIO.getPermissionName()) &&
                !ActivityCompat.shouldShowRequestPermissionRationale(baseActivity,
                        Permission.RECORD_AUDIO.getPermissionName())) {
            // This test repeats shouldHideNotificationOnClick, so a change to one must be made to
            // the other.
            MicSetupDialog.show(baseActivity.getSupportFragmentManager());
        }

        else {
            // Okay to show or we have never asked, so allow system dialog to show
            Set<Permission> missing = new HashSet<>();
            missing.add(Permission.RECORD_AUDIO);

            baseActivity.requestPermissions(missing);
        }
    }

    @Override
    public void resume() {
        if (Permission.isGranted(Permission.RECORD_AUDIO, baseActivity)) {
            // Puts the button back to IDLE only when it is disabled, leaving any other state as it
            // is.
            if (searchButtonView.isMicDisabled()) {
                searchButtonView.setMicEnabled(SearchButtonView.State.IDLE);
            }

            notifierBehavior.disableContainer();
            notifierBehavior.initNewController(true);
        }

        else {
            notifierBehavior.enableContainer();
            notifierBehavior.showNotification();

            IntentFilter intentFilter = new IntentFilter(ACTION_MIC_SETUP_DIALOG_DISMISSED);
            LocalBroadcastManager.getInstance(baseActivity).registerReceiver(micDialogDismissedReceiver, intentFilter);
            registered = true;
        }
    }

    @Override
    public void pause() {
        if (registered) {
            LocalBroadcastManager.getInstance(baseActivity).unregisterReceiver(micDialogDismissedReceiver);
            registered = false;
        }
    }
}
