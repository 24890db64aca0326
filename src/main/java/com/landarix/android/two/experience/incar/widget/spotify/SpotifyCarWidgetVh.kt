/*
 * Shows the user's Spotify playlists as an in-car widget. bind subscribes to the view model's
 * playlist LiveData through the holder's lifecycle owner. The observer maps each response status
 * onto the views: success fills the adapter and hides the loading view, error hides the whole
 * widget, and any other status shows the loading view. reset removes that observer and shows the
 * widget again, so bind and reset must alternate on a recycled holder.
 */
package com.landarix.android.two.experience.incar.widget.spotify

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.experience.incar.log.CarWidgetLogEvent
import com.landarix.android.two.experience.incar.log.getCarWidgetDisplay
import com.landarix.android.two.experience.incar.log.logCarTileTap
import com.landarix.android.two.experience.incar.widget.CarWidgetVh
import com.landarix.android.two.experience.incar.widget.spotify.adapter.SpotifyAdapter
import com.landarix.core.model.music.playlist.HoundPlaylist
import com.landarix.core.model.music.playlist.ListAllPlaylistNativeData
import com.miderio.android.components.model.ModelResponse
import com.miderio.dogpark.treats.extensions.gone
import com.miderio.dogpark.treats.extensions.show

class SpotifyCarWidgetVh(itemView: View) : CarWidgetVh<SpotifyCarWidgetVm>(itemView) {

    /**
     * These lazy lookups first run inside init, which reads title and recyclerView.
     */
    val title: TextView by lazy { itemView.findViewById(R.id.title) }
    val recyclerView: RecyclerView by lazy { itemView.findViewById(R.id.recycler_view) }
    val loadingView: View by lazy { itemView.findViewById(R.id.loading_view) }

    /**
     * The safe cast yields null if the adapter is not a SpotifyAdapter, and bindPlaylists then
     * does nothing.
     */
    private val adapter: SpotifyAdapter?
        get() = recyclerView.adapter as? SpotifyAdapter

    init {
        title.setText(R.string.widget_spotify_playlists)
        val spotifyAdapter : SpotifyAdapter = SpotifyAdapter {
            // viewModel is read at tap time, so the log uses whichever view model is bound then;
            // null gives null arguments.
            logCarTileTap(viewModel?.loggerInfo, viewModel?.model?.type, it)
        }
        recyclerView.adapter = spotifyAdapter
    }

    /**
     * There is one observer instance per holder, so removeObserver in reset detaches exactly what
     * bind added.
     */
    private val playlistObserver = Observer<ModelResponse<ListAllPlaylistNativeData>> { response ->
        when (response.status) {
            ModelResponse.Status.SUCCESS -> {
                // A SUCCESS response with null data changes nothing, and the loading view keeps
                // its current state.
                response.data?.let { data ->
                    loadingView.gone()
                    val list = data.houndPlaylists
                    bindPlaylists(list)
                    // Keep the latest playlists in the in-car context
                    HoundApplication.getGraph2().inCarContext.setSpotifyWidgetState(data)
                }
            }
            ModelResponse.Status.ERROR -> {
                // The widget stays hidden until reset calls showWidget.
                hideWidget()
            }
            else -> {
                loadingView.show()
            }
        }
    }

    private fun bindPlaylists(items: List<HoundPlaylist>){
        val adapter = adapter
        if (adapter == null){
            return
        }
        adapter.submitList(items)
        adapter.notifyDataSetChanged()
    }

    override fun bind() {
        // Without a lifecycle owner or view model, nothing is observed and the views keep their
        // current state.
        lifecycleOwner?.let { owner ->
            viewModel?.let {
                it.playlistsLd.observe(owner, playlistObserver)
            }
        }
    }

    override fun reset() {
        viewModel?.playlistsLd?.removeObserver(playlistObserver)
        showWidget()
    }

    /**
     * The value is recomputed on every read, so it reflects the currently bound view model.
     */
    override val displayLogEvent: CarWidgetLogEvent get() = getCarWidgetDisplay(viewModel?.loggerInfo, viewModel?.model?.type)
}
