/*
 * Shows one contact in a recycler item: a header with a photo or generated placeholder, the name
 * and the first nickname, then one row per phone, email and address entry in three containers,
 * plus a view-in-contacts button for visible contacts. Views are bound by ButterKnife in the
 * constructor, and bind() may then run again when the holder is reused, because each container is
 * cleared first. Row clicks launch intents for calling, messaging, email compose, maps and the
 * contacts app.
 */
package com.landarix.android.vertical.information;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.landarix.android.app.R;
import com.landarix.android.vertical.addressbook.color.ContactIconColorPool;
import com.landarix.android.vertical.common.map.MapUtil;
import com.landarix.android.vertical.common.recyclerview.ContentRvAdapter;
import com.landarix.android.vertical.common.recyclerview.furnishings.RvContentFurnishings;
import com.landarix.android.vertical.email.util.EmailUtils;
import com.landarix.android.vertical.phone.util.PhoneUtil;
import com.landarix.core.model.addressbook.Contact;
import com.landarix.core.model.addressbook.EmailEntry;
import com.landarix.core.model.addressbook.MapAddressEntry;
import com.landarix.core.model.addressbook.PhoneEntry;
import com.miderio.android.utils.view.ViewUtil;

import java.util.Collections;
import java.util.List;

public class ShowContactNuggetVh extends ContentRvAdapter.ViewHolder {

    /**
     * Fields are package-private so the ViewBinder in this package can assign them.
     */
    @Bind(R.id.iv_contact_image)
    ImageView image;
    @Bind(R.id.tv_name)
    TextView name;
    @Bind(R.id.tv_nicknames)
    TextView nicknames;

    @Bind(R.id.phone_entry_block)
    View phoneEntryBlock;
    @Bind(R.id.phone_entry_container)
    ViewGroup phoneEntryContainer;

    @Bind(R.id.email_entry_block)
    View emailEntryBlock;
    @Bind(R.id.email_entry_container)
    ViewGroup emailEntryContainer;

    @Bind(R.id.address_entry_block)
    View addressEntryBlock;
    @Bind(R.id.address_entry_container)
    ViewGroup addressEntryContainer;

    @Bind(R.id.btn_view_in_contacts)
    View viewInContactsButton;
    @Bind(R.id.btn_view_in_contacts_divider)
    View viewInContactsButtonDivider;

    /**
     * Set by bind() before populateHeader() reads it; calling the populate methods another way
     * would leave it null or stale.
     */
    private ContactIconColorPool colorPool;

    public ShowContactNuggetVh(View itemView, RvContentFurnishings rvContentFurnishings) {
        super(itemView, rvContentFurnishings);
        // Fills every @Bind field; a missing view id fails here, at construction.
        ButterKnife.bind(this, itemView);
    }

