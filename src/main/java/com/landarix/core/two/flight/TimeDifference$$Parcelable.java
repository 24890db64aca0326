/*
 * Flattens a TimeDifference into a Parcel and rebuilds it as an identity int, the nullable amount,
 * then three strings. A shared IdentityCollection means that an instance used in several fields of
 * one flight status is written once and read back as one object.
 */
package com.landarix.core.two.flight;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TimeDifference$$Parcelable
  implements Parcelable, ParcelWrapper<TimeDifference>
{

  public final TimeDifference timeDifference$$0;
  public static final Parcelable.Creator<TimeDifference$$Parcelable> CREATOR = new TimeDifferenceParcelableCreator() ;

  public TimeDifference$$Parcelable(TimeDifference timeDifference) {
    timeDifference$$0 = timeDifference;
  }

  public TimeDifference getParcel() {
    return timeDifference$$0;
  }

  public int describeContents() {
    return  0;
  }

  public void writeToParcel(Parcel parcel$$2, int flags) {
    write(timeDifference$$0, parcel$$2, flags, (new IdentityCollection()));
  }

  /**
   * The write order is amount, spokenText, shortText, text, which differs from the field
   * declaration order. read follows it exactly, so reordering only one side would silently swap
   * the texts.
   */
  public static void write(TimeDifference timeDifference$$1, Parcel parcel$$3, int flags, IdentityCollection identityCollection$$0) {
    int identity$$1 = identityCollection$$0 .getKey(timeDifference$$1);
    if (identity$$1 != -1) {
      parcel$$3 .writeInt(identity$$1);
      return;
    }
    identity$$1 = identityCollection$$0 .put(timeDifference$$1);
    parcel$$3 .writeInt(identity$$1);
    // An amount of 45 is written as 1, 45, and null as -1 alone.
    if (timeDifference$$1 .amount == null) {
      parcel$$3 .writeInt(-1);
    } else {
      parcel$$3 .writeInt(1);
      parcel$$3 .writeInt(timeDifference$$1 .amount);
    }
    parcel$$3 .writeString(timeDifference$$1 .spokenText);
    parcel$$3 .writeString(timeDifference$$1 .shortText);
    parcel$$3 .writeString(timeDifference$$1 .text);
  }

  /**
   * A reserved identity seen again throws, and a completed one is returned as the shared instance.
   */
  public static TimeDifference read(Parcel parcel$$4, IdentityCollection identityCollection$$1) {
    int identity$$2 = parcel$$4 .readInt();
    if (identityCollection$$1 .containsKey(identity$$2)) {
      if (identityCollection$$1 .isReserved(identity$$2)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return identityCollection$$1 .get(identity$$2);
    }
    // The blank instance is registered under a reserved key before its fields are read, and under
    // the written identity after the last string.
    int i$$3 = identityCollection$$1 .reserve();
    TimeDifference timeDifference$$2 = new TimeDifference();
    identityCollection$$1 .put(i$$3 , timeDifference$$2);
    int int$$0 = parcel$$4 .readInt();
    Integer integer$$0 = null;
    if (int$$0 >= 0) {
      integer$$0 = (parcel$$4 .readInt());
    }
    timeDifference$$2 .amount = integer$$0;
    timeDifference$$2 .spokenText = (parcel$$4 .readString());
    timeDifference$$2 .shortText = (parcel$$4 .readString());
    timeDifference$$2 .text = (parcel$$4 .readString());
    identityCollection$$1 .put(identity$$2, timeDifference$$2);
    return timeDifference$$2;
  }

}
