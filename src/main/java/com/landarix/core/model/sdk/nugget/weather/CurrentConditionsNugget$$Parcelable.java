/*
 * Converts a CurrentConditionsNugget, together with the tree of forecasts, alerts, dates, unit
 * values, location, templates and hints it holds, to and from an Android Parcel so it can travel
 * as a Parcelable. writeToParcel walks the tree depth first through one write helper per type, and
 * the Parcel constructor walks it back through a matching read helper per type, creating fresh
 * objects and filling them through the package helper setters or, for the AnyExtra fields, through
 * InjectionUtil by field name. The stream carries no names or tags, so every reader must consume
 * exactly what its writer produced, in the same order, or every later value is misread. Nullable
 * objects and boxed values carry a leading int flag, and lists and maps carry a leading count that
 * also marks null.
 */
package com.landarix.core.model.sdk.nugget.weather;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.android.appcommon.util.JsonNodeParcelConverter;
import com.landarix.core.model.sdk.CommandHints;
import com.landarix.core.model.sdk.CommandHints$$PackageHelper;
import com.landarix.core.model.sdk.CommandHints$Hint$$PackageHelper;
import com.landarix.core.model.sdk.CommandHints$Written$$PackageHelper;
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
import com.landarix.core.model.sdk.nugget.InformationNugget$$PackageHelper;
import com.landarix.core.model.sdk.template.Template;
import com.landarix.core.model.sdk.template.Template$$PackageHelper;
import com.landarix.core.model.sdk.weather.Alert;
import com.landarix.core.model.sdk.weather.Alert$$PackageHelper;
import com.landarix.core.model.sdk.weather.BarometricPressure;
import com.landarix.core.model.sdk.weather.BarometricPressure$$PackageHelper;
import com.landarix.core.model.sdk.weather.ConditionImage;
import com.landarix.core.model.sdk.weather.ConditionImage$$PackageHelper;
import com.landarix.core.model.sdk.weather.DailyForecast;
import com.landarix.core.model.sdk.weather.DailyForecast$$PackageHelper;
import com.landarix.core.model.sdk.weather.HourlyForecast;
import com.landarix.core.model.sdk.weather.HourlyForecast$$PackageHelper;
import com.landarix.core.model.sdk.weather.Precipitation;
import com.landarix.core.model.sdk.weather.Precipitation$$PackageHelper;
import com.landarix.core.model.sdk.weather.RequestedAttribute;
import com.landarix.core.model.sdk.weather.SnowData;
import com.landarix.core.model.sdk.weather.SnowData$$PackageHelper;
import com.landarix.core.model.sdk.weather.Temperature;
import com.landarix.core.model.sdk.weather.Temperature$$PackageHelper;
import com.landarix.core.model.sdk.weather.UVData;
import com.landarix.core.model.sdk.weather.UVData$$PackageHelper;
import com.landarix.core.model.sdk.weather.Visibility;
import com.landarix.core.model.sdk.weather.Visibility$$PackageHelper;
import com.landarix.core.model.sdk.weather.WindValue;
import com.landarix.core.model.sdk.weather.WindValue$$PackageHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;

/**
 * Holds a single nugget and serves both the Android Parcelable contract and Parceler's
 * ParcelWrapper contract, whose getParcel hands the nugget back after unwrapping; the same class
 * both writes the stream and reads it back, which keeps the two orders side by side.
 */
public class CurrentConditionsNugget$$Parcelable implements Parcelable, ParcelWrapper<CurrentConditionsNugget> {
    /**
     * Android finds this public static field by the exact name CREATOR when it rebuilds an
     * instance of this class from a parcel, so renaming it or making it non-static breaks
     * unparceling.
     */
    public static final ParcelableCreator CREATOR = new ParcelableCreator();
    /**
     * Used only by the JsonNode read helper, for the values of a location's extra map; being an
     * instance field, a new converter is created with every wrapper object.
     */
    private JsonNodeParcelConverter jsonNodeReadConverter = new JsonNodeParcelConverter();
    /**
     * Used only by the JsonNode write helper, kept as a separate instance from the read converter
     * so reading and writing never share one converter object.
     */
    private JsonNodeParcelConverter jsonNodeWriteConverter = new JsonNodeParcelConverter();
    /**
     * The wrapped nugget, assigned once by whichever constructor ran and returned unchanged by
     * getParcel; it may be null, in which case only the null marker is ever written.
     */
    private CurrentConditionsNugget currentConditionsNugget;

    /**
     * Rebuilds the wrapper from a parcel positioned at a value that writeToParcel produced; when
     * the formats on both sides match, the whole value is consumed, leaving the parcel ready for
     * whatever was written after it.
     */
    public CurrentConditionsNugget$$Parcelable(Parcel parcel) {
        // A leading -1 marks a null value throughout this parcel format
        CurrentConditionsNugget nugget;
        // The check is for exactly -1, so any other leading int, including the 1 that
        // writeToParcel writes, means a full nugget follows in the stream.
        if (parcel.readInt() == -1) {
            nugget = null;
        } else {
            nugget = readCom$hound$core$model$sdk$nugget$weather$CurrentConditionsNugget(parcel);
        }
        currentConditionsNugget = nugget;
    }

    /**
     * Wraps an existing nugget, null included, by keeping the reference; nothing is serialized
     * here, so writeToParcel captures whatever state the object has when it is later called.
     */
    public CurrentConditionsNugget$$Parcelable(CurrentConditionsNugget currentConditionsNugget) {
        this.currentConditionsNugget = currentConditionsNugget;
    }

