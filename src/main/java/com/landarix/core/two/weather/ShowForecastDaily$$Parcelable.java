/*
 * Moves a ShowForecastDaily into and out of an Android Parcel by wrapping it. writeToParcel starts
 * a fresh IdentityCollection and calls the static write. write records an identity key, then in
 * order the daily forecasts, alerts, start and end times, attribution, location, requested
 * attribute and planner. The CREATOR calls read, which takes these in the same order and sets the
 * fields directly. An instance met twice in one parcel is written once and comes back as one
 * object.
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
import com.landarix.core.model.weather.Planner$$Parcelable;
import com.landarix.core.model.weather.RequestedAttribute;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ShowForecastDaily$$Parcelable
    implements Parcelable, ParcelWrapper {

    /**
     * The forecast this wrapper carries, which getParcel returns as it is.
     */
    public final ShowForecastDaily showForecastDaily$$0;
    /**
     * Android looks up this field by name when it recreates the wrapper from a parcel.
     */
    public static final Parcelable.Creator<ShowForecastDaily$$Parcelable> CREATOR = new ShowForecastDaily$$Parcelable$1();

    public ShowForecastDaily$$Parcelable(ShowForecastDaily daily)
    {
        showForecastDaily$$0 = daily;
    }

    public int describeContents()
    {
        return 0;
    }

    public ShowForecastDaily getParcel()
    {
        return showForecastDaily$$0;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        write(showForecastDaily$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * Returns the model at the current position, or the instance read earlier in this parcel when
     * the leading key is already known. A key that is still only reserved means a reference loop
     * that cannot be built, and read throws.
     */
    public static ShowForecastDaily read(Parcel parcel, IdentityCollection identityCollection)
    {
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity))
        {
            if (identityCollection.isReserved(identity))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ShowForecastDaily) identityCollection.get(identity);
        }
        // The empty instance is registered before its lists and nested objects are read, so a
        // nested reference back to it can resolve to this instance.
        int reservation = identityCollection.reserve();
        ShowForecastDaily daily = new ShowForecastDaily();
        identityCollection.put(reservation, daily);
        // -1 restores null and 0 an empty list. Example: three forecasts were written as 3
        // followed by three DailyForecast records.
        int dayCount = parcel.readInt();
        ArrayList<DailyForecast> dayForecasts = null;
        if (dayCount >= 0)
        {
            dayForecasts = new ArrayList<>(dayCount);
            for (int index = 0; index < dayCount; index++)
            {
                dayForecasts.add(DailyForecast$$Parcelable.read(parcel, identityCollection));
            }
        }
        daily.dayForecasts = dayForecasts;
        int alertCount = parcel.readInt();
        ArrayList<Alert> alerts = null;
        if (alertCount >= 0)
        {
            alerts = new ArrayList<>(alertCount);
            for (int index = 0; index < alertCount; index++)
            {
                alerts.add(Alert$$Parcelable.read(parcel, identityCollection));
            }
        }
        daily.alerts = alerts;
        // The start and end times use Android's readParcelable with this class's loader, matching
        // writeParcelable in write; either may come back null.
        daily.requestedStartTime = (DateAndTime) parcel.readParcelable(ShowForecastDaily$$Parcelable.class.getClassLoader());
        daily.requestedEndTime = (DateAndTime) parcel.readParcelable(ShowForecastDaily$$Parcelable.class.getClassLoader());
        daily.attribution = Attribution$$Parcelable.read(parcel, identityCollection);
        daily.location = MapLocationSpec$$Parcelable.read(parcel, identityCollection);
        // A null name restores a null attribute; an unknown name makes Enum.valueOf throw
        // IllegalArgumentException.
        String attributeName = parcel.readString();
        RequestedAttribute requestedAttribute = null;
        if (attributeName != null)
        {
            requestedAttribute = Enum.valueOf(RequestedAttribute.class, attributeName);
        }
        daily.requestedAttribute = requestedAttribute;
        daily.planner = Planner$$Parcelable.read(parcel, identityCollection);
        // Binds the finished instance to its identity key, so later repeats of that key return it.
        identityCollection.put(identity, daily);
        return daily;
    }

    /**
     * Writes in the exact order read takes. identityCollection is shared with every nested write,
     * so one object that appears in several places is stored once.
     */
    public static void write(ShowForecastDaily daily, Parcel parcel, int flags, IdentityCollection identityCollection)
    {
        // An instance already written is stored only by its key
        int key = identityCollection.getKey(daily);
        // Any value other than -1 is a key already assigned in this parcel; only that key is
        // written, and no fields follow it.
        if (key != -1)
        {
            parcel.writeInt(key);
            return;
        }
        // put records the instance and returns the key that read will meet first.
        parcel.writeInt(identityCollection.put(daily));
        List<DailyForecast> dayForecasts = daily.dayForecasts;
        if (dayForecasts == null)
        {
            parcel.writeInt(-1);
        } else
        {
            // The size goes first so read knows how many records follow. -1 stands for null
            // because sizes are never negative.
            parcel.writeInt(dayForecasts.size());
            for (DailyForecast forecast : daily.dayForecasts)
            {
                DailyForecast$$Parcelable.write(forecast, parcel, flags, identityCollection);
            }
        }
        List<Alert> alerts = daily.alerts;
        if (alerts == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(alerts.size());
            for (Alert alert : daily.alerts)
            {
                Alert$$Parcelable.write(alert, parcel, flags, identityCollection);
            }
        }
        // writeParcelable writes the class name and contents, or a null marker, so read can
        // rebuild the same DateAndTime type.
        parcel.writeParcelable(daily.requestedStartTime, flags);
        parcel.writeParcelable(daily.requestedEndTime, flags);
        Attribution$$Parcelable.write(daily.attribution, parcel, flags, identityCollection);
        MapLocationSpec$$Parcelable.write(daily.location, parcel, flags, identityCollection);
        RequestedAttribute requestedAttribute = daily.requestedAttribute;
        String attributeName;
        if (requestedAttribute == null)
        {
            attributeName = null;
        } else
        {
            // The constant is stored by name rather than by ordinal.
            attributeName = requestedAttribute.name();
        }
        parcel.writeString(attributeName);
        Planner$$Parcelable.write(daily.planner, parcel, flags, identityCollection);
    }
}
