/*
 * Converts a WeatherHistoryNugget and every object nested inside it to and from an Android Parcel,
 * so it can travel as a Parcelable and be unwrapped through Parceler's ParcelWrapper. On the write
 * path, writeToParcel descends through one private writer per nested type. On the read path, the
 * Parcel constructor mirrors that descent through matching readers, building each object with its
 * no-argument constructor and filling it through package helpers or InjectionUtil. Both paths
 * depend on one stream layout: fields appear in the same order on both sides, a nullable reference
 * is preceded by an int marker (-1 absent, 1 present), and a list or map is preceded by its size.
 * Changing one side without the other shifts every later read.
 */
package com.landarix.core.model.sdk.nugget.weather;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.android.appcommon.util.JsonNodeParcelConverter;
import com.landarix.core.model.sdk.CommandHints$$PackageHelper;
import com.landarix.core.model.sdk.CommandHints$Hint$$PackageHelper;
import com.landarix.core.model.sdk.CommandHints$Written$$PackageHelper;
import com.landarix.core.model.sdk.common.AnyExtra;
import com.landarix.core.model.sdk.common.Attribution$$PackageHelper;
import com.landarix.core.model.sdk.common.BoundingBox$$PackageHelper;
import com.landarix.core.model.sdk.common.DateAndTime$$PackageHelper;
import com.landarix.core.model.sdk.common.DateAndTime$Date$$PackageHelper;
import com.landarix.core.model.sdk.common.DateAndTime$Time$$PackageHelper;
import com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper;
import com.landarix.core.model.sdk.common.UnitValue$$PackageHelper;
import com.landarix.core.model.sdk.nugget.InformationNugget$$PackageHelper;
import com.landarix.core.model.sdk.template.Template$$PackageHelper;
import com.landarix.core.model.sdk.weather.Alert$$PackageHelper;
import com.landarix.core.model.sdk.weather.BarometricPressure$$PackageHelper;
import com.landarix.core.model.sdk.weather.ConditionImage$$PackageHelper;
import com.landarix.core.model.sdk.weather.DailySummary$$PackageHelper;
import com.landarix.core.model.sdk.weather.Observation$$PackageHelper;
import com.landarix.core.model.sdk.weather.Precipitation$$PackageHelper;
import com.landarix.core.model.sdk.weather.Temperature$$PackageHelper;
import com.landarix.core.model.sdk.weather.Visibility$$PackageHelper;
import com.landarix.core.model.sdk.weather.WindValue$$PackageHelper;


import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;

/**
 * Holds a single nugget reference. That reference is either handed in before writing or rebuilt
 * from a Parcel when Android calls CREATOR. All encoding logic is private to this class, and the
 * ParcelWrapper interface exposes only the wrapped value.
 */
@SuppressWarnings({"MethodCount","ParcelClassVisibilityCheck","JavaDoc"})
public class WeatherHistoryNugget$$Parcelable implements Parcelable, ParcelWrapper<com.landarix.core.model.sdk.nugget.weather.WeatherHistoryNugget> {

    // The wrapped nugget, possibly null. When it is null, writeToParcel emits only the -1 marker,
    // and the Parcel constructor restores null without reading further.
    private com.landarix.core.model.sdk.nugget.weather.WeatherHistoryNugget weatherHistoryNugget$$0;

    // Used only by the JsonNode writer, which serializes the JSON values held in a
    // MapLocationSpec's extra map. Each wrapper instance owns its own converter pair, so no
    // converter state is shared between wrappers.
    private JsonNodeParcelConverter writeConverter$$0 = new JsonNodeParcelConverter();
    // Counterpart of writeConverter$$0, used only by the JsonNode reader. Whatever it consumes
    // from the Parcel must be exactly what the write converter produced, or the MapLocationSpec
    // fields that follow are misread.
    private JsonNodeParcelConverter readConverter$$0 = new JsonNodeParcelConverter();

    // Reads the top-level marker that writeToParcel put first. A -1 leaves the wrapped value null
    // and reads nothing more. Any other value makes the reader consume the whole nugget body in
    // the order written by writecom_hound_core_model_sdk_nugget_weather_WeatherHistoryNugget.
    public WeatherHistoryNugget$$Parcelable(Parcel p) {
        weatherHistoryNugget$$0 = (p.readInt() == -1)
                ? null : readcom_hound_core_model_sdk_nugget_weather_WeatherHistoryNugget(p);
    }

    // Stores the given reference as is, without copying. Any change made to the nugget after
    // wrapping and before writeToParcel runs is therefore what ends up in the Parcel.
    public WeatherHistoryNugget$$Parcelable(com.landarix.core.model.sdk.nugget.weather.WeatherHistoryNugget weatherHistoryNugget$$2) {
        weatherHistoryNugget$$0 = weatherHistoryNugget$$2;
    }

    // Entry point used by Android when marshalling. It writes a presence marker and then the
    // nugget body, and threads the flags argument i through every nested writer unchanged; none of
    // the writers here branch on it.
    @Override
    public void writeToParcel(Parcel p, int i) {
        if (weatherHistoryNugget$$0 == null) {
            p.writeInt(-1);
        } else {
            p.writeInt(1);
            writecom_hound_core_model_sdk_nugget_weather_WeatherHistoryNugget(
                    weatherHistoryNugget$$0, p, i);
        }
    }

    // Rebuilds the nugget field by field in exactly the order the matching writer emits them:
    // dateAndTime, dailySummary, observations, alerts, weatherNuggetKind, attribution, location,
    // and then the InformationNugget fields. Every conditional read first consumes its marker, so
    // a missing object costs one int and an absent body is never read.
    private com.landarix.core.model.sdk.nugget.weather.WeatherHistoryNugget
    readcom_hound_core_model_sdk_nugget_weather_WeatherHistoryNugget(Parcel p) {
        com.landarix.core.model.sdk.nugget.weather.WeatherHistoryNugget weatherHistoryNugget$$2 =
                new com.landarix.core.model.sdk.nugget.weather.WeatherHistoryNugget();
        // The ternary evaluates readInt before deciding, so the marker is always consumed. The
        // DateAndTime body is read only when the marker is not -1, which mirrors the -1/1 pair
        // written by the nugget writer.
        weatherHistoryNugget$$2.dateAndTime = (p.readInt() == -1) ? null :
                readcom_hound_core_model_sdk_common_DateAndTime(p);
        weatherHistoryNugget$$2.dailySummary = (p.readInt() == -1) ? null :
                readcom_hound_core_model_sdk_weather_DailySummary(p);

        // This count tells a null list apart from an empty one. Any negative value gives null. A 0
        // gives a fresh empty ArrayList, so an empty observation list written by the writer comes
        // back empty rather than null.
        int n$$2 = p.readInt();

        if (n$$2 < 0) {
            weatherHistoryNugget$$2.observations = null;
        } else {
            java.util.ArrayList<com.landarix.core.model.sdk.weather.Observation> collection$$2 =
                    new java.util.ArrayList<>();

            // Each element carries its own marker, so null entries survive the round trip. For
            // example, a list [obs, null] is written as 2, 1, <obs fields>, -1 and read back as an
            // ArrayList of size 2 whose second element is null.
            for (int i$$2 = 0; i$$2 < n$$2; i$$2++) {
                com.landarix.core.model.sdk.weather.Observation object$$3 = (p.readInt() == -1) ? null
                        : readcom_hound_core_model_sdk_weather_Observation(p);
                collection$$2.add(object$$3);
            }
            weatherHistoryNugget$$2.observations = collection$$2;
        }

        // Alerts follow the same count-then-marked-elements layout as observations. A negative
        // count gives null, 0 gives an empty list, and each Alert is preceded by its own marker.
        int n$$3 = p.readInt();

        if (n$$3 < 0) {
            weatherHistoryNugget$$2.alerts = null;
        } else {
            java.util.ArrayList<com.landarix.core.model.sdk.weather.Alert> collection$$3 =
                    new java.util.ArrayList<>();

            for (int i$$3 = 0; i$$3 < n$$3; i$$3++) {
                com.landarix.core.model.sdk.weather.Alert object$$4 = (p.readInt() == -1) ? null
                        : readcom_hound_core_model_sdk_weather_Alert(p);
                collection$$3.add(object$$4);
            }
            weatherHistoryNugget$$2.alerts = collection$$3;
        }
        // Plain strings need no separate marker, because Parcel.writeString and readString already
        // encode null themselves.
        weatherHistoryNugget$$2.weatherNuggetKind = p.readString();
        // This attribution is assigned through direct field access. A second attribution value is
        // read later through the InformationNugget helper, and each occupies its own slot in the
        // stream, so neither can be dropped without dropping its counterpart in the writer.
        weatherHistoryNugget$$2.attribution = (p.readInt() == -1) ? null
                : readcom_hound_core_model_sdk_common_Attribution(p);
        // A location marker of -1 leaves location null. Otherwise the MapLocationSpec reader
        // consumes its fields, including its JSON extras map, before control returns here.
        weatherHistoryNugget$$2.location = (p.readInt() == -1) ? null :
                readcom_hound_core_model_sdk_common_MapLocationSpec(p);
        // From here on, the values belong to InformationNugget and are set through its package
        // helper accessors rather than by direct assignment. Their order must match the FG getter
        // calls in the writer exactly.
        InformationNugget$$PackageHelper.accessInformationNugget$FS$template(
                weatherHistoryNugget$$2, (p.readInt() == -1) ? null :
                        readcom_hound_core_model_sdk_template_Template(p));
        InformationNugget$$PackageHelper.accessInformationNugget$FS$smallScreenHtml(
                weatherHistoryNugget$$2, p.readString());
        InformationNugget$$PackageHelper.accessInformationNugget$FS$largeScreenHtml(
                weatherHistoryNugget$$2, p.readString());
        InformationNugget$$PackageHelper.accessInformationNugget$FS$spokenResponseSsmlLong(
                weatherHistoryNugget$$2, p.readString());
        // Hints are a nested object with their own nested list. Only the marker is read here; the
        // CommandHints reader handles the rest.
        InformationNugget$$PackageHelper.accessInformationNugget$FS$hints(
                weatherHistoryNugget$$2, (p.readInt() == -1) ? null :
                        readcom_hound_core_model_sdk_CommandHints(p));
        InformationNugget$$PackageHelper.accessInformationNugget$FS$spokenResponse(
                weatherHistoryNugget$$2, p.readString());
        InformationNugget$$PackageHelper.accessInformationNugget$FS$writtenResponse(
                weatherHistoryNugget$$2, p.readString());
        InformationNugget$$PackageHelper.accessInformationNugget$FS$writtenResponseLong(
                weatherHistoryNugget$$2, p.readString());
        InformationNugget$$PackageHelper.accessInformationNugget$FS$spokenResponseSsml(
                weatherHistoryNugget$$2, p.readString());
        InformationNugget$$PackageHelper.accessInformationNugget$FS$spokenResponseLong(
                weatherHistoryNugget$$2, p.readString());
        InformationNugget$$PackageHelper.accessInformationNugget$FS$attribution(
                weatherHistoryNugget$$2, (p.readInt() == -1) ? null
                        : readcom_hound_core_model_sdk_common_Attribution(p));
        InformationNugget$$PackageHelper.accessInformationNugget$FS$combiningTemplate(
                weatherHistoryNugget$$2, (p.readInt() == -1) ? null :
                        readcom_hound_core_model_sdk_template_Template(p));
        // nuggetKind is the final value of the nugget body. After it the Parcel is positioned just
        // past this nugget, which matters when other data follows in the same Parcel.
        InformationNugget$$PackageHelper.accessInformationNugget$FS$nuggetKind(
                weatherHistoryNugget$$2, p.readString());

        return weatherHistoryNugget$$2;
    }

