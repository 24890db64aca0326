/*
 * Declares a history-paging contract whose boundary checkpoints exist twice, as deprecated Date
 * properties and as Instant replacements. Load progress is exposed through untyped LiveData, and
 * the nested State enum offers IDLE and IN_PROGRESS.
 */
package com.landarix.android.two.history

import android.content.Context
import androidx.lifecycle.LiveData
import java.util.Date
import kotlinx.datetime.Instant

interface HistoryLoader {
    fun returnToNow(context: Context?, onReturned: (batchSize: Int) -> Unit)
    fun loadMoreFromLastCheckpoint(
        flipQueryResultPair: Boolean = false,
        onLoadCompleted: () -> Unit = {}
    )

    fun hasMoreHistory(): Boolean

    fun onDataSourceCleared()

    @Deprecated("prefer [oldestInstant] instead")
    var oldestElementCheckpoint: Date?
    var oldestInstant: Instant

    @Deprecated("prefer [newestInstant] instead")
    var newestElementCheckpoint: Date
    var newestInstant: Instant

    enum class State { IDLE, IN_PROGRESS }

    val loadStateLd: LiveData<*>
}