    /**
     * Writes a single presence int and then, for a non-null nugget, the entire tree through the
     * nugget write helper; the flags argument is handed down to every helper unchanged.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (currentConditionsNugget == null) {
            parcel.writeInt(-1);
        } else {
            // The 1 written here is what the Parcel constructor's -1 test sees as present.
            parcel.writeInt(1);
            writeCom$hound$core$model$sdk$nugget$weather$CurrentConditionsNugget(currentConditionsNugget, parcel, flags);
        }
    }

    /**
     * Reads the nugget's values in exactly the order the nugget write helper emits them: first the
     * fields assigned directly on the nugget, then those set through
     * InformationNugget$$PackageHelper. Each nested object is built by its own read helper, and
     * every call advances the parcel's read position, so no two reads here can be swapped without
     * making the same change on the write side.
     */
    private CurrentConditionsNugget readCom$hound$core$model$sdk$nugget$weather$CurrentConditionsNugget(Parcel parcel) {
        CurrentConditionsNugget nugget = new CurrentConditionsNugget();
        // A boxed Integer takes one or two ints: a flag below zero means null and no value
        // follows, otherwise the value comes next; for example the writer's 1, 65 yields 65, while
        // a lone -1 yields null.
        int humidityFlag = parcel.readInt();
        Integer humidityPct;
        if (humidityFlag < 0) {
            humidityPct = null;
        } else {
            humidityPct = parcel.readInt();
        }
        nugget.humidityPct = humidityPct;
        // The count doubles as the null marker: -1 gives a null list, 0 gives an empty ArrayList
        // rather than null, and a count of 3 means three element entries follow, each with its own
        // presence flag.
        int dayForecastCount = parcel.readInt();
        ArrayList<DailyForecast> dayForecasts;
        if (dayForecastCount < 0) {
            dayForecasts = null;
        } else {
            dayForecasts = new ArrayList<>();
            for (int i = 0; i < dayForecastCount; i++) {
                DailyForecast dailyForecast;
                // A null element written as -1 is kept as a null entry, so the list keeps the
                // written size and positions; for example count 2 with entries 1, forecast fields,
                // -1 yields a list of one forecast followed by null.
                if (parcel.readInt() == -1) {
                    dailyForecast = null;
                } else {
                    dailyForecast = readCom$hound$core$model$sdk$weather$DailyForecast(parcel);
                }
                dayForecasts.add(dailyForecast);
            }
        }
        nugget.dayForecasts = dayForecasts;
        // The same Temperature read helper serves the current temperature, the dew point and the
        // feels-like temperature below, and the daily and hourly forecasts as well.
        Temperature currentTemperature;
        if (parcel.readInt() == -1) {
            currentTemperature = null;
        } else {
            currentTemperature = readCom$hound$core$model$sdk$weather$Temperature(parcel);
        }
        nugget.currentTemperature = currentTemperature;
        Visibility visibility;
        if (parcel.readInt() == -1) {
            visibility = null;
        } else {
            visibility = readCom$hound$core$model$sdk$weather$Visibility(parcel);
        }
        nugget.visibility = visibility;
        Precipitation precipitation1Hour;
        if (parcel.readInt() == -1) {
            precipitation1Hour = null;
        } else {
            precipitation1Hour = readCom$hound$core$model$sdk$weather$Precipitation(parcel);
        }
        nugget.precipitation1Hour = precipitation1Hour;
        WindValue windGust;
        if (parcel.readInt() == -1) {
            windGust = null;
        } else {
            windGust = readCom$hound$core$model$sdk$weather$WindValue(parcel);
        }
        nugget.windGust = windGust;
        // Observation time goes through the shared DateAndTime reader, which is also used for
        // forecast times, sunrise, sunset and alert start and end.
        DateAndTime observationTime;
        if (parcel.readInt() == -1) {
            observationTime = null;
        } else {
            observationTime = readCom$hound$core$model$sdk$common$DateAndTime(parcel);
        }
        nugget.observationTime = observationTime;
        // This value has no presence flag of its own; Parcel's Java serialization records null
        // itself, and the cast relies on the writer having stored a RequestedAttribute in this
        // position.
        nugget.requestedAttribute = (RequestedAttribute) parcel.readSerializable();
        Temperature dewPoint;
        if (parcel.readInt() == -1) {
            dewPoint = null;
        } else {
            dewPoint = readCom$hound$core$model$sdk$weather$Temperature(parcel);
        }
        nugget.dewPoint = dewPoint;
        Temperature feelsLikeTemperature;
        if (parcel.readInt() == -1) {
            feelsLikeTemperature = null;
        } else {
            feelsLikeTemperature = readCom$hound$core$model$sdk$weather$Temperature(parcel);
        }
        nugget.feelsLikeTemperature = feelsLikeTemperature;
        // Hourly forecasts use the same count-then-flagged-entries layout as the daily list, so an
        // empty list still comes back as an empty ArrayList.
        int hourlyForecastCount = parcel.readInt();
        ArrayList<HourlyForecast> hourlyForecasts;
        if (hourlyForecastCount < 0) {
            hourlyForecasts = null;
        } else {
            hourlyForecasts = new ArrayList<>();
            for (int i = 0; i < hourlyForecastCount; i++) {
                HourlyForecast hourlyForecast;
                if (parcel.readInt() == -1) {
                    hourlyForecast = null;
                } else {
                    hourlyForecast = readCom$hound$core$model$sdk$weather$HourlyForecast(parcel);
                }
                hourlyForecasts.add(hourlyForecast);
            }
        }
        nugget.hourlyForecasts = hourlyForecasts;
        BarometricPressure barometricPressure;
        if (parcel.readInt() == -1) {
            barometricPressure = null;
        } else {
            barometricPressure = readCom$hound$core$model$sdk$weather$BarometricPressure(parcel);
        }
        nugget.barometricPressure = barometricPressure;
        Precipitation precipitationDay;
        if (parcel.readInt() == -1) {
            precipitationDay = null;
        } else {
            precipitationDay = readCom$hound$core$model$sdk$weather$Precipitation(parcel);
        }
        nugget.precipitationDay = precipitationDay;
        WindValue windSpeed;
        if (parcel.readInt() == -1) {
            windSpeed = null;
        } else {
            windSpeed = readCom$hound$core$model$sdk$weather$WindValue(parcel);
        }
        nugget.windSpeed = windSpeed;
        UVData uvIndex;
        if (parcel.readInt() == -1) {
            uvIndex = null;
        } else {
            uvIndex = readCom$hound$core$model$sdk$weather$UVData(parcel);
        }
        nugget.uvIndex = uvIndex;
        // Strings carry no separate flag because Parcel's writeString and readString encode null
        // on their own.
        nugget.conditionsShortPhrase = parcel.readString();
        ConditionImage conditionImage;
        if (parcel.readInt() == -1) {
            conditionImage = null;
        } else {
            conditionImage = readCom$hound$core$model$sdk$weather$ConditionImage(parcel);
        }
        nugget.conditionImage = conditionImage;
        // Alerts follow the same counted list layout; each entry is either -1 or a flag followed
        // by the Alert fields.
        int alertCount = parcel.readInt();
        ArrayList<Alert> alerts;
        if (alertCount < 0) {
            alerts = null;
        } else {
            alerts = new ArrayList<>();
            for (int i = 0; i < alertCount; i++) {
                Alert alert;
                if (parcel.readInt() == -1) {
                    alert = null;
                } else {
                    alert = readCom$hound$core$model$sdk$weather$Alert(parcel);
                }
                alerts.add(alert);
            }
        }
        nugget.alerts = alerts;
        // This string is separate from the nuggetKind that is read last, through the package
        // helper.
        nugget.weatherNuggetKind = parcel.readString();
        Attribution weatherAttribution;
        if (parcel.readInt() == -1) {
            weatherAttribution = null;
        } else {
            weatherAttribution = readCom$hound$core$model$sdk$common$Attribution(parcel);
        }
        // This attribution is assigned directly on the nugget; a second Attribution is read
        // further on with its own flag and stored through InformationNugget$$PackageHelper, so the
        // two are filled independently and either may be null.
        nugget.attribution = weatherAttribution;
        // The location, when present, is the largest sub-structure in the stream, including its
        // extra JsonNode map.
        MapLocationSpec location;
        if (parcel.readInt() == -1) {
            location = null;
        } else {
            location = readCom$hound$core$model$sdk$common$MapLocationSpec(parcel);
        }
        nugget.location = location;
        Template template;
        if (parcel.readInt() == -1) {
            template = null;
        } else {
            template = readCom$hound$core$model$sdk$template$Template(parcel);
        }
        // From here on the values go in through the FS setters of
        // InformationNugget$$PackageHelper, which take the nugget and the value; their order
        // mirrors the FG getter calls at the end of the nugget write helper.
        InformationNugget$$PackageHelper.accessInformationNugget$FS$template(nugget, template);
        // The readString call is evaluated as the argument, so each setter takes the next string
        // in sequence: small-screen HTML, large-screen HTML, then the long SSML response.
        InformationNugget$$PackageHelper.accessInformationNugget$FS$smallScreenHtml(nugget, parcel.readString());
        InformationNugget$$PackageHelper.accessInformationNugget$FS$largeScreenHtml(nugget, parcel.readString());
        InformationNugget$$PackageHelper.accessInformationNugget$FS$spokenResponseSsmlLong(nugget, parcel.readString());
        // Hints nest three levels deep: a flag for CommandHints, inside it a flag for Written, and
        // inside that a counted list of flagged Hint entries.
        CommandHints hints;
        if (parcel.readInt() == -1) {
            hints = null;
        } else {
            hints = readCom$hound$core$model$sdk$CommandHints(parcel);
        }
        InformationNugget$$PackageHelper.accessInformationNugget$FS$hints(nugget, hints);
        // Five response strings follow in a fixed order: spoken, written, long written, SSML, long
        // spoken; swapping any two here would silently swap their texts.
        InformationNugget$$PackageHelper.accessInformationNugget$FS$spokenResponse(nugget, parcel.readString());
        InformationNugget$$PackageHelper.accessInformationNugget$FS$writtenResponse(nugget, parcel.readString());
        InformationNugget$$PackageHelper.accessInformationNugget$FS$writtenResponseLong(nugget, parcel.readString());
        InformationNugget$$PackageHelper.accessInformationNugget$FS$spokenResponseSsml(nugget, parcel.readString());
        InformationNugget$$PackageHelper.accessInformationNugget$FS$spokenResponseLong(nugget, parcel.readString());
        Attribution attribution;
        if (parcel.readInt() == -1) {
            attribution = null;
        } else {
            attribution = readCom$hound$core$model$sdk$common$Attribution(parcel);
        }
        InformationNugget$$PackageHelper.accessInformationNugget$FS$attribution(nugget, attribution);
        // The combining template uses the same Template reader as the template above, so both are
        // a flag and, when present, a single name string.
        Template combiningTemplate;
        if (parcel.readInt() == -1) {
            combiningTemplate = null;
        } else {
            combiningTemplate = readCom$hound$core$model$sdk$template$Template(parcel);
        }
        InformationNugget$$PackageHelper.accessInformationNugget$FS$combiningTemplate(nugget, combiningTemplate);
        // nuggetKind is the final value of the nugget; after it the parcel sits just past
        // everything writeToParcel wrote for this wrapper.
        InformationNugget$$PackageHelper.accessInformationNugget$FS$nuggetKind(nugget, parcel.readString());
        return nugget;
    }

