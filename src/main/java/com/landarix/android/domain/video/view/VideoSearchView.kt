/*
 * A ConstraintLayout that inflates its video-search layout into itself and shows one video's
 * thumbnail, title, creator, duration and a metadata line. bind fills every view from a
 * SearchBingVideo. reset cancels the thumbnail load and clears the texts so the same view can be
 * bound again. The thumbnail and play button are public so callers can wire them up.
 */
package com.landarix.android.domain.video.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.landarix.android.R
import com.landarix.android.databinding.TwoVideoSearchViewBinding
import com.landarix.android.domain.calendar.model.ical.Duration
import com.landarix.android.two.extensions.clear
import com.landarix.android.two.extensions.toReadableString
import com.landarix.android.two.playerx.button.TwoPlayerButton
import com.landarix.core.two.video.SearchBingVideo
import com.miderio.dogpark.treats.extensions.gone
import com.miderio.dogpark.treats.extensions.show

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class VideoSearchView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    val videoThumbnail: ImageView

    val playerButton: TwoPlayerButton
    private val videoDuration: TextView
    private val videoTitle: TextView
    private val creatorName: TextView
    private val videoMetadata: TextView

    init {
        val binding = TwoVideoSearchViewBinding.inflate(LayoutInflater.from(context), this)
        videoThumbnail = binding.videoThumbnail
        playerButton = binding.playButton
        videoDuration = binding.videoDuration
        videoTitle = binding.videoTitle
        creatorName = binding.creatorName
        videoMetadata = binding.videoMetaData
    }

    /**
     * Undoes bind: it stops any pending Glide load into the thumbnail and empties every text view.
     */
    fun reset() {
        Glide
                .with(context)
                .clear(videoThumbnail)
        videoDuration.clear()
        videoTitle.clear()
        creatorName.clear()
        videoMetadata.clear()
    }

    /**
     * A null creator hides the creator line; otherwise it is shown, so a reused view is always set
     * to the right visibility.
     */
    fun bind(video: SearchBingVideo) {
        bindThumbnail(videoThumbnail, video)
        videoTitle.text = video.name
        if (video.creator == null) {
            creatorName.gone()
        } else {
            creatorName.text = video.creator?.name
            creatorName.show()
        }
        bindVideoDuration(video)
        bindMetaData(video)
    }

    /**
     * Formats the Duration parsed from the video as [h:]mm:ss. For example, 1 h 5 min 7 s gives
     * "1:05:07", while 0 h 3 min 42 s gives "03:42". An empty duration hides the view.
     */
    private fun bindVideoDuration(video: SearchBingVideo) {
        if (TextUtils.isEmpty(video.duration)) {
            videoDuration.gone()
        } else {
            val duration = Duration()
            duration.parse(video.duration)
            val sb = StringBuilder()
            videoDuration.show()

            if (duration.hours > 0) {
                sb.append(duration.hours)
            }

            // The separator after hours is only added when hours were written, so durations under
            // an hour start with the minutes.
            if (sb.isNotEmpty()) {
                sb.append(":")
            }

            if (duration.minutes > 9) {
                sb.append(duration.minutes)
            } else {
                sb.append("0").append(duration.minutes)
            }

            sb.append(":")
            if (duration.seconds > 9) {
                sb.append(duration.seconds)
            } else {
                sb.append("0").append(duration.seconds)
            }

            videoDuration.text = sb.toString()
        }
    }

    /**
     * With no view count, the line is just the formatted publish date, or empty when there is
     * none. Otherwise the string resource combines the readable count with the date.
     */
    private fun bindMetaData(video: SearchBingVideo) {
        val dateString = if (video.datePublished == null) {
            ""
        } else {
            DATE_PUBLISHED_FORMATTER.format(Date(video.datePublished.timestamp))
        }

        if (video.viewCount == null) {
            videoMetadata.text = dateString
        } else {
            videoMetadata.text = context.getString(
                    R.string.video_search_meta_data,
                    video.viewCount.toReadableString(),
                    dateString)
        }
    }

    /**
     * Clearing first means that when the new video has no thumbnail URL, the image from an earlier
     * bind is not left showing.
     */
    private fun bindThumbnail(videoThumbnail: ImageView, video: SearchBingVideo) {
        Glide.with(context).clear(videoThumbnail)
        val thumbnail = video.thumbnail
        thumbnail?.url?.let { url ->
            Glide.with(context)
                    .load(url)
                    .placeholder(R.drawable.transparent)
                    .into(videoThumbnail)
        }
    }

    companion object {

        /**
         * Fixed US locale with a month/day/two-digit-year pattern, shared by all instances.
         */
        private val DATE_PUBLISHED_FORMATTER = SimpleDateFormat("MM/dd/yy", Locale.US)
    }
}
