/*
 * Builds and fills the view holders for entertainment command results: movies, single-movie
 * sections, TV shows, theaters, people and broadcast providers. The framework calls
 * createViewHolder with a ConvoView to get a holder of the right class. It then calls
 * bindViewHolder with the response item, that holder and the HoundCommandResult. bindViewHolder
 * switches on the item's view type, picks the matching model from the result through
 * EntModelProvider, and passes it to the holder's bind together with the item's identity. No
 * mutable state is kept between calls; the only field is the constant list of handled types, which
 * both switches cover one-to-one.
 */
package com.landarix.android.two.resolver.appnative.entertainment.binder;

import android.view.ViewGroup;

import com.landarix.android.two.convo.response.ConvoResponse;
import com.landarix.android.two.convo.view.ConvoView;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.resolver.identity.ListItemIdentity;
import com.landarix.android.two.resolver.identity.ResultIdentity;
import com.landarix.android.two.resolver.viewbinder.ViewBinder;
import com.landarix.android.two.search.result.HoundCommandResult;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.android.two.viewholder.entertain.EntModelProvider;
import com.landarix.android.two.viewholder.entertain.command.MoviesShowtimesCondVh;
import com.landarix.android.two.viewholder.entertain.command.broadcastprovider.BroadcastProviderCommandCondVh;
import com.landarix.android.two.viewholder.entertain.command.movie.MoviesCondVh;
import com.landarix.android.two.viewholder.entertain.command.movie.SingleMovieAwardsCondVh;
import com.landarix.android.two.viewholder.entertain.command.movie.SingleMovieCastCondVh;
import com.landarix.android.two.viewholder.entertain.command.movie.SingleMovieDetailsCondVh;
import com.landarix.android.two.viewholder.entertain.command.movie.SingleMovieGalleryCondVh;
import com.landarix.android.two.viewholder.entertain.command.movie.SingleMovieHeaderCondVh;
import com.landarix.android.two.viewholder.entertain.command.movie.SingleMovieReviewsCondVh;
import com.landarix.android.two.viewholder.entertain.command.movie.SingleMovieShowtimesCondVh;
import com.landarix.android.two.viewholder.entertain.command.movie.SingleMovieSummaryCondVh;
import com.landarix.android.two.viewholder.entertain.command.person.PersonAboutVh;
import com.landarix.android.two.viewholder.entertain.command.person.PersonAwardsVh;
import com.landarix.android.two.viewholder.entertain.command.person.PersonCondVh;
import com.landarix.android.two.viewholder.entertain.command.person.PersonInfoVh;
import com.landarix.android.two.viewholder.entertain.command.theater.TheaterMapExpVh;
import com.landarix.android.two.viewholder.entertain.command.theater.TheatersCondVh;
import com.landarix.android.two.viewholder.entertain.command.theater.condensed.TheaterActionsCondVh;
import com.landarix.android.two.viewholder.entertain.command.theater.condensed.TheaterDetailsCondVh;
import com.landarix.android.two.viewholder.entertain.command.theater.condensed.TheaterHeaderCondVh;
import com.landarix.android.two.viewholder.entertain.command.theater.condensed.TheaterShowtimesCondVh;
import com.landarix.android.two.viewholder.entertain.command.theater.condensed.TheaterTicketsCondVh;
import com.landarix.android.two.viewholder.entertain.command.tvshow.TvShowsCondVh;
import com.landarix.android.two.viewholder.entertain.command.tvshow.condensed.TvShowAwardsCondVh;
import com.landarix.android.two.viewholder.entertain.command.tvshow.condensed.TvShowCastCondVh;
import com.landarix.android.two.viewholder.entertain.command.tvshow.condensed.TvShowGalleryCondVh;
import com.landarix.android.two.viewholder.entertain.command.tvshow.condensed.TvShowHeaderCondVh;
import com.landarix.android.two.viewholder.entertain.command.tvshow.condensed.TvShowReviewsCondVh;
import com.landarix.android.two.viewholder.entertain.command.tvshow.condensed.TvShowSummaryCondVh;
import com.landarix.core.model.ent.Movie;
import com.landarix.core.model.ent.Person;
import com.landarix.core.model.ent.RequestedMovieData;
import com.landarix.core.model.ent.RequestedPersonData;
import com.landarix.core.model.ent.TvShow;
import com.landarix.core.two.entertain.FullMovieModel;
import com.landarix.core.two.entertain.MoviesModel;
import com.landarix.core.two.entertain.ShowPeople;
import com.landarix.core.two.entertain.ShowTheaters;
import com.landarix.core.two.entertain.SlimMovies;
import com.landarix.core.two.entertain.TvShowsModel;

