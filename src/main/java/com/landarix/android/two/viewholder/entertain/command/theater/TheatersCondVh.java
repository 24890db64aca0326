/*
 * Shows a theater response as a map plus a fixed number of theater rows in one card. The row count
 * comes from app config, and the constructor creates the rows once. bind needs non-null data and a
 * non-null theater list. It then sets map markers and an overlay click for the list map detail,
 * fills rows in order and hides the rest. reset clears the markers and overlay listener and makes
 * every row visible again. Detail pages open through goToDetailedPage.
 */
package com.landarix.android.two.viewholder.entertain.command.theater;

import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.R;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.domain.map.viewholder.MapCondVh;
import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.convo.controls.ConvoNavControls;
import com.landarix.android.two.detail.DetailPage;
import com.landarix.android.two.detail.DetailPageNavigatorKt;
import com.landarix.android.two.detail.entertainment.theater.TheaterDetailed;
import com.landarix.android.two.detail.entertainment.theater.TheaterListMapDetailed;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.util.TheaterUtil;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.android.two.viewholder.entertain.view.TheaterListItemView;
import com.landarix.android.two.viewholder.fixtures.SeeMore;
import com.landarix.core.model.ent.RequestedTheaterData;
import com.landarix.core.two.entertain.ShowTheaters;

import java.util.ArrayList;
import java.util.List;

public class TheatersCondVh extends MapCondVh<ShowTheaters, CommandIdentity>
        implements SeeMore<ShowTheaters, CommandIdentity> {

    /**
     * The array is sized from config when the instance is created, before the constructor body
     * fills each slot; isSeeMoreEnabled compares the theater count against this length.
     */
    private final TheaterListItemView[] rowViews =
            new TheaterListItemView[HoundApplication.getGraph().getConfig()
                    .getNumberOfSearchListItemsToDisplay()];

    public TheatersCondVh(final ViewGroup parent, final int layout) {
        super(parent, layout);

        final ViewGroup container = itemView.findViewById(R.id.cond_container);

        for (int i = 0; i < rowViews.length; i++) {
            TheaterListItemView v = new TheaterListItemView(parent.getContext());

            container.addView(v);
            rowViews[i] = v;
        }
    }

    @Override
    public void reset() {
        super.reset();

        // Clears the previous response's markers and overlay action, so a recycled card shows none
        // until bind sets new ones.
        bindMapMarkers(new ArrayList<>());
        bindMapOverlayClickListener(null);

        // Bring hidden rows back into view
        for (TheaterListItemView v : rowViews) {
            v.setVisibility(View.VISIBLE);
            v.reset();
        }
    }

    @Override
    public void bind(final ShowTheaters responseData,
            final CommandIdentity identity) {
        super.bind(responseData, identity);

        if (responseData == null) {
            return;
        }

        List<RequestedTheaterData> requestedTheater = responseData.getRequestedTheaters();
        // Without a theater list neither the map nor the rows are bound, so the card keeps its
        // reset state.
        if (requestedTheater == null) {
            return;
        }

        bindMap(responseData, identity);
        bindRows(responseData, identity);
    }

    @Override
    public ResponseVh.FixtureType[] getFixtures() {
        return new ResponseVh.FixtureType[] {ResponseVh.FixtureType.SeeMore};
    }

    @Override
    public boolean isSeeMoreEnabled(final ShowTheaters spokenResponseData) {
        // True only when more theaters came back than there are rows, for example eight theaters
        // with five rows.
        return spokenResponseData != null
                && spokenResponseData.getRequestedTheaters() != null
                && spokenResponseData.getRequestedTheaters().size() > rowViews.length;
    }

    @Override
    public String getSeeMoreDisplayText(ShowTheaters spokenResponseData) {
        return HoundApplication.getGraph()
                .getContext()
                .getResources()
                .getString(R.string.fixture_see_more);
    }

    @Override
    public View.OnClickListener getSeeMoreClickListener(
            final CommandIdentity identity,
            final ShowTheaters spokenResponseData) {
        return view -> DetailPageNavigatorKt.launchDetailResponse(identity);
    }

    private void bindMap(
            final ShowTheaters responseData,
            final CommandIdentity identity) {

        bindMapMarkers(TheaterUtil.getMapMarkers(itemView.getContext(),
                responseData, 5));
        bindMapOverlayClickListener(view ->
                goToDetailedPage(TheaterListMapDetailed.newInstance(responseData, identity)));
    }

    private void bindRows(final ShowTheaters responseData,
            final CommandIdentity identity) {

        final List<RequestedTheaterData> allItems = responseData.getRequestedTheaters();
        int numRowsToBind = allItems.size();
        for (int i = 0; i < rowViews.length; i++) {
            TheaterListItemView item = rowViews[i];

            // Rows past the end of the list are hidden. For example, with three theaters and five
            // rows, rows 3 and 4 become GONE and stay so until reset.
            if (i >= numRowsToBind) {
                item.setVisibility(View.GONE);
                continue;
            }

            final RequestedTheaterData theater = allItems.get(i);
            item.bind(theater, i);
            // Each row's click captures its own theater, so a tap opens that theater's detail
            // page.
            item.setOnClickListener(
                    view -> goToDetailedPage(TheaterDetailed.newInstance(theater, identity)));
        }
    }

    private void goToDetailedPage(final DetailPage detailPage) {
        final ConvoNavControls navControls = ConvoRenderer.get().getNavControls();

        // A null result from getNavControls is tolerated here, and the tap is then ignored.
        if (navControls != null) {
            navControls.goToDetail(detailPage);
        }
    }

}
