/*
 * Shows an SMS draft in a recycler view through ComposeSmsAdapter and sends it, either when the
 * user taps the send button or, when the model asks to send right away, when an action timer
 * completes. Before saving state, reporting vertical state or sending, the recipients and body the
 * user edited are read back from the view holder at position 0 into the Sms model, with the
 * signature stripped. On send the signature is appended again, the SIM, network and recipients are
 * checked, and the card moves from COMPOSE to SENT. The COMPOSE or SENT state and the timer flag
 * survive recreation through the saved-instance bundle. onCreate must run first, because the other
 * methods read commandPack, model and sentSmsResult.
 */
package com.landarix.android.vertical.sms;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;
import com.landarix.android.app.R;
import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.app.Permission;
import com.landarix.android.appcommon.command.PackedCommandKind;
import com.landarix.android.appcommon.logging.HoundLoggerManager;
import com.landarix.android.appcommon.util.Util;
import com.landarix.android.logger.Logger;
import com.landarix.android.logger.LoggerHelper;
import com.landarix.android.logger.nav.ScreenInfo;
import com.landarix.android.vertical.addressbook.view.ValidContactRecipientEditText;
import com.landarix.android.vertical.common.ResponseVerticalRvPage;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.android.vertical.common.recyclerview.ContentRvAdapter;
import com.landarix.android.vertical.common.recyclerview.furnishings.ActionTimerFixture;
import com.landarix.android.vertical.common.recyclerview.furnishings.RvContentFurnishings;
import com.landarix.android.vertical.sms.util.SmsUtils;
import com.landarix.core.model.common.ValidContact;
import com.landarix.core.model.common.VerticalState;
import com.landarix.core.model.sdk.CommandHints;
import com.landarix.core.model.sdk.DynamicResponse;
import com.landarix.core.model.sms.SendSms;
import com.landarix.core.model.sms.SendSmsVerticalState;
import com.landarix.core.model.sms.Sms;
import com.landarix.core.model.sms.SmsAddressField;
import com.landarix.core.model.sms.ValidPhoneNumber;
import com.miderio.android.components.logging.ActivityRecognitionUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Card for composing an SMS and sending it, either on user tap or automatically
 * after an action timer when the command asks to send right away.
 */
public class RvComposeSmsCard extends ResponseVerticalRvPage {

    private static final String ARG_PACKED_COMMAND = "packed_command";
    private static final String ARG_PARCELED_DATA = "parceled_model";
    private static final String EXTRA_IS_IN_SENT_STATE = "extra_sms_sent";
    /**
     * The key ends with the simple class name, so it reads
     * "action_timer_completedRvComposeSmsCard".
     */
    private static final String EXTRA_ACTION_TIMER_COMPLETED = "action_timer_completed" + RvComposeSmsCard.class.getSimpleName();

    /**
     * commandPack is set on the field and also stored in the arguments; onCreate reads it back
     * from the arguments, so the arguments are what counts after the fragment is recreated.
     */
    public static RvComposeSmsCard newInstance(PackedCommandKind commandPack, SendSms model) {
        // Instantiate a new fragment.
        RvComposeSmsCard newInstance = new RvComposeSmsCard();
        //Bundle arguments
        Bundle args = new Bundle();
        args.putParcelable(ARG_PACKED_COMMAND, commandPack);
        args.putParcelable(ARG_PARCELED_DATA, HoundParcels.wrap(model));
        //Save args for later
        newInstance.commandPack = commandPack;
        newInstance.setArguments(args);

        return newInstance;
    }

    /**
     * Starts as COMPOSE and becomes SENT only after sendMessage reaches SmsUtils.sendSms; the send
     * button in SENT turns it back to COMPOSE.
     */
    private State state = State.COMPOSE;

    /**
     * Set to true by a user tap on send, by timer completion or by timer cancellation;
     * initRvContentFurnishings then builds the timer with action state 2 instead of 0.
     */
    private boolean actionTaken;

    enum State {
        COMPOSE,
        SENT
    }

    private PackedCommandKind commandPack;
    private DynamicResponse sentSmsResult;
    private SendSms model;

    @Override
    public String getContentType() {
        return commandPack.getCommandKind();
    }

    @Override
    public String getSubContentType() {
        return commandPack.getSubCommandKind();
    }

