/*
 * Reacts to Bluetooth audio profile events. A device whose setup is not complete gets a delayed
 * setup dialog; otherwise the NotifierBehavior is asked to show or hide the bottom notification.
 * As a NotifierController it also supplies the notification's icon and text from the active
 * device's preferred mode, and opens the setup dialog on click. resume registers it with BtHound
 * and replays already connected devices so the connect callbacks run again; pause unregisters it
 * and drops any pending dialog trigger. The showDialog field is shared between the trigger,
 * showBtDialog and pause.
 */
package com.landarix.android.two.notifier;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.landarix.android.app.R;
import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.util.AutoAction;
import com.landarix.android.appcommon.audio.bluetooth.BtHound;
import com.landarix.android.appcommon.audio.bluetooth.BtLog;
import com.landarix.android.appcommon.audio.bluetooth.settings.BtSettings;
import com.landarix.android.appcommon.audio.bluetooth.settings.BtSetupDialog;
import com.landarix.android.two.search.OmniSearchCallback;
import com.landarix.android.two.search.plan.AbortReasonKt;

/**
 * Serves two roles: it receives profile callbacks as a BtHound.ProfileListener and provides
 * notification contents as a NotifierController, and both roles read the same active device from
 * BtHound.
 */
class BtNotifier implements BtHound.ProfileListener, NotifierController {
    private static final String LOG_TAG= BtNotifier.class.getSimpleName();

    private NotifierBehavior notifierBehavior;

    private FragmentManager fragmentManager;

    /**
     * Holds the pending delayed dialog trigger, or null when none is scheduled; while it is
     * non-null, showBtDialog schedules nothing new.
     */
    private AutoAction showDialog;
    private AutoAction.OnTriggeredListener showDialogTrigger =
            new AutoAction.OnTriggeredListener() {
                @Override
                public void takeAction() {
                    // The pending trigger is cleared first so that a later connect can schedule a
                    // new one.
                    showDialog = null;
                    // If the setup dialog is already up, a second one is not stacked, and the
                    // analytics event is logged only when a dialog is actually shown.
                    if (!BtSetupDialog.isVisible(fragmentManager)) {
                        // The dialog opens for whatever device is active when the trigger fires,
                        // which need not be the device whose connect scheduled it.
                        BtSetupDialog.show(fragmentManager, BtHound.get().getActiveDevice());
                        BtLog.analytics().firstTimeSetupDialog();
                    }
                }
            };

    BtNotifier(NotifierBehavior notifierBehavior, FragmentManager fragmentManager) {
        this.notifierBehavior= notifierBehavior;
        this.fragmentManager= fragmentManager;
    }

    @Override
    public void onA2dpConnected(BluetoothDevice device) {
        // A device without completed setup gets the delayed setup dialog instead of the
        // notification; SCO connects below follow the same rule.
        if (!BtSettings.get().isSetupComplete(device)) {
            showBtDialog(device);
        } else {
            notifierBehavior.showNotification();
        }
    }

    @Override
    public void onScoConnected(BluetoothDevice device) {
        if (!BtSettings.get().isSetupComplete(device)) {
            showBtDialog(device);
        } else {
            notifierBehavior.showNotification();
        }
    }

    @Override
    public void onDisconnected(BluetoothDevice device) {
        // The dialog is hidden only for a device still in setup or when the config forces the
        // dialog, so disconnecting a configured device leaves an open dialog untouched.
        if (!BtSettings.get().isSetupComplete(device) || Config.get().alwaysShowDialog()) {
            BtSetupDialog.hide(fragmentManager);
        }

        //only remove ui if ALL active bluetooth devices are now disconnected
        if (BtHound.get().getActiveDevice() == null) {
            notifierBehavior.hideNotification(null);
        }
    }

    @Override
    public void onBluetoothOff() {
        BtSetupDialog.hide(fragmentManager);
        notifierBehavior.hideNotification(null);
    }

    @Override
    public void onPrefUpdated(final BluetoothDevice device) {
        // showNotification returns early while the container is visible, so this hide is what lets
        // the new icon and text be drawn on the following show.
        if (device != null && BtHound.get().getActiveDevice() != null) {
            //to reset the ui to persist the new preferred mode info
            notifierBehavior.hideNotification(null);
            notifierBehavior.showNotification();
        } else {
            // A null device or no active device leaves the notification hidden.
            notifierBehavior.hideNotification(null);
        }
    }

