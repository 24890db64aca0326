/*
 * Creates and fills the view holders for a music clause's playlist results, in two layouts: a list
 * of all playlists and the tracks of one playlist. createViewHolder maps a ConvoView.Type to one
 * of four holder classes. bindViewHolder later gets the same type on the response item, casts the
 * holder back to that class and binds it. Both layouts find their data the same way. They go from
 * the item's ListItemIdentity to its parent MusicClauseExpandedIdentity, then ask the
 * HoundCommandResult for either all-playlist data or single-playlist data.
 */
package com.landarix.android.domain.music.clause.binder

import android.view.ViewGroup
import com.landarix.android.domain.ViewHolderBinder
import com.landarix.android.domain.music.playlist.PlaylistModelProvider
import com.landarix.android.domain.music.playlist.getListAllPlaylistData
import com.landarix.android.domain.music.playlist.viewholder.PlaylistListHeaderVh
import com.landarix.android.domain.music.playlist.viewholder.PlaylistListItemVh
import com.landarix.android.domain.music.playlist.viewholder.PlaylistTrackListHeaderVh
import com.landarix.android.domain.music.playlist.viewholder.PlaylistTrackListItemVh
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.view.ConvoView.Type
import com.landarix.android.two.resolver.identity.ListItemIdentity
import com.landarix.android.two.resolver.identity.MusicClauseExpandedIdentity
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.core.model.music.playlist.HoundPlaylist

class PlaylistClauseListItemBinder : ViewHolderBinder<ListItemIdentity, HoundCommandResult> {

    /**
     * Returns null when parent is null or when the type is not one of the four playlist types, so
     * the caller must cope with getting no holder.
     */
    override fun createViewHolder(parent: ViewGroup?, layoutRes: Int, viewType: Type): ResponseVh<*, *>? {
        var vh: ResponseVh<*, *>? = null
        parent?.let {
            vh = when (viewType) {
                Type.MUSIC_CLAUSE_PLAYLIST_LIST_HEADER_VH   -> PlaylistListHeaderVh(parent, layoutRes)
                Type.MUSIC_CLAUSE_PLAYLIST_LIST_ITEM_VH     -> PlaylistListItemVh(parent, layoutRes)
                Type.MUSIC_CLAUSE_PLAYLIST_TRACK_LIST_HEADER_VH -> PlaylistTrackListHeaderVh(parent, layoutRes)
                Type.MUSIC_CLAUSE_PLAYLIST_TRACK_LIST_ITEM_VH -> PlaylistTrackListItemVh(parent, layoutRes)
                else -> null
            }
        }
        return vh
    }

    override fun bindViewHolder(responseItem: ConvoResponse.Item<ListItemIdentity>?, holder: ResponseVh<*, *>?, result: HoundCommandResult?) {

        // If the result or the item is null, nothing is bound and the holder keeps whatever it
        // showed before.
        if (result != null && responseItem != null) {

            val listItemIdentity = responseItem.identity
            // The cast throws if the parent identity is not a MusicClauseExpandedIdentity, so
            // every item this binder sees must sit under an expanded music clause; both headers
            // bind against this parent identity, while rows bind against their own list identity.
            val expandedIdentity = listItemIdentity.parentIdentity as MusicClauseExpandedIdentity
            when (responseItem.viewType) {

                Type.MUSIC_CLAUSE_PLAYLIST_LIST_HEADER_VH  -> {
                    // The header passes index 0 explicitly, so it shows the first playlist no
                    // matter what its own itemIndex is.
                    val houndPlaylist = getHoundPlaylistFromCollection(listItemIdentity, result, 0)
                    val vh = holder as PlaylistListHeaderVh
                    vh.bind(houndPlaylist, expandedIdentity)
                }

                Type.MUSIC_CLAUSE_PLAYLIST_LIST_ITEM_VH    -> {
                    // The header shows the first playlist (index 0), so list items use itemIndex - 1.
                    val houndPlaylist = getHoundPlaylistFromCollection(listItemIdentity, result)
                    val vh = holder as PlaylistListItemVh
                    vh.bind(houndPlaylist, listItemIdentity)
                }

                Type.MUSIC_CLAUSE_PLAYLIST_TRACK_LIST_HEADER_VH -> {
                    // The header is bound even when no single playlist is found, in which case
                    // PlaylistTrackListHeaderVh receives null.
                    val houndPlaylist = getHoundPlaylistSingle(listItemIdentity, result)
                    val vh = holder as PlaylistTrackListHeaderVh
                    vh.bind(houndPlaylist, expandedIdentity)
                }

                Type.MUSIC_CLAUSE_PLAYLIST_TRACK_LIST_ITEM_VH -> {
                    // Unlike the header, a track row is bound only when the single playlist is
                    // found; otherwise the holder is left untouched.
                    getHoundPlaylistSingle(listItemIdentity, result)?.let {
                        val vh = holder as PlaylistTrackListItemVh
                        vh.bind(it, listItemIdentity)
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * The default index is evaluated on each call from the given identity. A null result, null
     * all-playlist data or null playlist collection each make the method return null.
     */
    private fun getHoundPlaylistFromCollection(listItemIdentity: ListItemIdentity, result: HoundCommandResult?,
                                               playlistIndex: Int = listItemIdentity.itemIndex - 1)
            : HoundPlaylist? {

        val expandedIdentity = listItemIdentity.parentIdentity as MusicClauseExpandedIdentity
        val listAllPlaylistData = result?.getListAllPlaylistData(expandedIdentity)
        return listAllPlaylistData?.houndPlaylists?.get(playlistIndex)
    }

    private fun getHoundPlaylistSingle(listItemIdentity: ListItemIdentity, result: HoundCommandResult?): HoundPlaylist? {
        val expandedIdentity = listItemIdentity.parentIdentity as MusicClauseExpandedIdentity
        // Delegates the lookup to PlaylistModelProvider with the parent clause identity; missing
        // data gives a null playlist.
        val singlePlaylistData = PlaylistModelProvider.getSinglePlaylistData(expandedIdentity, result)
        return singlePlaylistData?.houndPlaylist
    }
}
