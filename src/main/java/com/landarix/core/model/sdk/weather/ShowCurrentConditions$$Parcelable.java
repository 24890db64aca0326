/*
 * Flattens a ShowCurrentConditions weather object into an Android Parcel and rebuilds it on the
 * other side, together with its forecasts, alerts, location and nested values. writeToParcel calls
 * writeShowCurrentConditions, which visits every field in a fixed order and hands each nested type
 * to a matching write helper. The Parcel constructor, reached through CREATOR, calls
 * readShowCurrentConditions, whose read helpers consume the same values in the same order.
 * Nullable objects and boxed values are preceded by an int marker: -1 for null and 1 for present.
 * Lists and maps are preceded by their size, or by -1 when null. The Parcel carries no field
 * names, so each read helper must stay in exact step with its write helper.
 */
package com.landarix.core.model.sdk.weather;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.android.appcommon.util.JsonNodeParcelConverter;
import com.landarix.core.model.sdk.common.AnyExtra;
import com.landarix.core.model.sdk.common.Attribution;
import com.landarix.core.model.sdk.common.Attribution$$PackageHelper;
import com.landarix.core.model.sdk.common.BoundingBox;
import com.landarix.core.model.sdk.common.BoundingBox$$PackageHelper;
import com.landarix.core.model.sdk.common.DateAndTime;
import com.landarix.core.model.sdk.common.DateAndTime$$PackageHelper;
import com.landarix.core.model.sdk.common.DateAndTime$Date$$PackageHelper;
import com.landarix.core.model.sdk.common.DateAndTime$Time$$PackageHelper;
import com.landarix.core.model.sdk.common.MapLocationSpec;
import com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper;
import com.landarix.core.model.sdk.common.UnitValue;
import com.landarix.core.model.sdk.common.UnitValue$$PackageHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;

/**
 * Wraps one ShowCurrentConditions so it can travel as a Parcelable. getParcel returns the wrapped
 * instance, whether it was passed in or rebuilt from a Parcel; the two converter fields handle
 * only the JsonNode extras of a location.
 */
public class ShowCurrentConditions$$Parcelable implements Parcelable, ParcelWrapper<ShowCurrentConditions> {

    /**
     * The wrapped object. Null is allowed and is written as a lone -1 marker with nothing after
     * it.
     */
    private ShowCurrentConditions showCurrentConditions;
    /**
     * Used only by readJsonNode to turn each extras value in the Parcel back into a JsonNode.
     */
    private JsonNodeParcelConverter fromParcelConverter = new JsonNodeParcelConverter();
    /**
     * Used only by writeJsonNode when the extras of a location are written.
     */
    private JsonNodeParcelConverter toParcelConverter = new JsonNodeParcelConverter();

    /**
     * Keeps a reference to the given object and does not copy it, so changes made to it before
     * writeToParcel appear in the Parcel.
     */
    public ShowCurrentConditions$$Parcelable(ShowCurrentConditions showCurrentConditions) {
        this.showCurrentConditions = showCurrentConditions;

    }

    /**
     * Reads from the parcel's current position, which must be where writeToParcel started writing.
     * It leaves the position just past the last field of the object.
     */
    public ShowCurrentConditions$$Parcelable(Parcel parcel)
    {
        // The first int is the top-level marker. A value of -1 means the object was null and
        // nothing else follows; any other value leads to a full read.
        showCurrentConditions = (parcel.readInt() == -1) ?
                null : readShowCurrentConditions(parcel);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (showCurrentConditions == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeShowCurrentConditions(showCurrentConditions, parcel, flags);
        }


    }

