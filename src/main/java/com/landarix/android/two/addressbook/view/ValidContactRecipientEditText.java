/*
 * Uses a chip-based recipient field as the input of the floating-hint field and moves contacts in
 * and out of it. Contacts given before the view is first drawn are queued and submitted from a
 * one-time pre-draw listener; after that they are submitted at once. A valid contact becomes a
 * chip whose value is its address and whose display is its name, or the address when it has none.
 * A missing name becomes a chip with an empty value. Reading back turns chips with a value into
 * contact objects and chips without one into plain names.
 */
package com.landarix.android.two.addressbook.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;

import com.android.ex.chips.RecipientEditTextView;
import com.android.ex.chips.recipientchip.DrawableRecipientChip;
import com.landarix.android.R;
import com.landarix.core.model.common.ValidContact;
import com.landarix.java.utils.Strings;

import java.util.ArrayList;
import java.util.List;

public class ValidContactRecipientEditText extends FloatingHintFieldAbs {

    /**
     * Set from createEditTextView during the superclass constructor; having no initializer, it
     * keeps that value once this class's own fields are initialised.
     */
    private RecipientEditTextView recipientEditTextView;
    private int paddingLeft;
    private int paddingTop;
    private int paddingRight;
    private int paddingBottom;
    /**
     * Becomes true after the first pre-draw, from which point additions go straight to the
     * recipient view instead of the queues.
     */
    private boolean postViewMeasuring = false;
    private final List<ValidContact> pendingValidContactsToAdd = new ArrayList<ValidContact>();
    private final List<String> pendingMissingContactNamesToAdd = new ArrayList<String>();

    public ValidContactRecipientEditText(Context context) {
        super(context);
    }

