package com.landarix.android.domain.reminder

import android.content.Context
import android.util.Log
import com.fasterxml.jackson.databind.node.JsonNodeFactory
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.domain.reminder.model.ReminderModel
import com.landarix.android.domain.reminder.model.ReminderState
import com.landarix.android.logger.Logger
import com.landarix.android.sdk.AsyncTextSearch
import com.landarix.android.sdk.VoiceSearchInfo
import com.landarix.android.two.HoundifyMapper
import com.landarix.android.two.preferences.ConfigInterProc
import com.landarix.android.two.search.adhoc.GhostSearcher
import com.landarix.android.two.search.builder.AppRequestInfoFactory
import com.landarix.android.two.search.builder.RequestInfoExtras
import com.landarix.android.two.search.builder.RequestInfoExtrasBuilder
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object ReminderGhostQueryUtil {

    val LOG_TAG = ReminderGhostQueryUtil::class.java.simpleName
    /**
     * This is a hidden or "ghost" query we send to the Houndify backend
     * to update reminders. This has to work opposite from how regular
     * queries work. Because we're updating state we need to send
     * the reminders in body of the request information rather then in the query.
     */
    const val UPDATE_QUERY = "update_user_reminders_from_request_info"
    private const val DELETE_QUERY = "delete_user_reminders"

    /**
     * Mark a given reminder as done and push it to the server.
     * @param pageName
     * The page name the ghost query is sent under.
     * @param onSuccessful
     * Optionally execute an action on the response
     */
    fun markReminderDone(context: Context?, reminder: ReminderModel?
                         , pageName: Logger.HoundEventGroup.PageName,
                         onSuccessful: (String) -> Unit = {}) {

        //Mark the reminder done in memory before pushing it to the server.
        reminder?.let {
            // The in-memory model is changed before the push, so it reads as DONE even if the
            // server call later fails.
            it.state = ReminderState.DONE
        }
        pushUpdatedReminder(context, reminder, pageName, onSuccessful)
    }


    /**
     * Push an updated reminder up to the server
     * @return the launched job
     */
    fun pushUpdatedReminder(context: Context?,
                            reminder: ReminderModel?,
                            pageName: Logger.HoundEventGroup.PageName,
                            onSuccessful: (String) -> Unit = {}): Job {

        // The job does nothing when context or reminder is null; the returned Job still completes
        // normally.
        return GlobalScope.launch {
            context?.let { ctx ->
                reminder?.let {
                    executeGhostQuery(ctx, UPDATE_QUERY, reminder, pageName, onSuccessful)
                }
            }
        }
    }

    /**
     * Delete a given reminder on the server.
     * @param pageName
     * see markReminderDone() documentation
     * @param onSuccessful
     * see markReminderDone() documentation
     */
    fun deleteReminder(context: Context?,
                       reminder: ReminderModel?,
                       pageName: Logger.HoundEventGroup.PageName,
                       onSuccessful: (String) -> Unit = {}): Job {
        // Unlike pushUpdatedReminder, a null reminder still sends the delete query, just without
        // the reminders flag attached.
        return GlobalScope.launch {
            executeGhostQuery(context, DELETE_QUERY, reminder, pageName, onSuccessful)
        }
    }

    fun executeGhostQuery(context: Context?,
                          query: String,
                          reminder: ReminderModel?,
                          pageName: Logger.HoundEventGroup.PageName,
                          onResponse: (String) -> Unit = {}) {

        // With no context nothing is sent and no callback or timestamp update runs.
        context ?: return
        //Fetch the basic request info
        val requestInfo = AppRequestInfoFactory.create(context)
        // The reminder travels in the request info, not the query text, so the query string only
        // names the operation.
        reminder?.let {
            //Attach the reminder to the request info
            //as a JSON array.
            val jsonNode = toJsonArrayString(reminder)
            // The reminders flag carries a JSON array string holding this single reminder.
            RequestInfoExtrasBuilder(ConfigInterProc.get())
                    .addFlag(RequestInfoExtras.Flag.REMINDERS, jsonNode)
                    .build()
                    .enrichRequestInfo(requestInfo, JsonNodeFactory.instance)
        }

        //Send the "ghost query" to the server
        //to perform the desired operation.
        GhostSearcher.Surrogate(source = pageName.name).setQuery(query)
                .setRequestInfo(requestInfo)
                .setListener(object : AsyncTextSearch.RawResponseListener {
                    override fun onError(e: Exception?, info: VoiceSearchInfo?) {
                        Log.e(LOG_TAG, "executeGhostQuery() onError: $e")
                        // The timestamp is updated on error as well as on success.
                        HoundApplication.graph.config.updateRemindersLastModifiedTimestamp()
                    }

                    // An abort neither calls onResponse nor updates the timestamp.
                    override fun onAbort(info: VoiceSearchInfo?) {
                    }

                    override fun onResponse(rawResponse: String, voiceSearchInfo: VoiceSearchInfo?) {
                        // The caller's callback runs before the timestamp update, so an exception
                        // thrown from it skips that update.
                        onResponse(rawResponse)
                        //Update local timestamp for reminder
                        HoundApplication.graph.config.updateRemindersLastModifiedTimestamp()
                    }
                })
                .build()
                .start()
    }

    /**
     * Given a reminder model instance convert into a JSON array serialized as a single string
     */
    private fun toJsonArrayString(reminder: ReminderModel): String {
        val mapper = HoundifyMapper.get()
        // Wrapping the single object in an array gives the list shape the reminders flag carries;
        // for one reminder the result looks like [{...}].
        val objectNode = mapper.writeValueAsNode(reminder)
        val arrayNode = mapper.objectMapper.createArrayNode()
        arrayNode.add(objectNode)
        return arrayNode.toString()
    }

}