    /**
     * Creates an empty ShowCurrentConditions and fills it in the exact order that
     * writeShowCurrentConditions emits. Moving a line on either side shifts every later read onto
     * the wrong bytes, usually with no error, only wrong values.
     */
    private ShowCurrentConditions readShowCurrentConditions(Parcel parcel)
    {
        ShowCurrentConditions showCurrentConditions;
        showCurrentConditions = new ShowCurrentConditions();

        // Boxed int: the first readInt is the marker, and the value is read only when the marker
        // is not negative. Example: 55 was written as 1, 55, so the marker passes and 55 is read.
        // A null was written as -1 alone, so no second read happens.
        showCurrentConditions.humidityPct = parcel.readInt() < 0 ? null : parcel.readInt();

        // This int is either the list size or -1 for a null list. With -1 the list stays null and
        // the loop runs zero times, because 0 < -1 is false. With 0 an empty list is built, so an
        // empty list and a null list stay distinct after the round trip.
        int dayForecastsSize = parcel.readInt();
        ArrayList<DailyForecast> dayForecasts = dayForecastsSize < 0 ? null : new ArrayList<DailyForecast>();
        for (int i = 0; i < dayForecastsSize; i++) {
            // Each element carries its own marker, so null entries survive. Example: the list
            // [null, forecast] arrives as 2, -1, 1 followed by the forecast fields, and is read
            // back as [null, forecast].
            dayForecasts.add(parcel.readInt() == -1 ? null : readDailyForecast(parcel));
        }
        showCurrentConditions.dayForecasts = dayForecasts;

        // Nested objects follow the same pattern: the marker is read here, and the helper then
        // reads only the body.
        showCurrentConditions.currentTemperature = parcel.readInt() == -1 ? null : readTemperature(parcel);

        showCurrentConditions.visibility = parcel.readInt() == -1 ? null : readVisibility(parcel);

        showCurrentConditions.precipitation1Hour = parcel.readInt() == -1 ? null : readPrecipitation(parcel);

        showCurrentConditions.windGust = parcel.readInt() == -1 ? null : readWindValue(parcel);

        showCurrentConditions.observationTime = parcel.readInt() == -1 ? null : readDateAndTime(parcel);

        // This field has no -1/1 marker. It uses Parcel's own serializable encoding, which stores
        // null itself, and the result is cast back to RequestedAttribute.
        showCurrentConditions.requestedAttribute = (RequestedAttribute) parcel.readSerializable();

        // dewPoint and feelsLikeTemperature reuse readTemperature. Only their position in the
        // stream tells them apart from currentTemperature.
        showCurrentConditions.dewPoint = parcel.readInt() == -1 ? null : readTemperature(parcel);

        showCurrentConditions.feelsLikeTemperature = parcel.readInt() == -1 ? null : readTemperature(parcel);

        // Uses the same layout as dayForecasts: a size or -1, then one marker and body for each
        // alert.
        int alertsSize = parcel.readInt();
        ArrayList<Alert> alerts = alertsSize < 0 ? null : new ArrayList<Alert>();
        for (int i = 0; i < alertsSize; i++) {
            alerts.add(parcel.readInt() == -1 ? null : readAlert(parcel));
        }
        showCurrentConditions.alerts = alerts;

        // Hourly forecasts use the same size-then-marker layout.
        int hourlyForecastsSize = parcel.readInt();
        ArrayList<HourlyForecast> hourlyForecasts = hourlyForecastsSize < 0 ? null : new ArrayList<HourlyForecast>();
        for (int i = 0; i < hourlyForecastsSize; i++) {
            hourlyForecasts.add(parcel.readInt() == -1 ? null : readHourlyForecast(parcel));
        }
        showCurrentConditions.hourlyForecasts = hourlyForecasts;

        showCurrentConditions.barometricPressure = parcel.readInt() == -1 ? null : readBarometricPressure(parcel);

        showCurrentConditions.attribution = parcel.readInt() == -1 ? null : readAttribution(parcel);

        // This reuses readPrecipitation, just like precipitation1Hour above. The two are told
        // apart only by where they sit in the stream.
        showCurrentConditions.precipitationDay = parcel.readInt() == -1 ? null : readPrecipitation(parcel);

        // The location block is the longest nested body and ends with the JsonNode extras map.
        showCurrentConditions.location = parcel.readInt() == -1 ? null : readMapLocationSpec(parcel);

        showCurrentConditions.windSpeed = parcel.readInt() == -1 ? null : readWindValue(parcel);

        showCurrentConditions.uvIndex = parcel.readInt() == -1 ? null : readUVData(parcel);

        // Strings have no marker here, because Parcel.writeString and readString carry null
        // themselves.
        showCurrentConditions.conditionsShortPhrase = parcel.readString();

        showCurrentConditions.conditionImage = parcel.readInt() == -1 ? null : readConditionImage(parcel);

        return showCurrentConditions;
    }

    /**
     * Reads one forecast body; the caller has already consumed the element marker. The field order
     * mirrors writeDailyForecast line for line.
     */
    private DailyForecast readDailyForecast(Parcel parcel)
    {
        DailyForecast dailyForecast;
        dailyForecast = new DailyForecast();

        // moonPhasePercent is a raw double with no marker, so it is always present in the stream.
        dailyForecast.moonPhasePercent = parcel.readDouble();

        // avgHumidityPercent, minHumidityPercent, maxHumidityPercent and
        // probabilityOfPrecipitationPct are boxed ints. Each uses the rule: marker below zero
        // gives null, otherwise read the value.
        dailyForecast.avgHumidityPercent = parcel.readInt() < 0 ? null : parcel.readInt();

        dailyForecast.forecastDateAndTime = parcel.readInt() == -1 ? null : readDateAndTime(parcel);

        // snowNight, snowDay and snowTotal all use readSnowData, so only their order separates
        // them.
        dailyForecast.snowNight = parcel.readInt() == -1 ? null : readSnowData(parcel);

        dailyForecast.nightPrecip = parcel.readInt() == -1 ? null : readPrecipitation(parcel);

        dailyForecast.totalPrecip = parcel.readInt() == -1 ? null : readPrecipitation(parcel);

        dailyForecast.snowDay = parcel.readInt() == -1 ? null : readSnowData(parcel);

        dailyForecast.probabilityOfPrecipitationPct = parcel.readInt() < 0 ? null : parcel.readInt();

        dailyForecast.moonPhaseText = parcel.readString();

        // Sunset and sunrise both use readDateAndTime and sit in different places in the sequence.
        // Keep them where they are so that each one lands in its own field.
        dailyForecast.sunsetDateAndTime = parcel.readInt() == -1 ? null : readDateAndTime(parcel);

        dailyForecast.maxHumidityPercent = parcel.readInt() < 0 ? null : parcel.readInt();

        dailyForecast.snowTotal = parcel.readInt() == -1 ? null : readSnowData(parcel);

        dailyForecast.avgWind = parcel.readInt() == -1 ? null : readWindValue(parcel);

        dailyForecast.lowTemp = parcel.readInt() == -1 ? null : readTemperature(parcel);

        dailyForecast.minHumidityPercent = parcel.readInt() < 0 ? null : parcel.readInt();

        dailyForecast.sunriseDateAndTime = parcel.readInt() == -1 ? null : readDateAndTime(parcel);

        dailyForecast.highTemp = parcel.readInt() == -1 ? null : readTemperature(parcel);

        dailyForecast.dayPrecip = parcel.readInt() == -1 ? null : readPrecipitation(parcel);

        dailyForecast.forecastShortPhrase = parcel.readString();

        dailyForecast.conditionImage = parcel.readInt() == -1 ? null : readConditionImage(parcel);

        dailyForecast.maxWind = parcel.readInt() == -1 ? null : readWindValue(parcel);

        return dailyForecast;
    }

