/*
 * Wraps a single AmenityGroup for passing through an Android Parcel. It uses the same layout as
 * the group helpers inside the amenities list wrappers: an id presence flag and value, then index,
 * then the singular, plural and name strings. The Parcel constructor rebuilds a fresh group in
 * that order, writeToParcel emits it, and CREATOR routes Android's unparceling to the constructor.
 */
package com.landarix.android.vertical.hotel.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class AmenityGroup$$Parcelable
    implements Parcelable, ParcelWrapper<com.landarix.android.vertical.hotel.model.AmenityGroup>
{

  private com.landarix.android.vertical.hotel.model.AmenityGroup amenityGroup$$0;

  public AmenityGroup$$Parcelable(Parcel parcel$$0) {
    com.landarix.android.vertical.hotel.model.AmenityGroup amenityGroup$$2;
    amenityGroup$$2 = new com.landarix.android.vertical.hotel.model.AmenityGroup();
    amenityGroup$$0 = amenityGroup$$2;
    Integer integer$$0;
    // The id flag is -1 when the id was null and 1 otherwise. Any negative flag yields a null id,
    // and any other value means an id int follows.
    int int$$0 = parcel$$0.readInt();
    if (int$$0 < 0) {
      integer$$0 = null;
    } else {
      integer$$0 = parcel$$0 .readInt();
    }
    amenityGroup$$2.id = integer$$0;
    amenityGroup$$2.index = parcel$$0 .readInt();
    amenityGroup$$2.spokenNameSingular = parcel$$0 .readString();
    amenityGroup$$2.spokenNamePlural = parcel$$0 .readString();
    amenityGroup$$2.name = parcel$$0 .readString();
  }

  public AmenityGroup$$Parcelable(com.landarix.android.vertical.hotel.model.AmenityGroup amenityGroup$$3) {
    amenityGroup$$0 = amenityGroup$$3;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$1, int flags) {
    // Only id needs a flag because it is a boxed Integer. The primitive index always writes one
    // int, and Parcel's writeString handles null strings itself.
    if (amenityGroup$$0 .id == null) {
      parcel$$1 .writeInt(-1);
    } else {
      parcel$$1 .writeInt(1);
      parcel$$1 .writeInt(amenityGroup$$0 .id);
    }
    parcel$$1 .writeInt(amenityGroup$$0 .index);
    parcel$$1 .writeString(amenityGroup$$0 .spokenNameSingular);
    parcel$$1 .writeString(amenityGroup$$0 .spokenNamePlural);
    parcel$$1 .writeString(amenityGroup$$0 .name);
  }

  @Override
  public com.landarix.android.vertical.hotel.model.AmenityGroup getParcel() {
    return amenityGroup$$0;
  }

  public final static Creator<AmenityGroup$$Parcelable> CREATOR = new Creator<AmenityGroup$$Parcelable>() {


    @Override
    public AmenityGroup$$Parcelable createFromParcel(Parcel parcel$$2) {
      return new AmenityGroup$$Parcelable(parcel$$2);
    }

    @Override
    public AmenityGroup$$Parcelable[] newArray(int size) {
      return new AmenityGroup$$Parcelable[size];
    }

  };

}
