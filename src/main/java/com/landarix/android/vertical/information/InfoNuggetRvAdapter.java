/*
 * Adapts a card's information nuggets to RecyclerView rows, handing each nugget's view creation
 * and binding to its NuggetDelegate. The nugget-to-delegate map fixes both the row order and the
 * set of view types this adapter claims; rows with no delegate, and SmallTalkNugget rows, fall
 * back to the empty layout. The adapter also pins a shared contact icon color pool to a start
 * index kept across instance-state saves, and gathers delegates' saved state in getInstanceState.
 */
package com.landarix.android.vertical.information;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.landarix.android.app.R;
import com.landarix.android.vertical.addressbook.color.ContactIconColorPool;
import com.landarix.android.vertical.common.recyclerview.ContentRvAdapter;
import com.landarix.android.vertical.common.recyclerview.furnishings.RvContentFurnishings;
import com.landarix.android.vertical.information.delegate.NuggetDelegate;
import com.landarix.core.model.nugget.InformationNugget;
import com.landarix.core.model.nugget.ShowContactNugget;
import com.landarix.core.model.nugget.SmallTalkNugget;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class InfoNuggetRvAdapter extends ContentRvAdapter {

    /**
     * Key under which getInstanceState stores the color pool start index and the constructor reads
     * it back.
     */
    private static final String EXTRA_COLOR_POOL_IDX = "extra_color_pool_idx";

    /**
     * Delegate values may be null; every loop over them skips nulls.
     */
    private Map<InformationNugget, NuggetDelegate> nuggetMap;
    /**
     * Row order, taken from the map's key iteration order; with a LinkedHashMap that is insertion
     * order.
     */
    private List<InformationNugget> nuggets;
    private Set<Integer> delegatedViewTypes;
    /**
     * Kept so each delegate bind receives the state the adapter was built with.
     */
    private Bundle savedInstanceState;

    /**
     * Pool index in effect when the adapter was first built, reused after recreation so contacts
     * keep the same colors.
     */
    private int colorPoolStartIdx;
    private ContactIconColorPool contactColorPool;

    InfoNuggetRvAdapter(RvContentFurnishings rvContentFurnishings, Bundle savedInstanceState,
                               Map<InformationNugget, NuggetDelegate>  nuggetMap,
                               ContactIconColorPool contactColorPool) {
        super(rvContentFurnishings);

        this.savedInstanceState = savedInstanceState;
        // A null map becomes empty, giving zero rows and no delegated view types.
        this.nuggetMap = nuggetMap == null ? new HashMap<>() : nuggetMap;
        this.nuggets = nuggetMap == null ? new ArrayList<>() : new ArrayList<>(nuggetMap.keySet());

        // Cache the viewTypes supported by the delegates so that the explicit implementation of
        // #isViewTypeSupplier(int) is simple.
        this.delegatedViewTypes = new HashSet<>();
        for (NuggetDelegate nuggetDelegate : this.nuggetMap.values()) {
            if (nuggetDelegate != null) {
                this.delegatedViewTypes.add(nuggetDelegate.getItemViewType());
            }
        }

        // Restored index wins over the pool's current one; either way the pool is then reset to it
        // below.
        if (savedInstanceState != null && savedInstanceState.containsKey(EXTRA_COLOR_POOL_IDX)) {
            this.colorPoolStartIdx = savedInstanceState.getInt(EXTRA_COLOR_POOL_IDX);
        } else {
            this.colorPoolStartIdx = contactColorPool.getIndex();
        }
        this.contactColorPool = contactColorPool;
        this.contactColorPool.setIndex(this.colorPoolStartIdx);
    }

    @Override
    public int getItemCount() {
        return nuggets.size();
    }

    @Override
    public int getItemViewType(int position) {
        InformationNugget nugget = this.nuggets.get(position);
        int viewType;
        // Contact nuggets always get SINGLE_CONTACT, whatever delegate they map to.
        if (nugget instanceof ShowContactNugget) {
            viewType = InfoNuggetViewType.SINGLE_CONTACT;
        } else if (nugget instanceof SmallTalkNugget) {
            // EMPTY_CONTENT_TYPE marks a row drawn with the empty layout; it lies outside the
            // 199-215 range of InfoNuggetViewType, so it cannot clash with a delegate type from
            // there.
            viewType = EMPTY_CONTENT_TYPE;
        } else {
            // Any other nugget uses its delegate's view type, or the empty layout when it has
            // none.
            NuggetDelegate delegate = this.nuggetMap.get(nugget);
            if (delegate != null) {
                viewType = delegate.getItemViewType();
            }  else {
                viewType = EMPTY_CONTENT_TYPE;
            }
        }
        return viewType;
    }

    @Override
    public boolean isViewTypeSupplier(int viewType) {
        // SINGLE_CONTACT is always claimed here, even if no delegate reports it as its type.
        return InfoNuggetViewType.SINGLE_CONTACT == viewType || EMPTY_CONTENT_TYPE == viewType
                || this.delegatedViewTypes.contains(viewType);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder;
        if (viewType == EMPTY_CONTENT_TYPE) {
            viewHolder = new ViewHolder(inflateEmptyLayout(parent), getFurnishings());

        } else {
            boolean createdHolder = false;
            viewHolder = null;

            // The first non-null delegate whose type matches builds the holder; a SINGLE_CONTACT
            // row needs a delegate reporting that type, or it falls to the default below.
            for (NuggetDelegate nuggetDelegate : this.nuggetMap.values()) {
                if (nuggetDelegate != null && nuggetDelegate.getItemViewType() == viewType) {
                    viewHolder = nuggetDelegate.onCreateViewHolder(parent, viewType,
                            getFurnishings());
                    createdHolder = true;
                    break;
                }
            }

            if (!createdHolder) {
                // Default case
                viewHolder = new ContentRvAdapter.ViewHolder(inflateEmptyLayout(parent),
                        getFurnishings());
            }

        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        View itemView = holder.itemView;

        // every item except the last gets a bottom margin to separate the nuggets
        if (getItemCount() > 1 && position != getItemCount() - 1) {
            RecyclerView.LayoutParams layoutParams =
                    (RecyclerView.LayoutParams) itemView.getLayoutParams();
            layoutParams.bottomMargin = itemView.getContext().getResources().getDimensionPixelSize(
                    R.dimen.card_content_margin_horizontal);
            itemView.setLayoutParams(layoutParams);
        }


        if (holder.getItemViewType() != EMPTY_CONTENT_TYPE) {
            // The delegate is found from the nugget at this position, not from the view type.
            NuggetDelegate delegate = this.nuggetMap.get(this.nuggets.get(position));
            if (delegate != null) {
                delegate.onBindViewHolder(holder, this.nuggets.get(position), this,
                        this.savedInstanceState);
            } else {
                super.onBindViewHolder(holder, position);
            }
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    public Bundle getInstanceState() {
        // The start index is written first, then each non-null delegate adds its own entries to
        // the same Bundle.
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_COLOR_POOL_IDX, this.colorPoolStartIdx);

        for (NuggetDelegate nuggetDelegate : this.nuggetMap.values()) {
            if (nuggetDelegate != null) {
                nuggetDelegate.onSaveOutState(bundle);
            }
        }

        return bundle;
    }

}
