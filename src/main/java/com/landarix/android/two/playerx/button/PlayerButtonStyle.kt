/*
 * Bundles the colour and drawable resources for each look of the player button, and
 * ButtonIndicator reads them through its current style.
 */
package com.landarix.android.two.playerx.button

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.landarix.android.R

/**
 * The six parameters are, in order, the overlay colour and the loading, play, pause, disabled and
 * stop drawables.
 */
enum class PlayerButtonStyle constructor(@param:ColorRes @field:ColorRes val overlayColor: Int,
                                         @param:DrawableRes @field:DrawableRes val loadDrawable: Int,
                                         @param:DrawableRes @field:DrawableRes val playDrawable: Int,
                                         @param:DrawableRes @field:DrawableRes val pauseDrawable: Int,
                                         @param:DrawableRes @field:DrawableRes val disabledDrawable: Int,
                                         @param:DrawableRes @field:DrawableRes val stopDrawable: Int) {
    /**
     * All three styles share the loading and stop drawables, and only NO_BACKGROUND has its own
     * overlay colour.
     */
    NO_BACKGROUND(R.color.music_preview_button_no_background,
            com.miderio.playerx.ui.R.drawable.ic_player_loading_small,
            R.drawable.two_btn_play,
            R.drawable.two_btn_pause,
            R.drawable.two_btn_no_preview,
            R.drawable.ic_audio_stop_small),
    WITH_AUDIO_BACKGROUND(R.color.music_preview_button_overlay_background,
            com.miderio.playerx.ui.R.drawable.ic_player_loading_small,
            com.miderio.playerx.ui.R.drawable.ic_player_audio_play_small,
            com.miderio.playerx.ui.R.drawable.ic_player_audio_pause_small,
            com.miderio.playerx.ui.R.drawable.ic_player_audio_play_small_disabled,
            R.drawable.ic_audio_stop_small),
    WITH_VIDEO_BACKGROUND(R.color.music_preview_button_overlay_background,
            com.miderio.playerx.ui.R.drawable.ic_player_loading_small,
            com.miderio.playerx.ui.R.drawable.ic_player_video_play_small,
            com.miderio.playerx.ui.R.drawable.ic_player_video_pause_small,
            R.drawable.ic_video_play_small_disabled,
            R.drawable.ic_audio_stop_small);

    companion object {

        /**
         * Maps an integer attribute value to a style, e.g. 2 gives WITH_VIDEO_BACKGROUND; any
         * other value, negatives included, falls back to WITH_AUDIO_BACKGROUND, the style
         * ButtonIndicator starts with. It overloads the enum's String valueOf.
         */
        fun valueOf(attrValue: Int): PlayerButtonStyle {
            return when (attrValue) {
                0 -> NO_BACKGROUND
                1 -> WITH_AUDIO_BACKGROUND
                2 -> WITH_VIDEO_BACKGROUND
                else -> WITH_AUDIO_BACKGROUND
            }
        }
    }
}
