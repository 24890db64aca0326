/*
 * Shows ShortcutEntry items in a RecyclerView, with list updates diffed by
 * ShortcutEntry.DIFF_CALLBACK. Each bind clears the holder, then loads the entry's image and title
 * and sets a click listener that passes entries with an action URI to the optional Callback.
 * Holders in the first MAX_SHORTCUTS_COUNT positions start with their title and item hidden;
 * callers reveal them with animateScale and animateText, which play staggered scale and fade
 * animations.
 */
package com.landarix.android.two.shortcuts

import android.support.v7.recyclerview.extensions.ListAdapter
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.bumptech.glide.Glide
import com.landarix.android.app.R
import com.landarix.android.two.extensions.clear
import com.landarix.android.two.extensions.invisible
import com.landarix.android.two.extensions.show

class ShortcutsAdapter : ListAdapter<ShortcutEntry, ShortcutsAdapter.ShortcutsVh> (ShortcutEntry.DIFF_CALLBACK) {

    interface Callback {
        fun onShortcutClicked(shortcut: ShortcutEntry, position: Int)
    }

    var callback: Callback? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShortcutsVh {
        val layoutInflater = LayoutInflater.from(parent.context)
        val shortcutItemView = layoutInflater.inflate(R.layout.two_shortcuts_rv, parent, false)
        return ShortcutsVh(shortcutItemView)
    }

    override fun onBindViewHolder(holder: ShortcutsVh, position: Int) {
        val shortcutEntry = getItem(position)
        // A recycled holder would otherwise keep the previous entry's title, icon and click
        // handler while the new image loads.
        holder.reset()
        holder.bind(shortcutEntry, position)
        holder.itemView.setOnClickListener {
            // Entries with a null or empty action URI are shown but ignore clicks.
            if (shortcutEntry.actionUri.isNullOrEmpty()) return@setOnClickListener

            callback?.onShortcutClicked(shortcutEntry, position)
        }
    }

    class ShortcutsVh(itemView: View) : RecyclerView.ViewHolder(itemView) {

        @BindView(R.id.entry_title)
        lateinit var title: TextView
        @BindView(R.id.entry_icon)
        lateinit var icon: ImageView
        @BindView(R.id.shortcut_item)
        lateinit var shortcutItem: View

        init {
            ButterKnife.bind(this, itemView)
        }

        internal fun reset() {
            title.clear()
            icon.setImageDrawable(null)
            itemView.setOnClickListener(null)
        }

        internal fun bind(entry: ShortcutEntry?, position: Int) {
            // A null entry is logged and left in the cleared state from reset.
            if (entry == null) {
                Log.e(LOG_TAG, "Cannot bind null entry; aborting")
                return
            }

            val context = itemView.context

            // Positions 0 to 11 start hidden so the entrance animations can reveal them; position
            // 12 and later are not hidden here.
            if (position < MAX_SHORTCUTS_COUNT) {
                this.title.invisible()
                shortcutItem.invisible()
            }

            Glide.with(context)
                    .load(entry.imageUrl)
                    .placeholder(android.R.color.transparent)
                    .crossFade()
                    .into(this.icon)

            title.text = entry.title
        }

        fun animateScale(position: Int) {
            val shortcutLayout = shortcutItem
            shortcutLayout.show()

            // Set the initial state of our animation params
            shortcutLayout.scaleX = 0f
            shortcutLayout.scaleY = 0f

            // The delay grows with position, giving a cascade: position 3 starts after 198 ms and
            // position 11 after 726 ms. The overshoot briefly goes past full size before settling.
            shortcutLayout.animate()
                    .scaleX(1f)
                    .scaleY(1f)
                    .setDuration(350)
                    .setStartDelay((position * 66).toLong())
                    .setInterpolator(OvershootInterpolator())
                    .start()
        }

        fun animateText() {
            val titleView = title
            titleView.show()

            titleView.alpha = 0f

            titleView.animate()
                    .alpha(1f)
                    .setDuration(400)
                    .setStartDelay(284)
                    .setInterpolator(OvershootInterpolator())
                    .start()
        }

    }

    companion object {

        /**
         * Number of leading positions that bind hides for the entrance animation.
         */
        const val MAX_SHORTCUTS_COUNT = 12
        internal val LOG_TAG = ShortcutsAdapter::class.java.simpleName
    }

}
