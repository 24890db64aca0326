/*
 * Shows up to six playlists of a playlist collection in a two-column, three-row grid inside one
 * result card, along with a music-service icon. The init block builds all six PlaylistView cells
 * once. bind fills the first cells from the model and hides the rest, and reset hides them again
 * for reuse. When the first playlist has no image, preBind subscribes to a PlaylistInterceder so
 * cover images can be filled in when the collection is fetched, with each cell matched by its
 * playlist id. A "see more" fixture opens an expanded detail response when there are more
 * playlists than cells.
 */
package com.landarix.android.domain.music.playlist.viewholder

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.ImageView
import com.landarix.android.R
import com.landarix.android.domain.music.playlist.interceder.PlaylistInterceder
import com.landarix.android.domain.music.playlist.view.PlaylistView
import com.landarix.android.two.detail.launchDetailResponse
import com.landarix.android.two.resolver.identity.ClauseIdentity
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.identity.MusicClauseExpandedIdentity
import com.landarix.android.two.resolver.identity.MusicExpandedIdentity
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.android.two.viewholder.fixtures.SeeMore
import com.landarix.core.model.music.playlist.HoundPlaylist
import com.landarix.core.model.music.playlist.ListAllPlaylistNativeData
import com.miderio.dogpark.treats.extensions.gone
import com.miderio.dogpark.treats.extensions.show

