/*
 * Converts an UberRequestsFailure and all the objects nested in it to and from an Android Parcel.
 * writeToParcel walks the object tree through the private write methods, and the Parcel
 * constructor walks it back through the matching read methods. Each reader must therefore take
 * values in exactly the order and form its writer wrote them, or every later read is shifted.
 * Nullable objects and boxed values carry an int marker ahead of their data, -1 for null and 1 for
 * present. Lists and the extras map carry their size, or -1 for null. The static CREATOR lets the
 * platform rebuild this wrapper, and getParcel returns the wrapped object.
 */
package com.landarix.core.model.sdk.uber;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.android.appcommon.util.JsonNodeParcelConverter;
import com.landarix.core.model.sdk.common.AnyExtra;
import com.landarix.core.model.sdk.common.BoundingBox;
import com.landarix.core.model.sdk.common.BoundingBox$$PackageHelper;
import com.landarix.core.model.sdk.common.MapLocationSpec;
import com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;

public class UberRequestsFailure$$Parcelable implements Parcelable, ParcelWrapper<UberRequestsFailure> {

  /**
   * The wrapped object. It may be null, in which case it is written as a lone -1 marker and read
   * back as null.
   */
  private UberRequestsFailure uberRequestsFailure;
  /**
   * Used only by readJsonNode, to rebuild the JsonNode values held in MapLocationSpec extras.
   */
  private JsonNodeParcelConverter readConverter = new JsonNodeParcelConverter();
  /**
   * Used only by writeJsonNode. Extras are written with toParcel here and read with fromParcel on
   * readConverter, and both fields are instances of the same converter class.
   */
  private JsonNodeParcelConverter writeConverter = new JsonNodeParcelConverter();

  /**
   * Rebuilds the wrapped object from data written by writeToParcel. A leading -1 means the object
   * was null; any other value means its fields follow.
   */
  public UberRequestsFailure$$Parcelable(Parcel parcel) {
      this.uberRequestsFailure = parcel.readInt() == -1 ? null : readUberRequestsFailure(parcel);
  }

  /**
   * Wraps an existing object for writing; only the reference is stored.
   */
  public UberRequestsFailure$$Parcelable(UberRequestsFailure uberRequestsFailure) {
      this.uberRequestsFailure = uberRequestsFailure;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
      if (uberRequestsFailure == null) {
          parcel.writeInt(-1);
      } else {
          parcel.writeInt(1);
          writeUberRequestsFailure(uberRequestsFailure, parcel, flags);
      }
  }

  /**
   * Reads the fields in the order writeUberRequestsFailure writes them: deep links, product, spec,
   * then errors. An object field is null only when its marker is exactly -1.
   */
  private UberRequestsFailure readUberRequestsFailure(Parcel parcel) {
      UberRequestsFailure uberRequestsFailure = new UberRequestsFailure();
      uberRequestsFailure.uberDeepLinks = parcel.readInt() == -1 ? null : readUberDeepLinks(parcel);
      uberRequestsFailure.uberProduct = parcel.readInt() == -1 ? null : readUberCompositeProduct(parcel);
      uberRequestsFailure.uberRequestsSpec = parcel.readInt() == -1 ? null : readUberRequestsSpec(parcel);
      // A negative size means the list was null, and a size of 0 gives an empty list. For example,
      // the sequence 2, 1, message, code, -1 gives a list of one error followed by one null entry.
      int size15 = parcel.readInt();
      ArrayList<UberRequestFatalError> list15 = size15 < 0 ? null : new ArrayList<UberRequestFatalError>();
      if (list15 != null) {
          for (int i15 = 0; i15 < size15; i15++) {
              list15.add(parcel.readInt() == -1 ? null : readUberRequestFatalError(parcel));
          }
      }
      uberRequestsFailure.errors = list15;
      return uberRequestsFailure;
  }

