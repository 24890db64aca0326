/*
 * A list adapter for shortcuts that diffs items with Shortcut.DIFF_CALLBACK, can cap how many rows
 * it shows, and reports taps on actionable shortcuts to one optional listener.
 */
package com.landarix.android.two.experience.shortcuts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.landarix.android.R
import com.landarix.android.two.experience.shortcuts.model.Shortcut
import kotlin.math.min

class ShortcutsAdapter(
    private val maxDisplayCount: Int? = null
) : ListAdapter<Shortcut, ShortcutsVh>(Shortcut.DIFF_CALLBACK) {
    
    interface OnShortcutClickedListener {
        fun onShortcutClicked(shortcut: Shortcut, position: Int)
    }
    
    var onShortcutClickedListener: OnShortcutClickedListener? = null
    
    /**
     * Shows at most maxDisplayCount rows: with a cap of 4 and 10 items it returns 4, and with 2
     * items it returns 2. A null or negative cap shows every item.
     */
    override fun getItemCount(): Int =
        maxDisplayCount?.takeIf { it >= 0 }?.let { min(super.getItemCount(), it) } ?: super.getItemCount()
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShortcutsVh =
        ShortcutsVh(
            LayoutInflater.from(parent.context).inflate(R.layout.two_shortcuts_rv, parent, false)
        )
    
    override fun onBindViewHolder(holder: ShortcutsVh, position: Int) {
        val item = getItem(position)
        // Clears the recycled holder before binding, so state left by an earlier item does not
        // carry over.
        holder.reset()
        holder.bind(item)
        
        // The listener is read at bind time, so a listener set later only reaches rows bound after
        // that.
        val clickListener = onShortcutClickedListener
        // Only shortcuts with a non-empty actionUri get a click handler.
        if (clickListener != null && !item.actionUri.isNullOrEmpty()) {
            holder.itemView.setOnClickListener {
                clickListener.onShortcutClicked(item, position)
            }
        }
    }
}
