/*
 * Shows a one-item card for a discarded SMS. Its only action button opens the device's message
 * composer with no recipients and no body. The command kind is kept in the fragment arguments to
 * supply the content types. The adapter always reports a single item of one view type, and clicks
 * go through the item click listener to onItemClicked.
 */
package com.landarix.android.vertical.sms;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.app.R;
import com.landarix.android.appcommon.command.PackedCommandKind;
import com.landarix.android.vertical.common.ResponseVerticalRvPage;
import com.landarix.android.vertical.common.recyclerview.ContentRvAdapter;
import com.landarix.android.vertical.common.recyclerview.RvViewInflater;
import com.landarix.android.vertical.common.recyclerview.furnishings.RvContentFurnishings;
import com.landarix.android.vertical.sms.util.SmsUtils;

public class DiscardedSmsCard extends ResponseVerticalRvPage {
    private static final String ARG_PACKED_COMMAND = "packed_command";

    /**
     * Set directly by newInstance and again from the arguments in onCreate, so it survives
     * recreation.
     */
    private PackedCommandKind packedCommandKind;

    public static DiscardedSmsCard newInstance(PackedCommandKind packedCommandKind) {
        DiscardedSmsCard card = new DiscardedSmsCard();
        Bundle args = new Bundle();
        args.putParcelable(ARG_PACKED_COMMAND, packedCommandKind);
        card.packedCommandKind = packedCommandKind;
        card.setArguments(args);
        return card;
    }

    @Override
    public String getContentType() {
        return packedCommandKind.getCommandKind();
    }

    @Override
    public String getSubContentType() {
        return packedCommandKind.getSubCommandKind();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        packedCommandKind = getArguments().getParcelable(ARG_PACKED_COMMAND);
    }

    @Override
    protected ContentRvAdapter getContentRvAdapter(Bundle savedInstanceState) {
        return new DiscardedRvAdapter(getRvContentFurnishings(savedInstanceState), savedInstanceState);
    }

    @Override
    public void onItemClicked(View view, int position) {
        switch (view.getId()) {
            // Only the action button is handled here; the composer opens empty because both
            // recipients and body are null. Every other view id goes to the base class.
            case R.id.action_button:
                SmsUtils
                        .startMessageComposeIntent(view.getContext(), null, null);
                break;
            default:
                super.onItemClicked(view, position);
        }
    }

    public static class DiscardedRvAdapter extends ContentRvAdapter {
        /**
         * The single view type this adapter claims through isViewTypeSupplier; every position
         * reports it.
         */
        private static final int DISCARDED_TYPE = 7;

        public DiscardedRvAdapter(RvContentFurnishings rvContentFurnishings, Bundle savedInstanceState) {
            super(rvContentFurnishings);
        }

        @Override
        public int getItemCount() {
            return 1;
        }

        @Override
        public int getItemViewType(int position) {
            return DISCARDED_TYPE;
        }

        @Override
        public boolean isViewTypeSupplier(int viewType) {
            return DISCARDED_TYPE == viewType;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ViewHolder holder;
            switch (viewType) {
                case DISCARDED_TYPE:
                    View itemView = RvViewInflater.inflateIntoCardFrame(R.layout.v_sms_discard_sms, parent);
                    holder = new DiscardViewHolder(itemView, getFurnishings());
                    break;
                default:
                    // Fallback for unexpected view types; an empty layout avoids a null holder.
                    holder = new ContentRvAdapter.ViewHolder(inflateEmptyLayout(parent), getFurnishings());
                    break;

            }
            return holder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Gives the holder the page's item click listener and its position, so the holder's
            // clicks reach onItemClicked.
            holder.bindClickListener(getItemClickListener(), position);
        }
    }

    public static class DiscardViewHolder extends ContentRvAdapter.ViewHolder {
        private View actionButton;

        DiscardViewHolder(View itemView,
                          RvContentFurnishings rvContentFurnishings) {
            super(itemView, rvContentFurnishings);
            actionButton = itemView.findViewById(R.id.action_button);
            // The holder itself handles the button's click, using the listener and position bound
            // in onBindViewHolder.
            actionButton.setOnClickListener(this);
        }
    }
}
