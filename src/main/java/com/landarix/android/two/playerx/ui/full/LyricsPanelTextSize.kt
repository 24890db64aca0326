/*
 * The two lyrics text sizes. Each pairs an icon drawable and a text size dimension with a bottom
 * margin in dp: 8 for SMALL and 36 for LARGE.
 */
package com.landarix.android.two.playerx.ui.full

import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes

import com.landarix.android.R

enum class LyricsPanelTextSize(
    @DrawableRes val iconResId: Int,
    @DimenRes val textSizeResId: Int,
    val textBottomMarginDp: Int
) {
    SMALL(
        iconResId = R.drawable.two_ic_lyrics_size_small_light,
        textSizeResId = R.dimen.lyrics_text_size_small,
        textBottomMarginDp = 8
    ),
    LARGE(
        iconResId = R.drawable.two_ic_lyrics_size_large_light,
        textSizeResId = R.dimen.lyrics_text_size_large,
        textBottomMarginDp = 36
    )
}
