/*
 * Turns an entertainment command result into the ordered list of conversation view types for a
 * card's condensed and expanded forms. Both public entry points classify the sub-command with
 * EntertainmentCommandKind.find and dispatch to builders for movies, TV shows, theaters, people
 * and broadcast providers; any other kind yields null. Each builder first fetches its model
 * through EntModelProvider or one of the two movie-model helpers at the end. It then adds view
 * types tagged either with the command's CommandIdentity or with a ListItemIdentity holding a list
 * index and that command identity as parent. No state is kept besides the log tag; every call
 * works only from the Spec it is given.
 */
package com.landarix.android.two.resolver.appnative.entertainment;

import android.util.Log;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.two.convo.response.ConvoResponse;
import com.landarix.android.two.convo.response.ConvoResponseSource;
import com.landarix.android.two.resolver.CommandResolver;
import com.landarix.android.two.resolver.CommandResolver.Spec;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.resolver.identity.Identity;
import com.landarix.android.two.resolver.identity.ListItemIdentity;
import com.landarix.android.two.resolver.kind.CommandKind;
import com.landarix.android.two.resolver.kind.SearchItemKind;
import com.landarix.android.two.search.result.HoundCommandResult;
import com.landarix.android.two.viewholder.entertain.EntModelProvider;
import com.landarix.android.two.viewholder.entertain.util.MovieUtils;
import com.landarix.android.two.viewholder.entertain.util.TvShowUtils;
import com.landarix.core.model.ent.EntertainmentWork;
import com.landarix.core.model.ent.Movie;
import com.landarix.core.model.ent.Person;
import com.landarix.core.model.ent.RequestedMovieData;
import com.landarix.core.model.ent.RequestedPersonData;
import com.landarix.core.model.ent.RequestedTheaterData;
import com.landarix.core.model.ent.TvShow;
import com.landarix.core.two.entertain.MoviesModel;
import com.landarix.core.two.entertain.ProvidersModel;
import com.landarix.core.two.entertain.ShowPeople;
import com.landarix.core.two.entertain.ShowTheaters;
import com.landarix.core.two.entertain.SlimMovies;
import com.landarix.core.two.entertain.TvShowsModel;

import java.util.List;

import static com.landarix.android.two.convo.view.ConvoView.Type.*;

/**
 * Builds responses on demand and keeps no per-request fields, so the same instance can serve any
 * number of specs.
 */
public class EntertainmentConvoResponse implements ConvoResponseSource<Spec, CommandKind> {
    private static final String LOG_TAG = "EntertainmentConvoResponse";

    /**
     * Looks the instance up through HoundApplication.getGraph2() instead of constructing one.
     */
    public static EntertainmentConvoResponse get() {
        return HoundApplication.getGraph2().getEntertainmentDomain();
    }

    @Override
    public boolean hasNativeSupport(CommandResolver.Spec resolverSpec) {
        // Both checks must pass: the command kind must equal "EntertainmentCommand" ignoring case,
        // and the sub-kind must map to something other than NotFound. A matching command kind with
        // an unknown sub-kind returns false.
        return "EntertainmentCommand".equalsIgnoreCase(resolverSpec.getCommandKind())
                && EntertainmentCommandKind.find(resolverSpec.getSubCommandKind()) != EntertainmentCommandKind.NotFound;
    }

    @Override
    public CommandKind getKind() {
        return CommandKind.EntertainmentCommand;
    }

    @Override
    public ConvoResponse getCondensedConvoResponse(CommandResolver.Spec resolverSpec, SearchItemKind itemKind) {
        // find is applied again to the same sub-kind, so a spec that passed hasNativeSupport still
        // reaches default and gets null if its kind has no case here.
        switch (EntertainmentCommandKind.find(resolverSpec.getSubCommandKind())) {

            case EntertainmentMovieCommand:
                return buildCondMovieResponse(resolverSpec);

            case EntertainmentTVShowCommand:

                return buildCondTvResponse(resolverSpec);

            case EntertainmentTheaterCommand:
                return buildCondTheaterResponse(resolverSpec);

            case EntertainmentPersonCommand:
                return buildCondPersonResponse(resolverSpec);

            case ShowBroadcastProvidersCommand:
                return buildCondBroadCastProvidersResponse(resolverSpec);

            default:
                return null;
        }
    }

