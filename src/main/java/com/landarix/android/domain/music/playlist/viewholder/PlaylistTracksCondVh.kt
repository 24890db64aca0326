/*
 * Shows a condensed playlist result: a header with name, track count, service badge and blurred
 * cover, followed by a FastTracklistView of the tracks. It adds a see-more fixture when the
 * playlist is longer than the configured list size. When no track carries album art, preBind
 * registers a PlaylistInterceder listener. Once the interceder reports a fetched playlist, that
 * listener rebinds the cover, track images and track list, then unregisters itself. onInvisible
 * also unregisters it, so the listener lives only until the fetch arrives or the row goes
 * invisible.
 */
package com.landarix.android.domain.music.playlist.viewholder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.appcommon.image.GlideApp
import com.landarix.android.domain.music.playlist.interceder.PlaylistInterceder
import com.landarix.android.domain.music.playlist.view.FastTracklistView
import com.landarix.android.domain.music.view.TrackStyle
import com.landarix.android.two.detail.launchDetailResponse
import com.landarix.android.two.extensions.clear
import com.landarix.android.two.resolver.identity.ClauseIdentity
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.identity.MusicClauseExpandedIdentity
import com.landarix.android.two.resolver.identity.MusicExpandedIdentity
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.screen.gallery.ImageGalleryActivity
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.android.two.viewholder.fixtures.SeeMore
import com.landarix.core.model.music.playlist.HoundPlaylist
import com.landarix.core.model.music.playlist.PlaylistNativeData
import com.landarix.core.model.sdk.AbstractClientData
import com.miderio.dogpark.treats.extensions.gone
import com.miderio.dogpark.treats.extensions.show

