/*
 * Carries an EventQuery through an Android Parcel and rebuilds it on the other side. writeToParcel
 * writes a presence marker for the whole query and then calls the EventQuery writer. That writer
 * writes every field in one fixed order and calls nested writers for TimeRange, DateAndTime and
 * its Date and Time parts. The Parcel constructor, reached through CREATOR, reads the same marker
 * and calls mirror-image readers that must consume values in exactly that order. DateAndTime, Date
 * and Time fields are never touched directly: they are read and set through static accessor
 * methods on the matching PackageHelper classes.
 */
package com.landarix.core.model.sdk.calendar;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * Implements Android's Parcelable so the framework can flatten it, and Parceler's ParcelWrapper so
 * the query can be recovered with getParcel.
 */
public class EventQuery$$Parcelable implements Parcelable, ParcelWrapper<com.landarix.core.model.sdk.calendar.EventQuery> {

    /**
     * The wrapped query. It may be null, in which case only the -1 marker is written and the
     * reader restores null.
     */
    private com.landarix.core.model.sdk.calendar.EventQuery eventQuery;

    /**
     * Stores the reference without copying, so whatever state the query has when writeToParcel
     * runs is what gets written.
     */
    public EventQuery$$Parcelable(com.landarix.core.model.sdk.calendar.EventQuery eventQuery) {
        this.eventQuery = eventQuery;
    }

    @Override
    public com.landarix.core.model.sdk.calendar.EventQuery getParcel() {
        return eventQuery;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The leading int is the presence marker for the whole query: -1 for null, 1 otherwise.
        // The Parcel constructor treats anything except -1 as present.
        if (eventQuery == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writecom_hound_core_model_sdk_calendar_EventQuery(eventQuery, parcel, flags);
        }
    }