    @Override
    public ConvoResponse getExpandedConvoResponse(CommandResolver.Spec resolverSpec, SearchItemKind kind) {
        // Same dispatch as the condensed path, except that the theater case also branches on the
        // identity type.
        switch (EntertainmentCommandKind.find(resolverSpec.getSubCommandKind())) {

            case EntertainmentMovieCommand:
                return buildExpMovieResponse(resolverSpec);

            case EntertainmentTVShowCommand:
                return buildExpTvResponse(resolverSpec);

            case EntertainmentTheaterCommand:
                // A ListItemIdentity means one index is targeted, and buildExpTheaterMovieResponse
                // reads that index as a position in each theater's works list; any other identity
                // builds the full theater list.
                if (resolverSpec.hasIdentityOfType(ListItemIdentity.class)) {
                    return buildExpTheaterMovieResponse(resolverSpec);
                } else {
                    return buildExpTheaterResponse(resolverSpec);
                }

            case EntertainmentPersonCommand:
                return buildExpPersonResponse(resolverSpec);

            case ShowBroadcastProvidersCommand:
                return buildExpBroadCastProvidersResponse(resolverSpec);

            default:
                return null;
        }
    }

    /**************************************************************************
     *
     *
     * M E D I A   -   M O V I E
     *
     *
     **************************************************************************/
    private ConvoResponse buildCondMovieResponse(Spec resolverSpec) {
        // Condensed movie cards need the full model because the single-movie layout inspects
        // showtimes, images, description, details, awards and reviews.
        MoviesModel moviesModel = getFullMovieModel(resolverSpec);
        if (moviesModel == null) {
            Log.e(LOG_TAG, "buildCondMovieResponse: Unable to find any usable data - aborting.");
            return null;
        }

        // Every condensed row gets a fresh CommandIdentity built from the search result UUID and
        // the current identity's timestamp, not the spec's identity object itself.
        CommandIdentity identity = new CommandIdentity(
                resolverSpec.getSearchResultUuid(),
                resolverSpec.getIdentity().timestamp);

        // getFullMovieModel returns null for an empty list, so reaching this point means at least
        // one movie; exactly one gives the detailed card, and two or more go to the list builder.
        if (moviesModel.getRequestedMovies().size() == 1) {
            // Header and cast rows are always present; the sections after them follow in a fixed
            // order, each added only when the movie has data for it.
            ConvoResponse.Builder builder = new ConvoResponse.Builder(3)
                    .add(ENT_COMMAND_MOVIE_HEADER_COND_VH, identity)
                    .add(ENT_COMMAND_MOVIE_CAST_COND_VH, identity);
            // Index zero is in range because the list size was just checked to be one.
            Movie movie = moviesModel.getRequestedMovies().get(0).getMovie();
            if (MovieUtils.hasShowtimes(movie)) {
                builder.add(ENT_COMMAND_MOVIE_SHOWTIME_COND_VH, identity);
            }
            if (MovieUtils.hasImagesToShow(movie)) {
                builder.add(ENT_COMMAND_MOVIE_GALLERY_COND_VH, identity);
            }
            // Only a null description skips the summary; an empty non-null description still adds
            // the summary row.
            if (movie.getDescription() != null) {
                builder.add(ENT_COMMAND_MOVIE_SUMMARY_COND_VH, identity);
            }
            if (MovieUtils.hasDetailsToShow(movie)) {
                builder.add(ENT_COMMAND_MOVIE_DETAILS_COND_VH, identity);
            }
            if (MovieUtils.hasAwardsToShow(movie)) {
                builder.add(ENT_COMMAND_MOVIE_AWARDS_COND_VH, identity);
            }
            if (MovieUtils.hasReviewsToShow(movie)) {
                builder.add(ENT_COMMAND_MOVIE_REVIEWS_COND_VH, identity);
            }

            return builder.build();

        } else {
            return buildCondMoviesResponse(identity, moviesModel.getRequestedMovies());
        }
    }

