/*
 * Chooses the delegate for an entertainment nugget by testing its concrete type in turn: movies,
 * people, TV shows, then theaters. For the first three it reads only entry 0 of the nugget's
 * requested-data list. A nugget with several entries therefore gets a single delegate for its
 * first entry, and an empty list makes get(0) throw. An entertainment nugget of any other type
 * yields null.
 */
package com.landarix.android.vertical.information.delegate;

import android.app.Activity;

import com.landarix.android.comp.VerticalCallbacks;
import com.landarix.android.vertical.information.delegate.ent.MovieNuggetDelegate;
import com.landarix.android.vertical.information.delegate.ent.PersonNuggetDelegate;
import com.landarix.android.vertical.information.delegate.ent.TheaterNuggetDelegate;
import com.landarix.android.vertical.information.delegate.ent.TvShowNuggetDelegate;
import com.landarix.core.model.ent.RequestedMovieData;
import com.landarix.core.model.ent.RequestedPersonData;
import com.landarix.core.model.ent.RequestedTvShowData;
import com.landarix.core.model.nugget.InformationNugget;
import com.landarix.core.model.nugget.ent.ShowMoviesNugget;
import com.landarix.core.model.nugget.ent.ShowPeopleNugget;
import com.landarix.core.model.nugget.ent.ShowTheatersNugget;
import com.landarix.core.model.nugget.ent.ShowTvShowsNugget;

public class EntDelegateProvider {

    /**
     * Package-private, and reached from NuggetDelegateProvider after that class has found the
     * nugget to be an EntertainmentNugget.
     */
    static NuggetDelegate getDelegate(int nuggetIndex, InformationNugget nugget, Activity hostActivity,
                                      VerticalCallbacks verticalCallbacks,
                                      NuggetDelegateProvider.PermissionRequester requester) {
        if (nugget instanceof ShowMoviesNugget) {
            RequestedMovieData data = ((ShowMoviesNugget) nugget).getRequestedMovies().get(0);
            // Of the four entertainment delegates, only the movie delegate receives the permission
            // requester, which it later passes to its view holder.
            return new MovieNuggetDelegate(nuggetIndex, data, hostActivity,
                    verticalCallbacks, requester);
        } else if (nugget instanceof ShowPeopleNugget) {
            RequestedPersonData data = ((ShowPeopleNugget) nugget).getRequestedPeople().get(0);
            // The person delegate needs neither the host activity nor the requester. It navigates
            // through the vertical callbacks instead.
            return new PersonNuggetDelegate(nuggetIndex, data, verticalCallbacks);
        } else if (nugget instanceof ShowTvShowsNugget) {
            RequestedTvShowData data = ((ShowTvShowsNugget) nugget).getRequestedTvShows().get(0);
            return new TvShowNuggetDelegate(nuggetIndex, data, hostActivity, verticalCallbacks);
        } else if (nugget instanceof ShowTheatersNugget) {
            // No data is extracted here, because the theater delegate reads the theater list from
            // the nugget it receives in onBindViewHolder.
            return new TheaterNuggetDelegate(nuggetIndex, hostActivity, verticalCallbacks);
        }
        return null;
    }

}
