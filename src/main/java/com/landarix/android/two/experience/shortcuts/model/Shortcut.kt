/*
 * Describes one grid shortcut that Jackson parses, ignoring unknown JSON keys and leaving any
 * missing field null. The companion's diff callback lets a RecyclerView list adapter pair old and
 * new shortcuts by their action uri and redraw only those whose fields changed.
 */
package com.landarix.android.two.experience.shortcuts.model

import androidx.recyclerview.widget.DiffUtil
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * One shortcut of the grid: its title and icon, and the uri a tap opens.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Shortcut(
    val title: String? = null,
    val imageUrl: String? = null,
    val actionUri: String? = null
) {
    companion object {
        /**
         * Shortcuts are the same item when they open the same uri, and unchanged when equal.
         */
        @JvmField
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Shortcut>() {
            // Two shortcuts that both have a null action uri count as the same item, since null ==
            // null is true in Kotlin.
            override fun areItemsTheSame(oldItem: Shortcut, newItem: Shortcut): Boolean =
                oldItem.actionUri == newItem.actionUri

            // Data class equality compares title, imageUrl and actionUri, so a change to any one
            // of them marks the item as changed.
            override fun areContentsTheSame(oldItem: Shortcut, newItem: Shortcut): Boolean =
                oldItem == newItem
        }
    }
}