    private ConvoResponse buildCondMoviesResponse(CommandIdentity identity, List<RequestedMovieData> requestedMovies) {
        //Differentiate between SlimMovie and Movie:
        //If one of the requested moviemodels is fully loaded (has showtimes etc),
        //setup a predetermined number of info items to go through. Otherwise only
        //load list of movies and avoid possibly futile lazy loading tries:

        for (RequestedMovieData requestedMovieData : requestedMovies) {
            // The scan stops at the first movie whose showtimes are available, and that one movie
            // decides the layout for the whole list. For example, with three movies where only the
            // second has showtimes, the method returns three showtime rows.
            if (requestedMovieData.getMovie().isShowtimesAvailable()) {

                //Determine number of items we will show for showtime info
                //We can predetermine this as the model is alreay loaded
                int movieCount = requestedMovies.size();
                // One showtime row per requested movie, so three movies give rows indexed zero,
                // one and two.
                int itemCount = movieCount;

                //Now setup showtime info for each movie
                ConvoResponse.Builder builder = new ConvoResponse.Builder(itemCount);
                ListItemIdentity itemIdentity;
                for (int i = 0; i < itemCount; i++) {
                    // Each row carries its index plus the command identity as parent, which is
                    // what lets a row resolve its own movie from the shared model.
                    itemIdentity = new ListItemIdentity(i, identity);
                    builder.add(ENT_COMMAND_MOVIES_SHOWTIME_COND_VH, itemIdentity);
                }
                return builder.build();
            }
        }

        //Showtimes not available, only show list of movies and avoid
        //lazy loading until expanded:
        ConvoResponse.Builder builder = new ConvoResponse.Builder(1)
                .add(ENT_COMMAND_MOVIES_COND_VH, identity);
        return builder.build();
    }

    /**
     * The expanded path only needs to count movies, so it loads the slim model; per-movie sections
     * are built later by buildExpSingleMovieResponse.
     */
    private ConvoResponse buildExpMovieResponse(Spec resolverSpec) {
        SlimMovies moviesModel = getMoviesModel(resolverSpec);
        if (moviesModel == null) {
            Log.e(LOG_TAG, "Unable to find any usable data; aborting");
            return null;
        }

        // A CommandIdentity targets the whole command, while a ListItemIdentity targets one movie
        // in it.
        if (resolverSpec.getIdentity() instanceof CommandIdentity) {
            CommandIdentity identity = (CommandIdentity) resolverSpec.getIdentity();

            // With several movies the expanded card becomes one list row per movie; for example,
            // four movies give rows with indices zero through three, all parented by the command
            // identity.
            if (moviesModel.getRequestedMovies().size() > 1) {
                ConvoResponse.Builder builder = new ConvoResponse.Builder(1);
                ListItemIdentity itemIdentity;
                for (int i = 0; i < moviesModel.getRequestedMovies().size(); i++) {
                    itemIdentity = new ListItemIdentity(i, identity);
                    builder.add(ENT_COMMAND_MOVIES_LIST_ITEM_VH, itemIdentity);
                }
                return builder.build();

            } else if (moviesModel.getRequestedMovies().size() == 1) {
                // The spec still holds a CommandIdentity here, so buildExpSingleMovieResponse
                // falls through to buildCondMovieResponse, and a lone movie expands to the same
                // rows as its condensed card.
                return buildExpSingleMovieResponse(resolverSpec);

            } else {
                Log.w(LOG_TAG, "This is unexpected. Did you forget to set showAll?");
            }

        } else if (resolverSpec.getIdentity() instanceof ListItemIdentity) {
            ListItemIdentity listItemIdentity = (ListItemIdentity) resolverSpec.getIdentity();
            // Equivalent to index < size; with three movies, indices zero to two proceed and index
            // three returns null.
            if (listItemIdentity.getItemIndex() <= moviesModel.getRequestedMovies().size() - 1) {
                return buildExpSingleMovieResponse(resolverSpec);
            } else {
                return null;
            }
        }
        // Reached for identities of any other type and after the warning branch above.
        return null;
    }

