/*
 * Moves the search button inside the search panel by setting a position fraction, where 1.0 is the
 * MIN size and 0.0 is the MAX or reset size, and animates between targets when asked. Scroll input
 * reaches it through the owned ConversationScrollHelper, which calls resizeSearchButton with
 * non-animated fractions. Those calls only take effect while buttonSize is RTL or forceMaximize is
 * set, so explicit minimize or maximize calls lock the button against scrolling. Every explicit
 * size call notifies listeners, which lets the scroll helper zero its offset. Event-bus handlers
 * set readyToRestore, and the idling event then reapplies the stored size. Until
 * setSearchPanelView is called, visual calls only log, while the size flags still change.
 */
package com.landarix.android.appcommon.conversation;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.event.ConversationTransactionAudioDoneEvent;
import com.landarix.android.appcommon.event.SearchButtonIdlingEvent;
import com.landarix.android.vertical.common.view.search.SearchPanelView;
import com.squareup.otto.Subscribe;

import java.util.HashSet;
import java.util.Set;

public class ConversationPanelController implements ConversationPanelBehavior {

    private static final String LOG_TAG = "PanelControllerAbs";

	/**
	 * Duration of the button position animation only; the fade in showSearchPanel uses its own 250
	 * ms.
	 */
	private static final int SEARCH_PANEL_ANIM_DURATION_MS = 200;

    /**
     * A HashSet, so registering the same listener twice notifies it once, and notification order
     * is unspecified.
     */
    private final Set<SearchPanelListener> listeners = new HashSet<>();

    private ConversationScrollHelper scrollHelper;
    private SearchPanelView searchPanelView;
    private ValueAnimator searchBarAnimator;

    /**
     * RTL lets scroll fractions move the button; MIN and MAX lock it, so shouldResizeHoundButton
     * rejects scroll updates until a reset or restore.
     */
    private int buttonSize = ButtonSizes.RTL;

    /**
     * Set only by forceMaximizeHoundButton, and cleared by every other size call. While set, it
     * lets resizes through whatever buttonSize holds.
     */
    private boolean forceMaximize;
    /**
     * Gates restoreHoundButtonSize on idling. Audio-done and cancel set it, and only
     * forceMaximizeHoundButton clears it.
     */
    private boolean readyToRestore;

	/**
	 * Last target fraction, not the on-screen value. It is the start point of the next animation
	 * and lets a repeated animated move to the same target be skipped.
	 */
	private float lastFraction = Sizes.RESET;

    @SuppressWarnings("CodeBlock2Expr")
    public ConversationPanelController(Context context) {
        // The helper registers its reset listener on this controller inside its constructor, so it
        // is listening from construction onward.
        this.scrollHelper = new ConversationScrollHelper(context, this);
    }

    public ConversationScrollHelper getConversationScrollHelper() {
        return scrollHelper;
    }

	public void setSearchPanelView(SearchPanelView searchPanelView) {
		this.searchPanelView = searchPanelView;
	}

	@SuppressWarnings("unused")
	@Subscribe
	public void onConversationTransactionAudioDoneEvent(ConversationTransactionAudioDoneEvent event) {
		readyToRestore = true;

        // In auto mode the button shrinks once audio ends, unless auto-listen is about to start
        // another turn.
        if (Config.get().isHoundAuto()) {
            if (!event.isAutoListen()) {
                setMinimizedHoundButton(true);

            }
        }
	}

	@SuppressWarnings("unused")
	@Subscribe
	public void onSearchButtonIdlingEvent(SearchButtonIdlingEvent event) {
		// After a forced maximize nothing is restored on idle until audio finishes or the search
		// is cancelled.
		if (readyToRestore) {
			restoreHoundButtonSize(true);
		}
	}

	public void onHoundSearchCancelled() {
		readyToRestore = true;
	}

	public float getLastFraction() {
		return lastFraction;
	}

	@Override
	public void resizeSearchButton(float fraction, boolean animate) {
		if (searchPanelView == null) {
            Log.w(LOG_TAG, "Unable to animate button since searchPanelView is not assigned");
            return;
        }

		// Scroll-driven calls stop here while the button is locked at MIN or MAX without
		// forceMaximize.
		if (shouldResizeHoundButton()) {
			animateSearchPanelView(fraction, animate);
		}
	}

    @Override
    public void setMinimizedHoundButton(boolean animate) {
        // Switching to RTL first lets the resize pass the shouldResizeHoundButton gate even when
        // the button is locked at MAX; afterwards it is locked at MIN.
        buttonSize = ButtonSizes.RTL;
        resizeSearchButton(Sizes.MIN, animate);
        buttonSize = ButtonSizes.MIN;
        forceMaximize = false;
        notifySearchPanelReset();
    }

    @Override
    public void setMaximizedHoundButton(boolean animate) {
        // Unlike minimizing, this returns without moving the button or notifying listeners when
        // buttonSize is already MAX.
        if (buttonSize == ButtonSizes.MAX) {
            return;
        }

        buttonSize = ButtonSizes.RTL;
        resizeSearchButton(Sizes.MAX, animate);
        buttonSize = ButtonSizes.MAX;
        forceMaximize = false;
        notifySearchPanelReset();
    }

