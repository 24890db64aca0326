/*
 * Loads a podcast's first image into an ImageView through Glide with the podcast placeholder,
 * returning the Glide target, or null without touching the view when the podcast has no images.
 */
package com.landarix.android.domain.podcast.extensions

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ViewTarget
import com.landarix.android.R
import com.landarix.core.model.podcast.Podcast

fun Podcast.loadPodImage(context: Context, imageView: ImageView): ViewTarget<ImageView, Drawable>? =
    this.images?.firstOrNull()?.let { image ->
        Glide.with(context)
            .load(image.value)
            .placeholder(R.drawable.podcast_placeholder)
            .into(imageView)
    }
