/*
 * Adds nothing to the domain rule model. It gives the old calendar code a type in this package and
 * is built through the superclass's no-argument constructor.
 */
package com.landarix.android.vertical.calendar.ical;

/**
 * An RFC 2445 recurrence rule (RRULE) whose end ({@code until}) can be moved, as the old calendar
 * code does to end a series before a deleted instance. The same rule model as the domain's
 * {@link com.landarix.android.domain.calendar.model.ical.EventRecurrence}.
 */
public class EventRecurrence extends com.landarix.android.domain.calendar.model.ical.EventRecurrence {

    public EventRecurrence() {
        super();
    }
}
