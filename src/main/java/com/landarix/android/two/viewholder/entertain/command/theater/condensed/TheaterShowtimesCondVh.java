/*
 * Shows a theater's showtimes as a row of day tiles above a list of the movies playing on the
 * chosen day. Bind groups the first requested theater's works by date through TheaterUtil, builds
 * one tile per date, marks the tile at selectedTileIndex as selected and fills the showtimes
 * container from that tile's tag, a date-to-movies entry. The selected tile is shown disabled and
 * non-clickable. Tapping another tile moves the selection there, refills the list, records the new
 * index and scrolls the tile into view.
 */
package com.landarix.android.two.viewholder.entertain.command.theater.condensed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import com.landarix.android.R;
import com.landarix.android.two.detail.DetailPageNavigatorKt;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.resolver.identity.ListItemIdentity;
import com.landarix.android.two.util.TheaterUtil;
import com.landarix.android.two.viewholder.entertain.shared.SingleTheaterCondVh;
import com.landarix.android.two.viewholder.entertain.util.MovieUtils;
import com.landarix.android.two.viewholder.entertain.view.MovieShowtimesView;
import com.landarix.core.model.ent.DailyScreening;
import com.landarix.core.model.ent.Movie;
import com.landarix.core.model.ent.MovieTheater;
import com.landarix.core.model.ent.RequestedTheaterData;
import com.landarix.core.two.entertain.ShowTheaters;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class TheaterShowtimesCondVh extends SingleTheaterCondVh<CommandIdentity> {

    /**
     * Index of the tile currently shown as selected; it survives between taps and is set back to 0
     * by reset.
     */
    private int selectedTileIndex = 0;

    HorizontalScrollView tileScrollView;
    ViewGroup dayTileContainer;
    ViewGroup showtimesContainer;

    public TheaterShowtimesCondVh(ViewGroup parent, int viewType) {
        super(parent, viewType);
        tileScrollView = itemView.findViewById(R.id.day_tile_hscroll_view);
        dayTileContainer = itemView.findViewById(R.id.day_tile_container);
        showtimesContainer = itemView.findViewById(R.id.showtimes_container);
    }

    @Override
    public void reset() {
        super.reset();
        selectedTileIndex = 0;
        // Both containers are emptied so that tiles and movie rows from an earlier bind do not
        // pile up with new ones.
        dayTileContainer.removeAllViews();
        showtimesContainer.removeAllViews();
    }

    @Override
    public void bind(ShowTheaters viewModel, CommandIdentity identity) {
        super.bind(viewModel, identity);
        if (shouldAbortBind(viewModel)) {
            return;
        }

        final RequestedTheaterData data = viewModel.getRequestedTheaters().get(0);
        setupShowtimes(identity, data);
    }

    private void setupShowtimes(final CommandIdentity identity, final RequestedTheaterData data) {
        final Map<Date, List<Movie>> dateToMovies = TheaterUtil.mapDateToMovies(data.getWorks());
        final List<View> tiles = TheaterUtil.createMovieDayTiles(itemView.getContext(), dayTileContainer, dateToMovies);

        for (int i = 0; i < tiles.size(); i++) {
            setupTileClickListener(identity, tiles, i, tileScrollView);
        }

        // With no dates there is no tile to select, and the showtimes container stays empty.
        if (tiles.isEmpty()) {
            return;
        }

        // set selected tile to appear disabled (theme it properly)
        final View firstTile = tiles.get(selectedTileIndex);
        firstTile.setEnabled(false);
        firstTile.setClickable(false);

        //noinspection unchecked
        Map.Entry<Date, List<Movie>> dateToMovieEntries = (Map.Entry<Date, List<Movie>>) firstTile.getTag();
        // The cast expects the tile's tag to be a Map.Entry of date to movies; its movies fill the
        // container for the initially selected day.
        populateShowtimesContainer(identity, dateToMovieEntries);
    }

    private void setupTileClickListener(final CommandIdentity identity, final List<View> tiles, final int tileIndex, final HorizontalScrollView tileScrollView) {
        // tap handler to populate showtimes container
        final View tile = tiles.get(tileIndex);
        tile.setOnClickListener(v -> {
            // A disabled tile is the one already selected, so a repeat tap on it does nothing.
            if (!tile.isEnabled()) {
                return;
            }

            // All tiles are first re-enabled and then only the tapped one is disabled, which
            // leaves exactly one tile in the selected state.
            for (View otherTile : tiles) {
                otherTile.setEnabled(true);
                otherTile.setClickable(true);
            }
            tile.setEnabled(false);
            tile.setClickable(false);

            //noinspection unchecked
            final Map.Entry<Date, List<Movie>> dateToMovieEntries = (Map.Entry<Date, List<Movie>>) tile.getTag();

            final Calendar newDay = Calendar.getInstance();
            newDay.setTime(dateToMovieEntries.getKey());
            populateShowtimesContainer(identity, dateToMovieEntries);

            // Stored so that a later bind without a reset starts from this tile instead of the
            // first.
            selectedTileIndex = tileIndex;
            TheaterUtil.scrollToTile(tileScrollView, tile, true);
        });
    }

    private void populateShowtimesContainer(final CommandIdentity identity, final Map.Entry<Date, List<Movie>> dateToMovieEntries) {
        if (showtimesContainer == null) {
            return;
        }

        showtimesContainer.removeAllViews();

        final Date selectedDate = dateToMovieEntries.getKey();
        final List<Movie> movies = dateToMovieEntries.getValue();
        // A movie is shown only if some daily screening at its first listed theater has a date
        // string equal to the selected date as formatted by MovieUtils. The break keeps a movie
        // with several matching screenings from being added twice.
        for (int i = 0; i < movies.size(); i++) {
            final Movie item = movies.get(i);
            final MovieTheater theater = item.getTheaters().get(0);
            final List<DailyScreening> dailyScreenings = theater.getDailyScreenings();
            for (DailyScreening dailyScreening : dailyScreenings) {
                final boolean showsOnThisDate = dailyScreening.getDate().equals(MovieUtils.formatAsMovieDateString(selectedDate));
                if (showsOnThisDate) {
                    // The index passed is the movie's position in the day's full list, not among
                    // the movies actually shown, so padding and the detail identity follow that
                    // full-list position.
                    bindMovie(identity, movies, i);
                    break;
                }
            }
        }
    }

    private void bindMovie(final CommandIdentity identity, final List<Movie> movies, final int position) {
        final Movie viewModel = movies.get(position);

        final Context context = itemView.getContext();
        final int paddingVertical = context.getResources().getDimensionPixelSize(R.dimen.two_margin_16);

        final MovieShowtimesView listItem = new MovieShowtimesView(context);
        listItem.bind(viewModel, identity.timestamp);

        listItem.setOnClickListener(v -> {
            DetailPageNavigatorKt.launchDetailResponse(new ListItemIdentity(position, identity));
        });

        // Padding uses the two_margin_16 dimension. With three movies, position 0 gets bottom
        // padding only, position 1 both and position 2 top only. A lone movie at position 0 takes
        // the first branch and gets bottom padding only.
        if (position == 0) {
            // first item, just padding at the bottom
            listItem.setPadding(0, 0, 0, paddingVertical);
        } else if (position + 1 == movies.size()) {
            // last item, just padding at the top
            listItem.setPadding(0, paddingVertical, 0, 0);
        } else {
            listItem.setPadding(0, paddingVertical, 0, paddingVertical);
        }

        showtimesContainer.addView(listItem);
    }
}
