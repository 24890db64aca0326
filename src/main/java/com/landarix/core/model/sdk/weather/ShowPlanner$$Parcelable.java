/*
 * Flattens a ShowPlanner and everything it reaches into an Android Parcel and rebuilds it,
 * including alerts, attribution, requested start and end, location, and the planner's temperature,
 * precipitation and chance entries. writeToParcel hands off to writeShowPlanner, which calls one
 * write helper per nested type. The Parcel constructor mirrors this through readShowPlanner and
 * the matching read helpers. The Parcel carries no field names, so each read helper must consume
 * values in exactly the order its write twin emits them. Fields outside direct reach go through
 * the $$PackageHelper accessors, and the AnyExtra map and useExtra flag go through InjectionUtil.
 */
package com.landarix.core.model.sdk.weather;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.android.appcommon.util.JsonNodeParcelConverter;
import com.landarix.core.model.sdk.common.AnyExtra;
import com.landarix.core.model.sdk.common.Attribution$$PackageHelper;
import com.landarix.core.model.sdk.common.BoundingBox$$PackageHelper;
import com.landarix.core.model.sdk.common.DateAndTime$$PackageHelper;
import com.landarix.core.model.sdk.common.DateAndTime$Date$$PackageHelper;
import com.landarix.core.model.sdk.common.DateAndTime$Time$$PackageHelper;
import com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper;
import com.landarix.core.model.sdk.common.UnitValue$$PackageHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;

/**
 * Wraps one ShowPlanner, which may be null, so it can pass through Android's Parcelable machinery;
 * getParcel exposes the same instance.
 */
public class ShowPlanner$$Parcelable implements Parcelable, ParcelWrapper<com.landarix.core.model.sdk.weather.ShowPlanner> {
    /**
     * Used only by readJsonNode, to decode the JsonNode values of a location's extra map.
     */
    private JsonNodeParcelConverter jsonNodeParcelConverter$$92 = new JsonNodeParcelConverter();
    /**
     * Used only by writeJsonNode; it is a separate instance from the converter used for reading.
     */
    private JsonNodeParcelConverter jsonNodeParcelConverter$$93 = new JsonNodeParcelConverter();
    /**
     * The wrapped object, set once by either constructor and returned unchanged by getParcel.
     */
    private com.landarix.core.model.sdk.weather.ShowPlanner showPlanner$$2;

    public ShowPlanner$$Parcelable(Parcel parcel) {
        com.landarix.core.model.sdk.weather.ShowPlanner showPlanner$$2;
        // Reads the outer presence flag that writeToParcel puts first: -1 gives a null wrapped
        // value, and any other value means a full ShowPlanner follows.
        showPlanner$$2 = parcel.readInt() == -1 ? null : readShowPlanner(parcel);
        this.showPlanner$$2 = showPlanner$$2;
    }

    /**
     * Stores the given reference without copying it; null is accepted and is later written as a
     * lone -1.
     */
    public ShowPlanner$$Parcelable(com.landarix.core.model.sdk.weather.ShowPlanner showPlanner$$2) {
        this.showPlanner$$2 = showPlanner$$2;
    }

    // A leading -1 marks a null value; otherwise a presence flag or element count precedes the data.
    @Override
    public void writeToParcel(Parcel parcel$$3, int flags) {
        // Mirrors the check in the Parcel constructor, so a null ShowPlanner takes up a single int
        // in the Parcel.
        if (showPlanner$$2 == null) {
            parcel$$3.writeInt(-1);
        } else {
            parcel$$3.writeInt(1);
            writeShowPlanner(showPlanner$$2, parcel$$3, flags);
        }
    }
    
    /**
     * Rebuilds fields in the order writeShowPlanner wrote them: alerts, attribution,
     * RequestedStart, location, RequestedEnd, planner. Fields are assigned directly, which works
     * because this class is in ShowPlanner's package.
     */
    private com.landarix.core.model.sdk.weather.ShowPlanner readShowPlanner(Parcel parcel$$3) {
        com.landarix.core.model.sdk.weather.ShowPlanner showPlanner$$5;
        showPlanner$$5 = new com.landarix.core.model.sdk.weather.ShowPlanner();
        // Element count of the alerts list, or -1 when the list was null. Example: a two-alert
        // list whose second entry is null was written as 2, 1, the first alert's fields, -1; this
        // reads 2, loops twice and yields a two-element list ending in null.
        int int$$0 = parcel$$3.readInt();
        ArrayList<com.landarix.core.model.sdk.weather.Alert> collection$$0;
        // A negative count gives a null list, replacing the empty list ShowPlanner starts with. A
        // count of 0 gives an empty list, so null and empty stay distinct across the round trip.
        collection$$0 = (int$$0 < 0) ? null : new ArrayList<com.landarix.core.model.sdk.weather.Alert>();
        if (collection$$0 != null) {
            for (int int$$2 = 0; int$$2 < int$$0; int$$2++) {
                com.landarix.core.model.sdk.weather.Alert alert$$2;
                // Each element has its own presence flag, so null entries keep their positions in
                // the list.
                alert$$2 = parcel$$3.readInt() == -1 ? null : readAlert(parcel$$3);
                collection$$0.add(alert$$2);
            }
        }
        showPlanner$$5.alerts = collection$$0;
        com.landarix.core.model.sdk.common.Attribution attribution$$2;
        attribution$$2 = parcel$$3.readInt() == -1 ? null : readAttribution(parcel$$3);
        showPlanner$$5.attribution = attribution$$2;
        com.landarix.core.model.sdk.common.DateAndTime dateAndTime$$2;
        // RequestedStart and RequestedEnd share readDateAndTime. Location is read between them
        // only because writeShowPlanner writes it there.
        dateAndTime$$2 = parcel$$3.readInt() == -1 ? null : readDateAndTime(parcel$$3);
        showPlanner$$5.RequestedStart = dateAndTime$$2;
        com.landarix.core.model.sdk.common.MapLocationSpec mapLocationSpec$$2;
        mapLocationSpec$$2 = parcel$$3.readInt() == -1 ? null : readMapLocationSpec(parcel$$3);
        showPlanner$$5.location = mapLocationSpec$$2;
        com.landarix.core.model.sdk.common.DateAndTime dateAndTime$$4;
        dateAndTime$$4 = parcel$$3.readInt() == -1 ? null : readDateAndTime(parcel$$3);
        showPlanner$$5.RequestedEnd = dateAndTime$$4;
        com.landarix.core.model.sdk.weather.Planner planner$$2;
        planner$$2 = parcel$$3.readInt() == -1 ? null : readPlanner(parcel$$3);
        showPlanner$$5.planner = planner$$2;
        return showPlanner$$5;
    }