    /**
     * Only a ListItemIdentity gets the expanded per-movie sections; any other identity is handed
     * to the condensed builder.
     */
    private ConvoResponse buildExpSingleMovieResponse(Spec resolverSpec) {
        if (resolverSpec.hasIdentityOfType(ListItemIdentity.class)) {
            ListItemIdentity identity = (ListItemIdentity) resolverSpec.getIdentity();
            ConvoResponse.Builder builder = new ConvoResponse.Builder(4);
            builder.add(ENT_COMMAND_MOVIE_HEADER_EXP_VH, identity)
                    .add(ENT_COMMAND_MOVIE_CAST_VH, identity);

            // The full model is resolved through the list identity's parent CommandIdentity; if it
            // comes back null, the response still holds the header and cast rows.
            MoviesModel moviesModel = getFullMovieModel(resolverSpec);
            if (moviesModel != null) {
                // The list identity's index selects the movie from the full model's requested
                // list.
                Movie movie = moviesModel.getRequestedMovies().get(identity.getItemIndex()).getMovie();
                if (MovieUtils.hasShowtimes(movie)) {
                    // Same section order and conditions as the condensed single-movie card, but
                    // using the expanded view types.
                    builder.add(ENT_COMMAND_MOVIE_SHOWTIME_VH, identity);
                }
                if (MovieUtils.hasImagesToShow(movie)) {
                    builder.add(ENT_COMMAND_MOVIE_GALLERY_VH, identity);
                }
                if (movie.getDescription() != null) {
                    builder.add(ENT_COMMAND_MOVIE_SUMMARY_VH, identity);
                }
                if (MovieUtils.hasDetailsToShow(movie)) {
                    builder.add(ENT_COMMAND_MOVIE_DETAILS_VH, identity);
                }
                if (MovieUtils.hasAwardsToShow(movie)) {
                    builder.add(ENT_COMMAND_MOVIE_AWARDS_VH, identity);
                }
                if (MovieUtils.hasReviewsToShow(movie)) {
                    builder.add(ENT_COMMAND_MOVIE_REVIEWS_VH, identity);
                }
            }

            return builder.build();

        } else {
            return buildCondMovieResponse(resolverSpec);
        }
    }


    /**************************************************************************
     *
     *
     * M E D I A   -   T V   S H O W
     *
     *
     **************************************************************************/
    private ConvoResponse buildCondTvResponse(Spec resolverSpec) {
        // Condensed TV cards are built only for a command-level identity; a list-item identity
        // yields null.
        if (!resolverSpec.hasIdentityOfType(CommandIdentity.class)) {
            return null;
        }
        CommandIdentity commandIdentity = (CommandIdentity) resolverSpec.getIdentity();

        // TV lookups take getSearchResult(), while the movie helpers read getTerrierResult().
        TvShowsModel tvShowsModel = EntModelProvider.getTvShowsModel(resolverSpec.getSearchResult(), commandIdentity);
        if (tvShowsModel == null
                || tvShowsModel.getRequestedTvShows().isEmpty()) {
            return null;
        }

        // The empty case returned null just above, so this splits one show from two or more.
        if (tvShowsModel.getRequestedTvShows().size() == 1) {
            // The single show is fetched with the two-argument overload, which takes no index.
            TvShow tvShow = EntModelProvider.getTvShowModel(resolverSpec.getSearchResult(), commandIdentity);

            // Header and cast are unconditional; gallery, summary, reviews and awards follow in
            // that order, each gated by its TvShowUtils check.
            ConvoResponse.Builder builder = new ConvoResponse.Builder(3)
                    .add(ENT_COMMAND_TV_SHOW_HEADER_COND_VH, commandIdentity)
                    .add(ENT_COMMAND_TV_SHOW_CAST_COND_VH, commandIdentity);
            if (TvShowUtils.hasImages(tvShow)) {
                builder.add(ENT_COMMAND_TV_SHOW_GALLERY_COND_VH, commandIdentity);
            }
            if (TvShowUtils.hasSummary(tvShow)) {
                builder.add(ENT_COMMAND_TV_SHOW_SUMMARY_COND_VH, commandIdentity);
            }
            if (TvShowUtils.hasReviews(tvShow)) {
                builder.add(ENT_COMMAND_TV_SHOW_REVIEWS_COND_VH, commandIdentity);
            }
            if (TvShowUtils.hasAwards(tvShow)) {
                builder.add(ENT_COMMAND_TV_SHOW_AWARDS_COND_VH, commandIdentity);
            }

            return builder.build();

        } else {
            // Several shows collapse into one condensed list row.
            return buildCondTvShowsResponse(commandIdentity);
        }
    }

    /**
     * Produces exactly one row; it is used both for multi-show condensed cards and as the fallback
     * for non-list identities in buildExpSingleTvShowResponse.
     */
    private ConvoResponse buildCondTvShowsResponse(CommandIdentity identity) {
        ConvoResponse.Builder builder = new ConvoResponse.Builder(1)
                .add(ENT_COMMAND_TV_SHOWS_COND_VH, identity);
        return builder.build();
    }

