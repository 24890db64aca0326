/*
 * Base class for the phone result view holders. After the superclass constructor, it binds the
 * shared image, name and number views. It gives subclasses a listener that starts a call for a
 * number and one that opens a contact, a first-contact picker, and Glide image loading with a
 * letter placeholder. Subclasses call these from bind and getClickListener. The ActionTimer action
 * drawable is fixed here to the open-action icon.
 */
package com.landarix.android.two.viewholder.phone;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.landarix.android.app.R;
import com.landarix.android.two.resolver.identity.Identity;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.android.two.viewholder.fixtures.ActionTimer;
import com.landarix.core.model.addressbook.Contact;
import com.landarix.core.two.ConvoResponseModel;

import java.util.List;

public abstract class PhoneVh<T extends ConvoResponseModel, I extends Identity> extends ResponseVh<T, I> implements ActionTimer<T> {

    /**
     * The view fields are package-private so the binding class in this package can assign them;
     * unbind sets them back to null.
     */
    @BindView(R.id.iv_contact_image)
    ImageView contactImage;

    @BindView(R.id.tv_contact_name)
    TextView contactName;

    @BindView(R.id.tv_contact_number)
    TextView contactNumber;

    protected PhoneVh(ViewGroup parent, int resId) {
        super(parent, resId);
        // This runs after super(...) has set itemView, so the three views are ready before any
        // subclass constructor body or bind uses them.
        ButterKnife.bind(this, itemView);
    }

    protected View.OnClickListener getClickListener(final String callNumber){
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The context is taken from the clicked view at tap time, not kept from
                // construction.
                PhoneUtil.startCall(v.getContext(), callNumber);
            }
        };
    }

    public View.OnClickListener getClickListener(final Contact contact){
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null contact makes a listener that does nothing on click, which
                // NoPhoneNumberVh relies on when there is no contact.
                if (contact != null) {
                    PhoneUtil.startViewInContactsIntent(v.getContext(), contact.getLookupKey());
                }
            }
        };
    }

    protected Contact getFirstContact(List<Contact> contacts){
        // Returns null for a null or empty list; otherwise returns the first element and ignores
        // the rest.
        if (contacts != null && contacts.size() > 0) {
            return contacts.get(0);
        }
        return null;
    }

    protected void bindContactImage(ImageView imageView, String title, String thumbnailImageUri) {
        final Context context = imageView.getContext();

        // getPlaceholder runs on every call, drawing a new bitmap and taking a fresh pool color
        // each time a holder is bound.
        Glide.with(context)
                .load(thumbnailImageUri)
                .placeholder(PhoneUtil.getPlaceholder(context, title))
                .into(imageView);
    }

    protected void bindContactImage(ImageView imageView, Contact contact) {
        final String fullName = PhoneUtil.formatContactName(contact);
        // The contact must be non-null, because formatContactName and getLookupKey are called on
        // it directly; the subclasses check this before calling.
        final String thumbnailImageUri = PhoneUtil.getContactImageUri(contact.getLookupKey());
        bindContactImage(imageView, fullName, thumbnailImageUri);
    }

    @Override
    public int getActionDrawable() {
        return R.drawable.ic_open_action;
    }
}
