/*
 * Holds the guest and reminder lists bound to JSON keys Attendees and Reminders, both starting
 * empty; sanityCheck rejects any guest without an email.
 */
package com.landarix.core.model.calendar;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.SanityCheck;
import com.landarix.java.sanity.SanityCheckable;
import com.landarix.java.sanity.SanityException;

import java.util.ArrayList;

@SanityCheck
public class AppendEventFields implements SanityCheckable {
    @JsonProperty("Attendees")
    ArrayList<Guest> guests = new ArrayList<>();

    @JsonProperty("Reminders")
    ArrayList<Reminder> reminders = new ArrayList<>();

    public ArrayList<Guest> getGuests() {
        return guests;
    }

    public ArrayList<Reminder> getReminders() {
        return reminders;
    }

    @Override
    public void sanityCheck() throws SanityException {
        for (final Guest guest : getGuests()) {
            if (guest.getEmail() == null) {
                throw new SanityException("A guest must have an email");
            }
        }
    }
}