    /**
     * Mirrors buildExpMovieResponse, but reads the TvShowsModel directly and keeps no helper-level
     * empty check.
     */
    private ConvoResponse buildExpTvResponse(Spec resolverSpec) {
        if (resolverSpec.getIdentity() instanceof CommandIdentity) {
            CommandIdentity identity = (CommandIdentity) resolverSpec.getIdentity();

            TvShowsModel tvShowsModel = EntModelProvider.getTvShowsModel(resolverSpec.getSearchResult(), identity);
            if (tvShowsModel == null) {
                return null;
            }

            // One list row per show, so three shows give rows indexed zero to two under the same
            // command identity.
            if (tvShowsModel.getRequestedTvShows().size() > 1) {
                ConvoResponse.Builder builder = new ConvoResponse.Builder(1);
                ListItemIdentity itemIdentity;
                for (int i = 0; i < tvShowsModel.getRequestedTvShows().size(); i++) {
                    itemIdentity = new ListItemIdentity(i, identity);
                    builder.add(ENT_COMMAND_TV_SHOWS_LIST_ITEM_VH, itemIdentity);
                }
                return builder.build();

            } else if (tvShowsModel.getRequestedTvShows().size() == 1) {
                // An empty show list skips both branches and reaches the final return null.
                return buildExpSingleTvShowResponse(resolverSpec);
            }

        } else if (resolverSpec.getIdentity() instanceof ListItemIdentity) {
            ListItemIdentity listItemIdentity = (ListItemIdentity) resolverSpec.getIdentity();
            // The parent is cast to CommandIdentity so the same model the list rows came from can
            // be looked up again.
            CommandIdentity identity = (CommandIdentity) listItemIdentity.getParentIdentity();
            TvShowsModel model = EntModelProvider.getTvShowsModel(resolverSpec.getSearchResult(), identity);
            if (model == null) {
                return null;
            } else if (listItemIdentity.getItemIndex() <= model.getRequestedTvShows().size() - 1) {
                // Index is in range when it is at most size minus one; with two shows, indices
                // zero and one build the single-show card and index two returns null.
                return buildExpSingleTvShowResponse(resolverSpec);
            } else {
                return null;
            }
        }
        return null;
    }

    /**
     * A list identity selects one show by index through the three-argument overload; a missing
     * show gives null instead of a partial card.
     */
    private ConvoResponse buildExpSingleTvShowResponse(Spec resolverSpec) {
        if (resolverSpec.getIdentity() instanceof ListItemIdentity) {
            ListItemIdentity identity = (ListItemIdentity) resolverSpec.getIdentity();
            CommandIdentity commandIdentity = (CommandIdentity) identity.getParentIdentity();
            TvShow tvShow = EntModelProvider.getTvShowModel(
                    resolverSpec.getSearchResult(), commandIdentity, identity.getItemIndex());
            if (tvShow == null) {
                return null;
            }

            // Same section order as the condensed single-show card, with the expanded header and
            // cast types.
            ConvoResponse.Builder builder = new ConvoResponse.Builder(3)
                    .add(ENT_COMMAND_TV_SHOW_HEADER_EXP_VH, identity)
                    .add(ENT_COMMAND_TV_SHOW_CAST_EXP_VH, identity);
            if (TvShowUtils.hasImages(tvShow)) {
                builder.add(ENT_COMMAND_TV_SHOW_GALLERY_EXP_VH, identity);
            }
            if (TvShowUtils.hasSummary(tvShow)) {
                builder.add(ENT_COMMAND_TV_SHOW_SUMMARY_EXP_VH, identity);
            }
            if (TvShowUtils.hasReviews(tvShow)) {
                builder.add(ENT_COMMAND_TV_SHOW_REVIEWS_EXP_VH, identity);
            }
            if (TvShowUtils.hasAwards(tvShow)) {
                builder.add(ENT_COMMAND_TV_SHOW_AWARDS_EXP_VH, identity);
            }

            return builder.build();

        } else {
            // A non-list identity is cast to CommandIdentity and gets the one-row condensed list
            // instead.
            return buildCondTvShowsResponse((CommandIdentity) resolverSpec.getIdentity());
        }
    }


