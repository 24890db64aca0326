/*
 * Creates and binds the list-row view holders for an expanded music search, with one holder class
 * each for artist, track and album rows. createViewHolder chooses the class from the
 * ConvoView.Type, and bindViewHolder casts the holder back by the item's viewType. Unlike the
 * clause-level binder, the model is looked up through the row's parent
 * MusicClauseExpandedIdentity. Every row of one expanded clause therefore gets the model of that
 * parent, and each row is bound along with its own ListItemIdentity.
 */
package com.landarix.android.domain.music.clause.binder

import android.view.ViewGroup
import com.landarix.android.domain.ViewHolderBinder
import com.landarix.android.domain.music.musicsearch.getMusicSearchModel
import com.landarix.android.domain.music.musicsearch.viewholder.MusicAlbumListItemVh
import com.landarix.android.domain.music.musicsearch.viewholder.MusicArtistListItemVh
import com.landarix.android.domain.music.musicsearch.viewholder.MusicTrackListItemVh
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.view.ConvoView.Type
import com.landarix.android.two.resolver.identity.ListItemIdentity
import com.landarix.android.two.resolver.identity.MusicClauseExpandedIdentity
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.core.two.music.HoundMusicBase

class SearchClauseListItemBinder : ViewHolderBinder<ListItemIdentity, HoundCommandResult> {

    override fun createViewHolder(parent: ViewGroup?, layoutRes: Int, viewType: Type): ResponseVh<*, *>? {
        // The local is typed ResponseVh<HoundMusicBase, ListItemIdentity>, so all three holder
        // classes must fit that type for this to compile. A null parent or any other type still
        // returns null.
        var vh: ResponseVh<HoundMusicBase, ListItemIdentity>? = null

        parent?.let {

            vh = when (viewType) {
                Type.MUSIC_CLAUSE_ARTIST_LIST_ITEM_VH   -> MusicArtistListItemVh(it, layoutRes)
                Type.MUSIC_CLAUSE_TRACK_LIST_ITEM_VH    -> MusicTrackListItemVh(it, layoutRes)
                Type.MUSIC_CLAUSE_ALBUM_LIST_ITEM_VH    -> MusicAlbumListItemVh(it, layoutRes)
                else -> null
            }
        }

        return vh
    }

    override fun bindViewHolder(responseItem: ConvoResponse.Item<ListItemIdentity>?, holder: ResponseVh<*, *>?, result: HoundCommandResult?) {

        if (result != null && responseItem != null) {

            val listItemIdentity = responseItem.identity
            // The cast throws if the row's parent is not a MusicClauseExpandedIdentity. The model
            // is fetched for that parent, not for the row.
            val expandedIdentity = listItemIdentity.parentIdentity as MusicClauseExpandedIdentity
            val houndMusicBase = getMusicSearchModel(expandedIdentity, result)

            when (responseItem.viewType) {
                // As with creation, each cast assumes the holder was made by createViewHolder for
                // the same viewType, or it throws ClassCastException.
                Type.MUSIC_CLAUSE_ARTIST_LIST_ITEM_VH   -> (holder as MusicArtistListItemVh).bind(houndMusicBase, listItemIdentity)
                Type.MUSIC_CLAUSE_TRACK_LIST_ITEM_VH    -> (holder as MusicTrackListItemVh).bind(houndMusicBase, listItemIdentity)
                Type.MUSIC_CLAUSE_ALBUM_LIST_ITEM_VH    -> (holder as MusicAlbumListItemVh).bind(houndMusicBase, listItemIdentity)
                else -> {}
            }
        }
    }
}
