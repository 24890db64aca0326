package com.landarix.android.vertical.common.recyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class VerticalVh extends RecyclerView.ViewHolder implements View.OnClickListener {

    public interface ItemClickListener {
        public void onItemClicked(View v, int adapterPosition);
    }

    private ItemClickListener itemClickListener;
    /**
     * The position reported on click is the one given at binding time. It is not the holder's
     * current adapter position, so it stays stale if items move without a rebind.
     */
    private int boundAdapterPosition = 0;

    VerticalVh(View v) {
        super(v);
    }

    /**
     * Binds this VerticalVh to a listener.
     * Creates a cycle between the VerticalVh and the listener itself, but allows us to
     * insulate ourselves from the ViewHolder's "caching" whims
     */
    public void bindClickListener(ItemClickListener itemClickListener, int adapterPosition) {
        this.itemClickListener = itemClickListener;
        boundAdapterPosition = adapterPosition;
    }


    /**
     * Forwards the click to the bound listener with the bound adapter position.
     * @param v
     */
    @Override
    public void onClick(View v) {
        // Clicks before any listener is bound are ignored.
        if(itemClickListener != null) itemClickListener.onItemClicked(v, boundAdapterPosition);
    }
}
