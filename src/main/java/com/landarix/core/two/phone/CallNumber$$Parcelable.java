/*
 * Parcelable wrapper for CallNumber using Parceler's identity keys. write puts out a key, and on
 * first sight it also writes the number string and then the Derivation through
 * Derivation$$Parcelable. read mirrors that sequence and reuses instances by key, so a CallNumber
 * referenced twice is restored once.
 */
package com.landarix.core.two.phone;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.generalized.derivation.Derivation$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CallNumber$$Parcelable implements Parcelable,
    ParcelWrapper<CallNumber> {

  public final CallNumber callNumber$$0;

  public CallNumber$$Parcelable(CallNumber callNumber) {
    callNumber$$0 = callNumber;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(callNumber$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(CallNumber callNumber, Parcel parcel, int parcelableFlags,
      IdentityCollection identityMap) {
    // -1 signals the number has not yet appeared in this collection.
    int identity = identityMap.getKey(callNumber);
    if (identity != -1) {
      // Already written, so only the key is emitted as a back-reference.
      parcel.writeInt(identity);
    } else {
      // The key is registered and written ahead of the fields so that read can map it.
      parcel.writeInt(identityMap.put(callNumber));
      parcel.writeString(callNumber.number);
      // The Derivation must follow the number string, the same order read uses.
      Derivation$$Parcelable
          .write(callNumber.numberDerivation, parcel, parcelableFlags, identityMap);
    }
  }

  public static final Parcelable.Creator<CallNumber$$Parcelable> CREATOR = new CallNumber$$Parcelable$1();

  @Override
  public int describeContents() {
    // No file descriptors are carried, so the flags are zero.
    return 0;
  }

  @Override
  public CallNumber getParcel() {
    return callNumber$$0;
  }

  public static CallNumber read(Parcel parcel, IdentityCollection identityMap) {
    int key = parcel.readInt();
    if (identityMap.containsKey(key)) {
      // A key that is still reserved belongs to an object under construction, so reading cannot
      // continue.
      if (identityMap.isReserved(key)) { throw new ParcelerRuntimeException(
          "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");}
      return (CallNumber) identityMap.get(key);
    }
    // The new CallNumber is registered under a reservation before its fields are read, so the
    // nested Derivation read can see it.
    int reservation = identityMap.reserve();
    CallNumber callNumber;
    callNumber = new CallNumber();
    identityMap.put(reservation, callNumber);
    callNumber.number = parcel.readString();
    callNumber.numberDerivation = Derivation$$Parcelable.read(parcel, identityMap);
    // The final mapping from the parcel key lets later back-references return this same instance.
    identityMap.put(key, callNumber);
    return callNumber;
  }
}
