/*
 * Turns scroll deltas into a search button offset fraction and drives ConversationPanelBehavior
 * with it. While scrolling, each delta is added to an offset capped at searchPanelHeight, and the
 * ratio goes to the controller without animation and to all registered callbacks. When a scroll
 * ends or the content unlocks, the offset snaps to 0 or full with animation, using a threshold
 * that depends on the last direction. A reset listener registered on the controller in the
 * constructor zeroes the offset after any explicit size change.
 */
package com.landarix.android.appcommon.conversation;

import android.content.Context;

import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.util.Util;
import com.landarix.android.comp.util.ScrollTrackableListener;
import com.landarix.android.comp.util.ScrollableContentRoot;

import java.util.HashSet;
import java.util.Set;

public class ConversationScrollHelper implements ScrollTrackableListener {

    /**
     * Snap thresholds as a share of searchPanelHeight. With a height of 200, a scroll ending
     * downward hides the button from an offset of 20, while one ending upward needs 100.
     */
    private static final double SCROLL_THRESHOLD_SCALAR_UP = 0.5;
    private static final double SCROLL_THRESHOLD_SCALAR_DOWN = 0.1;

    private final ConversationPanelBehavior controller;

    private final int searchPanelHeight;
    private int searchBarTranslateY = 0;
    /**
     * Starts true so the first scroll end uses the lower downward threshold.
     */
    private boolean lastScrollDirectionWasDown = true;

    private final Set<ConversationScrollCallbacks> callbacks = new HashSet<>();

    ConversationScrollHelper(Context context, ConversationPanelBehavior controller) {
        this.controller = controller;

        this.controller.addListener(new ConversationPanelBehavior.SearchPanelListener() {
            @Override
            public void onResetSearchPanel() {
                searchBarTranslateY = 0;
                lastScrollDirectionWasDown = true;
            }
        });

        // Twice the search button size in pixels. It serves as the full offset and as the divisor
        // of every fraction.
        this.searchPanelHeight = context.getApplicationContext().getResources().getDimensionPixelSize(R.dimen.search_button_size) * 2;
    }

    /**
     * Adds specified listener for scroll event callbacks.
     *
     * @param callbacks To be added
     */
    public void addCallback(ConversationScrollCallbacks callbacks) {
        // A null callback is ignored so the notify loops never meet null.
        if (callbacks == null) {
            return;
        }

        this.callbacks.add(callbacks);
    }

    /**
     * Removes specified listener for scroll event callbacks.
     *
     * @param callbacks To be removed
     */
    public void removeCallback(ConversationScrollCallbacks callbacks) {
        this.callbacks.remove(callbacks);
    }

    @Override
    public void onScrollStart(ScrollableContentRoot root) {

    }

    @Override
    public void onScrollChanged(ScrollableContentRoot root, int diffX) {
        // A zero delta returns early, so it neither re-sends the fraction nor changes the stored
        // direction.
        if (diffX == 0) {
            return;
        }

        // Example: height 200, offset 180, delta +50 gives 200, fraction 1.0; delta -250 from 180
        // gives 0.
        searchBarTranslateY = Util.clamp(0, searchBarTranslateY + diffX, searchPanelHeight);
        boolean scrollingDown = diffX > 0;
        float fraction = (float) searchBarTranslateY / searchPanelHeight;

        // Non-animated, and the controller drops it while the button is locked. Callbacks still
        // receive the fraction either way.
        controller.resizeSearchButton(fraction, false);
        notifyScrollChanged(fraction);

        // Stored after notifying so that onScrollEnd can pick the threshold from the final
        // direction.
        lastScrollDirectionWasDown = scrollingDown;
    }

    @Override
    public void onScrollEnd(ScrollableContentRoot root) {
        double scalar = lastScrollDirectionWasDown ? SCROLL_THRESHOLD_SCALAR_DOWN : SCROLL_THRESHOLD_SCALAR_UP;

        // Reaching the top always shows the button fully, whatever the offset or direction.
        if (root.isAtTop()) {
            searchBarTranslateY = 0;
        } else {
            if (searchBarTranslateY < scalar * searchPanelHeight) {
                searchBarTranslateY = 0;
            } else {
                searchBarTranslateY = searchPanelHeight;
            }
        }

        float fraction = (float) searchBarTranslateY / searchPanelHeight;
        // Animated, so the controller skips it when the fraction equals its last target.
        controller.resizeSearchButton(fraction, true);

        // Bottom is checked first, so content that is at both top and bottom reports only
        // isAtBottom.
        if (root.isAtBottom()) {
            notifyAtBottom();

        } else if (root.isAtTop()) {
            notifyAtTop();

        }
    }

    @Override
    public void onLockChange(ScrollableContentRoot root, boolean locked) {
        // Unlocking is handled like the end of a scroll so the button snaps to shown or hidden.
        if (!locked) {
            onScrollEnd(root);
        }
    }

    /**
     * Subscribes to scrolling events.
     */
    public interface ConversationScrollCallbacks {
        void onScrollChanged(float fraction);

        void isAtBottom();

        void isAtTop();
    }

    private void notifyAtBottom() {
        for (ConversationScrollCallbacks callbacks : this.callbacks) {
            callbacks.isAtBottom();
        }
    }

    private void notifyAtTop() {
        for (ConversationScrollCallbacks callbacks : this.callbacks) {
            callbacks.isAtTop();
        }
    }

    private void notifyScrollChanged(float fraction) {
        for (ConversationScrollCallbacks callbacks : this.callbacks) {
            callbacks.onScrollChanged(fraction);
        }
    }
}
