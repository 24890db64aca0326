/*
 * Creates and fills view holders for the three SMS conversation view types. createViewHolder picks
 * the holder class from the view type, and bindViewHolder later decodes the SendSms data from the
 * command result and hands it to that holder. The holder created for a type must therefore match
 * the cast done when binding the same type. Compose and sent share one holder class, and the sent
 * type additionally gets bindSent.
 */
package com.landarix.android.two.resolver.appnative.sms;

import android.util.Log;
import android.view.ViewGroup;

import com.landarix.android.two.convo.response.ConvoResponse;
import com.landarix.android.two.convo.view.ConvoView;
import com.landarix.android.two.resolver.appnative.sms.signature.SmsSignatureInterceder;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.resolver.viewbinder.ViewBinder;
import com.landarix.android.two.search.result.HoundCommandResult;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.android.two.viewholder.sms.SmsComposeSentVh;
import com.landarix.android.two.viewholder.sms.SmsDiscardedVh;
import com.landarix.core.two.sms.SendSms;

import java.util.List;

public class SmsBinder implements ViewBinder<CommandIdentity, HoundCommandResult> {
    /**
     * Computed once from SmsCommandKind; getSupportedViewTypes and isTypeSupported both read this
     * same list.
     */
    private static final List<ConvoView.Type> SUPPORTED_TYPES = SmsCommandKind.getSupportedTypes();
    private static final String LOG_TAG = SmsBinder.class.getSimpleName();

    private final SmsSignatureInterceder signatureInterceder;

    public SmsBinder(SmsSignatureInterceder signatureInterceder) {
        this.signatureInterceder = signatureInterceder;
    }

    @Override
    public ResponseVh createViewHolder(final ConvoView convoView, ViewGroup parent) {
        switch (convoView.getViewType()) {
            case SMS_COMPOSE_VH:
            case SMS_SENT_VH:
                // Compose and sent share a holder class, and only this holder receives the
                // signature interceder.
                return new SmsComposeSentVh(parent, convoView.getLayoutRes(), signatureInterceder);
            case SMS_DISCARDED_VH:
                return new SmsDiscardedVh(parent, convoView.getLayoutRes());
        }

        // Any view type outside the three SMS types gets no holder.
        return null;
    }

    @Override
    public void bindViewHolder(ConvoResponse.Item<CommandIdentity> item, ResponseVh vh, HoundCommandResult result) {
        // Read only for the error message in the default branch.
        String subCommandKindString = result.getExtra("SMSCommandKind", String.class);
        final CommandIdentity identity = item.getIdentity();
        final SendSms sms = SmsUtils.getNativeData(result, identity);

        switch (item.getViewType()) {
            case SMS_COMPOSE_VH:
                ((SmsComposeSentVh) vh).bind(sms, identity);
                break;
            case SMS_SENT_VH:
                SmsComposeSentVh composeSentVh = (SmsComposeSentVh) vh;
                composeSentVh.bind(sms, identity);
                // The sent view first binds exactly like the compose view, then adds the sent
                // state on top.
                composeSentVh.bindSent(sms);
                break;
            case SMS_DISCARDED_VH:
                ((SmsDiscardedVh) vh).bind(sms, identity);
                break;
            // Reached for a view type this binder does not handle. Nothing is bound, and an error
            // naming the result's SMSCommandKind extra is logged.
            default:
                Log.e(LOG_TAG, "bindViewHolder: unsupported SMSCommandKind " + subCommandKindString);
                break;
        }
    }

    @Override
    public List<ConvoView.Type> getSupportedViewTypes() {
        return SUPPORTED_TYPES;
    }

    @Override
    public boolean isTypeSupported(ConvoView.Type type) {
        return SUPPORTED_TYPES.contains(type);
    }
}