    /**
     * Reads a date marker and body, then a time-zone string, then a time marker and body. The
     * fields are set through DateAndTime$$PackageHelper rather than by direct assignment.
     */
    private DateAndTime readDateAndTime(Parcel parcel)
    {
        DateAndTime value;
        value = new DateAndTime();

        // The date is read into a local first so that the date block is taken off the stream
        // before the time-zone string, matching the write order.
        DateAndTime.Date date = parcel.readInt() == -1 ? null : readDateAndTimeDate(parcel);
        DateAndTime$$PackageHelper.accessDateAndTime$FS$date(value, date);
        DateAndTime$$PackageHelper.accessDateAndTime$FS$timeZone(value, parcel.readString());
        // The time part may be null on its own, independent of the date part.
        DateAndTime$$PackageHelper.accessDateAndTime$FS$time(value, parcel.readInt() == -1 ? null : readDateAndTimeTime(parcel));

        return value;
    }

    /**
     * Reads a symbolic string, then month, dayOfMonth and year. All three are plain ints with no
     * marker, so each is always present.
     */
    private DateAndTime.Date readDateAndTimeDate(Parcel parcel)
    {
        DateAndTime.Date date;
        date = new DateAndTime.Date();

        DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$symbolic(date, parcel.readString());
        DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$month(date, parcel.readInt());
        DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$dayOfMonth(date, parcel.readInt());
        DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$year(date, parcel.readInt());

        return date;
    }

    /**
     * The order is symbolic, hour, amPmUnknown, second, minute. Second comes before minute, and
     * this must stay in step with writeDateAndTimeTime.
     */
    private DateAndTime.Time readDateAndTimeTime(Parcel parcel)
    {
        DateAndTime.Time time;
        time = new DateAndTime.Time();

        DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$symbolic(time, parcel.readString());
        DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$hour(time, parcel.readInt());
        // Booleans travel as ints. Only 1 reads as true; 0, which the writer uses for false, and
        // any other value read as false.
        DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$amPmUnknown(time, parcel.readInt() == 1);
        DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$second(time, parcel.readInt());
        DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$minute(time, parcel.readInt());

        return time;
    }

    /**
     * SnowData holds only a marked UnitValue, so a present SnowData with a null value costs two
     * ints: 1, then -1.
     */
    private SnowData readSnowData(Parcel parcel)
    {
        SnowData snowData;
        snowData = new SnowData();

        snowData.value = parcel.readInt() == -1 ? null : readUnitValue(parcel);

        return snowData;
    }

    /**
     * Reads four strings around one double, in the order format, writtenUnits, units, value,
     * spokenUnits. The double has no marker, so value is always set.
     */
    private UnitValue readUnitValue(Parcel parcel)
    {
        UnitValue unitValue;
        unitValue = new UnitValue();

        UnitValue$$PackageHelper.accessUnitValue$FS$format(unitValue, parcel.readString());
        UnitValue$$PackageHelper.accessUnitValue$FS$writtenUnits(unitValue, parcel.readString());
        UnitValue$$PackageHelper.accessUnitValue$FS$units(unitValue, parcel.readString());
        UnitValue$$PackageHelper.accessUnitValue$FS$value(unitValue, parcel.readDouble());
        UnitValue$$PackageHelper.accessUnitValue$FS$spokenUnits(unitValue, parcel.readString());

        return unitValue;
    }

    /**
     * Has the same single marked UnitValue layout as SnowData, Temperature and Visibility.
     */
    private Precipitation readPrecipitation(Parcel parcel)
    {
        Precipitation precipitation;
        precipitation = new Precipitation();

        precipitation.value = parcel.readInt() == -1 ? null : readUnitValue(parcel);

        return precipitation;
    }

    /**
     * Reads two direction strings, then directionDegrees as a plain int with no marker, then the
     * marked UnitValue.
     */
    private WindValue readWindValue(Parcel parcel)
    {
        WindValue windValue;
        windValue = new WindValue();

        windValue.directionAbbreviation = parcel.readString();
        windValue.directionText = parcel.readString();
        windValue.directionDegrees = parcel.readInt();
        windValue.value = parcel.readInt() == -1 ? null : readUnitValue(parcel);

        return windValue;
    }

    /**
     * Reads the marker for the inner UnitValue, then its body if present.
     */
    private Temperature readTemperature(Parcel parcel)
    {
        Temperature temperature;
        temperature = new Temperature();

        temperature.value = parcel.readInt() == -1 ? null : readUnitValue(parcel);

        return temperature;
    }

    /**
     * Reads two strings, url then key, with no markers of their own.
     */
    private ConditionImage readConditionImage(Parcel parcel)
    {
        ConditionImage conditionImage;
        conditionImage = new ConditionImage();

        conditionImage.url = parcel.readString();
        conditionImage.key = parcel.readString();

        return conditionImage;
    }

    /**
     * Reads one marked UnitValue, the same as Temperature.
     */
    private Visibility readVisibility(Parcel parcel)
    {
        Visibility visibility;
        visibility = new Visibility();

        visibility.value = parcel.readInt() == -1 ? null : readUnitValue(parcel);

        return visibility;
    }

    /**
     * Reads the strings and the two marked times interleaved exactly as writeAlert writes them:
     * significance, start, description, end, type, message, phenomena.
     */
    private Alert readAlert(Parcel parcel)
    {
        Alert alert;
        alert = new Alert();

        alert.significance = parcel.readString();
        alert.startDateAndTime = parcel.readInt() == -1 ? null : readDateAndTime(parcel);
        alert.description = parcel.readString();
        alert.endDateAndTime = parcel.readInt() == -1 ? null : readDateAndTime(parcel);
        alert.type = parcel.readString();
        alert.message = parcel.readString();
        alert.phenomena = parcel.readString();

        return alert;
    }

