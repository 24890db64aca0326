/*
 * Turns a movie search result into conversation rows, in a condensed form and an expanded form.
 * Both paths first read the movie model through getModel, which resolves the spec's identity to
 * its movie data and treats a missing or empty movie list as no data, so each path returns null
 * when nothing usable exists. The condensed form is always one row tied to a NuggetIdentity. The
 * expanded form is either one row per movie, keyed by ListItemIdentity index, or a three-row
 * detail view of a single movie.
 */
package com.landarix.android.domain.entertainment.movies.convoresponse

import android.util.Log

import com.landarix.android.domain.SubConvoResponseSource
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.resolver.NuggetResolver
import com.landarix.android.two.resolver.identity.Identity
import com.landarix.android.two.resolver.identity.ListItemIdentity
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.resolver.kind.SearchItemKind
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.viewholder.entertain.EntModelProvider
import com.landarix.core.two.entertain.SlimMovies

class EntMovieResponse : SubConvoResponseSource<NuggetResolver.Spec> {
    companion object {
        private val LOG_TAG = EntMovieResponse::class.java.simpleName
    }

    override fun getCondensedConvoResponse(spec: NuggetResolver.Spec, searchItemKind: SearchItemKind): ConvoResponse? {
        return getMovieCondConvoResponse(spec)
    }

    override fun getExpandedConvoResponse(spec: NuggetResolver.Spec, searchItemKind: SearchItemKind): ConvoResponse? {
        return getMovieExpConvoResponse(spec)
    }

    private fun getMovieCondConvoResponse(spec: NuggetResolver.Spec): ConvoResponse? {
        val terrierResult = spec.terrierResult
        val specIdentity = spec.identity
        val slimMovies: SlimMovies? = getModel(terrierResult, specIdentity);

        if (slimMovies == null) {
            Log.e(LOG_TAG, "Unable to find any usable data; aborting")
            return null
        }

        val builder = ConvoResponse.Builder(1 /*growBy*/)
        // The row is keyed by a new NuggetIdentity built from the spec's fields, whatever identity
        // type the spec itself carries.
        val nuggetId = NuggetIdentity(spec.searchResultUuid, spec.infoNuggetPos, spec.identity.timestamp)

        // Exactly one movie selects the single-movie header row, and two or more select the list
        // row; zero never gets here, because getModel returns null for an empty list.
        if (slimMovies.requestedMovies.size == 1){
            builder.add(ConvoView.Type.ENT_SINGLE_MOVIE_COND_VH, nuggetId);
        } else {
            builder.add(ConvoView.Type.ENT_MOVIES_COND_VH, nuggetId)
        }

        return builder.build()
    }


    private fun getMovieExpConvoResponse(spec: NuggetResolver.Spec): ConvoResponse? {
        val terrierResult = spec.terrierResult
        val specIdentity = spec.identity
        val slimMovies: SlimMovies? = getModel(terrierResult, specIdentity);

        if (slimMovies == null) {
            return null;
        }

        when{
            // A nugget-level spec expands the whole result, while a list-item spec expands one
            // chosen movie.
            spec.hasIdentityOfType(NuggetIdentity::class.java) -> {
                val nuggetId = spec.identity as NuggetIdentity
                return when{
                    slimMovies.requestedMovies.size > 1 -> {
                        val builder = ConvoResponse.Builder(1 /*growBy*/)

                        // Each movie gets a list row whose ListItemIdentity holds its index under
                        // the nugget; for example, three movies give rows with indexes 0, 1 and 2.
                        slimMovies.requestedMovies.forEachIndexed() { index, movie ->
                            builder.add(ConvoView.Type.ENT_MOVIES_LIST_ITEM_VH, getListItemId(index, nuggetId))
                        }
                        builder.build();
                    }

                    slimMovies.requestedMovies.size == 1 -> {
                        // A lone movie skips the list and goes straight to its detail rows at
                        // index 0.
                        buildSingleMovieExpanded(getListItemId(0, nuggetId));
                    }

                    else -> {
                        Log.w(LOG_TAG, "This is unexpected. Did you forget to set showAll?")
                        null;
                    }
                }
            }

            spec.hasIdentityOfType(ListItemIdentity::class.java) -> {
                val listItemId = spec.identity as ListItemIdentity

                // The index must point into the movie list: with 3 movies, index 2 builds the
                // detail view while index 3 falls through to null.
                if (listItemId.itemIndex <= slimMovies.requestedMovies.size - 1) {
                    return buildSingleMovieExpanded(listItemId);
                }
            }
        }

        // Reached when a list index is out of range or the identity is neither a nugget nor a list
        // item.
        return null;
    }

    private fun buildSingleMovieExpanded(listItemId: ListItemIdentity): ConvoResponse {
        val builder = ConvoResponse.Builder(3 /*growBy*/)

        // Header, cast and showtime rows share one identity, so all three are bound to the same
        // movie, in this order.
        builder.add(ConvoView.Type.ENT_MOVIE_HEADER_EXP_VH, listItemId)
                .add(ConvoView.Type.ENT_MOVIE_CAST_VH, listItemId)
                .add(ConvoView.Type.ENT_MOVIE_SHOWTIME_VH, listItemId)

        return builder.build()
    }

    private fun getModel(result: HoundCommandResult?, specIdentity: Identity): SlimMovies? {
        // Only a NuggetIdentity, or a ListItemIdentity whose parent is a NuggetIdentity, reaches
        // the model lookup; other identities are logged and give null.
        var slimMovies: SlimMovies? = null
        when{
            specIdentity is NuggetIdentity -> {
                slimMovies = EntModelProvider.getSlimModel(result, specIdentity as ResultIdentity)
            }

            specIdentity is ListItemIdentity -> {
                if (specIdentity.isParentOfType(NuggetIdentity::class.java)) {
                    slimMovies = EntModelProvider.getSlimModel(result, specIdentity.parentIdentity)
                } else {
                    Log.e(LOG_TAG, "ListItemIdentity must have parent CommandIdentity; aborting")
                }
            }

            else -> {
                Log.e(LOG_TAG, "Unexpected Identity type: " + specIdentity.javaClass)
            }
        }


        // An empty requestedMovies list is returned as null, so callers can count on at least one
        // movie whenever the result is non-null.
        return if (slimMovies == null || slimMovies.requestedMovies.isEmpty()) null else slimMovies
    }

    private fun getListItemId(index: Int, nuggetId: NuggetIdentity): ListItemIdentity = ListItemIdentity(index, nuggetId)

}
