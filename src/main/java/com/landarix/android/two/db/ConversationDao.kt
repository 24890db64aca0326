/*
 * Room DAO over the call log, regression queue, suggested commands, session hints, conversation
 * timeline, queries, results and modes. Every method is blocking, so callers run them off the main
 * thread, as CallLogUtil does on Dispatchers.IO. Room rejects main-thread queries unless it is
 * told otherwise. Query and result objects pass through type converters, so the update methods
 * write a whole serialized object into a single column.
 */
package com.landarix.android.two.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.landarix.android.two.db.tables.CallLog
import com.landarix.android.two.db.tables.ConvoMode
import com.landarix.android.two.db.tables.ConvoQuery
import com.landarix.android.two.db.tables.ConvoResult
import com.landarix.android.two.db.tables.NewSessionHint
import com.landarix.android.two.db.tables.RegressionQuery
import com.landarix.android.two.db.tables.SuggestedCommand
import com.landarix.android.two.db.tables.TimelineElement
import com.landarix.android.two.search.result.HoundifyQuery
import com.landarix.android.two.search.result.HoundifyResult

import java.util.Date
import java.util.UUID

@Dao
interface ConversationDao {

    //<editor-fold desc="Insert">
    @Insert
    fun insertCallLog(callLog: CallLog): Long

    /**
     * Each single-row insert returns the id of the new row.
     */
    @Insert
    fun insertRegressionQuery(regressionQuery: RegressionQuery): Long

    @Insert
    fun insertSuggestedCommand(suggestedCommand: SuggestedCommand): Long

    /**
     * All given hints go in with one call; deleteAllNewSessionHints is the matching way to clear
     * them.
     */
    @Insert
    fun insertNewSessionHints(vararg newSessionHints: NewSessionHint)

    @Insert
    fun insertConvoQuery(query: ConvoQuery): Long

    @Insert
    fun insertConvoResult(result: ConvoResult): Long

    @Insert
    fun insertTimelineElement(element: TimelineElement): Long

    /**
     * REPLACE overwrites a row that has the same primary key (uuid, per the conversation_mode
     * schema) instead of failing, so saving a mode twice leaves one row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertConvoMode(mode: ConvoMode): Long

    //</editor-fold>

    //<editor-fold desc="Get">
    @Query("SELECT * FROM hound_call_log LIMIT :numElements")
    fun getCallLogs(numElements: Int): List<CallLog>?

    @Query("SELECT * FROM regression_query ORDER BY id ASC LIMIT 1")
    fun getNextRegressionQuery(): RegressionQuery?

    @Query("SELECT * FROM suggested_command")
    fun getAllSuggestedCommands(): List<SuggestedCommand?>?

    @Query("SELECT * FROM new_session_hint")
    fun getAllNewSessionHints(): List<NewSessionHint?>?

    @Query("SELECT * FROM conversation WHERE timestamp > :timestamp ORDER BY timestamp ASC LIMIT 1")
    fun getElementsAfterTime(timestamp: Date?): List<TimelineElement>?

    @Query("SELECT * FROM conversation WHERE timestamp <= :timestamp ORDER BY timestamp DESC LIMIT :numElementsToLoad")
    fun getElementsBeforeTime(timestamp: Date?, numElementsToLoad: Int): List<TimelineElement>?

    @Query("SELECT * FROM conversation WHERE timestamp BETWEEN :older AND :newer ORDER BY timestamp ASC")
    fun getConversationElementsBetween(older: Date?, newer: Date?): List<TimelineElement>

    /**
     * Returns null when no result has that uuid.
     */
    @Query("SELECT * FROM conversation_result WHERE uuid = :uuid")
    fun getConvoResult(uuid: UUID): ConvoResult?

    @Query("SELECT * FROM conversation_query WHERE uuid = :uuid")
    fun getConvoQuery(uuid: UUID): ConvoQuery

    @Query("SELECT * FROM conversation WHERE uuid = :uuid")
    fun getTimelineElement(uuid: UUID): TimelineElement

    /**
     * uuid is the primary key, so at most one mode matches.
     */
    @Query("SELECT * FROM conversation_mode WHERE uuid = :uuid")
    fun getConvoMode(uuid: UUID): ConvoMode?

    @Query("SELECT * FROM conversation_mode WHERE modeId = :modeId")
    fun getConvoModesMatching(modeId: UUID?): List<ConvoMode>

    //</editor-fold>

    //<editor-fold desc="Delete">
    @Query("DELETE FROM hound_call_log")
    fun deleteAllCallLogs()

    @Delete
    fun deleteRegressionQuery(query: RegressionQuery)

    @Query("DELETE FROM new_session_hint")
    fun deleteAllNewSessionHints()

    @Delete
    fun deleteConvoQuery(query: ConvoQuery)

    /**
     * Each bulk delete clears one whole table.
     */
    @Query("DELETE FROM conversation_query")
    fun deleteConvoQueries()

    @Query("DELETE FROM conversation_result")
    fun deleteConvoResults()

    @Query("DELETE FROM conversation")
    fun deleteTimelineElements()

    /**
     * Removes only the timeline row with this uuid.
     */
    @Query("DELETE FROM conversation WHERE uuid = :uuid")
    fun deleteTimelineElement(uuid: UUID)

    @Query("DELETE FROM conversation_mode")
    fun deleteConvoModes()
    //</editor-fold>

    //<editor-fold desc="Update">
    @Query("UPDATE conversation_query SET query = :query WHERE uuid = :uuid")
    fun updateConvoQuery(uuid: UUID, query: HoundifyQuery?)

    /**
     * Room binds the HoundifyResult through a type converter, so the stored value is whatever that
     * converter produces; Converters.resultToString writes it as JSON.
     */
    @Query("UPDATE conversation_result SET search_result_filename = :result WHERE uuid = :uuid")
    fun updateConvoResult(uuid: UUID, result: HoundifyResult?)

    //</editor-fold>
}
