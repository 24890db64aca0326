/*
 * Shows an editable SMS draft with a recipient chip field, a message body, a send button and an
 * overlay that covers the row while the message is sending. bind fills the recipients and the body
 * from the SendSms model and appends a signature when the predicate asks for one. It also attaches
 * a shared TextWatcher that pushes edits back through SmsModelSynchronizer and re-checks whether
 * sending is allowed, then shows either the composing state or the sending state. reset removes
 * those listeners and clears the fields before the holder is rebound. The listener returned by
 * getClickListener calls send, which checks the recipients and the body, marks the model as
 * sending, fades in the overlay and hands the message to SmsUtils.sendSmsViaShare.
 */
package com.landarix.android.two.viewholder.sms;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.MultiAutoCompleteTextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.android.ex.chips.BaseRecipientAdapter;
import com.android.ex.chips.RecipientEditTextView;
import com.landarix.android.app.R;
import com.landarix.android.appcommon.util.Util;
import com.landarix.android.two.addressbook.view.FloatingHintFieldEditText;
import com.landarix.android.two.addressbook.view.ValidContactRecipientEditText;
import com.landarix.android.two.resolver.appnative.sms.SmsLogger;
import com.landarix.android.two.resolver.appnative.sms.SmsUtils;
import com.landarix.android.two.resolver.appnative.sms.signature.SmsSignaturePredicate;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.search.OmniSearchCallback;
import com.landarix.android.two.search.plan.SearchFlowSourceKt;
import com.landarix.android.two.search.plan.TextSearchPlan;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.android.two.viewholder.fixtures.ActionTimer;
import com.landarix.core.model.sms.Sms;
import com.landarix.core.model.sms.SmsAddressField;
import com.landarix.core.model.sms.ValidPhoneNumber;
import com.landarix.core.two.sms.SendSms;
import com.miderio.android.utils.view.font.HoundTextView;

import java.util.List;

public class SmsComposeSentVh extends ResponseVh<SendSms, CommandIdentity> implements ActionTimer<SendSms> {

    /**
     * The overlay moves between fully transparent and 0.9 alpha over 250 ms, in both directions.
     */
    private static final float SENDING_OVERLAY_ALPHA_INVISIBLE = 0f;
    private static final float SENDING_OVERLAY_ALPHA_VISIBLE = 0.9f;
    private static final long SENDING_OVERLAY_ANIMATION_DURATION_MS = 250;

    private final SmsSignaturePredicate signaturePredicate;
    private final SmsModelSynchronizer modelSynchronizer;

    @BindView(R.id.message_to_recipient_edit_text)
    ValidContactRecipientEditText recipientView;
    @BindView(androidx.preference.R.id.message)
    FloatingHintFieldEditText messageView;
    private EditText messageEditText;
    @BindView(R.id.send_button_frame)
    FrameLayout sendView;
    @BindView(R.id.send_button_content)
    HoundTextView sendTextView;
    @BindView(R.id.action_button_divider)
    View actionButtonDivider;
    @BindView(R.id.send_overlay)
    HoundTextView sendingOverlay;

