/*
 * Carries an AppLauncher through an Android Parcel. Writing puts an identity key first and then,
 * only for an object not yet written, its nested RequestedApp through
 * RequestedApp$$Parcelable.write. Reading takes back the same ints in the same order. The one
 * IdentityCollection is passed down to the nested read and write, so keys are shared across the
 * whole object graph of one parcel.
 */
package com.landarix.core.model.applauncher;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AppLauncher$$Parcelable implements Parcelable, ParcelWrapper<com.landarix.core.model.applauncher.AppLauncher>
{
  public final com.landarix.core.model.applauncher.AppLauncher appLauncher$$0;
  public static final Parcelable.Creator<com.landarix.core.model.applauncher.AppLauncher$$Parcelable> CREATOR = new Parcelable.Creator<com.landarix.core.model.applauncher.AppLauncher$$Parcelable>() {
    @Override
    public com.landarix.core.model.applauncher.AppLauncher$$Parcelable createFromParcel(Parcel parcel$$2) {
      // Each top-level unparcel starts a fresh IdentityCollection, so keys from a different parcel
      // never match.
      return new com.landarix.core.model.applauncher.AppLauncher$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public com.landarix.core.model.applauncher.AppLauncher$$Parcelable[] newArray(int size) {
      return new com.landarix.core.model.applauncher.AppLauncher$$Parcelable[size];
    }
  };

  public AppLauncher$$Parcelable(com.landarix.core.model.applauncher.AppLauncher appLauncher$$2) {
    appLauncher$$0 = appLauncher$$2;
  }

  public static com.landarix.core.model.applauncher.AppLauncher read(Parcel parcel$$4, IdentityCollection identityMap$$1) {
    int int$$0 = parcel$$4.readInt();
    // A key that is already known is a back-reference and returns the stored instance; a key still
    // marked reserved makes the read throw instead.
    if (identityMap$$1.containsKey(int$$0)) {
      if (identityMap$$1.isReserved(int$$0)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.landarix.core.model.applauncher.AppLauncher) identityMap$$1.get(int$$0);
    }
    // The empty instance is stored under a reserved key before the nested RequestedApp is read
    // with the same map.
    int int$$1 = identityMap$$1.reserve();
    com.landarix.core.model.applauncher.AppLauncher appLauncher$$1 = new com.landarix.core.model.applauncher.AppLauncher();
    identityMap$$1.put(int$$1, appLauncher$$1);
    appLauncher$$1.requestedApp = RequestedApp$$Parcelable.read(parcel$$4, identityMap$$1);
    // Storing it under the key from the parcel as well lets later back-references carrying that
    // key resolve to this instance.
    identityMap$$1.put(int$$0, appLauncher$$1);
    return appLauncher$$1;
  }

  @Override
  public void writeToParcel(Parcel parcel$$5, int flags) {
    write(appLauncher$$0, parcel$$5, flags, new IdentityCollection());
  }

  /**
   * getKey gives -1 for an object not yet in the map; put then assigns it a key. Example: the same
   * AppLauncher written twice with one map writes its key and fields the first time and only the
   * key the second time.
   */
  public static void write(com.landarix.core.model.applauncher.AppLauncher appLauncher$$3, Parcel parcel$$6, int flags$$1, IdentityCollection identityMap$$2) {
    int int$$2 = identityMap$$2.getKey(appLauncher$$3);
    if (int$$2 != -1) {
      parcel$$6.writeInt(int$$2);
    } else {
      parcel$$6.writeInt(identityMap$$2.put(appLauncher$$3));
      // The read side must take this nested value at the same point, right after the key.
      RequestedApp$$Parcelable.write(appLauncher$$3.requestedApp, parcel$$6, flags$$1, identityMap$$2);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.landarix.core.model.applauncher.AppLauncher getParcel() {
    return appLauncher$$0;
  }
}
