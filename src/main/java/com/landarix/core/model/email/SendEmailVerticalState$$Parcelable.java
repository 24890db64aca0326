/*
 * Flattens a SendEmailVerticalState into an Android Parcel and rebuilds it, using Parceler's
 * IdentityCollection so that an object already written in the same pass is stored only as its
 * integer key. write and read must visit the fields in the same order: identity key, composition
 * step name, email content, disambiguation list, then the inherited client vertical state kind.
 * Email content is handed to Email$$Parcelable with the same identity collection, so shared
 * references across the nested objects survive the round trip.
 */
package com.landarix.core.model.email;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.common.VerticalState$$PackageHelper;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SendEmailVerticalState$$Parcelable
    implements Parcelable, ParcelWrapper  {
  public final SendEmailVerticalState sendEmailVerticalState$$0;

  public SendEmailVerticalState$$Parcelable(SendEmailVerticalState sendEmailVerticalState$$2) {
    sendEmailVerticalState$$0 = sendEmailVerticalState$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(sendEmailVerticalState$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(SendEmailVerticalState sendEmailVerticalState$$1, Parcel parcel, int flags, IdentityCollection identity) {
    // getKey returns -1 for an object not yet seen in this pass; any other value means only that
    // key is written, and read maps it back to the instance it already built.
    int identity$$0 = identity.getKey(sendEmailVerticalState$$1);
    if (identity$$0 != -1) {
      parcel.writeInt(identity$$0);
    } else {
      parcel.writeInt(identity.put(sendEmailVerticalState$$1));
      // The enum is stored by name, and null is written as a null string, which read turns back
      // into null.
      parcel.writeString(sendEmailVerticalState$$1.compositionStep == null ? null : sendEmailVerticalState$$1.compositionStep.name());
      Email$$Parcelable.write(sendEmailVerticalState$$1.emailContent, parcel, flags, identity);
      // A size of -1 marks a null list, unlike an empty list, which writes 0 followed by no
      // entries.
      if (sendEmailVerticalState$$1.disambiguationOrderedList == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(sendEmailVerticalState$$1.disambiguationOrderedList.size());
        for (String string : sendEmailVerticalState$$1.disambiguationOrderedList) {
          parcel.writeString(string);
        }
      }
      // The inherited kind is written last through the package helper getter, and read restores it
      // last through the matching setter.
      parcel.writeString(VerticalState$$PackageHelper.accessVerticalState$FG$clientVerticalStateKind(sendEmailVerticalState$$1));
    }
  }

  @Override public SendEmailVerticalState getParcel() {
    return sendEmailVerticalState$$0;
  }

  public static final Parcelable.Creator<SendEmailVerticalState$$Parcelable> CREATOR = new SendEmailVerticalState$$Parcelable$1();

  public static SendEmailVerticalState read(Parcel parcel, IdentityCollection identity) {
    int identity$$0 = parcel.readInt();
    // A key already present returns the instance built earlier in this read; if its slot is still
    // only reserved, the loop check throws ParcelerRuntimeException instead.
    if (identity.containsKey(identity$$0)) {
      if (identity.isReserved(identity$$0)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      return (SendEmailVerticalState) identity.get(identity$$0);
    } else {
      // The new instance is registered before its fields are read, so a nested back-reference to
      // it met during those reads can be resolved.
      int identity$$1 = identity.reserve();
      SendEmailVerticalState sendEmailVerticalState$$3 = new SendEmailVerticalState();
      identity.put(identity$$1, sendEmailVerticalState$$3);
      String string = parcel.readString();
      sendEmailVerticalState$$3.compositionStep = (string == null ? null : Enum.valueOf(SendEmailVerticalState.CompositionStep.class, string));
      sendEmailVerticalState$$3.emailContent = Email$$Parcelable.read(parcel, identity);
      int size = parcel.readInt();
      // A negative size restores null, and the loop then does not run; for example, size 2 creates
      // a list and reads two strings into it.
      ArrayList<String> list = size < 0 ? null : new ArrayList<String>(size);
      for (int i = 0; i < size; i++) {
        list.add(parcel.readString());
      }
      sendEmailVerticalState$$3.disambiguationOrderedList = list;
      VerticalState$$PackageHelper.accessVerticalState$FS$clientVerticalStateKind(sendEmailVerticalState$$3, parcel.readString());
      // The instance is also stored under the key read from the parcel, so later references to
      // that key return it.
      identity.put(identity$$0, sendEmailVerticalState$$3);
      return sendEmailVerticalState$$3;
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
