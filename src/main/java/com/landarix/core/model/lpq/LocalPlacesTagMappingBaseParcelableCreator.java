/*
 * Rebuilds a LocalPlacesTagMappingBase$$Parcelable from a Parcel for Android, reading with a fresh
 * IdentityCollection, and allocates arrays of the wrapper.
 */
package com.landarix.core.model.lpq;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class LocalPlacesTagMappingBaseParcelableCreator implements Parcelable.Creator {
  @Override public final LocalPlacesTagMappingBase$$Parcelable createFromParcel(Parcel parcel0) {
    return new LocalPlacesTagMappingBase$$Parcelable(LocalPlacesTagMappingBase$$Parcelable.read(parcel0, new IdentityCollection()));
  }
  @Override public final LocalPlacesTagMappingBase$$Parcelable[] newArray(int size) {
    return new LocalPlacesTagMappingBase$$Parcelable[size];
  }
}
