/*
 * Carries a ShowListHotel result across an Android Parcel by wrapping it as a Parcelable.
 * writeToParcel opens a new IdentityCollection and calls the static write, which passes that same
 * collection to the HotelFilterSpec and Hotel writers. read, reached through the CREATOR, consumes
 * values in exactly the order write produced them: identity, search criteria, hotel count and
 * hotels, total, check-out, check-in, then incremental criteria.
 */
package com.landarix.core.two.hotel;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.common.DateAndTime;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ShowListHotel$$Parcelable implements Parcelable, ParcelWrapper<ShowListHotel> {

  public final ShowListHotel showListHotel$$0;

  public ShowListHotel$$Parcelable(ShowListHotel showListHotel$$2) {
    showListHotel$$0 = showListHotel$$2;
  }

  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(showListHotel$$0, parcel$$0, flags, new IdentityCollection());
  }

  /**
   * An instance already recorded in this pass is written as its identity int only, so the reader
   * can return the object it already built instead of a copy.
   */
  public static void write(ShowListHotel showListHotel$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(showListHotel$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
      return;
    } else {
      identity$$0 = identityMap$$0.put(showListHotel$$1);
    }
    parcel$$1.writeInt(identity$$0);
    HotelFilterSpec$$Parcelable.write(showListHotel$$1.hotelSearchCriteria, parcel$$1, flags$$0, identityMap$$0);
    if (showListHotel$$1.hotels == null) {
      parcel$$1.writeInt(-1);
    } else {
      parcel$$1.writeInt(showListHotel$$1.hotels.size());
      for (Hotel item$$0 : showListHotel$$1.hotels) {
        Hotel$$Parcelable.write(item$$0, parcel$$1, flags$$0, identityMap$$0);
      }

    }
    parcel$$1.writeInt(showListHotel$$1.totalResultsFound);
    // Check-out is written before check-in, and read keeps that order. The two DateAndTime values
    // go through the platform's writeParcelable, outside the identity map, so each is rebuilt as
    // its own object.
    parcel$$1.writeParcelable(showListHotel$$1.checkOutDateAndTime, flags$$0);
    parcel$$1.writeParcelable(showListHotel$$1.checkInDateAndTime, flags$$0);
    HotelFilterSpec$$Parcelable.write(showListHotel$$1.hotelSearchCriteriaIncremental, parcel$$1, flags$$0, identityMap$$0);
  }

  public static final Parcelable.Creator<ShowListHotel$$Parcelable> CREATOR = new ShowListHotel$$Parcelable$1();

  public ShowListHotel getParcel() {
    return showListHotel$$0;
  }

  public static ShowListHotel read(Parcel parcel$$4, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$4.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ShowListHotel) identityMap$$1.get(identity$$1);
    }
    // The new object is registered under a reserved slot before its fields are read. It is stored
    // under the identity taken from the Parcel only after all fields are filled.
    int reserve = identityMap$$1.reserve();
    ShowListHotel showListHotel$$2 = new ShowListHotel();
    identityMap$$1.put(reserve, showListHotel$$2);
    showListHotel$$2.hotelSearchCriteria = HotelFilterSpec$$Parcelable.read(parcel$$4, identityMap$$1);
    // A negative count restores a null hotels list, and zero gives an empty list.
    int count$$2 = parcel$$4.readInt();
    List<Hotel> list$$4;
    if (count$$2 < 0) {
      list$$4 = null;
    } else {
      list$$4 = new ArrayList<Hotel>(count$$2);
      for (int i$$2 = 0; i$$2 < count$$2; i$$2++) {
        list$$4.add(Hotel$$Parcelable.read(parcel$$4, identityMap$$1));
      }
    }
    showListHotel$$2.hotels = list$$4;
    showListHotel$$2.totalResultsFound = parcel$$4.readInt();
    showListHotel$$2.checkOutDateAndTime = (DateAndTime) parcel$$4.readParcelable(ShowListHotel$$Parcelable.class.getClassLoader());
    showListHotel$$2.checkInDateAndTime = (DateAndTime) parcel$$4.readParcelable(ShowListHotel$$Parcelable.class.getClassLoader());
    showListHotel$$2.hotelSearchCriteriaIncremental = HotelFilterSpec$$Parcelable.read(parcel$$4, identityMap$$1);
    identityMap$$1.put(identity$$1, showListHotel$$2);
    return showListHotel$$2;
  }
}
