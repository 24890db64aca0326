/*
 * Builds conversation cards for entertainment nuggets from the movie list in the result. Both
 * response methods first load a SlimMovies model through getModel, which follows a NuggetIdentity
 * directly or a ListItemIdentity through its parent. A missing or empty movie list produces no
 * response. The condensed form is one summary card chosen by movie count. The expanded form is
 * either one row per movie or, for a single movie or a selected list item, the header, cast and
 * showtime cards from buildSingleMovieExpanded.
 */
package com.landarix.android.two.resolver.appnative.entertainment;

import android.util.Log;

import com.landarix.android.two.convo.response.ConvoResponse;
import com.landarix.android.two.convo.response.ConvoResponseSource;
import com.landarix.android.two.convo.view.ConvoView;
import com.landarix.android.two.resolver.NuggetResolver;
import com.landarix.android.two.resolver.identity.Identity;
import com.landarix.android.two.resolver.identity.ListItemIdentity;
import com.landarix.android.two.resolver.identity.NuggetIdentity;
import com.landarix.android.two.resolver.kind.NuggetKind;
import com.landarix.android.two.resolver.kind.SearchItemKind;
import com.landarix.android.two.search.result.HoundCommandResult;
import com.landarix.android.two.viewholder.entertain.EntModelProvider;
import com.landarix.core.two.entertain.SlimMovies;

public class EntertainmentInfo implements ConvoResponseSource<NuggetResolver.Spec, NuggetKind> {

    private static final String LOG_TAG = "EntertainmentInfo";

    @Override
    public boolean hasNativeSupport(NuggetResolver.Spec spec) {
        // Matches on the top-level nugget kind name only; the sub-kind is not consulted, so every
        // Entertainment nugget is claimed.
        return NuggetKind.Entertainment.name().equals(spec.getNuggetKind());
    }

    @Override
    public NuggetKind getKind() {
        return NuggetKind.Entertainment;
    }

    @Override
    public ConvoResponse getCondensedConvoResponse(NuggetResolver.Spec spec, SearchItemKind searchItemKind) {
        SlimMovies model = getModel(spec.getTerrierResult(), spec.getIdentity());

        // getModel has already turned an empty movie list into null, so past this check the list
        // holds at least one movie.
        if (model == null) {
            Log.e(LOG_TAG, "Unable to find any usable data; aborting");
            return null;
        }

        ConvoResponse.Builder builder = new ConvoResponse.Builder(1);
        // A fresh NuggetIdentity is built from the spec's search result id and nugget position
        // rather than reused. This keys the condensed card to the nugget even when the spec
        // arrived with a ListItemIdentity, and the original identity's timestamp is kept.
        NuggetIdentity nuggetIdentity = new NuggetIdentity(spec.getSearchResultUuid(),
                spec.getInfoNuggetPos(), spec.getIdentity().timestamp);

        // Exactly one movie gets the single-movie summary card; two or more movies get the
        // multi-movie summary card.
        if (model.getRequestedMovies().size() == 1) {
            ConvoView.Type viewType = ConvoView.Type.ENT_SINGLE_MOVIE_COND_VH;
            builder.add(viewType, nuggetIdentity);
        } else {
            ConvoView.Type viewType = ConvoView.Type.ENT_MOVIES_COND_VH;
            builder.add(viewType, nuggetIdentity);
        }
        return builder.build();
    }

