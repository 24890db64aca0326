/*
 * Makes text clickable so that a tap searches for the span's artist, drawn without underline in
 * the primary text color and Hound-Medium typeface.
 */
package com.landarix.android.two.player.playerx

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.landarix.android.app.R
import com.miderio.android.components.extensions.getColorCompat
import com.miderio.android.utils.view.font.HoundFontUtils
import com.miderio.sdk.model.Artist

class ArtistSpan(val context: Context, val artist: Artist) : ClickableSpan() {
    private val textColor: Int = context.getColorCompat(R.color.primary_text_color)

    override fun onClick(widget: View) {
        // The tapped view's context is passed on; searchArtist ignores null and only switches the
        // player when given a HoundActivity.
        searchArtist(widget.context, artist)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
        ds.linkColor = textColor
        ds.typeface = HoundFontUtils.getTypefaceByName(context, "Hound-Medium")
    }
}
