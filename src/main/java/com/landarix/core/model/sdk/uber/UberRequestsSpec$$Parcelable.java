/*
 * Converts an UberRequestsSpec to and from an Android Parcel for the Parceler library, wrapping
 * one spec instance that getParcel hands back. Writing walks the spec, its two MapLocationSpec
 * locations, each location's BoundingBox and its AnyExtra map of JsonNode values, emitting each
 * field in a fixed order. Reading builds fresh objects by consuming the same values in the same
 * order. Nullable values are preceded by an int marker, -1 for null, so the reader knows whether a
 * payload follows. A change to the field order on one side must be mirrored on the other, or every
 * later read shifts.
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
import java.util.List;
import java.util.Map;

import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;

/**
 * Implements both Parcelable, for the platform, and ParcelWrapper, so callers can unwrap the spec
 * after transport.
 */
public class UberRequestsSpec$$Parcelable
        implements Parcelable, ParcelWrapper<UberRequestsSpec>
{

    /**
     * Used only by readJsonNode to turn parcel data back into JsonNode values.
     */
    private JsonNodeParcelConverter jsonNodeReadConverter = new JsonNodeParcelConverter();
    /**
     * Used only by writeJsonNode; it is a separate instance from the read converter, so writing
     * and reading do not share one.
     */
    private JsonNodeParcelConverter jsonNodeWriteConverter = new JsonNodeParcelConverter();
    /**
     * The wrapped spec; may be null, which writeToParcel encodes as a lone -1.
     */
    private UberRequestsSpec uberRequestsSpec;

    public UberRequestsSpec$$Parcelable(UberRequestsSpec spec) {
        uberRequestsSpec = spec;
    }

    public int describeContents() {
        return 0;
    }

    public UberRequestsSpec getParcel() {
        return uberRequestsSpec;
    }

    /**
     * Writes a leading marker, -1 for a null spec or 1 before its fields, which the Parcel
     * constructor checks first.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        if (uberRequestsSpec == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeUberRequestsSpec(uberRequestsSpec, parcel, flags);
        }
    }

    /**
     * Field order here must match readUberRequestsSpec exactly. A Boolean takes one int when null
     * and two otherwise: TRUE is written as 1 then 1, FALSE as 1 then 0, null as -1 alone.
     */
    private void writeUberRequestsSpec(UberRequestsSpec spec, Parcel parcel, int flags) {
        // Stays 0; it only serves as the false value for isMultipleCarRequested.
        int i = 0;
        parcel.writeString(spec.surgeConfirmationId);
        if (spec.isCancelled == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(spec.isCancelled.booleanValue() ? 1 : 0);
        }
        if (spec.isSurgeConfirmed == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(spec.isSurgeConfirmed.booleanValue() ? 1 : 0);
        }
        parcel.writeString(spec.preferredProduct);
        if (spec.isNotUnderstood == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(spec.isNotUnderstood.booleanValue() ? 1 : 0);
        }
        // The size itself doubles as the null marker: null writes -1, an empty list writes 0 and
        // reads back as an empty list, and ["a","b"] writes 2, "a", "b".
        if (spec.newModes == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(spec.newModes.size());
            for (String string : spec.newModes) {
                parcel.writeString(string);
            }
        }
        // A present location gets marker 1, then its full field sequence from
        // writeMapLocationSpec.
        if (spec.dropoffLocation == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeMapLocationSpec(spec.dropoffLocation, parcel, flags);
        }
        if (spec.isConfirmed == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(spec.isConfirmed.booleanValue() ? 1 : 0);
        }
        if (spec.isMultipleCarRequested == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(spec.isMultipleCarRequested.booleanValue() ? 1 : i);
        }
        if (spec.pickupLocation == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeMapLocationSpec(spec.pickupLocation, parcel, flags);
        }
    }

    /**
     * Reads the location's fields through MapLocationSpec$$PackageHelper accessors and writes them
     * in the order readMapLocationSpec expects. Boxed fields get a -1/1 marker, and strings go
     * straight to writeString, which carries null itself.
     */
    private void writeMapLocationSpec(MapLocationSpec mapLocationSpec, Parcel parcel, int flags) {
        if (MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$boundingBox(mapLocationSpec) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeBoundingBox(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$boundingBox(mapLocationSpec), parcel, flags);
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
            parcel.writeDouble(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$latitude(mapLocationSpec));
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
        // Written as a bare 0 or 1 with no null marker, so it is read back as a plain boolean.
        parcel.writeInt((MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$currentLocation(mapLocationSpec) ? 1 : 0));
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
            parcel.writeInt(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$typeId(mapLocationSpec));
        }
        parcel.writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$spokenLabel(mapLocationSpec));
        // Written with no presence marker; the reader takes the next double unconditionally.
        parcel.writeDouble(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$radius(mapLocationSpec));
        if (MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$longitude(mapLocationSpec) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$longitude(mapLocationSpec));
        }
        // The extras map lives in fields declared on AnyExtra and is reached reflectively by name.
        // Its size acts as the null marker, then each entry writes its key, a -1/1 marker and,
        // when present, the JsonNode.
        if ((InjectionUtil.getField(Map.class, (AnyExtra.class), (mapLocationSpec), ("map"))) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(InjectionUtil.getField(Map.class, (AnyExtra.class), (mapLocationSpec), ("map")).size());
            for (Map.Entry<String,JsonNode> entry : ((Map<String,JsonNode> ) InjectionUtil.getField(Map.class, AnyExtra.class, mapLocationSpec, "map")).entrySet()) {
                parcel.writeString(entry.getKey());
                if (entry.getValue() == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writeJsonNode(entry.getValue(), parcel, flags);
                }
            }
        }
        // useExtra is also read reflectively from AnyExtra and written as a bare 0 or 1.
        parcel.writeInt(((InjectionUtil.getField(boolean.class, (AnyExtra.class), (mapLocationSpec), ("useExtra"))) ? 1 : 0));
    }

    /**
     * Delegates the JsonNode encoding to the write converter; flags is not used.
     */
    private void writeJsonNode(JsonNode jsonNode, Parcel parcel, int flags) {
        jsonNodeWriteConverter.toParcel(jsonNode, parcel);
    }

    /**
     * Four doubles with no markers, in the order maxLongitude, minLatitude, minLongitude,
     * maxLatitude, which readBoundingBox consumes in the same order.
     */
    private void writeBoundingBox(BoundingBox boundingBox, Parcel parcel, int flags) {
        parcel.writeDouble(BoundingBox$$PackageHelper.accessBoundingBox$FG$maxLongitude(boundingBox));
        parcel.writeDouble(BoundingBox$$PackageHelper.accessBoundingBox$FG$minLatitude(boundingBox));
        parcel.writeDouble(BoundingBox$$PackageHelper.accessBoundingBox$FG$minLongitude(boundingBox));
        parcel.writeDouble(BoundingBox$$PackageHelper.accessBoundingBox$FG$maxLatitude(boundingBox));
    }

    /**
     * Builds the wrapper from a parcel; a leading -1 yields a null spec, and any other value is
     * followed by the fields.
     */
    public UberRequestsSpec$$Parcelable(Parcel parcel) {
        uberRequestsSpec = (parcel.readInt() == -1) ? null : readUberRequestsSpec(parcel);
    }

    /**
     * Creates a fresh spec and assigns its package-private fields in the write order. For a
     * Boolean, the first readInt is the marker. Only when the marker is not negative does a second
     * readInt supply the value, which counts as true only when it equals 1.
     */
    private UberRequestsSpec readUberRequestsSpec(Parcel parcel) {
        UberRequestsSpec spec = new UberRequestsSpec();
        spec.surgeConfirmationId = parcel.readString();
        // Java evaluates the condition before the branch, so the marker is always consumed before
        // the value; a null field consumes just one int.
        spec.isCancelled = (parcel.readInt() < 0) ? null : parcel.readInt() == 1;
        spec.isSurgeConfirmed = (parcel.readInt() < 0) ? null : parcel.readInt() == 1;
        spec.preferredProduct = parcel.readString();
        spec.isNotUnderstood = (parcel.readInt() < 0) ? null : parcel.readInt() == 1;
        // A negative size restores null; otherwise exactly size strings follow.
        int size = parcel.readInt();
        if (size < 0) {
            spec.newModes = null;
        } else {
            ArrayList arrayList = new ArrayList();
            for (int index = 0; index < size; index++) {
                ((List<String>) arrayList).add(parcel.readString());
            }
            spec.newModes = arrayList;
        }
        // Locations test for exactly -1, matching the 1 written for a present location.
        spec.dropoffLocation = (parcel.readInt() == -1) ? null : readMapLocationSpec(parcel);
        spec.isConfirmed = (parcel.readInt() < 0) ? null : parcel.readInt() == 1;
        spec.isMultipleCarRequested = (parcel.readInt() < 0) ? null : parcel.readInt() == 1;
        spec.pickupLocation = (parcel.readInt() == -1) ? null : readMapLocationSpec(parcel);
        return spec;
    }

    /**
     * Builds an empty MapLocationSpec and fills it through the package helper setters, consuming
     * values in the order writeMapLocationSpec produced them.
     */
    private MapLocationSpec readMapLocationSpec(Parcel parcel) {
        MapLocationSpec mapLocationSpec = new MapLocationSpec();
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$boundingBox(mapLocationSpec, (parcel.readInt() == -1) ? null : readBoundingBox(parcel));
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$coordinatesAreApproximate(mapLocationSpec, (parcel.readInt() < 0) ? null : parcel.readInt() == 1);
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$address(mapLocationSpec, parcel.readString());
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$city(mapLocationSpec, parcel.readString());
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$latitude(mapLocationSpec, (parcel.readInt() < 0) ? null : parcel.readDouble());
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$verified(mapLocationSpec, (parcel.readInt() < 0) ? null : parcel.readInt() == 1);
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$timeZone(mapLocationSpec, parcel.readString());
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$label(mapLocationSpec, parcel.readString());
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$type(mapLocationSpec, parcel.readString());
        // No marker here: only the value 1 gives true.
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$currentLocation(mapLocationSpec, parcel.readInt() == 1);
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$coordinatesAreAdjusted(mapLocationSpec, (parcel.readInt() < 0) ? null : parcel.readInt() == 1);
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$admin1(mapLocationSpec, parcel.readString());
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$admin2(mapLocationSpec, parcel.readString());
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$typeId(mapLocationSpec, (parcel.readInt() < 0) ? null : Integer.valueOf(parcel.readInt()));
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$spokenLabel(mapLocationSpec, parcel.readString());
        // Radius is read without a marker, mirroring the writer.
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$radius(mapLocationSpec, parcel.readDouble());
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$longitude(mapLocationSpec, (parcel.readInt() < 0) ? null : parcel.readDouble());
        // A negative size stores a null map in AnyExtra. Otherwise mapSize triples of key, marker
        // and node follow, and a -1 marker keeps the key with a null value.
        int mapSize = parcel.readInt();
        if (mapSize < 0) {
            InjectionUtil.setField(AnyExtra.class, (mapLocationSpec), ("map"), (null));
        } else {
            HashMap hashMap = new HashMap();
            for (int index = 0; index < mapSize; index++) {
                String key = parcel.readString();
                JsonNode value = (parcel.readInt() == -1) ? null : readJsonNode(parcel);
                ((Map<String,JsonNode>) hashMap).put(key, value);
            }
            InjectionUtil.setField(AnyExtra.class, (mapLocationSpec), ("map"), (hashMap));
        }
        // Sets the AnyExtra flag reflectively; only 1 reads as true.
        InjectionUtil.setField(AnyExtra.class, (mapLocationSpec), ("useExtra"), ((parcel.readInt() == 1)));
        return mapLocationSpec;
    }

    /**
     * Delegates decoding of a single JsonNode to the read converter.
     */
    private JsonNode readJsonNode(Parcel parcel) {
        return jsonNodeReadConverter.fromParcel(parcel);
    }

    /**
     * Reads the four doubles back in the order writeBoundingBox wrote them.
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
     * Android uses this to create instances from a parcel; each one goes through the Parcel
     * constructor.
     */
    public static final UberRequestsSpec$$Parcelable.Creator<UberRequestsSpec$$Parcelable> CREATOR = new Creator<UberRequestsSpec$$Parcelable>() {

        @Override
        public UberRequestsSpec$$Parcelable createFromParcel(Parcel parcel) {
            return new UberRequestsSpec$$Parcelable(parcel);
        }

        @Override
        public UberRequestsSpec$$Parcelable[] newArray(int size) {
            return new UberRequestsSpec$$Parcelable[size];
        }

    }
    ;
}
