/*
 * Renders a condensed list of TV shows as a fixed set of header rows, created once in the
 * constructor from the configured search-list item count. bind fills the first rows from the
 * model's requested shows, hides the rows past the list's end, and wires each visible row to open
 * the detail response for its own list position. See-more is offered only when the model holds
 * more shows than there are rows. Its click opens the detail response for the whole command.
 */
package com.landarix.android.two.viewholder.entertain.command.tvshow;

import android.content.res.Resources;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.R;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.two.detail.DetailPageNavigatorKt;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.resolver.identity.ListItemIdentity;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.android.two.viewholder.entertain.view.TvShowHeaderCondView;
import com.landarix.android.two.viewholder.fixtures.SeeMore;
import com.landarix.core.model.ent.RequestedTvShowData;
import com.landarix.core.two.entertain.TvShowsModel;

public class TvShowsCondVh extends ResponseVh<TvShowsModel, CommandIdentity>
        implements SeeMore<TvShowsModel, CommandIdentity> {

    private static final String LOG_TAG = "TvShowsCondVh";

    /**
     * One row per slot, with length equal to maxItemsCondensed; rows are created once and reused
     * across binds.
     */
    private final TvShowHeaderCondView[] headerViews;
    private final int maxItemsCondensed;

    public TvShowsCondVh(ViewGroup parent, int layoutResId) {
        super(parent, layoutResId);

        ViewGroup tvShowsContainer =
                itemView.findViewById(R.id.tv_shows_cond_container);

        // The configured count sets both how many rows exist and the threshold for see-more; a
        // count of zero creates no rows, and then any non-empty list enables see-more.
        maxItemsCondensed = HoundApplication.getGraph()
                .getConfig().getNumberOfSearchListItemsToDisplay();
        headerViews = new TvShowHeaderCondView[
                maxItemsCondensed];
        for (int i = 0; i < headerViews.length; i++) {
            TvShowHeaderCondView headerView =
                    new TvShowHeaderCondView(parent.getContext());
            tvShowsContainer.addView(headerView);
            headerViews[i] = headerView;
        }
    }

    @Override
    public void reset() {
        super.reset();

        for (TvShowHeaderCondView headerView : headerViews) {
            headerView.reset();
        }
    }

    @Override
    public void bind(TvShowsModel tvShowsModel, CommandIdentity identity) {
        super.bind(tvShowsModel, identity);

        // On a null or empty model it logs and returns without touching row visibility, so the
        // rows keep the state reset left them in.
        if (tvShowsModel == null || tvShowsModel.getRequestedTvShows().isEmpty()) {
            Log.w(LOG_TAG, "Cannot bind with empty data.");
            return;
        }

        final int numTvShows = tvShowsModel.getRequestedTvShows().size();
        // Loops over the rows, not the shows: with 3 rows and 2 shows, rows 0 and 1 bind shows 0
        // and 1 and row 2 is set GONE; with 5 shows, only the first 3 appear.
        for (int i = 0; i < headerViews.length; i++) {
            TvShowHeaderCondView headerView = headerViews[i];
            if (i >= numTvShows) {
                headerView.setVisibility(View.GONE);
                continue;
            }

            // Built per position and captured by the listener, so each row's click opens its own
            // index.
            final ListItemIdentity listItemIdentity = getListId(i, identity);

            RequestedTvShowData requestedTvShowData =
                    tvShowsModel.getRequestedTvShows().get(i);
            headerView.bind(requestedTvShowData.getTvShow());
            // Set explicitly because an earlier bind with fewer shows may have hidden this row.
            headerView.setVisibility(View.VISIBLE);
            headerView.setOnClickListener(v -> {
                DetailPageNavigatorKt.launchDetailResponse(listItemIdentity);
            });
        }
    }

    @Override
    public FixtureType[] getFixtures() {
        return new FixtureType[]{FixtureType.SeeMore};
    }

    @Override
    public boolean isSeeMoreEnabled(TvShowsModel tvShowsModel) {
        // Strictly greater: with 3 rows, exactly 3 shows gives no see-more, while 4 shows enable
        // it.
        return tvShowsModel != null
                && tvShowsModel.getRequestedTvShows().size() > maxItemsCondensed;
    }

    @Override
    public String getSeeMoreDisplayText(TvShowsModel tvShowsModel) {
        Resources resources = HoundApplication.getGraph().getContext().getResources();
        return resources.getString(R.string.fixture_see_more);
    }

    @Override
    public View.OnClickListener getSeeMoreClickListener(
            CommandIdentity identity,
            TvShowsModel tvShowsModel) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Open the detail view
                DetailPageNavigatorKt.launchDetailResponse(identity);
            }
        };
    }

    /**
     * Pairs a row position with the command identity so a detail launch can name one list item.
     */
    private ListItemIdentity getListId(int position, CommandIdentity identity) {
        return new ListItemIdentity(position, identity);
    }

}
