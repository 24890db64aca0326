/*
 * Builds a full-bleed movie page: a parallax header image, then either showtimes or a location
 * prompt, followed by cast, gallery, summary, details, reviews and awards. newInstance packs the
 * movie, an optional date filter and the search transcription into arguments, and onCreate unpacks
 * them. onPrepareActionBar keeps the toolbar. onViewCreated fills the sections, then on the first
 * pre-draw installs a parallax listener and a toolbar-alpha listener; onResume and onPause later
 * use the toolbar-alpha listener to reapply or reset the toolbar. When location is not fully
 * enabled, a missing-location card replaces the showtimes and is refreshed on resume, on a
 * permission grant and through its delegate callbacks.
 */
package com.landarix.android.vertical.ent;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.landarix.android.app.R;
import com.landarix.android.appcommon.app.Permission;
import com.landarix.android.appcommon.search.TextSearchPlan;
import com.landarix.android.appcommon.view.ErrorCardView;
import com.landarix.android.comp.vertical.VerticalPage;
import com.landarix.android.two.preferences.ConfigInterProc;
import com.landarix.android.vertical.common.ParallaxViewScrollListener;
import com.landarix.android.vertical.common.ScrollViewVerticalPage;
import com.landarix.android.vertical.common.ToolbarAlphaScrollListener;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.android.vertical.common.util.LocationSettings;
import com.landarix.android.vertical.ent.util.MovieUtils;
import com.landarix.android.vertical.ent.view.TheaterShowtimesView;
import com.landarix.core.model.common.DateAndTime;
import com.landarix.core.model.ent.Movie;

import java.util.Calendar;
import java.util.EnumSet;
import java.util.Set;

public class MoviePage extends ScrollViewVerticalPage {

    /**
     * Argument keys written by newInstance and read back in onCreate.
     */
    private static final String EXTRA_MOVIE = "extra_movie";
    private static final String EXTRA_MOVIE_EXPLICIT_DATE_FILTER = "extra_movie_explicit_date_filter";
    private static final String EXTRA_TRANSCRIPTION = "extra_transcription";

    private Movie movie;
    /**
     * Null means showtimes are computed for the current time in populateShowtimes.
     */
    private DateAndTime explicitDate;
    /**
     * The spoken or typed query, replayed as a retry search from the missing-location card.
     */
    private String transcription;
    /**
     * Captured in onPrepareActionBar and handed to the toolbar-alpha listener that is created in
     * the pre-draw callback.
     */
    private Toolbar toolbar;
    private ParallaxViewScrollListener parallaxViewScrollListener;
    private ToolbarAlphaScrollListener toolbarAlphaScrollListener;
    /**
     * Stays null unless populateMissingLocationCard ran; onResume uses null to skip refreshing
     * when showtimes were shown.
     */
    private ErrorCardView missingLocationCard;


    public static MoviePage newInstance(Movie movie, @Nullable DateAndTime explicitDateFilter,
            String transcription) {
        MoviePage page = new MoviePage();

        final Bundle args = new Bundle();
        args.putParcelable(EXTRA_MOVIE, HoundParcels.wrap(movie));
        // Stored even when null; populateShowtimes later treats a null explicitDate as the current
        // time.
        args.putParcelable(EXTRA_MOVIE_EXPLICIT_DATE_FILTER,
                HoundParcels.wrap(explicitDateFilter));
        args.putString(EXTRA_TRANSCRIPTION, transcription);
        page.setArguments(args);

        return page;
    }

    @Override
    protected Set<VerticalPage.DisplayFlag> getDisplayFlags() {
        // The only display flag this page requests.
        return EnumSet.of(VerticalPage.DisplayFlag.FULLBLEED);
    }

    /**
     * The warning is suppressed because args is assumed non-null; newInstance always sets them.
     */
    @SuppressWarnings("ConstantConditions")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();

