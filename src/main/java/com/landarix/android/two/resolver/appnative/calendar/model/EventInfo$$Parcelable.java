/*
 * Flattens an EventInfo into an Android Parcel and rebuilds it from one, so the event can travel
 * wherever a Parcelable is accepted. writeToParcel and CREATOR each create a fresh
 * IdentityCollection and pass it to the static write and read. Those two methods pass the same
 * collection down to the Reminder and Guest writers and readers, so an object met twice is written
 * once and afterwards referred to by its key. read must consume values in exactly the order write
 * emits them. The wrapper itself only holds the EventInfo it was constructed with or read back.
 */
package com.landarix.android.two.resolver.appnative.calendar.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.calendar.AccessLevel;
import com.landarix.core.model.calendar.AttendeeStatus;
import com.landarix.core.model.calendar.Availability;
import com.landarix.core.model.calendar.Guest;
import com.landarix.core.model.calendar.Guest$$Parcelable;
import com.landarix.core.model.calendar.Reminder;
import com.landarix.core.model.calendar.Reminder$$Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class EventInfo$$Parcelable implements Parcelable, ParcelWrapper<EventInfo> {

    /**
     * The wrapped instance that getParcel returns; it is whatever the constructor or CREATOR
     * supplied, and nothing here copies it.
     */
    private EventInfo eventInfo;

    public EventInfo$$Parcelable(EventInfo wrapped) {
        eventInfo = wrapped;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A new IdentityCollection per top-level write means identity keys are shared only within
        // this one event graph, not across separate parcels.
        write(eventInfo, parcel, flags, new IdentityCollection());
    }

    /**
     * Wire layout: first an int key. If the object is already in identityMap, only that key is
     * written; otherwise the key returned by put is followed by every field in the fixed order
     * below. Collections get a count prefix with -1 for null, so a null list and an empty list
     * (count 0) stay distinct.
     */
    public static void write(EventInfo info, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 when this object has not yet been written in the current pass; any other
        // value is a back-reference to an earlier copy.
        int identity = identityMap.getKey(info);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // Registering the event before its fields are written means a reminder or guest that
            // leads back to this same event writes only a key instead of recursing.
            parcel.writeInt(identityMap.put(info));
            if (info.reminders == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(info.reminders.size());
                for (Reminder reminder : info.reminders) {
                    Reminder$$Parcelable.write(reminder, parcel, flags, identityMap);
                }
            }
            parcel.writeString(info.exclusionDate);
            parcel.writeString(info.description);
            parcel.writeString(info.recurrenceRule);
            // Enums travel as their name() string, and null as a null string; read restores them
            // with Enum.valueOf, so renaming or removing a constant breaks reading of parcels that
            // carry the old name.
            parcel.writeString(info.availability == null ? null : info.availability.name());
            parcel.writeString(info.title);
            parcel.writeLong(info.duration);
            parcel.writeString(info.calendarName);
            // Booleans are encoded as 1 or 0; read treats only 1 as true.
            parcel.writeInt(info.allDay ? 1 : 0);
            parcel.writeInt(info.cameFromEvent ? 1 : 0);
            parcel.writeLong(info.instanceId);
            // The time exception and the entries of both exception lists go through
            // writeParcelable, so each of them is written in its own Parcelable format.
            parcel.writeParcelable(info.timeException, flags);
            parcel.writeLong(info.startTime);
            parcel.writeLong(info.dtStart);
            parcel.writeString(info.endTimeZone);
            parcel.writeLong(info.dtEnd);
            parcel.writeLong(info.eventId);
            parcel.writeString(info.accessLevel == null ? null : info.accessLevel.name());
            parcel.writeString(info.calendarTimeZone);
            if (info.reminderRemoveExceptions == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(info.reminderRemoveExceptions.size());
                for (ReminderDoesNotExistException reminderException : info.reminderRemoveExceptions) {
                    parcel.writeParcelable(reminderException, flags);
                }
            }
            parcel.writeString(info.timeZone);
            parcel.writeString(info.selfAttendeeStatus != null ? info.selfAttendeeStatus.name() : null);
            parcel.writeInt(info.calendarColor);
            parcel.writeLong(info.calendarId);
            parcel.writeString(info.organizer);
            parcel.writeInt(info.eventColor);
            parcel.writeInt(info.cameFromInstance ? 1 : 0);
            parcel.writeInt(info.calendarAccessLevel);
            if (info.guests == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(info.guests.size());
                for (Guest guest : info.guests) {
                    Guest$$Parcelable.write(guest, parcel, flags, identityMap);
                }
            }
            parcel.writeString(info.location);
            // A nullable Long is sent with a flag: -1 alone for null, or 1 followed by the value,
            // e.g. originalId 42 writes 1 then 42.
            if (info.originalId == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeLong(info.originalId);
            }
            parcel.writeLong(info.endTime);
            if (info.guestRemoveExceptions == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(info.guestRemoveExceptions.size());
                for (GuestDoesNotExistException guestException : info.guestRemoveExceptions) {
                    parcel.writeParcelable(guestException, flags);
                }
            }
        }
    }

    @Override
    public EventInfo getParcel() {
        return eventInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Mirror of write. It reads the key and, if identityMap already holds it, returns that
     * instance, so shared references come back as one object. Otherwise it builds a new EventInfo
     * and fills it field by field in write's order. Any change to one method must be matched in
     * the other, or every later field is read from the wrong position.
     */
    public static EventInfo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A key that is reserved but not yet filled means the object being built refers back
            // to itself before its construction finished, and this reader cannot resolve that.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue." +
                        "  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (EventInfo) identityMap.get(identity);
        }
        // The empty instance is stored under the reservation at once, so nested reminder or guest
        // reads that point back to this event receive the partly built object.
        int reservation = identityMap.reserve();
        EventInfo info = new EventInfo();
        identityMap.put(reservation, info);
        int reminderCount = parcel.readInt();
        ArrayList<Reminder> reminders;
        // A negative count restores null and zero restores an empty list. For example, a count of
        // 2 reads two Reminder records in turn, using the shared identityMap.
        if (reminderCount < 0) {
            reminders = null;
        } else {
            reminders = new ArrayList<Reminder>(reminderCount);
            for (int index = 0; index < reminderCount; index++) {
                reminders.add(Reminder$$Parcelable.read(parcel, identityMap));
            }
        }
        info.reminders = reminders;
        info.exclusionDate = parcel.readString();
        info.description = parcel.readString();
        info.recurrenceRule = parcel.readString();
        String availabilityName = parcel.readString();
        // Enum.valueOf throws IllegalArgumentException if the name is not a constant of
        // Availability.
        info.availability = availabilityName == null ? null : Enum.valueOf(Availability.class, availabilityName);
        info.title = parcel.readString();
        info.duration = parcel.readLong();
        info.calendarName = parcel.readString();
        info.allDay = parcel.readInt() == 1;
        info.cameFromEvent = parcel.readInt() == 1;
        info.instanceId = parcel.readLong();
        // This class's class loader is the one used to locate the Parcelable creator for the time
        // exception and for the exception list entries.
        info.timeException = (TimeRangeException) parcel.readParcelable(EventInfo$$Parcelable.class.getClassLoader());
        info.startTime = parcel.readLong();
        info.dtStart = parcel.readLong();
        info.endTimeZone = parcel.readString();
        info.dtEnd = parcel.readLong();
        info.eventId = parcel.readLong();
        String accessLevelName = parcel.readString();
        info.accessLevel = accessLevelName == null ? null : Enum.valueOf(AccessLevel.class, accessLevelName);
        info.calendarTimeZone = parcel.readString();
        int reminderExceptionCount = parcel.readInt();
        ArrayList<ReminderDoesNotExistException> reminderExceptions;
        if (reminderExceptionCount < 0) {
            reminderExceptions = null;
        } else {
            reminderExceptions = new ArrayList<ReminderDoesNotExistException>(reminderExceptionCount);
            for (int index = 0; index < reminderExceptionCount; index++) {
                reminderExceptions.add((ReminderDoesNotExistException) parcel.readParcelable(EventInfo$$Parcelable.class.getClassLoader()));
            }
        }
        info.reminderRemoveExceptions = reminderExceptions;
        info.timeZone = parcel.readString();
        String attendeeStatusName = parcel.readString();
        info.selfAttendeeStatus = attendeeStatusName == null ? null : Enum.valueOf(AttendeeStatus.class, attendeeStatusName);
        info.calendarColor = parcel.readInt();
        info.calendarId = parcel.readLong();
        info.organizer = parcel.readString();
        info.eventColor = parcel.readInt();
        info.cameFromInstance = parcel.readInt() == 1;
        info.calendarAccessLevel = parcel.readInt();
        int guestCount = parcel.readInt();
        ArrayList<Guest> guests;
        if (guestCount < 0) {
            guests = null;
        } else {
            guests = new ArrayList<Guest>(guestCount);
            for (int index = 0; index < guestCount; index++) {
                guests.add(Guest$$Parcelable.read(parcel, identityMap));
            }
        }
        info.guests = guests;
        info.location = parcel.readString();
        int originalIdFlag = parcel.readInt();
        Long originalId;
        // Only the sign of the flag is tested: -1 yields null, and any non-negative flag means a
        // long follows.
        if (originalIdFlag < 0) {
            originalId = null;
        } else {
            originalId = parcel.readLong();
        }
        info.originalId = originalId;
        info.endTime = parcel.readLong();
        int guestExceptionCount = parcel.readInt();
        ArrayList<GuestDoesNotExistException> guestExceptions;
        if (guestExceptionCount < 0) {
            guestExceptions = null;
        } else {
            guestExceptions = new ArrayList<GuestDoesNotExistException>(guestExceptionCount);
            for (int index = 0; index < guestExceptionCount; index++) {
                guestExceptions.add((GuestDoesNotExistException) parcel.readParcelable(EventInfo$$Parcelable.class.getClassLoader()));
            }
        }
        info.guestRemoveExceptions = guestExceptions;
        // The finished instance is also filed under the key read from the parcel, which later
        // back-references in the same stream look up.
        identityMap.put(identity, info);
        return info;
    }

    public static final Creator<EventInfo$$Parcelable> CREATOR = new Creator<EventInfo$$Parcelable>() {
        @Override
        public EventInfo$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level unparcel gets its own fresh IdentityCollection, matching
            // writeToParcel.
            return new EventInfo$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public EventInfo$$Parcelable[] newArray(int size) {
            return new EventInfo$$Parcelable[size];
        }
    };
}
