/*
 * Creates and binds the view holders for SMS compose, sent and discarded responses. Compose and
 * sent share SmsComposeSentVh, which receives the signature interceder, while discarded uses
 * SmsDiscardedVh. Binding reads the SendSms model for the item's identity from the command result,
 * then casts the holder by the item's view type, so the holder must have been created by
 * createViewHolder for that same type. The supported types come from SmsCommandKind, which keeps
 * the advertised list in step with the kind definitions.
 */
package com.landarix.android.domain.sms.binder;

import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landarix.android.domain.sms.SmsCommandKind;
import com.landarix.android.domain.sms.signature.SmsSignatureInterceder;
import com.landarix.android.domain.sms.util.SmsUtils;
import com.landarix.android.domain.sms.viewholder.SmsComposeSentVh;
import com.landarix.android.domain.sms.viewholder.SmsDiscardedVh;
import com.landarix.android.two.convo.response.ConvoResponse;
import com.landarix.android.two.convo.view.ConvoView;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.resolver.viewbinder.ViewBinder;
import com.landarix.android.two.search.result.HoundCommandResult;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.core.two.sms.SendSms;

import java.util.List;

public class SmsBinder implements ViewBinder<CommandIdentity, HoundCommandResult> {

    /**
     * Built once when the class loads; the same list is returned by getSupportedViewTypes and
     * searched by isTypeSupported.
     */
    private static final List<ConvoView.Type> SUPPORTED_TYPES = SmsCommandKind.getSupportedTypes();
    private static final String LOG_TAG = SmsBinder.class.getSimpleName();

    /**
     * One interceder goes to every compose or sent holder this binder creates, so they all share
     * its signature state.
     */
    private final SmsSignatureInterceder signatureInterceder;

    public SmsBinder(final SmsSignatureInterceder signatureInterceder) {
        this.signatureInterceder = signatureInterceder;
    }

    @Nullable
    @Override
    public ResponseVh createViewHolder(@NonNull final ConvoView view, @NonNull final ViewGroup parent) {
        switch (view.getViewType()) {
            case SMS_COMPOSE_VH:
            case SMS_SENT_VH:
                return new SmsComposeSentVh(parent, view.getLayoutRes(), signatureInterceder);

            case SMS_DISCARDED_VH:
                return new SmsDiscardedVh(parent, view.getLayoutRes());

            default:
                return null;
        }
    }

    @Override
    public void bindViewHolder(@NonNull final ConvoResponse.Item<CommandIdentity> item, @NonNull final ResponseVh viewHolder, @NonNull final HoundCommandResult result) {
        // Read only to label the error log for a view type this binder does not handle.
        final String kindStr = result.getExtra("SMSCommandKind", String.class);
        final CommandIdentity identity = item.getIdentity();
        final SendSms sendSmsModel = SmsUtils.INSTANCE.getSendSmsModel(result, identity);
        SmsComposeSentVh smsViewHolder;

        switch (item.getViewType()) {
            case SMS_COMPOSE_VH:
                smsViewHolder = (SmsComposeSentVh) viewHolder;
                smsViewHolder.bind(sendSmsModel, identity);
                break;

            case SMS_SENT_VH:
                smsViewHolder = (SmsComposeSentVh) viewHolder;
                smsViewHolder.bind(sendSmsModel, identity);
                // A sent view first binds exactly like a compose view and then adds its sent-state
                // details from the same model.
                smsViewHolder.bindSent(sendSmsModel);
                break;

            case SMS_DISCARDED_VH:
                ((SmsDiscardedVh) viewHolder).bind(sendSmsModel, identity);
                break;

            default:
                // Reached for any view type beyond the three handled; the holder is left unbound.
                Log.e(LOG_TAG, "bindViewHolder: unsupported SMSCommandKind " + kindStr);
                break;
        }
    }

    @NonNull
    @Override
    public List<ConvoView.Type> getSupportedViewTypes() {
        return SUPPORTED_TYPES;
    }

    @Override
    public boolean isTypeSupported(@NonNull final ConvoView.Type type) {
        return SUPPORTED_TYPES.contains(type);
    }

}
