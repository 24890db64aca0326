/*
 * Creates and binds the view holders for a clause's condensed music-search result, choosing one of
 * five holder classes by ConvoView.Type. createViewHolder builds the holder for a type.
 * bindViewHolder, given an item with a matching viewType, casts the holder back to that class.
 * Every holder is bound with the same pair: the music model that getMusicSearchModel finds for the
 * item's ClauseIdentity in the HoundCommandResult, and that identity itself.
 */
package com.landarix.android.domain.music.clause.binder

import android.view.ViewGroup
import com.landarix.android.domain.ViewHolderBinder
import com.landarix.android.domain.music.musicsearch.getMusicSearchModel
import com.landarix.android.domain.music.musicsearch.viewholder.MusicCondVh
import com.landarix.android.domain.music.musicsearch.viewholder.MusicSingleAlbumCondVh
import com.landarix.android.domain.music.musicsearch.viewholder.MusicSingleArtistCondVh
import com.landarix.android.domain.music.musicsearch.viewholder.MusicSingleTrackCondVh
import com.landarix.android.domain.music.musicsearch.viewholder.MusicMideRioVh
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.view.ConvoView.Type
import com.landarix.android.two.resolver.identity.ClauseIdentity
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.viewholder.ResponseVh

class SearchClauseBinder : ViewHolderBinder<ClauseIdentity, HoundCommandResult> {

    /**
     * A null parent or a type not listed below yields null, and no holder is made.
     */
    override fun createViewHolder(parent: ViewGroup?, layoutRes: Int, viewType: Type): ResponseVh<*, *>? {
        var vh: ResponseVh<*, *>? = null

        parent?.let {

            vh = when (viewType) {
                Type.MUSIC_CLAUSE_SINGLE_TRACK_COND_VH  -> MusicSingleTrackCondVh(it, layoutRes)
                Type.MUSIC_CLAUSE_SINGLE_ARTIST_COND_VH -> MusicSingleArtistCondVh(it, layoutRes)
                Type.MUSIC_CLAUSE_SINGLE_ALBUM_COND_VH  -> MusicSingleAlbumCondVh(it, layoutRes)
                Type.MUSIC_CLAUSE_COND_VH               -> MusicCondVh(it, layoutRes)
                Type.MUSIC_CLAUSE_MIDERIO_COND_VH    -> MusicMideRioVh(it, layoutRes)
                else -> null
            }
        }

        return vh
    }

    override fun bindViewHolder(responseItem: ConvoResponse.Item<ClauseIdentity>?, holder: ResponseVh<*, *>?, result: HoundCommandResult?) {

        // Nothing is bound unless both the result and the item are non-null.
        if (result != null && responseItem != null) {

            val clauseIdentity = responseItem.identity
            // The model is looked up once, before the type switch. The lookup still runs for an
            // unlisted view type, even though nothing is bound then.
            val houndMusicBase = getMusicSearchModel(clauseIdentity, result)

            when (responseItem.viewType) {
                // Each cast relies on the holder having been built by createViewHolder for this
                // same view type; a holder of another class makes the cast throw
                // ClassCastException.
                Type.MUSIC_CLAUSE_SINGLE_TRACK_COND_VH  -> (holder as MusicSingleTrackCondVh).bind(houndMusicBase, clauseIdentity)
                Type.MUSIC_CLAUSE_SINGLE_ARTIST_COND_VH -> (holder as MusicSingleArtistCondVh).bind(houndMusicBase, clauseIdentity)
                Type.MUSIC_CLAUSE_SINGLE_ALBUM_COND_VH  -> (holder as MusicSingleAlbumCondVh).bind(houndMusicBase, clauseIdentity)
                Type.MUSIC_CLAUSE_COND_VH               -> (holder as MusicCondVh).bind(houndMusicBase, clauseIdentity)
                Type.MUSIC_CLAUSE_MIDERIO_COND_VH    -> (holder as MusicMideRioVh).bind(houndMusicBase, clauseIdentity)
                else -> {}
            }
        }
    }
}
