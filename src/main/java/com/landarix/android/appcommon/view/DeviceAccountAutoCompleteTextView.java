/*
 * Builds the suggestion list once, at construction. It reads the account names on the device,
 * keeps those that look like email addresses, removes duplicates, and gives the result to a
 * one-line dropdown adapter.
 */
package com.landarix.android.appcommon.view;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Patterns;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * An email field that suggests the email addresses of the accounts on the device.
 */
public class DeviceAccountAutoCompleteTextView extends AppCompatAutoCompleteTextView {

    public DeviceAccountAutoCompleteTextView(Context context) {
        super(context);
        init();
    }

    public DeviceAccountAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DeviceAccountAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The layout editor preview has no account access, so no adapter is set there.
        if (isInEditMode()) {
            return;
        }
        // Drops duplicate names and keeps them in the order the accounts were listed.
        Set<String> emails = new LinkedHashSet<>();
        try {
            // getAccounts can throw SecurityException when the accounts permission is missing; the
            // adapter is then built with an empty list.
            for (Account account : AccountManager.get(getContext()).getAccounts()) {
                // Accounts whose names are not email addresses are skipped.
                if (Patterns.EMAIL_ADDRESS.matcher(account.name).matches()) {
                    emails.add(account.name);
                }
            }
        } catch (SecurityException e) {
            // Without access to the accounts there is nothing to suggest.
        }
        setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_dropdown_item_1line,
                emails.toArray(new String[0])));
        // Suggestions appear after the first typed character.
        setThreshold(1);
    }
}