class PlaylistTracksCondVh(parent: ViewGroup, layoutRes: Int) :
    ResponseVh<PlaylistNativeData, ResultIdentity>(parent, layoutRes), SeeMore<PlaylistNativeData, ResultIdentity> {

    val playlistName: TextView by lazy { itemView.findViewById<TextView>(R.id.playlist_name) }
    private val playlistDetails: TextView by lazy { itemView.findViewById<TextView>(R.id.playlist_details) }
    val headerImage: ImageView by lazy { itemView.findViewById<ImageView>(R.id.header_image) }
    private val musicService: ImageView by lazy { itemView.findViewById<ImageView>(R.id.playlist_music_service) }
    val tracksView: FastTracklistView by lazy { itemView.findViewById<FastTracklistView>(R.id.playlist_tracks) }

    /**
     * One style is shared by the first bind and by the rebinds from the fetch callback, so both
     * draw tracks the same way.
     */
    private val trackStyle: TrackStyle = TrackStyle.WITH_GRAPHIC

    /**
     * Set only by preBind and kept so that onInvisible and the callback remove the listener from
     * the same interceder it was added to.
     */
    private var playlistInterceder: PlaylistInterceder? = null

    override fun reset() {
        super.reset()
        // Dropping the reference means a later onInvisible no longer reaches the interceder from
        // the previous binding.
        playlistInterceder = null
        playlistName.clear()
        playlistDetails.clear()
        musicService.gone()
        headerImage.setImageDrawable(null)
        tracksView.reset()
    }

    fun preBind(playlistInterceder: PlaylistInterceder, data: PlaylistNativeData?) {
        // Nothing is registered when the native data, its playlist or its track list is null.
        if (data != null && data.houndPlaylist != null && data.houndPlaylist.tracks != null) {
            // Only listen for the fetched playlist when no track has album art yet
            if (!data.houndPlaylist.tracks.any { !it.albumImageURL.isNullOrEmpty() }) {
                this.playlistInterceder = playlistInterceder
                playlistInterceder.addListener(intercederListener)
            }
        }
    }

    override fun onInvisible() {
        super.onInvisible()
        // Does nothing when preBind registered no listener.
        playlistInterceder?.removeListener(intercederListener)
    }

    override fun bind(data: PlaylistNativeData?, identity: ResultIdentity) {
        super.bind(data, identity)
        if (data != null) {
            // Without a playlist the method returns before touching any view, leaving the reset
            // state.
            val houndPlaylist: HoundPlaylist = data.houndPlaylist ?: return

            playlistName.text = houndPlaylist.getPlaylistName()
            playlistDetails.text = itemView.context.getString(R.string.playlist_track_count, houndPlaylist.getTotalTrackCount())

            if (itemView.context.getString(R.string.spotify).equals(houndPlaylist.getMusicService().name, ignoreCase = true)) {
                musicService.show()
            }
            else {
                musicService.gone()
            }

            bindImage(houndPlaylist)
            // The image is bound before the tracks, the same order the fetch callback uses.
            bindTracks(houndPlaylist, identity)
        }
    }

    private fun bindTracks(houndPlaylist: HoundPlaylist, identity: ResultIdentity) {
        tracksView.bind(houndPlaylist, identity, trackStyle)
    }

    private fun bindImage(houndPlaylist: HoundPlaylist) {
        houndPlaylist.imageUrl?.let { imageUrl: String ->
            val context: Context = headerImage.context

            val heightProportion: Float = context.resources.getDimension(R.dimen.playlist_image_inset_height) /
                    context.resources.getDimension(R.dimen.playlist_image_height)

            GlideApp.with(context)
                    .load(imageUrl)
                    .placeholder(android.R.color.transparent)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .blurAlbumImage(context, 20f, 0.8f, heightProportion)
                    .into(headerImage)

            itemView.setOnClickListener {
                ImageGalleryActivity.startWithImageUrl(context, imageUrl)
            }
        }
    }

    override fun getFixtures(): Array<FixtureType> {
        return arrayOf<FixtureType>(FixtureType.SeeMore)
    }

    override fun isSeeMoreEnabled(viewModel: PlaylistNativeData?): Boolean {
        // True only when the total count exceeds the configured display limit. For example, 25
        // tracks against a limit of 10 enables see-more, while exactly 10 does not.
        return viewModel != null && viewModel.houndPlaylist != null && viewModel.houndPlaylist.getTotalTrackCount() > HoundApplication.graph.getConfig().getNumberOfSearchListItemsToDisplay()
    }

    override fun getSeeMoreDisplayText(viewModel: PlaylistNativeData): String {
        return itemView.context.getString(R.string.see_all_songs)
    }

    override fun getSeeMoreClickListener(identity: ResultIdentity, viewModel: PlaylistNativeData): View.OnClickListener {
        return View.OnClickListener {
            // Only command and clause identities open an expanded view. For any other
            // ResultIdentity the click does nothing.
            if (identity is CommandIdentity) {
                launchDetailResponse(MusicExpandedIdentity(0, identity as CommandIdentity))
            }
            else if (identity is ClauseIdentity) {
                launchDetailResponse(MusicClauseExpandedIdentity(0, identity as ClauseIdentity))
            }
        }
    }

    /**
     * There is one instance per holder, so the add in preBind and the removes in onInvisible and
     * onPlaylistFetched all refer to the same listener object.
     */
    private val intercederListener = object : PlaylistInterceder.Listener {
        override fun onCollectionFetched(houndPlaylists: List<HoundPlaylist>) {
            // Only defers to the interface's default, so a collection fetch changes nothing in
            // this row.
            super.onCollectionFetched(houndPlaylists)
        }

        // Rebinds from the fetched playlist, which may now carry album art. It then removes itself
        // so later fetches do not rebind this row.
        override fun onPlaylistFetched(houndPlaylist: HoundPlaylist, identity: ResultIdentity) {
            bindImage(houndPlaylist)
            tracksView.bindTrackImage(houndPlaylist, trackStyle)
            bindTracks(houndPlaylist, identity)
            playlistInterceder?.removeListener(this)
        }
    }
}