  /**
   * Reads two strings in writer order: webUrl, then appUrl.
   */
  private UberDeepLinks readUberDeepLinks(Parcel parcel) {
      UberDeepLinks uberDeepLinks = new UberDeepLinks();
      uberDeepLinks.webUrl = parcel.readString();
      uberDeepLinks.appUrl = parcel.readString();
      return uberDeepLinks;
  }

  /**
   * Mirrors writeUberCompositeProduct field by field. Each boxed Boolean or Integer is preceded by
   * a marker, and any negative marker is read as null.
   */
  private UberCompositeProduct readUberCompositeProduct(Parcel parcel) {
      UberCompositeProduct uberCompositeProduct = new UberCompositeProduct();
      uberCompositeProduct.fare = parcel.readInt() == -1 ? null : readUberFare(parcel);
      uberCompositeProduct.productId = parcel.readString();
      uberCompositeProduct.displayName = parcel.readString();
      uberCompositeProduct.tripEstimates = parcel.readInt() == -1 ? null : readUberTripEstimates(parcel);
      uberCompositeProduct.imageUrl = parcel.readString();
      int int1 = parcel.readInt();
      // The second int is read only when the marker is not negative. True is stored as 1, so any
      // other value reads back as false. For example, 1 then 0 gives false, while a lone -1 gives
      // null and reads no second int.
      uberCompositeProduct.isSelected = int1 < 0 ? null : parcel.readInt() == 1;
      int int2 = parcel.readInt();
      // Same scheme, but the int after the marker is the value itself; for example, 1 then 4 gives
      // count 4.
      uberCompositeProduct.count = int2 < 0 ? null : parcel.readInt();
      uberCompositeProduct.description = parcel.readString();
      int int3 = parcel.readInt();
      uberCompositeProduct.pickUpEstimateInSeconds = int3 < 0 ? null : parcel.readInt();
      uberCompositeProduct.fareType = parcel.readString();
      int int4 = parcel.readInt();
      uberCompositeProduct.capacity = int4 < 0 ? null : parcel.readInt();
      return uberCompositeProduct;
  }

  /**
   * Reads distance unit, three marked Doubles, currency, service fees, then minimum and base
   * price, matching writeUberFare.
   */
  private UberFare readUberFare(Parcel parcel) {
      UberFare uberFare = new UberFare();
      uberFare.distanceUnit = parcel.readString();
      int int5 = parcel.readInt();
      uberFare.ratePerMinute = int5 < 0 ? null : parcel.readDouble();
      int int6 = parcel.readInt();
      uberFare.ratePerDistance = int6 < 0 ? null : parcel.readDouble();
      uberFare.currency = parcel.readString();
      int int7 = parcel.readInt();
      uberFare.cancellationFee = int7 < 0 ? null : parcel.readDouble();
      // Each fee entry carries its own -1/1 marker, so null entries come back null at the same
      // index.
      int size8 = parcel.readInt();
      ArrayList<UberServiceFee> list8 = size8 < 0 ? null : new ArrayList<UberServiceFee>();
      if (list8 != null) {
          for (int i8 = 0; i8 < size8; i8++) {
              list8.add(parcel.readInt() == -1 ? null : readUberServiceFee(parcel));
          }
      }
      uberFare.serviceFees = list8;
      int int9 = parcel.readInt();
      uberFare.minimumPrice = int9 < 0 ? null : parcel.readDouble();
      int int10 = parcel.readInt();
      uberFare.basePrice = int10 < 0 ? null : parcel.readDouble();
      return uberFare;
  }

  /**
   * The fee is a marked Double read before the name, in the same order writeUberServiceFee uses.
   */
  private UberServiceFee readUberServiceFee(Parcel parcel) {
      UberServiceFee uberServiceFee = new UberServiceFee();
      int int11 = parcel.readInt();
      uberServiceFee.fee = int11 < 0 ? null : parcel.readDouble();
      uberServiceFee.name = parcel.readString();
      return uberServiceFee;
  }

