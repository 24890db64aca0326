package com.landarix.android.appcommon.notifier;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.audio.bluetooth.BtHound;
import com.landarix.android.appcommon.audio.bluetooth.BtLog;
import com.landarix.android.appcommon.audio.bluetooth.settings.BtSettings;
import com.landarix.android.appcommon.audio.bluetooth.settings.BtSetupDialog;
import com.landarix.android.appcommon.util.AutoAction;

/**
 * Handles Bluetooth A2DP/SCO events from the {@link com.landarix.android.appcommon.audio.bluetooth.BtHound} API.
 * Provides the ability to view, modify and reset Bluetooth settings via a common UX provided through {@link BtSetupDialog}
 */
class BtNotifier implements BtHound.ProfileListener, NotifierController {
    private static final String LOG_TAG = "BtNotifier";

    private AutoAction showDialog;

    /**
     * Runs after the delay set in showBtDialog and skips showing if the dialog is already up,
     * avoiding a duplicate dialog.
     */
    private AutoAction.OnTriggeredListener showDialogTrigger = new AutoAction.OnTriggeredListener() {

        @Override
        public void takeAction() {
            showDialog = null;
            if (!BtSetupDialog.isVisible(fragmentManager)) {
                BtSetupDialog.show(fragmentManager, BtHound.get().getActiveDevice());

                BtLog.analytics().firstTimeSetupDialog();
            }
        }
    };

    private NotifierBehavior notifierBehavior;
    private FragmentManager fragmentManager;

    BtNotifier(final NotifierBehavior notifierBehavior, final FragmentManager fragmentManager) {
        this.notifierBehavior = notifierBehavior;
        this.fragmentManager = fragmentManager;

    }


    @Override
    public void onA2dpConnected(final BluetoothDevice device) {
        final boolean setupComplete = BtSettings.get().isSetupComplete(device);

        // Show the BtSetupDialog so that the user can adjust settings if this is their first time
        // or if they wish to change these desired settings in a re-selection.
        if (!setupComplete || Config.get().alwaysShowDialog()) {
            showBtDialog(device);

        } else {
            // Setup is already done; just enable the notification container
            notifierBehavior.enableContainer();
        }
    }

    @Override
    public void onScoConnected(final BluetoothDevice device) {
        final boolean setupComplete = BtSettings.get().isSetupComplete(device);

        // Show the BtSetupDialog so that the user can adjust settings if this is their first time
        // or if they wish to change these desired settings in a re-selection.
        if (!setupComplete || Config.get().alwaysShowDialog()) {
            showBtDialog(device);

        } else {
            // Setup is already done; just enable the notification container
            notifierBehavior.enableContainer();
        }
    }

    @Override
    public void onDisconnected(final BluetoothDevice device) {
        final boolean setupComplete = BtSettings.get().isSetupComplete(device);

        // The dialog is only hidden for devices that would have opened it on connect.
        if (!setupComplete || Config.get().alwaysShowDialog()) {
            BtSetupDialog.hide(fragmentManager);
        }

        final BluetoothDevice activeDevice = BtHound.get().getActiveDevice();
        // The container stays visible while another device is still active.
        if (activeDevice == null) {
            notifierBehavior.disableContainer();
        }
    }

    @Override
    public void onBluetoothOff() {
        BtSetupDialog.hide(fragmentManager);

        notifierBehavior.disableContainer();
    }


    @Override
    public void onPrefUpdated(final BluetoothDevice selectedDevice) {
        // Either a missing selection or no active device leaves nothing to show, so the container
        // is hidden.
        if (selectedDevice == null || BtHound.get().getActiveDevice() == null) {
            notifierBehavior.disableContainer();
            return;
        }

        if (notifierBehavior.isContainerVisible()) {
            // Simply show the notification with the newly selected device
            notifierBehavior.showNotification();
        } else {
            notifierBehavior.enableContainer();
        }
    }

