/*
 * Wraps a ContentResolver for calendar work. Subclasses implement query, the single delete,
 * create, update and restore; the list-level delete and update here loop over events and call the
 * single versions. Both loops remember a result per event id, so under ALL or ALL_FOLLOWING the
 * later instances of a recurring series reuse the first call's result and do not reach the
 * provider again. Results come back keyed by the event object for delete and by the replacement
 * event for update.
 */
package com.landarix.android.two.resolver.appnative.calendar.util.operator;

import android.content.ContentResolver;

import com.landarix.android.two.resolver.appnative.calendar.model.EventInfo;
import com.landarix.core.model.calendar.EventQuery;
import com.landarix.core.model.calendar.ModifyItem;
import com.landarix.core.model.calendar.RecurringTarget;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads and writes the device's calendar events through a content resolver. Subclasses do the
 * single-event work; deleting a list of events is done here, once per recurring series when the
 * target covers the whole series or its future.
 */
public abstract class CalendarEventOperatorAbs {

    private final ContentResolver contentResolver;

    protected CalendarEventOperatorAbs(ContentResolver contentResolver) {
        this.contentResolver = contentResolver;
    }

    protected ContentResolver getContentResolver() {
        return contentResolver;
    }

    public abstract List<EventInfo> query(EventQuery eventQuery, boolean isAllDayEvent, int maxResult);

    /**
     * Deletes one event under the target; the list delete below takes its return value as that
     * event's result.
     */
    public abstract boolean delete(EventInfo eventInfo, RecurringTarget recurringTarget);

    public abstract long create(EventInfo eventInfo);

    public abstract long update(EventInfo eventInfo, RecurringTarget recurringTarget, EventInfo eventInfoToBe);

    public abstract long restore(EventInfo eventInfoToNew, RecurringTarget recurringTarget, EventInfo olderEventInfo);

    /**
     * Deletes each event; for a recurring event whose target is ALL or ALL_FOLLOWING only the first
     * instance of the series is deleted, and its result is reported for the later instances.
     *
     * @return whether each event was deleted
     */
    public Map<EventInfo, Boolean> delete(List<EventInfo> events, RecurringTarget recurringTarget) {
        Map<EventInfo, Boolean> deleted = new HashMap<>();
        // Series results keyed by event id; the first instance is the first in the list's order,
        // not the earliest in time.
        Map<Long, Boolean> seriesDeleted = new HashMap<>();
        for (EventInfo event : events) {
            boolean wholeSeries = event.isRecurring()
                    && (recurringTarget == RecurringTarget.ALL || recurringTarget == RecurringTarget.ALL_FOLLOWING);
            boolean wasDeleted;
            // Example: three instances of series 7 under ALL; the first calls delete, and the
            // second and third find 7 here and copy its result without another call.
            if (wholeSeries && seriesDeleted.containsKey(event.getEventId())) {
                wasDeleted = Boolean.TRUE.equals(seriesDeleted.get(event.getEventId()));
            } else {
                wasDeleted = delete(event, recurringTarget);
            }
            deleted.put(event, wasDeleted);
            // Recorded for every event, but read only for whole-series targets.
            seriesDeleted.put(event.getEventId(), wasDeleted);
        }
        return deleted;
    }

    /**
     * Updates each original event (key) to its replacement (value), under the modify item's
     * recurring target; for a recurring series under ALL or ALL_FOLLOWING only the first instance
     * is updated, and its result is reported for the later instances.
     *
     * @return the updated event id for each replacement event
     */
    public Map<EventInfo, Long> update(Map<EventInfo, EventInfo> events, ModifyItem modifyItem) {
        // The recurring target comes from the modify item's event query, so that query has to be
        // set.
        RecurringTarget recurringTarget = modifyItem.getEventQuery().getRecurringTarget();
        Map<EventInfo, Long> updated = new HashMap<>();
        Map<Long, Long> seriesUpdated = new HashMap<>();
        for (Map.Entry<EventInfo, EventInfo> entry : events.entrySet()) {
            EventInfo event = entry.getKey();
            EventInfo eventToBe = entry.getValue();
            boolean wholeSeries = event.isRecurring()
                    && (recurringTarget == RecurringTarget.ALL || recurringTarget == RecurringTarget.ALL_FOLLOWING);
            long updatedId;
            // Iteration follows the map's entry order, so which instance makes the call depends on
            // the map passed in.
            if (wholeSeries && seriesUpdated.containsKey(event.getEventId())) {
                // Cannot be null here, because containsKey just found the key and every value
                // stored is a boxed long.
                updatedId = seriesUpdated.get(event.getEventId());
            } else {
                updatedId = update(event, recurringTarget, eventToBe);
            }
            // Keyed by the replacement, so callers look up each result by the event they asked
            // for.
            updated.put(eventToBe, updatedId);
            seriesUpdated.put(event.getEventId(), updatedId);
        }
        return updated;
    }
}
