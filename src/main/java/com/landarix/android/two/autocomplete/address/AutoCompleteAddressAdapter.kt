/*
 * Shows address predictions in a RecyclerView, one row per prediction, split over two text lines.
 * setPredictions replaces the whole list and redraws it. Tapping a row passes its prediction to
 * listener, if one is set.
 */
package com.landarix.android.two.autocomplete.address

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.landarix.android.R
import com.landarix.android.appcommon.address.autocomplete.response.Prediction

class AutoCompleteAddressAdapter : RecyclerView.Adapter<AutoCompleteAddressAdapter.ViewHolder>() {

    private val predictions = mutableListOf<Prediction>()
    var listener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onClick(prediction: Prediction)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val item = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.two_auto_complete_address_item, parent, false)
        return ViewHolder(item)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val prediction = predictions[position]
        holder.bind(prediction)
        // The click handler is reset on every bind, so a recycled row reports the prediction it
        // currently shows.
        holder.itemView.setOnClickListener { listener?.onClick(prediction) }
    }

    override fun getItemCount(): Int {
        return predictions.size
    }

    /**
     * A null list clears the rows, just as an empty list does.
     */
    fun setPredictions(value: List<Prediction>?) {
        predictions.apply {
            clear()
            if (value != null) {
                addAll(value)
            }
        }
        notifyDataSetChanged()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Each view is looked up once per holder, on its first bind.
         */
        private val line1: TextView by lazy { itemView.findViewById(R.id.line01) }
        private val line2: TextView by lazy { itemView.findViewById(R.id.line02) }

        fun bind(prediction: Prediction) {
            val description = prediction.description
            // First part goes to line 1, everything after the first ", " to line 2
            val line1AndLine2 = description!!.split(", ", limit = 2)
            line1.text = line1AndLine2[0] as String
            line2.text = line1AndLine2.getOrElse(1) { "" }
        }
    }
}
