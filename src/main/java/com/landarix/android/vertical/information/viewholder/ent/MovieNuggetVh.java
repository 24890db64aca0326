/*
 * Fills a movie detail row. bind stores the activity, callbacks, permission requester and optional
 * explicit date, then populate runs the MovieUtils section fillers against the given root view.
 * Showtimes appear only when location settings report BOTH_ENABLED. Otherwise the showtimes view's
 * missing-location card is wired so its action button runs LocationSettings.takeAction, and the
 * card is drawn for the current state. The listeners read fields set in bind, so bind must run
 * before they fire, and a later bind changes what earlier listeners see.
 */
package com.landarix.android.vertical.information.viewholder.ent;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.landarix.android.app.R;
import com.landarix.android.appcommon.app.Permission;
import com.landarix.android.appcommon.view.ErrorCardView;
import com.landarix.android.comp.VerticalCallbacks;
import com.landarix.android.vertical.common.recyclerview.ContentRvAdapter;
import com.landarix.android.vertical.common.recyclerview.furnishings.RvContentFurnishings;
import com.landarix.android.vertical.common.util.LocationSettings;
import com.landarix.android.vertical.ent.util.MovieUtils;
import com.landarix.android.vertical.ent.view.TheaterShowtimesView;
import com.landarix.android.vertical.information.delegate.NuggetDelegateProvider;
import com.landarix.core.model.common.DateAndTime;
import com.landarix.core.model.ent.Movie;

import java.util.Calendar;

public class MovieNuggetVh extends ContentRvAdapter.ViewHolder {
    private Activity activity;
    private VerticalCallbacks verticalCallbacks;
    private ErrorCardView missingLocationCard;
    /**
     * When this is null, showtimes use the current date.
     */
    private DateAndTime explicitDate;
    /**
     * Receives permission requests raised through the missing-location card's delegate.
     */
    private NuggetDelegateProvider.PermissionRequester permissionRequester;

    public MovieNuggetVh(View itemView, RvContentFurnishings rvContentFurnishings) {
        super(itemView, rvContentFurnishings);
    }

    public void bind(Activity activity,
                     VerticalCallbacks verticalCallbacks,
                     NuggetDelegateProvider.PermissionRequester permissionRequester,
                     View rootView,
                     Movie movie,
                     DateAndTime explicitDate) {
        this.activity = activity;
        this.verticalCallbacks = verticalCallbacks;
        this.explicitDate = explicitDate;
        this.permissionRequester = permissionRequester;
        // The fields are set before populate because tryPopulateShowtimes and the card listeners
        // read them.
        populate(rootView, movie, verticalCallbacks);
    }

    private void populate(View rootView, Movie movie, VerticalCallbacks verticalCallbacks) {
        // The header image loads first with the false flag, and the other sections are filled in
        // this fixed order.
        MovieUtils.loadHeaderImage(activity, rootView, movie, false);

        MovieUtils.populateHeader(rootView, movie);
        tryPopulateShowtimes(rootView, movie);
        MovieUtils.populateCastList(rootView, movie, verticalCallbacks);
        MovieUtils.populateImageGallery(rootView, movie);
        MovieUtils.populateSummary(rootView, movie, verticalCallbacks);
        MovieUtils.populateDetails(rootView, movie, verticalCallbacks);
        MovieUtils.populateReviews(rootView, movie, verticalCallbacks);
        MovieUtils.populateAwards(rootView, movie, verticalCallbacks);
    }

    private void tryPopulateShowtimes(View rootView, Movie movie) {
        // Location state is checked again on every bind, so one holder can show showtimes once and
        // the missing-location card the next time.
        LocationSettings.State state = LocationSettings.State.fromContext(rootView.getContext(),
                verticalCallbacks.getComponentsConfig());
        if (state == LocationSettings.State.BOTH_ENABLED) {
            populateShowtimes(rootView, movie);
        } else {
            populateMissingLocationCard(rootView);
        }
    }

    private void populateShowtimes(View rootView, Movie movie) {
        // With a null explicitDate, Calendar.getInstance() gives today. That same Calendar is
        // passed to populateShowtimes and also used to pick the theaters that have showtimes on
        // that day.
        Calendar cal = explicitDate == null ? Calendar.getInstance() : explicitDate.getCalendar();
        MovieUtils.populateShowtimes(rootView,
                rootView.findViewById(R.id.showtimes_card_frame),
                movie,
                cal,
                MovieUtils.getTheatersWithShowtimesForDate(movie, cal),
                TheaterShowtimesView.ConfigType.MOVIE,
                verticalCallbacks);
    }

    private void populateMissingLocationCard(View rootView) {
        final Context context = rootView.getContext();

        TheaterShowtimesView showtimesView = (TheaterShowtimesView) rootView.findViewById(R.id.movie_showtimes);
        // LocationSettings.takeAction reports back through this delegate: a state change redraws
        // the card, and permission requests go to the requester stored in bind.
        final LocationSettings.MissingLocation missingLocationDelegate = new LocationSettings.MissingLocation() {
            @Override
            public void onRefreshDisabledState() {
                refreshMissingLocationState();
            }

            @Override
            public void onPermissionRequested(Permission permission) {
                permissionRequester.request(permission);
            }

            @Override
            public void onRetrySearch() {
                //Intentionally blank
            }
        };
        // Kept in a field so that refreshMissingLocationState, called later from the delegate,
        // updates this same card.
        missingLocationCard = showtimesView.getMissingLocationCard();
        missingLocationCard.setActionOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // State is read again at click time, so the action matches the current settings
                // rather than those at bind time.
                LocationSettings.takeAction(view.getContext(),
                        LocationSettings.State.fromContext(context,
                                verticalCallbacks.getComponentsConfig()), missingLocationDelegate);
            }
        });
        // Draws the card for the current state before the user interacts with it.
        refreshMissingLocationState();
    }

    private void refreshMissingLocationState() {
        // Uses the activity stored in bind as the context.
        LocationSettings.State state = LocationSettings.State.fromContext(activity, verticalCallbacks.getComponentsConfig());
        LocationSettings.updateCardForState(missingLocationCard, state);
    }

}
