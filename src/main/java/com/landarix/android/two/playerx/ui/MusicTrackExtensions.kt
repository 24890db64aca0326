/*
 * Formats a track's artists as one styled line and routes artist taps to a text search.
 * computeArtistList joins the names with ' · ' and wraps each style tag in a TagSpan. For at most
 * two artists, it also wraps each whole entry in an ArtistSpan whose tap calls searchArtist.
 */
package com.landarix.android.two.playerx.ui

import android.content.Context
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.activity.hound.HoundActivity
import com.landarix.android.two.convo.ConvoRenderer
import com.landarix.android.two.deeplink.DeeplinkRoute
import com.landarix.android.two.deeplink.DeeplinkRouter
import com.landarix.android.two.playerx.extensions.switchToFloaty
import com.landarix.android.two.playerx.music.MusicTrack
import com.landarix.android.two.util.isLightMode
import com.landarix.core.model.music.HoundArtist

fun MusicTrack.computeArtistList(): Spannable {
    val artists = houndTrack.artists
    val linkArtists = artists.size <= 2
    val context = HoundApplication.graph.context!!
    val lightMode = isLightMode(context)
    // With no artist entries, the line falls back to the track's single artistName, or to empty
    // text when that is null.
    return if (artists.isEmpty()) {
        SpannableString(houndTrack.artistName ?: "")
    } else {
        SpannableStringBuilder().apply {
            artists.forEachIndexed { index, artist ->
                var totalLengthOfSpan = 0
                val artistSpannable = SpannableString(artist.artistName)
                append(artistSpannable)
                totalLengthOfSpan += artistSpannable.length

                val styleTag = artist.styleTag
                if (styleTag != null) {
                    append(" ")
                    totalLengthOfSpan += 1
                    val tagSpannable = SpannableString(styleTag.text)
                    append(tagSpannable)
                    // Light mode ignores the tag's own colors and uses the fixed day colors.
                    setSpan(
                        if (lightMode) TagSpan(dayTextColor, dayTextBackgroundColor)
                        else TagSpan(styleTag.textColor, styleTag.backgroundColor),
                        length - tagSpannable.length,
                        length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    totalLengthOfSpan += tagSpannable.length
                }

                if (linkArtists) {
                    setSpan(
                        ArtistSpan(context, artist),
                        length - totalLengthOfSpan,
                        length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                if (index < artists.size - 1) {
                    append(" · ")
                }
            }
        }
    }
}

private val dayTextColor: Int
    get() = HoundApplication.graph.context.getColor(R.color.primary_text_color)

private val dayTextBackgroundColor: Int
    get() = HoundApplication.graph.context.getColor(R.color.secondary_light_text_color)

fun searchArtist(context: Context?, artist: HoundArtist) {
    // With a null context nothing happens. Otherwise the player drops to floaty when the context
    // is a HoundActivity, the chat is shown, and then a text-search deep link is routed.
    if (context == null) return

    (context as? HoundActivity)?.playerNav?.switchToFloaty()
    ConvoRenderer.get().navControls?.goToChat()
    // The query is the player_artist_search string formatted with the artist name and
    // percent-encoded by Uri.encode, so spaces or '&' in the name cannot split it.
    DeeplinkRouter.tryRoute(
        context,
        Uri.parse(
            "hound://${DeeplinkRoute.TEXT_SEARCH.value}?q=${Uri.encode(
                context.getString(
                    R.string.player_artist_search,
                    artist.artistName
                )
            )}"
        )
    )
}
