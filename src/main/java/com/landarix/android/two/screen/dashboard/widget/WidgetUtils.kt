/*
 * Runs dashboard widget actions: opening the reminder creation page, or starting a text search
 * from a string resource, then logging the matching tap.
 */
package com.landarix.android.two.screen.dashboard.widget

import android.content.Context
import com.landarix.android.R
import com.landarix.android.domain.reminder.launchCreateReminderPage
import com.landarix.android.two.search.OmniSearchCallback
import com.landarix.android.two.search.plan.TextSearchPlan
import kotlin.jvm.JvmStatic

object WidgetUtils {

    @JvmStatic
    fun createReminder() {
        launchCreateReminderPage()
        // The tap is logged only after the launch call returns without throwing.
        logAddRemindersTap()
    }

    @JvmStatic
    fun searchMakeCallQuery(context: Context) {
        search(context, R.string.widget_contacts_empty_make_call_query)
        // The query text comes from a resource, so it follows the device language.
        logContactsCallButtonTap()
    }

    @JvmStatic
    fun searchSendTextQuery(context: Context) {
        search(context, R.string.widget_contacts_empty_send_text_query)
        logContactsTextButtonTap()
    }

    fun search(context: Context, queryResId: Int) {
        val query = context.getString(queryResId)
        search(query)
    }

    /**
     * param fills the format placeholder of the resource through getString.
     */
    fun search(context: Context, queryResId: Int, param: String) {
        val query = context.getString(queryResId, param)
        search(query)
    }

    fun search(query: String) {
        // The first Builder argument is passed as URI here for every widget search.
        val plan = TextSearchPlan.Builder(TextSearchPlan.URI, query)
                .build()
        // Every search overload ends here, handing the built plan to the OmniSearchCallback from
        // get().
        OmniSearchCallback.get().performTextSearch(plan)
    }
}
