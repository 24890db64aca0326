/*
 * Mode marker plus query and result UUIDs.
 */
package com.landarix.android.two.search.mode

import java.util.UUID

data class HoundMode(val modeMarker: ModeMarker, val queryUuid: UUID, val resultUuid: UUID) {
    /**
     * Declared outside the constructor, so it is random per instance and not part of equals or
     * copy.
     */
    val uuid: UUID = UUID.randomUUID()
}
