/*
 * Contract for deciding whether an SMS gets a signature and for reporting append and termination
 * events.
 */
package com.landarix.android.two.resolver.appnative.sms.signature;

public interface SmsSignaturePredicate {

    boolean shouldAppendSignature();

    void notifySignatureAppended(boolean appended);

    void notifySmsTerminated();
}
