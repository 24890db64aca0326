/*
 * Enumerates the SMS sub-command kinds, with NotFound as the fallback for any string that names no
 * other constant, and lists the view types the SMS binder renders.
 */
package com.landarix.android.two.resolver.appnative.sms;

import com.landarix.android.two.convo.view.ConvoView;

import java.util.Arrays;
import java.util.List;

public enum SmsCommandKind {

    ComposeSMSCommand,
    DiscardSMSCommand,
    SMSNoNumberCommand,

    NotFound;

    /**
     * valueOf matches constant names exactly and case-sensitively. An unknown string such as
     * "composeSMSCommand" throws IllegalArgumentException, which is swallowed here so NotFound is
     * returned.
     */
    public static SmsCommandKind find(String isOfKindVal) {
        try {
            return SmsCommandKind.valueOf(isOfKindVal);
        } catch (IllegalArgumentException e) {
        }

        return SmsCommandKind.NotFound;
    }

    /**
     * Builds a new fixed-size list on each call.
     */
    public static List<ConvoView.Type> getSupportedTypes() {
        return Arrays.asList(
                ConvoView.Type.SMS_COMPOSE_VH,
                ConvoView.Type.SMS_SENT_VH,
                ConvoView.Type.SMS_DISCARDED_VH);
    }
}
