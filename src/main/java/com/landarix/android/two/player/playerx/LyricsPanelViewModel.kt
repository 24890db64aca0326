/*
 * Publishes which lyrics panel a track can show, as a ModelResponse of PrefLyrics through one
 * LiveData that the UI observes after calling initLyricsState.
 */
package com.landarix.android.two.player.playerx

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.miderio.android.components.model.ModelResponse
import com.miderio.android.playerx_ui.lyrics.isLiveLyricsAvailable
import com.miderio.android.playerx_ui.lyrics.isStaticLyricsAvailable
import com.miderio.serviceapi.model.Track

class LyricsPanelViewModel(application: Application) : AndroidViewModel(application) {

    val lyricsStateLd = MutableLiveData<ModelResponse<PrefLyrics>>()

    /**
     * Sets the LiveData value synchronously, so it must run on the main thread. While track info
     * is incomplete, loading is posted first and stays only if no lyrics flag is set. Live lyrics
     * win over static lyrics, and "No lyrics" is reported only once info is complete.
     */
    fun initLyricsState(track: Track?) {
        if (track == null) {
            lyricsStateLd.value = ModelResponse.error("Null track", PrefLyrics.None)
        } else {
            if (!track.isGetTrackInfoCompleted) {
                lyricsStateLd.value = ModelResponse.loading(PrefLyrics.None)
            }
            val hasLiveLyrics = track.isLiveLyricsAvailable
            val hasStaticLyrics = track.isStaticLyricsAvailable
            if (hasLiveLyrics) {
                lyricsStateLd.value = ModelResponse.success(PrefLyrics.Live(hasStaticLyrics))
            } else if (hasStaticLyrics) {
                lyricsStateLd.value = ModelResponse.success(PrefLyrics.Static(hasLiveLyrics))
            } else if (track.isGetTrackInfoCompleted) {
                lyricsStateLd.value = ModelResponse.error("No lyrics", PrefLyrics.None)
            }
        }
    }
}
