/*
 * Records an SMS send-trigger event that notes whether the configured signature was included and
 * which screen was shown last.
 */
package com.landarix.android.domain.sms

import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.appcommon.logging.HoundLoggerManager
import com.landarix.android.logger.Logger
import com.landarix.android.two.logging.PageFlowLogger

object SmsLogger {

    fun logSignature(message: String?) {
        // Starts as modified and stays so when the signature is enabled but the message does not
        // end with it, or the message is null.
        var signatureLogEvent = Logger.HoundEventGroup.SmsSendTriggerSignatureIncluded.modified

        if (!HoundApplication.getGraph().config.isSmsEmailSignatureEnabled) {
            signatureLogEvent = Logger.HoundEventGroup.SmsSendTriggerSignatureIncluded.no
        } else if (message?.endsWith(HoundApplication.getGraph().config.smsEmailSignature) == true) {
            signatureLogEvent = Logger.HoundEventGroup.SmsSendTriggerSignatureIncluded.yes
        }

        val lastScreen = PageFlowLogger.getLastScreen()

        // The send trigger is always reported as a user tap.
        HoundLoggerManager.defaultLogger.HoundEvent
                .smsSendTrigger(lastScreen.name,
                        Logger.HoundEventGroup.SmsSendTriggerSendTrigger.userTapInHound,
                        signatureLogEvent)
    }
}
