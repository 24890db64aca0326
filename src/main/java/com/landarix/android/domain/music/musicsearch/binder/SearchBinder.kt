/*
 * Maps five music search conversation view types to their viewholder classes and binds each holder
 * to the command's music search model. createViewHolder builds a holder only for those types and
 * only when given a non-null parent, returning null otherwise. bindViewHolder reads the model once
 * per item, then casts the holder to the class that matches the item's view type. The two when
 * blocks must therefore pair the same view types with the same classes.
 */
package com.landarix.android.domain.music.musicsearch.binder

import android.view.ViewGroup
import com.landarix.android.domain.ViewHolderBinder
import com.landarix.android.domain.music.musicsearch.getMusicSearchModel
import com.landarix.android.domain.music.musicsearch.viewholder.MusicCondVh
import com.landarix.android.domain.music.musicsearch.viewholder.MusicSingleAlbumCondVh
import com.landarix.android.domain.music.musicsearch.viewholder.MusicSingleArtistCondVh
import com.landarix.android.domain.music.musicsearch.viewholder.MusicSingleTrackCondVh
import com.landarix.android.domain.music.musicsearch.viewholder.MusicMideRioVh
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.viewholder.ResponseVh

/**
 * Creates and binds the music search custom and response viewholders
 * to their data (terrier nodes).
 */
class SearchBinder : ViewHolderBinder<CommandIdentity, HoundCommandResult> {

    override fun createViewHolder(
        parent: ViewGroup?,
        layoutRes: Int,
        viewType: ConvoView.Type): ResponseVh<*, *>? {
        // Stays null for a null parent or an unlisted view type, so the caller receives no holder.
        var houndVh: ResponseVh<*, *>? = null
        if (parent != null) {
            when (viewType) {
                ConvoView.Type.MUSIC_SINGLE_TRACK_COND_VH -> houndVh =
                    MusicSingleTrackCondVh(parent, layoutRes)
                ConvoView.Type.MUSIC_SINGLE_ARTIST_COND_VH -> houndVh =
                    MusicSingleArtistCondVh(parent, layoutRes)
                ConvoView.Type.MUSIC_SINGLE_ALBUM_COND_VH -> houndVh =
                    MusicSingleAlbumCondVh(parent, layoutRes)
                ConvoView.Type.MUSIC_COND_VH -> houndVh = MusicCondVh(parent, layoutRes)
                ConvoView.Type.MUSIC_MIDERIO_COND_VH -> houndVh =
                    MusicMideRioVh(parent, layoutRes)
                else -> {}
            }
        }
        return houndVh
    }

    override fun bindViewHolder(
        responseItem: ConvoResponse.Item<CommandIdentity>?,
        holder: ResponseVh<*, *>?,
        result: HoundCommandResult?) {
        // Without both a result and an item nothing is bound, and the holder keeps whatever it
        // showed before.
        if (result == null || responseItem == null) {
            return
        }

        val identity = responseItem.identity
        // The model can be null, for instance for an identity that is neither command nor clause,
        // and is handed to bind as it is.
        val musicSearchModel = getMusicSearchModel(identity, result)

        // Each cast assumes the holder was built by createViewHolder for this same view type; a
        // holder of another class throws ClassCastException. Unlisted view types leave the holder
        // untouched.
        when (responseItem.viewType) {
            ConvoView.Type.MUSIC_SINGLE_TRACK_COND_VH ->
                (holder as MusicSingleTrackCondVh).bind(musicSearchModel, identity)
            ConvoView.Type.MUSIC_SINGLE_ARTIST_COND_VH ->
                (holder as MusicSingleArtistCondVh).bind(musicSearchModel, identity)
            ConvoView.Type.MUSIC_SINGLE_ALBUM_COND_VH ->
                (holder as MusicSingleAlbumCondVh).bind(musicSearchModel, identity)
            ConvoView.Type.MUSIC_COND_VH ->
                (holder as MusicCondVh).bind(musicSearchModel, identity)
            ConvoView.Type.MUSIC_MIDERIO_COND_VH ->
                (holder as MusicMideRioVh).bind(musicSearchModel, identity)
            else -> {
            }
        }
    }
}
