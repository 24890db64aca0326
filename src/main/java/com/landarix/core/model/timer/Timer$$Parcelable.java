/*
 * Writes a Timer into an Android parcel as an identity number and then its fields in a fixed
 * order, and reads them back into a new Timer in that order. The static write and read share an
 * IdentityCollection, so a Timer met twice in one parcel is sent once and later referenced by
 * number. The nullable durationInSeconds gets a presence flag ahead of its value.
 */
package com.landarix.core.model.timer;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Timer$$Parcelable implements Parcelable, ParcelWrapper<com.landarix.core.model.timer.Timer>
{
	public static final Parcelable.Creator<com.landarix.core.model.timer.Timer$$Parcelable> CREATOR = new com.landarix.core.model.timer.Timer$$Parcelable$1();

	public final com.landarix.core.model.timer.Timer timer$$0;

	public Timer$$Parcelable(com.landarix.core.model.timer.Timer timer$$2)
	{
		this.timer$$0 = timer$$2;
	}

	@Override
	public int describeContents()
	{
	return 0;
	}

	@Override
	public void writeToParcel(android.os.Parcel parcel$$0, int flags)
	{
	write(timer$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
	}

	public static void write(com.landarix.core.model.timer.Timer timer$$1, android.os.Parcel parcel$$1, int flags, org.parceler.IdentityCollection identityMap$$0)
	{
		int identity$$0 = identityMap$$0.getKey(timer$$1);
		if (identity$$0 != -1)
		{
			parcel$$1.writeInt(identity$$0);
		}
		else
		{
			parcel$$1.writeInt(identityMap$$0.put(timer$$1));
			// Order here is hours, seconds, duration, minutes, countdown, days, title; read
			// follows it field by field.
			parcel$$1.writeInt(timer$$1.hours);
			parcel$$1.writeInt(timer$$1.seconds);
			if (timer$$1.durationInSeconds == null)
			{
				// -1 flags a null duration with no long after it; otherwise 1 is followed by the
				// long, e.g. 90 seconds writes 1 then 90.
				parcel$$1.writeInt(-1);
			}
			else
			{
				parcel$$1.writeInt(1);
				parcel$$1.writeLong(timer$$1.durationInSeconds.longValue());
			}

			parcel$$1.writeInt(timer$$1.minutes);
			// The boolean is sent as an int, 1 for true and 0 for false.
			parcel$$1.writeInt(timer$$1.countdown ? 1 : 0);
			parcel$$1.writeInt(timer$$1.days);
			parcel$$1.writeString(timer$$1.title);
		}

	}

	public static com.landarix.core.model.timer.Timer read(android.os.Parcel parcel$$2, org.parceler.IdentityCollection identityMap$$1)
	{
		int identity$$1 = parcel$$2.readInt();
		if (identityMap$$1.containsKey(identity$$1))
		{
			if (identityMap$$1.isReserved(identity$$1))
			throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			else
			return (com.landarix.core.model.timer.Timer)identityMap$$1.get(identity$$1);
		}
		else
		{
			int identity$$2 = identityMap$$1.reserve();
			com.landarix.core.model.timer.Timer timer$$3;
			com.landarix.core.model.timer.Timer timer$$5 = new com.landarix.core.model.timer.Timer();
			// Fields are assigned directly rather than through the setters, so
			// setDurationInSeconds's clamping does not run on read.
			identityMap$$1.put(identity$$2, timer$$5);
			timer$$5.hours = parcel$$2.readInt();
			timer$$5.seconds = parcel$$2.readInt();
			// Any negative flag yields null and skips the long; otherwise the long that follows is
			// boxed.
			timer$$5.durationInSeconds = parcel$$2.readInt() < 0 ? null : Long.valueOf(parcel$$2.readLong());
			timer$$5.minutes = parcel$$2.readInt();
			timer$$5.countdown = parcel$$2.readInt() == 1;
			timer$$5.days = parcel$$2.readInt();
			timer$$5.title = parcel$$2.readString();
			identityMap$$1.put(identity$$1, timer$$5);
			timer$$3 = timer$$5;
			return timer$$3;
		}

	}

	@Override
	public com.landarix.core.model.timer.Timer getParcel()
	{
		return timer$$0;
	}

}
