/*
 * Stores one played lineup in an in-memory Room database through the database's playerDao. It then
 * replaces it with a same-session copy that has a later kickoff time and expects the five most
 * recent lineups to hold only that later time. The DAO calls run directly on the test thread,
 * which allowMainThreadQueries permits.
 */
package com.landarix.android.two.playerx.recentlyplayed

import androidx.room.Room
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.db.AppDatabase
import com.landarix.start.AppRunner
import com.miderio.playerx.definitions.lineup.LineupAttributes
import com.miderio.playerx.definitions.lineup.LineupRepeat
import com.miderio.playerx.definitions.provider.ProviderId
import java.util.Date
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Replacing a played lineup keeps the new one, also when it has the old one's key. */
@RunWith(AppRunner::class)
@Config(application = HoundApplication::class)
class PlayerDaoTest {

    /**
     * Each lineup built here differs from another only by a fresh random UUID and the kickoff
     * time; the session and all other fields are the same.
     */
    private fun lineup(session: UUID, kickoff: Date) = PlayedLineup(session, 1, UUID.randomUUID(), "play jazz", emptyList(),
        LineupAttributes(0, LineupRepeat.None, false, null, true), 0, LineupType.MusicArtist, ProviderId.MideRio,
        "Jazz", null, null, kickoff)

    @Test
    fun aLineupReplacedByANewerCopyIsKept() {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
            .allowMainThreadQueries().build()
        val dao = db.playerDao()
        val session = UUID.randomUUID()
        val old = lineup(session, Date(1000))
        dao.insertPlayedLineup(old)

        dao.replacePlayedLineup(old, lineup(session, Date(2000)))

        assertEquals(listOf(Date(2000)), dao.getRecentLineups(5).map { it.kickoffTime })
        db.close()
    }
}
