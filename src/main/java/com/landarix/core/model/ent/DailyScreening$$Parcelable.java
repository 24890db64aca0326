/*
 * Writes a DailyScreening to an Android Parcel as identity key, date string and list of
 * MovieScreening entries, and reads it back in that same order. Each screening is handed to
 * MovieScreening$$Parcelable with the shared IdentityCollection, so a screening repeated in the
 * list is written once and afterwards referenced by its key. write and read must stay in step, so
 * a new field has to be added at the same position in both.
 */
package com.landarix.core.model.ent;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DailyScreening$$Parcelable
    implements Parcelable, ParcelWrapper  {
  public final DailyScreening dailyScreening$$0;

  public DailyScreening$$Parcelable(DailyScreening dailyScreening$$2) {
    dailyScreening$$0 = dailyScreening$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(dailyScreening$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(DailyScreening dailyScreening$$1, Parcel parcel, int flags, IdentityCollection identity) {
    // -1 from getKey means this DailyScreening has not yet been written in the current pass.
    int identity$$0 = identity.getKey(dailyScreening$$1);
    if (identity$$0 != -1) {
      parcel.writeInt(identity$$0);
    } else {
      parcel.writeInt(identity.put(dailyScreening$$1));
      parcel.writeString(dailyScreening$$1.date);
      // -1 marks a null list, while an empty list writes 0 and no entries.
      if (dailyScreening$$1.screenings == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(dailyScreening$$1.screenings.size());
        for (MovieScreening movieScreening : dailyScreening$$1.screenings) {
          MovieScreening$$Parcelable.write(movieScreening, parcel, flags, identity);
        }
      }
    }
  }

  @Override public DailyScreening getParcel() {
    return dailyScreening$$0;
  }

  public static final Parcelable.Creator<DailyScreening$$Parcelable> CREATOR = new DailyScreening$$Parcelable$1();

  public static DailyScreening read(Parcel parcel, IdentityCollection identity) {
    int identity$$0 = parcel.readInt();
    if (identity.containsKey(identity$$0)) {
      // A slot that is still only reserved means the object is part of a construction loop, so
      // read throws.
      if (identity.isReserved(identity$$0)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      return (DailyScreening) identity.get(identity$$0);
    } else {
      int identity$$1 = identity.reserve();
      DailyScreening dailyScreening$$3 = new DailyScreening();
      // The instance is registered before the date and screenings are read, so nested
      // back-references to it resolve.
      identity.put(identity$$1, dailyScreening$$3);
      dailyScreening$$3.date = parcel.readString();
      int size = parcel.readInt();
      // A size of -1 yields null and skips the loop, and a size of 2 reads two MovieScreening
      // entries.
      ArrayList<MovieScreening> list = size < 0 ? null : new ArrayList<MovieScreening>(size);
      for (int i = 0; i < size; i++) {
        list.add(MovieScreening$$Parcelable.read(parcel, identity));
      }
      dailyScreening$$3.screenings = list;
      identity.put(identity$$0, dailyScreening$$3);
      return dailyScreening$$3;
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
