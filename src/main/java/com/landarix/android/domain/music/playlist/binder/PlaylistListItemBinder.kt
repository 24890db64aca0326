/*
 * Creates and fills the header and row view holders of expanded playlist lists, both for a list of
 * playlists and for the tracks of one playlist. Each item's ListItemIdentity must have a
 * MusicExpandedIdentity parent. The playlist data is derived from the command result through that
 * parent at bind time rather than kept in the item. Two private lookups cover the two cases:
 * collection rows pick one playlist by position, while track-list items all read the parent's
 * single playlist.
 */
package com.landarix.android.domain.music.playlist.binder

import android.view.ViewGroup
import com.landarix.android.domain.ViewHolderBinder
import com.landarix.android.domain.music.playlist.PlaylistModelProvider
import com.landarix.android.domain.music.playlist.getListAllPlaylistData
import com.landarix.android.domain.music.playlist.viewholder.PlaylistListHeaderVh
import com.landarix.android.domain.music.playlist.viewholder.PlaylistListItemVh
import com.landarix.android.domain.music.playlist.viewholder.PlaylistTrackListHeaderVh
import com.landarix.android.domain.music.playlist.viewholder.PlaylistTrackListItemVh
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.resolver.identity.ListItemIdentity
import com.landarix.android.two.resolver.identity.MusicExpandedIdentity
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.core.model.music.playlist.HoundPlaylist

class PlaylistListItemBinder : ViewHolderBinder<ListItemIdentity, HoundCommandResult> {

    /**
     * A null parent or an unmatched view type gives null.
     */
    override fun createViewHolder(parent: ViewGroup?, layoutRes: Int, viewType: ConvoView.Type): ResponseVh<*, *>? {
        return if (parent != null) when (viewType) {
            ConvoView.Type.MUSIC_PLAYLIST_LIST_HEADER_VH -> PlaylistListHeaderVh(parent, layoutRes)
            ConvoView.Type.MUSIC_PLAYLIST_LIST_ITEM_VH -> PlaylistListItemVh(parent, layoutRes)
            ConvoView.Type.MUSIC_PLAYLIST_TRACK_LIST_HEADER_VH -> PlaylistTrackListHeaderVh(parent, layoutRes)
            ConvoView.Type.MUSIC_PLAYLIST_TRACK_LIST_ITEM_VH -> PlaylistTrackListItemVh(parent, layoutRes)
            else -> null
        } else null
    }

    /**
     * Nothing is bound when result or responseItem is null; a null identity makes the !! throw,
     * and a parent that is not a MusicExpandedIdentity makes the cast throw.
     */
    override fun bindViewHolder(responseItem: ConvoResponse.Item<ListItemIdentity>?, holder: ResponseVh<*, *>?, result: HoundCommandResult?) {
        result?.let {
            responseItem?.let {
                val itemIdentity = responseItem.identity!!
                val parentIdentity = itemIdentity.parentIdentity as MusicExpandedIdentity
                when (responseItem.viewType) {
                    ConvoView.Type.MUSIC_PLAYLIST_LIST_HEADER_VH -> {
                        // The header shows the first playlist (index 0) and binds it with the
                        // parent identity, not with the header's own identity.
                        val houndPlaylist = getHoundPlaylistFromCollection(itemIdentity, result, 0)
                        (holder as PlaylistListHeaderVh).bind(houndPlaylist, parentIdentity)
                    }
                    ConvoView.Type.MUSIC_PLAYLIST_LIST_ITEM_VH -> {
                        // Rows use the default index itemIndex - 1, so itemIndex 1 binds the
                        // playlist at position 0 and itemIndex 3 the one at position 2.
                        val houndPlaylist = getHoundPlaylistFromCollection(itemIdentity, result)
                        (holder as PlaylistListItemVh).bind(houndPlaylist, itemIdentity)
                    }
                    ConvoView.Type.MUSIC_PLAYLIST_TRACK_LIST_HEADER_VH -> {
                        // Headers and rows of a track list resolve the same single playlist of the
                        // parent; the header is bound even when that playlist is null.
                        val houndPlaylist = getHoundPlaylistSingle(itemIdentity, result)
                        (holder as PlaylistTrackListHeaderVh).bind(houndPlaylist, parentIdentity)
                    }
                    ConvoView.Type.MUSIC_PLAYLIST_TRACK_LIST_ITEM_VH -> {
                        val houndPlaylist = getHoundPlaylistSingle(itemIdentity, result)
                        // A track row is bound only when the playlist was found; otherwise the
                        // holder is left unbound.
                        houndPlaylist?.let {
                            (holder as PlaylistTrackListItemVh).bind(houndPlaylist, itemIdentity)
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Looks up the playlist in the collection of the result at bind time.
     * Note: For the track list binding, we use model provider to find the playlist from the single data
     */
    private fun getHoundPlaylistFromCollection(listItemIdentity: ListItemIdentity, result: HoundCommandResult?,
                                               playlistIndex: Int =  listItemIdentity.itemIndex - 1 /*List is 1 indexed*/): HoundPlaylist? {
        // The full list data is recomputed from the result on each call, keyed by the parent
        // identity rather than the row's.
        val parentIdentity = listItemIdentity.parentIdentity as MusicExpandedIdentity
        val listAllPlaylistData = result?.let {
            getListAllPlaylistData(result, parentIdentity)
        }
        // Yields null when the result, the list data or its playlist collection is null.
        return listAllPlaylistData?.houndPlaylists?.get(playlistIndex)
    }

    private fun getHoundPlaylistSingle(listItemIdentity: ListItemIdentity, result: HoundCommandResult?): HoundPlaylist? {
        val parentIdentity = listItemIdentity.parentIdentity as MusicExpandedIdentity
        // Keyed by the parent identity, so every item under one parent resolves the same playlist.
        val singlePlaylistData = PlaylistModelProvider.getSinglePlaylistData(parentIdentity, result)
        return singlePlaylistData?.houndPlaylist
    }
}
