/*
 * Finds the cached TvShowsModel for a nugget identity in a search result and picks tv shows out of
 * it. The spec-based calls take the spec's search result and its result for the identity, then
 * pass it to the HoundCommandResult overloads. A null at any step makes the lookup return null.
 */
package com.landarix.android.domain.entertainment.tvshows

import com.landarix.android.two.resolver.NuggetResolver
import com.landarix.android.two.resolver.identity.ListItemIdentity
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.util.NuggetUtil
import com.landarix.core.model.ent.TvShow
import com.landarix.core.two.entertain.TvShowsModel

fun getTvShowsModel(spec: NuggetResolver.Spec,
                    identity: NuggetIdentity): TvShowsModel?
        = spec.searchResult?.run {
    // A spec with no search result gives null without any lookup.
    getTvShowsModel(getResult(identity), identity)
}

fun getTvShowsModel(houndCommandResult: HoundCommandResult?,
                    identity: NuggetIdentity): TvShowsModel?
        = if (houndCommandResult != null) {
    NuggetUtil.getCachedModel(houndCommandResult, identity, TvShowsModel::class.java)
} else {
    null
}

/**
 * index must lie inside requestedTvShows whenever that list is present.
 */
fun getTvShow(spec: NuggetResolver.Spec, identity: NuggetIdentity, index: Int): TvShow? =
        getTvShowsModel(spec, identity)?.requestedTvShows?.get(index)?.tvShow

/**
 * Takes the first show, and gives null when the list is empty or missing.
 */
fun getTvShow(houndCommandResult: HoundCommandResult?, identity: NuggetIdentity): TvShow? =
        getTvShowsModel(houndCommandResult, identity)?.requestedTvShows?.firstOrNull()?.tvShow

fun getTvShow(houndCommandResult: HoundCommandResult?, identity: ListItemIdentity): TvShow? =
        getTvShowsModel(houndCommandResult, identity.parentIdentity as NuggetIdentity)
                ?.let { tvShowsModel ->
                    tvShowsModel.requestedTvShows?.get(identity.itemIndex)
                }?.tvShow
