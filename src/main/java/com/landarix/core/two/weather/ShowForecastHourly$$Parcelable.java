/*
 * Writes a ShowForecastHourly into an Android Parcel and reads it back through Parceler, field by
 * field, handing nested models to their own $$Parcelable read and write helpers. The static write
 * and read must walk the fields in exactly the same order: day forecasts, alerts, start time,
 * attribution, location, end time, requested attribute, hourly forecasts. One IdentityCollection
 * is shared across the whole walk, so an instance met twice is written once and afterwards only by
 * its key, and is read back as the same object. The instance wrapper and CREATOR connect these
 * static methods to Android's Parcelable contract.
 */
package com.landarix.core.two.weather;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.common.Attribution$$Parcelable;
import com.landarix.core.model.common.DateAndTime;
import com.landarix.core.model.common.MapLocationSpec$$Parcelable;
import com.landarix.core.model.weather.Alert;
import com.landarix.core.model.weather.Alert$$Parcelable;
import com.landarix.core.model.weather.DailyForecast;
import com.landarix.core.model.weather.DailyForecast$$Parcelable;
import com.landarix.core.model.weather.HourlyForecast;
import com.landarix.core.model.weather.HourlyForecast$$Parcelable;
import com.landarix.core.model.weather.RequestedAttribute;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ShowForecastHourly$$Parcelable
    implements Parcelable, ParcelWrapper<ShowForecastHourly>
{

    /**
     * Holds the model as given, for writeToParcel to write and getParcel to return.
     */
    public ShowForecastHourly$$Parcelable(ShowForecastHourly showforecasthourly)
    {
        showForecastHourly$$0 = showforecasthourly;
    }

    public static ShowForecastHourly read(Parcel parcel, IdentityCollection identitycollection)
    {
        // The first int is the object's identity key, written by write either for a new instance
        // or as a back-reference to one already written.
        int identity = parcel.readInt();
        if(identitycollection.containsKey(identity))
        {
            // A key still marked reserved refers to an instance whose construction has not
            // finished, so reading cannot continue and the loop is reported as an exception.
            if(identitycollection.isReserved(identity))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else
            {
                // Key already read: returning the same instance keeps shared references shared
                // after the round trip.
                return (ShowForecastHourly)identitycollection.get(identity);
            }
        }
        // Registers the empty instance before filling it, so it holds a key while nested models
        // are read; at the end it is also stored under the identity read from the parcel.
        int reservation = identitycollection.reserve();
        ShowForecastHourly showforecasthourly = new ShowForecastHourly();
        identitycollection.put(reservation, showforecasthourly);
        // A size of -1 means the list was null when written, and 0 yields an empty list rather
        // than null; a size of 2, for example, reads two DailyForecast records in a row.
        int size = parcel.readInt();
        ArrayList<DailyForecast> list = null;
        if(size >= 0)
        {
            list = new ArrayList<DailyForecast>(size);
            for(int index = 0; index < size; index++)
                list.add(DailyForecast$$Parcelable.read(parcel, identitycollection));

        }
        // Overwrites the field's default empty list, so a list that was null when written comes
        // back as null.
        showforecasthourly.dayForecasts = list;
        size = parcel.readInt();
        ArrayList<Alert> list1 = null;
        if(size >= 0)
        {
            list1 = new ArrayList<Alert>(size);
            for(int index = 0; index < size; index++)
                list1.add(Alert$$Parcelable.read(parcel, identitycollection));

        }
        showforecasthourly.alerts = list1;
        // DateAndTime travels as a plain Parcelable and is resolved with this class's class
        // loader.
        showforecasthourly.startDateAndTime = (DateAndTime)parcel.readParcelable(ShowForecastHourly$$Parcelable.class.getClassLoader());
        showforecasthourly.attribution = Attribution$$Parcelable.read(parcel, identitycollection);
        showforecasthourly.location = MapLocationSpec$$Parcelable.read(parcel, identitycollection);
        showforecasthourly.endDateAndTime = (DateAndTime)parcel.readParcelable(ShowForecastHourly$$Parcelable.class.getClassLoader());
        // The enum travels as its name: null stays null, and a name with no matching constant
        // makes Enum.valueOf throw IllegalArgumentException.
        String s = parcel.readString();
        RequestedAttribute requestedAttribute;
        if(s == null)
            requestedAttribute = null;
        else
            requestedAttribute = Enum.valueOf(RequestedAttribute.class, s);
        showforecasthourly.requestedAttribute = requestedAttribute;
        size = parcel.readInt();
        ArrayList<HourlyForecast> arraylist = null;
        if(size >= 0)
        {
            arraylist = new ArrayList<HourlyForecast>(size);
            for(int index = 0; index < size; index++)
                arraylist.add(HourlyForecast$$Parcelable.read(parcel, identitycollection));
        }
        showforecasthourly.hourlyData = arraylist;
        // Stores the finished instance under the identity from the parcel, so later
        // back-references with that key resolve to it.
        identitycollection.put(identity, showforecasthourly);
        return showforecasthourly;
    }

    public static void write(ShowForecastHourly showforecasthourly, Parcel parcel, int i, IdentityCollection identitycollection)
    {
        // getKey returns -1 for an instance not yet written in this walk; any other key means only
        // that key is written, which read answers with the earlier instance.
        int key = identitycollection.getKey(showforecasthourly);
        if(key != -1)
            parcel.writeInt(key);
        else
        {
            // New instance: it is registered before its fields are written, so a nested reference
            // back to it is written as a key instead of recursing.
            key = identitycollection.put(showforecasthourly);
            parcel.writeInt(key);
            // Null lists are written as -1, others as their size followed by each element, the
            // shape read expects.
            if(showforecasthourly.dayForecasts == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(showforecasthourly.dayForecasts.size());
                for(DailyForecast forecast : showforecasthourly.dayForecasts)
                    DailyForecast$$Parcelable.write(forecast, parcel, i, identitycollection);
            }
            if(showforecasthourly.alerts == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(showforecasthourly.alerts.size());
                for(Alert alert : showforecasthourly.alerts)
                    Alert$$Parcelable.write(alert, parcel, i, identitycollection);
            }
            // writeParcelable records the value's class so readParcelable can recreate it; the
            // flags i are passed on unchanged, here and to every nested write.
            parcel.writeParcelable(showforecasthourly.startDateAndTime, i);
            Attribution$$Parcelable.write(showforecasthourly.attribution, parcel, i, identitycollection);
            MapLocationSpec$$Parcelable.write(showforecasthourly.location, parcel, i, identitycollection);
            parcel.writeParcelable(showforecasthourly.endDateAndTime, i);
            String s;
            if(showforecasthourly.requestedAttribute == null)
                s = null;
            else
                s = showforecasthourly.requestedAttribute.name();
            // Writes the enum's name, or null, for read to map back with Enum.valueOf.
            parcel.writeString(s);
            if(showforecasthourly.hourlyData == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(showforecasthourly.hourlyData.size());
                for(HourlyForecast forecast : showforecasthourly.hourlyData)
                    HourlyForecast$$Parcelable.write(forecast, parcel, i, identitycollection);
            }
        }
    }

    @Override
    public int describeContents()
    {
        // Reports no special objects such as file descriptors in the parcelled contents.
        return 0;
    }

    @Override
    public ShowForecastHourly getParcel()
    {
        return showForecastHourly$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        // Each top-level write starts a fresh IdentityCollection, so keys are numbered within one
        // parcel only.
        write(showForecastHourly$$0, parcel, i, new IdentityCollection());
    }

    /**
     * Android finds this field by name when it unparcels the wrapper.
     */
    public static final Parcelable.Creator<ShowForecastHourly$$Parcelable> CREATOR = new ShowForecastHourly$$Parcelable$1();
    /**
     * The wrapped model, written by writeToParcel and returned by getParcel.
     */
    public final ShowForecastHourly showForecastHourly$$0;

}
