/*
 * Lays out the chat list vertically with reverse layout, so adapter position 0 sits at the bottom.
 * Every smooth-scroll request retargets a single reused ChatSmoothScroller, which uses a fixed
 * scroll speed per inch and no fixed snap alignment. An IndexOutOfBoundsException thrown during
 * child layout is logged instead of propagated. After each completed layout pass, the optional
 * Listener is called.
 */
package com.landarix.android.two.screen.chat;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical, reverse-layout {@link RecyclerView.LayoutManager} for the chat list.
 */
public class ChatLayoutManager extends LinearLayoutManager {

    /**
     * This interface allows the data consumer to perform operations after the layout is completed.
     */
    interface Listener {
        /**
         * Called after every completed layout pass, after the base class has finished its own
         * bookkeeping.
         */
        void onLayoutCompleted();
    }

    private RecyclerView.SmoothScroller smoothScroller;
    private Listener listener;

    /* package private */ ChatLayoutManager(Context context, Listener listener) {
        // The final true is reverseLayout, which stacks items from the bottom edge upward.
        super(context, LinearLayoutManager.VERTICAL, true);
        init(context);
        this.listener = listener;
    }

    private void init(Context context) {
        smoothScroller = new ChatSmoothScroller(context);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // The recyclerView and state arguments are unused; the one scroller instance is retargeted
        // and started for each request.
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // If the base layout throws IndexOutOfBoundsException, the exception is logged and
        // swallowed, so that layout pass ends early instead of crashing.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.e("Error", "IndexOutOfBoundsException in RecyclerView");
        }
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        if (listener != null) {
            listener.onLayoutCompleted();
        }
    }

    private class ChatSmoothScroller extends LinearSmoothScroller {

        private static final float MILLISECONDS_PER_INCH = 32f;

        ChatSmoothScroller(Context context) {
            super(context);
        }

        @Override
        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // Returns milliseconds per pixel. At 480 dpi this is 32/480, about 0.067 ms per pixel,
            // so a 1000-pixel scroll takes about 67 ms.
            return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
        }

        @Override
    /*
     * Snapping preference for the target view: no fixed alignment
     */
        protected int getVerticalSnapPreference() {
            // Scrolls only as far as needed to bring the target into view; a target already fully
            // visible is not moved.
            return SNAP_TO_ANY;
        }
    }

}
