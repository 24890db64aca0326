/*
 * Wraps an UberRequestsSuccess so it can travel inside an Android Parcel, following Parceler's
 * ParcelWrapper contract. writeToParcel walks the object tree depth first through the private
 * write methods. The Parcel constructor rebuilds the tree through matching read methods, which
 * must consume values in exactly the same order and with the same types. Each nullable object or
 * boxed value is preceded by an int marker, -1 for null and 1 for present, and each list or map is
 * preceded by its size, or by -1 when it is null. MapLocationSpec and BoundingBox fields go
 * through their package helpers, the AnyExtra fields through InjectionUtil, and JsonNode values
 * through the two converters.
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

public class UberRequestsSuccess$$Parcelable implements Parcelable, ParcelWrapper<UberRequestsSuccess>
{
    /**
     * The wrapped object. It may be null, in which case writeToParcel writes a single -1 and
     * nothing else.
     */
    private UberRequestsSuccess uberRequestsSuccess;
    /**
     * Used only by readJsonNode while the Parcel constructor runs. writeConverter plays the same
     * role for writeJsonNode, and the two must agree on how a node is laid out.
     */
    private JsonNodeParcelConverter readConverter = new JsonNodeParcelConverter();
    private JsonNodeParcelConverter writeConverter = new JsonNodeParcelConverter();
    /**
     * Android looks up this static CREATOR to rebuild instances. createFromParcel hands the Parcel
     * to the reading constructor, and newArray only allocates an array of the given size filled
     * with nulls.
     */
    public static final Parcelable.Creator<UberRequestsSuccess$$Parcelable > CREATOR = new Parcelable.Creator<UberRequestsSuccess$$Parcelable >()
    {

        public UberRequestsSuccess$$Parcelable createFromParcel(Parcel parcel$$21)
        {
            return new UberRequestsSuccess$$Parcelable(parcel$$21);
        }

        public UberRequestsSuccess$$Parcelable[] newArray(int size)
        {
            return new UberRequestsSuccess$$Parcelable[size];
        }

    }
