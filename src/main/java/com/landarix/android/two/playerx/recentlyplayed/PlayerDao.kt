/*
 * Room DAO for the played_lineups table. Every read that orders its rows sorts by last_played_time
 * descending, so the most recently played lineup comes first. Inserts overwrite rows that have a
 * conflicting key. replacePlayedLineup runs a delete and an insert in one transaction.
 */
package com.landarix.android.two.playerx.recentlyplayed

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface PlayerDao {

    /**
     * count caps the number of rows returned, starting with the newest.
     */
    @Query("SELECT * from played_lineups ORDER BY last_played_time DESC LIMIT :count")
    fun getRecentLineups(count: Int): List<PlayedLineup>

    /**
     * The return type is a single PlayedLineup, so Room emits only the first row, which is the
     * most recent one.
     */
    @Query("SELECT * from played_lineups ORDER BY last_played_time DESC")
    fun getRecentlyPlayed(): LiveData<PlayedLineup>

    @Query("SELECT * from played_lineups ORDER BY last_played_time DESC")
    fun getRecentlyPlayedFlow(): Flow<PlayedLineup>

    /**
     * With REPLACE, a row whose primary key is already present is overwritten and not rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPlayedLineup(vararg lastPlayed: PlayedLineup)

    @Update
    fun updatePlayedLineup(lastPlayed: PlayedLineup)

    /**
     * Of all rows for this roster identifier, only the most recently played one is returned.
     */
    @Query("SELECT * from played_lineups WHERE roster_identifier = :identifier ORDER BY last_played_time DESC LIMIT 1")
    fun getLastPlayedLineup(identifier: Int): PlayedLineup?

    @Query("SELECT * from played_lineups WHERE lineup_type_name = :lineupType AND headline_text = :headline LIMIT 1")
    fun getSameLineupAs(lineupType: LineupType, headline: String): PlayedLineup

    @Delete
    fun deletePlayedLineup(lineup: PlayedLineup)

    /**
     * Clears the whole table with no condition.
     */
    @Query("DELETE FROM played_lineups")
    fun deleteAllPlayedLineups()

    @Transaction
    fun replacePlayedLineup(oldLineup: PlayedLineup, newLineup: PlayedLineup) {
       // Delete runs before insert, both in one transaction, so a new lineup that shares the old
       // one's primary key is kept.
       deletePlayedLineup(oldLineup)
       insertPlayedLineup(newLineup)
    }
}
