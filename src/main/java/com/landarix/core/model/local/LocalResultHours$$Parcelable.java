/*
 * Carries a LocalResultHours through an Android Parcel. write emits an identity key and then each
 * day's list: a null list as -1, any other as its size followed by every LocalResultHourBlock
 * written through LocalResultHourBlock$$Parcelable with the same IdentityCollection. read pulls
 * the lists back in the same sequence. The order on the wire is Sunday, Saturday, Tuesday,
 * Wednesday, Thursday, Friday, Monday, not calendar order. Because read assigns the lists by
 * position, reordering either method alone would put one day's hours under another.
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

public class LocalResultHours$$Parcelable
  implements Parcelable, ParcelWrapper<LocalResultHours>
{

  /**
   * The wrapped hours; getParcel returns this same reference.
   */
  public final LocalResultHours localResultHours$$0;
  public static final Parcelable.Creator<LocalResultHours$$Parcelable> CREATOR = new LocalResultHours$$Parcelable$Creator();

  public LocalResultHours$$Parcelable(LocalResultHours hours)
  {
    this.localResultHours$$0 = hours;
  }

  public int describeContents()
  {
    return 0;
  }

  public void writeToParcel(Parcel parcel, int flags)
  {
    write(this.localResultHours$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(LocalResultHours hours, Parcel parcel, int flags, IdentityCollection identityMap)
  {
    // A key other than -1 means this instance was already written in this pass, so only its key is
    // sent and read resolves it to the earlier instance.
    int key = identityMap.getKey(hours);
    if (key != -1)
    {
      parcel.writeInt(key);
      return;
    }
    // The object is registered before the day lists are written, so a later reference to it within
    // the pass emits only the key.
    key = identityMap.put(hours);
    parcel.writeInt(key);
    // Sunday goes first. For example, two Sunday blocks write 2 followed by both blocks'
    // encodings, an empty list writes 0, and null writes -1.
    if (hours.sunday == null)
    {
      parcel.writeInt(-1);
    }
    else
    {
      parcel.writeInt(hours.sunday.size());
      Iterator<LocalResultHourBlock> sundayIterator = hours.sunday.iterator();
      while (sundayIterator.hasNext())
      {
        LocalResultHourBlock sundayBlock = sundayIterator.next();
        // The shared identityMap is passed down, so block identities are tracked in the same
        // collection as this hours object.
        LocalResultHourBlock$$Parcelable.write(sundayBlock, parcel, flags, identityMap);
      }
    }
    if (hours.saturday == null)
    {
      parcel.writeInt(-1);
    }
    else
    {
      parcel.writeInt(hours.saturday.size());
      Iterator<LocalResultHourBlock> saturdayIterator = hours.saturday.iterator();
      while (saturdayIterator.hasNext())
      {
        LocalResultHourBlock saturdayBlock = saturdayIterator.next();
        LocalResultHourBlock$$Parcelable.write(saturdayBlock, parcel, flags, identityMap);
      }
    }
    if (hours.tuesday == null)
    {
      parcel.writeInt(-1);
    }
    else
    {
      parcel.writeInt(hours.tuesday.size());
      Iterator<LocalResultHourBlock> tuesdayIterator = hours.tuesday.iterator();
      while (tuesdayIterator.hasNext())
      {
        LocalResultHourBlock tuesdayBlock = tuesdayIterator.next();
        LocalResultHourBlock$$Parcelable.write(tuesdayBlock, parcel, flags, identityMap);
      }
    }
    if (hours.wednesday == null)
    {
      parcel.writeInt(-1);
    }
    else
    {
      parcel.writeInt(hours.wednesday.size());
      Iterator<LocalResultHourBlock> wednesdayIterator = hours.wednesday.iterator();
      while (wednesdayIterator.hasNext())
      {
        LocalResultHourBlock wednesdayBlock = wednesdayIterator.next();
        LocalResultHourBlock$$Parcelable.write(wednesdayBlock, parcel, flags, identityMap);
      }
    }
    if (hours.thursday == null)
    {
      parcel.writeInt(-1);
    }
    else
    {
      parcel.writeInt(hours.thursday.size());
      Iterator<LocalResultHourBlock> thursdayIterator = hours.thursday.iterator();
      while (thursdayIterator.hasNext())
      {
        LocalResultHourBlock thursdayBlock = thursdayIterator.next();
        LocalResultHourBlock$$Parcelable.write(thursdayBlock, parcel, flags, identityMap);
      }
    }
    if (hours.friday == null)
    {
      parcel.writeInt(-1);
    }
    else
    {
      parcel.writeInt(hours.friday.size());
      Iterator<LocalResultHourBlock> fridayIterator = hours.friday.iterator();
      while (fridayIterator.hasNext())
      {
        LocalResultHourBlock fridayBlock = fridayIterator.next();
        LocalResultHourBlock$$Parcelable.write(fridayBlock, parcel, flags, identityMap);
      }
    }
    // Monday is written last, matching the final list read below.
    if (hours.monday == null)
    {
      parcel.writeInt(-1);
    }
    else
    {
      parcel.writeInt(hours.monday.size());
      Iterator<LocalResultHourBlock> mondayIterator = hours.monday.iterator();
      while (mondayIterator.hasNext())
      {
        LocalResultHourBlock mondayBlock = mondayIterator.next();
        LocalResultHourBlock$$Parcelable.write(mondayBlock, parcel, flags, identityMap);
      }
    }
  }

  public LocalResultHours getParcel()
  {
    return this.localResultHours$$0;
  }

  /**
   * Returns the instance for a known key. Otherwise it reserves a slot, stores a fresh
   * LocalResultHours, and fills the seven lists in write order.
   */
  public static LocalResultHours read(Parcel parcel, IdentityCollection identityMap)
  {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity))
    {
      // A key that is still reserved belongs to an instance whose read has not completed, and
      // reaching it again is treated as a loop.
      if (identityMap.isReserved(identity))
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      return (LocalResultHours)identityMap.get(identity);
    }
    // The instance is registered before the block reads, which receive the same identityMap.
    int reservation = identityMap.reserve();
    LocalResultHours hours = new LocalResultHours();
    identityMap.put(reservation, hours);
    // A negative size means the list was null. In that case the empty list set by the constructor
    // is replaced with null rather than kept.
    int size = parcel.readInt();
    List<LocalResultHourBlock> blocks;
    if (size < 0)
    {
      blocks = null;
    }
    else
    {
      // blocks is rebound to a new ArrayList for each day, so the seven fields never share one
      // list.
      blocks = new ArrayList<>(size);
      for (int index = 0; index < size; ++index)
      {
        LocalResultHourBlock block = LocalResultHourBlock$$Parcelable.read(parcel, identityMap);
        blocks.add(block);
      }
    }
    hours.sunday = blocks;
    size = parcel.readInt();
    if (size < 0)
    {
      blocks = null;
    }
    else
    {
      blocks = new ArrayList<>(size);
      for (int index = 0; index < size; ++index)
      {
        LocalResultHourBlock block = LocalResultHourBlock$$Parcelable.read(parcel, identityMap);
        blocks.add(block);
      }
    }
    hours.saturday = blocks;
    size = parcel.readInt();
    if (size < 0)
    {
      blocks = null;
    }
    else
    {
      blocks = new ArrayList<>(size);
      for (int index = 0; index < size; ++index)
      {
        LocalResultHourBlock block = LocalResultHourBlock$$Parcelable.read(parcel, identityMap);
        blocks.add(block);
      }
    }
    hours.tuesday = blocks;
    size = parcel.readInt();
    if (size < 0)
    {
      blocks = null;
    }
    else
    {
      blocks = new ArrayList<>(size);
      for (int index = 0; index < size; ++index)
      {
        LocalResultHourBlock block = LocalResultHourBlock$$Parcelable.read(parcel, identityMap);
        blocks.add(block);
      }
    }
    hours.wednesday = blocks;
    size = parcel.readInt();
    if (size < 0)
    {
      blocks = null;
    }
    else
    {
      blocks = new ArrayList<>(size);
      for (int index = 0; index < size; ++index)
      {
        LocalResultHourBlock block = LocalResultHourBlock$$Parcelable.read(parcel, identityMap);
        blocks.add(block);
      }
    }
    hours.thursday = blocks;
    size = parcel.readInt();
    if (size < 0)
    {
      blocks = null;
    }
    else
    {
      blocks = new ArrayList<>(size);
      for (int index = 0; index < size; ++index)
      {
        LocalResultHourBlock block = LocalResultHourBlock$$Parcelable.read(parcel, identityMap);
        blocks.add(block);
      }
    }
    hours.friday = blocks;
    size = parcel.readInt();
    if (size < 0)
    {
      blocks = null;
    }
    else
    {
      blocks = new ArrayList<>(size);
      for (int index = 0; index < size; ++index)
      {
        LocalResultHourBlock block = LocalResultHourBlock$$Parcelable.read(parcel, identityMap);
        blocks.add(block);
      }
    }
    // Monday closes the sequence because its list is the last one written.
    hours.monday = blocks;
    // The finished instance is stored under the key from the parcel, so repeats of that key in
    // this read return it.
    identityMap.put(identity, hours);
    return hours;
  }
}
