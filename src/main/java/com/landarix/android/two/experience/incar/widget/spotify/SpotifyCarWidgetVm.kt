/*
 * Loads the user's Spotify playlists by sending a fixed text query through a surrogate search. It
 * publishes the outcome on playlistsLd as loading, then success or error. initialize stores the
 * widget model and logger info and then starts the fetch. An AtomicBoolean keeps a repeated call
 * from launching a second fetch while one is running. The work runs in viewModelScope and is
 * cancelled with the view model.
 */
package com.landarix.android.two.experience.incar.widget.spotify

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.landarix.android.domain.music.playlist.enrichPlaylistInfo
import com.landarix.android.two.experience.incar.log.InCarLoggerInfo
import com.landarix.android.two.experience.incar.model.CarWidget
import com.landarix.android.two.experience.incar.model.ext.CarWidgetExt
import com.landarix.android.two.experience.incar.widget.CarWidgetVm
import com.landarix.android.two.resolver.kind.CommandKind
import com.landarix.android.two.search.adhoc.executeSurrogateSearch
import com.landarix.android.two.util.CommandUtil
import com.landarix.core.model.music.playlist.ListAllPlaylistNativeData
import com.miderio.android.components.model.ModelResponse
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

class SpotifyCarWidgetVm : CarWidgetVm<CarWidget>() {

    companion object {
        private val TAG = SpotifyCarWidgetVm::class.java.simpleName
    }

    val playlistsLd = MutableLiveData<ModelResponse<ListAllPlaylistNativeData>>()
    /**
     * The flag is set before the coroutine launches and cleared only after the result is posted.
     */
    private val isFetchingPlaylist = AtomicBoolean(false)

    fun initialize(model: CarWidgetExt<CarWidget>, loggerInfo: InCarLoggerInfo) {
        this.model = model
        this.loggerInfo = loggerInfo
        fetchPlaylists()
    }

    private fun fetchPlaylists() {
        // A call made while a fetch is running returns without posting anything, so observers keep
        // the loading state.
        if (isFetchingPlaylist.get()) {
            return
        }
        model?.origin
        isFetchingPlaylist.set(true)
        // postValue delivers on the main thread, so it may be called from any thread.
        playlistsLd.postValue(ModelResponse.loading(null))
        viewModelScope.launch {
            val houndifyResult = executeSurrogateSearch(SpotifyQuery.textQuery, "inCar")
            // Only the first result of the search is examined.
            val commandResult = houndifyResult?.getResult(0)
            // A missing result passes null to parse.
            val kind = CommandKind.parse(commandResult?.let { CommandUtil.getDomainCommand(it).commandKind })
            var result = when (kind) {
                CommandKind.MusicCommand -> {
                    // A MusicCommand without a NativeData extra still becomes success(null), which
                    // the view holder ignores.
                    val data = commandResult?.getExtra("NativeData", ListAllPlaylistNativeData::class.java)
                    // The return value is not used; success wraps the same data object.
                    data?.let { it.enrichPlaylistInfo() }
                    ModelResponse.success(data)
                }
                else -> {
                    // Every other kind, including an unparsed null, becomes an error that hides
                    // the widget.
                    ModelResponse.error("unexpected Houndify result")
                }
            }
            playlistsLd.postValue(result)
            isFetchingPlaylist.set(false)
        }
    }
}