class PlaylistAllCondVh(parent: ViewGroup, layoutRes: Int)
    : ResponseVh<ListAllPlaylistNativeData, ResultIdentity>(parent, layoutRes),
        SeeMore<ListAllPlaylistNativeData, ResultIdentity> {

    companion object {
        private const val COL_COUNT = 2
        /**
         * Six cells, two columns by three rows. isSeeMoreEnabled uses the same threshold as the
         * literal 6.
         */
        private const val MAX_DISPLAY_ITEMS = COL_COUNT * 3
    }

    val container: GridLayout by lazy { itemView.findViewById<GridLayout>(R.id.playlist_container) }
    private val musicService: ImageView by lazy { itemView.findViewById<ImageView>(R.id.playlist_music_service) }
    /**
     * init fills every slot, so each element is non-null after construction. The null-safe calls
     * below only satisfy the nullable element type.
     */
    private val playlistViews: Array<PlaylistView?> = Array(MAX_DISPLAY_ITEMS) { null }

    init {
        val padding = itemView.context.resources.getDimensionPixelSize(R.dimen.two_margin_24)

        // Cells are created once per view holder and reused across binds. bind only rebinds them
        // and toggles visibility; it never adds or removes views.
        for (i in 0 until MAX_DISPLAY_ITEMS) {
            val pv = createPlaylistView(i, padding)
            playlistViews[i] = pv
            container.addView(pv)
        }
    }

    private fun createPlaylistView(index: Int, padding: Int): PlaylistView {
        // Index runs left to right, then down. For example, index 5 gives col 1 and row 2, so that
        // cell sits at the right edge of the third row.
        val col = index % COL_COUNT
        val row = index / COL_COUNT
        val gravity: Int = if (col == 0) Gravity.LEFT else Gravity.RIGHT
        val cs = GridLayout.spec(col)
        // A row weight of 1f lets the three rows share spare vertical space in the grid.
        val rs = GridLayout.spec(row, 1f)
        val params = GridLayout.LayoutParams(rs, cs)
        params.setGravity(gravity)
        params.bottomMargin = padding

        val pv = PlaylistView(itemView.context)
        pv.layoutParams = params
        return pv
    }

    override fun reset() {
        super.reset()
        // Dropping the reference stops a later onInvisible from touching the previous bind's
        // interceder. preBind sets it again when images are needed.
        playlistInterceder = null

        musicService.gone()
        for (pv in playlistViews) {
            pv?.reset()
            // Every cell starts hidden, and setViewVisibilities shows only as many as the next
            // bound model has playlists.
            pv?.gone()
        }
    }

    private var playlistInterceder: PlaylistInterceder? = null
    /**
     * The interceder is kept only when images must be fetched, so that onInvisible and the
     * listener can unsubscribe later. A null model or an empty playlist list also counts as a
     * missing image and subscribes.
     */
    fun preBind(interceder: PlaylistInterceder, allPlaylists: ListAllPlaylistNativeData?) {
        // If the first playlist already has a cover image, assume the rest do too and bind normally
        if (allPlaylists?.houndPlaylists?.firstOrNull()?.imageUrl.isNullOrEmpty()) {
            this.playlistInterceder = interceder
            interceder.addListener(intercederListener)
        }
    }

    override fun onInvisible() {
        super.onInvisible()
        // Unsubscribes when the card leaves the screen, so a collection fetched afterwards is not
        // applied to this holder.
        playlistInterceder?.removeListener(intercederListener)
    }

    private val intercederListener = object : PlaylistInterceder.Listener {
        override fun onPlaylistFetched(houndPlaylist: HoundPlaylist, identity: ResultIdentity) {
            super.onPlaylistFetched(houndPlaylist, identity)
        }

        override fun onCollectionFetched(houndPlaylists: List<HoundPlaylist>) {
            // The map is keyed by playlist id so each cell can find its own playlist whatever the
            // fetched order. With duplicate ids, the last playlist wins.
            val playlistMap: Map<Any?, HoundPlaylist?> = houndPlaylists.map { it.id to it }.toMap()

            // Updates cells from 0 up to the smaller of the fetched count and six. For example,
            // three fetched playlists touch only cells 0–2, each looked up by its own playlistId.
            // A cell whose id is missing gets a null image URL.
            for (i in 0 until playlistMap.size) {
                if (i < MAX_DISPLAY_ITEMS) {
                    playlistViews[i]?.let { playlistView ->
                        val playlist = playlistMap[playlistView.playlistId]
                        playlistView.bindImage(playlist?.imageUrl)
                    }
                }
            }

            // After applying one fetched collection, the listener removes itself.
            playlistInterceder?.removeListener(this)
        }
    }

    override fun bind(viewModel: ListAllPlaylistNativeData?,
                      identity: ResultIdentity?) {
        super.bind(viewModel, identity)

        viewModel?.let {
            // The icon shows only when the service name matches the spotify string, ignoring case.
            // With no service, the icon keeps the gone state set in reset.
            it.musicService?.apply {
                if (itemView.context.getString(R.string.spotify).equals(this.name, ignoreCase = true)) {
                    musicService.show()
                } else {
                    musicService.gone()
                }
            }

            bindPlaylists(it.houndPlaylists)
            setViewVisibilities(it.houndPlaylists.size)
        }
    }

    private fun bindPlaylists(houndPlaylists: List<HoundPlaylist>) {
        houndPlaylists.withIndex().forEach { (index, playlist) ->
            if (index < MAX_DISPLAY_ITEMS) {
                // Playlists beyond the sixth are not drawn here; they are reached through "see
                // more".
                playlistViews[index]?.bind(playlist)
            }
        }
    }

    private fun setViewVisibilities(playlistCount: Int) {
        // Clamps the count to the number of cells. For example, 4 playlists show cells 0–3 and
        // hide 4–5, while 10 playlists show all six.
        val max = if (playlistCount >= MAX_DISPLAY_ITEMS) MAX_DISPLAY_ITEMS else playlistCount

        for (i in 0 until MAX_DISPLAY_ITEMS) {
            if (i < max) {
                playlistViews[i]?.show()
            } else {
                playlistViews[i]?.gone()
            }
        }

        // With no playlists, the whole grid is hidden, not just its cells.
        if (max > 0) {
            container.show()
        } else {
            container.gone()
        }
    }

    override fun getFixtures(): Array<ResponseVh.FixtureType> {
        return arrayOf(ResponseVh.FixtureType.SeeMore)
    }

    override fun getSeeMoreDisplayText(viewModel: ListAllPlaylistNativeData?): String {
        return itemView.context.getString(R.string.see_all_playlists)
    }

    override fun isSeeMoreEnabled(viewModel: ListAllPlaylistNativeData?): Boolean {
        // Enabled only when some playlists didn't fit: 7 or more enables it, 6 or fewer doesn't.
        return viewModel != null && viewModel.houndPlaylists.size > 6
    }

    override fun getSeeMoreClickListener(identity: ResultIdentity?,
                                         viewModel: ListAllPlaylistNativeData?): View.OnClickListener {
        return View.OnClickListener {
            // Only command and clause identities open the expanded view. Any other identity, or
            // null, makes the click do nothing.
            when (identity) {
                is CommandIdentity -> launchDetailResponse(MusicExpandedIdentity(3, identity))
                is ClauseIdentity -> launchDetailResponse(MusicClauseExpandedIdentity(3, identity))
            }
        }
    }

}
