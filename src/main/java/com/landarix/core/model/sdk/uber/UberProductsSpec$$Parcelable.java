/*
 * Flattens an UberProductsSpec, along with its nested pickup MapLocationSpec, BoundingBox and
 * extra JSON map, into an Android Parcel and rebuilds it, exposing the spec through Parceler's
 * ParcelWrapper interface. writeToParcel walks writeUberProductsSpec, writeMapLocationSpec,
 * writeBoundingBox and writeJsonNode, and the Parcel constructor walks the matching read methods
 * in exactly the same field order, because a Parcel carries no field names. Nullable values get an
 * int marker first, -1 for null and 1 for present, and lists and maps are prefixed with their size
 * or -1. Fields that are not directly reachable go through the package helpers or, for the
 * AnyExtra fields, through InjectionUtil reflection.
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

public class UberProductsSpec$$Parcelable
        implements Parcelable, ParcelWrapper<UberProductsSpec> {

    /**
     * Android looks up a static CREATOR on every Parcelable to rebuild instances, and this one
     * delegates to the Parcel constructor.
     */
    public static final Creator CREATOR = new Creator();

    /**
     * The wrapped spec may be null, in which case the parcel holds only the marker -1.
     */
    private UberProductsSpec product;
    /**
     * JSON values from the extra map pass through these converters, with one instance for reading
     * and a separate one for writing.
     */
    private JsonNodeParcelConverter readConverter = new JsonNodeParcelConverter();
    private JsonNodeParcelConverter writeConverter = new JsonNodeParcelConverter();

    public UberProductsSpec$$Parcelable(UberProductsSpec product) {
        this.product = product;
    }

    /**
     * Consumes the leading marker that writeToParcel wrote: -1 means the wrapped spec was null,
     * and any other value means its fields follow.
     */
    public UberProductsSpec$$Parcelable(Parcel input) {
        product = (input.readInt() == -1 ? null : readUberProductsSpec(input));
    }

    @Override
    public UberProductsSpec getParcel() {
        return product;
    }

    @Override
    public void writeToParcel(Parcel output, int flags) {
        if (product == null) {
            output.writeInt(-1);
        } else {
            output.writeInt(1);
            writeUberProductsSpec(product, output, flags);
        }
    }

    /**
     * Writes queryTypes, then preferredProduct, then pickupLocation, and readUberProductsSpec must
     * consume them in this order. For queryTypes ["a","b"] the parcel gets 2, "a", "b"; an empty
     * list gets 0 and a null list gets -1, so the reader can tell empty from null.
     */
    private void writeUberProductsSpec(UberProductsSpec uberProductsSpec, Parcel parcel, int flags) {
        if (uberProductsSpec.queryTypes == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(uberProductsSpec.queryTypes.size());
            for (String aQueryTypes : uberProductsSpec.queryTypes) {
                parcel.writeString(aQueryTypes);
            }
        }
        // Parcel.writeString encodes null by itself, so this string needs no separate marker.
        parcel.writeString(uberProductsSpec.preferredProduct);
        if (uberProductsSpec.pickupLocation == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeMapLocationSpec(uberProductsSpec.pickupLocation, parcel, flags);
        }
    }

    /**
     * Writes each MapLocationSpec field in a fixed order that readMapLocationSpec mirrors. Boxed
     * Boolean, Double and Integer fields get a -1/1 marker before the value, and booleans are
     * stored as the int 1 or 0.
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
            parcel.writeInt(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$coordinatesAreApproximate(mapLocationSpec) ? 1 : 0);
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
            parcel.writeInt(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$verified(mapLocationSpec) ? 1 : 0);
        }
        parcel.writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$timeZone(mapLocationSpec));
        parcel.writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$label(mapLocationSpec));
        parcel.writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$type(mapLocationSpec));
        // currentLocation is written as a bare 1 or 0 with no null marker, and the reader restores
        // it as readInt() == 1.
        parcel.writeInt(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$currentLocation(mapLocationSpec) ? 1 : 0);
        if (MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$coordinatesAreAdjusted(mapLocationSpec) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$coordinatesAreAdjusted(mapLocationSpec) ? 1 : 0);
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
        // radius goes out as a plain double with no presence marker, unlike latitude and
        // longitude.
        parcel.writeDouble(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$radius(mapLocationSpec));
        if (MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$longitude(mapLocationSpec) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$longitude(mapLocationSpec));
        }
        // The extra map and the useExtra flag are declared on AnyExtra and are reached by
        // reflection. The map is written as its size, or -1 for null, and then each entry as its
        // key, a -1/1 marker and the JSON value.
        if (InjectionUtil.getField(Map.class, AnyExtra.class, mapLocationSpec, "map") == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(InjectionUtil.getField(Map.class, AnyExtra.class, mapLocationSpec, "map").size());
            for (Object o : InjectionUtil.getField(Map.class, AnyExtra.class, mapLocationSpec, "map").entrySet()) {
                Map.Entry map$entry = (Map.Entry) o;
                parcel.writeString((String) map$entry.getKey());
                if (map$entry.getValue() == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writeJsonNode((JsonNode) map$entry.getValue(), parcel, flags);
                }
            }
        }
        parcel.writeInt(InjectionUtil.getField(Boolean.TYPE, AnyExtra.class, mapLocationSpec, "useExtra") ? 1 : 0);
    }

    /**
     * Writes the four bounds as raw doubles in the order maxLongitude, minLatitude, minLongitude,
     * maxLatitude. readBoundingBox reads them in the same order; a mismatch would silently swap
     * coordinates instead of failing.
     */
    private void writeBoundingBox(BoundingBox boundingBox, Parcel parcel, int flags) {
        parcel.writeDouble(BoundingBox$$PackageHelper.accessBoundingBox$FG$maxLongitude(boundingBox));
        parcel.writeDouble(BoundingBox$$PackageHelper.accessBoundingBox$FG$minLatitude(boundingBox));
        parcel.writeDouble(BoundingBox$$PackageHelper.accessBoundingBox$FG$minLongitude(boundingBox));
        parcel.writeDouble(BoundingBox$$PackageHelper.accessBoundingBox$FG$maxLatitude(boundingBox));
    }

    private void writeJsonNode(JsonNode jsonNode, Parcel parcel, int flags) {
        // Hands node encoding to the converter, and readJsonNode must decode exactly what this
        // produces so that later fields stay aligned.
        writeConverter.toParcel(jsonNode, parcel);
    }

    @Override
    public int describeContents() {
        // Nothing in the parcel is a file descriptor, so no special content flags are reported.
        return 0;
    }

    /**
     * Builds a fresh UberProductsSpec and fills it in write order. A negative size yields a null
     * queryTypes list, and a size of 0 yields an empty ArrayList.
     */
    private UberProductsSpec readUberProductsSpec(Parcel parcel) {
        UberProductsSpec uberProductsSpec = new UberProductsSpec();
        {
            int size = parcel.readInt();
            ArrayList<String> arrayList = size < 0 ? null : new ArrayList<>();
            if (arrayList != null) {
                for (int i = 0; i < size; i++) {
                    String aQueryTypes = parcel.readString();
                    arrayList.add(aQueryTypes);
                }
            }
            uberProductsSpec.queryTypes = arrayList;
        }
        uberProductsSpec.preferredProduct = parcel.readString();
        {
            // Only the exact value -1 means absent here; writeUberProductsSpec writes 1 otherwise.
            MapLocationSpec pickupLocation = parcel.readInt() == -1 ? null : readMapLocationSpec(parcel);
            uberProductsSpec.pickupLocation = pickupLocation;
        }
        return uberProductsSpec;
    }

    /**
     * Reads the fields that writeMapLocationSpec wrote, in the same order. Boxed values treat any
     * negative marker as null.
     */
    private MapLocationSpec readMapLocationSpec(Parcel parcel) {
        MapLocationSpec mapLocationSpec = new MapLocationSpec();
        {
            BoundingBox boundingBox = parcel.readInt() == -1 ? null : readBoundingBox(parcel);
            MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$boundingBox(mapLocationSpec, boundingBox);
        }
        {
            int int$ = parcel.readInt();
            // For a true value the writer emits 1 and then 1, so the reader sees a non-negative
            // marker and reads the next int as true. For null only -1 is written, and no second
            // int is read.
            Boolean coordinatesAreApproximate = int$ < 0 ? null : parcel.readInt() == 1;
            MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$coordinatesAreApproximate(mapLocationSpec, coordinatesAreApproximate);
        }
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$address(mapLocationSpec, parcel.readString());
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$city(mapLocationSpec, parcel.readString());
        {
            int int$ = parcel.readInt();
            Double latitude = int$ < 0 ? null : parcel.readDouble();
            MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$latitude(mapLocationSpec, latitude);
        }
        {
            int int$ = parcel.readInt();
            Boolean verified = int$ < 0 ? null : parcel.readInt() == 1;
            MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$verified(mapLocationSpec, verified);
        }
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$timeZone(mapLocationSpec, parcel.readString());
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$label(mapLocationSpec, parcel.readString());
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$type(mapLocationSpec, parcel.readString());
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$currentLocation(mapLocationSpec, parcel.readInt() == 1);
        {
            int int$ = parcel.readInt();
            Boolean coordinatesAreAdjusted = int$ < 0 ? null : parcel.readInt() == 1;
            MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$coordinatesAreAdjusted(mapLocationSpec, coordinatesAreAdjusted);
        }
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$admin1(mapLocationSpec, parcel.readString());
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$admin2(mapLocationSpec, parcel.readString());
        {
            int int$ = parcel.readInt();
            Integer typeId = int$ < 0 ? null : parcel.readInt();
            MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$typeId(mapLocationSpec, typeId);
        }
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$spokenLabel(mapLocationSpec, parcel.readString());
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$radius(mapLocationSpec, parcel.readDouble());
        {
            int int$ = parcel.readInt();
            Double longitude = int$ < 0 ? null : parcel.readDouble();
            MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$longitude(mapLocationSpec, longitude);
        }
        {
            int size = parcel.readInt();
            // The map is always rebuilt as a HashMap whatever Map type was written, so entry order
            // is not preserved. A negative size restores null, and each key is read before its
            // marked JSON value.
            HashMap<String, JsonNode> map = size < 0 ? null : new HashMap<>();
            if (map != null) {
                for (int i = 0; i < size; i++) {
                    String key = parcel.readString();
                    JsonNode value = parcel.readInt() == -1 ? null : readJsonNode(parcel);
                    map.put(key, value);
                }
            }
            InjectionUtil.setField(AnyExtra.class, mapLocationSpec, "map", map);
        }
        InjectionUtil.setField(AnyExtra.class, mapLocationSpec, "useExtra", parcel.readInt() == 1);
        return mapLocationSpec;
    }

    private BoundingBox readBoundingBox(Parcel parcel) {
        BoundingBox boundingBox = new BoundingBox();
        BoundingBox$$PackageHelper.accessBoundingBox$FS$maxLongitude(boundingBox, parcel.readDouble());
        BoundingBox$$PackageHelper.accessBoundingBox$FS$minLatitude(boundingBox, parcel.readDouble());
        BoundingBox$$PackageHelper.accessBoundingBox$FS$minLongitude(boundingBox, parcel.readDouble());
        BoundingBox$$PackageHelper.accessBoundingBox$FS$maxLatitude(boundingBox, parcel.readDouble());
        return boundingBox;
    }

    private JsonNode readJsonNode(Parcel parcel) {
        return readConverter.fromParcel(parcel);
    }

    /**
     * The Android framework reaches this through CREATOR to rebuild wrappers from a Parcel and to
     * allocate typed arrays of them.
     */
    private static final class Creator implements Parcelable.Creator<UberProductsSpec$$Parcelable> {

        @Override
        public UberProductsSpec$$Parcelable createFromParcel(Parcel parcel) {
            return new UberProductsSpec$$Parcelable(parcel);
        }

        @Override
        public UberProductsSpec$$Parcelable[] newArray(int size) {
            return new UberProductsSpec$$Parcelable[size];
        }

    }

}
