/*
 * Builds the list shown for a dial result: a call card at position 0 holding either a matched
 * contact or a bare number, followed by one contact card for each ShowContactNugget among the
 * given nuggets. Each entry is wrapped with its view type, and that type decides which layout is
 * inflated and which view holder binds it. The color pool's start index is restored from saved
 * state or read from the pool, then pushed back into the pool. getInstanceState saves that index,
 * so a rebuilt adapter colors nugget contacts from the same starting point.
 */
package com.landarix.android.vertical.phone;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.telephony.PhoneNumberUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.landarix.android.app.R;
import com.landarix.android.vertical.addressbook.color.ContactIconColorPool;
import com.landarix.android.vertical.common.recyclerview.ContentRvAdapter;
import com.landarix.android.vertical.common.recyclerview.RvViewInflater;
import com.landarix.android.vertical.common.recyclerview.furnishings.RvContentFurnishings;
import com.landarix.android.vertical.information.viewholder.ShowContactNuggetVh;
import com.landarix.android.vertical.phone.util.PhoneUtil;
import com.landarix.core.model.addressbook.Contact;
import com.landarix.core.model.addressbook.PhoneEntry;
import com.landarix.core.model.nugget.InformationNugget;
import com.landarix.core.model.nugget.ShowContactNugget;
import com.landarix.core.model.phone.CallExactContact;
import com.landarix.core.model.phone.CallNumber;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView Adapter for the dial vertical; a call action card for either an exact contact
 * or an exact number, followed by any contact nuggets.
 */
class CallDialAdapter extends ContentRvAdapter {

    /**
     * Bundle key that getInstanceState writes colorPoolStartIdx under and initInformationNuggets
     * reads it back from.
     */
    private static final String EXTRA_COLOR_POOL_IDX = "extra_color_pool_idx";
    /**
     * View type ids stored in each WrappedItem; getItemViewType returns them, and
     * onCreateViewHolder and onBindViewHolder branch on them.
     */
    private static final int NUGGET_CONTACT_TYPE = 0xF3;
    private static final int EXACT_CONTACT_TYPE = 0x119;
    private static final int EXACT_NUMBER_TYPE = 0x18D;

    /**
     * Entries in display order; each constructor adds the call card first, so it is always at
     * index 0, with nugget entries after it.
     */
    private List<WrappedItem> dataSet = new ArrayList<>();
    /**
     * Pool index fixed when the adapter is built, kept so getInstanceState can save it.
     */
    private int colorPoolStartIdx;
    private ContactIconColorPool contactColorPool;

    /**
     * Model contains a CallExactContact
     */
    CallDialAdapter(RvContentFurnishings furnishings, Bundle instanceState,
                    CallExactContact exactContact, List<InformationNugget> informationNuggets,
                    ContactIconColorPool contactColorPool) {
        super(furnishings);
        // Added before the nuggets so the call card sits at position 0, above every nugget card.
        dataSet.add(new WrappedItem(EXACT_CONTACT_TYPE, exactContact));
        initInformationNuggets(instanceState, informationNuggets, contactColorPool);
    }

    /**
     * Model contains a CallNumber
     */
    CallDialAdapter(RvContentFurnishings furnishings, Bundle instanceState, CallNumber exactNumber,
                    List<InformationNugget> informationNuggets, ContactIconColorPool colorPool) {
        super(furnishings);
        dataSet.add(new WrappedItem(EXACT_NUMBER_TYPE, exactNumber));
        initInformationNuggets(instanceState, informationNuggets, colorPool);
    }

