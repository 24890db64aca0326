/*
 * Moves a CurrentConditionsModel into and out of an Android Parcel by wrapping it. writeToParcel
 * calls the static write, which puts an identity key first and then every field in a fixed order,
 * handing nested weather objects to their own wrapper classes. The CREATOR calls the static read,
 * which takes in the same sequence and assigns the fields directly. Both directions share one
 * IdentityCollection per parcel, so an instance met twice is stored once and comes back as the
 * same object. A change to the field order in one method must be made in the other, or every later
 * field is read from the wrong bytes.
 */
package com.landarix.core.two.weather;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.common.Attribution$$Parcelable;
import com.landarix.core.model.common.DateAndTime;
import com.landarix.core.model.common.MapLocationSpec$$Parcelable;
import com.landarix.core.model.weather.Alert;
import com.landarix.core.model.weather.Alert$$Parcelable;
import com.landarix.core.model.weather.BarometricPressure$$Parcelable;
import com.landarix.core.model.weather.ConditionImage$$Parcelable;
import com.landarix.core.model.weather.DailyForecast;
import com.landarix.core.model.weather.DailyForecast$$Parcelable;
import com.landarix.core.model.weather.HourlyForecast;
import com.landarix.core.model.weather.HourlyForecast$$Parcelable;
import com.landarix.core.model.weather.Precipitation$$Parcelable;
import com.landarix.core.model.weather.RequestedAttribute;
import com.landarix.core.model.weather.Temperature$$Parcelable;
import com.landarix.core.model.weather.UVData$$Parcelable;
import com.landarix.core.model.weather.Visibility$$Parcelable;
import com.landarix.core.model.weather.WindValue$$Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CurrentConditionsModel$$Parcelable
    implements Parcelable, ParcelWrapper {

    /**
     * The model this wrapper carries; writeToParcel serialises it and getParcel hands it back
     * unchanged.
     */
    public final CurrentConditionsModel currentConditionsModel$$0;
    /**
     * Android looks up this public static field by name when it recreates the wrapper from a
     * parcel, so it must keep this name and stay static.
     */
    public static final Parcelable.Creator<CurrentConditionsModel$$Parcelable> CREATOR = new CurrentConditionsModel$$Parcelable$1();

    public CurrentConditionsModel$$Parcelable(CurrentConditionsModel model)
    {
        currentConditionsModel$$0 = model;
    }

    /**
     * Reports no special contents, such as file descriptors, for this parcel.
     */
    public int describeContents()
    {
        return 0;
    }

    /**
     * Returns the same instance the wrapper was built with, which is how ParcelWrapper callers
     * unwrap the model after reading.
     */
    public CurrentConditionsModel getParcel()
    {
        return currentConditionsModel$$0;
    }

    /**
     * A new IdentityCollection per call keeps the identity keys local to this one parcel.
     */
    public void writeToParcel(Parcel parcel, int flags)
    {
        write(currentConditionsModel$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * Returns the model at the parcel's current position, or an instance already read earlier in
     * the same parcel when the leading identity key has been seen before.
     */
    public static CurrentConditionsModel read(Parcel parcel, IdentityCollection identityCollection)
    {
        int identity = parcel.readInt();
        // A known key means write stored only the key for a repeated instance, so the earlier
        // object is returned and no fields are read.
        if (identityCollection.containsKey(identity))
        {
            // A key that is only reserved belongs to a model whose fields are still being read;
            // meeting it again means the object refers back to itself through something that
            // cannot be built yet.
            if (identityCollection.isReserved(identity))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (CurrentConditionsModel) identityCollection.get(identity);
        }
        // The empty instance is registered under the reserved slot before any field is read, so a
        // nested object that refers back to this model can be resolved to it while reading
        // continues.
        int reservation = identityCollection.reserve();
        CurrentConditionsModel model = new CurrentConditionsModel();
        identityCollection.put(reservation, model);
        // A negative marker stands for a null value
        int humidityMarker = parcel.readInt();
        Integer humidity = null;
        // Example: a humidityPct of 65 was written as marker 1 and then 65, so the marker passes
        // and 65 is read. A null was written as a single -1, and no value follows it.
        if (humidityMarker >= 0)
        {
            humidity = Integer.valueOf(parcel.readInt());
        }
        model.humidityPct = humidity;
        // -1 restores a null list and 0 an empty one. Unlike a freshly built model, whose lists
        // start empty, a list written as null comes back null.
        int dayCount = parcel.readInt();
        ArrayList<DailyForecast> dayForecasts = null;
        if (dayCount >= 0)
        {
            // The count is the initial capacity, and exactly that many forecasts are then read in
            // order.
            dayForecasts = new ArrayList<>(dayCount);
            for (int index = 0; index < dayCount; index++)
            {
                dayForecasts.add(DailyForecast$$Parcelable.read(parcel, identityCollection));
            }
        }
        model.dayForecasts = dayForecasts;
        model.currentTemperature = Temperature$$Parcelable.read(parcel, identityCollection);
        model.visibility = Visibility$$Parcelable.read(parcel, identityCollection);
        model.precipitation1Hour = Precipitation$$Parcelable.read(parcel, identityCollection);
        model.windGust = WindValue$$Parcelable.read(parcel, identityCollection);
        // DateAndTime goes through Android's own Parcelable handling, which records its class,
        // rather than through an identity-tracked wrapper; this class's loader is used to find
        // that class.
        model.observationTime = (DateAndTime) parcel.readParcelable(CurrentConditionsModel$$Parcelable.class.getClassLoader());
        // The enum travels by constant name. A null string means no attribute, and a name unknown
        // to RequestedAttribute makes Enum.valueOf throw IllegalArgumentException.
        String attributeName = parcel.readString();
        RequestedAttribute requestedAttribute = null;
        if (attributeName != null)
        {
            requestedAttribute = Enum.valueOf(RequestedAttribute.class, attributeName);
        }
        model.requestedAttribute = requestedAttribute;
        model.dewPoint = Temperature$$Parcelable.read(parcel, identityCollection);
        model.feelsLikeTemperature = Temperature$$Parcelable.read(parcel, identityCollection);
        // Uses the same encoding as the daily forecasts: -1 for null, otherwise a count followed
        // by that many records.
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
        model.alerts = alerts;
        int hourCount = parcel.readInt();
        ArrayList<HourlyForecast> hourlyForecasts = null;
        if (hourCount >= 0)
        {
            hourlyForecasts = new ArrayList<>(hourCount);
            for (int index = 0; index < hourCount; index++)
            {
                hourlyForecasts.add(HourlyForecast$$Parcelable.read(parcel, identityCollection));
            }
        }
        model.hourlyForecasts = hourlyForecasts;
        model.barometricPressure = BarometricPressure$$Parcelable.read(parcel, identityCollection);
        model.attribution = Attribution$$Parcelable.read(parcel, identityCollection);
        model.precipitationDay = Precipitation$$Parcelable.read(parcel, identityCollection);
        model.location = MapLocationSpec$$Parcelable.read(parcel, identityCollection);
        model.windSpeed = WindValue$$Parcelable.read(parcel, identityCollection);
        model.uvIndex = UVData$$Parcelable.read(parcel, identityCollection);
        model.conditionsShortPhrase = parcel.readString();
        model.conditionImage = ConditionImage$$Parcelable.read(parcel, identityCollection);
        // Binding the finished instance to the key read at the start lets later repeats of that
        // key in this parcel return it.
        identityCollection.put(identity, model);
        return model;
    }

    /**
     * Appends the model in the order read expects. identityCollection is shared with every nested
     * write, so an instance repeated anywhere in the tree is stored once.
     */
    public static void write(CurrentConditionsModel model, Parcel parcel, int flags, IdentityCollection identityCollection)
    {
        // An instance already written is stored only by its key
        int key = identityCollection.getKey(model);
        // Any value other than -1 is written alone and the method returns, so no fields follow it.
        if (key != -1)
        {
            parcel.writeInt(key);
            return;
        }
        // put records the model and returns its new key, so a later reference to the same object
        // in this parcel takes the short path above.
        parcel.writeInt(identityCollection.put(model));
        // A present humidity is written as marker 1 and then the value; null is written as -1
        // alone. read only tests the sign of the marker.
        if (model.humidityPct == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            parcel.writeInt(model.humidityPct);
        }
        List<DailyForecast> dayForecasts = model.dayForecasts;
        if (dayForecasts == null)
        {
            parcel.writeInt(-1);
        } else
        {
            // The size goes before the items so read knows how many to take. -1 can stand for null
            // because a real size is never negative.
            parcel.writeInt(dayForecasts.size());
            for (DailyForecast forecast : model.dayForecasts)
            {
                DailyForecast$$Parcelable.write(forecast, parcel, flags, identityCollection);
            }
        }
        Temperature$$Parcelable.write(model.currentTemperature, parcel, flags, identityCollection);
        Visibility$$Parcelable.write(model.visibility, parcel, flags, identityCollection);
        Precipitation$$Parcelable.write(model.precipitation1Hour, parcel, flags, identityCollection);
        WindValue$$Parcelable.write(model.windGust, parcel, flags, identityCollection);
        // writeParcelable writes the class name and then the object's own contents, and it handles
        // null itself.
        parcel.writeParcelable(model.observationTime, flags);
        RequestedAttribute requestedAttribute = model.requestedAttribute;
        String attributeName;
        if (requestedAttribute == null)
        {
            attributeName = null;
        } else
        {
            // The constant is stored by name(), not by ordinal, so the stored value does not
            // depend on the order of the constants.
            attributeName = requestedAttribute.name();
        }
        parcel.writeString(attributeName);
        Temperature$$Parcelable.write(model.dewPoint, parcel, flags, identityCollection);
        Temperature$$Parcelable.write(model.feelsLikeTemperature, parcel, flags, identityCollection);
        List<Alert> alerts = model.alerts;
        if (alerts == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(alerts.size());
            for (Alert alert : model.alerts)
            {
                Alert$$Parcelable.write(alert, parcel, flags, identityCollection);
            }
        }
        List<HourlyForecast> hourlyForecasts = model.hourlyForecasts;
        if (hourlyForecasts == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(hourlyForecasts.size());
            for (HourlyForecast forecast : model.hourlyForecasts)
            {
                HourlyForecast$$Parcelable.write(forecast, parcel, flags, identityCollection);
            }
        }
        BarometricPressure$$Parcelable.write(model.barometricPressure, parcel, flags, identityCollection);
        Attribution$$Parcelable.write(model.attribution, parcel, flags, identityCollection);
        Precipitation$$Parcelable.write(model.precipitationDay, parcel, flags, identityCollection);
        MapLocationSpec$$Parcelable.write(model.location, parcel, flags, identityCollection);
        WindValue$$Parcelable.write(model.windSpeed, parcel, flags, identityCollection);
        UVData$$Parcelable.write(model.uvIndex, parcel, flags, identityCollection);
        // writeString accepts null, and readString in read gives it back as null.
        parcel.writeString(model.conditionsShortPhrase);
        ConditionImage$$Parcelable.write(model.conditionImage, parcel, flags, identityCollection);
    }
}