    // This reader is reused for every DateAndTime in the graph: the nugget's own value, sunrise,
    // sunset and forecast times in the daily summary, observation times, and alert start and end
    // times. Its layout is a date marker and body, then the timeZone string, then a time marker
    // and body.
    private com.landarix.core.model.sdk.common.DateAndTime
    readcom_hound_core_model_sdk_common_DateAndTime(Parcel p) {
        com.landarix.core.model.sdk.common.DateAndTime dateAndTime$$2 =
                new com.landarix.core.model.sdk.common.DateAndTime();
        DateAndTime$$PackageHelper.accessDateAndTime$FS$date(dateAndTime$$2,
                (p.readInt() == -1) ? null : readcom_hound_core_model_sdk_common_DateAndTime$Date(p));
        DateAndTime$$PackageHelper.accessDateAndTime$FS$timeZone(dateAndTime$$2, p.readString());
        DateAndTime$$PackageHelper.accessDateAndTime$FS$time(dateAndTime$$2,
                (p.readInt() == -1) ? null : readcom_hound_core_model_sdk_common_DateAndTime$Time(p));

        return dateAndTime$$2;
    }

    // Reads a Date as the symbolic string followed by three primitive ints in the order month,
    // dayOfMonth, year. The ints carry no marker because primitive fields cannot be null.
    private com.landarix.core.model.sdk.common.DateAndTime.Date
    readcom_hound_core_model_sdk_common_DateAndTime$Date(Parcel p) {
        com.landarix.core.model.sdk.common.DateAndTime.Date date$$2 =
                new com.landarix.core.model.sdk.common.DateAndTime.Date();
        DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$symbolic(
                date$$2, p.readString());
        DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$month(
                date$$2, p.readInt());
        DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$dayOfMonth(
                date$$2, p.readInt());
        DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$year(date$$2, p.readInt());
        return date$$2;
    }

    // The int order here is hour, amPmUnknown, second, minute, with second coming before minute.
    // It matches the Time writer and must stay in that order; swapping the two would silently
    // exchange minutes and seconds.
    private com.landarix.core.model.sdk.common.DateAndTime.Time
    readcom_hound_core_model_sdk_common_DateAndTime$Time(Parcel p) {
        com.landarix.core.model.sdk.common.DateAndTime.Time time$$2 =
                new com.landarix.core.model.sdk.common.DateAndTime.Time();
        DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$symbolic(
                time$$2, p.readString());
        DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$hour(
                time$$2, p.readInt());
        // Booleans are stored as ints. Only 1 decodes as true, so the 1/0 the writer emits
        // round-trips, and any other value would read as false.
        DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$amPmUnknown(
                time$$2, p.readInt() == 1);
        DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$second(
                time$$2, p.readInt());
        DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$minute(
                time$$2, p.readInt());
        return time$$2;
    }

    // DailySummary starts with the moon phase values written unconditionally. Seven nullable
    // objects follow, each behind its own marker: sunset, precipitation total, high temperature,
    // sunrise, forecast time, low temperature and max wind.
    private com.landarix.core.model.sdk.weather.DailySummary
    readcom_hound_core_model_sdk_weather_DailySummary(Parcel p) {
        com.landarix.core.model.sdk.weather.DailySummary dailySummary$$2 =
                new com.landarix.core.model.sdk.weather.DailySummary();
        // moonPhasePercent is read as a primitive double with no marker, matching the
        // unconditional writeDouble in the writer.
        DailySummary$$PackageHelper.accessDailySummary$FS$moonPhasePercent(
                dailySummary$$2, p.readDouble());
        DailySummary$$PackageHelper.accessDailySummary$FS$moonPhaseText(
                dailySummary$$2, p.readString());
        DailySummary$$PackageHelper.accessDailySummary$FS$sunsetDateAndTime(
                dailySummary$$2, (p.readInt() == -1) ? null :
                        readcom_hound_core_model_sdk_common_DateAndTime(p));
        // Precipitation is itself only a marked UnitValue, so a present precipitation with no
        // value costs two ints: 1 for the precipitation and -1 for its value.
        DailySummary$$PackageHelper.accessDailySummary$FS$precipitationTotal(
                dailySummary$$2, (p.readInt() == -1) ? null :
                        readcom_hound_core_model_sdk_weather_Precipitation(p));
        DailySummary$$PackageHelper.accessDailySummary$FS$highTemperature(dailySummary$$2,
                (p.readInt() == -1) ? null : readcom_hound_core_model_sdk_weather_Temperature(p));
        DailySummary$$PackageHelper.accessDailySummary$FS$sunriseDateAndTime(
                dailySummary$$2, (p.readInt() == -1) ? null :
                        readcom_hound_core_model_sdk_common_DateAndTime(p));
        DailySummary$$PackageHelper.accessDailySummary$FS$forecastDateAndTime(
                dailySummary$$2, (p.readInt() == -1) ? null :
                        readcom_hound_core_model_sdk_common_DateAndTime(p));
        DailySummary$$PackageHelper.accessDailySummary$FS$lowTemperature(dailySummary$$2,
                (p.readInt() == -1) ? null : readcom_hound_core_model_sdk_weather_Temperature(p));
        DailySummary$$PackageHelper.accessDailySummary$FS$maxWind(
                dailySummary$$2, (p.readInt() == -1) ? null :
                        readcom_hound_core_model_sdk_weather_WindValue(p)
        );

        return dailySummary$$2;
    }