    /**
     * Mirrors writeAlert. Plain strings have no presence flag, because Parcel's writeString and
     * readString carry null themselves. The two DateAndTime fields each get a flag.
     */
    private com.landarix.core.model.sdk.weather.Alert readAlert(Parcel parcel$$3) {
        com.landarix.core.model.sdk.weather.Alert alert$$4;
        alert$$4 = new com.landarix.core.model.sdk.weather.Alert();
        alert$$4.significance = parcel$$3.readString();
        com.landarix.core.model.sdk.common.DateAndTime dateAndTime$$6;
        dateAndTime$$6 = parcel$$3.readInt() == -1 ? null : readDateAndTime(parcel$$3);
        alert$$4.startDateAndTime = dateAndTime$$6;
        alert$$4.description = parcel$$3.readString();
        com.landarix.core.model.sdk.common.DateAndTime dateAndTime$$8;
        dateAndTime$$8 = parcel$$3.readInt() == -1 ? null : readDateAndTime(parcel$$3);
        alert$$4.endDateAndTime = dateAndTime$$8;
        alert$$4.type = parcel$$3.readString();
        alert$$4.message = parcel$$3.readString();
        alert$$4.phenomena = parcel$$3.readString();
        return alert$$4;
    }

    /**
     * Reads date, then timeZone, then time. Date and time are each preceded by a presence flag,
     * while timeZone is a bare string. Values are stored through DateAndTime$$PackageHelper
     * instead of direct assignment.
     */
    private com.landarix.core.model.sdk.common.DateAndTime readDateAndTime(Parcel parcel$$3) {
        com.landarix.core.model.sdk.common.DateAndTime dateAndTime$$10;
        dateAndTime$$10 = new com.landarix.core.model.sdk.common.DateAndTime();
        DateAndTime$$PackageHelper.accessDateAndTime$FS$date(dateAndTime$$10, parcel$$3.readInt() == -1 ? null : readDate(parcel$$3));
        DateAndTime$$PackageHelper.accessDateAndTime$FS$timeZone(dateAndTime$$10, parcel$$3.readString());
        DateAndTime$$PackageHelper.accessDateAndTime$FS$time(dateAndTime$$10, parcel$$3.readInt() == -1 ? null : readTime(parcel$$3));
        return dateAndTime$$10;
    }

    private com.landarix.core.model.sdk.common.DateAndTime.Date readDate(Parcel parcel$$3) {
        com.landarix.core.model.sdk.common.DateAndTime.Date date$$13;
        date$$13 = new com.landarix.core.model.sdk.common.DateAndTime.Date();
        DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$symbolic(date$$13, parcel$$3.readString());
        // Month, dayOfMonth and year are plain ints with no presence flag, matching writeDate.
        DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$month(date$$13, parcel$$3.readInt());
        DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$dayOfMonth(date$$13, parcel$$3.readInt());
        DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$year(date$$13, parcel$$3.readInt());
        return date$$13;
    }

    private com.landarix.core.model.sdk.common.DateAndTime.Time readTime(Parcel parcel$$3) {
        com.landarix.core.model.sdk.common.DateAndTime.Time time$$15;
        time$$15 = new com.landarix.core.model.sdk.common.DateAndTime.Time();
        DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$symbolic(time$$15, parcel$$3.readString());
        DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$hour(time$$15, parcel$$3.readInt());
        // amPmUnknown travels as an int: 1 reads as true and any other value as false. Second is
        // read before minute, mirroring writeTime; changing the order on one side only would swap
        // the two values.
        DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$amPmUnknown(time$$15, parcel$$3.readInt() == 1);
        DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$second(time$$15, parcel$$3.readInt());
        DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$minute(time$$15, parcel$$3.readInt());
        return time$$15;
    }

    private com.landarix.core.model.sdk.common.Attribution readAttribution(Parcel parcel$$3) {
        com.landarix.core.model.sdk.common.Attribution attribution$$4;
        attribution$$4 = new com.landarix.core.model.sdk.common.Attribution();
        Attribution$$PackageHelper.accessAttribution$FS$logoLabel(attribution$$4, parcel$$3.readString());
        Attribution$$PackageHelper.accessAttribution$FS$grayLogoUrl(attribution$$4, parcel$$3.readString());
        Attribution$$PackageHelper.accessAttribution$FS$textOnlyLabel(attribution$$4, parcel$$3.readString());
        Attribution$$PackageHelper.accessAttribution$FS$logoUrl(attribution$$4, parcel$$3.readString());
        Attribution$$PackageHelper.accessAttribution$FS$providerUrl(attribution$$4, parcel$$3.readString());
        // requiredToIncludeInline is a primitive boolean stored as 1 or 0 with no presence flag.
        Attribution$$PackageHelper.accessAttribution$FS$requiredToIncludeInline(attribution$$4, parcel$$3.readInt() == 1);
        return attribution$$4;
    }

