/*
 * Attaches the shown reminder, when displayedReminder is set, to each voice and text search plan
 * this host builds or starts; when it is null, plans pass through unchanged.
 */
package com.landarix.android.domain.reminder.detail

import com.landarix.android.two.search.host.SimpleSearchHost
import com.landarix.android.two.search.plan.TextSearchPlan
import com.landarix.android.two.search.plan.VoiceSearchPlan

class ReminderSearchHost : SimpleSearchHost() {

    var displayedReminder: String? = null


    override fun createVoiceSearchBuilder(startSearchMethod: Int): VoiceSearchPlan.Builder {
        val builder = VoiceSearchPlan.Builder(startSearchMethod)
        displayedReminder?.let {
            builder.setDisplayedReminder(it)
        }
        return builder
    }


    override fun startTextSearch(textSearchPlan: TextSearchPlan) {
        displayedReminder?.let {
            textSearchPlan.setDisplayedReminder(it)
        }
        // Tagging happens before the superclass starts the search.
        super.startTextSearch(textSearchPlan)
    }

}