    // Rebuilds a Precipitation whose only content is an optional UnitValue. The same
    // single-UnitValue shape is used by Temperature and Visibility.
    private com.landarix.core.model.sdk.weather.Precipitation
    readcom_hound_core_model_sdk_weather_Precipitation(Parcel p) {
        com.landarix.core.model.sdk.weather.Precipitation precipitation$$2 =
                new com.landarix.core.model.sdk.weather.Precipitation();
        Precipitation$$PackageHelper.accessPrecipitation$FS$value(
                precipitation$$2, (p.readInt() == -1) ? null :
                        readcom_hound_core_model_sdk_common_UnitValue(p));
        return precipitation$$2;
    }

    // A UnitValue is four strings and one double, in the order format, writtenUnits, units, value,
    // spokenUnits. The double sits between strings, so reordering these calls would read string
    // bytes as a number.
    private com.landarix.core.model.sdk.common.UnitValue
    readcom_hound_core_model_sdk_common_UnitValue(Parcel p) {
        com.landarix.core.model.sdk.common.UnitValue unitValue$$2 =
                new com.landarix.core.model.sdk.common.UnitValue();
        UnitValue$$PackageHelper.accessUnitValue$FS$format(unitValue$$2, p.readString());
        UnitValue$$PackageHelper.accessUnitValue$FS$writtenUnits(unitValue$$2, p.readString());
        UnitValue$$PackageHelper.accessUnitValue$FS$units(unitValue$$2, p.readString());
        UnitValue$$PackageHelper.accessUnitValue$FS$value(unitValue$$2, p.readDouble());
        UnitValue$$PackageHelper.accessUnitValue$FS$spokenUnits(unitValue$$2, p.readString());

        return unitValue$$2;
    }

    // A Temperature holds only a marked UnitValue. It is reused for the daily high and low and for
    // an observation's temperature and dew point.
    private com.landarix.core.model.sdk.weather.Temperature
    readcom_hound_core_model_sdk_weather_Temperature(Parcel p) {
        com.landarix.core.model.sdk.weather.Temperature temperature$$2 =
                new com.landarix.core.model.sdk.weather.Temperature();
        Temperature$$PackageHelper.accessTemperature$FS$value(temperature$$2,
                (p.readInt() == -1) ? null : readcom_hound_core_model_sdk_common_UnitValue(p));
        return temperature$$2;
    }

    // WindValue reads its two direction strings and a primitive directionDegrees int before the
    // marked speed value. The int is always present, so a missing direction is encoded by whatever
    // int the writer's getter returned.
    private com.landarix.core.model.sdk.weather.WindValue
    readcom_hound_core_model_sdk_weather_WindValue(Parcel p) {
        com.landarix.core.model.sdk.weather.WindValue windValue$$2 =
                new com.landarix.core.model.sdk.weather.WindValue();
        WindValue$$PackageHelper.accessWindValue$FS$directionAbbreviation(
                windValue$$2, p.readString());
        WindValue$$PackageHelper.accessWindValue$FS$directionText(windValue$$2, p.readString());
        WindValue$$PackageHelper.accessWindValue$FS$directionDegrees(windValue$$2, p.readInt());
        WindValue$$PackageHelper.accessWindValue$FS$value(windValue$$2,
                (p.readInt() == -1) ? null : readcom_hound_core_model_sdk_common_UnitValue(p));

        return windValue$$2;
    }

    // Observation interleaves boolean flags with marked objects. Every flag consumes exactly one
    // int, so the sequence rain, dateAndTime, tornado, visibility, windGust, conditionPhrase,
    // pressure, thunder, dewPoint, hail, precipitation, snow, temperature, conditionImage,
    // humidityPercent, wind, fog must match the writer one for one.
    private com.landarix.core.model.sdk.weather.Observation
    readcom_hound_core_model_sdk_weather_Observation(Parcel p) {
        com.landarix.core.model.sdk.weather.Observation observation$$2 =
                new com.landarix.core.model.sdk.weather.Observation();
        Observation$$PackageHelper.accessObservation$FS$rain(observation$$2, p.readInt() == 1);
        Observation$$PackageHelper.accessObservation$FS$dateAndTime(observation$$2,
                (p.readInt() == -1) ? null : readcom_hound_core_model_sdk_common_DateAndTime(p));
        Observation$$PackageHelper.accessObservation$FS$tornado(observation$$2, p.readInt() == 1);
        Observation$$PackageHelper.accessObservation$FS$visibility(observation$$2,
                (p.readInt() == -1) ? null : readcom_hound_core_model_sdk_weather_Visibility(p));
        Observation$$PackageHelper.accessObservation$FS$windGust(observation$$2,
                (p.readInt() == -1) ? null : readcom_hound_core_model_sdk_weather_WindValue(p));
        Observation$$PackageHelper.accessObservation$FS$conditionPhrase(
                observation$$2, p.readString());
        Observation$$PackageHelper.accessObservation$FS$pressure(observation$$2,
                (p.readInt() == -1) ? null :
                        readcom_hound_core_model_sdk_weather_BarometricPressure(p)
        );
        Observation$$PackageHelper.accessObservation$FS$thunder(observation$$2, p.readInt() == 1);
        Observation$$PackageHelper.accessObservation$FS$dewPoint(observation$$2,
                (p.readInt() == -1) ? null : readcom_hound_core_model_sdk_weather_Temperature(p));
        Observation$$PackageHelper.accessObservation$FS$hail(observation$$2, p.readInt() == 1);
        Observation$$PackageHelper.accessObservation$FS$precipitation(observation$$2,
                (p.readInt() == -1) ? null :
                        readcom_hound_core_model_sdk_weather_Precipitation(p)
        );
        Observation$$PackageHelper.accessObservation$FS$snow(observation$$2, p.readInt() == 1);
        Observation$$PackageHelper.accessObservation$FS$temperature(observation$$2,
                (p.readInt() == -1) ? null : readcom_hound_core_model_sdk_weather_Temperature(p));
        Observation$$PackageHelper.accessObservation$FS$conditionImage(observation$$2,
                (p.readInt() == -1) ? null :
                        readcom_hound_core_model_sdk_weather_ConditionImage(p));
        // humidityPercent is a nullable Integer stored as a marker followed by the value. Java
        // evaluates the condition first, so the marker is read before the value. For example, the
        // writer's 1, 65 reads back as 65, and its lone -1 reads back as null with no second int
        // consumed.
        Observation$$PackageHelper.accessObservation$FS$humidityPercent(observation$$2,
                (p.readInt() < 0) ? null : p.readInt());
        Observation$$PackageHelper.accessObservation$FS$wind(observation$$2,
                (p.readInt() == -1) ? null : readcom_hound_core_model_sdk_weather_WindValue(p));
        Observation$$PackageHelper.accessObservation$FS$fog(observation$$2, p.readInt() == 1);

        return observation$$2;
    }

    // A Visibility is a single marked UnitValue, encoded exactly like Temperature and
    // Precipitation.
    private com.landarix.core.model.sdk.weather.Visibility
    readcom_hound_core_model_sdk_weather_Visibility(Parcel p) {
        com.landarix.core.model.sdk.weather.Visibility visibility$$2 =
                new com.landarix.core.model.sdk.weather.Visibility();
        Visibility$$PackageHelper.accessVisibility$FS$value(visibility$$2,
                (p.readInt() == -1) ? null : readcom_hound_core_model_sdk_common_UnitValue(p));
        return visibility$$2;
    }

    // BarometricPressure writes its trend string before the marked UnitValue, so the trend string
    // comes first in the stream even when there is no value.
    private com.landarix.core.model.sdk.weather.BarometricPressure
    readcom_hound_core_model_sdk_weather_BarometricPressure(Parcel p) {
        com.landarix.core.model.sdk.weather.BarometricPressure barometricPressure$$2 =
                new com.landarix.core.model.sdk.weather.BarometricPressure();
        BarometricPressure$$PackageHelper.accessBarometricPressure$FS$trend(
                barometricPressure$$2, p.readString());
        BarometricPressure$$PackageHelper.accessBarometricPressure$FS$value(
                barometricPressure$$2,
                (p.readInt() == -1) ? null : readcom_hound_core_model_sdk_common_UnitValue(p)
        );

        return barometricPressure$$2;
    }

    // ConditionImage is two strings, url and then key, with no marker of their own; a null string
    // is handled by Parcel's string encoding.
    private com.landarix.core.model.sdk.weather.ConditionImage
    readcom_hound_core_model_sdk_weather_ConditionImage(Parcel p) {
        com.landarix.core.model.sdk.weather.ConditionImage conditionImage$$2 =
                new com.landarix.core.model.sdk.weather.ConditionImage();
        ConditionImage$$PackageHelper.accessConditionImage$FS$url(conditionImage$$2, p.readString());
        ConditionImage$$PackageHelper.accessConditionImage$FS$key(conditionImage$$2, p.readString());

        return conditionImage$$2;
    }