  /**
   * Reads six fields in writer order. Every number, including the duration in seconds, is a marked
   * Double.
   */
  private UberTripEstimates readUberTripEstimates(Parcel parcel) {
      UberTripEstimates uberTripEstimates = new UberTripEstimates();
      int int12 = parcel.readInt();
      uberTripEstimates.distanceEstimateInMiles = int12 < 0 ? null : parcel.readDouble();
      int int13 = parcel.readInt();
      uberTripEstimates.durationEstimateInSeconds = int13 < 0 ? null : parcel.readDouble();
      uberTripEstimates.priceEstimateRange = parcel.readString();
      int int14 = parcel.readInt();
      uberTripEstimates.surgeMultiplier = int14 < 0 ? null : parcel.readDouble();
      int int15 = parcel.readInt();
      uberTripEstimates.lowPriceEstimate = int15 < 0 ? null : parcel.readDouble();
      int int16 = parcel.readInt();
      uberTripEstimates.highPriceEstimate = int16 < 0 ? null : parcel.readDouble();
      return uberTripEstimates;
  }

  /**
   * Pickup location is read last, after the confirmation flags, because writeUberRequestsSpec
   * writes it last.
   */
  private UberRequestsSpec readUberRequestsSpec(Parcel parcel) {
      UberRequestsSpec uberRequestsSpec = new UberRequestsSpec();
      uberRequestsSpec.surgeConfirmationId = parcel.readString();
      int int17 = parcel.readInt();
      uberRequestsSpec.isCancelled = int17 < 0 ? null : parcel.readInt() == 1;
      int int18 = parcel.readInt();
      uberRequestsSpec.isSurgeConfirmed = int18 < 0 ? null : parcel.readInt() == 1;
      uberRequestsSpec.preferredProduct = parcel.readString();
      int int19 = parcel.readInt();
      uberRequestsSpec.isNotUnderstood = int19 < 0 ? null : parcel.readInt() == 1;
      // A string list is written as its size (or -1), then the bare strings with no per-entry
      // marker, since Parcel strings carry null themselves.
      int size20 = parcel.readInt();
      ArrayList<String> list20 = size20 < 0 ? null : new ArrayList<String>();
      if (list20 != null) {
          for (int i20 = 0; i20 < size20; i20++) {
              list20.add(parcel.readString());
          }
      }
      uberRequestsSpec.newModes = list20;
      uberRequestsSpec.dropoffLocation = parcel.readInt() == -1 ? null : readMapLocationSpec(parcel);
      int int21 = parcel.readInt();
      uberRequestsSpec.isConfirmed = int21 < 0 ? null : parcel.readInt() == 1;
      int int22 = parcel.readInt();
      uberRequestsSpec.isMultipleCarRequested = int22 < 0 ? null : parcel.readInt() == 1;
      uberRequestsSpec.pickupLocation = parcel.readInt() == -1 ? null : readMapLocationSpec(parcel);
      return uberRequestsSpec;
  }