        movie = (Movie) HoundParcels.unwrap(args.getParcelable(EXTRA_MOVIE));
        explicitDate = (DateAndTime) HoundParcels.unwrap(args.getParcelable(EXTRA_MOVIE_EXPLICIT_DATE_FILTER));
        transcription = args.getString(EXTRA_TRANSCRIPTION);
    }

    @Override
    protected void onPrepareActionBar(ActionBar actionBar, Toolbar toolbar) {
        super.onPrepareActionBar(actionBar, toolbar);
        // Kept for later use, because the toolbar-alpha listener is built only on the first
        // pre-draw.
        this.toolbar = toolbar;
    }

    @Nullable
    @Override
    public View onCreateContentView(LayoutInflater inflater,
                                    @Nullable ViewGroup container,
                                    @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.v_ent_movie_detail_page_content, container, false);
    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Sections are filled first so the pre-draw callback measures the populated layout.
        populate(view, movie);
        // We need to register the OnPreDrawListener to get a pre draw callback before drawing, here we can then access the translation and height values of the views
        view.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @TargetApi(14)
                    @Override
                    public boolean onPreDraw() {
                        // Inside pre-draw, layout is complete, so the header and
                        // scrollDistanceToTop() reflect measured values.
                        View header = view.findViewById(R.id.header_image_container);
                        parallaxViewScrollListener = new ParallaxViewScrollListener(
                                header,
                                getScrollTrackableView().scrollDistanceToTop(),
                                ParallaxViewScrollListener.Direction.UP);
                        getScrollTrackableView().addScrollListener(parallaxViewScrollListener);

                        // ActionBar styling
                        toolbarAlphaScrollListener = new ToolbarAlphaScrollListener(
                                getScrollTrackableView().scrollDistanceToTop(),
                                getResources().getDimensionPixelSize(R.dimen.hotel_actionbar_alpha_distance),
                                toolbar);
                        getScrollTrackableView().addScrollListener(toolbarAlphaScrollListener);

                        // Remove ourselves we only need the callback once
                        view.getViewTreeObserver().removeOnPreDrawListener(this);
                        // Returning true lets this frame draw as usual.
                        return true;
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Retry missing location values if they have been populated since initial setup.
        if (missingLocationCard != null) {
            refreshMissingLocationState();
        }

        // The listener exists only after the first pre-draw; updateViews reapplies the toolbar
        // state for the current scroll offset on return.
        if (toolbarAlphaScrollListener != null) {
            toolbarAlphaScrollListener.updateViews(getScrollTrackableView().scrollDistanceToTop());
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Undoes the scroll-driven toolbar styling while paused; onResume reapplies it.
        if (toolbarAlphaScrollListener != null) {
            toolbarAlphaScrollListener.resetToolbar();
        }
    }

    @Override
    protected void onRequestPermissionsResult(Set<Permission> granted, Set<Permission> denied) {
        super.onRequestPermissionsResult(granted, denied);

        // Only a FINE_LOCATION grant acts here: it turns location on in the shared config and
        // refreshes the card. Denials change nothing.
        if (granted.contains(Permission.FINE_LOCATION)) {
            ConfigInterProc.get().setLocationEnabled(true);
            refreshMissingLocationState();
        }
    }

    private void populate(View view, Movie movie) {
        // Sections are filled in this order; tryPopulateShowtimes picks either showtimes or the
        // location card.
        MovieUtils.loadHeaderImage(getActivity(), view, movie, true);
        MovieUtils.populateHeader(view, movie);
        tryPopulateShowtimes(view, movie);
        MovieUtils.populateCastList(view, movie, getVerticalCallbacks());
        MovieUtils.populateImageGallery(view, movie);
        MovieUtils.populateSummary(view, movie, getVerticalCallbacks());
        MovieUtils.populateDetails(view, movie, getVerticalCallbacks());
        MovieUtils.populateReviews(view, movie, getVerticalCallbacks());
        MovieUtils.populateAwards(view, movie, getVerticalCallbacks());
    }

    private void tryPopulateShowtimes(final View view, Movie movie) {
        final Context context = view.getContext();
        final LocationSettings.State locationState =
                LocationSettings.State.fromContext(context, getVerticalCallbacks().getComponentsConfig());

        // Only BOTH_ENABLED shows showtimes; any other state shows the missing-location card
        // instead.
        if (locationState == LocationSettings.State.BOTH_ENABLED) {
            populateShowtimes(view, movie);
        } else {
            populateMissingLocationCard(view);
        }
    }

    private void populateShowtimes(final View view, Movie movie) {
        // An explicit date from the query takes priority; otherwise showtimes are for now.
        final Calendar target = explicitDate == null
                ? Calendar.getInstance()
                : explicitDate.getCalendar();

        MovieUtils.populateShowtimes(
                view,
                view.findViewById(R.id.showtimes_card_frame),
                movie,
                target,
                MovieUtils.getTheatersWithShowtimesForDate(movie, target),
                TheaterShowtimesView.ConfigType.MOVIE,
                getVerticalCallbacks());
    }

    private void populateMissingLocationCard(final View view) {
        final Context context = view.getContext();

        TheaterShowtimesView showtimesView = view.findViewById(R.id.movie_showtimes);
        // Routes the card's actions back to this page: refresh the card, ask for a permission, or
        // rerun the search.
        final LocationSettings.MissingLocation missingLocationDelegate = new LocationSettings.MissingLocation() {
            @Override
            public void onRefreshDisabledState() {
                refreshMissingLocationState();
            }

            @Override
            public void onPermissionRequested(Permission permission) {
                requestPermission(permission);
            }

            @Override
            public void onRetrySearch() {
                // Retries the search with the original transcription, tagged as a retry.
                getVerticalCallbacks().getSearchControls().startTextSearch(new TextSearchPlan.Builder(TextSearchPlan.RETRY_SEARCH, transcription));
            }
        };

        missingLocationCard = showtimesView.getMissingLocationCard();
        missingLocationCard.setActionOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state is recomputed at click time rather than captured at setup, so the
                // action matches the current settings.
                LocationSettings.takeAction(v.getContext(),
                        LocationSettings.State.fromContext(context, getVerticalCallbacks().getComponentsConfig()),
                        missingLocationDelegate);
            }
        });

        // Applies the initial state to the card right after wiring it.
        refreshMissingLocationState();
    }

    private void refreshMissingLocationState() {
        // Reads the state fresh on every call, so repeated calls follow settings changes; it
        // expects missingLocationCard to have been set.
        LocationSettings.State locationState = LocationSettings.State.fromContext(getContext(), getVerticalCallbacks().getComponentsConfig());
        LocationSettings.updateCardForState(missingLocationCard, locationState);
    }

    @Override
    public String getContentType() {
        return "EntertainmentCommand";
    }

    @Override
    public String getSubContentType() {
        // Sub-type for the full movie page, separate from the details page's
        // "Movies:Single:Details".
        return "Movies:Page";
    }

    @Override
    protected int getRootLayoutId() {
        // Outer layout for this page; the scrolling content comes from
        // v_ent_movie_detail_page_content in onCreateContentView.
        return R.layout.v_ent_movie_detail_page;
    }
}
