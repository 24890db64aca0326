/*
 * Base fragment for a vertical's card or full page. On attach it finds its host, preferring a
 * parent fragment over the activity, and it reports to the host once its view is created.
 * Subclasses can set up the action bar each time the page becomes visible. The host sets the
 * background flag through onForeground and onBackground, and that flag survives recreation through
 * the saved state. Entering ends in onTransactionEnterFinish, called after the enter animation, or
 * on a later pass of the view's message queue when there is no animation.
 */
package com.landarix.android.comp.vertical;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import com.landarix.android.R;
import com.landarix.android.appcommon.app.Permission;
import com.landarix.android.appcommon.fragment.BasePermissionFragment;
import com.landarix.android.comp.VerticalCallbacks;
import com.landarix.android.comp.util.ScrollableContentRoot;
import com.landarix.core.model.common.VerticalState;
import com.landarix.core.model.sdk.ClientState;

import java.util.EnumSet;
import java.util.Set;

/**
 * A card or full page that a vertical shows for a result. The host ({@link VerticalCallbacks},
 * the activity or a parent fragment) moves it between foreground and background, and is told
 * when its view exists so it can follow the page's scrolling.
 */
public abstract class VerticalPage extends BasePermissionFragment {

    /**
     * Key under which inBackground is saved in onSaveInstanceState and read back in onCreate; both
     * must use the same key.
     */
    private static final String EXTRA_IN_BACKGROUND = "vertical_page_in_background";

    /**
     * How the host lays the page out.
     */
    public enum DisplayFlag {
        /**
         * The content starts at the top of the screen, under the action bar.
         */
        FULLBLEED,
        /**
         * No room is left below the content for the search panel.
         */
        NO_SEARCH_PANEL_PADDING,
        /**
         * No room is left above the content for the action bar.
         */
        NO_ACTION_BAR_PADDING
    }

    /**
     * Set in onAttach and cleared in onDetach, so it is null whenever the page is not attached.
     */
    private VerticalCallbacks verticalCallbacks;
    private boolean inBackground;
    /**
     * Starts as true and is overwritten in onCreate, so before onCreate it reads true even for a
     * recreated page.
     */
    private boolean firstCreation = true;
    private boolean suppressAnimationCallbacks;

    /**
     * @return the content type logged for this page
     */
    public abstract String getContentType();

    /**
     * @return the sub content type logged for this page
     */
    public abstract String getSubContentType();

    /**
     * @return the layout flags; none by default
     */
    protected Set<DisplayFlag> getDisplayFlags() {
        // Returns a fresh empty EnumSet on each call, so a subclass can add to the result of
        // super.
        return EnumSet.noneOf(DisplayFlag.class);
    }

