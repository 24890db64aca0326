/*
 * Joins a required header adapter with optional content and footer adapters into one RecyclerView
 * adapter that lists their items back to back. refreshAdapterSlices turns each nested adapter's
 * item count into a range of outer positions and hands that adapter the shared hooks plus its
 * start offset. View types, binding and holder creation are then routed to the nested adapter that
 * owns a position or view type. A change a nested adapter reports through the hooks notifies
 * RecyclerView and recomputes every range.
 */
package com.landarix.android.vertical.common.recyclerview;

import android.util.Log;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.landarix.android.comp.vertical.VerticalException;

/**
 * This Adapter wraps three VerticalRvAdapters -- headerAdapter, contentAdapter and footerAdapter --
 * and lays their items out one after another.
 */

public class ResponseRvAdapter
        <HVH extends VerticalVh, CVH extends VerticalVh, FVH extends VerticalVh>
        extends
        RecyclerView.Adapter{
    private static final String LOG_TAG = "VerticalRVAdapter";
    private VerticalRvAdapter<HVH> headerAdapter;
    private VerticalRvAdapter<CVH> contentAdapter;
    private VerticalRvAdapter<FVH> footerAdapter;
    public ResponseRvAdapter(VerticalRvAdapter<HVH> headerAdapter,
                             VerticalRvAdapter<CVH> contentAdapter,
                             VerticalRvAdapter<FVH> footerAdapter
                             )  throws VerticalException {
        // Only the header is mandatory; content and footer may be null and are then skipped by
        // every routing method.
        if (headerAdapter == null) {
            throw new VerticalException("A Response Vertical is expected to have a header");
        }
        this.headerAdapter = headerAdapter;
        this.contentAdapter = contentAdapter;
        this.footerAdapter = footerAdapter;
        refreshAdapterSlices();
    }

    /**
     * Inclusive outer position ranges; content and footer start at -1 and are only read while
     * hasContent or hasFooter is true.
     */
    private int headerSliceStart;
    private int headerSliceEnd;
    private int contentSliceStart = -1;
    private int contentSliceEnd = -1;
    private int footerSliceStart = -1;
    private int footerSliceEnd = -1;

    private void refreshAdapterSlices() {
        headerSliceStart = 0;
        headerSliceEnd = headerAdapter.getItemCount() - 1;

        // Register adapter to propagate updates
        headerAdapter.setResponseRvAdapterHooks(responseAdapterHooks, headerSliceStart);
        if (hasContent()) {
            // Example: header 2 items, content 3, footer 1 gives header 0..1, content 2..4 and
            // footer 5..5.
            contentSliceStart = headerSliceEnd + 1;
            contentSliceEnd = contentSliceStart + (contentAdapter == null ? 0 : contentAdapter.getItemCount()) - 1;
            contentAdapter.setResponseRvAdapterHooks(responseAdapterHooks, contentSliceStart);
        }
        if (hasFooter()) {
            // The footer starts right after the last slice that has items, so an empty content
            // adapter is skipped.
            footerSliceStart =
                    (hasContent() ? contentSliceEnd : headerSliceEnd)
                            + 1;
            footerSliceEnd = footerSliceStart + (footerAdapter == null ? 0 : footerAdapter.getItemCount()) - 1;
            footerAdapter.setResponseRvAdapterHooks(responseAdapterHooks, footerSliceStart);
        }
    }

    @Override
    public int getItemCount() {
        return headerAdapter.getItemCount()
                + (contentAdapter == null ? 0 : contentAdapter.getItemCount())
                + (footerAdapter == null ? 0 : footerAdapter.getItemCount());
    }

    @Override
    public int getItemViewType(int position) {
        // Header positions pass unchanged because its slice starts at 0; other slices subtract
        // their start, so in the example above outer position 4 becomes content position 2.
        if (position <= headerSliceEnd && position >= headerSliceStart) {
            return headerAdapter.getItemViewType(position);
        }
        if (hasContent() && position <= contentSliceEnd && position >= contentSliceStart) {
            return contentAdapter.getItemViewType(position - contentSliceStart);
        }
        if (hasFooter() && position <= footerSliceEnd && position >= footerSliceStart) {
            return footerAdapter.getItemViewType(position - footerSliceStart);
        }

        return super.getItemViewType(position);
    }


    @Override
    public VerticalVh onCreateViewHolder(ViewGroup parent, int viewType) {
        // Header, then content, then footer is asked whether it claims the view type, and the
        // first that does creates the holder, so view types must not overlap between nested
        // adapters.
        if(headerAdapter.isViewTypeSupplier(viewType)) {
            return headerAdapter.onCreateViewHolder(parent, viewType);
        }

        if(hasContent() && contentAdapter.isViewTypeSupplier(viewType)) {
            return contentAdapter.onCreateViewHolder(parent, viewType);
        }

        if(hasFooter() && footerAdapter.isViewTypeSupplier(viewType)) {
            return footerAdapter.onCreateViewHolder(parent, viewType);
        } else {
            Log.e(LOG_TAG, "ViewHolder corresponding to viewType: " + viewType + " not found. This view type needs to be supported by isViewTypeSupplier()");
            return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Bridges the raw RecyclerView signature to the typed overload; holders created here are
        // VerticalVh.
        onBindViewHolder((VerticalVh) holder, position);
    }

    public void onBindViewHolder(VerticalVh holder, int position) {
        if (position <= headerSliceEnd && position >= headerSliceStart) {
            // The unchecked cast relies on the header adapter having created holders of the
            // header's view types.
            headerAdapter.onBindViewHolder((HVH)holder, position);
            return;
        }
        if (hasContent() && position <= contentSliceEnd && position >= contentSliceStart) {
            contentAdapter.onBindViewHolder((CVH) holder, position - contentSliceStart);
            return;
        }
        if (hasFooter() && position <= footerSliceEnd && position >= footerSliceStart) {
            footerAdapter.onBindViewHolder((FVH) holder, position - footerSliceStart);
            return;
        }
        Log.e(LOG_TAG, "Unexpected position for onBindViewHolder");
    }

    /**
     * A null or empty content adapter counts as absent, so it takes no positions and its old slice
     * values are ignored.
     */
    private boolean hasContent() {
        if (contentAdapter != null && contentAdapter.getItemCount() != 0) return true;
        return false;
    }

    private boolean hasFooter() {
        if (footerAdapter != null && footerAdapter.getItemCount() != 0) return true;
        return false;
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        onViewRecycled((VerticalVh) holder);
    }

    public void onViewRecycled(VerticalVh holder) {
        super.onViewRecycled(holder);
    }

    /** Hooks through which the nested adapters propagate their updates ***********************************************************************/

    private ResponseRvAdapterHooks responseAdapterHooks = new ResponseRvAdapterHooks() {

        // Each hook gets an outer position already shifted by the nested adapter's offset,
        // notifies RecyclerView, then recomputes the slices so later lookups use the new counts.
        // Example: hiding the header hint drops the header from 2 items to 1, the removal is
        // reported at outer position 1, and content then starts at 1 instead of 2.
        @Override
        public void notifyRvDataSetChanged() {
            notifyDataSetChanged();
            refreshAdapterSlices();
        }

        @Override
        public void notifyRvItemChanged(int position) {
            notifyItemChanged(position);
            refreshAdapterSlices();
        }

        @Override
        public void notifyRvItemInserted(int position) {
            notifyItemInserted(position);
            refreshAdapterSlices();
        }

        @Override
        public void notifyRvItemRemoved(int position) {
            notifyItemRemoved(position);
            refreshAdapterSlices();
        }
    };

    interface ResponseRvAdapterHooks {
        public void notifyRvDataSetChanged();
        public void notifyRvItemChanged(int position);
        public void notifyRvItemInserted(int position);
        public void notifyRvItemRemoved(int position);
    }

}
