/*
 * Shows an SMS draft as an editable card with recipient chips and a message body, and sends it
 * with the platform SMS helper when the user taps the action button or when an action timer
 * completes. The draft arrives as a parcel in the fragment arguments. It is copied back from the
 * views into the same SendSms model whenever state is saved, the vertical state is read, or a send
 * starts. A two-value State switches the button between sending and returning to editing. The SENT
 * state puts a translucent overlay over the card, relabels the button as resend and pushes the
 * first dynamic response's conversation state to the vertical callbacks.
 */
package com.landarix.android.vertical.sms;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.MultiAutoCompleteTextView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.ex.chips.BaseRecipientAdapter;
import com.android.ex.chips.RecipientEditTextView;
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
import com.landarix.android.vertical.common.ActionTimerFragment;
import com.landarix.android.vertical.common.ResponseVerticalPage;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.android.vertical.common.view.FloatingHintFieldEditText;
import com.landarix.android.vertical.sms.dialog.DiscardSmsDialogFragment;
import com.landarix.android.vertical.sms.util.SmsUtils;
import com.landarix.core.model.common.ValidContact;
import com.landarix.core.model.common.VerticalState;
import com.landarix.core.model.sdk.DynamicResponse;
import com.landarix.core.model.sms.SendSms;
import com.landarix.core.model.sms.SendSmsVerticalState;
import com.landarix.core.model.sms.Sms;
import com.landarix.core.model.sms.SmsAddressField;
import com.landarix.core.model.sms.ValidPhoneNumber;
import com.miderio.android.components.logging.ActivityRecognitionUtil;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class ComposeSmsCard extends ResponseVerticalPage implements ActionTimerFragment.ActionTimerFragmentCallback {

    private static final String ARG_PARCELED_DATA = "parceled_model";
    private static final String ARG_PACKED_COMMAND = "packed_command";
    private static final String EXTRA_IS_IN_SENT_STATE = "extra_sms_sent";

    /**
     * Set both directly in newInstance and again from the arguments in onCreate, so the
     * content-type getters work before and after the fragment is recreated.
     */
    private PackedCommandKind packedCommandKind;
    private SendSms model;

    private ValidContactRecipientEditText toValidContactView;
    private FloatingHintFieldEditText messageView;
    private TextView sendButtonText;
    private View actionButtonFrame;
    private View actionButtonDivider;
    private View sendOverlay;

    /**
     * First dynamic response of the packed command; its conversation state is applied each time
     * the card enters SENT.
     */
    private DynamicResponse sentSmsResult;
    private State state = State.COMPOSE;

    /**
     * The model is stored only in the arguments, wrapped as a parcel; onSaveInstanceState later
     * overwrites that same argument with the edited draft.
     */
    public static ComposeSmsCard newInstance(PackedCommandKind packedCommandKind, SendSms model) {
        ComposeSmsCard frag = new ComposeSmsCard();
        Bundle args = new Bundle();
        args.putParcelable(ARG_PACKED_COMMAND, packedCommandKind);
        args.putParcelable(ARG_PARCELED_DATA, HoundParcels.wrap(model));
        frag.packedCommandKind = packedCommandKind;

        frag.setArguments(args);
        return frag;
    }

    @Override
    public Permission getRequiredPermission() {
        return Permission.SEND_SMS;
    }

    @Override
    public String getContentType() {
        return packedCommandKind.getCommandKind();
    }

    @Override
    public String getSubContentType() {
        return packedCommandKind.getSubCommandKind();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        packedCommandKind = getArguments().getParcelable(ARG_PACKED_COMMAND);
        model = HoundParcels.unwrap(getArguments().getParcelable(ARG_PARCELED_DATA));
        // Assumes the packed command carries at least one dynamic response; an empty list throws
        // here.
        sentSmsResult = packedCommandKind.getDynamicResponses().get(0);
    }

    @Override
    protected View onCreateCardView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup root = (ViewGroup) inflater.inflate(R.layout.v_sms_compose, container, false);
        actionButtonDivider = root.findViewById(R.id.action_button_divider);
        actionButtonFrame = root.findViewById(R.id.send_button_frame);
        messageView = (FloatingHintFieldEditText) root.findViewById(R.id.message);
        toValidContactView = (ValidContactRecipientEditText) root.findViewById(R.id.message_to_recipient_edit_text);
        // Must run after the recipient view is found and before onViewCreated adds contacts, so
        // the chips field already has its tokenizer and adapter.
        initializeRecipientEditTextView(toValidContactView);
        sendOverlay = root.findViewById(R.id.send_overlay);
        sendButtonText = (TextView) root.findViewById(R.id.send_button_content);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts disabled; it is enabled once there is at least one valid recipient and a
        // non-empty body, checked after the fields are filled and on every edit.
        actionButtonFrame.setEnabled(false);
        // Focus goes to the first field that still needs input: the recipient field when
        // recipients are ambiguous, otherwise the body when it is null or empty, otherwise the
        // send button.
        boolean toEditHasFocus = false;
        boolean messageViewHasFocus = false;

        toValidContactView.setHint(getString(R.string.v_email_to));
        configureMessageFieldFocusListener(messageView);

        Sms smsContent = model.getSmsContent();
        // With unambiguous recipients, unresolved names and resolved numbers are both shown as
        // chips, so the user sees what is still missing.
        if (SmsUtils.hasUnambiguousRecipients(smsContent.getTo())) {
            toValidContactView.addMissingContactNames(smsContent.getTo().getMissingPhoneNumbers());
            toValidContactView.addValidContacts(validNumbersToValidContacts(smsContent.getTo().getValidPhoneNumbers()));
        } else {
            toEditHasFocus = true;
            toValidContactView.requestFocus();
        }

        messageView.getEditText().setText(model.getSmsContent().getBody());
        if (!toEditHasFocus && (model.getSmsContent().getBody() == null || model.getSmsContent().getBody().isEmpty())) {
            messageView.requestFocus();
            messageViewHasFocus = true;
        }

        if (!toEditHasFocus && !messageViewHasFocus) {
            sendButtonText.requestFocus();
        }

        actionButtonFrame.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // In COMPOSE a tap logs a user-tap trigger and sends; in SENT it only brings back
                // the editable card, so a resend takes a second tap.
                if (state == State.COMPOSE) {
                    ScreenInfo lastScreen = LoggerHelper.getLastScreen();
                    HoundLoggerManager.getDefaultLogger().HoundEvent.smsSendTrigger(
                            lastScreen.getName(),
                            Logger.HoundEventGroup.SmsSendTriggerSendTrigger.userTapInHound,
                            Config.get().isSmsEmailSignatureEnabled() ? Logger.HoundEventGroup.SmsSendTriggerSignatureIncluded.yes : Logger.HoundEventGroup.SmsSendTriggerSignatureIncluded.no,
                            ActivityRecognitionUtil.getLongProbableActivitiesString(),
                            ActivityRecognitionUtil.getShortProbableActivitiesString()
                    );

                    sendMessage();
                } else {
                    updateCardToComposeState(true);
                }
            }
        });

        // Watchers are registered after the fields are filled, so filling them raises no
        // callbacks; the explicit check on the next line covers the initial content.
        registerTextWatchers();
        actionButtonFrame.setEnabled(hasSufficientContentToSend());

        // A card saved in SENT is restored to SENT with zero duration, which also applies the sent
        // conversation state again.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(EXTRA_IS_IN_SENT_STATE)) {
                if (savedInstanceState.getBoolean(EXTRA_IS_IN_SENT_STATE)) {
                    updateCardToSentState(false);
                }
            }
        }
    }

    private void registerTextWatchers() {
        // One watcher serves both fields, because either edit can change whether sending is
        // allowed; only afterTextChanged does anything.
        TextWatcher commonTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                actionButtonFrame.setEnabled(hasSufficientContentToSend());
            }
        };

        toValidContactView.addTextChangedListener(commonTextWatcher);
        messageView.getEditText().addTextChangedListener(commonTextWatcher);
    }

    private void configureMessageFieldFocusListener(final FloatingHintFieldEditText messageView) {
        // The field's current listener is captured before it is replaced and called first from the
        // new one, so its existing focus behaviour keeps working.
        final View.OnFocusChangeListener messageFieldExistingListener =
                messageView.getEditText().getOnFocusChangeListener();

        View.OnFocusChangeListener messageFieldFocusListener = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (messageFieldExistingListener != null) {
                    messageFieldExistingListener.onFocusChange(view, hasFocus);
                }

                // Focused: blue, thick divider and unlimited lines. Unfocused: grey, thin divider
                // and the body collapsed to three lines.
                actionButtonDivider.setBackgroundColor(getResources().getColor(hasFocus ?
                        com.android.ex.chips.R.color.c_blue_3 : com.android.ex.chips.R.color.grey_6));
                setActionButtonDividerThick(hasFocus);
                messageView.getEditText().setMaxLines(hasFocus ? Integer.MAX_VALUE : 3);
            }
        };
        messageView.getEditText().setOnFocusChangeListener(messageFieldFocusListener);
    }

    private void setActionButtonDividerThick(boolean isThick) {
        // The cast requires the divider's parent to be a FrameLayout; setLayoutParams is called
        // again so the new height is laid out.
        FrameLayout.LayoutParams divLayoutParams =
                (FrameLayout.LayoutParams) actionButtonDivider.getLayoutParams();

        divLayoutParams.height =
                getResources().getDimensionPixelSize(isThick ?
                        R.dimen.v_email_action_button_div_height_selected :
                        R.dimen.v_email_action_button_div_height);
        actionButtonDivider.setLayoutParams(divLayoutParams);
    }

    private void initializeRecipientEditTextView(ValidContactRecipientEditText validContactRecipientEditText) {
        // The cast requires the wrapper's edit text to be a RecipientEditTextView. Comma tokens
        // separate chips, and suggestions come from phone-number lookups.
        RecipientEditTextView recipientEditTextView = (RecipientEditTextView) validContactRecipientEditText.getEditText();
        recipientEditTextView.setTokenizer(new MultiAutoCompleteTextView.CommaTokenizer());
        recipientEditTextView.setAdapter(new BaseRecipientAdapter(BaseRecipientAdapter.QUERY_TYPE_PHONE, getActivity()) {

        });

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The flag is always written, as true only in SENT; onViewCreated reads it back.
        outState.putBoolean(EXTRA_IS_IN_SENT_STATE, state == State.SENT);
        Sms smsModel = model.getSmsContent();
        updateModelState(smsModel);
        model.setSmsContent(smsModel);
        // Rewriting the argument means a recreated fragment unwraps the edited draft in onCreate
        // rather than the one it was created with.
        getArguments().putParcelable(ARG_PARCELED_DATA, HoundParcels.wrap(model));
    }

    //Extract the state into the Sms object. The Sms object is already connected to the model.
    private void updateModelState(Sms smsModel) {
        smsModel.setTo(updateRecipientFieldState(smsModel.getTo(), toValidContactView));
        smsModel.setBody(messageView.getEditText().getText().toString());
    }

    private SmsAddressField
    updateRecipientFieldState(SmsAddressField currentRecipientFieldState,
                              ValidContactRecipientEditText validContactView) {
        // store any missing phone numbers and valid phone numbers along with the currently composed
        // missing and valid phone numbers
        SmsAddressField newRecipientFieldState = new SmsAddressField();
        // Only the disambiguation list really carries over from the old field; the valid and
        // missing lists copied here are replaced just below by the view's current chips.
        if (currentRecipientFieldState != null) {
            newRecipientFieldState.setMissingPhoneNumbers(currentRecipientFieldState
                    .getMissingPhoneNumbers());
            newRecipientFieldState.setValidPhoneNumbers(currentRecipientFieldState
                    .getValidPhoneNumbers());

            newRecipientFieldState.setDisambiguatePhoneNumbers(currentRecipientFieldState
                    .getDisambiguatePhoneNumbers());
        }

        List<ValidPhoneNumber> validPhoneNumbers =
                validContactsToValidNumbers(validContactView.getValidContacts(ValidPhoneNumber.class));

        newRecipientFieldState.setValidPhoneNumbers(validPhoneNumbers);
        newRecipientFieldState.setMissingPhoneNumbers(validContactView.getMissingContactNames());

        return newRecipientFieldState;
    }

    /**
     * Each send first syncs the views into the model. It then checks, in order, for a SIM, a
     * connected network and at least one well-formed number; the first failure shows a toast and
     * logs a failed status.
     */
    private void sendMessage() {
        final TelephonyManager telephonyManager = (TelephonyManager) getActivity().
                getSystemService(Context.TELEPHONY_SERVICE);
        ConnectivityManager connectivityManager = (ConnectivityManager)
                getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);

        Sms smsContent = model.getSmsContent();
        updateModelState(smsContent);
        ScreenInfo lastScreen = LoggerHelper.getLastScreen();

        if (telephonyManager.getSimState() == TelephonyManager.SIM_STATE_ABSENT) {
            Util.showStyledToast(getActivity(),
                    getString(R.string.v_sms_no_sim), Toast.LENGTH_LONG);
            HoundLoggerManager.getDefaultLogger().HoundEvent.smsSendStatus(
                    lastScreen.getName(),
                    Logger.HoundEventGroup.SmsSendStatusSendStatus.fail,
                    ActivityRecognitionUtil.getLongProbableActivitiesString(),
                    ActivityRecognitionUtil.getShortProbableActivitiesString()
            );
        } else {
            // send message if there is an active and connected network interface
            if (connectivityManager.getActiveNetworkInfo() != null &&
                    connectivityManager.getActiveNetworkInfo().isConnected()) {
                // send message if either the to field is not defined or if the to field has a valid
                // phone number
                if (smsContent.getTo() == null ||
                        hasValidSmsAddresses(smsContent.getTo().getValidPhoneNumbers())) {
                    // With no recipient field, the helper gets an empty number list and only the
                    // body.
                    if (smsContent.getTo() == null) {
                        SmsUtils.sendSms(getActivity(), new ArrayList<ValidPhoneNumber>(),
                                smsContent.getBody());
                    } else {
                        SmsUtils.sendSms(getActivity(), smsContent.getTo().getValidPhoneNumbers(),
                                smsContent.getBody());
                    }
                    // Animates only on the first move into SENT; a send while already SENT
                    // switches instantly.
                    updateCardToSentState(state != State.SENT);

                } else {
                    Util.showStyledToast(getActivity(),
                            getString(R.string.v_sms_failed_to_send_message), Toast.LENGTH_LONG);
                    HoundLoggerManager.getDefaultLogger().HoundEvent.smsSendStatus(
                            lastScreen.getName(),
                            Logger.HoundEventGroup.SmsSendStatusSendStatus.fail,
                            ActivityRecognitionUtil.getLongProbableActivitiesString(),
                            ActivityRecognitionUtil.getShortProbableActivitiesString()
                    );
                }
            } else {
                Util.showStyledToast(getActivity(),
                        getString(R.string.v_sms_failed_to_send_message), Toast.LENGTH_LONG);
                HoundLoggerManager.getDefaultLogger().HoundEvent.smsSendStatus(
                        lastScreen.getName(),
                        Logger.HoundEventGroup.SmsSendStatusSendStatus.fail,
                        ActivityRecognitionUtil.getLongProbableActivitiesString(),
                        ActivityRecognitionUtil.getShortProbableActivitiesString()
                );
            }
        }
    }

    /**
     * One well-formed address is enough for true; a null or empty list gives false.
     */
    private static boolean hasValidSmsAddresses(List<ValidPhoneNumber> validPhoneNumbers) {
        if (validPhoneNumbers != null) {
            for (ValidPhoneNumber validPhoneNumber : validPhoneNumbers) {
                if (PhoneNumberUtils.isWellFormedSmsAddress(validPhoneNumber.getValue())) {
                    return true;
                }
            }
        }
        return false;
    }

    private void updateConversationStateToSent(DynamicResponse sentSmsResult) {
        getVerticalCallbacks().setConversationState(sentSmsResult.getConversationState());
    }

    private void updateCardToSentState(boolean animate) {
        state = State.SENT;
        // teardown all interactive elements
        exitMode();

        sendOverlay.setVisibility(View.VISIBLE);
        sendOverlay.setAlpha(0f);
        // Clearing the listener matters: the animator keeps the listener set by
        // updateCardToComposeState, whose end callback would otherwise hide the overlay as soon as
        // this fade-in finishes.
        sendOverlay.animate()
                .alpha(0.9f)
                .setDuration(animate ? 250 : 0)
                .setListener(null)
                .start();

        // Focus moves to the overlay so neither input field keeps it while the card is covered.
        sendOverlay.requestFocus();

        setActionButtonDividerThick(false);
        sendButtonText.setText(getString(R.string.v_sms_resend));
        sendButtonText.setCompoundDrawablesWithIntrinsicBounds(R.drawable
                .ic_action_redo, 0, 0, 0);

        updateConversationStateToSent(sentSmsResult);
    }

    /**
     * Reverses the overlay and button changes of the sent state; the overlay becomes GONE only
     * when the fade-out ends, so it stays visible while fading.
     */
    private void updateCardToComposeState(boolean animate) {
        state = State.COMPOSE;
        sendOverlay.setAlpha(0.9f);
        // Example: with animate true the overlay goes from 0.9 to 0 alpha over 250 ms and is then
        // hidden; with false it is hidden at once.
        sendOverlay.animate()
                .alpha(0f)
                .setDuration(animate ? 250 : 0)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        sendOverlay.setVisibility(View.GONE);
                    }
                })
                .start();

        setActionButtonDividerThick(true);
        sendButtonText.setText(getString(R.string.v_sms_send));
        sendButtonText.setCompoundDrawablesWithIntrinsicBounds(R.drawable
                .ic_send_message, 0, 0, 0);
    }


    private void showDiscardSmsDialog() {
        DiscardSmsDialogFragment.
                newInstance(packedCommandKind, getTranscription(), getFixedTranscription())
                .show(getFragmentManager(), "DiscardMessageDialogFragment");
    }

    @Override
    public VerticalState getVerticalState() {
        // The composition step is always COMPOSING, even when the card is in SENT; the content is
        // synced from the views just before it is read.
        SendSmsVerticalState sendSmsVerticalState = new SendSmsVerticalState();
        sendSmsVerticalState.setCompositionStep(SendSmsVerticalState.CompositionStep.COMPOSING);
        Sms smsContent = model.getSmsContent();

        // always update the state of the model before sending it
        updateModelState(smsContent);
        sendSmsVerticalState.setSmsContent(smsContent);
        return sendSmsVerticalState;
    }

    @Override
    protected ActionTimerFragment.Builder createActionTimer() {
        ActionTimerFragment.Builder builder;
        // When the model asks for an immediate send, the timer runs one action, offers nothing
        // after a cancel and closes itself when done; its completion reaches onActionComplete.
        if (model.isSendSmsNow()) {
            builder = new ActionTimerFragment.Builder();
            builder.setProgressText(getString(R.string.v_email_sending_dot_dot_dot));
            builder.setSingleAction(true);
            builder.setAllowActionAfterCancel(false);
            builder.setDismissWhenDone(true);
        } else {
            builder = super.createActionTimer();
        }
        return builder;
    }

    @Override
    public void onActionComplete() {
        ScreenInfo lastScreen = LoggerHelper.getLastScreen();
        // Logged with the send-now trigger, unlike the tap path in onViewCreated, so the two kinds
        // of send can be told apart.
        HoundLoggerManager.getDefaultLogger().HoundEvent.smsSendTrigger(
                lastScreen.getName(),
                Logger.HoundEventGroup.SmsSendTriggerSendTrigger.sendSMSNowFlag,
                Config.get().isSmsEmailSignatureEnabled() ? Logger.HoundEventGroup.SmsSendTriggerSignatureIncluded.yes : Logger.HoundEventGroup.SmsSendTriggerSignatureIncluded.no,
                ActivityRecognitionUtil.getLongProbableActivitiesString(),
                ActivityRecognitionUtil.getShortProbableActivitiesString()
        );
        sendMessage();
    }

    @Override
    public void onActionCancel() {
    }

    /**
     * Both conditions are needed: at least one resolved phone-number chip and a non-empty body;
     * missing-name chips alone do not enable the button.
     */
    private boolean hasSufficientContentToSend() {
        return !toValidContactView.getValidContacts(ValidPhoneNumber.class).isEmpty() &&
                !TextUtils.isEmpty(messageView.getEditText().getText());
    }

    private enum State {
        COMPOSE,
        SENT
    }

    /**
     * Copies the numbers into a list of their supertype, so the chips view can take them.
     */
    private static List<ValidContact> validNumbersToValidContacts(List<ValidPhoneNumber> validPhoneNumbers) {
        List<ValidContact> validContacts = new ArrayList<ValidContact>(validPhoneNumbers.size());
        validContacts.addAll(validPhoneNumbers);
        return validContacts;
    }

    private static List<ValidPhoneNumber> validContactsToValidNumbers(List<ValidContact> validContacts) {
        List<ValidPhoneNumber> validPhoneNumbers = new ArrayList<>(validContacts.size());
        for (ValidContact validContact : validContacts) {
            // Downcasts each contact, so a contact that is not a ValidPhoneNumber throws
            // ClassCastException.
            validPhoneNumbers.add((ValidPhoneNumber) validContact);
        }
        return validPhoneNumbers;
    }

}
