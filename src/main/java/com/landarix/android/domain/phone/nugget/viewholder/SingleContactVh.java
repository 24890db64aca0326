/*
 * Shows the first contact of a ShowContact result as a card: a header with name, first nickname
 * and photo, then one tappable row for each phone number, email address and postal address. bind
 * fills the header and then the three lists in turn. reset clears the text and image, hides the
 * nickname and the three blocks, and removes every inflated row, so a recycled holder starts
 * empty. Phone rows start a call on tap and open a text message from their icon, email rows open a
 * compose screen, and address rows open a map. As an ActionTimer fixture it also supplies an
 * always-visible button that opens the contact in the contacts app, with the timer turned off.
 */
package com.landarix.android.domain.phone.nugget.viewholder;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.landarix.android.R;
import com.landarix.android.domain.phone.command.viewholder.PhoneUtil;
import com.landarix.android.two.map.MapUtil;
import com.landarix.android.two.resolver.identity.NuggetIdentity;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.android.two.viewholder.fixtures.ActionTimer;
import com.landarix.android.vertical.email.util.EmailUtil;
import com.landarix.core.model.addressbook.Contact;
import com.landarix.core.model.addressbook.EmailEntry;
import com.landarix.core.model.addressbook.MapAddressEntry;
import com.landarix.core.model.addressbook.PhoneEntry;
import com.landarix.core.two.phone.ShowContact;

import java.util.Collections;
import java.util.List;

public class SingleContactVh extends ResponseVh<ShowContact, NuggetIdentity> implements ActionTimer<ShowContact> {

    /**
     * These view lookups run when the holder is built, and the same views are reused for every
     * bind.
     */
    ImageView contactImage = (ImageView) itemView.findViewById(R.id.iv_contact_image);
    TextView contactName = (TextView) itemView.findViewById(R.id.tv_name);
    TextView contactNicknames = (TextView) itemView.findViewById(R.id.tv_nicknames);

    /**
     * Each list has an outer block that is shown or hidden as a whole and an inner container that
     * gets one inflated row per entry.
     */
    View phoneEntryBlock = itemView.findViewById(R.id.phone_entry_block);
    LinearLayout phoneEntryContainer = (LinearLayout) itemView.findViewById(R.id.phone_entry_container);

    View emailEntryBlock = itemView.findViewById(R.id.email_entry_block);
    LinearLayout emailEntryContainer = (LinearLayout) itemView.findViewById(R.id.email_entry_container);

    View addressEntryBlock = itemView.findViewById(R.id.address_entry_block);
    LinearLayout addressEntryContainer = (LinearLayout) itemView.findViewById(R.id.address_entry_container);


    public SingleContactVh(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
    }

    @Override
    public void reset() {
        super.reset();
        contactImage.setImageDrawable(null);

        contactName.setText("");

        contactNicknames.setVisibility(View.GONE);
        contactNicknames.setText("");

        phoneEntryBlock.setVisibility(View.GONE);
        // bind only appends rows, so without this removal a reused holder would show the previous
        // contact's rows ahead of the new ones.
        phoneEntryContainer.removeAllViews();

        emailEntryBlock.setVisibility(View.GONE);
        emailEntryContainer.removeAllViews();

        addressEntryBlock.setVisibility(View.GONE);
        addressEntryContainer.removeAllViews();
    }

    @Override
    public void bind(final ShowContact result, final NuggetIdentity nuggetIdentity) {
        super.bind(result, nuggetIdentity);

        final Context context = itemView.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // Only the first contact is shown and any others in the result are ignored; with a null or
        // empty list, bind returns after super.bind and leaves the card as reset left it.
        Contact contact = getFirstContact(result.getContacts());
        if (contact == null) {
            return;
        }

        bindHeader(contact, context);
        bindPhoneNumbers(context, inflater, contact.getPhoneEntries());
        bindEmailAddress(context, inflater, contact.getEmailEntries());
        bindAddress(context, inflater, contact.getAddressEntries());
    }

    private void bindHeader(Contact contact, Context context) {
        contactName.setText(contact.getSingleName());
        // Only the first nickname is shown, wrapped in parentheses: for ["Bob", "Bobby"] the label
        // reads "(Bob)".
        contactNicknames.setVisibility(contact.getNickNames().isEmpty() ? View.GONE : View.VISIBLE);
        if (!contact.getNickNames().isEmpty()) {
            contactNicknames.setText(String.format("(%s)", contact.getNickNames().get(0)));
        }

        String formattedName = PhoneUtil.formatContactName(contact);
        String imageUri = PhoneUtil.getContactImageUri(contact);

        // Glide loads the contact's image URI asynchronously into the image view and shows a
        // placeholder built from the formatted name until loading finishes.
        Glide.with(context)
                .load(imageUri)
                .placeholder(PhoneUtil.getPlaceholder(context, formattedName))
                .into(contactImage);
    }

