/*
 * Shows a call result for an exact contact. The dialed number comes from the model, and the name
 * and thumbnail come from the first contact in its contact list. Image loading goes through
 * PhoneVh's contact overload, which builds the image URI from the contact's lookup key. Tap and
 * timer behave as for the other call holders: the trimmed number starts a call, and the timer
 * follows the call-phone permission.
 */
package com.landarix.android.two.viewholder.phone;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.app.R;
import com.landarix.android.two.permission.Permission;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.viewholder.fixtures.ActionTimer;
import com.landarix.core.model.addressbook.Contact;
import com.landarix.core.two.phone.CallExactContact;

public class CallContactVh extends PhoneVh<CallExactContact, CommandIdentity> implements ActionTimer<CallExactContact> {


    public CallContactVh(ViewGroup parent, int resId) {
        super(parent, resId);
    }

    @Override
    public void reset() {
        super.reset();
        contactName.setText("");
        contactNumber.setText("");
        contactImage.setImageResource(0);
    }

    @Override
    public void bind(@NonNull CallExactContact data, @NonNull CommandIdentity identity) {
        super.bind(data, identity);

        // The number is set before the contact check, so it still shows when the contact list is
        // null or empty.
        contactNumber.setText(data.getNumber());

        final Contact contact = getFirstContact(data.getContacts());
        if (contact != null) {

            // Only the single name is shown here, while the image placeholder uses
            // formatContactName, which can also fall back to first and last name.
            contactName.setText(contact.getSingleName());

            // load thumbnail
            bindContactImage(contactImage, contact);
        }
    }

    @Override
    public FixtureType[] getFixtures() {
        return new FixtureType[]{FixtureType.ActionTimer};
    }

    @Override
    public View.OnClickListener getClickListener(CallExactContact data) {
        // Trimming drops surrounding spaces before the number is placed into the tel: URI by
        // PhoneUtil.startCall.
        return getClickListener(data.getNumber().trim());
    }

    @Override
    public boolean isTimerEnabled(CallExactContact data) {
        return Permission.CALL_PHONE.isGranted();
    }

    @Override
    public String getActionText(CallExactContact data) {
        return itemView.getContext().getString(R.string.action_timer_call);
    }

    @Override
    public boolean isActionButtonVisible(CallExactContact data) {
        return true;
    }
}
