/*
 * Base class for the adapters nested in ResponseRvAdapter, which hands each one a shared hooks
 * object and the outer position where its items start. The notify and lookup methods turn the
 * subclass's own positions into outer positions by adding that offset, so a subclass works with
 * positions counted from its own first item.
 */
package com.landarix.android.vertical.common.recyclerview;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Type ViewHolder should always extend from VerticalVh or else none of the built in interfaces
 * will work (Click, and Swipe listeners especially).
 */

public abstract class VerticalRvAdapter<VH extends VerticalVh> extends RecyclerView.Adapter {
    private int responseRvAdapterPositionOffset;
    private ResponseRvAdapter.ResponseRvAdapterHooks responseRvAdapterHooks;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Casts through VerticalVh to reach the subclass's typed overload.
        onBindViewHolder((VH) (VerticalVh) holder, position);
    }

    /**
     * Called by ResponseRvAdapter when it computes slices in which this adapter has items; the
     * notify methods below need these hooks set first.
     */
    void setResponseRvAdapterHooks(ResponseRvAdapter.ResponseRvAdapterHooks responseRvAdapterHooks,
                                   int responseRvAdapterPositionOffset)
    {
        this.responseRvAdapterHooks = responseRvAdapterHooks;
        this.responseRvAdapterPositionOffset = responseRvAdapterPositionOffset;
    }
    
    public abstract boolean isViewTypeSupplier(int viewType);

    public abstract Bundle getInstanceState();

    public void onBindViewHolder(VH holder, int position) {}

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Same bridge as onBindViewHolder: hands the recycled holder on as this adapter's type.
        onViewRecycled((VH) (VerticalVh) holder);
    }

    public void onViewRecycled(VH holder) {}

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // HeaderRvAdapter falls back to this for view types it does not create.
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    /**
     * A full refresh carries no position, so no offset is added.
     */
    public void notifyRvDataSetChanged() {
        responseRvAdapterHooks.notifyRvDataSetChanged();
    }

    public void notifyRvItemChanged(int position) {
        // Example: with an offset of 2, local position 1 is reported as outer position 3.
        responseRvAdapterHooks.notifyRvItemChanged(position + responseRvAdapterPositionOffset);
    }

    public void notifyRvItemInserted(int position) {
        responseRvAdapterHooks.notifyRvItemInserted(position + responseRvAdapterPositionOffset);
    }

    public void notifyRvItemRemoved(int position) {
        responseRvAdapterHooks.notifyRvItemRemoved(position + responseRvAdapterPositionOffset);
    }

    public VH findRvViewHolderForAdapterPosition(int position, RecyclerView responseRecyclerView) {
        return (VH)responseRecyclerView.findViewHolderForAdapterPosition(position + responseRvAdapterPositionOffset);
    }
}
