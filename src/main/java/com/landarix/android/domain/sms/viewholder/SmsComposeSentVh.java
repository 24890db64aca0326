/*
 * A list item that shows an editable SMS draft (recipients and body) with either a Send button or
 * a sending overlay. bind fills the views from a SendSms, may append a signature, and attaches one
 * shared TextWatcher. On every edit, that watcher pushes the view contents into the model through
 * SmsModelSynchronizer and rechecks whether Send is enabled. reset detaches the watcher, ends
 * synchronization and clears the views, so bind and reset must alternate. The click listener from
 * getClickListener validates the draft, flags the model as sending and hands the message to
 * SmsUtils for sharing.
 */
package com.landarix.android.domain.sms.viewholder;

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
import android.view.ViewPropertyAnimator;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.MultiAutoCompleteTextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.android.ex.chips.BaseRecipientAdapter;
import com.android.ex.chips.RecipientEditTextView;
import com.landarix.android.R;
import com.landarix.android.appcommon.util.Util;
import com.landarix.android.domain.sms.SmsLogger;
import com.landarix.android.domain.sms.signature.SmsSignaturePredicate;
import com.landarix.android.domain.sms.util.SmsUtils;
import com.landarix.android.two.addressbook.view.FloatingHintFieldEditText;
import com.landarix.android.two.addressbook.view.ValidContactRecipientEditText;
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
     * The overlay fades between 0.9 and 0 alpha over 250 ms in either direction.
     */
    private static final float SENDING_OVERLAY_ALPHA_VISIBLE = 0.9f;
    private static final float SENDING_OVERLAY_ALPHA_INVISIBLE = 0.0f;
    private static final long SENDING_OVERLAY_ANIMATION_DURATION_MS = 250L;

    private final SmsSignaturePredicate signaturePredicate;
    /**
     * Created in the constructor; bind calls init and reset calls destroy, so the synchronizer
     * only works while an item is bound.
     */
    private final SmsModelSynchronizer modelSynchronizer;

    /**
     * Field initializers run after the super constructor returns, so itemView is already set here,
     * and these views exist before the constructor body uses them.
     */
    ValidContactRecipientEditText recipientView = (ValidContactRecipientEditText) itemView.findViewById(R.id.message_to_recipient_edit_text);

    FloatingHintFieldEditText messageView = (FloatingHintFieldEditText) itemView.findViewById(R.id.message);
    FrameLayout sendView = (FrameLayout) itemView.findViewById(R.id.send_button_frame);
    HoundTextView sendTextView = (HoundTextView) itemView.findViewById(R.id.send_button_content);
    View actionButtonDivider = itemView.findViewById(R.id.action_button_divider);
    HoundTextView sendingOverlay = (HoundTextView) itemView.findViewById(R.id.send_overlay);

    /**
     * The inner EditText of messageView, assigned in the constructor before initMessageView reads
     * it.
     */
    private final EditText messageEditText;

    public SmsComposeSentVh(ViewGroup parent, int layoutId, SmsSignaturePredicate signaturePredicate) {
        super(parent, layoutId);

        // recipientView and messageView are already filled by the field initializers at this
        // point, so the synchronizer receives real views.
        modelSynchronizer = new SmsModelSynchronizer(recipientView, messageView, signaturePredicate);

        this.signaturePredicate = signaturePredicate;
        this.messageEditText = messageView.getEditText();

        Context context = parent.getContext();
        // initMessageView relies on messageEditText having been assigned just above.
        initRecipientsView(context);
        initMessageView(context);
    }

    @Override
    public ResponseVh.FixtureType[] getFixtures() {
        // Only the ActionTimer fixture is declared, which is served by isTimerEnabled and the
        // action methods below.
        return new ResponseVh.FixtureType[]{ResponseVh.FixtureType.ActionTimer};
    }

    /**
     * Configures the {@link RecipientEditTextView} to use the default adapter
     */
    private void initRecipientsView(Context context) {
        // Entries are split on commas, and suggestions come from an adapter querying phone
        // numbers.
        RecipientEditTextView editText = ((RecipientEditTextView) recipientView.getEditText());
        editText.setTokenizer(new MultiAutoCompleteTextView.CommaTokenizer());
        BaseRecipientAdapter adapter = new BaseRecipientAdapter(BaseRecipientAdapter.QUERY_TYPE_PHONE, context) {
        };
        editText.setAdapter(adapter);
    }

    private void initMessageView(Context context) {
        // Any listener the field already installed is kept and called first, so its behaviour
        // still runs alongside the divider and line changes.
        View.OnFocusChangeListener existingFocusChangeListener = messageEditText.getOnFocusChangeListener();
        View.OnFocusChangeListener messageFocusChangeListener = (v, hasFocus) -> {

            if (existingFocusChangeListener != null)
                existingFocusChangeListener.onFocusChange(v, hasFocus);

            actionButtonDivider.setBackgroundColor(ContextCompat.getColor(context,
                    (hasFocus) ? com.miderio.android.utils.R.color.c_blue_3 : com.miderio.android.utils.R.color.grey_6));
            setActionButtonDividerThick(context, hasFocus);

            // When unfocused, the body is capped at 3 lines; when focused, it grows without limit.
            messageEditText.setMaxLines((hasFocus) ? Integer.MAX_VALUE : 3);
        };
        messageEditText.setOnFocusChangeListener(messageFocusChangeListener);
    }

    @Override
    public void bind(SendSms data, CommandIdentity identity) {
        super.bind(data, identity);

        // The same watcher instance is added to both fields here and removed in reset; binding
        // twice without a reset would attach it twice.
        recipientView.getEditText().addTextChangedListener(textWatcher);
        messageView.getEditText().addTextChangedListener(textWatcher);

        // This must come before setRecipients and setMessage, because those edits fire the
        // watcher, and synchronize only does its work once a model and identity are set.
        modelSynchronizer.init(data, identity);

        Context context = itemView.getContext();
        Sms smsContent = data.getSmsContent();
        SmsAddressField toField = null;
        SpannableStringBuilder body = new SpannableStringBuilder();
        // With no SMS content, the recipients are cleared and the body stays empty.
        if (smsContent != null) {
            toField = smsContent.getTo();
            body.append(smsContent.getBody());
        }

        // append signature
        if (signaturePredicate.shouldAppendSignature()) {
            signaturePredicate.notifySignatureAppended(true);
            body = SmsUtils.appendSignature(context, body.toString());
        }

        setRecipients(toField);
        setMessage(body);

        // State is restored without animation, since bind reflects existing state rather than a
        // user action.
        if (data.isSending()) {
            bindSending(context, false);
        } else {
            bindComposing(context, false);
        }
    }

    /**
     * The model is not read; this only switches the views to the sending state without animation.
     */
    public void bindSent(final SendSms model) {
        bindSending(itemView.getContext(), false);
    }

    @Override
    public void reset() {
        super.reset();

        // The watcher is removed before the clearing steps below, so those edits do not try to
        // synchronize with a synchronizer that destroy has just reset.
        recipientView.getEditText().removeTextChangedListener(textWatcher);
        messageView.getEditText().removeTextChangedListener(textWatcher);

        modelSynchronizer.destroy();

        setRecipients((SmsAddressField) null);

        messageEditText.setText("");

        // Undoes the hiding done by bindSending, so a recycled view starts out with the button
        // shown.
        actionButtonDivider.setVisibility(View.VISIBLE);
        sendView.setVisibility(View.VISIBLE);
    }

    /**
     * With animate set, the overlay starts visible and fades out, becoming GONE when the fade
     * ends; otherwise it is hidden at once. The only caller shown passes false.
     */
    private void bindComposing(Context context, boolean animate) {

        if (animate) {
            sendingOverlay.setVisibility(View.VISIBLE);
            sendingOverlay.setAlpha(SENDING_OVERLAY_ALPHA_VISIBLE);

            ViewPropertyAnimator overlayAnimator = sendingOverlay.animate();
            overlayAnimator.alpha(SENDING_OVERLAY_ALPHA_INVISIBLE)
                    .setDuration(SENDING_OVERLAY_ANIMATION_DURATION_MS)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);

                            sendingOverlay.setVisibility(View.GONE);
                        }
                    }).start();
        } else {
            sendingOverlay.setAlpha(SENDING_OVERLAY_ALPHA_INVISIBLE);
            sendingOverlay.setVisibility(View.GONE);
        }

        setActionButtonDividerThick(context, true);
        actionButtonDivider.setVisibility(View.VISIBLE);
        // The enabled state depends on the current recipients and body, so it is recomputed
        // whenever composing is shown.
        refreshSendEnabled();
        sendTextView.setText(context.getString(R.string.sms_send));
        sendTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.two_ic_sms_send, 0, 0, 0);

        sendView.setVisibility(View.VISIBLE);
        // This button does not send directly; it starts a text search with the sms_send_query
        // string through OmniSearchCallback.
        sendView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Kick off a send action through OmniSearch
                String sendQuery = v.getContext().getString(R.string.sms_send_query);
                TextSearchPlan query = new TextSearchPlan.Builder(TextSearchPlan.URI, sendQuery)
                        .setSearchFlowSource(SearchFlowSourceKt.SOURCE_OTHER)
                        .build();
                OmniSearchCallback.get().performTextSearch(query);
            }
        });
    }

    /**
     * The reverse of bindComposing: the overlay ends at 0.9 alpha, while the divider and Send
     * button are hidden.
     */
    private void bindSending(Context context, boolean animate) {
        if (animate) {
            sendingOverlay.setVisibility(View.VISIBLE);
            sendingOverlay.setAlpha(SENDING_OVERLAY_ALPHA_INVISIBLE);

            ViewPropertyAnimator overlayAnimator = sendingOverlay.animate();
            // setListener(null) clears any hide-on-end listener left by bindComposing, so it
            // cannot hide the overlay after this fade-in.
            overlayAnimator.alpha(SENDING_OVERLAY_ALPHA_VISIBLE)
                    .setDuration(SENDING_OVERLAY_ANIMATION_DURATION_MS)
                    .setListener(null)
                    .start();
        } else {
            sendingOverlay.setAlpha(SENDING_OVERLAY_ALPHA_VISIBLE);
            sendingOverlay.setVisibility(View.VISIBLE);
        }

        actionButtonDivider.setVisibility(View.GONE);
        sendView.setVisibility(View.GONE);
    }

    private void setValidRecipients(List<ValidPhoneNumber> validRecipients) {
        recipientView.addValidContacts(validRecipients);
    }

    private void setInvalidRecipients(List<String> invalidRecipients) {
        recipientView.addMissingContactNames(invalidRecipients);
    }

    /**
     * All contacts are removed first, so rebinding replaces the recipients instead of adding to
     * them; valid numbers become contacts, and missing ones are shown as names.
     */
    private void setRecipients(SmsAddressField addressField) {
        recipientView.removeAllContacts();

        if (addressField != null) {
            setValidRecipients(addressField.getValidPhoneNumbers());
            setInvalidRecipients(addressField.getMissingPhoneNumbers());
        }
    }

    private void setMessage(SpannableStringBuilder body) {
        messageEditText.setText(body);
    }

    /**
     * The divider height switches between the selected and normal dimensions.
     */
    private void setActionButtonDividerThick(Context c, boolean shouldBeSelected) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) actionButtonDivider.getLayoutParams();
        int heightPx = c.getResources().getDimensionPixelSize(
                shouldBeSelected ? R.dimen.v_email_action_button_div_height_selected : R.dimen.v_email_action_button_div_height);
        params.height = heightPx;
        actionButtonDivider.setLayoutParams(params);
    }

    /**
     * A single watcher is shared by the recipient and message fields; after any change it syncs
     * the model and refreshes the Send state.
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
     * Send is enabled only with at least one valid contact and a body that is non-empty after
     * SmsUtils.unappendSignature, so text that reduces to empty there leaves Send disabled.
     */
    private void refreshSendEnabled() {
        boolean isAnyRecipientAdded = !recipientView.getValidContacts(ValidPhoneNumber.class).isEmpty();
        boolean isMessageAvailable = !TextUtils.isEmpty(
                SmsUtils.unappendSignature(
                        messageView.getEditText().getText().toString()));
        sendView.setEnabled(isAnyRecipientAdded && isMessageAvailable);
    }

    /**
     * Returns true at the first number PhoneNumberUtils accepts as a well-formed SMS address; a
     * null or empty list gives false.
     */
    private static boolean hasValidSmsAddress(List<ValidPhoneNumber> recipients) {
        if (recipients != null && !recipients.isEmpty()) {
            for (ValidPhoneNumber address : recipients) {
                if (PhoneNumberUtils.isWellFormedSmsAddress(address.getValue())) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * The message is read as typed, including any signature. A draft with no well-formed address
     * or with an empty body shows the same failure toast and returns without touching the model.
     */
    private void send(SendSms model, Context context) {

        Editable editable = messageEditText.getText();
        String message = (editable == null) ? "" : editable.toString();
        SmsLogger.INSTANCE.logSignature(message);
        List<ValidPhoneNumber> recipients = SmsUtils.getRecipients(recipientView).getValidPhoneNumbers();
        if (!hasValidSmsAddress(recipients)) {
            Util.showStyledToast(context,
                    context.getString(R.string.sms_failed_to_send_message),
                    Toast.LENGTH_LONG);
            return;
        }
        else if (TextUtils.isEmpty(message)) {
            Util.showStyledToast(context,
                    context.getString(R.string.sms_failed_to_send_message),
                    Toast.LENGTH_LONG);
            return;
        }


        // The flag is set before sharing; with isSending true, SmsModelSynchronizer stores the
        // body as typed instead of stripping the signature.
        model.setSending(true);
        bindSending(context, true);

        SmsUtils.sendSmsViaShare(context, recipients, message, signaturePredicate);
    }

    @Override
    public View.OnClickListener getClickListener(SendSms data) {
        // This listener is the path that actually sends, through send.
        return v -> {
            send(data, v.getContext());
        };
    }

    @Override
    public boolean isTimerEnabled(SendSms data) {
        // The action timer runs only when the model is marked to send right away.
        return data.isSendSmsNow();
    }

    @Override
    public int getActionDrawable() {
        return R.drawable.ic_open_action;
    }

    @Override
    public String getActionText(SendSms data) {
        return null;
    }

    @Override
    public boolean isActionButtonVisible(SendSms data) {
        return true;
    }

    /**********************
     * parcel
     **********************/
    public static class ViewState {
        /**
         * Defaults are: signature appended, not sending, empty message. The package-private flags
         * are read and set by the Parcelable wrapper in this package.
         */
        boolean isSignatureAppended = true;
        boolean isSending = false;

        public String message = "";
    }
}