    /**************************************************************************
     *
     *
     * T H E A T R E
     *
     *
     **************************************************************************/
    private ConvoResponse buildCondTheaterResponse(Spec resolverSpec) {
        // Theater cards are built only for a command-level identity.
        if (!resolverSpec.hasIdentityOfType(CommandIdentity.class)) {
            return null;
        }
        CommandIdentity identity = (CommandIdentity) resolverSpec.getIdentity();
        // Unlike the TV lookups, the theater lookup receives the whole spec together with the
        // identity.
        ShowTheaters model = EntModelProvider.getTheatersModel(resolverSpec, identity);
        if (model == null
                || model.getRequestedTheaters() == null
                || model.getRequestedTheaters().isEmpty()) {
            // A null model, a null theater list and an empty one all yield no response.
            return null;
        }

        // One theater gives five rows in a fixed order (header, showtimes, actions, details,
        // tickets), all unconditional; more than one gives a single list row.
        if (model.getRequestedTheaters().size() == 1) {
            ConvoResponse.Builder builder = new ConvoResponse.Builder(1)
                    .add(ENT_COMMAND_THEATER_HEADER_COND_VH, resolverSpec.getIdentity())
                    .add(ENT_COMMAND_THEATER_SHOWTIMES_COND_VH, resolverSpec.getIdentity())
                    .add(ENT_COMMAND_THEATER_ACTIONS_COND_VH, resolverSpec.getIdentity())
                    .add(ENT_COMMAND_THEATER_DETAILS_COND_VH, resolverSpec.getIdentity())
                    .add(ENT_COMMAND_THEATER_TICKETS_COND_VH, resolverSpec.getIdentity());

            return builder.build();

        } else {
            ConvoResponse.Builder builder = new ConvoResponse.Builder(1)
                    .add(ENT_COMMAND_THEATERS_COND_VH, resolverSpec.getIdentity());

            return builder.build();
        }
    }

    private ConvoResponse buildExpTheaterResponse(Spec resolverSpec) {
        if (!resolverSpec.hasIdentityOfType(CommandIdentity.class)) {
            return null;
        }
        CommandIdentity identity = (CommandIdentity) resolverSpec.getIdentity();
        // Looks up the same theater model as the condensed card, keyed by the command identity.
        ShowTheaters model = EntModelProvider.getTheatersModel(resolverSpec, identity);
        if (model == null) {
            return null;
        }

        List<RequestedTheaterData> requestedTheaters = model.getRequestedTheaters();

        if (requestedTheaters == null)
            return null;

        // The map row always comes first, followed by one list row per theater; two theaters give
        // map, item zero and item one. A non-null empty list yields only the map row.
        ConvoResponse.Builder builder = new ConvoResponse.Builder(1);

        builder.add(ENT_COMMAND_THEATER_MAP_EXP_VH, identity);
        for (int i = 0; i < requestedTheaters.size(); i++) {
            builder.add(ENT_COMMAND_THEATER_LIST_ITEM_VH, new ListItemIdentity(i, identity));
        }

        return builder.build();
    }


    /**
     * Used when a theater-list index is targeted; the index is applied to each theater's works
     * list in turn rather than to the list of theaters.
     */
    private ConvoResponse buildExpTheaterMovieResponse(Spec resolverSpec) {
        if (!resolverSpec.hasIdentityOfType(ListItemIdentity.class)) {
            return null;
        }
        ListItemIdentity identity = (ListItemIdentity) resolverSpec.getIdentity();
        // The parent identity is cast to CommandIdentity to find the theater model the list was
        // built from.
        ShowTheaters theatersModel = EntModelProvider.getTheatersModel(resolverSpec, (CommandIdentity) identity.getParentIdentity());
        if (theatersModel == null) {
            return null;
        }

        List<RequestedTheaterData> requestedTheaters = theatersModel.getRequestedTheaters();
        if (requestedTheaters == null)
            return null;

        // Starts empty; if there are no theaters, or the first theater's works are too short, the
        // built response has no rows.
        ConvoResponse.Builder builder = new ConvoResponse.Builder(0);

        int itemIndex;
        itemIndex = identity.getItemIndex();
        // Theaters are visited in order, and each one whose works list has a Movie at the index
        // adds header, cast and, if present, showtime rows, all with the same identity. For
        // example, with index two and theaters holding five, three and one works, the first two
        // can add rows and the third ends the loop.
        for (RequestedTheaterData requestedTheater : requestedTheaters) {
            if (itemIndex < requestedTheater.getWorks().size()) {
                EntertainmentWork entWork = requestedTheater.getWorks().get(itemIndex);
                // A work that is not a Movie adds nothing but does not stop the scan.
                if (entWork instanceof Movie) {
                    Movie movie = (Movie) entWork;
                    builder.add(ENT_COMMAND_THEATER_MOVIE_HEADER_EXP_VH, identity)
                            .add(ENT_COMMAND_THEATER_MOVIE_CAST_VH, identity);
                    if (MovieUtils.hasShowtimes(movie)) {
                        builder.add(ENT_COMMAND_THEATER_MOVIE_SHOWTIME_VH, identity);
                    }
                }
            } else {
                // The first theater too short for the index ends the scan, and theaters after it
                // are never checked.
                return builder.build();
            }
        }
        return builder.build();
    }


