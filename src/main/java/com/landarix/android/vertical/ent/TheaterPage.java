/*
 * Full-page, full-bleed version of the theater view. It has the same map preview, header, links,
 * ticket and detail sections, and day tiles with per-day showtimes, laid out in a scroll view
 * whose scrolling drags the map and fades the toolbar. newInstance puts the theater data and a
 * transcription into the arguments, and onCreate reads them back along with any saved tile index.
 * onViewCreated sets up the map overseer, a one-shot pre-draw listener for the scroll effects, and
 * then populate. The toolbar captured in onPrepareActionBar is what the alpha listener adjusts;
 * onResume reapplies that alpha and onPause resets it.
 */
package com.landarix.android.vertical.ent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.HorizontalScrollView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.landarix.android.app.R;
import com.landarix.android.comp.vertical.VerticalPage;
import com.landarix.android.vertical.common.ParallaxViewScrollListener;
import com.landarix.android.vertical.common.ScrollViewVerticalPage;
import com.landarix.android.vertical.common.ToolbarAlphaScrollListener;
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
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TheaterPage extends ScrollViewVerticalPage {
    private static final String EXTRA_SELECTED_TILE_INDEX = "extra_selected_tile_index";
    /**
     * Key for the transcription string, which is passed on when a showtimes row opens a movie
     * page.
     */
    private static final String EXTRA_TRANSCRIPTION = "extra_transcription";

    private RequestedTheaterData theaterData;
    private String transcription;

    private HoundMapViewOverseer mapViewOverseer;
    /**
     * Both scroll listeners are built on the first pre-draw and stay null until then, which is why
     * onResume and onPause check for null.
     */
    private ParallaxViewScrollListener parallaxViewScrollListener;
    private ToolbarAlphaScrollListener toolbarAlphaScrollListener;

    private ViewGroup showtimesContainer;
    private List<View> dayTileViews;
    /**
     * Index into dayTileViews of the day shown; it stays 0 unless restored from saved state or
     * changed by a tile click.
     */
    private int selectedTileIndex;
    /**
     * Held from onPrepareActionBar for the alpha listener built on the first pre-draw.
     */
    private Toolbar toolbar;

    public static TheaterPage newInstance(RequestedTheaterData theaterData, String transcription) {
        TheaterPage f = new TheaterPage();
        f.setArguments(new Bundle());

        Bundle args = f.getArguments();
        args.putParcelable("com.landarix.android.data", HoundParcels.wrap(theaterData));
        args.putString(EXTRA_TRANSCRIPTION, transcription);

        return f;
    }

    @Override
    protected Set<VerticalPage.DisplayFlag> getDisplayFlags() {
        return EnumSet.of(VerticalPage.DisplayFlag.FULLBLEED);
    }

    @Override
    protected int getRootLayoutId() {
        return R.layout.v_ent_theater_detail_page;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        theaterData = (RequestedTheaterData) HoundParcels.unwrap(getArguments().getParcelable("com.landarix.android.data"));
        // Read only so it can be handed to MovieUtils.launchMoviePage from a showtimes row.
        transcription = getArguments().getString(EXTRA_TRANSCRIPTION);

        if (savedInstanceState != null) {
            selectedTileIndex = savedInstanceState.getInt(EXTRA_SELECTED_TILE_INDEX, 0);
        }
    }

    /**
     * Save reference to toolbar so that we can manually apply its alpha level when the scroll
     * listeners fire.
     */
    @Override
    protected void onPrepareActionBar(final ActionBar actionBar, final Toolbar toolbar) {
        super.onPrepareActionBar(actionBar, toolbar);

        this.toolbar = toolbar;
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.v_ent_theater_detail_page_content, container, false);
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ViewGroup mapContainer = (ViewGroup) view.findViewById(R.id.map_container);

        // The overseer is assigned here, before onActivityCreated forwards onCreate to it. Tapping
        // the map starts a page transaction to a SingleDetailMapPage for the theater.
        mapViewOverseer = TheaterUtils.setupMapOverseer(mapContainer, theaterData.getTheater(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SingleDetailMapPage page = SingleDetailMapPage.newInstance(new EntertainmentTheaterSingleMapItem(theaterData.getTheater()));

                getVerticalCallbacks().beginPageTransaction()
                        .setPage(page)
                        .commit();
            }
        });

        // Scroll distances are only meaningful once the view is laid out, so the listeners are
        // built in the first pre-draw pass. The listener then removes itself so they are added
        // only once, and returning true lets that frame draw.
        view.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The map container is looked up again so the parallax listener can move it as the
                // scroll view moves up.
                View mapViewContainer = view.findViewById(R.id.map_container);
                // Setup ScrollView to "drag" the map as it scrolls.
                parallaxViewScrollListener = new ParallaxViewScrollListener(
                        mapViewContainer,
                        getScrollTrackableView().scrollDistanceToTop(),
                        ParallaxViewScrollListener.Direction.UP
                );
                getScrollTrackableView().addScrollListener(parallaxViewScrollListener);

                // Update the Toolbar alpha as the ScrollView scrolls.
                toolbarAlphaScrollListener = new ToolbarAlphaScrollListener(
                        getScrollTrackableView().scrollDistanceToTop(),
                        getResources().getDimensionPixelSize(R.dimen.hotel_actionbar_alpha_distance),
                        toolbar
                );
                getScrollTrackableView().addScrollListener(toolbarAlphaScrollListener);

                view.getViewTreeObserver().removeOnPreDrawListener(this);

                return true;
            }
        });

        // populate runs right away, before the pre-draw listener fires, so the content is in place
        // when the scroll listeners first read the scroll distance.
        populate(view, theaterData);
    }

    /* Fragment lifecycle */
    @Override
    public void onViewSaveInstanceState(final Bundle outState) {
        super.onViewSaveInstanceState(outState);

        mapViewOverseer.onSaveInstanceState(outState);
        // Saved with the map state so onCreate can restore the chosen day.
        outState.putInt(EXTRA_SELECTED_TILE_INDEX, selectedTileIndex);
    }
    /* END Fragment lifecycle */

    /* Activity lifecycle */
    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Deferred to here because mapViewOverseer is assigned in onViewCreated, which runs before
        // onActivityCreated.
        mapViewOverseer.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();

        mapViewOverseer.onResume();

        // Re-apply the scroll alpha level to the Toolbar when the Activity resumes.
        if (toolbarAlphaScrollListener != null) {
            // resetToolbar in onPause undoes the alpha, so it is recomputed here from the current
            // scroll distance. The null check covers a resume before the first pre-draw has built
            // the listener.
            int scrollDistance = getScrollTrackableView().scrollDistanceToTop();
            toolbarAlphaScrollListener.updateViews(scrollDistance);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        mapViewOverseer.onPause();

        // Reset the Toolbar when the Activity pauses.
        if (toolbarAlphaScrollListener != null) {
            // Undoes the scroll-driven toolbar change while the page is paused; onResume reapplies
            // it.
            toolbarAlphaScrollListener.resetToolbar();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyContentView() {
        super.onDestroyContentView();

        // The map is torn down with the content view that contains it.
        mapViewOverseer.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();

        mapViewOverseer.onLowMemory();
    }
    /* END Activity lifecycle */

    private void populate(View view, RequestedTheaterData theaterData) {
        TheaterHeaderView headerView = (TheaterHeaderView) view.findViewById(R.id.theater_header);
        headerView.bind(theaterData.getTheater(), true, TheaterHeaderView.ConfigType.NO_NAV);
        TheaterUtils.populateTheaterNavDistanceOverlay(view, getContext(), theaterData.getTheater());

        showtimesContainer = (ViewGroup) view.findViewById(R.id.showtimes_container);
        HorizontalScrollView dayTileScrollView = (HorizontalScrollView) view.findViewById(R.id.day_tile_hscroll_view);
        ViewGroup dayTileContainer = (ViewGroup) view.findViewById(R.id.day_tile_container);

        Map<Date, List<Movie>> orderedDateMovieMap = TheaterUtils.mapDateToMovies(theaterData.getWorks());
        dayTileViews = TheaterUtils.createMovieDayTiles(getContext(), dayTileContainer, orderedDateMovieMap);

        // Setup the "listeners" for the tiles.
        for (int i = 0; i < dayTileViews.size(); i++) {
            // Each tile's tag holds the Map.Entry of its date and movies, which is handed to the
            // listener along with the tile's index.
            View tileView = dayTileViews.get(i);
            Map.Entry<Date, List<Movie>> tileViewSource = (Map.Entry<Date, List<Movie>>) tileView.getTag();

            setupTileClickListener(i, dayTileScrollView, tileView, tileViewSource);
        }

        // Automatically select the desired (or "pre-selected") tile that was previously clicked.
        if (!dayTileViews.isEmpty()) {
            // Selection is shown by disabling the tile and making it unclickable, so the click
            // listener's isEnabled check ignores taps on it. For example, a restored index of 1
            // starts with the second tile selected and its showtimes listed.
            View tileViewToSelect = dayTileViews.get(selectedTileIndex);
            tileViewToSelect.setEnabled(false);
            tileViewToSelect.setClickable(false);
            Map.Entry<Date, List<Movie>> selTileViewSource = (Map.Entry<Date, List<Movie>>) tileViewToSelect.getTag();
            populateShowtimesContainer(selTileViewSource);
        }

        ViewGroup linksContainer = (ViewGroup) view.findViewById(R.id.links_container);
        TheaterUtils.populateLinksContainer(linksContainer, theaterData.getTheater());

        TheaterDetailsView ticketsView = (TheaterDetailsView) view.findViewById(R.id.theater_tickets);
        ticketsView.bind(theaterData.getTheater(), TheaterDetailsView.ConfigType.TICKET_PRICES);

        TheaterDetailsView detailsView = (TheaterDetailsView) view.findViewById(R.id.theater_details);
        detailsView.bind(theaterData.getTheater(), TheaterDetailsView.ConfigType.DETAILS);
    }

    private void setupTileClickListener(final int tileIndex, final HorizontalScrollView tileScrollView, final View tileView, final Map.Entry<Date, List<Movie>> tileEntry) {
        tileView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an unselected tile reacts. Every tile is re-enabled so the old selection is
                // released, then this tile is disabled as the new one.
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
                    // Stored after the rebuild, so onViewSaveInstanceState writes the day now
                    // shown.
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
        // Guards against calls made before populate has assigned the container.
        if(showtimesContainer == null) return;

        // Old rows are removed first, so the list shows only the chosen day's movies.
        showtimesContainer.removeAllViews();

        for (final Movie movie : selTileViewSource.getValue()) {
            MovieShowtimesView showtimesView = new MovieShowtimesView(getContext());
            // Only the first theater of each movie supplies its daily screenings.
            List<DailyScreening> dailyScreenings = movie.getTheaters().get(0).getDailyScreenings();
            for (DailyScreening dayScreening : dailyScreenings) {
                Calendar selectedDateCal = Calendar.getInstance();
                selectedDateCal.setTime(selTileViewSource.getKey());

                // The tile's Date is formatted with MovieUtils so it can be compared with the
                // screening's date string; movies with no screening that day get no row.
                if (dayScreening.getDate().equals(MovieUtils.formatAsMovieDateString(selectedDateCal))) {
                    showtimesView.bind(getActivity(), movie, dayScreening.getScreenings());
                    showtimesView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Opens the movie's page with the transcription this page was created
                            // with.
                            MovieUtils.launchMoviePage(movie, null, getVerticalCallbacks(), transcription);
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
        return "Theaters:Page";
    }
}
