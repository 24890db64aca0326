/*
 * Writes a CallLocalBusinessContact into an Android Parcel and reads it back. Parceler's
 * IdentityCollection makes an object met again in the same parcel go out only as its integer id. A
 * full record is the id, the number string, then the LocalResult through LocalResult$$Parcelable
 * with the same identity map, and read consumes the same sequence.
 */
package com.landarix.core.model.phone;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.local.LocalResult$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CallLocalBusinessContact$$Parcelable implements Parcelable, ParcelWrapper<com.landarix.core.model.phone.CallLocalBusinessContact> {

  private com.landarix.core.model.phone.CallLocalBusinessContact callLocalBusinessContact$$0;

  public CallLocalBusinessContact$$Parcelable(com.landarix.core.model.phone.CallLocalBusinessContact callLocalBusinessContact$$2) {
    callLocalBusinessContact$$0 = callLocalBusinessContact$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    write(callLocalBusinessContact$$0, parcel$$2, flags, new IdentityCollection());
  }

  public static void write(com.landarix.core.model.phone.CallLocalBusinessContact callLocalBusinessContact$$1, Parcel parcel$$3, int flags$$1, IdentityCollection identityMap$$1) {
    // -1 means this instance has not been written to this parcel yet. Otherwise only the earlier
    // id is written, and read returns the instance it already built for that id.
    int identity$$1 = identityMap$$1.getKey(callLocalBusinessContact$$1);
    if (identity$$1 != -1) {
      parcel$$3.writeInt(identity$$1);
    } else {
      parcel$$3.writeInt(identityMap$$1.put(callLocalBusinessContact$$1));
      // Number goes before LocalResult, and read relies on that order. Swapping one side alone
      // makes read take LocalResult data as the number.
      parcel$$3.writeString(callLocalBusinessContact$$1.number);
      LocalResult$$Parcelable.write(callLocalBusinessContact$$1.localResult, parcel$$3, flags$$1, identityMap$$1);
    }
  }

  @Override
  public com.landarix.core.model.phone.CallLocalBusinessContact getParcel() {
    return callLocalBusinessContact$$0;
  }

  public static final Parcelable.Creator<CallLocalBusinessContact$$Parcelable> CREATOR = new Parcelable.Creator<CallLocalBusinessContact$$Parcelable>() {
    @Override
    @SuppressWarnings("unchecked")
    public CallLocalBusinessContact$$Parcelable createFromParcel(Parcel parcel$$0) {
      return new CallLocalBusinessContact$$Parcelable(read(parcel$$0, new IdentityCollection()));
    }

    public CallLocalBusinessContact$$Parcelable[] newArray(int size) {
      return new CallLocalBusinessContact$$Parcelable[size];
    }
  };

  public static com.landarix.core.model.phone.CallLocalBusinessContact read(Parcel parcel$$1, IdentityCollection identityMap$$0) {
    int identity$$0 = parcel$$1.readInt();
    // A known id returns the already built instance. An id that is still reserved means that
    // instance is unfinished, and the code stops with ParcelerRuntimeException rather than return
    // it.
    if (identityMap$$0.containsKey(identity$$0)) {
      if (identityMap$$0.isReserved(identity$$0)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.landarix.core.model.phone.CallLocalBusinessContact) identityMap$$0.get(identity$$0);
    }
    // The empty instance is registered under a reserved slot before its fields are read. It is
    // stored under the parcel's id only after both fields are read.
    int reservation$$0 = identityMap$$0.reserve();
    com.landarix.core.model.phone.CallLocalBusinessContact callLocalBusinessContact$$5 = new com.landarix.core.model.phone.CallLocalBusinessContact();
    identityMap$$0.put(reservation$$0, callLocalBusinessContact$$5);
    callLocalBusinessContact$$5.number = parcel$$1.readString();
    callLocalBusinessContact$$5.localResult = LocalResult$$Parcelable.read(parcel$$1, identityMap$$0);
    identityMap$$0.put(identity$$0, callLocalBusinessContact$$5);
    return callLocalBusinessContact$$5;
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
