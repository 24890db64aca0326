/*
 * Carries an EntertainmentTheater through an Android Parcel by writing its fields and nested
 * objects (distances, ticket prices, and a map location with bounding box and JSON extras) in one
 * fixed sequence, then reading them back in the same sequence. writeToParcel emits a presence int
 * and calls the theater writer, which calls the writers for nested types. The Parcel constructor
 * mirrors that path through the matching readers. Nullable boxed values and nullable objects are
 * preceded by an int marker, and lists and maps by their size or -1. Nothing in the stream names a
 * field, so each reader must consume exactly what its writer produced, in the same order, or every
 * later value is misread.
 */
package com.landarix.core.model.sdk.ent;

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
import java.util.Iterator;
import java.util.Map;

import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;

public class EntertainmentTheater$$Parcelable
    implements Parcelable, ParcelWrapper<EntertainmentTheater>
{

    /**
     * The wrapped theater. It is null when built from null or when the parcel began with -1, and
     * it is handed out unchanged by getParcel.
     */
    private EntertainmentTheater entertainmentTheater;
    /**
     * Android finds this static field by name to rebuild wrappers from a Parcel: createFromParcel
     * runs the reading constructor, and newArray returns an array of the requested size with every
     * slot null.
     */
    public static final Parcelable.Creator<EntertainmentTheater$$Parcelable> CREATOR = new Parcelable.Creator<EntertainmentTheater$$Parcelable>() {


        public EntertainmentTheater$$Parcelable createFromParcel(Parcel parcel) {
            return new EntertainmentTheater$$Parcelable(parcel);
        }

        public EntertainmentTheater$$Parcelable[] newArray(int size) {
            return new EntertainmentTheater$$Parcelable[size] ;
        }

    }
    ;
    /**
     * Separate converter instances for reading and writing JsonNode extras; each wrapper creates
     * its own pair when constructed.
     */
    private JsonNodeParcelConverter jsonNodeParcelReader = new JsonNodeParcelConverter();;
    private JsonNodeParcelConverter jsonNodeParcelWriter = new JsonNodeParcelConverter();;

    /**
     * The first int decides everything: -1 yields a null theater and nothing more is read, while
     * any other value means the theater's fields follow.
     */
    public EntertainmentTheater$$Parcelable(Parcel parcel) {
        EntertainmentTheater theater;
        if (parcel .readInt() == -1) {
            theater = null;
        } else {
            theater = readcom_hound_core_model_sdk_ent_EntertainmentTheater(parcel);
        }
        entertainmentTheater = theater;
    }

    /**
     * Keeps the reference without copying, so whatever state the theater has when writeToParcel
     * runs is what gets written.
     */
    public EntertainmentTheater$$Parcelable(EntertainmentTheater theater) {
        entertainmentTheater = theater;
    }

    /**
     * Writes 1 before a present theater so the reading constructor can tell it from the -1 written
     * for null.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        if (entertainmentTheater == null) {
            parcel.writeInt(-1);
        } else {
            parcel .writeInt(1);
            writecom_hound_core_model_sdk_ent_EntertainmentTheater(entertainmentTheater, parcel, flags);
        }
    }

    /**
     * Starts from a new theater, whose lists begin empty, then overwrites every field from the
     * stream. A list written as null therefore comes back null, not empty. The field order here
     * must stay identical to the theater writer.
     */
    private EntertainmentTheater readcom_hound_core_model_sdk_ent_EntertainmentTheater(Parcel parcel) {
        ArrayList<TicketPrice> ticketPrices;
        Boolean temporarilyClosed;
        EntertainmentTheater theater = new EntertainmentTheater();
        Integer numScreens;
        // Any negative marker means null and no value int follows. For example, numScreens 8 was
        // written as 1, 8 and reads back as 8, while null was written as -1 alone.
        int numScreensMarker = parcel .readInt();
        if (numScreensMarker < 0) {
            numScreens = null;
        } else {
            numScreens = parcel .readInt();
        }
        theater .numScreens = numScreens;
        ArrayList<EntertainmentDistance> distances;
        // The size int doubles as the null marker: -1 gives a null list and 0 an empty one. Each
        // element then carries its own presence int, so [d, null] arrives as 2, 1, d's fields, -1
        // and reads back as a two-element list whose second entry is null.
        int distanceCount = parcel .readInt();
        if (distanceCount < 0) {
            distances = null;
        } else {
            distances = new ArrayList< EntertainmentDistance>();
            for (int i = 0; i < distanceCount; i ++) {
                EntertainmentDistance distance;
                if (parcel .readInt() == -1) {
                    distance = null;
                } else {
                    distance = readcom_hound_core_model_sdk_ent_EntertainmentDistance(parcel);
                }
                distances .add(distance);
            }
        }
        theater .distances = distances;
        // Ticket prices use the same size-then-per-element-marker layout as distances.
        int ticketPriceCount = parcel .readInt();
        if (ticketPriceCount < 0) {
            ticketPrices = null;
        } else {
            ticketPrices = new ArrayList< TicketPrice>();
            for (int i = 0; i < ticketPriceCount; i ++) {
                TicketPrice ticketPrice;
                if (parcel .readInt() == -1) {
                    ticketPrice = null;
                } else {
                    ticketPrice = readcom_hound_core_model_sdk_ent_TicketPrice(parcel);
                }
                ticketPrices .add(ticketPrice);
            }
        }
        theater .ticketPrices = ticketPrices;
        int temporarilyClosedMarker = parcel .readInt();
        if (temporarilyClosedMarker < 0) {
            temporarilyClosed = null;
        } else {
            // After the marker, a Boolean travels as 1 for true and 0 for false; only an exact 1
            // reads as true.
            temporarilyClosed = parcel .readInt() == 1;
        }
        theater .temporarilyClosed = temporarilyClosed;
        Integer theaterId;
        int theaterIdMarker = parcel .readInt();
        if (theaterIdMarker < 0) {
            theaterId = null;
        } else {
            theaterId = parcel .readInt();
        }
        theater .theaterId = theaterId;
        // Strings rely on Parcel's own null handling, so no marker precedes them; their position
        // in the sequence is all that identifies them.
        theater .displayName = parcel .readString();
        theater .dmaName = parcel .readString();
        theater .temporarilyClosedReason = parcel .readString();
        theater .specialSeating = parcel .readString();
        Boolean disabledAccessibility;
        int disabledAccessibilityMarker = parcel .readInt();
        if (disabledAccessibilityMarker < 0) {
            disabledAccessibility = null;
        } else {
            disabledAccessibility = parcel .readInt() == 1;
        }
        theater .disabledAccessibility = disabledAccessibility;
        theater .phoneNumber = parcel .readString();
        theater .spokenName = parcel .readString();
        Boolean listeningDevices;
        int listeningDevicesMarker = parcel .readInt();
        if (listeningDevicesMarker < 0) {
            listeningDevices = null;
        } else {
            listeningDevices = parcel .readInt() == 1;
        }
        theater .listeningDevices = listeningDevices;
        theater .name = parcel .readString();
        theater .locationHint = parcel .readString();
        MapLocationSpec mapLocation;
        // Only an exact -1 means no location here; the writer puts 1 before a present one.
        if (parcel .readInt() == -1) {
            mapLocation = null;
        } else {
            mapLocation = readcom_hound_core_model_sdk_common_MapLocationSpec(parcel);
        }
        theater .mapLocation = mapLocation;
        return theater ;
    }

    /**
     * Reads the unit string first, then the value's marker and double, matching the distance
     * writer.
     */
    private EntertainmentDistance readcom_hound_core_model_sdk_ent_EntertainmentDistance(Parcel parcel) {
        Double value;
        EntertainmentDistance entertainmentDistance = new EntertainmentDistance();
        entertainmentDistance .unit = parcel .readString();
        int valueMarker = parcel .readInt();
        if (valueMarker < 0) {
            value = null;
        } else {
            value = parcel .readDouble();
        }
        entertainmentDistance .value = value;
        return entertainmentDistance ;
    }

    /**
     * Price comes before type here, marker first, which is the reverse of the distance layout;
     * each reader must follow its own writer.
     */
    private TicketPrice readcom_hound_core_model_sdk_ent_TicketPrice(Parcel parcel) {
        Float price;
        TicketPrice ticketPrice = new TicketPrice();
        int priceMarker = parcel .readInt();
        if (priceMarker < 0) {
            price = null;
        } else {
            price = parcel .readFloat();
        }
        ticketPrice .price = price;
        ticketPrice .type = parcel .readString();
        return ticketPrice;
    }

    /**
     * Sets each field through MapLocationSpec$$PackageHelper setters, in exactly the order the
     * spec writer emits them, and reuses one marker variable for the successive nullable values.
     */
    private MapLocationSpec readcom_hound_core_model_sdk_common_MapLocationSpec(Parcel parcel) {
        BoundingBox boundingBox;
        Double latitude;
        Integer typeId;
        Double longitude;
        MapLocationSpec mapLocationSpec = new MapLocationSpec();
        if (parcel .readInt() == -1) {
            boundingBox = null;
        } else {
            boundingBox = readcom_hound_core_model_sdk_common_BoundingBox(parcel);
        }
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$boundingBox(mapLocationSpec, boundingBox);
        Boolean coordinatesAreApproximate;
        int marker = parcel .readInt();
        if (marker < 0) {
            coordinatesAreApproximate = null;
        } else {
            coordinatesAreApproximate = parcel .readInt() == 1;
        }
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$coordinatesAreApproximate(mapLocationSpec, coordinatesAreApproximate);
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$address(mapLocationSpec, parcel .readString());
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$city(mapLocationSpec, parcel .readString());
        marker = parcel .readInt();
        if (marker < 0) {
            latitude = null;
        } else {
            latitude = parcel .readDouble();
        }
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$latitude(mapLocationSpec, latitude);
        Boolean verified;
        marker = parcel .readInt();
        if (marker < 0) {
            verified = null;
        } else {
            verified = parcel .readInt() == 1;
        }
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$verified(mapLocationSpec, verified);
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$timeZone(mapLocationSpec, parcel .readString());
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$label(mapLocationSpec, parcel .readString());
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$type(mapLocationSpec, parcel .readString());
        // No null marker precedes this flag: exactly one int is always read, and only an exact 1
        // gives true.
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$currentLocation(mapLocationSpec, parcel .readInt() == 1);
        Boolean coordinatesAreAdjusted;
        marker = parcel .readInt();
        if (marker < 0) {
            coordinatesAreAdjusted = null;
        } else {
            coordinatesAreAdjusted = parcel .readInt() == 1;
        }
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$coordinatesAreAdjusted(mapLocationSpec, coordinatesAreAdjusted);
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$admin1(mapLocationSpec, parcel .readString());
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$admin2(mapLocationSpec, parcel .readString());
        marker = parcel .readInt();
        if (marker < 0) {
            typeId = null;
        } else {
            typeId = parcel .readInt();
        }
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$typeId(mapLocationSpec, typeId);
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$spokenLabel(mapLocationSpec, parcel .readString());
        // Radius is a bare double with no marker, so exactly eight bytes are always consumed here.
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$radius(mapLocationSpec, parcel .readDouble());
        marker = parcel .readInt();
        if (marker < 0) {
            longitude = null;
        } else {
            longitude = parcel .readDouble();
        }
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$longitude(mapLocationSpec, longitude);
        HashMap<String, JsonNode> extras;
        // A count of -1 gives a null map. Otherwise, for each entry, a key string is read, then a
        // presence int, then the JSON node if present, so an entry written as key, -1 comes back
        // as a key mapped to null.
        int extraCount = parcel .readInt();
        if (extraCount < 0) {
            extras = null;
        } else {
            extras = new HashMap<String, JsonNode>();
            for (int i = 0; i < extraCount; i ++) {
                String key = parcel .readString();
                JsonNode node;
                int nodeMarker = parcel .readInt();
                if (nodeMarker == -1) {
                   node = null;
                } else {
                    node = readcom_fasterxml_jackson_databind_JsonNode(parcel);
                }
                extras.put(key, node);
            }
        }
        // InjectionUtil sets the fields named "map" and "useExtra" declared on AnyExtra by
        // reflection. Renaming either field in AnyExtra would compile but fail when a parcel is
        // read.
        InjectionUtil.setField(AnyExtra.class, mapLocationSpec, "map", extras);
        // A plain boolean with no marker: one int, where 1 means true.
        boolean useExtra = parcel .readInt() == 1;
        InjectionUtil.setField(AnyExtra.class, mapLocationSpec, "useExtra", useExtra);
        return mapLocationSpec;
    }

    /**
     * Four bare doubles in the order maxLongitude, minLatitude, minLongitude, maxLatitude. That
     * order must match the bounding-box writer exactly, since swapping two would silently exchange
     * the coordinates.
     */
    private BoundingBox readcom_hound_core_model_sdk_common_BoundingBox(Parcel parcel) {
        BoundingBox boundingBox = new BoundingBox();
        BoundingBox$$PackageHelper.accessBoundingBox$FS$maxLongitude(boundingBox, parcel .readDouble());
        BoundingBox$$PackageHelper.accessBoundingBox$FS$minLatitude(boundingBox, parcel .readDouble());
        BoundingBox$$PackageHelper.accessBoundingBox$FS$minLongitude(boundingBox, parcel .readDouble());
        BoundingBox$$PackageHelper.accessBoundingBox$FS$maxLatitude(boundingBox, parcel .readDouble());
        return boundingBox;
    }

    /**
     * The caller has already consumed the presence int; the converter reads only the node's own
     * data.
     */
    private JsonNode readcom_fasterxml_jackson_databind_JsonNode(Parcel parcel) {
        return this.jsonNodeParcelReader.fromParcel(parcel);
    }

    /**
     * Emits the fields in the exact sequence the theater reader consumes them; adding a field
     * means inserting it at the same position in both.
     */
    private void writecom_hound_core_model_sdk_ent_EntertainmentTheater(EntertainmentTheater theater, Parcel parcel, int flags) {
        // For a nullable Integer, null writes -1 and a value v writes 1 and then v.
        if (theater .numScreens == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            parcel .writeInt(theater .numScreens);
        }
        // Writes the size, then 1 and the element's fields for each entry, or -1 for a null entry.
        if (theater .distances == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(theater .distances .size());
            for (Iterator<EntertainmentDistance> distanceIterator = theater .distances .iterator(); distanceIterator .hasNext();) {
                EntertainmentDistance distance = distanceIterator .next();
                if (distance == null) {
                    parcel .writeInt(-1);
                } else {
                    parcel .writeInt(1);
                    writecom_hound_core_model_sdk_ent_EntertainmentDistance(distance, parcel, flags);
                }
            }
        }
        if (theater .ticketPrices == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(theater .ticketPrices .size());
            for (Iterator<TicketPrice> ticketPriceIterator = theater .ticketPrices .iterator(); ticketPriceIterator .hasNext();) {
                TicketPrice ticketPrice = ticketPriceIterator .next();
                if (ticketPrice == null) {
                    parcel .writeInt(-1);
                } else {
                    parcel .writeInt(1);
                    writecom_hound_core_model_sdk_ent_TicketPrice(ticketPrice, parcel, flags);
                }
            }
        }
        // A Boolean becomes two ints when present (true gives 1, 1 and false gives 1, 0) and a
        // single -1 when null.
        if (theater .temporarilyClosed == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            parcel .writeInt(theater .temporarilyClosed ? 1 : 0);
        }
        if (theater .theaterId == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            parcel .writeInt(theater .theaterId);
        }
        // writeString handles null strings itself, so these need no marker.
        parcel .writeString(theater .displayName);
        parcel .writeString(theater .dmaName);
        parcel .writeString(theater .temporarilyClosedReason);
        parcel .writeString(theater .specialSeating);
        if (theater .disabledAccessibility == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            parcel .writeInt(theater .disabledAccessibility ? 1 : 0);
        }
        parcel .writeString(theater .phoneNumber);
        parcel .writeString(theater .spokenName);
        if (theater .listeningDevices == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            parcel .writeInt(theater .listeningDevices ? 1 : 0);
        }
        parcel .writeString(theater .name);
        parcel .writeString(theater .locationHint);
        // A present location is preceded by 1; the reader treats only -1 as absent.
        if (theater .mapLocation == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            writecom_hound_core_model_sdk_common_MapLocationSpec(theater .mapLocation, parcel, flags);
        }
    }

    /**
     * The unit string goes first and the value's marker second, the same order the distance reader
     * expects.
     */
    private void writecom_hound_core_model_sdk_ent_EntertainmentDistance(EntertainmentDistance entertainmentDistance, Parcel parcel, int flags) {
        parcel .writeString(entertainmentDistance .unit);
        if (entertainmentDistance .value == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            parcel .writeDouble(entertainmentDistance .value);
        }
    }

    private void writecom_hound_core_model_sdk_ent_TicketPrice(TicketPrice ticketPrice, Parcel parcel, int flags) {
        if (ticketPrice .price == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            parcel .writeFloat(ticketPrice .price);
        }
        parcel .writeString(ticketPrice .type);
    }

    /**
     * Reads each value through the MapLocationSpec package helper getters and writes it in the
     * order the spec reader expects; nullable boxed values get the usual -1 or 1 marker.
     */
    private void writecom_hound_core_model_sdk_common_MapLocationSpec(MapLocationSpec mapLocationSpec, Parcel parcel, int flags) {
        if (MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$boundingBox(mapLocationSpec) == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            writecom_hound_core_model_sdk_common_BoundingBox(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$boundingBox(mapLocationSpec), parcel, flags);
        }
        if (MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$coordinatesAreApproximate(mapLocationSpec) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$coordinatesAreApproximate(mapLocationSpec).booleanValue() ? 1 : 0);
        }
        parcel .writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$address(mapLocationSpec));
        parcel .writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$city(mapLocationSpec));
        if (MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$latitude(mapLocationSpec) == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            parcel .writeDouble(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$latitude(mapLocationSpec));
        }
        if (MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$verified(mapLocationSpec) == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            parcel .writeInt(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$verified(mapLocationSpec).booleanValue() ? 1 : 0);
        }
        parcel .writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$timeZone(mapLocationSpec));
        parcel .writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$label(mapLocationSpec));
        parcel .writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$type(mapLocationSpec));
        // Written as one int (1 or 0) with no marker, matching the single unmarked read on the
        // other side.
        parcel .writeInt(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$currentLocation(mapLocationSpec) ? 1 : 0);
        if (MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$coordinatesAreAdjusted(mapLocationSpec) == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            parcel .writeInt(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$coordinatesAreAdjusted(mapLocationSpec)? 1 : 0);
        }
        parcel .writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$admin1(mapLocationSpec));
        parcel .writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$admin2(mapLocationSpec));
        if (MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$typeId(mapLocationSpec) == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            parcel .writeInt(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$typeId(mapLocationSpec));
        }
        parcel .writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$spokenLabel(mapLocationSpec));
        // Written as a bare double with no marker.
        parcel .writeDouble(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$radius(mapLocationSpec));
        if (MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$longitude(mapLocationSpec) == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            parcel .writeDouble(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$longitude(mapLocationSpec));
        }
        // The "map" field on AnyExtra is fetched by reflection. Null writes -1; otherwise the size
        // is written, then each entry in the map's iteration order as key, presence int and node.
        if (InjectionUtil.getField(Map.class, AnyExtra.class, mapLocationSpec, "map") == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(InjectionUtil.getField(Map.class, AnyExtra.class, mapLocationSpec, "map") .size());
            for (Iterator<Map.Entry<String, JsonNode>> entryIterator = InjectionUtil.getField(Map.class, AnyExtra.class, mapLocationSpec, "map") .entrySet().iterator(); entryIterator .hasNext();) {
                Map.Entry<String, JsonNode> entry = entryIterator .next();
                parcel .writeString(entry .getKey());
                if (entry .getValue() == null) {
                    parcel .writeInt(-1);
                } else {
                    parcel .writeInt(1);
                    writecom_fasterxml_jackson_databind_JsonNode(entry .getValue(), parcel, flags);
                }
            }
        }
        // useExtra is written as a single int, 1 for true and 0 for false, with no marker.
        parcel .writeInt(InjectionUtil.getField(boolean.class, AnyExtra.class, mapLocationSpec, "useExtra")? 1 : 0);
    }

    /**
     * Must keep the same four-double order as the bounding-box reader.
     */
    private void writecom_hound_core_model_sdk_common_BoundingBox(BoundingBox boundingBox, Parcel parcel, int flags) {
        parcel .writeDouble(BoundingBox$$PackageHelper.accessBoundingBox$FG$maxLongitude(boundingBox));
        parcel .writeDouble(BoundingBox$$PackageHelper.accessBoundingBox$FG$minLatitude(boundingBox));
        parcel .writeDouble(BoundingBox$$PackageHelper.accessBoundingBox$FG$minLongitude(boundingBox));
        parcel .writeDouble(BoundingBox$$PackageHelper.accessBoundingBox$FG$maxLatitude(boundingBox));
    }

    /**
     * The caller writes the presence int; the writer converter handles only the node's content.
     */
    private void writecom_fasterxml_jackson_databind_JsonNode(JsonNode node, Parcel parcel, int flags) {
        this.jsonNodeParcelWriter.toParcel(node, parcel);
    }

    /**
     * Zero tells Android the contents hold no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the wrapped theater by reference, which is null if none was wrapped or the parcel
     * held -1.
     */
    public EntertainmentTheater getParcel() {
        return this.entertainmentTheater;
    }
}