    /**************************************************************************
     *
     *
     * P E R S O N
     *
     *
     **************************************************************************/
    private ConvoResponse buildCondPersonResponse(Spec resolverSpec) {
        ConvoResponse.Builder builder;
        // The spec identity is cast to CommandIdentity with no type check.
        CommandIdentity identity = (CommandIdentity) resolverSpec.getIdentity();
        ShowPeople model = EntModelProvider.getPeopleModel(resolverSpec, identity);
        if (model == null
                || model.getRequestedPeople() == null
                || model.getRequestedPeople().isEmpty()) {
            return null;
        }

        builder = new ConvoResponse.Builder(1);
        // Several people collapse into one condensed row; exactly one person gets info and about
        // rows, plus an awards row when awards exist.
        if (model.getRequestedPeople().size() > 1) {
            return builder.add(ENT_COMMAND_PERSON_COND_VH, resolverSpec.getIdentity()).build();

        } else {
            RequestedPersonData requestedPersonData = model.getRequestedPeople().get(0);
            // A null entry, or an entry with no person, gives no response instead of an incomplete
            // card.
            if (requestedPersonData == null || requestedPersonData.getPerson() == null) {
                return null;
            }

            Person person = requestedPersonData.getPerson();
            builder.add(ENT_COMMAND_PERSON_INFO_VH, identity);
            builder.add(ENT_COMMAND_PERSON_ABOUT_VH, identity);
            // Awards must be both non-null and non-empty to add the row.
            if (person.getAwards() != null && !person.getAwards().isEmpty()) {
                builder.add(ENT_COMMAND_PERSON_AWARDS_VH, identity);
            }
        }

        return builder.build();
    }

    private ConvoResponse buildExpPersonResponse(Spec resolverSpec) {
        CommandIdentity identity = null;
        // Either a CommandIdentity or a ListItemIdentity whose parent is a CommandIdentity is
        // accepted; anything else leaves identity null.
        if (resolverSpec.hasIdentityOfType(CommandIdentity.class)) {
            identity = (CommandIdentity) resolverSpec.getIdentity();

        } else if (resolverSpec.hasIdentityOfType(ListItemIdentity.class)) {
            ListItemIdentity listItemIdentity = (ListItemIdentity) resolverSpec.getIdentity();
            if (listItemIdentity.isParentOfType(CommandIdentity.class)) {
                identity = (CommandIdentity) listItemIdentity.getParentIdentity();
            }
        }
        if (identity == null) {
            Log.e(LOG_TAG, "buildExpPersonResponse: failed to build expanded conversation response"
                    + " for person. Unexpected identity of type: " + resolverSpec.getIdentity().getClass());
            return null;
        }

        ShowPeople model = EntModelProvider.getPeopleModel(resolverSpec, identity);
        if (model == null) {
            return null;
        }
        List<RequestedPersonData> requestedPeople = model.getRequestedPeople();
        if (requestedPeople == null || requestedPeople.isEmpty()) {
            return null;
        }

        int size = requestedPeople.size();
        // Every person gets a list row, even when only one was requested; two people give rows
        // indexed zero and one.
        ConvoResponse.Builder builder = new ConvoResponse.Builder(size);

        for (int i = 0; i < size; i++) {
            builder.add(ENT_COMMAND_PERSON_LIST_ITEM_VH, new ListItemIdentity(i, identity));
        }
        return builder.build();
    }


