/*
 * Defines the key that the one-time animation interceder tracks, which pairs a list row's UUID
 * with its item index.
 */
package com.landarix.android.domain.flightstatus.interceder

import com.landarix.android.two.resolver.appnative.OneTimeInterceder
import com.landarix.android.two.resolver.identity.ListItemIdentity
import java.util.UUID

class FlightStatusAnimationInterceder : OneTimeInterceder<FlightStatusAnimationInterceder.Entry>() {
    class Entry {
        private val uuid: UUID
        private val index: Int

        constructor(identity: ListItemIdentity) {
            uuid = identity.uuid
            index = identity.itemIndex
        }

        constructor(uuid: UUID, index: Int) {
            this.uuid = uuid
            this.index = index
        }

        /**
         * Two entries are equal when both UUID and index match, so an entry rebuilt from the same
         * ListItemIdentity, by either constructor, matches one stored earlier.
         */
        override fun equals(o: Any?): Boolean {
            if (this === o) return true
            if (o == null || javaClass != o.javaClass) return false

            val entry = o as Entry

            if (uuid != entry.uuid) return false
            return index == entry.index

        }

        /**
         * Consistent with equals, it combines the UUID hash with the index.
         */
        override fun hashCode(): Int {
            var result = uuid.hashCode()
            result = 31 * result + index
            return result
        }
    }
}
