/*
 * Supplies a one-row list for the user-music search card: a single item of type TRACK_LIST_TYPE,
 * bound by UserMusicSearchSingleTrackVh with the results model and the contact colour pool. The
 * adapter also fixes where the shared colour pool starts, taking the index from saved state when
 * present and from the pool otherwise. It writes that start index back through getInstanceState,
 * so a recreated adapter resumes the same colours.
 */
package com.landarix.android.vertical.usermusicsearch;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.landarix.android.R;
import com.landarix.android.vertical.addressbook.color.ContactIconColorPool;
import com.landarix.android.vertical.common.recyclerview.ContentRvAdapter;
import com.landarix.android.vertical.common.recyclerview.RvViewInflater;
import com.landarix.android.vertical.common.recyclerview.furnishings.RvContentFurnishings;
import com.landarix.core.model.usermusic.UserMusicSearchResults;

public class UserMusicSearchRvAdapter extends ContentRvAdapter {

    /**
     * View type id shared by getItemViewType, onCreateViewHolder, onBindViewHolder and
     * isViewTypeSupplier. Changing it in only one of them would send the row to the empty layout.
     */
    private final static int TRACK_LIST_TYPE = 0xC5;
    private static final String EXTRA_COLOR_POOL_IDX = "extra_color_pool_idx";

    private UserMusicSearchResults baseModel;
    private ContactIconColorPool contactColorPool;
    private int colorPoolStartIdx;

    UserMusicSearchRvAdapter(final RvContentFurnishings containerFurnishings,
                            final Bundle savedInstanceState,
                            final UserMusicSearchResults baseModel,
                            final ContactIconColorPool contactColorPool) {
        super(containerFurnishings);
        this.baseModel = baseModel;
        if (savedInstanceState != null && savedInstanceState.containsKey(EXTRA_COLOR_POOL_IDX)) {
            colorPoolStartIdx = savedInstanceState.getInt(EXTRA_COLOR_POOL_IDX);
        } else {
            // Without saved state, the start is wherever the shared pool currently is. setIndex
            // below then puts the pool at that start, which after a restore moves it back to the
            // saved position.
            colorPoolStartIdx = contactColorPool.getIndex();
        }
        this.contactColorPool = contactColorPool;
        contactColorPool.setIndex(colorPoolStartIdx);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        switch (viewType){
            case TRACK_LIST_TYPE:{
                // The card layout is inflated into a frame and handed to the track view holder,
                // which caches its text views.
                View appCardView = RvViewInflater.inflateIntoFrame(R.layout.v_user_music_search_base_card, parent);
                return new UserMusicSearchSingleTrackVh(appCardView, getFurnishings());
            }
            default:{
                // Any other view type gets a plain holder over the empty layout.
                return new ViewHolder(inflateEmptyLayout(parent), getFurnishings());
            }
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        super.onBindViewHolder(viewHolder, position);

        View cardContentView = viewHolder.itemView;

        // Only set bottom margin for all but last record.
        int itemCount = getItemCount();
        if (itemCount > 1 && (position != itemCount - 1)) {
            RecyclerView.LayoutParams lp;
            lp = (RecyclerView.LayoutParams) cardContentView.getLayoutParams();
            lp.bottomMargin = cardContentView.getContext().getResources()
                    .getDimensionPixelSize(R.dimen.card_content_margin_horizontal);
            cardContentView.setLayoutParams(lp);
        }

        switch (viewHolder.getItemViewType()){
            case TRACK_LIST_TYPE:{
                // The cast holds because onCreateViewHolder builds this holder type for
                // TRACK_LIST_TYPE.
                UserMusicSearchSingleTrackVh singleTrackViewholder = (UserMusicSearchSingleTrackVh) viewHolder;
                singleTrackViewholder.bind(baseModel, contactColorPool);
                break;
            }
            default:{
                super.onBindViewHolder(viewHolder, position);
                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // Always one row: the whole result list is shown as a single card item.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return TRACK_LIST_TYPE;
    }

    @Override
    public boolean isViewTypeSupplier(int viewTypeId) {
        switch (viewTypeId) {
            case TRACK_LIST_TYPE:
            // Also claims EMPTY_CONTENT_TYPE, although getItemViewType never returns it.
            case EMPTY_CONTENT_TYPE: {
                return true;
            }
            default:{
                return false;
            }
        }
    }

    @Override
    public Bundle getInstanceState() {
        Bundle outState = new Bundle();
        // Saves the start index rather than the pool's current index, so the restored adapter
        // replays colours from the same point.
        outState.putInt(EXTRA_COLOR_POOL_IDX, colorPoolStartIdx);
        return outState;
    }
}
