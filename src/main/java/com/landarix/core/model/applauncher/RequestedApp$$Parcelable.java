/*
 * Carries a RequestedApp through an Android Parcel using the same scheme as
 * AppLauncher$$Parcelable: an identity key, then the fields for an object written for the first
 * time. The strings are written as they are. The boxed rating and price each get an int flag
 * first, so null survives the round trip. read takes back every value in exactly the order write
 * puts them in, which differs from the order the fields are declared in; moving any write call
 * without moving its read shifts every later value.
 */
package com.landarix.core.model.applauncher;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RequestedApp$$Parcelable implements Parcelable, ParcelWrapper<com.landarix.core.model.applauncher.RequestedApp>
{
  public final com.landarix.core.model.applauncher.RequestedApp requestedApp$$0;
  public static final Parcelable.Creator<com.landarix.core.model.applauncher.RequestedApp$$Parcelable> CREATOR = new Parcelable.Creator<com.landarix.core.model.applauncher.RequestedApp$$Parcelable>() {
    @Override
    public com.landarix.core.model.applauncher.RequestedApp$$Parcelable createFromParcel(Parcel parcel$$2) {
      return new com.landarix.core.model.applauncher.RequestedApp$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public com.landarix.core.model.applauncher.RequestedApp$$Parcelable[] newArray(int size) {
      return new com.landarix.core.model.applauncher.RequestedApp$$Parcelable[size];
    }
  };

  public RequestedApp$$Parcelable(com.landarix.core.model.applauncher.RequestedApp requestedApp$$2) {
    requestedApp$$0 = requestedApp$$2;
  }

  public static com.landarix.core.model.applauncher.RequestedApp read(Parcel parcel$$4, IdentityCollection identityMap$$1) {
    // This first int is either a back-reference to an instance already built from this parcel or
    // the key of a new one.
    int int$$0 = parcel$$4.readInt();
    if (identityMap$$1.containsKey(int$$0)) {
      // A key that is still only reserved makes the read throw instead of returning an instance.
      if (identityMap$$1.isReserved(int$$0)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.landarix.core.model.applauncher.RequestedApp) identityMap$$1.get(int$$0);
    }
    int int$$1 = identityMap$$1.reserve();
    com.landarix.core.model.applauncher.RequestedApp requestedApp$$1 = new com.landarix.core.model.applauncher.RequestedApp();
    // The instance is stored under a reserved key before any of its fields are read.
    identityMap$$1.put(int$$1, requestedApp$$1);
    requestedApp$$1.appName = (parcel$$4.readString());
    requestedApp$$1.appID = (parcel$$4.readString());
    requestedApp$$1.companyName = (parcel$$4.readString());
    int int$$2 = parcel$$4.readInt();
    // A negative flag means the writer had null and wrote no double. Example: a flag of -1 gives
    // null, while 1 followed by 4.5 gives 4.5.
    requestedApp$$1.appRating = int$$2 < 0 ? null : (Double.valueOf(parcel$$4.readDouble()));
    requestedApp$$1.appURL = (parcel$$4.readString());
    requestedApp$$1.appSpokenName = (parcel$$4.readString());
    requestedApp$$1.appIconURL = (parcel$$4.readString());
    int int$$3 = parcel$$4.readInt();
    // Same flag rule as the rating: a negative flag gives null and a positive one is followed by
    // the price as an int.
    requestedApp$$1.appPrice = int$$3 < 0 ? null : (Integer.valueOf(parcel$$4.readInt()));
    identityMap$$1.put(int$$0, requestedApp$$1);
    return requestedApp$$1;
  }

  @Override
  public void writeToParcel(Parcel parcel$$5, int flags) {
    write(requestedApp$$0, parcel$$5, flags, new IdentityCollection());
  }

  public static void write(com.landarix.core.model.applauncher.RequestedApp requestedApp$$3, Parcel parcel$$6, int flags$$1, IdentityCollection identityMap$$2) {
    // -1 means this object has not been written with this map yet; any other key is written alone
    // as a back-reference.
    int int$$4 = identityMap$$2.getKey(requestedApp$$3);
    if (int$$4 != -1) {
      parcel$$6.writeInt(int$$4);
    } else {
      parcel$$6.writeInt(identityMap$$2.put(requestedApp$$3));
      parcel$$6.writeString(requestedApp$$3.appName);
      parcel$$6.writeString(requestedApp$$3.appID);
      parcel$$6.writeString(requestedApp$$3.companyName);
      // -1 alone marks null; 1 is followed by the double, which matches the flag test in read.
      if (requestedApp$$3.appRating == null) {
        parcel$$6.writeInt(-1);
      } else {
        parcel$$6.writeInt(1);
        parcel$$6.writeDouble(requestedApp$$3.appRating);
      }
      parcel$$6.writeString(requestedApp$$3.appURL);
      parcel$$6.writeString(requestedApp$$3.appSpokenName);
      parcel$$6.writeString(requestedApp$$3.appIconURL);
      // The price follows the same null flag pattern as the rating, but its value is written as an
      // int.
      if (requestedApp$$3.appPrice == null) {
        parcel$$6.writeInt(-1);
      } else {
        parcel$$6.writeInt(1);
        parcel$$6.writeInt(requestedApp$$3.appPrice);
      }
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.landarix.core.model.applauncher.RequestedApp getParcel() {
    return requestedApp$$0;
  }
}
