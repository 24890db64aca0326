/*
 * Keeps the lyrics panel text size in step between the persisted Config and a StateFlow for
 * observers. The flow is seeded once from Config at construction. setTextSize writes Config, then
 * pushes the new value to the flow, mapping between the two enum types each way.
 */
package com.landarix.android.two.playerx.ui.full.lyrics

import com.landarix.android.appcommon.app.Config
import com.landarix.android.two.playerx.ui.full.LyricsPanelTextSize
import com.miderio.dogpark.vet.devtools.log.DevLog
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class LyricsPanelPreferences(private val config: Config) {

    /**
     * Exposed read-only; only setTextSize changes it, by casting back to the mutable type.
     */
    val textSizeFlow: StateFlow<LyricsPanelTextSize> = MutableStateFlow(
        config.getLyricsTextSize(Config.LyricsTextSize.SMALL).let { textSize ->
            when (textSize) {
                Config.LyricsTextSize.SMALL -> LyricsPanelTextSize.SMALL
                Config.LyricsTextSize.LARGE -> LyricsPanelTextSize.LARGE
            }
        }
    )

    /**
     * Setting the current size again still rewrites Config, but the StateFlow does not re-emit an
     * equal value.
     */
    fun setTextSize(value: LyricsPanelTextSize) {
        val textSize = when (value) {
            LyricsPanelTextSize.SMALL -> Config.LyricsTextSize.SMALL
            LyricsPanelTextSize.LARGE -> Config.LyricsTextSize.LARGE
        }
        config.setLyricsTextSize(textSize)
        (textSizeFlow as MutableStateFlow).value = value
        devLog.logD("Finished updating text size to $value.")
    }

    companion object {
        private val devLog = DevLog(LyricsPanelPreferences::class.java.simpleName)
    }
}
