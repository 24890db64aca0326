/*
 * Filter sheet shown inline within a conversation result. show stores the result's UUID in the
 * fragment arguments. retryQuery reads that UUID back, looks up the query that produced the result
 * on a background coroutine, and reruns it on the UI thread as a manual text search.
 */
package com.landarix.android.domain.calendar.filter

import android.os.Bundle
import android.util.Log

import androidx.fragment.app.FragmentManager

import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.extensions.runOnUiThread
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.search.OmniSearchCallback
import com.landarix.android.two.search.plan.TextSearchPlan

import java.util.UUID

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ConvoCalendarFilterBottomSheet: AbsCalendarFilterBottomSheet() {

    companion object {
        private const val ARG_IDENTITY_KEY = "CALENDAR_FILTER_IDENTITY"

        /**
         * When the identity is null, the error is logged and no sheet is shown.
         */
        fun show(fragmentManager: FragmentManager, identity: CommandIdentity?) {
            if (identity == null) {
                Log.e(FRAGMENT_TAG, "Identity is null. Returning")
                return
            }

            val args = Bundle()
            // Only the UUID is kept, as a Serializable argument, so it stays available wherever
            // the fragment's arguments do.
            args.putSerializable(ARG_IDENTITY_KEY, identity.uuid)
            ConvoCalendarFilterBottomSheet().apply {
                arguments = args
            }.show(fragmentManager, FRAGMENT_TAG)
        }
    }

    /**
     * Null when the arguments are missing or the value is not a UUID; retryQuery then does
     * nothing.
     */
    private val houndifyResultUuid: UUID?
        get() = arguments?.getSerializable(ARG_IDENTITY_KEY) as? UUID


    /**
     * Looks up the query that produced the result and runs it again as a text search,
     * falling back to a default calendar query when the transcription is empty.
     */
    override fun retryQuery() {
        val uuid = houndifyResultUuid ?: return

        // GlobalScope is not tied to the fragment's lifecycle, so the lookup continues after the
        // sheet has been dismissed.
        GlobalScope.launch {
            val query = HoundApplication.getGraph2().convoDirector.getQueryFromResult(uuid)

            // A missing query means no search runs. An empty transcription is replaced by the
            // default calendar query, which is null when the context is gone. Otherwise the
            // original transcription is searched.
            val transcription = when {
                query == null -> null
                query.transcription.isEmpty() -> context?.getString(R.string.v_calendar_default_query)
                else -> query.transcription
            }

            // The search itself is started on the UI thread.
            runOnUiThread {
                transcription?.let {
                    val request = TextSearchPlan.Builder(TextSearchPlan.MANUAL, it)
                        .build()
                    OmniSearchCallback.get().performTextSearch(request)
                }

            }
        }
    }
}
