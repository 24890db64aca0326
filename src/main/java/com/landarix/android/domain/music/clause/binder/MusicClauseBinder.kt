/*
 * Routes music clause card view types to one of two delegate binders: the single-track,
 * single-artist, single-album, generic and MIDERIO condition types go to SearchClauseBinder, and
 * the two playlist types go to PlaylistClauseBinder. createViewHolder and bindViewHolder split the
 * types the same way. SUPPORTED_CONVO_TYPES lists the union of both branches, so adding a type
 * means updating that list and both when blocks together. Both delegates are created lazily on
 * first use, and unlisted types get a null view holder and are skipped at bind time.
 */
package com.landarix.android.domain.music.clause.binder

import android.view.ViewGroup
import com.landarix.android.domain.music.playlist.interceder.PlaylistInterceder
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.convo.view.ConvoView.Type as ViewType
import com.landarix.android.two.convo.view.ConvoView.Type.*
import com.landarix.android.two.resolver.identity.ClauseIdentity
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.viewholder.ResponseVh

class MusicClauseBinder(
    playlistInterceder: PlaylistInterceder
) : ViewBinder<ClauseIdentity, HoundCommandResult> {

    /**
     * Built on the first create or bind call for a search-style type.
     */
    private val musicSearchBinder by lazy { SearchClauseBinder() }
    /**
     * The interceder parameter is not kept as a field; it is captured by this lambda and reaches
     * the playlist delegate only when that delegate is first built.
     */
    private val playlistBinder by lazy { PlaylistClauseBinder(playlistInterceder) }

    companion object {
        /**
         * Must hold exactly the types handled by the when blocks below. isTypeSupported reads this
         * list, so a type added to a branch but not here would still be reported unsupported.
         */
        private val SUPPORTED_CONVO_TYPES: List<ViewType> = listOf(
            MUSIC_CLAUSE_SINGLE_TRACK_COND_VH,
            MUSIC_CLAUSE_SINGLE_ARTIST_COND_VH,
            MUSIC_CLAUSE_SINGLE_ALBUM_COND_VH,
            MUSIC_CLAUSE_COND_VH,
            MUSIC_CLAUSE_MIDERIO_COND_VH,
            MUSIC_CLAUSE_PLAYLIST_ALL_COND_VH,
            MUSIC_CLAUSE_PLAYLIST_TRACKS_COND_VH
        )
    }

    /**
     * The layout resource from the view definition is passed unchanged to the chosen delegate,
     * which inflates the holder.
     */
    override fun createViewHolder(viewDef: ConvoView, parent: ViewGroup): ResponseVh<*, *>? {
        val viewType = viewDef.viewType
        val layoutRes = viewDef.layoutRes

        var vh: ResponseVh<*, *>? = null

        when (viewType) {
            MUSIC_CLAUSE_SINGLE_TRACK_COND_VH,
            MUSIC_CLAUSE_SINGLE_ARTIST_COND_VH,
            MUSIC_CLAUSE_SINGLE_ALBUM_COND_VH,
            MUSIC_CLAUSE_COND_VH,
            MUSIC_CLAUSE_MIDERIO_COND_VH -> {
                vh = musicSearchBinder.createViewHolder(parent, layoutRes, viewType)
            }

            MUSIC_CLAUSE_PLAYLIST_ALL_COND_VH,
            MUSIC_CLAUSE_PLAYLIST_TRACKS_COND_VH -> {
                vh = playlistBinder.createViewHolder(parent, layoutRes, viewType)
            }
            else -> {}
        }

        return vh
    }

    override fun bindViewHolder(
        responseItem: ConvoResponse.Item<ClauseIdentity>,
        holder: ResponseVh<*, *>,
        houndCommandResult: HoundCommandResult?
    ) {
        // Without a command result the holder is left untouched and no delegate is called.
        houndCommandResult ?: return

        when (responseItem.viewType) {
            MUSIC_CLAUSE_SINGLE_TRACK_COND_VH,
            MUSIC_CLAUSE_SINGLE_ARTIST_COND_VH,
            MUSIC_CLAUSE_SINGLE_ALBUM_COND_VH,
            MUSIC_CLAUSE_COND_VH,
            MUSIC_CLAUSE_MIDERIO_COND_VH -> {
                musicSearchBinder.bindViewHolder(responseItem, holder, houndCommandResult)
            }

            MUSIC_CLAUSE_PLAYLIST_ALL_COND_VH,
            MUSIC_CLAUSE_PLAYLIST_TRACKS_COND_VH -> {
                playlistBinder.bindViewHolder(responseItem, holder, houndCommandResult)
            }

            else -> {
            }
        }
    }

    /**
     * Linear scan of the seven-entry list; any type not in it answers false.
     */
    override fun isTypeSupported(convoType: ViewType): Boolean {
        return getSupportedViewTypes().contains(convoType)
    }

    override fun getSupportedViewTypes(): List<ViewType> {
        return SUPPORTED_CONVO_TYPES
    }
}