  /**
   * Sets each MapLocationSpec field through MapLocationSpec$$PackageHelper, which sits in
   * MapLocationSpec's package, while this class is in another package.
   */
  private MapLocationSpec readMapLocationSpec(Parcel parcel) {
      MapLocationSpec mapLocationSpec = new MapLocationSpec();
      MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$boundingBox(mapLocationSpec, parcel.readInt() == -1 ? null : readBoundingBox(parcel));
      int int25 = parcel.readInt();
      MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$coordinatesAreApproximate(mapLocationSpec, int25 < 0 ? null : parcel.readInt() == 1);
      MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$address(mapLocationSpec, parcel.readString());
      MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$city(mapLocationSpec, parcel.readString());
      int int26 = parcel.readInt();
      MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$latitude(mapLocationSpec, int26 < 0 ? null : parcel.readDouble());
      int int27 = parcel.readInt();
      MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$verified(mapLocationSpec, int27 < 0 ? null : parcel.readInt() == 1);
      MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$timeZone(mapLocationSpec, parcel.readString());
      MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$label(mapLocationSpec, parcel.readString());
      MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$type(mapLocationSpec, parcel.readString());
      // currentLocation has no marker: it is a single int, where 1 means true, and it can never be
      // null.
      MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$currentLocation(mapLocationSpec, parcel.readInt() == 1);
      int int28 = parcel.readInt();
      MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$coordinatesAreAdjusted(mapLocationSpec, int28 < 0 ? null : parcel.readInt() == 1);
      MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$admin1(mapLocationSpec, parcel.readString());
      MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$admin2(mapLocationSpec, parcel.readString());
      int int29 = parcel.readInt();
      MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$typeId(mapLocationSpec, int29 < 0 ? null : parcel.readInt());
      MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$spokenLabel(mapLocationSpec, parcel.readString());
      // radius is a bare double with no marker, so it always gets a value.
      MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$radius(mapLocationSpec, parcel.readDouble());
      int int30 = parcel.readInt();
      MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$longitude(mapLocationSpec, int30 < 0 ? null : parcel.readDouble());
      // The extras map is written as its size (or -1). Each entry is then a key string, a marker
      // and, unless the marker is -1, a JsonNode read by readConverter.
      int readInt = parcel.readInt();
      HashMap<String, JsonNode> hashMap = readInt < 0 ? null : new HashMap<String, JsonNode>();
      if (hashMap != null) {
          for (int i = 0; i < readInt; i++) {
              hashMap.put(parcel.readString(), parcel.readInt() == -1 ? null : readJsonNode(parcel));
          }
      }
      // map and useExtra are fields declared on AnyExtra and are set by name through
      // InjectionUtil. Renaming them in AnyExtra therefore breaks this only at run time.
      InjectionUtil.setField(AnyExtra.class, mapLocationSpec, "map", hashMap);
      // useExtra is the last value of a MapLocationSpec and has no marker, matching the final int
      // in writeMapLocationSpec.
      InjectionUtil.setField(AnyExtra.class, mapLocationSpec, "useExtra", Boolean.valueOf(parcel.readInt() == 1));
      return mapLocationSpec;
  }

  /**
   * Reads four bare doubles in the order maxLongitude, minLatitude, minLongitude, maxLatitude, the
   * same order writeBoundingBox uses.
   */
  private BoundingBox readBoundingBox(Parcel parcel) {
      BoundingBox boundingBox = new BoundingBox();
      BoundingBox$$PackageHelper.accessBoundingBox$FS$maxLongitude(boundingBox, parcel.readDouble());
      BoundingBox$$PackageHelper.accessBoundingBox$FS$minLatitude(boundingBox, parcel.readDouble());
      BoundingBox$$PackageHelper.accessBoundingBox$FS$minLongitude(boundingBox, parcel.readDouble());
      BoundingBox$$PackageHelper.accessBoundingBox$FS$maxLatitude(boundingBox, parcel.readDouble());
      return boundingBox;
  }

  /**
   * The caller has already consumed the presence marker, so only the node data is read here.
   */
  private JsonNode readJsonNode(Parcel parcel) {
      return this.readConverter.fromParcel(parcel);
  }

  /**
   * Reads errorMessage, then errorCode.
   */
  private UberRequestFatalError readUberRequestFatalError(Parcel parcel) {
      UberRequestFatalError uberRequestFatalError = new UberRequestFatalError();
      uberRequestFatalError.errorMessage = parcel.readString();
      uberRequestFatalError.errorCode = parcel.readString();
      return uberRequestFatalError;
  }

