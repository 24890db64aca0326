/*
 * Names the SMS sub-command kinds and maps a kind string onto them, with NotFound standing for any
 * name that matches no other constant.
 */
package com.landarix.android.domain.sms;

import androidx.annotation.NonNull;

import com.landarix.android.two.convo.view.ConvoView;

import java.util.Arrays;
import java.util.List;

public enum SmsCommandKind {

    ComposeSMSCommand,
    DiscardSMSCommand,
    SMSNoNumberCommand,
    SendSMSCommand,
    NotFound;

    @NonNull
    public static SmsCommandKind find(@NonNull String name) {
        try {
            // valueOf needs an exact, case-sensitive constant name, so for example
            // "sendSMSCommand" yields NotFound instead of an exception.
            return SmsCommandKind.valueOf(name);
        } catch (IllegalArgumentException e) {
            return NotFound;
        }
    }

    @NonNull
    public static List<ConvoView.Type> getSupportedTypes() {
        return Arrays.asList(ConvoView.Type.SMS_COMPOSE_VH, ConvoView.Type.SMS_SENT_VH, ConvoView.Type.SMS_DISCARDED_VH);
    }

}
