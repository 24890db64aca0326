/*
 * Shows, for a single movie, the theaters that have showtimes on the date carried by the command
 * identity, up to the configured list length, with an always-enabled See More fixture. bind
 * formats the date, asks MovieUtils for the theaters with showtimes on it, copies the first few
 * into a new list and hands them to the TheaterShowtimesView. The See More listener opens a
 * TheaterShowtimesDetailed page for the same movie and timestamp, so the condensed and detailed
 * views use one date.
 */
package com.landarix.android.two.viewholder.entertain.command.movie;

import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.R;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.convo.controls.ConvoNavControls;
import com.landarix.android.two.detail.entertainment.theater.showtimes.TheaterShowtimesDetailed;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.android.two.viewholder.entertain.shared.SingleMovieCondVh;
import com.landarix.android.two.viewholder.entertain.util.MovieUtils;
import com.landarix.android.two.viewholder.entertain.view.TheaterShowtimesView;
import com.landarix.android.two.viewholder.fixtures.SeeMore;
import com.landarix.core.model.ent.Movie;
import com.landarix.core.model.ent.MovieTheater;
import com.landarix.core.two.entertain.FullMovieModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SingleMovieShowtimesCondVh extends SingleMovieCondVh<CommandIdentity>
        implements SeeMore<FullMovieModel, CommandIdentity> {

    TheaterShowtimesView showtimesView;

    public SingleMovieShowtimesCondVh(ViewGroup root, int uxType) {
        super(root, uxType);
        showtimesView = (TheaterShowtimesView) itemView.findViewById(R.id.movie_showtimes);
    }

    @Override
    public void bind(FullMovieModel response, CommandIdentity identity) {
        super.bind(response, identity);
        if (shouldAbortBind(response)) {
            return;
        }
        // The date comes from the identity rather than the response, so the same movie data shows
        // different theaters for different command timestamps.
        Date date = identity.timestamp;
        String dateText = MovieUtils.formatAsMovieDateString(date);
        List<MovieTheater> theatersForDate = MovieUtils.getTheatersWithShowtimesForDate(response.getRequestedMovieData().getMovie(), date);
        List<MovieTheater> theatersForCond = new ArrayList<>();
        //make sure we only grab the first <= maxTheaters to display in the Cond
        int maxTheaters = Math.min(theatersForDate.size(), HoundApplication.getGraph().getConfig().getNumberOfSearchListItemsToDisplay());
        List<MovieTheater> filteredTheatersForCond = theatersForDate.subList(0, maxTheaters);
        theatersForCond.addAll(filteredTheatersForCond); //copy the subList view into its own list
        showtimesView.bind(theatersForCond, dateText);
    }

    @Override
    public void reset() {
        super.reset();
        showtimesView.reset();
    }

    @Override
    public FixtureType[] getFixtures() {
        return new FixtureType[]{FixtureType.SeeMore};
    }

    @Override
    public boolean isSeeMoreEnabled(FullMovieModel viewModel) {
        return true;
    }

    @Override
    public String getSeeMoreDisplayText(FullMovieModel viewModel) {
        return itemView.getContext().getString(R.string.ent_view_more);
    }

    @Override
    public View.OnClickListener getSeeMoreClickListener(final CommandIdentity id, final FullMovieModel viewModel) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ConvoNavControls navControls = ConvoRenderer.get().getNavControls();
                // When no nav controls are available, the tap does nothing instead of navigating.
                if (navControls != null) {
                    Movie movie = viewModel.getRequestedMovieData().getMovie();
                    TheaterShowtimesDetailed detailed =
                            TheaterShowtimesDetailed.newInstance(movie, id.timestamp, id);
                    navControls.goToDetail(detailed);
                }
            }
        };
    }
}
