/*
 * Moves a ShowForecastHourly through an Android Parcel by writing its fields in one fixed order
 * and reading them back in that same order. write and read each share one IdentityCollection with
 * every nested call. An object met a second time is written only as its key and read back as the
 * same instance. Nested model objects go through their own $$Parcelable read and write methods,
 * while the two DateAndTime fields use the platform's Parcelable calls. writeToParcel and the
 * creator each start a new collection, so instance sharing holds only within one parcel.
 */
package com.landarix.core.model.weather;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.common.Attribution$$Parcelable;
import com.landarix.core.model.common.DateAndTime;
import com.landarix.core.model.common.MapLocationSpec$$Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ShowForecastHourly$$Parcelable
  implements Parcelable, ParcelWrapper<ShowForecastHourly>
{
  /**
   * Android finds this static field by name to rebuild the wrapper when it unparcels it.
   */
  public static final Parcelable.Creator<ShowForecastHourly$$Parcelable> CREATOR = new ShowForecastHourly$$Parcelable$1();
  public final ShowForecastHourly showForecastHourly$$0;
  
  public ShowForecastHourly$$Parcelable(ShowForecastHourly hourly)
  {
    showForecastHourly$$0 = hourly;
  }
  
  /**
   * The read order must match write exactly: id, daily list, alerts, start time, attribution,
   * location, end time, attribute name, hourly list. If any two steps are swapped, every later
   * read takes the wrong bytes.
   */
  public static ShowForecastHourly read(Parcel parcel, IdentityCollection collection)
  {
    int id = parcel.readInt();
    // An id already in the collection points back to an instance built earlier in this parcel, and
    // that instance is returned as it is. An id whose slot is still only reserved cannot be
    // resolved, so the read stops with an exception.
    if (collection.containsKey(id))
    {
      if (collection.isReserved(id)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ShowForecastHourly)collection.get(id);
    }
    // The empty instance is stored under a newly reserved key before any field is read, and under
    // the read id once every field is set.
    int reservation = collection.reserve();
    ShowForecastHourly hourly = new ShowForecastHourly();
    collection.put(reservation, hourly);
    // a negative size marks a null list
    int size = parcel.readInt();
    // Example: a size of -1 leaves the field null, replacing the class's empty default. A size of
    // 0 gives an empty list, and a size of 2 reads two DailyForecast records in a row.
    ArrayList<DailyForecast> dayForecasts = null;
    if (size >= 0)
    {
      dayForecasts = new ArrayList<DailyForecast>(size);
      for (int index = 0; index < size; index++) {
        dayForecasts.add(DailyForecast$$Parcelable.read(parcel, collection));
      }
    }
    hourly.dayForecasts = dayForecasts;
    size = parcel.readInt();
    ArrayList<Alert> alerts = null;
    if (size >= 0)
    {
      alerts = new ArrayList<Alert>(size);
      for (int index = 0; index < size; index++) {
        alerts.add(Alert$$Parcelable.read(parcel, collection));
      }
    }
    hourly.alerts = alerts;
    // readParcelable uses this class's loader to create the DateAndTime that writeParcelable
    // recorded; a null written there reads back as null.
    hourly.startDateAndTime = ((DateAndTime)parcel.readParcelable(ShowForecastHourly$$Parcelable.class.getClassLoader()));
    hourly.attribution = Attribution$$Parcelable.read(parcel, collection);
    hourly.location = MapLocationSpec$$Parcelable.read(parcel, collection);
    hourly.endDateAndTime = ((DateAndTime)parcel.readParcelable(ShowForecastHourly$$Parcelable.class.getClassLoader()));
    String attributeName = parcel.readString();
    // The enum is stored as its constant name, and a null string restores null. A name that
    // matches no RequestedAttribute constant makes Enum.valueOf throw IllegalArgumentException.
    hourly.requestedAttribute = attributeName == null ? null : Enum.valueOf(RequestedAttribute.class, attributeName);
    size = parcel.readInt();
    ArrayList<HourlyForecast> hourlyData = null;
    if (size >= 0)
    {
      hourlyData = new ArrayList<HourlyForecast>(size);
      for (int index = 0; index < size; index++) {
        hourlyData.add(HourlyForecast$$Parcelable.read(parcel, collection));
      }
    }
    hourly.hourlyData = hourlyData;
    collection.put(id, hourly);
    return hourly;
  }
  
  /**
   * Writes the record that read expects. The shared collection keeps a repeated instance down to a
   * single int.
   */
  public static void write(ShowForecastHourly hourly, Parcel parcel, int flags, IdentityCollection collection)
  {
    // getKey gives -1 for an object not yet written here. Otherwise only its key is written, and
    // read returns the instance it built the first time.
    int key = collection.getKey(hourly);
    if (key != -1)
    {
      parcel.writeInt(key);
      return;
    }
    // put registers the object and returns its new key, which is written first so read can match
    // it.
    parcel.writeInt(collection.put(hourly));
    if (hourly.dayForecasts == null)
    {
      // -1 stands for a null list, kept apart from 0 for an empty one.
      parcel.writeInt(-1);
    }
    else
    {
      parcel.writeInt(hourly.dayForecasts.size());
      for (DailyForecast forecast : hourly.dayForecasts) {
        DailyForecast$$Parcelable.write(forecast, parcel, flags, collection);
      }
    }
    if (hourly.alerts == null)
    {
      parcel.writeInt(-1);
    }
    else
    {
      parcel.writeInt(hourly.alerts.size());
      for (Alert alert : hourly.alerts) {
        Alert$$Parcelable.write(alert, parcel, flags, collection);
      }
    }
    parcel.writeParcelable(hourly.startDateAndTime, flags);
    Attribution$$Parcelable.write(hourly.attribution, parcel, flags, collection);
    MapLocationSpec$$Parcelable.write(hourly.location, parcel, flags, collection);
    parcel.writeParcelable(hourly.endDateAndTime, flags);
    // Stores the name() string, so renaming an enum constant changes what is written and what read
    // can look up.
    parcel.writeString(hourly.requestedAttribute == null ? null : hourly.requestedAttribute.name());
    if (hourly.hourlyData == null)
    {
      parcel.writeInt(-1);
    }
    else
    {
      parcel.writeInt(hourly.hourlyData.size());
      for (HourlyForecast forecast : hourly.hourlyData) {
        HourlyForecast$$Parcelable.write(forecast, parcel, flags, collection);
      }
    }
  }
  
  public int describeContents()
  {
    // 0 means the contents carry no file descriptors.
    return 0;
  }
  
  public ShowForecastHourly getParcel()
  {
    return showForecastHourly$$0;
  }
  
  public void writeToParcel(Parcel parcel, int flags)
  {
    // A new IdentityCollection per call means no keys carry over between separate parcel writes.
    write(showForecastHourly$$0, parcel, flags, new IdentityCollection());
  }
}