  /**
   * Writes the four fields in the order readUberRequestsFailure reads them. Each object is written
   * as -1 when null, or as 1 followed by its data.
   */
  private void writeUberRequestsFailure(UberRequestsFailure uberRequestsFailure, Parcel parcel, int i) {
      if (uberRequestsFailure.uberDeepLinks == null) {
          parcel.writeInt(-1);
      } else {
          parcel.writeInt(1);
          writeUberDeepLinks(uberRequestsFailure.uberDeepLinks, parcel, i);
      }
      if (uberRequestsFailure.uberProduct == null) {
          parcel.writeInt(-1);
      } else {
          parcel.writeInt(1);
          writeUberCompositeProduct(uberRequestsFailure.uberProduct, parcel, i);
      }
      if (uberRequestsFailure.uberRequestsSpec == null) {
          parcel.writeInt(-1);
      } else {
          parcel.writeInt(1);
          writeUberRequestsSpec(uberRequestsFailure.uberRequestsSpec, parcel, i);
      }
      // Errors come last, so a null list can return right after its -1 with nothing left to write.
      if (uberRequestsFailure.errors == null) {
          parcel.writeInt(-1);
          return;
      }
      // Writes the size, then for each entry a marker and, for non-null entries, the error's two
      // strings.
      parcel.writeInt(uberRequestsFailure.errors.size());
      for (UberRequestFatalError next : uberRequestsFailure.errors) {
          if (next == null) {
              parcel.writeInt(-1);
          } else {
              parcel.writeInt(1);
              writeUberRequestFatalError(next, parcel, i);
          }
      }
  }

  /**
   * Writes two strings with no markers; Parcel.writeString already encodes null.
   */
  private void writeUberDeepLinks(UberDeepLinks uberDeepLinks, Parcel parcel, int i) {
      parcel.writeString(uberDeepLinks.webUrl);
      parcel.writeString(uberDeepLinks.appUrl);
  }

  /**
   * Writes strings, nested objects and boxed numbers in one fixed order. Each boxed value is
   * written as -1 when null, or as 1 followed by its value.
   */
  private void writeUberCompositeProduct(UberCompositeProduct uberCompositeProduct, Parcel parcel, int i) {
      if (uberCompositeProduct.fare == null) {
          parcel.writeInt(-1);
      } else {
          parcel.writeInt(1);
          writeUberFare(uberCompositeProduct.fare, parcel, i);
      }
      parcel.writeString(uberCompositeProduct.productId);
      parcel.writeString(uberCompositeProduct.displayName);
      if (uberCompositeProduct.tripEstimates == null) {
          parcel.writeInt(-1);
      } else {
          parcel.writeInt(1);
          writeUberTripEstimates(uberCompositeProduct.tripEstimates, parcel, i);
      }
      parcel.writeString(uberCompositeProduct.imageUrl);
      if (uberCompositeProduct.isSelected == null) {
          parcel.writeInt(-1);
      } else {
          parcel.writeInt(1);
          // A Boolean goes out as 1 or 0 after the marker, so true writes 1, 1 and false writes 1,
          // 0.
          parcel.writeInt(uberCompositeProduct.isSelected.booleanValue() ? 1 : 0);
      }
      if (uberCompositeProduct.count == null) {
          parcel.writeInt(-1);
      } else {
          parcel.writeInt(1);
          parcel.writeInt(uberCompositeProduct.count.intValue());
      }
      parcel.writeString(uberCompositeProduct.description);
      if (uberCompositeProduct.pickUpEstimateInSeconds == null) {
          parcel.writeInt(-1);
      } else {
          parcel.writeInt(1);
          parcel.writeInt(uberCompositeProduct.pickUpEstimateInSeconds.intValue());
      }
      parcel.writeString(uberCompositeProduct.fareType);
      if (uberCompositeProduct.capacity == null) {
          parcel.writeInt(-1);
      } else {
          parcel.writeInt(1);
          parcel.writeInt(uberCompositeProduct.capacity.intValue());
      }
  }