    @Override
    public ConvoResponse getExpandedConvoResponse(NuggetResolver.Spec spec, SearchItemKind searchItemKind) {
        SlimMovies model = getModel(spec.getTerrierResult(), spec.getIdentity());
        if (model == null) {
            return null;
        }

        ConvoResponse expandedResponse;
        if (spec.hasIdentityOfType(NuggetIdentity.class)) {
            NuggetIdentity nuggetIdentity = (NuggetIdentity) spec.getIdentity();
            // With several movies, every index gets its own row; for example, three movies produce
            // list items 0, 1 and 2 under the same parent nugget.
            if (model.getRequestedMovies().size() > 1) {
                ConvoResponse.Builder builder = new ConvoResponse.Builder(1);
                for (int i = 0; i < model.getRequestedMovies().size(); i++) {
                    ListItemIdentity listItemId = getListItemId(i, nuggetIdentity);
                    builder.add(ConvoView.Type.ENT_MOVIES_LIST_ITEM_VH, listItemId);
                }
                expandedResponse = builder.build();
            } else if (model.getRequestedMovies().size() == 1) {
                ListItemIdentity listItemId = getListItemId(0, nuggetIdentity);
                expandedResponse = buildSingleMovieExpanded(listItemId);

            } else {
                Log.w(LOG_TAG, "This is unexpected. Did you forget to set showAll?");
                expandedResponse = null;
            }
        } else if (spec.hasIdentityOfType(ListItemIdentity.class)) {
            ListItemIdentity identity = (ListItemIdentity) spec.getIdentity();
            // Only indices inside the list are expanded: with three movies, index 2 is accepted
            // and index 3 gives null.
            if (identity.getItemIndex() <= model.getRequestedMovies().size() - 1) {
                expandedResponse = buildSingleMovieExpanded(identity);
            } else {
                expandedResponse = null;
            }
        } else {
            expandedResponse = null;
        }

        return expandedResponse;
    }

    private SlimMovies getModel(HoundCommandResult terrierResult, Identity identity) {
        SlimMovies model;
        // Dispatches on the identity's runtime type. A ListItemIdentity is resolved through its
        // parent, which must be a NuggetIdentity for a model to be found.
        if (identity instanceof NuggetIdentity) {
            model = EntModelProvider.getSlimModel(terrierResult, (NuggetIdentity) identity);
        } else if (identity instanceof ListItemIdentity) {
            ListItemIdentity listItemId = (ListItemIdentity) identity;
            if (listItemId.isParentOfType(NuggetIdentity.class)) {
                model = EntModelProvider.getSlimModel(terrierResult, listItemId.getParentIdentity());
            } else {
                model = null;
                Log.e(LOG_TAG, "ListItemIdentity must have parent CommandIdentity; aborting");
            }
        } else {
            Log.e(LOG_TAG, "Unexpected Identity type: " + identity.getClass().toString());
            model = null;
        }

        // Folds both failure modes, no model and a model with no requested movies, into null, so
        // callers need only one check.
        if (model == null || model.getRequestedMovies().isEmpty()) {
            return null;
        }
        return model;
    }

    private ConvoResponse buildSingleMovieExpanded(ListItemIdentity identity) {
        // Views are added in display order (movie header, then cast, then showtimes), all keyed to
        // the same list item.
        ConvoResponse.Builder builder = new ConvoResponse.Builder(3);
        builder.add(ConvoView.Type.ENT_MOVIE_HEADER_EXP_VH, identity)
                .add(ConvoView.Type.ENT_MOVIE_CAST_VH, identity)
                .add(ConvoView.Type.ENT_MOVIE_SHOWTIME_VH, identity);
        return builder.build();
    }

    private ListItemIdentity getListItemId(int position, NuggetIdentity nuggetIdentity) {
        return new ListItemIdentity(position, nuggetIdentity);
    }


    private enum EntertainmentNuggetKind {

        EntertainmentMovieCommand,
        EntertainmentTVShowCommand,
        EntertainmentPersonCommand,
        EntertainmentTheaterCommand,

        EntertainmentMovieInformationNugget,
        EntertainmentTVShowInformationNugget,
        EntertainmentTVScheduleSearchInformationNugget,
        EntertainmentPersonInformationNugget,
        EntertainmentTheaterInformationNugget,
        ShowBroadcastProvidersInformationNugget,
        SelectBroadcastProviderInformationNugget,
        DeleteBroadcastProviderInformationNugget,
        BroadcastProviderCancelInformationNugget


    }


}