    // Alert strings and its two optional DateAndTime values alternate as significance, start,
    // description, end, type, message, phenomena. Each DateAndTime is preceded by its marker.
    private com.landarix.core.model.sdk.weather.Alert
    readcom_hound_core_model_sdk_weather_Alert(Parcel p) {
        com.landarix.core.model.sdk.weather.Alert alert$$2 =
                new com.landarix.core.model.sdk.weather.Alert();
        Alert$$PackageHelper.accessAlert$FS$significance(alert$$2, p.readString());
        Alert$$PackageHelper.accessAlert$FS$startDateAndTime(alert$$2,
                (p.readInt() == -1) ? null : readcom_hound_core_model_sdk_common_DateAndTime(p));
        Alert$$PackageHelper.accessAlert$FS$description(alert$$2, p.readString());
        Alert$$PackageHelper.accessAlert$FS$endDateAndTime(alert$$2,
                (p.readInt() == -1) ? null : readcom_hound_core_model_sdk_common_DateAndTime(p));
        Alert$$PackageHelper.accessAlert$FS$type(alert$$2, p.readString());
        Alert$$PackageHelper.accessAlert$FS$message(alert$$2, p.readString());
        Alert$$PackageHelper.accessAlert$FS$phenomena(alert$$2, p.readString());

        return alert$$2;
    }

    // Five strings followed by one boolean int. requiredToIncludeInline becomes true only when the
    // stored int is 1.
    private com.landarix.core.model.sdk.common.Attribution
    readcom_hound_core_model_sdk_common_Attribution(Parcel p) {
        com.landarix.core.model.sdk.common.Attribution attribution$$2 =
                new com.landarix.core.model.sdk.common.Attribution();
        Attribution$$PackageHelper.accessAttribution$FS$logoLabel(attribution$$2, p.readString());
        Attribution$$PackageHelper.accessAttribution$FS$grayLogoUrl(attribution$$2, p.readString());
        Attribution$$PackageHelper.accessAttribution$FS$textOnlyLabel(
                attribution$$2, p.readString());
        Attribution$$PackageHelper.accessAttribution$FS$logoUrl(attribution$$2, p.readString());
        Attribution$$PackageHelper.accessAttribution$FS$providerUrl(attribution$$2, p.readString());
        Attribution$$PackageHelper.accessAttribution$FS$requiredToIncludeInline(
                attribution$$2, p.readInt() == 1);

        return attribution$$2;
    }

    // MapLocationSpec mixes four encodings: marked objects, tri-state nullable Booleans, nullable
    // numbers stored as a marker plus a value, and always-present primitives. It ends with the
    // AnyExtra map and flag set through reflection. Every step has to line up with the writer.
    private com.landarix.core.model.sdk.common.MapLocationSpec
    readcom_hound_core_model_sdk_common_MapLocationSpec(Parcel p) {
        com.landarix.core.model.sdk.common.MapLocationSpec mapLocationSpec$$2 =
                new com.landarix.core.model.sdk.common.MapLocationSpec();
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$boundingBox(
                mapLocationSpec$$2, (p.readInt() == -1) ? null :
                        readcom_hound_core_model_sdk_common_BoundingBox(p)
        );
        // Nullable Booleans use two ints: a marker and then 1 or 0. For example, false is written
        // as 1, 0 and true as 1, 1, while null is the single int -1, so all three states survive.
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$coordinatesAreApproximate(
                mapLocationSpec$$2, (p.readInt() < 0) ? null : (p.readInt() == 1)
        );
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$address(
                mapLocationSpec$$2, p.readString());
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$city(
                mapLocationSpec$$2, p.readString());
        // latitude is a nullable Double. A negative marker gives null without reading a double;
        // otherwise the next eight bytes are read as the value. longitude further down uses the
        // same scheme.
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$latitude(
                mapLocationSpec$$2, (p.readInt() < 0) ? null : p.readDouble()
        );
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$verified(
                mapLocationSpec$$2, (p.readInt() < 0) ? null : (p.readInt() == 1)
        );
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$timeZone(
                mapLocationSpec$$2, p.readString());
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$label(
                mapLocationSpec$$2, p.readString());
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$type(mapLocationSpec$$2, p.readString());
        // currentLocation is a primitive boolean with no marker, unlike the tri-state flags around
        // it, so it always takes exactly one int.
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$currentLocation(
                mapLocationSpec$$2, p.readInt() == 1);
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$coordinatesAreAdjusted(
                mapLocationSpec$$2, (p.readInt() < 0) ? null : (p.readInt() == 1)
        );
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$admin1(mapLocationSpec$$2, p.readString());
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$admin2(mapLocationSpec$$2, p.readString());
        // typeId is a nullable Integer encoded as a marker followed by the int, like
        // humidityPercent in Observation.
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$typeId(
                mapLocationSpec$$2, (p.readInt() < 0) ? null : p.readInt());
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$spokenLabel(
                mapLocationSpec$$2, p.readString());
        // radius is a primitive double written unconditionally, so it has no marker even though
        // the neighbouring latitude and longitude do.
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$radius(mapLocationSpec$$2, p.readDouble());
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$longitude(
                mapLocationSpec$$2, (p.readInt() < 0) ? null : p.readDouble()
        );

        // The extras map is encoded as a count, where negative means null, followed by that many
        // key, marker and JSON value triples. A count of 0 gives an empty HashMap rather than
        // null.
        int n$$2 = p.readInt();
        java.util.Map<String, JsonNode> map$$2 = (n$$2 < 0) ? null :
                new java.util.HashMap<>();
        if (map$$2 != null) {
            // Entries go into a HashMap, so their order after reading can differ from the written
            // order. A key appearing twice in the stream would keep only its last value, because
            // put overwrites.
            for (int i$$2 = 0; i$$2 < n$$2; i$$2++) {
                java.lang.String key$$0 = p.readString();
                com.fasterxml.jackson.databind.JsonNode value$$0 = (p.readInt() == -1) ? null :
                        readcom_fasterxml_jackson_databind_JsonNode(p);
                map$$2.put(key$$0, value$$0);
            }
        }
        // The map is stored in the AnyExtra field named "map" through InjectionUtil reflection.
        // Renaming that field in AnyExtra fails only at runtime, not at compile time. The same
        // applies to "useExtra" below.
        InjectionUtil.setField(AnyExtra.class, mapLocationSpec$$2, "map", map$$2);
        // useExtra is always present as one int and is true only when that int is 1. It is boxed
        // here before being injected into the AnyExtra field.
        java.lang.Boolean useExtra = (p.readInt() == 1);
        InjectionUtil.setField(AnyExtra.class, mapLocationSpec$$2, "useExtra", useExtra);

        return mapLocationSpec$$2;
    }

    // The four doubles come in the order maxLongitude, minLatitude, minLongitude, maxLatitude.
    // This is not a natural min/max grouping, so the writer order has to be copied exactly.
    private com.landarix.core.model.sdk.common.BoundingBox
    readcom_hound_core_model_sdk_common_BoundingBox(Parcel p) {
        com.landarix.core.model.sdk.common.BoundingBox boundingBox$$2 =
                new com.landarix.core.model.sdk.common.BoundingBox();
        BoundingBox$$PackageHelper.accessBoundingBox$FS$maxLongitude(
                boundingBox$$2, p.readDouble());
        BoundingBox$$PackageHelper.accessBoundingBox$FS$minLatitude(
                boundingBox$$2, p.readDouble());
        BoundingBox$$PackageHelper.accessBoundingBox$FS$minLongitude(boundingBox$$2,
                p.readDouble());
        BoundingBox$$PackageHelper.accessBoundingBox$FS$maxLatitude(
                boundingBox$$2, p.readDouble());

        return boundingBox$$2;
    }

    // The JSON value is decoded entirely by the shared read converter. This reader adds no framing
    // of its own beyond the marker already consumed by the map loop.
    private com.fasterxml.jackson.databind.JsonNode readcom_fasterxml_jackson_databind_JsonNode(
            Parcel p) {
        com.fasterxml.jackson.databind.JsonNode object$$2 =
                readConverter$$0.fromParcel(p);
        return object$$2;
    }

    // A Template is only its name string. It is used for both the template and combiningTemplate
    // slots of InformationNugget.
    private com.landarix.core.model.sdk.template.Template readcom_hound_core_model_sdk_template_Template(
            Parcel p) {
        com.landarix.core.model.sdk.template.Template template$$2 =
                new com.landarix.core.model.sdk.template.Template();
        Template$$PackageHelper.accessTemplate$FS$templateName(
                template$$2, p.readString());
        return template$$2;
    }