    @Override
    public void forceMaximizeHoundButton(boolean animate) {
        // buttonSize is left untouched, so a later restore returns to whichever size was locked
        // before the force.
        readyToRestore = false;
        forceMaximize = true;
        resizeSearchButton(Sizes.MAX, animate);
        notifySearchPanelReset();
    }

    @Override
    public void resetHoundButtonSize(boolean animate) {
        forceMaximize = false;
        buttonSize = ButtonSizes.RTL;
        // RESET equals the MAX fraction (0.0), but buttonSize becomes RTL, so scrolling can move
        // the button again.
        resizeSearchButton(Sizes.RESET, animate);
        notifySearchPanelReset();
    }

    @Override
    public void restoreHoundButtonSize(boolean animate) {
        // In the MAX branch, setMaximizedHoundButton returns at once because buttonSize is already
        // MAX. Clearing the flag here is therefore the only change on that path.
        forceMaximize = false;

        if (buttonSize == ButtonSizes.MIN) {
            setMinimizedHoundButton(animate);

        } else if (buttonSize == ButtonSizes.MAX) {
            setMaximizedHoundButton(animate);

        } else {
            resetHoundButtonSize(animate);

        }
    }

    @Override
    public void setSearchButtonPosition(float fraction) {
        if (searchPanelView == null) {
            Log.w(LOG_TAG, "Unable to set button position since searchPanelView is not assigned");
            return;
        }

        // This bypasses lastFraction and any running animator, so the next animated move still
        // starts from the old lastFraction.
        searchPanelView.setSearchButtonPosition(fraction);
    }

    @Override
    public boolean shouldResizeHoundButton() {
		 // Example: after setMinimizedHoundButton, buttonSize is MIN, so a scroll fraction of 0.3
		 // is ignored; after forceMaximizeHoundButton it would pass.
		 return forceMaximize || buttonSize == ButtonSizes.RTL;
	}

    @Override
    public void showSearchPanel(boolean animate) {
        if (searchPanelView == null) {
            Log.w(LOG_TAG, "Unable to show search panel since searchPanelView is not assigned");
            return;
        }

        searchPanelView.setVisibility(View.VISIBLE);

        // Only the search button's alpha fades from 0 to 1. Without animate, the panel just
        // becomes visible at whatever alpha the button already has.
        if (animate) {
            final int durationMs = 250;
            ObjectAnimator animator;
            animator = ObjectAnimator.ofFloat(searchPanelView.getSearchButton(), View.ALPHA, 0f, 1f);

            animator.setDuration(durationMs);
            animator.setInterpolator(new DecelerateInterpolator());
            animator.start();
        }
    }

    @Override
    public void hideSearchPanel() {
        if (searchPanelView == null) {
            Log.w(LOG_TAG, "Unable to hide search panel since searchPanelView is not assigned");
            return;
        }

        searchPanelView.setVisibility(View.GONE);
    }

    @Override
    public void addListener(SearchPanelListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(SearchPanelListener listener) {
        listeners.remove(listener);
    }

    private void notifySearchPanelReset() {
        // The scroll helper's listener zeroes its offset here, so the next scroll starts from the
        // fully shown position.
        for (SearchPanelListener listener : listeners) {
            listener.onResetSearchPanel();
        }
    }

    private void animateSearchPanelView(float targetFraction, boolean animate) {
        if (searchPanelView == null) {
            return;
        }

        // Only animated moves are skipped when the target is unchanged. Non-animated scroll
        // updates are always applied to the view.
        if (animate && lastFraction == targetFraction) {
            return;
        }

	    // A running animation is cancelled first so two animators do not write positions to the
	    // view at the same time.
	    if (searchBarAnimator != null) {
		    searchBarAnimator.cancel();
		    searchBarAnimator = null;
	    }

        if (animate) {
            // The animation starts at the previous target, so if an earlier animation was
            // cancelled midway, the button jumps to that target before animating.
            searchBarAnimator = ValueAnimator.ofFloat(lastFraction, targetFraction);
            searchBarAnimator.setDuration(SEARCH_PANEL_ANIM_DURATION_MS);
            searchBarAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            searchBarAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animator) {
                    searchPanelView.setSearchButtonPosition((float) animator.getAnimatedValue());
                }
            });
            searchBarAnimator.start();

        } else {
            searchPanelView.setSearchButtonPosition(targetFraction);

        }

	    // Recorded at once, before any animation finishes, so a call during the animation compares
	    // against the new target.
	    lastFraction = targetFraction;
    }

    /**
     * Integer states stored in buttonSize.
     */
    private static class ButtonSizes {
        public static final int RTL = 0; // Return to last
        public static final int MIN = 1;
        public static final int MAX = 2;
    }

    // Search button position fractions passed to resizeSearchButton
    private static class Sizes {
        /**
         * Matches a fully applied scroll offset in ConversationScrollHelper (offset/height = 1.0);
         * 0.0 is the untranslated position.
         */
        public static final float MIN = 1.0f;
        public static final float MAX = 0.0f;
        public static final float RESET = 0.0f;
    }
}
