/*
 * Routes music command responses to one of two lazily built sub-binders by view type: the five
 * search-result types go to a SearchBinder and the two playlist types to a PlaylistBinder.
 * createViewHolder and bindViewHolder group the types the same way, so a holder is bound by the
 * same sub-binder that created it. SUPPORTED_CONVO_TYPES lists exactly these seven types, and
 * isTypeSupported answers from that list.
 */
package com.landarix.android.domain.music.binder

import android.view.ViewGroup
import com.landarix.android.domain.music.musicsearch.binder.SearchBinder
import com.landarix.android.domain.music.playlist.binder.PlaylistBinder
import com.landarix.android.domain.music.playlist.interceder.PlaylistInterceder
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.convo.view.ConvoView.Type
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.viewholder.ResponseVh

class MusicCommandBinder(
    playlistInterceder: PlaylistInterceder
) : ViewBinder<CommandIdentity, HoundCommandResult> {

    private val musicSearchBinder: SearchBinder by lazy { SearchBinder() }
    /**
     * The constructor's PlaylistInterceder is captured by this lazy initializer and handed over
     * only when a playlist type is first created or bound, so a response holding only search types
     * never builds this binder.
     */
    private val playlistBinder: PlaylistBinder by lazy { PlaylistBinder(playlistInterceder) }

    override fun createViewHolder(viewDef: ConvoView, parent: ViewGroup): ResponseVh<*, *>? {
        val layoutRes = viewDef.layoutRes
        // A view definition without a type cannot be routed, so no holder is created for it.
        val convoType = viewDef.viewType ?: return null

        return when (convoType) {
            // Music Search Binders
            Type.MUSIC_SINGLE_TRACK_COND_VH,
            Type.MUSIC_SINGLE_ARTIST_COND_VH,
            Type.MUSIC_SINGLE_ALBUM_COND_VH,
            Type.MUSIC_COND_VH,
            Type.MUSIC_MIDERIO_COND_VH -> {
                // The layout resource and type are passed through unchanged, so the sub-binder
                // chooses the layout for the specific search type.
                return musicSearchBinder.createViewHolder(parent, layoutRes, convoType)
            }

            // Music Playlist Binders
            Type.MUSIC_PLAYLIST_ALL_COND_VH,
            Type.MUSIC_PLAYLIST_TRACKS_COND_VH -> {
                return playlistBinder.createViewHolder(parent, layoutRes, convoType)
            }

            else -> null
        }
    }

    override fun bindViewHolder(
        responseItem: ConvoResponse.Item<CommandIdentity>,
        holder: ResponseVh<*, *>,
        houndCommandResult: HoundCommandResult?
    ) {
        // Binding needs the command result; when it is null the holder is left unbound rather than
        // filled with partial data.
        val joResponseItem = houndCommandResult ?: return
        // The type is read from the response item, not the holder, and must fall into the same
        // branch that created the holder.
        val convoType = responseItem.viewType ?: return

        when (convoType) {
            // Music Search Binders
            Type.MUSIC_SINGLE_TRACK_COND_VH,
            Type.MUSIC_SINGLE_ARTIST_COND_VH,
            Type.MUSIC_SINGLE_ALBUM_COND_VH,
            Type.MUSIC_COND_VH,
            Type.MUSIC_MIDERIO_COND_VH -> {
                musicSearchBinder.bindViewHolder(responseItem, holder, joResponseItem)
            }

            // Music Playlist Binders
            Type.MUSIC_PLAYLIST_ALL_COND_VH,
            Type.MUSIC_PLAYLIST_TRACKS_COND_VH -> {
                playlistBinder.bindViewHolder(responseItem, holder, joResponseItem)
            }

            else -> {
                // noop
            }
        }
    }

    override fun getSupportedViewTypes(): List<Type> = SUPPORTED_CONVO_TYPES

    /**
     * supportedViewTypes is the Kotlin property form of getSupportedViewTypes, so this check
     * matches SUPPORTED_CONVO_TYPES exactly.
     */
    override fun isTypeSupported(convoType: Type) = supportedViewTypes.contains(convoType)

    companion object {
        // Adding a type here also needs a branch in both createViewHolder and bindViewHolder;
        // otherwise it reports as supported but yields a null holder and a no-op bind.
        private val SUPPORTED_CONVO_TYPES = listOf(
            // Music Search Binders
            Type.MUSIC_SINGLE_TRACK_COND_VH,
            Type.MUSIC_SINGLE_ARTIST_COND_VH,
            Type.MUSIC_SINGLE_ALBUM_COND_VH,
            Type.MUSIC_COND_VH,
            Type.MUSIC_MIDERIO_COND_VH,

            // Music Playlist Binders
            Type.MUSIC_PLAYLIST_ALL_COND_VH,
            Type.MUSIC_PLAYLIST_TRACKS_COND_VH
        )
    }
}
