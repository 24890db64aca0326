/*
 * Detail card for a single movie. The factory parcels the movie and an optional explicit screening
 * date into the arguments, and onCreate unwraps them. onViewCreated fills the layout section by
 * section through MovieUtils. Showtimes appear only when the location state is BOTH_ENABLED.
 * Otherwise a missing-location error card is wired to a delegate that can refresh the card,
 * request a permission or retry the search. That card's state is refreshed again on resume and
 * after the fine-location permission is granted.
 */
package com.landarix.android.vertical.ent;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.app.R;
import com.landarix.android.appcommon.app.Permission;
import com.landarix.android.appcommon.search.TextSearchPlan;
import com.landarix.android.appcommon.view.ErrorCardView;
import com.landarix.android.two.preferences.ConfigInterProc;
import com.landarix.android.vertical.common.ResponseVerticalPage;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.android.vertical.common.util.LocationSettings;
import com.landarix.android.vertical.ent.util.MovieUtils;
import com.landarix.android.vertical.ent.view.TheaterShowtimesView;
import com.landarix.core.model.common.DateAndTime;
import com.landarix.core.model.ent.Movie;

import java.util.Calendar;
import java.util.Set;

/**
 * Card to be placed in response to a ShowMovies request where there is only one
 * matching {@link Movie}.
 */
public class MovieCard extends ResponseVerticalPage {
    private static final String EXTRA_MOVIE = "extra_movie";
    /**
     * Holds the date taken from the request's explicit filters. It may be null, and showtimes then
     * use today.
     */
    private static final String EXTRA_MOVIE_EXPLICIT_DATE_FILTER = "extra_movie_explicit_date_filter";

    private Movie movie;
    private DateAndTime explicitDate;
    /**
     * Set only when the missing-location path runs, so a non-null value means the fallback card is
     * on screen.
     */
    private ErrorCardView missingLocationCard;

    public static MovieCard newInstance(
        Movie movie,
        DateAndTime explicitDate
    ) {
        MovieCard frag = new MovieCard();
        frag.setArguments(new Bundle());
        Bundle args = frag.getArguments();
        args.putParcelable(EXTRA_MOVIE, HoundParcels.wrap(movie));
        // Both values are wrapped with HoundParcels so they fit in the Bundle, and onCreate casts
        // them back after unwrap.
        args.putParcelable(EXTRA_MOVIE_EXPLICIT_DATE_FILTER, HoundParcels.wrap(explicitDate));

        return frag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();

        movie = (Movie) HoundParcels.unwrap(args.getParcelable(EXTRA_MOVIE));
        explicitDate = (DateAndTime) HoundParcels.unwrap(args.getParcelable(EXTRA_MOVIE_EXPLICIT_DATE_FILTER));
    }

    @Override
    public View onCreateCardView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.v_ent_movie_card, container, false);
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        populate(v, movie);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Settings may have changed while the app was paused, but the refresh only matters when
        // the fallback card exists.
        if (missingLocationCard != null) {
            refreshMissingLocationState();
        }
    }

    @Override
    protected void onRequestPermissionsResult(
        Set<Permission> approvedPermissions,
        Set<Permission> declinedPermissions
    ) {
        super.onRequestPermissionsResult(approvedPermissions, declinedPermissions);

        // Granting fine location also turns on the app's location setting before the card is
        // refreshed. A declined permission leaves both unchanged.
        if (approvedPermissions.contains(Permission.FINE_LOCATION)) {
            ConfigInterProc.get().setLocationEnabled(true);
            refreshMissingLocationState();
        }
    }

    private void populate(View v, Movie movie) {
        MovieUtils.loadHeaderImage(getActivity(), v, movie, false);
        MovieUtils.populateHeader(v, movie);
        // Showtimes come second because they depend on the live location state, not only on the
        // movie data.
        tryPopulateShowtimes(v, movie);
        MovieUtils.populateCastList(v, movie, getVerticalCallbacks());
        MovieUtils.populateImageGallery(v, movie);
        MovieUtils.populateSummary(v, movie, getVerticalCallbacks());
        MovieUtils.populateDetails(v, movie, getVerticalCallbacks());
        MovieUtils.populateReviews(v, movie, getVerticalCallbacks());
        MovieUtils.populateAwards(v, movie, getVerticalCallbacks());
    }

    private void tryPopulateShowtimes(View v, Movie movie) {
        LocationSettings.State locState = LocationSettings.State.fromContext(
            v.getContext(),
            getVerticalCallbacks().getComponentsConfig()
        );

        // Any state other than BOTH_ENABLED shows the missing-location card instead of showtimes.
        if (locState == LocationSettings.State.BOTH_ENABLED) {
            populateShowtimes(v, movie);
        } else {
            populateMissingLocationCard(v);
        }
    }

    private void populateShowtimes(View v, Movie movie) {
        Calendar date;

        // With no explicit date the current date and time is used. With one, for example a filter
        // for a specific evening, its calendar selects the theaters and times for that day.
        if (explicitDate == null) {
            date = Calendar.getInstance();
        } else {
            date = explicitDate.getCalendar();
        }

        View showtimesContainer = v.findViewById(R.id.showtimes_card_frame);
        // The same date selects the theaters and is passed on for display, so the list and its
        // labels stay consistent.
        MovieUtils.populateShowtimes(v, showtimesContainer, movie, date,
            MovieUtils.getTheatersWithShowtimesForDate(movie, date), TheaterShowtimesView.ConfigType.MOVIE,
            getVerticalCallbacks()
        );
    }

    private void populateMissingLocationCard(View v) {
        // Captured as final for use inside the click listener below.
        final Context context = v.getContext();
        TheaterShowtimesView showtimesView = (TheaterShowtimesView) v.findViewById(R.id.movie_showtimes);
        LocationSettings.MissingLocation missingLocDelegate = new LocationSettings.MissingLocation() {
            @Override
            public void onRefreshDisabledState() {
                refreshMissingLocationState();
            }

            @Override
            public void onPermissionRequested(Permission permission) {
                requestPermission(permission);
            }

            // Reruns the current transcription as a text search flagged as a retry.
            @Override
            public void onRetrySearch() {
                getVerticalCallbacks().getSearchControls().startTextSearch(new TextSearchPlan.Builder(
                    TextSearchPlan.RETRY_SEARCH,
                    getTranscription()
                ));
            }
        };

        // Stored in a field so onResume and the permission callback can update it later.
        missingLocationCard = showtimesView.getMissingLocationCard();
        missingLocationCard.setActionOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state is computed again at click time, so the action matches the current
                // settings rather than those at display time.
                LocationSettings.State locState = LocationSettings.State.fromContext(
                    context, getVerticalCallbacks().getComponentsConfig()
                );

                LocationSettings.takeAction(v.getContext(), locState, missingLocDelegate);
            }
        });

        // Applies the current state at once, so the card never shows before its state is set.
        refreshMissingLocationState();
    }

    /**
     * Reads the location state again and lets LocationSettings adjust the card's text and action
     * for it.
     */
    private void refreshMissingLocationState() {
        LocationSettings.State locState = LocationSettings.State.fromContext(
            getContext(),
            getVerticalCallbacks().getComponentsConfig()
        );

        LocationSettings.updateCardForState(missingLocationCard, locState);
    }

    @Override
    public String getContentType() {
        return EntertainmentVerticalFactory.COMMAND_KIND;
    }

    @Override
    public String getSubContentType() {
        // Sub-type for the single-movie card, distinct from the awards sub-page.
        return "Movies";
    }
}