    /**
     * Mirrors writeHourlyForecast. Here conditionImage is read before conditionsShortPhrase, which
     * is the reverse of the daily and top-level blocks, so the order cannot be copied across
     * blocks.
     */
    private HourlyForecast readHourlyForecast(Parcel parcel)
    {
        HourlyForecast hourlyForecast;
        hourlyForecast = new HourlyForecast();

        // Both humidityPct and probabilityOfPercipiation are boxed ints. A marker below zero gives
        // null; otherwise the next int is the value.
        hourlyForecast.humidityPct = parcel.readInt() < 0 ? null : parcel.readInt();
        hourlyForecast.forecastDateAndTime = parcel.readInt() == -1 ? null : readDateAndTime(parcel);
        hourlyForecast.dewPoint = parcel.readInt() == -1 ? null : readTemperature(parcel);
        // uvData uses readUVData, the same helper as uvIndex at the top level.
        hourlyForecast.uvData = parcel.readInt() == -1 ? null : readUVData(parcel);
        hourlyForecast.feelsLikeTemperature = parcel.readInt() == -1 ? null : readTemperature(parcel);
        hourlyForecast.probabilityOfPercipiation = parcel.readInt() < 0 ? null : parcel.readInt();
        hourlyForecast.barometricPressure = parcel.readInt() == -1 ? null : readBarometricPressure(parcel);
        hourlyForecast.precipitationTotal = parcel.readInt() == -1 ? null : readPrecipitation(parcel);
        hourlyForecast.snowTotal = parcel.readInt() == -1 ? null : readSnowData(parcel);
        hourlyForecast.temperature = parcel.readInt() == -1 ? null : readTemperature(parcel);
        hourlyForecast.conditionImage = parcel.readInt() == -1 ? null : readConditionImage(parcel);
        hourlyForecast.conditionsShortPhrase = parcel.readString();
        hourlyForecast.wind = parcel.readInt() == -1 ? null : readWindValue(parcel);

        return hourlyForecast;
    }

    /**
     * index is a boxed int followed by a string. Example: index 7 with some text arrives as 1, 7,
     * then the text string.
     */
    private UVData readUVData(Parcel parcel)
    {
        UVData uVData;
        uVData = new UVData();

        uVData.index = parcel.readInt() < 0 ? null : parcel.readInt();
        uVData.text = parcel.readString();

        return uVData;
    }

    /**
     * Reads the trend string first, then the marked UnitValue.
     */
    private BarometricPressure readBarometricPressure(Parcel parcel)
    {
        BarometricPressure barometricPressure;
        barometricPressure = new BarometricPressure();

        barometricPressure.trend = parcel.readString();
        barometricPressure.value = parcel.readInt() == -1 ? null : readUnitValue(parcel);

        return barometricPressure;
    }

    /**
     * Reads five strings, then requiredToIncludeInline as an int where only 1 means true.
     */
    private Attribution readAttribution(Parcel parcel)
    {
        Attribution attribution;
        attribution = new Attribution();

        Attribution$$PackageHelper.accessAttribution$FS$logoLabel(attribution, parcel.readString());
        Attribution$$PackageHelper.accessAttribution$FS$grayLogoUrl(attribution, parcel.readString());
        Attribution$$PackageHelper.accessAttribution$FS$textOnlyLabel(attribution, parcel.readString());
        Attribution$$PackageHelper.accessAttribution$FS$logoUrl(attribution, parcel.readString());
        Attribution$$PackageHelper.accessAttribution$FS$providerUrl(attribution, parcel.readString());
        Attribution$$PackageHelper.accessAttribution$FS$requiredToIncludeInline(attribution, parcel.readInt() == 1);

        return attribution;
    }

    /**
     * Reads the location body through MapLocationSpec$$PackageHelper setters. The extras inherited
     * from AnyExtra are set through InjectionUtil.setField. The order mirrors writeMapLocationSpec
     * one field at a time.
     */
    private MapLocationSpec readMapLocationSpec(Parcel parcel)
    {
        MapLocationSpec mapLocationSpec;
        mapLocationSpec = new MapLocationSpec();

        // The bounding box is a marked nested body, read before any other location field.
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$boundingBox(mapLocationSpec, parcel.readInt() == -1 ? null : readBoundingBox(parcel));
        // Nullable Boolean: a marker of -1 gives null. Otherwise a second int is read and only 1
        // gives true. Example: false was written as 1, 0 and comes back as false, not null.
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$coordinatesAreApproximate(mapLocationSpec, parcel.readInt() < 0 ? null : parcel.readInt() == 1);
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$address(mapLocationSpec, parcel.readString());
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$city(mapLocationSpec, parcel.readString());
        // Nullable Double: the marker is an int but the value is a double. A present latitude
        // therefore takes an int followed by a double.
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$latitude(mapLocationSpec, parcel.readInt() < 0 ? null : parcel.readDouble());
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$verified(mapLocationSpec, parcel.readInt() < 0 ? null : parcel.readInt() == 1);
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$timeZone(mapLocationSpec, parcel.readString());
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$label(mapLocationSpec, parcel.readString());
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$type(mapLocationSpec, parcel.readString());
        // currentLocation is a plain boolean with no marker: one int, where 1 means true.
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$currentLocation(mapLocationSpec, parcel.readInt() == 1);
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$coordinatesAreAdjusted(mapLocationSpec, parcel.readInt() < 0 ? null : parcel.readInt() == 1);
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$admin1(mapLocationSpec, parcel.readString());
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$admin2(mapLocationSpec, parcel.readString());
        // typeId is a boxed int and follows the same marker rule as the percentages.
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$typeId(mapLocationSpec, parcel.readInt() < 0 ? null : parcel.readInt());
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$spokenLabel(mapLocationSpec, parcel.readString());
        // radius is a plain double with no marker, so it is always present.
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$radius(mapLocationSpec, parcel.readDouble());
        // longitude uses the same int-marker-then-double layout as latitude.
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$longitude(mapLocationSpec, parcel.readInt() < 0 ? null : parcel.readDouble());
        // This int is the extras map size or -1. A value of -1 leaves the map null and skips the
        // loop; 0 gives an empty HashMap.
        int extrasSize = parcel.readInt();
        HashMap<String, JsonNode> extras = extrasSize < 0 ? null : new HashMap<String, JsonNode>();
        for (int i = 0; i < extrasSize; i++) {
            // Each entry is a key string, then a marker and, when the marker is 1, a JsonNode
            // body. Java evaluates the arguments to put from left to right, so the key is read
            // before the marker, which matches the write order. A repeated key would keep the last
            // value put.
            extras.put(parcel.readString(), parcel.readInt() == -1 ? null : readJsonNode(parcel));
        }
        // Stores the rebuilt map, or null, in the field named map declared on AnyExtra. This
        // mirrors how writeMapLocationSpec reads it.
        InjectionUtil.setField(AnyExtra.class, mapLocationSpec, "map", extras);
        // useExtra is the last int of the location block; only 1 means true.
        InjectionUtil.setField(AnyExtra.class, mapLocationSpec, "useExtra", parcel.readInt() == 1);

        return mapLocationSpec;
    }