import java.util.Arrays;
import java.util.List;

/**
 * ViewBinder for entertainment command responses, keyed by ResultIdentity and fed from a
 * HoundCommandResult. The supported-type list, the createViewHolder switch and the bindViewHolder
 * switch each name the same 29 view types. Adding a type therefore needs an entry in all three, or
 * the new type will either be rejected by isTypeSupported or fall through both switches.
 */
public class EntCommandBinder implements ViewBinder<ResultIdentity, HoundCommandResult> {
    /**
     * Fixed-size list built by Arrays.asList; the same instance is handed out by
     * getSupportedViewTypes, so callers that try to add or remove entries get an
     * UnsupportedOperationException. Each entry here has exactly one case in createViewHolder and
     * one in bindViewHolder.
     */
    private static final List<ConvoView.Type> SUPPORTED_VIEW_TYPES = Arrays.asList(ConvoView.Type.ENT_COMMAND_MOVIES_COND_VH,
            ConvoView.Type.ENT_COMMAND_MOVIES_SHOWTIME_COND_VH,
            ConvoView.Type.ENT_COMMAND_MOVIE_HEADER_COND_VH,
            ConvoView.Type.ENT_COMMAND_TV_SHOWS_COND_VH,
            ConvoView.Type.ENT_COMMAND_TV_SHOW_HEADER_COND_VH,
            ConvoView.Type.ENT_COMMAND_TV_SHOW_CAST_COND_VH,
            ConvoView.Type.ENT_COMMAND_TV_SHOW_GALLERY_COND_VH,
            ConvoView.Type.ENT_COMMAND_TV_SHOW_SUMMARY_COND_VH,
            ConvoView.Type.ENT_COMMAND_TV_SHOW_REVIEWS_COND_VH,
            ConvoView.Type.ENT_COMMAND_TV_SHOW_AWARDS_COND_VH,
            ConvoView.Type.ENT_COMMAND_THEATERS_COND_VH,
            ConvoView.Type.ENT_COMMAND_THEATER_MAP_EXP_VH,
            ConvoView.Type.ENT_COMMAND_THEATER_HEADER_COND_VH,
            ConvoView.Type.ENT_COMMAND_THEATER_SHOWTIMES_COND_VH,
            ConvoView.Type.ENT_COMMAND_THEATER_ACTIONS_COND_VH,
            ConvoView.Type.ENT_COMMAND_THEATER_DETAILS_COND_VH,
            ConvoView.Type.ENT_COMMAND_THEATER_TICKETS_COND_VH,
            ConvoView.Type.ENT_COMMAND_PERSON_COND_VH,
            ConvoView.Type.ENT_COMMAND_PERSON_INFO_VH,
            ConvoView.Type.ENT_COMMAND_PERSON_ABOUT_VH,
            ConvoView.Type.ENT_COMMAND_PERSON_AWARDS_VH,
            ConvoView.Type.ENT_COMMAND_MOVIE_CAST_COND_VH,
            ConvoView.Type.ENT_COMMAND_MOVIE_SHOWTIME_COND_VH,
            ConvoView.Type.ENT_COMMAND_MOVIE_SUMMARY_COND_VH,
            ConvoView.Type.ENT_COMMAND_MOVIE_DETAILS_COND_VH,
            ConvoView.Type.ENT_COMMAND_MOVIE_AWARDS_COND_VH,
            ConvoView.Type.ENT_COMMAND_MOVIE_REVIEWS_COND_VH,
            ConvoView.Type.ENT_COMMAND_MOVIE_GALLERY_COND_VH,
            ConvoView.Type.ENT_SHOW_BROADCAST_PROVIDERS_COMMAND_COND_VH);

