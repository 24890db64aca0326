/*
 * Turns an EventInfo into a flat sequence of Parcel values and back, so it can travel inside an
 * Android Parcel. `write` emits the fields in one fixed order, and `read` consumes them in the
 * same order to fill a fresh EventInfo. Both methods share an IdentityCollection that maps objects
 * to integer keys. Because of it, an instance that was already written becomes just its key, and
 * on reading a known key returns the cached instance. Reminders and guests go through their own
 * writers with the same cache, while timeException and the exception lists use writeParcelable.
 */
package com.landarix.android.domain.calendar.model

import android.os.Parcel
import android.os.Parcelable
import com.landarix.core.model.calendar.AccessLevel
import com.landarix.core.model.calendar.AttendeeStatus
import com.landarix.core.model.calendar.Availability
import com.landarix.core.model.calendar.Guest
import com.landarix.core.model.calendar.`Guest$$Parcelable`
import com.landarix.core.model.calendar.Reminder
import com.landarix.core.model.calendar.`Reminder$$Parcelable`
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Holds the EventInfo as given; getParcel hands back that same instance, not a copy.
 */
class `EventInfo$$Parcelable`(private val eventInfo: EventInfo) : Parcelable, ParcelWrapper<EventInfo> {

    override fun getParcel(): EventInfo {
        return eventInfo
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each top-level write starts a new IdentityCollection, so shared references are only
        // collapsed within one writeToParcel call, including the nested Reminder and Guest writes.
        write(eventInfo, dest, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<`EventInfo$$Parcelable`> = object : Parcelable.Creator<`EventInfo$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `EventInfo$$Parcelable` {
                // Uses a fresh cache per parcel, matching writeToParcel, so keys written there
                // resolve here.
                return `EventInfo$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`EventInfo$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(v: EventInfo, parcel: Parcel, parcelableFlags: Int, cache: IdentityCollection) {
            // getKey returns -1 for an object not yet written; otherwise only its key goes out and
            // no fields follow, which read detects through containsKey.
            val identity = cache.getKey(v)
            if (identity != -1) {
                parcel.writeInt(identity)
            } else {
                // The object is registered before its fields are written, so a nested Reminder or
                // Guest that refers back to v writes only this key.
                val key = cache.put(v)
                parcel.writeInt(key)

                // A size of -1 marks a null list and 0 an empty one; read turns both into an empty
                // ArrayList, so null does not survive a round trip.
                if (v.reminders == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(v.reminders.size)
                    for (reminderListItem in v.reminders) {
                        `Reminder$$Parcelable`.write(reminderListItem, parcel, parcelableFlags, cache)
                    }
                }
                // Booleans travel as 1 or 0, and read treats only 1 as true.
                parcel.writeInt(if (v.isFromInstance) 1 else 0)
                parcel.writeString(v.exclusionDate)
                parcel.writeString(v.description)
                parcel.writeString(v.recurrenceRule)
                // Enums are stored by name; read rebuilds them with valueOf, which throws
                // IllegalArgumentException if the name is no constant of that enum.
                parcel.writeString(if (v.availability == null) null else v.availability!!.name)
                parcel.writeString(v.title)
                parcel.writeLong(v.duration)
                parcel.writeString(v.calendarName)
                parcel.writeInt(if (v.isAllDay) 1 else 0)
                parcel.writeLong(v.instanceId)
                // timeException is written with writeParcelable, outside the identity cache, so
                // the same instance reached twice is written twice.
                parcel.writeParcelable(v.timeException, parcelableFlags)
                parcel.writeInt(if (v.isFromEvent) 1 else 0)
                parcel.writeLong(v.startTime)
                parcel.writeLong(v.dtStart)
                parcel.writeString(v.endTimeZone)
                parcel.writeLong(v.dtEnd)
                parcel.writeLong(v.eventId)
                parcel.writeString(if (v.accessLevel == null) null else v.accessLevel!!.name)
                parcel.writeString(v.calendarTimeZone)

                if (v.reminderRemoveExceptions == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(v.reminderRemoveExceptions.size)
                    for (reminderDoesNotExistExceptionsListItem in v.reminderRemoveExceptions) {
                        parcel.writeParcelable(reminderDoesNotExistExceptionsListItem, parcelableFlags)
                    }
                }
                parcel.writeString(v.timeZone)
                parcel.writeString(if (v.selfAttendeeStatus == null) null else v.selfAttendeeStatus!!.name)
                parcel.writeInt(v.calendarColor)
                parcel.writeLong(v.calendarId)
                parcel.writeString(v.organizer)
                parcel.writeInt(v.eventColor)
                // The sequence of write calls is the wire format: read must take the same types in
                // the same order, so adding, moving or removing a field needs the same change in
                // both methods.
                parcel.writeInt(v.calendarAccessLevel)

                if (v.guests == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(v.guests.size)
                    for (guestsListItem in v.guests) {
                        `Guest$$Parcelable`.write(guestsListItem, parcel, parcelableFlags, cache)
                    }
                }
                parcel.writeString(v.location)
                // A single -1 means null; otherwise a 1 flag is followed by the long, and read
                // branches on whether the flag is negative.
                if (v.originalId == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    parcel.writeLong(v.originalId!!)
                }
                parcel.writeLong(v.endTime)
                if (v.guestRemoveExceptions == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(v.guestRemoveExceptions.size)
                    for (guestDoesNotExistExceptionsListItem in v.guestRemoveExceptions) {
                        parcel.writeParcelable(guestDoesNotExistExceptionsListItem, parcelableFlags)
                    }
                }
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, cache: IdentityCollection): EventInfo {
            // This is the identity key written first by write, either for a new object or a
            // repeat.
            val key = parcel.readInt()
            if (cache.containsKey(key)) {
                // A key still marked reserved has no finished object behind it, so reading stops
                // with ParcelerRuntimeException instead of returning a placeholder.
                if (cache.isReserved(key)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue." + "  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return cache.get(key) as EventInfo
            }
            // The empty EventInfo is cached under a reserved key before any field is read, so
            // nested Reminder and Guest reads using the same cache can resolve a reference back to
            // it.
            val realKey = cache.reserve()
            val eventInfoClass = EventInfo()
            cache.put(realKey, eventInfoClass)
            // Lists are rebuilt with the exact count that was written, for example 2 reads two
            // Reminders; a negative count gives null, which the elvis turns into an empty list.
            eventInfoClass.reminders = run {
                val otherPartsMaybe = parcel.readInt()
                if (otherPartsMaybe < 0) null else {
                    val otherParts: MutableList<Reminder> = ArrayList(otherPartsMaybe)
                    for (i in 0 until otherPartsMaybe) {
                        otherParts.add(`Reminder$$Parcelable`.read(parcel, cache))
                    }
                    otherParts
                }
            } ?: ArrayList()
            eventInfoClass.isFromInstance = (parcel.readInt() == 1)
            eventInfoClass.exclusionDate = parcel.readString()
            eventInfoClass.description = parcel.readString()
            eventInfoClass.recurrenceRule = parcel.readString()
            eventInfoClass.availability = parcel.readString()?.let { Availability.valueOf(it) }
            eventInfoClass.title = parcel.readString()
            eventInfoClass.duration = parcel.readLong()
            eventInfoClass.calendarName = parcel.readString()
            eventInfoClass.isAllDay = (parcel.readInt() == 1)
            eventInfoClass.instanceId = parcel.readLong()
            // The class loader of this wrapper is used to find the creator for the stored
            // Parcelable type.
            eventInfoClass.timeException = parcel.readParcelable(`EventInfo$$Parcelable`::class.java.classLoader)
            eventInfoClass.isFromEvent = (parcel.readInt() == 1)
            eventInfoClass.startTime = parcel.readLong()
            eventInfoClass.dtStart = parcel.readLong()
            eventInfoClass.endTimeZone = parcel.readString()
            eventInfoClass.dtEnd = parcel.readLong()
            eventInfoClass.eventId = parcel.readLong()
            eventInfoClass.accessLevel = parcel.readString()?.let { AccessLevel.valueOf(it) }
            eventInfoClass.calendarTimeZone = parcel.readString()
            eventInfoClass.reminderRemoveExceptions = run {
                val otherPartsMaybe = parcel.readInt()
                if (otherPartsMaybe < 0) null else {
                    val otherParts: MutableList<ReminderDoesNotExistException> = ArrayList(otherPartsMaybe)
                    for (i in 0 until otherPartsMaybe) {
                        // Each element is forced non-null, so a null entry in the parcel throws
                        // NullPointerException and aborts the read.
                        otherParts.add(parcel.readParcelable(`EventInfo$$Parcelable`::class.java.classLoader)!!)
                    }
                    otherParts
                }
            } ?: ArrayList()
            eventInfoClass.timeZone = parcel.readString()
            eventInfoClass.selfAttendeeStatus = parcel.readString()?.let { AttendeeStatus.valueOf(it) }
            eventInfoClass.calendarColor = parcel.readInt()
            eventInfoClass.calendarId = parcel.readLong()
            eventInfoClass.organizer = parcel.readString()
            eventInfoClass.eventColor = parcel.readInt()
            eventInfoClass.calendarAccessLevel = parcel.readInt()
            eventInfoClass.guests = run {
                val otherPartsMaybe = parcel.readInt()
                if (otherPartsMaybe < 0) null else {
                    val otherParts: MutableList<Guest> = ArrayList(otherPartsMaybe)
                    for (i in 0 until otherPartsMaybe) {
                        otherParts.add(`Guest$$Parcelable`.read(parcel, cache))
                    }
                    otherParts
                }
            } ?: ArrayList()
            eventInfoClass.location = parcel.readString()
            // Reads the long only when the flag is not negative, mirroring the -1 or 1 marker that
            // write puts before originalId.
            eventInfoClass.originalId = if (parcel.readInt() < 0) null else parcel.readLong()
            eventInfoClass.endTime = parcel.readLong()
            eventInfoClass.guestRemoveExceptions = run {
                val otherPartsMaybe = parcel.readInt()
                if (otherPartsMaybe < 0) null else {
                    val otherParts: MutableList<GuestDoesNotExistException> = ArrayList(otherPartsMaybe)
                    for (i in 0 until otherPartsMaybe) {
                        otherParts.add(parcel.readParcelable(`EventInfo$$Parcelable`::class.java.classLoader)!!)
                    }
                    otherParts
                }
            } ?: ArrayList()
            // The finished object is also stored under the key taken from the parcel, so later
            // occurrences of that key in this parcel return this instance.
            cache.put(key, eventInfoClass)
            return eventInfoClass
        }
    }
}
