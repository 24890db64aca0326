/*
 * Wraps a DailyForecast so Android can pass it through a Parcel, using Parceler's identity
 * tracking. writeToParcel starts a new IdentityCollection and calls write. write emits an int key
 * and then, the first time an instance is seen, each of its fields in a fixed order. Nested
 * weather values go to their own wrapper classes, which share the same collection. read consumes
 * the same layout and must stay in step with write field by field; the CREATOR in
 * DailyForecast$$Parcelable$1 drives it, and getParcel hands back the wrapped instance.
 */
package com.landarix.core.model.weather;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.common.DateAndTime;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DailyForecast$$Parcelable
	implements Parcelable, ParcelWrapper<DailyForecast>
{

	/**
	 * Android looks up this public static field by the name CREATOR when unparceling the wrapper.
	 */
	public static final Parcelable.Creator<DailyForecast$$Parcelable> CREATOR = new DailyForecast$$Parcelable$1();

	/**
	 * The wrapped instance: writeToParcel serializes it and getParcel returns it.
	 */
	public final DailyForecast dailyForecast$$0;

	public DailyForecast$$Parcelable(
		DailyForecast forecast)
	{
		this.dailyForecast$$0 = forecast;
	}

	@Override
	public void writeToParcel(
		Parcel parcel,
		int i)
	{
		// Each top-level write starts its own identity table, so repeated references collapse to
		// keys only within one writeToParcel call and the nested writes it makes.
		write(dailyForecast$$0, parcel, i, new IdentityCollection());
	}

	public static void write(
		DailyForecast forecast, Parcel parcel,
		int i,
		IdentityCollection identityCollection)
	{
		int key;
		// getKey returns -1 for an instance not yet written in this pass; any other value is the
		// key it was given earlier.
		key = identityCollection.getKey(forecast);
		if (key != -1)
		{
			// A repeat reference is written as its key alone with no fields, so the same object is
			// not serialized twice and read can hand back the instance it already rebuilt.
			parcel.writeInt(key);
		}
		else
		{
			// put registers the instance and returns its new key. That key goes out before the
			// fields, so read sees it first.
			parcel.writeInt(identityCollection.put(forecast));
			parcel.writeDouble(forecast.moonPhasePercent);
			// nullable Integers are written as -1 for null, or 1 followed by the value
			if (forecast.avgHumidityPercent == null)
			{
				parcel.writeInt(-1);
			}
			else
			{
				parcel.writeInt(1);
				parcel.writeInt(forecast.avgHumidityPercent.intValue());
			}
			// DateAndTime goes through the platform Parcelable path rather than an
			// identity-tracked wrapper, so it carries no shared key of its own.
			parcel.writeParcelable(forecast.forecastDateAndTime, i);
			// The order of these writes is the wire layout, and read must consume the fields in
			// exactly this order. Adding, removing or moving a field means changing both methods
			// together, or every later value is read from the wrong bytes.
			SnowData$$Parcelable.write(forecast.snowNight, parcel, i, identityCollection);
			Precipitation$$Parcelable.write(forecast.nightPrecip, parcel, i, identityCollection);
			Precipitation$$Parcelable.write(forecast.totalPrecip, parcel, i, identityCollection);
			SnowData$$Parcelable.write(forecast.snowDay, parcel, i, identityCollection);
			if (forecast.probabilityOfPrecipitationPct == null)
			{
				parcel.writeInt(-1);
			}
			else
			{
				parcel.writeInt(1);
				parcel.writeInt(forecast.probabilityOfPrecipitationPct.intValue());
			}
			parcel.writeString(forecast.moonPhaseText);
			parcel.writeParcelable(forecast.sunsetDateAndTime, i);
			if (forecast.maxHumidityPercent == null)
			{
				parcel.writeInt(-1);
			}
			else
			{
				parcel.writeInt(1);
				parcel.writeInt(forecast.maxHumidityPercent.intValue());
			}
			SnowData$$Parcelable.write(forecast.snowTotal, parcel, i, identityCollection);
			WindValue$$Parcelable.write(forecast.avgWind, parcel, i, identityCollection);
			Temperature$$Parcelable.write(forecast.lowTemp, parcel, i, identityCollection);
			if (forecast.minHumidityPercent == null)
			{
				parcel.writeInt(-1);
			}
			else
			{
				parcel.writeInt(1);
				parcel.writeInt(forecast.minHumidityPercent.intValue());
			}
			parcel.writeParcelable(forecast.sunriseDateAndTime, i);
			Temperature$$Parcelable.write(forecast.highTemp, parcel, i, identityCollection);
			Precipitation$$Parcelable.write(forecast.dayPrecip, parcel, i, identityCollection);
			parcel.writeString(forecast.forecastShortPhrase);
			ConditionImage$$Parcelable.write(forecast.conditionImage, parcel, i, identityCollection);
			WindValue$$Parcelable.write(forecast.maxWind, parcel, i, identityCollection);
		}
	}

	public static DailyForecast read(
		Parcel parcel,
		IdentityCollection identityCollection)
	{
		int identity;
		DailyForecast forecast;
		// The first int is always the key that write emitted, whether a full object or only a
		// back-reference follows.
		identity = parcel.readInt();
		if (identityCollection.containsKey(identity))
		{
			// A key that is known but still only reserved is treated as an instance loop, and
			// deserialization stops with ParcelerRuntimeException.
			if (identityCollection.isReserved(identity))
			{
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			// Otherwise the key names an instance already rebuilt from this parcel, so that same
			// object is returned instead of being read again.
			return (DailyForecast) identityCollection.get(identity);
		}
		else
		{
			// The new forecast is registered under a freshly reserved key before any field is
			// read, and under the identity from the stream once all fields are set.
			int reservation = identityCollection.reserve();
			forecast = new DailyForecast();
			identityCollection.put(reservation, forecast);
			forecast.moonPhasePercent = parcel.readDouble();
			// The flag int is read first and only decides null. For example the ints 1, 55 yield
			// Integer 55, while -1 yields null and nothing more is consumed.
			forecast.avgHumidityPercent = ((parcel.readInt()) >= 0 ? Integer.valueOf(parcel.readInt()) : null);
			// This wrapper's class loader is passed so the platform can load the DateAndTime class
			// recorded in the parcel.
			forecast.forecastDateAndTime = (DateAndTime) parcel.readParcelable(DailyForecast$$Parcelable.class.getClassLoader());
			forecast.snowNight = SnowData$$Parcelable.read(parcel, identityCollection);
			forecast.nightPrecip = Precipitation$$Parcelable.read(parcel, identityCollection);
			forecast.totalPrecip = Precipitation$$Parcelable.read(parcel, identityCollection);
			forecast.snowDay = SnowData$$Parcelable.read(parcel, identityCollection);
			forecast.probabilityOfPrecipitationPct = ((parcel.readInt()) >= 0 ? Integer.valueOf(parcel.readInt()) : null);
			forecast.moonPhaseText = parcel.readString();
			forecast.sunsetDateAndTime = (DateAndTime) parcel.readParcelable(DailyForecast$$Parcelable.class.getClassLoader());
			forecast.maxHumidityPercent = ((parcel.readInt()) >= 0 ? Integer.valueOf(parcel.readInt()) : null);
			forecast.snowTotal = SnowData$$Parcelable.read(parcel, identityCollection);
			forecast.avgWind = WindValue$$Parcelable.read(parcel, identityCollection);
			forecast.lowTemp = Temperature$$Parcelable.read(parcel, identityCollection);
			forecast.minHumidityPercent = ((parcel.readInt()) >= 0 ? Integer.valueOf(parcel.readInt()) : null);
			forecast.sunriseDateAndTime = (DateAndTime) parcel.readParcelable(DailyForecast$$Parcelable.class.getClassLoader());
			forecast.highTemp = Temperature$$Parcelable.read(parcel, identityCollection);
			forecast.dayPrecip = Precipitation$$Parcelable.read(parcel, identityCollection);
			forecast.forecastShortPhrase = parcel.readString();
			forecast.conditionImage = ConditionImage$$Parcelable.read(parcel, identityCollection);
			forecast.maxWind = WindValue$$Parcelable.read(parcel, identityCollection);
			identityCollection.put(identity, forecast);
			return forecast;
		}
	}

	@Override
	public DailyForecast getParcel()
	{
		return this.dailyForecast$$0;
	}

	@Override
	public int describeContents() {
		// Returns 0 because no file descriptors or other special objects are written, so no
		// content flags apply.
		return 0;
	}

}