    private void bindPhoneNumbers(final Context context, LayoutInflater inflater, List<PhoneEntry> phoneEntries) {
        // A null or empty list hides the block and adds no rows.
        if (phoneEntries == null || phoneEntries.isEmpty()) {
            phoneEntryBlock.setVisibility(View.GONE);
            return;
        }

        phoneEntryBlock.setVisibility(View.VISIBLE);
        for (final PhoneEntry phoneEntry : phoneEntries) {
            // An entry with a blank number gets no row, but the block stays visible.
            if (TextUtils.isEmpty(phoneEntry.getNumber())) {
                continue;
            }

            // Inflating against the container with attachToRoot false gives the row the
            // container's layout params without attaching it; addView below attaches it.
            View phoneRow = inflater.inflate(R.layout.two_show_contact_phone_row, phoneEntryContainer, false);
            TextView tvNumber = (TextView) phoneRow.findViewById(R.id.tv_number);
            TextView tvCategory = (TextView) phoneRow.findViewById(R.id.tv_category);

            // Setup the views
            tvNumber.setText(phoneEntry.getNumber());
            bindCategory(tvCategory, phoneEntry.getCategory());

            // Set the click listeners
            phoneRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PhoneUtil.startCall(context, phoneEntry.getNumber());
                }
            });
            phoneRow.findViewById(R.id.iv_message).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startMessageNumber(context, phoneEntry.getNumber());
                }
            });

            phoneEntryContainer.addView(phoneRow);
        }
    }
    private void startMessageNumber(Context context, String number) {
        Intent smsIntent = new Intent(Intent.ACTION_SENDTO);
        // The number is URI-encoded before it is joined to the smsto: scheme, so characters such
        // as '+' or spaces parse correctly. ACTION_SENDTO with this URI opens a messaging app
        // addressed to that number.
        smsIntent.setData(Uri.parse("smsto:" + Uri.encode(number)));
        context.startActivity(smsIntent);
    }


    private void bindEmailAddress(final Context context, LayoutInflater inflater, List<EmailEntry> emailAddresses) {
        if (emailAddresses == null || emailAddresses.isEmpty()) {
            emailEntryBlock.setVisibility(View.GONE);
            return;
        }

        emailEntryBlock.setVisibility(View.VISIBLE);
        for (final EmailEntry emailEntry : emailAddresses) {
            // Unlike phone entries, null email entries are skipped here as well as blank
            // addresses.
            if (emailEntry == null || TextUtils.isEmpty(emailEntry.getAddress())) {
                continue;
            }

            View emailRow = inflater.inflate(R.layout.two_show_contact_email_row, emailEntryContainer, false);
            TextView tvEmailAddress = (TextView) emailRow.findViewById(R.id.tv_email);
            TextView tvCategory = (TextView) emailRow.findViewById(R.id.tv_category);

            // Setup the views
            tvEmailAddress.setText(emailEntry.getAddress());
            bindCategory(tvCategory, emailEntry.getCategory());

            // Set the click listeners
            emailRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startEmailComposeToAddress(context, emailEntry.getAddress());
                }
            });

            emailEntryContainer.addView(emailRow);
        }
    }

    private void startEmailComposeToAddress(Context context, String address) {
        EmailUtil.IntentComposeContent content = new EmailUtil.IntentComposeContent();
        // The compose content gets a one-element recipient list that holds only this address.
        content.setToAddresses(Collections.singletonList(address));
        EmailUtil.startEmailComposeIntent(context, content);
    }


    private void bindAddress(final Context context, LayoutInflater inflater, List<MapAddressEntry> addressEntries) {
        if (addressEntries == null || addressEntries.isEmpty()) {
            addressEntryBlock.setVisibility(View.GONE);
            return;
        }

        addressEntryBlock.setVisibility(View.VISIBLE);
        for (final MapAddressEntry addressEntry : addressEntries) {
            View addressRow = inflater.inflate(R.layout.two_show_contact_address_row,
                    addressEntryContainer, false);
            TextView tvAddress = (TextView) addressRow.findViewById(R.id.tv_address);
            TextView tvCategory = (TextView) addressRow.findViewById(R.id.tv_category);

            // Setup the views
            tvAddress.setText(addressEntry.getAddress().getAddress());
            bindCategory(tvCategory, addressEntry.getCategory());

            // Set the click listeners
            addressRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startMapViewAddress(context, addressEntry.getAddress().getAddress());
                }
            });


            addressEntryContainer.addView(addressRow);
        }
    }

    private void startMapViewAddress(Context context, String address) {
        Intent intent = MapUtil.createMapIntent(address);
        MapUtil.safeLaunchMapIntent(context, intent);
    }


    /**
     * A null or empty category leaves the label as the inflated layout defines it; only a
     * non-empty category makes it visible and sets its text.
     */
    private void bindCategory(TextView tvCategory, String category) {
        if (!TextUtils.isEmpty(category)) {
            tvCategory.setVisibility(View.VISIBLE);
            tvCategory.setText(category);
        }
    }

    private Contact getFirstContact(List<Contact> contacts) {
        // Returns null for a null or empty list, and both callers check for null before using the
        // result.
        if (contacts != null && contacts.size() > 0) {
            return contacts.get(0);
        }

        return null;
    }





    @Override
    public View.OnClickListener getClickListener(final ShowContact showContact) {
        // The contact is resolved once, when the listener is created. A click with no contact does
        // nothing; otherwise the contact's lookup key opens it in the contacts app.
        final Contact contact = getFirstContact(showContact.getContacts());
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (contact != null) {
                    PhoneUtil.startViewInContactsIntent(view.getContext(), contact
                            .getLookupKey());
                }
            }
        };
    }


    @Override
    public String getActionText(ShowContact showContact) {
        return itemView.getContext().getString(R.string.action_timer_view_contact);
    }

    @Override
    public boolean isTimerEnabled(ShowContact showContact) {
        // The action button appears with no countdown, because the timer is off and the button is
        // always visible.
        return false;
    }

    @Override
    public int getActionDrawable() {
        return R.drawable.ic_open_action;
    }

    @Override
    public boolean isActionButtonVisible(ShowContact showContact) {
        return true;
    }

    @Override
    public FixtureType[] getFixtures() {
        // Declares only the ActionTimer fixture, which matches the ActionTimer interface this
        // holder implements.
        return new FixtureType[]{FixtureType.ActionTimer};
    }
}
