/*
 * Shows a contact that has no phone number, taking the name and thumbnail from the first contact
 * in the model's list. Instead of calling, a tap opens that contact in the system contacts app
 * through PhoneVh's contact listener. The action timer is never enabled, and the action text is
 * the view-contact string.
 */
package com.landarix.android.two.viewholder.phone;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.app.R;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.core.model.addressbook.Contact;
import com.landarix.core.two.phone.NoPhoneNumber;

public class NoPhoneNumberVh extends PhoneVh<NoPhoneNumber, CommandIdentity> {

    public NoPhoneNumberVh(ViewGroup parent, int resId) {
        super(parent, resId);
    }

    @Override
    public void reset() {
        super.reset();
        contactName.setText("");
        contactImage.setImageResource(0);
    }

    @Override
    public void bind(@NonNull NoPhoneNumber data, @NonNull CommandIdentity identity) {
        super.bind(data, identity);

        // A null or empty contact list leaves name and image as reset left them.
        final Contact contact = getFirstContact(data.getContacts());
        if (contact != null) {

            contactName.setText(contact.getSingleName());

            // load thumbnail
            bindContactImage(contactImage, contact);
        }
    }

    @Override
    public View.OnClickListener getClickListener(NoPhoneNumber data) {
        // If there is no first contact, the listener receives null and its click does nothing.
        return getClickListener(getFirstContact(data.getContacts()));
    }

    @Override
    public boolean isTimerEnabled(NoPhoneNumber data) {
        // Unlike the call holders, this one ignores permission, because there is no call to place.
        return false;
    }

    @Override
    public String getActionText(NoPhoneNumber data) {
        return itemView.getContext().getString(R.string.action_timer_view_contact);
    }

    @Override
    public FixtureType[] getFixtures() {
        return new FixtureType[]{FixtureType.ActionTimer};
    }

    @Override
    public boolean isActionButtonVisible(NoPhoneNumber data) {
        return true;
    }
}