    /**
     * Reads four doubles without markers in the order maxLongitude, minLatitude, minLongitude,
     * maxLatitude. This is not min/max paired, and it must match writeBoundingBox.
     */
    private BoundingBox readBoundingBox(Parcel parcel)
    {
        BoundingBox boundingBox;
        boundingBox = new BoundingBox();

        BoundingBox$$PackageHelper.accessBoundingBox$FS$maxLongitude(boundingBox, parcel.readDouble());
        BoundingBox$$PackageHelper.accessBoundingBox$FS$minLatitude(boundingBox, parcel.readDouble());
        BoundingBox$$PackageHelper.accessBoundingBox$FS$minLongitude(boundingBox, parcel.readDouble());
        BoundingBox$$PackageHelper.accessBoundingBox$FS$maxLatitude(boundingBox, parcel.readDouble());

        return boundingBox;
    }

    /**
     * Hands the whole JsonNode body to the converter. How many bytes it consumes is decided by
     * JsonNodeParcelConverter and must match what toParcel wrote.
     */
    private JsonNode readJsonNode(Parcel parcel)
    {
        return fromParcelConverter.fromParcel(parcel);
    }

    /**
     * Writes every field in the order readShowCurrentConditions expects. The caller has already
     * written the top-level marker, and showCurrentConditions must be non-null here.
     */
    private void writeShowCurrentConditions(ShowCurrentConditions showCurrentConditions, Parcel parcel, int flags)
    {
        // Boxed int: writes -1 alone for null, or 1 followed by the value. For example, 80 becomes
        // 1, 80.
        if (showCurrentConditions.humidityPct == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(showCurrentConditions.humidityPct);
        }

        // A list writes its size first and then, for each element, a marker and a body. An empty
        // list writes just 0, and a null list writes -1.
        if (showCurrentConditions.dayForecasts == null) {
            parcel.writeInt(-1);
        } else {
            // The size comes from size() before iteration, so the list must not change while it is
            // being written, or the reader's loop count will not match.
            parcel.writeInt(showCurrentConditions.dayForecasts.size());
            for (DailyForecast dailyForecast : showCurrentConditions.dayForecasts) {
                if (dailyForecast == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writeDailyForecast(dailyForecast, parcel, flags);
                }
            }
        }

        if (showCurrentConditions.currentTemperature == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeTemperature(showCurrentConditions.currentTemperature, parcel, flags);
        }

        if (showCurrentConditions.visibility == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeVisibility(showCurrentConditions.visibility, parcel, flags);
        }

        if (showCurrentConditions.precipitation1Hour == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writePrecipitation(showCurrentConditions.precipitation1Hour, parcel, flags);
        }

        if (showCurrentConditions.windGust == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeWindValue(showCurrentConditions.windGust, parcel, flags);
        }

        if (showCurrentConditions.observationTime == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeDateAndTime(showCurrentConditions.observationTime, parcel, flags);
        }

        // Uses Parcel's serializable encoding instead of the marker scheme, matching
        // readSerializable on the read side.
        parcel.writeSerializable(showCurrentConditions.requestedAttribute);

        if (showCurrentConditions.dewPoint == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeTemperature(showCurrentConditions.dewPoint, parcel, flags);
        }

        if (showCurrentConditions.feelsLikeTemperature == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeTemperature(showCurrentConditions.feelsLikeTemperature, parcel, flags);
        }

        // Alerts follow the same size, marker and body layout as the day forecasts.
        if (showCurrentConditions.alerts == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(showCurrentConditions.alerts.size());
            for (Alert alert : showCurrentConditions.alerts) {
                if (alert == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writeAlert(alert, parcel, flags);
                }
            }
        }

        // Hourly forecasts follow the same size, marker and body layout.
        if (showCurrentConditions.hourlyForecasts == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(showCurrentConditions.hourlyForecasts.size());
            for (HourlyForecast hourlyForecast : showCurrentConditions.hourlyForecasts) {
                if (hourlyForecast == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writeHourlyForecast(hourlyForecast, parcel, flags);
                }
            }
        }

        if (showCurrentConditions.barometricPressure == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeBarometricPressure(showCurrentConditions.barometricPressure, parcel, flags);
        }

        if (showCurrentConditions.attribution == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeAttribution(showCurrentConditions.attribution, parcel, flags);
        }

        if (showCurrentConditions.precipitationDay == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writePrecipitation(showCurrentConditions.precipitationDay, parcel, flags);
        }

        if (showCurrentConditions.location == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeMapLocationSpec(showCurrentConditions.location, parcel, flags);
        }

        if (showCurrentConditions.windSpeed == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeWindValue(showCurrentConditions.windSpeed, parcel, flags);
        }

        if (showCurrentConditions.uvIndex == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeUVData(showCurrentConditions.uvIndex, parcel, flags);
        }

        // Written as a plain string, which Parcel already allows to be null.
        parcel.writeString(showCurrentConditions.conditionsShortPhrase);

        if (showCurrentConditions.conditionImage == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeConditionImage(showCurrentConditions.conditionImage, parcel, flags);
        }

    }

