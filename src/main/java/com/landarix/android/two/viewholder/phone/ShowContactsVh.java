/*
 * Shows the contacts returned for a "show contacts" phone command, one row per named contact,
 * under a row that opens the device's contacts app. preBind must run before bind: it registers
 * this holder as a listener on the shared interceder and takes the requester from it, and bind
 * then asks that requester to fetch contacts. Results do not come back through bind but later
 * through onContactsFetched, which rebuilds the rows. Each row shows a photo loaded by Glide, a
 * generated placeholder, the name and the first nickname, and tapping it opens that contact in the
 * contacts app.
 */
package com.landarix.android.two.viewholder.phone;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.landarix.android.app.R;
import com.landarix.android.logger.LoggerManager;
import com.landarix.android.two.contacts.ContactIconColorPool;
import com.landarix.android.two.convo.AnnexResult;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.android.two.viewholder.phone.contacts.ContactsRequestInterceder;
import com.landarix.core.model.addressbook.Contact;
import com.landarix.core.two.phone.ShowContact;

import java.util.List;

public class ShowContactsVh
        extends ResponseVh<ShowContact, CommandIdentity>
        implements ContactsRequestInterceder.Listener {

    /**
     * Opens the contacts app when tapped; its click listener is set again on each bind.
     */
    @BindView(R.id.addressbook_container)
    View openAddressBook;
    /**
     * Shown only when at least one contact was fetched, and hidden along with the container
     * otherwise.
     */
    @BindView(R.id.addressbook_divider)
    View addressbookDivider;
    @BindView(R.id.contacts_container)
    ViewGroup contactsContainer;

    /**
     * Set in preBind and null until then; bind skips the fetch while it is null.
     */
    private ContactsRequestInterceder.Requester requester;

    public ShowContactsVh(ViewGroup parent, int fixturesMask) {
        super(parent, fixturesMask);
    }

    @Override
    public void reset() {
        super.reset();
        // Drops rows left from the previous binding so a recycled holder does not show another
        // response's contacts before the new fetch returns.
        contactsContainer.removeAllViews();
    }

    /**
     * The interceder keeps this holder only through a weak reference and ignores a second
     * registration, so calling preBind again on the same holder is harmless.
     */
    public void preBind(ContactsRequestInterceder contactsRequestInterceder) {
        contactsRequestInterceder.addListener(this);
        this.requester = contactsRequestInterceder.getRequester();
    }

    @Override
    public void bind(ShowContact model, CommandIdentity identity) {
        super.bind(model, identity);
        // With no requester, for example when preBind was not called or no annexer has registered
        // yet, no fetch starts and the list stays as reset left it.
        if (requester != null) {
            requester.fetchContacts();
        }
        openAddressBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openContacts(v.getContext());
            }
        });
    }

    private void openContacts(Context context) {
        final Intent openContactsIntent = new Intent(Intent.ACTION_VIEW, ContactsContract.Contacts.CONTENT_URI);
        LoggerManager.setIntentContentType(openContactsIntent, "Phone", "Contacts");
        context.startActivity(openContactsIntent);
    }

    /**
     * Called by the interceder's requester for every live listener, so each registered holder
     * rebuilds its list from the same result.
     */
    @Override
    public void onContactsFetched(AnnexResult<List<Contact>> contactsAnnexResult) {

        final List<Contact> contacts = contactsAnnexResult.getData();
        // A null or empty result hides the divider and the container but does not remove rows that
        // are already there.
        if (contacts == null || contacts.isEmpty()) {
            addressbookDivider.setVisibility(View.GONE);
            contactsContainer.setVisibility(View.GONE);
            return;
        }

        // Clearing first means a second callback replaces the rows instead of appending
        // duplicates.
        contactsContainer.removeAllViews();
        addressbookDivider.setVisibility(View.VISIBLE);

        final Context context = contactsContainer.getContext();
        final Resources resources = context.getResources();
        // Each row takes one color from the pool, so placeholder colors follow the order of the
        // list.
        final ContactIconColorPool colorPool = ContactIconColorPool.getInstance(context);

        final LayoutInflater inflater = LayoutInflater.from(context);

        for (Contact contact : contacts) {
            final String contactName = PhoneUtil.formatContactName(contact);
            // Contacts whose formatted name is empty get no row, so three contacts with one
            // nameless give two rows.
            if (TextUtils.isEmpty(contactName)) {
                continue;
            }

            // Passing false for attachToRoot gives the row the container's layout params without
            // adding it; the row is added after it is bound.
            final View contactRow = inflater.inflate(R.layout.two_show_contacts_basic_row, contactsContainer, false);
            bindContactRow(context, resources, colorPool, contact, contactRow);
            contactsContainer.addView(contactRow);
        }

        contactsContainer.setVisibility(View.VISIBLE);
    }

    private void bindContactRow(
            final Context context,
            Resources resources,
            ContactIconColorPool colorPool,
            final Contact contact,
            View contactRow) {

        final ImageView ivContactImage = contactRow.findViewById(R.id.iv_contact_image);
        final TextView tvName = contactRow.findViewById(R.id.tv_name);
        final TextView tvNicknames = contactRow.findViewById(R.id.tv_nicknames);

        // The placeholder is drawn from the contact's name at the small list image size, and Glide
        // uses it only as the error drawable when the photo cannot be loaded.
        final BitmapDrawable placeHolder = new BitmapDrawable(resources, PhoneUtil.makeNoPhotoIcon(
                context, PhoneUtil.formatContactName(contact), resources.getDimensionPixelSize(R.dimen.list_item_image_size_small), colorPool.nextColor()));

        // Glide rejects loads for a destroyed Activity, so in that case the image view is left as
        // it is and only the text is bound.
        if (isContextValid(context)) {
            Glide.with(context)
                    .load(PhoneUtil.getContactImageUri(contact.getLookupKey()))
                    .error(placeHolder)
                    .into(ivContactImage);
        }

        tvName.setText(PhoneUtil.formatContactName(contact));

        // Only the first nickname is shown, in parentheses: ["Bob", "Bobby"] gives "(Bob)".
        final boolean hasNicknames = !contact.getNickNames().isEmpty();
        tvNicknames.setVisibility(hasNicknames ? View.VISIBLE : View.GONE);
        if (hasNicknames) {
            tvNicknames.setText(String.format("(%s)", contact.getNickNames().get(0)));
        }
        contactRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startViewInContactsIntent(context, contact.getLookupKey());
            }
        });
    }

    /**
     * The lookup URI finds the contact by its lookup key rather than by row id.
     */
    private static void startViewInContactsIntent(Context context, String lookupKey) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_LOOKUP_URI, lookupKey)));
    }

    /**
     * A non-Activity context, such as the application context, counts as valid because it has no
     * lifecycle to check.
     */
    private boolean isContextValid(Context context) {
        if (context == null) {
            return false;
        } else if (context instanceof Activity) {
            Activity activity = ((Activity) context);
            return !activity.isDestroyed() && !activity.isFinishing();
        } else {
            return true;
        }
    }
}
