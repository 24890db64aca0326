/*
 * Wraps a LocalPlacesTagMappingBase for Parcel transport, and its static write and read are also
 * called for each mapping while a LocalPlacesTag is written or read. The shared IdentityCollection
 * decides whether an instance was already seen in the pass. The class declares no fields, so each
 * record is a single integer key.
 */
package com.landarix.core.model.lpq;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LocalPlacesTagMappingBase$$Parcelable
    implements Parcelable, ParcelWrapper<LocalPlacesTagMappingBase>
{



  public final LocalPlacesTagMappingBase localPlacesTagMappingBase$$0;


  public LocalPlacesTagMappingBase$$Parcelable(LocalPlacesTagMappingBase localPlacesTagMappingBase$$2) {
    localPlacesTagMappingBase$$0 = localPlacesTagMappingBase$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(localPlacesTagMappingBase$$0, parcel$$0, flags, new IdentityCollection());
  }


  /**
   * Writes exactly one int: the existing key on a repeat, or a newly assigned key the first time;
   * no field data follows.
   */
  public static void write(final LocalPlacesTagMappingBase localPlacesTagMappingBase$$1, final Parcel parcel$$1, final int flags, final IdentityCollection identity) {
    int identity$$0 = identity.getKey(localPlacesTagMappingBase$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identity.put(localPlacesTagMappingBase$$1));
    }
  }

  @Override
  public LocalPlacesTagMappingBase getParcel() {
    return localPlacesTagMappingBase$$0;
  }

  @SuppressWarnings("unused")
  public static final android.os.Parcelable.Creator<LocalPlacesTagMappingBase$$Parcelable> CREATOR = new LocalPlacesTagMappingBaseParcelableCreator();

  /**
   * Consumes the one int that write produced; a known key returns the cached instance, otherwise a
   * new empty instance is created.
   */
  public static LocalPlacesTagMappingBase read(Parcel parcel$$2, final IdentityCollection identityMap) {
    int id = parcel$$2.readInt();
    if (identityMap .containsKey(id)) {
      if (identityMap.isReserved(id)) {
          throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (LocalPlacesTagMappingBase)identityMap .get(id);
    }
    int localPlacesTagMappingBase$$3__parcelsIndex$$0 = identityMap.reserve();
    LocalPlacesTagMappingBase localPlacesTagMappingBase$$4;
    localPlacesTagMappingBase$$4 = new LocalPlacesTagMappingBase();
    // The object is stored under both the reserved slot and the key from the parcel, the latter so
    // later references in the same pass resolve to it.
    identityMap.put(localPlacesTagMappingBase$$3__parcelsIndex$$0, localPlacesTagMappingBase$$4);
    identityMap.put(id, localPlacesTagMappingBase$$4);
    return localPlacesTagMappingBase$$4;
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
