/*
 * Routes music list-row view types to two delegate binders: artist, track and album rows go to
 * SearchClauseListItemBinder, and the playlist list and playlist-track list headers and items go
 * to PlaylistClauseListItemBinder. createViewHolder and bindViewHolder use the same split, and
 * SUPPORTED_CONVO_TYPES is their union, so all three must change together. Both delegates are
 * created lazily on first use. The class also takes part in RecyclerView decoration through
 * ViewBinder.Decorated, accepting only divider decorations and only for its own row types.
 */
package com.landarix.android.domain.music.clause.binder

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.convo.view.ConvoView.Type as ViewType
import com.landarix.android.two.convo.view.ConvoView.Type.*
import com.landarix.android.two.resolver.decoration.ListItemDividerDecoration
import com.landarix.android.two.resolver.identity.ListItemIdentity
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.viewholder.ResponseVh

class MusicClauseListItemBinder :
    ViewBinder<ListItemIdentity, HoundCommandResult>,
    ViewBinder.Decorated {

    /**
     * Built on the first create or bind call for an artist, track or album row.
     */
    private val searchListItemBinder by lazy { SearchClauseListItemBinder() }
    /**
     * Built on the first create or bind call for any of the four playlist header or item types.
     */
    private val playlistListItemBinder by lazy { PlaylistClauseListItemBinder() }

    companion object {
        /**
         * The seven types listed here also decide which rows get dividers, because shouldDecorate
         * checks this list as well.
         */
        private val SUPPORTED_CONVO_TYPES: List<ViewType> = listOf(
            MUSIC_CLAUSE_ARTIST_LIST_ITEM_VH,
            MUSIC_CLAUSE_TRACK_LIST_ITEM_VH,
            MUSIC_CLAUSE_ALBUM_LIST_ITEM_VH,
            MUSIC_CLAUSE_PLAYLIST_LIST_HEADER_VH,
            MUSIC_CLAUSE_PLAYLIST_LIST_ITEM_VH,
            MUSIC_CLAUSE_PLAYLIST_TRACK_LIST_HEADER_VH,
            MUSIC_CLAUSE_PLAYLIST_TRACK_LIST_ITEM_VH
        )
    }

    /**
     * Returns null for a type outside both branches, so callers must check isTypeSupported first
     * or handle a null holder.
     */
    override fun createViewHolder(viewDef: ConvoView, parent: ViewGroup): ResponseVh<*, *>? {
        val viewType = viewDef.viewType
        val layoutRes = viewDef.layoutRes

        var vh: ResponseVh<*, *>? = null

        when (viewType) {
            MUSIC_CLAUSE_ARTIST_LIST_ITEM_VH,
            MUSIC_CLAUSE_TRACK_LIST_ITEM_VH,
            MUSIC_CLAUSE_ALBUM_LIST_ITEM_VH -> {
                vh = searchListItemBinder.createViewHolder(parent, layoutRes, viewType)
            }

            MUSIC_CLAUSE_PLAYLIST_LIST_HEADER_VH,
            MUSIC_CLAUSE_PLAYLIST_LIST_ITEM_VH,
            MUSIC_CLAUSE_PLAYLIST_TRACK_LIST_HEADER_VH,
            MUSIC_CLAUSE_PLAYLIST_TRACK_LIST_ITEM_VH -> {
                vh = playlistListItemBinder.createViewHolder(parent, layoutRes, viewType)
            }
            else -> {}
        }

        return vh
    }

    override fun bindViewHolder(
        responseItem: ConvoResponse.Item<ListItemIdentity>,
        holder: ResponseVh<*, *>,
        houndCommandResult: HoundCommandResult?
    ) {
        // With no command result the holder is left as it was, and neither delegate runs.
        houndCommandResult ?: return

        when (responseItem.viewType) {
            MUSIC_CLAUSE_ARTIST_LIST_ITEM_VH,
            MUSIC_CLAUSE_TRACK_LIST_ITEM_VH,
            MUSIC_CLAUSE_ALBUM_LIST_ITEM_VH -> {
                searchListItemBinder.bindViewHolder(responseItem, holder, houndCommandResult)
            }

            MUSIC_CLAUSE_PLAYLIST_LIST_HEADER_VH,
            MUSIC_CLAUSE_PLAYLIST_LIST_ITEM_VH,
            MUSIC_CLAUSE_PLAYLIST_TRACK_LIST_HEADER_VH,
            MUSIC_CLAUSE_PLAYLIST_TRACK_LIST_ITEM_VH -> {
                playlistListItemBinder.bindViewHolder(responseItem, holder, houndCommandResult)
            }

            else -> {
            }
        }
    }

    override fun isTypeSupported(convoType: ViewType): Boolean {
        return getSupportedViewTypes().contains(convoType)
    }

    override fun getSupportedViewTypes(): List<ViewType> {
        return SUPPORTED_CONVO_TYPES
    }

    /**
     * Both conditions must hold. For example, a TRACK_LIST_ITEM row with a
     * ListItemDividerDecoration gives true, while the same row with any other decoration gives
     * false. A null vhType gives false because the list holds no null, and a null decoration fails
     * the is check.
     */
    override fun shouldDecorate(vhType: ViewType?, itemDecoration: RecyclerView.ItemDecoration?): Boolean {
        return getSupportedViewTypes().contains(vhType) && itemDecoration is ListItemDividerDecoration
    }
}
