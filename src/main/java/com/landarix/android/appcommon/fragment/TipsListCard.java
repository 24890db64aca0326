/*
 * Card that lists help tips. newInstance takes the tips directly or reads them from the TipsStore
 * response and stores them in the arguments; onCreate reads them back, so the card must be built
 * through a factory. onCreateCardView makes a view for each tip with TipViewMapper, spaces the
 * views evenly, and after the first layout pass turns on animated size changes for the container
 * and everything inside it.
 */
package com.landarix.android.appcommon.fragment;

import android.animation.LayoutTransition;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.bapi.model.TipDescriptor;
import com.landarix.android.appcommon.help.TipViewMapper;
import com.landarix.android.appcommon.help.TipsStore;
import com.landarix.android.vertical.common.ResponseVerticalPage;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.miderio.android.utils.view.ViewUtil;

import java.util.List;

public class TipsListCard extends ResponseVerticalPage {

    private static final String EXTRA_DATA = "tips";

    private static final int CARD_SPACING_DP = 8;

    public static TipsListCard newInstance(Context context) {
        final List<TipDescriptor> tips = TipsStore.get(context).getTipsResponse().getTips();
        return newInstance(tips);
    }

    public static TipsListCard newInstance(List<TipDescriptor> tips) {
        TipsListCard card = new TipsListCard();

        Bundle args = new Bundle();
        card.setArguments(args);

        // The arguments hold only the HoundParcels wrapping; onCreate unwraps the same key.
        card.getArguments().putParcelableArrayList(EXTRA_DATA, HoundParcels.wrap(tips));

        return card;
    }

    private List<TipDescriptor> tips;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tips = HoundParcels.unwrap(getArguments().getParcelableArrayList(EXTRA_DATA));
    }

    @Override
    protected View onCreateCardView(LayoutInflater inflater, ViewGroup container,
                                    Bundle savedInstanceState) {

        // The tip's position, passed to the mapper; it counts every tip, including those for which
        // no view is made.
        int i = 0;

        final View rootView = inflater.inflate(R.layout.tips_list_card, container, false);

        final ViewGroup tipContainer = (ViewGroup) rootView.findViewById(R.id.tip_view_container);

        final TipViewMapper tipViewMapper = new TipViewMapper();

        for (TipDescriptor tip : tips) {
            final View tipView = tipViewMapper.createView(tip, container, i);
            i++;

            // A null from the mapper skips that tip: with three tips and no view for the second,
            // only the views for positions 0 and 2 are added.
            if (tipView != null) {
                final LinearLayout.LayoutParams lp =
                        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                // The bottom margin spaces the tips 8dp apart, converted to pixels for this
                // screen.
                lp.bottomMargin = (int) ViewUtil.convertDpToPixels(getResources(), CARD_SPACING_DP);
                tipContainer.addView(tipView, lp);
            }
        }

        final ViewTreeObserver viewTreeObserver = tipContainer.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // we can't do this until the views are setup.
                enableLayoutTransition(tipContainer);
                // Removing itself stops the transitions from being set up again on every later
                // layout.
                tipContainer.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });

        return rootView;

    }

    /**
     * Turns on CHANGING transitions for the view and, recursively, for every ViewGroup below it;
     * views that are not ViewGroups are left alone.
     */
    private void enableLayoutTransition(View view) {
        if (view instanceof ViewGroup) {
            final ViewGroup viewGroup = (ViewGroup) view;
            final LayoutTransition t;
            // A transition already set on the group is kept; a new one is added only where none
            // exists.
            if (viewGroup.getLayoutTransition() == null) {
                final LayoutTransition lt = new LayoutTransition();
                viewGroup.setLayoutTransition(lt);
            }
            t = viewGroup.getLayoutTransition();
            // LayoutTransition leaves CHANGING disabled by default, so without this, changes in
            // bounds that do not come from adding or removing a child would not be animated.
            t.enableTransitionType(LayoutTransition.CHANGING);
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                enableLayoutTransition(viewGroup.getChildAt(i));
            }
        }
    }

    @Override
    public String getContentType() {
        return "HelpCommand";
    }

    @Override
    public String getSubContentType() {
        return "HelpCommandType::Generic";
    }

}
