/*
 * Parcels a WalkThroughExampleItem. After its own key it writes the display type and exit flag,
 * then hands both nested examples to WalkThroughExample$$Parcelable with the same
 * IdentityCollection. Because that collection is shared, a matchedExample and noMatchExample that
 * are the same instance are written once and then as a key alone, and the reader returns one
 * object for both. Reading follows the same order.
 */
package com.landarix.android.appcommon.bapi.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class WalkThroughExampleItem$$Parcelable implements Parcelable, ParcelWrapper<WalkThroughExampleItem> {

  private WalkThroughExampleItem walkThroughExampleItem$$0;

  public WalkThroughExampleItem$$Parcelable(WalkThroughExampleItem walkThroughExampleItem) {
    walkThroughExampleItem$$0 = walkThroughExampleItem;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    WalkThroughExampleItem$$Parcelable.write(walkThroughExampleItem$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(WalkThroughExampleItem walkThroughExampleItem, Parcel parcel, int flags, IdentityCollection identityMap) {
    // -1 means this item is not yet in the parcel; otherwise only its key is written.
    int identity = identityMap.getKey(walkThroughExampleItem);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(walkThroughExampleItem));
      parcel.writeString(walkThroughExampleItem.displayType);
      parcel.writeInt((walkThroughExampleItem.isExitOkay) ? 1 : 0);
      // The identityMap is passed on rather than created again, which lets the nested examples
      // share keys with this item.
      WalkThroughExample$$Parcelable.write(walkThroughExampleItem.matchedExample, parcel, flags, identityMap);
      WalkThroughExample$$Parcelable.write(walkThroughExampleItem.noMatchExample, parcel, flags, identityMap);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public WalkThroughExampleItem getParcel() {
    return walkThroughExampleItem$$0;
  }

  public static final Creator<WalkThroughExampleItem$$Parcelable> CREATOR = new Creator<WalkThroughExampleItem$$Parcelable>() {
    public WalkThroughExampleItem$$Parcelable createFromParcel(Parcel parcel) {
      return new WalkThroughExampleItem$$Parcelable(read(parcel, new IdentityCollection()));
    }

    public WalkThroughExampleItem$$Parcelable[] newArray(int size) {
      return new WalkThroughExampleItem$$Parcelable[size];
    }
  };

  public static WalkThroughExampleItem read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // A reserved key here means the item is referenced while it is still being read, so reading
      // cannot go on.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (WalkThroughExampleItem) identityMap.get(identity);
    } else {
      int key = identityMap.reserve();
      WalkThroughExampleItem walkThroughExampleItem = new WalkThroughExampleItem();
      // Registered under a reserved key before the nested examples are read.
      identityMap.put(key, walkThroughExampleItem);
      walkThroughExampleItem.displayType = parcel.readString();
      walkThroughExampleItem.isExitOkay = parcel.readInt() == 1;
      // Matched first and then no-match, the same order as write; swapping one side would give
      // each field the other's data.
      walkThroughExampleItem.matchedExample = WalkThroughExample$$Parcelable.read(parcel, identityMap);
      walkThroughExampleItem.noMatchExample = WalkThroughExample$$Parcelable.read(parcel, identityMap);
      // Also stored under the parcel's key, so later references to that key return this item.
      identityMap.put(identity, walkThroughExampleItem);
      return walkThroughExampleItem;
    }
  }

}