  /**
   * Writes a marker before each Double. Strings go out bare, and service fees are written as a
   * sized list of marked entries.
   */
  private void writeUberFare(UberFare uberFare, Parcel parcel, int i) {
      parcel.writeString(uberFare.distanceUnit);
      if (uberFare.ratePerMinute == null) {
          parcel.writeInt(-1);
      } else {
          parcel.writeInt(1);
          parcel.writeDouble(uberFare.ratePerMinute.doubleValue());
      }
      if (uberFare.ratePerDistance == null) {
          parcel.writeInt(-1);
      } else {
          parcel.writeInt(1);
          parcel.writeDouble(uberFare.ratePerDistance.doubleValue());
      }
      parcel.writeString(uberFare.currency);
      if (uberFare.cancellationFee == null) {
          parcel.writeInt(-1);
      } else {
          parcel.writeInt(1);
          parcel.writeDouble(uberFare.cancellationFee.doubleValue());
      }
      // A null fee list writes only -1. Otherwise the size is followed by a marker per entry, so
      // null entries keep their position.
      if (uberFare.serviceFees == null) {
          parcel.writeInt(-1);
      } else {
          parcel.writeInt(uberFare.serviceFees.size());
          for (UberServiceFee next : uberFare.serviceFees) {
              if (next == null) {
                  parcel.writeInt(-1);
              } else {
                  parcel.writeInt(1);
                  writeUberServiceFee(next, parcel, i);
              }
          }
      }
      if (uberFare.minimumPrice == null) {
          parcel.writeInt(-1);
      } else {
          parcel.writeInt(1);
          parcel.writeDouble(uberFare.minimumPrice.doubleValue());
      }
      if (uberFare.basePrice == null) {
          parcel.writeInt(-1);
      } else {
          parcel.writeInt(1);
          parcel.writeDouble(uberFare.basePrice.doubleValue());
      }
  }

  private void writeUberServiceFee(UberServiceFee uberServiceFee, Parcel parcel, int i) {
      if (uberServiceFee.fee == null) {
          parcel.writeInt(-1);
      } else {
          parcel.writeInt(1);
          parcel.writeDouble(uberServiceFee.fee.doubleValue());
      }
      parcel.writeString(uberServiceFee.name);
  }

  /**
   * Writes all six estimates in the order readUberTripEstimates reads them.
   */
  private void writeUberTripEstimates(UberTripEstimates uberTripEstimates, Parcel parcel, int i) {
      if (uberTripEstimates.distanceEstimateInMiles == null) {
          parcel.writeInt(-1);
      } else {
          parcel.writeInt(1);
          parcel.writeDouble(uberTripEstimates.distanceEstimateInMiles.doubleValue());
      }
      if (uberTripEstimates.durationEstimateInSeconds == null) {
          parcel.writeInt(-1);
      } else {
          parcel.writeInt(1);
          parcel.writeDouble(uberTripEstimates.durationEstimateInSeconds.doubleValue());
      }
      parcel.writeString(uberTripEstimates.priceEstimateRange);
      if (uberTripEstimates.surgeMultiplier == null) {
          parcel.writeInt(-1);
      } else {
          parcel.writeInt(1);
          parcel.writeDouble(uberTripEstimates.surgeMultiplier.doubleValue());
      }
      if (uberTripEstimates.lowPriceEstimate == null) {
          parcel.writeInt(-1);
      } else {
          parcel.writeInt(1);
          parcel.writeDouble(uberTripEstimates.lowPriceEstimate.doubleValue());
      }
      if (uberTripEstimates.highPriceEstimate == null) {
          parcel.writeInt(-1);
      } else {
          parcel.writeInt(1);
          parcel.writeDouble(uberTripEstimates.highPriceEstimate.doubleValue());
      }
  }

