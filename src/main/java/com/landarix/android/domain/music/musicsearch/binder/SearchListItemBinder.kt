/*
 * Creates the artist, track and album list item viewholders and binds them with the music search
 * model of the item's parent identity. All rows of one expanded music result therefore read the
 * same parent model and differ only by their own ListItemIdentity. Creation returns null for a
 * null parent or any other view type. Binding requires the parent to be a MusicExpandedIdentity
 * and the holder to match the item's view type.
 */
package com.landarix.android.domain.music.musicsearch.binder

import android.view.ViewGroup
import com.landarix.android.domain.ViewHolderBinder
import com.landarix.android.domain.music.musicsearch.getMusicSearchModel
import com.landarix.android.domain.music.musicsearch.viewholder.MusicAlbumListItemVh
import com.landarix.android.domain.music.musicsearch.viewholder.MusicArtistListItemVh
import com.landarix.android.domain.music.musicsearch.viewholder.MusicTrackListItemVh
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.resolver.identity.ListItemIdentity
import com.landarix.android.two.resolver.identity.MusicExpandedIdentity
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.core.two.music.HoundMusicBase

/**
 * Creates and binds the music search list item viewholders,
 * using the model of the parent expanded identity.
 */
class SearchListItemBinder : ViewHolderBinder<ListItemIdentity, HoundCommandResult> {

    override fun createViewHolder(parent: ViewGroup?, layoutRes: Int, viewType: ConvoView.Type)
        : ResponseVh<*, *>? {
        // Declared with HoundMusicBase and ListItemIdentity, so each holder class assigned below
        // must be a ResponseVh of that model and identity.
        var houndVh: ResponseVh<HoundMusicBase, ListItemIdentity>? = null
        if (parent != null) {
            when (viewType) {
                ConvoView.Type.MUSIC_ARTIST_LIST_ITEM_VH -> houndVh =
                    MusicArtistListItemVh(parent, layoutRes)
                ConvoView.Type.MUSIC_TRACK_LIST_ITEM_VH -> houndVh =
                    MusicTrackListItemVh(parent, layoutRes)
                ConvoView.Type.MUSIC_ALBUM_LIST_ITEM_VH -> houndVh =
                    MusicAlbumListItemVh(parent, layoutRes)
                else -> {}
            }
        }
        return houndVh
    }

    override fun bindViewHolder(
        responseItem: ConvoResponse.Item<ListItemIdentity>?,
        holder: ResponseVh<*, *>?,
        result: HoundCommandResult?) {

        // With no result or no item the call returns early and the holder is left unbound.
        if (result == null || responseItem == null) {
            return
        }

        val identity = responseItem.identity
        // The cast throws if the parent is any other identity type; the parent identity, not the
        // row identity, is what selects the cached model.
        val parentIdentity = identity.parentIdentity as MusicExpandedIdentity
        // Goes through whichever branch getMusicSearchModel takes for the parent identity's type;
        // if that type is neither command nor clause, the model is null.
        val musicSearchModel = getMusicSearchModel(parentIdentity, result)

        // The holder must come from createViewHolder for the same view type, or its cast throws
        // ClassCastException.
        when (responseItem.viewType) {
            ConvoView.Type.MUSIC_ARTIST_LIST_ITEM_VH ->
                (holder as MusicArtistListItemVh).bind(musicSearchModel, identity)
            ConvoView.Type.MUSIC_TRACK_LIST_ITEM_VH ->
                (holder as MusicTrackListItemVh).bind(musicSearchModel, identity)
            ConvoView.Type.MUSIC_ALBUM_LIST_ITEM_VH ->
                (holder as MusicAlbumListItemVh).bind(musicSearchModel, identity)
            else -> {}
        }
    }
}
