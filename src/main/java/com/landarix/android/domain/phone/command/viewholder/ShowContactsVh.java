/*
 * Shows a list of the user's contacts together with a button that opens the address book. preBind
 * registers the holder as a listener on the interceder and stores its requester. bind then asks
 * that requester to fetch contacts, and the results arrive in onContactsFetched. That callback
 * inflates one row for each contact that has a displayable name. Each row shows a colored
 * placeholder icon, a Glide image load, the name and the first nickname, and tapping it opens the
 * contact. reset clears the rows when the holder is reused.
 */
package com.landarix.android.domain.phone.command.viewholder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.landarix.android.R;
import com.landarix.android.domain.phone.command.ContactIconColorPool;
import com.landarix.android.domain.phone.command.annexer.PhoneContactsInterceder;
import com.landarix.android.two.convo.response.annex.AnnexResult;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.core.model.addressbook.Contact;
import com.landarix.core.two.phone.ShowContact;

import java.util.List;

public class ShowContactsVh extends ResponseVh<ShowContact, CommandIdentity> implements PhoneContactsInterceder.Listener {

    View openAddressBook;
    View addressbookDivider;
    ViewGroup contactsContainer;

    /**
     * Set only by preBind. If preBind has not run, this stays null and bind fetches nothing.
     */
    private PhoneContactsInterceder.Requester requester;

    public ShowContactsVh(ViewGroup viewGroup, int layoutId) {
        super(viewGroup, layoutId);
        openAddressBook = itemView.findViewById(R.id.addressbook_container);
        addressbookDivider = itemView.findViewById(R.id.addressbook_divider);
        contactsContainer = itemView.findViewById(R.id.contacts_container);
    }

    @Override
    public void reset() {
        super.reset();
        // Removes the rows so that a reused holder does not show the previous item's contacts.
        contactsContainer.removeAllViews();
    }

    /**
     * Adds this holder as a listener on every call; nothing in this class removes it.
     */
    public void preBind(PhoneContactsInterceder interceder) {
        interceder.addListener(this);
        requester = interceder.getRequester();
    }

    @Override
    public void bind(ShowContact showContact, CommandIdentity identity) {
        super.bind(showContact, identity);
        if(requester != null){
            requester.fetchContacts();
        }
        // The address book button opens the full contacts list, whether or not any rows were
        // fetched.
        openAddressBook.setOnClickListener((View v) -> openContacts(v.getContext()));
    }

    private void openContacts(Context ctx) {
        ctx.startActivity(new Intent(Intent.ACTION_VIEW, ContactsContract.Contacts.CONTENT_URI));
    }

    @Override
    public void onContactsFetched(AnnexResult<List<Contact>> result) {
        List<Contact> contacts = result.getData();
        // Null or empty data hides the divider and the container, but the address book button
        // stays visible.
        if(contacts == null || contacts.isEmpty()) {
            addressbookDivider.setVisibility(View.GONE);
            contactsContainer.setVisibility(View.GONE);
            return;
        }

        // Clears earlier rows first, so a repeated callback replaces the list instead of adding to
        // it.
        contactsContainer.removeAllViews();
        addressbookDivider.setVisibility(View.VISIBLE);

        Context context = contactsContainer.getContext();
        Resources resources = context.getResources();
        ContactIconColorPool colorPool = ContactIconColorPool.getInstance(context);

        LayoutInflater inflater = LayoutInflater.from(context);

        for (Contact contact : contacts) {
            String name = PhoneUtil.formatContactName(contact);
            // When every contact is skipped, the container is still made visible, but it holds no
            // rows.
            if (TextUtils.isEmpty(name)) continue; //Skip contacts without a displayable name.

            View contactRow = inflater.inflate(R.layout.two_show_contacts_basic_row, contactsContainer, false);
            bindContactRow(context, resources, colorPool, contact, contactRow);
            contactsContainer.addView(contactRow);
        }

        contactsContainer.setVisibility(View.VISIBLE);
    }

    private void bindContactRow(final Context context,
                                    Resources resources,
                                    ContactIconColorPool colorPool,
                                    final Contact contact,
                                    View contactRow) {

        ImageView contactImageIv = contactRow.findViewById(R.id.iv_contact_image);
        TextView nameTv = contactRow.findViewById(R.id.tv_name);
        TextView nicknamesTv = contactRow.findViewById(R.id.tv_nicknames);

        String nameFormatted = PhoneUtil.formatContactName(contact);
        // The placeholder shows the first character of the formatted name, tinted with the pool's
        // next color.
        Bitmap placeholderBitmap = PhoneUtil.makeNoPhotoIcon(context,
                nameFormatted,
                resources.getDimensionPixelSize(R.dimen.list_item_image_size_small),
                colorPool.nextColor());

        Drawable placeholderDrawable = new BitmapDrawable(resources, placeholderBitmap);

        // The Glide load is skipped for a destroyed or finishing activity, so the image view keeps
        // its current content.
        if (isContextValid(context)) {
            Glide.with(context)
                    .load(PhoneUtil.getContactImageUri(contact))
                    .error(placeholderDrawable)
                    .into(contactImageIv);
        }

        nameTv.setText(PhoneUtil.formatContactName(contact));

        // Only the first nickname is shown, in parentheses: for example, ["x", "y"] becomes "(x)".
        boolean hideNicknames = contact.getNickNames().isEmpty();

        nicknamesTv.setVisibility(hideNicknames ? View.GONE : View.VISIBLE);

        if (!hideNicknames) {
            nicknamesTv.setText(String.format("(%s)", contact.getNickNames().get(0)));
        }

        contactRow.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                startViewInContactsIntent(context, contact.getLookupKey());
            }
        });
    }

    private static void startViewInContactsIntent(Context ctx, String lookupKey){
        Uri uri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_LOOKUP_URI, lookupKey);
        ctx.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    /**
     * A null context is invalid and any non-activity context counts as valid. An activity is valid
     * only while it is neither destroyed nor finishing.
     */
    private boolean isContextValid(Context context){
        if(context == null) return false;
        if(context instanceof Activity){
            Activity activity = (Activity)context;
            return !activity.isDestroyed() && !activity.isFinishing();
        }

        return true;
    }
}
