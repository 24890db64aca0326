/*
 * Writes an UberCompositeRequest, with its nested vehicle and driver, into an Android Parcel and
 * reads it back for the Parceler ParcelWrapper contract. Each write method has a read twin that
 * must consume values in exactly the same order. Nullable boxed numbers and nested objects are
 * preceded by an int marker, -1 for null and 1 for present, while strings go through writeString
 * and readString, which carry null on their own.
 */
package com.landarix.core.model.sdk.uber;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class UberCompositeRequest$$Parcelable
    implements Parcelable, ParcelWrapper<UberCompositeRequest>
{

  private UberCompositeRequest request;

  public UberCompositeRequest$$Parcelable(UberCompositeRequest request) {
    this.request = request;
  }

  public UberCompositeRequest$$Parcelable(Parcel parcel) {
    // A marker of -1 means a null request was wrapped.
    request = (parcel.readInt() == -1)?null:readUberCompositeRequest(parcel);
  }

  public final static Creator CREATOR = new Creator();

  private static final class Creator
      implements Parcelable.Creator<UberCompositeRequest$$Parcelable> {

    @Override
    public UberCompositeRequest$$Parcelable createFromParcel(Parcel parcel) {
      return new UberCompositeRequest$$Parcelable(parcel);
    }

    @Override
    public UberCompositeRequest$$Parcelable[] newArray(int size) {
      return new UberCompositeRequest$$Parcelable[size];
    }

  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // The marker written here is the one the Parcel constructor checks first.
    if (request == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeUberCompositeRequest(request, parcel, flags);
    }
  }

  private UberCompositeRequest readUberCompositeRequest(Parcel parcel) {
    UberCompositeRequest uberCompositeRequest = new UberCompositeRequest();
    // The field order is arrival estimate, request id, vehicle, surge multiplier, then status. It
    // mirrors writeUberCompositeRequest, and reordering either side shifts every later read.
    uberCompositeRequest.arrivalEstimateInMinutes = (parcel.readInt() < 0)?null:parcel.readDouble();
    uberCompositeRequest.requestId = parcel.readString();
    // Nested objects test for exactly -1, while boxed numbers test for any negative value. Both
    // match the -1 the writer uses for null.
    uberCompositeRequest.uberVehicle = (parcel.readInt() == -1)?null:readUberVehicle(parcel);
    uberCompositeRequest.surgeMultiplier = (parcel.readInt() < 0)?null:parcel.readDouble();
    uberCompositeRequest.status = parcel.readString();
    return uberCompositeRequest;
  }

  private UberVehicle readUberVehicle(Parcel parcel) {
    UberVehicle uberVehicle = new UberVehicle();
    uberVehicle.licensePlate = parcel.readString();
    uberVehicle.uberDriver = (parcel.readInt() == -1)?null:readUberDriver(parcel);
    // Bearing is an Integer, so after its marker it is read with readInt, not readDouble.
    uberVehicle.bearing = (parcel.readInt() < 0)?null:parcel.readInt();
    uberVehicle.pictureUrl = parcel.readString();
    uberVehicle.latitude = (parcel.readInt() < 0)?null:parcel.readDouble();
    uberVehicle.model = parcel.readString();
    uberVehicle.make = parcel.readString();
    uberVehicle.longitude = (parcel.readInt() < 0)?null:parcel.readDouble();
    return uberVehicle;
  }

  private UberDriver readUberDriver(Parcel parcel) {
    UberDriver uberDriver = new UberDriver();
    uberDriver.phoneNumber = parcel.readString();
    uberDriver.pictureUrl = parcel.readString();
    uberDriver.name = parcel.readString();
    // Rating is the only value after the marker, so a null rating costs just four bytes.
    uberDriver.rating = (parcel.readInt() < 0)?null:parcel.readDouble();
    return uberDriver;
  }

  private void writeUberCompositeRequest(UberCompositeRequest uberCompositeRequest, Parcel parcel, int flags) {
    // Example: a null estimate writes only -1, while 3.5 writes 1 and then the double 3.5. The
    // reader takes the double only when the marker is not negative.
    if (uberCompositeRequest.arrivalEstimateInMinutes == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      parcel.writeDouble(uberCompositeRequest.arrivalEstimateInMinutes);
    }
    parcel.writeString(uberCompositeRequest.requestId);
    if (uberCompositeRequest.uberVehicle == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeUberVehicle(uberCompositeRequest.uberVehicle, parcel, flags);
    }
    if (uberCompositeRequest.surgeMultiplier == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      parcel.writeDouble(uberCompositeRequest.surgeMultiplier);
    }
    parcel.writeString(uberCompositeRequest.status);
  }

  /**
   * The order is plate, driver, bearing, picture, latitude, model, make, longitude. It must stay
   * in step with readUberVehicle.
   */
  private void writeUberVehicle(UberVehicle uberVehicle, Parcel parcel, int flags) {
    parcel.writeString(uberVehicle.licensePlate);
    if (uberVehicle.uberDriver == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeUberDriver(uberVehicle.uberDriver, parcel, flags);
    }
    if (uberVehicle.bearing == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      parcel.writeInt(uberVehicle.bearing);
    }
    parcel.writeString(uberVehicle.pictureUrl);
    if (uberVehicle.latitude == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      parcel.writeDouble(uberVehicle.latitude);
    }
    parcel.writeString(uberVehicle.model);
    parcel.writeString(uberVehicle.make);
    if (uberVehicle.longitude == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      parcel.writeDouble(uberVehicle.longitude);
    }
  }

  /**
   * The three strings are written before the rating, matching readUberDriver.
   */
  private void writeUberDriver(UberDriver uberDriver, Parcel parcel, int flags) {
    parcel.writeString(uberDriver.phoneNumber);
    parcel.writeString(uberDriver.pictureUrl);
    parcel.writeString(uberDriver.name);
    if (uberDriver.rating == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      parcel.writeDouble(uberDriver.rating);
    }
  }

  /**
   * The content reports no special objects such as file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public UberCompositeRequest getParcel() {
    // Returns the wrapped request, or null if null was wrapped or read.
    return request;
  }

}
