/*
 * Logs an SMS send-trigger event, classifying the message text against the configured signature
 * and attaching the last screen name and the activity-recognition strings. Instances come from the
 * application graph via get().
 */
package com.landarix.android.two.resolver.appnative.sms;

import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.appcommon.logging.HoundLoggerManager;
import com.landarix.android.logger.Logger;
import com.landarix.android.logger.LoggerHelper;
import com.landarix.android.logger.nav.ScreenInfo;
import com.miderio.android.components.logging.ActivityRecognitionUtil;

public class SmsLogger implements SmsLogContract {

    public static SmsLogger get() {
        return HoundApplication.getGraph2().getSmsLogger();
    }

    @Override
    public void logSignature(String resultString) {
        // Defaults to modified, which covers enabled signatures where the text is null or does not
        // end with the configured signature. For example, with signature "X", "hi X" logs yes and
        // "hi" logs modified. Any text logs no while the feature is off.
        Logger.HoundEventGroup.SmsSendTriggerSignatureIncluded signatureIncluded = Logger.HoundEventGroup.SmsSendTriggerSignatureIncluded.modified;
        if (!Config.get().isSmsEmailSignatureEnabled()) {
            signatureIncluded = Logger.HoundEventGroup.SmsSendTriggerSignatureIncluded.no;
        } else if (resultString != null && resultString.endsWith(Config.get().getSmsEmailSignature())) {
            signatureIncluded = Logger.HoundEventGroup.SmsSendTriggerSignatureIncluded.yes;
        }
        ScreenInfo screenInfo = LoggerHelper.getLastScreen();
        HoundLoggerManager.getDefaultLogger().HoundEvent.smsSendTrigger(
                screenInfo.getName(),
                Logger.HoundEventGroup.SmsSendTriggerSendTrigger.userTapInHound,
                signatureIncluded,
                ActivityRecognitionUtil.getLongProbableActivitiesString(),
                ActivityRecognitionUtil.getShortProbableActivitiesString()
        );
    }
}