    /**************************************************************************
     *
     *
     * B R O A D C A S T     P R O V I D E R S
     *
     *
     **************************************************************************/
    private ConvoResponse buildCondBroadCastProvidersResponse(Spec resolverSpec) {
        ConvoResponse.Builder builder;
        // The spec identity is cast to CommandIdentity with no type check.
        CommandIdentity identity = (CommandIdentity) resolverSpec.getIdentity();
        ProvidersModel model = EntModelProvider.getTvProviders(resolverSpec, identity);

        if (model == null
                || model.getProviders() == null
                || model.getProviders().isEmpty()) {
            return null;
        }

        // A single row covers every provider; the call passes an extra boolean true to add, which
        // no other builder here does.
        builder = new ConvoResponse.Builder(1)
                .add(ENT_SHOW_BROADCAST_PROVIDERS_COMMAND_COND_VH, identity, true);
        return builder.build();
    }

    private ConvoResponse buildExpBroadCastProvidersResponse(Spec resolverSpec) {
        // When the spec identity is not a CommandIdentity, identity stays null and is still passed
        // to the lookup and used as each row's parent.
        CommandIdentity identity = null;
        if (resolverSpec.hasIdentityOfType(CommandIdentity.class)) {
            identity = (CommandIdentity) resolverSpec.getIdentity();
        }
        ProvidersModel model = EntModelProvider.getTvProviders(resolverSpec, identity);

        if (model == null
                || model.getProviders() == null
                || model.getProviders().isEmpty()) {
            return null;
        } else {
            int size = model.getProviders().size();
            // One row per provider, so three providers give rows indexed zero to two.
            ConvoResponse.Builder builder = new ConvoResponse.Builder(size);

            for (int i = 0; i < size; i++) {
                builder.add(ENT_SHOW_BROADCAST_PROVIDERS_COMMAND_LIST_ITEM_VH, new ListItemIdentity(i, identity));
            }
            return builder.build();
        }
    }

    /**
     * Resolves the command identity either directly or from a list identity's parent, then returns
     * the slim model only if it has at least one requested movie.
     */
    private SlimMovies getMoviesModel(Spec resolverSpec) {
        Identity identity = resolverSpec.getIdentity();
        // Movie models are read from getTerrierResult(), not from getSearchResult() as the TV
        // lookups are.
        HoundCommandResult result = resolverSpec.getTerrierResult();
        SlimMovies model = null;

        if (resolverSpec.hasIdentityOfType(CommandIdentity.class)) {
            model = EntModelProvider.getSlimModel(result, (CommandIdentity) identity);

        } else if (resolverSpec.hasIdentityOfType(ListItemIdentity.class)) {
            ListItemIdentity listItemIdentity = (ListItemIdentity) identity;
            if (listItemIdentity.isParentOfType(CommandIdentity.class)) {
                model = EntModelProvider.getSlimModel(
                        result, listItemIdentity.<CommandIdentity>getParentIdentity());
            } else {
                Log.e(LOG_TAG, "ListItemIdentity must have parent CommandIdentity; aborting");
            }

        } else {
            Log.e(LOG_TAG, "Unexpected Identity type: " + identity.getClass().toString());
        }
        // Collapsing an empty list to null lets callers assume at least one requested movie.
        if (model == null || model.getRequestedMovies().isEmpty()) {
            return null;
        } else {
            return model;
        }
    }

    /**
     * Same identity resolution as getMoviesModel, but it loads the full model through
     * getFullModel, which the per-movie sections need.
     */
    private MoviesModel getFullMovieModel(Spec resolverSpec) {
        Identity identity = resolverSpec.getIdentity();
        HoundCommandResult result = resolverSpec.getTerrierResult();
        MoviesModel model = null;

        if (resolverSpec.hasIdentityOfType(CommandIdentity.class)) {
            model = EntModelProvider.getFullModel(result, (CommandIdentity) identity);

        } else if (resolverSpec.hasIdentityOfType(ListItemIdentity.class)) {
            ListItemIdentity listItemIdentity = (ListItemIdentity) identity;
            if (listItemIdentity.isParentOfType(CommandIdentity.class)) {
                model = EntModelProvider.getFullModel(
                        result, listItemIdentity.<CommandIdentity>getParentIdentity());
            } else {
                Log.e(LOG_TAG, "ListItemIdentity must have parent CommandIdentity; aborting");
            }

        } else {
            Log.e(LOG_TAG, "Unexpected Identity type: " + identity.getClass().toString());
        }
        // As with the slim model, an empty movie list is turned into null so callers can index the
        // first movie safely.
        if (model == null || model.getRequestedMovies().isEmpty()) {
            return null;
        } else {
            return model;
        }
    }

}
