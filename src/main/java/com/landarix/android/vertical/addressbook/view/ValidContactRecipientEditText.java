/*
 * Shows email recipients as chips inside a floating-hint field, and converts between ValidContact
 * objects and those chips. Contacts and missing names added before the first pre-draw pass are
 * held in two queues. The pre-draw listener submits them as chips, and later additions go straight
 * to the chip view. Reading back sorts chips by whether their value is empty. Chips with a value
 * become ValidContact instances of a class the caller chooses. Chips without a value are returned
 * as plain display names.
 */
package com.landarix.android.vertical.addressbook.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;

import com.android.ex.chips.RecipientEditTextView;
import com.android.ex.chips.recipientchip.DrawableRecipientChip;
import com.landarix.android.R;
import com.landarix.android.vertical.common.view.FloatingHintFieldAbs;
import com.landarix.core.model.common.ValidContact;
import com.landarix.java.utils.Strings;

import java.util.ArrayList;
import java.util.List;

public class ValidContactRecipientEditText extends FloatingHintFieldAbs  {
    private int paddingLeft;
    private int paddingTop;
    private int paddingRight;
    private int paddingBottom;
    private RecipientEditTextView recipientEditTextView;
    /**
     * Starts false and is set to true only by the one-shot pre-draw listener. No shown code resets
     * it, so every addition after the first pre-draw is submitted at once.
     */
    private boolean postViewMeasuring = false;

    /**
     * These queues fill only while postViewMeasuring is false. The pre-draw listener drains and
     * clears them.
     */
    private final List<ValidContact> pendingValidContactsToAdd = new ArrayList<>();
    private final List<String> pendingMissingContactNamesToAdd = new ArrayList<>();

    public ValidContactRecipientEditText(Context context) {
        // This constructor reads no styled attributes and applies no padding, so the inner view
        // keeps its inflated padding.
        super(context);
    }

    public ValidContactRecipientEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAttributes(attrs);
        // Padding is applied only if createEditTextView has already assigned
        // recipientEditTextView. While that field is null, the call does nothing.
        applyPaddingToEditText(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }


