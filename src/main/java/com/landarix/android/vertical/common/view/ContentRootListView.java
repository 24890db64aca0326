/*
 * A list that reports its scrolling to a set of ScrollTrackableListeners. Scroll start and end
 * come from the list's scroll-state changes, and distance changes come from ObservableListView's
 * distance callbacks. A lock suppresses the distance reports. An optional footer spacer adds
 * padding below the content, and the distance-to-bottom measure relies on it. Top and bottom
 * queries let listeners tell where the content sits.
 */
package com.landarix.android.vertical.common.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListAdapter;

import com.landarix.android.comp.util.ScrollTrackableListener;
import com.landarix.android.comp.util.ScrollableContentRoot;

import java.util.HashSet;
import java.util.Set;

public class ContentRootListView extends ObservableListView implements ScrollableContentRoot {

    /**
     * Stays null until setContentPadding gets a height other than -1. scrollDistanceToBottom copes
     * with that through indexOfChild.
     */
    private FrameLayout footerView;
    private View footerViewContent;
    private Drawable footerContentPaddingBg;
    private boolean isScrolling = false;
    /**
     * A HashSet, so adding the same listener twice has no effect, and notification order is
     * unspecified.
     */
    private Set<ScrollTrackableListener> scrollListeners = new HashSet<>();
    private boolean locked = false;
    /**
     * Lets the first adapter be set silently; only later replacements notify listeners.
     */
    private boolean adapterAlreadySet = false;

    public ContentRootListView(final Context context) {
        super(context);
        addInternalScrollListener();
    }

    public ContentRootListView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        addInternalScrollListener();
    }

    public ContentRootListView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        addInternalScrollListener();
    }

    @Override
    public void setAdapter(final ListAdapter adapter) {
        super.setAdapter(adapter);
        // A replaced adapter sends a start, change and end sequence. The -1 distance is non-zero
        // so it passes the filter in onScrollPositionChange, though the lock still suppresses it.
        if(adapterAlreadySet) {
            this.onScrollStart();
            // Report a non-zero change so listeners refresh for the new adapter
            this.onScrollPositionChange(-1);
            this.onScrollEnd();
        }
        this.adapterAlreadySet = true;
    }

    private void addInternalScrollListener() {
        // Forwards every measured scroll distance to the filtered notifier.
        addScrollDistanceListener(new ScrollDistanceListener() {
            @Override
            public void onScrollBy(final int distance) {
                onScrollPositionChange(distance);
            }
        });
        // AbsListView holds a single OnScrollListener. Another setOnScrollListener call would
        // replace this one and stop the start and end events.
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(final AbsListView view, final int scrollState) {
                // isScrolling makes start and end alternate. A touch scroll turning into a fling
                // is already scrolling, so it fires no second start, and only the return to idle
                // fires the end.
                if(isScrolling && scrollState == SCROLL_STATE_IDLE) {
                    onScrollEnd();
                    isScrolling = false;
                } else if(!isScrolling && (scrollState == SCROLL_STATE_TOUCH_SCROLL ||
                        scrollState == SCROLL_STATE_FLING)) {
                    onScrollStart();
                    isScrolling = true;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }

    private void onScrollEnd() {
        for(ScrollTrackableListener observer : scrollListeners) {
            observer.onScrollEnd(this);
        }
    }

    private void onScrollStart() {
        for(ScrollTrackableListener observer : scrollListeners) {
            observer.onScrollStart(this);
        }
    }

    private void onScrollPositionChange(int distance) {
        // Zero distances are dropped, and nothing is reported while locked.
        if(!locked && distance != 0) {
            for(ScrollTrackableListener observer : scrollListeners) {
                observer.onScrollChanged(this, distance);
            }
        }
    }

    /**
     * Closes any active scroll with an end event, so listeners never see a start without its end.
     * The next start comes with the next scroll-state change.
     */
    public void setLockEnabled(final boolean newState) {
        //if currently scrolling then fire onScrollEnd and reset
        if(isScrolling) {
            onScrollEnd();
            isScrolling = false;
        }
        locked = newState;
    }

    @Override
    public void addScrollListener(ScrollTrackableListener observer) {
        scrollListeners.add(observer);
    }

    @Override
    public void removeScrollListener(ScrollTrackableListener observer) {
        scrollListeners.remove(observer);
    }

    @Override
    public void setContentPadding(int pixelHeight) {
        // -1 means no spacer. Each other call adds a new footer, and footerView tracks only the
        // latest.
        if(pixelHeight != -1) {
            footerView = new FrameLayout(getContext());
            // Unqualified LayoutParams here is the list's own item layout params, which a footer
            // needs. Its height is the requested padding.
            footerView.setLayoutParams(new LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, pixelHeight));

            footerViewContent = new View(getContext());
            if (footerContentPaddingBg != null) {
                footerViewContent.setBackgroundDrawable(footerContentPaddingBg);
            }

            footerViewContent.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            footerView.addView(footerViewContent);

            addFooterView(footerView);
        }
    }

    /**
     * Stored so that a footer created later also gets this background.
     */
    public void setFooterContentPaddingBackground(Drawable bg) {
        if(footerViewContent != null) {
            footerViewContent.setBackgroundDrawable(bg);
        }
        footerContentPaddingBg = bg;
    }

    @Override
    public int scrollDistanceToTop() {
        // An empty list counts as already at the top.
        if(getChildCount() == 0) {
            return 0;
        } else if(getFirstVisiblePosition() == 0) {
            //if it has no padding, then the top of the first item is the scroll distance from the top
            //if it has padding, then the padding is above the top of the first item, so normalize that by adding the "virtual padding height", which is the
            //top of the child (when you're on top of the list, it returns a negative position)
            return -(getChildAt(0).getTop());
        } else {
            // Once the first item is off screen, the real distance isn't measured, and MAX_VALUE
            // stands for "far".
            return Integer.MAX_VALUE;
        }
    }

    @Override
    public int scrollDistanceToBottom() {
        // indexOfChild finds the footer only while it is attached as a visible child. Before it is
        // created, or while it is scrolled off screen, the result is MAX_VALUE.
        if(indexOfChild(footerView) == -1) {
            return Integer.MAX_VALUE;
        } else {
            // The footer's height minus its visible part gives the part still hidden. For example,
            // list height 800, footer top 700 and footer height 150 leave 50 pixels to scroll.
            return (footerView.getHeight() - (getHeight() - footerView.getTop()));
        }
    }

    @Override
    public boolean isAtTop() {
        // Requires the first item's top to be exactly 0; any offset, even from top padding, means
        // not at the top.
        if(getChildCount() == 0 ||
                (getFirstVisiblePosition() == 0 && getChildAt(0).getTop() == 0)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean isAtBottom() {
        // True only when the footer is fully revealed. Without a footer the distance is MAX_VALUE,
        // so this is never true.
        return (scrollDistanceToBottom() == 0);
    }

    @Override
    public View getView() {
        // The list itself is the content root's View.
        return this;
    }
}
