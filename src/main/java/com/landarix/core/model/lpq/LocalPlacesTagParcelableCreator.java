/*
 * Rebuilds a LocalPlacesTag$$Parcelable from a Parcel for Android, reading with a fresh
 * IdentityCollection, and allocates arrays of the wrapper.
 */
package com.landarix.core.model.lpq;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class LocalPlacesTagParcelableCreator implements Parcelable.Creator {
  @Override public final LocalPlacesTag$$Parcelable createFromParcel(Parcel parcel0) {
    return new LocalPlacesTag$$Parcelable(LocalPlacesTag$$Parcelable.read(parcel0, new IdentityCollection()));
  }
  @Override public final LocalPlacesTag$$Parcelable[] newArray(int size) {
    return new LocalPlacesTag$$Parcelable[size];
  }
}
