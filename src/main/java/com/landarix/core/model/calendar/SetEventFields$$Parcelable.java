/*
 * Wraps a SetEventFields so it can pass through an Android Parcel, writing and reading its fields
 * in one fixed order. write and read share an IdentityCollection: an object already seen is
 * written as just its id, and on reading that id returns the instance already built, so repeated
 * references come back as one object. Nested Reminder and Guest lists go through their own
 * wrappers with the same collection, while start and end use Parcel's own Parcelable support. Any
 * change to the field order in write must be mirrored in read, since the Parcel holds no field
 * names.
 */
package com.landarix.core.model.calendar;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.common.DateAndTime;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SetEventFields$$Parcelable implements Parcelable, ParcelWrapper<SetEventFields> {
    /**
     * Android looks up this static field by name to recreate the wrapper; it delegates to read
     * with a fresh IdentityCollection.
     */
    public static final Creator<SetEventFields$$Parcelable> CREATOR = new SetEventFields$$Parcelable$1();
    public final SetEventFields setEventFields$$0;

    public SetEventFields$$Parcelable(SetEventFields setEventFields$$2) {
        this.setEventFields$$0 = setEventFields$$2;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        // Each top-level write starts a new IdentityCollection, so shared-reference tracking only
        // spans this one object graph.
        write(this.setEventFields$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(SetEventFields setEventFields$$1, Parcel parcel$$1, int flags, IdentityCollection identityCollection$$0) {
        // getKey gives -1 for an object not yet written; any other value means this instance
        // already went into the Parcel, so only its id is written and no fields follow.
        int identity$$1 = identityCollection$$0.getKey(setEventFields$$1);
        if (identity$$1 != -1) {
            parcel$$1.writeInt(identity$$1);
            return;
        }
        parcel$$1.writeInt(identityCollection$$0.put(setEventFields$$1));
        // Lists are written as a count followed by their elements; a null list becomes a count of
        // -1 so read can restore null rather than an empty list.
        if (setEventFields$$1.reminders == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(setEventFields$$1.reminders.size());
            for (Reminder reminder : setEventFields$$1.reminders) {
                Reminder$$Parcelable.write(reminder, parcel$$1, flags, identityCollection$$0);
            }
        }
        // Enums go as their name() strings, or null; read turns them back with Enum.valueOf, so a
        // name missing from the enum makes read throw IllegalArgumentException.
        parcel$$1.writeString(setEventFields$$1.accessLevel == null ? null : setEventFields$$1.accessLevel.name());
        parcel$$1.writeParcelable(setEventFields$$1.start, flags);
        parcel$$1.writeString(setEventFields$$1.description);
        parcel$$1.writeString(setEventFields$$1.availability == null ? null : setEventFields$$1.availability.name());
        parcel$$1.writeString(setEventFields$$1.title);
        parcel$$1.writeString(setEventFields$$1.selfAttendeeStatus == null ? null : setEventFields$$1.selfAttendeeStatus.name());
        // Nullable Longs use a marker int, -1 for null or 1 followed by the value; read only
        // checks whether the marker is negative.
        if (setEventFields$$1.duration == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(1);
            parcel$$1.writeLong(setEventFields$$1.duration.longValue());
        }
        parcel$$1.writeString(setEventFields$$1.recurranceRule);
        // Booleans are stored as 1 or 0 and read back as true only for 1.
        parcel$$1.writeInt(setEventFields$$1.allDay ? 1 : 0);
        parcel$$1.writeString(setEventFields$$1.calendarName);
        if (setEventFields$$1.calendarId == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(1);
            parcel$$1.writeLong(setEventFields$$1.calendarId.longValue());
        }
        parcel$$1.writeString(setEventFields$$1.organizer);
        if (setEventFields$$1.guests == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(setEventFields$$1.guests.size());
            for (Guest guest : setEventFields$$1.guests) {
                Guest$$Parcelable.write(guest, parcel$$1, flags, identityCollection$$0);
            }
        }
        parcel$$1.writeParcelable(setEventFields$$1.end, flags);
        parcel$$1.writeInt(setEventFields$$1.keepDuration ? 1 : 0);
        parcel$$1.writeString(setEventFields$$1.location);
    }

    public SetEventFields getParcel() {
        return this.setEventFields$$0;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * An id already in the collection either returns the earlier instance or, if that id is still
     * only reserved, throws because the object would depend on itself while it is being built.
     */
    public static SetEventFields read(Parcel parcel$$2, IdentityCollection identityCollection$$1) {
        int id$$2 = parcel$$2.readInt();
        if (identityCollection$$1.containsKey(id$$2)) {
            if (identityCollection$$1.isReserved(id$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (SetEventFields) identityCollection$$1.get(id$$2);
        }
        // The empty instance is registered under a reserved key before its fields are read, then
        // stored again under the Parcel's id at the end once every field is filled.
        int reservation$$0 = identityCollection$$1.reserve();
        SetEventFields setEventFields$$3 = new SetEventFields();
        identityCollection$$1.put(reservation$$0, setEventFields$$3);
        String enum$$2;
        String enum$$3;
        ArrayList list$$2;
        String enum$$4;
        ArrayList list$$3;
        // A negative count restores a null list, while a count of 0 gives an empty list.
        int count$$2 = parcel$$2.readInt();
        if (count$$2 < 0) {
            list$$2 = null;
        } else {
            list$$2 = new ArrayList(count$$2);
            for (int i$$2 = 0; i$$2 < count$$2; i$$2++) {
                list$$2.add(Reminder$$Parcelable.read(parcel$$2, identityCollection$$1));
            }
        }
        setEventFields$$3.reminders = list$$2;
        enum$$2 = parcel$$2.readString();
        setEventFields$$3.accessLevel = enum$$2 == null ? null : Enum.valueOf(AccessLevel.class, enum$$2);
        setEventFields$$3.start = (DateAndTime) parcel$$2.readParcelable(SetEventFields$$Parcelable.class.getClassLoader());
        setEventFields$$3.description = parcel$$2.readString();
        enum$$3 = parcel$$2.readString();
        setEventFields$$3.availability = enum$$3 == null ? null : Enum.valueOf(Availability.class, enum$$3);
        setEventFields$$3.title = parcel$$2.readString();
        enum$$4 = parcel$$2.readString();
        setEventFields$$3.selfAttendeeStatus = enum$$4 == null ? null : Enum.valueOf(AttendeeStatus.class, enum$$4);
        setEventFields$$3.duration = parcel$$2.readInt() < 0 ? null : Long.valueOf(parcel$$2.readLong());
        setEventFields$$3.recurranceRule = parcel$$2.readString();
        setEventFields$$3.allDay = parcel$$2.readInt() == 1;
        setEventFields$$3.calendarName = parcel$$2.readString();
        setEventFields$$3.calendarId = parcel$$2.readInt() < 0 ? null : Long.valueOf(parcel$$2.readLong());
        setEventFields$$3.organizer = parcel$$2.readString();
        int count$$3 = parcel$$2.readInt();
        if (count$$3 < 0) {
            list$$3 = null;
        } else {
            list$$3 = new ArrayList(count$$3);
            for (int i$$3 = 0; i$$3 < count$$3; i$$3++) {
                list$$3.add(Guest$$Parcelable.read(parcel$$2, identityCollection$$1));
            }
        }
        setEventFields$$3.guests = list$$3;
        setEventFields$$3.end = (DateAndTime) parcel$$2.readParcelable(SetEventFields$$Parcelable.class.getClassLoader());
        setEventFields$$3.keepDuration = parcel$$2.readInt() == 1;
        setEventFields$$3.location = parcel$$2.readString();
        identityCollection$$1.put(id$$2, setEventFields$$3);
        return setEventFields$$3;
    }
}
