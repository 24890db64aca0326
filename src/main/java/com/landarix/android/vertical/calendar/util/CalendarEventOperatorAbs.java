package com.landarix.android.vertical.calendar.util;

import android.content.ContentResolver;

import com.landarix.android.vertical.calendar.model.EventInfo;
import com.landarix.core.model.calendar.ModifyItem;
import com.landarix.core.model.calendar.RecurringTarget;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Builds batch delete and update on top of the single-event operations of the subclass.
 */
public abstract class CalendarEventOperatorAbs implements CalendarEventOperator {
    private final ContentResolver contentResolver;

    public CalendarEventOperatorAbs(final ContentResolver cr) {
        this.contentResolver = cr;
    }

    /**
     * Mass deletion API.
     */
    public Map<EventInfo, Boolean> delete(final List<EventInfo> events, final RecurringTarget rt) {
        HashMap<EventInfo, Boolean> resultMap = new HashMap<>();
        HashMap<Long, Boolean> eventIdsProcesssed = new HashMap<>(); // for removing duplicate event ids

        // delete each event one-at-a-time
        for (EventInfo event : events) {
            boolean deleteResult = false;
            if (event.isRecurring() && (rt == RecurringTarget.ALL || rt == RecurringTarget.ALL_FOLLOWING)) {
                // If we are trying to delete an event that is recurring (all-together, or all-following),
                // only allow one occurrence per expanded series.
                if (!eventIdsProcesssed.keySet().contains(event.getEventId())) {
                    deleteResult = delete(event, rt);
                    resultMap.put(event, deleteResult);
                } else {
                    deleteResult = eventIdsProcesssed.get(event.getEventId());
                    resultMap.put(event, deleteResult);
                }
            } else {
                // Delete the event
                deleteResult = delete(event, rt);
                resultMap.put(event, deleteResult);
            }
            // Stored for all events so later instances of the same series find the earlier result.
            eventIdsProcesssed.put(event.getEventId(), deleteResult);
        }
        return resultMap;
    }


    /**
     * Updates the specified event.
     *
     * @param oldEvent The old event to be modified.
     * @param modifyItem       The MODIFY DialogIntent relative to this update.
     * @param newEvent The new event to replace the old event with.
     * @return The Id of the updated event.
     */
    public long update(final EventInfo oldEvent, final ModifyItem modifyItem, final EventInfo newEvent) {
        return update(oldEvent, modifyItem.getEventQuery().getRecurringTarget(), newEvent);
    }

    /**
     * Mass updating API
     */
    public Map<EventInfo, Long> update(final Map<EventInfo, EventInfo> events, final ModifyItem modifyItem) {
        return update(events, modifyItem.getEventQuery().getRecurringTarget());
    }

    /**
     * Keys are the original events and values their replacements; results are keyed by the new
     * event.
     */
    public Map<EventInfo, Long> update(final Map<EventInfo, EventInfo> events, final RecurringTarget rt) {
        HashMap<EventInfo, Long> resultMap = new HashMap<>();
        HashMap<Long, Long> eventIdsProcesssed = new HashMap<>(); // for removing the same event id
        Set<EventInfo> baseEventSet = events.keySet();

        for (EventInfo baseEvent : baseEventSet) {
            EventInfo newEvent = events.get(baseEvent);
            long updateResult = 0;
            // Only the first instance of a recurring series is updated under ALL or ALL_FOLLOWING;
            // later ones reuse its result.
            if (baseEvent.isRecurring() && (rt == RecurringTarget.ALL || rt == RecurringTarget.ALL_FOLLOWING)) {
                // If we are trying to update an event that is recurring (all-together, or all-following), only allow
                // one occurrence per expanded series
                if (!eventIdsProcesssed.keySet().contains(baseEvent.getEventId())) {
                    updateResult = update(baseEvent, rt, newEvent);
                    resultMap.put(newEvent, updateResult);
                } else {
                    // Later instances of the series reuse the result stored under the base event id.
                    updateResult = eventIdsProcesssed.get(baseEvent.getEventId());
                    resultMap.put(newEvent, updateResult);
                }
            } else {
                // Update the event
                updateResult = update(baseEvent, rt, newEvent);
                resultMap.put(newEvent, updateResult);
            }
            // Stored under the base event id.
            eventIdsProcesssed.put(baseEvent.getEventId(), updateResult);
        }

        return resultMap;
    }

    protected ContentResolver getContentResolver() {
        return contentResolver;
    }
}