    public ValidContactRecipientEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setAttributes(attrs);
        applyPaddingToEditText(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    private void setAttributes(AttributeSet attrs) {
        // An attribute that is not set reads as 0 pixels. Recycling in finally releases the
        // TypedArray even if a read throws.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ChipFloatingHintField);
        try {
            paddingLeft = a.getDimensionPixelSize(R.styleable.ChipFloatingHintField_chipEditTextPaddingLeft, 0);
            paddingTop = a.getDimensionPixelSize(R.styleable.ChipFloatingHintField_chipEditTextPaddingTop, 0);
            paddingRight = a.getDimensionPixelSize(R.styleable.ChipFloatingHintField_chipEditTextPaddingRight, 0);
            paddingBottom = a.getDimensionPixelSize(R.styleable.ChipFloatingHintField_chipEditTextPaddingBottom, 0);
        } finally {
            a.recycle();
        }
    }

    private void applyPaddingToEditText(int left, int top, int right, int bottom) {
        if (recipientEditTextView != null) {
            recipientEditTextView.setPadding(left, top, right, bottom);
        }
    }

    @Override
    protected EditText createEditTextView(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The attachToParent argument is ignored and the view is inflated detached, then returned.
        // The pre-draw listener is registered here, so the queues can drain only after this method
        // has run.
        recipientEditTextView = (RecipientEditTextView) inflater.inflate(R.layout.v_email_compose_recipient_edit_text, parent, false);
        setupPreDrawListener();
        return recipientEditTextView;
    }

    private void setupPreDrawListener() {
        // If there is no observer, no listener is registered, postViewMeasuring stays false, and
        // queued items are never submitted.
        if (getViewTreeObserver() != null) {
            getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Queued missing names are submitted before queued contacts, so their chips
                    // come first whatever order the add methods were called in. The listener
                    // removes itself so it runs only once, and returning true lets the frame draw.
                    addMissingEmailNamesPostLayout(pendingMissingContactNamesToAdd);
                    pendingMissingContactNamesToAdd.clear();
                    addValidContactsPostLayout(pendingValidContactsToAdd);
                    pendingValidContactsToAdd.clear();
                    getViewTreeObserver().removeOnPreDrawListener(this);
                    postViewMeasuring = true;
                    return true;
                }
            });
        }
    }

    /**
     * Before the first pre-draw the contacts are only queued. Afterwards each one becomes a chip
     * immediately.
     */
    public void addValidContacts(List<ValidContact> validContacts) {
        if (postViewMeasuring) {
            addValidContactsPostLayout(validContacts);
        } else {
            pendingValidContactsToAdd.addAll(validContacts);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Dims on disable; enabling again restores full opacity.
        if (!enabled) {
            getEditText().setAlpha(.5f);
        } else {
            getEditText().setAlpha(1f);
        }
    }

    public void addMissingContactNames(List<String> missingContactNames) {
        if (postViewMeasuring) {
            addMissingEmailNamesPostLayout(missingContactNames);
        } else {
            pendingMissingContactNamesToAdd.addAll(missingContactNames);
        }
    }

    private void addMissingEmailNamesPostLayout(List<String> missingEmailNames) {
        for (final String missingEmailName : missingEmailNames) {
            // An empty value is what marks a chip as a missing contact: getMissingContactNames
            // collects it and getValidContacts skips it.
            recipientEditTextView.submitItem(missingEmailName, "");
        }
    }

    private void addValidContactsPostLayout(List<ValidContact> validContacts) {
        for (ValidContact contact : validContacts) {
            final String contactName = (!Strings.isNullOrEmpty(contact.getContactName())) ? contact.getContactName() : contact.getValue();
            recipientEditTextView.submitItem(contactName, contact.getValue());
        }
    }

    public List<ValidContact> getValidContacts(Class<? extends ValidContact> validContactClass) {
        final List<ValidContact> validContacts = new ArrayList<>();
        final DrawableRecipientChip[] recipientChips = recipientEditTextView.getRecipients();
        for (DrawableRecipientChip recipientChip : recipientChips) {
            // Chips with an empty value are missing names and are left out here.
            if (TextUtils.isEmpty(recipientChip.getValue())) {
                continue;
            }

            final ValidContact validContact;
            try {
                // The class needs an accessible no-argument constructor. Any reflection failure is
                // rethrown unchecked.
                validContact = validContactClass.newInstance();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }

            // The display text is kept as the contact name only when it differs from the value.
            // This undoes the fallback used in addValidContactsPostLayout.
            final boolean valueMatchesDisplayName = recipientChip.getValue().toString().equals(recipientChip.getDisplay().toString());
            validContact.setValue(recipientChip.getValue().toString());
            if (!valueMatchesDisplayName) {
                validContact.setContactName(recipientChip.getDisplay().toString());
            }
            validContact.setContactId(recipientChip.getLookupKey());

            validContacts.add(validContact);
        }
        return validContacts;
    }

    public List<String> getMissingContactNames() {
        final List<String> missingContactNames = new ArrayList<>();
        final DrawableRecipientChip[] recipientChips = recipientEditTextView.getRecipients();
        for (DrawableRecipientChip recipientChip : recipientChips) {
            if (TextUtils.isEmpty(recipientChip.getValue())) {
                // String.valueOf turns a null display into the text "null".
                missingContactNames.add(String.valueOf(recipientChip.getDisplay()));
            }
        }
        return missingContactNames;
    }

    public void addTextChangedListener(TextWatcher textWatcher) {
        recipientEditTextView.addTextChangedListener(textWatcher);
    }

    public void requestFocusFromEditText() {
        getEditText().requestFocus();
    }

}
