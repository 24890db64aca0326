/*
 * Shows home-page tips as cards inside a scroll view, using a TipsResponse restored from saved
 * state or loaded through a loader. onCreate restores the response and the list of dismissed
 * positions, then onCreateView builds the layout. Cards are added right away when a response
 * exists; otherwise they are added when the loader delivers a non-null result. Cards skip any
 * position recorded by onDismiss, and layout animations are switched on only after the first
 * layout pass. Both the response and the dismissed positions are written to saved state, so
 * dismissals survive recreation.
 */
package com.landarix.android.appcommon.fragment.navigation;

import android.animation.LayoutTransition;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.bapi.model.TipDescriptor;
import com.landarix.android.appcommon.bapi.model.TipsResponse;
import com.landarix.android.appcommon.fragment.TipsPage;
import com.landarix.android.appcommon.help.TipViewMapper;
import com.landarix.android.appcommon.help.TipsLoader;
import com.landarix.android.appcommon.help.TipsStore;
import com.landarix.android.appcommon.logging.HoundLoggerManager;
import com.landarix.android.appcommon.util.LogUtil;
import com.landarix.android.comp.util.ScrollTrackableListener;
import com.landarix.android.logger.Logger;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.android.vertical.common.view.ContentRootScrollView;
import com.miderio.android.utils.loader.LoaderIdManager;
import com.miderio.android.utils.view.ViewUtil;

import java.util.ArrayList;

/**
 *   Shows the home page tips as cards in a scroll view.
 */
public class DeprecatedFragmentHome extends FragmentNavigationPath implements TipViewMapper.Host {

    /**
     * Value returned by getFragmentTag.
     */
    private static final String FRAGMENT_TAG = "FragmentHome";
    private static final String EXTRA_DATA = "tips";

    /**
     * Bundle key for the dismissed positions; it is written together with EXTRA_DATA and read back
     * only when EXTRA_DATA is present.
     */
    private static final String EXTRA_DISMISSED_INDEXES = "dismissed_tips_indexes";

    private static final String LOG_TAG = "TipsPage";

    private static final int CARD_SPACING_DP = 8;

    /**
     * Positions in the full tips list that the user dismissed; populateTipCards skips them, and
     * they are saved and restored with the response.
     */
    private final ArrayList<Integer> dismissedIndexes = new ArrayList<Integer>();

    /**
     * Null until it is restored in onCreate or set by the loader callback.
     */
    private TipsResponse tipsResponse;

    private ContentRootScrollView scrollView;
    private ViewGroup tipContainer;

    public static DeprecatedFragmentHome newInstance() {
        return new DeprecatedFragmentHome();
    }

    @Override
    public Logger.HoundEventGroup.PageName getPageName() {
        return Logger.HoundEventGroup.PageName.other;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Both keys are written on every save, so the dismissed list is looked up only when
            // the response key is found.
            if (savedInstanceState.containsKey(EXTRA_DATA)) {
                Parcelable wrappedTipsResponse = savedInstanceState.getParcelable(EXTRA_DATA);
                tipsResponse = HoundParcels.unwrap(wrappedTipsResponse);
                ArrayList<Integer> dismissedTipsIndexes = savedInstanceState.getIntegerArrayList(EXTRA_DISMISSED_INDEXES);
                dismissedIndexes.addAll(dismissedTipsIndexes);
            }
        }

        // mark tips have been seen
        TipsStore.get(getActivity()).markAsShown();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // cache current results
        Parcelable wrappedTipsResponse = HoundParcels.wrap(tipsResponse);
        // Both keys are written on every save, even while no response has arrived yet.
        outState.putParcelable(EXTRA_DATA, wrappedTipsResponse);
        outState.putIntegerArrayList(EXTRA_DISMISSED_INDEXES, dismissedIndexes);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // fragment_home supplies the scroll view and its content group; the tips layout is added
        // to that group below.
        View viewContainer = inflater.inflate(R.layout.fragment_home, container, false);

        scrollView = (ContentRootScrollView) viewContainer.findViewById(R.id.scroll_view);
        ViewGroup scrollViewContainer = (ViewGroup) viewContainer.findViewById(R.id.scroll_view_content);

        // Cards may be added now from restored data, or later when the loader finishes.
        View view = createTipsContentView(inflater, scrollViewContainer, savedInstanceState);
        scrollViewContainer.addView(view);

