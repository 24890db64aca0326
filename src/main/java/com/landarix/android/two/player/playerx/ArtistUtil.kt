/*
 * Builds the styled artist line for a track and handles searching for an artist. computeArtistList
 * joins artist names with " · ", adds a colored span to each tag and makes names clickable through
 * ArtistSpan. That span calls searchArtist, which moves to chat and routes a text-search deeplink.
 */
package com.landarix.android.two.player.playerx

import android.content.Context
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import androidx.annotation.ColorInt
import com.landarix.android.app.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.activity.hound.HoundActivity
import com.landarix.android.two.convo.ConvoRenderer
import com.landarix.android.two.deeplink.DeeplinkRoute
import com.landarix.android.two.deeplink.DeeplinkRouter
import com.landarix.android.two.playerx.extensions.switchToFloaty
import com.landarix.android.two.util.isLightMode
import com.miderio.sdk.model.Artist
import com.miderio.serviceapi.model.Track

fun computeArtistList(track: Track): Spannable {
    val artists = track.artists
    var linkArtists = false

    // Names are linked only for one or two artists; with three or more, none are clickable.
    if (artists.size <= 2) {
        linkArtists = true
    }

    val context = HoundApplication.getGraph().context
    // In night mode tag colors come from the artist data; in day mode they are fixed resource
    // colors.
    val isNightMode = !isLightMode(context)
    val artistString: Spannable

    when {
        artists.isEmpty() -> {
            // With no artist list, the track's plain artistName is shown unstyled, or an empty
            // string if it is null.
            artistString = SpannableString(track.artistName.orEmpty())
        }
        else -> {
            val builder = SpannableStringBuilder()
            artists.forEachIndexed { i, artist ->
                val artistName = SpannableString(artist.artistName)
                builder.append(artistName)
                var totalLength = artistName.length

                if (artist.tag != null) {
                    builder.append(" ")
                    val tag = SpannableString(artist.tag.text)
                    builder.append(tag)

                    val tagSpan = if (isNightMode) {
                        TagSpan(artist.tag.textColor, artist.tag.backgroundColor)
                    } else {
                        TagSpan(getDayTextColor(), getDayTextBackgroundColor())
                    }
                    // The tag span covers only the tag text just appended, ending at the builder's
                    // end.
                    builder.setSpan(tagSpan, builder.length - tag.length, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // The artist span must cover the name, the space and the tag: name "Abc" (3)
                    // with tag "feat" (4) gives 3 + 1 + 4 = 8, the last 8 characters.
                    totalLength += 1 + tag.length
                }
                if (linkArtists) {
                    builder.setSpan(ArtistSpan(context, artist), builder.length - totalLength, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                // The separator is added between artists only, not after the last one.
                if (i < artists.size - 1) {
                    builder.append(" · ")
                }
            }
            artistString = builder
        }
    }
    return artistString
}

@ColorInt
private fun getDayTextColor(): Int {
    return HoundApplication.getGraph().context.getColor(R.color.primary_text_color)
}

@ColorInt
private fun getDayTextBackgroundColor(): Int {
    return HoundApplication.getGraph().context.getColor(R.color.secondary_light_text_color)
}

fun searchArtist(context: Context?, artist: Artist) {
    // A null context does nothing; a HoundActivity first switches its player to the floaty view.
    if (context == null) return
    if (context is HoundActivity) {
        context.playerNav?.switchToFloaty()
    }

    ConvoRenderer.get().navControls?.goToChat()
    // The formatted search text is URI-encoded so spaces and symbols survive as the q parameter.
    val query = Uri.encode(context.getString(R.string.player_artist_search, artist.artistName))
    DeeplinkRouter.tryRoute(context, Uri.parse("hound://${DeeplinkRoute.TEXT_SEARCH.value}?q=$query"))
}