    /**
     * Writes each field in a fixed order that differs from the declaration order in EventQuery,
     * and the EventQuery reader must follow it value for value. Adding, removing or moving a field
     * means changing both methods the same way, or every later value is read from the wrong
     * position.
     */
    private void writecom_hound_core_model_sdk_calendar_EventQuery(com.landarix.core.model.sdk.calendar.EventQuery query, Parcel parcel, int flags) {
        // Lists are written as their size followed by the elements, with -1 standing for a null
        // list. For example ["Ann", "Bo"] becomes 2, "Ann", "Bo". An empty list writes 0, which
        // the reader turns back into an empty list rather than null.
        if (query.guestNamesExact == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(query.guestNamesExact.size());
            for (java.lang.String string : query.guestNamesExact) {
                parcel.writeString(string);
            }
        }
        // Enum-typed fields go through writeSerializable, which records null itself, so no
        // presence marker comes before them.
        parcel.writeSerializable(query.attendeeStatus);
        // A nullable Boolean takes two ints when present: the marker 1, then 1 for true or 0 for
        // false. Null takes only the single -1, so the reader must check the marker before reading
        // a second int.
        if (query.hasReminder == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(((query.hasReminder) ? 1 : 0));
        }
        if (query.allDay == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(((query.allDay) ? 1 : 0));
        }
        if (query.guestEmailPartial == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(query.guestEmailPartial.size());
            for (java.lang.String string1 : query.guestEmailPartial) {
                parcel.writeString(string1);
            }
        }
        // Integer elements carry their own per-element marker so null entries survive. For example
        // [15, null] becomes 2, 1, 15, -1.
        if (query.reminderMinutesBeforeStart == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(query.reminderMinutesBeforeStart.size());
            for (java.lang.Integer integer : query.reminderMinutesBeforeStart) {
                if (integer == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    parcel.writeInt(integer);
                }
            }
        }
        // Strings need no marker because writeString records null itself.
        parcel.writeString(query.locationPartial);
        parcel.writeString(query.titleExact);
        parcel.writeString(query.descriptionPartial);
        // Same per-element marker scheme as the minutes list, but each present value is written as
        // a long.
        if (query.eventId == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(query.eventId.size());
            for (java.lang.Long aLong : query.eventId) {
                if (aLong == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    parcel.writeLong(aLong);
                }
            }
        }
        parcel.writeString(query.organizerPartial);
        if (query.reminderMethods == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(query.reminderMethods.size());
            // Each reminder method is serialized on its own after the size, so null entries are
            // kept without a marker.
            for (com.landarix.core.model.sdk.calendar.ReminderMethod reminderMethod : query.reminderMethods) {
                parcel.writeSerializable(reminderMethod);
            }
        }
        if (query.calendarNamePartial == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(query.calendarNamePartial.size());
            for (java.lang.String string2 : query.calendarNamePartial) {
                parcel.writeString(string2);
            }
        }
        parcel.writeString(query.organizerExact);
        if (query.recurring == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(((query.recurring) ? 1 : 0));
        }
        // The search bounds are written from the raw fields, not through getSearchStart or
        // getSearchEnd. An unset bound therefore stays null in the parcel instead of being filled
        // with a default.
        if (query.searchStart == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writecom_hound_core_model_sdk_common_DateAndTime(query.searchStart, parcel, flags);
        }
        // actionTarget is written even when it still holds its FIRST default, so the reader gets
        // the same value back.
        parcel.writeSerializable(query.actionTarget);
        if (query.guestNamesPartial == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(query.guestNamesPartial.size());
            for (java.lang.String string3 : query.guestNamesPartial) {
                parcel.writeString(string3);
            }
        }
        parcel.writeString(query.descriptionExact);
        if (query.searchEnd == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writecom_hound_core_model_sdk_common_DateAndTime(query.searchEnd, parcel, flags);
        }
        parcel.writeSerializable(query.availabilty);
        if (query.calendarNameExact == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(query.calendarNameExact.size());
            for (java.lang.String string4 : query.calendarNameExact) {
                parcel.writeString(string4);
            }
        }
        if (query.calendarId == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(query.calendarId.size());
            for (java.lang.Long aLong1 : query.calendarId) {
                if (aLong1 == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    parcel.writeLong(aLong1);
                }
            }
        }
        parcel.writeString(query.titlePartial);
        parcel.writeString(query.locationExact);
        if (query.guestEmailExact == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(query.guestEmailExact.size());
            for (java.lang.String string5 : query.guestEmailExact) {
                parcel.writeString(string5);
            }
        }
        // endTimeRange is written before startTimeRange, and the reader keeps that same order.
        if (query.endTimeRange == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writecom_hound_core_model_sdk_calendar_TimeRange(query.endTimeRange, parcel, flags);
        }
        parcel.writeSerializable(query.recurringTarget);
        if (query.startTimeRange == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writecom_hound_core_model_sdk_calendar_TimeRange(query.startTimeRange, parcel, flags);
        }
    }

    /**
     * Writes start and end, each with its own -1/1 marker, so a range with only one bound set
     * round-trips with the other still null.
     */
    private void writecom_hound_core_model_sdk_calendar_TimeRange(com.landarix.core.model.sdk.calendar.TimeRange timeRange, Parcel parcel, int flags) {
        if (timeRange.start == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writecom_hound_core_model_sdk_common_DateAndTime(timeRange.start, parcel, flags);
        }
        if (timeRange.end == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writecom_hound_core_model_sdk_common_DateAndTime(timeRange.end, parcel, flags);
        }
    }

    /**
     * Writes date, then the time-zone string, then time. Date and time each get a -1/1 marker; the
     * time-zone string does not need one because writeString handles null.
     */
    private void writecom_hound_core_model_sdk_common_DateAndTime(com.landarix.core.model.sdk.common.DateAndTime dateAndTime, Parcel parcel, int flags) {
        if (com.landarix.core.model.sdk.common.DateAndTime$$PackageHelper.accessDateAndTime$FG$date(dateAndTime) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writecom_hound_core_model_sdk_common_DateAndTime$Date(com.landarix.core.model.sdk.common.DateAndTime$$PackageHelper.accessDateAndTime$FG$date(dateAndTime), parcel, flags);
        }
        parcel.writeString(com.landarix.core.model.sdk.common.DateAndTime$$PackageHelper.accessDateAndTime$FG$timeZone(dateAndTime));
        if (com.landarix.core.model.sdk.common.DateAndTime$$PackageHelper.accessDateAndTime$FG$time(dateAndTime) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writecom_hound_core_model_sdk_common_DateAndTime$Time(com.landarix.core.model.sdk.common.DateAndTime$$PackageHelper.accessDateAndTime$FG$time(dateAndTime), parcel, flags);
        }
    }

