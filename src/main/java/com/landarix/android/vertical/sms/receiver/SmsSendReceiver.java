/*
 * Reports how an SMS send ended: it shows a long toast saying the message was sent or failed, and
 * logs a smsSendStatus event. The event is tagged with the last screen's name and the current long
 * and short probable-activity strings.
 */
package com.landarix.android.vertical.sms.receiver;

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
    @Override
    public void onReceive(Context context, Intent intent) {
        ScreenInfo screenInfo = LoggerHelper.getLastScreen();
        // getResultCode() holds the result set for the broadcast being delivered; any code other
        // than RESULT_OK counts as a failure here.
        if(getResultCode() != Activity.RESULT_OK) {
            Util.showStyledToast(context, context.getString(R.string.v_sms_failed_to_send_message), null, Toast.LENGTH_LONG);
            HoundLoggerManager.getDefaultLogger().HoundEvent.smsSendStatus(screenInfo.getName(), Logger.HoundEventGroup.SmsSendStatusSendStatus.fail, ActivityRecognitionUtil.getLongProbableActivitiesString(), ActivityRecognitionUtil.getShortProbableActivitiesString());
        } else {
            Util.showStyledToast(context, context.getString(R.string.v_sms_message_sent_successfully), null, Toast.LENGTH_LONG);
            HoundLoggerManager.getDefaultLogger().HoundEvent.smsSendStatus(screenInfo.getName(), Logger.HoundEventGroup.SmsSendStatusSendStatus.success, ActivityRecognitionUtil.getLongProbableActivitiesString(), ActivityRecognitionUtil.getShortProbableActivitiesString());
        }
    }
}
