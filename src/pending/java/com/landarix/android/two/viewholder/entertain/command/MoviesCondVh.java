package com.landarix.android.two.viewholder.entertain.command;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.landarix.android.app.R;
import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.convo.controls.ConvoNavControls;
import com.landarix.android.two.resolver.appnative.domain.entertain.adapter.ExpMovieListAdapter;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.resolver.identity.ListIdentity;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.android.two.viewholder.entertain.view.MovieHeaderView;
import com.landarix.core.model.ent.Movie;
import com.landarix.core.two.entertain.MoviesModel;

/**
 * Condensed command card showing up to three requested movies in fixed header slots, plus a "more
 * movies" link that opens the full list.
 */
public class MoviesCondVh extends ResponseVh<MoviesModel, CommandIdentity> {

    private static final String LOG_TAG = "MoviesCondVh";

    private MovieHeaderView movieHeader1;
    private MovieHeaderView movieHeader2;
    private MovieHeaderView movieHeader3;

    private TextView moreMovies;

    public MoviesCondVh(View itemView) {
        super(itemView);

        moreMovies = (TextView) itemView.findViewById(R.id.more_movies);
        movieHeader1 = (MovieHeaderView) itemView.findViewById(R.id.movie_header_1);
        movieHeader2 = (MovieHeaderView) itemView.findViewById(R.id.movie_header_2);
        movieHeader3 = (MovieHeaderView) itemView.findViewById(R.id.movie_header_3);
    }

    @Override
    public void bind(final MoviesModel moviesModel, final CommandIdentity identity) {

        // A null model or an empty movie list leaves the holder as it was, including any click
        // listeners from an earlier bind.
        if (moviesModel == null || moviesModel.getRequestedMovies().isEmpty()) {
            Log.w(LOG_TAG, "Cannot bind with empty data.");
            return;
        }

        // The third slot is hidden first and shown again only when a third movie exists, so a
        // recycled holder that last showed three movies does not keep a stale header when only two
        // arrive now.
        movieHeader3.setVisibility(View.GONE);

        /** For each requested movie, fill a movie header with movie data */
        for (int i = 0; i < moviesModel.getRequestedMovies().size(); i++) {

            // Movies past the third are read but never placed in a slot; with one movie, the
            // second header keeps whatever data and listener it held before.
            Movie movie = moviesModel.getRequestedMovies().get(i).getMovie();

            if (i == 0) {
                movieHeader1.bind(movie, MovieHeaderView.ConfigStyle.MOVIE);
                movieHeader1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Movie 1 of 3 is an individual movie detail view
                        // The ListIdentity indicates a child within a list and should be drilled down to
                        ListIdentity listId = ListIdentity.make(identity.getUuid(), 0, identity);
                        // The nav controls are looked up at click time rather than at bind time,
                        // and a click does nothing when they are null.
                        ConvoNavControls navControls = ConvoRenderer.get().getNavControls();
                        if (navControls != null) {
                            /** No custom adapter, so null specified */
                            navControls.goToExpanded(listId, null);
                        }
                    }
                });
            } else if (i == 1) {
                movieHeader2.bind(movie, MovieHeaderView.ConfigStyle.MOVIE);
                movieHeader2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Movie 2 of 3 is an individual movie detail view
                        // The ListIdentity indicates a child within a list and should be drilled down to
                        ListIdentity listId = ListIdentity.make(identity.getUuid(), 1, identity);
                        ConvoNavControls navControls = ConvoRenderer.get().getNavControls();
                        if (navControls != null) {
                            /** No custom adapter, so null specified */
                            navControls.goToExpanded(listId, null);
                        }
                    }
                });
            } else if (i == 2) {
                movieHeader3.bind(movie, MovieHeaderView.ConfigStyle.MOVIE);
                movieHeader3.setVisibility(View.VISIBLE);
                movieHeader3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Movie 3 of 3 is an individual movie detail view
                        // The ListIdentity indicates a child within a list and should be drilled down to
                        ListIdentity listId = ListIdentity.make(identity.getUuid(), 2, identity);
                        ConvoNavControls navControls = ConvoRenderer.get().getNavControls();
                        if (navControls != null) {
                            /** No custom adapter, so null specified */
                            navControls.goToExpanded(listId, null);
                        }
                    }
                });
            }
        }

        // Expanding sets a flag on the shared identity before navigating, and that flag stays set
        // after the click, so the same identity object then reads as an expanded list.
        moreMovies.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                /** Signal the movies list to be expanded - since this command presents a compact
                 * list of three movies, fullscreen view will contain the entire list */
                identity.setExpandedList(true);
                ConvoNavControls navControls = ConvoRenderer.get().getNavControls();
                if (navControls != null) {
                    // Here a movie list adapter is passed, unlike the single-movie drill-downs
                    // above, which pass null.
                    navControls.goToExpanded(identity, new ExpMovieListAdapter());
                }
            }
        });
    }
}