  /**
   * Writes the spec's strings, flags, mode list and both locations in the order
   * readUberRequestsSpec reads them.
   */
  private void writeUberRequestsSpec(UberRequestsSpec uberRequestsSpec, Parcel parcel, int i) {
      // Holds the int written for isMultipleCarRequested. It starts at 0 and becomes 1 only when
      // that flag is true.
      int i12 = 0;
      parcel.writeString(uberRequestsSpec.surgeConfirmationId);
      if (uberRequestsSpec.isCancelled == null) {
          parcel.writeInt(-1);
      } else {
          parcel.writeInt(1);
          parcel.writeInt(uberRequestsSpec.isCancelled.booleanValue() ? 1 : 0);
      }
      if (uberRequestsSpec.isSurgeConfirmed == null) {
          parcel.writeInt(-1);
      } else {
          parcel.writeInt(1);
          parcel.writeInt(uberRequestsSpec.isSurgeConfirmed.booleanValue() ? 1 : 0);
      }
      parcel.writeString(uberRequestsSpec.preferredProduct);
      if (uberRequestsSpec.isNotUnderstood == null) {
          parcel.writeInt(-1);
      } else {
          parcel.writeInt(1);
          parcel.writeInt(uberRequestsSpec.isNotUnderstood.booleanValue() ? 1 : 0);
      }
      // The mode list is written as its size, then bare strings, or as -1 when the list is null.
      if (uberRequestsSpec.newModes == null) {
          parcel.writeInt(-1);
      } else {
          parcel.writeInt(uberRequestsSpec.newModes.size());
          for (String writeString : uberRequestsSpec.newModes) {
              parcel.writeString(writeString);
          }
      }
      if (uberRequestsSpec.dropoffLocation == null) {
          parcel.writeInt(-1);
      } else {
          parcel.writeInt(1);
          writeMapLocationSpec(uberRequestsSpec.dropoffLocation, parcel, i);
      }
      if (uberRequestsSpec.isConfirmed == null) {
          parcel.writeInt(-1);
      } else {
          parcel.writeInt(1);
          parcel.writeInt(uberRequestsSpec.isConfirmed.booleanValue() ? 1 : 0);
      }
      if (uberRequestsSpec.isMultipleCarRequested == null) {
          parcel.writeInt(-1);
      } else {
          parcel.writeInt(1);
          if (uberRequestsSpec.isMultipleCarRequested.booleanValue()) {
              i12 = 1;
          }
          parcel.writeInt(i12);
      }
      // Pickup location is written last, which is where readUberRequestsSpec expects it.
      if (uberRequestsSpec.pickupLocation == null) {
          parcel.writeInt(-1);
      } else {
          parcel.writeInt(1);
          writeMapLocationSpec(uberRequestsSpec.pickupLocation, parcel, i);
      }
  }