    /**
     * Writes symbolic, hour, amPmUnknown as 1 or 0, second and then minute, all without markers.
     * The Time reader must read them in that same order, second before minute.
     */
    private void writecom_hound_core_model_sdk_common_DateAndTime$Time(com.landarix.core.model.sdk.common.DateAndTime.Time time, Parcel parcel, int flags) {
        parcel.writeString(com.landarix.core.model.sdk.common.DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$symbolic(time));
        parcel.writeInt(com.landarix.core.model.sdk.common.DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$hour(time));
        parcel.writeInt(((com.landarix.core.model.sdk.common.DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$amPmUnknown(time)) ? 1 : 0));
        parcel.writeInt(com.landarix.core.model.sdk.common.DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$second(time));
        parcel.writeInt(com.landarix.core.model.sdk.common.DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$minute(time));
    }

    /**
     * Writes symbolic, month, dayOfMonth and year in that order. The Date reader reads the three
     * ints in the same order.
     */
    private void writecom_hound_core_model_sdk_common_DateAndTime$Date(com.landarix.core.model.sdk.common.DateAndTime.Date date, Parcel parcel, int flags) {
        parcel.writeString(com.landarix.core.model.sdk.common.DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$symbolic(date));
        parcel.writeInt(com.landarix.core.model.sdk.common.DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$month(date));
        parcel.writeInt(com.landarix.core.model.sdk.common.DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$dayOfMonth(date));
        parcel.writeInt(com.landarix.core.model.sdk.common.DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$year(date));
    }

    /**
     * Returning 0 tells the framework the flattened data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds the wrapper from a parcel laid out by writeToParcel. Any first int other than -1 is
     * taken to mean a query follows.
     */
    public EventQuery$$Parcelable(Parcel parcel) {
        com.landarix.core.model.sdk.calendar.EventQuery query;
        if (parcel.readInt() == -1) {
            query = null;
        } else {
            query = readcom_hound_core_model_sdk_calendar_EventQuery(parcel);
        }
        eventQuery = query;
    }

