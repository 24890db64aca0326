/*
 * Creates and binds the two playlist clause view holders: the all-playlists card and the
 * single-playlist tracks card. createViewHolder builds a PlaylistAllCondVh or PlaylistTracksCondVh
 * in the given parent. bindViewHolder later casts the holder back to the class that matches the
 * item's view type. It derives the playlist data from the command result and calls preBind with
 * the interceder before bind. The casts assume the holder came from createViewHolder for the same
 * view type.
 */
package com.landarix.android.domain.music.clause.binder

import android.view.ViewGroup
import com.landarix.android.domain.ViewHolderBinder
import com.landarix.android.domain.music.playlist.PlaylistModelProvider
import com.landarix.android.domain.music.playlist.getListAllPlaylistData
import com.landarix.android.domain.music.playlist.interceder.PlaylistInterceder
import com.landarix.android.domain.music.playlist.viewholder.PlaylistAllCondVh
import com.landarix.android.domain.music.playlist.viewholder.PlaylistTracksCondVh
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.view.ConvoView.Type as ViewType
import com.landarix.android.two.convo.view.ConvoView.Type.*
import com.landarix.android.two.resolver.identity.ClauseIdentity
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.viewholder.ResponseVh

class PlaylistClauseBinder(
    private val playlistInterceder: PlaylistInterceder
) : ViewHolderBinder<ClauseIdentity, HoundCommandResult> {

    override fun bindViewHolder(
        responseItem: ConvoResponse.Item<ClauseIdentity>?,
        holder: ResponseVh<*, *>?,
        result: HoundCommandResult?
    ) {
        responseItem ?: return
        // Both branches need the identity, both to look up the data and to bind, so a missing item
        // or identity ends the call with nothing bound.
        val identity = responseItem.identity ?: return

        when (responseItem.viewType) {
            // The non-null cast throws if the holder is null or of another class.
            MUSIC_CLAUSE_PLAYLIST_ALL_COND_VH -> {
                // When the result is null, ?. yields null playlistData, and that null still goes
                // to both preBind and bind.
                val playlistData = result?.getListAllPlaylistData(identity)

                (holder as PlaylistAllCondVh).apply {
                    preBind(playlistInterceder, playlistData)
                    bind(playlistData, identity)
                }
            }

            MUSIC_CLAUSE_PLAYLIST_TRACKS_COND_VH -> {
                // Unlike the branch above, the possibly null result is handed straight to the
                // provider.
                val playlistData = PlaylistModelProvider.getSinglePlaylistData(identity, result)

                (holder as PlaylistTracksCondVh).apply {
                    preBind(playlistInterceder, playlistData)
                    bind(playlistData, identity)
                }
            }
            else -> {}
        }
    }

    override fun createViewHolder(
        parent: ViewGroup?,
        layoutRes: Int,
        viewType: ViewType
    ): ResponseVh<*, *>? {
        var holder: ResponseVh<*, *>? = null

        // A null parent gives the same null return as an unknown view type.
        parent ?: return holder

        when (viewType) {
            MUSIC_CLAUSE_PLAYLIST_ALL_COND_VH -> {
                holder = PlaylistAllCondVh(
                    parent = parent,
                    layoutRes = layoutRes
                )
            }

            MUSIC_CLAUSE_PLAYLIST_TRACKS_COND_VH -> {
                holder = PlaylistTracksCondVh(
                    parent = parent,
                    layoutRes = layoutRes
                )
            }
            else -> {}
        }

        return holder
    }
}
