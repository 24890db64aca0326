/*
 * Seeds the app-wide conversation DAO with two timeline elements 1,000 seconds apart and asks a
 * fresh UserHistoryVm for the next page. It then pumps the Robolectric main looper until the page
 * callback fires or ten seconds pass. The older element, at 1,000,000 ms, must become the oldest
 * instant.
 */
package com.landarix.android.two.history

import android.os.Looper
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.db.TimelineElementType
import com.landarix.android.two.db.tables.TimelineElement
import com.landarix.android.two.screen.history.UserHistoryVm
import com.landarix.start.AppRunner
import java.util.Date
import java.util.UUID
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A loaded history page moves the oldest Instant checkpoint with the Date one, to the page's oldest element. */
@RunWith(AppRunner::class)
@Config(application = HoundApplication::class)
class HistoryVmTest {

    @Test
    fun loadedPageMovesTheOldestInstant() {
        val dao = HoundApplication.graph2.conversationDao
        // join makes both rows present before the view model is created, so the first page query
        // can find them.
        thread {
            dao.insertTimelineElement(TimelineElement(UUID.randomUUID(), Date(2_000_000L), TimelineElementType.Result))
            dao.insertTimelineElement(TimelineElement(UUID.randomUUID(), Date(1_000_000L), TimelineElementType.Query))
        }.join()
        val vm = UserHistoryVm()
        var loaded = false

        vm.loadMoreFromLastCheckpoint { loaded = true }
        val end = System.currentTimeMillis() + 10_000
        // Idling runs work posted to the main looper; the short sleep gives background loading
        // time to post its result.
        while (!loaded && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        assertEquals(true, loaded)
        assertEquals(1_000_000L, vm.oldestInstant.toEpochMilliseconds())
    }
}
