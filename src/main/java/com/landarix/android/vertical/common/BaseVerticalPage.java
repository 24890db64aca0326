/*
 * Base page that keeps a view-state bundle apart from the fragment's own state. Subclasses write
 * into it through onViewSaveInstanceState, and onSaveInstanceState nests it under one key.
 * onCreate unpacks it back to the top level of the saved state. After the view is created, the
 * page pushes non-full-bleed content below the action bar and pads the content bottom by the
 * search button size, unless a display flag turns that off. It also applies the custom action bar
 * font. onDestroyView is final and checks viewCreated, so subclasses tear down views in
 * onDestroyContentView.
 */
package com.landarix.android.vertical.common;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.landarix.android.R;
import com.landarix.android.comp.util.ScrollableContentRoot;
import com.landarix.android.comp.vertical.VerticalPage;
import com.landarix.android.logger.Logger;
import com.landarix.android.logger.nav.ScreenInfo;
import com.landarix.android.vertical.common.util.ActionBarFontUtil;
import com.landarix.java.utils.Strings;

public abstract class BaseVerticalPage extends VerticalPage {

    private static final String EXTRA_VIEW_SAVED_INSTANCE = "view_saved_instance_state";

    private final long logUid;
    private boolean viewCreated;

    /**
     * The same Bundle is passed to every onViewSaveInstanceState call, so keys written earlier
     * stay unless they are overwritten.
     */
    private Bundle viewBundle = new Bundle();
    private Bundle prevViewBundle;

    public BaseVerticalPage() {
        viewCreated = false;
        logUid = ScreenInfo.getUid();
    }

    protected Logger.HoundEventGroup.PageName getPageName() {
        return Logger.HoundEventGroup.PageName.other;
    }

    @Override
    protected void onPrepareActionBar(ActionBar actionBar, Toolbar toolbar) {
        // Empty title by default, we can customize per-fragment.
        actionBar.setTitle("");
        ActionBarFontUtil.addCustomFontToActionbarTitle(getActivity(), actionBar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The nested bundle is removed and its keys are merged into the top level with putAll. A
        // view key with the same name as a fragment key replaces it.
        if (savedInstanceState != null && savedInstanceState.containsKey(EXTRA_VIEW_SAVED_INSTANCE)) {
            prevViewBundle = savedInstanceState.getBundle(EXTRA_VIEW_SAVED_INSTANCE);
        }

        if (prevViewBundle != null) {
            savedInstanceState.remove(EXTRA_VIEW_SAVED_INSTANCE);
            savedInstanceState.putAll(prevViewBundle);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        viewCreated = true;

        setContentPadding(getResources().getDimensionPixelSize(R.dimen.search_button_size));

        // Full-bleed pages keep their layout margins. All other pages get the action bar height
        // added to the top margin on each view creation.
        if (!getDisplayFlags().contains(DisplayFlag.FULLBLEED)) {
            // VerticalPage regularView is setup to go underneath ActionBar
            // meaning the content needs to be buffered
            final int actionBarHeight = getResources().getDimensionPixelSize(R.dimen.action_bar_height);
            // The cast requires the view's layout params to be MarginLayoutParams.
            final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            layoutParams.setMargins(
                    layoutParams.leftMargin,
                    layoutParams.topMargin + actionBarHeight,
                    layoutParams.rightMargin,
                    layoutParams.bottomMargin
            );
            view.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        // Fonts are applied only when the action bar already has a non-empty title.
        if (actionBar != null && !Strings.isNullOrEmpty(actionBar.getTitle().toString())) {
            ActionBarFontUtil.addCustomFontToActionbarTitle(getActivity(), actionBar);
            ActionBarFontUtil.addCustomFontToActionbarSubtitle(getActivity(), actionBar);
        }
    }

    protected void setContentPadding(final int paddingBottom) {
        final int pb;
        if (getDisplayFlags().contains(DisplayFlag.NO_SEARCH_PANEL_PADDING)) {
            pb = -1; //-1 means dont update
        } else {
            pb = paddingBottom;
        }

        // A scrollable root takes pb as given, including -1. Otherwise pb is added to the existing
        // bottom padding: 16 plus 48 gives 64, and a second call adds 48 again.
        final ScrollableContentRoot root = getScrollTrackableView();
        if (root != null) {
            root.setContentPadding(pb);

        } else {
            final int bottom;
            if (pb >= 0) {
                bottom = getView().getPaddingBottom() + pb;
            } else {
                // keep bottom padding same
                bottom = getView().getPaddingBottom();
            }

            getView().setPadding(
                    getView().getPaddingLeft(),
                    getView().getPaddingTop(),
                    getView().getPaddingRight(),
                    bottom);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onBackground() {
        super.onBackground();
    }

    @Override
    public final void onDestroyView() {
        // Throws if there has been no view creation since the last destroy.
        if (!viewCreated) {
            throw new IllegalStateException("You may only call onDestroyView once after onCreateView");
        }

        super.onDestroyView();

        viewCreated = false;
        // View state is captured here, while the subclass can still read its views. prevViewBundle
        // is cleared because viewBundle is now the newest.
        onViewSaveInstanceState(viewBundle);
        prevViewBundle = null;
        onDestroyContentView();
    }

    /**
     * Cleanup anything related to your created view.
     */
    public void onDestroyContentView() {
    }

    protected Bundle getViewSavedState() {
        return viewBundle;
    }

    public void onViewSaveInstanceState(Bundle bundle) {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // With a view present, its state is refreshed. After a restore with no view created since,
        // the restored bundle is reused. Otherwise viewBundle holds what was captured at the last
        // onDestroyView.
        if (viewCreated) {
            onViewSaveInstanceState(viewBundle);
        } else if (prevViewBundle != null) {
            // the view was not created, so the view bundle has not changed;
            // copy over the old one, which is now the prevViewBundle
            viewBundle = prevViewBundle;
        }

        // Nesting under one key keeps view state apart until onCreate unpacks it.
        outState.putBundle(EXTRA_VIEW_SAVED_INSTANCE, viewBundle);
    }

}