    /**
     * Only one pending dialog trigger exists at a time; repeated connects while it is waiting do
     * not reschedule it. It is cleared when it fires or in pause, so it can be scheduled again.
     */
    private void showBtDialog(BluetoothDevice device) {
        //remove any notification presently shown for a setup-complete bluetooth device
        notifierBehavior.hideNotification(null);

        if (showDialog == null) {
            showDialog = new AutoAction(showDialogTrigger);
            // For example, a connect at 0 s and another at 1 s still give one dialog at about 2 s,
            // because the second call finds showDialog already set.
            showDialog.triggerAfter(2000); //wait 2 seconds
        }
    }

    /* NOTIFIER CONTROLLER METHODS */

    @Override
    public Drawable getIcon(Context context) {
        BluetoothDevice activeDevice = BtHound.get().getActiveDevice();

        if (activeDevice == null) {
            return null;
        }

        // A null mode gives no icon, and any mode other than the exact headset string, the
        // speakers mode included, gets the phone icon.
        final String mode = BtSettings.get().getHoundBtDevice(activeDevice).getPreferredMode();

        if (mode == null) {
            return null;
        } else if (mode.equals("bluetooth_headset")) {
            return ContextCompat.getDrawable(context, R.drawable.two_ic_bluetooth_device_small);
        } else {
            return ContextCompat.getDrawable(context, R.drawable.two_ic_bluetooth_phone_small);
        }
    }

    @Override
    public String getText(Context context) {
        BluetoothDevice activeDevice = BtHound.get().getActiveDevice();

        if (activeDevice == null) {
            // With no active device the text becomes empty and the event is reported to
            // Crashlytics rather than thrown.
            String message = "Received a null active bluetooth device; aborting";
            Crashlytics.logException(new Throwable(message));
            Log.e(LOG_TAG, message);
            return "";
        }

        // The mode match here ignores case, unlike the exact match in getIcon; every other mode
        // gets the headset title formatted with the device name.
        if ("bluetooth_speakers".equalsIgnoreCase(BtSettings.get().getHoundBtDevice(activeDevice).getPreferredMode())) {
            return context.getString(R.string.two_bt_speakers_selected_title);
        }

        return context.getString(R.string.two_bt_headset_selected_title, activeDevice.getName());

    }

    @Override
    public boolean shouldHideNotificationOnClick() {
        // The container stays visible on click, so PersistentNotifier calls onClicked directly
        // without hiding it first.
        return false;
    }

    @Override
    public void onClicked() {
        if (fragmentManager == null) {
            String message = "FragmentManager is NULL; aborting";
            Crashlytics.logException(new Throwable(message));
            Log.e(LOG_TAG, message);
            return;
        }

        // Aborts any running search with ABORT_UNKNOWN before the dialog opens.
        OmniSearchCallback.get().performSearchAbort(AbortReasonKt.ABORT_UNKNOWN);

        BluetoothDevice activeDevice= BtHound.get().getActiveDevice();

        // The search has already been aborted by this point, even when no active device is found
        // and no dialog opens.
        if (activeDevice == null) {
            Log.w(LOG_TAG, "click performed on NULL bluetooth device; abort");
            return;
        }

        BtSetupDialog.show(fragmentManager, activeDevice);

        BtLog.analytics().tapBtPersistentNotification(activeDevice);
    }

    @Override
    public void resume() {
        BtHound.get().registerProfileListener(this);

        // Rebroadcasting makes this newly registered listener receive connect callbacks for
        // devices that were connected before, which may schedule the setup dialog.
        BtHound.get().getA2dpProfile().broadcastConnectedDevices();
        BtHound.get().getScoProfile().broadcastConnectedDevices();

        BluetoothDevice activeDevice = BtHound.get().getActiveDevice();
        // An active device whose setup is incomplete changes nothing here, because the rebroadcast
        // connect callbacks handle it.
        if (activeDevice != null && BtSettings.get().getHoundBtDevice(activeDevice).isSetupComplete()) {
            notifierBehavior.showNotification();
        } else if (activeDevice == null) {
            notifierBehavior.hideNotification(null);
        }
    }

    @Override
    public void pause() {
        BtHound.get().unregisterProfileListener(this);

        // The notification is hidden on pause only while the setup dialog fragment is present.
        if (fragmentManager.findFragmentByTag(BtSetupDialog.getFragmentTag()) != null) {
            notifierBehavior.hideNotification(null);
        }

        if (showDialog != null) {
            // The pending trigger is released through cleanup before the reference is dropped.
            showDialog.cleanup();
            showDialog = null;
        }
    }

}
