/*
 * Keeps the custom page names tied to the currently shown VPA item, keyed by its UUID, and exposes
 * them as one merged set.
 */
package com.landarix.android.two.vpa

import com.landarix.android.domain.clientmatch.model.AbsVpaMockModel
import com.miderio.android.components.extensions.csvToSet

import java.util.UUID

class NvpaCustomPageNameTracker {
    private var shownEventPageNames: MutableMap<UUID, Set<String>?> = HashMap()

    /**
     * Clearing first means each set call leaves at most one entry, so showing a new item drops the
     * names of the previous one.
     */
    fun setCustomPageNames(alert: VpaAlert) {
        shownEventPageNames.clear()
        shownEventPageNames[alert.id] = alert.customCommandPageNames?.csvToSet()
    }

    fun setCustomPageNames(vpaMockModel: AbsVpaMockModel) {
        shownEventPageNames.clear()
        shownEventPageNames[vpaMockModel.id] = vpaMockModel.nextPagesToMatch?.csvToSet()
    }

    fun removeCustomPageNames(id: UUID) {
        shownEventPageNames.remove(id)
    }

    fun clearCustomPageNames() {
        shownEventPageNames.clear()
    }

    val overrideStoredPagesToMatch: Set<String>
        get() {
            val combinedSet: MutableSet<String> = HashSet()

            // Null entries, from items without a page-name list, add nothing; an empty tracker
            // yields an empty set.
            shownEventPageNames.values.forEach {
                if (it != null) combinedSet.addAll(it)
            }

            return combinedSet
        }
}
