/*
 * Converts an EventQuery to and from an Android Parcel so it can be passed through Parcelable
 * APIs. The wrapper holds the query, and both CREATOR and writeToParcel start a fresh
 * IdentityCollection before the static write and read do the work. write puts an identity int
 * first and then every field in one fixed order. read must take them back in exactly that order,
 * because a Parcel carries no field names and one misplaced step shifts every later value.
 * TimeRange fields are handed to TimeRange$$Parcelable with the same IdentityCollection, so
 * identities are tracked across the whole object graph.
 */
package com.landarix.core.model.calendar;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.common.DateAndTime;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class EventQuery$$Parcelable
        implements Parcelable, ParcelWrapper<EventQuery> {

    /**
     * The query this wrapper carries; getParcel returns it and writeToParcel serialises it.
     */
    public final EventQuery eventQuery;

    /**
     * Used by Android to rebuild wrappers. createFromParcel reads one EventQuery with a new
     * IdentityCollection, so identities never carry over between separate parcels.
     */
    public static final Parcelable.Creator<EventQuery$$Parcelable> CREATOR = new Parcelable.Creator<EventQuery$$Parcelable>() {
        @Override
        public EventQuery$$Parcelable createFromParcel(Parcel parcel) {
            return new EventQuery$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public EventQuery$$Parcelable[] newArray(int size) {
            return new EventQuery$$Parcelable[size];
        }
    };

    public EventQuery$$Parcelable(EventQuery eventQuery) {
        this.eventQuery = eventQuery;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(eventQuery, parcel, flags, new IdentityCollection());
    }

    /**
     * Writes query into parcel, sharing collection with any nested writes. A query met for the
     * first time gets a new key from collection.put, which is written before its fields. A query
     * already in collection is written as its key alone, so read can return the same instance
     * instead of a copy.
     */
    public static void write(EventQuery query, Parcel parcel, int flags, IdentityCollection collection) {
        // getKey returns -1 when this instance has not yet been written with this collection.
        int key = collection.getKey(query);
        if (key != -1) {
            // already written once: only its identity goes into the parcel
            parcel.writeInt(key);
        } else {
            // The instance is registered before its fields are written, so any later write of the
            // same instance with this collection takes the key-only branch.
            int identity = collection.put(query);
            parcel.writeInt(identity);
            // Nullable lists are written as their size and then each element, or as -1 when the
            // list itself is null. For example, ["a", "b"] gives 2, "a", "b". An empty list gives
            // 0, which read keeps apart from null.
            if (query.guestNamesExact == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(query.guestNamesExact.size());
                for (String guestName : query.guestNamesExact) {
                    parcel.writeString(guestName);
                }
            }
            // Enums travel as their constant name or as a null string. read turns the name back
            // with Enum.valueOf, so the name must match a constant of the reading side's enum or
            // it throws IllegalArgumentException.
            parcel.writeString(query.attendeeStatus == null ? null : query.attendeeStatus.name());
            // Nullable Booleans use a presence marker: null gives -1 alone, otherwise 1 is
            // followed by 1 for true or 0 for false, so true is written as 1, 1.
            if (query.hasReminder == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(query.hasReminder ? 1 : 0);
            }
            if (query.allDay == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(query.allDay ? 1 : 0);
            }
            if (query.guestEmailPartial == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(query.guestEmailPartial.size());
                for (String guestEmail : query.guestEmailPartial) {
                    parcel.writeString(guestEmail);
                }
            }
            // Elements of Integer and Long lists may be null, so each element gets its own marker:
            // [15, null] is written as 2, 1, 15, -1.
            if (query.reminderMinutesBeforeStart == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(query.reminderMinutesBeforeStart.size());
                for (Integer minutes : query.reminderMinutesBeforeStart) {
                    if (minutes == null) {
                        parcel.writeInt(-1);
                    } else {
                        parcel.writeInt(1);
                        parcel.writeInt(minutes);
                    }
                }
            }
            // Plain Strings need no marker because writeString accepts null.
            parcel.writeString(query.locationPartial);
            parcel.writeString(query.titleExact);
            parcel.writeString(query.descriptionPartial);
            if (query.eventId == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(query.eventId.size());
                for (Long id : query.eventId) {
                    if (id == null) {
                        parcel.writeInt(-1);
                    } else {
                        parcel.writeInt(1);
                        parcel.writeLong(id);
                    }
                }
            }
            parcel.writeString(query.organizerPartial);
            if (query.reminderMethods == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(query.reminderMethods.size());
                for (ReminderMethod method : query.reminderMethods) {
                    parcel.writeString(method == null ? null : method.name());
                }
            }
            if (query.calendarNamePartial == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(query.calendarNamePartial.size());
                for (String calendarName : query.calendarNamePartial) {
                    parcel.writeString(calendarName);
                }
            }
            parcel.writeString(query.organizerExact);
            if (query.recurring == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(query.recurring ? 1 : 0);
            }
            // DateAndTime values go through writeParcelable, which records their class so
            // readParcelable can recreate them; they are not tracked in collection.
            parcel.writeParcelable(query.searchStart, flags);
            parcel.writeString(query.actionTarget == null ? null : query.actionTarget.name());
            if (query.guestNamesPartial == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(query.guestNamesPartial.size());
                for (String guestName : query.guestNamesPartial) {
                    parcel.writeString(guestName);
                }
            }
            parcel.writeString(query.descriptionExact);
            parcel.writeParcelable(query.searchEnd, flags);
            parcel.writeString(query.availabilty == null ? null : query.availabilty.name());
            if (query.calendarNameExact == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(query.calendarNameExact.size());
                for (String calendarName : query.calendarNameExact) {
                    parcel.writeString(calendarName);
                }
            }
            if (query.calendarId == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(query.calendarId.size());
                for (Long id : query.calendarId) {
                    if (id == null) {
                        parcel.writeInt(-1);
                    } else {
                        parcel.writeInt(1);
                        parcel.writeLong(id);
                    }
                }
            }
            parcel.writeString(query.titlePartial);
            parcel.writeString(query.locationExact);
            if (query.guestEmailExact == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(query.guestEmailExact.size());
                for (String guestEmail : query.guestEmailExact) {
                    parcel.writeString(guestEmail);
                }
            }
            // endTimeRange is written before startTimeRange, and read follows the same order, so
            // swapping them on one side only would misassign the two ranges.
            TimeRange$$Parcelable.write(query.endTimeRange, parcel, flags, collection);
            parcel.writeString(query.recurringTarget != null ? query.recurringTarget.name() : null);
            TimeRange$$Parcelable.write(query.startTimeRange, parcel, flags, collection);
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors or other special objects are declared.
        return 0;
    }

    @Override
    public EventQuery getParcel() {
        return eventQuery;
    }

    /**
     * Rebuilds an EventQuery from parcel, consuming values in exactly the order write produced
     * them. If collection already holds the identity, the stored instance is returned without
     * reading further, which reproduces shared references. If that identity is still only
     * reserved, the object is being read inside its own construction, and reading stops with a
     * ParcelerRuntimeException.
     */
    public static EventQuery read(Parcel parcel, IdentityCollection collection) {
        EventQuery query;
        int identity = parcel.readInt();
        if (collection.containsKey(identity)) {
            if (collection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (EventQuery) collection.get(identity);
        }
        // The new, still empty query is put into collection under a reserved slot before its
        // fields are read. Once all fields are set, it is also stored under the identity read from
        // the stream.
        int reservedIdentity = collection.reserve();
        // The constructor fills the list fields with empty lists, but every field is reassigned
        // below. A list written as null therefore comes back null, and actionTarget's FIRST
        // default is replaced by whatever was written.
        query = new EventQuery();
        collection.put(reservedIdentity, query);
        int guestNamesExactSize = parcel.readInt();
        ArrayList<String> guestNamesExact = null;
        // A negative size stands for a null list; any size of zero or more builds a list of that
        // many elements.
        if (guestNamesExactSize < 0) {
            guestNamesExact = null;
        } else {
            guestNamesExact = new ArrayList<String>(guestNamesExactSize);
            for (int i = 0; i < guestNamesExactSize; i++) {
                guestNamesExact.add(parcel.readString());
            }
        }
        query.guestNamesExact = guestNamesExact;
        String attendeeStatusName = parcel.readString();
        AttendeeStatus attendeeStatus = attendeeStatusName == null ? null : Enum.valueOf(AttendeeStatus.class, attendeeStatusName);
        query.attendeeStatus = attendeeStatus;
        int hasReminderFlag = parcel.readInt();
        // The second int is read only when the marker is not negative; any value other than 1
        // reads back as false.
        Boolean hasReminder = hasReminderFlag < 0 ? null : parcel.readInt() == 1;
        query.hasReminder = hasReminder;
        int allDayFlag = parcel.readInt();
        query.allDay = allDayFlag < 0 ? null : parcel.readInt() == 1;
        int guestEmailPartialSize = parcel.readInt();
        ArrayList<String> guestEmailPartial = null;
        if (guestEmailPartialSize < 0) {
            guestEmailPartial = null;
        } else {
            guestEmailPartial = new ArrayList<String>(guestEmailPartialSize);
            for (int i = 0; i < guestEmailPartialSize; i++) {
                guestEmailPartial.add(parcel.readString());
            }
        }
        query.guestEmailPartial = guestEmailPartial;
        int reminderMinutesSize = parcel.readInt();
        ArrayList<Integer> reminderMinutes = null;
        if (reminderMinutesSize < 0) {
            reminderMinutes = null;
        } else {
            reminderMinutes = new ArrayList<Integer>(reminderMinutesSize);
            for (int i = 0; i < reminderMinutesSize; i++) {
                int minutesFlag = parcel.readInt();
                // The marker and value are read inside the argument, so each element consumes one
                // int when null and two when present, mirroring write.
                reminderMinutes.add(minutesFlag < 0 ? null : parcel.readInt());
            }
        }
        query.reminderMinutesBeforeStart = reminderMinutes;
        query.locationPartial = parcel.readString();
        query.titleExact = parcel.readString();
        query.descriptionPartial = parcel.readString();
        int eventIdSize = parcel.readInt();
        ArrayList<Long> eventIds = null;
        if (eventIdSize < 0) {
            eventIds = null;
        } else {
            eventIds = new ArrayList<Long>(eventIdSize);
            for (int i = 0; i < eventIdSize; i++) {
                int eventIdFlag = parcel.readInt();
                eventIds.add(eventIdFlag < 0 ? null : parcel.readLong());
            }
        }
        query.eventId = eventIds;
        query.organizerPartial = parcel.readString();
        int reminderMethodsSize = parcel.readInt();
        ArrayList<ReminderMethod> reminderMethods = null;
        if (reminderMethodsSize < 0) {
            reminderMethods = null;
        } else {
            reminderMethods = new ArrayList<ReminderMethod>(reminderMethodsSize);
            for (int i = 0; i < reminderMethodsSize; i++) {
                String methodName = parcel.readString();
                reminderMethods.add(methodName == null ? null : Enum.valueOf(ReminderMethod.class, methodName));
            }
        }
        query.reminderMethods = reminderMethods;
        int calendarNamePartialSize = parcel.readInt();
        ArrayList<String> calendarNamePartial = null;
        if (calendarNamePartialSize < 0) {
            calendarNamePartial = null;
        } else {
            calendarNamePartial = new ArrayList<String>(calendarNamePartialSize);
            for (int i = 0; i < calendarNamePartialSize; i++) {
                calendarNamePartial.add(parcel.readString());
            }
        }
        query.calendarNamePartial = calendarNamePartial;
        query.organizerExact = parcel.readString();
        int recurringFlag = parcel.readInt();
        query.recurring = recurringFlag < 0 ? null : parcel.readInt() == 1;
        // Both DateAndTime fields are read with this class's class loader, which must be able to
        // load the class that writeParcelable recorded.
        query.searchStart = parcel.readParcelable(EventQuery$$Parcelable.class.getClassLoader());
        String actionTargetName = parcel.readString();
        SelectionTarget actionTarget = actionTargetName == null ? null : Enum.valueOf(SelectionTarget.class, actionTargetName);
        query.actionTarget = actionTarget;
        int guestNamesPartialSize = parcel.readInt();
        ArrayList<String> guestNamesPartial = null;
        if (guestNamesPartialSize < 0) {
            guestNamesPartial = null;
        } else {
            guestNamesPartial = new ArrayList<String>(guestNamesPartialSize);
            for (int i = 0; i < guestNamesPartialSize; i++) {
                guestNamesPartial.add(parcel.readString());
            }
        }
        query.guestNamesPartial = guestNamesPartial;
        query.descriptionExact = parcel.readString();
        query.searchEnd = parcel.readParcelable(EventQuery$$Parcelable.class.getClassLoader());
        String availabilityName = parcel.readString();
        Availability availability = availabilityName == null ? null : Enum.valueOf(Availability.class, availabilityName);
        query.availabilty = availability;
        int calendarNameExactSize = parcel.readInt();
        ArrayList<String> calendarNameExact = null;
        if (calendarNameExactSize < 0) {
            calendarNameExact = null;
        } else {
            calendarNameExact = new ArrayList<String>(calendarNameExactSize);
            for (int i = 0; i < calendarNameExactSize; i++) {
                calendarNameExact.add(parcel.readString());
            }
        }
        query.calendarNameExact = calendarNameExact;
        int calendarIdSize = parcel.readInt();
        ArrayList<Long> calendarIds = null;
        if (calendarIdSize < 0) {
            calendarIds = null;
        } else {
            calendarIds = new ArrayList<Long>(calendarIdSize);
            for (int i = 0; i < calendarIdSize; i++) {
                int calendarIdFlag = parcel.readInt();
                calendarIds.add(calendarIdFlag < 0 ? null : parcel.readLong());
            }
        }
        query.calendarId = calendarIds;
        query.titlePartial = parcel.readString();
        query.locationExact = parcel.readString();
        int guestEmailExactSize = parcel.readInt();
        ArrayList<String> guestEmailExact = null;
        if (guestEmailExactSize < 0) {
            guestEmailExact = null;
        } else {
            guestEmailExact = new ArrayList<String>(guestEmailExactSize);
            for (int i = 0; i < guestEmailExactSize; i++) {
                guestEmailExact.add(parcel.readString());
            }
        }
        query.guestEmailExact = guestEmailExact;
        // Read with the shared collection, so TimeRange identities written earlier in this parcel
        // resolve to the same instances.
        query.endTimeRange = TimeRange$$Parcelable.read(parcel, collection);
        String recurringTargetName = parcel.readString();
        query.recurringTarget = recurringTargetName == null ? null : Enum.valueOf(RecurringTarget.class, recurringTargetName);
        query.startTimeRange = TimeRange$$Parcelable.read(parcel, collection);
        // Stored under the stream identity so that later references to it in the same parcel
        // return this instance.
        collection.put(identity, query);
        return query;
    }
}