        return viewContainer;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // onCreateView has already assigned scrollView; its content is padded by the search panel
        // height in pixels.
        final int cardHeight = getResources().getDimensionPixelSize(R.dimen.search_panel_height);
        scrollView.setContentPadding(cardHeight);
    }

    /**
     * tipContainer is assigned before either branch runs, so populateViews can use it now or later
     * from the loader callback.
     */
    private View createTipsContentView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.tips_page, container, false);
        tipContainer = (ViewGroup) v.findViewById(R.id.tip_view_container);

        // A restored response is shown directly, and no load is started.
        if (tipsResponse != null) {
            populateViews(inflater, container, savedInstanceState);
        } else {
            // The loader id is taken from LoaderIdManager, keyed by TipsPage and 0; restartLoader
            // drops any earlier loader with that id and starts a fresh TipsLoader.
            int loaderId = LoaderIdManager.getInstance().getLoaderIdForTask(TipsPage.class, 0);
            getLoaderManager().restartLoader(
                    loaderId,
                    null,
                    new LoaderManager.LoaderCallbacks<TipsResponse>() {
                        @Override
                        public Loader<TipsResponse> onCreateLoader(final int i, final Bundle bundle) {
                            return new TipsLoader(getActivity());
                        }

                        @Override
                        public void onLoadFinished(final Loader<TipsResponse> tipsResponseLoader, final TipsResponse responseLoaded) {
                            // The result is stored even when it is null, so a later save writes
                            // that null.
                            tipsResponse = responseLoaded;
                            // The variant is recorded and views are populated only for a
                            // non-null result.
                            if (tipsResponse != null) {
                                Config.get().setTipsVariantName(tipsResponse.getVariant());
                                // Reuses the inflater, container and bundle captured from
                                // createTipsContentView.
                                populateViews(inflater, container, savedInstanceState);
                            }
                        }

                        @Override
                        public void onLoaderReset(final Loader<TipsResponse> tipsResponseLoader) {
                        }
                    }
            );
        }

        return v;
    }

    /**
     * Adds the cards first, then waits for the first layout pass before it installs the
     * container's layout transition.
     */
    private void populateViews(final LayoutInflater inflater, final View container, final Bundle savedInstanceState) {
        populateTipCards(tipContainer);

        // We need to handle case of first load,
        // to reduce chopping animation in the scrolling, we use below to ensure the layout completed before the animation applied.
        tipContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // A new LayoutTransition is built and five transition types are enabled, so later
                // adds and removals of cards animate.
                LayoutTransition layoutTransition = new LayoutTransition();
                tipContainer.setLayoutTransition(layoutTransition);
                tipContainer.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGE_DISAPPEARING);
                tipContainer.getLayoutTransition().enableTransitionType(LayoutTransition.DISAPPEARING);
                tipContainer.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);
                tipContainer.getLayoutTransition().enableTransitionType(LayoutTransition.APPEARING);
                tipContainer.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGE_APPEARING);

                // The listener removes itself, so the transition is installed only once per
                // populateViews call.
                tipContainer.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
    }

    /**
     * Builds a view for each tip that was not dismissed. Example: with tips A, B, C and dismissed
     * [1], index runs 0, 1, 2; B is skipped, and A and C are created with indexes 0 and 2, their
     * positions in the full list rather than in the container.
     */
    private void populateTipCards(final ViewGroup tipsContainer) {
        final TipViewMapper tipViewMap = new TipViewMapper(this);

        // Records the response variant as a profile attribute through both LogUtil and the default
        // logger each time the cards are built.
        LogUtil.setProfileAttribute("VariantHomefeed", tipsResponse.getVariant(), LOG_TAG);
        HoundLoggerManager.getDefaultLogger().HoundEvent.profileAttributes(
                Logger.HoundEventGroup.ProfileAttributesAttributeName.variantHomefeed, tipsResponse.getVariant());

        // Starts at -1 so the increment at the top of the loop gives 0 and still runs when a
        // position is skipped.
        int index = -1;
        for (final TipDescriptor descriptor : tipsResponse.getTips()) {
            index++;
            if (dismissedIndexes.contains(index))
                continue;

            final View view = tipViewMap.createView(descriptor, tipsContainer, index);
            // When the mapper returns null, nothing is added for that position, but later tips
            // keep their full-list index.
            if (view != null) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
                // The 8 dp gap below each card is converted to pixels for the current display.
                params.bottomMargin = (int) ViewUtil.convertDpToPixels(getResources(), CARD_SPACING_DP);

                tipsContainer.addView(view, params);
                if (this.isVisible()) {
                }
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (!hidden && tipsResponse != null) {
            for (final TipDescriptor descriptor : tipsResponse.getTips()) { }
        }
    }

    /**
     * Only records the position, so it is skipped on the next populate and kept in saved state; no
     * view is removed here.
     */
    @Override
    public void onDismiss(int position) {
        dismissedIndexes.add(position);
    }

    public static String getFragmentTag() {
        return FRAGMENT_TAG;
    }

    @Override
    public String getContentType() {
        return "AllTips";
    }

    @Override
    public String getSubContentType() {
        return null;
    }

    /**
     * Scroll listeners are ignored by this page.
     */
    @Override
    public void addScrollListener(ScrollTrackableListener scrollListener) {
        // do nothing
    }

    @Override
    public void removeScrollListener(ScrollTrackableListener scrollListener) {
        // do nothing
    }
}
