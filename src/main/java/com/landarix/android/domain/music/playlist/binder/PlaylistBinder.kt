/*
 * Creates and fills the two condensed playlist view holders of a conversation response.
 * createViewHolder picks the holder class from the view type. bindViewHolder casts the holder to
 * the class that matches responseItem.viewType, so it must be given the holder built for that same
 * type. For either type, binding first derives the playlist data from the command result and the
 * item identity. It then passes that data to preBind together with the shared PlaylistInterceder,
 * and only after that to bind.
 */
package com.landarix.android.domain.music.playlist.binder

import android.view.ViewGroup
import com.landarix.android.domain.ViewHolderBinder
import com.landarix.android.domain.music.playlist.PlaylistModelProvider
import com.landarix.android.domain.music.playlist.getListAllPlaylistData
import com.landarix.android.domain.music.playlist.interceder.PlaylistInterceder
import com.landarix.android.domain.music.playlist.viewholder.PlaylistAllCondVh
import com.landarix.android.domain.music.playlist.viewholder.PlaylistTracksCondVh
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.viewholder.ResponseVh

class PlaylistBinder(private val playlistInterceder: PlaylistInterceder) :
    ViewHolderBinder<CommandIdentity, HoundCommandResult> {

    /**
     * Returns null when parent is null or when the view type is neither of the two condensed
     * playlist types.
     */
    override fun createViewHolder(parent: ViewGroup?, layoutRes: Int, viewType: ConvoView.Type): ResponseVh<*, *>? {
        return if (parent != null) when (viewType) {
            ConvoView.Type.MUSIC_PLAYLIST_ALL_COND_VH -> PlaylistAllCondVh(parent, layoutRes)
            ConvoView.Type.MUSIC_PLAYLIST_TRACKS_COND_VH -> PlaylistTracksCondVh(parent, layoutRes)
            else -> null
        } else null
    }

    /**
     * Does nothing when the response item or its identity is null; a non-null holder of the wrong
     * class for the view type makes the cast throw.
     */
    override fun bindViewHolder(responseItem: ConvoResponse.Item<CommandIdentity>?, holder: ResponseVh<*, *>?, result: HoundCommandResult?) {
        responseItem?.let {
            val itemIdentity = responseItem.identity
            itemIdentity?.let { identity ->
                when (responseItem.viewType) {
                    ConvoView.Type.MUSIC_PLAYLIST_ALL_COND_VH -> {
                        // A null result yields null data, which is still passed on to both preBind
                        // and bind.
                        val listAllPlaylistData = result?.let {
                            getListAllPlaylistData(result, identity)
                        }
                        (holder as PlaylistAllCondVh).apply {
                            preBind(playlistInterceder, listAllPlaylistData)
                            bind(listAllPlaylistData, identity)
                        }
                    }
                    ConvoView.Type.MUSIC_PLAYLIST_TRACKS_COND_VH -> {
                        // Unlike the list case, the result is handed over even when null, so
                        // PlaylistModelProvider decides what a missing result gives.
                        val singleResult = PlaylistModelProvider.getSinglePlaylistData(identity, result)
                        (holder as PlaylistTracksCondVh).apply {
                            preBind(playlistInterceder, singleResult)
                            bind(singleResult, identity)
                        }
                    }
                    else -> {}
                }
            }
        }
    }
}