    public ValidContactRecipientEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAttributes(attrs);
        // The padding has to be applied here, after super returns, since the recipient view exists
        // by then; the one-argument constructor applies none.
        applyPaddingToEditText(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    public ValidContactRecipientEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setAttributes(attrs);
        applyPaddingToEditText(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    private void setAttributes(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ChipFloatingHintField);
        try {
            paddingLeft = typedArray.getDimensionPixelSize(R.styleable.ChipFloatingHintField_chipEditTextPaddingLeft, 0);
            paddingTop = typedArray.getDimensionPixelSize(R.styleable.ChipFloatingHintField_chipEditTextPaddingTop, 0);
            paddingRight = typedArray.getDimensionPixelSize(R.styleable.ChipFloatingHintField_chipEditTextPaddingRight, 0);
            paddingBottom = typedArray.getDimensionPixelSize(R.styleable.ChipFloatingHintField_chipEditTextPaddingBottom, 0);
        } finally {
            typedArray.recycle();
        }
    }

    private void applyPaddingToEditText(int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        if (recipientEditTextView != null) {
            recipientEditTextView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        }
    }

    @Override
    protected EditText createEditTextView(LayoutInflater layoutInflater, ViewGroup rootLayout, boolean useUnderlineBackground) {
        // Runs inside the superclass constructor, when the pending lists are not yet created, so
        // only the listener is registered here and the lists are read later at draw time.
        recipientEditTextView = (RecipientEditTextView) layoutInflater.inflate(R.layout.two_valid_contact_recipient_edit_text_view, rootLayout, false);
        // Chips are added only once the view is about to be drawn.
        setupPreDrawListener();
        return recipientEditTextView;
    }

    private void setupPreDrawListener() {
        ViewTreeObserver viewTreeObserver = getViewTreeObserver();
        if (viewTreeObserver != null) {
            viewTreeObserver.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Missing names are flushed before valid contacts, so their chips come first
                    // in the field.
                    addMissingEmailNamesPostLayout(pendingMissingContactNamesToAdd);
                    pendingMissingContactNamesToAdd.clear();

                    addValidContactsPostLayout(pendingValidContactsToAdd);
                    pendingValidContactsToAdd.clear();
                    // Remove listener to avoid messing with any more preDraws.
                    getViewTreeObserver().removeOnPreDrawListener(this);
                    postViewMeasuring = true;
                    return true;
                }
            });
        }
    }

    /**
     * The list must not be null; an empty list adds nothing.
     */
    public void addValidContacts(final List<? extends ValidContact> validContacts) {
        if (postViewMeasuring) {
            addValidContactsPostLayout(validContacts);
        } else {
            pendingValidContactsToAdd.addAll(validContacts);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        if (!enabled) {
            // Dims the input to half opacity while disabled and restores it when enabled again.
            getEditText().setAlpha(.5f);
        } else {
            getEditText().setAlpha(1f);
        }
    }

    /**
     * Clears the queues too, so contacts queued before the first draw are not added afterwards.
     */
    public void removeAllContacts() {
        pendingValidContactsToAdd.clear();
        pendingMissingContactNamesToAdd.clear();
        recipientEditTextView.setText(null);
    }

    public void addMissingContactNames(final List<String> missingContactNames) {
        if (missingContactNames != null && !missingContactNames.isEmpty()) {
            if (postViewMeasuring) {
                addMissingEmailNamesPostLayout(missingContactNames);
            } else {
                pendingMissingContactNamesToAdd.addAll(missingContactNames);
            }
        }
    }

    private void addMissingEmailNamesPostLayout(final List<String> missingEmailArray) {
        if (missingEmailArray != null && !missingEmailArray.isEmpty()) {
            for (String emailName : missingEmailArray) {
                // An empty value marks these chips as names without an address, which
                // getMissingContactNames later picks out.
                recipientEditTextView.submitItem(emailName, "");
            }
        }
    }

    private void addValidContactsPostLayout(final List<? extends ValidContact> validContacts) {
        for (final ValidContact item : validContacts) {
            // Without a name the address is shown instead, so display equals value;
            // getValidContacts then leaves the name unset, and the round trip keeps the contact
            // nameless.
            String displayName = !Strings.isNullOrEmpty(item.getContactName()) ? item.getContactName() : item.getValue();
            recipientEditTextView.submitItem(displayName, item.getValue());
        }
    }

    /**
     * The class must have an accessible no-argument constructor; if creating an instance fails,
     * the error is rethrown unchecked.
     */
    public <C extends ValidContact> List<C> getValidContacts(Class<C> validContactClass) {

        List<C> namesAndEmails = new ArrayList<C>();
        for (DrawableRecipientChip recipientChip : recipientEditTextView.getRecipients()) {
            //Only add valid emails.
            if (TextUtils.isEmpty(recipientChip.getValue())) {
                continue;
            }

            C validContact;
            try {
                // A fresh instance per chip, so each contact in the returned list is a separate
                // object.
                validContact = validContactClass.newInstance();
            } catch (Exception ex) {
                throw new RuntimeException(ex);
            }

            //Determine if there is a name.
            boolean equals = recipientChip.getValue().toString().equals(
                    recipientChip.getDisplay().toString());
            //Add the email.
            validContact.setValue(recipientChip.getValue().toString());
            //Add the name if there is one for this email.
            if (!equals) {
                // The name is set only when the chip shows something other than its value.
                validContact.setContactName(recipientChip.getDisplay().toString());
            }

            // The chip's lookup key becomes the contact id.
            validContact.setContactId(recipientChip.getLookupKey());
            namesAndEmails.add(validContact);
        }

        return namesAndEmails;
    }

    public List<String> getMissingContactNames() {
        List<String> missingEmailArray = new ArrayList<String>();

        for (DrawableRecipientChip recipientChip : recipientEditTextView.getRecipients()) {
            //Only add invalid emails.
            if (TextUtils.isEmpty(recipientChip.getValue())) {
                // Collects the display text of chips that have no value, the inverse of the filter
                // in getValidContacts.
                missingEmailArray.add(String.valueOf(recipientChip.getDisplay()));
            }
        }

        return missingEmailArray;
    }
}
