/*
 * Renders a condensed local-search card: a map showing at most five result markers and a fixed set
 * of reusable result rows, each opening a detail page when tapped. The row count comes from the
 * app config once in the constructor, and that many rows are built up front and added to the
 * container. After that, reset and bind only rebind or hide those same rows. The card also
 * supplies See More and Attribution fixtures, and See More is enabled only when there are more
 * results than rows.
 */
package com.landarix.android.domain.local.viewholder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.landarix.android.R;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.domain.local.detail.LocalListMapDetailed;
import com.landarix.android.domain.local.detail.LocalResultDetailed;
import com.landarix.android.domain.local.view.LocalCondensedHeader;
import com.landarix.android.domain.local.viewholder.util.LocalUtils;
import com.landarix.android.domain.map.viewholder.MapCondVh;
import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.detail.DetailPageNavigatorKt;
import com.landarix.android.two.resolver.identity.ResultIdentity;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.android.two.viewholder.fixtures.Attribution;
import com.landarix.android.two.viewholder.fixtures.SeeMore;
import com.landarix.core.model.local.LocalResult;
import com.landarix.core.two.local.LocalResultModel;
import com.landarix.core.two.local.LocalSearchModel;

public class LocalCondVh extends MapCondVh<LocalSearchModel, ResultIdentity>
        implements Attribution<LocalSearchModel>, SeeMore<LocalSearchModel, ResultIdentity> {

    /**
     * Caps only the map markers; the number of list rows is set separately by maxItemsCondensed.
     */
    private static final int MAX_MAP_MARKERS = 5;
    private final int maxItemsCondensed;
    private final LocalCondensedHeader[] localRows;

    public LocalCondVh(ViewGroup parent, int layoutId) {
        super(parent, layoutId);

        ViewGroup container = itemView.findViewById(R.id.local_cond_container);

        // Read once here and used to size localRows, so a later config change does not resize an
        // existing holder.
        maxItemsCondensed = HoundApplication.getGraph().getConfig().getNumberOfSearchListItemsToDisplay();
        localRows = new LocalCondensedHeader[maxItemsCondensed];

        for (int i = 0; i < maxItemsCondensed; i++) {
            LocalCondensedHeader localRow = new LocalCondensedHeader(parent.getContext());
            container.addView(localRow);
            localRows[i] = localRow;
        }
    }

    @Override
    public void reset() {
        super.reset();

        for (LocalCondensedHeader localRow : localRows) {
            localRow.reset();
        }
    }

    @Override
    public void bind(final @Nullable LocalSearchModel model, final @Nullable ResultIdentity identity) {
        super.bind(model, identity);

        // With no model or no results, only super.bind runs: no markers, click listeners or rows
        // are bound.
        if (model == null || model.getLocalResults().isEmpty()) {
            return;
        }

        int len = model.getLocalResults().size();

        bindMapMarkers(LocalUtils.getMapMarkers(itemView.getContext(), model, MAX_MAP_MARKERS));

        View.OnClickListener mapClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LocalListMapDetailed fullBleedLocalListDetailed
                        = LocalListMapDetailed.newInstance(model, identity);
                ConvoRenderer.get().getNavControls().goToDetail(fullBleedLocalListDetailed);
            }
        };

        bindMapOverlayClickListener(mapClickListener);

        // Loops over every row rather than every result, so rows past the result count are hidden.
        // For example, 3 rows and 2 results bind rows 0 and 1 and hide row 2; 3 rows and 5 results
        // bind rows 0 to 2 and leave the rest to See More.
        for (int index = 0; index < maxItemsCondensed; index++) {
            LocalCondensedHeader localRow = localRows[index];
            if (index >= len) {
                localRow.hide();
                continue;
            }

            // Captured per row so each click listener opens its own result rather than the last
            // one bound.
            final LocalResult localResult = model.getLocalResults().get(index);
            localRow.bind(localResult, index);

            localRow.setItemOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A single result is wrapped together with the search-level attribution so the
                    // detail page still has it.
                    LocalResultModel localResultModel = new LocalResultModel(localResult,
                            model.getAttribution());
                    LocalResultDetailed localResultDetailed =
                            LocalResultDetailed.newInstance(localResultModel, identity);
                    ConvoRenderer.get().getNavControls().goToDetail(localResultDetailed);
                }
            });
        }

    }


    @Override
    public ResponseVh.FixtureType[] getFixtures() {
        return new ResponseVh.FixtureType[] {
                ResponseVh.FixtureType.SeeMore,
                ResponseVh.FixtureType.Attribution
        };
    }

    @Override
    public boolean isSeeMoreEnabled(LocalSearchModel model) {
        // For example, 5 results with 3 rows gives true, and exactly 3 gives false; a null model
        // is treated as nothing more to see.
        return model != null && model.getLocalResults().size() > maxItemsCondensed;
    }

    @Override
    public String getSeeMoreDisplayText(LocalSearchModel model) {
        return HoundApplication.getGraph().getContext().getResources().getString(R.string.fixture_see_more);
    }

    @Override
    public View.OnClickListener getSeeMoreClickListener(final ResultIdentity identity, LocalSearchModel model) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the detail response for the whole result identity, not for a single row.
                DetailPageNavigatorKt.launchDetailResponse(identity);
            }
        };
    }

    @Nullable
    @Override public String getAttributionImgUrl(LocalSearchModel model) {
        // The model must be non-null here; a missing attribution yields null, as in the two
        // getters below.
        return model.getAttribution() == null ? null : model.getAttribution().getGrayLogoUrl();
    }

    @Nullable
    @Override
    public String getAttributionImgLabel(LocalSearchModel model) {
        return model.getAttribution() == null ? null : model.getAttribution().getLogoLabel();
    }

    @Nullable
    @Override
    public String getAttributionText(LocalSearchModel model) {
        return model.getAttribution() == null ? null : model.getAttribution().getTextOnlyLabel();
    }

    @Override
    public boolean showAttributionDivider(LocalSearchModel model) {
        // The divider is shown whether or not any attribution is present.
        return true;
    }
}
