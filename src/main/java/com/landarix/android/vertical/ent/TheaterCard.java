/*
 * Shows one movie theater as a card. It holds a map preview that opens a full map page when
 * tapped, a header, links, ticket prices and details, and a row of day tiles that switch which
 * movies and showtimes are listed. RequestedTheaterData arrives through the arguments and is
 * unwrapped in onCreate; onViewCreated builds the views and the map overseer, and the later
 * lifecycle methods forward to that overseer. selectedTileIndex is the one piece of selection
 * state: tile clicks set it, instance-state saving stores it, and onCreate restores it so the same
 * day is shown again.
 */
package com.landarix.android.vertical.ent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import com.landarix.android.app.R;
import com.landarix.android.vertical.common.ResponseVerticalPage;
import com.landarix.android.vertical.common.map.HoundMapViewOverseer;
import com.landarix.android.vertical.common.page.SingleDetailMapPage;
import com.landarix.android.vertical.common.parcel.HoundParcels;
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

public class TheaterCard extends ResponseVerticalPage {

    /**
     * Bundle key under which the chosen day tile's position survives recreation.
     */
    private static final String EXTRA_SELECTED_TILE_INDEX = "extra_selected_tile_index";

    private RequestedTheaterData theaterData;
    private HoundMapViewOverseer mapViewOverseer;
    private ViewGroup showtimesContainer;
    private List<View> dayTileViews;
    /**
     * Position in dayTileViews of the selected day; it stays 0, the first tile, when there is no
     * saved state and no click.
     */
    private int selectedTileIndex;

    public static TheaterCard newInstance(RequestedTheaterData theaterData) {
        TheaterCard f = new TheaterCard();
        f.setArguments(new Bundle());
        // The theater data travels in the arguments under a fixed key, which onCreate reads back
        // with HoundParcels.unwrap.
        f.getArguments().putParcelable("com.landarix.android.data", HoundParcels.wrap(theaterData));

        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        theaterData = (RequestedTheaterData) HoundParcels.unwrap(getArguments().getParcelable("com.landarix.android.data"));

        if (savedInstanceState != null) {
            // Restores the day chosen before recreation; for example, a saved 2 brings back the
            // third tile, which populateDayTile then selects.
            selectedTileIndex = savedInstanceState.getInt(EXTRA_SELECTED_TILE_INDEX, 0);
        }
    }

    @Override
    public View onCreateCardView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.v_ent_theater_card, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ViewGroup mapContainer = (ViewGroup) view.findViewById(R.id.map_container);

