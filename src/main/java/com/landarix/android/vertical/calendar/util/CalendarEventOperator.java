package com.landarix.android.vertical.calendar.util;

import com.landarix.android.vertical.calendar.model.EventInfo;
import com.landarix.core.model.calendar.EventQuery;
import com.landarix.core.model.calendar.RecurringTarget;

import java.util.List;

/**
 * Query, delete, create and update operations on device calendar events.
 */
public interface CalendarEventOperator {
    /**
     * A negative maxResults is passed by the one-argument query in the implementation, used there
     * for no limit.
     */
    List<EventInfo> query(final EventQuery eventQuery, final boolean enforceTokenInCache, final int maxResults);

    /**
     * rt chooses which instances of a recurring event are affected.
     */
    boolean delete(final EventInfo eventInfo, final RecurringTarget rt);

    /**
     * Returns the id of the new event row.
     */
    long create(final EventInfo eventInfo);

    /**
     * Updates the specified event.
     *
     * @param oldEvent The old event to be modified.
     * @param rt       The specific instances of the modifyItem.
     * @param newEvent The new event to replace the old event with.
     * @return The Id of the updated event.
     */
    long update(final EventInfo oldEvent, final RecurringTarget rt, final EventInfo newEvent);

    /**
     * Restores a recurring event that was canceled.
     * @param newEvent The non-canceled Event we want to insert
     * @param rt The specific instances of the modifyItem.
     * @param oldEvent The old event to be modified.
     * @return The Id of the restored event.
     */
    long restore(final EventInfo newEvent, final RecurringTarget rt, final EventInfo oldEvent);
}