    /**
     * Creates a fresh EventQuery and overwrites every field in the writer's order. Every list
     * field is assigned here, null included when the size is negative. As a result, the empty
     * lists EventQuery creates by default are replaced, and a query written with a null list comes
     * back with null.
     */
    private com.landarix.core.model.sdk.calendar.EventQuery readcom_hound_core_model_sdk_calendar_EventQuery(Parcel parcel) {
        java.util.ArrayList<java.lang.String> guestNamesExact;
        java.util.ArrayList<java.lang.String> guestEmailPartial;
        java.util.ArrayList<java.lang.String> calendarNamePartial;
        java.util.ArrayList<java.lang.String> guestNamesPartial;
        java.util.ArrayList<java.lang.Integer> reminderMinutes;
        java.util.ArrayList<java.lang.Long> eventIds;
        java.util.ArrayList<com.landarix.core.model.sdk.calendar.ReminderMethod> reminderMethods;
        java.util.ArrayList<java.lang.String> calendarNameExact;
        java.util.ArrayList<java.lang.String> guestEmailExact;
        java.util.ArrayList<java.lang.Long> calendarIds;
        com.landarix.core.model.sdk.calendar.EventQuery query = new com.landarix.core.model.sdk.calendar.EventQuery();
        // A negative size means the list was null; zero yields an empty list and skips the loop.
        int guestNamesExactSize = parcel.readInt();
        if (guestNamesExactSize < 0) {
            guestNamesExact = null;
        } else {
            guestNamesExact = new java.util.ArrayList<java.lang.String>();
            for (int i = 0; i < guestNamesExactSize; i++) {
                java.lang.String string;
                string = parcel.readString();
                guestNamesExact.add(string);
            }
        }
        query.guestNamesExact = guestNamesExact;
        // The cast expects an AttendeeStatus or null, matching what writeSerializable stored for
        // this slot.
        query.attendeeStatus = ((com.landarix.core.model.sdk.calendar.AttendeeStatus) parcel.readSerializable());
        // The second int is read only when the marker is non-negative. Any stored value other than
        // 1 decodes as false.
        int hasReminderFlag = parcel.readInt();
        java.lang.Boolean hasReminder;
        if (hasReminderFlag < 0) {
            hasReminder = null;
        } else {
            hasReminder = (parcel.readInt() == 1);
        }
        query.hasReminder = hasReminder;
        int allDayFlag = parcel.readInt();
        java.lang.Boolean allDay;
        if (allDayFlag < 0) {
            allDay = null;
        } else {
            allDay = (parcel.readInt() == 1);
        }
        query.allDay = allDay;
        int guestEmailPartialSize = parcel.readInt();
        if (guestEmailPartialSize < 0) {
            guestEmailPartial = null;
        } else {
            guestEmailPartial = new java.util.ArrayList<java.lang.String>();
            for (int i = 0; i < guestEmailPartialSize; i++) {
                java.lang.String string;
                string = parcel.readString();
                guestEmailPartial.add(string);
            }
        }
        query.guestEmailPartial = guestEmailPartial;
        int reminderMinutesSize = parcel.readInt();
        if (reminderMinutesSize < 0) {
            reminderMinutes = null;
        } else {
            reminderMinutes = new java.util.ArrayList<java.lang.Integer>();
            for (int i = 0; i < reminderMinutesSize; i++) {
                java.lang.Integer minutes;
                // Per-element marker: a negative value gives a null entry; otherwise the next int
                // is the value.
                int present = parcel.readInt();
                if (present < 0) {
                    minutes = null;
                } else {
                    minutes = parcel.readInt();
                }
                reminderMinutes.add(minutes);
            }
        }
        query.reminderMinutesBeforeStart = reminderMinutes;
        query.locationPartial = parcel.readString();
        query.titleExact = parcel.readString();
        query.descriptionPartial = parcel.readString();
        int eventIdsSize = parcel.readInt();
        if (eventIdsSize < 0) {
            eventIds = null;
        } else {
            eventIds = new java.util.ArrayList<java.lang.Long>();
            for (int i = 0; i < eventIdsSize; i++) {
                java.lang.Long id;
                int present = parcel.readInt();
                if (present < 0) {
                    id = null;
                } else {
                    id = parcel.readLong();
                }
                eventIds.add(id);
            }
        }
        query.eventId = eventIds;
        query.organizerPartial = parcel.readString();
        int reminderMethodsSize = parcel.readInt();
        if (reminderMethodsSize < 0) {
            reminderMethods = null;
        } else {
            reminderMethods = new java.util.ArrayList<com.landarix.core.model.sdk.calendar.ReminderMethod>();
            for (int i = 0; i < reminderMethodsSize; i++) {
                com.landarix.core.model.sdk.calendar.ReminderMethod reminderMethod;
                // Each element is cast from the serialized object, so a null written by the writer
                // is added as a null entry.
                reminderMethod = ((com.landarix.core.model.sdk.calendar.ReminderMethod) parcel.readSerializable());
                reminderMethods.add(reminderMethod);
            }
        }
        query.reminderMethods = reminderMethods;
        int calendarNamePartialSize = parcel.readInt();
        if (calendarNamePartialSize < 0) {
            calendarNamePartial = null;
        } else {
            calendarNamePartial = new java.util.ArrayList<java.lang.String>();
            for (int i = 0; i < calendarNamePartialSize; i++) {
                java.lang.String string;
                string = parcel.readString();
                calendarNamePartial.add(string);
            }
        }
        query.calendarNamePartial = calendarNamePartial;
        query.organizerExact = parcel.readString();
        int recurringFlag = parcel.readInt();
        java.lang.Boolean recurring;
        if (recurringFlag < 0) {
            recurring = null;
        } else {
            recurring = (parcel.readInt() == 1);
        }
        query.recurring = recurring;
        // searchStart is restored only if it was present. An absent value stays null and is filled
        // in only when getSearchStart is later called.
        com.landarix.core.model.sdk.common.DateAndTime searchStart;
        if (parcel.readInt() == -1) {
            searchStart = null;
        } else {
            searchStart = readcom_hound_core_model_sdk_common_DateAndTime(parcel);
        }
        query.searchStart = searchStart;
        // EventQuery starts with actionTarget set to FIRST, but this assignment replaces it, so a
        // null that was written comes back as null.
        query.actionTarget = ((com.landarix.core.model.sdk.calendar.SelectionTarget) parcel.readSerializable());
        int guestNamesPartialSize = parcel.readInt();
        if (guestNamesPartialSize < 0) {
            guestNamesPartial = null;
        } else {
            guestNamesPartial = new java.util.ArrayList<java.lang.String>();
            for (int i = 0; i < guestNamesPartialSize; i++) {
                java.lang.String string;
                string = parcel.readString();
                guestNamesPartial.add(string);
            }
        }
        query.guestNamesPartial = guestNamesPartial;
        query.descriptionExact = parcel.readString();
        com.landarix.core.model.sdk.common.DateAndTime searchEnd;
        if (parcel.readInt() == -1) {
            searchEnd = null;
        } else {
            searchEnd = readcom_hound_core_model_sdk_common_DateAndTime(parcel);
        }
        query.searchEnd = searchEnd;
        // The Availability value is assigned to the field as it is named, availabilty.
        query.availabilty = ((com.landarix.core.model.sdk.calendar.Availability) parcel.readSerializable());
        int calendarNameExactSize = parcel.readInt();
        if (calendarNameExactSize < 0) {
            calendarNameExact = null;
        } else {
            calendarNameExact = new java.util.ArrayList<java.lang.String>();
            for (int i = 0; i < calendarNameExactSize; i++) {
                java.lang.String string;
                string = parcel.readString();
                calendarNameExact.add(string);
            }
        }
        query.calendarNameExact = calendarNameExact;
        int calendarIdsSize = parcel.readInt();
        if (calendarIdsSize < 0) {
            calendarIds = null;
        } else {
            calendarIds = new java.util.ArrayList<java.lang.Long>();
            for (int i = 0; i < calendarIdsSize; i++) {
                java.lang.Long id;
                int present = parcel.readInt();
                if (present < 0) {
                    id = null;
                } else {
                    id = parcel.readLong();
                }
                calendarIds.add(id);
            }
        }
        query.calendarId = calendarIds;
        query.titlePartial = parcel.readString();
        query.locationExact = parcel.readString();
        int guestEmailExactSize = parcel.readInt();
        if (guestEmailExactSize < 0) {
            guestEmailExact = null;
        } else {
            guestEmailExact = new java.util.ArrayList<java.lang.String>();
            for (int i = 0; i < guestEmailExactSize; i++) {
                java.lang.String string;
                string = parcel.readString();
                guestEmailExact.add(string);
            }
        }
        query.guestEmailExact = guestEmailExact;
        // endTimeRange is read before startTimeRange to mirror the writer.
        com.landarix.core.model.sdk.calendar.TimeRange endTimeRange;
        if (parcel.readInt() == -1) {
            endTimeRange = null;
        } else {
            endTimeRange = readcom_hound_core_model_sdk_calendar_TimeRange(parcel);
        }
        query.endTimeRange = endTimeRange;
        query.recurringTarget = ((com.landarix.core.model.sdk.calendar.RecurringTarget) parcel.readSerializable());
        com.landarix.core.model.sdk.calendar.TimeRange startTimeRange;
        if (parcel.readInt() == -1) {
            startTimeRange = null;
        } else {
            startTimeRange = readcom_hound_core_model_sdk_calendar_TimeRange(parcel);
        }
        query.startTimeRange = startTimeRange;
        return query;
    }