        // The overseer is created here, so the lifecycle forwards below depend on onViewCreated
        // having run first. Tapping the map starts a page transaction to a SingleDetailMapPage for
        // the same theater.
        mapViewOverseer = TheaterUtils.setupMapOverseer(mapContainer, theaterData.getTheater(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SingleDetailMapPage page = SingleDetailMapPage.newInstance(new EntertainmentTheaterSingleMapItem(theaterData.getTheater()));

                getVerticalCallbacks().beginPageTransaction()
                        .setPage(page)
                        .commit();
            }
        });

        TheaterHeaderView headerView = (TheaterHeaderView) view.findViewById(R.id.theater_header);
        headerView.bind(theaterData.getTheater(), true, TheaterHeaderView.ConfigType.NO_NAV);
        TheaterUtils.populateTheaterNavDistanceOverlay(view, getContext(), theaterData.getTheater());

        showtimesContainer = (ViewGroup) view.findViewById(R.id.showtimes_container);
        HorizontalScrollView dayTileScrollView = (HorizontalScrollView) view.findViewById(R.id.day_tile_hscroll_view);
        ViewGroup dayTileContainer = (ViewGroup) view.findViewById(R.id.day_tile_container);
        // The theater's works are grouped into a map keyed by Date. Each tile created from it
        // carries its date and movie list as a Map.Entry tag, which later code casts back.
        Map<Date, List<Movie>> orderedDateMovieMap = TheaterUtils.mapDateToMovies(theaterData.getWorks());
        dayTileViews = TheaterUtils.createMovieDayTiles(getContext(), dayTileContainer, orderedDateMovieMap);

        // populateDayTile indexes into dayTileViews directly, so it runs only when at least one
        // tile exists; with no tiles the showtimes container stays empty.
        if(!dayTileViews.isEmpty()) {
            populateDayTile(dayTileScrollView);
        }

        ViewGroup linksContainer = (ViewGroup) view.findViewById(R.id.links_container);
        TheaterUtils.populateLinksContainer(linksContainer, theaterData.getTheater());

        TheaterDetailsView ticketsView = (TheaterDetailsView) view.findViewById(R.id.theater_tickets);
        ticketsView.bind(theaterData.getTheater(), TheaterDetailsView.ConfigType.TICKET_PRICES);

        TheaterDetailsView detailsView = (TheaterDetailsView) view.findViewById(R.id.theater_details);
        detailsView.bind(theaterData.getTheater(), TheaterDetailsView.ConfigType.DETAILS);
    }

    /* Activity lifecycle */
    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // This is forwarded here rather than in onCreate because the overseer exists only once
        // onViewCreated has run, and that happens before onActivityCreated.
        mapViewOverseer.onCreate(savedInstanceState);
    }
    /* END Activity lifecycle */

    /* Fragment Lifecycle */
    @Override
    public void onViewSaveInstanceState(final Bundle outState) {
        super.onViewSaveInstanceState(outState);

        mapViewOverseer.onSaveInstanceState(outState);
        // Saved alongside the map state so the selected day survives recreation.
        outState.putInt(EXTRA_SELECTED_TILE_INDEX, selectedTileIndex);
    }

    @Override
    public void onResume() {
        super.onResume();

        mapViewOverseer.onResume();
    }

    @Override
    public void onPause() {
        // The map is paused before the base page's own pause runs.
        mapViewOverseer.onPause();

        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyContentView() {
        super.onDestroyContentView();

        // The map is destroyed together with the content view that holds it, not in onDestroy.
        mapViewOverseer.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();

        mapViewOverseer.onLowMemory();
    }
    /* END Fragment Lifecycle */

    private void populateDayTile(final HorizontalScrollView dayTileScrollView) {
        // Each tile gets a listener bound to its own index and tag entry.
        for (int i = 0; i < dayTileViews.size(); i++) {
            View tileView = dayTileViews.get(i);
            Map.Entry<Date, List<Movie>> tileViewSource = (Map.Entry<Date, List<Movie>>) tileView.getTag();

            setupTileClickListener(i, dayTileScrollView, tileView, tileViewSource);
        }

        // Automatically select the desired (or "pre-selected") tile that was previously clicked.
        View tileViewToSelect = dayTileViews.get(selectedTileIndex);
        // A selected tile is marked by being disabled and unclickable. The click listener checks
        // isEnabled, so the current day ignores further taps.
        tileViewToSelect.setEnabled(false);
        tileViewToSelect.setClickable(false);
        Map.Entry<Date, List<Movie>> selTileViewSource = (Map.Entry<Date, List<Movie>>) tileViewToSelect.getTag();
        // Fills the list for the restored day without scrolling the tile row.
        populateShowtimesContainer(selTileViewSource);
    }

    private void setupTileClickListener(final int tileIndex, final HorizontalScrollView tileScrollView, final View tileView, final Map.Entry<Date, List<Movie>> tileEntry) {
        tileView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an enabled, that is unselected, tile reacts. All tiles are re-enabled first
                // so the previous selection is released, then this one is disabled to become the
                // new selection.
                if (tileView.isEnabled()) {
                    for (View dayTileView : dayTileViews) {
                        dayTileView.setEnabled(true);
                        dayTileView.setClickable(true);
                    }

                    tileView.setEnabled(false);
                    tileView.setClickable(false);

                    Calendar cal = Calendar.getInstance();
                    cal.setTime(tileEntry.getKey());

                    populateShowtimesContainer(tileEntry);
                    // Recorded after the list is rebuilt, so the saved state names the day now on
                    // screen.
                    selectedTileIndex = tileIndex;
                    TheaterUtils.scrollToTile(tileScrollView, tileView, true);
                }
            }
        });
    }

    /*
     * Populate the container with the movies and their corresponding list of showtimes for a date.
     */
    private void populateShowtimesContainer(final Map.Entry<Date, List<Movie>> selTileViewSource) {
        // Returns early when no view has been created, since showtimesContainer is assigned in
        // onViewCreated.
        if(showtimesContainer == null) return;

        // Clearing first stops a day switch from stacking the previous day's rows above the new
        // ones.
        showtimesContainer.removeAllViews();

        for (final Movie movie : selTileViewSource.getValue()) {
            MovieShowtimesView showtimesView = new MovieShowtimesView(getContext());
            // Only the first theater entry of each movie is read for its daily screenings.
            List<DailyScreening> dailyScreenings = movie.getTheaters().get(0).getDailyScreenings();

            for (DailyScreening dayScreening : dailyScreenings) {
                Calendar selectedDateCal = Calendar.getInstance();
                selectedDateCal.setTime(selTileViewSource.getKey());

                // Screening dates are compared as strings, so the tile's Date is formatted with
                // MovieUtils first; a movie with no screening on that date adds no row.
                if (dayScreening.getDate().equals(MovieUtils.formatAsMovieDateString(selectedDateCal))) {
                    showtimesView.bind(getActivity(), movie, dayScreening.getScreenings());
                    showtimesView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Tapping a row opens that movie's page and passes along this page's
                            // transcription.
                            MovieUtils.launchMoviePage(movie, null, getVerticalCallbacks(), getTranscription());
                        }
                    });
                    showtimesContainer.addView(showtimesView);
                }
            }
        }
    }

    @Override
    public String getContentType() {
        return "EntertainmentCommand";
    }

    @Override
    public String getSubContentType() {
        return "Theaters";
    }
}