    /**
     * Hides the container while the dialog is pending; only one delayed show is scheduled until
     * it fires or pause clears showDialog.
     */
    private void showBtDialog(BluetoothDevice device) {
        notifierBehavior.disableContainer();

        // Use the AutoAction to show the BtSetupDialog after a delay
        if (this.showDialog == null) {
            this.showDialog = new AutoAction(showDialogTrigger);
            // Delay in milliseconds before the setup dialog appears.
            this.showDialog.triggerAfter(2000);
        }
    }

    @Override
    public Drawable getIcon(Context context) {

        BluetoothDevice activeDevice = BtHound.get().getActiveDevice();
        if (activeDevice == null) {
            // No active device, nothing to show
            return null;
        }

        final String desiredPref = BtSettings.get().getHoundBtDevice(activeDevice).getPreferredMode();
        if (desiredPref == null) {
            // No preferred mode has been selected yet
            return null;
        }

        // Any preferred mode other than "bluetooth_headset" gets the phone icon.
        if (desiredPref.equals("bluetooth_headset")) {
            return ContextCompat.getDrawable(context, R.drawable.ic_bluetooth_device_small);

        } else {
            return ContextCompat.getDrawable(context, R.drawable.ic_bluetooth_phone_small);
        }
    }

    @Override
    public String getText(Context context) {
        final BluetoothDevice activeDevice = BtHound.get().getActiveDevice();
        if (activeDevice == null) {
            // Returns an empty string rather than failing when no device is active.
            Crashlytics.logException(new Throwable("Received a null active bluetooth device; aborting"));
            Log.e(LOG_TAG, "Received a null active bluetooth device; aborting");
            return "";
        }

        final String desiredPref = BtSettings.get().getHoundBtDevice(activeDevice).getPreferredMode();
        // Unlike getIcon, this assumes a preferred mode has already been chosen; a null one throws
        // here.
        if (desiredPref.equals("bluetooth_headset")) {
            return context.getString(R.string.bt_headset_selected_title, activeDevice.getName());
        } else {
            return context.getString(R.string.bt_speakers_selected_title);
        }
    }

    @Override
    public void onClicked() {
        if (fragmentManager == null) {
            Crashlytics.logException(new Throwable("FragmentManager is NULL; aborting"));
            Log.e(LOG_TAG, "FragmentManager is NULL; aborting");
            return;
        }

        final BluetoothDevice device = BtHound.get().getActiveDevice();
        if (device == null) {
            Log.w(LOG_TAG, "click performed on NULL bluetooth device; abort");
            return;
        }

        BtSetupDialog.show(fragmentManager, device);

        BtLog.analytics().tapBtPersistentNotification(device);
    }

    @Override
    public boolean shouldHideNotificationOnClick() {
        return true;
    }

    @Override
    public void resume() {
        // The listener is registered before the rebroadcast so the connected-device events reach
        // this notifier.
        BtHound.get().registerProfileListener(this);

        // Re-broadcast the currently connected devices of both profiles
        BtHound.get().getA2dpProfile().broadcastConnectedDevices();
        BtHound.get().getScoProfile().broadcastConnectedDevices();

        // Show the notification for the active device once its setup is complete
        BluetoothDevice device = BtHound.get().getActiveDevice();
        // A device whose setup is not complete leaves the container as is, since the connect
        // callbacks above decide whether to show the dialog.
        if (device != null && BtSettings.get().getHoundBtDevice(device).isSetupComplete()) {
            notifierBehavior.showNotification();
        } else if (device == null){
            // No active device; hide the container
            notifierBehavior.disableContainer();
        }
    }

    @Override
    public void pause() {
        BtHound.get().unregisterProfileListener(this);

        // Only if the dialog is visible, force the container to hide
        if (fragmentManager.findFragmentByTag( BtSetupDialog.getFragmentTag() ) != null) {
            notifierBehavior.hideNotification(null);
        }

        // Cancels a pending delayed dialog so it does not fire while paused; clearing the field
        // lets showBtDialog schedule a new one.
        if (showDialog != null) {
            showDialog.cleanup();
            showDialog = null;
        }
    }
}
