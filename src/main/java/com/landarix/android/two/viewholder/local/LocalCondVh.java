/*
 * Renders a condensed local-search card: a map with at most five markers above a fixed pool of
 * header rows, one per result up to a configured limit. The constructor builds every row once.
 * bind fills the leading rows with results and hides the rest, and reset clears them so the holder
 * can be reused. Taps on the map or on a row open detail pages through the shared navigation
 * controls. The see-more and attribution fixtures draw their footer content from the same search
 * model.
 */
package com.landarix.android.two.viewholder.local;

import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.app.R;
import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.detail.DetailPageNavigator;
import com.landarix.android.domain.local.detail.LocalListMapDetailed;
import com.landarix.android.domain.local.detail.LocalResultDetailed;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.android.two.viewholder.fixtures.Attribution;
import com.landarix.android.two.viewholder.fixtures.SeeMore;
import com.landarix.android.domain.local.viewholder.util.LocalUtils;
import com.landarix.android.two.viewholder.local.view.LocalCondensedHeader;
import com.landarix.android.two.viewholder.map.MapCondVh;
import com.landarix.core.model.local.LocalResult;
import com.landarix.core.two.local.LocalResultModel;
import com.landarix.core.two.local.LocalSearchModel;

import java.util.List;

public class LocalCondVh extends MapCondVh<LocalSearchModel, CommandIdentity>
        implements Attribution<LocalSearchModel>, SeeMore<LocalSearchModel, CommandIdentity> {

    /**
     * Caps the markers handed to the map, so the condensed card shows no more than five pins even
     * when the search returned more results.
     */
    private static final int MAX_MAP_MARKERS = 5;
    /**
     * Read from config once at construction. It sizes localRows and is also the threshold
     * isSeeMoreEnabled compares against, so the two agree for the life of this holder.
     */
    private final int maxItemsCondensed;
    private final LocalCondensedHeader[] localRows;

    public LocalCondVh(ViewGroup container, int pageType) {
        super(container, pageType);

        ViewGroup localCondContainer = (ViewGroup) itemView.findViewById(R.id.local_cond_container);
        maxItemsCondensed = Config.get().getNumberOfSearchListItemsToDisplay();
        localRows = new LocalCondensedHeader[maxItemsCondensed];
        // Rows are created up front and added to the container in index order, so localRows[i] is
        // the i-th visible row. bind only rebinds or hides these rows and never adds views.
        for (int i = 0; i < maxItemsCondensed; i++) {
            LocalCondensedHeader c = new LocalCondensedHeader(container.getContext());
            localCondContainer.addView(c);
            localRows[i] = c;
        }
    }

    @Override
    public void reset() {
        super.reset();
        // Every pooled row is reset, including rows hidden by the last bind, so a recycled holder
        // starts blank.
        for (LocalCondensedHeader row : localRows) {
            row.reset();
        }
    }

    @Override
    public void bind(final LocalSearchModel model, final CommandIdentity identity) {
        super.bind(model, identity);

        // With no model or no results, the method returns right after the superclass bind. The
        // rows stay as reset() left them, and no markers or listeners are bound.
        if (model == null || model.getLocalResults().isEmpty()) {
            return;
        }

        List<LocalResult> localResults = model.getLocalResults();
        int count = localResults.size();

        // map
        bindMapMarkers(LocalUtils.getMapMarkers(itemView.getContext(), model, MAX_MAP_MARKERS));
        // The map overlay opens a list-and-map detail page built from the whole model, not only
        // from the rows shown here.
        bindMapOverlayClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LocalListMapDetailed mapFragment = LocalListMapDetailed.newInstance(model, identity);
                ConvoRenderer.get().getNavControls().goToDetail(mapFragment);
            }
        });

        // condensed rows
        for (int i = 0; i < maxItemsCondensed; i++) {
            LocalCondensedHeader row = localRows[i];

            // Rows past the result count are hidden. For example, with a limit of 3 and 2 results,
            // rows 0 and 1 are bound and row 2 is hidden.
            if (i >= count) {
                row.hide();
            } else {
                // Captured as final so that each row's click listener opens the result shown in
                // that row.
                final LocalResult localResult = localResults.get(i);
                row.bind(localResult, i);
                row.setItemOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The detail page gets a per-result model that carries the search model's
                        // attribution along with the single result.
                        LocalResultModel resultModel =
                                new LocalResultModel(localResult, model.getAttribution());
                        LocalResultDetailed detailPage =
                                LocalResultDetailed.newInstance(resultModel, identity);
                        ConvoRenderer.get().getNavControls().goToDetail(detailPage);
                    }
                });
            }
        }
    }

    @Override
    public ResponseVh.FixtureType[] getFixtures() {
        // Both footer fixtures are declared, see-more first and then attribution.
        return new ResponseVh.FixtureType[]{ResponseVh.FixtureType.SeeMore, ResponseVh.FixtureType.Attribution};
    }

    @Override
    public boolean isSeeMoreEnabled(LocalSearchModel model) {
        // See-more is enabled only when there are more results than rows. For example, 7 results
        // with a limit of 5 enables it, while exactly 5 leaves it off.
        return model != null && model.getLocalResults().size() > maxItemsCondensed;
    }

    @Override
    public String getSeeMoreDisplayText(LocalSearchModel model) {
        // The label is read through the application graph's context rather than the item view's
        // context.
        return HoundApplication.getGraph().getContext()
                .getResources().getString(R.string.fixture_see_more);
    }

    @Override
    public View.OnClickListener getSeeMoreClickListener(final CommandIdentity identity,
                                                        LocalSearchModel model) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the full conversation response for this command identity rather than a
                // page for one result.
                new DetailPageNavigator().launchConvoResponse(identity);
            }
        };
    }

    @Override
    public String getAttributionImgUrl(LocalSearchModel model) {
        return model.getAttribution().getGrayLogoUrl();
    }

    @Override
    public String getAttributionImgLabel(LocalSearchModel model) {
        return model.getAttribution().getLogoLabel();
    }

    @Override
    public String getAttributionText(LocalSearchModel model) {
        return model.getAttribution().getTextOnlyLabel();
    }

    @Override
    public boolean showAttributionDivider(LocalSearchModel model) {
        // The divider is shown for every model; the model is not consulted.
        return true;
    }
}