    /**
     * Mirrors writeMapLocationSpec field by field. The boxed values coordinatesAreApproximate,
     * latitude, verified, coordinatesAreAdjusted, typeId and longitude each carry a flag before
     * their value. currentLocation and radius are read bare.
     */
    private com.landarix.core.model.sdk.common.MapLocationSpec readMapLocationSpec(Parcel parcel$$3) {
        com.landarix.core.model.sdk.common.MapLocationSpec mapLocationSpec$$4;
        mapLocationSpec$$4 = new com.landarix.core.model.sdk.common.MapLocationSpec();
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$boundingBox(mapLocationSpec$$4, parcel$$3.readInt() == -1 ? null : readBoundingBox(parcel$$3));
        int int$$4 = parcel$$3.readInt();
        Boolean boolean$$11;
        // A negative flag means null and no value follows; otherwise the next int is the boolean,
        // with 1 meaning true. Example: null takes one int (-1), while false takes two (1, 0).
        boolean$$11 = (int$$4 < 0) ? null : parcel$$3.readInt() == 1;
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$coordinatesAreApproximate(mapLocationSpec$$4, boolean$$11);
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$address(mapLocationSpec$$4, parcel$$3.readString());
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$city(mapLocationSpec$$4, parcel$$3.readString());
        int int$$6 = parcel$$3.readInt();
        Double double$$14;
        // The double is read only when the flag is non-negative, so a null latitude uses up just
        // the flag.
        double$$14 = (int$$6 < 0) ? null : parcel$$3.readDouble();
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$latitude(mapLocationSpec$$4, double$$14);
        int int$$8 = parcel$$3.readInt();
        Boolean boolean$$13;
        boolean$$13 = (int$$8 < 0) ? null : parcel$$3.readInt() == 1;
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$verified(mapLocationSpec$$4, boolean$$13);
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$timeZone(mapLocationSpec$$4, parcel$$3.readString());
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$label(mapLocationSpec$$4, parcel$$3.readString());
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$type(mapLocationSpec$$4, parcel$$3.readString());
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$currentLocation(mapLocationSpec$$4, parcel$$3.readInt() == 1);
        int int$$10 = parcel$$3.readInt();
        Boolean boolean$$15;
        boolean$$15 = (int$$10 < 0) ? null : parcel$$3.readInt() == 1;
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$coordinatesAreAdjusted(mapLocationSpec$$4, boolean$$15);
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$admin1(mapLocationSpec$$4, parcel$$3.readString());
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$admin2(mapLocationSpec$$4, parcel$$3.readString());
        int int$$12 = parcel$$3.readInt();
        Integer int$$14;
        int$$14 = (int$$12 < 0) ? null : parcel$$3.readInt();
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$typeId(mapLocationSpec$$4, int$$14);
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$spokenLabel(mapLocationSpec$$4, parcel$$3.readString());
        // Radius has no presence flag, because writeMapLocationSpec writes a bare double here.
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$radius(mapLocationSpec$$4, parcel$$3.readDouble());
        int int$$16 = parcel$$3.readInt();
        Double double$$20;
        double$$20 = (int$$16 < 0) ? null : parcel$$3.readDouble();
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$longitude(mapLocationSpec$$4, double$$20);
        // Entry count of the AnyExtra map, or -1 for null. Each entry follows as a key string,
        // then a flag and, when the flag is not -1, a JsonNode decoded by the converter.
        int int$$18 = parcel$$3.readInt();
        HashMap<String, JsonNode> map$$2;
        // The map is rebuilt as a HashMap, so the order in which entries were written does not
        // carry over.
        map$$2 = (int$$18 < 0) ? null : new HashMap<String, JsonNode>();
        if (map$$2 != null) {
            for (int int$$20 = 0; int$$20 < int$$18; int$$20++) {
                String key$$2;
                key$$2 = parcel$$3.readString();
                JsonNode value$$2;
                value$$2 = parcel$$3.readInt() == -1 ? null : readJsonNode(parcel$$3);
                map$$2.put(key$$2, value$$2);
            }
        }
        // map and useExtra are declared on AnyExtra and set by reflection with their names as
        // plain strings. Renaming those fields in AnyExtra is therefore not caught by the compiler
        // here.
        InjectionUtil.setField(AnyExtra.class, mapLocationSpec$$4, "map", map$$2);
        InjectionUtil.setField(AnyExtra.class, mapLocationSpec$$4, "useExtra", parcel$$3.readInt() == 1);
        return mapLocationSpec$$4;
    }

    /**
     * Four bare doubles in the order maxLongitude, minLatitude, minLongitude, maxLatitude, which
     * matches writeBoundingBox rather than any min/max grouping.
     */
    private com.landarix.core.model.sdk.common.BoundingBox readBoundingBox(Parcel parcel$$3) {
        com.landarix.core.model.sdk.common.BoundingBox boundingBox$$2;
        boundingBox$$2 = new com.landarix.core.model.sdk.common.BoundingBox();
        BoundingBox$$PackageHelper.accessBoundingBox$FS$maxLongitude(boundingBox$$2, parcel$$3.readDouble());
        BoundingBox$$PackageHelper.accessBoundingBox$FS$minLatitude(boundingBox$$2, parcel$$3.readDouble());
        BoundingBox$$PackageHelper.accessBoundingBox$FS$minLongitude(boundingBox$$2, parcel$$3.readDouble());
        BoundingBox$$PackageHelper.accessBoundingBox$FS$maxLatitude(boundingBox$$2, parcel$$3.readDouble());
        return boundingBox$$2;
    }

