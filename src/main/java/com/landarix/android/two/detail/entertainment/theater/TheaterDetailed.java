/*
 * Shows one theater's detail page: a lite map with a pin, a header, day tiles with that day's
 * showtimes, links, ticket prices and further details. The factory wraps the RequestedTheaterData
 * into the arguments. onCreate restores it, together with the selected day-tile index that
 * onSaveInstanceState stored. onCreateContent takes the views from the binding and runs the setup
 * methods, and every one of them reads the model. A click on a day tile updates selectedTileIndex
 * and rebuilds the showtimes container, so the chosen day is restored after recreation.
 */
package com.landarix.android.two.detail.entertainment.theater;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import com.google.android.gms.maps.MapView;
import com.landarix.android.R;
import com.landarix.android.databinding.TwoTheaterDetailedBinding;
import com.landarix.android.two.detail.DetailScrollableConvoPage;
import com.landarix.android.two.map.lite.LiteMapController;
import com.landarix.android.two.map.lite.LiteMapMarker;
import com.landarix.android.two.resolver.identity.ResultIdentity;
import com.landarix.android.two.util.TheaterUtil;
import com.landarix.android.two.viewholder.entertain.util.MovieUtils;
import com.landarix.android.two.viewholder.entertain.view.MovieShowtimesView;
import com.landarix.android.two.viewholder.entertain.view.TheaterDetailsView;
import com.landarix.android.two.viewholder.entertain.view.TheaterHeaderView;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.core.model.common.MapLocationSpec;
import com.landarix.core.model.ent.DailyScreening;
import com.landarix.core.model.ent.Movie;
import com.landarix.core.model.ent.RequestedTheaterData;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class TheaterDetailed extends DetailScrollableConvoPage {
    private static final String EXTRA_MODEL = "EXTRA_MODEL";
    private static final String EXTRA_SELECTED_TILE_INDEX = "EXTRA_SELECTED_TILE_INDEX";

    /**
     * Fixed zoom handed to the lite map builder for the single theater pin.
     */
    private static final float MAP_ZOOM_LEVEL = 15f;

    /**
     * These view fields are assigned from the binding in onCreateContent and stay null until then;
     * populateShowtimesContainer checks showtimesContainer for that case.
     */
    MapView mapView;
    ViewGroup navigateChip;
    TheaterHeaderView headerView;
    ViewGroup showtimesContainer;
    HorizontalScrollView tileScrollView;
    ViewGroup dayTileContainer;
    ViewGroup linksContainer;
    TheaterDetailsView ticketsView;
    TheaterDetailsView detailsView;

    /**
     * Position of the current day tile within the tile list; it is 0 unless a value is restored
     * from saved state.
     */
    private int selectedTileIndex;
    private RequestedTheaterData model;

    public static TheaterDetailed newInstance(RequestedTheaterData requestedTheaterData, ResultIdentity resultIdentity) {
        TheaterDetailed theaterDetailed = new TheaterDetailed();

        Bundle args = theaterDetailed.getArgs(resultIdentity);
        args.putParcelable(EXTRA_MODEL, HoundParcels.wrap(requestedTheaterData));
        theaterDetailed.setArguments(args);

        return theaterDetailed;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only a recreated fragment has saved state; a new one keeps the default index 0.
        if (savedInstanceState != null) {
            selectedTileIndex = savedInstanceState.getInt(EXTRA_SELECTED_TILE_INDEX, 0);
        }

        if (getArguments() != null) {
            model = HoundParcels.unwrap(getArguments().getParcelable(EXTRA_MODEL));
        }
    }

    @Override
    public View onCreateContent(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TwoTheaterDetailedBinding binding = TwoTheaterDetailedBinding.inflate(inflater, container, false);
        View view = binding.getRoot();

        mapView = binding.map;
        navigateChip = binding.vEntTheaterContainer.getRoot();
        headerView = binding.theaterHeader;
        showtimesContainer = binding.showtimesContainer;
        tileScrollView = binding.dayTileHscrollView;
        dayTileContainer = binding.dayTileContainer;
        linksContainer = binding.linksContainer;
        ticketsView = binding.theaterTickets;
        detailsView = binding.theaterDetails;

        // The setup calls read the view fields assigned just above, so they have to come after the
        // binding lookups.
        setupMap();
        setupHeader();
        setupShowtimes();
        setupLinks();
        setupTickets();
        setupDetails();

        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(EXTRA_SELECTED_TILE_INDEX, selectedTileIndex);
    }

    /**
     * Builds a lite map with one pin at the theater's map location, then fills the navigate chip
     * from the same theater.
     */
    private void setupMap() {
        LiteMapController.Builder mapBuilder = new LiteMapController.Builder(mapView);
        mapBuilder.setZoomLevel(MAP_ZOOM_LEVEL);

        MapLocationSpec location = model.getTheater().getMapLocation();
        mapBuilder
                .addMarker(
                        new LiteMapMarker(
                                location.getLatitude(),
                                location.getLongitude(),
                                R.drawable.ic_business_map_pin));

        mapBuilder.build();

        TheaterUtil.populateTheaterNavDistanceOverlay(navigateChip, getContext(), model.getTheater());
    }

    private void setupHeader() {
        headerView.bind(model.getTheater(), true, TheaterHeaderView.ConfigType.NO_NAV);
    }

    private void setupShowtimes() {
        // map date to list of movies showing at that date
        Map<Date, List<Movie>> movieMap = TheaterUtil.mapDateToMovies(model.getWorks());

        // Each tile's tag holds its Map.Entry of date to movies; both the initial selection below
        // and the click listener read it back by casting.
        List<View> tiles = TheaterUtil.createMovieDayTiles(getContext(), dayTileContainer, movieMap);
        // Listeners are attached to every tile, including the one about to be selected, so it can
        // respond once another tile's click re-enables it.
        for (int i = 0; i < tiles.size(); i++) {
            setupTileClickListener(tiles, i, tileScrollView);
        }

        // With no dates there are no tiles, so nothing is selected and the showtimes container
        // stays empty.
        if (tiles.isEmpty()) {
            return;
        }

        // A disabled, non-clickable tile is how the code marks the current day. For example, after
        // the third tile is picked and the screen is recreated, index 2 is restored and that tile
        // starts disabled with its showtimes shown.
        View selectedTile = tiles.get(selectedTileIndex);
        selectedTile.setEnabled(false);
        selectedTile.setClickable(false);
        populateShowtimesContainer((Map.Entry<Date, List<Movie>>) selectedTile.getTag());
    }

    private void setupLinks() {
        TheaterUtil.populateLinksContainer(linksContainer, model.getTheater());
    }

    private void setupTickets() {
        ticketsView.bind(model.getTheater(), TheaterDetailsView.ConfigType.TICKET_PRICES);
    }

    private void setupDetails() {
        detailsView.bind(model.getTheater(), TheaterDetailsView.ConfigType.DETAILS);
    }

    /**
     * The listener captures the whole tile list so that a click can re-enable every tile and then
     * disable only the clicked one, which leaves exactly one tile marked current.
     */
    private void setupTileClickListener(List<View> tiles, int index, HorizontalScrollView tileScrollView) {
        View tile = tiles.get(index);
        tile.setOnClickListener(v -> {
            // A disabled tile is already the current day, so a repeat click does nothing.
            if (!tile.isEnabled()) {
                return;
            }

            for (View t : tiles) {
                t.setEnabled(true);
                t.setClickable(true);
            }

            tile.setEnabled(false);
            tile.setClickable(false);

            // Update showtimes list to show movies for date
            Map.Entry<Date, List<Movie>> movieEntry = (Map.Entry<Date, List<Movie>>) tile.getTag();
            Calendar selectedDate = Calendar.getInstance();
            selectedDate.setTime(movieEntry.getKey());
            populateShowtimesContainer(movieEntry);

            // Stored so that onSaveInstanceState writes out this day's index.
            selectedTileIndex = index;

            TheaterUtil.scrollToTile(tileScrollView, tile, true);
        });
    }

    /**
     * Rebuilds the showtimes list for one date. For each movie it scans the daily screenings of
     * the movie's first theater, and it adds a MovieShowtimesView when a screening's date string
     * equals the entry date formatted by formatAsMovieDateString.
     */
    private void populateShowtimesContainer(Map.Entry<Date, List<Movie>> movieEntry) {
        // This can be reached before content creation has bound the container, so it returns
        // without doing anything in that case.
        if (showtimesContainer == null) {
            return;
        }

        // Clearing first keeps rows from the previously selected day out of the list.
        showtimesContainer.removeAllViews();

        List<Movie> movieList = movieEntry.getValue();
        Calendar cal = Calendar.getInstance();

        for (Movie movie : movieList) {
            MovieShowtimesView view = new MovieShowtimesView(requireContext());

            for (DailyScreening screening : movie.getTheaters().get(0).getDailyScreenings()) {
                cal.setTime(movieEntry.getKey());

                // The match is a string comparison, so a screening is shown only when its date
                // uses exactly the format that formatAsMovieDateString produces.
                if (screening.getDate().equals(MovieUtils.formatAsMovieDateString(cal.getTime()))) {
                    view.bind(movie, cal.getTime());
                    view.setOnClickListener(v -> {

                    });

                    showtimesContainer.addView(view);
                }
            }
        }
    }
}