    /**
     * Builds a DailyForecast by setting every field through DailyForecast$$PackageHelper in the
     * order of the DailyForecast write helper. moonPhasePercent is a bare double, the three
     * humidity values and the precipitation probability are flagged Integers, the two text values
     * are plain strings, and each nested object has its own -1 check.
     */
    private DailyForecast readCom$hound$core$model$sdk$weather$DailyForecast(Parcel parcel) {
        DailyForecast dailyForecast = new DailyForecast();
        // Read as a plain double with no flag ahead of it, matching the writer's single
        // writeDouble for this field.
        DailyForecast$$PackageHelper.accessDailyForecast$FS$moonPhasePercent(dailyForecast, parcel.readDouble());
        // Average humidity uses the flag-then-value layout; for example 80 percent arrives as 1,
        // 80 and a missing value as a lone -1.
        int avgHumidityFlag = parcel.readInt();
        Integer avgHumidityPercent;
        if (avgHumidityFlag < 0) {
            avgHumidityPercent = null;
        } else {
            avgHumidityPercent = parcel.readInt();
        }
        DailyForecast$$PackageHelper.accessDailyForecast$FS$avgHumidityPercent(dailyForecast, avgHumidityPercent);
        DateAndTime forecastDateAndTime;
        if (parcel.readInt() == -1) {
            forecastDateAndTime = null;
        } else {
            forecastDateAndTime = readCom$hound$core$model$sdk$common$DateAndTime(parcel);
        }
        DailyForecast$$PackageHelper.accessDailyForecast$FS$forecastDateAndTime(dailyForecast, forecastDateAndTime);
        // Snow for the night, day and total are each an optional SnowData, so each costs one flag
        // plus, when present, the nested UnitValue encoding.
        SnowData snowNight;
        if (parcel.readInt() == -1) {
            snowNight = null;
        } else {
            snowNight = readCom$hound$core$model$sdk$weather$SnowData(parcel);
        }
        DailyForecast$$PackageHelper.accessDailyForecast$FS$snowNight(dailyForecast, snowNight);
        Precipitation nightPrecip;
        if (parcel.readInt() == -1) {
            nightPrecip = null;
        } else {
            nightPrecip = readCom$hound$core$model$sdk$weather$Precipitation(parcel);
        }
        DailyForecast$$PackageHelper.accessDailyForecast$FS$nightPrecip(dailyForecast, nightPrecip);
        Precipitation totalPrecip;
        if (parcel.readInt() == -1) {
            totalPrecip = null;
        } else {
            totalPrecip = readCom$hound$core$model$sdk$weather$Precipitation(parcel);
        }
        DailyForecast$$PackageHelper.accessDailyForecast$FS$totalPrecip(dailyForecast, totalPrecip);
        SnowData snowDay;
        if (parcel.readInt() == -1) {
            snowDay = null;
        } else {
            snowDay = readCom$hound$core$model$sdk$weather$SnowData(parcel);
        }
        DailyForecast$$PackageHelper.accessDailyForecast$FS$snowDay(dailyForecast, snowDay);
        // Same flag-then-value layout as the humidity fields; a 40 percent chance is written as 1,
        // 40, and 0 percent is 1, 0, which keeps it distinct from null.
        int precipProbabilityFlag = parcel.readInt();
        Integer probabilityOfPrecipitationPct;
        if (precipProbabilityFlag < 0) {
            probabilityOfPrecipitationPct = null;
        } else {
            probabilityOfPrecipitationPct = parcel.readInt();
        }
        DailyForecast$$PackageHelper.accessDailyForecast$FS$probabilityOfPrecipitationPct(dailyForecast,
                probabilityOfPrecipitationPct);
        // moonPhaseText and, later, forecastShortPhrase are plain strings and carry no flag.
        DailyForecast$$PackageHelper.accessDailyForecast$FS$moonPhaseText(dailyForecast, parcel.readString());
        DateAndTime sunsetDateAndTime;
        if (parcel.readInt() == -1) {
            sunsetDateAndTime = null;
        } else {
            sunsetDateAndTime = readCom$hound$core$model$sdk$common$DateAndTime(parcel);
        }
        DailyForecast$$PackageHelper.accessDailyForecast$FS$sunsetDateAndTime(dailyForecast, sunsetDateAndTime);
        int maxHumidityFlag = parcel.readInt();
        Integer maxHumidityPercent;
        if (maxHumidityFlag < 0) {
            maxHumidityPercent = null;
        } else {
            maxHumidityPercent = parcel.readInt();
        }
        DailyForecast$$PackageHelper.accessDailyForecast$FS$maxHumidityPercent(dailyForecast, maxHumidityPercent);
        SnowData snowTotal;
        if (parcel.readInt() == -1) {
            snowTotal = null;
        } else {
            snowTotal = readCom$hound$core$model$sdk$weather$SnowData(parcel);
        }
        DailyForecast$$PackageHelper.accessDailyForecast$FS$snowTotal(dailyForecast, snowTotal);
        WindValue avgWind;
        if (parcel.readInt() == -1) {
            avgWind = null;
        } else {
            avgWind = readCom$hound$core$model$sdk$weather$WindValue(parcel);
        }
        DailyForecast$$PackageHelper.accessDailyForecast$FS$avgWind(dailyForecast, avgWind);
        Temperature lowTemp;
        if (parcel.readInt() == -1) {
            lowTemp = null;
        } else {
            lowTemp = readCom$hound$core$model$sdk$weather$Temperature(parcel);
        }
        DailyForecast$$PackageHelper.accessDailyForecast$FS$lowTemp(dailyForecast, lowTemp);
        int minHumidityFlag = parcel.readInt();
        Integer minHumidityPercent;
        if (minHumidityFlag < 0) {
            minHumidityPercent = null;
        } else {
            minHumidityPercent = parcel.readInt();
        }
        DailyForecast$$PackageHelper.accessDailyForecast$FS$minHumidityPercent(dailyForecast, minHumidityPercent);
        // Sunrise is read after low temperature and minimum humidity, not next to sunset, because
        // that is where the writer places it.
        DateAndTime sunriseDateAndTime;
        if (parcel.readInt() == -1) {
            sunriseDateAndTime = null;
        } else {
            sunriseDateAndTime = readCom$hound$core$model$sdk$common$DateAndTime(parcel);
        }
        DailyForecast$$PackageHelper.accessDailyForecast$FS$sunriseDateAndTime(dailyForecast, sunriseDateAndTime);
        Temperature highTemp;
        if (parcel.readInt() == -1) {
            highTemp = null;
        } else {
            highTemp = readCom$hound$core$model$sdk$weather$Temperature(parcel);
        }
        DailyForecast$$PackageHelper.accessDailyForecast$FS$highTemp(dailyForecast, highTemp);
        Precipitation dayPrecip;
        if (parcel.readInt() == -1) {
            dayPrecip = null;
        } else {
            dayPrecip = readCom$hound$core$model$sdk$weather$Precipitation(parcel);
        }
        DailyForecast$$PackageHelper.accessDailyForecast$FS$dayPrecip(dailyForecast, dayPrecip);
        DailyForecast$$PackageHelper.accessDailyForecast$FS$forecastShortPhrase(dailyForecast, parcel.readString());
        ConditionImage conditionImage;
        if (parcel.readInt() == -1) {
            conditionImage = null;
        } else {
            conditionImage = readCom$hound$core$model$sdk$weather$ConditionImage(parcel);
        }
        DailyForecast$$PackageHelper.accessDailyForecast$FS$conditionImage(dailyForecast, conditionImage);
        WindValue maxWind;
        if (parcel.readInt() == -1) {
            maxWind = null;
        } else {
            maxWind = readCom$hound$core$model$sdk$weather$WindValue(parcel);
        }
        DailyForecast$$PackageHelper.accessDailyForecast$FS$maxWind(dailyForecast, maxWind);
        // After maxWind the parcel sits at the next list entry's flag, or at the next nugget field
        // after the last entry.
        return dailyForecast;
    }

    /**
     * Reads a DateAndTime as an optional Date, the time zone string, then an optional Time; either
     * part may be absent on its own, so a date-only value is 1, the date fields, the zone, then
     * -1.
     */
    private DateAndTime readCom$hound$core$model$sdk$common$DateAndTime(Parcel parcel) {
        DateAndTime dateAndTime = new DateAndTime();
        DateAndTime.Date date;
        if (parcel.readInt() == -1) {
            date = null;
        } else {
            date = readCom$hound$core$model$sdk$common$DateAndTime$Date(parcel);
        }
        DateAndTime$$PackageHelper.accessDateAndTime$FS$date(dateAndTime, date);
        DateAndTime$$PackageHelper.accessDateAndTime$FS$timeZone(dateAndTime, parcel.readString());
        DateAndTime.Time time;
        if (parcel.readInt() == -1) {
            time = null;
        } else {
            time = readCom$hound$core$model$sdk$common$DateAndTime$Time(parcel);
        }
        DateAndTime$$PackageHelper.accessDateAndTime$FS$time(dateAndTime, time);
        return dateAndTime;
    }

    /**
     * Reads the symbolic text followed by month, day of month and year as plain ints with no null
     * markers, so all three are present in the stream whenever a Date is.
     */
    private DateAndTime.Date readCom$hound$core$model$sdk$common$DateAndTime$Date(Parcel parcel) {
        DateAndTime.Date date = new DateAndTime.Date();
        DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$symbolic(date, parcel.readString());
        DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$month(date, parcel.readInt());
        DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$dayOfMonth(date, parcel.readInt());
        DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$year(date, parcel.readInt());
        return date;
    }

    /**
     * Reads the symbolic text, hour, the amPmUnknown boolean, second, then minute; second precedes
     * minute on both sides, and both must keep that order or the two values trade places.
     */
    private DateAndTime.Time readCom$hound$core$model$sdk$common$DateAndTime$Time(Parcel parcel) {
        DateAndTime.Time time = new DateAndTime.Time();
        DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$symbolic(time, parcel.readString());
        DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$hour(time, parcel.readInt());
        // Booleans travel as ints, and only exactly 1 reads back as true; the writer emits 1 or 0.
        DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$amPmUnknown(time, parcel.readInt() == 1);
        DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$second(time, parcel.readInt());
        DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$minute(time, parcel.readInt());
        return time;
    }

    /**
     * SnowData holds only an optional UnitValue, so its encoding is a flag and, when present, the
     * five UnitValue fields.
     */
    private SnowData readCom$hound$core$model$sdk$weather$SnowData(Parcel parcel) {
        SnowData snowData = new SnowData();
        UnitValue value;
        if (parcel.readInt() == -1) {
            value = null;
        } else {
            value = readCom$hound$core$model$sdk$common$UnitValue(parcel);
        }
        SnowData$$PackageHelper.accessSnowData$FS$value(snowData, value);
        return snowData;
    }

    /**
     * Reads the four strings and one double of a UnitValue in the writer's order: format,
     * writtenUnits, units, the numeric value, then spokenUnits; the double carries no flag. This
     * reader is shared by snow, precipitation, wind, temperature, visibility and pressure.
     */
    private UnitValue readCom$hound$core$model$sdk$common$UnitValue(Parcel parcel) {
        UnitValue unitValue = new UnitValue();
        UnitValue$$PackageHelper.accessUnitValue$FS$format(unitValue, parcel.readString());
        UnitValue$$PackageHelper.accessUnitValue$FS$writtenUnits(unitValue, parcel.readString());
        UnitValue$$PackageHelper.accessUnitValue$FS$units(unitValue, parcel.readString());
        UnitValue$$PackageHelper.accessUnitValue$FS$value(unitValue, parcel.readDouble());
        UnitValue$$PackageHelper.accessUnitValue$FS$spokenUnits(unitValue, parcel.readString());
        return unitValue;
    }

    /**
     * Same layout as SnowData: one flag and an optional UnitValue.
     */
    private Precipitation readCom$hound$core$model$sdk$weather$Precipitation(Parcel parcel) {
        Precipitation precipitation = new Precipitation();
        UnitValue value;
        if (parcel.readInt() == -1) {
            value = null;
        } else {
            value = readCom$hound$core$model$sdk$common$UnitValue(parcel);
        }
        Precipitation$$PackageHelper.accessPrecipitation$FS$value(precipitation, value);
        return precipitation;
    }

    /**
     * Reads the direction abbreviation and text as strings, the direction in degrees as a plain
     * int, then the optional UnitValue behind its flag.
     */
    private WindValue readCom$hound$core$model$sdk$weather$WindValue(Parcel parcel) {
        WindValue windValue = new WindValue();
        WindValue$$PackageHelper.accessWindValue$FS$directionAbbreviation(windValue, parcel.readString());
        WindValue$$PackageHelper.accessWindValue$FS$directionText(windValue, parcel.readString());
        WindValue$$PackageHelper.accessWindValue$FS$directionDegrees(windValue, parcel.readInt());
        UnitValue value;
        if (parcel.readInt() == -1) {
            value = null;
        } else {
            value = readCom$hound$core$model$sdk$common$UnitValue(parcel);
        }
        WindValue$$PackageHelper.accessWindValue$FS$value(windValue, value);
        return windValue;
    }

    /**
     * Temperature wraps a single optional UnitValue, read with the same flag check as SnowData and
     * Precipitation.
     */
    private Temperature readCom$hound$core$model$sdk$weather$Temperature(Parcel parcel) {
        Temperature temperature = new Temperature();
        UnitValue value;
        if (parcel.readInt() == -1) {
            value = null;
        } else {
            value = readCom$hound$core$model$sdk$common$UnitValue(parcel);
        }
        Temperature$$PackageHelper.accessTemperature$FS$value(temperature, value);
        return temperature;
    }