    /**
     * Hands the whole node to jsonNodeParcelConverter$$92; the caller has already consumed the
     * presence flag.
     */
    private JsonNode readJsonNode(Parcel parcel$$3) {
        JsonNode jsonNode$$3;
        jsonNode$$3 = jsonNodeParcelConverter$$92.fromParcel(parcel$$3);
        return jsonNode$$3;
    }

    /**
     * Reads Planner fields in the irregular order writePlanner emits them. Each temperature and
     * precipitation has an outer presence flag plus an inner one for its UnitValue. Example: a
     * present minLowDewPoint with a present value reads 1, 1, then format, writtenUnits, units,
     * value, spokenUnits; a present Temperature with a null value reads 1, -1.
     */
    private com.landarix.core.model.sdk.weather.Planner readPlanner(Parcel parcel$$3) {
        com.landarix.core.model.sdk.weather.Planner planner$$4;
        planner$$4 = new com.landarix.core.model.sdk.weather.Planner();
        planner$$4.minLowDewPoint = parcel$$3.readInt() == -1 ? null : readTemperature(parcel$$3);
        planner$$4.minHighTemp = parcel$$3.readInt() == -1 ? null : readTemperature(parcel$$3);
        planner$$4.avgLowTemp = parcel$$3.readInt() == -1 ? null : readTemperature(parcel$$3);
        planner$$4.minLowTemp = parcel$$3.readInt() == -1 ? null : readTemperature(parcel$$3);
        planner$$4.startDateAndTime = parcel$$3.readInt() == -1 ? null : readDateAndTime(parcel$$3);
        planner$$4.endDateAndTime = parcel$$3.readInt() == -1 ? null : readDateAndTime(parcel$$3);
        planner$$4.avgHighDewPoint = parcel$$3.readInt() == -1 ? null : readTemperature(parcel$$3);
        // chanceOfs count, handled like alerts: -1 for null, 0 for empty, then one flagged entry
        // per element.
        int int$$22 = parcel$$3.readInt();
        ArrayList<com.landarix.core.model.sdk.weather.ChanceOf> collection$$4;
        collection$$4 = (int$$22 < 0) ? null : new ArrayList<com.landarix.core.model.sdk.weather.ChanceOf>();
        if (collection$$4 != null) {
            for (int int$$24 = 0; int$$24 < int$$22; int$$24++) {
                com.landarix.core.model.sdk.weather.ChanceOf chanceOf$$2;
                chanceOf$$2 = parcel$$3.readInt() == -1 ? null : readChanceOf(parcel$$3);
                collection$$4.add(chanceOf$$2);
            }
        }
        planner$$4.chanceOfs = collection$$4;
        planner$$4.avgPrecip = parcel$$3.readInt() == -1 ? null : readPrecipitation(parcel$$3);
        // cloudCoverConditions is the planner's only bare string and sits between avgPrecip and
        // maxHighDewPoint.
        planner$$4.cloudCoverConditions = parcel$$3.readString();
        planner$$4.maxHighDewPoint = parcel$$3.readInt() == -1 ? null : readTemperature(parcel$$3);
        planner$$4.maxPrecip = parcel$$3.readInt() == -1 ? null : readPrecipitation(parcel$$3);
        planner$$4.minHighDewPoint = parcel$$3.readInt() == -1 ? null : readTemperature(parcel$$3);
        planner$$4.maxHighTemp = parcel$$3.readInt() == -1 ? null : readTemperature(parcel$$3);
        planner$$4.avgHighTemp = parcel$$3.readInt() == -1 ? null : readTemperature(parcel$$3);
        planner$$4.avgLowDewPoint = parcel$$3.readInt() == -1 ? null : readTemperature(parcel$$3);
        planner$$4.maxLowTemp = parcel$$3.readInt() == -1 ? null : readTemperature(parcel$$3);
        planner$$4.minPrecip = parcel$$3.readInt() == -1 ? null : readPrecipitation(parcel$$3);
        planner$$4.maxLowDewPoint = parcel$$3.readInt() == -1 ? null : readTemperature(parcel$$3);
        return planner$$4;
    }

    /**
     * A Temperature holds only its UnitValue, which sits behind its own presence flag.
     */
    private com.landarix.core.model.sdk.weather.Temperature readTemperature(Parcel parcel$$3) {
        com.landarix.core.model.sdk.weather.Temperature temperature$$8;
        temperature$$8 = new com.landarix.core.model.sdk.weather.Temperature();
        temperature$$8.value = parcel$$3.readInt() == -1 ? null : readUnitValue(parcel$$3);
        return temperature$$8;
    }

    /**
     * Reads format, writtenUnits, units, value and spokenUnits; value is a bare double placed
     * between the strings.
     */
    private com.landarix.core.model.sdk.common.UnitValue readUnitValue(Parcel parcel$$3) {
        com.landarix.core.model.sdk.common.UnitValue unitValue$$4;
        unitValue$$4 = new com.landarix.core.model.sdk.common.UnitValue();
        UnitValue$$PackageHelper.accessUnitValue$FS$format(unitValue$$4, parcel$$3.readString());
        UnitValue$$PackageHelper.accessUnitValue$FS$writtenUnits(unitValue$$4, parcel$$3.readString());
        UnitValue$$PackageHelper.accessUnitValue$FS$units(unitValue$$4, parcel$$3.readString());
        UnitValue$$PackageHelper.accessUnitValue$FS$value(unitValue$$4, parcel$$3.readDouble());
        UnitValue$$PackageHelper.accessUnitValue$FS$spokenUnits(unitValue$$4, parcel$$3.readString());
        return unitValue$$4;
    }

