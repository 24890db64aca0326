/*
 * Fetches reminders for the dashboard widget by running the widget's houndifyQuery as a text
 * search. It posts the outcome to remindersLd as a DashboardReminderModel. A fetch starts from
 * initialize and again whenever the reminders last-modified preference changes. The config
 * listener is registered in init and removed in onCleared. An AtomicBoolean keeps a second fetch
 * from starting while one is in flight.
 */
package com.landarix.android.two.screen.dashboard.widget.reminder

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.landarix.android.R
import com.landarix.android.appcommon.app.Config
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.domain.reminder.ReminderGroup
import com.landarix.android.domain.reminder.model.ReminderModel
import com.landarix.android.domain.reminder.model.ShowRemindersInfoNugget
import com.landarix.android.sdk.AsyncTextSearch
import com.landarix.android.sdk.VoiceSearchInfo
import com.landarix.android.two.HoundifyMapper
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.resolver.kind.CommandKind
import com.landarix.android.two.search.adhoc.GhostSearcher
import com.landarix.android.two.search.result.HoundifyResult
import com.landarix.android.two.util.NuggetUtil
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DashboardReminderWidgetVm : ViewModel() {

    /**
     * Reacts only to the reminders last-modified preference key and refetches on the IO
     * dispatcher. Before initialize, metadata is null and nothing happens.
     */
    private val changeListener = Config.ChangeListener { _, key ->
        val lastModifiedKey = HoundApplication.getInstance().getString(R.string.pref_reminders_last_modified_timestamp)
        if (key == lastModifiedKey) {
            viewModelScope.launch(Dispatchers.IO) {
                metadata?.let {
                    fetchReminders(it)
                }
            }
        }
    }

    /**
     * Set by initialize and read by the change listener, so later preference changes reuse the
     * same query and texts.
     */
    private var metadata: DashboardReminderWidget? = null
    val remindersLd = MutableLiveData<DashboardReminderModel>()
    /**
     * Set true just before the search starts and reset in onComplete; a trigger that arrives
     * during a fetch is dropped rather than queued.
     */
    private val isFetchingData = AtomicBoolean(false)

    init {
        HoundApplication.graph.config.addChangeListener(changeListener)
    }

    override fun onCleared() {
        super.onCleared()
        HoundApplication.graph.config.removeChangeListener(changeListener)
    }

    /**
     * Must be called before preference changes can cause any fetch, since it stores the metadata
     * the listener needs.
     */
    fun initialize(metadata: DashboardReminderWidget) {
        this.metadata = metadata
        fetchReminders(metadata)
    }

    private fun fetchReminders(metadata: DashboardReminderWidget) {
        if (isFetchingData.get()) return
        // With a null query, the flag stays false and remindersLd receives no value at all.
        metadata.houndifyQuery?.let { houndifyQuery ->
            isFetchingData.set(true)
            // The first constructor argument is left at its default.
            GhostSearcher.Surrogate(source = "dashboard").apply {
                setQuery(houndifyQuery)
                setListener(object : AsyncTextSearch.RawResponseListener {

                    override fun onResponse(rawResponse: String, voiceSearchInfo: VoiceSearchInfo) {
                        // Only the first result of the response is examined.
                        val houndifyResult = HoundifyMapper.get().read(rawResponse, HoundifyResult::class.java)
                        houndifyResult?.getResult(0)?.let { result ->
                            when (CommandKind.parse(result)!!) {
                                // Only an information command yields a nugget. Its identity pairs
                                // the response uuid with index 0 and the current time.
                                CommandKind.InformationCommand -> {
                                    val nugget = NuggetUtil.getModel(result, 0, ShowRemindersInfoNugget::class.java)
                                    onComplete(NuggetIdentity(houndifyResult.uuid, 0, Date()), nugget)
                                }
                                else -> onComplete(null, null)
                            }
                            // Returning here stops the fallback onComplete below from posting a
                            // second, empty model.
                            return
                        }
                        onComplete(null, null)
                    }

                    // Errors and aborts post an empty model, so the card shows its empty state and
                    // the fetching flag is cleared.
                    override fun onError(e: Exception, info: VoiceSearchInfo) {
                        onComplete(null, null)
                    }

                    override fun onAbort(info: VoiceSearchInfo) {
                        onComplete(null, null)
                    }

                    // Each listener path ends here exactly once. postValue can be called from a
                    // background thread, which matches the IO launch.
                    private fun onComplete(identity: NuggetIdentity?, model: ShowRemindersInfoNugget?) {
                        Log.d(TAG, "Finished fetching reminders")
                        val remindersDash = DashboardReminderModel(
                            identity = identity, reminders = model?.filterReminders() ?: listOf(),
                            noResultsDisplay = metadata.noResultsDisplayText,
                            noResultsSuggestion = metadata.noResultsSuggestionText
                        )
                        remindersLd.postValue(remindersDash)
                        // Cleared only after posting, so a refetch cannot start before this result
                        // is delivered.
                        isFetchingData.set(false)
                    }

                })
            }.build().start()
        }
    }

    /**
     * Picks at most MAX_NUM_REMINDERS reminders. It takes the reminders whose group is included in
     * the dashboard, sorts them by their natural ordering, and then appends the Unscheduled ones.
     * For example, if three included reminders sort to B, A, C, the result is B, A. Unscheduled
     * reminders appear only when fewer than two sorted entries come before them.
     */
    private fun ShowRemindersInfoNugget.filterReminders(): List<ReminderModel> {
        val unscheduled = this.reminders
            .filter { ReminderGroup.findGroup(it) == ReminderGroup.Unscheduled }
        val nextOccurrence = this.reminders
            .filter { ReminderGroup.findGroup(it).includedInDashboard }.toMutableList()
            .apply { sort() }
        return nextOccurrence
            .apply { addAll(unscheduled) }
            .take(MAX_NUM_REMINDERS)
    }

    companion object {
        /**
         * The dashboard card shows two reminders at most.
         */
        private const val MAX_NUM_REMINDERS = 2
        private val TAG = DashboardReminderWidgetVm::class.java.simpleName
    }

}
