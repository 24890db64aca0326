/*
 * Shows a contact result card. bind takes the first contact of a ShowContact and fills the header
 * (name, first nickname and photo), then three sections of rows for phone numbers, email addresses
 * and map addresses. Each row is inflated from its own layout into a container and wired to an
 * action: call or text the number, compose an email, or open a map. reset hides the sections and
 * removes their rows. The ActionTimer methods give the card an action button with no timer, and
 * the card's click listener opens the contact by its lookup key.
 */
package com.landarix.android.two.viewholder.contact;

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

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.landarix.android.app.R;
import com.landarix.android.two.map.MapUtil;
import com.landarix.android.two.resolver.identity.NuggetIdentity;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.android.two.viewholder.fixtures.ActionTimer;
import com.landarix.android.two.viewholder.phone.PhoneUtil;
import com.landarix.android.vertical.email.util.EmailUtils;
import com.landarix.core.model.addressbook.Contact;
import com.landarix.core.model.addressbook.EmailEntry;
import com.landarix.core.model.addressbook.MapAddressEntry;
import com.landarix.core.model.addressbook.PhoneEntry;
import com.landarix.core.two.phone.ShowContact;

import java.util.Collections;
import java.util.List;

public class SingleContactVh extends ResponseVh<ShowContact, NuggetIdentity> implements ActionTimer<ShowContact> {

    @BindView(R.id.iv_contact_image)
    ImageView contactImage;

    @BindView(R.id.tv_name)
    TextView contactName;

    @BindView(R.id.tv_nicknames)
    TextView contactNicknames;

    @BindView(R.id.phone_entry_block)
    View phoneEntryBlock;

    @BindView(R.id.phone_entry_container)
    LinearLayout phoneEntryContainer;

    @BindView(R.id.email_entry_block)
    View emailEntryBlock;

    @BindView(R.id.email_entry_container)
    LinearLayout emailEntryContainer;

    @BindView(R.id.address_entry_block)
    View addressEntryBlock;

    @BindView(R.id.address_entry_container)
    LinearLayout addressEntryContainer;

    public SingleContactVh(ViewGroup parent, int resId) {
        super(parent, resId);
    }

    @Override
    public void reset() {
        // bind only appends rows, so without removing them here the containers would keep rows
        // from an earlier bind.
        super.reset();

        contactImage.setImageDrawable(null);
        contactName.setText("");

        contactNicknames.setVisibility(View.GONE);
        contactNicknames.setText("");

        phoneEntryBlock.setVisibility(View.GONE);
        phoneEntryContainer.removeAllViews();

        emailEntryBlock.setVisibility(View.GONE);
        emailEntryContainer.removeAllViews();

        addressEntryBlock.setVisibility(View.GONE);
        addressEntryContainer.removeAllViews();
    }

    @Override
    public void bind(ShowContact showContact, NuggetIdentity nuggetIdentity) {
        super.bind(showContact, nuggetIdentity);

        Context context = itemView.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        Contact contact = getFirstContact(showContact.getContacts());
        // With a null or empty contact list nothing below runs, and the views keep their current
        // contents.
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

        // Only the first nickname is shown, wrapped in parentheses; nicknames Bo and Bobby give
        // (Bo).
        contactNicknames.setVisibility(contact.getNickNames().isEmpty() ? View.GONE : View.VISIBLE);
        if (!contact.getNickNames().isEmpty()) {
            contactNicknames.setText(String.format("(%s)", contact.getNickNames().get(0)));
        }

        // This local shadows the contactName field. The formatted name only feeds the placeholder
        // image that is shown while the photo loads.
        String contactName = PhoneUtil.formatContactName(contact);
        String contactImageUri = PhoneUtil.getContactImageUri(contact.getLookupKey());
        Glide.with(context)
                .load(contactImageUri)
                .placeholder(PhoneUtil.getPlaceholder(context, contactName))
                .into(contactImage);
    }

