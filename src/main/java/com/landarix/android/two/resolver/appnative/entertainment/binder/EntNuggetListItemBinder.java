/*
 * Maps four movie view types to their view holders and fills them from a command result.
 * createViewHolder builds the holder for a type. bindViewHolder checks that the item's parent
 * identity is a NuggetIdentity. It then fetches slim data for the list-item type, or full data for
 * the header, cast and showtime types, through EntModelProvider, and picks the movie by the
 * identity's item index before wrapping it in a model for the holder. The one supportedViewTypes
 * list answers isTypeSupported and getSupportedViewTypes, and also drives the divider decision in
 * shouldDecorate.
 */
package com.landarix.android.two.resolver.appnative.entertainment.binder;

import android.util.Log;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.landarix.android.two.convo.response.ConvoResponse;
import com.landarix.android.two.convo.view.ConvoView;
import com.landarix.android.two.resolver.decoration.ListItemDividerDecoration;
import com.landarix.android.two.resolver.identity.ListItemIdentity;
import com.landarix.android.two.resolver.identity.NuggetIdentity;
import com.landarix.android.two.resolver.viewbinder.ViewBinder;
import com.landarix.android.two.search.result.HoundCommandResult;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.android.two.viewholder.entertain.EntModelProvider;
import com.landarix.android.two.viewholder.entertain.shared.MovieCastExpVh;
import com.landarix.android.two.viewholder.entertain.shared.MovieHeaderExpVh;
import com.landarix.android.two.viewholder.entertain.shared.MovieShowtimesExpVh;
import com.landarix.android.two.viewholder.entertain.shared.MoviesListItemVh;
import com.landarix.core.model.ent.RequestedMovieData;
import com.landarix.core.two.entertain.FullMovieModel;
import com.landarix.core.two.entertain.MoviesModel;
import com.landarix.core.two.entertain.SlimMovieModel;
import com.landarix.core.two.entertain.SlimMovies;
import com.landarix.core.two.entertain.SlimRequestedMovie;

import java.util.Arrays;
import java.util.List;

public class EntNuggetListItemBinder implements ViewBinder<ListItemIdentity, HoundCommandResult>, ViewBinder.Decorated {

	private static final String LOG_TAG = EntNuggetListItemBinder.class.getSimpleName();

	/**
	 * Single list behind type support, decoration and the reported types; a type added here also
	 * needs a case in createViewHolder and bindViewHolder, or it gets no holder and no data.
	 */
	private static List<ConvoView.Type> supportedViewTypes = Arrays.asList(
			ConvoView.Type.ENT_MOVIES_LIST_ITEM_VH,
			ConvoView.Type.ENT_MOVIE_HEADER_EXP_VH,
			ConvoView.Type.ENT_MOVIE_CAST_VH,
			ConvoView.Type.ENT_MOVIE_SHOWTIME_VH
	);

	@Override
	public ResponseVh createViewHolder(ConvoView view, ViewGroup parent) {
		switch (view.getViewType()) {
            case ENT_MOVIES_LIST_ITEM_VH:
                return new MoviesListItemVh(parent, view.getLayoutRes());

            case ENT_MOVIE_HEADER_EXP_VH:
                return new MovieHeaderExpVh(parent, view.getLayoutRes());

            case ENT_MOVIE_CAST_VH:
                return new MovieCastExpVh(parent, view.getLayoutRes());

            case ENT_MOVIE_SHOWTIME_VH:
                return new MovieShowtimesExpVh(parent, view.getLayoutRes());

        }

        // Any type without a case above falls through to null, including types not in
        // supportedViewTypes.
        return null;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void bindViewHolder(ConvoResponse.Item<ListItemIdentity> item, ResponseVh responseVh, HoundCommandResult response) {
        // The model lookups below use getParentIdentity, so only items whose parent is a
        // NuggetIdentity are bound; any other item is logged and its holder left as it was.
        if (!item.getIdentity().isParentOfType(NuggetIdentity.class)) {
            Log.w(LOG_TAG, "Can only bind parent NuggetIdentity");
            return;
        }

        ListItemIdentity identity = item.getIdentity();

        // Each branch casts responseVh to the holder class that createViewHolder made for the same
        // view type. When no model is found the data is null and is still wrapped and bound.
        if (item.getViewType() == ConvoView.Type.ENT_MOVIES_LIST_ITEM_VH) {
            // Get slim movie data based on identity info, e.g. item index.
            SlimRequestedMovie data = getSlimMovieData(response, identity);
            ((MoviesListItemVh) responseVh).bind(new SlimMovieModel(data), identity);
        } else {
            // Get full movie data based on identity info, e.g. item index.
            RequestedMovieData data = getFullMovieData(response, identity);
            // Full data is fetched once before the switch and shared by the three full-model
            // holder types.
            switch (item.getViewType()) {
                case ENT_MOVIE_HEADER_EXP_VH:
                    ((MovieHeaderExpVh) responseVh).bind(new FullMovieModel(data), identity);
                    break;

                case ENT_MOVIE_CAST_VH:
                    ((MovieCastExpVh) responseVh).bind(new FullMovieModel(data), identity);
                    break;

                case ENT_MOVIE_SHOWTIME_VH:
                    ((MovieShowtimesExpVh) responseVh).bind(new FullMovieModel(data), identity);
                    break;
            }
        }
    }

    @Override
    public boolean isTypeSupported(ConvoView.Type type) {
        return supportedViewTypes.contains(type);
    }

    @Override
    public boolean shouldDecorate(ConvoView.Type convoViewType, RecyclerView.ItemDecoration decoration) {
		boolean isCorrectItemDecoration = decoration instanceof ListItemDividerDecoration ;
        // Both conditions must hold: ENT_MOVIE_CAST_VH with a ListItemDividerDecoration gives
        // true, but the same type with any other decoration gives false, as does an unsupported
        // type with a divider.
        return supportedViewTypes.contains(convoViewType) && isCorrectItemDecoration;
    }

    @Override
    public List<ConvoView.Type> getSupportedViewTypes() {
        return supportedViewTypes;
    }

    // Return full movie data object for specified index, otherwise null.
    private RequestedMovieData getFullMovieData(HoundCommandResult houndCommand, ListItemIdentity identity) {
        // The model is looked up by the parent nugget identity, not the list item itself; a null
        // model gives null data.
        MoviesModel fullModel = EntModelProvider.getFullModel(houndCommand, identity.getParentIdentity());

		if(fullModel == null){
			return null;
		}

        // Item index -1 selects the first requested movie; any other index is passed straight to
        // get with no range check.
        if (identity.getItemIndex() == -1) {
            return fullModel.getRequestedMovies().get(0);
        } else {
            return fullModel.getRequestedMovies().get(identity.getItemIndex());
        }
    }

    // Return slim movie data object for specified index, otherwise null.
    private SlimRequestedMovie getSlimMovieData(HoundCommandResult houndCommand, ListItemIdentity identity) {
        SlimMovies slimModel = EntModelProvider.getSlimModel(houndCommand, identity.getParentIdentity());
		if(slimModel == null){
			return null;
		}
        // Same index rule as the full lookup: -1 means the first slim movie, otherwise the index
        // is used as is.
        if (identity.getItemIndex() == -1) {
            return slimModel.getRequestedMovies().get(0);
        } else {
            return slimModel.getRequestedMovies().get(identity.getItemIndex());
        }
    }
}
