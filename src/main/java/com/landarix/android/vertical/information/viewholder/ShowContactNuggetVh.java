/*
 * Renders one contact as a card: a header with the contact's photo or a generated fallback icon,
 * the name and first nickname, then phone, email and address sections rebuilt as rows, and an
 * optional button that opens the contact in the system contacts app. bind drives the flow: it
 * stores the color pool first, then calls the header filler and the three section fillers in turn.
 * Each section filler hides its block when the list is empty, clears its container, inflates one
 * row per entry and wires that row's taps to a static helper that starts an Intent. The views come
 * from the binding done in the constructor, so bind must run only after it.
 */
package com.landarix.android.vertical.information.viewholder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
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
     * Replaced on every bind and read only by populateHeader, which takes one color per call, so
     * each bind advances the pool by exactly one color.
     */
    private ContactIconColorPool colorPool;

    @BindView(R.id.iv_contact_image)
    ImageView image;
    @BindView(R.id.tv_name)
    TextView name;
    @BindView(R.id.tv_nicknames)
    TextView nicknames;

    /**
     * Each section pairs a block, shown or hidden as a whole, with a container that holds only the
     * inflated entry rows.
     */
    @BindView(R.id.phone_entry_block)
    View phoneEntryBlock;
    @BindView(R.id.phone_entry_container)
    ViewGroup phoneEntryContainer;

    @BindView(R.id.email_entry_block)
    View emailEntryBlock;
    @BindView(R.id.email_entry_container)
    ViewGroup emailEntryContainer;

    @BindView(R.id.address_entry_block)
    View addressEntryBlock;
    @BindView(R.id.address_entry_container)
    ViewGroup addressEntryContainer;

    /**
     * The button and its divider are shown or hidden together, following the contact's visible
     * flag.
     */
    @BindView(R.id.btn_view_in_contacts)
    View viewInContactsButton;
    @BindView(R.id.btn_view_in_contacts_divider)
    View viewInContactsButtonDivider;

    public ShowContactNuggetVh(View itemView, RvContentFurnishings furnishings) {
        super(itemView, furnishings);
        // Fills the @BindView fields from itemView; every other method reads those fields, so they
        // are null until this runs.
        ButterKnife.bind(this, itemView);
    }

    /**
     * The color pool must be set before populateHeader runs, since the header takes its next color
     * from it. Each container is cleared before its rows are added, so rebinding the holder shows
     * only the current contact's rows.
     */
    public void bind(final Contact contact, ContactIconColorPool contactIconColorPool) {
        final Context ctx = itemView.getContext();
        this.colorPool = contactIconColorPool;
        populateHeader(ctx, contact);
        populatePhoneEntries(ctx, contact.getPhoneEntries());
        populateEmailEntries(ctx, contact.getEmailEntries());
        populateAddressEntries(ctx, contact.getAddressEntries());

        // One flag drives both the button and the divider, so no stray divider shows when the
        // button is gone.
        viewInContactsButton.setVisibility(contact.isVisible()?View.VISIBLE:View.GONE);
        viewInContactsButtonDivider.setVisibility(contact.isVisible()?View.VISIBLE:View.GONE);

        // A listener is attached only for visible contacts; otherwise the button is GONE and
        // cannot be tapped. The lookup key is read from the captured contact when the tap happens.
        if (contact.isVisible()) {
            viewInContactsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startViewInContactsIntent(ctx, contact.getLookupKey());
                }
            });
        }
    }

    private void populateHeader(Context ctx, Contact contact) {
        // One color is used per header, and the same color feeds the fallback icon below.
        int backgroundColor = colorPool.nextColor();

        String contactName = PhoneUtil.formatContactName(contact);
        int px = ctx.getResources().getDimensionPixelSize(R.dimen.list_item_image_size_small);
        // The fallback icon is built from the formatted name, the small list-image size and the
        // pool color, then wrapped as a drawable so Glide can use it.
        Bitmap defaultAlbumImg = PhoneUtil.makeNoPhotoIcon(ctx, contactName, px, backgroundColor);
        final BitmapDrawable defaultAlbumImgDrawable = new BitmapDrawable(ctx.getResources(), defaultAlbumImg);

        Uri contactImgUri = Uri.parse(PhoneUtil.getContactImageUri(contact.getLookupKey()));
        // Glide tries the photo URI derived from the lookup key and shows the generated icon when
        // that load fails, for example for a contact with no photo.
        Glide.with(ctx).load(contactImgUri).error(defaultAlbumImgDrawable).into(image);

        name.setText(PhoneUtil.formatContactName(contact));
        // Only the first nickname is shown, in parentheses: nicknames ["Bob", "Bobby"] display as
        // "(Bob)". An empty list hides the view.
        nicknames.setVisibility(contact.getNickNames().isEmpty() ? View.GONE : View.VISIBLE);
        if (!contact.getNickNames().isEmpty()) {
            nicknames.setText("(" + contact.getNickNames().get(0) + ")");
        }

        ((View) (name.getParent())).setBackground(null);
    }

    private void populatePhoneEntries(final Context ctx, List<PhoneEntry> phoneEntries) {
        // An empty list hides the whole phone section, but the container is still cleared so rows
        // from a previously bound contact do not linger.
        phoneEntryBlock.setVisibility(phoneEntries.isEmpty() ? View.GONE : View.VISIBLE);
        phoneEntryContainer.removeAllViews();

        // The extra padding is read once and applied only at the two ends of the list.
        int extraPadding = ctx.getResources().getDimensionPixelSize(R.dimen.v_phone_show_contact_row_extra_padding);

        for (int i = 0; i < phoneEntries.size(); i++) {
            final PhoneEntry phoneEntry = phoneEntries.get(i);
            // Inflating with the container as parent but attachToRoot false gives the row the
            // container's layout params; addView attaches it afterwards.
            View view = LayoutInflater.from(ctx).inflate(
                    R.layout.v_phone_show_contact_phone_row, phoneEntryContainer, false);

            ViewUtil.setTextViewText(view, R.id.tv_number, PhoneUtil.formatNumber(phoneEntry.getNumber()));
            ViewUtil.setTextViewText(view, R.id.tv_category, phoneEntry.getCategory());

            // The first row gets extra top padding and the last row extra bottom padding. With a
            // single row, i is both 0 and size - 1, so that row gets both. Phone rows pad their
            // tap target, not the row itself.
            ViewUtil.addPadding(view.findViewById(R.id.tap_target), 0,
                                i == 0 ? extraPadding : 0,
                                0,
                                i == phoneEntries.size() - 1 ? extraPadding : 0);

            // Tapping the number area calls the number, while the separate message icon opens a
            // text message to the same number.
            view.findViewById(R.id.tap_target).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startCallPhone(ctx, phoneEntry.getNumber());
                }
            });

            view.findViewById(R.id.iv_message).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startMessageNumber(ctx, phoneEntry.getNumber());
                }
            });

            phoneEntryContainer.addView(view);
        }
    }

    private void populateEmailEntries(final Context ctx, List<EmailEntry> emailEntries) {
        // Uses the same show, clear and rebuild steps as the phone section, but here the whole row
        // is the tap target.
        emailEntryBlock.setVisibility(emailEntries.isEmpty() ? View.GONE : View.VISIBLE);
        emailEntryContainer.removeAllViews();

        int extraPadding = ctx.getResources().getDimensionPixelSize(R.dimen.v_phone_show_contact_row_extra_padding);

        for (int i = 0; i < emailEntries.size(); i++) {
            final EmailEntry emailEntry = emailEntries.get(i);
            View view = LayoutInflater.from(ctx).inflate(
                    R.layout.v_phone_show_contact_email_row, emailEntryContainer, false);

            ViewUtil.setTextViewText(view, R.id.tv_number, emailEntry.getAddress());
            ViewUtil.setTextViewText(view, R.id.tv_category, emailEntry.getCategory());

            ViewUtil.addPadding(view, 0,
                    i == 0 ? extraPadding : 0,
                    0,
                    i == emailEntries.size() - 1 ? extraPadding : 0);

            // A tap composes an email addressed to this entry alone.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startEmailComposeToAddress(ctx, emailEntry.getAddress());
                }
            });

            emailEntryContainer.addView(view);
        }
    }

    private void populateAddressEntries(final Context ctx, List<MapAddressEntry> addressEntries) {
        // The same steps again for addresses; each row opens its address text in a map.
        addressEntryBlock.setVisibility(addressEntries.isEmpty() ? View.GONE : View.VISIBLE);
        addressEntryContainer.removeAllViews();

        int extraPadding = ctx.getResources().getDimensionPixelSize(R.dimen.v_phone_show_contact_row_extra_padding);

        for (int i = 0; i < addressEntries.size(); i++) {
            final MapAddressEntry addressEntry = addressEntries.get(i);
            View view = LayoutInflater.from(ctx).inflate(
                    R.layout.v_phone_show_contact_address_row, emailEntryContainer, false);

            // The entry wraps an address object, and its plain address string is both displayed
            // and passed to the map intent.
            ViewUtil.setTextViewText(view, R.id.tv_address, addressEntry.getAddress().getAddress());
            ViewUtil.setTextViewText(view, R.id.tv_category, addressEntry.getCategory());

            ViewUtil.addPadding(view, 0,
                    i == 0 ? extraPadding : 0,
                    0,
                    i == addressEntries.size() - 1 ? extraPadding : 0);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startMapViewAddress(ctx, addressEntry.getAddress().getAddress());
                }
            });

            addressEntryContainer.addView(view);
        }
    }

    private static void startMapViewAddress(Context ctx, String address) {
        // MapUtil builds the Intent from the address text; this method only starts it from the
        // given context.
        ctx.startActivity(MapUtil.createMapIntent(address));
    }

    private static void startEmailComposeToAddress(Context ctx, String address) {
        // The compose content carries a recipient list holding only this address.
        EmailUtils.IntentComposeContent intentComposeContent = new EmailUtils.IntentComposeContent();
        intentComposeContent.setToAddresses(Collections.singletonList(address));
        EmailUtils.startEmailComposeIntent(ctx, intentComposeContent);
    }

    private static void startCallPhone(Context ctx, String number) {
        final Intent intent = new Intent();
        // Surrounding whitespace is trimmed before the URI is formed, so " 555 1234 " becomes
        // "tel:555 1234". Inner characters are not encoded.
        intent.setData(Uri.parse("tel:" + number.trim()));
        // ACTION_CALL places the call at once instead of opening the dialer, and Android allows it
        // only with the call-phone permission.
        intent.setAction(Intent.ACTION_CALL);
        ctx.startActivity(intent);
    }

    private static void startMessageNumber(Context ctx, String number) {
        // From KitKat on, SENDTO with an smsto: URI opens the messaging app. The number is fully
        // encoded, so "+1 555" becomes "smsto:%2B1%20555".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            final Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
            sendIntent.setData(Uri.parse("smsto:" + Uri.encode(number)));
            ctx.startActivity(sendIntent);
        } else {
            // Before KitKat, the messaging app is reached through its MIME type, with the number
            // passed in the "address" extra.
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setType("vnd.android-dir/mms-sms");
            i.putExtra("address", number);
            ctx.startActivity(i);
        }
    }

    private static void startViewInContactsIntent(Context ctx, String lookupKey) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_LOOKUP_URI,
                        lookupKey));
        ctx.startActivity(intent);
    }
}