    // CommandHints contains just an optional Written block, so an empty hints object costs the
    // outer marker plus one -1.
    private com.landarix.core.model.sdk.CommandHints readcom_hound_core_model_sdk_CommandHints(
            Parcel p) {
        com.landarix.core.model.sdk.CommandHints commandHints$$2 =
                new com.landarix.core.model.sdk.CommandHints();
        CommandHints$$PackageHelper.accessCommandHints$FS$written(
                commandHints$$2, (p.readInt() == -1) ? null :
                        readcom_hound_core_model_sdk_CommandHints$Written(p)
        );
        return commandHints$$2;
    }

    // Written holds a list of Hint objects, encoded as a count followed by marked elements, like
    // the observation list. A negative count gives null and 0 gives an empty list.
    private com.landarix.core.model.sdk.CommandHints.Written
    readcom_hound_core_model_sdk_CommandHints$Written(Parcel p) {
        com.landarix.core.model.sdk.CommandHints.Written written$$2 =
                new com.landarix.core.model.sdk.CommandHints.Written();
        int n$$2 = p.readInt();

        if (n$$2 < 0) {
            CommandHints$Written$$PackageHelper.accessCommandHints$Written$FS$hints(
                    written$$2, null);
        } else {
            java.util.ArrayList<com.landarix.core.model.sdk.CommandHints.Hint> collection$$2 =
                    new java.util.ArrayList<>();

            for (int i$$2 = 0; i$$2 < n$$2; i$$2++) {
                com.landarix.core.model.sdk.CommandHints.Hint object$$3 =
                        (p.readInt() == -1) ? null : readcom_hound_core_model_sdk_CommandHints$Hint(
                                p);
                collection$$2.add(object$$3);
            }
            CommandHints$Written$$PackageHelper.accessCommandHints$Written$FS$hints(
                    written$$2, collection$$2);
        }

        return written$$2;
    }

    // A Hint is three strings in the order plainText, text, priority.
    private com.landarix.core.model.sdk.CommandHints.Hint readcom_hound_core_model_sdk_CommandHints$Hint(
            Parcel p) {
        com.landarix.core.model.sdk.CommandHints.Hint hint$$2 =
                new com.landarix.core.model.sdk.CommandHints.Hint();
        CommandHints$Hint$$PackageHelper.accessCommandHints$Hint$FS$plainText(
                hint$$2, p.readString());
        CommandHints$Hint$$PackageHelper.accessCommandHints$Hint$FS$text(hint$$2, p.readString());
        CommandHints$Hint$$PackageHelper.accessCommandHints$Hint$FS$priority(
                hint$$2, p.readString());
        return hint$$2;
    }

    // Writes the nugget body in the fixed order the reader expects. Each nullable object gets -1,
    // or 1 followed by its body. Each list gets -1 or its size followed by marked elements.
    // Strings are written directly.
    private void writecom_hound_core_model_sdk_nugget_weather_WeatherHistoryNugget(
            com.landarix.core.model.sdk.nugget.weather.WeatherHistoryNugget weatherHistoryNugget,
            Parcel p, int i) {
        if (weatherHistoryNugget.dateAndTime == null) {
            p.writeInt(-1);
        } else {
            p.writeInt(1);
            writecom_hound_core_model_sdk_common_DateAndTime(weatherHistoryNugget.dateAndTime, p, i);
        }

        if (weatherHistoryNugget.dailySummary == null) {
            p.writeInt(-1);
        } else {
            p.writeInt(1);
            writecom_hound_core_model_sdk_weather_DailySummary(weatherHistoryNugget.dailySummary,
                    p, i);
        }

        if (weatherHistoryNugget.observations == null) {
            p.writeInt(-1);
        } else {
            // The size is written before the elements so the reader knows how many marked entries
            // to consume. For example, an empty list writes just 0 and no element data.
            p.writeInt(weatherHistoryNugget.observations.size());
            for (com.landarix.core.model.sdk.weather.Observation observation : weatherHistoryNugget
                    .observations) {
                if (observation == null) {
                    p.writeInt(-1);
                } else {
                    p.writeInt(1);
                    writecom_hound_core_model_sdk_weather_Observation(observation, p, i);
                }
            }
        }

        if (weatherHistoryNugget.alerts == null) {
            p.writeInt(-1);
        } else {
            p.writeInt(weatherHistoryNugget.alerts.size());
            for (com.landarix.core.model.sdk.weather.Alert alert : weatherHistoryNugget.alerts) {
                if (alert == null) {
                    p.writeInt(-1);
                } else {
                    p.writeInt(1);
                    writecom_hound_core_model_sdk_weather_Alert(alert, p, i);
                }
            }
        }
        // weatherNuggetKind is written between the alerts list and the attribution, matching where
        // the reader calls readString.
        p.writeString(weatherHistoryNugget.weatherNuggetKind);

        // This writes the directly accessed attribution field. The InformationNugget attribution
        // fetched through the helper is written separately further down, in the slot the reader
        // expects.
        if (weatherHistoryNugget.attribution == null) {
            p.writeInt(-1);
        } else {
            p.writeInt(1);
            writecom_hound_core_model_sdk_common_Attribution(weatherHistoryNugget.attribution, p, i);
        }

        if (weatherHistoryNugget.location == null) {
            p.writeInt(-1);
        } else {
            p.writeInt(1);
            writecom_hound_core_model_sdk_common_MapLocationSpec(weatherHistoryNugget.location,
                    p, i);
        }

        // From here the writer reads fields through InformationNugget FG getters, in the same
        // sequence the reader uses the FS setters.
        if (InformationNugget$$PackageHelper.accessInformationNugget$FG$template(
                weatherHistoryNugget) == null) {
            p.writeInt(-1);
        } else {
            p.writeInt(1);
            writecom_hound_core_model_sdk_template_Template(
                    InformationNugget$$PackageHelper.accessInformationNugget$FG$template(
                            weatherHistoryNugget), p, i);
        }

        // The three strings smallScreenHtml, largeScreenHtml and spokenResponseSsmlLong go before
        // the hints object. The reader restores them in that same position.
        p.writeString(
                InformationNugget$$PackageHelper.accessInformationNugget$FG$smallScreenHtml(
                        weatherHistoryNugget)
        );
        p.writeString(
                InformationNugget$$PackageHelper.accessInformationNugget$FG$largeScreenHtml(
                        weatherHistoryNugget)
        );
        p.writeString(
                InformationNugget$$PackageHelper.accessInformationNugget$FG$spokenResponseSsmlLong(
                        weatherHistoryNugget
                )
        );

        if (InformationNugget$$PackageHelper.accessInformationNugget$FG$hints(
                weatherHistoryNugget) == null) {
            p.writeInt(-1);
        } else {
            p.writeInt(1);
            writecom_hound_core_model_sdk_CommandHints(
                    InformationNugget$$PackageHelper.accessInformationNugget$FG$hints(
                            weatherHistoryNugget), p, i);
        }
        p.writeString(
                InformationNugget$$PackageHelper.accessInformationNugget$FG$spokenResponse(
                        weatherHistoryNugget)
        );
        p.writeString(
                InformationNugget$$PackageHelper.accessInformationNugget$FG$writtenResponse(
                        weatherHistoryNugget)
        );
        p.writeString(
                InformationNugget$$PackageHelper.accessInformationNugget$FG$writtenResponseLong(
                        weatherHistoryNugget)
        );
        p.writeString(
                InformationNugget$$PackageHelper.accessInformationNugget$FG$spokenResponseSsml(
                        weatherHistoryNugget)
        );
        p.writeString(
                InformationNugget$$PackageHelper.accessInformationNugget$FG$spokenResponseLong(
                        weatherHistoryNugget)
        );

        if (InformationNugget$$PackageHelper.accessInformationNugget$FG$attribution(
                weatherHistoryNugget) == null) {
            p.writeInt(-1);
        } else {
            p.writeInt(1);
            writecom_hound_core_model_sdk_common_Attribution(
                    InformationNugget$$PackageHelper.accessInformationNugget$FG$attribution(
                            weatherHistoryNugget), p, i);
        }

        if (InformationNugget$$PackageHelper.accessInformationNugget$FG$combiningTemplate(
                weatherHistoryNugget) == null) {
            p.writeInt(-1);
        } else {
            p.writeInt(1);
            writecom_hound_core_model_sdk_template_Template(
                    InformationNugget$$PackageHelper.accessInformationNugget$FG$combiningTemplate(
                            weatherHistoryNugget), p, i);
        }

        // nuggetKind closes the nugget body, matching the last read in the nugget reader.
        p.writeString(
                InformationNugget$$PackageHelper.accessInformationNugget$FG$nuggetKind(
                        weatherHistoryNugget)
        );
    }

