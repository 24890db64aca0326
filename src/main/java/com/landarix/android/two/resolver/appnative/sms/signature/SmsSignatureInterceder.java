/*
 * Tracks a three-state flag for whether an SMS signature is appended: null means undecided and
 * reads as false. A Live compose query sets it to true, callers record the append outcome, and
 * termination or any other Live command kind clears it.
 */
package com.landarix.android.two.resolver.appnative.sms.signature;

import com.landarix.android.two.resolver.appnative.sms.SmsCommandKind;
import com.landarix.android.two.resolver.kind.SearchItemKind;

public class SmsSignatureInterceder implements SmsSignaturePredicate {

    private Boolean appendSignature;

    public SmsSignatureInterceder() {}

    @Override
    public boolean shouldAppendSignature() {
        return appendSignature != null && appendSignature;
    }

    @Override
    public void notifySignatureAppended(final boolean appended) {
        appendSignature = appended;
    }

    @Override
    public void notifySmsTerminated() {
        appendSignature = null;
    }

    public void notifyQuery(final SearchItemKind searchItemKind, final SmsCommandKind smsCommandKind) {
        switch (smsCommandKind) {

            case ComposeSMSCommand:
                // Only moves null to true, so a false recorded by notifySignatureAppended(false)
                // survives later Live compose queries until the flag is cleared.
                if (searchItemKind == SearchItemKind.Live && appendSignature == null) {
                    appendSignature = true;
                }
                break;
            default:
                if (searchItemKind == SearchItemKind.Live) {
                    appendSignature = null;
                }
                break;
        }
    }
}