    /**
     * Maps the view's type to a concrete holder class and builds it with the parent group and the
     * view's layout resource. Returns null for any type without a case, which here means any type
     * missing from SUPPORTED_VIEW_TYPES.
     */
    @Override
    public ResponseVh createViewHolder(ConvoView view, ViewGroup parent) {
        // The layout is read once and given to whichever holder is built, so the holder class
        // decides behaviour while the ConvoView decides which layout it inflates.
        int layout = view.getLayoutRes();
        // A switch on an enum dereferences its value, so a null view type throws a
        // NullPointerException here rather than reaching the null return below.
        switch (view.getViewType()) {
            case ENT_COMMAND_MOVIES_COND_VH: {
                return new MoviesCondVh(parent, layout);
            }
            case ENT_COMMAND_MOVIES_SHOWTIME_COND_VH: {
                return new MoviesShowtimesCondVh(parent, layout);
            }
            case ENT_COMMAND_MOVIE_HEADER_COND_VH: {
                return new SingleMovieHeaderCondVh(parent, layout);
            }
            case ENT_COMMAND_TV_SHOWS_COND_VH: {
                return new TvShowsCondVh(parent, layout);
            }
            case ENT_COMMAND_TV_SHOW_HEADER_COND_VH: {
                return new TvShowHeaderCondVh(parent, layout);
            }
            case ENT_COMMAND_TV_SHOW_CAST_COND_VH: {
                return new TvShowCastCondVh(parent, layout);
            }
            case ENT_COMMAND_TV_SHOW_GALLERY_COND_VH: {
                return new TvShowGalleryCondVh(parent, layout);
            }
            case ENT_COMMAND_TV_SHOW_SUMMARY_COND_VH: {
                return new TvShowSummaryCondVh(parent, layout);
            }
            case ENT_COMMAND_TV_SHOW_REVIEWS_COND_VH: {
                return new TvShowReviewsCondVh(parent, layout);
            }
            case ENT_COMMAND_TV_SHOW_AWARDS_COND_VH: {
                return new TvShowAwardsCondVh(parent, layout);
            }
            case ENT_COMMAND_THEATERS_COND_VH: {
                return new TheatersCondVh(parent, layout);
            }
            case ENT_COMMAND_THEATER_MAP_EXP_VH: {
                return new TheaterMapExpVh(parent, layout);
            }
            case ENT_COMMAND_THEATER_HEADER_COND_VH: {
                return new TheaterHeaderCondVh(parent, layout);
            }
            case ENT_COMMAND_THEATER_SHOWTIMES_COND_VH: {
                return new TheaterShowtimesCondVh(parent, layout);
            }
            case ENT_COMMAND_THEATER_ACTIONS_COND_VH: {
                return new TheaterActionsCondVh(parent, layout);
            }
            case ENT_COMMAND_THEATER_DETAILS_COND_VH: {
                return new TheaterDetailsCondVh(parent, layout);
            }
            case ENT_COMMAND_THEATER_TICKETS_COND_VH: {
                return new TheaterTicketsCondVh(parent, layout);
            }
            case ENT_COMMAND_PERSON_COND_VH: {
                return new PersonCondVh(parent, layout);
            }
            case ENT_COMMAND_PERSON_INFO_VH: {
                return new PersonInfoVh(parent, layout);
            }
            case ENT_COMMAND_PERSON_ABOUT_VH: {
                return new PersonAboutVh(parent, layout);
            }
            case ENT_COMMAND_PERSON_AWARDS_VH: {
                return new PersonAwardsVh(parent, layout);
            }
            case ENT_COMMAND_MOVIE_CAST_COND_VH: {
                return new SingleMovieCastCondVh(parent, layout);
            }
            case ENT_COMMAND_MOVIE_SHOWTIME_COND_VH: {
                return new SingleMovieShowtimesCondVh(parent, layout);
            }
            case ENT_COMMAND_MOVIE_SUMMARY_COND_VH: {
                return new SingleMovieSummaryCondVh(parent, layout);
            }
            case ENT_COMMAND_MOVIE_DETAILS_COND_VH: {
                return new SingleMovieDetailsCondVh(parent, layout);
            }
            case ENT_COMMAND_MOVIE_AWARDS_COND_VH: {
                return new SingleMovieAwardsCondVh(parent, layout);
            }
            case ENT_COMMAND_MOVIE_REVIEWS_COND_VH: {
                return new SingleMovieReviewsCondVh(parent, layout);
            }
            case ENT_COMMAND_MOVIE_GALLERY_COND_VH: {
                return new SingleMovieGalleryCondVh(parent, layout);
            }
            case ENT_SHOW_BROADCAST_PROVIDERS_COMMAND_COND_VH: {
                return new BroadcastProviderCommandCondVh(parent, layout);
            }
        }

        // Reached only for types outside this binder's list; callers are expected to have checked
        // isTypeSupported first.
        return null;
    }

