/*
 * Wraps a LocalResultAttributes so it can cross Android Parcel boundaries, as both a Parcelable
 * and a Parceler ParcelWrapper. Writing emits a presence flag, then the fields in a fixed order:
 * parking, wifi, outdoorSeating, delivers, goodForKids, takesReservations. Reading, through
 * CREATOR and the Parcel constructor, consumes them in the same order, so the two private methods
 * must change together. Null values are encoded with a -1 marker so they survive the round trip.
 */
package com.landarix.core.model.sdk.local;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;

public class LocalResultAttributes$$Parcelable
    implements Parcelable, ParcelWrapper<com.landarix.core.model.sdk.local.LocalResultAttributes>
{

  /**
   * May be null; getParcel returns it unchanged.
   */
  private com.landarix.core.model.sdk.local.LocalResultAttributes localResultAttributes;

  /**
   * Android rebuilds wrappers through this; createFromParcel reads back exactly what writeToParcel
   * wrote.
   */
  public static final Parcelable.Creator<LocalResultAttributes$$Parcelable> CREATOR = new Creator<LocalResultAttributes$$Parcelable>() {
    @Override
    public LocalResultAttributes$$Parcelable createFromParcel(Parcel parcel) {
      return new LocalResultAttributes$$Parcelable(parcel);
    }

    @Override
    public LocalResultAttributes$$Parcelable[] newArray(int size) {
      return new LocalResultAttributes$$Parcelable[size];
    }
  };

  public LocalResultAttributes$$Parcelable(Parcel parcel) {
    // -1 marks a null wrapped object
    localResultAttributes = parcel.readInt() == -1 ? null : readLocalResultAttributes(parcel);
  }

  /**
   * Keeps the given reference without copying; null is allowed and is written as -1.
   */
  public LocalResultAttributes$$Parcelable(com.landarix.core.model.sdk.local.LocalResultAttributes attributes) {
    localResultAttributes = attributes;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    if (localResultAttributes == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeLocalResultAttributes(localResultAttributes, parcel, flags);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.landarix.core.model.sdk.local.LocalResultAttributes getParcel() {
    return localResultAttributes;
  }

  private com.landarix.core.model.sdk.local.LocalResultAttributes readLocalResultAttributes(Parcel parcel) {
    com.landarix.core.model.sdk.local.LocalResultAttributes attributes = new com.landarix.core.model.sdk.local.LocalResultAttributes();
    // A negative size means the list was null, while 0 yields an empty list, so null and empty
    // stay distinct; a list of two strings is written as 2 followed by the two strings.
    int parkingSize = parcel.readInt();
    ArrayList<String> parking;
    if (parkingSize < 0) {
      parking = null;
    } else {
      // The restored list is always an ArrayList, whatever List type was written.
      parking = new ArrayList<>();
      for (int i = 0; i < parkingSize; i++) {
        parking.add(parcel.readString());
      }
    }
    attributes.parking = parking;
    // No marker is needed because Parcel.writeString and readString carry null themselves.
    attributes.wifi = parcel.readString();
    // Each Boolean takes one int when null (-1) or two otherwise: 1, then 1 for true or 0 for
    // false; delivers=false is written as 1,0 and read back as false.
    int outdoorSeatingMarker = parcel.readInt();
    Boolean outdoorSeating;
    if (outdoorSeatingMarker < 0) {
      outdoorSeating = null;
    } else {
      outdoorSeating = parcel.readInt() == 1;
    }
    attributes.outdoorSeating = outdoorSeating;
    int deliversMarker = parcel.readInt();
    Boolean delivers;
    if (deliversMarker < 0) {
      delivers = null;
    } else {
      delivers = parcel.readInt() == 1;
    }
    attributes.delivers = delivers;
    int goodForKidsMarker = parcel.readInt();
    Boolean goodForKids;
    if (goodForKidsMarker < 0) {
      goodForKids = null;
    } else {
      goodForKids = parcel.readInt() == 1;
    }
    attributes.goodForKids = goodForKids;
    int takesReservationsMarker = parcel.readInt();
    Boolean takesReservations;
    if (takesReservationsMarker < 0) {
      takesReservations = null;
    } else {
      takesReservations = parcel.readInt() == 1;
    }
    attributes.takesReservations = takesReservations;
    return attributes;
  }

  /**
   * Must write fields in exactly the order readLocalResultAttributes reads them; any mismatch
   * shifts every later value.
   */
  private void writeLocalResultAttributes(com.landarix.core.model.sdk.local.LocalResultAttributes attributes, Parcel parcel, int flags) {
    if (attributes.parking == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(attributes.parking.size());
      for (java.lang.String parkingEntry : attributes.parking) {
        parcel.writeString(parkingEntry);
      }
    }
    parcel.writeString(attributes.wifi);
    if (attributes.outdoorSeating == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      parcel.writeInt(attributes.outdoorSeating ? 1 : 0);
    }
    if (attributes.delivers == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      parcel.writeInt(attributes.delivers ? 1 : 0);
    }
    if (attributes.goodForKids == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      parcel.writeInt(attributes.goodForKids ? 1 : 0);
    }
    if (attributes.takesReservations == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      parcel.writeInt(attributes.takesReservations ? 1 : 0);
    }
  }
}
