/*
 * Converts a SetEventFields value, along with its reminders, guests and start and end DateAndTime
 * values, to and from an Android Parcel, using the Parceler ParcelWrapper contract. Writing starts
 * at writeToParcel and goes through writeSetEventFields into the writers for each type. Reading
 * enters through CREATOR and the Parcel constructor, then goes through readSetEventFields into the
 * matching readers. The parcel carries no field names, so each reader must consume values in
 * exactly the order and width its writer produced them. Adding, removing or reordering a field on
 * one side alone corrupts every value read after it.
 */
package com.landarix.core.model.sdk.calendar;

import android.os.Parcelable;

import com.landarix.core.model.sdk.common.DateAndTime$$PackageHelper;
import com.landarix.core.model.sdk.common.DateAndTime$Date$$PackageHelper;
import com.landarix.core.model.sdk.common.DateAndTime$Time$$PackageHelper;

import org.parceler.ParcelWrapper;

public class SetEventFields$$Parcelable
    implements Parcelable, ParcelWrapper<com.landarix.core.model.sdk.calendar.SetEventFields>
{

    /**
     * Android looks up a public static field with this exact name to rebuild instances from a
     * parcel, so its name and static modifier must stay as they are.
     */
    public static final Creator CREATOR = new Creator();

    /**
     * The wrapped value, possibly null; getParcel returns it unchanged after either constructor.
     */
    private com.landarix.core.model.sdk.calendar.SetEventFields setEventFields;

    /**
     * Rebuilds the value from the parcel's current position; the first int is the marker written
     * by writeToParcel: -1 means a null value, and any other int means the fields follow.
     */
    public SetEventFields$$Parcelable(android.os.Parcel parcel) {
        com.landarix.core.model.sdk.calendar.SetEventFields value;
        if (parcel .readInt() == -1) {
            value = null;
        } else {
            value = readSetEventFields(parcel);
        }
        setEventFields = value;
    }

    /**
     * Wraps an existing value for writing; null is allowed and is written as a lone -1 marker.
     */
    public SetEventFields$$Parcelable(com.landarix.core.model.sdk.calendar.SetEventFields setEventFields) {
        this.setEventFields = setEventFields;
    }

    /**
     * Writes a 1 before a non-null value so the Parcel constructor can tell it apart from the -1
     * null marker; flags are passed down to the nested writers.
     */
    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        if (setEventFields == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            writeSetEventFields(setEventFields, parcel, flags);
        }
    }

    // A leading -1 marks a null value; lists are prefixed with their size.
    private com.landarix.core.model.sdk.calendar.SetEventFields readSetEventFields(android.os.Parcel parcel) {
        // Fields are read in the same order that writeSetEventFields writes them: reminders,
        // access level, start, description, availability, title, self attendee status, duration,
        // recurrence rule, all-day flag, calendar name, calendar id, organizer, guests, end,
        // keep-duration flag and location.
        int i;
        com.landarix.core.model.sdk.calendar.SetEventFields value = new com.landarix.core.model.sdk.calendar.SetEventFields();
        // A reminders list holding one reminder followed by a null arrives as 2, then 1 with the
        // reminder's three values, then -1. A null list arrives as -1 alone and the negative-count
        // check maps it back to null, while an empty list arrives as 0 and stays empty.
        int reminderCount = parcel .readInt();
        java.util.ArrayList<com.landarix.core.model.sdk.calendar.Reminder> reminders;
        if (reminderCount < 0) {
            reminders = null;
        } else {
            reminders = new java.util.ArrayList<com.landarix.core.model.sdk.calendar.Reminder >();
            i = 0;
            for (; i  < reminderCount; i ++) {
                com.landarix.core.model.sdk.calendar.Reminder reminder;
                if (parcel .readInt() == -1) {
                    reminder = null;
                } else {
                    reminder = readReminder(parcel);
                }
                reminders .add(reminder);
            }
        }
        value .reminders = reminders;
        // Enum-typed fields travel as Java-serialized objects and are cast back here; a null
        // written by writeSerializable reads back as null.
        value .accessLevel = ((com.landarix.core.model.sdk.calendar.AccessLevel) parcel .readSerializable());
        com.landarix.core.model.sdk.common.DateAndTime start;
        if (parcel .readInt() == -1) {
            start = null;
        } else {
            start = readDateAndTime(parcel);
        }
        value .start = start;
        value .description = parcel .readString();
        value .availability = ((com.landarix.core.model.sdk.calendar.Availability) parcel .readSerializable());
        value .title = parcel .readString();
        value .selfAttendeeStatus = ((com.landarix.core.model.sdk.calendar.AttendeeStatus) parcel .readSerializable());
        // Nullable Long fields carry a -1 or 1 marker before the long, so a null duration stays
        // distinct from a duration of zero.
        int durationMarker = parcel .readInt();
        java.lang.Long duration;
        if (durationMarker < 0) {
            duration = null;
        } else {
            duration = parcel .readLong();
        }
        value .duration = duration;
        value .recurranceRule = parcel .readString();
        // Booleans are stored as ints, 1 for true and 0 for false; any value other than 1 reads
        // back as false.
        value .allDay = parcel .readInt() == 1;
        value .calendarName = parcel .readString();
        int calendarIdMarker = parcel .readInt();
        java.lang.Long calendarId;
        if (calendarIdMarker < 0) {
            calendarId = null;
        } else {
            calendarId = parcel .readLong();
        }
        value .calendarId = calendarId;
        value .organizer = parcel .readString();
        int guestCount = parcel .readInt();
        java.util.ArrayList<com.landarix.core.model.sdk.calendar.Guest> guests;
        if (guestCount < 0) {
            guests = null;
        } else {
            guests = new java.util.ArrayList<com.landarix.core.model.sdk.calendar.Guest >();
            // The loop index declared at the top of the method is reused for the guest list and is
            // reset to 0 before counting.
            i = 0;
            for (; i  < guestCount; i ++) {
                com.landarix.core.model.sdk.calendar.Guest guest;
                if (parcel .readInt() == -1) {
                    guest = null;
                } else {
                    guest = readGuest(parcel);
                }
                guests .add(guest);
            }
        }
        value .guests = guests;
        com.landarix.core.model.sdk.common.DateAndTime end;
        if (parcel .readInt() == -1) {
            end = null;
        } else {
            end = readDateAndTime(parcel);
        }
        value .end = end;
        value .keepDuration = parcel .readInt() == 1;
        value .location = parcel .readString();
        return value;
    }

    /**
     * Reads the reminder's method, its seconds before the event start and its id; the id is a
     * primitive long with no null marker, matching writeReminder.
     */
    private com.landarix.core.model.sdk.calendar.Reminder readReminder(android.os.Parcel parcel) {
        com.landarix.core.model.sdk.calendar.Reminder reminder = new com.landarix.core.model.sdk.calendar.Reminder();
        reminder .method = ((com.landarix.core.model.sdk.calendar.ReminderMethod) parcel .readSerializable());
        reminder .secondsBeforeStartOfEvent = parcel .readInt();
        reminder .id = parcel .readLong();
        return reminder;
    }

    /**
     * Reads an optional date, then the time zone string, then an optional time, with the date and
     * the time each preceded by its own -1 or 1 marker. The values are stored through the
     * DateAndTime accessor helpers from the common package rather than by direct field assignment.
     */
    private com.landarix.core.model.sdk.common.DateAndTime readDateAndTime(android.os.Parcel parcel) {
        com.landarix.core.model.sdk.common.DateAndTime dateAndTime = new com.landarix.core.model.sdk.common.DateAndTime();
        com.landarix.core.model.sdk.common.DateAndTime.Date date;
        if (parcel .readInt() == -1) {
            date = null;
        } else {
            date = readDateAndTimeDate(parcel);
        }
        DateAndTime$$PackageHelper.accessDateAndTime$FS$date(dateAndTime, date);
        DateAndTime$$PackageHelper.accessDateAndTime$FS$timeZone(dateAndTime, parcel .readString());
        com.landarix.core.model.sdk.common.DateAndTime.Time time;
        if (parcel .readInt() == -1) {
            time = null;
        } else {
            time = readDateAndTimeTime(parcel);
        }
        DateAndTime$$PackageHelper.accessDateAndTime$FS$time(dateAndTime, time);
        return dateAndTime;
    }

    private com.landarix.core.model.sdk.common.DateAndTime.Date readDateAndTimeDate(android.os.Parcel parcel) {
        com.landarix.core.model.sdk.common.DateAndTime.Date date = new com.landarix.core.model.sdk.common.DateAndTime.Date();
        DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$symbolic(date, parcel .readString());
        DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$month(date, parcel .readInt());
        DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$dayOfMonth(date, parcel .readInt());
        DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$year(date, parcel .readInt());
        return date;
    }

    /**
     * The time's ints arrive as hour, am/pm-unknown flag, second, then minute, with second ahead
     * of minute. writeDateAndTimeTime uses the same order, and changing one side alone would swap
     * seconds and minutes.
     */
    private com.landarix.core.model.sdk.common.DateAndTime.Time readDateAndTimeTime(android.os.Parcel parcel) {
        com.landarix.core.model.sdk.common.DateAndTime.Time time = new com.landarix.core.model.sdk.common.DateAndTime.Time();
        DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$symbolic(time, parcel .readString());
        DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$hour(time, parcel .readInt());
        DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$amPmUnknown(time, parcel .readInt() == 1);
        DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$second(time, parcel .readInt());
        DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$minute(time, parcel .readInt());
        return time;
    }

    /**
     * Reads name, id and email in the order that writeGuest writes them.
     */
    private com.landarix.core.model.sdk.calendar.Guest readGuest(android.os.Parcel parcel) {
        com.landarix.core.model.sdk.calendar.Guest guest = new com.landarix.core.model.sdk.calendar.Guest();
        guest .name = parcel .readString();
        guest .id = parcel .readLong();
        guest .email = parcel .readString();
        return guest;
    }

    /**
     * Each step here has a counterpart at the same position in readSetEventFields. Each collection
     * writes its size, or -1 for null, and then a 1 or -1 marker before every element.
     */
    private void writeSetEventFields(com.landarix.core.model.sdk.calendar.SetEventFields value, android.os.Parcel parcel, int flags) {
        if (value .reminders == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(value .reminders.size());
            for (com.landarix.core.model.sdk.calendar.Reminder reminder : value .reminders) {
                if (reminder == null) {
                    parcel .writeInt(-1);
                } else {
                    parcel .writeInt(1);
                    writeReminder(reminder, parcel, flags);
                }
            }
        }
        parcel .writeSerializable(value .accessLevel);
        if (value .start == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            writeDateAndTime(value .start, parcel, flags);
        }
        parcel .writeString(value .description);
        parcel .writeSerializable(value .availability);
        parcel .writeString(value .title);
        parcel .writeSerializable(value .selfAttendeeStatus);
        if (value .duration == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            parcel .writeLong(value .duration);
        }
        parcel .writeString(value .recurranceRule);
        parcel .writeInt(value .allDay ? 1 : 0);
        parcel .writeString(value .calendarName);
        if (value .calendarId == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            parcel .writeLong(value .calendarId);
        }
        parcel .writeString(value .organizer);
        if (value .guests == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(value .guests.size());
            for (com.landarix.core.model.sdk.calendar.Guest guest : value .guests) {
                if (guest == null) {
                    parcel .writeInt(-1);
                } else {
                    parcel .writeInt(1);
                    writeGuest(guest, parcel, flags);
                }
            }
        }
        if (value .end == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            writeDateAndTime(value .end, parcel, flags);
        }
        parcel .writeInt(value .keepDuration ? 1 : 0);
        parcel .writeString(value .location);
    }

    private void writeReminder(com.landarix.core.model.sdk.calendar.Reminder reminder, android.os.Parcel parcel, int flags) {
        parcel .writeSerializable(reminder .method);
        parcel .writeInt(reminder .secondsBeforeStartOfEvent);
        parcel .writeLong(reminder .id);
    }

    /**
     * A null date or time writes only the -1 marker. The time zone string is always written
     * between the date and the time, even when it is null.
     */
    private void writeDateAndTime(com.landarix.core.model.sdk.common.DateAndTime dateAndTime, android.os.Parcel parcel, int flags) {
        if (DateAndTime$$PackageHelper.accessDateAndTime$FG$date(dateAndTime) == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            writeDateAndTimeDate(DateAndTime$$PackageHelper.accessDateAndTime$FG$date(dateAndTime), parcel, flags);
        }
        parcel .writeString(DateAndTime$$PackageHelper.accessDateAndTime$FG$timeZone(dateAndTime));
        if (DateAndTime$$PackageHelper.accessDateAndTime$FG$time(dateAndTime) == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            writeDateAndTimeTime(DateAndTime$$PackageHelper.accessDateAndTime$FG$time(dateAndTime), parcel, flags);
        }
    }

    private void writeDateAndTimeDate(com.landarix.core.model.sdk.common.DateAndTime.Date date, android.os.Parcel parcel, int flags) {
        parcel .writeString(DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$symbolic(date));
        parcel .writeInt(DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$month(date));
        parcel .writeInt(DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$dayOfMonth(date));
        parcel .writeInt(DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$year(date));
    }

    private void writeDateAndTimeTime(com.landarix.core.model.sdk.common.DateAndTime.Time time, android.os.Parcel parcel, int flags) {
        parcel .writeString(DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$symbolic(time));
        parcel .writeInt(DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$hour(time));
        parcel .writeInt(DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$amPmUnknown(time)? 1 : 0);
        parcel .writeInt(DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$second(time));
        parcel .writeInt(DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$minute(time));
    }

    private void writeGuest(com.landarix.core.model.sdk.calendar.Guest guest, android.os.Parcel parcel, int flags) {
        parcel .writeString(guest .name);
        parcel .writeLong(guest .id);
        parcel .writeString(guest .email);
    }

    /**
     * Returns 0 because none of the values written are file descriptors, the only special content
     * this mask reports.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the wrapped value, which is null when null was wrapped or a -1 marker was read.
     */
    public com.landarix.core.model.sdk.calendar.SetEventFields getParcel() {
        return setEventFields;
    }

    private final static class Creator
        implements android.os.Parcelable.Creator<com.landarix.core.model.sdk.calendar.SetEventFields$$Parcelable>
    {

        /**
         * Delegates to the Parcel constructor, which reads the null marker and then the fields.
         */
        public com.landarix.core.model.sdk.calendar.SetEventFields$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new com.landarix.core.model.sdk.calendar.SetEventFields$$Parcelable(parcel);
        }

        /**
         * Allocates an array of null slots for Android to fill.
         */
        @Override
        public com.landarix.core.model.sdk.calendar.SetEventFields$$Parcelable[] newArray(int size) {
            return new com.landarix.core.model.sdk.calendar.SetEventFields$$Parcelable[size];
        }

    }

}