    /**
     * One watcher instance serves both the recipient field and the message field. Because it is
     * the same instance, reset can remove it from both. After any edit it copies the view contents
     * into the model and then recomputes whether the send button is enabled.
     */
    private final TextWatcher textWatcher = new TextWatcher() {


        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            modelSynchronizer.synchronize(itemView.getContext());
            refreshSendEnabled();
        }
    };

    /**
     * Holds per-holder UI state. Its package-private fields are read and written directly by the
     * Parcelable wrapper in this package.
     */
    public static class ViewState {
        boolean isSignatureAppended = true;// The default value for isSignatureAppended is 'true'.
        boolean isSending = false;
        public String message = "";
    }

    public SmsComposeSentVh(ViewGroup parent, int layoutId, SmsSignaturePredicate signaturePredicate) {
        super(parent, layoutId);
        // recipientView and messageView are used here right after super returns, so they must
        // already be bound by that point.
        modelSynchronizer = new SmsModelSynchronizer(recipientView, messageView, signaturePredicate);
        this.signaturePredicate = signaturePredicate;

        // The inner EditText is cached because the focus listener, send and reset all work on it.
        messageEditText = messageView.getEditText();

        Context context = parent.getContext();

        initRecipientsView(context);

        initMessageView(context);
    }

    private void initRecipientsView(final Context context) {
        final RecipientEditTextView editText = (RecipientEditTextView) recipientView.getEditText();
        // CommaTokenizer makes each comma-separated entry its own token. The phone query type
        // makes the adapter suggest phone numbers.
        editText.setTokenizer(new MultiAutoCompleteTextView.CommaTokenizer());
        editText.setAdapter(new BaseRecipientAdapter(BaseRecipientAdapter.QUERY_TYPE_PHONE, context) {
        });
    }

    private void initMessageView(final Context context) {
        // The listener already on the field is captured and called first, so its behaviour keeps
        // working alongside the divider and line-count changes.
        final View.OnFocusChangeListener existingFocusChangeListener = messageEditText.getOnFocusChangeListener();

        View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (existingFocusChangeListener != null) {
                    existingFocusChangeListener.onFocusChange(view, hasFocus);
                }

                // On focus the divider turns blue and thick and the message has no line cap. On
                // blur the divider turns grey and thin and the message shows at most 3 lines.
                actionButtonDivider.setBackgroundColor(ContextCompat.getColor(context,
                        hasFocus ? com.android.ex.chips.R.color.c_blue_3 : com.android.ex.chips.R.color.grey_6));
                setActionButtonDividerThick(context, hasFocus);
                messageEditText.setMaxLines(hasFocus ? Integer.MAX_VALUE : 3);
            }
        };
        messageEditText.setOnFocusChangeListener(focusChangeListener);
    }

    @Override
    public View.OnClickListener getClickListener(final SendSms model) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                send(model, view.getContext());
            }
        };
    }

    @Override
    public void bind(final SendSms model, final CommandIdentity response) {
        super.bind(model, response);

        // These listeners are added on each bind and removed in reset.
        recipientView.getEditText().addTextChangedListener(textWatcher);
        messageView.getEditText().addTextChangedListener(textWatcher);

        // init runs before the text is set below, because setting the text fires the watcher just
        // added, and that watcher calls synchronize.
        modelSynchronizer.init(model, response);

        Context context = itemView.getContext();

        Sms smsContent = model.getSmsContent();
        // When the model has no SMS content, recipients stays null, so setRecipients only clears
        // the chips, and the body starts empty.
        SmsAddressField recipients = null;

        SpannableStringBuilder message = new SpannableStringBuilder();
        if (smsContent != null) {
            recipients = smsContent.getTo();
            message.append(smsContent.getBody());
        }

        if (signaturePredicate.shouldAppendSignature()) {
            signaturePredicate.notifySignatureAppended(true);
            // The body is replaced by the SmsUtils.appendSignature result, after the predicate is
            // told that a signature was appended.
            message = SmsUtils.appendSignature(context, message.toString());
        }

        setRecipients(recipients);
        setMessage(message);

        // Binding passes isAnimated false, so a rebound row shows its state at once without
        // replaying the fade.
        if (model.isSending()) {
            bindSending(context, false);
        } else {
            bindComposing(context, false);
        }
    }

    public void bindSent(SendSms model) {
        bindSending(itemView.getContext(), false);
    }

    @Override
    public void reset() {
        super.reset();

        // The watchers come off first, so clearing the fields below triggers no synchronize or
        // refreshSendEnabled calls.
        recipientView.getEditText().removeTextChangedListener(textWatcher);
        messageView.getEditText().removeTextChangedListener(textWatcher);

        modelSynchronizer.destroy();
        setRecipients(null);
        messageEditText.setText("");
        // These two lines restore the divider and send button that bindSending hides.
        actionButtonDivider.setVisibility(View.VISIBLE);
        sendView.setVisibility(View.VISIBLE);
    }

    @Override
    public FixtureType[] getFixtures() {
        return new FixtureType[]{FixtureType.ActionTimer};
    }

    @Override
    public boolean isTimerEnabled(SendSms model) {
        // The timer fixture runs only when the model asks for the SMS to be sent now.
        return model.isSendSmsNow();
    }

    @Override
    public String getActionText(SendSms model) {
        return null;
    }

    @Override
    public int getActionDrawable() {
        return R.drawable.ic_open_action;
    }

    @Override
    public boolean isActionButtonVisible(SendSms model) {
        return true;
    }

    /**
     * When animated, the overlay fades from 0.9 to 0 and is set to GONE when the fade ends.
     * Otherwise it is hidden at once. The divider is then made thick and the send button's enabled
     * state is recomputed.
     */
    private void bindComposing(Context context, boolean isAnimated) {
        if (isAnimated) {
            sendingOverlay.setVisibility(View.VISIBLE);
            sendingOverlay.setAlpha(SENDING_OVERLAY_ALPHA_VISIBLE);
            sendingOverlay
                .animate()
                .alpha(SENDING_OVERLAY_ALPHA_INVISIBLE)
                .setDuration(SENDING_OVERLAY_ANIMATION_DURATION_MS)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        sendingOverlay.setVisibility(View.GONE);
                    }
                })
                .start();
        } else {
            sendingOverlay.setAlpha(SENDING_OVERLAY_ALPHA_INVISIBLE);
            sendingOverlay.setVisibility(View.GONE);
        }
        setActionButtonDividerThick(context, true);
        actionButtonDivider.setVisibility(View.VISIBLE);
        refreshSendEnabled();
        sendTextView.setText(context.getString(R.string.sms_send));
        sendTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.two_ic_sms_send, 0, 0, 0);
        sendView.setVisibility(View.VISIBLE);
        // A click on this button does not call send. It runs a text search for the sms_send_query
        // string through OmniSearchCallback.
        sendView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                Context context = v.getContext();
                String query = context.getString(R.string.sms_send_query);
                TextSearchPlan plan = new TextSearchPlan.Builder(TextSearchPlan.URI, query)
                    .setSearchFlowSource(SearchFlowSourceKt.SOURCE_OTHER).build();
                OmniSearchCallback.get().performTextSearch(plan);
            }
        });
    }

    private void bindSending(Context context, boolean isAnimated) {
        if (isAnimated) {
            sendingOverlay.setVisibility(View.VISIBLE);
            sendingOverlay.setAlpha(SENDING_OVERLAY_ALPHA_INVISIBLE);
            // setListener(null) clears the end listener left by bindComposing. Without this, that
            // listener would set the overlay to GONE as soon as this fade-in finished.
            sendingOverlay
                .animate()
                .alpha(SENDING_OVERLAY_ALPHA_VISIBLE)
                .setDuration(SENDING_OVERLAY_ANIMATION_DURATION_MS)
                .setListener(null)
                .start();
        } else {
            sendingOverlay.setAlpha(SENDING_OVERLAY_ALPHA_VISIBLE);
            sendingOverlay.setVisibility(View.VISIBLE);
        }
        // The divider and send button stay hidden while sending, until reset or bindComposing
        // shows them again.
        actionButtonDivider.setVisibility(View.GONE);
        sendView.setVisibility(View.GONE);
    }

    private void send(SendSms model, Context context) {
        final Editable messageBody = messageEditText.getText();
        // A null Editable is treated as an empty body. The body is logged before validation, so
        // attempts that fail the checks below are logged too.
        final String body = (messageBody == null) ? "" : messageBody.toString();

        SmsLogger.get().logSignature(body);

        SmsAddressField recipients = SmsUtils.getRecipients(recipientView);
        List<ValidPhoneNumber> validPhoneNumbers = recipients.getValidPhoneNumbers();

        // A missing well-formed recipient and an empty body both show the same toast and leave the
        // model unchanged. Unlike refreshSendEnabled, this check does not strip the signature
        // first.
        if (!hasValidSmsAddress(validPhoneNumbers)) {
            Util.showStyledToast(context, context.getString(R.string.sms_failed_to_send_message), 1);
            return;
        }

        if (TextUtils.isEmpty(body)) {
            Util.showStyledToast(context, context.getString(R.string.sms_failed_to_send_message), 1);
            return;
        }

        // The model is flagged as sending before the hand-off, so a later bind shows the sending
        // overlay.
        model.setSending(true);
        bindSending(context, true);
        SmsUtils.sendSmsViaShare(context, validPhoneNumbers, body, signaturePredicate);
    }

    private void setValidRecipients(List<ValidPhoneNumber> numbers) {
        recipientView.addValidContacts(numbers);
    }

    private void setInvalidRecipients(List<String> numbers) {
        recipientView.addMissingContactNames(numbers);
    }

    private void setRecipients(SmsAddressField recipients) {
        // Existing chips are cleared first so a rebind does not add to old ones. Valid numbers
        // become contacts, and missing numbers are added as names.
        recipientView.removeAllContacts();

        if (recipients == null) {
            return;
        }

        setValidRecipients(recipients.getValidPhoneNumbers());
        setInvalidRecipients(recipients.getMissingPhoneNumbers());
    }

    private void setMessage(SpannableStringBuilder message) {
        messageEditText.setText(message);
    }

    private void setActionButtonDividerThick(Context context, boolean isSelected) {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) actionButtonDivider
                .getLayoutParams();
        // The divider's height switches between the selected dimension and the normal one. The
        // changed params are set back on the view so that the new height takes effect.
        lp.height = context.getResources().getDimensionPixelSize(isSelected ?
                R.dimen.v_email_action_button_div_height_selected :
                R.dimen.v_email_action_button_div_height);
        actionButtonDivider.setLayoutParams(lp);
    }

    /**
     * Returns true at the first number that passes isWellFormedSmsAddress. A null list, an empty
     * list or a list with no such number returns false.
     */
    private static boolean hasValidSmsAddress(List<ValidPhoneNumber> validPhoneNumbers) {
        if (validPhoneNumbers == null || validPhoneNumbers.isEmpty()) {
            return false;
        }

        for (ValidPhoneNumber number : validPhoneNumbers) {
            if (PhoneNumberUtils.isWellFormedSmsAddress(number.getValue())) {
                return true;
            }
        }

        return false;
    }

    private void refreshSendEnabled() {
        List<ValidPhoneNumber> validEmailAddresses = recipientView.getValidContacts(ValidPhoneNumber.class);

        // remove the signature from the message, before check if the message is empty
        String message = SmsUtils.unappendSignature(messageView.getEditText().getText().toString());
        // Sending stays disabled when there are no valid contacts, or when the body contains only
        // the signature.
        boolean isSendEnabled = !validEmailAddresses.isEmpty() && !TextUtils.isEmpty(message);

        sendView.setEnabled(isSendEnabled);
    }
}
