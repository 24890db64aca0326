/*
 * Builds an in-memory Room database, connects the query, result, mode and element caches to its
 * one conversation DAO, and puts a single query element into the element cache. It then runs
 * Timeline.deleteAll and reads that element back inside the completion callback. The element cache
 * is shared between the Timeline and the test, so the callback sees the cache as deleteAll left
 * it.
 */
package com.landarix.android.two.db

import androidx.room.Room
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.db.cache.ConvoModeCache
import com.landarix.android.two.db.cache.ConvoQueryCache
import com.landarix.android.two.db.cache.ConvoResultCache
import com.landarix.android.two.db.cache.TimelineCache
import com.landarix.android.two.db.tables.TimelineElement
import com.landarix.start.AppRunner
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Clearing the history calls back once the saved conversation is gone. */
@RunWith(AppRunner::class)
@Config(application = HoundApplication::class)
class TimelineTest {

    @Test
    fun deleteAllCallsBackAfterTheCachesAreCleared() = runBlocking {
        // allowMainThreadQueries lets the DAO run on the test thread inside runBlocking; the
        // in-memory data is dropped when the database is closed at the end.
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
            .allowMainThreadQueries().build()
        val dao = db.conversationDao()
        val queries = ConvoQueryCache(10, dao)
        val results = ConvoResultCache(10, dao)
        val elements = TimelineCache(10, dao, queries, results)
        val uuid = UUID.randomUUID()
        elements.put(uuid, TimelineElement(uuid, Date(), TimelineElementType.Query))
        var seen: TimelineElement? = null

        // The read happens inside the callback, so the assertion checks the cache at the moment
        // deleteAll reports completion.
        Timeline(dao, queries, results, ConvoModeCache(10, dao), elements).deleteAll { seen = elements.getCachedValue(uuid) }

        assertNull(seen)
        db.close()
    }
}