    /**
     * Fills a holder made by createViewHolder. The cast of vh is chosen by item.getViewType(), not
     * by the holder's class, so the item and holder must share a view type or a ClassCastException
     * follows. Most cases also cast the identity to CommandIdentity; the showtime-list case
     * expects a ListItemIdentity instead. Model getters may return null, and that null is passed
     * straight into the holder's bind.
     */
    @Override
    public void bindViewHolder(ConvoResponse.Item<ResultIdentity> item, ResponseVh vh, HoundCommandResult serializable) {
        // Read once and reused by every case, both to look up the model and as the identity handed
        // to the holder.
        ResultIdentity identity = item.getIdentity();
        switch (item.getViewType()) {
            case ENT_COMMAND_MOVIES_COND_VH: {
                ((MoviesCondVh) vh).bind(getMoviesModel(serializable, identity), (CommandIdentity) identity);
                break;
            }
            case ENT_COMMAND_MOVIES_SHOWTIME_COND_VH: {
                // Rows of a showtime list carry a ListItemIdentity, which points at a parent
                // result plus a row index; getMovieModel uses both to pick one Movie for this row.
                ListItemIdentity listItemIdentity = (ListItemIdentity) identity;
                ((MoviesShowtimesCondVh) vh).bind(getMovieModel(serializable, listItemIdentity), listItemIdentity);
                break;
            }
            // The header uses the same SlimMovies model as the movie list above, not the full
            // per-movie model used by the single-movie sections further down.
            case ENT_COMMAND_MOVIE_HEADER_COND_VH: {
                ((SingleMovieHeaderCondVh) vh).bind(getMoviesModel(serializable, identity), (CommandIdentity) identity);
                break;
            }
            case ENT_COMMAND_TV_SHOWS_COND_VH: {
                ((TvShowsCondVh) vh).bind(getTvShowsModel(serializable, identity), (CommandIdentity) identity);
                break;
            }
            // Every TV-show section (header, cast, gallery, summary, reviews, awards) receives the
            // same single TvShow lookup and differs only in the holder that renders it.
            case ENT_COMMAND_TV_SHOW_HEADER_COND_VH: {
                ((TvShowHeaderCondVh) vh).bind(getTvShowModel(serializable, identity), (CommandIdentity) identity);
                break;
            }
            case ENT_COMMAND_TV_SHOW_CAST_COND_VH: {
                ((TvShowCastCondVh) vh).bind(getTvShowModel(serializable, identity), (CommandIdentity) identity);
                break;
            }
            case ENT_COMMAND_TV_SHOW_GALLERY_COND_VH: {
                ((TvShowGalleryCondVh) vh).bind(getTvShowModel(serializable, identity), (CommandIdentity) identity);
                break;
            }
            case ENT_COMMAND_TV_SHOW_SUMMARY_COND_VH: {
                ((TvShowSummaryCondVh) vh).bind(getTvShowModel(serializable, identity), (CommandIdentity) identity);
                break;
            }
            case ENT_COMMAND_TV_SHOW_REVIEWS_COND_VH: {
                ((TvShowReviewsCondVh) vh).bind(getTvShowModel(serializable, identity), (CommandIdentity) identity);
                break;
            }
            case ENT_COMMAND_TV_SHOW_AWARDS_COND_VH: {
                ((TvShowAwardsCondVh) vh).bind(getTvShowModel(serializable, identity), (CommandIdentity) identity);
                break;
            }
            // All seven theater types, including the map view, receive the whole ShowTheaters
            // model; choosing which part to show is left to each holder.
            case ENT_COMMAND_THEATERS_COND_VH: {
                ((TheatersCondVh) vh).bind(getTheatersModel(serializable, identity), (CommandIdentity) identity);
                break;
            }
            case ENT_COMMAND_THEATER_MAP_EXP_VH: {
                ((TheaterMapExpVh) vh).bind(getTheatersModel(serializable, identity), (CommandIdentity) identity);
                break;
            }
            case ENT_COMMAND_THEATER_HEADER_COND_VH: {
                ((TheaterHeaderCondVh) vh).bind(getTheatersModel(serializable, identity), (CommandIdentity) identity);
                break;
            }
            case ENT_COMMAND_THEATER_SHOWTIMES_COND_VH: {
                ((TheaterShowtimesCondVh) vh).bind(getTheatersModel(serializable, identity), (CommandIdentity) identity);
                break;
            }
            case ENT_COMMAND_THEATER_ACTIONS_COND_VH: {
                ((TheaterActionsCondVh) vh).bind(getTheatersModel(serializable, identity), (CommandIdentity) identity);
                break;
            }
            case ENT_COMMAND_THEATER_DETAILS_COND_VH: {
                ((TheaterDetailsCondVh) vh).bind(getTheatersModel(serializable, identity), (CommandIdentity) identity);
                break;
            }
            case ENT_COMMAND_THEATER_TICKETS_COND_VH: {
                ((TheaterTicketsCondVh) vh).bind(getTheatersModel(serializable, identity), (CommandIdentity) identity);
                break;
            }
            // The condensed person view gets the whole ShowPeople model, while the info, about and
            // awards views below get only the first requested Person through getPersonModel.
            case ENT_COMMAND_PERSON_COND_VH: {
                ((PersonCondVh) vh).bind(getPeopleModel(serializable, identity), (CommandIdentity) identity);
                break;
            }
            case ENT_COMMAND_PERSON_INFO_VH: {
                ((PersonInfoVh) vh).bind(getPersonModel(serializable, identity), (CommandIdentity) identity);
                break;
            }
            case ENT_COMMAND_PERSON_ABOUT_VH: {
                ((PersonAboutVh) vh).bind(getPersonModel(serializable, identity), (CommandIdentity) identity);
                break;
            }
            case ENT_COMMAND_PERSON_AWARDS_VH: {
                ((PersonAwardsVh) vh).bind(getPersonModel(serializable, identity), (CommandIdentity) identity);
                break;
            }
            // Each single-movie section wraps the first requested movie in a new FullMovieModel on
            // every bind; when no full model exists, null is passed to the FullMovieModel
            // constructor.
            case ENT_COMMAND_MOVIE_CAST_COND_VH: {
                ((SingleMovieCastCondVh) vh).bind(new FullMovieModel(getFullMovieData(serializable, identity)), (CommandIdentity) identity);
                break;
            }
            case ENT_COMMAND_MOVIE_SHOWTIME_COND_VH: {
                ((SingleMovieShowtimesCondVh) vh).bind(new FullMovieModel(getFullMovieData(serializable, identity)), (CommandIdentity) identity);
                break;
            }
            case ENT_COMMAND_MOVIE_SUMMARY_COND_VH: {
                ((SingleMovieSummaryCondVh) vh).bind(new FullMovieModel(getFullMovieData(serializable, identity)), (CommandIdentity) identity);
                break;
            }
            case ENT_COMMAND_MOVIE_DETAILS_COND_VH: {
                ((SingleMovieDetailsCondVh) vh).bind(new FullMovieModel(getFullMovieData(serializable, identity)), (CommandIdentity) identity);
                break;
            }
            case ENT_COMMAND_MOVIE_AWARDS_COND_VH: {
                ((SingleMovieAwardsCondVh) vh).bind(new FullMovieModel(getFullMovieData(serializable, identity)), (CommandIdentity) identity);
                break;
            }
            case ENT_COMMAND_MOVIE_REVIEWS_COND_VH: {
                ((SingleMovieReviewsCondVh) vh).bind(new FullMovieModel(getFullMovieData(serializable, identity)), (CommandIdentity) identity);
                break;
            }
            case ENT_COMMAND_MOVIE_GALLERY_COND_VH: {
                ((SingleMovieGalleryCondVh) vh).bind(new FullMovieModel(getFullMovieData(serializable, identity)), (CommandIdentity) identity);
                break;
            }
            // Broadcast providers come straight from EntModelProvider with the untouched
            // ResultIdentity; only the bind call casts it to CommandIdentity.
            case ENT_SHOW_BROADCAST_PROVIDERS_COMMAND_COND_VH: {
                ((BroadcastProviderCommandCondVh) vh).bind(EntModelProvider.getTvProviders(serializable, identity), (CommandIdentity) identity);
                break;
            }
        }
    }

