/*
 * Lists what to take out of matched events: reminders by id, method or time, and attendees by id
 * or by exact or partial name or email. Each list is bound to its JSON key.
 */
package com.landarix.core.model.calendar;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

public class RemoveEventFields {

    /**
     * Every list starts empty rather than null, so a fresh instance parcels as counts of 0 instead
     * of -1.
     */
    @JsonProperty("ReminderIDs")
    ArrayList<Long> reminderIds = new ArrayList<Long>();

    @JsonProperty("ReminderMethods")
    ArrayList<ReminderMethod> reminderMethods = new ArrayList<ReminderMethod>();

    @JsonProperty("ExactAttendeeNames")
    ArrayList<String> guestNamesExact = new ArrayList<String>();

    @JsonProperty("PartialAttendeeNames")
    ArrayList<String> guestNamesPartial = new ArrayList<String>();

    @JsonProperty("ExactAttendeeEmails")
    ArrayList<String> guestEmailsExact = new ArrayList<String>();

    @JsonProperty("PartialAttendeeEmails")
    ArrayList<String> guestEmailsPartial = new ArrayList<String>();

    @JsonProperty("GuestIDs")
    ArrayList<Long> guestIds = new ArrayList<Long>();

    @JsonProperty("ReminderTimes")
    ArrayList<Integer> reminderTimes = new ArrayList<Integer>();

    /**
     * Getters return the live lists, so callers that add or remove elements change this object;
     * there are no setters.
     */
    public ArrayList<String> getGuestEmailsExact() {
        return guestEmailsExact;
    }

    public ArrayList<String> getGuestEmailsPartial() {
        return guestEmailsPartial;
    }

    public ArrayList<Long> getGuestIds() {
        return guestIds;
    }

    public ArrayList<String> getGuestNamesExact() {
        return guestNamesExact;
    }

    public ArrayList<String> getGuestNamesPartial() {
        return guestNamesPartial;
    }

    public ArrayList<Long> getReminderIds() {
        return reminderIds;
    }

    public ArrayList<ReminderMethod> getReminderMethods() {
        return reminderMethods;
    }

    public ArrayList<Integer> getReminderTimes() {
        return reminderTimes;
    }
}
