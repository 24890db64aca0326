/*
 * Contract for asking and updating whether an outgoing SMS gets a signature.
 */
package com.landarix.android.domain.sms.signature;

public interface SmsSignaturePredicate {

    public boolean shouldAppendSignature();

    public void notifySignatureAppended(final boolean appendSignature);

    public void notifySmsTerminated();
}
