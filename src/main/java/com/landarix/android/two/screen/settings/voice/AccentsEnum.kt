/*
 * Lists the voice accents that can be chosen, each pairing a string resource for the accent's name
 * with a flag drawable.
 */
package com.landarix.android.two.screen.settings.voice

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.landarix.android.R

/**
 * The same accent string ids are used by HoundVoiceEnum.accentStringId, so a voice can be matched
 * to its accent by comparing these ids.
 */
enum class AccentsEnum(@StringRes val accentStringId: Int, @DrawableRes val accentFlagDrawableId: Int) {
    AMERICAN(
        accentStringId = R.string.voice_american_accent,
        accentFlagDrawableId = R.drawable.ic_flag_usa
    ),
    AUSTRALIAN(
        accentStringId = R.string.voice_australian_accent,
        accentFlagDrawableId = R.drawable.ic_flag_australia
    ),
    BRITISH(
        accentStringId = R.string.voice_british_accent,
        accentFlagDrawableId = R.drawable.ic_flag_uk
    ),
    INDIAN(
        accentStringId = R.string.voice_indian_accent,
        accentFlagDrawableId = R.drawable.ic_flag_india
    )
}
