/*
 * Uses an in-memory Room database and the generated PlayerDao_Impl to store one played lineup. It
 * then replaces that lineup with a copy from the same session that has a later kickoff time. Only
 * the later kickoff time may come back from the recent-lineups query.
 */
package com.landarix.android.two.player.db

import androidx.room.Room
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.db.AppDatabase
import com.landarix.start.AppRunner
import com.miderio.playercore.playermgr.Lineup
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.runBlocking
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
     * Lineups built here share the session and every other field; they differ only by a fresh
     * random UUID and the given kickoff time.
     */
    private fun lineup(session: UUID, kickoff: Date) = PlayedLineup(session, 1, UUID.randomUUID(), "play jazz", emptyList(),
        Lineup.Attributes.default(), 0, LineupType.MusicArtist, "preview", "Jazz", null, null, kickoff)

    @Test
    fun aLineupReplacedByANewerCopyIsKept() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
            .allowMainThreadQueries().build()
        val dao: PlayerDao = PlayerDao_Impl(db)
        val session = UUID.randomUUID()
        val old = lineup(session, Date(1000))
        dao.insertPlayedLineup(old)

        dao.replacePlayedLineup(old, lineup(session, Date(2000)))

        assertEquals(listOf(Date(2000)), dao.getRecentLineups(5).map { it.kickoffTime })
        db.close()
    }
}
