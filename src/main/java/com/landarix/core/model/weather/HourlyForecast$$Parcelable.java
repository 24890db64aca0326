/*
 * Flattens a HourlyForecast into an Android Parcel and rebuilds it, using the Parceler library's
 * IdentityCollection to track object identity. write emits an identity key and then each field in
 * a fixed order, and read consumes the same values in the same order. The two lists must stay in
 * lockstep: adding, removing or reordering a field in one without the other shifts every later
 * read. Nested model types go through their own $$Parcelable read and write with the same
 * collection, while DateAndTime goes through the platform's Parcelable mechanism.
 */
package com.landarix.core.model.weather;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.common.DateAndTime;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class HourlyForecast$$Parcelable implements Parcelable, ParcelWrapper<HourlyForecast>
{
    /**
     * Android looks this field up by its exact name when unparceling, so it must stay public,
     * static and named CREATOR.
     */
    public static final Parcelable.Creator<HourlyForecast$$Parcelable> CREATOR = new HourlyForecastParcelableCreator();

    public final HourlyForecast hourlyForecast$$0;

    public HourlyForecast$$Parcelable(HourlyForecast forecast)
    {
        this.hourlyForecast$$0 = forecast;
    }

    public HourlyForecast getParcel()
    {
        return this.hourlyForecast$$0;
    }

    public int describeContents()
    {
        return 0;
    }

    /**
     * Each top-level write starts a fresh collection, so identity keys only span this one parcel.
     */
    public void writeToParcel(Parcel parcel, int flags)
    {
        write(this.hourlyForecast$$0, parcel, flags, new IdentityCollection());
    }

    public static HourlyForecast read(Parcel parcel, IdentityCollection collection)
    {
        HourlyForecast hourlyForecast;
        // The first int is the identity key the writer assigned; a key already in the collection
        // is a back-reference and no field data follows it.
        int identity = parcel.readInt();

        if (collection.containsKey(identity))
        {

            // A key that is still only reserved has no finished instance to return, so reading
            // throws instead.
            if (collection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }

            hourlyForecast = (HourlyForecast)collection.get(identity);

            return hourlyForecast;
        }

        // The new instance takes the reserved slot before any field is read, so the slot holds a
        // real object while the nested reads below run.
        int reservation = collection.reserve();

        hourlyForecast = new HourlyForecast();

        collection.put(reservation, hourlyForecast);

        // a negative marker means the value was written as null
        int nullMarker = parcel.readInt();

        // Only a non-negative marker is followed by a value: null was written as -1 alone, while
        // 72 was written as 1 then 72.
        hourlyForecast.humidityPct = (nullMarker < 0 ? null : Integer.valueOf(parcel.readInt()));

        hourlyForecast.forecastDateAndTime = ((DateAndTime)parcel.readParcelable(HourlyForecast$$Parcelable.class.getClassLoader()));

        hourlyForecast.dewPoint = Temperature$$Parcelable.read(parcel, collection);

        hourlyForecast.uvData = UVData$$Parcelable.read(parcel, collection);

        hourlyForecast.feelsLikeTemperature = Temperature$$Parcelable.read(parcel, collection);

        nullMarker = parcel.readInt();

        hourlyForecast.probabilityOfPercipiation = (nullMarker < 0 ? null : Integer.valueOf(parcel.readInt()));

        hourlyForecast.barometricPressure = BarometricPressure$$Parcelable.read(parcel, collection);

        hourlyForecast.precipitationTotal = Precipitation$$Parcelable.read(parcel, collection);

        hourlyForecast.snowTotal = SnowData$$Parcelable.read(parcel, collection);

        hourlyForecast.temperature = Temperature$$Parcelable.read(parcel, collection);

        hourlyForecast.conditionImage = ConditionImage$$Parcelable.read(parcel, collection);

        hourlyForecast.conditionsShortPhrase = parcel.readString();

        hourlyForecast.wind = WindValue$$Parcelable.read(parcel, collection);

        // Also files the finished instance under the key read from the parcel, which is what later
        // back-references in this parcel ask for.
        collection.put(identity, hourlyForecast);


        return hourlyForecast;
    }

    public static void write(HourlyForecast forecast, Parcel parcel, int flags, IdentityCollection collection)
    {
        // getKey returns -1 for an instance not yet written; any other key is written alone as a
        // back-reference and the fields are skipped.
        int key = collection.getKey(forecast);
        if (key != -1)
            parcel.writeInt(key);
        else
        {
            // put assigns the new key and it is written first, matching the identity int that read
            // takes at its start.
            parcel.writeInt(collection.put(forecast));

            if (forecast.humidityPct == null) {
                parcel.writeInt(-1);
            }
            else
            {
                parcel.writeInt(1);
                parcel.writeInt(forecast.humidityPct.intValue());
            }
            // DateAndTime goes through its own Parcelable instead of a $$Parcelable writer, and
            // read restores it with this class's class loader.
            parcel.writeParcelable(forecast.forecastDateAndTime, flags);

            Temperature$$Parcelable.write(forecast.dewPoint, parcel, flags, collection);

            UVData$$Parcelable.write(forecast.uvData, parcel, flags, collection);

            Temperature$$Parcelable.write(forecast.feelsLikeTemperature, parcel, flags, collection);

            if (forecast.probabilityOfPercipiation == null) {
                parcel.writeInt(-1);
            }
            else
            {
                parcel.writeInt(1);
                parcel.writeInt(forecast.probabilityOfPercipiation.intValue());
            }

            BarometricPressure$$Parcelable.write(forecast.barometricPressure, parcel, flags, collection);

            Precipitation$$Parcelable.write(forecast.precipitationTotal, parcel, flags, collection);

            SnowData$$Parcelable.write(forecast.snowTotal, parcel, flags, collection);

            Temperature$$Parcelable.write(forecast.temperature, parcel, flags, collection);

            ConditionImage$$Parcelable.write(forecast.conditionImage, parcel, flags, collection);

            parcel.writeString(forecast.conditionsShortPhrase);

            WindValue$$Parcelable.write(forecast.wind, parcel, flags, collection);
        }
    }
}
