/*
 * Moves a ShowPlanner through an Android Parcel by writing its fields in one fixed order and
 * reading them back in the same order. One IdentityCollection is passed through every nested read
 * or write, so an object met twice is sent once and then only as its key. The two DateAndTime
 * fields use the platform's Parcelable calls. Attribution, location, planner and each alert use
 * their own $$Parcelable helpers.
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

public class ShowPlanner$$Parcelable
  implements Parcelable, ParcelWrapper<ShowPlanner>
{
  public static final Parcelable.Creator<ShowPlanner$$Parcelable> CREATOR = new ShowPlanner$$Parcelable$1();
  public final ShowPlanner showPlanner$$0;
  
  public ShowPlanner$$Parcelable(ShowPlanner planner)
  {
    showPlanner$$0 = planner;
  }
  
  /**
   * The read order mirrors write: id, alerts, attribution, requested start, location, requested
   * end, planner. Any change to one side must be made to the other.
   */
  public static ShowPlanner read(Parcel parcel, IdentityCollection collection)
  {
    int id = parcel.readInt();
    // An id seen before returns that earlier instance. An id that is only reserved has no finished
    // object yet, so the read throws.
    if (collection.containsKey(id))
    {
      if (collection.isReserved(id)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ShowPlanner)collection.get(id);
    }
    // The new instance takes a reserved key before its fields are read; the read id is bound to it
    // after the planner is read.
    int reservation = collection.reserve();
    ShowPlanner planner = new ShowPlanner();
    collection.put(reservation, planner);
    // a negative size marks a null list
    int size = parcel.readInt();
    // A negative size leaves the field null instead of the class's empty default, and 0 gives an
    // empty list.
    ArrayList<Alert> alerts = null;
    if (size >= 0)
    {
      alerts = new ArrayList<Alert>(size);
      for (int index = 0; index < size; index++) {
        alerts.add(Alert$$Parcelable.read(parcel, collection));
      }
    }
    planner.alerts = alerts;
    planner.attribution = Attribution$$Parcelable.read(parcel, collection);
    planner.RequestedStart = ((DateAndTime)parcel.readParcelable(ShowPlanner$$Parcelable.class.getClassLoader()));
    planner.location = MapLocationSpec$$Parcelable.read(parcel, collection);
    planner.RequestedEnd = ((DateAndTime)parcel.readParcelable(ShowPlanner$$Parcelable.class.getClassLoader()));
    planner.planner = Planner$$Parcelable.read(parcel, collection);
    collection.put(id, planner);
    return planner;
  }
  
  public static void write(ShowPlanner planner, Parcel parcel, int flags, IdentityCollection collection)
  {
    // getKey returns -1 only for an object not yet written in this parcel; any other value is
    // written alone and the method returns.
    int key = collection.getKey(planner);
    if (key != -1)
    {
      parcel.writeInt(key);
      return;
    }
    parcel.writeInt(collection.put(planner));
    if (planner.alerts == null)
    {
      // -1 encodes a null alerts list, kept apart from 0 for an empty one.
      parcel.writeInt(-1);
    }
    else
    {
      parcel.writeInt(planner.alerts.size());
      for (Alert alert : planner.alerts) {
        Alert$$Parcelable.write(alert, parcel, flags, collection);
      }
    }
    Attribution$$Parcelable.write(planner.attribution, parcel, flags, collection);
    parcel.writeParcelable(planner.RequestedStart, flags);
    MapLocationSpec$$Parcelable.write(planner.location, parcel, flags, collection);
    parcel.writeParcelable(planner.RequestedEnd, flags);
    Planner$$Parcelable.write(planner.planner, parcel, flags, collection);
  }
  
  public int describeContents()
  {
    return 0;
  }
  
  public ShowPlanner getParcel()
  {
    return showPlanner$$0;
  }
  
  public void writeToParcel(Parcel parcel, int flags)
  {
    // Each writeToParcel uses a new collection, so keys are numbered from scratch for every
    // parcel.
    write(showPlanner$$0, parcel, flags, new IdentityCollection());
  }
}
