/*
 * Maps each entertainment command list-item view type to a view holder and fills that holder with
 * data taken from a HoundCommandResult. A caller first checks isTypeSupported or
 * getSupportedViewTypes. createViewHolder then builds the holder for a ConvoView, and
 * bindViewHolder later fills it for a ConvoResponse item of the same type. To bind, the item's
 * parent CommandIdentity and item index are turned into a movie, TV show, theater, person or
 * broadcast-provider model, either through EntModelProvider or through the private helpers at the
 * end. The static SUPPORTED_VIEW_TYPES list also decides which items get the list divider
 * decoration.
 */
package com.landarix.android.two.resolver.appnative.entertainment.binder;

import android.util.Log;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.landarix.android.two.convo.response.ConvoResponse;
import com.landarix.android.two.convo.view.ConvoView;
import com.landarix.android.two.resolver.decoration.ListItemDividerDecoration;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.resolver.identity.Identity;
import com.landarix.android.two.resolver.identity.ListItemIdentity;
import com.landarix.android.two.resolver.viewbinder.ViewBinder;
import com.landarix.android.two.search.result.HoundCommandResult;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.android.two.viewholder.entertain.EntModelProvider;
import com.landarix.android.two.viewholder.entertain.command.broadcastprovider.BroadcastProviderCommandListItemVh;
import com.landarix.android.two.viewholder.entertain.command.person.PersonListItemVh;
import com.landarix.android.two.viewholder.entertain.command.theater.TheaterListItemVh;
import com.landarix.android.two.viewholder.entertain.command.tvshow.TvShowAwardsExpVh;
import com.landarix.android.two.viewholder.entertain.command.tvshow.TvShowCastExpVh;
import com.landarix.android.two.viewholder.entertain.command.tvshow.TvShowGalleryExpVh;
import com.landarix.android.two.viewholder.entertain.command.tvshow.TvShowHeaderExpVh;
import com.landarix.android.two.viewholder.entertain.command.tvshow.TvShowListItemVh;
import com.landarix.android.two.viewholder.entertain.command.tvshow.TvShowReviewsExpVh;
import com.landarix.android.two.viewholder.entertain.command.tvshow.TvShowSummaryExpVh;
import com.landarix.android.two.viewholder.entertain.shared.MovieAwardsExpVh;
import com.landarix.android.two.viewholder.entertain.shared.MovieCastExpVh;
import com.landarix.android.two.viewholder.entertain.shared.MovieDetailsExpVh;
import com.landarix.android.two.viewholder.entertain.shared.MovieGalleryExpVh;
import com.landarix.android.two.viewholder.entertain.shared.MovieHeaderExpVh;
import com.landarix.android.two.viewholder.entertain.shared.MovieReviewsExpVh;
import com.landarix.android.two.viewholder.entertain.shared.MovieShowtimesExpVh;
import com.landarix.android.two.viewholder.entertain.shared.MovieSummaryExpVh;
import com.landarix.android.two.viewholder.entertain.shared.MoviesListItemVh;
import com.landarix.android.two.viewholder.entertain.shared.TheaterMovieCastExpVh;
import com.landarix.android.two.viewholder.entertain.shared.TheaterMovieHeaderExpVh;
import com.landarix.android.two.viewholder.entertain.shared.TheaterMovieShowtimesExpVh;
import com.landarix.core.model.ent.EntertainmentWork;
import com.landarix.core.model.ent.Movie;
import com.landarix.core.model.ent.RequestedMovieData;
import com.landarix.core.model.ent.RequestedTheaterData;
import com.landarix.core.model.ent.TvShow;
import com.landarix.core.two.entertain.FullMovieModel;
import com.landarix.core.two.entertain.MoviesModel;
import com.landarix.core.two.entertain.SlimMovieModel;
import com.landarix.core.two.entertain.SlimMovies;
import com.landarix.core.two.entertain.SlimRequestedMovie;

import java.util.Arrays;
import java.util.List;

/**
 * Binds items keyed by ListItemIdentity. It is also Decorated, so the list can ask, per view type,
 * whether a given decoration should be drawn.
 */
