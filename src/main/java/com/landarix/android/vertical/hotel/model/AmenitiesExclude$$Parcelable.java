/*
 * Wraps an AmenitiesExclude so its list of AmenityGroup entries can travel through an Android
 * Parcel. writeToParcel emits the list length, or -1 for a null list, then for each element a
 * presence flag followed by that group's fields through the private group writer. The Parcel
 * constructor reads the same sequence back through the private group reader. CREATOR routes
 * Android's unparceling to that constructor, and getParcel returns the wrapped model either way.
 * Reader and writer must keep the same field order, because the parcel stores values without
 * names.
 */
package com.landarix.android.vertical.hotel.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class AmenitiesExclude$$Parcelable
    implements Parcelable, ParcelWrapper<com.landarix.android.vertical.hotel.model.AmenitiesExclude>
{

  /**
   * The wrapped model, set by one of the two constructors and not reassigned afterwards, so
   * getParcel returns whatever either constructor stored.
   */
  private com.landarix.android.vertical.hotel.model.AmenitiesExclude amenitiesExclude$$0;

  public AmenitiesExclude$$Parcelable(Parcel parcel$$0) {
    com.landarix.android.vertical.hotel.model.AmenitiesExclude amenitiesExclude$$2;
    amenitiesExclude$$2 = new com.landarix.android.vertical.hotel.model.AmenitiesExclude();
    amenitiesExclude$$0 = amenitiesExclude$$2;
    java.util.List list$$0;
    // A negative count means the list itself was null when written. For example, a stream starting
    // 2, 1, <group fields>, -1 rebuilds a two-entry list whose second entry is null.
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
    amenitiesExclude$$2.amenityGroup = list$$0;
  }

  public AmenitiesExclude$$Parcelable(com.landarix.android.vertical.hotel.model.AmenitiesExclude amenitiesExclude$$3) {
    amenitiesExclude$$0 = amenitiesExclude$$3;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$1, int flags) {
    if (amenitiesExclude$$0.amenityGroup == null) {
      parcel$$1 .writeInt(-1);
    } else {
      parcel$$1 .writeInt(amenitiesExclude$$0 .amenityGroup.size());
      for (com.landarix.android.vertical.hotel.model.AmenityGroup amenityGroup$$1 : amenitiesExclude$$0 .amenityGroup) {
        // Null elements are kept as -1 flags rather than skipped, so the count written above still
        // matches the number of flags the reader loops over.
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
   * Reads fields in the exact order the group writer emits them: a nullable id as flag plus value,
   * then index, then the singular, plural and name strings.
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
    // A null id is written as -1 alone; otherwise 1 and then the value. The reader tells these
    // apart by checking whether the flag is negative, so only a null id consumes a single int.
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
  public com.landarix.android.vertical.hotel.model.AmenitiesExclude getParcel() {
    return amenitiesExclude$$0;
  }

  public final static Creator<AmenitiesExclude$$Parcelable> CREATOR = new Creator<AmenitiesExclude$$Parcelable>() {


    @Override
    public AmenitiesExclude$$Parcelable createFromParcel(Parcel parcel$$4) {
      return new AmenitiesExclude$$Parcelable(parcel$$4);
    }

    @Override
    public AmenitiesExclude$$Parcelable[] newArray(int size) {
      return new AmenitiesExclude$$Parcelable[size];
    }

  };

}