    /**
     * Appends one entry per ShowContactNugget and skips every other nugget kind, then fixes the
     * pool's start index. A saved index wins over the pool's current one, so after a restore the
     * pool is reset to where it stood when the adapter was first built. Neither informationNuggets
     * nor contactColorPool may be null, since both are used on every path.
     */
    private void initInformationNuggets(Bundle instanceState,
                                        List<InformationNugget> informationNuggets,
                                        ContactIconColorPool contactColorPool) {
        for (InformationNugget nugget : informationNuggets) {
            if (nugget instanceof ShowContactNugget) {
                dataSet.add(new WrappedItem((ShowContactNugget) nugget));
            }
        }

        // use the previously generated start index color pool index
        if (instanceState != null && instanceState.containsKey(EXTRA_COLOR_POOL_IDX)) {
            colorPoolStartIdx = instanceState.getInt(EXTRA_COLOR_POOL_IDX);
        } else {
            colorPoolStartIdx = contactColorPool.getIndex();
        }

        // Setting the index on the shared pool makes the colors handed out while binding nugget
        // cards start from colorPoolStartIdx.
        this.contactColorPool = contactColorPool;
        this.contactColorPool.setIndex(colorPoolStartIdx);
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    @Override
    public int getItemViewType(int position) {
        return dataSet.get(position).viewType;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == NUGGET_CONTACT_TYPE) {
            View v = RvViewInflater.inflateIntoCardFrame(R.layout.nugget_show_contact_rv_item,
                    parent);
            return new ShowContactNuggetVh(v, getFurnishings());
        }

        // Any type other than the nugget or exact-contact type falls through to the number layout.
        int layoutResId = viewType == EXACT_CONTACT_TYPE ? R.layout.phone_call_contact_rv_item :
                R.layout.phone_call_number_rv_item;

        View view;
        // Only the call cards depend on user mode; nugget cards always go into a card frame above.
        if (getFurnishings().shouldRenderUserMode()) {
            view = RvViewInflater.inflateIntoModeFrame(layoutResId, parent);
        } else {
            view = RvViewInflater.inflateIntoFrame(layoutResId, parent);
        }
        return viewType == EXACT_CONTACT_TYPE ? new SingleContactViewHolder(view, getFurnishings())
                : new SingleNumberViewHolder(view, getFurnishings());
    }

    /**
     * Spaces the cards, wires the item click listener with this position, then binds the model for
     * the holder's view type.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        View root = holder.itemView;
        int countMax = getItemCount();
        // Only entries before the last get the bottom margin: with three entries, positions 0 and
        // 1 get it and position 2 keeps its layout value. A single entry gets none.
        if (countMax > 1 && position != (countMax - 1)) {
            RecyclerView.LayoutParams lp = ((RecyclerView.LayoutParams) root.getLayoutParams());
            int margin = root.getContext().getResources().getDimensionPixelSize(
                    R.dimen.card_content_margin_horizontal);
            lp.bottomMargin = margin;
            root.setLayoutParams(lp);
        }
        holder.bindClickListener(getItemClickListener(), position);
        // A nugget card shows only the first contact in its nugget, so that nugget must hold at
        // least one contact; its color comes from the adapter's pool.
        if (holder.getItemViewType() == NUGGET_CONTACT_TYPE) {
            ((ShowContactNuggetVh) holder).bind(
                    dataSet.get(position).contactNugget.getContacts().get(0), contactColorPool);
        } else {
            // Only call cards take part in user mode and the action timer.
            holder.bindUserMode(getFurnishings());
            holder.bindActionTimer(getFurnishings(), getActionTimerListeners());
            // Any call card that is not the exact-contact type is bound as a number card, matching
            // the holder chosen in onCreateViewHolder.
            if (holder.getItemViewType() != EXACT_CONTACT_TYPE) {
                ((SingleNumberViewHolder) holder).bind(dataSet.get(position).exactNumber);
            } else {
                ((SingleContactViewHolder) holder).bind(dataSet.get(position).exactContact);
            }
        }
    }

    /**
     * Saves only the color pool start index; the entries themselves are rebuilt from the
     * constructor's arguments.
     */
    @Override
    public Bundle getInstanceState() {
        Bundle state = new Bundle();
        state.putInt(EXTRA_COLOR_POOL_IDX, colorPoolStartIdx);
        return state;
    }

    @Override
    public boolean isViewTypeSupplier(int position) {
        return EXACT_CONTACT_TYPE == position
                || EXACT_NUMBER_TYPE == position
                || NUGGET_CONTACT_TYPE == position;
    }

