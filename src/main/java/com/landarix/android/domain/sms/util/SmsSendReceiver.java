/*
 * Handles the SMS send-confirmation broadcast by showing a toast and logging the outcome against
 * the last screen recorded by the page-flow logger. Only Activity.RESULT_OK counts as success;
 * every other result code is shown and logged as a failure.
 */
package com.landarix.android.domain.sms.util;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.landarix.android.R;
import com.landarix.android.appcommon.logging.HoundLoggerManager;
import com.landarix.android.appcommon.util.Util;
import com.landarix.android.logger.Logger;
import com.landarix.android.logger.nav.ScreenInfo;
import com.landarix.android.two.logging.PageFlowLogger;

public class SmsSendReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(@NonNull final Context context, @NonNull final Intent intent) {
        final ScreenInfo screenInfo = PageFlowLogger.getLastScreen();
        // The result code is the one the SMS sender set when it fired the PendingIntent from
        // SmsSendListener.
        switch (getResultCode()) {
            case Activity.RESULT_OK:
                Util.showStyledToast(context, context.getString(R.string.sms_message_sent_successfully), null, Toast.LENGTH_LONG);
                HoundLoggerManager.Companion.getDefaultLogger().HoundEvent.smsSendStatus(screenInfo.getName(), Logger.HoundEventGroup.SmsSendStatusSendStatus.success);
                break;

            default:
                Util.showStyledToast(context, context.getString(R.string.sms_failed_to_send_message), null, Toast.LENGTH_LONG);
                HoundLoggerManager.Companion.getDefaultLogger().HoundEvent.smsSendStatus(screenInfo.getName(), Logger.HoundEventGroup.SmsSendStatusSendStatus.fail);
                break;
        }
    }
}