    // Writes the date marker and body, then timeZone, then the time marker and body. Every
    // DateAndTime in the graph uses this layout.
    private void writecom_hound_core_model_sdk_common_DateAndTime(
            com.landarix.core.model.sdk.common.DateAndTime dateAndTime, Parcel p, int i) {
        if (DateAndTime$$PackageHelper.accessDateAndTime$FG$date(dateAndTime) == null) {
            p.writeInt(-1);
        } else {
            p.writeInt(1);
            writecom_hound_core_model_sdk_common_DateAndTime$Date(
                    DateAndTime$$PackageHelper.accessDateAndTime$FG$date(dateAndTime), p, i);
        }

        p.writeString(DateAndTime$$PackageHelper.accessDateAndTime$FG$timeZone(dateAndTime));

        if (DateAndTime$$PackageHelper.accessDateAndTime$FG$time(dateAndTime) == null) {
            p.writeInt(-1);
        } else {
            p.writeInt(1);
            writecom_hound_core_model_sdk_common_DateAndTime$Time(
                    DateAndTime$$PackageHelper.accessDateAndTime$FG$time(
                            dateAndTime), p, i
            );
        }
    }

    // Writes the symbolic string, then month, dayOfMonth and year as primitive ints without
    // markers.
    private void writecom_hound_core_model_sdk_common_DateAndTime$Date(
            com.landarix.core.model.sdk.common.DateAndTime.Date date, Parcel p, int i) {
        p.writeString(DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$symbolic(date));
        p.writeInt(DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$month(date));
        p.writeInt(DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$dayOfMonth(date));
        p.writeInt(DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$year(date));
    }

    // Writes hour, the amPmUnknown flag, second and minute, with second deliberately before minute
    // to mirror the Time reader.
    private void writecom_hound_core_model_sdk_common_DateAndTime$Time(
            com.landarix.core.model.sdk.common.DateAndTime.Time time, Parcel p, int i) {
        p.writeString(DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$symbolic(time));
        p.writeInt(DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$hour(time));
        // true becomes 1 and false becomes 0, which the reader turns back with an equality test
        // against 1.
        p.writeInt(DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$amPmUnknown(time) ? 1
                : 0);
        p.writeInt(DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$second(time));
        p.writeInt(DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$minute(time));
    }

    // Starts with moonPhasePercent and moonPhaseText written unconditionally, followed by seven
    // marked objects in the reader's order.
    private void writecom_hound_core_model_sdk_weather_DailySummary(
            com.landarix.core.model.sdk.weather.DailySummary dailySummary, Parcel p, int i) {
        p.writeDouble(DailySummary$$PackageHelper.accessDailySummary$FG$moonPhasePercent(
                dailySummary)
        );
        p.writeString(
                DailySummary$$PackageHelper.accessDailySummary$FG$moonPhaseText(
                        dailySummary)
        );

        if (DailySummary$$PackageHelper.accessDailySummary$FG$sunsetDateAndTime(dailySummary) == null) {
            p.writeInt(-1);
        } else {
            p.writeInt(1);
            writecom_hound_core_model_sdk_common_DateAndTime(
                    DailySummary$$PackageHelper.accessDailySummary$FG$sunsetDateAndTime(dailySummary),
                    p, i
            );
        }

        if (DailySummary$$PackageHelper.accessDailySummary$FG$precipitationTotal(dailySummary) == null) {
            p.writeInt(-1);
        } else {
            p.writeInt(1);
            writecom_hound_core_model_sdk_weather_Precipitation(
                    DailySummary$$PackageHelper.accessDailySummary$FG$precipitationTotal(dailySummary),
                    p, i
            );
        }

        if (DailySummary$$PackageHelper.accessDailySummary$FG$highTemperature(dailySummary) == null) {
            p.writeInt(-1);
        } else {
            p.writeInt(1);
            writecom_hound_core_model_sdk_weather_Temperature(
                    DailySummary$$PackageHelper.accessDailySummary$FG$highTemperature(dailySummary),
                    p, i
            );
        }

        if (DailySummary$$PackageHelper.accessDailySummary$FG$sunriseDateAndTime(dailySummary) == null) {
            p.writeInt(-1);
        } else {
            p.writeInt(1);
            writecom_hound_core_model_sdk_common_DateAndTime(
                    DailySummary$$PackageHelper.accessDailySummary$FG$sunriseDateAndTime(dailySummary),
                    p, i
            );
        }

        if (DailySummary$$PackageHelper.accessDailySummary$FG$forecastDateAndTime(dailySummary) == null) {
            p.writeInt(-1);
        } else {
            p.writeInt(1);
            writecom_hound_core_model_sdk_common_DateAndTime(
                    DailySummary$$PackageHelper.accessDailySummary$FG$forecastDateAndTime(dailySummary),
                    p, i
            );
        }

        if (DailySummary$$PackageHelper.accessDailySummary$FG$lowTemperature(dailySummary) == null) {
            p.writeInt(-1);
        } else {
            p.writeInt(1);
            writecom_hound_core_model_sdk_weather_Temperature(
                    DailySummary$$PackageHelper.accessDailySummary$FG$lowTemperature(dailySummary),
                    p, i
            );
        }

        if (DailySummary$$PackageHelper.accessDailySummary$FG$maxWind(dailySummary) == null) {
            p.writeInt(-1);
        } else {
            p.writeInt(1);
            writecom_hound_core_model_sdk_weather_WindValue(
                    DailySummary$$PackageHelper.accessDailySummary$FG$maxWind(dailySummary), p, i
            );
        }
    }

    // Writes only the marker and, when present, the UnitValue.
    private void writecom_hound_core_model_sdk_weather_Precipitation(
            com.landarix.core.model.sdk.weather.Precipitation precipitation, Parcel p, int i) {
        if (Precipitation$$PackageHelper.accessPrecipitation$FG$value(precipitation) == null) {
            p.writeInt(-1);
        } else {
            p.writeInt(1);
            writecom_hound_core_model_sdk_common_UnitValue(
                    Precipitation$$PackageHelper.accessPrecipitation$FG$value(
                            precipitation), p, i
            );
        }
    }

    // Writes the four strings and one double in the order format, writtenUnits, units, value,
    // spokenUnits, which the UnitValue reader mirrors.
    private void writecom_hound_core_model_sdk_common_UnitValue(
            com.landarix.core.model.sdk.common.UnitValue unitValue, Parcel p, int i) {
        p.writeString(UnitValue$$PackageHelper.accessUnitValue$FG$format(unitValue));
        p.writeString(UnitValue$$PackageHelper.accessUnitValue$FG$writtenUnits(unitValue));
        p.writeString(UnitValue$$PackageHelper.accessUnitValue$FG$units(unitValue));
        p.writeDouble(UnitValue$$PackageHelper.accessUnitValue$FG$value(unitValue));
        p.writeString(UnitValue$$PackageHelper.accessUnitValue$FG$spokenUnits(unitValue));
    }

    private void writecom_hound_core_model_sdk_weather_Temperature(
            com.landarix.core.model.sdk.weather.Temperature temperature, Parcel p, int i) {
        if (Temperature$$PackageHelper.accessTemperature$FG$value(temperature) == null) {
            p.writeInt(-1);
        } else {
            p.writeInt(1);
            writecom_hound_core_model_sdk_common_UnitValue(
                    Temperature$$PackageHelper.accessTemperature$FG$value(temperature), p, i
            );
        }
    }

    // Writes the two direction strings, then directionDegrees with no marker, then the marked
    // UnitValue.
    private void writecom_hound_core_model_sdk_weather_WindValue(
            com.landarix.core.model.sdk.weather.WindValue windValue, Parcel p, int i) {
        p.writeString(WindValue$$PackageHelper.accessWindValue$FG$directionAbbreviation(windValue));
        p.writeString(WindValue$$PackageHelper.accessWindValue$FG$directionText(windValue));
        p.writeInt(WindValue$$PackageHelper.accessWindValue$FG$directionDegrees(windValue));

        if (WindValue$$PackageHelper.accessWindValue$FG$value(windValue) == null) {
            p.writeInt(-1);
        } else {
            p.writeInt(1);
            writecom_hound_core_model_sdk_common_UnitValue(
                    WindValue$$PackageHelper.accessWindValue$FG$value(windValue), p, i);
        }
    }

