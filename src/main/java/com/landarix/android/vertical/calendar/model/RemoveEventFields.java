/*
 * Gathers what to strip from an event: guest ids, exact and partial guest names and emails,
 * reminder ids, reminder methods and reminder times. There are no setters. Callers fill the lists
 * through the getters, which hand out the internal lists themselves.
 */
package com.landarix.android.vertical.calendar.model;

import java.util.ArrayList;

public class RemoveEventFields {

    public ArrayList<Long> getGuestIds() {
        return guestIds;
    }

    public ArrayList<Long> getReminderIds() {
        return reminderIds;
    }

    public ArrayList<String> getGuestNamesExact() {
        return guestNamesExact;
    }

    public ArrayList<String> getGuestNamesPartial() {
        return guestNamesPartial;
    }

    public ArrayList<String> getGuestEmailsExact() {
        return guestEmailsExact;
    }

    public ArrayList<String> getGuestEmailsPartial() {
        return guestEmailsPartial;
    }

    public ArrayList<Reminder.Method> getReminderMethods() {
        return reminderMethods;
    }

    public ArrayList<Integer> getReminderTimes() {
        return reminderTimes;
    }

    /**
     * Each list is final and created empty, so no getter returns null. Changes made through a
     * returned list change this object.
     */
    private final ArrayList<Long> guestIds = new ArrayList<>();
    private final ArrayList<Long> reminderIds = new ArrayList<>();
    private final ArrayList<String> guestNamesExact = new ArrayList<>();
    private final ArrayList<String> guestNamesPartial = new ArrayList<>();
    private final ArrayList<String> guestEmailsExact = new ArrayList<>();
    private final ArrayList<String> guestEmailsPartial = new ArrayList<>();
    private final ArrayList<Reminder.Method> reminderMethods = new ArrayList<>();
    private final ArrayList<Integer> reminderTimes = new ArrayList<>();

}