public class EntCommandListItemBinder implements ViewBinder<ListItemIdentity, HoundCommandResult>,
    ViewBinder.Decorated {

    /**
     * Holds 22 types, and each one has a matching case in both createViewHolder and
     * bindViewHolder. A new type must be added in all three places, or createViewHolder returns
     * null for it. Every instance shares this one list, and getSupportedViewTypes hands it out as
     * is.
     */
    private static List<ConvoView.Type> SUPPORTED_VIEW_TYPES = Arrays.asList(
        ConvoView.Type.ENT_COMMAND_MOVIES_LIST_ITEM_VH,
        ConvoView.Type.ENT_COMMAND_MOVIE_HEADER_EXP_VH,
        ConvoView.Type.ENT_COMMAND_MOVIE_CAST_VH,
        ConvoView.Type.ENT_COMMAND_MOVIE_SHOWTIME_VH,
        ConvoView.Type.ENT_COMMAND_THEATER_LIST_ITEM_VH,
        ConvoView.Type.ENT_COMMAND_PERSON_LIST_ITEM_VH,
        ConvoView.Type.ENT_COMMAND_MOVIE_SUMMARY_VH,
        ConvoView.Type.ENT_COMMAND_MOVIE_DETAILS_VH,
        ConvoView.Type.ENT_COMMAND_MOVIE_AWARDS_VH,
        ConvoView.Type.ENT_COMMAND_MOVIE_REVIEWS_VH,
        ConvoView.Type.ENT_COMMAND_MOVIE_GALLERY_VH,

        ConvoView.Type.ENT_COMMAND_TV_SHOWS_LIST_ITEM_VH,
        ConvoView.Type.ENT_COMMAND_TV_SHOW_HEADER_EXP_VH,
        ConvoView.Type.ENT_COMMAND_TV_SHOW_CAST_EXP_VH,
        ConvoView.Type.ENT_COMMAND_TV_SHOW_GALLERY_EXP_VH,
        ConvoView.Type.ENT_COMMAND_TV_SHOW_SUMMARY_EXP_VH,
        ConvoView.Type.ENT_COMMAND_TV_SHOW_REVIEWS_EXP_VH,
        ConvoView.Type.ENT_COMMAND_TV_SHOW_AWARDS_EXP_VH,

        ConvoView.Type.ENT_COMMAND_THEATER_MOVIE_HEADER_EXP_VH,
        ConvoView.Type.ENT_COMMAND_THEATER_MOVIE_CAST_VH,
        ConvoView.Type.ENT_COMMAND_THEATER_MOVIE_SHOWTIME_VH,

        ConvoView.Type.ENT_SHOW_BROADCAST_PROVIDERS_COMMAND_LIST_ITEM_VH
    );

    private final String LOG_TAG = EntCommandListItemBinder.class.getSimpleName();

    @Override
    public ResponseVh createViewHolder(ConvoView view, ViewGroup container) {
        // Every holder is built from the container and the layout resource carried by the
        // ConvoView; no layout is chosen in this method.
        int layoutRes = view.getLayoutRes();
        switch (view.getViewType()) {
            case ENT_COMMAND_MOVIES_LIST_ITEM_VH:
                return new MoviesListItemVh(container, layoutRes);
            case ENT_COMMAND_MOVIE_HEADER_EXP_VH:
                return new MovieHeaderExpVh(container, layoutRes);
            case ENT_COMMAND_MOVIE_CAST_VH:
                return new MovieCastExpVh(container, layoutRes);
            case ENT_COMMAND_MOVIE_SHOWTIME_VH:
                return new MovieShowtimesExpVh(container, layoutRes);
            case ENT_COMMAND_THEATER_LIST_ITEM_VH:
                return new TheaterListItemVh(container, layoutRes);
            case ENT_COMMAND_PERSON_LIST_ITEM_VH:
                return new PersonListItemVh(container, layoutRes);
            case ENT_COMMAND_MOVIE_SUMMARY_VH:
                return new MovieSummaryExpVh(container, layoutRes);
            case ENT_COMMAND_MOVIE_DETAILS_VH:
                return new MovieDetailsExpVh(container, layoutRes);
            case ENT_COMMAND_MOVIE_AWARDS_VH:
                return new MovieAwardsExpVh(container, layoutRes);
            case ENT_COMMAND_MOVIE_REVIEWS_VH:
                return new MovieReviewsExpVh(container, layoutRes);
            case ENT_COMMAND_MOVIE_GALLERY_VH:
                return new MovieGalleryExpVh(container, layoutRes);
            case ENT_COMMAND_TV_SHOWS_LIST_ITEM_VH:
                return new TvShowListItemVh(container, layoutRes);
            case ENT_COMMAND_TV_SHOW_HEADER_EXP_VH:
                return new TvShowHeaderExpVh(container, layoutRes);
            case ENT_COMMAND_TV_SHOW_CAST_EXP_VH:
                return new TvShowCastExpVh(container, layoutRes);
            case ENT_COMMAND_TV_SHOW_GALLERY_EXP_VH:
                return new TvShowGalleryExpVh(container, layoutRes);
            case ENT_COMMAND_TV_SHOW_SUMMARY_EXP_VH:
                return new TvShowSummaryExpVh(container, layoutRes);
            case ENT_COMMAND_TV_SHOW_REVIEWS_EXP_VH:
                return new TvShowReviewsExpVh(container, layoutRes);
            case ENT_COMMAND_TV_SHOW_AWARDS_EXP_VH:
                return new TvShowAwardsExpVh(container, layoutRes);
            case ENT_COMMAND_THEATER_MOVIE_HEADER_EXP_VH:
                return new TheaterMovieHeaderExpVh(container, layoutRes);
            case ENT_COMMAND_THEATER_MOVIE_CAST_VH:
                return new TheaterMovieCastExpVh(container, layoutRes);
            case ENT_COMMAND_THEATER_MOVIE_SHOWTIME_VH:
                return new TheaterMovieShowtimesExpVh(container, layoutRes);
            case ENT_SHOW_BROADCAST_PROVIDERS_COMMAND_LIST_ITEM_VH:
            	return new BroadcastProviderCommandListItemVh(container, layoutRes);
            // Types outside the list fall through to a null return, so callers should only pass
            // types for which isTypeSupported is true.
            default:
                break;
        }

        return null;
    }

    @Override
    public void bindViewHolder(ConvoResponse.Item<ListItemIdentity> convoItem, ResponseVh vh, HoundCommandResult response) {
        ListItemIdentity identity = convoItem.getIdentity();

        // Every branch below needs the parent CommandIdentity to find its data in the response.
        // Without it, only a warning is logged and the holder is left unbound.
        if (!identity.isParentOfType(CommandIdentity.class)) {
            Log.w(LOG_TAG, "Can only bind parent CommandIdentity");
            return;
        }

        // The cast cannot fail after the check above. parentIdentity is what the TV show expanded
        // holders receive in place of the list item identity.
        CommandIdentity parentIdentity = (CommandIdentity) identity.getParentIdentity();
        ListItemIdentity listItemIdentity = identity;

        // Each case casts vh on the assumption that createViewHolder made it for this same view
        // type; a holder of another class throws ClassCastException.
        switch (convoItem.getViewType()) {
            // List rows are built from the slim movie data, while the expanded movie sections
            // below use the full movie data. Both are picked by the item's index through the
            // helpers at the end.
            case ENT_COMMAND_MOVIES_LIST_ITEM_VH:
                ((MoviesListItemVh) vh).bind(new SlimMovieModel(getSlimMovieData(response, listItemIdentity)), listItemIdentity);
                break;
            case ENT_COMMAND_MOVIE_HEADER_EXP_VH:
                ((MovieHeaderExpVh) vh).bind(new FullMovieModel(getFullMovieData(response, listItemIdentity)), listItemIdentity);
                break;
            case ENT_COMMAND_MOVIE_CAST_VH:
                ((MovieCastExpVh) vh).bind(new FullMovieModel(getFullMovieData(response, listItemIdentity)), listItemIdentity);
            break;
            case ENT_COMMAND_MOVIE_SHOWTIME_VH:
                ((MovieShowtimesExpVh) vh).bind(new FullMovieModel(getFullMovieData(response, listItemIdentity)), listItemIdentity);
                break;
            // Theater and person rows get the whole model for the parent command, with no per-item
            // lookup here; the row's own identity is passed along with it.
            case ENT_COMMAND_THEATER_LIST_ITEM_VH:
                ((TheaterListItemVh) vh).bind(EntModelProvider.getTheatersModel(response, (CommandIdentity) listItemIdentity.getParentIdentity()), listItemIdentity);
                break;
            case ENT_COMMAND_PERSON_LIST_ITEM_VH:
                ((PersonListItemVh) vh).bind(EntModelProvider.getPeopleModel(response, (CommandIdentity) listItemIdentity.getParentIdentity()), listItemIdentity);
                break;
            case ENT_COMMAND_MOVIE_SUMMARY_VH:
                ((MovieSummaryExpVh) vh).bind(new FullMovieModel(getFullMovieData(response, listItemIdentity)), listItemIdentity);
                break;
            case ENT_COMMAND_MOVIE_DETAILS_VH:
                ((MovieDetailsExpVh) vh).bind(new FullMovieModel(getFullMovieData(response, listItemIdentity)), listItemIdentity);
                break;
            case ENT_COMMAND_MOVIE_AWARDS_VH:
                ((MovieAwardsExpVh) vh).bind(new FullMovieModel(getFullMovieData(response, listItemIdentity)), listItemIdentity);
                break;
            case ENT_COMMAND_MOVIE_REVIEWS_VH:
                ((MovieReviewsExpVh) vh).bind(new FullMovieModel(getFullMovieData(response, listItemIdentity)), listItemIdentity);
                break;
            case ENT_COMMAND_MOVIE_GALLERY_VH:
                ((MovieGalleryExpVh) vh).bind(new FullMovieModel(getFullMovieData(response, listItemIdentity)), listItemIdentity);
                break;
            // TV show lookups go through getTvShowModel. The list row receives the list item
            // identity, but the six expanded TV show holders below receive the parent
            // CommandIdentity.
            case ENT_COMMAND_TV_SHOWS_LIST_ITEM_VH:
                ((TvShowListItemVh) vh).bind(getTvShowModel(response, listItemIdentity), listItemIdentity);
                break;
            case ENT_COMMAND_TV_SHOW_HEADER_EXP_VH:
                ((TvShowHeaderExpVh) vh).bind(getTvShowModel(response, listItemIdentity), parentIdentity);
                break;
            case ENT_COMMAND_TV_SHOW_CAST_EXP_VH:
                ((TvShowCastExpVh) vh).bind(getTvShowModel(response, listItemIdentity), parentIdentity);
                break;
            case ENT_COMMAND_TV_SHOW_GALLERY_EXP_VH:
                ((TvShowGalleryExpVh) vh).bind(getTvShowModel(response, listItemIdentity), parentIdentity);
                break;
            case ENT_COMMAND_TV_SHOW_SUMMARY_EXP_VH:
                ((TvShowSummaryExpVh) vh).bind(getTvShowModel(response, listItemIdentity), parentIdentity);
                break;
            case ENT_COMMAND_TV_SHOW_REVIEWS_EXP_VH:
                ((TvShowReviewsExpVh) vh).bind(getTvShowModel(response, listItemIdentity), parentIdentity);
                break;
            case ENT_COMMAND_TV_SHOW_AWARDS_EXP_VH:
                ((TvShowAwardsExpVh) vh).bind(getTvShowModel(response, listItemIdentity), parentIdentity);
                break;
            // Theater movie sections take their movie from the first theater's works via
            // getTheaterMovie. That helper returns null at any failed check, and the holder is
            // then bound with that null.
            case ENT_COMMAND_THEATER_MOVIE_HEADER_EXP_VH:
                ((TheaterMovieHeaderExpVh) vh).bind(getTheaterMovie(response, listItemIdentity), listItemIdentity);
                break;
            case ENT_COMMAND_THEATER_MOVIE_CAST_VH:
                ((TheaterMovieCastExpVh) vh).bind(getTheaterMovie(response, listItemIdentity), listItemIdentity);
                break;
            case ENT_COMMAND_THEATER_MOVIE_SHOWTIME_VH:
                ((TheaterMovieShowtimesExpVh) vh).bind(getTheaterMovie(response, listItemIdentity), listItemIdentity);
                break;
            // Here the parent identity is passed without the CommandIdentity cast used in the
            // theater and person cases.
            case ENT_SHOW_BROADCAST_PROVIDERS_COMMAND_LIST_ITEM_VH:
            	((BroadcastProviderCommandListItemVh) vh).bind(EntModelProvider.getTvProviders(response, identity.getParentIdentity()), listItemIdentity);
                 break;
            // Unmatched types do nothing, so the holder stays unbound without any log.
            default:
                break;
        }
    }

    @Override
    public boolean isTypeSupported(ConvoView.Type viewType) {
        return SUPPORTED_VIEW_TYPES.contains(viewType);
    }

    @Override
    public List<ConvoView.Type> getSupportedViewTypes() {
        return SUPPORTED_VIEW_TYPES;
    }

    @Override
    public boolean shouldDecorate(ConvoView.Type viewType, RecyclerView.ItemDecoration decoration) {
        // Only the divider decoration is applied, and only to this binder's own types. For
        // example, a TV show list row checked against a ListItemDividerDecoration returns true,
        // while the same row with any other decoration returns false.
        return SUPPORTED_VIEW_TYPES.contains(viewType) && decoration instanceof ListItemDividerDecoration;
    }

    /**
     * Fetches the full movies model for the item's parent identity and picks one requested movie
     * from it. It returns null when there is no model, and the callers still wrap that result in a
     * FullMovieModel.
     */
    private RequestedMovieData getFullMovieData(HoundCommandResult response, ListItemIdentity listItemIdentity) {
        MoviesModel moviesModel = EntModelProvider.getFullModel(response, listItemIdentity.getParentIdentity());
        if (moviesModel == null) return null;
        // An index of -1 is read as the first requested movie. For example, index -1 gives element
        // 0 and index 2 gives element 2. Any other index outside the list throws from List.get.
        return listItemIdentity.getItemIndex() == -1 ? moviesModel.getRequestedMovies().get(0) : moviesModel.getRequestedMovies().get(listItemIdentity.getItemIndex());
    }

    /**
     * Uses the same selection rule as getFullMovieData, but over the slim model that the list rows
     * use.
     */
    private SlimRequestedMovie getSlimMovieData(HoundCommandResult response, ListItemIdentity listItemIdentity) {
        SlimMovies slimModel = EntModelProvider.getSlimModel(response, listItemIdentity.getParentIdentity());
        if (slimModel == null) return null;
        return listItemIdentity.getItemIndex() == -1 ? slimModel.getRequestedMovies().get(0) : slimModel.getRequestedMovies().get(listItemIdentity.getItemIndex());
    }

    /**
     * Unlike the movie helpers, this does no -1 mapping: the raw index goes to EntModelProvider
     * unchanged, together with the parent identity cast to CommandIdentity.
     */
    private TvShow getTvShowModel(HoundCommandResult response, ListItemIdentity listItemIdentity) {
        CommandIdentity commandIdentity = (CommandIdentity) listItemIdentity.getParentIdentity();
        int index = listItemIdentity.getItemIndex();
        return EntModelProvider.getTvShowModel(response, commandIdentity, index);
    }

    /**
     * Resolves the movie shown by a theater movie section. It accepts any Identity and re-checks
     * the type here, logging an error and returning null at each step that fails.
     */
    private Movie getTheaterMovie(HoundCommandResult response, Identity identity) {
        if (!(identity instanceof ListItemIdentity)) {
            Log.e(LOG_TAG, "Unexpected Identity type: " + identity.getClass().toString());
            return null;
        }
        ListItemIdentity listItemIdentity = (ListItemIdentity) identity;

        if (!listItemIdentity.isParentOfType(CommandIdentity.class)) {
            Log.e(LOG_TAG, "ListItemIdentity must have parent CommandIdentity; aborting");
            return null;
        }

        final CommandIdentity parentIdentity = (CommandIdentity) listItemIdentity.getParentIdentity();
        // The item index selects one work of the first theater, not a theater. It is used
        // directly, with no -1 mapping.
        final int index = listItemIdentity.getItemIndex();

        // Only the first RequestedTheaterData is used
        List<RequestedTheaterData> theaterDatas = EntModelProvider.getTheatersModel(response, parentIdentity).getRequestedTheaters();
        // An empty theater list returns null here, before get(0) below would throw.
        if (theaterDatas.size() == 0) {
            Log.e(LOG_TAG, "No theaters listed; aborting");
            return null;
        }

        // Only movies are handled as works of a theater
        EntertainmentWork work = theaterDatas.get(0).getWorks().get(index);
        // A work that is not a Movie returns null instead of failing the cast below.
        if (!(work instanceof Movie)) {
            Log.e(LOG_TAG, "EntertainmentWork is not a Movie; aborting");
            return null;
        }

        return (Movie) work;
    }
}
