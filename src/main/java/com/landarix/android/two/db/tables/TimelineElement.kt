/*
 * Holds one timeline entry: an identifier plus an optional timestamp and type, all mutable, with a
 * toString that prints the three fields.
 */
package com.landarix.android.two.db.tables

import com.landarix.android.two.db.TimelineElementType
import java.util.Date
import java.util.UUID

class TimelineElement(
        var uuid: UUID,
        var timestamp: Date?,
        var type: TimelineElementType?
) {
    override fun toString(): String {
        return "TimelineElement{" +
                "uuid=" + uuid +
                ", timestamp=" + timestamp +
                ", type=" + type +
                '}'
    }
}
