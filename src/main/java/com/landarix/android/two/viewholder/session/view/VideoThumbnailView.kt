/*
 * Shows a video thumbnail image with a play button drawn over it. setState shows or hides the
 * button. setBackground loads the image with Glide after a post, using the hint's own image URL
 * when present. Otherwise it uses a YouTube thumbnail whose size is picked from the view's
 * measured width.
 */
package com.landarix.android.two.viewholder.session.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.landarix.android.databinding.TwoVideoThumbnailViewBinding
import com.landarix.android.two.suggestions.session.model.HintModel
import com.miderio.dogpark.treats.extensions.gone
import com.miderio.dogpark.treats.extensions.show

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import kotlin.jvm.JvmOverloads

class VideoThumbnailView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    val imageView: ImageView
    val playerButton: ImageView

    companion object {
        const val STATE_IDLE = 0
        const val STATE_LOADING = 1

        @Retention(AnnotationRetention.SOURCE)
        annotation class State
    }

    init {
        val binding = TwoVideoThumbnailViewBinding.inflate(LayoutInflater.from(context), this)
        imageView = binding.image
        playerButton = binding.playButton
        // Starts idle, so the play button is visible until a caller sets another state.
        setState(STATE_IDLE)
    }

    /**
     * STATE_IDLE shows the play button, while STATE_LOADING and any other value hide it.
     */
    fun setState(state: Int) {
        when (state) {
            STATE_IDLE -> playerButton.show()
            STATE_LOADING -> playerButton.gone()
            else -> playerButton.gone()
        }

    }

    fun setBackground(hintModel: HintModel) {
        // Posting defers the work to the view's message queue, so the measuredWidth read by
        // getYouTubeUrl can reflect a finished layout. When the URL is null, nothing is cleared or
        // loaded and any earlier image stays. Otherwise any pending Glide request on the image
        // view is cleared before the new load.
        post {
            getUrl(hintModel)?.let { url ->
                Glide.with(context).clear(imageView)
                Glide.with(context).load(url).into(imageView)
            }
        }

    }

    private fun getUrl(hintModel: HintModel): String? {
        // A non-empty imageUrl wins, and the YouTube thumbnail is only the fallback.
        return if (!hintModel.imageUrl.isNullOrEmpty()) {
            hintModel.imageUrl
        } else {
            getYouTubeUrl(hintModel)
        }
    }

    private fun getYouTubeUrl(hintModel: HintModel): String? {
        val measuredWidth = measuredWidth
        // A width of 0 means the view is not measured yet, so null is returned and nothing loads.
        // The smallest thumbnail at least as wide as the view is chosen. For example, a 300px view
        // gets mqdefault, and anything over 640px gets maxresdefault.
        if (measuredWidth > 0) {
            val resolution = when {
                measuredWidth <= 120 -> "default" // 120x90
                measuredWidth <= 320 -> "mqdefault"// 320x180
                measuredWidth <= 480 -> "hqdefault"// 480x360
                measuredWidth <= 640 -> "sddefault" // 640x480
                else -> "maxresdefault"
            }
            return "https://img.youtube.com/vi/${hintModel.youTubeId}/$resolution.jpg"
        }
        return null
    }

}
