/*
 * Renders one SMS compose card in a RecyclerView, with a recipient field, a message field and a
 * send button. The adapter holds the current SendSms model and card state and always reports a
 * single item of one view type. refreshView swaps in a new model and state and asks for item 0 to
 * be rebound. Binding then runs through the holder's bind, which fills the fields, picks which
 * view takes focus, wires listeners and animates the send overlay for the COMPOSE or SENT state.
 */
package com.landarix.android.vertical.sms;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.MultiAutoCompleteTextView;
import android.widget.TextView;

import com.android.ex.chips.BaseRecipientAdapter;
import com.android.ex.chips.RecipientEditTextView;
import com.landarix.android.app.R;
import com.landarix.android.appcommon.app.Config;
import com.landarix.android.vertical.addressbook.view.ValidContactRecipientEditText;
import com.landarix.android.vertical.common.recyclerview.ContentRvAdapter;
import com.landarix.android.vertical.common.recyclerview.RvViewInflater;
import com.landarix.android.vertical.common.recyclerview.furnishings.RvContentFurnishings;
import com.landarix.android.vertical.common.view.FloatingHintFieldEditText;
import com.landarix.android.vertical.sms.util.SmsUtils;
import com.landarix.core.model.common.ValidContact;
import com.landarix.core.model.sms.SendSms;
import com.landarix.core.model.sms.Sms;
import com.landarix.core.model.sms.ValidPhoneNumber;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for exactly one compose item; the model and state fields are replaced only through
 * refreshView.
 */
class ComposeSmsAdapter extends ContentRvAdapter<ComposeSmsAdapter.ComposeViewHolder> {

    /**
     * The only view type this adapter creates, and the only one isViewTypeSupplier accepts.
     */
    private static final int COMPOSE_TYPE = 0x106;

    private SendSms smsModel;
    private RvComposeSmsCard.State state;

    public ComposeSmsAdapter(RvContentFurnishings contentFurnishings, Bundle savedInstanceState,
                             SendSms smsModel, RvComposeSmsCard.State state) {
        super(contentFurnishings);
        this.smsModel = smsModel;
        this.state = state;
    }

    @Override
    public int getItemCount() {
        // The card is the sole item, so position is always 0.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return COMPOSE_TYPE;
    }

    @Override
    public boolean isViewTypeSupplier(int viewType) {
        return COMPOSE_TYPE == viewType;
    }

