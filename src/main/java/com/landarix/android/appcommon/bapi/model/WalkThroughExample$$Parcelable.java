/*
 * Wraps a WalkThroughExample so it can be written to and read from an Android Parcel field by
 * field. Write and read both take an IdentityCollection shared across one whole parcel. An
 * instance reached twice is therefore written once and later appears only as its integer key, and
 * the reader returns the object it already built. The field order in write and in read must match
 * exactly. WalkThroughExampleItem$$Parcelable calls these static methods to nest examples inside
 * an item.
 */
package com.landarix.android.appcommon.bapi.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class WalkThroughExample$$Parcelable implements Parcelable, ParcelWrapper<WalkThroughExample> {

  private WalkThroughExample walkThroughExample$$0;

  public WalkThroughExample$$Parcelable(WalkThroughExample walkThroughExample) {
    walkThroughExample$$0 = walkThroughExample;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    WalkThroughExample$$Parcelable.write(walkThroughExample$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(WalkThroughExample walkThroughExample, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey returns -1 for an instance not yet written; any other value means it is already in
    // this parcel, so only that key is written.
    int identity = identityMap.getKey(walkThroughExample);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // put assigns the key that the reader will read first.
      parcel.writeInt(identityMap.put(walkThroughExample));
      parcel.writeString(walkThroughExample.expectedCommandKind);
      parcel.writeString(walkThroughExample.displayPhrase);
      parcel.writeInt(walkThroughExample.displayCount);
      // Booleans travel as ints: 1 for true, 0 for false.
      parcel.writeInt((walkThroughExample.autoListenIsOk) ? 1 : 0);
      // A null list is written as count -1 and an empty one as 0, so the reader can restore both;
      // for ["a", "b"] the parcel holds 2, "a", "b".
      if (walkThroughExample.possibleMatches == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(walkThroughExample.possibleMatches.size());
        for (String match : walkThroughExample.possibleMatches) {
          parcel.writeString(match);
        }
      }
      parcel.writeString(walkThroughExample.title);
      parcel.writeString(walkThroughExample.regexMatch);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public WalkThroughExample getParcel() {
    return walkThroughExample$$0;
  }

  public static final Creator<WalkThroughExample$$Parcelable> CREATOR = new Creator<WalkThroughExample$$Parcelable>() {
    public WalkThroughExample$$Parcelable createFromParcel(Parcel parcel) {
      return new WalkThroughExample$$Parcelable(read(parcel, new IdentityCollection()));
    }

    public WalkThroughExample$$Parcelable[] newArray(int size) {
      return new WalkThroughExample$$Parcelable[size];
    }
  };

  public static WalkThroughExample read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // A key still reserved means this object is being read inside its own read, an instance loop
      // that cannot be finished, so reading stops with an exception.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (WalkThroughExample) identityMap.get(identity);
    } else {
      // The empty object is registered under a reserved key before any of its fields are read.
      int key = identityMap.reserve();
      WalkThroughExample walkThroughExample = new WalkThroughExample();
      identityMap.put(key, walkThroughExample);
      walkThroughExample.expectedCommandKind = parcel.readString();
      walkThroughExample.displayPhrase = parcel.readString();
      walkThroughExample.displayCount = parcel.readInt();
      // Only 1 reads as true; any other int reads as false.
      walkThroughExample.autoListenIsOk = parcel.readInt() == 1;
      int count = parcel.readInt();
      ArrayList list;
      // A negative count, as written for a null list, restores null.
      if (count < 0) {
        list = null ;
      } else {
          list = new ArrayList(count);
          for (int i = 0; i < count; i++) {
            list.add(parcel.readString());
          }
      }
      walkThroughExample.possibleMatches = list;
      walkThroughExample.title = parcel.readString();
      walkThroughExample.regexMatch = parcel.readString();
      // Also stored under the key read from the parcel, so a later reference written as that key
      // alone returns this same object.
      identityMap.put(identity, walkThroughExample);
      return walkThroughExample;
    }
  }

}
