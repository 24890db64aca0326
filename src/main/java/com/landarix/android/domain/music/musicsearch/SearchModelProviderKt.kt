/*
 * Reads the cached HoundMusicBase model for a result identity along one of two routes. A command
 * identity reads the result's NativeData extra. A clause identity reads the clause's native data
 * through the shared mapper's cache. Any other identity yields null. The spec overload first looks
 * up the result for the identity, and the extension form does the same branching with the receiver
 * as the result.
 */
package com.landarix.android.domain.music.musicsearch

import com.landarix.android.two.HoundifyMapper
import com.landarix.android.two.resolver.BaseResolver
import com.landarix.android.two.resolver.identity.ClauseIdentity
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.util.getClauseNativeData
import com.landarix.core.two.music.HoundMusicBase

/**
 * A lovely function that returns the model object from an HoundMusicSearch.
 */
fun getMusicSearchModel(
    identity: ResultIdentity,
    houndCommandResult: HoundCommandResult?
): HoundMusicBase? {
    var base: HoundMusicBase? = null
    if (identity is CommandIdentity) {
        // A command identity with a null result gives a null model, while the clause branch below
        // passes a possibly null result on to getClauseNativeData.
        if (houndCommandResult != null) {
            base = houndCommandResult.getCachedExtra(
                "NativeData",
                identity,
                HoundMusicBase::class.java)
        }
    } else if (identity is ClauseIdentity) {
        base = HoundifyMapper.get().readCached(
            getClauseNativeData(houndCommandResult, identity),
            identity,
            HoundMusicBase::class.java)
    }
    return base
}

/**
 * A lovely function that returns the model object from an HoundMusicSearch.
 */
fun getMusicSearchModel(
    identity: ResultIdentity,
    spec: BaseResolver.Spec
): HoundMusicBase? = getMusicSearchModel(identity, spec.searchResult.getResult(identity))

/**
 * A lovely function that returns the model object from an HoundMusicSearch.
 */
fun HoundCommandResult.getMusicSearchModel(identity: ResultIdentity): HoundMusicBase? {
    return if (identity is CommandIdentity) {
        // The inner return leaves the function at once, with the same value the if expression
        // would have produced.
        return getCachedExtra("NativeData", identity, HoundMusicBase::class.java)
    } else if (identity is ClauseIdentity) {
        HoundifyMapper.get().readCached(
            getClauseNativeData(this, identity),
            identity,
            HoundMusicBase::class.java)
    } else {
        null
    }
}
