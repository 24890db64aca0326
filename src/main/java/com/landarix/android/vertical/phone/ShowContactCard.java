/*
 * Builds a list card of contacts that survives being recreated. newInstance turns the contacts
 * into JSON in the fragment arguments, and onCreate parses them back into the contacts field.
 * getContentRvAdapter then hands that list to ContactsAdapter, which binds one ShowContactNuggetVh
 * per contact and gives each one an icon color from ContactIconColorPool. The adapter saves the
 * pool index it starts from in its instance state and restores it in its constructor, so a rebuilt
 * card starts coloring from the same place.
 */
package com.landarix.android.vertical.phone;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.app.R;
import com.landarix.android.vertical.addressbook.color.ContactIconColorPool;
import com.landarix.android.vertical.common.ResponseVerticalRvPage;
import com.landarix.android.vertical.common.recyclerview.ContentRvAdapter;
import com.landarix.android.vertical.common.recyclerview.RvViewInflater;
import com.landarix.android.vertical.common.recyclerview.furnishings.RvContentFurnishings;
import com.landarix.android.vertical.information.viewholder.ShowContactNuggetVh;
import com.landarix.core.HoundMapper;
import com.landarix.core.ParseException;
import com.landarix.core.model.addressbook.Contact;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Card for the "ShowContact" sub command (and the contacts of a "NoPhoneNumber" response): one
 * contact card per contact, with its phone numbers, emails and addresses. The contacts travel in
 * the arguments as JSON, since Contact is a JSON model and not parcelable.
 */
public class ShowContactCard extends ResponseVerticalRvPage {
    private static final String ARG_CONTACTS_JSON = "contacts_json";
    private static final String EXTRA_COLOR_POOL_IDX = "extra_color_pool_idx";

    /**
     * Stays empty when the arguments hold an empty array or parse to null; it is filled only in
     * onCreate, so the adapter must not be built before that.
     */
    private List<Contact> contacts = new ArrayList<>();

    /**
     * A null list is written as an empty list, so the card then shows no contacts rather than
     * failing in onCreate.
     */
    public static ShowContactCard newInstance(List<Contact> contacts) throws ParseException {
        ShowContactCard card = new ShowContactCard();
        Bundle args = new Bundle();
        try {
            args.putString(ARG_CONTACTS_JSON, HoundMapper.get().writeValueAsString(
                    contacts == null ? new ArrayList<Contact>() : contacts));
        } catch (IllegalArgumentException e) {
            // Jackson's write failure arrives here as IllegalArgumentException and is rethrown as
            // the checked ParseException that callers must handle.
            throw new ParseException("Cannot write contacts", e);
        }
        card.setArguments(args);
        return card;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Needs the arguments that newInstance sets; a card made any other way has no
            // arguments to read.
            Contact[] contactArray = HoundMapper.get().read(
                    getArguments().getString(ARG_CONTACTS_JSON), Contact[].class);
            if (contactArray != null) {
                // Arrays.asList gives a fixed-size view of the array, so it is copied into a
                // resizable ArrayList.
                contacts = new ArrayList<>(Arrays.asList(contactArray));
            }
        } catch (ParseException e) {
            // newInstance wrote this JSON itself, so it can only fail if the arguments were altered.
            throw new RuntimeException(e);
        }
    }

    @Override
    protected ContentRvAdapter getContentRvAdapter(Bundle savedInstanceState) {
        // The adapter keeps this same list object and does not copy it, and it reads the shared
        // pool instance for this context.
        return new ContactsAdapter(getRvContentFurnishings(savedInstanceState), savedInstanceState,
                contacts, ContactIconColorPool.getInstance(getContext()));
    }

    @Override
    public String getContentType() {
        return PhoneVerticalFactory.commandKind;
    }

    @Override
    public String getSubContentType() {
        // Reports the first JSON value of SHOW_CONTACT as the sub type, so a kind with several
        // values is always reported by its first one.
        return PhoneVerticalFactory.PhoneCommandKind.SHOW_CONTACT.getJsonValues()[0];
    }

    /**
     * One contact card per contact, spaced apart like the dial card's items. The color pool start
     * index is saved so a rebuilt card gives each contact the same icon color.
     */
    private static class ContactsAdapter extends ContentRvAdapter<ShowContactNuggetVh> {
        /**
         * Item view type of the contact cards; isViewTypeSupplier claims only this value.
         */
        private static final int CONTACT_TYPE = 0xF3;

        /**
         * The card's own contacts list, read for item count and binding.
         */
        private final List<Contact> contacts;
        private final ContactIconColorPool colorPool;
        /**
         * The pool index this card's colors start from, fixed for the adapter's lifetime.
         */
        private final int colorPoolStartIdx;

        ContactsAdapter(RvContentFurnishings furnishings, Bundle instanceState, List<Contact> contacts,
                        ContactIconColorPool colorPool) {
            super(furnishings);
            this.contacts = contacts;
            this.colorPool = colorPool;
            // A saved index wins over the pool's current one, so colors do not shift after a
            // rebuild even if other cards moved the pool on.
            if (instanceState != null && instanceState.containsKey(EXTRA_COLOR_POOL_IDX)) {
                colorPoolStartIdx = instanceState.getInt(EXTRA_COLOR_POOL_IDX);
            } else {
                colorPoolStartIdx = colorPool.getIndex();
            }
            // Rewinds the shared pool to the start index before any bind. For example, a card
            // first built at index 3 saves 3; if the pool has since reached 7, the rebuilt card
            // sets it back to 3.
            colorPool.setIndex(colorPoolStartIdx);
        }

        @Override
        public int getItemCount() {
            return contacts.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Every row is a contact card, so position is ignored.
            return CONTACT_TYPE;
        }

        @Override
        public boolean isViewTypeSupplier(int viewType) {
            return viewType == CONTACT_TYPE;
        }

        @Override
        public ShowContactNuggetVh onCreateViewHolder(ViewGroup parent, int viewType) {
            // The row layout is wrapped in the shared card frame, so each contact appears as its
            // own card.
            View v = RvViewInflater.inflateIntoCardFrame(R.layout.nugget_show_contact_rv_item, parent);
            return new ShowContactNuggetVh(v, getFurnishings());
        }

        @Override
        public void onBindViewHolder(ShowContactNuggetVh holder, int position) {
            View root = holder.itemView;
            // Every card but the last gets a bottom margin.
            if (getItemCount() > 1 && position != getItemCount() - 1) {
                androidx.recyclerview.widget.RecyclerView.LayoutParams lp =
                        (androidx.recyclerview.widget.RecyclerView.LayoutParams) root.getLayoutParams();
                lp.bottomMargin = root.getContext().getResources().getDimensionPixelSize(
                        R.dimen.card_content_margin_horizontal);
                root.setLayoutParams(lp);
            }
            // The click listener is bound with the row position, so a click reports which contact
            // was tapped.
            holder.bindClickListener(getItemClickListener(), position);
            // Passes the shared pool, so the colors a card gets depend on the order rows are bound
            // from the start index.
            holder.bind(contacts.get(position), colorPool);
        }

        @Override
        public Bundle getInstanceState() {
            Bundle state = new Bundle();
            // Only the start index is saved; the constructor reads it back under the same key.
            state.putInt(EXTRA_COLOR_POOL_IDX, colorPoolStartIdx);
            return state;
        }
    }
}
