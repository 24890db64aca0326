/*
 * Pages a conversation timeline backward from the database for a history view, and can also jump
 * forward to the latest entries. Both loadMoreFromLastCheckpoint and returnToNow refuse to start
 * while loadStateLd is IN_PROGRESS. Each runs its timeline query on the IO dispatcher and
 * publishes on the main dispatcher through loadedItemsLd and a callback. Backward pages go through
 * reorder, which groups each Result with the Query after it, and then through
 * updateCheckpointAndState, which moves the oldest and newest checkpoints. Setters on the
 * deprecated Date checkpoints mirror each assignment into the Instant fields, and reset and
 * onDataSourceCleared rewind them.
 */
package com.landarix.android.two.history

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.db.TimelineElementType
import com.landarix.android.two.db.cache.ConvoDbResult
import com.landarix.android.two.db.tables.TimelineElement
import com.landarix.android.two.dev.DevLogCat
import com.miderio.android.components.model.ModelResponse
import com.miderio.dogpark.treats.extensions.isOutOfBounds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import java.util.Date

abstract class HistoryVm(

) : ViewModel(), HistoryLoader {

    companion object {
        private val LOG_TAG = HistoryVm::class.java.simpleName
        private val devLogCat = DevLogCat(LOG_TAG)
    }

    private var fetchCount = 0
    @Deprecated("prefer [oldestInstant] instead") override var oldestElementCheckpoint: Date? = null
        set(value) { field = value; oldestInstant = Instant.fromEpochMilliseconds((value ?: Date()).time) }
    private val convoDirector = HoundApplication.graph2.convoDirector
    var veryFirstHistoryLoad = true
    private var hasOlderElementsInDb = true
    override val loadStateLd = MutableLiveData<HistoryLoader.State>()
    @Deprecated("prefer [newestInstant] instead") override var newestElementCheckpoint = Date()
        set(value) { field = value; newestInstant = Instant.fromEpochMilliseconds(value.time) }
    override lateinit var oldestInstant: Instant
    override lateinit var newestInstant: Instant
    internal val _loadedItemsLd = MutableLiveData<ConvoDbResult?>()

    /**
     * Property initializers bypass the setters, so both lateinit Instants are set here to be
     * readable before the first checkpoint assignment.
     */
    init {
        oldestInstant = Clock.System.now()
        newestInstant = Clock.System.now()
    }

    /**
     * Moves the checkpoints from a loaded page and returns the milliseconds this took; a null
     * element list changes no checkpoint but still clears veryFirstHistoryLoad.
     */
    private fun updateCheckpointAndState(convoDbResult: ConvoDbResult?): Long {
        val startTime = System.currentTimeMillis()

        val elements = convoDbResult?.conversationElements
        when {
            elements == null -> {}
            // An empty list, which reorder also returns for null data, marks history as exhausted
            // and returns before veryFirstHistoryLoad is cleared.
            elements.isEmpty() -> {
                hasOlderElementsInDb = false
                return 0L
            }
            else -> {
                // Date equality compares milliseconds, so newest moves to the first element's
                // timestamp (or now if it has none) only when both checkpoints hold the same time.
                if (newestElementCheckpoint == oldestElementCheckpoint) {
                    newestElementCheckpoint = elements.first().timestamp ?: Date()
                }
                // A null timestamp on the last element makes this checkpoint null, which the
                // setter turns into an oldestInstant of now.
                oldestElementCheckpoint = elements.last().timestamp
            }
        }
        veryFirstHistoryLoad = false
        devLogCat.logD("Oldest point in time: $oldestElementCheckpoint " +
                "\n Newest point in time: $newestElementCheckpoint")
        return System.currentTimeMillis() - startTime
    }

    val loadedItemsLd: LiveData<ConvoDbResult?> = _loadedItemsLd

    abstract var elementsOnFirstLoad: Int
    abstract var elementsOnSubsequentLoads: Int
    /**
     * fetchCount is incremented before each query, so the first load after construction or reset
     * sees 1 and asks for elementsOnFirstLoad, while the second and third ask for
     * elementsOnSubsequentLoads.
     */
    private val elementsToLoad get() = if (fetchCount == 1) elementsOnFirstLoad else elementsOnSubsequentLoads

    /**
     * Only the checkpoints rewind here; unlike reset, fetchCount and hasOlderElementsInDb keep
     * their values.
     */
    override fun onDataSourceCleared() {
        oldestElementCheckpoint = null
        newestElementCheckpoint = Date()
    }

    override fun hasMoreHistory() = hasOlderElementsInDb

    override fun loadMoreFromLastCheckpoint(
        flipQueryResultPair: Boolean,
        onLoadCompleted: () -> Unit,
    ) {
        // LiveData.setValue must run on the main thread, so this check and the state change below
        // assume a main-thread caller; together they keep a second load from starting while one
        // runs.
        if (loadStateLd.value == HistoryLoader.State.IN_PROGRESS) {
            devLogCat.logD("In the middle of a load from the DB; can't load again")
            return
        }

        fetchCount++
        loadStateLd.value = HistoryLoader.State.IN_PROGRESS
        // The checkpoint is captured before launching so the query uses a fixed Date; writing it
        // back turns a null into a concrete Date and updates oldestInstant.
        val checkPoint = oldestElementCheckpoint ?: Date()
        oldestElementCheckpoint = checkPoint
        devLogCat.logD("Loading elements from history before $oldestElementCheckpoint")
        viewModelScope.launch(Dispatchers.IO) {
            val dbResponse = convoDirector.timeline.loadConversationElementsBefore(
                timestamp = checkPoint,
                numElementsToLoad = elementsToLoad
            )

            val result: ConvoDbResult = reorder(
                dbResult = dbResponse.data,
                flipQueryResultPair = flipQueryResultPair,
            )
            // Runs on the IO dispatcher before the status is checked, so checkpoint and exhaustion
            // state are updated for every status; the elapsed time it returns is not used.
            updateCheckpointAndState(result)

            launch(Dispatchers.Main) {
                // The state returns to IDLE for every status; statuses other than the three
                // handled deliver nothing and skip onLoadCompleted.
                loadStateLd.value = HistoryLoader.State.IDLE
                when (dbResponse.status) {
                    ModelResponse.Status.SUCCESS -> {
                        _loadedItemsLd.value = result
                        onLoadCompleted()
                    }

                    ModelResponse.Status.ERROR,
                    ModelResponse.Status.CANCELED, -> {
                        // Failures publish null rather than an empty result.
                        _loadedItemsLd.value = null
                        onLoadCompleted()
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Regardless of how the list is ordered coming in, we reorder for query result pairs.
     */
    fun reorder(
        dbResult: ConvoDbResult?,
        flipQueryResultPair: Boolean,
    ): ConvoDbResult {
        if (dbResult != null) {
            dbResult.conversationElements?.let { elements ->
                val queryResultPairOrdered = ArrayList<TimelineElement>(elements.size)
                // Each Result followed by a Query is emitted as a pair, Query first when
                // flipQueryResultPair is true; other types pass through. For example, with flip
                // set, [R1, Q1, X, R2, Q2] becomes [Q1, R1, X, Q2, R2]. A Result that is last, or
                // that is followed by anything but a Query, is left out.
                elements.forEachIndexed { index, element ->
                    when (element.type) {
                        TimelineElementType.Result -> {
                            if (!elements.isOutOfBounds(index + 1)) {
                                val nextElement = elements[index + 1]
                                if (nextElement.type == TimelineElementType.Query) {
                                    if (flipQueryResultPair) {
                                        queryResultPairOrdered.add(nextElement)
                                        queryResultPairOrdered.add(element)
                                    } else {
                                        queryResultPairOrdered.add(element)
                                        queryResultPairOrdered.add(nextElement)
                                    }
                                } else {
                                    // Only dev builds log the broken pair; the Result is dropped
                                    // either way.
                                    if (HoundApplication.graph.config.isDevBuild) {
                                        Log.e(LOG_TAG,
                                            "Query-Result pair assumption was violated; log UUIDs for debugging")
                                        logTimelineElementUuids(dbResult)
                                    }
                                }
                            }
                        }

                        // Queries are only added together with the result preceding them
                        TimelineElementType.Query -> Unit
                        else -> queryResultPairOrdered.add(element)
                    }
                }

                // The new ConvoDbResult receives only the query and result entries whose element
                // survived reordering, keyed by element uuid and stamped with the element's
                // timestamp.
                val results = dbResult.getResults()
                val queries = dbResult.getQueries()
                return ConvoDbResult(queryResultPairOrdered).apply {
                    queryResultPairOrdered.forEach { element ->
                        val elementUuid = element.uuid
                        val timeStamp = element.timestamp
                        when (element.type) {
                            TimelineElementType.Query -> {
                                queries[elementUuid]?.let { query -> putQuery(elementUuid, timeStamp, query) }
                            }
                            TimelineElementType.Result -> {
                                results[elementUuid]?.let { result -> putResult(elementUuid, timeStamp, result) }
                            }
                            else -> {}
                        }
                    }
                }
            }
        }
        // Reached for a null dbResult or a null element list.
        return ConvoDbResult(emptyList())
    }

    /**
     * Builds one line per Result or Query element with its list index and the uuids found in the
     * lookup maps; a missing map entry prints null.
     */
    private fun logTimelineElementUuids(dbResult: ConvoDbResult) {
        val logBuilder = StringBuilder()
        dbResult.conversationElements.forEachIndexed { index, element ->
            logBuilder.append("\n")
            when (element.type) {
                TimelineElementType.Result -> {
                    val result = dbResult.getResults()[element.uuid]
                    logBuilder.append("ConversationElement Index: $index, UUID: ${element.uuid}, " +
                            "RESULT UUID: ${result?.uuid}, QUERY UUID: ${result?.queryUuid}")
                }
                TimelineElementType.Query -> {
                    val query = dbResult.getQueries()[element.uuid]
                    logBuilder.append("ConversationElement Index: $index, UUID: ${element.uuid}, " +
                            "QUERY UUID: ${query?.uuid}")
                }
                else -> {}
            }
        }
        devLogCat.logD(logBuilder.toString())
    }

    override fun returnToNow(
        context: Context?,
        onReturned: (Int) -> Unit,
    ) {
        // Shares the IN_PROGRESS guard with loadMoreFromLastCheckpoint, so the two loads cannot
        // overlap when both are called from the main thread.
        if (loadStateLd.value == HistoryLoader.State.IN_PROGRESS) {
            devLogCat.logD("In the middle of a load from the DB; can't load again")
            return
        }

        loadStateLd.value = HistoryLoader.State.IN_PROGRESS
        devLogCat.logD("Loading elements after $newestElementCheckpoint")
        viewModelScope.launch(Dispatchers.IO) {
            val dbResponse = convoDirector.timeline
                .loadConversationElementsAfter(newestElementCheckpoint)
            // The newest checkpoint becomes the timestamp of the first Result in the response, or
            // now when there is none or it lacks a timestamp; this is set on the IO dispatcher
            // before the status is known.
            newestElementCheckpoint = dbResponse.data?.conversationElements
                ?.firstOrNull { it.type == TimelineElementType.Result }?.timestamp ?: Date()

            launch(Dispatchers.Main) {
                // Any status other than SUCCESS, ERROR or CANCELED leaves the state IN_PROGRESS,
                // which blocks both loading entry points.
                when (dbResponse.status) {
                    ModelResponse.Status.SUCCESS -> {
                        loadStateLd.value = HistoryLoader.State.IDLE
                        // Unlike backward loads, this data is published without reorder and
                        // without touching the oldest checkpoint.
                        _loadedItemsLd.value = dbResponse.data
                        onReturned(dbResponse.data?.conversationElements?.size ?: 0)
                    }
                    ModelResponse.Status.ERROR,
                    ModelResponse.Status.CANCELED, -> {
                        loadStateLd.value = HistoryLoader.State.IDLE
                        // Failures report zero new elements and leave loadedItemsLd unchanged.
                        onReturned(0)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Puts paging back to its initial state so the next load again uses elementsOnFirstLoad
     * starting from now; the Instant fields follow the Date checkpoints.
     */
    fun reset() {
        // Restoring hasOlderElementsInDb lets hasMoreHistory report true again after an earlier
        // empty page.
        veryFirstHistoryLoad = true
        hasOlderElementsInDb = true
        fetchCount = 0
        oldestElementCheckpoint = null
        newestElementCheckpoint = Date()
    }
}