    /**
     * ConditionImage is two plain strings, url then key, with no flags of its own; whether it
     * exists at all was already decided by the caller's flag.
     */
    private ConditionImage readCom$hound$core$model$sdk$weather$ConditionImage(Parcel parcel) {
        ConditionImage conditionImage = new ConditionImage();
        ConditionImage$$PackageHelper.accessConditionImage$FS$url(conditionImage, parcel.readString());
        ConditionImage$$PackageHelper.accessConditionImage$FS$key(conditionImage, parcel.readString());
        return conditionImage;
    }

    /**
     * Visibility wraps one optional UnitValue, read exactly like Temperature.
     */
    private Visibility readCom$hound$core$model$sdk$weather$Visibility(Parcel parcel) {
        Visibility visibility = new Visibility();
        UnitValue value;
        if (parcel.readInt() == -1) {
            value = null;
        } else {
            value = readCom$hound$core$model$sdk$common$UnitValue(parcel);
        }
        Visibility$$PackageHelper.accessVisibility$FS$value(visibility, value);
        return visibility;
    }

    /**
     * Mirrors the HourlyForecast write helper: a flagged humidity Integer, nested optional objects
     * each behind a -1 check, a flagged precipitation probability, and the conditionsShortPhrase
     * string just before the final wind value.
     */
    private HourlyForecast readCom$hound$core$model$sdk$weather$HourlyForecast(Parcel parcel) {
        HourlyForecast hourlyForecast = new HourlyForecast();
        int humidityFlag = parcel.readInt();
        Integer humidityPct;
        if (humidityFlag < 0) {
            humidityPct = null;
        } else {
            humidityPct = parcel.readInt();
        }
        HourlyForecast$$PackageHelper.accessHourlyForecast$FS$humidityPct(hourlyForecast, humidityPct);
        DateAndTime forecastDateAndTime;
        if (parcel.readInt() == -1) {
            forecastDateAndTime = null;
        } else {
            forecastDateAndTime = readCom$hound$core$model$sdk$common$DateAndTime(parcel);
        }
        HourlyForecast$$PackageHelper.accessHourlyForecast$FS$forecastDateAndTime(hourlyForecast, forecastDateAndTime);
        Temperature dewPoint;
        if (parcel.readInt() == -1) {
            dewPoint = null;
        } else {
            dewPoint = readCom$hound$core$model$sdk$weather$Temperature(parcel);
        }
        HourlyForecast$$PackageHelper.accessHourlyForecast$FS$dewPoint(hourlyForecast, dewPoint);
        UVData uvData;
        if (parcel.readInt() == -1) {
            uvData = null;
        } else {
            uvData = readCom$hound$core$model$sdk$weather$UVData(parcel);
        }
        HourlyForecast$$PackageHelper.accessHourlyForecast$FS$uvData(hourlyForecast, uvData);
        Temperature feelsLikeTemperature;
        if (parcel.readInt() == -1) {
            feelsLikeTemperature = null;
        } else {
            feelsLikeTemperature = readCom$hound$core$model$sdk$weather$Temperature(parcel);
        }
        HourlyForecast$$PackageHelper.accessHourlyForecast$FS$feelsLikeTemperature(hourlyForecast, feelsLikeTemperature);
        // The probability is a flagged Integer; a missing value is a lone -1, so the next read is
        // the barometric pressure flag.
        int precipProbabilityFlag = parcel.readInt();
        Integer probabilityOfPrecipitation;
        if (precipProbabilityFlag < 0) {
            probabilityOfPrecipitation = null;
        } else {
            probabilityOfPrecipitation = parcel.readInt();
        }
        HourlyForecast$$PackageHelper.accessHourlyForecast$FS$probabilityOfPercipiation(hourlyForecast,
                probabilityOfPrecipitation);
        BarometricPressure barometricPressure;
        if (parcel.readInt() == -1) {
            barometricPressure = null;
        } else {
            barometricPressure = readCom$hound$core$model$sdk$weather$BarometricPressure(parcel);
        }
        HourlyForecast$$PackageHelper.accessHourlyForecast$FS$barometricPressure(hourlyForecast, barometricPressure);
        Precipitation precipitationTotal;
        if (parcel.readInt() == -1) {
            precipitationTotal = null;
        } else {
            precipitationTotal = readCom$hound$core$model$sdk$weather$Precipitation(parcel);
        }
        HourlyForecast$$PackageHelper.accessHourlyForecast$FS$precipitationTotal(hourlyForecast, precipitationTotal);
        SnowData snowTotal;
        if (parcel.readInt() == -1) {
            snowTotal = null;
        } else {
            snowTotal = readCom$hound$core$model$sdk$weather$SnowData(parcel);
        }
        HourlyForecast$$PackageHelper.accessHourlyForecast$FS$snowTotal(hourlyForecast, snowTotal);
        Temperature temperature;
        if (parcel.readInt() == -1) {
            temperature = null;
        } else {
            temperature = readCom$hound$core$model$sdk$weather$Temperature(parcel);
        }
        HourlyForecast$$PackageHelper.accessHourlyForecast$FS$temperature(hourlyForecast, temperature);
        ConditionImage conditionImage;
        if (parcel.readInt() == -1) {
            conditionImage = null;
        } else {
            conditionImage = readCom$hound$core$model$sdk$weather$ConditionImage(parcel);
        }
        HourlyForecast$$PackageHelper.accessHourlyForecast$FS$conditionImage(hourlyForecast, conditionImage);
        // A plain string between the condition image and the wind, read with no flag.
        HourlyForecast$$PackageHelper.accessHourlyForecast$FS$conditionsShortPhrase(hourlyForecast, parcel.readString());
        WindValue wind;
        if (parcel.readInt() == -1) {
            wind = null;
        } else {
            wind = readCom$hound$core$model$sdk$weather$WindValue(parcel);
        }
        HourlyForecast$$PackageHelper.accessHourlyForecast$FS$wind(hourlyForecast, wind);
        return hourlyForecast;
    }

    /**
     * Reads UVData as a flagged Integer index followed by a text string; an index of 0 arrives as
     * 1, 0 and so stays distinct from a missing index, which is a lone -1 followed directly by the
     * text.
     */
    private UVData readCom$hound$core$model$sdk$weather$UVData(Parcel parcel) {
        UVData uvData = new UVData();
        int indexFlag = parcel.readInt();
        Integer index;
        if (indexFlag < 0) {
            index = null;
        } else {
            index = parcel.readInt();
        }
        UVData$$PackageHelper.accessUVData$FS$index(uvData, index);
        UVData$$PackageHelper.accessUVData$FS$text(uvData, parcel.readString());
        return uvData;
    }

    /**
     * The pressure trend string comes first, then the flagged UnitValue.
     */
    private BarometricPressure readCom$hound$core$model$sdk$weather$BarometricPressure(Parcel parcel) {
        BarometricPressure barometricPressure = new BarometricPressure();
        BarometricPressure$$PackageHelper.accessBarometricPressure$FS$trend(barometricPressure, parcel.readString());
        UnitValue value;
        if (parcel.readInt() == -1) {
            value = null;
        } else {
            value = readCom$hound$core$model$sdk$common$UnitValue(parcel);
        }
        BarometricPressure$$PackageHelper.accessBarometricPressure$FS$value(barometricPressure, value);
        return barometricPressure;
    }

    /**
     * Reads an Alert's strings and its two optional DateAndTime values interleaved in the writer's
     * order: significance, start, description, end, type, message, phenomena; a missing start
     * leaves only -1 between significance and description.
     */
    private Alert readCom$hound$core$model$sdk$weather$Alert(Parcel parcel) {
        Alert alert = new Alert();
        Alert$$PackageHelper.accessAlert$FS$significance(alert, parcel.readString());
        DateAndTime startDateAndTime;
        if (parcel.readInt() == -1) {
            startDateAndTime = null;
        } else {
            startDateAndTime = readCom$hound$core$model$sdk$common$DateAndTime(parcel);
        }
        Alert$$PackageHelper.accessAlert$FS$startDateAndTime(alert, startDateAndTime);
        Alert$$PackageHelper.accessAlert$FS$description(alert, parcel.readString());
        DateAndTime endDateAndTime;
        if (parcel.readInt() == -1) {
            endDateAndTime = null;
        } else {
            endDateAndTime = readCom$hound$core$model$sdk$common$DateAndTime(parcel);
        }
        Alert$$PackageHelper.accessAlert$FS$endDateAndTime(alert, endDateAndTime);
        Alert$$PackageHelper.accessAlert$FS$type(alert, parcel.readString());
        Alert$$PackageHelper.accessAlert$FS$message(alert, parcel.readString());
        Alert$$PackageHelper.accessAlert$FS$phenomena(alert, parcel.readString());
        return alert;
    }

    /**
     * Reads five strings followed by requiredToIncludeInline stored as an int, where only 1 means
     * true; the same reader serves both attribution slots of the nugget.
     */
    private Attribution readCom$hound$core$model$sdk$common$Attribution(Parcel parcel) {
        Attribution attribution = new Attribution();
        Attribution$$PackageHelper.accessAttribution$FS$logoLabel(attribution, parcel.readString());
        Attribution$$PackageHelper.accessAttribution$FS$grayLogoUrl(attribution, parcel.readString());
        Attribution$$PackageHelper.accessAttribution$FS$textOnlyLabel(attribution, parcel.readString());
        Attribution$$PackageHelper.accessAttribution$FS$logoUrl(attribution, parcel.readString());
        Attribution$$PackageHelper.accessAttribution$FS$providerUrl(attribution, parcel.readString());
        Attribution$$PackageHelper.accessAttribution$FS$requiredToIncludeInline(attribution, parcel.readInt() == 1);
        return attribution;
    }

