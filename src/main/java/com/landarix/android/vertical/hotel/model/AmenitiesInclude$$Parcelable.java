/*
 * Wraps an AmenitiesInclude so its AmenityGroup list can be passed through an Android Parcel. The
 * layout is a list count, where -1 means a null list, followed by one presence flag per element
 * and, for present elements, the group's fields written and read by the private group helpers. The
 * Parcel constructor rebuilds a fresh model in that order, writeToParcel produces it, and CREATOR
 * sends Android's unparceling to the constructor. Any change to the field order in one helper must
 * be mirrored in the other, since the parcel holds only positional values.
 */
package com.landarix.android.vertical.hotel.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class AmenitiesInclude$$Parcelable
    implements Parcelable, ParcelWrapper<com.landarix.android.vertical.hotel.model.AmenitiesInclude>
{

  /**
   * The wrapped model. The Parcel constructor creates it empty before filling it, while the model
   * constructor stores the caller's instance as given.
   */
  private com.landarix.android.vertical.hotel.model.AmenitiesInclude amenitiesInclude$$0;

  public AmenitiesInclude$$Parcelable(Parcel parcel$$0) {
    com.landarix.android.vertical.hotel.model.AmenitiesInclude amenitiesInclude$$2;
    amenitiesInclude$$2 = new com.landarix.android.vertical.hotel.model.AmenitiesInclude();
    amenitiesInclude$$0 = amenitiesInclude$$2;
    java.util.List list$$0;
    // A count below zero restores a null list. Zero restores an empty list, and the loop reads
    // exactly that many element flags, for example 3 flags for a count of 3.
    int int$$0 = parcel$$0.readInt();
    if (int$$0 < 0) {
      list$$0 = null;
    } else {
      list$$0 = new java.util.ArrayList();
      for (int int$$1 = 0; int$$1 < int$$0; int$$1++) {
        com.landarix.android.vertical.hotel.model.AmenityGroup amenityGroup$$0;
        if (parcel$$0.readInt() == -1) {
          amenityGroup$$0 = null;
        } else {
          amenityGroup$$0 = readcom_hound_android_vertical_hotel_model_AmenityGroup(parcel$$0);
        }
        list$$0.add(amenityGroup$$0);
      }
    }
    amenitiesInclude$$2.amenityGroup = list$$0;
  }

  public AmenitiesInclude$$Parcelable(com.landarix.android.vertical.hotel.model.AmenitiesInclude amenitiesInclude$$3) {
    amenitiesInclude$$0 = amenitiesInclude$$3;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$1, int flags) {
    // The size is written before the elements so the reader can pre-size its loop. A null list
    // short-circuits to a single -1 with nothing after it.
    if (amenitiesInclude$$0.amenityGroup == null) {
      parcel$$1 .writeInt(-1);
    } else {
      parcel$$1 .writeInt(amenitiesInclude$$0 .amenityGroup.size());
      for (com.landarix.android.vertical.hotel.model.AmenityGroup amenityGroup$$1 : amenitiesInclude$$0 .amenityGroup) {
        if (amenityGroup$$1 == null) {
          parcel$$1 .writeInt(-1);
        } else {
          parcel$$1 .writeInt(1);
          writecom_hound_android_vertical_hotel_model_AmenityGroup(amenityGroup$$1, parcel$$1, flags);
        }
      }
    }
  }

  /**
   * Builds a new group from the next values in the parcel: id flag and optional id, then index,
   * singular name, plural name and name, matching the writer below field for field.
   */
  private com.landarix.android.vertical.hotel.model.AmenityGroup readcom_hound_android_vertical_hotel_model_AmenityGroup(Parcel parcel$$2) {
    com.landarix.android.vertical.hotel.model.AmenityGroup amenityGroup$$2;
    amenityGroup$$2 = new com.landarix.android.vertical.hotel.model.AmenityGroup();
    Integer integer$$0;
    int int$$2 = parcel$$2.readInt();
    if (int$$2 < 0) {
      integer$$0 = null;
    } else {
      integer$$0 = parcel$$2 .readInt();
    }
    amenityGroup$$2.id = integer$$0;
    amenityGroup$$2.index = parcel$$2 .readInt();
    amenityGroup$$2.spokenNameSingular = parcel$$2 .readString();
    amenityGroup$$2.spokenNamePlural = parcel$$2 .readString();
    amenityGroup$$2.name = parcel$$2 .readString();
    return amenityGroup$$2;
  }

  private void writecom_hound_android_vertical_hotel_model_AmenityGroup(com.landarix.android.vertical.hotel.model.AmenityGroup amenityGroup$$3, Parcel parcel$$3, int flags) {
    // Only the boxed id needs a flag. The primitive index always takes exactly one int, and the
    // strings rely on Parcel's own string encoding.
    if (amenityGroup$$3.id == null) {
      parcel$$3 .writeInt(-1);
    } else {
      parcel$$3 .writeInt(1);
      parcel$$3 .writeInt(amenityGroup$$3 .id);
    }
    parcel$$3 .writeInt(amenityGroup$$3 .index);
    parcel$$3 .writeString(amenityGroup$$3 .spokenNameSingular);
    parcel$$3 .writeString(amenityGroup$$3 .spokenNamePlural);
    parcel$$3 .writeString(amenityGroup$$3 .name);
  }

  @Override
  public com.landarix.android.vertical.hotel.model.AmenitiesInclude getParcel() {
    return amenitiesInclude$$0;
  }

  public final static Creator<AmenitiesInclude$$Parcelable> CREATOR = new Creator<AmenitiesInclude$$Parcelable>() {


    @Override
    public AmenitiesInclude$$Parcelable createFromParcel(Parcel parcel$$4) {
      return new AmenitiesInclude$$Parcelable(parcel$$4);
    }

    @Override
    public AmenitiesInclude$$Parcelable[] newArray(int size) {
      return new AmenitiesInclude$$Parcelable[size];
    }

  };

}
