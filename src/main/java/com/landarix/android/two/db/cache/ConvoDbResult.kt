/*
 * Holds saved queries and results, each with its timestamp, in two maps keyed by UUID. Callers
 * fill the maps through putQuery and putResult, which log and skip any entry missing its timestamp
 * or payload. They read the maps back through getQueries and getResults, which drop the
 * timestamps.
 */
package com.landarix.android.two.db.cache

import android.util.Log
import com.landarix.android.two.db.tables.TimelineElement
import com.landarix.android.two.search.result.HoundifyQuery
import com.landarix.android.two.search.result.HoundifyResult
import java.util.Date
import java.util.UUID

/**
 * A collection of saved query(s) and result(s) from the DB
 */
class ConvoDbResult(val conversationElements : List<TimelineElement>) {

    companion object {
        private val LOG_TAG = ConvoDbResult::class.java.simpleName
    }
    
    /**
     * The private constructor can only be called from inside Saved, so only the two nested event
     * types can extend it.
     */
    abstract class Saved private constructor(open val timestamp : Date) {

        data class QueryEvent(override val timestamp: Date, val query : HoundifyQuery) : Saved(timestamp)
        
        data class ResultEvent(override val timestamp: Date, val result : HoundifyResult) : Saved(timestamp)

    }

    var queryEvents : MutableMap<UUID, Saved.QueryEvent> = mutableMapOf()

    var resultEvents : MutableMap<UUID, Saved.ResultEvent> = mutableMapOf()
    
    fun putQuery(uuid : UUID, timestamp : Date?, query : HoundifyQuery?) {
        if (timestamp != null && query != null) {
            // A second put with the same UUID replaces the earlier event.
            queryEvents[uuid] = Saved.QueryEvent(timestamp, query)
        } else {
            Log.e(LOG_TAG, "Required param(s) is null; HoundifyQuery will be unavailable")
        }
    }

    fun putResult(uuid: UUID, timestamp : Date?, result : HoundifyResult?) {
        if (timestamp != null && result != null) {
            resultEvents[uuid] = Saved.ResultEvent(timestamp, result)
        } else {
            Log.e(LOG_TAG, "Required param(s) is null; HoundifyResult will be unavailable")
        }
    }

    /**
     * Builds a new map with the same keys, so later puts do not show up in a map already returned.
     */
    fun getQueries() : Map<UUID, HoundifyQuery> = queryEvents.mapValues { it.value.query }
    
    fun getResults() : Map<UUID, HoundifyResult> = resultEvents.mapValues { it.value.result }

}