    /**
     * Returns the shared constant list itself rather than a copy.
     */
    @Override
    public List<ConvoView.Type> getSupportedViewTypes() {
        return SUPPORTED_VIEW_TYPES;
    }

    /**
     * Linear contains over the 29-entry list; enum constants compare by identity, so this matches
     * exactly the types with cases in both switches.
     */
    @Override
    public boolean isTypeSupported(ConvoView.Type type) {
        return SUPPORTED_VIEW_TYPES.contains(type);
    }

    /**
     * Resolves the full movies model for this identity and returns its first requested movie, or
     * null when no model is found. A non-null model is expected to carry at least one requested
     * movie, since index 0 is read directly.
     */
    private RequestedMovieData getFullMovieData(HoundCommandResult serializable, ResultIdentity identity) {
        MoviesModel model = EntModelProvider.getFullModel(serializable, identity);
        return model == null ? null : model.getRequestedMovies().get(0);
    }

    /**
     * Looks up the full model through the row's parent identity, then takes the entry at the row's
     * own index. For example, item index 2 over three requested movies yields the third entry's
     * Movie. A missing model, a null list or an empty list yields null; the index is expected to
     * fall inside the list.
     */
    private Movie getMovieModel(HoundCommandResult serializable, ListItemIdentity identity) {
        MoviesModel model = EntModelProvider.getFullModel(serializable, identity.getParentIdentity());
        List<RequestedMovieData> models = model == null ? null : model.getRequestedMovies();
        return models == null || models.isEmpty() ? null : models.get(identity.getItemIndex()).getMovie();
    }

