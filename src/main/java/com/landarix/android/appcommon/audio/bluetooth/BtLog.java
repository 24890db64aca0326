/*
 * Builds btNotification analytics events for the Bluetooth setup notification and dialog.
 * analytics() hands out a stateless Logging. Each public method picks a menu state and the device
 * labels, and log() adds the last screen's name before sending through the default logger.
 */
package com.landarix.android.appcommon.audio.bluetooth;

import android.bluetooth.BluetoothDevice;

import com.landarix.android.appcommon.logging.HoundLoggerManager;
import com.landarix.android.logger.Logger;
import com.landarix.android.logger.LoggerHelper;
import com.landarix.android.logger.nav.ScreenInfo;

/**
 * Logs the Bluetooth audio setup events (the setup notification and dialog) as btNotification
 * events, against the screen last shown.
 */
public class BtLog {

    /** Device label for the phone's own speaker and microphone. */
    private static final String DEVICE_PHONE = "phone";

    /**
     * Returns a new instance on each call; it holds no state, so nothing is shared between
     * callers.
     */
    public static Logging analytics() {
        return new Logging();
    }

    public static class Logging {

        /**
         * Package-private, so code outside the package gets instances only through analytics().
         */
        Logging() {
        }

        /**
         * The setup notification expanded by itself the first time a device connected.
         */
        public void firstTimeSetupDialog() {
            // No device is known here, so "phone" is the shown device and the dismissed device is
            // left empty.
            log(DEVICE_PHONE, "", Logger.HoundEventGroup.BtNotificationMenuState.autoExpand, null);
        }

        /**
         * The user tapped the persistent Bluetooth notification for this device.
         */
        public void tapBtPersistentNotification(BluetoothDevice device) {
            // A null device is logged as "phone".
            log(device != null ? device.getName() : DEVICE_PHONE, "",
                    Logger.HoundEventGroup.BtNotificationMenuState.expand, null);
        }

        /**
         * The setup dialog closed, by the user or by itself, with the audio device chosen when it
         * opened and when it closed.
         */
        public void dismissSetupDialog(boolean userDismissed, String deviceOnShow, String deviceOnDismiss,
                                       Logger.HoundEventGroup.UiElement uiElement) {
            // userDismissed true logs dismiss; false logs autoDismiss.
            log(deviceOnShow, deviceOnDismiss, userDismissed
                    ? Logger.HoundEventGroup.BtNotificationMenuState.dismiss
                    : Logger.HoundEventGroup.BtNotificationMenuState.autoDismiss, uiElement);
        }

        private void log(String deviceOnShow, String deviceOnDismiss,
                         Logger.HoundEventGroup.BtNotificationMenuState state,
                         Logger.HoundEventGroup.UiElement uiElement) {
            // When no screen has been recorded, the screen name is sent as null.
            ScreenInfo lastScreen = LoggerHelper.getLastScreen();
            HoundLoggerManager.getDefaultLogger().HoundEvent.btNotification(deviceOnShow, deviceOnDismiss,
                    state, lastScreen != null ? lastScreen.getName() : null, uiElement);
        }
    }
}
