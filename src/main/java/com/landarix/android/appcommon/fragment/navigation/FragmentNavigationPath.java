/*
 * Base for navigation fragments that keeps a foreground flag, starting in the background, and uses
 * it to gate options-menu content. The flag is saved and restored with instance state and flipped
 * by onForeground and onBackground. onForeground also asks the activity to rebuild its menu so the
 * enabled hooks run. The action bar is prepared when the activity is created and again whenever
 * the fragment is unhidden. getScreenInfo combines the page name and content types each subclass
 * supplies into a logging record.
 */
package com.landarix.android.appcommon.fragment.navigation;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.landarix.android.appcommon.logging.Logging;
import com.landarix.android.comp.util.ScrollTrackableListener;
import com.landarix.android.logger.Logger;
import com.landarix.android.logger.nav.ScreenInfo;
import com.landarix.android.vertical.common.util.ActionBarFontUtil;
import com.landarix.core.model.common.VerticalState;
import com.landarix.core.model.sdk.ClientState;
import com.landarix.java.utils.Strings;

public abstract class FragmentNavigationPath extends Fragment {

    private static final String LOG_TAG = Logging.makeLogTag(FragmentNavigationPath.class);
    private static final boolean LOG_DEBUG = false;
    private static final String IS_BACKGROUND_KEY = "is_in_background";

    /**
     * Starting in the background means a new fragment adds no menu content until onForeground is
     * called.
     */
    private boolean isInBackground = true;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (!hidden) {
            final AppCompatActivity activity = (AppCompatActivity) getActivity();
            // As in onActivityCreated, a host without a support action bar is skipped.
            final ActionBar actionBar = activity.getSupportActionBar();
            if (actionBar != null) {
                onPrepareActionBar(actionBar);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A bundle without the key leaves the default in place.
        if (savedInstanceState != null && savedInstanceState.containsKey(IS_BACKGROUND_KEY)) {
            isInBackground = savedInstanceState.getBoolean(IS_BACKGROUND_KEY);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The cast requires an AppCompatActivity host. The bar is prepared here only if the
        // fragment starts visible; later unhides go through onHiddenChanged.
        final ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null && !isHidden()) {
            onPrepareActionBar(actionBar);

            if(!Strings.isNullOrEmpty(actionBar.getTitle().toString())) {
                //Apply font only if title exists, do not apply styles if title is blank.
                ActionBarFontUtil.addCustomFontToActionbarTitle(getActivity(), actionBar);
                ActionBarFontUtil.addCustomFontToActionbarSubtitle(getActivity(), actionBar);
            }
        }
    }

    public boolean useDefaultActionBarStyle() {
        return true;
    }

    /**
     * The default blanks the title and styles it. An override sets a fragment's own bar, and it
     * runs again on every unhide.
     */
    protected void onPrepareActionBar(ActionBar actionBar) {
        actionBar.setTitle("");
        ActionBarFontUtil.addCustomFontToActionbarTitle(getActivity(), actionBar);
    }

    /**
     * Final, so subclasses add items through onCreateOptionsMenuContent, which runs only while the
     * fragment is in the foreground and not hidden.
     */
    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        if (!isInBackground() && !isHidden()) {
            onCreateOptionsMenuContent(menu, inflater);
        }
    }

    /**
     * Preparation checks only the background flag, not visibility.
     */
    @Override
    public final void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        if (!isInBackground()) {
            onPrepareOptionsMenuContent(menu);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(IS_BACKGROUND_KEY, isInBackground);
    }

    public void onForeground() {
        isInBackground = false;

        // also, update this fragment's menu contents whenever it comes to the foreground.
        if (hasOptionsMenu()) {
            // The rebuild calls onCreateOptionsMenu again with the flag now cleared, so the
            // content hook runs.
            getActivity().invalidateOptionsMenu();
        }
    }

    public void onBackground() {
        // No rebuild happens here, so content added earlier stays until the activity next rebuilds
        // its menu.
        isInBackground = true;
    }

    public boolean isInBackground() {
        return isInBackground;
    }

    public void onCreateOptionsMenuContent(Menu menu, MenuInflater inflater) {
    }

    public void onPrepareOptionsMenuContent(Menu menu) {
    }

    public abstract Logger.HoundEventGroup.PageName getPageName();

    /**
     * The screen to log for this fragment: its page name, content types and orientation. A new
     * ScreenInfo is built on each call, but the uid is the same for every call on this instance.
     */
    public ScreenInfo getScreenInfo() {
        return new ScreenInfo.Builder()
                .uid(ScreenInfo.getUid(this))
                .name(getPageName())
                .contentType(getContentType())
                .subContentType(getSubContentType())
                .screenOrientation(getActivity())
                .build();
    }


    public void invalidate() {
    }

    public abstract String getContentType();

    @Nullable
    public abstract String getSubContentType();

    public void onUpdateClientState(ClientState clientState) {}

    public boolean onBackPress() {
        return false;
    }

    @Nullable
    public VerticalState getVerticalState() {
        return null;
    }

    public abstract void addScrollListener(ScrollTrackableListener scrollTrackableListener);

    public abstract void removeScrollListener(ScrollTrackableListener scrollTrackableListener);
}
