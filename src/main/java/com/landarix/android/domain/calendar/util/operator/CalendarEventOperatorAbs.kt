/*
 * Adds ModifyItem-based and batch overloads on top of the single-event operations, which
 * subclasses implement using the shared ContentResolver. The ModifyItem overloads only take the
 * RecurringTarget from the item's query and forward it. The batch update and delete each walk
 * their input once. For recurring events under ALL or ALL_FOLLOWING, they call the single-event
 * operation once per eventId and reuse that first result for every later instance of the same
 * series, since one call already affects the whole series.
 */
package com.landarix.android.domain.calendar.util.operator

import android.content.ContentResolver
import com.landarix.android.domain.calendar.model.EventInfo
import com.landarix.core.model.calendar.ModifyItem
import com.landarix.core.model.calendar.RecurringTarget

abstract class CalendarEventOperatorAbs(protected val contentResolver: ContentResolver?) : CalendarEventOperator {

    fun update(oldEvent: EventInfo, modifyItem: ModifyItem, newEvent: EventInfo): Long {
        val rt = modifyItem.eventQuery.recurringTarget
        return update(oldEvent, rt, newEvent)
    }

    fun update(events: Map<EventInfo, EventInfo>, modifyItem: ModifyItem): Map<EventInfo, Long?> {
        val rt = modifyItem.eventQuery.recurringTarget
        return update(events, rt)
    }

    /**
     * Results are keyed by the new event, so entries whose new events are equal collapse into a
     * single map entry.
     */
    fun update(events: Map<EventInfo, EventInfo>, rt: RecurringTarget): Map<EventInfo, Long?> {
        val retval = HashMap<EventInfo, Long?>()
        val alreadyCreated = HashMap<Long, Long?>()

        for (old in events.keys) {
            val new = events[old] ?: continue
            //only create 1 when it is recurring and the recurring target covers this
            //a single event update does not affect the followers
            var newId: Long = 0
            // With ALL, say three instances share eventId 5: the first calls update and gets, say,
            // 9, and the other two are mapped to 9 without another call. Under SPECIFIED_ONLY, or
            // for non-recurring events, every entry is updated separately.
            if (old.isRecurring() && (rt == RecurringTarget.ALL || rt == RecurringTarget.ALL_FOLLOWING)) {
                if (!alreadyCreated.keys.contains(old.eventId)) {
                    newId = update(old, rt, new)
                    retval[new] = newId
                } else {
                    //yes this is returning the new... this is a bit of a kludge to
                    //preserve the mapping, so that every requested modification gets an entry
                    newId = alreadyCreated[old.eventId] ?: 0
                    retval[new] = alreadyCreated[old.eventId]
                }
            } else {
                newId = update(old, rt, new)
                retval[new] = newId
            }

            //remember the new ID for this event
            alreadyCreated[old.eventId] = newId
        }
        return retval
    }

    /**
     * Unlike the batch update, results here are keyed by the old event. Repeated instances of a
     * series under ALL or ALL_FOLLOWING get the Boolean from the first delete.
     */
    fun delete(events: List<EventInfo>, rt: RecurringTarget): Map<EventInfo, Boolean?> {
        val retval = HashMap<EventInfo, Boolean?>()
        val alreadyCalled = HashMap<Long, Boolean?>()
        for (old in events) {
            var wasDeleted = false
            if (old.isRecurring() && (rt == RecurringTarget.ALL || rt == RecurringTarget.ALL_FOLLOWING)) {
                if (!alreadyCalled.keys.contains(old.eventId)) {
                    wasDeleted = delete(old, rt)
                    retval[old] = wasDeleted
                } else {
                    wasDeleted = alreadyCalled[old.eventId] ?: false
                    retval[old] = alreadyCalled[old.eventId]
                }
            } else {
                wasDeleted = delete(old, rt)
                retval[old] = wasDeleted
            }
            alreadyCalled[old.eventId] = wasDeleted
        }
        return retval
    }

}
