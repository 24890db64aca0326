package com.landarix.android.appcommon.fragment;

import android.annotation.TargetApi;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuInflater;

import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.logging.Logging;
import com.landarix.android.comp.util.ScrollTrackableListener;
import com.landarix.android.comp.vertical.VerticalState;
import com.landarix.android.logger.Logger;
import com.landarix.android.logger.nav.ScreenInfo;
import com.landarix.android.logger.nav.ScreenPoller;
import com.landarix.android.vertical.common.util.ActionBarFontUtils;
import com.miderio.java.utils.Strings;

/**
 * Base for hosted fragments. It tracks background/foreground state, prepares the action bar, gates
 * option menus on visibility, and supplies screen info for logging.
 */
public abstract class FragmentNavigationPath extends Fragment implements ScreenPoller.Host {

    private static final String LOG_TAG = Logging.makeLogTag(FragmentNavigationPath.class);
    private static final boolean LOG_DEBUG = false;


    private static final String IS_BACKGROUND_KEY = "is_in_background";

    /**
     * Starts true. A new fragment counts as background until the host calls onForeground, so no
     * menu content is built before then.
     */
    private boolean isInBackground = true;
    /**
     * Taken once at construction and not written to the saved state, so it is not restored after
     * recreation.
     */
    private final long logUid = ScreenInfo.getUid();

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hidden fragments skip action bar setup in onActivityCreated, so it is applied here when
        // the fragment is shown.
        if (!hidden) {
            ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
            if (actionBar != null) {
                onPrepareActionBar(actionBar);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag is restored only when it was saved; otherwise the default of true stays.
        if (savedInstanceState != null && savedInstanceState.containsKey(IS_BACKGROUND_KEY)) {
            isInBackground = savedInstanceState.getBoolean(IS_BACKGROUND_KEY);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null && !isHidden()) {
            onPrepareActionBar(actionBar);
            // The default onPrepareActionBar sets an empty title, so this font step runs only when
            // a subclass sets a title.
            if (!Strings.isNullOrEmpty(actionBar.getTitle().toString())) {
                ActionBarFontUtils.addCustomFontToActionbarTitle(getActivity(), actionBar);
                ActionBarFontUtils.addCustomFontToActionbarSubtitle(getActivity(), actionBar);
            }
        }
    }

    /**
     * All Fragments using FragmentNavigationPath will get an overridable onPrepareActionBar method
     * called at the start of their fragment lifecycle. All fragments that don't override this method
     * with their own custom version will have the title cleared, the default logo and background set,
     * and the custom font applied to the title via
     * {@link com.landarix.android.vertical.common.util.ActionBarFontUtils}.
     *
     * To use the default font in a subclass, after calling `super.onPrepareActionBar(actionbar)`,
     * call `ActionBarFontUtils.addCustomFontToActionbarTitle(activity, actionBar)` from the subclass.
     */
    protected void onPrepareActionBar(ActionBar actionBar) {
        // Default look: empty title, app logo, title font and background drawable.
        actionBar.setTitle("");
        actionBar.setLogo(R.drawable.ab_logo);
        ActionBarFontUtils.addCustomFontToActionbarTitle(getActivity(), actionBar);

        actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.ab_bg_color));
    }

    /**
     * Provides common early-exit for onCreateOptionsMenu, delivers Menus to the onCreateOptionsMenuContent
     * method only when the Fragment is present as the visible entity.
     *
     * When it's necessary to add a menu to a fragment, don't override this method.  Instead override
     * {@link com.landarix.android.appcommon.fragment.FragmentNavigationPath#onCreateOptionsMenuContent(android.view.Menu, android.view.MenuInflater)}
     * as you would for a normal fragment.
     */
    @Override
    public final void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Menu items are created only when the fragment is both in the foreground and not hidden.
        // onPrepareOptionsMenu checks the background flag only.
        if (!isInBackground() && !isHidden()) {
            onCreateOptionsMenuContent(menu, inflater);
        }
    }

    /**
     * @see FragmentNavigationPath#onCreateOptionsMenu(android.view.Menu, android.view.MenuInflater)
     */
    public void onCreateOptionsMenuContent(final Menu menu, final MenuInflater inflater) {
    }

    /**
     * Provides common early-exit for onPrepareOptionsMenu, delivers Menus to the onPrepareOptionsMenuContent
     * method only when the Fragment is not in the background.
     *
     * When it's necessary to add a menu to a fragment, don't override this method.  Instead override
     * {@link com.landarix.android.appcommon.fragment.FragmentNavigationPath#onPrepareOptionsMenuContent(android.view.Menu)}
     * as you would for a normal fragment.
     */
    @Override
    public final void onPrepareOptionsMenu(final Menu menu) {
        super.onPrepareOptionsMenu(menu);
        if (!isInBackground()) {
            onPrepareOptionsMenuContent(menu);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onCreate, so the foreground state survives recreation.
        outState.putBoolean(IS_BACKGROUND_KEY, isInBackground);
    }

    /**
     * @see FragmentNavigationPath#onPrepareOptionsMenu(android.view.Menu)
     */
    public void onPrepareOptionsMenuContent(final Menu menu) {
    }


    /**
     * Override to detect and handle back press
     *
     * @return true if the back press was handled
     */
    public boolean onBackPress() {
        return false;
    }

    /**
     * @return true to apply default ActionBar color, icons and logo. Return false to prevent. Used
     * for Fragments that wish to control the ActionBar
     */
    public boolean useDefaultActionBarStyle() {
        return true;
    }

    /**
     * The change-over has already been completed by the Host; a Fragment is expected to adjust itself
     * to handle whatever was supposed to have been done while it was the background.  Feel free to disregard
     * this notification.
     */
    @TargetApi(11)
    public void onForeground() {
        isInBackground = false;
        // Forces the menu to be rebuilt so onCreateOptionsMenu runs again now that isInBackground
        // is false. This call needs API 11, hence the TargetApi annotation.
        if (hasOptionsMenu()) {
            getActivity().invalidateOptionsMenu();
        }
    }

    /**
     * Alerted of pending status.  The fragment is still in-place, but will be removed from
     * active duty shortly at the discretion of the Host.  Subclasses will want to
     * stop all background pursuits, unless those should be considered critical (in which
     * case, be mindful of references retained by the background task, or implement them
     * with the code style of a static inner class.)
     */
    public void onBackground() {
        isInBackground = true;
    }

    /**
     * The Fragment is still in-place as a 'hidden' condition; should be considered essentially
     * in a stand-by condition.
     */
    public boolean isInBackground() {
        return isInBackground;
    }

    /**
     * Allows a Fragment to expose extended state. This should not normally be needed by the Host.  If
     * doesn't support this, use null.
     */
    public VerticalState getVerticalState() {
        return null;
    }

    /**
     * Hook for subclasses to invalidate Fragment specific state, e.g. menus, without being a FragmentList.
     */
    public void invalidate() {
    }

    @Override
    public ScreenInfo getScreenInfo() {
        // A new ScreenInfo is built on each call, but the uid is the same for every call on this
        // instance.
        return new ScreenInfo.Builder()
                .uid(logUid)
                .name(getScreenName())
                .contentType(getContentType())
                .subContentType(getSubContentType())
                .screenOrientation(getActivity())
                .build();
    }

    /**
     * Fragments should abide their scroll position semantics.  Should be applied to only one
     * FragmentNavigationPath instance at a time.
     */
    public abstract void addScrollListener(final ScrollTrackableListener scrollListener);


    public abstract void removeScrollListener(final ScrollTrackableListener scrollListener);

    public abstract Logger.HoundEventGroup.PageName getScreenName();

    public abstract String getContentType();

    public abstract String getSubContentType();
}
