/*
 * Bundles, for each button look, the colour and drawable resource ids that ButtonIndicator reads,
 * keyed by an integer attrValue for lookup by number.
 */
package com.landarix.android.domain.music.view

import com.landarix.android.app.R

/**
 * The arguments are positional, so each entry below must list the overlay colour, then the
 * loading, play, pause, disabled and stop drawables, in that order.
 */
enum class PlayerButtonStyle (
        private val attrValue: Int,
        val overlayColor: Int,
        val loadDrawable: Int,
        val playDrawable: Int,
        val pauseDrawable: Int,
        val disabledDrawable: Int,
        val stopDrawable: Int) {
    NO_BACKGROUND(
            0,
            R.color.music_preview_button_no_background,
            R.drawable.ic_player_loading_small,
            R.drawable.two_btn_play,
            R.drawable.two_btn_pause,
            R.drawable.two_btn_no_preview,
            R.drawable.ic_audio_stop_small),

    WITH_AUDIO_BACKGROUND(
            1,
            R.color.music_preview_button_overlay_background,
            R.drawable.ic_player_loading_small,
            R.drawable.ic_player_audio_play_small,
            R.drawable.ic_player_audio_pause_small,
            R.drawable.ic_player_audio_play_small_disabled,
            R.drawable.ic_audio_stop_small),

    WITH_VIDEO_BACKGROUND(
            2,
            R.color.music_preview_button_overlay_background,
            R.drawable.ic_player_loading_small,
            R.drawable.ic_player_video_play_small,
            R.drawable.ic_player_video_pause_small,
            R.drawable.ic_video_play_small_disabled,
            R.drawable.ic_audio_stop_small);

    companion object {
        /**
         * Built once from values(); the attrValues 0, 1 and 2 are distinct, so no entry overwrites
         * another.
         */
        private val map = HashMap<Int, PlayerButtonStyle>().apply {
            values().forEach {
                set(it.attrValue, it)
            }
        }

        /**
         * This overloads the enum's valueOf(String). Unknown numbers fall back to
         * WITH_AUDIO_BACKGROUND, so valueOf(5) returns the same as valueOf(1).
         */
        fun valueOf(attrValue: Int): PlayerButtonStyle {
            return map[attrValue] ?: WITH_AUDIO_BACKGROUND
        }
    }
}
