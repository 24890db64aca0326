/*
 * Wraps a LocalResultAttributes so Android can pass it through a Parcel, using Parceler's
 * IdentityCollection to track object identity. write emits an identity key, then parking, then
 * wifi, then four nullable booleans; read consumes the same ints and strings in the same order, so
 * a change to one side must be mirrored in the other. An object already seen in the same
 * IdentityCollection is written as its key alone and read back as the same instance.
 */
package com.landarix.core.model.local;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LocalResultAttributes$$Parcelable
  implements Parcelable, ParcelWrapper<LocalResultAttributes>
{

  /**
   * The wrapped model; writeToParcel serialises it and getParcel returns this same reference.
   */
  public final LocalResultAttributes localResultAttributes$$0;
  public static final Parcelable.Creator<LocalResultAttributes$$Parcelable> CREATOR = new LocalResultAttributes$$Parcelable$Creator();

  public LocalResultAttributes$$Parcelable(LocalResultAttributes attributes)
  {
    this.localResultAttributes$$0 = attributes;
  }

  public int describeContents()
  {
    return 0;
  }

  public void writeToParcel(Parcel parcel, int flags)
  {
    write(this.localResultAttributes$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(LocalResultAttributes attributes, Parcel parcel, int flags, IdentityCollection identityMap)
  {
    // getKey returns -1 for an object not yet written in this pass. Any other value means it was
    // written earlier, so only that key goes out and the fields are skipped.
    int value = identityMap.getKey(attributes);
    if (value != -1)
    {
      parcel.writeInt(value);
      return;
    }
    // The object is registered before its fields are written, so a later reference to it in the
    // same pass emits only the key.
    value = identityMap.put(attributes);
    parcel.writeInt(value);
    // List encoding: null writes -1. Otherwise the size goes first and then each string, e.g.
    // ["Street", "Lot"] writes 2, "Street", "Lot". An empty list writes 0 and reads back as empty
    // rather than null.
    if (attributes.parking == null)
    {
      parcel.writeInt(-1);
    }
    else
    {
      parcel.writeInt(attributes.parking.size());
      Iterator<String> iterator = attributes.parking.iterator();
      while (iterator.hasNext())
      {
        String str = iterator.next();
        parcel.writeString(str);
      }
    }
    parcel.writeString(attributes.wifi);
    // Nullable Boolean encoding, repeated for each flag: null writes -1 alone; otherwise 1 is
    // followed by 1 for true or 0 for false. So false takes two ints (1, 0) and null takes one.
    if (attributes.outdoorSeating == null)
    {
      parcel.writeInt(-1);
    }
    else
    {
      parcel.writeInt(1);
      value = attributes.outdoorSeating.booleanValue() ? 1 : 0;
      parcel.writeInt(value);
    }
    if (attributes.delivers == null)
    {
      parcel.writeInt(-1);
    }
    else
    {
      parcel.writeInt(1);
      value = attributes.delivers.booleanValue() ? 1 : 0;
      parcel.writeInt(value);
    }
    if (attributes.goodForKids == null)
    {
      parcel.writeInt(-1);
    }
    else
    {
      parcel.writeInt(1);
      value = attributes.goodForKids.booleanValue() ? 1 : 0;
      parcel.writeInt(value);
    }
    if (attributes.takesReservations == null)
    {
      parcel.writeInt(-1);
    }
    else
    {
      parcel.writeInt(1);
      value = attributes.takesReservations.booleanValue() ? 1 : 0;
      parcel.writeInt(value);
    }
  }

  public LocalResultAttributes getParcel()
  {
    return this.localResultAttributes$$0;
  }

  /**
   * Returns the instance already built for this key, or else builds one by reading the fields in
   * exactly the write order.
   */
  public static LocalResultAttributes read(Parcel parcel, IdentityCollection identityMap)
  {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity))
    {
      // A reserved key marks an instance whose read has not finished, so reaching it again is
      // treated as a loop and aborts.
      if (identityMap.isReserved(identity))
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      return (LocalResultAttributes)identityMap.get(identity);
    }
    // A slot is reserved and the empty instance stored before any field is read, so the object is
    // registered while its fields are filled in.
    int reservation = identityMap.reserve();
    LocalResultAttributes attributes = new LocalResultAttributes();
    identityMap.put(reservation, attributes);
    int size = parcel.readInt();
    List<String> parking;
    if (size < 0)
    {
      parking = null;
    }
    else
    {
      parking = new ArrayList<>(size);
      for (int index = 0; index < size; ++index)
      {
        String str = parcel.readString();
        parking.add(str);
      }
    }
    attributes.parking = parking;
    attributes.wifi = parcel.readString();
    Boolean flag;
    // The first int is the null marker. A second int is read only when that marker is not
    // negative, which matches write's one-int null case and two-int present case.
    if (parcel.readInt() < 0)
      flag = null;
    else
      if (parcel.readInt() == 1)
        flag = Boolean.valueOf(true);
      else
        flag = Boolean.valueOf(false);
    attributes.outdoorSeating = flag;
    if (parcel.readInt() < 0)
      flag = null;
    else if (parcel.readInt() == 1)
      flag = Boolean.valueOf(true);
    else
      flag = Boolean.valueOf(false);
    attributes.delivers = flag;
    if (parcel.readInt() < 0)
      flag = null;
    else
      if (parcel.readInt() == 1)
        flag = Boolean.valueOf(true);
      else
        flag = Boolean.valueOf(false);
    attributes.goodForKids = flag;
    if (parcel.readInt() < 0)
      flag = null;
    else if (parcel.readInt() == 1)
      flag = Boolean.valueOf(true);
    else
      flag = Boolean.valueOf(false);
    attributes.takesReservations = flag;
    // The finished instance is recorded under the key read from the parcel, so later occurrences
    // of that key in this read resolve to it.
    identityMap.put(identity, attributes);
    return attributes;
  }
}