;

    /**
     * Rebuilds the wrapper from a Parcel positioned at data written by writeToParcel. Only a
     * leading -1 means null; any other int means the full field tree follows and is read by
     * readUberRequestsSuccess.
     */
    public UberRequestsSuccess$$Parcelable(Parcel parcel$$22)
    {
        UberRequestsSuccess readValue;
        if (parcel$$22 .readInt() == -1) {
            readValue = null;
        } else {
            readValue = readUberRequestsSuccess(parcel$$22);
        }
        uberRequestsSuccess = readValue;
    }

    /**
     * Wraps an existing object as is; nothing is read or written until writeToParcel is called.
     */
    public UberRequestsSuccess$$Parcelable(UberRequestsSuccess uberRequestsSuccess$$35)
    {
        uberRequestsSuccess = (uberRequestsSuccess$$35);
    }

    /**
     * Writes a presence marker and then the whole tree. For an object whose four parts are all
     * null, the parcel ends up holding five ints, 1, -1, -1, -1, -1, which the reading constructor
     * and readUberRequestsSuccess consume in the same order.
     */
    public void writeToParcel(Parcel parcel$$19, int flags)
    {
        if (uberRequestsSuccess == null) {
            parcel$$19 .writeInt(-1);
        } else {
            parcel$$19 .writeInt(1);
            writeUberRequestsSuccess((uberRequestsSuccess), parcel$$19, flags);
        }
    }

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    public int describeContents()
    {
        return 0;
    }

    /**
     * Reads the four parts in the order writeUberRequestsSuccess wrote them: request, deep links,
     * product, spec. Changing the order on one side without the other shifts every later read and
     * yields wrong values or a failed read.
     */
    private UberRequestsSuccess readUberRequestsSuccess(Parcel parcel$$23)
    {
        UberRequestsSuccess uberRequestsSuccess$$36 = new UberRequestsSuccess();
        uberRequestsSuccess$$36.uberRequest = ((parcel$$23 .readInt() == -1) ? null : readUberCompositeRequest(parcel$$23));
        uberRequestsSuccess$$36.uberDeepLinks = ((parcel$$23 .readInt() == -1) ? null : readUberDeepLinks(parcel$$23));
        uberRequestsSuccess$$36.uberProduct = ((parcel$$23 .readInt() == -1) ? null : readUberCompositeProduct(parcel$$23));
        uberRequestsSuccess$$36.uberRequestsSpec = ((parcel$$23 .readInt() == -1) ? null : readUberRequestsSpec(parcel$$23));
        return uberRequestsSuccess$$36;
    }

    /**
     * Boxed numbers are read as a marker and then the value. The test is < 0, so the -1 written
     * for null yields null, while 1 means a double follows. Strings carry no marker, because
     * Parcel.readString returns null for a null written by writeString.
     */
    private UberCompositeRequest readUberCompositeRequest(Parcel parcel$$24)
    {
        UberCompositeRequest uberCompositeRequest$$20 = new UberCompositeRequest();
        // With arrivalEstimateInMinutes of 4.0 the parcel holds int 1 then double 4.0; with null
        // it holds only int -1, and no double is consumed.
        uberCompositeRequest$$20.arrivalEstimateInMinutes = ((parcel$$24 .readInt() < 0) ? null : parcel$$24 .readDouble());
        uberCompositeRequest$$20.requestId = parcel$$24 .readString();
        uberCompositeRequest$$20.uberVehicle = ((parcel$$24 .readInt() == -1) ? null : readUberVehicle(parcel$$24));
        uberCompositeRequest$$20.surgeMultiplier = ((parcel$$24 .readInt() < 0) ? null : parcel$$24 .readDouble());
        uberCompositeRequest$$20.status = parcel$$24 .readString();
        return uberCompositeRequest$$20;
    }

    /**
     * The order must match writeUberVehicle exactly: plate, driver, bearing, picture, latitude,
     * model, make, longitude.
     */
    private UberVehicle readUberVehicle(Parcel parcel$$25)
    {
        UberVehicle uberVehicle$$15 = new UberVehicle();
        uberVehicle$$15.licensePlate = parcel$$25 .readString();
        uberVehicle$$15.uberDriver = ((parcel$$25 .readInt() == -1) ? null : readUberDriver(parcel$$25));
        // bearing is stored as an int, so its marker is followed by readInt, not readDouble.
        // Reading the wrong width would misalign every later field.
        uberVehicle$$15.bearing = ((parcel$$25 .readInt() < 0) ? null : parcel$$25 .readInt());
        uberVehicle$$15.pictureUrl = parcel$$25 .readString();
        uberVehicle$$15.latitude = ((parcel$$25 .readInt() < 0) ? null : parcel$$25 .readDouble());
        uberVehicle$$15.model = parcel$$25 .readString();
        uberVehicle$$15.make = parcel$$25 .readString();
        uberVehicle$$15.longitude = ((parcel$$25 .readInt() < 0) ? null : parcel$$25 .readDouble());
        return uberVehicle$$15;
    }

    /**
     * Reads three strings and then a rating behind a marker, mirroring writeUberDriver. The
     * driver's own null marker has already been consumed by readUberVehicle.
     */
    private UberDriver readUberDriver(Parcel parcel$$26)
    {
        UberDriver uberDriver$$15 = new UberDriver();
        uberDriver$$15.phoneNumber = parcel$$26 .readString();
        uberDriver$$15.pictureUrl = parcel$$26 .readString();
        uberDriver$$15.name = parcel$$26 .readString();
        uberDriver$$15.rating = ((parcel$$26 .readInt() < 0) ? null : parcel$$26 .readDouble());
        return uberDriver$$15;
    }

    /**
     * Reads two strings with no markers, just as writeUberDeepLinks writes them.
     */
    private UberDeepLinks readUberDeepLinks(Parcel parcel$$27)
    {
        UberDeepLinks uberDeepLinks$$15 = new UberDeepLinks();
        uberDeepLinks$$15.webUrl = parcel$$27 .readString();
        uberDeepLinks$$15.appUrl = parcel$$27 .readString();
        return uberDeepLinks$$15;
    }

    /**
     * Mirrors writeUberCompositeProduct. Nested fare and trip estimates are tested with == -1 and
     * boxed values with < 0; both treat the written -1 as null.
     */
    private UberCompositeProduct readUberCompositeProduct(Parcel parcel$$28)
    {
        UberCompositeProduct uberCompositeProduct$$15 = new UberCompositeProduct();
        uberCompositeProduct$$15.fare = ((parcel$$28 .readInt() == -1) ? null : readUberFare(parcel$$28));
        uberCompositeProduct$$15.productId = parcel$$28 .readString();
        uberCompositeProduct$$15.displayName = parcel$$28 .readString();
        uberCompositeProduct$$15.tripEstimates = ((parcel$$28 .readInt() == -1) ? null : readUberTripEstimates(parcel$$28));
        uberCompositeProduct$$15.imageUrl = parcel$$28 .readString();
        // A boolean is stored as an int after its marker, and only 1 reads as true. For example,
        // marker 1 followed by 0 gives Boolean.FALSE, while marker -1 gives null.
        uberCompositeProduct$$15.isSelected = ((parcel$$28 .readInt() < 0) ? null : parcel$$28 .readInt() == 1);
        uberCompositeProduct$$15.count = ((parcel$$28 .readInt() < 0) ? null : parcel$$28 .readInt());
        uberCompositeProduct$$15.description = parcel$$28 .readString();
        uberCompositeProduct$$15.pickUpEstimateInSeconds = ((parcel$$28 .readInt() < 0) ? null : parcel$$28 .readInt());
        uberCompositeProduct$$15.fareType = parcel$$28 .readString();
        uberCompositeProduct$$15.capacity = ((parcel$$28 .readInt() < 0) ? null : parcel$$28 .readInt());
        return uberCompositeProduct$$15;
    }

    /**
     * Mirrors writeUberFare, including the service fee list that sits between cancellationFee and
     * minimumPrice.
     */
    private UberFare readUberFare(Parcel parcel$$29)
    {
        UberFare uberFare$$15 = new UberFare();
        uberFare$$15.distanceUnit = parcel$$29 .readString();
        uberFare$$15.ratePerMinute = ((parcel$$29 .readInt() < 0) ? null : parcel$$29 .readDouble());
        uberFare$$15.ratePerDistance = ((parcel$$29 .readInt() < 0) ? null : parcel$$29 .readDouble());
        uberFare$$15.currency = parcel$$29 .readString();
        uberFare$$15.cancellationFee = ((parcel$$29 .readInt() < 0) ? null : parcel$$29 .readDouble());
        // The count takes the place of the marker: -1 means a null list and 0 an empty one. Each
        // element then has its own marker, so a list holding one fee of 2.5 named "x" followed by
        // a null writes 2, 1, 1, 2.5, "x", -1 and reads back with the null kept in its place.
        int serviceFeeCount = parcel$$29 .readInt();
        ArrayList<UberServiceFee> serviceFees;
        if (serviceFeeCount < 0) {
            serviceFees = null;
        } else {
            // A non-null list comes back as an ArrayList, whatever List type was written.
            serviceFees = new ArrayList<UberServiceFee>();
            for (int index = 0; index < serviceFeeCount; index++) {
                UberServiceFee uberServiceFee$$1;
                if (parcel$$29 .readInt() == -1) {
                    uberServiceFee$$1 = null;
                } else {
                    uberServiceFee$$1 = readUberServiceFee(parcel$$29);
                }
                serviceFees .add(uberServiceFee$$1);
            }
        }
        uberFare$$15.serviceFees = serviceFees;
        uberFare$$15.minimumPrice = ((parcel$$29 .readInt() < 0) ? null : parcel$$29 .readDouble());
        uberFare$$15.basePrice = ((parcel$$29 .readInt() < 0) ? null : parcel$$29 .readDouble());
        return uberFare$$15;
    }

    /**
     * Reads the fee as a marker plus double, then the name string.
     */
    private UberServiceFee readUberServiceFee(Parcel parcel$$30)
    {
        UberServiceFee uberServiceFee$$5 = new UberServiceFee();
        uberServiceFee$$5.fee = ((parcel$$30 .readInt() < 0) ? null : parcel$$30 .readDouble());
        uberServiceFee$$5.name = parcel$$30 .readString();
        return uberServiceFee$$5;
    }

    /**
     * Reads five doubles, each behind a marker, with one string after the second, in the order
     * writeUberTripEstimates uses.
     */
    private UberTripEstimates readUberTripEstimates(Parcel parcel$$31)
    {
        UberTripEstimates uberTripEstimates$$5 = new UberTripEstimates();
        uberTripEstimates$$5.distanceEstimateInMiles = ((parcel$$31 .readInt() < 0) ? null : parcel$$31 .readDouble());
        uberTripEstimates$$5.durationEstimateInSeconds = ((parcel$$31 .readInt() < 0) ? null : parcel$$31 .readDouble());
        uberTripEstimates$$5.priceEstimateRange = parcel$$31 .readString();
        uberTripEstimates$$5.surgeMultiplier = ((parcel$$31 .readInt() < 0) ? null : parcel$$31 .readDouble());
        uberTripEstimates$$5.lowPriceEstimate = ((parcel$$31 .readInt() < 0) ? null : parcel$$31 .readDouble());
        uberTripEstimates$$5.highPriceEstimate = ((parcel$$31 .readInt() < 0) ? null : parcel$$31 .readDouble());
        return uberTripEstimates$$5;
    }

    /**
     * Mirrors writeUberRequestsSpec. Dropoff and pickup both reuse readMapLocationSpec, dropoff
     * first.
     */
    private UberRequestsSpec readUberRequestsSpec(Parcel parcel$$32)
    {
        UberRequestsSpec uberRequestsSpec$$15 = new UberRequestsSpec();
        uberRequestsSpec$$15.surgeConfirmationId = parcel$$32 .readString();
        uberRequestsSpec$$15.isCancelled = ((parcel$$32 .readInt() < 0) ? null : parcel$$32 .readInt() == 1);
        uberRequestsSpec$$15.isSurgeConfirmed = ((parcel$$32 .readInt() < 0) ? null : parcel$$32 .readInt() == 1);
        uberRequestsSpec$$15.preferredProduct = parcel$$32 .readString();
        uberRequestsSpec$$15.isNotUnderstood = ((parcel$$32 .readInt() < 0) ? null : parcel$$32 .readInt() == 1);
        // For the string list, the count or -1 comes first, then the strings with no per-item
        // markers. A null entry survives because readString returns null for it.
        int newModeCount = parcel$$32 .readInt();
        ArrayList<String> newModes;
        if (newModeCount < 0) {
            newModes = null;
        } else {
            newModes = new ArrayList<String>();
            for (int index = 0; index < newModeCount; index++) {
                String string$$61;
                string$$61 = parcel$$32 .readString();
                newModes .add(string$$61);
            }
        }
        uberRequestsSpec$$15.newModes = newModes;
        uberRequestsSpec$$15.dropoffLocation = ((parcel$$32 .readInt() == -1) ? null : readMapLocationSpec(parcel$$32));
        uberRequestsSpec$$15.isConfirmed = ((parcel$$32 .readInt() < 0) ? null : parcel$$32 .readInt() == 1);
        uberRequestsSpec$$15.isMultipleCarRequested = ((parcel$$32 .readInt() < 0) ? null : parcel$$32 .readInt() == 1);
        uberRequestsSpec$$15.pickupLocation = ((parcel$$32 .readInt() == -1) ? null : readMapLocationSpec(parcel$$32));
        return uberRequestsSpec$$15;
    }

    /**
     * Sets each field through MapLocationSpec$$PackageHelper in exactly the order
     * writeMapLocationSpec reads them out. The extra map and flag follow last.
     */
    private MapLocationSpec readMapLocationSpec(Parcel parcel$$33)
    {
        MapLocationSpec mapLocationSpec$$5 = new MapLocationSpec();
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$boundingBox(mapLocationSpec$$5, ((parcel$$33 .readInt() == -1) ? null : readBoundingBox(parcel$$33)));
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$coordinatesAreApproximate(mapLocationSpec$$5, ((parcel$$33 .readInt() < 0) ? null : parcel$$33 .readInt() == 1));
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$address(mapLocationSpec$$5, parcel$$33 .readString());
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$city(mapLocationSpec$$5, parcel$$33 .readString());
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$latitude(mapLocationSpec$$5, ((parcel$$33 .readInt() < 0) ? null : parcel$$33 .readDouble()));
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$verified(mapLocationSpec$$5, ((parcel$$33 .readInt() < 0) ? null : parcel$$33 .readInt() == 1));
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$timeZone(mapLocationSpec$$5, parcel$$33 .readString());
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$label(mapLocationSpec$$5, parcel$$33 .readString());
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$type(mapLocationSpec$$5, parcel$$33 .readString());
        // currentLocation has no marker. It is a bare int, and only 1 reads as true, matching the
        // plain boolean write.
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$currentLocation(mapLocationSpec$$5, parcel$$33 .readInt() == 1);
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$coordinatesAreAdjusted(mapLocationSpec$$5, ((parcel$$33 .readInt() < 0) ? null : parcel$$33 .readInt() == 1));
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$admin1(mapLocationSpec$$5, parcel$$33 .readString());
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$admin2(mapLocationSpec$$5, parcel$$33 .readString());
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$typeId(mapLocationSpec$$5, ((parcel$$33 .readInt() < 0) ? null : parcel$$33 .readInt()));
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$spokenLabel(mapLocationSpec$$5, parcel$$33 .readString());
        // radius is a bare double with no marker, matching writeMapLocationSpec.
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$radius(mapLocationSpec$$5, parcel$$33 .readDouble());
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$longitude(mapLocationSpec$$5, ((parcel$$33 .readInt() < 0) ? null : parcel$$33 .readDouble()));
        // The extra map is stored as its size or -1. Each entry is a key string, then a marker,
        // then, if the value is present, a JsonNode decoded by the converter. A non-null result is
        // a HashMap.
        int extraCount = parcel$$33 .readInt();
        HashMap<String, JsonNode> extraMap;
        if (extraCount < 0) {
            extraMap = null;
        } else {
            extraMap = new HashMap<String, JsonNode>();
            for (int index = 0; index < extraCount; index++) {
                String string$$63;
                string$$63 = parcel$$33 .readString();
                JsonNode jsonNode$$1;
                if (parcel$$33 .readInt() == -1) {
                    jsonNode$$1 = null;
                } else {
                    jsonNode$$1 = readJsonNode(parcel$$33);
                }
                extraMap .put(string$$63, jsonNode$$1);
            }
        }
        // map and useExtra are declared on AnyExtra, so InjectionUtil sets them by field name on
        // that class. Because the names are strings, the compiler does not catch a renamed field.
        InjectionUtil.setField(AnyExtra.class, mapLocationSpec$$5, "map", extraMap);
        // useExtra has no marker: a bare int where only 1 means true.
        boolean boolean$$7 = parcel$$33 .readInt() == 1;
        InjectionUtil.setField(AnyExtra.class, mapLocationSpec$$5, "useExtra", boolean$$7);
        return mapLocationSpec$$5;
    }

    /**
     * Reads four bare doubles in the order max longitude, min latitude, min longitude, max
     * latitude. This is not the natural order, so writeBoundingBox must list them identically.
     */
    private BoundingBox readBoundingBox(Parcel parcel$$34)
    {
        BoundingBox boundingBox$$5 = new BoundingBox();
        BoundingBox$$PackageHelper.accessBoundingBox$FS$maxLongitude(boundingBox$$5, parcel$$34 .readDouble());
        BoundingBox$$PackageHelper.accessBoundingBox$FS$minLatitude(boundingBox$$5, parcel$$34 .readDouble());
        BoundingBox$$PackageHelper.accessBoundingBox$FS$minLongitude(boundingBox$$5, parcel$$34 .readDouble());
        BoundingBox$$PackageHelper.accessBoundingBox$FS$maxLatitude(boundingBox$$5, parcel$$34 .readDouble());
        return boundingBox$$5;
    }

    /**
     * Delegates to readConverter, which must consume exactly what writeConverter.toParcel wrote
     * for one node.
     */
    private JsonNode readJsonNode(Parcel parcel)
    {
        return readConverter.fromParcel(parcel);
    }

    /**
     * Writes the four parts, each behind a marker. The order used here is the one
     * readUberRequestsSuccess expects.
     */
    private void writeUberRequestsSuccess(UberRequestsSuccess uberRequestsSuccess$$37, Parcel parcel$$20, int flags$$1)
    {
        if (uberRequestsSuccess$$37 .uberRequest == null) {
            parcel$$20 .writeInt(-1);
        } else {
            parcel$$20 .writeInt(1);
            writeUberCompositeRequest((uberRequestsSuccess$$37 .uberRequest), parcel$$20, flags$$1);
        }
        if (uberRequestsSuccess$$37 .uberDeepLinks == null) {
            parcel$$20 .writeInt(-1);
        } else {
            parcel$$20 .writeInt(1);
            writeUberDeepLinks((uberRequestsSuccess$$37 .uberDeepLinks), parcel$$20, flags$$1);
        }
        if (uberRequestsSuccess$$37 .uberProduct == null) {
            parcel$$20 .writeInt(-1);
        } else {
            parcel$$20 .writeInt(1);
            writeUberCompositeProduct((uberRequestsSuccess$$37 .uberProduct), parcel$$20, flags$$1);
        }
        if (uberRequestsSuccess$$37 .uberRequestsSpec == null) {
            parcel$$20 .writeInt(-1);
        } else {
            parcel$$20 .writeInt(1);
            writeUberRequestsSpec((uberRequestsSuccess$$37 .uberRequestsSpec), parcel$$20, flags$$1);
        }
    }

    /**
     * Each boxed field gets -1, or 1 followed by the value. A null therefore costs one int, and a
     * present double costs an int and a double.
     */
    private void writeUberCompositeRequest(UberCompositeRequest uberCompositeRequest$$21, Parcel parcel$$16, int flags$$1)
    {
        if (uberCompositeRequest$$21 .arrivalEstimateInMinutes == null) {
            parcel$$16 .writeInt(-1);
        } else {
            parcel$$16 .writeInt(1);
            parcel$$16 .writeDouble((uberCompositeRequest$$21 .arrivalEstimateInMinutes));
        }
        parcel$$16 .writeString(uberCompositeRequest$$21 .requestId);
        if (uberCompositeRequest$$21 .uberVehicle == null) {
            parcel$$16 .writeInt(-1);
        } else {
            parcel$$16 .writeInt(1);
            writeUberVehicle((uberCompositeRequest$$21 .uberVehicle), parcel$$16, flags$$1);
        }
        if (uberCompositeRequest$$21 .surgeMultiplier == null) {
            parcel$$16 .writeInt(-1);
        } else {
            parcel$$16 .writeInt(1);
            parcel$$16 .writeDouble((uberCompositeRequest$$21 .surgeMultiplier));
        }
        parcel$$16 .writeString(uberCompositeRequest$$21 .status);
    }

    /**
     * bearing is unboxed by the int cast only after the null check; unboxing a null Integer would
     * throw.
     */
    private void writeUberVehicle(UberVehicle uberVehicle$$16, Parcel parcel$$14, int flags$$1)
    {
        parcel$$14 .writeString(uberVehicle$$16 .licensePlate);
        if (uberVehicle$$16 .uberDriver == null) {
            parcel$$14 .writeInt(-1);
        } else {
            parcel$$14 .writeInt(1);
            writeUberDriver((uberVehicle$$16 .uberDriver), parcel$$14, flags$$1);
        }
        if (uberVehicle$$16 .bearing == null) {
            parcel$$14 .writeInt(-1);
        } else {
            parcel$$14 .writeInt(1);
            parcel$$14 .writeInt(((int) uberVehicle$$16 .bearing));
        }
        parcel$$14 .writeString(uberVehicle$$16 .pictureUrl);
        if (uberVehicle$$16 .latitude == null) {
            parcel$$14 .writeInt(-1);
        } else {
            parcel$$14 .writeInt(1);
            parcel$$14 .writeDouble((uberVehicle$$16 .latitude));
        }
        parcel$$14 .writeString(uberVehicle$$16 .model);
        parcel$$14 .writeString(uberVehicle$$16 .make);
        if (uberVehicle$$16 .longitude == null) {
            parcel$$14 .writeInt(-1);
        } else {
            parcel$$14 .writeInt(1);
            parcel$$14 .writeDouble((uberVehicle$$16 .longitude));
        }
    }

    /**
     * There is no null check on the driver itself. writeUberVehicle writes the marker and calls
     * this only when a driver is present.
     */
    private void writeUberDriver(UberDriver uberDriver$$16, Parcel parcel$$39, int flags$$6)
    {
        parcel$$39 .writeString(uberDriver$$16 .phoneNumber);
        parcel$$39 .writeString(uberDriver$$16 .pictureUrl);
        parcel$$39 .writeString(uberDriver$$16 .name);
        if (uberDriver$$16 .rating == null) {
            parcel$$39 .writeInt(-1);
        } else {
            parcel$$39 .writeInt(1);
            parcel$$39 .writeDouble((uberDriver$$16 .rating));
        }
    }

    /**
     * Two strings with no markers; writeString handles null values on its own.
     */
    private void writeUberDeepLinks(UberDeepLinks uberDeepLinks$$16, Parcel parcel$$18, int flags$$1)
    {
        parcel$$18 .writeString(uberDeepLinks$$16 .webUrl);
        parcel$$18 .writeString(uberDeepLinks$$16 .appUrl);
    }

    /**
     * Writes the fare and trip estimates behind markers and the boxed values behind markers,
     * interleaved with plain strings in the order readUberCompositeProduct expects.
     */
    private void writeUberCompositeProduct(UberCompositeProduct uberCompositeProduct$$16, Parcel parcel$$3, int flags$$6)
    {
        if (uberCompositeProduct$$16 .fare == null) {
            parcel$$3 .writeInt(-1);
        } else {
            parcel$$3 .writeInt(1);
            writeUberFare((uberCompositeProduct$$16 .fare), parcel$$3, flags$$6);
        }
        parcel$$3 .writeString(uberCompositeProduct$$16 .productId);
        parcel$$3 .writeString(uberCompositeProduct$$16 .displayName);
        if (uberCompositeProduct$$16 .tripEstimates == null) {
            parcel$$3 .writeInt(-1);
        } else {
            parcel$$3 .writeInt(1);
            writeUberTripEstimates((uberCompositeProduct$$16 .tripEstimates), parcel$$3, flags$$6);
        }
        parcel$$3 .writeString(uberCompositeProduct$$16 .imageUrl);
        if (uberCompositeProduct$$16 .isSelected == null) {
            parcel$$3 .writeInt(-1);
        } else {
            parcel$$3 .writeInt(1);
            // true is written as 1 and false as 0 after the presence marker.
            parcel$$3 .writeInt((uberCompositeProduct$$16 .isSelected) ? 1 : 0);
        }
        if (uberCompositeProduct$$16 .count == null) {
            parcel$$3 .writeInt(-1);
        } else {
            parcel$$3 .writeInt(1);
            parcel$$3 .writeInt(((int) uberCompositeProduct$$16 .count));
        }
        parcel$$3 .writeString(uberCompositeProduct$$16 .description);
        if (uberCompositeProduct$$16 .pickUpEstimateInSeconds == null) {
            parcel$$3 .writeInt(-1);
        } else {
            parcel$$3 .writeInt(1);
            parcel$$3 .writeInt(((int) uberCompositeProduct$$16 .pickUpEstimateInSeconds));
        }
        parcel$$3 .writeString(uberCompositeProduct$$16 .fareType);
        if (uberCompositeProduct$$16 .capacity == null) {
            parcel$$3 .writeInt(-1);
        } else {
            parcel$$3 .writeInt(1);
            parcel$$3 .writeInt(((int) uberCompositeProduct$$16 .capacity));
        }
    }

    /**
     * Writes the doubles behind markers, the currency string, and the fee list written as a count
     * plus per-item markers.
     */
    private void writeUberFare(UberFare uberFare$$16, Parcel parcel$$11, int flags$$4)
    {
        parcel$$11 .writeString(uberFare$$16 .distanceUnit);
        if (uberFare$$16 .ratePerMinute == null) {
            parcel$$11 .writeInt(-1);
        } else {
            parcel$$11 .writeInt(1);
            parcel$$11 .writeDouble((uberFare$$16 .ratePerMinute));
        }
        if (uberFare$$16 .ratePerDistance == null) {
            parcel$$11 .writeInt(-1);
        } else {
            parcel$$11 .writeInt(1);
            parcel$$11 .writeDouble((uberFare$$16 .ratePerDistance));
        }
        parcel$$11 .writeString(uberFare$$16 .currency);
        if (uberFare$$16 .cancellationFee == null) {
            parcel$$11 .writeInt(-1);
        } else {
            parcel$$11 .writeInt(1);
            parcel$$11 .writeDouble((uberFare$$16 .cancellationFee));
        }
        if (uberFare$$16 .serviceFees == null) {
            parcel$$11 .writeInt(-1);
        } else {
            // The size doubles as the presence marker, so an empty list writes 0 and reads back as
            // an empty list, not null.
            parcel$$11 .writeInt((uberFare$$16 .serviceFees).size());
            for (UberServiceFee uberServiceFee : (uberFare$$16 .serviceFees)) {
                if (uberServiceFee == null) {
                    parcel$$11 .writeInt(-1);
                } else {
                    parcel$$11 .writeInt(1);
                    writeUberServiceFee((uberServiceFee), parcel$$11, flags$$4);
                }
            }
        }
        if (uberFare$$16 .minimumPrice == null) {
            parcel$$11 .writeInt(-1);
        } else {
            parcel$$11 .writeInt(1);
            parcel$$11 .writeDouble((uberFare$$16 .minimumPrice));
        }
        if (uberFare$$16 .basePrice == null) {
            parcel$$11 .writeInt(-1);
        } else {
            parcel$$11 .writeInt(1);
            parcel$$11 .writeDouble((uberFare$$16 .basePrice));
        }
    }

    /**
     * A fee marker plus double, then the name, as readUberServiceFee expects.
     */
    private void writeUberServiceFee(UberServiceFee uberServiceFee$$6, Parcel parcel$$36, int flags$$5)
    {
        if (uberServiceFee$$6 .fee == null) {
            parcel$$36 .writeInt(-1);
        } else {
            parcel$$36 .writeInt(1);
            parcel$$36 .writeDouble((uberServiceFee$$6 .fee));
        }
        parcel$$36 .writeString(uberServiceFee$$6 .name);
    }

    /**
     * Five optional doubles behind markers, with the price range string between the second and
     * third.
     */
    private void writeUberTripEstimates(UberTripEstimates uberTripEstimates$$6, Parcel parcel$$9, int flags$$3)
    {
        if (uberTripEstimates$$6 .distanceEstimateInMiles == null) {
            parcel$$9 .writeInt(-1);
        } else {
            parcel$$9 .writeInt(1);
            parcel$$9 .writeDouble((uberTripEstimates$$6 .distanceEstimateInMiles));
        }
        if (uberTripEstimates$$6 .durationEstimateInSeconds == null) {
            parcel$$9 .writeInt(-1);
        } else {
            parcel$$9 .writeInt(1);
            parcel$$9 .writeDouble((uberTripEstimates$$6 .durationEstimateInSeconds));
        }
        parcel$$9 .writeString(uberTripEstimates$$6 .priceEstimateRange);
        if (uberTripEstimates$$6 .surgeMultiplier == null) {
            parcel$$9 .writeInt(-1);
        } else {
            parcel$$9 .writeInt(1);
            parcel$$9 .writeDouble((uberTripEstimates$$6 .surgeMultiplier));
        }
        if (uberTripEstimates$$6 .lowPriceEstimate == null) {
            parcel$$9 .writeInt(-1);
        } else {
            parcel$$9 .writeInt(1);
            parcel$$9 .writeDouble((uberTripEstimates$$6 .lowPriceEstimate));
        }
        if (uberTripEstimates$$6 .highPriceEstimate == null) {
            parcel$$9 .writeInt(-1);
        } else {
            parcel$$9 .writeInt(1);
            parcel$$9 .writeDouble((uberTripEstimates$$6 .highPriceEstimate));
        }
    }

    /**
     * Booleans go behind markers as 1 or 0, locations go behind markers through
     * writeMapLocationSpec, and the string list is written as a count.
     */
    private void writeUberRequestsSpec(UberRequestsSpec uberRequestsSpec$$16, Parcel parcel$$13, int flags$$3)
    {
        parcel$$13 .writeString(uberRequestsSpec$$16 .surgeConfirmationId);
        if (uberRequestsSpec$$16 .isCancelled == null) {
            parcel$$13 .writeInt(-1);
        } else {
            parcel$$13 .writeInt(1);
            parcel$$13 .writeInt((uberRequestsSpec$$16 .isCancelled) ? 1 : 0);
        }
        if (uberRequestsSpec$$16 .isSurgeConfirmed == null) {
            parcel$$13 .writeInt(-1);
        } else {
            parcel$$13 .writeInt(1);
            parcel$$13 .writeInt((uberRequestsSpec$$16 .isSurgeConfirmed) ? 1 : 0);
        }
        parcel$$13 .writeString(uberRequestsSpec$$16 .preferredProduct);
        if (uberRequestsSpec$$16 .isNotUnderstood == null) {
            parcel$$13 .writeInt(-1);
        } else {
            parcel$$13 .writeInt(1);
            parcel$$13 .writeInt((uberRequestsSpec$$16 .isNotUnderstood) ? 1 : 0);
        }
        if (uberRequestsSpec$$16 .newModes == null) {
            parcel$$13 .writeInt(-1);
        } else {
            // Strings are written one after another with no markers; writeString and readString
            // handle a null entry themselves.
            parcel$$13 .writeInt((uberRequestsSpec$$16 .newModes).size());
            for (String string : (uberRequestsSpec$$16 .newModes)) {
                parcel$$13 .writeString(string);
            }
        }
        if (uberRequestsSpec$$16 .dropoffLocation == null) {
            parcel$$13 .writeInt(-1);
        } else {
            parcel$$13 .writeInt(1);
            writeMapLocationSpec((uberRequestsSpec$$16 .dropoffLocation), parcel$$13, flags$$3);
        }
        if (uberRequestsSpec$$16 .isConfirmed == null) {
            parcel$$13 .writeInt(-1);
        } else {
            parcel$$13 .writeInt(1);
            parcel$$13 .writeInt((uberRequestsSpec$$16 .isConfirmed) ? 1 : 0);
        }
        if (uberRequestsSpec$$16 .isMultipleCarRequested == null) {
            parcel$$13 .writeInt(-1);
        } else {
            parcel$$13 .writeInt(1);
            parcel$$13 .writeInt((uberRequestsSpec$$16 .isMultipleCarRequested) ? 1 : 0);
        }
        if (uberRequestsSpec$$16 .pickupLocation == null) {
            parcel$$13 .writeInt(-1);
        } else {
            parcel$$13 .writeInt(1);
            writeMapLocationSpec((uberRequestsSpec$$16 .pickupLocation), parcel$$13, flags$$3);
        }
    }

    /**
     * Reads each field through MapLocationSpec$$PackageHelper and writes it in the order
     * readMapLocationSpec consumes. Only the flags and doubles without markers are written
     * unconditionally.
     */
    private void writeMapLocationSpec(MapLocationSpec mapLocationSpec$$16, Parcel parcel$$7, int flags$$3)
    {
        if (MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$boundingBox(mapLocationSpec$$16) == null) {
            parcel$$7 .writeInt(-1);
        } else {
            parcel$$7 .writeInt(1);
            writeBoundingBox(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$boundingBox(mapLocationSpec$$16), parcel$$7, flags$$3);
        }
        if (MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$coordinatesAreApproximate(mapLocationSpec$$16) == null) {
            parcel$$7 .writeInt(-1);
        } else {
            parcel$$7 .writeInt(1);
            parcel$$7 .writeInt((MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$coordinatesAreApproximate(mapLocationSpec$$16)) ? 1 : 0);
        }
        parcel$$7 .writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$address(mapLocationSpec$$16));
        parcel$$7 .writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$city(mapLocationSpec$$16));
        if (MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$latitude(mapLocationSpec$$16) == null) {
            parcel$$7 .writeInt(-1);
        } else {
            parcel$$7 .writeInt(1);
            parcel$$7 .writeDouble((MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$latitude(mapLocationSpec$$16)));
        }
        if (MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$verified(mapLocationSpec$$16) == null) {
            parcel$$7 .writeInt(-1);
        } else {
            parcel$$7 .writeInt(1);
            parcel$$7 .writeInt((MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$verified(mapLocationSpec$$16)) ? 1 : 0);
        }
        parcel$$7 .writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$timeZone(mapLocationSpec$$16));
        parcel$$7 .writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$label(mapLocationSpec$$16));
        parcel$$7 .writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$type(mapLocationSpec$$16));
        // currentLocation is a plain boolean, so it is written as 1 or 0 with no marker.
        parcel$$7 .writeInt((MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$currentLocation(mapLocationSpec$$16)) ? 1 : 0);
        if (MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$coordinatesAreAdjusted(mapLocationSpec$$16) == null) {
            parcel$$7 .writeInt(-1);
        } else {
            parcel$$7 .writeInt(1);
            parcel$$7 .writeInt((MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$coordinatesAreAdjusted(mapLocationSpec$$16)) ? 1 : 0);
        }
        parcel$$7 .writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$admin1(mapLocationSpec$$16));
        parcel$$7 .writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$admin2(mapLocationSpec$$16));
        if (MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$typeId(mapLocationSpec$$16) == null) {
            parcel$$7 .writeInt(-1);
        } else {
            parcel$$7 .writeInt(1);
            parcel$$7 .writeInt(((int) MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$typeId(mapLocationSpec$$16)));
        }
        parcel$$7 .writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$spokenLabel(mapLocationSpec$$16));
        // radius is written as a bare double with no marker.
        parcel$$7 .writeDouble(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$radius(mapLocationSpec$$16));
        if (MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$longitude(mapLocationSpec$$16) == null) {
            parcel$$7 .writeInt(-1);
        } else {
            parcel$$7 .writeInt(1);
            parcel$$7 .writeDouble((MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$longitude(mapLocationSpec$$16)));
        }
        // The extra map is fetched by name from AnyExtra. Entries go out in the map's own
        // iteration order; the reader rebuilds a HashMap by key, so that order does not matter
        // there.
        if (InjectionUtil.getField(Map.class, AnyExtra.class, mapLocationSpec$$16, "map") == null) {
            parcel$$7 .writeInt(-1);
        } else {
            parcel$$7 .writeInt(InjectionUtil.getField(Map.class, AnyExtra.class, mapLocationSpec$$16, "map").size());
            for (Map.Entry<String, JsonNode> entry$$6 : ((Map<String, JsonNode>) InjectionUtil.getField(Map.class, AnyExtra.class, mapLocationSpec$$16, "map")).entrySet()) {
                parcel$$7 .writeString((entry$$6 .getKey()));
                if (entry$$6 .getValue() == null) {
                    parcel$$7 .writeInt(-1);
                } else {
                    parcel$$7 .writeInt(1);
                    writeJsonNode((entry$$6 .getValue()), parcel$$7, flags$$3);
                }
            }
        }
        // useExtra is fetched as a primitive boolean and written as 1 or 0 with no marker.
        parcel$$7 .writeInt(((boolean) InjectionUtil.getField(boolean.class, AnyExtra.class, mapLocationSpec$$16, "useExtra")) ? 1 : 0);
    }

    /**
     * There is no null check here; writeMapLocationSpec has already written the presence marker.
     */
    private void writeBoundingBox(BoundingBox boundingBox$$6, Parcel parcel$$1, int flags$$2)
    {
        parcel$$1 .writeDouble(BoundingBox$$PackageHelper.accessBoundingBox$FG$maxLongitude(boundingBox$$6));
        parcel$$1 .writeDouble(BoundingBox$$PackageHelper.accessBoundingBox$FG$minLatitude(boundingBox$$6));
        parcel$$1 .writeDouble(BoundingBox$$PackageHelper.accessBoundingBox$FG$minLongitude(boundingBox$$6));
        parcel$$1 .writeDouble(BoundingBox$$PackageHelper.accessBoundingBox$FG$maxLatitude(boundingBox$$6));
    }

    /**
     * Delegates to writeConverter, the counterpart of readConverter.
     */
    private void writeJsonNode(JsonNode jsonNode, Parcel parcel, int flags$$1)
    {
        writeConverter.toParcel((jsonNode), parcel);
    }

    /**
     * Returns the wrapped object. It is null when null was wrapped or when a leading -1 was read.
     */
    public UberRequestsSuccess getParcel()
    {
        return uberRequestsSuccess;
    }

}
