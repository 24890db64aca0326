/*
 * Holds one shortcut cell. bind sets the title and loads the icon with Glide, cross-fading over a
 * transparent placeholder. reset clears the title, cancels the Glide load and removes the click
 * listener. After layout the fragment calls animateEntry, which pops the icon in with a delay that
 * grows with its index and fades the title in.
 */
package com.landarix.android.two.experience.shortcuts

import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.landarix.android.R
import com.landarix.android.two.experience.shortcuts.model.Shortcut
import com.landarix.android.two.extensions.clear
import com.miderio.dogpark.treats.extensions.show

class ShortcutsVh(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Both views are looked up on first access and cached for the life of the holder.
     */
    private val iconView: ImageView by lazy { itemView.findViewById<ImageView>(R.id.shortcut_item) }
    val title: TextView by lazy { itemView.findViewById<TextView>(R.id.entry_title) }

    fun reset() {
        title.clear()
        // Clearing through Glide cancels any load still in progress, so a reused holder does not
        // later show the previous shortcut's icon.
        Glide.with(itemView.context).clear(iconView)
        iconView.setImageDrawable(null)
        itemView.setOnClickListener(null)
    }

    fun bind(entry: Shortcut) {
        title.setText(entry.title)
        Glide.with(itemView.context)
                .load(entry.imageUrl)
                .transition(DrawableTransitionOptions.withCrossFade())
                .placeholder(android.R.color.transparent)
                .into(iconView)
    }

    internal fun animateEntry(entryPosition: Int) {
        animateScale(entryPosition)
        animateText()
    }

    /**
     * The icon scales from 0 to 1 over 350 ms after entryPosition × 66 ms. For example, index 0
     * starts at once and index 11 starts at 726 ms. OvershootInterpolator makes it briefly grow
     * past full size.
     */
    private fun animateScale(entryPosition: Int) {
        iconView.apply {
            // The icon is made visible before its scale is set to 0, so it grows from nothing
            // rather than popping in at full size.
            show()
            scaleX = 0f
            scaleY = 0f
            animate()
                    .scaleX(1.0f)
                    .scaleY(1.0f)
                    .setDuration(SCALE_ANIM_DURATION)
                    .setStartDelay(((entryPosition * SCALE_ANIM_DELAY_MULTIPLIER).toLong()))
                    .setInterpolator(OvershootInterpolator())
                    .start()
        }
    }

    /**
     * The title fades in over 400 ms after a fixed 284 ms delay, the same for every index, so
     * titles are not staggered the way icons are.
     */
    private fun animateText() {
        title.apply {
            show()
            alpha = 0f
            animate()
                    .alpha(1.0f)
                    .setDuration(TEXT_ALPHA_ANIM_DURATION)
                    .setStartDelay(TEXT_ANIM_START_DELAY)
                    .setInterpolator(OvershootInterpolator())
                    .start()
        }
    }

    companion object {
        private const val SCALE_ANIM_DURATION: Long = 350
        private const val SCALE_ANIM_DELAY_MULTIPLIER = 66
        private const val TEXT_ALPHA_ANIM_DURATION: Long = 400
        private const val TEXT_ANIM_START_DELAY: Long = 284
    }
}