    /**
     * Writes one forecast body; the caller writes the element marker. The order must match
     * readDailyForecast exactly.
     */
    private void writeDailyForecast(DailyForecast dailyForecast, Parcel parcel, int flags)
    {
        // moonPhasePercent is written as a double with no marker.
        parcel.writeDouble(dailyForecast.moonPhasePercent);

        if (dailyForecast.avgHumidityPercent == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(dailyForecast.avgHumidityPercent);
        }

        if (dailyForecast.forecastDateAndTime == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeDateAndTime(dailyForecast.forecastDateAndTime, parcel, flags);
        }

        if (dailyForecast.snowNight == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeSnowData(dailyForecast.snowNight, parcel, flags);
        }

        if (dailyForecast.nightPrecip == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writePrecipitation(dailyForecast.nightPrecip, parcel, flags);
        }

        if (dailyForecast.totalPrecip == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writePrecipitation(dailyForecast.totalPrecip, parcel, flags);
        }

        if (dailyForecast.snowDay == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeSnowData(dailyForecast.snowDay, parcel, flags);
        }

        if (dailyForecast.probabilityOfPrecipitationPct == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(dailyForecast.probabilityOfPrecipitationPct);
        }

        // moonPhaseText is a plain string, placed between the precipitation probability and the
        // sunset time.
        parcel.writeString(dailyForecast.moonPhaseText);

        if (dailyForecast.sunsetDateAndTime == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeDateAndTime(dailyForecast.sunsetDateAndTime, parcel, flags);
        }

        if (dailyForecast.maxHumidityPercent == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(dailyForecast.maxHumidityPercent);
        }

        if (dailyForecast.snowTotal == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeSnowData(dailyForecast.snowTotal, parcel, flags);
        }

        if (dailyForecast.avgWind == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeWindValue(dailyForecast.avgWind, parcel, flags);
        }

        if (dailyForecast.lowTemp == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeTemperature(dailyForecast.lowTemp, parcel, flags);
        }

        if (dailyForecast.minHumidityPercent == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(dailyForecast.minHumidityPercent);
        }

        if (dailyForecast.sunriseDateAndTime == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeDateAndTime(dailyForecast.sunriseDateAndTime, parcel, flags);
        }

        if (dailyForecast.highTemp == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeTemperature(dailyForecast.highTemp, parcel, flags);
        }

        if (dailyForecast.dayPrecip == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writePrecipitation(dailyForecast.dayPrecip, parcel, flags);
        }

        parcel.writeString(dailyForecast.forecastShortPhrase);

        if (dailyForecast.conditionImage == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeConditionImage(dailyForecast.conditionImage, parcel, flags);
        }

        if (dailyForecast.maxWind == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeWindValue(dailyForecast.maxWind, parcel, flags);
        }

    }

    /**
     * Writes the date, the zone and the time in that order. Each part's getter is called twice,
     * once for the null check and once to write.
     */
    private void writeDateAndTime(DateAndTime value, Parcel parcel, int flags)
    {
        if (DateAndTime$$PackageHelper.accessDateAndTime$FG$date(value) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeDateAndTimeDate(DateAndTime$$PackageHelper.accessDateAndTime$FG$date(value), parcel, flags);
        }

        // The time zone is a plain string and sits between the two marked parts.
        parcel.writeString(DateAndTime$$PackageHelper.accessDateAndTime$FG$timeZone(value));

        if (DateAndTime$$PackageHelper.accessDateAndTime$FG$time(value) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeDateAndTimeTime(DateAndTime$$PackageHelper.accessDateAndTime$FG$time(value), parcel, flags);
        }

    }

    /**
     * Writes the symbolic string, then month, dayOfMonth and year as three plain ints with no
     * markers.
     */
    private void writeDateAndTimeDate(DateAndTime.Date date, Parcel parcel, int flags)
    {
        parcel.writeString(DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$symbolic(date));

        parcel.writeInt(DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$month(date));

        parcel.writeInt(DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$dayOfMonth(date));

        parcel.writeInt(DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$year(date));

    }

    /**
     * Writes second before minute; readDateAndTimeTime reads them in the same order.
     */
    private void writeDateAndTimeTime(DateAndTime.Time time, Parcel parcel, int flags)
    {
        parcel.writeString(DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$symbolic(time));
        parcel.writeInt(DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$hour(time));
        // Writes the boolean as 1 for true and 0 for false.
        parcel.writeInt(DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$amPmUnknown(time) ? 1 : 0);
        parcel.writeInt(DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$second(time));

        parcel.writeInt(DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$minute(time));
    }

    /**
     * Writes the marker for the inner UnitValue and then, if present, its body.
     */
    private void writeSnowData(SnowData snowData, Parcel parcel, int flags)
    {
        if (snowData.value == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeUnitValue(snowData.value, parcel, flags);
        }

    }