    /**
     * Call card for a bare number; clicks on the number are routed to the holder itself.
     */
    private static class SingleNumberViewHolder extends ViewHolder {
        private TextView contactNumber;

        SingleNumberViewHolder(View itemView, RvContentFurnishings furnishings) {
            super(itemView, furnishings);
            contactNumber = (TextView) itemView.findViewById(R.id.tv_number);
        }

        void bind(CallNumber exactNumber) {
            // A null model returns early and leaves whatever the views already show.
            if (exactNumber == null) {
                return;
            }
            contactNumber.setText(PhoneUtil.formatNumber(exactNumber.getNumber()));
            contactNumber.setOnClickListener(this);
        }
    }

    /**
     * Call card for a matched contact: name, formatted number, the category of the matching phone
     * entry and a photo.
     */
    private static class SingleContactViewHolder extends ViewHolder {
        private TextView contactName;
        private TextView contactNumber;
        private TextView contactLabel;
        private ImageView contactImage;

        SingleContactViewHolder(View itemView, RvContentFurnishings furnishings) {
            super(itemView, furnishings);
            contactName = (TextView) itemView.findViewById(R.id.tv_name);
            contactNumber = (TextView) itemView.findViewById(R.id.tv_number);
            contactLabel = (TextView) itemView.findViewById(R.id.tv_label);
            contactImage = (ImageView) itemView.findViewById(R.id.iv_contact_image);
        }

        void bind(CallExactContact exactContact) {
            if (exactContact == null) {
                return;
            }

            Context ctx = itemView.getContext();
            // Only the first contact is shown, so the model must hold at least one.
            Contact contact = exactContact.getContacts().get(0);
            contactName.setText(PhoneUtil.formatContactName(contact));
            contactNumber.setText(PhoneUtil.formatNumber(exactContact.getNumber()));
            contactNumber.setOnClickListener(this);
            // The label is null when none of the contact's phone entries matches the dialed
            // number.
            contactLabel.setText(findLabelForNumber(exactContact.getNumber(), contact));

            // The placeholder draws the contact's name at the small list image size in the pool's
            // next color. Glide shows it when the photo for the contact's lookup key fails to
            // load.
            ContactIconColorPool colorPool = ContactIconColorPool.getInstance(ctx);
            BitmapDrawable d = new BitmapDrawable(ctx.getResources(),
                    PhoneUtil.makeNoPhotoIcon(ctx,
                            PhoneUtil.formatContactName(contact),
                            ctx.getResources().getDimensionPixelSize(
                                    R.dimen.list_item_image_size_small),
                            colorPool.nextColor()));
            Glide.with(ctx)
                    .load(PhoneUtil.getContactImageUri(contact.getLookupKey()))
                    .error(d)
                    .into(contactImage);
        }

        // remove separators for comparison
        private static String findLabelForNumber(String number, Contact contact) {
            number = PhoneNumberUtils.stripSeparators(number).trim();
            for (PhoneEntry phoneEntry : contact.getPhoneEntries()) {
                String contactNumber = phoneEntry.getNumber();
                contactNumber = PhoneNumberUtils.stripSeparators(contactNumber).trim();
                if (contactNumber.equals(number)) {
                    return phoneEntry.getCategory();
                }
            }
            return null;
        }
    }

    /**
     * One list entry; viewType tells which model field the constructor set, and the other model
     * fields stay null.
     */
    private static class WrappedItem {
        CallExactContact exactContact;
        CallNumber exactNumber;
        int viewType;
        ShowContactNugget contactNugget;

        WrappedItem(int viewType, CallExactContact exactContact) {
            this.viewType = viewType;
            this.exactContact = exactContact;
        }

        WrappedItem(int viewType, CallNumber exactNumber) {
            this.viewType = viewType;
            this.exactNumber = exactNumber;
        }

        /**
         * A nugget entry always takes the nugget view type.
         */
        WrappedItem(ShowContactNugget nugget) {
            this.viewType = NUGGET_CONTACT_TYPE;
            this.contactNugget = nugget;
        }
    }
}
