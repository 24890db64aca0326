/*
 * Writes a TimerCriteriaResponse, whose only state is a list of TimerCriterion, into an Android
 * Parcel and reads it back. Parceler's IdentityCollection handles repeated objects by id. The list
 * goes out as a count followed by one record per element, each through TimerCriterion$$Parcelable
 * with the shared identity map.
 */
package com.landarix.core.model.timer;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TimerCriteriaResponse$$Parcelable implements Parcelable, ParcelWrapper<com.landarix.core.model.timer.TimerCriteriaResponse> {

  private com.landarix.core.model.timer.TimerCriteriaResponse timerCriteriaResponse$$0;

  public TimerCriteriaResponse$$Parcelable(com.landarix.core.model.timer.TimerCriteriaResponse timerCriteriaResponse$$2) {
    timerCriteriaResponse$$0 = timerCriteriaResponse$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    write(timerCriteriaResponse$$0, parcel$$2, flags, new IdentityCollection());
  }

  public static void write(com.landarix.core.model.timer.TimerCriteriaResponse timerCriteriaResponse$$1, Parcel parcel$$3, int flags$$1, IdentityCollection identityMap$$1) {
    int identity$$1 = identityMap$$1.getKey(timerCriteriaResponse$$1);
    if (identity$$1 != -1) {
      parcel$$3.writeInt(identity$$1);
    } else {
      parcel$$3.writeInt(identityMap$$1.put(timerCriteriaResponse$$1));
      // A null list is marked by count -1 so it reads back as null, not as an empty list. An empty
      // list writes 0 and reads back empty.
      if (timerCriteriaResponse$$1.timerCriteria == null) {
        parcel$$3.writeInt(-1);
      } else {
        // The count is written before the elements so read knows how many records to consume. For
        // a list of 3, this writes 3 followed by three element records.
        parcel$$3.writeInt(timerCriteriaResponse$$1.timerCriteria.size());
        for (TimerCriterion timerCriterion$$1 : timerCriteriaResponse$$1.timerCriteria) {
          TimerCriterion$$Parcelable.write(timerCriterion$$1, parcel$$3, flags$$1, identityMap$$1);
        }
      }
    }
  }

  @Override
  public com.landarix.core.model.timer.TimerCriteriaResponse getParcel() {
    return timerCriteriaResponse$$0;
  }

  public static final Parcelable.Creator<TimerCriteriaResponse$$Parcelable> CREATOR = new Parcelable.Creator<TimerCriteriaResponse$$Parcelable>() {
    @Override
    @SuppressWarnings("unchecked")
    public TimerCriteriaResponse$$Parcelable createFromParcel(Parcel parcel$$0) {
      return new TimerCriteriaResponse$$Parcelable(read(parcel$$0, new IdentityCollection()));
    }

    public TimerCriteriaResponse$$Parcelable[] newArray(int size) {
      return new TimerCriteriaResponse$$Parcelable[size];
    }
  };

  public static com.landarix.core.model.timer.TimerCriteriaResponse read(Parcel parcel$$1, IdentityCollection identityMap$$0) {
    int identity$$0 = parcel$$1.readInt();
    if (identityMap$$0.containsKey(identity$$0)) {
      if (identityMap$$0.isReserved(identity$$0)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.landarix.core.model.timer.TimerCriteriaResponse) identityMap$$0.get(identity$$0);
    }
    int reservation$$0 = identityMap$$0.reserve();
    com.landarix.core.model.timer.TimerCriteriaResponse timerCriteriaResponse$$5 = new com.landarix.core.model.timer.TimerCriteriaResponse();
    identityMap$$0.put(reservation$$0, timerCriteriaResponse$$5);
    int count$$0 = parcel$$1.readInt();
    java.util.ArrayList<TimerCriterion> list$$0;
    // Any negative count, not only -1, gives null.
    if (count$$0 < 0) {
      list$$0 = null;
    } else {
      // Elements are appended in the order they were written. The result is always an ArrayList
      // sized to the count, whatever List type the writer held.
      list$$0 = new java.util.ArrayList<TimerCriterion>(count$$0);
      for (int i$$0 = 0; i$$0 < count$$0; i$$0++)
      list$$0.add(TimerCriterion$$Parcelable.read(parcel$$1, identityMap$$0));
    }
    // The list is assigned only after all elements are read, so until here the instance keeps the
    // empty list its constructor gave it.
    timerCriteriaResponse$$5.timerCriteria = list$$0;
    identityMap$$0.put(identity$$0, timerCriteriaResponse$$5);
    return timerCriteriaResponse$$5;
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
