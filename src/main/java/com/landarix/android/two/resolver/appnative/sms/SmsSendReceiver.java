/*
 * Reports the outcome of an SMS send when the confirmation broadcast arrives. It reads the
 * broadcast result code, shows a success or failure toast, and logs a send-status event with the
 * last screen name and the activity-recognition strings.
 */
package com.landarix.android.two.resolver.appnative.sms;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.landarix.android.app.R;
import com.landarix.android.appcommon.logging.HoundLoggerManager;
import com.landarix.android.appcommon.util.Util;
import com.landarix.android.logger.Logger;
import com.landarix.android.logger.LoggerHelper;
import com.landarix.android.logger.nav.ScreenInfo;
import com.miderio.android.components.logging.ActivityRecognitionUtil;

public class SmsSendReceiver extends BroadcastReceiver {
    public SmsSendReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Read once before the switch because both branches log its name.
        ScreenInfo lastScreen = LoggerHelper.getLastScreen();

        // The result code comes from the sender of the broadcast; only RESULT_OK counts as
        // success.
        switch (getResultCode()) {
            case Activity.RESULT_OK:
                Util.showStyledToast(context, context.getString(R.string.sms_message_sent_successfully), null, Toast.LENGTH_LONG);

                HoundLoggerManager.getDefaultLogger().HoundEvent.smsSendStatus(
                        lastScreen.getName(),
                        Logger.HoundEventGroup.SmsSendStatusSendStatus.success,
                        ActivityRecognitionUtil.getLongProbableActivitiesString(),
                        ActivityRecognitionUtil.getShortProbableActivitiesString()
                );
                break;
            // Every code other than RESULT_OK is treated as a failed send, with the failure toast
            // and a fail status.
            default:
                Util.showStyledToast(context, context.getString(R.string.sms_failed_to_send_message), null, Toast.LENGTH_LONG);

                HoundLoggerManager.getDefaultLogger().HoundEvent.smsSendStatus(
                        lastScreen.getName(),
                        Logger.HoundEventGroup.SmsSendStatusSendStatus.fail,
                        ActivityRecognitionUtil.getLongProbableActivitiesString(),
                        ActivityRecognitionUtil.getShortProbableActivitiesString()
                );
                break;
        }
    }
}