    /**
     * percentage is a nullable Integer: a negative flag gives null, otherwise the next int is the
     * value. name, description and key then follow as strings.
     */
    private com.landarix.core.model.sdk.weather.ChanceOf readChanceOf(Parcel parcel$$3) {
        com.landarix.core.model.sdk.weather.ChanceOf chanceOf$$4;
        chanceOf$$4 = new com.landarix.core.model.sdk.weather.ChanceOf();
        int int$$26 = parcel$$3.readInt();
        Integer int$$28;
        int$$28 = (int$$26 < 0) ? null : parcel$$3.readInt();
        chanceOf$$4.percentage = int$$28;
        chanceOf$$4.name = parcel$$3.readString();
        chanceOf$$4.description = parcel$$3.readString();
        chanceOf$$4.key = parcel$$3.readString();
        return chanceOf$$4;
    }

    /**
     * Same layout as readTemperature: one flag, then a UnitValue when the flag is not -1.
     */
    private com.landarix.core.model.sdk.weather.Precipitation readPrecipitation(Parcel parcel$$3) {
        com.landarix.core.model.sdk.weather.Precipitation precipitation$$4;
        precipitation$$4 = new com.landarix.core.model.sdk.weather.Precipitation();
        precipitation$$4.value = parcel$$3.readInt() == -1 ? null : readUnitValue(parcel$$3);
        return precipitation$$4;
    }

    /**
     * Writes the six ShowPlanner fields in the order readShowPlanner expects. A new field has to
     * go in at the same position in both methods, or every later value is read into the wrong
     * place.
     */
    private void writeShowPlanner(com.landarix.core.model.sdk.weather.ShowPlanner showPlanner$$6, Parcel parcel$$5, int flags$$1) {
        if (showPlanner$$6.alerts == null) {
            parcel$$5.writeInt(-1);
        } else {
            // The size goes before the elements so the reader knows how many flagged entries to
            // consume.
            parcel$$5.writeInt(showPlanner$$6.alerts.size());
            for (com.landarix.core.model.sdk.weather.Alert alert$$6 : showPlanner$$6.alerts) {
                // Null elements are kept as a lone -1 rather than skipped, which keeps the count
                // written above accurate.
                if (alert$$6 == null) {
                    parcel$$5.writeInt(-1);
                } else {
                    parcel$$5.writeInt(1);
                    writeAlert(alert$$6, parcel$$5, flags$$1);
                }
            }
        }
        if (showPlanner$$6.attribution == null) {
            parcel$$5.writeInt(-1);
        } else {
            parcel$$5.writeInt(1);
            writeAttribution(showPlanner$$6.attribution, parcel$$5, flags$$1);
        }
        if (showPlanner$$6.RequestedStart == null) {
            parcel$$5.writeInt(-1);
        } else {
            parcel$$5.writeInt(1);
            writeDateAndTime(showPlanner$$6.RequestedStart, parcel$$5, flags$$1);
        }
        if (showPlanner$$6.location == null) {
            parcel$$5.writeInt(-1);
        } else {
            parcel$$5.writeInt(1);
            writeMapLocationSpec(showPlanner$$6.location, parcel$$5, flags$$1);
        }
        if (showPlanner$$6.RequestedEnd == null) {
            parcel$$5.writeInt(-1);
        } else {
            parcel$$5.writeInt(1);
            writeDateAndTime(showPlanner$$6.RequestedEnd, parcel$$5, flags$$1);
        }
        if (showPlanner$$6.planner == null) {
            parcel$$5.writeInt(-1);
        } else {
            parcel$$5.writeInt(1);
            writePlanner(showPlanner$$6.planner, parcel$$5, flags$$1);
        }
    }

    /**
     * Writes strings bare and the two DateAndTime fields behind flags, in the order readAlert
     * reads them.
     */
    private void writeAlert(com.landarix.core.model.sdk.weather.Alert alert$$8, Parcel parcel$$5, int flags$$1) {
        parcel$$5.writeString(alert$$8.significance);
        if (alert$$8.startDateAndTime == null) {
            parcel$$5.writeInt(-1);
        } else {
            parcel$$5.writeInt(1);
            writeDateAndTime(alert$$8.startDateAndTime, parcel$$5, flags$$1);
        }
        parcel$$5.writeString(alert$$8.description);
        if (alert$$8.endDateAndTime == null) {
            parcel$$5.writeInt(-1);
        } else {
            parcel$$5.writeInt(1);
            writeDateAndTime(alert$$8.endDateAndTime, parcel$$5, flags$$1);
        }
        parcel$$5.writeString(alert$$8.type);
        parcel$$5.writeString(alert$$8.message);
        parcel$$5.writeString(alert$$8.phenomena);
    }

    /**
     * Each getter is called twice, once for the null test and once for the write. The flag must
     * come before the nested values because readDateAndTime checks it first.
     */
    private void writeDateAndTime(com.landarix.core.model.sdk.common.DateAndTime dateAndTime$$12, Parcel parcel$$5, int flags$$1) {
        if (DateAndTime$$PackageHelper.accessDateAndTime$FG$date(dateAndTime$$12) == null) {
            parcel$$5.writeInt(-1);
        } else {
            parcel$$5.writeInt(1);
            writeDate(DateAndTime$$PackageHelper.accessDateAndTime$FG$date(dateAndTime$$12), parcel$$5, flags$$1);
        }
        parcel$$5.writeString(DateAndTime$$PackageHelper.accessDateAndTime$FG$timeZone(dateAndTime$$12));
        if (DateAndTime$$PackageHelper.accessDateAndTime$FG$time(dateAndTime$$12) == null) {
            parcel$$5.writeInt(-1);
        } else {
            parcel$$5.writeInt(1);
            writeTime(DateAndTime$$PackageHelper.accessDateAndTime$FG$time(dateAndTime$$12), parcel$$5, flags$$1);
        }
    }

