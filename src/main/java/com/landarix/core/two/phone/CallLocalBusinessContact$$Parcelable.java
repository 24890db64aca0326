/*
 * Wraps a CallLocalBusinessContact as an Android Parcelable using Parceler's identity scheme.
 * write emits an int identity key, and only on the object's first appearance does it follow with
 * the number and the LocalResult. read consumes them in that same order. A shared
 * IdentityCollection turns repeated references into a single key, so they come back as one
 * instance.
 */
package com.landarix.core.two.phone;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.local.LocalResult$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CallLocalBusinessContact$$Parcelable
    implements Parcelable, ParcelWrapper<CallLocalBusinessContact> {

  public final CallLocalBusinessContact callLocalBusinessContact$$0;

  public CallLocalBusinessContact$$Parcelable(CallLocalBusinessContact callLocalBusinessContact) {
    callLocalBusinessContact$$0 = callLocalBusinessContact;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(callLocalBusinessContact$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(CallLocalBusinessContact callLocalBusinessContact, Parcel parcel, int parcelableFlags, IdentityCollection identityMap) {
    // A result of -1 means this contact has not yet been written with this collection.
    int identity = identityMap.getKey(callLocalBusinessContact);
    if (identity != -1) {
      // The contact was already written, so only its key goes out and the reader returns the same
      // instance.
      parcel.writeInt(identity);
    } else {
      // put records the contact and returns its new key, which is written before the fields so the
      // reader can register it.
      parcel.writeInt(identityMap.put(callLocalBusinessContact));
      parcel.writeString(callLocalBusinessContact.number);
      // The order, number first and then localResult, must match the order in read, or later
      // fields will be misread.
      LocalResult$$Parcelable.write(callLocalBusinessContact.localResult, parcel, parcelableFlags, identityMap);
    }
  }

  public static final Parcelable.Creator<CallLocalBusinessContact$$Parcelable> CREATOR = new CallLocalBusinessContact$$Parcelable$1();

  @Override
  public int describeContents() {
    // Zero means the parcel holds no special objects such as file descriptors.
    return 0;
  }

  @Override
  public CallLocalBusinessContact getParcel() {
    return callLocalBusinessContact$$0;
  }

  public static CallLocalBusinessContact read(Parcel parcel, IdentityCollection identityMap) {
    // The first int of each record is either a back-reference or a new key written by write.
    int key = parcel.readInt();
    if (identityMap.containsKey(key)) {
      // A key that is known but still reserved throws instead of returning a half-built object.
      if (identityMap.isReserved(key)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      return (CallLocalBusinessContact) identityMap.get(key);
    }
    // A slot is reserved and the empty contact placed in it before its fields are read, so the
    // nested LocalResult read shares the same collection.
    int reservation = identityMap.reserve();
    CallLocalBusinessContact contact;
    contact = new CallLocalBusinessContact();
    identityMap.put(reservation, contact);
    contact.number = parcel.readString();
    contact.localResult = LocalResult$$Parcelable.read(parcel, identityMap);
    // Maps the parcel's key to the finished contact so later back-references resolve to this
    // instance.
    identityMap.put(key, contact);
    return contact;
  }

}
