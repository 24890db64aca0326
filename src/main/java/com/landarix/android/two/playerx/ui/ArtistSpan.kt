/*
 * Clickable span over one artist in the player text; a tap runs searchArtist for it, and it is
 * drawn without underline in the medium typeface.
 */
package com.landarix.android.two.playerx.ui

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.landarix.android.R
import com.landarix.core.model.music.HoundArtist
import com.miderio.android.components.extensions.getColorCompat
import com.miderio.android.utils.view.font.HoundFontUtils

/**
 * Represents an artist as it appears in the player.
 */

class ArtistSpan(val context: Context, val artist: HoundArtist) : ClickableSpan() {

    /**
     * Resolved once when the span is built, from the context passed in rather than the tapped
     * view's context.
     */
    private val textColor: Int = context.getColorCompat(R.color.primary_text_color)

    override fun onClick(widget: View) {
        searchArtist(widget.context, artist)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
        ds.linkColor = textColor
        ds.typeface = HoundFontUtils.getTypefaceByName(context, "Hound-Medium")
    }
}
