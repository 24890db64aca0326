/*
 * Carries a DailySummary through an Android Parcel with Parceler's identity tracking, following
 * the same scheme as the forecast wrapper but over nine fields. write emits an int key and, for an
 * instance not yet seen in the pass, its fields in a fixed order. read consumes that order and
 * rebuilds the object; the CREATOR in DailySummary$$Parcelable$1 starts it with an empty
 * IdentityCollection.
 */
package com.landarix.core.model.weather;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.common.DateAndTime;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DailySummary$$Parcelable
	implements Parcelable, ParcelWrapper<DailySummary>
{

	public static final Parcelable.Creator<DailySummary$$Parcelable> CREATOR = new DailySummary$$Parcelable$1();

	public final DailySummary dailySummary$$0;

	public DailySummary$$Parcelable(
		DailySummary summary)
	{
		this.dailySummary$$0 = summary;
	}

	@Override
	public void writeToParcel(
		Parcel parcel,
		int i)
	{
		// A new identity table per top-level write means shared references collapse only within
		// this one call and its nested writes.
		write(dailySummary$$0, parcel, i, new IdentityCollection());
	}

	public static void write(
		DailySummary summary, Parcel parcel,
		int i,
		IdentityCollection identityCollection)
	{
		int key;
		// -1 marks an instance not yet written in this pass; a known instance is written as its
		// key only.
		key = identityCollection.getKey(summary);
		if (key != -1)
		{
			parcel.writeInt(key);
		}
		else
		{
			parcel.writeInt(identityCollection.put(summary));
			// This field order is the wire layout that read mirrors, so both methods must change
			// together or later fields will be misread.
			parcel.writeDouble(summary.moonPhasePercent);
			parcel.writeString(summary.moonPhaseText);
			parcel.writeParcelable(summary.sunsetDateAndTime, i);
			Precipitation$$Parcelable.write(summary.precipitationTotal, parcel, i, identityCollection);
			Temperature$$Parcelable.write(summary.highTemperature, parcel, i, identityCollection);
			parcel.writeParcelable(summary.sunriseDateAndTime, i);
			parcel.writeParcelable(summary.forecastDateAndTime, i);
			Temperature$$Parcelable.write(summary.lowTemperature, parcel, i, identityCollection);
			WindValue$$Parcelable.write(summary.maxWind, parcel, i, identityCollection);
		}
	}

	public static DailySummary read(
		Parcel parcel,
		IdentityCollection identityCollection)
	{
		int identity;
		DailySummary summary;
		identity = parcel.readInt();
		if (identityCollection.containsKey(identity))
		{
			// A key that is known but still reserved is treated as an instance loop, and
			// deserialization stops with ParcelerRuntimeException.
			if (identityCollection.isReserved(identity))
			{
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (DailySummary) identityCollection.get(identity);
		}
		else
		{
			// The summary is registered under a reservation before the nested reads, then under
			// the identity from the stream once all nine fields are set.
			int reservation = identityCollection.reserve();
			summary = new DailySummary();
			identityCollection.put(reservation, summary);
			summary.moonPhasePercent = parcel.readDouble();
			summary.moonPhaseText = parcel.readString();
			// DateAndTime is read through the platform Parcelable path using this wrapper's class
			// loader.
			summary.sunsetDateAndTime = (DateAndTime) parcel.readParcelable(DailySummary$$Parcelable.class.getClassLoader());
			summary.precipitationTotal = Precipitation$$Parcelable.read(parcel, identityCollection);
			summary.highTemperature = Temperature$$Parcelable.read(parcel, identityCollection);
			summary.sunriseDateAndTime = (DateAndTime) parcel.readParcelable(DailySummary$$Parcelable.class.getClassLoader());
			summary.forecastDateAndTime = (DateAndTime) parcel.readParcelable(DailySummary$$Parcelable.class.getClassLoader());
			summary.lowTemperature = Temperature$$Parcelable.read(parcel, identityCollection);
			summary.maxWind = WindValue$$Parcelable.read(parcel, identityCollection);
			identityCollection.put(identity, summary);
			return summary;
		}
	}

	@Override
	public DailySummary getParcel()
	{
		return this.dailySummary$$0;
	}

	@Override
	public int describeContents() {
		return 0;
	}

}
