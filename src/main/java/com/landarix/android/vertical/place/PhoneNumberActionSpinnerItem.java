/*
 * Adapts a PhoneNumber to a spinner menu item. The number is the primary text, and the label in
 * upper case is the secondary text. A missing label yields null instead of throwing.
 */
package com.landarix.android.vertical.place;

import com.landarix.android.vertical.common.model.PhoneNumber;
import com.landarix.android.vertical.common.util.ActionSpinnerMenuFactory;

class PhoneNumberActionSpinnerItem implements ActionSpinnerMenuFactory.ActionSpinnerItem {

    private final PhoneNumber phoneNumber;

    public PhoneNumberActionSpinnerItem(PhoneNumber phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @Override
    public CharSequence getPrimaryText() {
        return phoneNumber.getNumber();
    }

    @Override
    public CharSequence getSecondaryText() {
        return (phoneNumber.getLabel() != null ? phoneNumber.getLabel().toUpperCase() : null);
    }
}
