/*
 * Carries a SmsComposeSentVh.ViewState through an Android Parcel by writing and reading its two
 * flags and its message. Both directions use an IdentityCollection: write puts the object's
 * identity first and writes the fields only the first time that object is seen, and read does the
 * same in reverse, returning the already-built instance when an identity repeats. read must take
 * the fields in the order write puts them: isSending, isSignatureAppended, then message.
 */
package com.landarix.android.two.viewholder.sms;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SmsComposeSentVh$ViewState$$Parcelable
    implements Parcelable, ParcelWrapper<SmsComposeSentVh.ViewState>
{

  private SmsComposeSentVh.ViewState viewState$$0;
  public static final Creator<SmsComposeSentVh$ViewState$$Parcelable> CREATOR
    = new Creator<SmsComposeSentVh$ViewState$$Parcelable>() {

    public SmsComposeSentVh$ViewState$$Parcelable createFromParcel (Parcel parcel) {
      // Each unparcel starts with a new IdentityCollection, so identities are matched only within
      // one read.
      return new SmsComposeSentVh$ViewState$$Parcelable(read(parcel, new IdentityCollection()));
    }

    public SmsComposeSentVh$ViewState$$Parcelable[] newArray (int size) {
      return new SmsComposeSentVh$ViewState$$Parcelable[size];
    }
  }
  ;

  public SmsComposeSentVh$ViewState$$Parcelable (SmsComposeSentVh.ViewState
      viewState$$2) {
    viewState$$0 = viewState$$2;
  }

  public void writeToParcel (Parcel parcel$$3, int flags) {
    write(viewState$$0, parcel$$3, flags, new IdentityCollection());
  }

  public static void write (SmsComposeSentVh.ViewState viewState$$1, Parcel parcel$$3,
      int flags, IdentityCollection identityMap$$1) {
    // getKey gives -1 for an object not yet recorded. A known object is written as its identity
    // alone, so a repeated reference costs one int.
    int identity$$1 = identityMap$$1.getKey(viewState$$1);
    if (identity$$1 != -1) {
      parcel$$3.writeInt(identity$$1);
    } else {
      parcel$$3.writeInt(identityMap$$1.put(viewState$$1));
      // Booleans are written as 1 or 0, and read treats only 1 as true.
      parcel$$3.writeInt(viewState$$1.isSending ? 1 : 0);
      parcel$$3.writeInt(viewState$$1.isSignatureAppended ? 1 : 0);
      parcel$$3.writeString(viewState$$1.message);
    }
  }

  public int describeContents () {
    return 0;
  }

  public SmsComposeSentVh.ViewState getParcel () {
    return viewState$$0;
  }

  public static SmsComposeSentVh.ViewState read (Parcel parcel$$5,
      IdentityCollection identityMap$$4) {
    SmsComposeSentVh.ViewState viewState$$4;
    int identity$$4 = parcel$$5.readInt();
    if (identityMap$$4.containsKey(identity$$4)) {
      // A reserved identity means that instance is still being filled in further up this same
      // read, so it cannot be handed back.
      if (identityMap$$4.isReserved(identity$$4)) {
        throw new ParcelerRuntimeException(
          "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (SmsComposeSentVh.ViewState) identityMap$$4.get(identity$$4);
    } else {
      // The slot is reserved before any field is read, so a reference back to it during the read
      // is caught by the isReserved check above.
      int reservation$$3 = identityMap$$4.reserve();
      viewState$$4 = new SmsComposeSentVh.ViewState();
      identityMap$$4.put(reservation$$3, viewState$$4);
      viewState$$4.isSending = (parcel$$5.readInt() == 1);
      viewState$$4.isSignatureAppended = (parcel$$5.readInt() == 1);
      viewState$$4.message = (parcel$$5.readString());
      identityMap$$4.put(identity$$4, viewState$$4);
      return viewState$$4;
    }
  }
}
