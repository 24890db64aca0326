/*
 * Carries an EventInfo across an Android Parcel and wraps it for Parceler's ParcelWrapper
 * contract. writeToParcel writes a presence flag and then, through writeEventInfo, every field in
 * one fixed order. The Parcel constructor, reached through CREATOR, reads that flag and rebuilds
 * the object through readEventInfo in the same order. Nested Reminder and Guest values use their
 * own read and write pairs, and nullable lists and values are framed with a -1 marker. The two
 * sides share no state beyond the wrapped eventInfo$$0, so their field order must stay in step
 * after any change.
 */
package com.landarix.android.vertical.calendar.model;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class EventInfo$$Parcelable
    implements Parcelable, ParcelWrapper<com.landarix.android.vertical.calendar.model.EventInfo>
{

    /**
     * The wrapped object. It may be null, in which case it is written as a single -1 with nothing
     * after it.
     */
    private com.landarix.android.vertical.calendar.model.EventInfo eventInfo$$0;
    /**
     * Android rebuilds instances from a Parcel by looking up this public static CREATOR field, so
     * its name and modifiers must stay as they are.
     */
    public final static Creator$$317 CREATOR = new Creator$$317();

    /**
     * Rebuilds from a Parcel positioned at data written by writeToParcel. A leading -1 means the
     * wrapped EventInfo was null; any other int means the field data follows.
     */
    public EventInfo$$Parcelable(android.os.Parcel parcel$$0) {
        com.landarix.android.vertical.calendar.model.EventInfo eventInfo$$1;
        if ((parcel$$0 .readInt()) == -1) {
            eventInfo$$1 = null;
        } else {
            eventInfo$$1 = readEventInfo(parcel$$0);
        }
        eventInfo$$0 = eventInfo$$1;
    }

    /**
     * Wraps an existing EventInfo, which may be null, for writing. The reference is kept, not
     * copied.
     */
    public EventInfo$$Parcelable(com.landarix.android.vertical.calendar.model.EventInfo eventInfo$$2) {
        eventInfo$$0 = eventInfo$$2;
    }

    /**
     * Writes -1 for a null EventInfo, otherwise 1 followed by the full field sequence from
     * writeEventInfo. The Parcel constructor reads the same leading int to decide which case
     * applies.
     */
    @Override
    public void writeToParcel(android.os.Parcel parcel$$1, int flags) {
        if ((eventInfo$$0) == null) {
            parcel$$1 .writeInt(-1);
        } else {
            parcel$$1 .writeInt(1);
            writeEventInfo(eventInfo$$0, parcel$$1, flags);
        }
    }

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Creates an empty EventInfo and fills its package-visible fields from the Parcel in exactly
     * the order writeEventInfo wrote them. Reading one field out of order shifts every later read.
     * Each list arrives as a count: a negative count stands for a null list, and 0 gives an empty,
     * non-null list.
     */
    private com.landarix.android.vertical.calendar.model.EventInfo readEventInfo(android.os.Parcel parcel$$2) {
        int int$$0;
        com.landarix.android.vertical.calendar.model.EventInfo eventInfo$$3 = new com.landarix.android.vertical.calendar.model.EventInfo();
        // Example: for reminders written as [r, null], the Parcel holds 2, then 1 and r's three
        // values, then -1. This loop reads 2, rebuilds r through readReminder, and adds null for
        // the second entry.
        int$$0 = (parcel$$2 .readInt());
        java.util.ArrayList<com.landarix.core.model.calendar.Reminder> list$$0;
        if (int$$0 < 0) {
            list$$0 = null;
        } else {
            list$$0 = new java.util.ArrayList<com.landarix.core.model.calendar.Reminder>();
            for (int int$$1 = 0; int$$1 < int$$0; int$$1++) {
                com.landarix.core.model.calendar.Reminder reminder$$1;
                if ((parcel$$2 .readInt()) == -1) {
                    reminder$$1 = null;
                } else {
                    reminder$$1 = readReminder(parcel$$2);
                }
                list$$0 .add(reminder$$1);
            }
        }
        eventInfo$$3 .reminders = list$$0;
        eventInfo$$3 .exclusionDate = parcel$$2 .readString();
        eventInfo$$3 .description = parcel$$2 .readString();
        // Enum values travel through Java serialization. A null written by writeSerializable comes
        // back as null, and the cast must match the type that was written.
        eventInfo$$3 .availability = ((com.landarix.core.model.calendar.Availability)(parcel$$2 .readSerializable()));
        eventInfo$$3 .title = parcel$$2 .readString();
        eventInfo$$3 .duration = parcel$$2 .readLong();
        eventInfo$$3 .calendarName = parcel$$2 .readString();
        // Booleans travel as ints, and only 1 reads back as true, matching the 1 or 0 written by
        // writeEventInfo.
        eventInfo$$3 .allDay = (parcel$$2 .readInt()) == 1;
        eventInfo$$3 .recurranceRule = parcel$$2 .readString();
        eventInfo$$3 .cameFromEvent = (parcel$$2 .readInt()) == 1;
        eventInfo$$3 .instanceId = parcel$$2 .readLong();
        // Nested Parcelable values are resolved with this class's own class loader. readParcelable
        // returns null where null was written.
        eventInfo$$3 .timeException = ((com.landarix.android.vertical.calendar.cases.TimeRangeException) parcel$$2 .readParcelable((com.landarix.android.vertical.calendar.model.EventInfo$$Parcelable.class.getClassLoader())));
        eventInfo$$3 .startTime = parcel$$2 .readLong();
        eventInfo$$3 .dtStart = parcel$$2 .readLong();
        eventInfo$$3 .endTimeZone = parcel$$2 .readString();
        eventInfo$$3 .dtEnd = parcel$$2 .readLong();
        eventInfo$$3 .eventId = parcel$$2 .readLong();
        eventInfo$$3 .accessLevel = ((com.landarix.core.model.calendar.AccessLevel)(parcel$$2 .readSerializable()));
        eventInfo$$3 .calendarTimeZone = parcel$$2 .readString();
        // The exception lists carry no per-element -1 flag, because readParcelable already handles
        // a null element.
        int int$$2 = (parcel$$2 .readInt());
        java.util.ArrayList<com.landarix.android.vertical.calendar.cases.ReminderDoesNotExistException> list$$2;
        if (int$$2 < 0) {
            list$$2 = null;
        } else {
            list$$2 = new java.util.ArrayList<com.landarix.android.vertical.calendar.cases.ReminderDoesNotExistException>();
            for (int int$$3 = 0; int$$3 < int$$2; int$$3++) {
                com.landarix.android.vertical.calendar.cases.ReminderDoesNotExistException reminderDoesNotExistException$$0 = ((com.landarix.android.vertical.calendar.cases.ReminderDoesNotExistException) parcel$$2 .readParcelable((com.landarix.android.vertical.calendar.model.EventInfo$$Parcelable.class.getClassLoader())));
                list$$2 .add(reminderDoesNotExistException$$0);
            }
        }
        eventInfo$$3 .reminderRemoveExceptions = list$$2;
        eventInfo$$3 .timeZone = parcel$$2 .readString();
        eventInfo$$3 .selfAttendeeStatus = ((com.landarix.core.model.calendar.AttendeeStatus)(parcel$$2 .readSerializable()));
        eventInfo$$3 .calendarColor = parcel$$2 .readInt();
        eventInfo$$3 .calendarId = parcel$$2 .readLong();
        eventInfo$$3 .organizer = parcel$$2 .readString();
        eventInfo$$3 .eventColor = parcel$$2 .readInt();
        eventInfo$$3 .cameFromInstance = (parcel$$2 .readInt()) == 1;
        eventInfo$$3 .calendarAccessLevel = parcel$$2 .readInt();
        int int$$4 = (parcel$$2 .readInt());
        java.util.ArrayList<com.landarix.core.model.calendar.Guest> list$$4;
        if (int$$4 < 0) {
            list$$4 = null;
        } else {
            list$$4 = new java.util.ArrayList<com.landarix.core.model.calendar.Guest>();
            for (int int$$5 = 0; int$$5 < int$$4; int$$5++) {
                com.landarix.core.model.calendar.Guest guest$$1;
                if ((parcel$$2 .readInt()) == -1) {
                    guest$$1 = null;
                } else {
                    guest$$1 = readGuest(parcel$$2);
                }
                list$$4 .add(guest$$1);
            }
        }
        eventInfo$$3 .guests = list$$4;
        eventInfo$$3 .location = parcel$$2 .readString();
        // originalId is a nullable Long. writeEventInfo puts -1 for null, or 1 followed by the
        // value, and any non-negative marker here means a long follows.
        int int$$6 = (parcel$$2 .readInt());
        Long long$$0;
        if (int$$6 < 0) {
            long$$0 = null;
        } else {
            long$$0 = parcel$$2 .readLong();
        }
        eventInfo$$3 .originalId = long$$0;
        eventInfo$$3 .endTime = parcel$$2 .readLong();
        int int$$7 = (parcel$$2 .readInt());
        java.util.ArrayList<com.landarix.android.vertical.calendar.cases.GuestDoesNotExistException> list$$6;
        if (int$$7 < 0) {
            list$$6 = null;
        } else {
            list$$6 = new java.util.ArrayList<com.landarix.android.vertical.calendar.cases.GuestDoesNotExistException>();
            for (int int$$8 = 0; int$$8 < int$$7; int$$8++) {
                com.landarix.android.vertical.calendar.cases.GuestDoesNotExistException guestDoesNotExistException$$0 = ((com.landarix.android.vertical.calendar.cases.GuestDoesNotExistException) parcel$$2 .readParcelable((com.landarix.android.vertical.calendar.model.EventInfo$$Parcelable.class.getClassLoader())));
                list$$6 .add(guestDoesNotExistException$$0);
            }
        }
        eventInfo$$3 .guestRemoveExceptions = list$$6;
        return eventInfo$$3;
    }

    /**
     * Writes every EventInfo field in the fixed order readEventInfo expects, so a field added,
     * removed or reordered here must change in the same place there. Lists go out as their size,
     * or -1 for null, followed by their elements.
     */
    private void writeEventInfo(com.landarix.android.vertical.calendar.model.EventInfo eventInfo$$4, android.os.Parcel parcel$$3, int flags) {
        if ((eventInfo$$4 .reminders) == null) {
            parcel$$3 .writeInt(-1);
        } else {
            parcel$$3 .writeInt(eventInfo$$4 .reminders.size());
            for (com.landarix.core.model.calendar.Reminder reminder$$2 : eventInfo$$4 .reminders) {
                // Each Reminder element gets its own 1 or -1 presence flag, so null entries
                // survive the round trip.
                if (reminder$$2 == null) {
                    parcel$$3 .writeInt(-1);
                } else {
                    parcel$$3 .writeInt(1);
                    writeReminder(reminder$$2, parcel$$3, flags);
                }
            }
        }
        parcel$$3 .writeString(eventInfo$$4 .exclusionDate);
        parcel$$3 .writeString(eventInfo$$4 .description);
        parcel$$3 .writeSerializable(eventInfo$$4 .availability);
        parcel$$3 .writeString(eventInfo$$4 .title);
        parcel$$3 .writeLong(eventInfo$$4 .duration);
        parcel$$3 .writeString(eventInfo$$4 .calendarName);
        parcel$$3 .writeInt(eventInfo$$4 .allDay ? 1 : 0);
        parcel$$3 .writeString(eventInfo$$4 .recurranceRule);
        parcel$$3 .writeInt(eventInfo$$4 .cameFromEvent ? 1 : 0);
        parcel$$3 .writeLong(eventInfo$$4 .instanceId);
        // writeParcelable records the class name before the data, which readParcelable needs to
        // find the matching CREATOR, and writes a null marker when the value is null.
        parcel$$3 .writeParcelable(eventInfo$$4 .timeException, flags);
        parcel$$3 .writeLong(eventInfo$$4 .startTime);
        parcel$$3 .writeLong(eventInfo$$4 .dtStart);
        parcel$$3 .writeString(eventInfo$$4 .endTimeZone);
        parcel$$3 .writeLong(eventInfo$$4 .dtEnd);
        parcel$$3 .writeLong(eventInfo$$4 .eventId);
        parcel$$3 .writeSerializable(eventInfo$$4 .accessLevel);
        parcel$$3 .writeString(eventInfo$$4 .calendarTimeZone);
        // Unlike guests and reminders, the two exception lists rely on writeParcelable to mark
        // null elements, so no extra flag precedes each item.
        if ((eventInfo$$4 .reminderRemoveExceptions) == null) {
            parcel$$3 .writeInt(-1);
        } else {
            parcel$$3 .writeInt(eventInfo$$4 .reminderRemoveExceptions.size());
            for (com.landarix.android.vertical.calendar.cases.ReminderDoesNotExistException reminderDoesNotExistException$$1 : eventInfo$$4 .reminderRemoveExceptions) {
                parcel$$3 .writeParcelable(reminderDoesNotExistException$$1, flags);
            }
        }
        parcel$$3 .writeString(eventInfo$$4 .timeZone);
        parcel$$3 .writeSerializable(eventInfo$$4 .selfAttendeeStatus);
        parcel$$3 .writeInt(eventInfo$$4 .calendarColor);
        parcel$$3 .writeLong(eventInfo$$4 .calendarId);
        parcel$$3 .writeString(eventInfo$$4 .organizer);
        parcel$$3 .writeInt(eventInfo$$4 .eventColor);
        parcel$$3 .writeInt(eventInfo$$4 .cameFromInstance ? 1 : 0);
        parcel$$3 .writeInt(eventInfo$$4 .calendarAccessLevel);
        if ((eventInfo$$4 .guests) == null) {
            parcel$$3 .writeInt(-1);
        } else {
            parcel$$3 .writeInt(eventInfo$$4 .guests.size());
            for (com.landarix.core.model.calendar.Guest guest$$2 : eventInfo$$4 .guests) {
                if (guest$$2 == null) {
                    parcel$$3 .writeInt(-1);
                } else {
                    parcel$$3 .writeInt(1);
                    writeGuest(guest$$2, parcel$$3, flags);
                }
            }
        }
        parcel$$3 .writeString(eventInfo$$4 .location);
        if ((eventInfo$$4 .originalId) == null) {
            parcel$$3 .writeInt(-1);
        } else {
            parcel$$3 .writeInt(1);
            parcel$$3 .writeLong(eventInfo$$4 .originalId);
        }
        parcel$$3 .writeLong(eventInfo$$4 .endTime);
        if ((eventInfo$$4 .guestRemoveExceptions) == null) {
            parcel$$3 .writeInt(-1);
        } else {
            parcel$$3 .writeInt(eventInfo$$4 .guestRemoveExceptions.size());
            for (com.landarix.android.vertical.calendar.cases.GuestDoesNotExistException guestDoesNotExistException$$1 : eventInfo$$4 .guestRemoveExceptions) {
                parcel$$3 .writeParcelable(guestDoesNotExistException$$1, flags);
            }
        }
    }

    /**
     * Rebuilds a Reminder through the Reminder$$PackageHelper calls in the order method,
     * secondsBeforeStartOfEvent, id. writeReminder must emit the same three values in the same
     * order.
     */
    private com.landarix.core.model.calendar.Reminder readReminder(android.os.Parcel parcel$$4) {
        com.landarix.core.model.calendar.Reminder reminder$$0 = new com.landarix.core.model.calendar.Reminder();
        com.landarix.core.model.calendar.Reminder$$PackageHelper.accessReminder$FS$method(reminder$$0, ((com.landarix.core.model.calendar.ReminderMethod)(parcel$$4 .readSerializable())));
        com.landarix.core.model.calendar.Reminder$$PackageHelper.accessReminder$FS$secondsBeforeStartOfEvent(reminder$$0, parcel$$4 .readInt());
        com.landarix.core.model.calendar.Reminder$$PackageHelper.accessReminder$FS$id(reminder$$0, parcel$$4 .readLong());
        return reminder$$0;
    }

    /**
     * Mirror of readReminder: method as a serializable value, secondsBeforeStartOfEvent as an int,
     * id as a long.
     */
    private void writeReminder(com.landarix.core.model.calendar.Reminder reminder$$3, android.os.Parcel parcel$$5, int flags) {
        parcel$$5 .writeSerializable(com.landarix.core.model.calendar.Reminder$$PackageHelper.accessReminder$FG$method(reminder$$3));
        parcel$$5 .writeInt(com.landarix.core.model.calendar.Reminder$$PackageHelper.accessReminder$FG$secondsBeforeStartOfEvent(reminder$$3));
        parcel$$5 .writeLong(com.landarix.core.model.calendar.Reminder$$PackageHelper.accessReminder$FG$id(reminder$$3));
    }

    /**
     * Rebuilds a Guest from name, id and email, in that order, through the Guest$$PackageHelper
     * calls. writeGuest writes the same sequence.
     */
    private com.landarix.core.model.calendar.Guest readGuest(android.os.Parcel parcel$$6) {
        com.landarix.core.model.calendar.Guest guest$$0 = new com.landarix.core.model.calendar.Guest();
        com.landarix.core.model.calendar.Guest$$PackageHelper.accessGuest$FS$name(guest$$0, parcel$$6 .readString());
        com.landarix.core.model.calendar.Guest$$PackageHelper.accessGuest$FS$id(guest$$0, parcel$$6 .readLong());
        com.landarix.core.model.calendar.Guest$$PackageHelper.accessGuest$FS$email(guest$$0, parcel$$6 .readString());
        return guest$$0;
    }

    /**
     * Writes name, id and email in the order readGuest reads them.
     */
    private void writeGuest(com.landarix.core.model.calendar.Guest guest$$3, android.os.Parcel parcel$$7, int flags) {
        parcel$$7 .writeString(com.landarix.core.model.calendar.Guest$$PackageHelper.accessGuest$FG$name(guest$$3));
        parcel$$7 .writeLong(com.landarix.core.model.calendar.Guest$$PackageHelper.accessGuest$FG$id(guest$$3));
        parcel$$7 .writeString(com.landarix.core.model.calendar.Guest$$PackageHelper.accessGuest$FG$email(guest$$3));
    }

    /**
     * Returns the wrapped EventInfo, which is null when a null one was written or wrapped.
     */
    @Override
    public com.landarix.android.vertical.calendar.model.EventInfo getParcel() {
        return eventInfo$$0;
    }

    /**
     * A single shared factory behind CREATOR. createFromParcel delegates to the Parcel
     * constructor, and newArray returns an array of null slots of the requested size.
     */
    static final class Creator$$317 implements Parcelable.Creator<com.landarix.android.vertical.calendar.model.EventInfo$$Parcelable> {

        private Creator$$317() {
        }

        @Override
        public com.landarix.android.vertical.calendar.model.EventInfo$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new com.landarix.android.vertical.calendar.model.EventInfo$$Parcelable(parcel);
        }

        @Override
        public com.landarix.android.vertical.calendar.model.EventInfo$$Parcelable[] newArray(int size) {
            return new com.landarix.android.vertical.calendar.model.EventInfo$$Parcelable[size] ;
        }

    }

}
