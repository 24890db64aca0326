package com.landarix.android.vertical.common.recyclerview;

import android.graphics.Canvas;
import android.util.SparseArray;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Touch callback that forwards swipe handling to a delegate registered per view type.
 *
 */

public class VerticalRvItemTouchCallback extends ItemTouchHelper.Callback {
    /**
     * Swipe callback delegate for a single supported view type.
     */
    public static abstract class Simplified extends ItemTouchHelper.SimpleCallback {
        /**
         * -1 is the value until the constructor assigns the real type.
         */
        private Integer supportedViewType = -1;

        /**
         * Creates a Callback for given drag and swipe allowance.
         * These values serve as defaults and
         * if you want to customize behavior per ViewHolder, you can override
         * {@link #getMovementFlags(RecyclerView, ViewHolder)}.
         *
         * @param dragDirs  Binary OR of direction flags in which the Views can be dragged. Must be composed of {@link #LEFT}, {@link #RIGHT}, {@link #START}, {@link #END}, {@link #UP} and {@link #DOWN}.
         * @param swipeDirs Binary OR of direction flags in which the Views can be swiped. Must be composed of {@link #LEFT}, {@link #RIGHT}, {@link #START}, {@link #END}, {@link #UP} and {@link #DOWN}.
         * @param supportedViewType the view type this delegate handles
         */
        public Simplified(int dragDirs, int swipeDirs, int supportedViewType) {
            super(dragDirs, swipeDirs);
            this.supportedViewType = supportedViewType;
        }

        public Integer getSupportedViewType() {
            return supportedViewType;
        }

        /**
         * Allows no dragging and swiping to the left only.
         */
        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // This overrides the constructor's dragDirs and swipeDirs, so those defaults have no
            // effect here.
            return makeMovementFlags(0, ItemTouchHelper.LEFT);
        }

        /**
         * Dragging is not supported.
         */
        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            return false;
        }

        public interface SwipeListener {
            /**
             * Called when the swipe delegate's item has been swiped.
             * @param viewHolder
             * @param direction
             */
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction);
        }
    }

    private SparseArray<Simplified> callbackDelegates = new SparseArray<>();

    /**
     * Adds a callback that only handles items of its supported view type.
     * @param callback
     */
    public void addItemTouchCallback(Simplified callback) {
        // Delegates are keyed by view type. A second callback for the same type replaces the
        // first.
        callbackDelegates.append(callback.getSupportedViewType(), callback);
    }
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Delegates are looked up by view type only, so every item of that type across all slices
        // shares one delegate.
        if(callbackDelegates.indexOfKey(viewHolder.getItemViewType()) >= 0) {
            return callbackDelegates.get(viewHolder.getItemViewType()).getMovementFlags(recyclerView, viewHolder);
        }
        // No delegate for this view type: no movement allowed
        return makeMovementFlags(0, 0);

    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        // Defers to ItemTouchHelper's default; per-item permission comes from getMovementFlags.
        return super.isItemViewSwipeEnabled();
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
        // Swipes on types without a delegate cannot start, because their flags are 0; this check
        // guards anyway.
        if(callbackDelegates.indexOfKey(viewHolder.getItemViewType()) >= 0) {
            callbackDelegates.get(viewHolder.getItemViewType()).onSwiped(viewHolder, i);
        }
    }

    /**
     * Customize the drawing of a view while it is being swiped/dragged or dropped.
     * Forward this to the callback Delegates
     * @param canvas
     * @param recyclerView
     * @param viewHolder
     * @param dX
     * @param dY
     * @param actionState
     * @param isCurrentlyActive
     */
    @Override
    public void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // Without a delegate the swiped view is not drawn translated at all.
        if(callbackDelegates.indexOfKey(viewHolder.getItemViewType()) >= 0) {
            callbackDelegates.get(viewHolder.getItemViewType()).onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }
}