    /**
     * Writes the symbolic string, then month, dayOfMonth and year as bare ints.
     */
    private void writeDate(com.landarix.core.model.sdk.common.DateAndTime.Date date$$14, Parcel parcel$$5, int flags$$1) {
        parcel$$5.writeString(DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$symbolic(date$$14));
        parcel$$5.writeInt(DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$month(date$$14));
        parcel$$5.writeInt(DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$dayOfMonth(date$$14));
        parcel$$5.writeInt(DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$year(date$$14));
    }

    /**
     * amPmUnknown becomes 1 or 0. Second is written before minute, and readTime depends on that
     * order.
     */
    private void writeTime(com.landarix.core.model.sdk.common.DateAndTime.Time time$$16, Parcel parcel$$5, int flags$$1) {
        parcel$$5.writeString(DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$symbolic(time$$16));
        parcel$$5.writeInt(DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$hour(time$$16));
        parcel$$5.writeInt(DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$amPmUnknown(time$$16) ? 1 : 0);
        parcel$$5.writeInt(DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$second(time$$16));
        parcel$$5.writeInt(DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$minute(time$$16));
    }

    /**
     * Five strings, then requiredToIncludeInline as 1 or 0, matching readAttribution.
     */
    private void writeAttribution(com.landarix.core.model.sdk.common.Attribution attribution$$6, Parcel parcel$$5, int flags$$1) {
        parcel$$5.writeString(Attribution$$PackageHelper.accessAttribution$FG$logoLabel(attribution$$6));
        parcel$$5.writeString(Attribution$$PackageHelper.accessAttribution$FG$grayLogoUrl(attribution$$6));
        parcel$$5.writeString(Attribution$$PackageHelper.accessAttribution$FG$textOnlyLabel(attribution$$6));
        parcel$$5.writeString(Attribution$$PackageHelper.accessAttribution$FG$logoUrl(attribution$$6));
        parcel$$5.writeString(Attribution$$PackageHelper.accessAttribution$FG$providerUrl(attribution$$6));
        parcel$$5.writeInt(Attribution$$PackageHelper.accessAttribution$FG$requiredToIncludeInline(attribution$$6) ? 1 : 0);
    }