    // Writes the observation's flags and marked objects alternately. The position of each flag
    // between the object markers is part of the layout the Observation reader depends on.
    private void writecom_hound_core_model_sdk_weather_Observation(
            com.landarix.core.model.sdk.weather.Observation observation, Parcel p, int i) {
        p.writeInt(Observation$$PackageHelper.accessObservation$FG$rain(observation) ? 1 : 0);

        if (Observation$$PackageHelper.accessObservation$FG$dateAndTime(observation) == null) {
            p.writeInt(-1);
        } else {
            p.writeInt(1);
            writecom_hound_core_model_sdk_common_DateAndTime(
                    Observation$$PackageHelper.accessObservation$FG$dateAndTime(observation),
                    p, i
            );
        }

        p.writeInt(Observation$$PackageHelper.accessObservation$FG$tornado(observation) ? 1 : 0);

        if (Observation$$PackageHelper.accessObservation$FG$visibility(observation) == null) {
            p.writeInt(-1);
        } else {
            p.writeInt(1);
            writecom_hound_core_model_sdk_weather_Visibility(
                    Observation$$PackageHelper.accessObservation$FG$visibility(observation), p, i
            );
        }

        if (Observation$$PackageHelper.accessObservation$FG$windGust(observation) == null) {
            p.writeInt(-1);
        } else {
            p.writeInt(1);
            writecom_hound_core_model_sdk_weather_WindValue(
                    Observation$$PackageHelper.accessObservation$FG$windGust(observation), p, i
            );
        }

        p.writeString(
                Observation$$PackageHelper.accessObservation$FG$conditionPhrase(observation));

        if (Observation$$PackageHelper.accessObservation$FG$pressure(observation) == null) {
            p.writeInt(-1);
        } else {
            p.writeInt(1);
            writecom_hound_core_model_sdk_weather_BarometricPressure(
                    Observation$$PackageHelper.accessObservation$FG$pressure(observation),
                    p, i
            );
        }
        p.writeInt(Observation$$PackageHelper.accessObservation$FG$thunder(observation) ? 1 : 0);

        if (Observation$$PackageHelper.accessObservation$FG$dewPoint(observation) == null) {
            p.writeInt(-1);
        } else {
            p.writeInt(1);
            writecom_hound_core_model_sdk_weather_Temperature(
                    Observation$$PackageHelper.accessObservation$FG$dewPoint(observation), p, i
            );
        }

        p.writeInt(Observation$$PackageHelper.accessObservation$FG$hail(observation) ? 1 : 0);

        if (Observation$$PackageHelper.accessObservation$FG$precipitation(observation) == null) {
            p.writeInt(-1);
        } else {
            p.writeInt(1);
            writecom_hound_core_model_sdk_weather_Precipitation(
                    Observation$$PackageHelper.accessObservation$FG$precipitation(observation), p, i
            );
        }

        p.writeInt(Observation$$PackageHelper.accessObservation$FG$snow(observation) ? 1 : 0);

        if (Observation$$PackageHelper.accessObservation$FG$temperature(observation) == null) {
            p.writeInt(-1);
        } else {
            p.writeInt(1);
            writecom_hound_core_model_sdk_weather_Temperature(
                    Observation$$PackageHelper.accessObservation$FG$temperature(observation), p, i
            );
        }

        if (Observation$$PackageHelper.accessObservation$FG$conditionImage(observation) == null) {
            p.writeInt(-1);
        } else {
            p.writeInt(1);
            writecom_hound_core_model_sdk_weather_ConditionImage(
                    Observation$$PackageHelper.accessObservation$FG$conditionImage(observation), p, i
            );
        }

        // A null humidity costs one int. A present value costs two, for example 1 then 65, because
        // the reader checks the marker before reading the value.
        if (Observation$$PackageHelper.accessObservation$FG$humidityPercent(observation) == null) {
            p.writeInt(-1);
        } else {
            p.writeInt(1);
            p.writeInt(
                    Observation$$PackageHelper.accessObservation$FG$humidityPercent(observation)
            );
        }

        if (Observation$$PackageHelper.accessObservation$FG$wind(observation) == null) {
            p.writeInt(-1);
        } else {
            p.writeInt(1);
            writecom_hound_core_model_sdk_weather_WindValue(
                    Observation$$PackageHelper.accessObservation$FG$wind(observation), p, i
            );
        }
        p.writeInt(Observation$$PackageHelper.accessObservation$FG$fog(observation) ? 1 : 0);
    }

    // Same shape as the Temperature writer: a marker and an optional UnitValue.
    private void writecom_hound_core_model_sdk_weather_Visibility(
            com.landarix.core.model.sdk.weather.Visibility visibility, Parcel p, int i) {
        if (Visibility$$PackageHelper.accessVisibility$FG$value(visibility) == null) {
            p.writeInt(-1);
        } else {
            p.writeInt(1);
            writecom_hound_core_model_sdk_common_UnitValue(
                    Visibility$$PackageHelper.accessVisibility$FG$value(visibility), p, i
            );
        }
    }

    // Writes the trend string first, then the marked UnitValue.
    private void writecom_hound_core_model_sdk_weather_BarometricPressure(
            com.landarix.core.model.sdk.weather.BarometricPressure barometricPressure, Parcel p,
            int i) {
        p.writeString(
                BarometricPressure$$PackageHelper.accessBarometricPressure$FG$trend(
                        barometricPressure)
        );

        if (BarometricPressure$$PackageHelper.accessBarometricPressure$FG$value(barometricPressure)
                == null) {
            p.writeInt(-1);
        } else {
            p.writeInt(1);
            writecom_hound_core_model_sdk_common_UnitValue(BarometricPressure$$PackageHelper.accessBarometricPressure$FG$value(barometricPressure),
                    p, i
            );
        }
    }

    private void writecom_hound_core_model_sdk_weather_ConditionImage(
            com.landarix.core.model.sdk.weather.ConditionImage conditionImage, Parcel p, int i) {
        p.writeString(ConditionImage$$PackageHelper.accessConditionImage$FG$url(conditionImage));
        p.writeString(ConditionImage$$PackageHelper.accessConditionImage$FG$key(conditionImage));
    }

    // Alternates strings with marked start and end DateAndTime values, in the order the Alert
    // reader consumes them.
    private void writecom_hound_core_model_sdk_weather_Alert(
            com.landarix.core.model.sdk.weather.Alert alert, Parcel p, int i) {
        p.writeString(Alert$$PackageHelper.accessAlert$FG$significance(alert));

        if (Alert$$PackageHelper.accessAlert$FG$startDateAndTime(alert) == null) {
            p.writeInt(-1);
        } else {
            p.writeInt(1);
            writecom_hound_core_model_sdk_common_DateAndTime(
                    Alert$$PackageHelper.accessAlert$FG$startDateAndTime(alert), p, i
            );
        }
        p.writeString(Alert$$PackageHelper.accessAlert$FG$description(alert));

        if (Alert$$PackageHelper.accessAlert$FG$endDateAndTime(alert) == null) {
            p.writeInt(-1);
        } else {
            p.writeInt(1);
            writecom_hound_core_model_sdk_common_DateAndTime(
                    Alert$$PackageHelper.accessAlert$FG$endDateAndTime(alert), p, i
            );
        }
        p.writeString(Alert$$PackageHelper.accessAlert$FG$type(alert));
        p.writeString(Alert$$PackageHelper.accessAlert$FG$message(alert));
        p.writeString(Alert$$PackageHelper.accessAlert$FG$phenomena(alert));
    }

    // Writes five strings and then the requiredToIncludeInline flag as 1 or 0.
    private void writecom_hound_core_model_sdk_common_Attribution(
            com.landarix.core.model.sdk.common.Attribution attribution, Parcel p, int i) {
        p.writeString(Attribution$$PackageHelper.accessAttribution$FG$logoLabel(attribution));
        p.writeString(Attribution$$PackageHelper.accessAttribution$FG$grayLogoUrl(attribution));
        p.writeString(Attribution$$PackageHelper.accessAttribution$FG$textOnlyLabel(attribution));
        p.writeString(Attribution$$PackageHelper.accessAttribution$FG$logoUrl(attribution));
        p.writeString(Attribution$$PackageHelper.accessAttribution$FG$providerUrl(attribution));
        p.writeInt(
                Attribution$$PackageHelper.accessAttribution$FG$requiredToIncludeInline(attribution)
                        ? 1 : 0
        );
    }

