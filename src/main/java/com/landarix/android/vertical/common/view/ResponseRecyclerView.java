/*
 * Turns RecyclerView scroll callbacks into ScrollTrackableListener events and answers position
 * queries for the ScrollableContentRoot contract. Each non-idle state change reports a scroll
 * start and a return to idle reports the end. Vertical offsets reach listeners as changes. The set
 * of listeners is filled and drained only through addScrollListener and removeScrollListener.
 */
package com.landarix.android.vertical.common.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landarix.android.comp.util.ScrollTrackableListener;
import com.landarix.android.comp.util.ScrollableContentRoot;

import java.util.HashSet;
import java.util.Set;

public class ResponseRecyclerView extends RecyclerView implements ScrollableContentRoot {

    /**
     * A HashSet, so adding the same listener twice registers it once, and callback order between
     * listeners is unspecified.
     */
    private Set<ScrollTrackableListener> scrollListeners = new HashSet<>();

    public ResponseRecyclerView(Context context) {
        this(context, null);
    }

    public ResponseRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ResponseRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onScrollStateChanged(int state) {
        // Dragging and settling both count as scrolling, so a drag that turns into a fling reports
        // start once for each state.
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            onScrollEnd();
        } else {
            onScrollStart();
        }
    }

    @Override
    public void onScrolled(int dx, int dy) {
        // Horizontal movement (dx) is not reported.
        onScrollPositionChange(dy);
    }

    private void onScrollPositionChange(int dy) {
        // A zero vertical delta, as from a purely horizontal scroll, is not passed on.
        if (dy == 0) {
            return;
        }

        for (ScrollTrackableListener scrollListener : scrollListeners) {
            scrollListener.onScrollChanged(this, dy);
        }

    }

    private void onScrollEnd() {
        for (ScrollTrackableListener scrollListener : scrollListeners) {
            scrollListener.onScrollEnd(this);
        }
    }

    private void onScrollStart() {
        for (ScrollTrackableListener scrollListener : scrollListeners) {
            scrollListener.onScrollStart(this);
        }
    }

    @Override
    protected void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        super.onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY);
    }

    @Override
    public void addOnScrollListener(RecyclerView.OnScrollListener listener) {
        super.addOnScrollListener(listener);
    }

    // <! -- Scrollable Content Root Interface -- >

    @Override
    public void addScrollListener(ScrollTrackableListener listener) {
        scrollListeners.add(listener);
    }

    @Override
    public void removeScrollListener(ScrollTrackableListener listener) {
        scrollListeners.remove(listener);
    }

    @Override
    public int scrollDistanceToTop() {
        // A distance is known only when a LinearLayoutManager shows item 0. Example: the first
        // child's top is at -40, so it returns 40. With no children it returns 0. In every other
        // case, including other layout managers, it returns Integer.MAX_VALUE.
        if (getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
            if (getChildCount() != 0) {
                if (layoutManager != null && layoutManager.findFirstVisibleItemPosition()  == 0) {
                    View top = getChildAt(0);
                    return -top.getTop();
                }
            } else {
                return 0;
            }
        }
        return Integer.MAX_VALUE;
    }

    @Override
    public int scrollDistanceToBottom() {
        // The distance to the bottom is never computed; callers always get Integer.MAX_VALUE.
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isAtTop() {
        return !canScrollVertically(-1);
    }

    @Override
    public boolean isAtBottom() {
        // Content that cannot scroll either way is reported as at the top but not at the bottom.
        return !canScrollVertically(1) && canScrollVertically(-1);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setContentPadding(int contentPadding) {

    }

    public void setFooterContentPaddingBackground(Drawable footerContentPaddingBackground) {
    }
}