    /**
     * Reads the largest structure in the stream: an optional bounding box, three nullable
     * Booleans, two nullable Doubles, a nullable Integer, eight strings, a plain boolean, a plain
     * double, and finally the AnyExtra map and useExtra value, which are set by field name rather
     * than through MapLocationSpec$$PackageHelper.
     */
    private MapLocationSpec readCom$hound$core$model$sdk$common$MapLocationSpec(Parcel parcel) {
        MapLocationSpec mapLocationSpec = new MapLocationSpec();
        BoundingBox boundingBox;
        if (parcel.readInt() == -1) {
            boundingBox = null;
        } else {
            boundingBox = readCom$hound$core$model$sdk$common$BoundingBox(parcel);
        }
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$boundingBox(mapLocationSpec, boundingBox);
        // A nullable Boolean takes a flag and then 1 or 0; false arrives as 1, 0, true as 1, 1,
        // and null as a lone -1.
        int approximateFlag = parcel.readInt();
        Boolean coordinatesAreApproximate;
        if (approximateFlag < 0) {
            coordinatesAreApproximate = null;
        } else {
            coordinatesAreApproximate = parcel.readInt() == 1;
        }
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$coordinatesAreApproximate(mapLocationSpec,
                coordinatesAreApproximate);
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$address(mapLocationSpec, parcel.readString());
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$city(mapLocationSpec, parcel.readString());
        // The flag is an int but the value that follows it is a double, so the two reads differ in
        // width.
        int latitudeFlag = parcel.readInt();
        Double latitude;
        if (latitudeFlag < 0) {
            latitude = null;
        } else {
            latitude = parcel.readDouble();
        }
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$latitude(mapLocationSpec, latitude);
        int verifiedFlag = parcel.readInt();
        Boolean verified;
        if (verifiedFlag < 0) {
            verified = null;
        } else {
            verified = parcel.readInt() == 1;
        }
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$verified(mapLocationSpec, verified);
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$timeZone(mapLocationSpec, parcel.readString());
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$label(mapLocationSpec, parcel.readString());
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$type(mapLocationSpec, parcel.readString());
        // currentLocation is a plain boolean with no flag, read directly as 1 for true and
        // anything else for false.
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$currentLocation(mapLocationSpec, parcel.readInt() == 1);
        int adjustedFlag = parcel.readInt();
        Boolean coordinatesAreAdjusted;
        if (adjustedFlag < 0) {
            coordinatesAreAdjusted = null;
        } else {
            coordinatesAreAdjusted = parcel.readInt() == 1;
        }
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$coordinatesAreAdjusted(mapLocationSpec,
                coordinatesAreAdjusted);
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$admin1(mapLocationSpec, parcel.readString());
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$admin2(mapLocationSpec, parcel.readString());
        // typeId is a flagged Integer, the same layout as the humidity fields.
        int typeIdFlag = parcel.readInt();
        Integer typeId;
        if (typeIdFlag < 0) {
            typeId = null;
        } else {
            typeId = parcel.readInt();
        }
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$typeId(mapLocationSpec, typeId);
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$spokenLabel(mapLocationSpec, parcel.readString());
        // radius has no flag and is always read as a double.
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$radius(mapLocationSpec, parcel.readDouble());
        int longitudeFlag = parcel.readInt();
        Double longitude;
        if (longitudeFlag < 0) {
            longitude = null;
        } else {
            longitude = parcel.readDouble();
        }
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$longitude(mapLocationSpec, longitude);
        // The map's size doubles as its null marker; each entry is a key string followed by a
        // flagged JsonNode, so a size of 1 with key "k" and a null value arrives as 1, "k", -1.
        int extraCount = parcel.readInt();
        HashMap<String, JsonNode> extraMap;
        if (extraCount < 0) {
            extraMap = null;
        } else {
            extraMap = new HashMap<>();
            for (int i = 0; i < extraCount; i++) {
                String key = parcel.readString();
                JsonNode jsonNode;
                if (parcel.readInt() == -1) {
                    jsonNode = null;
                } else {
                    jsonNode = readCom$fasterxml$jackson$databind$JsonNode(parcel);
                }
                // Entries go into a fresh HashMap, which keeps no particular order, so the order
                // in which the writer walked the source map is not preserved.
                extraMap.put(key, jsonNode);
            }
        }
        // The map and useExtra fields are declared on AnyExtra and are set by their names through
        // InjectionUtil, so renaming either field in AnyExtra surfaces only when this code runs,
        // not when it compiles.
        InjectionUtil.setField(AnyExtra.class, mapLocationSpec, "map", extraMap);
        // useExtra is a plain boolean with no flag and is the last value of a location in the
        // stream.
        boolean useExtra = parcel.readInt() == 1;
        InjectionUtil.setField(AnyExtra.class, mapLocationSpec, "useExtra", useExtra);
        return mapLocationSpec;
    }

    /**
     * Reads four plain doubles in the order max longitude, min latitude, min longitude, max
     * latitude; reordering them here without the writer would silently swap coordinates.
     */
    private BoundingBox readCom$hound$core$model$sdk$common$BoundingBox(Parcel parcel) {
        BoundingBox boundingBox = new BoundingBox();
        BoundingBox$$PackageHelper.accessBoundingBox$FS$maxLongitude(boundingBox, parcel.readDouble());
        BoundingBox$$PackageHelper.accessBoundingBox$FS$minLatitude(boundingBox, parcel.readDouble());
        BoundingBox$$PackageHelper.accessBoundingBox$FS$minLongitude(boundingBox, parcel.readDouble());
        BoundingBox$$PackageHelper.accessBoundingBox$FS$maxLatitude(boundingBox, parcel.readDouble());
        return boundingBox;
    }

    /**
     * Leaves the JsonNode's own encoding entirely to JsonNodeParcelConverter; the caller has
     * already consumed the presence flag.
     */
    private JsonNode readCom$fasterxml$jackson$databind$JsonNode(Parcel parcel) {
        return jsonNodeReadConverter.fromParcel(parcel);
    }

    /**
     * A Template is only its templateName string.
     */
    private Template readCom$hound$core$model$sdk$template$Template(Parcel parcel) {
        Template template = new Template();
        Template$$PackageHelper.accessTemplate$FS$templateName(template, parcel.readString());
        return template;
    }

    /**
     * CommandHints holds one optional Written value, read behind its own -1 flag.
     */
    private CommandHints readCom$hound$core$model$sdk$CommandHints(Parcel parcel) {
        CommandHints commandHints = new CommandHints();
        CommandHints.Written written;
        if (parcel.readInt() == -1) {
            written = null;
        } else {
            written = readCom$hound$core$model$sdk$CommandHints$Written(parcel);
        }
        CommandHints$$PackageHelper.accessCommandHints$FS$written(commandHints, written);
        return commandHints;
    }

    /**
     * The hint list uses the counted layout: -1 gives null, 0 an empty list, and each counted
     * entry is either -1 or a flag followed by a Hint.
     */
    private CommandHints.Written readCom$hound$core$model$sdk$CommandHints$Written(Parcel parcel) {
        CommandHints.Written written = new CommandHints.Written();
        int hintCount = parcel.readInt();
        ArrayList<CommandHints.Hint> hints;
        if (hintCount < 0) {
            hints = null;
        } else {
            hints = new ArrayList<>();
            for (int i = 0; i < hintCount; i++) {
                CommandHints.Hint hint;
                if (parcel.readInt() == -1) {
                    hint = null;
                } else {
                    hint = readCom$hound$core$model$sdk$CommandHints$Hint(parcel);
                }
                hints.add(hint);
            }
        }
        CommandHints$Written$$PackageHelper.accessCommandHints$Written$FS$hints(written, hints);
        return written;
    }

    /**
     * A Hint is three plain strings, read as plainText, text, then priority.
     */
    private CommandHints.Hint readCom$hound$core$model$sdk$CommandHints$Hint(Parcel parcel) {
        CommandHints.Hint hint = new CommandHints.Hint();
        CommandHints$Hint$$PackageHelper.accessCommandHints$Hint$FS$plainText(hint, parcel.readString());
        CommandHints$Hint$$PackageHelper.accessCommandHints$Hint$FS$text(hint, parcel.readString());
        CommandHints$Hint$$PackageHelper.accessCommandHints$Hint$FS$priority(hint, parcel.readString());
        return hint;
    }