    /**
     * Writes format, writtenUnits and units as strings, then the value, then spokenUnits.
     * readUnitValue expects this same order.
     */
    private void writeUnitValue(UnitValue unitValue, Parcel parcel, int flags)
    {
        parcel.writeString(UnitValue$$PackageHelper.accessUnitValue$FG$format(unitValue));

        parcel.writeString(UnitValue$$PackageHelper.accessUnitValue$FG$writtenUnits(unitValue));

        parcel.writeString(UnitValue$$PackageHelper.accessUnitValue$FG$units(unitValue));

        // The value is a double written with no marker, so the reader always reads it.
        parcel.writeDouble(UnitValue$$PackageHelper.accessUnitValue$FG$value(unitValue));

        parcel.writeString(UnitValue$$PackageHelper.accessUnitValue$FG$spokenUnits(unitValue));

    }

    /**
     * Has the same single marked UnitValue layout as writeSnowData.
     */
    private void writePrecipitation(Precipitation precipitation, Parcel parcel, int flags)
    {
        if (precipitation.value == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeUnitValue(precipitation.value, parcel, flags);
        }

    }

    /**
     * Writes the direction strings first, then the degrees, then the marked UnitValue.
     */
    private void writeWindValue(WindValue windValue, Parcel parcel, int flags)
    {
        parcel.writeString(windValue.directionAbbreviation);

        parcel.writeString(windValue.directionText);

        // directionDegrees has no marker and is always written as an int.
        parcel.writeInt(windValue.directionDegrees);

        if (windValue.value == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeUnitValue(windValue.value, parcel, flags);
        }

    }

    /**
     * Writes the marker for the inner UnitValue and then, if present, its body.
     */
    private void writeTemperature(Temperature temperature, Parcel parcel, int flags)
    {
        if (temperature.value == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeUnitValue(temperature.value, parcel, flags);
        }

    }

    /**
     * Writes two strings, url then key.
     */
    private void writeConditionImage(ConditionImage conditionImage, Parcel parcel, int flags)
    {
        parcel.writeString(conditionImage.url);

        parcel.writeString(conditionImage.key);

    }

    /**
     * Writes the marker for the inner UnitValue and then, if present, its body.
     */
    private void writeVisibility(Visibility visibility, Parcel parcel, int flags)
    {
        if (visibility.value == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeUnitValue(visibility.value, parcel, flags);
        }

    }

    /**
     * Interleaves strings with the two marked times: significance, start, description, end, type,
     * message, phenomena.
     */
    private void writeAlert(Alert alert, Parcel parcel, int flags)
    {
        parcel.writeString(alert.significance);

        if (alert.startDateAndTime == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeDateAndTime(alert.startDateAndTime, parcel, flags);
        }

        parcel.writeString(alert.description);

        if (alert.endDateAndTime == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeDateAndTime(alert.endDateAndTime, parcel, flags);
        }

        parcel.writeString(alert.type);

        parcel.writeString(alert.message);

        parcel.writeString(alert.phenomena);

    }

    /**
     * Writes the fields in the order readHourlyForecast reads them; here the image comes before
     * the phrase.
     */
    private void writeHourlyForecast(HourlyForecast hourlyForecast, Parcel parcel, int flags)
    {
        if (hourlyForecast.humidityPct == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(hourlyForecast.humidityPct);
        }

        if (hourlyForecast.forecastDateAndTime == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeDateAndTime(hourlyForecast.forecastDateAndTime, parcel, flags);
        }

        if (hourlyForecast.dewPoint == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeTemperature(hourlyForecast.dewPoint, parcel, flags);
        }

        if (hourlyForecast.uvData == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeUVData(hourlyForecast.uvData, parcel, flags);
        }

        if (hourlyForecast.feelsLikeTemperature == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeTemperature(hourlyForecast.feelsLikeTemperature, parcel, flags);
        }

        // This is a boxed int, written as -1 for null or as 1 and the value.
        if (hourlyForecast.probabilityOfPercipiation == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(hourlyForecast.probabilityOfPercipiation);
        }

        if (hourlyForecast.barometricPressure == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeBarometricPressure(hourlyForecast.barometricPressure, parcel, flags);
        }

        if (hourlyForecast.precipitationTotal == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writePrecipitation(hourlyForecast.precipitationTotal, parcel, flags);
        }

        if (hourlyForecast.snowTotal == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeSnowData(hourlyForecast.snowTotal, parcel, flags);
        }

        if (hourlyForecast.temperature == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeTemperature(hourlyForecast.temperature, parcel, flags);
        }

        if (hourlyForecast.conditionImage == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeConditionImage(hourlyForecast.conditionImage, parcel, flags);
        }

        // The phrase follows the image in this block only.
        parcel.writeString(hourlyForecast.conditionsShortPhrase);

        if (hourlyForecast.wind == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeWindValue(hourlyForecast.wind, parcel, flags);
        }

    }

    /**
     * Writes index as a boxed int, -1 or 1 followed by the value, then the text string.
     */
    private void writeUVData(UVData uVData, Parcel parcel, int flags)
    {
        if (uVData.index == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(uVData.index);
        }

        parcel.writeString(uVData.text);

    }

    /**
     * Writes the trend string before the marked UnitValue.
     */
    private void writeBarometricPressure(BarometricPressure barometricPressure, Parcel parcel, int flags)
    {
        parcel.writeString(barometricPressure.trend);

        if (barometricPressure.value == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeUnitValue(barometricPressure.value, parcel, flags);
        }

    }

