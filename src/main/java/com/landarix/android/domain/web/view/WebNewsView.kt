/*
 * Shows one news article as a tappable row with a rounded thumbnail, the article name and a byline
 * that pairs provider names with a shortened publish age. The constructor inflates the item layout
 * into this view, pads it, gives it the theme's selectable background and keeps the thumbnail and
 * text views. bind fills those views and sets a click handler from one BingNewsArticle. reset
 * undoes all of that, so a reused view shows nothing from its previous article.
 */
package com.landarix.android.domain.web.view

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.format.DateUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.landarix.android.R
import com.landarix.android.appcommon.image.GlideApp
import com.landarix.android.databinding.TwoWebNewsItemBinding
import com.landarix.android.domain.web.viewholder.WebUtils
import com.landarix.android.two.extensions.clear
import com.landarix.android.vertical.common.util.CustomTypefaceSpan
import com.landarix.core.model.nugget.web.BingNewsArticle
import com.miderio.android.utils.view.font.HoundFontUtils

class WebNewsView : RelativeLayout {
    val thumbnail: ImageView
    val title: TextView
    val byline: TextView

    @JvmOverloads
    constructor(
        context: Context, attrs: AttributeSet? = null,
        defAttrs: Int = 0,
    ) : super(context, attrs, defAttrs) {
        // getDimension gives pixels as a float, and toInt truncates it; the value pads all four
        // sides below.
        val freeSpacing = context.resources.getDimension(R.dimen.two_margin_16).toInt()
        val outValue = TypedValue()
        val binding = TwoWebNewsItemBinding.inflate(LayoutInflater.from(context), this)
        // With resolveRefs true the attribute resolves to a drawable resource id, which becomes
        // the touch-feedback background.
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)

        binding.root.apply {
            setPadding(freeSpacing, freeSpacing, freeSpacing, freeSpacing)
            setBackgroundResource(outValue.resourceId)
        }

        thumbnail = binding.ivThumbnail
        title = binding.tvName
        byline = binding.tvByline
    }

    fun reset() {
        // Cancels any pending Glide load into the thumbnail as well as clearing the image.
        Glide.with(context).clear(thumbnail)
        title.clear()
        byline.clear()
        setOnClickListener(null)
    }

    fun bind(newsArticle: BingNewsArticle) {
        bindImageUrl(context, newsArticle)

        title.text = newsArticle.name

        byline.text = getByline(newsArticle)

        // A tap opens the article link and then pings its ping URL; when the article has no link,
        // the tap does nothing.
        setOnClickListener {
            newsArticle.link?.let {
                WebUtils.launchBingUri(context, it.url)

                WebUtils.ping(it.pingUrl)
            }
        }
    }

    private fun bindImageUrl(context: Context, newsArticle: BingNewsArticle) {
        GlideApp.with(context)
            .load(newsArticle.imageUrl)
            .placeholder(R.drawable.ic_placeholder_default)
            .roundedCornersCenterCrop(
                context.resources.getDimensionPixelSize(R.dimen.two_thumbnail_corner_radius)
            )
            .into(thumbnail)
    }

    private fun getByline(newsArticle: BingNewsArticle): SpannableString {
        // Provider names joined by commas, or null when there is no provider list.
        val author = newsArticle.provider?.joinToString(", ") { it.name }

        val spannment = author + " \u2022 " + getAbbreviatedRelativeTime(newsArticle)

        // The medium font covers the provider names and the regular font covers the separator and
        // age. For providers "AB" and "CD" the text "AB, CD • 5 min ago" splits at index 6.
        val intEnd = author?.length ?: 0

        val fontMedium = HoundFontUtils.getTypefaceByName(context, "Hound-Medium")
        val fontRegular = HoundFontUtils.getTypefaceByName(context, "Hound-Regular")

        return SpannableString(spannment).apply {
            setSpan(CustomTypefaceSpan(context, fontMedium), 0, intEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(CustomTypefaceSpan(context, fontRegular), intEnd, spannment.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }

    // Shortens a relative time such as "5 minutes ago" to "5 min ago"
    private fun getAbbreviatedRelativeTime(newsArticle: BingNewsArticle): String {
        val timestamp = WebUtils.convertBingDateTimeToTimestamp(newsArticle.datePublished)
        val relativeTime = DateUtils.getRelativeTimeSpanString(timestamp)

        val relativeTimeParts = relativeTime.split(' ')
        // Only the three-word form of number, unit and postfix is shortened; any other shape comes
        // back unchanged.
        if (relativeTimeParts.size != 3) return relativeTime.toString()

        if (relativeTimeParts[2] != RELATIVE_TIME_POSTFIX)
            return relativeTime.toString()

        // The unit word is upper-cased to match an enum name, and singular and plural both
        // collapse to one entry. For "5 minutes ago", MINUTES maps to MINUTE, giving "min" and
        // then "5 min ago".
        val durationAbbreviation = DurationAbbreviations.valueOf(relativeTimeParts[1].uppercase()).let {
            when (it) {
                DurationAbbreviations.HOUR, DurationAbbreviations.HOURS -> DurationAbbreviations.HOUR
                DurationAbbreviations.MINUTE, DurationAbbreviations.MINUTES -> DurationAbbreviations.MINUTE
                DurationAbbreviations.MONTH, DurationAbbreviations.MONTHS -> DurationAbbreviations.MONTH
                DurationAbbreviations.DAY, DurationAbbreviations.DAYS -> DurationAbbreviations.DAY
                DurationAbbreviations.WEEK, DurationAbbreviations.WEEKS -> DurationAbbreviations.WEEK
                DurationAbbreviations.YEAR, DurationAbbreviations.YEARS -> DurationAbbreviations.YEAR
            }
        }.abbreviation

        return arrayOf(
            relativeTimeParts[0],
            durationAbbreviation,
            relativeTimeParts[2]
        ).joinToString(" ")
    }

    companion object {
        private const val RELATIVE_TIME_POSTFIX = "ago"

        /**
         * Names match the upper-cased unit words of the relative time, and singular and plural
         * entries share one abbreviation.
         */
        enum class DurationAbbreviations(val abbreviation: String) {
            HOUR("h"),
            HOURS("h"),
            MINUTE("min"),
            MINUTES("min"),
            MONTH("mo"),
            MONTHS("mo"),
            DAY("d"),
            DAYS("d"),
            WEEK("w"),
            WEEKS("w"),
            YEAR("y"),
            YEARS("y")
        }
    }
}
