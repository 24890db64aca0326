/*
 * Fills a movie theater row with a map, header, distance overlay, a strip of day tiles, the
 * selected day's showtimes, links, ticket prices and details. Each tile's tag is a Map.Entry from
 * a date to its movies. Selecting a tile disables it, re-enables the others, rebuilds the
 * showtimes container for that date and reports the index through UpdateListener.
 * selectedTileIndex is shared by bind, populateDayTile and the tile click listeners, and it must
 * be a valid index into the tiles built from the current data.
 */
package com.landarix.android.vertical.information.viewholder.ent;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import com.landarix.android.app.R;
import com.landarix.android.comp.VerticalCallbacks;
import com.landarix.android.vertical.common.map.HoundMapViewOverseer;
import com.landarix.android.vertical.common.page.SingleDetailMapPage;
import com.landarix.android.vertical.common.recyclerview.ContentRvAdapter;
import com.landarix.android.vertical.common.recyclerview.furnishings.RvContentFurnishings;
import com.landarix.android.vertical.ent.model.EntertainmentTheaterSingleMapItem;
import com.landarix.android.vertical.ent.util.MovieUtils;
import com.landarix.android.vertical.ent.util.TheaterUtils;
import com.landarix.android.vertical.ent.view.MovieShowtimesView;
import com.landarix.android.vertical.ent.view.TheaterDetailsView;
import com.landarix.android.vertical.ent.view.TheaterHeaderView;
import com.landarix.core.model.ent.DailyScreening;
import com.landarix.core.model.ent.Movie;
import com.landarix.core.model.ent.MovieTheater;
import com.landarix.core.model.ent.RequestedTheaterData;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class TheaterNuggetVh extends ContentRvAdapter.ViewHolder {
    private Activity activity;
    private VerticalCallbacks verticalCallbacks;
    private TheaterHeaderView theaterHeader;
    private ViewGroup showtimesContainer;
    private TheaterDetailsView theaterTickets;
    private TheaterDetailsView theaterDetails;
    private ViewGroup linksContainer;
    private ViewGroup mapContainer;
    private HorizontalScrollView tileScrollView;
    private ViewGroup dayTileContainer;
    /**
     * Tiles from the latest bind. The click listeners re-enable every entry here, so the list must
     * hold every tile of the current strip.
     */
    private List<View> dayTileViews;
    private UpdateListener updateListener;
    /**
     * Starts from the bind argument and is updated on each tile click.
     */
    private int selectedTileIndex;

    /**
     * Tells the owner about the map overseer and about each newly selected tile index.
     */
    public interface UpdateListener {
        void onMapInit(HoundMapViewOverseer houndMapViewOverseer);
        void onTileSelected(int tileIndex);
    }

    public TheaterNuggetVh(View itemView, RvContentFurnishings rvContentFurnishings) {
        super(itemView, rvContentFurnishings);
        mapContainer = itemView.findViewById(R.id.map_container);
        theaterHeader = itemView.findViewById(R.id.theater_header);
        showtimesContainer = itemView.findViewById(R.id.showtimes_container);
        theaterTickets = itemView.findViewById(R.id.theater_tickets);
        theaterDetails = itemView.findViewById(R.id.theater_details);
        linksContainer = itemView.findViewById(R.id.links_container);
        tileScrollView = itemView.findViewById(R.id.day_tile_hscroll_view);
        dayTileContainer = itemView.findViewById(R.id.day_tile_container);
    }

    public void bind(final Activity activity, final VerticalCallbacks verticalCallbacks,
                     Bundle savedInstanceState,
                     View rootView,
                     final RequestedTheaterData theaterData,
                     int selectedTileIndex,
                     UpdateListener updateListener) {
        this.activity = activity;
        this.verticalCallbacks = verticalCallbacks;
        this.selectedTileIndex = selectedTileIndex;
        this.updateListener = updateListener;

        // Tapping the map opens a single-item map page for this theater through a page
        // transaction.
        HoundMapViewOverseer houndMapViewOverseer = TheaterUtils.setupMapOverseer(mapContainer,
                theaterData.getTheater(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SingleDetailMapPage singleDetailMapPage = SingleDetailMapPage.newInstance(
                        new EntertainmentTheaterSingleMapItem(theaterData.getTheater()));
                verticalCallbacks.beginPageTransaction()
                        .setPage(singleDetailMapPage)
                        .commit();
            }
        });
        // onCreate runs only when a listener is present, so without one the overseer never
        // receives the saved state.
        if (this.updateListener != null) {
            this.updateListener.onMapInit(houndMapViewOverseer);
            houndMapViewOverseer.onCreate(savedInstanceState);
        }

        theaterHeader.bind(theaterData.getTheater(), true, TheaterHeaderView.ConfigType.NO_NAV);

        TheaterUtils.populateTheaterNavDistanceOverlay(rootView, activity, theaterData.getTheater());

        // This date-to-movies map feeds the tile builder, and populateDayTile later reads each
        // tile's tag back as one of its entries.
        Map<Date, List<Movie>> movieDay = TheaterUtils.mapDateToMovies(theaterData.getWorks());

        dayTileViews = TheaterUtils.createMovieDayTiles(activity,
                dayTileContainer,
                movieDay);
        // With no tiles, populateDayTile is skipped because indexing an empty list with
        // selectedTileIndex would throw; the showtimes container is then not rebuilt.
        if(!dayTileViews.isEmpty()) {
            populateDayTile(tileScrollView);
        }

        TheaterUtils.populateLinksContainer(linksContainer, theaterData.getTheater());
        theaterTickets.bind(theaterData.getTheater(), TheaterDetailsView.ConfigType.TICKET_PRICES);
        theaterDetails.bind(theaterData.getTheater(), TheaterDetailsView.ConfigType.DETAILS);
    }

    private void populateDayTile(final HorizontalScrollView tileScrollView) {
        for (int tileIndex = 0; tileIndex < dayTileViews.size(); tileIndex++) {
            final View tileView = dayTileViews.get(tileIndex);
            // The tag is cast to Map.Entry, which relies on the tile builder tagging each tile
            // with a date-to-movies entry.
            setupTileClickListener(tileIndex, tileScrollView, tileView, (Map.Entry) tileView.getTag());
        }

        // The starting index must be below the tile count; for example, 4 tiles allow 0 to 3. The
        // selected tile is disabled so its own click listener returns early.
        View selectedTile = dayTileViews.get(selectedTileIndex);
        selectedTile.setEnabled(false);
        selectedTile.setClickable(false);
        populateShowtimesContainer((Map.Entry<Date, List<Movie>>) selectedTile.getTag());
    }

    private void setupTileClickListener(final int tileIndex, final HorizontalScrollView tileScrollView,
                                        final View tileView, final Map.Entry<Date, List<Movie>> tileEntry) {
        tileView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A disabled tile is the current selection, so tapping it again does nothing.
                if (!tileView.isEnabled()) {
                    return;
                }
                // Every tile is re-enabled before the tapped one is disabled, which leaves exactly
                // one disabled tile.
                for (View tv : dayTileViews) {
                    tv.setEnabled(true);
                    tv.setClickable(true);
                }
                tileView.setEnabled(false);
                tileView.setClickable(false);
                Calendar cal = Calendar.getInstance();
                cal.setTime(tileEntry.getKey());

                populateShowtimesContainer(tileEntry);
                selectedTileIndex = tileIndex;
                // The new index is reported only after the showtimes have been rebuilt.
                if (updateListener != null) {
                    updateListener.onTileSelected(selectedTileIndex);
                }
                // Scrolls the strip to the tapped tile.
                TheaterUtils.scrollToTile(tileScrollView, tileView,
                        true);
            }
        });
    }

    private void populateShowtimesContainer(Map.Entry<Date, List<Movie>> tileEntry) {
        // Returns early when the layout has no showtimes container.
        if(this.showtimesContainer == null) {
            return;
        }

        this.showtimesContainer.removeAllViews();

        // Only the first theater of each movie is read, so every Movie here must have at least one
        // theater.
        for (Movie result : tileEntry.getValue()) {
            final MovieShowtimesView showtimesView = new MovieShowtimesView(activity);
            MovieTheater theater = (result.getTheaters().get(0));
            for (DailyScreening screening : theater.getDailyScreenings()) {
                // For each screening, a new Calendar turns the tile date into the movie date
                // string, and the screening matches when its date string is equal to it.
                Calendar cal = Calendar.getInstance();
                cal.setTime(tileEntry.getKey());

                if (screening.getDate().equals(MovieUtils.formatAsMovieDateString(cal))) {

                    final Movie movie = result;

                    // One MovieShowtimesView is made per movie and added once a screening for the
                    // tile date is found; tapping it opens that movie's page.
                    showtimesView.bind(activity, movie, screening.getScreenings());
                    showtimesView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            MovieUtils.launchMoviePage(movie, null, verticalCallbacks, "");
                        }
                    });

                    this.showtimesContainer.addView(showtimesView);
                }
            }
        }
    }
}
