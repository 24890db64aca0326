/*
 * Shows a scrollable page of facts about one movie. The factory wraps the Movie into the
 * arguments, onCreate restores it, and onCreateContent inflates the page. It then passes the
 * details container to a fixed sequence of MovieUtils row helpers, each given the same context and
 * movie.
 */
package com.landarix.android.two.detail.entertainment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.R;
import com.landarix.android.two.detail.DetailScrollableConvoPage;
import com.landarix.android.two.resolver.identity.ResultIdentity;
import com.landarix.android.two.viewholder.entertain.util.MovieUtils;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.core.model.ent.Movie;

public class MovieDetailsDetailed extends DetailScrollableConvoPage {
    private static final String ARG_MODEL = "ARG_MODEL";

    private Movie movie;

    /**
     * Package-private reference to the container the row helpers fill; it stays null until
     * onCreateContent has inflated the layout.
     */
    ViewGroup detailsContainer;

    public static MovieDetailsDetailed newInstance(Movie model, ResultIdentity resultIdentity) {
        MovieDetailsDetailed movieDetailsDetailed = new MovieDetailsDetailed();

        Bundle args = movieDetailsDetailed.getArgs(resultIdentity);
        args.putParcelable(ARG_MODEL, HoundParcels.wrap(model));
        movieDetailsDetailed.setArguments(args);

        return movieDetailsDetailed;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        // Expects arguments written by newInstance; the movie is read back from the same ARG_MODEL
        // key under which the factory stored it.
        movie = HoundParcels.unwrap(args.getParcelable(ARG_MODEL));
    }

    @Override
    public View onCreateContent(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.v_ent_movie_details_page, container, false);
        detailsContainer = view.findViewById(R.id.details_container);

        // All eight helpers receive the same container, so the whole details list is built here,
        // once each time the content is created.
        MovieUtils.addWebsiteRow(getContext(), detailsContainer, movie);
        MovieUtils.addDirectorRow(getContext(), detailsContainer, movie);
        MovieUtils.addWriterRow(getContext(), detailsContainer, movie);
        MovieUtils.addBoxOfficeRow(getContext(), detailsContainer, movie);
        MovieUtils.addReleaseDateRow(getContext(), detailsContainer, movie);
        MovieUtils.addProductionCompanyRow(getContext(), detailsContainer, movie);
        MovieUtils.addThemesRow(getContext(), detailsContainer, movie);
        MovieUtils.addAudienceListRow(getContext(), detailsContainer, movie);

        return view;
    }
}
