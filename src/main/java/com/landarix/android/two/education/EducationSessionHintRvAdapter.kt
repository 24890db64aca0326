/*
 * Feeds a RecyclerView with rows of new-session hints, capped at 25 target sessions and read once
 * at construction from the manager's per-session hint cache. Each row position maps through
 * orderedTargetSessions to a target key, and that key's hint list in hints is handed to an
 * EducationSessionHintVh.
 */
package com.landarix.android.two.education

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.landarix.android.R
import com.landarix.android.two.db.tables.NewSessionHint
import com.landarix.android.two.suggestions.session.NewSessionHintsManager
import java.util.ArrayList
import java.util.TreeMap

class EducationSessionHintRvAdapter(private val newSessionHintsManager: NewSessionHintsManager) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val hints = TreeMap<Long, List<NewSessionHint>>()
    private val orderedTargetSessions = ArrayList<Long>()

    init {
        retrieveHints()
        notifyDataSetChanged()
    }

    private fun retrieveHints() {
        hints.clear()
        var counter = 0
        // The cache must be non-null here or !! throws. Because forEach is inline, return exits
        // retrieveHints itself, so with 30 cached sessions only the first 25 in iteration order
        // are kept.
        newSessionHintsManager.hintCacheBySession!!.forEach { (target, sessionHints) ->
            if (counter >= NUM_HINTS_TO_SHOW) return
            hints[target] = sessionHints
            orderedTargetSessions.add(target)
            counter++
        }
    }

    override fun getItemCount(): Int = orderedTargetSessions.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.two_education_hint_row, parent, false)
        return EducationSessionHintVh(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val target = orderedTargetSessions[position]
        (holder as EducationSessionHintVh).bind(hints[target])
    }

    companion object {
        private const val NUM_HINTS_TO_SHOW = 25
    }
}