    @Override
    public ComposeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        // In user mode the layout is wrapped in a mode frame; otherwise a plain frame is used.
        if(getFurnishings().shouldRenderUserMode())
            v = RvViewInflater.inflateIntoModeFrame(R.layout.sms_compose_rv_item, parent);
        else
            v = RvViewInflater.inflateIntoFrame(R.layout.sms_compose_rv_item, parent);
        return new ComposeViewHolder(v, getFurnishings());
    }

    @Override
    public void onBindViewHolder(ComposeViewHolder holder, int position) {
        holder.bindClickListener(getItemClickListener(), position);
        holder.bindUserMode(getFurnishings());

        // The action timer is bound only for a send-now model whose card has not reached SENT, so
        // a sent card does not restart it.
        if (smsModel.isSendSmsNow() && state != RvComposeSmsCard.State.SENT)
            holder.bindActionTimer(getFurnishings(), getActionTimerListeners());

        holder.bind(smsModel.getSmsContent(), state, getFurnishings());
    }

    /**
     * Replaces the model and state, then rebinds position 0 so bind runs again with the new
     * values.
     */
    void refreshView(SendSms updatedModel, RvComposeSmsCard.State state) {
        this.smsModel = updatedModel;
        this.state = state;
        notifyRvItemChanged(0);
    }

    public ComposeViewHolder getViewHolder(int position, RecyclerView parent) {
        return findRvViewHolderForAdapterPosition(position, parent);
    }

    /**
     * Holds the compose card views; the same holder is rebound whenever refreshView changes the
     * model or state.
     */
    public static class ComposeViewHolder extends ContentRvAdapter.ViewHolder {

        private ValidContactRecipientEditText toValidContactView;
        private FloatingHintFieldEditText messageView;
        private View actionButtonDivider;
        private View actionButtonFrame;
        private View sendOverlay;
        private TextView sendButtonText;

        ComposeViewHolder(View composeItem, RvContentFurnishings contentFurnishings) {
            super(composeItem, contentFurnishings);

            toValidContactView = (ValidContactRecipientEditText)
                    composeItem.findViewById(R.id.message_to_recipient_edit_text);

            messageView = (FloatingHintFieldEditText) composeItem.findViewById(R.id.message);

            actionButtonDivider = composeItem.findViewById(R.id.action_button_divider);
            actionButtonFrame = composeItem.findViewById(R.id.send_button_frame);
            // The holder itself is registered as the click listener of the send button frame.
            actionButtonFrame.setOnClickListener(this);

            sendOverlay = composeItem.findViewById(R.id.send_overlay);
            sendButtonText = (TextView) composeItem.findViewById(R.id.send_button_content);
        }

        /**
         * Order matters: the body is normalised before it is shown, focus is chosen after the
         * recipients are filled, and the send button's enabled state is computed only once both
         * fields hold their final text.
         */
        void bind(Sms smsContent, RvComposeSmsCard.State state, RvContentFurnishings contentFurnishings) {
            Context context = itemView.getContext();

            initializeRecipientEditTextView(context, toValidContactView);
            boolean shouldToFocus = false;

            configureMessageFieldFocusListener(context, messageView);
            boolean shouldMessageFocus = false;

            // An empty draft clears the "signature removed by user" flag, so the signature is
            // added again below.
            if (TextUtils.isEmpty(smsContent.getBody()))
                Config.get().setSmsEmailSignatureRemovedByUser(false);
            // The signature-adjusted body is written back into the model as well as into the
            // field.
            smsContent.setBody(appendSignatureToBodyIfNeeded(smsContent.getBody()));
            messageView.getEditText().setText(smsContent.getBody());


            // - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -
            // Populate 'To:'
            // - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -

            toValidContactView.setHint(context.getString(R.string.v_email_to));
            // Recipients are added as tokens only when they are unambiguous and the field has no
            // valid phone numbers yet; otherwise the To field takes focus so the user can enter or
            // correct them.
            if (SmsUtils.hasUnambiguousRecipients(smsContent.getTo()) &&
                    toValidContactView.getValidContacts(ValidPhoneNumber.class).isEmpty()) {

                // Add missing names as invalid tokens.
                toValidContactView.addMissingContactNames(
                        smsContent.getTo().getMissingPhoneNumbers());

                // Add valid ones as valid tokens.
                toValidContactView.addValidContacts(
                        validNumbersToValidContacts(smsContent.getTo().getValidPhoneNumbers()));

            } else {
                shouldToFocus = true;
                toValidContactView.requestFocus();
            }

            // When the To field is not focused, an empty body sends focus to the message field and
            // a non-empty body sends it to the send button. The body has already had any signature
            // appended at this point.
            if(!shouldToFocus) {
                if(TextUtils.isEmpty(smsContent.getBody())) {
                    messageView.requestFocus();
                    shouldMessageFocus = true;
                }

                if(!shouldMessageFocus)
                    sendButtonText.requestFocus();
            }

            // - - -  - - - - - - - - - - - - -
            // Common text change listeners
            // - - -  - - - - - - - - - - - - -

            registerTextWatchers();

            // - - -  - - - - - - - - - - - - -
            // Button enable check
            // - - -  - - - - - - - - - - - - -

            actionButtonFrame.setEnabled(hasSufficientContentToSend());

            // - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -
            // Initial card state
            // - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -

            if(state == RvComposeSmsCard.State.COMPOSE) {
                // Both states animate on bind; other states leave the overlay as it was.
                updateCardToComposeState(context, true);
            } else if(state == RvComposeSmsCard.State.SENT) {
                updateCardToSentState(context, true, contentFurnishings);
            }
        }

        /**
         * Example with the signature enabled as "S": body "Hi" becomes "Hi\nS", an empty body
         * becomes "S", and "Hi\nS" stays unchanged because it already ends with the signature.
         * When the user has removed the signature, the body is returned as is.
         */
        private String appendSignatureToBodyIfNeeded(String body) {
            String emailSignature = "";
            if (Config.get().isSmsEmailSignatureEnabled())
                emailSignature = Config.get().getSmsEmailSignature();
            return (Config.get().isSmsEmailSignatureRemovedByUser()) ? body :
                    (TextUtils.isEmpty(body)) ? emailSignature :
                            (body.endsWith(emailSignature)) ? body :
                                    body + "\n" + emailSignature;
        }

        public ValidContactRecipientEditText getToValidContactView() {
            return toValidContactView;
        }

        public FloatingHintFieldEditText getMessageView() {
            return messageView;
        }

        /**
         * Entries are split on commas, and suggestions come from a BaseRecipientAdapter using its
         * phone query type.
         */
        private void initializeRecipientEditTextView(Context context,
                                                     ValidContactRecipientEditText validContactRecipientEditText) {
            RecipientEditTextView recipientEditTextView =
                    (RecipientEditTextView) validContactRecipientEditText.getEditText();

            recipientEditTextView.setTokenizer(new MultiAutoCompleteTextView.CommaTokenizer());
            recipientEditTextView.setAdapter(
                    new BaseRecipientAdapter(BaseRecipientAdapter.QUERY_TYPE_PHONE, context) {});
        }

        /**
         * Any focus listener already on the edit text is kept and called first, so this wrapper
         * adds the divider and line-limit behaviour without replacing the earlier listener.
         */
        private void configureMessageFieldFocusListener(final Context context,
                                                        final FloatingHintFieldEditText messageView) {
            final View.OnFocusChangeListener messageFieldExistingListener = messageView
                    .getEditText().getOnFocusChangeListener();
            View.OnFocusChangeListener messageFieldFocusListener = new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (messageFieldExistingListener != null) {
                        messageFieldExistingListener.onFocusChange(v, hasFocus);
                    }

                    // The divider turns blue while the message field has focus and grey when it
                    // loses focus.
                    actionButtonDivider.setBackgroundColor(ContextCompat.getColor(context, hasFocus ==
                            true ? R.color.c_blue_3 : R.color.grey_6));
                    setActionButtonDividerThick(context, hasFocus);

                    // A focused message can grow without limit, while an unfocused one is
                    // collapsed to 3 lines.
                    messageView.getEditText().setMaxLines(hasFocus ? Integer.MAX_VALUE : 3);
                }
            };
            messageView.getEditText().setOnFocusChangeListener(messageFieldFocusListener);
        }

        /**
         * Edits the existing FrameLayout params and sets them back so the divider is laid out
         * again at the selected or normal height.
         */
        private void setActionButtonDividerThick(Context context, boolean thick) {
            FrameLayout.LayoutParams divLayoutParams =
                    (FrameLayout.LayoutParams) actionButtonDivider.getLayoutParams();
            divLayoutParams.height = context.getResources().getDimensionPixelSize(thick ?
                    R.dimen.v_email_action_button_div_height_selected :
                    R.dimen.v_email_action_button_div_height);
            actionButtonDivider.setLayoutParams(divLayoutParams);
        }

        /**
         * One watcher is shared by both fields, and any edit to either field re-evaluates whether
         * send is allowed.
         */
        private void registerTextWatchers() {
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

        /**
         * Sending needs at least one valid phone number token and a non-empty message. A message
         * holding only the signature counts as non-empty.
         */
        private boolean hasSufficientContentToSend() {
            return !toValidContactView.getValidContacts(ValidPhoneNumber.class).isEmpty()
                    && !TextUtils.isEmpty(messageView.getEditText().getText());
        }

        /**
         * Copies into a List<ValidContact>, because a List<ValidPhoneNumber> cannot be passed
         * where that type is expected, even though each element is a ValidContact.
         */
        private static List<ValidContact> validNumbersToValidContacts(List<ValidPhoneNumber> validNum) {
            List<ValidContact> validContacts = new ArrayList<>(validNum.size());
            validContacts.addAll(validNum);
            return validContacts;
        }

        /**
         * Fades the overlay from 0.9 alpha to 0 over 250 ms, or at once when not animating, then
         * hides it on end so it no longer covers the card.
         */
        private void updateCardToComposeState(Context context, boolean animate) {
            sendOverlay.setAlpha(0.9F);
            sendOverlay.animate()
                    .alpha(0)
                    .setDuration(animate ? 250 : 0)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            sendOverlay.setVisibility(View.GONE);
                        }
                    })
                    .start();

            // The compose state keeps the thick divider and shows the send label and icon.
            setActionButtonDividerThick(context, true);

            sendButtonText.setText(context.getString(R.string.v_sms_send));
            sendButtonText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_send_message, 0, 0, 0);
        }

        /**
         * Shows the overlay at 0.9 alpha, swaps the button to a resend label and icon, and thins
         * the divider.
         */
        private void updateCardToSentState(Context context, boolean animate,
                                           RvContentFurnishings contentFurnishings) {
            hideModeFrame(contentFurnishings);

            sendOverlay.setVisibility(View.VISIBLE);
            sendOverlay.setAlpha(0F);
            // The listener is cleared because the view's animator keeps a listener set earlier;
            // otherwise the compose state's GONE callback would hide the overlay when this fade-in
            // ends.
            sendOverlay.animate()
                    .alpha(0.9F)
                    .setDuration(animate ? 250 : 0)
                    .setListener(null)
                    .start();

            // Focus moves to the overlay, so it is taken from the recipient and message fields
            // once the card is sent.
            sendOverlay.requestFocus();

            setActionButtonDividerThick(context, false);

            sendButtonText.setText(context.getString(R.string.v_sms_resend));
            sendButtonText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_action_redo, 0, 0, 0);
        }

    }
}