    /**
     * The suppression covers the unchecked cast of the reflected map to Map<String, JsonNode>
     * further down.
     */
    @SuppressWarnings("unchecked")
    private void writeMapLocationSpec(com.landarix.core.model.sdk.common.MapLocationSpec mapLocationSpec$$6, Parcel parcel$$5, int flags$$1) {
        if (MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$boundingBox(mapLocationSpec$$6) == null) {
            parcel$$5.writeInt(-1);
        } else {
            parcel$$5.writeInt(1);
            writeBoundingBox(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$boundingBox(mapLocationSpec$$6), parcel$$5, flags$$1);
        }
        // A boxed Boolean is written as flag 1 followed by 1 or 0, or as a lone -1 for null.
        if (MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$coordinatesAreApproximate(mapLocationSpec$$6) == null) {
            parcel$$5.writeInt(-1);
        } else {
            parcel$$5.writeInt(1);
            parcel$$5.writeInt(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$coordinatesAreApproximate(mapLocationSpec$$6) ? 1 : 0);
        }
        parcel$$5.writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$address(mapLocationSpec$$6));
        parcel$$5.writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$city(mapLocationSpec$$6));
        if (MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$latitude(mapLocationSpec$$6) == null) {
            parcel$$5.writeInt(-1);
        } else {
            parcel$$5.writeInt(1);
            parcel$$5.writeDouble(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$latitude(mapLocationSpec$$6));
        }
        if (MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$verified(mapLocationSpec$$6) == null) {
            parcel$$5.writeInt(-1);
        } else {
            parcel$$5.writeInt(1);
            parcel$$5.writeInt(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$verified(mapLocationSpec$$6) ? 1 : 0);
        }
        parcel$$5.writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$timeZone(mapLocationSpec$$6));
        parcel$$5.writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$label(mapLocationSpec$$6));
        parcel$$5.writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$type(mapLocationSpec$$6));
        // currentLocation is written without a flag, so readMapLocationSpec reads it back as a
        // plain boolean.
        parcel$$5.writeInt(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$currentLocation(mapLocationSpec$$6) ? 1 : 0);
        if (MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$coordinatesAreAdjusted(mapLocationSpec$$6) == null) {
            parcel$$5.writeInt(-1);
        } else {
            parcel$$5.writeInt(1);
            parcel$$5.writeInt(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$coordinatesAreAdjusted(mapLocationSpec$$6) ? 1 : 0);
        }
        parcel$$5.writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$admin1(mapLocationSpec$$6));
        parcel$$5.writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$admin2(mapLocationSpec$$6));
        if (MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$typeId(mapLocationSpec$$6) == null) {
            parcel$$5.writeInt(-1);
        } else {
            parcel$$5.writeInt(1);
            parcel$$5.writeInt(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$typeId(mapLocationSpec$$6));
        }
        parcel$$5.writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$spokenLabel(mapLocationSpec$$6));
        parcel$$5.writeDouble(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$radius(mapLocationSpec$$6));
        if (MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$longitude(mapLocationSpec$$6) == null) {
            parcel$$5.writeInt(-1);
        } else {
            parcel$$5.writeInt(1);
            parcel$$5.writeDouble(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$longitude(mapLocationSpec$$6));
        }
        // The AnyExtra map is fetched by reflection up to three times here: for the null test, the
        // size and the iteration.
        if (InjectionUtil.getField(Map.class, AnyExtra.class, mapLocationSpec$$6, "map") == null) {
            parcel$$5.writeInt(-1);
        } else {
            parcel$$5.writeInt(InjectionUtil.getField(Map.class, AnyExtra.class, mapLocationSpec$$6, "map").size());
            // Entries are written in the map's own iteration order; the reader puts them into a
            // fresh HashMap, so keys keep their values but not their order.
            for (Map.Entry<String, JsonNode> object$$71 : ((Map<String, JsonNode>) InjectionUtil.getField(Map.class, AnyExtra.class, mapLocationSpec$$6, "map")).entrySet()) {
                parcel$$5.writeString(object$$71.getKey());
                if (object$$71.getValue() == null) {
                    parcel$$5.writeInt(-1);
                } else {
                    parcel$$5.writeInt(1);
                    writeJsonNode(object$$71.getValue(), parcel$$5, flags$$1);
                }
            }
        }
        // useExtra is fetched as a primitive boolean and written as 1 or 0, after all map entries.
        parcel$$5.writeInt(InjectionUtil.getField(boolean.class, AnyExtra.class, mapLocationSpec$$6, "useExtra") ? 1 : 0);
    }

    /**
     * Field order here fixes the order readBoundingBox uses; no flags are written.
     */
    private void writeBoundingBox(com.landarix.core.model.sdk.common.BoundingBox boundingBox$$3, Parcel parcel$$5, int flags$$1) {
        parcel$$5.writeDouble(BoundingBox$$PackageHelper.accessBoundingBox$FG$maxLongitude(boundingBox$$3));
        parcel$$5.writeDouble(BoundingBox$$PackageHelper.accessBoundingBox$FG$minLatitude(boundingBox$$3));
        parcel$$5.writeDouble(BoundingBox$$PackageHelper.accessBoundingBox$FG$minLongitude(boundingBox$$3));
        parcel$$5.writeDouble(BoundingBox$$PackageHelper.accessBoundingBox$FG$maxLatitude(boundingBox$$3));
    }

    /**
     * flags$$1 is unused. The converter writes the node in its own encoding, which readJsonNode
     * decodes with the other converter instance.
     */
    private void writeJsonNode(JsonNode jsonNode$$9, Parcel parcel$$5, int flags$$1) {
        jsonNodeParcelConverter$$93.toParcel(jsonNode$$9, parcel$$5);
    }

    /**
     * The field order here defines the layout readPlanner follows. Temperatures and precipitations
     * each get an outer flag here and an inner flag in their own writer.
     */
    private void writePlanner(com.landarix.core.model.sdk.weather.Planner planner$$6, Parcel parcel$$5, int flags$$1) {
        if (planner$$6.minLowDewPoint == null) {
            parcel$$5.writeInt(-1);
        } else {
            parcel$$5.writeInt(1);
            writeTemperature(planner$$6.minLowDewPoint, parcel$$5, flags$$1);
        }
        if (planner$$6.minHighTemp == null) {
            parcel$$5.writeInt(-1);
        } else {
            parcel$$5.writeInt(1);
            writeTemperature(planner$$6.minHighTemp, parcel$$5, flags$$1);
        }
        if (planner$$6.avgLowTemp == null) {
            parcel$$5.writeInt(-1);
        } else {
            parcel$$5.writeInt(1);
            writeTemperature(planner$$6.avgLowTemp, parcel$$5, flags$$1);
        }
        if (planner$$6.minLowTemp == null) {
            parcel$$5.writeInt(-1);
        } else {
            parcel$$5.writeInt(1);
            writeTemperature(planner$$6.minLowTemp, parcel$$5, flags$$1);
        }
        if (planner$$6.startDateAndTime == null) {
            parcel$$5.writeInt(-1);
        } else {
            parcel$$5.writeInt(1);
            writeDateAndTime(planner$$6.startDateAndTime, parcel$$5, flags$$1);
        }
        if (planner$$6.endDateAndTime == null) {
            parcel$$5.writeInt(-1);
        } else {
            parcel$$5.writeInt(1);
            writeDateAndTime(planner$$6.endDateAndTime, parcel$$5, flags$$1);
        }
        if (planner$$6.avgHighDewPoint == null) {
            parcel$$5.writeInt(-1);
        } else {
            parcel$$5.writeInt(1);
            writeTemperature(planner$$6.avgHighDewPoint, parcel$$5, flags$$1);
        }
        // Written like alerts: -1 for a null list, else the size followed by one flagged entry per
        // element.
        if (planner$$6.chanceOfs == null) {
            parcel$$5.writeInt(-1);
        } else {
            parcel$$5.writeInt(planner$$6.chanceOfs.size());
            for (com.landarix.core.model.sdk.weather.ChanceOf chanceOf$$6 : planner$$6.chanceOfs) {
                if (chanceOf$$6 == null) {
                    parcel$$5.writeInt(-1);
                } else {
                    parcel$$5.writeInt(1);
                    writeChanceOf(chanceOf$$6, parcel$$5, flags$$1);
                }
            }
        }
        if (planner$$6.avgPrecip == null) {
            parcel$$5.writeInt(-1);
        } else {
            parcel$$5.writeInt(1);
            writePrecipitation(planner$$6.avgPrecip, parcel$$5, flags$$1);
        }
        // Written bare; writeString carries a null value by itself.
        parcel$$5.writeString(planner$$6.cloudCoverConditions);
        if (planner$$6.maxHighDewPoint == null) {
            parcel$$5.writeInt(-1);
        } else {
            parcel$$5.writeInt(1);
            writeTemperature(planner$$6.maxHighDewPoint, parcel$$5, flags$$1);
        }
        if (planner$$6.maxPrecip == null) {
            parcel$$5.writeInt(-1);
        } else {
            parcel$$5.writeInt(1);
            writePrecipitation(planner$$6.maxPrecip, parcel$$5, flags$$1);
        }
        if (planner$$6.minHighDewPoint == null) {
            parcel$$5.writeInt(-1);
        } else {
            parcel$$5.writeInt(1);
            writeTemperature(planner$$6.minHighDewPoint, parcel$$5, flags$$1);
        }
        if (planner$$6.maxHighTemp == null) {
            parcel$$5.writeInt(-1);
        } else {
            parcel$$5.writeInt(1);
            writeTemperature(planner$$6.maxHighTemp, parcel$$5, flags$$1);
        }
        if (planner$$6.avgHighTemp == null) {
            parcel$$5.writeInt(-1);
        } else {
            parcel$$5.writeInt(1);
            writeTemperature(planner$$6.avgHighTemp, parcel$$5, flags$$1);
        }
        if (planner$$6.avgLowDewPoint == null) {
            parcel$$5.writeInt(-1);
        } else {
            parcel$$5.writeInt(1);
            writeTemperature(planner$$6.avgLowDewPoint, parcel$$5, flags$$1);
        }
        if (planner$$6.maxLowTemp == null) {
            parcel$$5.writeInt(-1);
        } else {
            parcel$$5.writeInt(1);
            writeTemperature(planner$$6.maxLowTemp, parcel$$5, flags$$1);
        }
        if (planner$$6.minPrecip == null) {
            parcel$$5.writeInt(-1);
        } else {
            parcel$$5.writeInt(1);
            writePrecipitation(planner$$6.minPrecip, parcel$$5, flags$$1);
        }
        if (planner$$6.maxLowDewPoint == null) {
            parcel$$5.writeInt(-1);
        } else {
            parcel$$5.writeInt(1);
            writeTemperature(planner$$6.maxLowDewPoint, parcel$$5, flags$$1);
        }
    }

    /**
     * The caller has already written the outer flag; this adds the inner flag for the UnitValue.
     */
    private void writeTemperature(com.landarix.core.model.sdk.weather.Temperature temperature$$10, Parcel parcel$$5, int flags$$1) {
        if (temperature$$10.value == null) {
            parcel$$5.writeInt(-1);
        } else {
            parcel$$5.writeInt(1);
            writeUnitValue(temperature$$10.value, parcel$$5, flags$$1);
        }
    }

    /**
     * value is written as a bare double between the strings, matching readUnitValue.
     */
    private void writeUnitValue(com.landarix.core.model.sdk.common.UnitValue unitValue$$6, Parcel parcel$$5, int flags$$1) {
        parcel$$5.writeString(UnitValue$$PackageHelper.accessUnitValue$FG$format(unitValue$$6));
        parcel$$5.writeString(UnitValue$$PackageHelper.accessUnitValue$FG$writtenUnits(unitValue$$6));
        parcel$$5.writeString(UnitValue$$PackageHelper.accessUnitValue$FG$units(unitValue$$6));
        parcel$$5.writeDouble(UnitValue$$PackageHelper.accessUnitValue$FG$value(unitValue$$6));
        parcel$$5.writeString(UnitValue$$PackageHelper.accessUnitValue$FG$spokenUnits(unitValue$$6));
    }

    /**
     * percentage is a boxed Integer: flag 1 then the value, or a lone -1 for null.
     */
    private void writeChanceOf(com.landarix.core.model.sdk.weather.ChanceOf chanceOf$$6, Parcel parcel$$5, int flags$$1) {
        if (chanceOf$$6.percentage == null) {
            parcel$$5.writeInt(-1);
        } else {
            parcel$$5.writeInt(1);
            parcel$$5.writeInt(chanceOf$$6.percentage);
        }
        parcel$$5.writeString(chanceOf$$6.name);
        parcel$$5.writeString(chanceOf$$6.description);
        parcel$$5.writeString(chanceOf$$6.key);
    }

    /**
     * Same layout as writeTemperature, so both read back through the same UnitValue path.
     */
    private void writePrecipitation(com.landarix.core.model.sdk.weather.Precipitation precipitation$$6, Parcel parcel$$5, int flags$$1) {
        if (precipitation$$6.value == null) {
            parcel$$5.writeInt(-1);
        } else {
            parcel$$5.writeInt(1);
            writeUnitValue(precipitation$$6.value, parcel$$5, flags$$1);
        }
    }

    /**
     * 0 declares that the written data holds no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the wrapped instance, which is null when null was wrapped or when a leading -1 was
     * read.
     */
    @Override
    public com.landarix.core.model.sdk.weather.ShowPlanner getParcel() {
        return showPlanner$$2;
    }

    /**
     * Android finds this static field by name when recreating wrappers from a Parcel, so it has to
     * stay a public static final field named CREATOR.
     */
    public static final Creator$$233 CREATOR = new Creator$$233();

    private static final class Creator$$233 implements Parcelable.Creator<com.landarix.core.model.sdk.weather.ShowPlanner$$Parcelable> {
        @Override
        public com.landarix.core.model.sdk.weather.ShowPlanner$$Parcelable createFromParcel(Parcel parcel$$1) {
            // Delegates to the Parcel constructor, which reads the outer presence flag first.
            return new com.landarix.core.model.sdk.weather.ShowPlanner$$Parcelable(parcel$$1);
        }

        @Override
        public com.landarix.core.model.sdk.weather.ShowPlanner$$Parcelable[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new com.landarix.core.model.sdk.weather.ShowPlanner$$Parcelable[size];
        }
    }
}
