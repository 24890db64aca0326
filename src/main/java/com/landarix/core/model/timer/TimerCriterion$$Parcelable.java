/*
 * Sends a TimerCriterion through an Android parcel as an identity number followed by nine fields
 * in a fixed order, and reads them back in that order into a new instance. The static write and
 * read take a shared IdentityCollection, so one instance written twice into the same parcel goes
 * out in full once and then only by number. Both long fields are primitives, so they are written
 * with no null flag.
 */
package com.landarix.core.model.timer;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TimerCriterion$$Parcelable implements Parcelable, ParcelWrapper<com.landarix.core.model.timer.TimerCriterion>
{
	public static final Parcelable.Creator<com.landarix.core.model.timer.TimerCriterion$$Parcelable> CREATOR = new com.landarix.core.model.timer.TimerCriterion$$Parcelable$1();

	public final com.landarix.core.model.timer.TimerCriterion timerCriterion$$0;

	public TimerCriterion$$Parcelable(com.landarix.core.model.timer.TimerCriterion timerCriterion$$2)
	{
		this.timerCriterion$$0 = timerCriterion$$2;
	}

	@Override
	public int describeContents()
	{
	return 0;
	}

	@Override
	public void writeToParcel(android.os.Parcel parcel$$0, int flags)
	{
	write(timerCriterion$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
	}

	public static void write(com.landarix.core.model.timer.TimerCriterion timerCriterion$$1, android.os.Parcel parcel$$1, int flags, org.parceler.IdentityCollection identityMap$$0)
	{
		// Anything but -1 is an earlier identity in this map and is written alone.
		int identity$$0 = identityMap$$0.getKey(timerCriterion$$1);
		if (identity$$0 != -1)
		{
			parcel$$1.writeInt(identity$$0);
		}
		else
		{
			parcel$$1.writeInt(identityMap$$0.put(timerCriterion$$1));
			// Order: hours, seconds, durationInSeconds, minutes, countdown, days, position, title,
			// secondsToAdd; read must match it, since the parcel carries no field names.
			parcel$$1.writeInt(timerCriterion$$1.hours);
			parcel$$1.writeInt(timerCriterion$$1.seconds);
			parcel$$1.writeLong(timerCriterion$$1.durationInSeconds);
			parcel$$1.writeInt(timerCriterion$$1.minutes);
			// countdown goes out as 1 for true and 0 for false.
			parcel$$1.writeInt(timerCriterion$$1.countdown ? 1 : 0);
			parcel$$1.writeInt(timerCriterion$$1.days);
			parcel$$1.writeInt(timerCriterion$$1.position);
			parcel$$1.writeString(timerCriterion$$1.title);
			parcel$$1.writeLong(timerCriterion$$1.secondsToAdd);
		}

	}

	public static com.landarix.core.model.timer.TimerCriterion read(android.os.Parcel parcel$$2, org.parceler.IdentityCollection identityMap$$1)
	{
		int identity$$1 = parcel$$2.readInt();
		// An identity already in the map returns that instance unless it is still reserved
		// mid-build, in which case reading throws.
		if (identityMap$$1.containsKey(identity$$1))
		{
			if (identityMap$$1.isReserved(identity$$1))
			throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			else
			return (com.landarix.core.model.timer.TimerCriterion)identityMap$$1.get(identity$$1);
		}
		else
		{
			int identity$$2 = identityMap$$1.reserve();
			com.landarix.core.model.timer.TimerCriterion timerCriterion$$3;
			com.landarix.core.model.timer.TimerCriterion timerCriterion$$5 = new com.landarix.core.model.timer.TimerCriterion();
			identityMap$$1.put(identity$$2, timerCriterion$$5);
			timerCriterion$$5.hours = parcel$$2.readInt();
			timerCriterion$$5.seconds = parcel$$2.readInt();
			timerCriterion$$5.durationInSeconds = parcel$$2.readLong();
			timerCriterion$$5.minutes = parcel$$2.readInt();
			// Only 1 reads as true; any other int, including 0, reads as false.
			timerCriterion$$5.countdown = parcel$$2.readInt() == 1;
			timerCriterion$$5.days = parcel$$2.readInt();
			timerCriterion$$5.position = parcel$$2.readInt();
			timerCriterion$$5.title = parcel$$2.readString();
			timerCriterion$$5.secondsToAdd = parcel$$2.readLong();
			// Stored under the parcel's number once all fields are set, so later back-references
			// in this read return this same object.
			identityMap$$1.put(identity$$1, timerCriterion$$5);
			timerCriterion$$3 = timerCriterion$$5;
			return timerCriterion$$3;
		}

	}

	@Override
	public com.landarix.core.model.timer.TimerCriterion getParcel()
	{
		return timerCriterion$$0;
	}

}
