/*
 * Displays a fixed list of domain strings in a RecyclerView, with one inflated row binding per
 * item, and passes row taps to an optional ClickListener along with the tapped domain and row
 * view.
 */
package com.landarix.android.two.dev.settings.responses

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.landarix.android.databinding.DevDomainRowBinding

class DomainsAdapter(val domains: List<String>) : RecyclerView.Adapter<DomainsAdapter.ViewHolder>() {
    /**
     * Null means taps are ignored; set it directly or through setOnClickListener.
     */
    var clickListener: ClickListener? = null

    inner class ViewHolder(val binding: DevDomainRowBinding) : RecyclerView.ViewHolder(binding.root)

    interface ClickListener {
        fun onItemClick(selectedVal: String, v: View)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DevDomainRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val domain = domains[position]
        viewHolder.binding.domainText.setText(domain)
        // The listener is read when the tap happens, so a listener set after binding still
        // receives clicks.
        viewHolder.binding.root.setOnClickListener {
            if (clickListener != null) {
                clickListener!!.onItemClick(domains[position], it)
            }
        }
    }

    override fun getItemCount(): Int = domains.size

    fun setOnClickListener(clickListener: ClickListener) {
        this.clickListener = clickListener
    }
}
