/*
 * Groups event occurrences by eventId, so all instances of one recurring series share one list.
 * Callers can drop all-day instances outside a time window and then flatten every list back into
 * one.
 */
package com.landarix.android.domain.calendar.util.operator

import com.landarix.android.domain.calendar.model.EventInfo
import java.util.ArrayList
import java.util.TimeZone

class EventInstanceMap : HashMap<Long, ArrayList<EventInfo>>() {

    /**
     * Appends to the eventId's existing list, creating the list on first use.
     */
    fun put(eventInfo: EventInfo) {
        var eventInfos: ArrayList<EventInfo>? = this[eventInfo.eventId]
        if (eventInfos == null) {
            eventInfos = ArrayList()
        }
        eventInfos.add(eventInfo)
        this[eventInfo.eventId] = eventInfos
    }

    fun removeAllDayOutOfScope(start: Long, end: Long, tz: TimeZone) {

        for (key in keys) {
            val newEvents = ArrayList<EventInfo>()
            val infos = this[key]
            if (infos != null) {
                for (info in infos) {

                    // Each time is shifted by the zone offset at that moment before it is
                    // compared. An all-day event is dropped when it ends at or before start or
                    // begins at or after end.
                    val eventStart = info.startTime - tz.getOffset(info.startTime)
                    val eventEnd = info.endTime - tz.getOffset(info.endTime)
                    // drop all day events that fall outside of the given range
                    if (info.isAllDay && (eventStart >= end || eventEnd <= start)) {
                        continue
                    }
                    newEvents.add(info)
                }
                // Keys are kept even when every instance is dropped, leaving an empty list.
                this[key] = newEvents
            }
        }
    }

    val allEventInfos: List<EventInfo>
        get() {

            return values.flatten()
        }


}
