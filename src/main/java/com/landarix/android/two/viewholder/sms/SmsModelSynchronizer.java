/*
 * Keeps a send-SMS model in step with the recipient and message fields a user is editing, then
 * pushes that model both to the cached result and to the live conversation snapshot. After init
 * supplies a model and identity, each synchronize call copies the views into the model's Sms
 * content and updates the signature predicate. It then queues an UpdateHoundifyResult job on a
 * background service and refreshes the snapshot. The job fetches the cached HoundifyResult for the
 * same identity UUID and merges the model's fields into its "NativeData" extra before writing it
 * back. destroy drops the model and identity, so later synchronize calls only log an error.
 */
package com.landarix.android.two.viewholder.sms;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.util.Log;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.appcommon.service.FireAndForgetIntentService;
import com.landarix.android.two.HoundifyMapper;
import com.landarix.android.two.addressbook.view.FloatingHintFieldEditText;
import com.landarix.android.two.addressbook.view.ValidContactRecipientEditText;
import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.db.cache.ConversationCache;
import com.landarix.android.two.resolver.appnative.sms.SmsUtils;
import com.landarix.android.two.resolver.appnative.sms.signature.SmsSignaturePredicate;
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

class SmsModelSynchronizer {

	private static final String LOG_TAG = "SmsModelSynchronizer";

	private final ValidContactRecipientEditText recipientView;
	private final FloatingHintFieldEditText messageView;

	private final SmsSignaturePredicate signaturePredicate;

	/**
	 * Both stay null until init and are nulled again by destroy; isInitialized needs both to be
	 * set.
	 */
	private SendSms model;
	private CommandIdentity identity;

	public SmsModelSynchronizer(ValidContactRecipientEditText recipientView,
								FloatingHintFieldEditText messageView,
								SmsSignaturePredicate signaturePredicate) {
		this.recipientView = recipientView;
		this.messageView = messageView;
		this.signaturePredicate = signaturePredicate;
	}

	/**
	 * Must run before synchronize, which otherwise logs an error and does nothing.
	 */
	public void init(SendSms model, CommandIdentity identity) {
		this.model = model;
		this.identity = identity;
	}

	public void destroy() {
		if (!isInitialized()) {
			return;
		}
		model = null;
		identity = null;
	}

	private boolean isInitialized() {
		return model != null && identity != null;
	}

	/**
	 * Writes recipients and body into the model before wrapping it, so the background job and the
	 * snapshot both see the edited text.
	 */
	public void synchronize(Context context) {
		if (!isInitialized()) {
			Log.e(LOG_TAG, "synchronize: failed to synchronize views against model. No model defined.");
			return;
		}

		Sms smsContent = model.getSmsContent();
		smsContent.setTo(SmsUtils.getRecipients(recipientView));
		String message = getMessage();
		// the signature is stripped from the body unless the message is being sent
		String msgBody = !model.isSending() ? SmsUtils.unappendSignature(message) : message;
		smsContent.setBody(msgBody);

		// Only while composing, meaning neither sending nor send-now; the check uses the raw field
		// text, which still contains any signature.
		if (isComposing()) {
			signaturePredicate.notifySignatureAppended(SmsUtils.isSignatureAppended(getMessage()));
		}

		Bundle bundle = new Bundle();
		// The model and identity travel to the job only through this bundle, as parcelables keyed
		// by the job's extra names.
		bundle.putParcelable(UpdateHoundifyResult.EXTRA_SMS_MODEL, HoundParcels.wrap(model));
		bundle.putParcelable(UpdateHoundifyResult.EXTRA_COMMAND_IDENTITY, HoundParcels.wrap(identity));
		FireAndForgetIntentService.startJob(context, new UpdateHoundifyResult(), bundle);
		// The snapshot always records the COMPOSING step, whatever the model's sending flags are.
		ConvoRenderer.get().updateConversationSnapshot(getVerticalState(model.getSmsContent()));
	}

