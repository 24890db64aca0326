package com.landarix.android.domain.sms.viewholder;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.util.Log;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.landarix.android.appcommon.service.FireAndForgetIntentService;
import com.landarix.android.domain.sms.signature.SmsSignaturePredicate;
import com.landarix.android.domain.sms.util.SmsUtils;
import com.landarix.android.two.HoundifyMapper;
import com.landarix.android.two.addressbook.view.FloatingHintFieldEditText;
import com.landarix.android.two.addressbook.view.ValidContactRecipientEditText;
import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.db.ConvoDirectorAsyncBridge;
import com.landarix.android.two.db.cache.ConversationCache;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.search.result.HoundCommandResult;
import com.landarix.android.two.search.result.HoundifyResult;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.core.model.common.VerticalState;
import com.landarix.core.model.sms.SendSmsVerticalState;
import com.landarix.core.model.sms.Sms;
import com.landarix.core.two.sms.SendSms;

import java.util.Iterator;
import java.util.UUID;

import kotlin.Unit;

/**
 * Copies the compose views back into a SendSms model and keeps the stored result and the
 * conversation snapshot in step with them. It does nothing until init() and after destroy().
 */
class SmsModelSynchronizer {

    private static final String LOG_TAG = SmsModelSynchronizer.class.getSimpleName();

    private final ValidContactRecipientEditText recipientView;
    private final FloatingHintFieldEditText messageView;
    private final SmsSignaturePredicate signaturePredicate;

    private SendSms model;
    private CommandIdentity identity;

    public SmsModelSynchronizer(ValidContactRecipientEditText recipientView,
                                FloatingHintFieldEditText messageView,
                                SmsSignaturePredicate signaturePredicate) {
        this.recipientView = recipientView;
        this.messageView = messageView;
        this.signaturePredicate = signaturePredicate;
    }

    public void init(SendSms model, CommandIdentity identity) {
        this.model = model;
        this.identity = identity;
    }

    /**
     * Drops the model and identity so that later text-watcher callbacks become no-ops.
     */
    public void destroy() {
        if (!isInitialized()) {
            return;
        }
        model = null;
        identity = null;
    }

    /**
     * Checks if the model and identity have been set.
     *
     * @return true if the synchronizer is actively synching the model with the view states
     */
    private boolean isInitialized() {
        return (model != null) && (identity != null);
    }

    /**
     * Copies the recipient and message views into the model, then persists the model and
     * updates the conversation snapshot.
     */
    public void synchronize(Context context) {
        if (!isInitialized()) {
            Log.e(LOG_TAG, "synchronize: failed to synchronize views against model. No model " + "defined.");
            return;
        }

        // Assumes the bound model has SMS content; a model with null content throws here.
        Sms sms = model.getSmsContent();
        sms.setTo(SmsUtils.getRecipients(recipientView));

        String message = getMessage();
        // A draft keeps its body without the signature. Once sending, the body is stored exactly
        // as shown.
        sms.setBody((model.isSending()) ? message : SmsUtils.unappendSignature(message));

        // determine if signature has been appended
        if (isComposing()) signaturePredicate.notifySignatureAppended(SmsUtils.isSignatureAppended(getMessage()));

        Bundle bundle = new Bundle();
        // The model and identity are parcelled into the bundle, so the background job works on a
        // snapshot taken at this moment and not on the live objects.
        bundle.putParcelable(UpdateHoundifyResult.EXTRA_SMS_MODEL, HoundParcels.wrap(model));
        bundle.putParcelable(UpdateHoundifyResult.EXTRA_COMMAND_IDENTITY, HoundParcels.wrap(identity));
        FireAndForgetIntentService.startJob(context, new UpdateHoundifyResult(), bundle);

        // The snapshot is always marked COMPOSING, even when the model is sending.
        ConvoRenderer.get().updateConversationSnapshot(getVerticalState(model.getSmsContent()));
    }

    private String getMessage() {
        Editable editable = messageView.getEditText().getText();
        return (editable == null) ? "" : editable.toString();
    }

