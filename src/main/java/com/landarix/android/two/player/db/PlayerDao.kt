/*
 * Room data access for PlayedLineup rows: inserts that replace on conflict, lookups by id or by
 * type and headline, recency queries ordered by timeStamp, and deletes. The transactional replace
 * is built from the delete and insert methods.
 */
package com.landarix.android.two.player.db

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
     * A row whose primary key already exists is overwritten rather than making the insert fail.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPlayedLineup(vararg lastPlayed: PlayedLineup)

    /**
     * The query returns many rows, but the result type holds a single entity, so Room delivers the
     * newest row by timeStamp.
     */
    @Query("select * from PlayedLineup order by timeStamp desc")
    fun getRecentlyPlayed(): LiveData<PlayedLineup>

    @Query("select * from playedlineup where persistenceId = :identifier")
    suspend fun getLastPlayedLineup(identifier: Int): PlayedLineup?

    @Query("select * from playedlineup order by timeStamp desc")
    fun getRecentlyPlayedFlow(): Flow<PlayedLineup?>

    @Update
    suspend fun updatePlayedLineup(lastPlayed: PlayedLineup)

    @Delete
    suspend fun deletePlayedLineup(lineup: PlayedLineup)

    /**
     * When count is larger than the number of rows, every row is returned, newest first.
     */
    @Query("select * from playedlineup order by timeStamp desc limit :count")
    suspend fun getRecentLineups(count: Int): List<PlayedLineup>

    /**
     * If several rows match, Room returns only the first one.
     */
    @Query("select * from playedlineup where line_up_type = :lineupType and headline = :headline")
    suspend fun getSameLineupAs(
        lineupType: LineupType,
        headline: String
    ): PlayedLineup?

    @Query("delete from playedlineup")
    suspend fun deleteAllPlayedLineups()

    /**
     * Both steps commit together, so a failed insert also undoes the delete.
     */
    @Transaction
    suspend fun replacePlayedLineup(
        oldLineup: PlayedLineup,
        newLineup: PlayedLineup
    ) {
        // The delete comes first so a new lineup that shares the old one's key is not deleted.
        deletePlayedLineup(oldLineup)
        insertPlayedLineup(newLineup)
    }
}
