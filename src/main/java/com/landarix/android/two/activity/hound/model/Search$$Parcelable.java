/*
 * Carries a Search through a Parcel, writing and reading its four fields in one fixed order. An
 * IdentityCollection records instances already written or read, so a Search that appears twice in
 * one parcel is stored once and restored as a single shared object.
 */
package com.landarix.android.two.activity.hound.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Search$$Parcelable
    implements Parcelable, ParcelWrapper<Search> {

  private Search search$$0;

  public Search$$Parcelable(Search search) {
    search$$0 = search;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(search$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(Search search, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey gives -1 for an unseen instance; a seen one is written as its key alone, and read
    // then returns the earlier instance.
    int identity = identityMap.getKey(search);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(search));
      parcel.writeString(search.query);
      parcel.writeString(search.source);
      parcel.writeString(search.iconUrl);
      // The boolean is stored as 1 or 0, and read treats only 1 as true.
      parcel.writeInt(search.populateAndPause ? 1 : 0);
    }
  }

  @Override
  public Search getParcel() {
    return search$$0;
  }

  public static Search read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        // A reserved key marks an instance still being filled in, so meeting it again means a
        // reference cycle that cannot be rebuilt.
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Search) identityMap.get(identity);
    } else {
      int reservedKey = identityMap.reserve();
      Search search = new Search();
      // Registering under the reserved key before reading the fields is what lets a nested
      // reference back to this object be caught as a loop.
      identityMap.put(reservedKey, search);
      search.query = parcel.readString();
      search.source = parcel.readString();
      search.iconUrl = parcel.readString();
      search.populateAndPause = parcel.readInt() == 1;
      identityMap.put(identity, search);
      return search;
    }
  }

  public static final Parcelable.Creator<Search$$Parcelable> CREATOR = new Parcelable.Creator<Search$$Parcelable>() {
    public Search$$Parcelable createFromParcel(Parcel parcel) {
      // Each top-level read starts from an empty identity map, matching the fresh map used by
      // writeToParcel.
      return new Search$$Parcelable(Search$$Parcelable.read(parcel, new IdentityCollection()));
    }

    public Search$$Parcelable[] newArray(int size) {
      return new Search$$Parcelable[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

}
