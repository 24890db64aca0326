/*
 * Moves a SnowData through an Android Parcel as an identity key followed by its one UnitValue,
 * written and read through UnitValue$$Parcelable with the same IdentityCollection. An instance
 * already written in this parcel is sent again only as its key and read back as the same object.
 */
package com.landarix.core.model.weather;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.common.UnitValue$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SnowData$$Parcelable
  implements Parcelable, ParcelWrapper<SnowData>
{
  public static final Parcelable.Creator<SnowData$$Parcelable> CREATOR = new SnowData$$Parcelable$1();
  public final SnowData snowData$$0;
  
  public SnowData$$Parcelable(SnowData data)
  {
    snowData$$0 = data;
  }
  
  /**
   * Reads the id. It either returns an instance already built in this parcel, or builds a new one
   * and reads its value.
   */
  public static SnowData read(Parcel parcel, IdentityCollection collection)
  {
    int id = parcel.readInt();
    SnowData data;
    if (collection.containsKey(id))
    {
      if (collection.isReserved(id)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      data = (SnowData)collection.get(id);
      return data;
    }
    // The new object is registered under a reserved key before its value is read, and under the
    // read id once it is complete.
    int reservation = collection.reserve();
    data = new SnowData();
    collection.put(reservation, data);
    data.value = UnitValue$$Parcelable.read(parcel, collection);
    collection.put(id, data);
    return data;
  }
  
  public static void write(SnowData data, Parcel parcel, int flags, IdentityCollection collection)
  {
    // -1 means this instance is new to the parcel; any other key is written alone in place of the
    // whole record.
    int key = collection.getKey(data);
    if (key != -1)
    {
      parcel.writeInt(key);
      return;
    }
    parcel.writeInt(collection.put(data));
    // Writes the value after the key, matching read's order.
    UnitValue$$Parcelable.write(data.value, parcel, flags, collection);
  }
  
  public int describeContents()
  {
    return 0;
  }
  
  public SnowData getParcel()
  {
    return snowData$$0;
  }
  
  public void writeToParcel(Parcel parcel, int flags)
  {
    write(snowData$$0, parcel, flags, new IdentityCollection());
  }
}