    /**
     * Writes five strings, then the inline flag as 1 or 0.
     */
    private void writeAttribution(Attribution attribution, Parcel parcel, int flags)
    {
        parcel.writeString(Attribution$$PackageHelper.accessAttribution$FG$logoLabel(attribution));

        parcel.writeString(Attribution$$PackageHelper.accessAttribution$FG$grayLogoUrl(attribution));

        parcel.writeString(Attribution$$PackageHelper.accessAttribution$FG$textOnlyLabel(attribution));

        parcel.writeString(Attribution$$PackageHelper.accessAttribution$FG$logoUrl(attribution));

        parcel.writeString(Attribution$$PackageHelper.accessAttribution$FG$providerUrl(attribution));

        // requiredToIncludeInline is written as 1 for true and 0 for false; the reader treats only
        // 1 as true.
        parcel.writeInt(Attribution$$PackageHelper.accessAttribution$FG$requiredToIncludeInline(attribution) ? 1 : 0);

    }

    /**
     * Writes the location body through MapLocationSpec$$PackageHelper getters and ends with the
     * AnyExtra fields. Each getter is called again for the value after its null check.
     */
    private void writeMapLocationSpec(MapLocationSpec mapLocationSpec, Parcel parcel, int flags)
    {
        if (MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$boundingBox(mapLocationSpec) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeBoundingBox(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$boundingBox(mapLocationSpec), parcel, flags);
        }

        // Nullable Boolean: writes -1 for null, otherwise 1 then 1 or 0. Example: true writes 1, 1
        // and false writes 1, 0.
        if (MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$coordinatesAreApproximate(mapLocationSpec) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);

            parcel.writeInt(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$coordinatesAreApproximate(mapLocationSpec) ? 1 : 0);
        }

        parcel.writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$address(mapLocationSpec));

        parcel.writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$city(mapLocationSpec));

        // Latitude: an int marker, then a double when present.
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

        // currentLocation is written without a marker as 1 or 0.
        parcel.writeInt(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$currentLocation(mapLocationSpec) ? 1 : 0);

        if (MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$coordinatesAreAdjusted(mapLocationSpec) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);

            parcel.writeInt(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$coordinatesAreAdjusted(mapLocationSpec) ? 1 : 0);
        }

        parcel.writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$admin1(mapLocationSpec));

        parcel.writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$admin2(mapLocationSpec));

        // typeId is a boxed int and uses the same -1, or 1 and value, layout.
        if (MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$typeId(mapLocationSpec) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);

            parcel.writeInt(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$typeId(mapLocationSpec));
        }

        parcel.writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$spokenLabel(mapLocationSpec));

        // radius is written as a double with no marker.
        parcel.writeDouble(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$radius(mapLocationSpec));

        if (MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$longitude(mapLocationSpec) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);

            parcel.writeDouble(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$longitude(mapLocationSpec));
        }

        // The extras map lives in the AnyExtra superclass and is reached by reflection.
        if (InjectionUtil.getField(Map.class, AnyExtra.class, mapLocationSpec, "map") == null) {
            parcel.writeInt(-1);
        } else {
            // Writes the size first. A map with 3 entries writes 3, then for each entry a key, a
            // marker and a body if present.
            parcel.writeInt(InjectionUtil.getField(Map.class, AnyExtra.class, mapLocationSpec, "map").size());
            // Entries come out in the map's own iteration order. The reader does not depend on
            // that order, because it rebuilds a HashMap by key.
            for (Map.Entry<String, JsonNode> stringJsonNodeEntry : ((Map<String, JsonNode>) InjectionUtil.getField(Map.class, AnyExtra.class, mapLocationSpec, "map")).entrySet()) {
                parcel.writeString(stringJsonNodeEntry.getKey());
                // A null value writes -1 and no body; the reader then puts null under that key.
                if (stringJsonNodeEntry.getValue() == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);

                    writeJsonNode(stringJsonNodeEntry.getValue(), parcel, flags);
                }
            }
        }

        // useExtra closes the location block. It is read back by reflection as a boolean and
        // written as 1 or 0.
        parcel.writeInt(InjectionUtil.getField(boolean.class, AnyExtra.class, mapLocationSpec, "useExtra") ? 1 : 0);
    }

    /**
     * Writes four doubles in the order maxLongitude, minLatitude, minLongitude, maxLatitude,
     * matching readBoundingBox.
     */
    private void writeBoundingBox(BoundingBox boundingBox, Parcel parcel, int flags)
    {
        parcel.writeDouble(BoundingBox$$PackageHelper.accessBoundingBox$FG$maxLongitude(boundingBox));

        parcel.writeDouble(BoundingBox$$PackageHelper.accessBoundingBox$FG$minLatitude(boundingBox));

        parcel.writeDouble(BoundingBox$$PackageHelper.accessBoundingBox$FG$minLongitude(boundingBox));

        parcel.writeDouble(BoundingBox$$PackageHelper.accessBoundingBox$FG$maxLatitude(boundingBox));

    }

    /**
     * The converter decides the byte layout of the node, and readJsonNode must consume exactly the
     * same bytes.
     */
    private void writeJsonNode(JsonNode jsonNode, Parcel parcel, int flags)
    {
        toParcelConverter.toParcel(jsonNode, parcel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ShowCurrentConditions getParcel() {
        return showCurrentConditions;
    }

    /**
     * Android finds this public static final field by its name, CREATOR, to rebuild the wrapper
     * from a Parcel.
     */
    public static final Parcelable.Creator<ShowCurrentConditions$$Parcelable> CREATOR = new Parcelable.Creator<ShowCurrentConditions$$Parcelable>() {
        @Override
        public ShowCurrentConditions$$Parcelable createFromParcel(Parcel parcel) {
            // Delegates to the Parcel constructor, which reads the top-level marker first.
            return new ShowCurrentConditions$$Parcelable(parcel);
        }

        @Override
        public ShowCurrentConditions$$Parcelable[] newArray(int size) {
            // Returns an array whose slots all start as null, for Android to fill.
            return new ShowCurrentConditions$$Parcelable[size];
        }
    };
}
