/*
 * Holds guests and reminders to add to an event. Both lists are final, start empty and are
 * returned live, so callers add to them directly.
 */
package com.landarix.android.vertical.calendar.model;

import java.util.ArrayList;

public class AppendEventFields {
    private final ArrayList<Guest> guests = new ArrayList<>();
    private final ArrayList<Reminder> reminders = new ArrayList<>();

    public ArrayList<Guest> getGuests() {
        return guests;
    }

    public ArrayList<Reminder> getReminders() {
        return reminders;
    }
}
