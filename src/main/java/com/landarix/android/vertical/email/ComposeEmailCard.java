/*
 * Shows an editable email draft built from a command result, lets the user change recipients,
 * subject and body, and hands the draft to an external mail app through a compose intent. The
 * draft and the optional sent result travel in the fragment arguments, and onSaveInstanceState
 * writes the edited draft back there, so a recreated card starts from the last edits. A three-step
 * state tracks the hand-off: sendEmail moves COMPOSE to PENDING_SEND, onStop turns a pending send
 * into SENT, and onResume drops a pending send back to COMPOSE. The configured signature is
 * appended when the draft is shown and stripped when edits are folded back into the model, with a
 * Config flag recording whether the user deleted it.
 */
package com.landarix.android.vertical.email;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.text.util.Rfc822Tokenizer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.android.ex.chips.BaseRecipientAdapter;
import com.android.ex.chips.RecipientEditTextView;
import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.android.app.R;
import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.app.Permission;
import com.landarix.android.vertical.addressbook.view.ValidContactRecipientEditText;
import com.landarix.android.vertical.common.ActionTimerFragment;
import com.landarix.android.vertical.common.ResponseVerticalPage;
import com.landarix.android.vertical.common.VerticalFactoryCommandKind;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.android.vertical.common.view.FloatingHintFieldEditText;
import com.landarix.android.vertical.email.dialog.DiscardEmailDialogFragment;
import com.landarix.android.vertical.email.util.EmailUtil;
import com.landarix.core.HoundMapper;
import com.landarix.core.ParseException;
import com.landarix.core.model.common.ValidContact;
import com.landarix.core.model.common.VerticalState;
import com.landarix.core.model.email.ComposeEmail;
import com.landarix.core.model.email.Email;
import com.landarix.core.model.email.EmailAddressField;
import com.landarix.core.model.email.SendEmailVerticalState;
import com.landarix.core.model.email.ValidEmail;
import com.landarix.core.model.sdk.CommandResultInterface;
import com.landarix.core.model.sdk.DynamicResponse;

import java.util.ArrayList;
import java.util.List;

public class ComposeEmailCard extends ResponseVerticalPage implements ActionTimerFragment.ActionTimerFragmentCallback {

    /**
     * Argument key for the parceled draft; onCreate reads it and onSaveInstanceState overwrites it
     * with the edited model.
     */
    private static final String PARCELED_DATA = "parceled_model";
    private static final String PARCELED_SENT_EMAIL_RESULT = "parceled_sent_email_result";
    /**
     * Saved-state key for whether the card had reached SENT; onViewCreated reads it to rebuild the
     * sent layout after recreation.
     */
    private static final String EXTRA_EMAIL_SENT = "extra_email_sent";
    private static final String EXTRA_INSTANCE_STATE_RESTORED = "instance_state_restored";
    /**
     * The draft being edited; its Email object is changed in place by updateModelState and the
     * signature helpers.
     */
    private ComposeEmail model;
    /**
     * Result to report once the email counts as sent; may be null when the command carried none.
     */
    private DynamicResponse sentEmailResult;

    private TextView actionButtonTextView;

    /**
     * Holds the compose fields until the card is sent, when its children are moved into
     * postSendContentContainer.
     */
    private ViewGroup contentContainer;
    private FloatingHintFieldEditText subjectView;
    private FloatingHintFieldEditText messageView;
    private ValidContactRecipientEditText toValidContactView;
    private ValidContactRecipientEditText ccValidContactView;
    private ValidContactRecipientEditText bccValidContactView;

    private ViewGroup postSendContentContainer;

    private View actionButtonFrame;
    private View actionButtonDivider;

    private android.view.View postSendFrame;
    /**
     * Clickable area over the sent layout; once sent, tapping it launches the compose intent
     * again.
     */
    private android.view.View postSendFrameTouchArea;

    /**
     * COMPOSE while editing, PENDING_SEND between launching the compose intent and this card
     * stopping or resuming, SENT after the sent layout is built.
     */
    private State state = State.COMPOSE;

