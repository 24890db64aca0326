/*
 * Presents one ScrollableContentRoot that forwards to whichever root a provider last selected.
 * Listeners registered here are moved to each newly selected root. The first root created becomes
 * current automatically. A content padding set once is applied to every root, including roots
 * created later.
 */
package com.landarix.android.vertical.common.view;

import android.view.View;

import com.landarix.android.comp.util.ScrollTrackableListener;
import com.landarix.android.comp.util.ScrollableContentRoot;

import java.util.HashSet;
import java.util.Set;

public class ScrollableContentRootMgr implements ScrollableContentRoot {


    public interface ScrollableContentRootProvider {
        void addOnScrollableContentRootUpdateListener(OnScrollableContentRootUpdateListener listener);
    }

    /**
     * Not static, because both callbacks change the manager's fields.
     */
    public class OnScrollableContentRootUpdateListener {
        public void onScrollableContentRootCreated(ScrollableContentRoot scrollableContentRoot) {
            // Kept so that a padding set later still reaches this root, and one already set is
            // applied now.
            activeContentRoots.add(scrollableContentRoot);
            if (contentPaddingSet) {
                scrollableContentRoot.setContentPadding(searchPanelHeight);
            }

            // Only the first root created is selected automatically; later roots wait for an
            // explicit selection.
            if (currentScrollableContentRoot == null) {
                onScrollableContentRootSelected(scrollableContentRoot);
            }
        }

        public void onScrollableContentRootSelected(ScrollableContentRoot scrollableContentRoot) {
            // Listeners are detached from the old root first so it stops sending them events.
            // Reselecting the current root still detaches, resets and reattaches them.
            if(currentScrollableContentRoot != null) {
                for(ScrollTrackableListener listener : activeListeners) {
                    currentScrollableContentRoot.removeScrollListener(listener);
                }
            }

            // Sent before the switch, with this manager as the source, so listeners can drop
            // offsets they tracked for the old root.
            resetScrollState();
            currentScrollableContentRoot = scrollableContentRoot;
            for(ScrollTrackableListener listener : activeListeners) {
                currentScrollableContentRoot.addScrollListener(listener);
            }
        }
    }

    private final Set<ScrollableContentRoot> activeContentRoots = new HashSet<ScrollableContentRoot>();
    private final Set<ScrollTrackableListener> activeListeners = new HashSet<ScrollTrackableListener>();
    private ScrollableContentRoot currentScrollableContentRoot = null;
    /**
     * Once true, setContentPadding throws, and every root created afterwards gets
     * searchPanelHeight.
     */
    private boolean contentPaddingSet = false;
    private int searchPanelHeight;

    public ScrollableContentRootMgr(ScrollableContentRootProvider provider) {
        provider.addOnScrollableContentRootUpdateListener(new OnScrollableContentRootUpdateListener());
    }

    @Override
    public void addScrollListener(ScrollTrackableListener listener) {
        // Remembered even with no current root, so a later selection attaches it.
        activeListeners.add(listener);
        if(currentScrollableContentRoot != null) {
            currentScrollableContentRoot.addScrollListener(listener);
        }
    }

    @Override
    public void removeScrollListener(ScrollTrackableListener listener) {
        activeListeners.remove(listener);
        if(currentScrollableContentRoot != null) {
            currentScrollableContentRoot.removeScrollListener(listener);
        }
    }

    @Override
    public View getView() {
        if(currentScrollableContentRoot != null) {
            return currentScrollableContentRoot.getView();
        }
        return null;
    }

    @Override
    public void setContentPadding(int paddingBottom) {
        if (contentPaddingSet) {
            // A second call throws even when the value is unchanged.
            throw new IllegalStateException("You can only call setContentPadding once on a ScrollableContentRootMgr");
        }

        contentPaddingSet = true;
        this.searchPanelHeight = paddingBottom;
        for(ScrollableContentRoot contentRoot : activeContentRoots) {
            contentRoot.setContentPadding(paddingBottom);
        }
    }

    @Override
    public int scrollDistanceToTop() {
        if(currentScrollableContentRoot != null) {
            return currentScrollableContentRoot.scrollDistanceToTop();
        }
        // With no current root these queries report top values: an unknown distance to the top,
        // zero to the bottom, at the top, not at the bottom.
        return Integer.MAX_VALUE;
    }

    @Override
    public int scrollDistanceToBottom() {
        if(currentScrollableContentRoot != null) {
            return currentScrollableContentRoot.scrollDistanceToBottom();
        }
        return 0;
    }

    @Override
    public boolean isAtTop() {
        if(currentScrollableContentRoot != null) {
            return currentScrollableContentRoot.isAtTop();
        }
        return true;
    }

    @Override
    public boolean isAtBottom() {
        if(currentScrollableContentRoot != null) {
            return currentScrollableContentRoot.isAtBottom();
        }
        return false;
    }

    private void resetScrollState() {
        for(ScrollTrackableListener listener : activeListeners) {
            listener.onScrollStart(this);
            // Integer.MIN_VALUE is passed as the scroll delta inside a start and end pair for each
            // listener.
            listener.onScrollChanged(this, Integer.MIN_VALUE);
            listener.onScrollEnd(this);
        }
    }
}
