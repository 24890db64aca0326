package com.miderio.playerx.definitions.lineup

import com.miderio.playerx.definitions.provider.ProviderId
import com.miderio.playerx.platform.PlatformConfig

/**
 * Please note this is a DATA CLASS so you have access to these Kotlin features:
 *  - You get a functional .copy() method
 *  - You get auto implementations of .toString( ), .hashCode( ) and .equals( )
 */
data class LineupAttributes (
    var startIndex: Int,
    var repeatMode: LineupRepeat,
    var isShuffled: Boolean,
    var mediaProviderIdOverride: ProviderId?,
    var isContinuousPlaybackEnabled: Boolean
) {

    companion object {
        /**
         * Repeat, shuffle and continuous playback come from platform settings; playback starts at
         * index 0 with no provider override.
         */
        fun default(platformConfig: PlatformConfig): LineupAttributes {
            return LineupAttributes(
                startIndex = 0,
                repeatMode = platformConfig.platformSettings.defaultRepeatMode,
                isShuffled = platformConfig.platformSettings.shuffleEnabledByDefault,
                mediaProviderIdOverride = null,
                isContinuousPlaybackEnabled = platformConfig.platformSettings.isContinuousPlaybackEnabled
            )
        }
    }
}