    /**
     * Builds a new TimeRange and fills start, then end. Each is read only when its marker is not
     * -1.
     */
    private com.landarix.core.model.sdk.calendar.TimeRange readcom_hound_core_model_sdk_calendar_TimeRange(Parcel parcel) {
        com.landarix.core.model.sdk.calendar.TimeRange timeRange = new com.landarix.core.model.sdk.calendar.TimeRange();
        com.landarix.core.model.sdk.common.DateAndTime start;
        if (parcel.readInt() == -1) {
            start = null;
        } else {
            start = readcom_hound_core_model_sdk_common_DateAndTime(parcel);
        }
        timeRange.start = start;
        com.landarix.core.model.sdk.common.DateAndTime end;
        if (parcel.readInt() == -1) {
            end = null;
        } else {
            end = readcom_hound_core_model_sdk_common_DateAndTime(parcel);
        }
        timeRange.end = end;
        return timeRange;
    }

    /**
     * Builds a DateAndTime through the PackageHelper setter accessors, reading date, time zone,
     * then time to mirror the writer. The time-zone string is read unconditionally because it was
     * written without a marker.
     */
    private com.landarix.core.model.sdk.common.DateAndTime readcom_hound_core_model_sdk_common_DateAndTime(Parcel parcel) {
        com.landarix.core.model.sdk.common.DateAndTime dateAndTime = new com.landarix.core.model.sdk.common.DateAndTime();
        com.landarix.core.model.sdk.common.DateAndTime.Date date;
        if (parcel.readInt() == -1) {
            date = null;
        } else {
            date = readcom_hound_core_model_sdk_common_DateAndTime$Date(parcel);
        }
        com.landarix.core.model.sdk.common.DateAndTime$$PackageHelper.accessDateAndTime$FS$date(dateAndTime, date);
        com.landarix.core.model.sdk.common.DateAndTime$$PackageHelper.accessDateAndTime$FS$timeZone(dateAndTime, parcel.readString());
        com.landarix.core.model.sdk.common.DateAndTime.Time time;
        if (parcel.readInt() == -1) {
            time = null;
        } else {
            time = readcom_hound_core_model_sdk_common_DateAndTime$Time(parcel);
        }
        com.landarix.core.model.sdk.common.DateAndTime$$PackageHelper.accessDateAndTime$FS$time(dateAndTime, time);
        return dateAndTime;
    }

