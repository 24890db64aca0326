/*
 * A clickable link span that opens its URI in a custom tab without a page title, and draws itself
 * underlined in the tertiary text color with a named typeface loaded through HoundFontUtils.
 */
package com.landarix.android.iap.usecase

import android.content.Context
import android.net.Uri
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.landarix.android.R
import com.landarix.android.two.chrome.CustomTabsLauncher
import com.miderio.android.components.extensions.getColorCompat
import com.miderio.android.utils.view.font.HoundFontUtils

internal class TosClickableSpan(
    private val context: Context,
    private val uri: Uri,
) : ClickableSpan() {
    /**
     * The color is resolved once, at construction.
     */
    private val textColor = context.getColorCompat(R.color.tertiary_text_color)

    override fun onClick(widget: View) {
        CustomTabsLauncher(context).showTitle(false).launch(uri)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = true
        ds.linkColor = textColor

        // The typeface is looked up again on each draw.
        ds.typeface = HoundFontUtils.getTypefaceByName(context, "Hound-Medium")
    }
}
