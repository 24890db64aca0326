/*
 * Shows a scrolling page of tip cards built from a TipsResponse. The response is either restored
 * from saved state or fetched once by a TipsLoader when none is held. Each tip becomes a card
 * through TipViewMapper, which reports dismissals back through onDismiss. Those positions are
 * saved with the response, so a recreated page skips them. Cards are added before a
 * LayoutTransition is installed, so the first fill is not animated but later changes to the
 * container are.
 */
package com.landarix.android.appcommon.fragment;

import android.animation.LayoutTransition;
import android.os.Bundle;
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
import com.landarix.android.appcommon.help.TipViewMapper;
import com.landarix.android.appcommon.help.TipsLoader;
import com.landarix.android.appcommon.help.TipsStore;
import com.landarix.android.appcommon.util.LogUtil;
import com.landarix.android.vertical.common.ScrollViewVerticalPage;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.miderio.android.utils.loader.LoaderIdManager;
import com.miderio.android.utils.view.ViewUtil;

import java.util.ArrayList;

public class TipsPage extends ScrollViewVerticalPage implements TipViewMapper.Host {
    private static final String LOG_TAG = "TipsPage";

    private static final String EXTRA_DATA = "tips";
    private static final String EXTRA_DISMISSED_INDEXES = "dismissed_tips_indexes";
    private static final int CARD_SPACING_DP = 8;

    /**
     * Null until restored or loaded; a null response makes populateTipCards add nothing.
     */
    private TipsResponse tipsResponse;
    private ViewGroup tipContainer;
    /**
     * Positions within tipsResponse.getTips() that the user dismissed; it is an ArrayList because
     * Bundle.putIntegerArrayList takes that type.
     */
    private final ArrayList<Integer> dismissedIndexes = new ArrayList<>();

    public TipsPage() {
    }

    public static TipsPage newInstance() {
        return new TipsPage();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both keys are written together in onSaveInstanceState, so checking the data key is
        // enough to read both.
        if (savedInstanceState != null && savedInstanceState.containsKey(EXTRA_DATA)) {
            tipsResponse = HoundParcels.unwrap(savedInstanceState.getParcelable(EXTRA_DATA));
            dismissedIndexes.addAll(savedInstanceState.getIntegerArrayList(EXTRA_DISMISSED_INDEXES));
        }
        // Opening the page counts as showing the tips, on every creation including recreation from
        // saved state.
        TipsStore tipsStore = TipsStore.get(getActivity());
        tipsStore.markAsShown();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(EXTRA_DATA, HoundParcels.wrap(tipsResponse));
        outState.putIntegerArrayList(EXTRA_DISMISSED_INDEXES, dismissedIndexes);
    }

    @Override
    public View onCreateContentView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.tips_page, container, false);
        tipContainer = (ViewGroup) view.findViewById(R.id.tip_view_container);

        // A held response means no load is needed, for example after a configuration change.
        if (tipsResponse != null) {
            populateViews(inflater, container, savedInstanceState);
        } else {
            // restartLoader drops any earlier loader with this id, so each view creation without a
            // response starts a fresh load.
            final int loaderId = LoaderIdManager.getInstance().getLoaderIdForTask(TipsPage.class, 0);
            getLoaderManager().restartLoader(loaderId, null, new LoaderManager.LoaderCallbacks<TipsResponse>() {
                @Override
                public Loader<TipsResponse> onCreateLoader(int id, Bundle args) {
                    return new TipsLoader(getActivity());
                }

                @Override
                public void onLoadFinished(Loader<TipsResponse> loader, TipsResponse data) {
                    // Kept in the field so onSaveInstanceState can persist it and a recreated page
                    // skips loading.
                    tipsResponse = data;
                    // The variant is recorded only for a non-null result; a null result still goes
                    // on to populateViews, which then adds no cards.
                    if (tipsResponse != null) {
                        Config.get().setTipsVariantName(tipsResponse.getVariant());
                    }

                    populateViews(inflater, container, savedInstanceState);
                }

                @Override
                public void onLoaderReset(Loader<TipsResponse> loader) {
                }
            });
        }
        return view;
    }

    private void populateViews(final LayoutInflater inflater, final View view, final Bundle savedInstanceState) {
        // Cards go in before the transition below exists, so their first appearance is not
        // animated.
        populateTipCards(tipContainer);

        // Fires after the next layout pass; the listener removes itself so the transition is
        // installed once rather than on every layout.
        tipContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                tipContainer.setLayoutTransition(new LayoutTransition());
                tipContainer.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);
                tipContainer.getLayoutTransition().enableTransitionType(LayoutTransition.APPEARING);
                tipContainer.getLayoutTransition().enableTransitionType(LayoutTransition.DISAPPEARING);
                tipContainer.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGE_DISAPPEARING);
                tipContainer.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGE_APPEARING);
                tipContainer.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });

    }

    private void populateTipCards(final ViewGroup viewContainer) {
        // the loader may deliver no tips
        if (tipsResponse == null) {
            return;
        }

        TipViewMapper tipViewMapper = new TipViewMapper(this);

        LogUtil.setProfileAttribute("VariantHomefeed", tipsResponse.getVariant(), LOG_TAG);

        // Starts at -1 and increments at the top of the loop, so skipped tips still advance it and
        // index always equals the tip's position in getTips(). Example: tips A, B, C with
        // dismissedIndexes [1] create A with index 0 and C with index 2.
        int index = -1;
        for (TipDescriptor t : tipsResponse.getTips()) {
            index++;
            if (dismissedIndexes.contains(index)) {
                continue;
            }

            final View tipView = tipViewMapper.createView(t, viewContainer, index);

            // The mapper may return null for a tip; that tip is skipped but keeps its index.
            if (tipView != null) {
                final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                // 8 dp is converted to pixels for the current screen density to separate
                // consecutive cards.
                layoutParams.bottomMargin = (int) ViewUtil.convertDpToPixels(getResources(), CARD_SPACING_DP);
                viewContainer.addView(tipView, layoutParams);
            }
        }

    }

    @Override
    protected int getRootLayoutId() {
        return R.layout.v_page_conversation;
    }

    @Override
    public String getContentType() {
        return "AllTips";
    }

    @Override
    public String getSubContentType() {
        return null;
    }

    @Override
    public void onDismiss(int index) {
        // Called through TipViewMapper.Host; the stored position is saved with the response so a
        // recreated page leaves that card out.
        dismissedIndexes.add(index);
    }
}