    /**
     * For an invisible contact, the button and divider are GONE and no click listener is set. A
     * listener left from an earlier bind stays attached, but a GONE view gets no clicks.
     */
    public void bind(final Contact contact, ContactIconColorPool colorPool) {
        final Context context = itemView.getContext();
        this.colorPool = colorPool;

        populateHeader(context, contact);
        populatePhoneEntries(context, contact.getPhoneEntries());
        populateEmailEntries(context, contact.getEmailEntries());
        populateAddressEntries(context, contact.getAddressEntries());
        viewInContactsButton.setVisibility(contact.isVisible() ? View.VISIBLE : View.GONE);
        viewInContactsButtonDivider.setVisibility(contact.isVisible() ? View.VISIBLE : View.GONE);
        if(contact.isVisible()) {
            viewInContactsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the lookup key of the contact captured at bind time, not a later one.
                    startViewInContactsIntent(context, contact.getLookupKey());
                }
            });
        }
    }

    private void populateHeader(Context ctx, Contact contact) {
        // The placeholder is built on every bind and takes a color from the pool each time, even
        // when the photo loads; Glide shows it only through error().
        Drawable placeholder = new BitmapDrawable(ctx.getResources(), PhoneUtil.makeNoPhotoIcon(ctx,
                PhoneUtil.formatContactName(contact),
                ctx.getResources().getDimensionPixelSize(R.dimen.list_item_image_size_small),
                colorPool.nextColor()));
        Glide.with(ctx)
                .load(PhoneUtil.getContactImageUri(contact.getLookupKey()))
                .error(placeholder)
                .into(image);

        name.setText(PhoneUtil.formatContactName(contact));

        // Only the first nickname is shown, in parentheses: ["Bob", "Bobby"] gives "(Bob)".
        nicknames.setVisibility(contact.getNickNames().isEmpty() ? View.GONE : View.VISIBLE);
        if(!contact.getNickNames().isEmpty()) {
            nicknames.setText("("+contact.getNickNames().get(0)+")");
        }

        ((View) name.getParent()).setBackground(null);
    }

    /**
     * The container is cleared before rows are added, so binding again replaces the old rows.
     */
    private void populatePhoneEntries(final Context ctx, List<PhoneEntry> phoneEntries) {
        phoneEntryContainer.removeAllViews();
        // With an empty list the block is hidden and the loop adds no rows.
        phoneEntryBlock.setVisibility(phoneEntries.isEmpty() ? View.GONE : View.VISIBLE);
        final int extraPadding = ctx.getResources().getDimensionPixelSize(
                R.dimen.v_phone_show_contact_row_extra_padding);
        for (int i = 0; i < phoneEntries.size(); i++) {
            final PhoneEntry phoneEntry = phoneEntries.get(i);
            View row = LayoutInflater.from(ctx)
                    .inflate(R.layout.v_phone_show_contact_phone_row, phoneEntryContainer, false);
            ViewUtil.setTextViewText(row, R.id.tv_number, PhoneUtil.formatNumber(phoneEntry.getNumber()));
            ViewUtil.setTextViewText(row, R.id.tv_category, phoneEntry.getCategory());
            // The second and fourth padding arguments get extraPadding only for the first and last
            // row. With three entries the middle row gets none; a single entry gets both. Phone
            // rows pad the tap target; email and address rows pad the whole row.
            ViewUtil.addPadding(row.findViewById(R.id.tap_target), 0,
                    i==0 ? extraPadding : 0,
                    0,
                    i==phoneEntries.size()-1 ? extraPadding : 0);
            // phoneEntry is final for each iteration, so every row's call and message listeners
            // use that row's own number.
            row.findViewById(R.id.tap_target).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startCallPhone(ctx, phoneEntry.getNumber());
                }
            });
            row.findViewById(R.id.iv_message).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startMessageNumber(ctx, phoneEntry.getNumber());
                }
            });
            phoneEntryContainer.addView(row);
        }
    }

    private void populateEmailEntries(final Context ctx, List<EmailEntry> emailEntries) {
        emailEntryContainer.removeAllViews();
        emailEntryBlock.setVisibility(emailEntries.isEmpty() ? View.GONE : View.VISIBLE);
        final int extraPadding = ctx.getResources().getDimensionPixelSize(
                R.dimen.v_phone_show_contact_row_extra_padding);
        for (int i = 0; i < emailEntries.size(); i++) {
            final EmailEntry emailEntry = emailEntries.get(i);
            View row = LayoutInflater.from(ctx)
                    .inflate(R.layout.v_phone_show_contact_email_row, emailEntryContainer, false);
            // The email layout reuses the tv_number id for the address text.
            ViewUtil.setTextViewText(row, R.id.tv_number, emailEntry.getAddress());
            ViewUtil.setTextViewText(row, R.id.tv_category, emailEntry.getCategory());
            ViewUtil.addPadding(row, 0,
                    i==0 ? extraPadding : 0,
                    0,
                    i==emailEntries.size()-1 ? extraPadding : 0);

            // The whole row is the click target, unlike phone rows, which split it into call and
            // message targets.
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startEmailComposeToAddress(ctx, emailEntry.getAddress());
                }
            });
            emailEntryContainer.addView(row);
        }
    }

    private void populateAddressEntries(final Context ctx, List<MapAddressEntry> addressEntries) {
        addressEntryContainer.removeAllViews();
        addressEntryBlock.setVisibility(addressEntries.isEmpty() ? View.GONE : View.VISIBLE);
        final int extraPadding = ctx.getResources().getDimensionPixelSize(
                R.dimen.v_phone_show_contact_row_extra_padding);
        for (int i = 0; i < addressEntries.size(); i++) {
            final MapAddressEntry addressEntry = addressEntries.get(i);
            View row = LayoutInflater.from(ctx)
                    .inflate(R.layout.v_phone_show_contact_address_row, addressEntryContainer, false);
            // The shown text and the map query both come from the nested address string.
            ViewUtil.setTextViewText(row, R.id.tv_address, addressEntry.getAddress().getAddress());
            ViewUtil.setTextViewText(row, R.id.tv_category, addressEntry.getCategory());
            ViewUtil.addPadding(row, 0,
                    i==0 ? extraPadding : 0,
                    0,
                    i==addressEntries.size()-1 ? extraPadding : 0);

            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startMapViewAddress(ctx, addressEntry.getAddress().getAddress());
                }
            });
            addressEntryContainer.addView(row);
        }
    }

    private static void startMapViewAddress(Context ctx, String address) {
        Intent viewInMapsIntent = MapUtil.createMapIntent(address);
        ctx.startActivity(viewInMapsIntent);
    }

    /**
     * Composes to exactly one recipient.
     */
    private static void startEmailComposeToAddress(Context ctx, String address) {
        EmailUtils.IntentComposeContent intentComposeContent = new EmailUtils.IntentComposeContent();
        intentComposeContent.setToAddresses(Collections.singletonList(address));

        EmailUtils.startEmailComposeIntent(ctx, intentComposeContent);
    }

    /**
     * ACTION_CALL dials straight away, not through the dialer. trim() removes only leading and
     * trailing whitespace, so " 555 0100 " becomes "tel:555 0100".
     */
    private static void startCallPhone(Context ctx, String number) {
        Intent intent = new Intent();
        intent.setData(Uri.parse("tel:" + number.trim()));
        intent.setAction(Intent.ACTION_CALL);
        ctx.startActivity(intent);
    }

    private static void startMessageNumber(Context ctx, String phoneNumber) {
        // From KitKat on, an smsto: URI is used with the number escaped by Uri.encode. Older
        // releases use a VIEW intent with the SMS MIME type and the raw number in the "address"
        // extra.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("smsto:" + Uri.encode(phoneNumber)));
            ctx.startActivity(intent);
        } else {
            // Pre KITKAT method
            Intent smsIntent = new Intent(Intent.ACTION_VIEW);
            smsIntent.setType("vnd.android-dir/mms-sms");
            smsIntent.putExtra("address", phoneNumber);
            ctx.startActivity(smsIntent);
        }
    }

    private static void startViewInContactsIntent(Context ctx, String lookupKey) {
        // The lookup key is appended as a path segment to the contacts lookup URI, which the
        // contacts app resolves to the contact.
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_LOOKUP_URI, lookupKey));
        ctx.startActivity(intent);
    }
}
