/*
 * Tracks across queries whether a signature should be appended to an outgoing SMS. notifyQuery
 * sets the flag to true at the start of a live send or compose when no choice exists yet, and
 * clears it for any other live kind. Non-live queries never change it, while
 * notifySignatureAppended records an explicit choice and notifySmsTerminated resets it.
 */
package com.landarix.android.domain.sms.signature;

import androidx.annotation.NonNull;

import com.landarix.android.domain.sms.SmsCommandKind;
import com.landarix.android.two.resolver.kind.SearchItemKind;

public class SmsSignatureInterceder implements SmsSignaturePredicate {

    /**
     * Null means undecided, which shouldAppendSignature reports as false.
     */
    private Boolean appendSignature;

    @Override
    public boolean shouldAppendSignature() {
        return appendSignature != null && appendSignature;
    }

    @Override
    public void notifySignatureAppended(final boolean appendSignature) {
        this.appendSignature = appendSignature;
    }

    @Override
    public void notifySmsTerminated() {
        this.appendSignature = null;
    }

    public void notifyQuery(@NonNull final SearchItemKind searchKind, @NonNull final SmsCommandKind smsCommandKind) {
        switch (smsCommandKind) {
            case SendSMSCommand:
            case ComposeSMSCommand:
                if (searchKind == SearchItemKind.Live && appendSignature == null) {
                    appendSignature = true;
                }
                break;
            default:
                if (searchKind == SearchItemKind.Live) {
                    appendSignature = null;
                }
                break;
        }
    }

}
