/*
 * Turns an Episode's remaining seconds, release date, artwork and HTML description into
 * display-ready text, spans and image loads. formattedDateDuration joins the outputs of
 * formattedDate and formattedDuration through one string resource. loadImage and
 * formattedDescription stand alone. All text comes from the given Context's resources, and dates
 * use the locale from LocalizationUtil.
 */
package com.landarix.android.domain.podcast.extensions

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spanned
import android.text.SpannedString
import android.widget.ImageView
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ViewTarget
import com.landarix.android.R
import com.landarix.android.two.util.LocalizationUtil
import com.landarix.core.model.podcast.Episode
import com.miderio.android.components.extensions.format_E
import com.miderio.android.components.extensions.format_E_MMM_dd
import com.miderio.android.components.extensions.format_MMM_dd
import com.miderio.android.components.extensions.format_yyyy
import com.miderio.android.components.extensions.isPastNumDays
import com.miderio.android.components.extensions.isToday
import com.miderio.android.components.extensions.isYesterday
import com.miderio.android.components.extensions.occurredThisYear
import java.util.Calendar
import kotlin.time.DurationUnit
import kotlin.time.toDuration

fun Episode.formattedDateDuration(context: Context): String =
    context.getString(R.string.podcast_date_duration, formattedDate(context), formattedDuration(context))

fun Episode.formattedDuration(context: Context): String {
    // Zero seconds remaining means the episode is fully played, so no time is shown.
    if (remainingDuration == 0) {
        return context.getString(R.string.podcast_played)
    }
    val remainingDur = remainingDuration.toDuration(DurationUnit.SECONDS)
    val remainingHours = remainingDur.inWholeHours
    // Hours are subtracted first so that minutes stay under sixty, and leftover seconds are
    // dropped: 3930 seconds gives 1 hour 5 minutes, and 45 seconds gives 0 minutes.
    val remainingMinutes = remainingDur.minus(remainingHours.toDuration(DurationUnit.HOURS)).inWholeMinutes

    // An untouched episode shows its total length, while a partly played one uses the "left"
    // strings.
    return if (remainingDuration == duration) {
        if (remainingHours > 0) {
            context.getString(R.string.podcast_duration_hour_minutes, remainingHours, remainingMinutes)
        } else {
            context.getString(R.string.podcast_duration_minutes, remainingMinutes)
        }
    } else {
        if (remainingHours > 0) {
            context.getString(R.string.podcast_duration_hour_minutes_left, remainingHours, remainingMinutes)
        } else {
            context.getString(R.string.podcast_duration_minutes_left, remainingMinutes)
        }
    }
}

fun Episode.formattedDate(context: Context): String {
    val now = Calendar.getInstance()
    // A null releaseDate or date yields an empty string. After populateCalendar runs on now, every
    // check below reads now rather than releaseCal.
    return releaseDate?.date?.let { releaseCal ->
        releaseCal.populateCalendar(now)
        val locale = LocalizationUtil.dateTimeFormatLocale
        // The year is only shown for dates outside the current year
        val yearPart = if (now.occurredThisYear()) "" else ", ${now.time.format_yyyy(locale)}"

        // Branches are tried top to bottom and the first match wins, so today and yesterday take
        // priority over the day-window checks.
        when {
            now.isToday() -> context.getString(R.string.podcast_today)
            now.isYesterday() -> context.getString(R.string.podcast_yesterday)
            now.isPastNumDays(6)-> now.time.format_E(locale)
            now.isPastNumDays(14) -> now.time.format_E_MMM_dd(locale) + yearPart
            else -> now.time.format_MMM_dd(locale) + yearPart
        }
    } ?: ""
}

/**
 * Returns null and leaves the view untouched when there are no images; otherwise only the first
 * image is loaded.
 */
fun Episode.loadImage(context: Context, imageView: ImageView): ViewTarget<ImageView, Drawable>? =
    this.images?.firstOrNull()?.let { image ->
        Glide.with(context)
            .load(image.value)
            .placeholder(R.drawable.podcast_placeholder)
            .into(imageView)
    }

/**
 * A null description becomes an empty span rather than null.
 */
fun Episode.formattedDescription(): Spanned =
    description?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH) } ?: SpannedString("")
