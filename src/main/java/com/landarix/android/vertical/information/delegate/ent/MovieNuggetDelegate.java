/*
 * Shows one requested movie as a row. The constructor extracts the movie and an explicit screening
 * date from the request data. onBindViewHolder passes those to MovieNuggetVh, together with the
 * host activity, the callbacks and the permission requester. Because movie and date are fixed at
 * construction, the nugget given at bind time is not read. The class declares PartialLifecycle,
 * but its resume, pause, state-saving, adapter and click methods have empty or constant bodies.
 */
package com.landarix.android.vertical.information.delegate.ent;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.app.R;
import com.landarix.android.comp.VerticalCallbacks;
import com.landarix.android.vertical.common.recyclerview.ContentRvAdapter;
import com.landarix.android.vertical.common.recyclerview.RvViewInflater;
import com.landarix.android.vertical.common.recyclerview.furnishings.RvContentFurnishings;
import com.landarix.android.vertical.ent.util.MovieUtils;
import com.landarix.android.vertical.information.InfoNuggetRvAdapter;
import com.landarix.android.vertical.information.InfoNuggetViewType;
import com.landarix.android.vertical.information.delegate.NuggetDelegate;
import com.landarix.android.vertical.information.delegate.NuggetDelegateProvider;
import com.landarix.android.vertical.information.viewholder.ent.MovieNuggetVh;
import com.landarix.core.model.common.DateAndTime;
import com.landarix.core.model.ent.Movie;
import com.landarix.core.model.ent.RequestedMovieData;
import com.landarix.core.model.nugget.ent.ShowMoviesNugget;

public class MovieNuggetDelegate implements NuggetDelegate<MovieNuggetVh, ShowMoviesNugget>,
        NuggetDelegate.PartialLifecycle {

    private static final String EXTRA_MOVIE = "extra_movie";
    private static final String EXTRA_MOVIE_EXPLICIT_DATE_FILTER = "extra_movie_explicit_date_filter";

    private int nuggetIndex;
    /**
     * Taken from the request once, so every bind of this delegate shows the same movie, whatever
     * nugget is passed.
     */
    private Movie movie;
    /**
     * Result of MovieUtils.getExplicitScreeningDateTime on the request's explicit filters; it is
     * handed to the holder unchanged.
     */
    private DateAndTime explicitDate;
    private VerticalCallbacks verticalCallbacks;
    private Activity hostActivity;
    /**
     * Forwarded to the holder at bind, so the row can ask the host for a permission.
     */
    private NuggetDelegateProvider.PermissionRequester permissionRequester;

    public MovieNuggetDelegate(int nuggetIndex,
                               RequestedMovieData requestedMovieData,
                               Activity hostActivity,
                               VerticalCallbacks verticalCallbacks,
                               NuggetDelegateProvider.PermissionRequester permissionRequester) {
        this.nuggetIndex = nuggetIndex;
        this.movie = requestedMovieData.getMovie();
        this.explicitDate = MovieUtils.getExplicitScreeningDateTime(requestedMovieData.getExplicitFilters());
        this.hostActivity = hostActivity;
        this.verticalCallbacks = verticalCallbacks;
        this.permissionRequester = permissionRequester;
    }

    @Override
    public RvContentFurnishings getRvContentFurnishings(RvContentFurnishings.Builder builder) {
        return builder.build();
    }

    @Override
    public ContentRvAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                          int viewType,
                                                          RvContentFurnishings rvContentFurnishings) {
        // Plain inflateView with no card frame, unlike the date-and-time, unit-conversion and
        // web-search delegates.
        final View view = RvViewInflater.inflateView(R.layout.nugget_ent_movie_rv_item, parent);
        return new MovieNuggetVh(view, rvContentFurnishings);
    }

    @Override
    public void onBindViewHolder(MovieNuggetVh holder,
                                 ShowMoviesNugget nugget,
                                 InfoNuggetRvAdapter rvAdapter,
                                 Bundle savedInstanceState) {
        // holder.itemView is passed alongside the holder itself; the nugget and bundle arguments
        // play no part in the bind.
        holder.bind(hostActivity, verticalCallbacks, permissionRequester, holder.itemView, movie, explicitDate);
    }

    @Override
    public int getItemViewType() {
        return InfoNuggetViewType.MOVIE;
    }

    @Override
    public String getSubNuggetKind() {
        // A fixed command name, parallel to the strings returned by the person and theater
        // delegates.
        return "EntertainmentMovieCommand";
    }

    @Override
    public void onGetContentRvAdapter(ContentRvAdapter parent) {

    }

    @Override
    public void onSaveOutState(Bundle savedInstanceState) {

    }

    @Override
    public boolean onItemClickHandled(View view, int position) {
        // Returns false, so the delegate consumes no click on this row.
        return false;
    }

    /**
     * Empty, as is onPause: the delegate holds nothing that needs pausing or resuming.
     */
    @Override
    public void onResume(ContentRvAdapter contentRvAdapter) {

    }

    @Override
    public void onPause(ContentRvAdapter contentRvAdapter) {

    }

}
