/*
 * Wraps an UberRequestData so Android can pass it through a Parcel, writing every field in a fixed
 * order and reading it back in exactly that order. writeToParcel descends from the request into
 * its two MapLocationSpec locations, then into each location's BoundingBox and JSON-node map. The
 * Parcel constructor mirrors that descent through the read helpers. Nullable values are preceded
 * by an int marker, -1 for null and 1 for present, so the reader knows whether a body follows.
 * Private location fields are reached through package helper accessors, and two AnyExtra fields
 * through InjectionUtil reflection.
 */
package com.landarix.core.model.sdk.uber;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.android.appcommon.util.JsonNodeParcelConverter;
import com.landarix.core.model.sdk.common.AnyExtra;

import java.util.HashMap;
import java.util.Map;

import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;

@SuppressWarnings("unchecked")
public class UberRequestData$$Parcelable
        implements Parcelable, ParcelWrapper<com.landarix.core.model.sdk.uber.UberRequestData> {

    /**
     * Used only by readJsonNode to decode JsonNode values; each wrapper creates its own instance
     * in both constructors.
     */
    private JsonNodeParcelConverter readConverter;

    /**
     * Used only by writeJsonNode, kept apart from readConverter and likewise created per wrapper.
     */
    private JsonNodeParcelConverter writeConverter;

    /**
     * The wrapped request; null is allowed and is written as a lone -1 marker, so getParcel can
     * return null after a round trip.
     */
    private com.landarix.core.model.sdk.uber.UberRequestData uberRequestData$$0;

    /**
     * Reading path used by CREATOR; the converters are set up before anything is read because
     * readJsonNode needs readConverter during the descent.
     */
    public UberRequestData$$Parcelable(Parcel parcel$$0) {
        this.readConverter = new JsonNodeParcelConverter();
        this.writeConverter = new JsonNodeParcelConverter();
        com.landarix.core.model.sdk.uber.UberRequestData uberRequestData$$2;
        // The first int decides the result: -1 yields a null request, and any other value means a
        // request body follows.
        if (parcel$$0.readInt() == -1) {
            uberRequestData$$2 = null;
        } else {
            uberRequestData$$2 = readUberRequestData(parcel$$0);
        }
        uberRequestData$$0 = uberRequestData$$2;
    }

    /**
     * Writing path: wraps the given request, or null, as held; the converters are still created
     * because writeToParcel needs writeConverter.
     */
    public UberRequestData$$Parcelable(com.landarix.core.model.sdk.uber.UberRequestData uberRequestData$$3) {
        this.readConverter = new JsonNodeParcelConverter();
        this.writeConverter = new JsonNodeParcelConverter();
        uberRequestData$$0 = uberRequestData$$3;
    }

    @Override
    public void writeToParcel(Parcel parcel$$1, int flags) {
        // The 1 before the body lets the reading constructor tell a present request from null;
        // marker and body order must stay in step with the Parcel constructor.
        if (uberRequestData$$0 == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(1);
            writeUberRequestData(uberRequestData$$0, parcel$$1, flags);
        }
    }

    /**
     * Reads the three strings first and then dropoff before pickup, the same order
     * writeUberRequestData emits. A Parcel carries no field names, so swapping either side would
     * put values into the wrong fields without any error.
     */
    private com.landarix.core.model.sdk.uber.UberRequestData readUberRequestData(Parcel parcel$$2) {
        com.landarix.core.model.sdk.uber.UberRequestData uberRequestData$$4 = new com.landarix.core.model.sdk.uber.UberRequestData();
        uberRequestData$$4.surgeConfirmationId = (parcel$$2.readString());
        uberRequestData$$4.productId = (parcel$$2.readString());
        uberRequestData$$4.requestId = (parcel$$2.readString());
        com.landarix.core.model.sdk.common.MapLocationSpec mapLocationSpec$$1;
        // Markers for whole objects are compared with -1 exactly, while the boxed values inside a
        // location treat any negative marker as null.
        if (parcel$$2.readInt() == -1) {
            mapLocationSpec$$1 = null;
        } else {
            mapLocationSpec$$1 = readMapLocationSpec(parcel$$2);
        }
        uberRequestData$$4.dropoffLocation = mapLocationSpec$$1;
        com.landarix.core.model.sdk.common.MapLocationSpec mapLocationSpec$$2;
        if (parcel$$2.readInt() == -1) {
            mapLocationSpec$$2 = null;
        } else {
            mapLocationSpec$$2 = readMapLocationSpec(parcel$$2);
        }
        uberRequestData$$4.pickupLocation = mapLocationSpec$$2;
        return uberRequestData$$4;
    }

    /**
     * Rebuilds a location field by field in the order writeMapLocationSpec wrote them. Boxed
     * values start with a marker int where any negative value means null. The primitives
     * currentLocation, radius and useExtra are read with no marker.
     */
    private com.landarix.core.model.sdk.common.MapLocationSpec readMapLocationSpec(Parcel parcel$$3) {
        com.landarix.core.model.sdk.common.MapLocationSpec mapLocationSpec$$3
                = new com.landarix.core.model.sdk.common.MapLocationSpec();
        com.landarix.core.model.sdk.common.BoundingBox boundingBox$$1;
        if (parcel$$3.readInt() == -1) {
            boundingBox$$1 = null;
        } else {
            boundingBox$$1 = readBoundingBox(parcel$$3);
        }
        com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper
                .accessMapLocationSpec$FS$boundingBox(mapLocationSpec$$3, boundingBox$$1);
        Boolean boolean$$1;
        int int$$2 = parcel$$3.readInt();
        // A nullable Boolean takes two ints, the marker and then 1 or 0: true arrives as 1,1,
        // false as 1,0, and null as a single -1.
        if (int$$2 < 0) {
            boolean$$1 = null;
        } else {
            boolean$$1 = parcel$$3.readInt() == 1;
        }
        com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper
                .accessMapLocationSpec$FS$coordinatesAreApproximate(mapLocationSpec$$3, boolean$$1);
        com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper
                .accessMapLocationSpec$FS$address(mapLocationSpec$$3, parcel$$3.readString());
        com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper
                .accessMapLocationSpec$FS$city(mapLocationSpec$$3, parcel$$3.readString());
        Double double$$1;
        int int$$3 = parcel$$3.readInt();
        if (int$$3 < 0) {
            double$$1 = null;
        } else {
            double$$1 = parcel$$3.readDouble();
        }
        com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper
                .accessMapLocationSpec$FS$latitude(mapLocationSpec$$3, double$$1);
        Boolean boolean$$2;
        int int$$4 = parcel$$3.readInt();
        if (int$$4 < 0) {
            boolean$$2 = null;
        } else {
            boolean$$2 = parcel$$3.readInt() == 1;
        }
        com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper
                .accessMapLocationSpec$FS$verified(mapLocationSpec$$3, boolean$$2);
        com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper
                .accessMapLocationSpec$FS$timeZone(mapLocationSpec$$3, parcel$$3.readString());
        com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper
                .accessMapLocationSpec$FS$label(mapLocationSpec$$3, parcel$$3.readString());
        com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper
                .accessMapLocationSpec$FS$type(mapLocationSpec$$3, parcel$$3.readString());
        // Plain boolean with no null marker: one int, where 1 is true and any other value reads as
        // false.
        com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper
                .accessMapLocationSpec$FS$currentLocation(mapLocationSpec$$3, parcel$$3.readInt() == 1);
        Boolean boolean$$3;
        int int$$5 = parcel$$3.readInt();
        if (int$$5 < 0) {
            boolean$$3 = null;
        } else {
            boolean$$3 = parcel$$3.readInt() == 1;
        }
        com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper
                .accessMapLocationSpec$FS$coordinatesAreAdjusted(mapLocationSpec$$3, boolean$$3);
        com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper
                .accessMapLocationSpec$FS$admin1(mapLocationSpec$$3, parcel$$3.readString());
        com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper
                .accessMapLocationSpec$FS$admin2(mapLocationSpec$$3, parcel$$3.readString());
        Integer int$$7;
        int int$$6 = parcel$$3.readInt();
        if (int$$6 < 0) {
            int$$7 = null;
        } else {
            int$$7 = parcel$$3.readInt();
        }
        com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper
                .accessMapLocationSpec$FS$typeId(mapLocationSpec$$3, int$$7);
        com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper
                .accessMapLocationSpec$FS$spokenLabel(mapLocationSpec$$3, parcel$$3.readString());
        // radius has no marker, so exactly one double is consumed here.
        com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper
                .accessMapLocationSpec$FS$radius(mapLocationSpec$$3, parcel$$3.readDouble());
        Double double$$2;
        int int$$8 = parcel$$3.readInt();
        if (int$$8 < 0) {
            double$$2 = null;
        } else {
            double$$2 = parcel$$3.readDouble();
        }
        com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper
                .accessMapLocationSpec$FS$longitude(mapLocationSpec$$3, double$$2);
        // The map arrives as its size followed by that many key and value pairs; a negative count
        // gives a null map, while a count of 0 gives an empty HashMap.
        int int$$9 = parcel$$3.readInt();
        java.util.HashMap<String, com.fasterxml.jackson.databind.JsonNode> nullableSimpleMap$$0;
        if (int$$9 < 0) {
            nullableSimpleMap$$0 = null;
        } else {
            nullableSimpleMap$$0 = new HashMap<String, JsonNode>();
            for (int i$$8 = 0; i$$8 < int$$9; i$$8++) {
                String string$$1 = parcel$$3.readString();
                com.fasterxml.jackson.databind.JsonNode jsonNode$$1;
                // Each value carries its own marker, so null JsonNode values come back as null
                // entries; a repeated key would overwrite the earlier entry in the HashMap.
                if (parcel$$3.readInt() == -1) {
                    jsonNode$$1 = null;
                } else {
                    jsonNode$$1 = readJsonNode(parcel$$3);
                }
                nullableSimpleMap$$0.put(string$$1, jsonNode$$1);
            }
        }
        // These two fields are set reflectively through InjectionUtil with AnyExtra named as the
        // declaring class, on the same object whose other fields went through the package helper.
        InjectionUtil.setField(AnyExtra.class, mapLocationSpec$$3, "map", nullableSimpleMap$$0);
        boolean boolean$$4 = parcel$$3.readInt() == 1;
        InjectionUtil.setField(AnyExtra.class, mapLocationSpec$$3, "useExtra", boolean$$4);
        return mapLocationSpec$$3;
    }

    /**
     * Reads four doubles in the order maxLongitude, minLatitude, minLongitude, maxLatitude,
     * matching writeBoundingBox; the caller has already handled the box's null marker.
     */
    private com.landarix.core.model.sdk.common.BoundingBox readBoundingBox(Parcel parcel$$4) {
        com.landarix.core.model.sdk.common.BoundingBox boundingBox$$2
                = new com.landarix.core.model.sdk.common.BoundingBox();
        com.landarix.core.model.sdk.common.BoundingBox$$PackageHelper
                .accessBoundingBox$FS$maxLongitude(boundingBox$$2, parcel$$4.readDouble());
        com.landarix.core.model.sdk.common.BoundingBox$$PackageHelper
                .accessBoundingBox$FS$minLatitude(boundingBox$$2, parcel$$4.readDouble());
        com.landarix.core.model.sdk.common.BoundingBox$$PackageHelper
                .accessBoundingBox$FS$minLongitude(boundingBox$$2, parcel$$4.readDouble());
        com.landarix.core.model.sdk.common.BoundingBox$$PackageHelper
                .accessBoundingBox$FS$maxLatitude(boundingBox$$2, parcel$$4.readDouble());
        return boundingBox$$2;
    }

    /**
     * The caller has already consumed the 1 marker, so readConverter sees only the node's own
     * encoding.
     */
    private JsonNode readJsonNode(Parcel parcel$$5) {
        com.fasterxml.jackson.databind.JsonNode jsonNode$$2 = readConverter.fromParcel(parcel$$5);
        return jsonNode$$2;
    }

    /**
     * Writes a request body after the caller's 1 marker: surgeConfirmationId, productId,
     * requestId, then dropoffLocation and pickupLocation, each behind its own -1 or 1 marker.
     */
    private void writeUberRequestData(
            com.landarix.core.model.sdk.uber.UberRequestData uberRequestData$$5,
            Parcel parcel$$6, int flags$$2) {
        parcel$$6.writeString(uberRequestData$$5.surgeConfirmationId);
        parcel$$6.writeString(uberRequestData$$5.productId);
        parcel$$6.writeString(uberRequestData$$5.requestId);
        if (uberRequestData$$5.dropoffLocation == null) {
            parcel$$6.writeInt(-1);
        } else {
            parcel$$6.writeInt(1);
            writeMapLocationSpec(uberRequestData$$5.dropoffLocation, parcel$$6, flags$$2);
        }
        if (uberRequestData$$5.pickupLocation == null) {
            parcel$$6.writeInt(-1);
        } else {
            parcel$$6.writeInt(1);
            writeMapLocationSpec(uberRequestData$$5.pickupLocation, parcel$$6, flags$$2);
        }
    }

    /**
     * Emits a location in the exact sequence readMapLocationSpec consumes. For example, a latitude
     * of 12.5 is written as the int 1 followed by the double 12.5, while a null latitude is
     * written as a single -1.
     */
    private void writeMapLocationSpec(
            com.landarix.core.model.sdk.common.MapLocationSpec mapLocationSpec$$4,
            Parcel parcel$$7, int flags$$3) {
        if (com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper
                .accessMapLocationSpec$FG$boundingBox(mapLocationSpec$$4) == null) {
            parcel$$7.writeInt(-1);
        } else {
            parcel$$7.writeInt(1);
            writeBoundingBox(
                    com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper
                            .accessMapLocationSpec$FG$boundingBox(mapLocationSpec$$4),
                    parcel$$7, flags$$3);
        }
        if (com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper
                .accessMapLocationSpec$FG$coordinatesAreApproximate(mapLocationSpec$$4) == null) {
            parcel$$7.writeInt(-1);
        } else {
            parcel$$7.writeInt(1);
            // Stored as 1 or 0 after the presence marker; the reader treats only 1 as true.
            parcel$$7.writeInt(com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper
                            .accessMapLocationSpec$FG$coordinatesAreApproximate(mapLocationSpec$$4)
                            .booleanValue() ? 1 : 0
            );
        }
        parcel$$7.writeString(
                com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper
                        .accessMapLocationSpec$FG$address(mapLocationSpec$$4)
        );
        parcel$$7.writeString(
                com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper
                        .accessMapLocationSpec$FG$city(mapLocationSpec$$4)
        );
        if (com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper
                .accessMapLocationSpec$FG$latitude(mapLocationSpec$$4) == null) {
            parcel$$7.writeInt(-1);
        } else {
            parcel$$7.writeInt(1);
            parcel$$7.writeDouble(
                    com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper
                            .accessMapLocationSpec$FG$latitude(mapLocationSpec$$4)
            );
        }
        if (com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper
                .accessMapLocationSpec$FG$verified(mapLocationSpec$$4) == null) {
            parcel$$7.writeInt(-1);
        } else {
            parcel$$7.writeInt(1);
            parcel$$7.writeInt(com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper
                            .accessMapLocationSpec$FG$verified(mapLocationSpec$$4)
                            .booleanValue() ? 1 : 0
            );
        }
        parcel$$7.writeString(
                com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper
                        .accessMapLocationSpec$FG$timeZone(mapLocationSpec$$4)
        );
        parcel$$7.writeString(
                com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper
                        .accessMapLocationSpec$FG$label(mapLocationSpec$$4)
        );
        parcel$$7.writeString(
                com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper
                        .accessMapLocationSpec$FG$type(mapLocationSpec$$4)
        );
        // Written without a marker, matching the single readInt on the read side.
        parcel$$7.writeInt(com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper
                .accessMapLocationSpec$FG$currentLocation(mapLocationSpec$$4) ? 1 : 0);
        if (com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper
                .accessMapLocationSpec$FG$coordinatesAreAdjusted(mapLocationSpec$$4) == null) {
            parcel$$7.writeInt(-1);
        } else {
            parcel$$7.writeInt(1);
            parcel$$7.writeInt(com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper
                            .accessMapLocationSpec$FG$coordinatesAreAdjusted(mapLocationSpec$$4)
                            .booleanValue() ? 1 : 0
            );
        }
        parcel$$7.writeString(
                com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper
                        .accessMapLocationSpec$FG$admin1(mapLocationSpec$$4)
        );
        parcel$$7.writeString(
                com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper
                        .accessMapLocationSpec$FG$admin2(mapLocationSpec$$4)
        );
        if (com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper
                .accessMapLocationSpec$FG$typeId(mapLocationSpec$$4) == null) {
            parcel$$7.writeInt(-1);
        } else {
            parcel$$7.writeInt(1);
            parcel$$7.writeInt(
                    com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper
                            .accessMapLocationSpec$FG$typeId(mapLocationSpec$$4)
            );
        }
        parcel$$7.writeString(
                com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper
                        .accessMapLocationSpec$FG$spokenLabel(mapLocationSpec$$4)
        );
        // No presence marker precedes radius, so the reader takes exactly one double here.
        parcel$$7.writeDouble(
                com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper
                        .accessMapLocationSpec$FG$radius(mapLocationSpec$$4)
        );
        if (com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper
                .accessMapLocationSpec$FG$longitude(mapLocationSpec$$4) == null) {
            parcel$$7.writeInt(-1);
        } else {
            parcel$$7.writeInt(1);
            parcel$$7.writeDouble(
                    com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper
                            .accessMapLocationSpec$FG$longitude(mapLocationSpec$$4)
            );
        }
        // A null map writes -1; otherwise the size goes first so the reader knows how many key and
        // value pairs to loop over.
        if (InjectionUtil.getField(Map.class, AnyExtra.class, mapLocationSpec$$4, "map") == null) {
            parcel$$7.writeInt(-1);
        } else {
            parcel$$7.writeInt(InjectionUtil.getField(Map.class, AnyExtra.class, mapLocationSpec$$4, "map").size());
            for (Map.Entry<String, JsonNode> string$$2 : ((Map<String, JsonNode>) InjectionUtil.getField(
                    Map.class, AnyExtra.class, mapLocationSpec$$4, "map")).entrySet()) {
                // The key is written as a string; its value follows with -1 for null, or 1 and
                // then its converter encoding.
                parcel$$7.writeString(string$$2.getKey());
                if (string$$2.getValue() == null) {
                    parcel$$7.writeInt(-1);
                } else {
                    parcel$$7.writeInt(1);
                    writeJsonNode(string$$2.getValue(), parcel$$7, flags$$3);
                }
            }
        }
        // useExtra is the last value of every location, and the reader consumes it last as a
        // single int.
        parcel$$7.writeInt(InjectionUtil.getField(boolean.class, AnyExtra.class, mapLocationSpec$$4,
                "useExtra").booleanValue() ? 1 : 0);
    }

    /**
     * Counterpart of readBoundingBox; reordering these four doubles would swap coordinates on the
     * read side without any error.
     */
    private void writeBoundingBox(com.landarix.core.model.sdk.common.BoundingBox boundingBox$$3,
                                  Parcel parcel$$8, int flags$$4) {
        parcel$$8.writeDouble(com.landarix.core.model.sdk.common.BoundingBox$$PackageHelper
                .accessBoundingBox$FG$maxLongitude(boundingBox$$3));
        parcel$$8.writeDouble(com.landarix.core.model.sdk.common.BoundingBox$$PackageHelper
                .accessBoundingBox$FG$minLatitude(boundingBox$$3));
        parcel$$8.writeDouble(com.landarix.core.model.sdk.common.BoundingBox$$PackageHelper
                .accessBoundingBox$FG$minLongitude(boundingBox$$3));
        parcel$$8.writeDouble(com.landarix.core.model.sdk.common.BoundingBox$$PackageHelper
                .accessBoundingBox$FG$maxLatitude(boundingBox$$3));
    }

    /**
     * The caller has already written the 1 marker; writeConverter adds only the node's own
     * encoding.
     */
    private void writeJsonNode(JsonNode jsonNode$$3, Parcel parcel$$9, int flags$$5) {
        writeConverter.toParcel(jsonNode$$3, parcel$$9);
    }

    @Override
    public int describeContents() {
        // No file descriptors are placed in the parcel, so no content flags are reported.
        return 0;
    }

    @Override
    public com.landarix.core.model.sdk.uber.UberRequestData getParcel() {
        // Returns the wrapped request as held, null included.
        return uberRequestData$$0;
    }

    /**
     * Android reads the public static CREATOR field to rebuild the wrapper from a Parcel.
     * createFromParcel runs the reading constructor, and newArray makes typed arrays of the
     * requested size.
     */
    public static final Parcelable.Creator<UberRequestData$$Parcelable> CREATOR
            = new Creator<UberRequestData$$Parcelable>() {
        @Override
        public UberRequestData$$Parcelable createFromParcel(Parcel parcel$$10) {
            return new UberRequestData$$Parcelable(parcel$$10);
        }

        @Override
        public UberRequestData$$Parcelable[] newArray(int size) {
            return new UberRequestData$$Parcelable[size];
        }
    };
}
