/*
 * Turns an SMS command spec into the conversation response that shows it: a single view row whose
 * type depends on the sub-command kind and on whether the item is live. hasNativeSupport gates on
 * the sub-command kind naming a known constant. Condensed and expanded responses are built
 * identically. Every build first notifies the signature interceder, and a live compose build may
 * also start a send timer keyed by the search result UUID.
 */
package com.landarix.android.two.resolver.appnative.sms;

import android.text.TextUtils;

import com.landarix.android.two.convo.response.ConvoResponse;
import com.landarix.android.two.convo.response.ConvoResponseSource;
import com.landarix.android.two.convo.view.ConvoView;
import com.landarix.android.two.resolver.CommandResolver;
import com.landarix.android.two.resolver.appnative.sms.signature.SmsSignatureInterceder;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.resolver.kind.CommandKind;
import com.landarix.android.two.resolver.kind.SearchItemKind;
import com.landarix.android.two.search.ActionTimerManager;
import com.landarix.core.two.sms.SendSms;

public class SmsDomain implements ConvoResponseSource<CommandResolver.Spec, CommandKind> {
    private final SmsSignatureInterceder signatureInterceder;

    // Only for SendSmsNow.
    private final ActionTimerManager actionTimerManager;

    public SmsDomain(ActionTimerManager actionTimerManager, SmsSignatureInterceder signatureInterceder) {
        this.actionTimerManager = actionTimerManager;
        this.signatureInterceder = signatureInterceder;
    }

    @Override
    public boolean hasNativeSupport(CommandResolver.Spec data) {
        String value = data.getSubCommandKind();
        // A null or empty kind is rejected before lookup; after that, any of the three named kinds
        // counts as supported.
        if (TextUtils.isEmpty(value)) {
            return false;
        }

        return SmsCommandKind.find(value) != SmsCommandKind.NotFound;
    }

    @Override
    public CommandKind getKind() {
        return CommandKind.SMSCommand;
    }

    @Override
    public ConvoResponse getCondensedConvoResponse(CommandResolver.Spec spec, final SearchItemKind itemKind) {
        CommandIdentity identity = (CommandIdentity) spec.getIdentity();
        String smsCommandKindString = spec.getSubCommandKind();
        SmsCommandKind smsCommandKind = SmsCommandKind.find(smsCommandKindString);
        // The interceder is told about every query before the switch, including queries whose kind
        // produces no response.
        signatureInterceder.notifyQuery(itemKind, smsCommandKind);

        switch (smsCommandKind) {
            case ComposeSMSCommand:
                // Live items show the compose view; every other item kind shows the sent view for
                // the same command.
                if (itemKind == SearchItemKind.Live) {
                    // This command may contain an action to start a timer to send a sms.
                    SendSms sendSms = SmsUtils.getNativeData(spec.getTerrierResult(), identity);
                    // The timer starts only when SendSms data was decoded and it asks to send
                    // immediately.
                    if (sendSms != null && sendSms.isSendSmsNow()) {
                        actionTimerManager.addTimer(spec.getSearchResultUuid());
                    }
                    return new ConvoResponse.Builder(1)
                            .add(ConvoView.Type.SMS_COMPOSE_VH, identity, true)
                            .build();
                } else {
                    return new ConvoResponse.Builder(1)
                            .add(ConvoView.Type.SMS_SENT_VH, identity, false)
                            .build();
                }
            case DiscardSMSCommand:
                return new ConvoResponse.Builder(1)
                        .add(ConvoView.Type.SMS_DISCARDED_VH, identity, false)
                        .build();

            default:
                break;
        }

        // SMSNoNumberCommand and NotFound fall through to here and produce no response.
        return null;
    }

    @Override
    public ConvoResponse getExpandedConvoResponse(CommandResolver.Spec data, final SearchItemKind itemKind) {
        // Because the condensed builder is reused, each call repeats its side effects: the
        // interceder notification and, for live compose items, the timer.
        return getCondensedConvoResponse(data, itemKind);
    }
}