    /**
     * @return the scrolling root of the content, or null when the page does not scroll
     */
    public ScrollableContentRoot getScrollTrackableView() {
        return null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The parent fragment is checked first, so a page nested inside a fragment that hosts
        // pages talks to that fragment rather than to the activity.
        if (getParentFragment() instanceof VerticalCallbacks) {
            verticalCallbacks = (VerticalCallbacks) getParentFragment();
        } else if (context instanceof VerticalCallbacks) {
            verticalCallbacks = (VerticalCallbacks) context;
        } else {
            // Reset explicitly, so a page re-attached to a host that is not a VerticalCallbacks
            // does not keep the previous host.
            verticalCallbacks = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        verticalCallbacks = null;
    }

    /**
     * @return the host; null while the page is not attached, or when neither its parent fragment
     * nor its activity is a {@link VerticalCallbacks}
     */
    public VerticalCallbacks getVerticalCallbacks() {
        return verticalCallbacks;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null saved state means a fresh page; anything else means the page was recreated, and
        // inBackground is restored too.
        firstCreation = savedInstanceState == null;
        if (savedInstanceState != null) {
            inBackground = savedInstanceState.getBoolean(EXTRA_IN_BACKGROUND, false);
        }
    }

    /**
     * @return true unless the page was recreated from saved state
     */
    public boolean isFirstCreation() {
        return firstCreation;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reported after super, so the view is in place when the host asks for
        // getScrollTrackableView; skipped when there is no host.
        if (verticalCallbacks != null) {
            verticalCallbacks.onVerticalPageViewCreated(this);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A page added hidden sets up its action bar later, in onHiddenChanged, when it is shown.
        if (!isHidden()) {
            prepareActionBar();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs on every reveal, so each page sets up the shared action bar again whenever it comes
        // back into view.
        if (!hidden) {
            prepareActionBar();
        }
    }

    private void prepareActionBar() {
        final FragmentActivity activity = getActivity();
        // Without an AppCompatActivity or a support action bar, onPrepareActionBar is never
        // called.
        if (!(activity instanceof AppCompatActivity)) {
            return;
        }
        final ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
        if (actionBar == null) {
            return;
        }
        final View toolbarView = activity.findViewById(R.id.toolbar);
        // The toolbar is looked up by id and passed only if it is a Toolbar, so a host with
        // another kind of view under that id passes null.
        onPrepareActionBar(actionBar, toolbarView instanceof Toolbar ? (Toolbar) toolbarView : null);
    }

    /**
     * Sets the action bar up for this page each time the page is shown.
     *
     * @param toolbar the host's toolbar, or null when it has none
     */
    protected void onPrepareActionBar(ActionBar actionBar, Toolbar toolbar) {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(EXTRA_IN_BACKGROUND, inBackground);
    }

    /**
     * The host has brought the page back to the front.
     */
    public void onForeground() {
        inBackground = false;
    }

    /**
     * The host is about to cover the page; stop work that only matters while it is seen.
     */
    public void onBackground() {
        inBackground = true;
    }

    public boolean isInBackground() {
        return inBackground;
    }

    /**
     * @return the permission the page needs before it can be shown, or null; the conversation asks
     * for it first
     */
    public Permission getRequiredPermission() {
        return null;
    }

    /**
     * @return the page's state to send with the next search, or null
     */
    public VerticalState getVerticalState() {
        return null;
    }

    /**
     * Lets the page add to the client state sent with the next search.
     */
    public void onUpdateClientState(ClientState clientState) {
    }

    /**
     * @return true when the page handled the back press
     */
    public boolean onBackPress() {
        return false;
    }

    /**
     * When set, the page's enter animation does not end in {@link #onTransactionEnterFinish()};
     * whoever runs its own entrance calls that instead.
     */
    public void setSuppressAnimationCallbacks(boolean suppressAnimationCallbacks) {
        this.suppressAnimationCallbacks = suppressAnimationCallbacks;
    }

    /**
     * Called once the page has finished entering the screen.
     */
    public void onTransactionEnterFinish() {
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Exit transitions, and pages with suppressed callbacks, keep the default animation and
        // get no finish call from here.
        if (!enter || suppressAnimationCallbacks) {
            return super.onCreateAnimation(transit, enter, nextAnim);
        }
        if (nextAnim == 0) {
            final View view = getView();
            // A nextAnim of 0 means the transaction set no enter animation. If the view does not
            // exist yet, nothing is posted and onTransactionEnterFinish is not called for this
            // entrance.
            if (view != null) {
                // Posted rather than called at once, so the callback runs on a later pass of the
                // main thread, outside the transaction; isAdded drops it if the page was removed
                // in the meantime.
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        if (isAdded()) {
                            onTransactionEnterFinish();
                        }
                    }
                });
            }
            return super.onCreateAnimation(transit, enter, nextAnim);
        }
        // Loaded here rather than by the framework, so that a listener can be attached to the
        // animation's end.
        final Animation animation = AnimationUtils.loadAnimation(getActivity(), nextAnim);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation a) {
            }

            @Override
            public void onAnimationEnd(Animation a) {
                // The page can be removed before the animation ends; in that case the callback is
                // skipped.
                if (isAdded()) {
                    onTransactionEnterFinish();
                }
            }

            @Override
            public void onAnimationRepeat(Animation a) {
            }
        });
        return animation;
    }
}