	private String getMessage() {
		Editable messageEditable = messageView.getEditText().getText();
		// An empty field yields "", which then flows into the body and the signature check.
		return messageEditable == null ? "" : messageEditable.toString();
	}

	private boolean isComposing() {
		return !model.isSending() && !model.isSendSmsNow();
	}

	private VerticalState getVerticalState(Sms smsContent) {
		SendSmsVerticalState vs = new SendSmsVerticalState();
		vs.setCompositionStep(SendSmsVerticalState.CompositionStep.COMPOSING);
		vs.setSmsContent(smsContent);

		return vs;
	}

	/**
	 * run stores the unwrapped model, identity and cache in fields, then asks the cache for the
	 * result; onFetched reads those fields, so it depends on run having completed first.
	 */
	public static class UpdateHoundifyResult implements FireAndForgetIntentService.ContextRunnable,
			ConversationCache.Callback<HoundifyResult> {

		static final String EXTRA_SMS_MODEL = "sms_model";
		static final String EXTRA_COMMAND_IDENTITY = "command_identity";

		private SendSms smsModel;
		private CommandIdentity bindingIdentity;

		private ConversationCache conversationCache;

		@Override
		public void run(Context cntxt, Bundle extras) {
			smsModel = HoundParcels.unwrap(extras.getParcelable(EXTRA_SMS_MODEL));
			bindingIdentity = HoundParcels.unwrap(extras.getParcelable(EXTRA_COMMAND_IDENTITY));
			conversationCache = HoundApplication.getGraph2().getConversationCache();

			// fetch the cached result so it can be updated with the SendSms model shown to the user
			conversationCache.getResultAsync(bindingIdentity.getUuid(), this);
		}

		@Override
		public void onFetched(UUID uuid, HoundifyResult houndifyResult) {
			// Guards against a callback for another result reaching this job.
			if (!uuid.equals(bindingIdentity.getUuid())) {
				// we don't want to update a different result than what we were started with
				Log.e(LOG_TAG, "Fetched UUID is different from bindingUUID; abort");
				return;
			}

			updateResult(houndifyResult, smsModel);
			// put the result back, so that it has the updated SendSms model data
			conversationCache.updateResult(houndifyResult);
		}

		/**
		 * Merges only fields that already exist in NativeData: a model {to, body, sending} over
		 * NativeData {to, body, extra} replaces to and body, ignores sending and leaves extra
		 * untouched.
		 */
		private void updateResult(HoundifyResult houndifyResult, SendSms smsModel) {
			if (houndifyResult == null || smsModel == null) {
				return;
			}

			HoundCommandResult commandResult = houndifyResult.getResult(bindingIdentity);
			if (commandResult == null) {
				return;
			}

			ObjectMapper objectMapper = HoundifyMapper.get().getObjectMapper();
			ObjectNode nativeDataNode = commandResult.getExtra("NativeData", ObjectNode.class);
			ObjectNode smsModelNode = objectMapper.convertValue(smsModel, ObjectNode.class);

			if (nativeDataNode == null || smsModelNode == null) {
				Log.e(LOG_TAG, "Unable to work with null ObjectNode(s)");
				return;
			}

			Iterator<String> fieldNamesIt = smsModelNode.fieldNames();
			while (fieldNamesIt.hasNext()) {
				String fieldName = fieldNamesIt.next();
				if (!nativeDataNode.has(fieldName)) {
					continue;
				}

				JsonNode smsModelValue = smsModelNode.get(fieldName);
				// A null lookup removes the field from NativeData; any other value replaces the
				// existing one.
				if (smsModelValue == null) {
					nativeDataNode.remove(fieldName);
				} else {
					nativeDataNode.set(fieldName, smsModelValue);
				}
			}

			// Stores the merged node back on the command result, which onFetched then returns to
			// the cache.
			commandResult.setExtraField("NativeData", nativeDataNode);
		}
	}
}
