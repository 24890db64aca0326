/*
 * Routes music list-item responses to one of two lazily built sub-binders by view type: three
 * search list-item types (artist, track, album) go to a SearchListItemBinder, and four playlist
 * header and item types go to a PlaylistListItemBinder. createViewHolder and bindViewHolder use
 * the same grouping, so each holder is bound by the binder that made it. As a
 * ViewBinder.Decorated, it also tells the list whether a divider decoration applies to a given row
 * type, using the same seven-type list that isTypeSupported reads.
 */
package com.landarix.android.domain.music.binder

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.landarix.android.domain.music.musicsearch.binder.SearchListItemBinder
import com.landarix.android.domain.music.playlist.binder.PlaylistListItemBinder
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.convo.view.ConvoView.Type
import com.landarix.android.two.resolver.decoration.ListItemDividerDecoration
import com.landarix.android.two.resolver.identity.ListItemIdentity
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.viewholder.ResponseVh

class MusicCommandListItemBinder : ViewBinder<ListItemIdentity, HoundCommandResult>, ViewBinder.Decorated {

    private val searchListItemBinder: SearchListItemBinder by lazy { SearchListItemBinder() }
    /**
     * Takes no constructor arguments, so both list-item binders are independent of any outside
     * state and are only built on first use.
     */
    private val playlistListItemBinder: PlaylistListItemBinder by lazy { PlaylistListItemBinder() }

    override fun createViewHolder(viewDef: ConvoView, parent: ViewGroup): ResponseVh<*, *>? {
        val layoutRes = viewDef.layoutRes
        // A view definition with no type cannot be matched to a sub-binder, so null is returned
        // and no holder is created.
        val convoType = viewDef.viewType ?: return null

        return when (convoType) {
            // Music Search List Item Binders
            Type.MUSIC_ARTIST_LIST_ITEM_VH,
            Type.MUSIC_TRACK_LIST_ITEM_VH,
            Type.MUSIC_ALBUM_LIST_ITEM_VH -> {
                searchListItemBinder.createViewHolder(parent, layoutRes, convoType)
            }

            // Music Playlist List Item Binders
            Type.MUSIC_PLAYLIST_LIST_HEADER_VH,
            Type.MUSIC_PLAYLIST_LIST_ITEM_VH,
            Type.MUSIC_PLAYLIST_TRACK_LIST_HEADER_VH,
            Type.MUSIC_PLAYLIST_TRACK_LIST_ITEM_VH -> {
                // Headers and items for both playlists and playlist tracks share this one binder,
                // which tells them apart by the passed-in type.
                playlistListItemBinder.createViewHolder(parent, layoutRes, convoType)
            }

            else -> null
        }
    }

    override fun bindViewHolder(
        responseItem: ConvoResponse.Item<ListItemIdentity>,
        holder: ResponseVh<*, *>,
        houndCommandResult: HoundCommandResult?
    ) {
        // Without a command result there is nothing to show, so binding is skipped and the holder
        // keeps its previous content.
        val joResponseItem = houndCommandResult ?: return
        val convoType = responseItem.viewType ?: return

        when (convoType) {
            // Music Search List Item Binders
            Type.MUSIC_ARTIST_LIST_ITEM_VH,
            Type.MUSIC_TRACK_LIST_ITEM_VH,
            Type.MUSIC_ALBUM_LIST_ITEM_VH -> {
                searchListItemBinder.bindViewHolder(responseItem, holder, joResponseItem)
            }

            // Music Playlist List Item Binders
            Type.MUSIC_PLAYLIST_LIST_HEADER_VH,
            Type.MUSIC_PLAYLIST_LIST_ITEM_VH,
            Type.MUSIC_PLAYLIST_TRACK_LIST_HEADER_VH,
            Type.MUSIC_PLAYLIST_TRACK_LIST_ITEM_VH -> {
                playlistListItemBinder.bindViewHolder(responseItem, holder, joResponseItem)
            }

            else -> {
                // noop
            }
        }
    }

    override fun getSupportedViewTypes(): List<Type> = SUPPORTED_CONVO_TYPES

    /**
     * Reads the same list as getSupportedViewTypes, so support and decoration checks can never
     * disagree about which types belong here.
     */
    override fun isTypeSupported(convoType: Type) = supportedViewTypes.contains(convoType)

    /**
     * Needs both conditions: a MUSIC_TRACK_LIST_ITEM_VH row with a ListItemDividerDecoration gives
     * true, the same row with any other decoration gives false, and a null vhType gives false
     * because the list holds no null entry. Playlist headers are in the list too, so they also
     * receive dividers.
     */
    override fun shouldDecorate(vhType: Type?, itemDecoration: RecyclerView.ItemDecoration?): Boolean {
        val supportedTypes = supportedViewTypes
        return supportedTypes.contains(vhType) && itemDecoration is ListItemDividerDecoration
    }

    companion object {
        /**
         * Keep in step with the when branches in createViewHolder and bindViewHolder; a type
         * listed here alone would be reported as supported and decorated yet produce a null
         * holder.
         */
        private val SUPPORTED_CONVO_TYPES = listOf(
            // Music Search List Item Binders
            Type.MUSIC_ARTIST_LIST_ITEM_VH,
            Type.MUSIC_TRACK_LIST_ITEM_VH,
            Type.MUSIC_ALBUM_LIST_ITEM_VH,

            // Music Playlist List Item Binders
            Type.MUSIC_PLAYLIST_LIST_HEADER_VH,
            Type.MUSIC_PLAYLIST_LIST_ITEM_VH,
            Type.MUSIC_PLAYLIST_TRACK_LIST_HEADER_VH,
            Type.MUSIC_PLAYLIST_TRACK_LIST_ITEM_VH
        )
    }
}