    private enum State {
        COMPOSE,
        PENDING_SEND,
        SENT,
    }

    /**
     * Parses the command's native data into a ComposeEmail and reads the optional SentEmailResult
     * extra field into a DynamicResponse; parse failures reach the caller as ParseException.
     */
    public static ComposeEmailCard newInstance(CommandResultInterface commandResult) throws ParseException {
        JsonNode commandResultNativeData = VerticalFactoryCommandKind.getNativeDataSafe(commandResult);
        ComposeEmail data = HoundMapper.get().read(commandResultNativeData, ComposeEmail.class);

        // SentEmailResult is optional; when absent the card keeps a null result, and
        // updateConversationStateToSent then clears the conversation state when the card reaches
        // the sent state.
        Object sentEmailResultObj = commandResult.getExtraFields().get("SentEmailResult");
        DynamicResponse sentEmailResult =
                sentEmailResultObj != null
                        ? HoundMapper.get().read(sentEmailResultObj, DynamicResponse.class)
                        : null;

        return newInstance(data, sentEmailResult);
    }

    /**
     * Stores both values as parcels in the arguments bundle, which onCreate reads back; the sent
     * result is wrapped even when it is null.
     */
    public static ComposeEmailCard newInstance(ComposeEmail data, DynamicResponse sentEmailResult) {
        ComposeEmailCard fragment = new ComposeEmailCard();

        Bundle args = new Bundle();
        args.putParcelable(PARCELED_DATA, HoundParcels.wrap(data));
        args.putParcelable(PARCELED_SENT_EMAIL_RESULT, HoundParcels.wrap(sentEmailResult));
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public String getSubContentType() {
        return EmailVerticalFactory.EmailCommandKind.COMPOSE_EMAIL.getJsonValue();
    }


    /**
     * Contact access backs the recipient suggestion adapters set up in
     * initializeRecipientEditTextView.
     */
    @Override
    public Permission getRequiredPermission() {
        return Permission.READ_CONTACTS;
    }

    @Override
    public String getContentType() {
        return EmailVerticalFactory.commandKind;
    }

    /**
     * Reads the model from the arguments rather than the saved bundle, so after recreation it gets
     * the draft written by onSaveInstanceState, not the original command data.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        model = (ComposeEmail) HoundParcels.unwrap(getArguments().getParcelable(PARCELED_DATA));

        Parcelable sentEmailResultParcel = getArguments().getParcelable(PARCELED_SENT_EMAIL_RESULT);
        sentEmailResult = (DynamicResponse) HoundParcels.unwrap(sentEmailResultParcel);
    }

    @Override
    protected View onCreateCardView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds every view the card later changes; initializeRecipientEditTextView must run before
        // the fields are filled in onViewCreated.
        ViewGroup cardView = (ViewGroup) inflater.inflate(R.layout.v_email_compose, container, false);

        actionButtonDivider = cardView.findViewById(R.id.action_button_divider);
        actionButtonFrame = cardView.findViewById(R.id.send_button_frame);
        actionButtonTextView = (TextView) cardView.findViewById(R.id.send_button_content);

        subjectView = (FloatingHintFieldEditText) cardView.findViewById(R.id.subject);
        messageView = (FloatingHintFieldEditText) cardView.findViewById(R.id.message);


        toValidContactView = (ValidContactRecipientEditText) cardView.findViewById(R.id.email_to_recipient_edit_text);
        ccValidContactView = (ValidContactRecipientEditText) cardView.findViewById(R.id.email_cc_recipient_edit_text);
        bccValidContactView = (ValidContactRecipientEditText) cardView.findViewById(R.id.email_bcc_recipient_edit_text);

        initializeRecipientEditTextView(toValidContactView);
        initializeRecipientEditTextView(ccValidContactView);
        initializeRecipientEditTextView(bccValidContactView);

        contentContainer = (ViewGroup) cardView.findViewById(R.id.content_container);

        postSendContentContainer = (ViewGroup) cardView.findViewById(R.id.post_send_content_container);
        postSendFrame = cardView.findViewById(R.id.post_send_frame);
        postSendFrameTouchArea = cardView.findViewById(R.id.post_send_frame_touch_area);

        return cardView;
    }

    /**
     * Fills the fields from the model, picks the field to focus and wires the send button;
     * restoring the sent layout comes last, so its click listener replaces the send listener set
     * just before.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        toValidContactView.setHint(getString(R.string.v_email_to));
        ccValidContactView.setHint(getString(R.string.v_email_cc));
        bccValidContactView.setHint(getString(R.string.v_email_bcc));

        Email email = model.getEmailContent();
        // Set by any of the To, Cc or Bcc fields having unambiguous recipients, not only by To.
        boolean anyToRecipients = false;
        if (EmailUtil.hasUnambiguousRecipients(email.getTo())) {
            anyToRecipients = true;
            toValidContactView.addMissingContactNames(email.getTo().getMissingEmails());
            toValidContactView.addValidContacts(validEmailsToValidContacts((email.getTo().getValidEmails())));
        }
        if (EmailUtil.hasUnambiguousRecipients(email.getCc())) {
            anyToRecipients = true;
            ccValidContactView.addMissingContactNames(email.getCc().getMissingEmails());
            ccValidContactView.addValidContacts(validEmailsToValidContacts(email.getCc().getValidEmails()));
        }
        if (EmailUtil.hasUnambiguousRecipients(email.getBcc())) {
            anyToRecipients = true;
            bccValidContactView.addMissingContactNames(email.getBcc().getMissingEmails());
            bccValidContactView.addValidContacts(validEmailsToValidContacts(email.getBcc().getValidEmails()));
        }

        // Cc and Bcc rows stay hidden unless the command supplied recipients for them.
        ccValidContactView.setVisibility(EmailUtil.hasUnambiguousRecipients(email.getCc()) ? View.VISIBLE : View.GONE);
        bccValidContactView.setVisibility(EmailUtil.hasUnambiguousRecipients(email.getBcc()) ? View.VISIBLE : View.GONE);

        subjectView.getEditText().setText(model.getEmailContent().getSubject());

        // A draft with no body starts fresh, so the removed-by-user flag is cleared and the
        // signature is appended below.
        if (TextUtils.isEmpty(model.getEmailContent().getBody())) {
            Config.get().setSmsEmailSignatureRemovedByUser(false);
        }

        // The model keeps the body with the signature added, so the focus checks below see it as
        // non-empty whenever a signature was added.
        model.getEmailContent().setBody(appendSignatureToBodyIfNeeded(model.getEmailContent().getBody()));
        messageView.getEditText().setText(model.getEmailContent().getBody());

        // Focus goes to the first empty section in To, subject, body order; for example, with
        // recipients, subject "Lunch" and an empty body that got no signature, the message field
        // is focused.
        boolean focused = true;
        boolean allSectionsPopulated;
        boolean subjectIsEmpty = true;
        boolean messageIsEmpty = true;

        if (!anyToRecipients) {
            toValidContactView.requestFocus();
            focused = false;
        } else if (model.getEmailContent().getSubject() != null && !model.getEmailContent().getSubject().isEmpty()) {
            subjectIsEmpty = false;
            if (model.getEmailContent().getBody() != null && !model.getEmailContent().getBody().isEmpty()) {
                messageIsEmpty = false;
            } else {
                messageView.requestFocus();
                focused = false;
            }
        } else {
            subjectView.requestFocus();
            focused = false;
        }
        allSectionsPopulated = anyToRecipients && !subjectIsEmpty && !messageIsEmpty;
        if (allSectionsPopulated && !focused) {
            postSendFrameTouchArea.requestFocus();
        }

        configureMessageFieldFocusListener(messageView);

        actionButtonFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendEmail();
            }
        });

        // Only a saved bundle holding true for the sent key rebuilds the sent layout; a first show
        // or a bundle without the key stays in compose mode.
        if (savedInstanceState != null && savedInstanceState.containsKey(EXTRA_EMAIL_SENT)
                && savedInstanceState.getBoolean(EXTRA_EMAIL_SENT)) {
            updateCardToSentState();
        }

    }

    /**
     * While the message field has focus the divider turns blue and thick and the field shows all
     * lines; on losing focus it returns to grey, thin and three lines.
     */
    private void configureMessageFieldFocusListener(final FloatingHintFieldEditText messageView) {
        EditText messageViewEditText = messageView.getEditText();
        final View.OnFocusChangeListener messageFieldExistingListener = messageViewEditText.getOnFocusChangeListener();
        View.OnFocusChangeListener messageFieldFocusListener = new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // We need to maintain the existing OnFocusListener and trigger it
                if (messageFieldExistingListener != null) {
                    messageFieldExistingListener.onFocusChange(view, hasFocus);
                }
                actionButtonDivider.setBackgroundColor(getResources().getColor(hasFocus ? R.color.c_blue_3 : R.color.grey_6));
                setActionButtonDividerThick(hasFocus);

                messageView.getEditText().setMaxLines(hasFocus ? Integer.MAX_VALUE : 3);
            }
        };
        messageViewEditText.setOnFocusChangeListener(messageFieldFocusListener);
    }

    /**
     * Swaps the divider height between the selected and normal dimensions; the cast requires the
     * divider to sit in a FrameLayout.
     */
    private void setActionButtonDividerThick(boolean thick) {
        FrameLayout.LayoutParams actionButtonParams = (android.widget.FrameLayout.LayoutParams) actionButtonDivider
                .getLayoutParams();
        actionButtonParams.height = getResources().getDimensionPixelSize(
                thick ? R.dimen.v_email_action_button_div_height_selected : R.dimen.v_email_action_button_div_height);
        actionButtonDivider.setLayoutParams(actionButtonParams);
    }

    /**
     * Opens the main screen of the device's mail app through the CATEGORY_APP_EMAIL launcher
     * category.
     */
    private void openMailApp() {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_APP_EMAIL);
        startActivity(intent);
    }

    /**
     * Each recipient field splits its text into chips with an RFC 822 tokenizer and gets
     * suggestions from an empty anonymous subclass of BaseRecipientAdapter.
     */
    private void initializeRecipientEditTextView(ValidContactRecipientEditText recipientEditTextView) {
        RecipientEditTextView ev = (RecipientEditTextView) recipientEditTextView.getEditText();
        ev.setTokenizer(new Rfc822Tokenizer());

        BaseRecipientAdapter recipientAdapter = new BaseRecipientAdapter(0,
                getActivity()) {
        };

        ev.setAdapter(recipientAdapter);
    }

    /**
     * Records whether the card is SENT, folds the on-screen edits into the model, and writes the
     * model into the arguments so onCreate picks it up after recreation.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(EXTRA_INSTANCE_STATE_RESTORED, true);
        outState.putBoolean(EXTRA_EMAIL_SENT, state == State.SENT);

        Email emailContent = model.getEmailContent();
        updateModelState(emailContent);
        model.setEmailContent(emailContent);
        getArguments().putParcelable(PARCELED_DATA, HoundParcels.wrap(model));
    }

    /**
     * Copies the three recipient fields, the subject and the signature-free body from the views
     * into the Email; stripping the body also updates the removed-by-user flag as a side effect.
     */
    private void updateModelState(Email emailContent) {
        emailContent.setTo(updateRecipientFieldState(emailContent.getTo(), toValidContactView));
        emailContent.setCc(updateRecipientFieldState(emailContent.getCc(), ccValidContactView));
        emailContent.setBcc(updateRecipientFieldState(emailContent.getBcc(), bccValidContactView));
        emailContent.setBody(stripSignatureFromBody());
        emailContent.setSubject(subjectView.getEditText().getText().toString());
    }

    /**
     * If the body still ends with the signature, the user kept it: the flag is cleared and the
     * signature plus one preceding character is cut. Example: signature "Sent from phone" (15
     * chars) and body "Hi\nSent from phone" (18) give substring(0, 2), "Hi". A body equal to the
     * signature becomes empty, and an empty signature leaves the body as is. A body without the
     * signature at its end sets the flag so it is not added again.
     */
    private String stripSignatureFromBody() {
        String messageBody = messageView.getEditText().getText().toString();
        String signature = Config.get().getSmsEmailSignature();
        if (messageBody.endsWith(signature)) {
            Config.get().setSmsEmailSignatureRemovedByUser(false);
            // Subtract 1 to strip off newline
            if (messageBody.length() == signature.length()) {
                messageBody = "";
            } else if (!signature.isEmpty()) {
                messageBody = messageBody.substring(0, messageBody.length() - (signature.length() + 1));
            }
        } else {
            Config.get().setSmsEmailSignatureRemovedByUser(true);
        }
        return messageBody;
    }

    /**
     * Uses an empty signature when signatures are disabled, and does nothing once the user has
     * removed it. An empty body becomes the signature; a body not already ending with it gets a
     * newline and the signature, so "Hi" with signature "S" gives "Hi\nS". With an empty signature
     * a non-empty body is unchanged, because every string ends with "".
     */
    private String appendSignatureToBodyIfNeeded(String emailBody) {
        String signature;
        if (Config.get().isSmsEmailSignatureEnabled()) {
            signature = Config.get().getSmsEmailSignature();
        } else {
            signature = "";
        }
        if (!Config.get().isSmsEmailSignatureRemovedByUser()) {
            if (TextUtils.isEmpty(emailBody)) {
                emailBody = signature;
            } else if (!emailBody.endsWith(signature)) {
                emailBody = emailBody + '\n' + signature;
            }
        }
        return emailBody;
    }

    /**
     * Builds a fresh field: the old value only supplies the disambiguation list, because valid and
     * missing entries are then replaced by what the recipient view now holds. A null old value
     * leaves the disambiguation list unset.
     */
    private EmailAddressField updateRecipientFieldState(EmailAddressField emails,
                                                        ValidContactRecipientEditText recipientEditTextView) {
        EmailAddressField updatedValue = new EmailAddressField();
        if (emails != null) {
            updatedValue.setMissingEmails(emails.getMissingEmails());
            updatedValue.setValidEmails(emails.getValidEmails());
            updatedValue.setDisambiguateEmails(emails.getDisambiguateEmails());
        }
        updatedValue.setValidEmails(validContactsToValidEmails(recipientEditTextView.getValidContacts(ValidEmail.class)));
        updatedValue.setMissingEmails(recipientEditTextView.getMissingContactNames());
        return updatedValue;
    }

    /**
     * Folds the current edits into the model, adds back the signature that updateModelState
     * stripped, and launches the compose intent with the result.
     */
    private void sendEmail() {
        Email emailContent = model.getEmailContent();

        updateModelState(emailContent);

        if (!Config.get().isSmsEmailSignatureRemovedByUser()) {
            emailContent.setBody(appendSignatureToBodyIfNeeded(emailContent.getBody()));
        }

        EmailUtil.IntentComposeContent composeContent = EmailUtil.IntentComposeContent.fromEmailModel(emailContent);

        EmailUtil.startEmailComposeIntent(getActivity(), composeContent);

        // A resend from the sent card stays SENT, so the later onStop and onResume leave the sent
        // layout alone.
        if (state != State.SENT) {
            state = State.PENDING_SEND;
        }
    }

    /**
     * Passes the conversation state from the sent result to the vertical callbacks, or null when
     * either the result or its state is missing.
     */
    private void updateConversationStateToSent(DynamicResponse sentEmailResult) {
        JsonNode resultConvState = sentEmailResult != null ? sentEmailResult
                .getConversationState() : null;
        if (resultConvState != null) {
            getVerticalCallbacks().setConversationState(resultConvState);
        } else {
            // Ensure we clear out the old card state if there is no new state
            getVerticalCallbacks().setConversationState(null);
        }
    }

    /**
     * Stopping while a send is pending means the compose intent covered this card, so the email is
     * treated as sent.
     */
    @Override
    public void onStop() {
        super.onStop();

        if (state == State.PENDING_SEND) {
            updateCardToSentState();
        }
    }

    /**
     * Moves the compose fields into the post-send container disabled, turns the action button into
     * "open mail app" or "resend", and reports the sent conversation state.
     */
    private void updateCardToSentState() {
        state = State.SENT;
        exitMode();

        // Remove all views from the compose page and add them to the post
        // send container.
        while (contentContainer.getChildCount() > 0) {
            View child = contentContainer.getChildAt(0);
            child.setEnabled(false);
            contentContainer.removeView(child);
            postSendContentContainer.addView(child);
        }

        toValidContactView.setEnabled(false);

        contentContainer.setVisibility(View.GONE);
        postSendFrame.setVisibility(View.VISIBLE);
        postSendFrameTouchArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendEmail();
            }
        });

        // Checked once here; the listener below uses the captured value, not a fresh check at
        // click time.
        final boolean openEmailAppSupported = EmailUtil.systemDefaultEmailAppIsSet(getActivity());
        actionButtonTextView.setText(getString(openEmailAppSupported ? R.string.v_email_open_mail_app : R.string.v_email_resend));
        if (openEmailAppSupported) {
            actionButtonTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_email_blue, 0, 0, 0);
        }
        actionButtonFrame.setEnabled(true);
        actionButtonFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (openEmailAppSupported) {
                    openMailApp();
                } else {
                    sendEmail();
                }
            }
        });
        setActionButtonDividerThick(false);

        updateConversationStateToSent(sentEmailResult);
    }

    private void showDiscardEmailDialog() {
        String response = getTranscription();
        String fixedTranscription = getFixedTranscription();
        DiscardEmailDialogFragment.newInstance(response, fixedTranscription)
                .show(getFragmentManager(), "DiscardMessageDialogFragment");

    }

    /**
     * Resuming before any onStop means the compose intent never covered the card, so a pending
     * send goes back to COMPOSE; a card already made SENT by onStop is left alone.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (state == State.PENDING_SEND) {
            state = State.COMPOSE;
        }
    }

    /**
     * Reports the draft as currently shown, with the signature removed from the body, at the
     * COMPOSING step; the model's Email is changed in place as a side effect.
     */
    @Override
    public VerticalState getVerticalState() {
        SendEmailVerticalState state = new SendEmailVerticalState();
        state.setCompositionStep(SendEmailVerticalState.CompositionStep.COMPOSING);

        Email emailContent = model.getEmailContent();

        emailContent.setBody(appendSignatureToBodyIfNeeded(emailContent.getBody()));
        updateModelState(emailContent);
        state.setEmailContent(emailContent);

        return state;
    }

    /**
     * When the draft is marked to send now, a single-action timer shows a sending message, allows
     * no action after a cancel and dismisses itself; on completion onActionComplete launches the
     * compose intent.
     */
    @Override
    protected ActionTimerFragment.Builder createActionTimer() {
        if (model.isSendEmailNow()) {
            ActionTimerFragment.Builder builder = new ActionTimerFragment.Builder();
            builder.setProgressText(getString(R.string.v_email_sending_dot_dot_dot));
            builder.setSingleAction(true);
            builder.setAllowActionAfterCancel(false);
            builder.setDismissWhenDone(true);
            return builder;
        } else {
            return super.createActionTimer();
        }
    }

    /**
     * The timer finishing launches the compose intent, just as tapping the send button does.
     */
    @Override
    public void onActionComplete() {
        sendEmail();
    }

    @Override
    public void onActionCancel() {
        // If Cancelled, we just stay on the card and let the user edit/send
        // like normal.
    }

    /**
     * Widens the list type without changing elements.
     */
    private static List<ValidContact> validEmailsToValidContacts(List<ValidEmail> in) {
        List<ValidContact> out = new ArrayList<ValidContact>(in.size());
        out.addAll(in);
        return out;
    }

    /**
     * Every element must be a ValidEmail, or the cast throws ClassCastException.
     */
    private static List<ValidEmail> validContactsToValidEmails(List<ValidContact> in) {
        List<ValidEmail> out = new ArrayList<ValidEmail>(in.size());
        for (ValidContact t : in) {
            out.add((ValidEmail) t);
        }
        return out;
    }

}