    @Override
    public Permission getRequiredPermission() {
        return Permission.SEND_SMS;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        commandPack = getArguments().getParcelable(ARG_PACKED_COMMAND);
        model = HoundParcels.unwrap(getArguments().getParcelable(ARG_PARCELED_DATA));
        // Only the first dynamic response is used; an empty list makes get(0) throw
        // IndexOutOfBoundsException.
        sentSmsResult = commandPack.getDynamicResponses().get(0);

        // Without a saved bundle, the field defaults (COMPOSE, false) stay in place.
        if (savedInstanceState != null) {
            state = savedInstanceState.getBoolean(EXTRA_IS_IN_SENT_STATE, false) ? State.SENT : State.COMPOSE;
            actionTaken = savedInstanceState.getBoolean(EXTRA_ACTION_TIMER_COMPLETED, false);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(EXTRA_IS_IN_SENT_STATE, state == State.SENT);
        outState.putBoolean(EXTRA_ACTION_TIMER_COMPLETED, actionTaken);
        // The edits are written into the model's Sms object, not into outState.
        Sms smsModel = model.getSmsContent();
        // If no view holder is bound at position 0, a non-fatal exception with the adapter and
        // layout manager item counts is logged, and the model keeps its last content.
        if (adapter.getViewHolder(0, getRecyclerView()) == null) {
            String message = "Adapter Count: " + adapter.getItemCount() + ", ViewHolders bound to RV: " + getRecyclerView().getLayoutManager().getItemCount();
            Crashlytics.logException(new Exception(message));
        } else {
            updateModelState(smsModel, adapter.getViewHolder(0, getRecyclerView()));
        }
        model.setSmsContent(smsModel);
    }


    @Override
    public VerticalState getVerticalState() {
        // The step is always COMPOSING, even when state is SENT; the current edits are pulled into
        // the model first, and nothing changes if no holder is bound.
        SendSmsVerticalState sendSmsVerticalState = new SendSmsVerticalState();
        sendSmsVerticalState.setCompositionStep(SendSmsVerticalState.CompositionStep.COMPOSING);
        Sms smsContent = model.getSmsContent();
        updateModelState(smsContent, adapter.getViewHolder(0, getRecyclerView()));
        sendSmsVerticalState.setSmsContent(smsContent);
        return sendSmsVerticalState;
    }

    @Override
    protected CommandHints getHints() {
        return sentSmsResult.getCommandHints();
    }

    @Override
    protected RvContentFurnishings initRvContentFurnishings() {
        RvContentFurnishings furnishings;

        // In send-now mode the furnishings hold only the action timer, with a sending label and
        // the duration from the components config; otherwise the default furnishings are used.
        if (model.isSendSmsNow()) {
            ActionTimerFixture actionTimerFixture = (new ActionTimerFixture.Builder(getString(R.string.v_email_sending_dot_dot_dot), getVerticalCallbacks().getComponentsConfig().getActionTimerDuration()))
                    .setActionState(actionTaken ? 2 : 0)
                    .build();
            furnishings = new RvContentFurnishings.Builder()
                    .addActionTimer(actionTimerFixture)
                    .build();
        } else {
            furnishings = initDefaultRvContentFurnishingsBuilder().build();
        }

        return furnishings;
    }

    private ComposeSmsAdapter adapter;

    @Override
    protected ContentRvAdapter getContentRvAdapter(Bundle savedInstanceState) {
        // The adapter field is set only here, so the listener, click and save code rely on this
        // having run; onResume and onPause check it for null.
        adapter = new ComposeSmsAdapter(getRvContentFurnishings(savedInstanceState), savedInstanceState, model, state);
        return adapter;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The timer listener is attached only while the card is resumed, and only in send-now
        // mode, so timer callbacks never reach a paused card.
        if (model.isSendSmsNow() && adapter != null) {
            adapter.addActionTimerListener(actionListener);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (adapter != null) {
            adapter.removeActionTimerListener(actionListener);
        }
    }

    /**
     * When the timer completes, the draft in holder 0 is sent with the send-now trigger. A cancel
     * only marks the action as taken, so a recreated card does not start the timer again.
     */
    ActionTimerFixture.ActionListener actionListener = new ActionTimerFixture.ActionListener() {
        @Override
        public void onActionCompleted() {
            actionTaken = true;
            sendMessage(adapter.getViewHolder(0, getRecyclerView()), Logger.HoundEventGroup.SmsSendTriggerSendTrigger.sendSMSNowFlag);
        }

        @Override
        public void onActionCancelled() {
            actionTaken = true;
        }
    };

    @Override
    public void onItemClicked(View view, int position) {

        switch (view.getId()) {
            // The same button does two things: in COMPOSE it sends, and in SENT it returns to
            // editing and redraws the adapter.
            case R.id.send_button_frame:

                if (state == State.COMPOSE) {
                    actionTaken = true;
                    sendMessage(adapter.getViewHolder(position, getRecyclerView()), Logger.HoundEventGroup.SmsSendTriggerSendTrigger.userTapInHound);
                } else {
                    // State.SENT
                    state = State.COMPOSE;
                    adapter.refreshView(model, state);
                }
                break;

            default:
                super.onItemClicked(view, position);
                break;
        }
    }

    private void sendMessage(ComposeSmsAdapter.ComposeViewHolder viewHolder, Logger.HoundEventGroup.SmsSendTriggerSendTrigger sendTrigger) {
        Sms smsContent = model.getSmsContent();
        // The body is pulled from the view with the signature stripped, then re-appended below
        // unless the user removed it. This keeps a single copy of the signature at the end.
        updateModelState(smsContent, viewHolder);
        //Process the body
        if (!Config.get().isSmsEmailSignatureRemovedByUser()) {
            smsContent.setBody(appendSignatureToBodyIfNeeded(smsContent.getBody()));
        }
        //Send result to Logger
        Logger.HoundEventGroup.SmsSendTriggerSignatureIncluded signatureIncluded =
                Logger.HoundEventGroup.SmsSendTriggerSignatureIncluded.modified;
        // The logged value is no when signatures are disabled, yes when the final body ends with
        // the signature, and modified otherwise (enabled, but the user removed it from the end).
        if (!Config.get().isSmsEmailSignatureEnabled()) {
            signatureIncluded = Logger.HoundEventGroup.SmsSendTriggerSignatureIncluded.no;
        } else if (smsContent.getBody().endsWith(Config.get().getSmsEmailSignature())) {
            signatureIncluded = Logger.HoundEventGroup.SmsSendTriggerSignatureIncluded.yes;
        }
        ScreenInfo screenInfo = LoggerHelper.getLastScreen();
        HoundLoggerManager.getDefaultLogger().HoundEvent.smsSendTrigger(
                screenInfo.getName(),
                sendTrigger,
                signatureIncluded,
                ActivityRecognitionUtil.getLongProbableActivitiesString(),
                ActivityRecognitionUtil.getShortProbableActivitiesString());

        TelephonyManager manager = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
        ConnectivityManager connectivity = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Checks run in order: SIM absent, no connected network, then recipients present but none
        // well-formed. Each shows a toast and stops before sending.
        if (manager.getSimState() == TelephonyManager.SIM_STATE_ABSENT) {
            Util.showStyledToast(getActivity(), getString(R.string.v_sms_no_sim), Toast.LENGTH_LONG);
        } else {
            if ((connectivity.getActiveNetworkInfo() != null) && connectivity.getActiveNetworkInfo().isConnected()) {

                if (smsContent.getTo() != null && !hasValidSmsAddresses(smsContent.getTo().getValidPhoneNumbers())) {
                    Util.showStyledToast(getActivity(), getString(R.string.v_sms_failed_to_send_message), Toast.LENGTH_LONG);
                    return;
                }

                // With no recipient field at all, SmsUtils.sendSms gets an empty list rather than
                // null.
                if (smsContent.getTo() == null) {
                    SmsUtils.sendSms(getActivity(), new ArrayList<>(), smsContent.getBody());
                } else {
                    SmsUtils.sendSms(getActivity(), smsContent.getTo().getValidPhoneNumbers(), smsContent.getBody());
                }
                // The switch to SENT and the conversation-state update depend only on reaching
                // this point; the return value of sendSms is not checked.
                state = State.SENT;
                adapter.refreshView(model, state);
                updateConversationStateToSent(sentSmsResult);

            } else {
                Util.showStyledToast(getActivity(), getString(R.string.v_sms_failed_to_send_message), Toast.LENGTH_LONG);
            }
        }
    }

    /**
     * Reads the raw text from the editor and also records in Config whether the user removed the
     * signature. For example, with signature "Sig", "Hi\nSig" (length 6) becomes substring(0, 6 -
     * 4) = "Hi", and "Sig" alone becomes "". "Hi" comes back unchanged and sets the removed flag
     * to true.
     */
    private String stripSignatureFromBody(ComposeSmsAdapter.ComposeViewHolder viewHolder) {
        String modifiedBody = viewHolder.getMessageView().getEditText().getText().toString();

        String emailSignature = Config.get().getSmsEmailSignature();
        if (TextUtils.isEmpty(emailSignature)) {
            Config.get().setSmsEmailSignatureRemovedByUser(false);
        } else {
            if (modifiedBody.endsWith(emailSignature)) {
                Config.get().setSmsEmailSignatureRemovedByUser(false);
                //"1234 CustomMessage\nCustomSignature
                if (modifiedBody.length() == emailSignature.length()) {
                    modifiedBody = "";
                } else {
                    // The one extra character dropped before the signature is the newline that
                    // appendSignatureToBodyIfNeeded inserts.
                    modifiedBody = modifiedBody.substring(0, modifiedBody.length() - (emailSignature.length() + 1)); //Including \n
                }
            } else {
                Config.get().setSmsEmailSignatureRemovedByUser(true);  //user removed the signature, so save a pref
            }
        }
        return modifiedBody;
    }

    /**
     * If the user removed the signature, the body is returned as is. An empty body becomes the
     * signature alone, and otherwise "\n" plus the signature is added unless the body already ends
     * with it, e.g. "Hi" becomes "Hi\nSig".
     */
    private String appendSignatureToBodyIfNeeded(String messageBody) {
        String emailSignature = "";
        if (Config.get().isSmsEmailSignatureEnabled()) {
            emailSignature = Config.get().getSmsEmailSignature();
        }

        String finalMessage = messageBody;
        if (!Config.get().isSmsEmailSignatureRemovedByUser()) {
            if (TextUtils.isEmpty(messageBody)) {
                finalMessage = emailSignature;
            } else {
                if (!messageBody.endsWith(emailSignature)) {
                    finalMessage = messageBody + "\n" + emailSignature;
                }
            }
        }
        return finalMessage;
    }

    private void updateModelState(Sms smsModel, ComposeSmsAdapter.ComposeViewHolder viewHolder) {
        // With a null holder or model this does nothing, so callers may pass the result of
        // getViewHolder directly.
        if (viewHolder != null && smsModel != null) {
            smsModel.setTo(updateRecipientFieldState(smsModel.getTo(), viewHolder.getToValidContactView()));
            smsModel.setBody(stripSignatureFromBody(viewHolder));
        }
    }

    private void updateConversationStateToSent(DynamicResponse sentSmsResult) {
        getVerticalCallbacks().setConversationState(sentSmsResult.getConversationState());
    }

    /**
     * Returns a new field each time. The old valid and missing numbers are copied and then
     * overwritten from the view, so only the disambiguation list carries over from the previous
     * state.
     */
    private SmsAddressField updateRecipientFieldState(SmsAddressField currentRecipientFieldState, ValidContactRecipientEditText toValidContactView) {
        SmsAddressField newRecipientFieldState = new SmsAddressField();
        if (currentRecipientFieldState != null) {
            newRecipientFieldState.setMissingPhoneNumbers(currentRecipientFieldState.getMissingPhoneNumbers());
            newRecipientFieldState.setValidPhoneNumbers(currentRecipientFieldState.getValidPhoneNumbers());
            newRecipientFieldState.setDisambiguatePhoneNumbers(currentRecipientFieldState.getDisambiguatePhoneNumbers());
        }
        List<ValidPhoneNumber> validPhoneNumbers = validContactsToValidNumbers(
                toValidContactView.getValidContacts(ValidPhoneNumber.class));
        newRecipientFieldState.setValidPhoneNumbers(validPhoneNumbers);
        newRecipientFieldState.setMissingPhoneNumbers(toValidContactView.getMissingContactNames());
        return newRecipientFieldState;
    }

    /**
     * Each contact is cast; a contact that is not a ValidPhoneNumber would throw
     * ClassCastException.
     */
    private static List<ValidPhoneNumber> validContactsToValidNumbers(List<ValidContact> contacts) {
        List<ValidPhoneNumber> contactNumbers = new ArrayList<>(contacts.size());
        for (ValidContact contact : contacts) {
            contactNumbers.add((ValidPhoneNumber) contact);
        }
        return  contactNumbers;
    }

    /**
     * True as soon as one number passes PhoneNumberUtils.isWellFormedSmsAddress; a null or empty
     * list gives false.
     */
    private static boolean hasValidSmsAddresses(List<ValidPhoneNumber> phoneNumbers) {
        if(phoneNumbers != null) {
            for (ValidPhoneNumber phoneNumber : phoneNumbers) {
                if(PhoneNumberUtils.isWellFormedSmsAddress(phoneNumber.getValue())) {
                    return true;
                }
            }
        }
        return false;
    }
}