    /**
     * @return true if the SMS is neither being sent nor set to be sent right away
     */
    private boolean isComposing() {
        // When set to send right away, the signature state is not updated from the text.
        return !model.isSending() && !model.isSendSmsNow();
    }

    private VerticalState getVerticalState(final Sms sms) {
        SendSmsVerticalState verticalState = new SendSmsVerticalState();
        verticalState.setCompositionStep(SendSmsVerticalState.CompositionStep.COMPOSING);
        verticalState.setSmsContent(sms);

        return verticalState;
    }

    /**
     * A background job that fetches the stored result for the bound command and merges the
     * parcelled model into its NativeData extra.
     */
    public static class UpdateHoundifyResult implements FireAndForgetIntentService.ContextRunnable,
            ConversationCache.Callback<HoundifyResult> {

        static final String EXTRA_SMS_MODEL = "sms_model";
        static final String EXTRA_COMMAND_IDENTITY = "command_identity";

        private SendSms smsModel;
        private CommandIdentity bindingIdentity;

        @Override
        public void run(Context context, Bundle bundle) {
            smsModel = (SendSms) HoundParcels.unwrap(bundle.getParcelable(EXTRA_SMS_MODEL));
            bindingIdentity = (CommandIdentity) HoundParcels.unwrap(bundle.getParcelable(EXTRA_COMMAND_IDENTITY));
            ConvoDirectorAsyncBridge.INSTANCE.getHoundifyResult(bindingIdentity.uuid, result -> {
                onFetched(bindingIdentity.uuid, result);
                return Unit.INSTANCE;
            });
        }

        @Override
        public void onFetched(final UUID fetchedUUID, HoundifyResult result) {
            // The callback is only used when the result belongs to this command's UUID; a result
            // for any other UUID is dropped.
            if (!fetchedUUID.equals(bindingIdentity.uuid)) {
                Log.e(LOG_TAG, "Fetched UUID is different from bindingUUID; abort");
                return;
            }

            updateResult(result, smsModel);
            ConvoDirectorAsyncBridge.INSTANCE.modifyTimeline(result);
        }

        /**
         * Updates the result's 'extra' fields with the SMS model.
         * <p>
         * Round trip strategy is:
         * 1. Copy the native data portion from the HoundifyResult (e.g., the 'extra' field).
         * 2. Copy out the SendSms model object. The model is bound to the recipient/message views.
         * So copying out this object snapshots the views.
         * 3. Take the newer snapshot and copy any fields that exist (hence field name collision)
         * in the 'extra' so we can synchronize these paddings. All other fields in the model, which
         * are unnecessary fields for the extra snapshot, are discarded. (e.g., we're collasping the
         * newer snapshot into a 'difference').
         * 4. Re-bind the 'extra' fields to the result.
         *
         * @param result The base result we're synchronizing against
         * @param model  The snapshoted view state.
         */
        private void updateResult(HoundifyResult result, SendSms model) {
            if (result == null || model == null)
                return;

            final HoundCommandResult commandResult = result.getResult(bindingIdentity);
            if (commandResult == null) return;

            final ObjectMapper mapper = HoundifyMapper.get().getObjectMapper();
            ObjectNode extra = commandResult.getExtra("NativeData", ObjectNode.class);
            ObjectNode newExtra = mapper.convertValue(model, ObjectNode.class);
            // Only fields that already exist in the stored extra are overwritten. Model fields the
            // extra lacks are never added, so its shape stays the same.
            if (extra != null && newExtra != null) {
                Iterator<String> iterator = newExtra.fieldNames();
                while (iterator.hasNext()) {
                    String fieldName = iterator.next();
                    if (!extra.has(fieldName)) {
                        continue;
                    }

                    JsonNode fieldValue = newExtra.get(fieldName);
                    if (fieldValue == null) {
                        extra.remove(fieldName);
                        continue;
                    }

                    extra.set(fieldName, fieldValue);
                }

                // The merged node is written back and then saved via modifyTimeline in onFetched.
                commandResult.setExtraField("NativeData", extra);
            } else {
                Log.e(LOG_TAG, "Unable to work with null ObjectNode(s)");
            }
        }

    }

}