    /**
     * amPmUnknown is restored as true only when the stored int is exactly 1. The four values are
     * consumed in the writer's order.
     */
    private com.landarix.core.model.sdk.common.DateAndTime.Time readcom_hound_core_model_sdk_common_DateAndTime$Time(Parcel parcel) {
        com.landarix.core.model.sdk.common.DateAndTime.Time time = new com.landarix.core.model.sdk.common.DateAndTime.Time();
        com.landarix.core.model.sdk.common.DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$symbolic(time, parcel.readString());
        com.landarix.core.model.sdk.common.DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$hour(time, parcel.readInt());
        com.landarix.core.model.sdk.common.DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$amPmUnknown(time, (parcel.readInt() == 1));
        com.landarix.core.model.sdk.common.DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$second(time, parcel.readInt());
        com.landarix.core.model.sdk.common.DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$minute(time, parcel.readInt());
        return time;
    }

    /**
     * Consumes the symbolic string and three ints in the writer's order: month, dayOfMonth, year.
     */
    private com.landarix.core.model.sdk.common.DateAndTime.Date readcom_hound_core_model_sdk_common_DateAndTime$Date(Parcel parcel) {
        com.landarix.core.model.sdk.common.DateAndTime.Date date = new com.landarix.core.model.sdk.common.DateAndTime.Date();
        com.landarix.core.model.sdk.common.DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$symbolic(date, parcel.readString());
        com.landarix.core.model.sdk.common.DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$month(date, parcel.readInt());
        com.landarix.core.model.sdk.common.DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$dayOfMonth(date, parcel.readInt());
        com.landarix.core.model.sdk.common.DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$year(date, parcel.readInt());
        return date;
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild wrappers.
     * createFromParcel delegates to the Parcel constructor, and newArray allocates an array of
     * nulls of the requested size.
     */
    public static final Creator<EventQuery$$Parcelable> CREATOR = new Creator<com.landarix.core.model.sdk.calendar.EventQuery$$Parcelable>() {

        @Override
        public EventQuery$$Parcelable createFromParcel(Parcel parcel) {
            return new com.landarix.core.model.sdk.calendar.EventQuery$$Parcelable(parcel);
        }

        @Override
        public EventQuery$$Parcelable[] newArray(int size) {
            return new com.landarix.core.model.sdk.calendar.EventQuery$$Parcelable[size];
        }
    };
}