    /**
     * Thin wrapper kept for symmetry with the other getters; the identity is passed on without a
     * cast.
     */
    private SlimMovies getMoviesModel(HoundCommandResult serializable, ResultIdentity identity) {
        return EntModelProvider.getSlimModel(serializable, identity);
    }

    /**
     * The cast to CommandIdentity throws ClassCastException if this is called with any other
     * ResultIdentity subtype.
     */
    private TvShowsModel getTvShowsModel(HoundCommandResult serializable, ResultIdentity identity) {
        return EntModelProvider.getTvShowsModel(serializable, (CommandIdentity) identity);
    }

    /**
     * Same lookup pattern as the TV-shows getter but returns one TvShow, shared by all six TV-show
     * section holders.
     */
    private TvShow getTvShowModel(HoundCommandResult serializable, ResultIdentity identity) {
        return EntModelProvider.getTvShowModel(serializable, (CommandIdentity) identity);
    }

    /**
     * Shared by every theater view type, so each of those holders binds the same ShowTheaters
     * instance for a given result and identity.
     */
    private ShowTheaters getTheatersModel(HoundCommandResult serializable, ResultIdentity identity) {
        return EntModelProvider.getTheatersModel(serializable, (CommandIdentity) identity);
    }

    /**
     * Returns the full people model unchanged; getPersonModel below narrows the same lookup to a
     * single person.
     */
    private ShowPeople getPeopleModel(HoundCommandResult serializable, ResultIdentity identity) {
        return EntModelProvider.getPeopleModel(serializable, (CommandIdentity) identity);
    }

    /**
     * Reduces the people model to its first requested person. A missing model, a null list or an
     * empty list each return null, as does a null first entry. For example, requested people [a,
     * b] give a.getPerson(), and b is never shown by these views.
     */
    private Person getPersonModel(HoundCommandResult serializable, ResultIdentity identity) {
        ShowPeople showPeople = EntModelProvider.getPeopleModel(serializable, (CommandIdentity) identity);
        if (showPeople == null || showPeople.getRequestedPeople() == null || showPeople.getRequestedPeople().isEmpty()) {
            return null;
        }

        RequestedPersonData data = showPeople.getRequestedPeople().get(0);
        return data == null ? null : data.getPerson();
    }
}
