/*
 * Moves a ShowHistory through an Android Parcel by writing its fields in one fixed order and
 * reading them back in that order. write and read pass one IdentityCollection to every nested
 * call. An instance that appears twice is written once and later only as its key. DateAndTime uses
 * the platform's Parcelable calls, and the other nested objects use their own $$Parcelable
 * helpers.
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

public class ShowHistory$$Parcelable
  implements Parcelable, ParcelWrapper<ShowHistory>
{
  public static final Parcelable.Creator<ShowHistory$$Parcelable> CREATOR = new ShowHistory$$Parcelable$1();
  public final ShowHistory showHistory$$0;
  
  public ShowHistory$$Parcelable(ShowHistory history)
  {
    showHistory$$0 = history;
  }
  
  /**
   * Fields come in this order, which write must keep: id, alerts, date and time, daily summary,
   * observations, attribution, location.
   */
  public static ShowHistory read(Parcel parcel, IdentityCollection collection)
  {
    int id = parcel.readInt();
    // A known id returns the instance built earlier in this parcel. A still-reserved id means the
    // object is needed before it can exist, so reading stops with an exception.
    if (collection.containsKey(id))
    {
      if (collection.isReserved(id)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ShowHistory)collection.get(id);
    }
    // The blank instance is registered under a reserved key before its fields are read, then
    // stored under the read id at the end.
    int reservation = collection.reserve();
    ShowHistory history = new ShowHistory();
    collection.put(reservation, history);
    // a negative size marks a null list
    int size = parcel.readInt();
    ArrayList<Alert> alerts = null;
    if (size >= 0)
    {
      alerts = new ArrayList<Alert>(size);
      for (int index = 0; index < size; index++) {
        alerts.add(Alert$$Parcelable.read(parcel, collection));
      }
    }
    history.alerts = alerts;
    // Example: a null dateAndTime is written as null and comes back as null.
    history.dateAndTime = ((DateAndTime)parcel.readParcelable(ShowHistory$$Parcelable.class.getClassLoader()));
    history.dailySummary = DailySummary$$Parcelable.read(parcel, collection);
    size = parcel.readInt();
    ArrayList<Observation> observations = null;
    if (size >= 0)
    {
      observations = new ArrayList<Observation>(size);
      for (int index = 0; index < size; index++) {
        observations.add(Observation$$Parcelable.read(parcel, collection));
      }
    }
    history.observations = observations;
    history.attribution = Attribution$$Parcelable.read(parcel, collection);
    history.location = MapLocationSpec$$Parcelable.read(parcel, collection);
    collection.put(id, history);
    return history;
  }
  
  public static void write(ShowHistory history, Parcel parcel, int flags, IdentityCollection collection)
  {
    // A key other than -1 means this object was already written into this parcel, so only the key
    // is sent.
    int key = collection.getKey(history);
    if (key != -1)
    {
      parcel.writeInt(key);
      return;
    }
    // The key from put goes first, and read uses it to register the rebuilt object.
    parcel.writeInt(collection.put(history));
    if (history.alerts == null)
    {
      // -1 marks a null list, so read can tell it apart from an empty list (size 0).
      parcel.writeInt(-1);
    }
    else
    {
      parcel.writeInt(history.alerts.size());
      for (Alert alert : history.alerts) {
        Alert$$Parcelable.write(alert, parcel, flags, collection);
      }
    }
    parcel.writeParcelable(history.dateAndTime, flags);
    // DailySummary goes through its own helper with the same collection, so instances it shares
    // with other parts of the tree are still written once.
    DailySummary$$Parcelable.write(history.dailySummary, parcel, flags, collection);
    if (history.observations == null)
    {
      parcel.writeInt(-1);
    }
    else
    {
      parcel.writeInt(history.observations.size());
      for (Observation observation : history.observations) {
        Observation$$Parcelable.write(observation, parcel, flags, collection);
      }
    }
    Attribution$$Parcelable.write(history.attribution, parcel, flags, collection);
    MapLocationSpec$$Parcelable.write(history.location, parcel, flags, collection);
  }
  
  public int describeContents()
  {
    return 0;
  }
  
  public ShowHistory getParcel()
  {
    return showHistory$$0;
  }
  
  public void writeToParcel(Parcel parcel, int flags)
  {
    // Each top-level write starts with an empty collection, so keys restart for every parcel.
    write(showHistory$$0, parcel, flags, new IdentityCollection());
  }
}