  /**
   * Mirrors readMapLocationSpec. Each field is read through MapLocationSpec$$PackageHelper and
   * written with a marker when it is nullable.
   */
  private void writeMapLocationSpec(MapLocationSpec mapLocationSpec, Parcel parcel, int i) {
      // The extras map is fetched first but written only after longitude, which is where
      // readMapLocationSpec reads it.
      Map<String, JsonNode> anyExtras = InjectionUtil.getField(Map.class, AnyExtra.class, mapLocationSpec, "map");

      if (MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$boundingBox(mapLocationSpec) == null) {
          parcel.writeInt(-1);
      } else {
          parcel.writeInt(1);
          writeBoundingBox(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$boundingBox(mapLocationSpec), parcel, i);
      }
      if (MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$coordinatesAreApproximate(mapLocationSpec) == null) {
          parcel.writeInt(-1);
      } else {
          parcel.writeInt(1);
          parcel.writeInt(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$coordinatesAreApproximate(mapLocationSpec).booleanValue() ? 1 : 0);
      }
      parcel.writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$address(mapLocationSpec));
      parcel.writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$city(mapLocationSpec));
      if (MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$latitude(mapLocationSpec) == null) {
          parcel.writeInt(-1);
      } else {
          parcel.writeInt(1);
          parcel.writeDouble(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$latitude(mapLocationSpec).doubleValue());
      }
      if (MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$verified(mapLocationSpec) == null) {
          parcel.writeInt(-1);
      } else {
          parcel.writeInt(1);
          parcel.writeInt(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$verified(mapLocationSpec).booleanValue() ? 1 : 0);
      }
      parcel.writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$timeZone(mapLocationSpec));
      parcel.writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$label(mapLocationSpec));
      parcel.writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$type(mapLocationSpec));
      // currentLocation is a plain boolean and is written as 1 or 0 with no marker.
      parcel.writeInt(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$currentLocation(mapLocationSpec) ? 1 : 0);
      if (MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$coordinatesAreAdjusted(mapLocationSpec) == null) {
          parcel.writeInt(-1);
      } else {
          parcel.writeInt(1);
          parcel.writeInt(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$coordinatesAreAdjusted(mapLocationSpec).booleanValue() ? 1 : 0);
      }
      parcel.writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$admin1(mapLocationSpec));
      parcel.writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$admin2(mapLocationSpec));
      if (MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$typeId(mapLocationSpec) == null) {
          parcel.writeInt(-1);
      } else {
          parcel.writeInt(1);
          parcel.writeInt(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$typeId(mapLocationSpec).intValue());
      }
      parcel.writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$spokenLabel(mapLocationSpec));
      // Written with no marker, so this value must not be null.
      parcel.writeDouble(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$radius(mapLocationSpec));
      if (MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$longitude(mapLocationSpec) == null) {
          parcel.writeInt(-1);
      } else {
          parcel.writeInt(1);
          parcel.writeDouble(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$longitude(mapLocationSpec).doubleValue());
      }

      // Writes the size, then for each entry the key, a marker and, when the value is not null,
      // the JsonNode.
      if (anyExtras == null) {
          parcel.writeInt(-1);
      } else {
          parcel.writeInt(anyExtras.size());
          for (Map.Entry<String, JsonNode> jsonNodeEntry : anyExtras.entrySet()) {
              parcel.writeString(jsonNodeEntry.getKey());
              if (jsonNodeEntry.getValue() == null) {
                  parcel.writeInt(-1);
              } else {
                  parcel.writeInt(1);
                  writeJsonNode(jsonNodeEntry.getValue(), parcel, i);
              }
          }
      }
      // useExtra is read by name as a boolean and written as a bare 1 or 0, the last value of a
      // MapLocationSpec.
      parcel.writeInt(InjectionUtil.getField(boolean.class, AnyExtra.class, mapLocationSpec, "useExtra") ? 1 : 0);
  }

  /**
   * The order of the four doubles must match readBoundingBox.
   */
  private void writeBoundingBox(BoundingBox boundingBox, Parcel parcel, int i) {
      parcel.writeDouble(BoundingBox$$PackageHelper.accessBoundingBox$FG$maxLongitude(boundingBox));
      parcel.writeDouble(BoundingBox$$PackageHelper.accessBoundingBox$FG$minLatitude(boundingBox));
      parcel.writeDouble(BoundingBox$$PackageHelper.accessBoundingBox$FG$minLongitude(boundingBox));
      parcel.writeDouble(BoundingBox$$PackageHelper.accessBoundingBox$FG$maxLatitude(boundingBox));
  }

  /**
   * The caller writes the presence marker, so only the node data goes here.
   */
  private void writeJsonNode(JsonNode jsonNode, Parcel parcel, int i) {
      writeConverter.toParcel(jsonNode, parcel);
  }

  /**
   * Writes errorMessage, then errorCode, the order readUberRequestFatalError reads them.
   */
  private void writeUberRequestFatalError(UberRequestFatalError uberRequestFatalError, Parcel parcel, int i) {
      parcel.writeString(uberRequestFatalError.errorMessage);
      parcel.writeString(uberRequestFatalError.errorCode);
  }

  @Override
  public int describeContents() {
      return 0;
  }

  @Override
  public UberRequestsFailure getParcel() {
      return this.uberRequestsFailure;
  }

  /**
   * The platform looks up this public static CREATOR field to rebuild the wrapper from a parcel.
   */
  public static final UberRequestsFailureCreator CREATOR = new UberRequestsFailureCreator();
  private static final class UberRequestsFailureCreator implements Parcelable.Creator<UberRequestsFailure$$Parcelable> {

      @Override
      public UberRequestsFailure$$Parcelable createFromParcel(Parcel parcel) {
          return new UberRequestsFailure$$Parcelable(parcel);
      }

      @Override
      public UberRequestsFailure$$Parcelable[] newArray(int size) {
          return new UberRequestsFailure$$Parcelable[size];
      }
  }
}