    /**
     * Writes the nugget field by field in the order the nugget read helper consumes them. Fields
     * on the nugget itself are read directly; the InformationNugget ones come through the FG
     * getters of its package helper. A null object becomes -1, a present one 1 plus its contents,
     * and each list becomes its size followed by flagged elements.
     */
    private void writeCom$hound$core$model$sdk$nugget$weather$CurrentConditionsNugget(CurrentConditionsNugget nugget,
            Parcel parcel, int flags) {
        // Integer humidity: 72 becomes 1, 72 and null becomes -1, which the reader's below-zero
        // test turns back into null.
        if (nugget.humidityPct == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(nugget.humidityPct);
        }
        if (nugget.dayForecasts == null) {
            parcel.writeInt(-1);
        } else {
            // The size is written once before the loop, so the list must not change while it is
            // being written, or the count and the number of entries would disagree.
            parcel.writeInt(nugget.dayForecasts.size());
            for (DailyForecast dailyForecast : nugget.dayForecasts) {
                // Null elements are written as -1 rather than skipped, keeping the count equal to
                // the number of entries that follow.
                if (dailyForecast == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writeCom$hound$core$model$sdk$weather$DailyForecast(dailyForecast, parcel, flags);
                }
            }
        }
        if (nugget.currentTemperature == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeCom$hound$core$model$sdk$weather$Temperature(nugget.currentTemperature, parcel, flags);
        }
        if (nugget.visibility == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeCom$hound$core$model$sdk$weather$Visibility(nugget.visibility, parcel, flags);
        }
        if (nugget.precipitation1Hour == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeCom$hound$core$model$sdk$weather$Precipitation(nugget.precipitation1Hour, parcel, flags);
        }
        if (nugget.windGust == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeCom$hound$core$model$sdk$weather$WindValue(nugget.windGust, parcel, flags);
        }
        if (nugget.observationTime == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeCom$hound$core$model$sdk$common$DateAndTime(nugget.observationTime, parcel, flags);
        }
        // Written with no flag through Java serialization, which records null by itself; the
        // reader casts the result back to RequestedAttribute.
        parcel.writeSerializable(nugget.requestedAttribute);
        if (nugget.dewPoint == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeCom$hound$core$model$sdk$weather$Temperature(nugget.dewPoint, parcel, flags);
        }
        if (nugget.feelsLikeTemperature == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeCom$hound$core$model$sdk$weather$Temperature(nugget.feelsLikeTemperature, parcel, flags);
        }
        if (nugget.hourlyForecasts == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(nugget.hourlyForecasts.size());
            for (HourlyForecast hourlyForecast : nugget.hourlyForecasts) {
                if (hourlyForecast == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writeCom$hound$core$model$sdk$weather$HourlyForecast(hourlyForecast, parcel, flags);
                }
            }
        }
        if (nugget.barometricPressure == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeCom$hound$core$model$sdk$weather$BarometricPressure(nugget.barometricPressure, parcel, flags);
        }
        if (nugget.precipitationDay == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeCom$hound$core$model$sdk$weather$Precipitation(nugget.precipitationDay, parcel, flags);
        }
        if (nugget.windSpeed == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeCom$hound$core$model$sdk$weather$WindValue(nugget.windSpeed, parcel, flags);
        }
        if (nugget.uvIndex == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeCom$hound$core$model$sdk$weather$UVData(nugget.uvIndex, parcel, flags);
        }
        // A plain string; Parcel encodes a null string itself, so no flag precedes it.
        parcel.writeString(nugget.conditionsShortPhrase);
        if (nugget.conditionImage == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeCom$hound$core$model$sdk$weather$ConditionImage(nugget.conditionImage, parcel, flags);
        }
        // Alerts are written with the same count and per-element flags as the forecast lists.
        if (nugget.alerts == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(nugget.alerts.size());
            for (Alert alert : nugget.alerts) {
                if (alert == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writeCom$hound$core$model$sdk$weather$Alert(alert, parcel, flags);
                }
            }
        }
        parcel.writeString(nugget.weatherNuggetKind);
        if (nugget.attribution == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            // The attribution field on the nugget is written here; the InformationNugget
            // attribution is written separately further down.
            writeCom$hound$core$model$sdk$common$Attribution(nugget.attribution, parcel, flags);
        }
        if (nugget.location == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeCom$hound$core$model$sdk$common$MapLocationSpec(nugget.location, parcel, flags);
        }
        // From here the InformationNugget values come through FG getters, in the same order the
        // reader calls the FS setters; each getter is called once for the null test and again for
        // the value.
        if (InformationNugget$$PackageHelper.accessInformationNugget$FG$template(nugget) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeCom$hound$core$model$sdk$template$Template(
                    InformationNugget$$PackageHelper.accessInformationNugget$FG$template(nugget), parcel, flags);
        }
        // The three strings that follow are written in the order small-screen HTML, large-screen
        // HTML, long SSML, matching the reader's sequence exactly.
        parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$smallScreenHtml(nugget));
        parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$largeScreenHtml(nugget));
        parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$spokenResponseSsmlLong(nugget));
        if (InformationNugget$$PackageHelper.accessInformationNugget$FG$hints(nugget) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeCom$hound$core$model$sdk$CommandHints(
                    InformationNugget$$PackageHelper.accessInformationNugget$FG$hints(nugget), parcel, flags);
        }
        // The five response strings must stay in this order: spoken, written, long written, SSML,
        // long spoken.
        parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$spokenResponse(nugget));
        parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$writtenResponse(nugget));
        parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$writtenResponseLong(nugget));
        parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$spokenResponseSsml(nugget));
        parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$spokenResponseLong(nugget));
        if (InformationNugget$$PackageHelper.accessInformationNugget$FG$attribution(nugget) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeCom$hound$core$model$sdk$common$Attribution(
                    InformationNugget$$PackageHelper.accessInformationNugget$FG$attribution(nugget), parcel, flags);
        }
        if (InformationNugget$$PackageHelper.accessInformationNugget$FG$combiningTemplate(nugget) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeCom$hound$core$model$sdk$template$Template(
                    InformationNugget$$PackageHelper.accessInformationNugget$FG$combiningTemplate(nugget), parcel, flags);
        }
        // nuggetKind closes the nugget, matching the last read in the nugget read helper.
        parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$nuggetKind(nugget));
    }

    /**
     * Writes a DailyForecast in the exact order the DailyForecast read helper expects, using the
     * FG getters of DailyForecast$$PackageHelper; boxed Integers get a flag and value, nested
     * objects a flag and their own helper, strings go out directly.
     */
    private void writeCom$hound$core$model$sdk$weather$DailyForecast(DailyForecast dailyForecast, Parcel parcel,
            int flags) {
        // Written with no flag, so the reader always reads a double first for each forecast.
        parcel.writeDouble(DailyForecast$$PackageHelper.accessDailyForecast$FG$moonPhasePercent(dailyForecast));
        // The getter is called once for the null test and once more for the value that is unboxed
        // into writeInt.
        if (DailyForecast$$PackageHelper.accessDailyForecast$FG$avgHumidityPercent(dailyForecast) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(DailyForecast$$PackageHelper.accessDailyForecast$FG$avgHumidityPercent(dailyForecast));
        }
        if (DailyForecast$$PackageHelper.accessDailyForecast$FG$forecastDateAndTime(dailyForecast) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeCom$hound$core$model$sdk$common$DateAndTime(
                    DailyForecast$$PackageHelper.accessDailyForecast$FG$forecastDateAndTime(dailyForecast), parcel, flags);
        }
        if (DailyForecast$$PackageHelper.accessDailyForecast$FG$snowNight(dailyForecast) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeCom$hound$core$model$sdk$weather$SnowData(
                    DailyForecast$$PackageHelper.accessDailyForecast$FG$snowNight(dailyForecast), parcel, flags);
        }
        if (DailyForecast$$PackageHelper.accessDailyForecast$FG$nightPrecip(dailyForecast) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeCom$hound$core$model$sdk$weather$Precipitation(
                    DailyForecast$$PackageHelper.accessDailyForecast$FG$nightPrecip(dailyForecast), parcel, flags);
        }
        if (DailyForecast$$PackageHelper.accessDailyForecast$FG$totalPrecip(dailyForecast) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeCom$hound$core$model$sdk$weather$Precipitation(
                    DailyForecast$$PackageHelper.accessDailyForecast$FG$totalPrecip(dailyForecast), parcel, flags);
        }
        if (DailyForecast$$PackageHelper.accessDailyForecast$FG$snowDay(dailyForecast) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeCom$hound$core$model$sdk$weather$SnowData(
                    DailyForecast$$PackageHelper.accessDailyForecast$FG$snowDay(dailyForecast), parcel, flags);
        }
        if (DailyForecast$$PackageHelper.accessDailyForecast$FG$probabilityOfPrecipitationPct(dailyForecast) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(DailyForecast$$PackageHelper.accessDailyForecast$FG$probabilityOfPrecipitationPct(dailyForecast));
        }
        // A plain string placed between the precipitation probability and the sunset time.
        parcel.writeString(DailyForecast$$PackageHelper.accessDailyForecast$FG$moonPhaseText(dailyForecast));
        if (DailyForecast$$PackageHelper.accessDailyForecast$FG$sunsetDateAndTime(dailyForecast) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeCom$hound$core$model$sdk$common$DateAndTime(
                    DailyForecast$$PackageHelper.accessDailyForecast$FG$sunsetDateAndTime(dailyForecast), parcel, flags);
        }
        if (DailyForecast$$PackageHelper.accessDailyForecast$FG$maxHumidityPercent(dailyForecast) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(DailyForecast$$PackageHelper.accessDailyForecast$FG$maxHumidityPercent(dailyForecast));
        }
        if (DailyForecast$$PackageHelper.accessDailyForecast$FG$snowTotal(dailyForecast) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeCom$hound$core$model$sdk$weather$SnowData(
                    DailyForecast$$PackageHelper.accessDailyForecast$FG$snowTotal(dailyForecast), parcel, flags);
        }
        if (DailyForecast$$PackageHelper.accessDailyForecast$FG$avgWind(dailyForecast) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeCom$hound$core$model$sdk$weather$WindValue(
                    DailyForecast$$PackageHelper.accessDailyForecast$FG$avgWind(dailyForecast), parcel, flags);
        }
        if (DailyForecast$$PackageHelper.accessDailyForecast$FG$lowTemp(dailyForecast) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeCom$hound$core$model$sdk$weather$Temperature(
                    DailyForecast$$PackageHelper.accessDailyForecast$FG$lowTemp(dailyForecast), parcel, flags);
        }
        if (DailyForecast$$PackageHelper.accessDailyForecast$FG$minHumidityPercent(dailyForecast) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(DailyForecast$$PackageHelper.accessDailyForecast$FG$minHumidityPercent(dailyForecast));
        }
        if (DailyForecast$$PackageHelper.accessDailyForecast$FG$sunriseDateAndTime(dailyForecast) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeCom$hound$core$model$sdk$common$DateAndTime(
                    DailyForecast$$PackageHelper.accessDailyForecast$FG$sunriseDateAndTime(dailyForecast), parcel, flags);
        }
        if (DailyForecast$$PackageHelper.accessDailyForecast$FG$highTemp(dailyForecast) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeCom$hound$core$model$sdk$weather$Temperature(
                    DailyForecast$$PackageHelper.accessDailyForecast$FG$highTemp(dailyForecast), parcel, flags);
        }
        if (DailyForecast$$PackageHelper.accessDailyForecast$FG$dayPrecip(dailyForecast) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeCom$hound$core$model$sdk$weather$Precipitation(
                    DailyForecast$$PackageHelper.accessDailyForecast$FG$dayPrecip(dailyForecast), parcel, flags);
        }
        // A plain string between the day precipitation and the condition image.
        parcel.writeString(DailyForecast$$PackageHelper.accessDailyForecast$FG$forecastShortPhrase(dailyForecast));
        if (DailyForecast$$PackageHelper.accessDailyForecast$FG$conditionImage(dailyForecast) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeCom$hound$core$model$sdk$weather$ConditionImage(
                    DailyForecast$$PackageHelper.accessDailyForecast$FG$conditionImage(dailyForecast), parcel, flags);
        }
        if (DailyForecast$$PackageHelper.accessDailyForecast$FG$maxWind(dailyForecast) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeCom$hound$core$model$sdk$weather$WindValue(
                    DailyForecast$$PackageHelper.accessDailyForecast$FG$maxWind(dailyForecast), parcel, flags);
        }
    }

    /**
     * Writes an optional Date, the time zone string and an optional Time, each object behind its
     * own flag, in the order the DateAndTime read helper expects.
     */
    private void writeCom$hound$core$model$sdk$common$DateAndTime(DateAndTime dateAndTime, Parcel parcel, int flags) {
        if (DateAndTime$$PackageHelper.accessDateAndTime$FG$date(dateAndTime) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeCom$hound$core$model$sdk$common$DateAndTime$Date(
                    DateAndTime$$PackageHelper.accessDateAndTime$FG$date(dateAndTime), parcel, flags);
        }
        parcel.writeString(DateAndTime$$PackageHelper.accessDateAndTime$FG$timeZone(dateAndTime));
        if (DateAndTime$$PackageHelper.accessDateAndTime$FG$time(dateAndTime) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeCom$hound$core$model$sdk$common$DateAndTime$Time(
                    DateAndTime$$PackageHelper.accessDateAndTime$FG$time(dateAndTime), parcel, flags);
        }
    }

    /**
     * Writes symbolic text, then month, day of month and year as bare ints; the flags argument is
     * not consulted by this method.
     */
    private void writeCom$hound$core$model$sdk$common$DateAndTime$Date(DateAndTime.Date date, Parcel parcel,
            int flags) {
        parcel.writeString(DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$symbolic(date));
        parcel.writeInt(DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$month(date));
        parcel.writeInt(DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$dayOfMonth(date));
        parcel.writeInt(DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$year(date));
    }

    /**
     * Writes symbolic text, hour, amPmUnknown as an int, second, then minute, mirroring the Time
     * read helper including its second-before-minute order.
     */
    private void writeCom$hound$core$model$sdk$common$DateAndTime$Time(DateAndTime.Time time, Parcel parcel,
            int flags) {
        parcel.writeString(DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$symbolic(time));
        parcel.writeInt(DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$hour(time));
        // amPmUnknown goes out as 1 or 0, and the reader accepts only 1 as true.
        parcel.writeInt(DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$amPmUnknown(time) ? 1 : 0);
        parcel.writeInt(DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$second(time));
        parcel.writeInt(DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$minute(time));
    }

    /**
     * Writes a flag and, when a value is present, the nested UnitValue.
     */
    private void writeCom$hound$core$model$sdk$weather$SnowData(SnowData snowData, Parcel parcel, int flags) {
        if (SnowData$$PackageHelper.accessSnowData$FG$value(snowData) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeCom$hound$core$model$sdk$common$UnitValue(SnowData$$PackageHelper.accessSnowData$FG$value(snowData),
                    parcel, flags);
        }
    }

    /**
     * Writes format, writtenUnits, units, the numeric value as a double, then spokenUnits; only
     * the double carries no null encoding of any kind.
     */
    private void writeCom$hound$core$model$sdk$common$UnitValue(UnitValue unitValue, Parcel parcel, int flags) {
        parcel.writeString(UnitValue$$PackageHelper.accessUnitValue$FG$format(unitValue));
        parcel.writeString(UnitValue$$PackageHelper.accessUnitValue$FG$writtenUnits(unitValue));
        parcel.writeString(UnitValue$$PackageHelper.accessUnitValue$FG$units(unitValue));
        parcel.writeDouble(UnitValue$$PackageHelper.accessUnitValue$FG$value(unitValue));
        parcel.writeString(UnitValue$$PackageHelper.accessUnitValue$FG$spokenUnits(unitValue));
    }

    /**
     * Precipitation writes one flag and an optional UnitValue, the same layout as SnowData,
     * Temperature and Visibility.
     */
    private void writeCom$hound$core$model$sdk$weather$Precipitation(Precipitation precipitation, Parcel parcel,
            int flags) {
        if (Precipitation$$PackageHelper.accessPrecipitation$FG$value(precipitation) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeCom$hound$core$model$sdk$common$UnitValue(
                    Precipitation$$PackageHelper.accessPrecipitation$FG$value(precipitation), parcel, flags);
        }
    }

    /**
     * Writes the direction abbreviation and text, the degrees as a bare int, then the flagged
     * UnitValue.
     */
    private void writeCom$hound$core$model$sdk$weather$WindValue(WindValue windValue, Parcel parcel, int flags) {
        parcel.writeString(WindValue$$PackageHelper.accessWindValue$FG$directionAbbreviation(windValue));
        parcel.writeString(WindValue$$PackageHelper.accessWindValue$FG$directionText(windValue));
        parcel.writeInt(WindValue$$PackageHelper.accessWindValue$FG$directionDegrees(windValue));
        if (WindValue$$PackageHelper.accessWindValue$FG$value(windValue) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeCom$hound$core$model$sdk$common$UnitValue(WindValue$$PackageHelper.accessWindValue$FG$value(windValue),
                    parcel, flags);
        }
    }

    /**
     * Temperature writes a flag and its optional UnitValue; this helper serves every temperature
     * in the tree.
     */
    private void writeCom$hound$core$model$sdk$weather$Temperature(Temperature temperature, Parcel parcel, int flags) {
        if (Temperature$$PackageHelper.accessTemperature$FG$value(temperature) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeCom$hound$core$model$sdk$common$UnitValue(
                    Temperature$$PackageHelper.accessTemperature$FG$value(temperature), parcel, flags);
        }
    }

    /**
     * Writes url then key as plain strings, matching the ConditionImage read helper.
     */
    private void writeCom$hound$core$model$sdk$weather$ConditionImage(ConditionImage conditionImage, Parcel parcel,
            int flags) {
        parcel.writeString(ConditionImage$$PackageHelper.accessConditionImage$FG$url(conditionImage));
        parcel.writeString(ConditionImage$$PackageHelper.accessConditionImage$FG$key(conditionImage));
    }

    /**
     * Visibility writes a flag and its optional UnitValue.
     */
    private void writeCom$hound$core$model$sdk$weather$Visibility(Visibility visibility, Parcel parcel, int flags) {
        if (Visibility$$PackageHelper.accessVisibility$FG$value(visibility) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeCom$hound$core$model$sdk$common$UnitValue(
                    Visibility$$PackageHelper.accessVisibility$FG$value(visibility), parcel, flags);
        }
    }

    /**
     * Writes an HourlyForecast in the order the HourlyForecast read helper expects: flagged
     * humidity, optional forecast time, dew point, UV data and feels-like temperature, flagged
     * precipitation probability, optional pressure, precipitation, snow, temperature and condition
     * image, the short phrase, then the optional wind.
     */
    private void writeCom$hound$core$model$sdk$weather$HourlyForecast(HourlyForecast hourlyForecast, Parcel parcel,
            int flags) {
        if (HourlyForecast$$PackageHelper.accessHourlyForecast$FG$humidityPct(hourlyForecast) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(HourlyForecast$$PackageHelper.accessHourlyForecast$FG$humidityPct(hourlyForecast));
        }
        if (HourlyForecast$$PackageHelper.accessHourlyForecast$FG$forecastDateAndTime(hourlyForecast) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeCom$hound$core$model$sdk$common$DateAndTime(
                    HourlyForecast$$PackageHelper.accessHourlyForecast$FG$forecastDateAndTime(hourlyForecast), parcel,
                    flags);
        }
        if (HourlyForecast$$PackageHelper.accessHourlyForecast$FG$dewPoint(hourlyForecast) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeCom$hound$core$model$sdk$weather$Temperature(
                    HourlyForecast$$PackageHelper.accessHourlyForecast$FG$dewPoint(hourlyForecast), parcel, flags);
        }
        if (HourlyForecast$$PackageHelper.accessHourlyForecast$FG$uvData(hourlyForecast) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeCom$hound$core$model$sdk$weather$UVData(
                    HourlyForecast$$PackageHelper.accessHourlyForecast$FG$uvData(hourlyForecast), parcel, flags);
        }
        if (HourlyForecast$$PackageHelper.accessHourlyForecast$FG$feelsLikeTemperature(hourlyForecast) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeCom$hound$core$model$sdk$weather$Temperature(
                    HourlyForecast$$PackageHelper.accessHourlyForecast$FG$feelsLikeTemperature(hourlyForecast), parcel,
                    flags);
        }
        // The getter is used under the name the package helper defines; its value goes out as a
        // flagged Integer.
        if (HourlyForecast$$PackageHelper.accessHourlyForecast$FG$probabilityOfPercipiation(hourlyForecast) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(HourlyForecast$$PackageHelper.accessHourlyForecast$FG$probabilityOfPercipiation(hourlyForecast));
        }
        if (HourlyForecast$$PackageHelper.accessHourlyForecast$FG$barometricPressure(hourlyForecast) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeCom$hound$core$model$sdk$weather$BarometricPressure(
                    HourlyForecast$$PackageHelper.accessHourlyForecast$FG$barometricPressure(hourlyForecast), parcel,
                    flags);
        }
        if (HourlyForecast$$PackageHelper.accessHourlyForecast$FG$precipitationTotal(hourlyForecast) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeCom$hound$core$model$sdk$weather$Precipitation(
                    HourlyForecast$$PackageHelper.accessHourlyForecast$FG$precipitationTotal(hourlyForecast), parcel,
                    flags);
        }
        if (HourlyForecast$$PackageHelper.accessHourlyForecast$FG$snowTotal(hourlyForecast) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeCom$hound$core$model$sdk$weather$SnowData(
                    HourlyForecast$$PackageHelper.accessHourlyForecast$FG$snowTotal(hourlyForecast), parcel, flags);
        }
        if (HourlyForecast$$PackageHelper.accessHourlyForecast$FG$temperature(hourlyForecast) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeCom$hound$core$model$sdk$weather$Temperature(
                    HourlyForecast$$PackageHelper.accessHourlyForecast$FG$temperature(hourlyForecast), parcel, flags);
        }
        if (HourlyForecast$$PackageHelper.accessHourlyForecast$FG$conditionImage(hourlyForecast) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeCom$hound$core$model$sdk$weather$ConditionImage(
                    HourlyForecast$$PackageHelper.accessHourlyForecast$FG$conditionImage(hourlyForecast), parcel, flags);
        }
        // The short phrase is written with no flag, just before the final wind object.
        parcel.writeString(HourlyForecast$$PackageHelper.accessHourlyForecast$FG$conditionsShortPhrase(hourlyForecast));
        if (HourlyForecast$$PackageHelper.accessHourlyForecast$FG$wind(hourlyForecast) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeCom$hound$core$model$sdk$weather$WindValue(
                    HourlyForecast$$PackageHelper.accessHourlyForecast$FG$wind(hourlyForecast), parcel, flags);
        }
    }

    /**
     * Writes a flagged index then the text; an index of 0 goes out as 1, 0.
     */
    private void writeCom$hound$core$model$sdk$weather$UVData(UVData uvData, Parcel parcel, int flags) {
        if (UVData$$PackageHelper.accessUVData$FG$index(uvData) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(UVData$$PackageHelper.accessUVData$FG$index(uvData));
        }
        parcel.writeString(UVData$$PackageHelper.accessUVData$FG$text(uvData));
    }

    /**
     * Writes the trend string first and then the flagged UnitValue.
     */
    private void writeCom$hound$core$model$sdk$weather$BarometricPressure(BarometricPressure barometricPressure,
            Parcel parcel, int flags) {
        parcel.writeString(BarometricPressure$$PackageHelper.accessBarometricPressure$FG$trend(barometricPressure));
        if (BarometricPressure$$PackageHelper.accessBarometricPressure$FG$value(barometricPressure) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeCom$hound$core$model$sdk$common$UnitValue(
                    BarometricPressure$$PackageHelper.accessBarometricPressure$FG$value(barometricPressure), parcel,
                    flags);
        }
    }

    /**
     * Writes significance, an optional start, description, an optional end, type, message and
     * phenomena, interleaving strings and flagged DateAndTime values in the reader's order.
     */
    private void writeCom$hound$core$model$sdk$weather$Alert(Alert alert, Parcel parcel, int flags) {
        parcel.writeString(Alert$$PackageHelper.accessAlert$FG$significance(alert));
        if (Alert$$PackageHelper.accessAlert$FG$startDateAndTime(alert) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeCom$hound$core$model$sdk$common$DateAndTime(Alert$$PackageHelper.accessAlert$FG$startDateAndTime(alert),
                    parcel, flags);
        }
        parcel.writeString(Alert$$PackageHelper.accessAlert$FG$description(alert));
        if (Alert$$PackageHelper.accessAlert$FG$endDateAndTime(alert) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeCom$hound$core$model$sdk$common$DateAndTime(Alert$$PackageHelper.accessAlert$FG$endDateAndTime(alert),
                    parcel, flags);
        }
        parcel.writeString(Alert$$PackageHelper.accessAlert$FG$type(alert));
        parcel.writeString(Alert$$PackageHelper.accessAlert$FG$message(alert));
        parcel.writeString(Alert$$PackageHelper.accessAlert$FG$phenomena(alert));
    }

    /**
     * Writes five strings and then requiredToIncludeInline as 1 or 0.
     */
    private void writeCom$hound$core$model$sdk$common$Attribution(Attribution attribution, Parcel parcel, int flags) {
        parcel.writeString(Attribution$$PackageHelper.accessAttribution$FG$logoLabel(attribution));
        parcel.writeString(Attribution$$PackageHelper.accessAttribution$FG$grayLogoUrl(attribution));
        parcel.writeString(Attribution$$PackageHelper.accessAttribution$FG$textOnlyLabel(attribution));
        parcel.writeString(Attribution$$PackageHelper.accessAttribution$FG$logoUrl(attribution));
        parcel.writeString(Attribution$$PackageHelper.accessAttribution$FG$providerUrl(attribution));
        parcel.writeInt(Attribution$$PackageHelper.accessAttribution$FG$requiredToIncludeInline(attribution) ? 1 : 0);
    }

    /**
     * The unchecked suppression covers the cast of the map fetched by name to Map<String,
     * JsonNode>, whose element types cannot be checked at run time.
     */
    @SuppressWarnings("unchecked")
    private void writeCom$hound$core$model$sdk$common$MapLocationSpec(MapLocationSpec mapLocationSpec, Parcel parcel,
            int flags) {
        if (MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$boundingBox(mapLocationSpec) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeCom$hound$core$model$sdk$common$BoundingBox(
                    MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$boundingBox(mapLocationSpec), parcel, flags);
        }
        // A nullable Boolean goes out as -1 for null, or 1 followed by 1 for true and 0 for false.
        if (MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$coordinatesAreApproximate(mapLocationSpec) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$coordinatesAreApproximate(mapLocationSpec)
                    .booleanValue() ? 1 : 0);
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
            parcel.writeInt(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$verified(mapLocationSpec)
                    .booleanValue() ? 1 : 0);
        }
        parcel.writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$timeZone(mapLocationSpec));
        parcel.writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$label(mapLocationSpec));
        parcel.writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$type(mapLocationSpec));
        // currentLocation is a plain boolean, written as 1 or 0 with no flag.
        parcel.writeInt(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$currentLocation(mapLocationSpec) ? 1 : 0);
        if (MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$coordinatesAreAdjusted(mapLocationSpec) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$coordinatesAreAdjusted(mapLocationSpec)
                    .booleanValue() ? 1 : 0);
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
        // radius is written with no flag, matching the reader's unconditional readDouble.
        parcel.writeDouble(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$radius(mapLocationSpec));
        if (MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$longitude(mapLocationSpec) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$longitude(mapLocationSpec));
        }
        // The extra map is fetched by name from AnyExtra three times: for the null test, for the
        // size, and for the iteration.
        if (InjectionUtil.getField(Map.class, AnyExtra.class, mapLocationSpec, "map") == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(InjectionUtil.getField(Map.class, AnyExtra.class, mapLocationSpec, "map").size());
            // Each entry writes its key, then -1 for a null value or 1 followed by the converter's
            // encoding of the JsonNode; entries go out in the source map's iteration order.
            for (Map.Entry<String, JsonNode> entry : ((Map<String, JsonNode>) InjectionUtil.getField(Map.class,
                    AnyExtra.class, mapLocationSpec, "map")).entrySet()) {
                parcel.writeString(entry.getKey());
                if (entry.getValue() == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writeCom$fasterxml$jackson$databind$JsonNode(entry.getValue(), parcel, flags);
                }
            }
        }
        // useExtra is written as a plain 1 or 0 with no flag, closing the location.
        parcel.writeInt(InjectionUtil.getField(boolean.class, AnyExtra.class, mapLocationSpec, "useExtra")
                .booleanValue() ? 1 : 0);
    }

    /**
     * Writes the four bounds as bare doubles in the order max longitude, min latitude, min
     * longitude, max latitude.
     */
    private void writeCom$hound$core$model$sdk$common$BoundingBox(BoundingBox boundingBox, Parcel parcel, int flags) {
        parcel.writeDouble(BoundingBox$$PackageHelper.accessBoundingBox$FG$maxLongitude(boundingBox));
        parcel.writeDouble(BoundingBox$$PackageHelper.accessBoundingBox$FG$minLatitude(boundingBox));
        parcel.writeDouble(BoundingBox$$PackageHelper.accessBoundingBox$FG$minLongitude(boundingBox));
        parcel.writeDouble(BoundingBox$$PackageHelper.accessBoundingBox$FG$maxLatitude(boundingBox));
    }

    /**
     * Writes only the JsonNode's own encoding through the write converter; the caller has already
     * written the presence flag.
     */
    private void writeCom$fasterxml$jackson$databind$JsonNode(JsonNode jsonNode, Parcel parcel, int flags) {
        jsonNodeWriteConverter.toParcel(jsonNode, parcel);
    }

    /**
     * A Template is written as its name string alone.
     */
    private void writeCom$hound$core$model$sdk$template$Template(Template template, Parcel parcel, int flags) {
        parcel.writeString(Template$$PackageHelper.accessTemplate$FG$templateName(template));
    }

    /**
     * Writes a flag and, when present, the Written value holding the hint list.
     */
    private void writeCom$hound$core$model$sdk$CommandHints(CommandHints commandHints, Parcel parcel, int flags) {
        if (CommandHints$$PackageHelper.accessCommandHints$FG$written(commandHints) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeCom$hound$core$model$sdk$CommandHints$Written(
                    CommandHints$$PackageHelper.accessCommandHints$FG$written(commandHints), parcel, flags);
        }
    }

    /**
     * Writes -1 for a null list, otherwise the size and then each hint as -1 or 1 followed by its
     * three strings.
     */
    private void writeCom$hound$core$model$sdk$CommandHints$Written(CommandHints.Written written, Parcel parcel,
            int flags) {
        if (CommandHints$Written$$PackageHelper.accessCommandHints$Written$FG$hints(written) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(CommandHints$Written$$PackageHelper.accessCommandHints$Written$FG$hints(written).size());
            for (CommandHints.Hint hint : CommandHints$Written$$PackageHelper
                    .accessCommandHints$Written$FG$hints(written)) {
                if (hint == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writeCom$hound$core$model$sdk$CommandHints$Hint(hint, parcel, flags);
                }
            }
        }
    }

    /**
     * Writes plainText, text and priority in the order the Hint read helper reads them.
     */
    private void writeCom$hound$core$model$sdk$CommandHints$Hint(CommandHints.Hint hint, Parcel parcel, int flags) {
        parcel.writeString(CommandHints$Hint$$PackageHelper.accessCommandHints$Hint$FG$plainText(hint));
        parcel.writeString(CommandHints$Hint$$PackageHelper.accessCommandHints$Hint$FG$text(hint));
        parcel.writeString(CommandHints$Hint$$PackageHelper.accessCommandHints$Hint$FG$priority(hint));
    }

    /**
     * Returning 0 tells Android the parcel holds no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the wrapped nugget, which is null when the parcel carried the null marker or the
     * wrapper was built around null.
     */
    @Override
    public CurrentConditionsNugget getParcel() {
        return currentConditionsNugget;
    }

    /**
     * The Creator behind CREATOR; Android calls it to rebuild single wrappers and to allocate
     * arrays of them.
     */
    private static final class ParcelableCreator implements Parcelable.Creator<CurrentConditionsNugget$$Parcelable> {
        @Override
        public CurrentConditionsNugget$$Parcelable createFromParcel(Parcel parcel) {
            return new CurrentConditionsNugget$$Parcelable(parcel);
        }

        @Override
        public CurrentConditionsNugget$$Parcelable[] newArray(int size) {
            return new CurrentConditionsNugget$$Parcelable[size];
        }
    }
}