    // Mirrors the MapLocationSpec reader step by step. Nullable Booleans, Doubles and Integers get
    // a marker before their value. Primitive currentLocation and radius are written bare. The
    // AnyExtra map and flag are read by reflection at the end.
    private void writecom_hound_core_model_sdk_common_MapLocationSpec(
            com.landarix.core.model.sdk.common.MapLocationSpec mapLocationSpec, Parcel p, int i) {
        if (MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$boundingBox(
                mapLocationSpec) == null) {
            p.writeInt(-1);
        } else {
            p.writeInt(1);
            writecom_hound_core_model_sdk_common_BoundingBox(
                    MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$boundingBox(mapLocationSpec), p, i
            );
        }

        // Tri-state encoding: -1 for null; otherwise 1 followed by 1 for true or 0 for false.
        if (MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$coordinatesAreApproximate(mapLocationSpec)
                == null) {
            p.writeInt(-1);
        } else {
            p.writeInt(1);
            p.writeInt(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$coordinatesAreApproximate(mapLocationSpec) ? 1 : 0);
        }
        p.writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$address(mapLocationSpec)
        );
        p.writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$city(mapLocationSpec));

        if (MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$latitude(mapLocationSpec) == null) {
            p.writeInt(-1);
        } else {
            p.writeInt(1);
            p.writeDouble(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$latitude(mapLocationSpec)
            );
        }

        if (MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$verified(mapLocationSpec) == null) {
            p.writeInt(-1);
        } else {
            p.writeInt(1);
            p.writeInt(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$verified(mapLocationSpec) ? 1 : 0);
        }
        p.writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$timeZone(mapLocationSpec)
        );
        p.writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$label(mapLocationSpec));
        p.writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$type(mapLocationSpec));
        p.writeInt(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$currentLocation(mapLocationSpec)
                ? 1 : 0);

        if (MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$coordinatesAreAdjusted(mapLocationSpec)
                == null) {
            p.writeInt(-1);
        } else {
            p.writeInt(1);
            p.writeInt(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$coordinatesAreAdjusted(mapLocationSpec) ? 1 : 0);
        }
        p.writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$admin1(mapLocationSpec)
        );
        p.writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$admin2(mapLocationSpec)
        );

        if (MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$typeId(mapLocationSpec) == null) {
            p.writeInt(-1);
        } else {
            p.writeInt(1);
            p.writeInt(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$typeId(mapLocationSpec));
        }
        p.writeString(
                MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$spokenLabel(mapLocationSpec)
        );
        // radius is written unconditionally, so the reader never checks a marker for it.
        p.writeDouble(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$radius(mapLocationSpec));

        if (MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$longitude(mapLocationSpec) == null) {
            p.writeInt(-1);
        } else {
            p.writeInt(1);
            p.writeDouble(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$longitude(mapLocationSpec)
            );
        }

        // The extras map is read from AnyExtra's private "map" field through reflection. null
        // writes -1. Otherwise the map's size is written, followed by one key, marker and JSON
        // value per entry in the map's iteration order.
        if (InjectionUtil.getField(
                java.util.Map.class, AnyExtra.class, mapLocationSpec, "map") == null) {
            p.writeInt(-1);
        } else {
            p.writeInt(
                    InjectionUtil.getField(java.util.Map.class,
                            AnyExtra.class, mapLocationSpec, "map").size());
            for (java.util.Map.Entry<java.lang.String,
                    com.fasterxml.jackson.databind.JsonNode> entry$$2 : ((java.util.Map<java.lang.String,
                    com.fasterxml.jackson.databind.JsonNode>) InjectionUtil.getField(
                    java.util.Map.class, AnyExtra.class, mapLocationSpec, "map")).entrySet()) {
                p.writeString(entry$$2.getKey());

                // A null JSON value inside the map is kept as -1 rather than skipped. This keeps
                // the written entry count equal to the number of entries the reader will loop
                // over.
                if (entry$$2.getValue() == null) {
                    p.writeInt(-1);
                } else {
                    p.writeInt(1);
                    writecom_fasterxml_jackson_databind_JsonNode(entry$$2.getValue(), p, i);
                }
            }
        }
        // useExtra is fetched reflectively as a boolean and written as 1 or 0, which the reader
        // turns back into true only for 1.
        p.writeInt(
                InjectionUtil.getField(boolean.class, AnyExtra.class, mapLocationSpec, "useExtra"
                ) ? 1 : 0);
    }

    // Writes the four doubles in the order maxLongitude, minLatitude, minLongitude, maxLatitude to
    // match the BoundingBox reader.
    private void writecom_hound_core_model_sdk_common_BoundingBox(
            com.landarix.core.model.sdk.common.BoundingBox boundingBox, Parcel p, int i) {
        p.writeDouble(BoundingBox$$PackageHelper.accessBoundingBox$FG$maxLongitude(boundingBox));
        p.writeDouble(BoundingBox$$PackageHelper.accessBoundingBox$FG$minLatitude(boundingBox));
        p.writeDouble(BoundingBox$$PackageHelper.accessBoundingBox$FG$minLongitude(boundingBox));
        p.writeDouble(BoundingBox$$PackageHelper.accessBoundingBox$FG$maxLatitude(boundingBox));
    }

    // Hands the JSON node to the shared write converter. The flags argument is not passed on, so
    // the converter's output does not depend on it.
    private void writecom_fasterxml_jackson_databind_JsonNode(
            com.fasterxml.jackson.databind.JsonNode jsonNode, Parcel p, int i$$2) {
        writeConverter$$0.toParcel(jsonNode, p);
    }

    private void writecom_hound_core_model_sdk_template_Template(
            com.landarix.core.model.sdk.template.Template template, Parcel p, int i) {
        p.writeString(
                Template$$PackageHelper.accessTemplate$FG$templateName(template));
    }

    // Writes only the marker for the Written block and, when present, its hint list.
    private void writecom_hound_core_model_sdk_CommandHints(
            com.landarix.core.model.sdk.CommandHints commandHints, Parcel p, int i) {
        if (CommandHints$$PackageHelper.accessCommandHints$FG$written(commandHints) == null) {
            p.writeInt(-1);
        } else {
            p.writeInt(1);
            writecom_hound_core_model_sdk_CommandHints$Written(
                    CommandHints$$PackageHelper.accessCommandHints$FG$written(commandHints), p, i
            );
        }
    }

    private void writecom_hound_core_model_sdk_CommandHints$Written(
            com.landarix.core.model.sdk.CommandHints.Written written, Parcel p, int i) {
        // Writes -1 for a null hint list. Otherwise it writes the size and then each Hint with its
        // own marker, so null hints survive.
        if (CommandHints$Written$$PackageHelper.accessCommandHints$Written$FG$hints(written) == null) {
            p.writeInt(-1);
        } else {
            p.writeInt(
                    CommandHints$Written$$PackageHelper.accessCommandHints$Written$FG$hints(
                            written).size()
            );
            for (com.landarix.core.model.sdk.CommandHints.Hint hint : CommandHints$Written$$PackageHelper.accessCommandHints$Written$FG$hints(
                    written)) {
                if (hint == null) {
                    p.writeInt(-1);
                } else {
                    p.writeInt(1);
                    writecom_hound_core_model_sdk_CommandHints$Hint(hint, p, i);
                }
            }
        }
    }

    // Writes plainText, text and priority in that order, matching the Hint reader.
    private void writecom_hound_core_model_sdk_CommandHints$Hint(
            com.landarix.core.model.sdk.CommandHints.Hint hint, Parcel p, int i) {
        p.writeString(CommandHints$Hint$$PackageHelper.accessCommandHints$Hint$FG$plainText(hint));
        p.writeString(CommandHints$Hint$$PackageHelper.accessCommandHints$Hint$FG$text(hint));
        p.writeString(CommandHints$Hint$$PackageHelper.accessCommandHints$Hint$FG$priority(hint));
    }

    // Returning 0 declares that the Parcel contains no special objects such as file descriptors.
    @Override
    public int describeContents() {
        return 0;
    }

    // Part of the ParcelWrapper contract. It returns the wrapped nugget, which is null when a null
    // was written.
    @Override
    public com.landarix.core.model.sdk.nugget.weather.WeatherHistoryNugget getParcel() {
        return weatherHistoryNugget$$0;
    }

    // Android locates this public static CREATOR field by name when it unmarshals a
    // WeatherHistoryNugget$$Parcelable from a Parcel.
    public static final ParcelableCreator CREATOR = new ParcelableCreator();
    private static final class ParcelableCreator implements Parcelable.Creator<WeatherHistoryNugget$$Parcelable> {
        @Override
        public WeatherHistoryNugget$$Parcelable createFromParcel(Parcel parcel) {
            // Delegates to the Parcel constructor, which reads the top-level marker and, when
            // present, the whole nugget.
            return new WeatherHistoryNugget$$Parcelable(parcel);
        }

        @Override
        public WeatherHistoryNugget$$Parcelable[] newArray(int size) {
            // Returns an array of the requested size with every slot null, as Parcelable.Creator
            // requires for array unmarshalling.
            return new WeatherHistoryNugget$$Parcelable[size];
        }
    }

}