    private void bindPhoneNumbers(final Context context, LayoutInflater inflater, List<PhoneEntry> phoneEntries) {
        // A null or empty list hides the whole section. Otherwise the section is shown, even if
        // every entry is later skipped for an empty number.
        if (phoneEntries == null || phoneEntries.isEmpty()) {
            phoneEntryBlock.setVisibility(View.GONE);
            return;
        }

        phoneEntryBlock.setVisibility(View.VISIBLE);

        // Each entry is final so that the row's listeners can read its number when tapped, and
        // each listener captures its own entry.
        for (final PhoneEntry phoneEntry : phoneEntries) {
            if (TextUtils.isEmpty(phoneEntry.getNumber())) {
                continue;
            }

            View root = inflater.inflate(R.layout.two_show_contact_phone_row, phoneEntryContainer, false);
            TextView number = (TextView) root.findViewById(R.id.tv_number);
            TextView category = (TextView) root.findViewById(R.id.tv_category);
            number.setText(phoneEntry.getNumber());
            bindCategory(category, phoneEntry.getCategory());

            // Tapping the row calls the number, while the message icon inside the row has its own
            // listener for a text message.
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PhoneUtil.startCall(context, phoneEntry.getNumber());
                }
            });

            View messageIv = root.findViewById(R.id.iv_message);
            messageIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startMessageNumber(context, phoneEntry.getNumber());
                }
            });

            phoneEntryContainer.addView(root);
        }
    }

    private void startMessageNumber(Context context, String number) {
        Intent sendTo = new Intent(Intent.ACTION_SENDTO);
        // Uri.encode escapes characters such as + and spaces, so +1 555 becomes smsto:%2B1%20555.
        sendTo.setData(Uri.parse("smsto:" + Uri.encode(number)));
        context.startActivity(sendTo);
    }

    private void bindEmailAddress(final Context context, LayoutInflater inflater, List<EmailEntry> emailEntries) {
        if (emailEntries == null || emailEntries.isEmpty()) {
            emailEntryBlock.setVisibility(View.GONE);
            return;
        }

        emailEntryBlock.setVisibility(View.VISIBLE);

        for (final EmailEntry emailEntry : emailEntries) {
            // Null entries are skipped here as well as entries with empty addresses.
            if (emailEntry == null || TextUtils.isEmpty(emailEntry.getAddress())) {
                continue;
            }

            View root = inflater.inflate(R.layout.two_show_contact_email_row, emailEntryContainer, false);
            TextView email = (TextView) root.findViewById(R.id.tv_email);
            TextView category = (TextView) root.findViewById(R.id.tv_category);
            email.setText(emailEntry.getAddress());
            bindCategory(category, emailEntry.getCategory());

            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startEmailComposeToAddress(context, emailEntry.getAddress());
                }
            });

            emailEntryContainer.addView(root);
        }
    }

    private void startEmailComposeToAddress(Context context, String address) {
        EmailUtils.IntentComposeContent intentComposeContent = new EmailUtils.IntentComposeContent();
        intentComposeContent.setToAddresses(Collections.singletonList(address));
        EmailUtils.startEmailComposeIntent(context, intentComposeContent);
    }

    private void bindAddress(final Context context, LayoutInflater inflater, List<MapAddressEntry> addressEntries) {
        if (addressEntries == null || addressEntries.isEmpty()) {
            addressEntryBlock.setVisibility(View.GONE);
            return;
        }

        addressEntryBlock.setVisibility(View.VISIBLE);

        // Address entries are not filtered, so every entry gets a row, and both the displayed and
        // the mapped text come from the nested address object.
        for (final MapAddressEntry addressEntry : addressEntries) {
            View root = inflater.inflate(R.layout.two_show_contact_address_row, addressEntryContainer, false);
            TextView address = (TextView) root.findViewById(R.id.tv_address);
            TextView category = (TextView) root.findViewById(R.id.tv_category);
            address.setText(addressEntry.getAddress().getAddress());
            bindCategory(category, addressEntry.getCategory());

            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startMapViewAddress(context, addressEntry.getAddress().getAddress());
                }
            });

            addressEntryContainer.addView(root);
        }
    }

    private void startMapViewAddress(Context context, String address) {
        Intent mapIntent = MapUtil.createMapIntent(address);
        MapUtil.safeLaunchMapIntent(context, mapIntent);
    }

    /**
     * The label is never hidden here, so when the category is empty the label keeps the visibility
     * set in the freshly inflated row layout.
     */
    private void bindCategory(TextView categoryView, String category) {
        if (!TextUtils.isEmpty(category)) {
            categoryView.setVisibility(View.VISIBLE);
            categoryView.setText(category);
        }
    }

    /**
     * Returns the first contact, or null for a null or empty list. bind and getClickListener both
     * use it, so the card shows and opens the same contact.
     */
    private Contact getFirstContact(List<Contact> contacts) {
        if (contacts != null && contacts.size() > 0) {
            return contacts.get(0);
        }

        return null;
    }

    @Override
    public View.OnClickListener getClickListener(final ShowContact item) {
        // The contact is looked up when the listener is created, not when it is clicked. With no
        // contact, the click does nothing.
        final Contact contact = getFirstContact(item.getContacts());

        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (contact != null) {
                    PhoneUtil.startViewInContactsIntent(v.getContext(), contact.getLookupKey());
                }
            }
        };
    }

    @Override
    public boolean isActionButtonVisible(ShowContact nugget) {
        return true;
    }

    /**
     * The timer is off for contacts, so the always-visible action button only carries the
     * view-contact text and the open icon.
     */
    @Override
    public boolean isTimerEnabled(ShowContact showContact) {
        return false;
    }

    @Override
    public String getActionText(ShowContact nugget) {
        return itemView.getContext().getString(R.string.action_timer_view_contact);
    }

    @Override
    public FixtureType[] getFixtures() {
        // Only the ActionTimer fixture is attached to this card.
        return new FixtureType[]{FixtureType.ActionTimer};
    }

    @Override
    public int getActionDrawable() {
        return R.drawable.ic_open_action;
    }
}
