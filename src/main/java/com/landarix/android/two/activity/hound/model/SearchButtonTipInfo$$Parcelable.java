/*
 * Carries a SearchButtonTipInfo through a Parcel as text, then source, then UUID, using the same
 * identity scheme as Search$$Parcelable. The first occurrence writes a new key followed by the
 * fields, and later occurrences write only that key.
 */
package com.landarix.android.two.activity.hound.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.UUID;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SearchButtonTipInfo$$Parcelable
    implements Parcelable, ParcelWrapper<SearchButtonTipInfo> {

  private SearchButtonTipInfo searchButtonTipInfo$$0;

  public SearchButtonTipInfo$$Parcelable(SearchButtonTipInfo tipInfo) {
    searchButtonTipInfo$$0 = tipInfo;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(searchButtonTipInfo$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(SearchButtonTipInfo tipInfo, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(tipInfo);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // put returns the new key, which is written before the fields so read can register the
      // instance under the same number.
      parcel.writeInt(identityMap.put(tipInfo));
      parcel.writeString(tipInfo.text);
      parcel.writeString(tipInfo.source);
      // UUID is Serializable, so it travels as a serialized object and is cast back to UUID on
      // read.
      parcel.writeSerializable(tipInfo.uuid);
    }

  }

  @Override

  public SearchButtonTipInfo getParcel() {
    return searchButtonTipInfo$$0;
  }

  public static SearchButtonTipInfo read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A key already in the map means this tip was read earlier in the same parcel; unless that key
    // is still reserved, which signals a cycle, the stored instance is returned rather than a
    // copy.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (SearchButtonTipInfo) identityMap.get(identity);
    } else {
      int reservedKey = identityMap.reserve();
      SearchButtonTipInfo tipInfo = new SearchButtonTipInfo();
      // Reserving and registering before reading the fields lets a reference back to this tip be
      // detected as a loop.
      identityMap.put(reservedKey, tipInfo);
      tipInfo.text = parcel.readString();
      tipInfo.source = parcel.readString();
      tipInfo.uuid = (UUID) parcel.readSerializable();
      identityMap.put(identity, tipInfo);
      return tipInfo;
    }
  }

  public static final Parcelable.Creator<SearchButtonTipInfo$$Parcelable> CREATOR = new Parcelable.Creator<SearchButtonTipInfo$$Parcelable>() {
    public SearchButtonTipInfo$$Parcelable createFromParcel(Parcel parcel) {
      // A fresh IdentityCollection per parcel keeps the keys of one parcel from matching objects
      // from another.
      return new SearchButtonTipInfo$$Parcelable(SearchButtonTipInfo$$Parcelable.read(parcel, new IdentityCollection()));
    }

    public SearchButtonTipInfo$$Parcelable[] newArray(int size) {
      return new SearchButtonTipInfo$$Parcelable[size];
    }
  };

  @Override
  public int describeContents() {
    // No file descriptors are written, so no content flags are reported.
    return 0;
  }

}
