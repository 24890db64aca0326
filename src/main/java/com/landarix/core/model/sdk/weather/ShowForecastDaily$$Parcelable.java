/*
 * Copies a ShowForecastDaily and everything it holds into an Android Parcel and back, so the
 * forecast can move between components as a Parcelable. writeToParcel walks the object graph
 * through one private writer per model type. The parcel constructor, reached through CREATOR,
 * walks the graph again through matching readers that build fresh objects field by field. The
 * parcel holds no field names or type tags, only values in a fixed sequence, so each reader must
 * consume exactly what its writer produced, in the same order; any mismatch shifts every later
 * read. Absent objects and boxed numbers are marked by a leading -1, lists and maps by a leading
 * count, and JsonNode values are handed to a JsonNodeParcelConverter.
 */
package com.landarix.core.model.sdk.weather;

import android.os.Parcelable;

import com.landarix.android.appcommon.util.JsonNodeParcelConverter;

import org.parceler.ParcelWrapper;

/**
 * Implements both the Android Parcelable contract and Parceler's ParcelWrapper, so a caller can
 * hand this wrapper to a Parcel and later get the plain model back through getParcel.
 */
public class ShowForecastDaily$$Parcelable
    implements Parcelable, ParcelWrapper<com.landarix.core.model.sdk.weather.ShowForecastDaily>
{

    /**
     * The wrapped model. It may be null; in that case only the -1 marker is written, and a round
     * trip yields a wrapper whose getParcel returns null.
     */
    private com.landarix.core.model.sdk.weather.ShowForecastDaily showForecastDaily;

    /**
     * Rebuilds the model from a parcel positioned at the start of what writeToParcel produced. The
     * first int is a presence marker, so a parcel written from a null model gives a null field
     * here rather than an empty ShowForecastDaily.
     */
    public ShowForecastDaily$$Parcelable(android.os.Parcel parcel$$0) {
        com.landarix.core.model.sdk.weather.ShowForecastDaily showForecastDaily$$2;
        // Only -1 means absent. writeToParcel otherwise writes 1, but any value other than -1 also
        // leads into the full read.
        if (parcel$$0 .readInt() == -1) {
            showForecastDaily$$2 = null;
        } else {
            showForecastDaily$$2 = readcom_hound_core_model_sdk_weather_ShowForecastDaily(parcel$$0);
        }
        showForecastDaily = showForecastDaily$$2;
    }

    /**
     * Keeps the given reference as is, so changes made to the model after wrapping but before
     * writeToParcel are what get written. Null is accepted.
     */
    public ShowForecastDaily$$Parcelable(com.landarix.core.model.sdk.weather.ShowForecastDaily showForecastDaily$$3) {
        showForecastDaily = showForecastDaily$$3;
    }

    /**
     * Writes the presence marker and then the whole graph, passing flags down through the private
     * writers unchanged. The order set here is the contract that the parcel constructor reads
     * back.
     */
    @Override
    public void writeToParcel(android.os.Parcel parcel$$1, int flags) {
        if (showForecastDaily == null) {
            parcel$$1 .writeInt(-1);
        } else {
            parcel$$1 .writeInt(1);
            writecom_hound_core_model_sdk_weather_ShowForecastDaily(showForecastDaily, parcel$$1, flags);
        }
    }

    /**
     * Reads the eight ShowForecastDaily fields in the order the matching writer emits them:
     * dayForecasts, alerts, requestedStartTime, requestedEndTime, attribution, location,
     * requestedAttribute, planner. Fields are assigned directly, which works because they are
     * package-private and this class shares their package.
     */
    private com.landarix.core.model.sdk.weather.ShowForecastDaily readcom_hound_core_model_sdk_weather_ShowForecastDaily(android.os.Parcel parcel$$2) {
        // A fresh instance is built with the no-argument constructor before any field is set, so
        // its field initializers run first and are then overwritten by the parcel values.
        com.landarix.core.model.sdk.weather.ShowForecastDaily showForecastDaily$$1 = new com.landarix.core.model.sdk.weather.ShowForecastDaily();
        java.util.ArrayList<com.landarix.core.model.sdk.weather.DailyForecast> arraylist$$1;
        // a negative count marks a null list
        int count$$1 = parcel$$2 .readInt();
        if (count$$1 < 0) {
            arraylist$$1 = null;
        } else {
            // A count of 0 gives an empty list rather than null, so empty and missing lists stay
            // distinct after a round trip.
            arraylist$$1 = new java.util.ArrayList<com.landarix.core.model.sdk.weather.DailyForecast>();
            {
                // Each element has its own presence marker. Example: a two-element list whose
                // second entry is null arrives as 2, 1, the first forecast's fields, -1. The loop
                // reads a full forecast, then a null, and the list ends with size 2.
                for (int i$$5 = 0; i$$5 < count$$1; i$$5++) {
                    com.landarix.core.model.sdk.weather.DailyForecast dailyForecast$$2;
                    if (parcel$$2 .readInt() == -1) {
                        dailyForecast$$2 = null;
                    } else {
                        dailyForecast$$2 = readcom_hound_core_model_sdk_weather_DailyForecast(parcel$$2);
                    }
                    // Null elements are added rather than skipped, so indexes match the list that
                    // was written.
                    arraylist$$1 .add(dailyForecast$$2);
                }
            }
        }
        // This replaces the empty list the model starts with, so a -1 count leaves dayForecasts
        // null after reading.
        showForecastDaily$$1 .dayForecasts = arraylist$$1;
        // Alerts use the same count-then-marked-elements encoding as dayForecasts, with each
        // present element decoded by the Alert reader.
        java.util.ArrayList<com.landarix.core.model.sdk.weather.Alert> arraylist$$2;
        int count$$2 = parcel$$2 .readInt();
        if (count$$2 < 0) {
            arraylist$$2 = null;
        } else {
            arraylist$$2 = new java.util.ArrayList<com.landarix.core.model.sdk.weather.Alert>();
            {
                for (int i$$6 = 0; i$$6 < count$$2; i$$6++) {
                    com.landarix.core.model.sdk.weather.Alert alert$$2;
                    if (parcel$$2 .readInt() == -1) {
                        alert$$2 = null;
                    } else {
                        alert$$2 = readcom_hound_core_model_sdk_weather_Alert(parcel$$2);
                    }
                    arraylist$$2 .add(alert$$2);
                }
            }
        }
        showForecastDaily$$1 .alerts = arraylist$$2;
        // requestedStartTime and requestedEndTime are both DateAndTime values decoded by the
        // shared DateAndTime reader, start first. Swapping these two blocks here or in the writer
        // would silently swap the range.
        com.landarix.core.model.sdk.common.DateAndTime dateAndTime$$1;
        if (parcel$$2 .readInt() == -1) {
            dateAndTime$$1 = null;
        } else {
            dateAndTime$$1 = readcom_hound_core_model_sdk_common_DateAndTime(parcel$$2);
        }
        showForecastDaily$$1 .requestedStartTime = dateAndTime$$1;
        com.landarix.core.model.sdk.common.DateAndTime dateAndTime$$2;
        if (parcel$$2 .readInt() == -1) {
            dateAndTime$$2 = null;
        } else {
            dateAndTime$$2 = readcom_hound_core_model_sdk_common_DateAndTime(parcel$$2);
        }
        showForecastDaily$$1 .requestedEndTime = dateAndTime$$2;
        // attribution and location each take a presence marker and then their own field sequence.
        // The location reader also consumes the JsonNode extras map.
        com.landarix.core.model.sdk.common.Attribution attribution$$1;
        if (parcel$$2 .readInt() == -1) {
            attribution$$1 = null;
        } else {
            attribution$$1 = readcom_hound_core_model_sdk_common_Attribution(parcel$$2);
        }
        showForecastDaily$$1 .attribution = attribution$$1;
        com.landarix.core.model.sdk.common.MapLocationSpec mapLocationSpec$$1;
        if (parcel$$2 .readInt() == -1) {
            mapLocationSpec$$1 = null;
        } else {
            mapLocationSpec$$1 = readcom_hound_core_model_sdk_common_MapLocationSpec(parcel$$2);
        }
        showForecastDaily$$1 .location = mapLocationSpec$$1;
        // requestedAttribute carries no presence marker because it goes through Parcel's Java
        // serialization, which records null on its own. The cast assumes the stored object is a
        // RequestedAttribute.
        showForecastDaily$$1 .requestedAttribute = ((com.landarix.core.model.sdk.weather.RequestedAttribute) parcel$$2 .readSerializable());
        // planner is the last field in the ShowForecastDaily sequence. Its nested Temperature,
        // DateAndTime, ChanceOf and Precipitation values are read by the Planner reader.
        com.landarix.core.model.sdk.weather.Planner planner$$1;
        if (parcel$$2 .readInt() == -1) {
            planner$$1 = null;
        } else {
            planner$$1 = readcom_hound_core_model_sdk_weather_Planner(parcel$$2);
        }
        showForecastDaily$$1 .planner = planner$$1;
        return showForecastDaily$$1;
    }

    /**
     * Reads a DailyForecast's 21 values in exactly the writer's order. moonPhasePercent comes
     * first as a bare double with no presence marker.
     */
    private com.landarix.core.model.sdk.weather.DailyForecast readcom_hound_core_model_sdk_weather_DailyForecast(android.os.Parcel parcel$$3) {
        com.landarix.core.model.sdk.weather.DailyForecast dailyForecast$$3 = new com.landarix.core.model.sdk.weather.DailyForecast();
        dailyForecast$$3 .moonPhasePercent = parcel$$3 .readDouble();
        java.lang.Integer integer$$1;
        // A boxed Integer is a marker followed by the value: 65 is written as 1, 65 and null as
        // just -1. This check treats any negative marker as null, while object fields test for
        // exactly -1; both agree on what the writer produces.
        if (parcel$$3 .readInt() < 0) {
            integer$$1 = null;
        } else {
            integer$$1 = parcel$$3 .readInt();
        }
        dailyForecast$$3 .avgHumidityPercent = integer$$1;
        com.landarix.core.model.sdk.common.DateAndTime dateAndTime$$3;
        if (parcel$$3 .readInt() == -1) {
            dateAndTime$$3 = null;
        } else {
            dateAndTime$$3 = readcom_hound_core_model_sdk_common_DateAndTime(parcel$$3);
        }
        dailyForecast$$3 .forecastDateAndTime = dateAndTime$$3;
        com.landarix.core.model.sdk.weather.SnowData snowData$$1;
        if (parcel$$3 .readInt() == -1) {
            snowData$$1 = null;
        } else {
            snowData$$1 = readcom_hound_core_model_sdk_weather_SnowData(parcel$$3);
        }
        dailyForecast$$3 .snowNight = snowData$$1;
        // nightPrecip and totalPrecip are both Precipitation values read by the same decoder, so
        // only their order keeps them apart.
        com.landarix.core.model.sdk.weather.Precipitation precipitation$$1;
        if (parcel$$3 .readInt() == -1) {
            precipitation$$1 = null;
        } else {
            precipitation$$1 = readcom_hound_core_model_sdk_weather_Precipitation(parcel$$3);
        }
        dailyForecast$$3 .nightPrecip = precipitation$$1;
        com.landarix.core.model.sdk.weather.Precipitation precipitation$$2;
        if (parcel$$3 .readInt() == -1) {
            precipitation$$2 = null;
        } else {
            precipitation$$2 = readcom_hound_core_model_sdk_weather_Precipitation(parcel$$3);
        }
        dailyForecast$$3 .totalPrecip = precipitation$$2;
        com.landarix.core.model.sdk.weather.SnowData snowData$$2;
        if (parcel$$3 .readInt() == -1) {
            snowData$$2 = null;
        } else {
            snowData$$2 = readcom_hound_core_model_sdk_weather_SnowData(parcel$$3);
        }
        dailyForecast$$3 .snowDay = snowData$$2;
        java.lang.Integer integer$$2;
        if (parcel$$3 .readInt() < 0) {
            integer$$2 = null;
        } else {
            integer$$2 = parcel$$3 .readInt();
        }
        dailyForecast$$3 .probabilityOfPrecipitationPct = integer$$2;
        // Strings are read without a marker because Parcel's string encoding already represents
        // null.
        dailyForecast$$3 .moonPhaseText = parcel$$3 .readString();
        com.landarix.core.model.sdk.common.DateAndTime dateAndTime$$4;
        if (parcel$$3 .readInt() == -1) {
            dateAndTime$$4 = null;
        } else {
            dateAndTime$$4 = readcom_hound_core_model_sdk_common_DateAndTime(parcel$$3);
        }
        dailyForecast$$3 .sunsetDateAndTime = dateAndTime$$4;
        java.lang.Integer integer$$3;
        if (parcel$$3 .readInt() < 0) {
            integer$$3 = null;
        } else {
            integer$$3 = parcel$$3 .readInt();
        }
        dailyForecast$$3 .maxHumidityPercent = integer$$3;
        com.landarix.core.model.sdk.weather.SnowData snowData$$3;
        if (parcel$$3 .readInt() == -1) {
            snowData$$3 = null;
        } else {
            snowData$$3 = readcom_hound_core_model_sdk_weather_SnowData(parcel$$3);
        }
        dailyForecast$$3 .snowTotal = snowData$$3;
        com.landarix.core.model.sdk.weather.WindValue windValue$$1;
        if (parcel$$3 .readInt() == -1) {
            windValue$$1 = null;
        } else {
            windValue$$1 = readcom_hound_core_model_sdk_weather_WindValue(parcel$$3);
        }
        dailyForecast$$3 .avgWind = windValue$$1;
        com.landarix.core.model.sdk.weather.Temperature temperature$$1;
        if (parcel$$3 .readInt() == -1) {
            temperature$$1 = null;
        } else {
            temperature$$1 = readcom_hound_core_model_sdk_weather_Temperature(parcel$$3);
        }
        dailyForecast$$3 .lowTemp = temperature$$1;
        java.lang.Integer integer$$4;
        if (parcel$$3 .readInt() < 0) {
            integer$$4 = null;
        } else {
            integer$$4 = parcel$$3 .readInt();
        }
        dailyForecast$$3 .minHumidityPercent = integer$$4;
        // sunriseDateAndTime comes after sunset and several humidity, wind and temperature fields
        // in the stream, matching the writer, not in sunrise-then-sunset order.
        com.landarix.core.model.sdk.common.DateAndTime dateAndTime$$6;
        if (parcel$$3 .readInt() == -1) {
            dateAndTime$$6 = null;
        } else {
            dateAndTime$$6 = readcom_hound_core_model_sdk_common_DateAndTime(parcel$$3);
        }
        dailyForecast$$3 .sunriseDateAndTime = dateAndTime$$6;
        com.landarix.core.model.sdk.weather.Temperature temperature$$2;
        if (parcel$$3 .readInt() == -1) {
            temperature$$2 = null;
        } else {
            temperature$$2 = readcom_hound_core_model_sdk_weather_Temperature(parcel$$3);
        }
        dailyForecast$$3 .highTemp = temperature$$2;
        com.landarix.core.model.sdk.weather.Precipitation precipitation$$3;
        if (parcel$$3 .readInt() == -1) {
            precipitation$$3 = null;
        } else {
            precipitation$$3 = readcom_hound_core_model_sdk_weather_Precipitation(parcel$$3);
        }
        dailyForecast$$3 .dayPrecip = precipitation$$3;
        // forecastShortPhrase sits between dayPrecip and conditionImage. Its position, not its
        // name, ties it to the writer.
        dailyForecast$$3 .forecastShortPhrase = parcel$$3 .readString();
        com.landarix.core.model.sdk.weather.ConditionImage conditionImage$$1;
        if (parcel$$3 .readInt() == -1) {
            conditionImage$$1 = null;
        } else {
            conditionImage$$1 = readcom_hound_core_model_sdk_weather_ConditionImage(parcel$$3);
        }
        dailyForecast$$3 .conditionImage = conditionImage$$1;
        com.landarix.core.model.sdk.weather.WindValue windValue$$2;
        if (parcel$$3 .readInt() == -1) {
            windValue$$2 = null;
        } else {
            windValue$$2 = readcom_hound_core_model_sdk_weather_WindValue(parcel$$3);
        }
        dailyForecast$$3 .maxWind = windValue$$2;
        return dailyForecast$$3;
    }

    /**
     * Reads a DateAndTime as a flagged Date, the timeZone string, then a flagged Time. Its fields
     * are stored through PackageHelper calls rather than directly because DateAndTime lives in the
     * common package. The two-argument helper calls set a field, and the one-argument calls on the
     * write side return it.
     */
    private com.landarix.core.model.sdk.common.DateAndTime readcom_hound_core_model_sdk_common_DateAndTime(android.os.Parcel parcel$$4) {
        com.landarix.core.model.sdk.common.DateAndTime dateAndTime$$7 = new com.landarix.core.model.sdk.common.DateAndTime();
        com.landarix.core.model.sdk.common.DateAndTime.Date date$$1;
        if (parcel$$4 .readInt() == -1) {
            date$$1 = null;
        } else {
            date$$1 = readcom_hound_core_model_sdk_common_DateAndTime$Date(parcel$$4);
        }
        com.landarix.core.model.sdk.common.DateAndTime$$PackageHelper.accessDateAndTime$FS$date(dateAndTime$$7, date$$1);
        com.landarix.core.model.sdk.common.DateAndTime$$PackageHelper.accessDateAndTime$FS$timeZone(dateAndTime$$7, parcel$$4 .readString());
        com.landarix.core.model.sdk.common.DateAndTime.Time time$$1;
        if (parcel$$4 .readInt() == -1) {
            time$$1 = null;
        } else {
            time$$1 = readcom_hound_core_model_sdk_common_DateAndTime$Time(parcel$$4);
        }
        com.landarix.core.model.sdk.common.DateAndTime$$PackageHelper.accessDateAndTime$FS$time(dateAndTime$$7, time$$1);
        return dateAndTime$$7;
    }

    /**
     * Date is read as a symbolic string followed by month, dayOfMonth and year ints with no
     * markers. A Date is present or absent as a whole, but its numeric parts are not individually
     * nullable in this encoding.
     */
    private com.landarix.core.model.sdk.common.DateAndTime.Date readcom_hound_core_model_sdk_common_DateAndTime$Date(android.os.Parcel parcel$$5) {
        com.landarix.core.model.sdk.common.DateAndTime.Date date$$2 = new com.landarix.core.model.sdk.common.DateAndTime.Date();
        com.landarix.core.model.sdk.common.DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$symbolic(date$$2, parcel$$5 .readString());
        com.landarix.core.model.sdk.common.DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$month(date$$2, parcel$$5 .readInt());
        com.landarix.core.model.sdk.common.DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$dayOfMonth(date$$2, parcel$$5 .readInt());
        com.landarix.core.model.sdk.common.DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$year(date$$2, parcel$$5 .readInt());
        return date$$2;
    }

    /**
     * Time is read as symbolic, hour, amPmUnknown, second, minute, with second before minute. For
     * example, 14:05:30 travels as the string, 14, the flag, 30, 5; reordering either side would
     * swap minute and second.
     */
    private com.landarix.core.model.sdk.common.DateAndTime.Time readcom_hound_core_model_sdk_common_DateAndTime$Time(android.os.Parcel parcel$$6) {
        com.landarix.core.model.sdk.common.DateAndTime.Time time$$2 = new com.landarix.core.model.sdk.common.DateAndTime.Time();
        com.landarix.core.model.sdk.common.DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$symbolic(time$$2, parcel$$6 .readString());
        com.landarix.core.model.sdk.common.DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$hour(time$$2, parcel$$6 .readInt());
        // amPmUnknown is stored as an int: 1 reads back as true and any other value as false,
        // matching the writer's 1 or 0.
        com.landarix.core.model.sdk.common.DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$amPmUnknown(time$$2, parcel$$6 .readInt() == 1);
        com.landarix.core.model.sdk.common.DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$second(time$$2, parcel$$6 .readInt());
        com.landarix.core.model.sdk.common.DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$minute(time$$2, parcel$$6 .readInt());
        return time$$2;
    }

    /**
     * SnowData, Precipitation and Temperature each wrap a single flagged UnitValue, so their
     * readers share one shape and the same UnitValue decoder.
     */
    private com.landarix.core.model.sdk.weather.SnowData readcom_hound_core_model_sdk_weather_SnowData(android.os.Parcel parcel$$7) {
        com.landarix.core.model.sdk.weather.SnowData snowData$$5 = new com.landarix.core.model.sdk.weather.SnowData();
        com.landarix.core.model.sdk.common.UnitValue unitValue$$1;
        if (parcel$$7 .readInt() == -1) {
            unitValue$$1 = null;
        } else {
            unitValue$$1 = readcom_hound_core_model_sdk_common_UnitValue(parcel$$7);
        }
        snowData$$5 .value = unitValue$$1;
        return snowData$$5;
    }

    /**
     * UnitValue order is format, writtenUnits, units, value as a double, then spokenUnits. The
     * double sits between strings, so moving it changes where each following read starts.
     */
    private com.landarix.core.model.sdk.common.UnitValue readcom_hound_core_model_sdk_common_UnitValue(android.os.Parcel parcel$$8) {
        com.landarix.core.model.sdk.common.UnitValue unitValue$$2 = new com.landarix.core.model.sdk.common.UnitValue();
        com.landarix.core.model.sdk.common.UnitValue$$PackageHelper.accessUnitValue$FS$format(unitValue$$2, parcel$$8 .readString());
        com.landarix.core.model.sdk.common.UnitValue$$PackageHelper.accessUnitValue$FS$writtenUnits(unitValue$$2, parcel$$8 .readString());
        com.landarix.core.model.sdk.common.UnitValue$$PackageHelper.accessUnitValue$FS$units(unitValue$$2, parcel$$8 .readString());
        com.landarix.core.model.sdk.common.UnitValue$$PackageHelper.accessUnitValue$FS$value(unitValue$$2, parcel$$8 .readDouble());
        com.landarix.core.model.sdk.common.UnitValue$$PackageHelper.accessUnitValue$FS$spokenUnits(unitValue$$2, parcel$$8 .readString());
        return unitValue$$2;
    }

    private com.landarix.core.model.sdk.weather.Precipitation readcom_hound_core_model_sdk_weather_Precipitation(android.os.Parcel parcel$$9) {
        com.landarix.core.model.sdk.weather.Precipitation precipitation$$4 = new com.landarix.core.model.sdk.weather.Precipitation();
        com.landarix.core.model.sdk.common.UnitValue unitValue$$3;
        if (parcel$$9 .readInt() == -1) {
            unitValue$$3 = null;
        } else {
            unitValue$$3 = readcom_hound_core_model_sdk_common_UnitValue(parcel$$9);
        }
        precipitation$$4 .value = unitValue$$3;
        return precipitation$$4;
    }

    /**
     * WindValue reads two direction strings, directionDegrees as a bare int, then a flagged
     * UnitValue for value.
     */
    private com.landarix.core.model.sdk.weather.WindValue readcom_hound_core_model_sdk_weather_WindValue(android.os.Parcel parcel$$10) {
        com.landarix.core.model.sdk.weather.WindValue windValue$$3 = new com.landarix.core.model.sdk.weather.WindValue();
        windValue$$3 .directionAbbreviation = parcel$$10 .readString();
        windValue$$3 .directionText = parcel$$10 .readString();
        windValue$$3 .directionDegrees = parcel$$10 .readInt();
        com.landarix.core.model.sdk.common.UnitValue unitValue$$4;
        if (parcel$$10 .readInt() == -1) {
            unitValue$$4 = null;
        } else {
            unitValue$$4 = readcom_hound_core_model_sdk_common_UnitValue(parcel$$10);
        }
        windValue$$3 .value = unitValue$$4;
        return windValue$$3;
    }

    private com.landarix.core.model.sdk.weather.Temperature readcom_hound_core_model_sdk_weather_Temperature(android.os.Parcel parcel$$11) {
        com.landarix.core.model.sdk.weather.Temperature temperature$$6 = new com.landarix.core.model.sdk.weather.Temperature();
        com.landarix.core.model.sdk.common.UnitValue unitValue$$5;
        if (parcel$$11 .readInt() == -1) {
            unitValue$$5 = null;
        } else {
            unitValue$$5 = readcom_hound_core_model_sdk_common_UnitValue(parcel$$11);
        }
        temperature$$6 .value = unitValue$$5;
        return temperature$$6;
    }

    /**
     * ConditionImage is two strings, url then key, with no nested objects or markers.
     */
    private com.landarix.core.model.sdk.weather.ConditionImage readcom_hound_core_model_sdk_weather_ConditionImage(android.os.Parcel parcel$$12) {
        com.landarix.core.model.sdk.weather.ConditionImage conditionImage$$3 = new com.landarix.core.model.sdk.weather.ConditionImage();
        conditionImage$$3 .url = parcel$$12 .readString();
        conditionImage$$3 .key = parcel$$12 .readString();
        return conditionImage$$3;
    }

    /**
     * Alert interleaves strings and flagged DateAndTime values: significance, start, description,
     * end, type, message, phenomena. A mismatch here would feed string data to the DateAndTime
     * reader.
     */
    private com.landarix.core.model.sdk.weather.Alert readcom_hound_core_model_sdk_weather_Alert(android.os.Parcel parcel$$13) {
        com.landarix.core.model.sdk.weather.Alert alert$$3 = new com.landarix.core.model.sdk.weather.Alert();
        alert$$3 .significance = parcel$$13 .readString();
        com.landarix.core.model.sdk.common.DateAndTime dateAndTime$$9;
        if (parcel$$13 .readInt() == -1) {
            dateAndTime$$9 = null;
        } else {
            dateAndTime$$9 = readcom_hound_core_model_sdk_common_DateAndTime(parcel$$13);
        }
        alert$$3 .startDateAndTime = dateAndTime$$9;
        alert$$3 .description = parcel$$13 .readString();
        com.landarix.core.model.sdk.common.DateAndTime dateAndTime$$10;
        if (parcel$$13 .readInt() == -1) {
            dateAndTime$$10 = null;
        } else {
            dateAndTime$$10 = readcom_hound_core_model_sdk_common_DateAndTime(parcel$$13);
        }
        alert$$3 .endDateAndTime = dateAndTime$$10;
        alert$$3 .type = parcel$$13 .readString();
        alert$$3 .message = parcel$$13 .readString();
        alert$$3 .phenomena = parcel$$13 .readString();
        return alert$$3;
    }

    /**
     * Attribution is five strings followed by requiredToIncludeInline, stored as an int and read
     * back as true only for 1.
     */
    private com.landarix.core.model.sdk.common.Attribution readcom_hound_core_model_sdk_common_Attribution(android.os.Parcel parcel$$14) {
        com.landarix.core.model.sdk.common.Attribution attribution$$3 = new com.landarix.core.model.sdk.common.Attribution();
        com.landarix.core.model.sdk.common.Attribution$$PackageHelper.accessAttribution$FS$logoLabel(attribution$$3, parcel$$14 .readString());
        com.landarix.core.model.sdk.common.Attribution$$PackageHelper.accessAttribution$FS$grayLogoUrl(attribution$$3, parcel$$14 .readString());
        com.landarix.core.model.sdk.common.Attribution$$PackageHelper.accessAttribution$FS$textOnlyLabel(attribution$$3, parcel$$14 .readString());
        com.landarix.core.model.sdk.common.Attribution$$PackageHelper.accessAttribution$FS$logoUrl(attribution$$3, parcel$$14 .readString());
        com.landarix.core.model.sdk.common.Attribution$$PackageHelper.accessAttribution$FS$providerUrl(attribution$$3, parcel$$14 .readString());
        com.landarix.core.model.sdk.common.Attribution$$PackageHelper.accessAttribution$FS$requiredToIncludeInline(attribution$$3, parcel$$14 .readInt() == 1);
        return attribution$$3;
    }

    /**
     * MapLocationSpec has the longest sequence here. It starts with a flagged BoundingBox, then
     * mixes strings, bare primitives (currentLocation, radius) and marked boxed values
     * (coordinatesAreApproximate, latitude, verified, coordinatesAreAdjusted, typeId, longitude),
     * and ends with the extras map and useExtra. Only the marked values can come back as null.
     */
    private com.landarix.core.model.sdk.common.MapLocationSpec readcom_hound_core_model_sdk_common_MapLocationSpec(android.os.Parcel parcel$$15) {
        com.landarix.core.model.sdk.common.MapLocationSpec mapLocationSpec$$2 = new com.landarix.core.model.sdk.common.MapLocationSpec();
        com.landarix.core.model.sdk.common.BoundingBox boundingBox$$1;
        if (parcel$$15 .readInt() == -1) {
            boundingBox$$1 = null;
        } else {
            boundingBox$$1 = readcom_hound_core_model_sdk_common_BoundingBox(parcel$$15);
        }
        com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$boundingBox(mapLocationSpec$$2, boundingBox$$1);
        java.lang.Boolean boolean$$3;
        // Nullable Booleans are tri-state in the parcel: -1 alone for null, 1 then 1 for true, and
        // 1 then 0 for false.
        if (parcel$$15 .readInt() < 0) {
            boolean$$3 = null;
        } else {
            boolean$$3 = parcel$$15 .readInt() == 1;
        }
        com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$coordinatesAreApproximate(mapLocationSpec$$2, boolean$$3);
        com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$address(mapLocationSpec$$2, parcel$$15 .readString());
        com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$city(mapLocationSpec$$2, parcel$$15 .readString());
        java.lang.Double double$$1;
        if (parcel$$15 .readInt() < 0) {
            double$$1 = null;
        } else {
            double$$1 = parcel$$15 .readDouble();
        }
        com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$latitude(mapLocationSpec$$2, double$$1);
        java.lang.Boolean boolean$$4;
        if (parcel$$15 .readInt() < 0) {
            boolean$$4 = null;
        } else {
            boolean$$4 = parcel$$15 .readInt() == 1;
        }
        com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$verified(mapLocationSpec$$2, boolean$$4);
        com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$timeZone(mapLocationSpec$$2, parcel$$15 .readString());
        com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$label(mapLocationSpec$$2, parcel$$15 .readString());
        com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$type(mapLocationSpec$$2, parcel$$15 .readString());
        // currentLocation has no marker. It is a plain 1 or 0, so it cannot come back null.
        com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$currentLocation(mapLocationSpec$$2, parcel$$15 .readInt() == 1);
        java.lang.Boolean boolean$$5;
        if (parcel$$15 .readInt() < 0) {
            boolean$$5 = null;
        } else {
            boolean$$5 = parcel$$15 .readInt() == 1;
        }
        com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$coordinatesAreAdjusted(mapLocationSpec$$2, boolean$$5);
        com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$admin1(mapLocationSpec$$2, parcel$$15 .readString());
        com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$admin2(mapLocationSpec$$2, parcel$$15 .readString());
        java.lang.Integer integer$$6;
        if (parcel$$15 .readInt() < 0) {
            integer$$6 = null;
        } else {
            integer$$6 = parcel$$15 .readInt();
        }
        com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$typeId(mapLocationSpec$$2, integer$$6);
        com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$spokenLabel(mapLocationSpec$$2, parcel$$15 .readString());
        // radius is a bare double with no marker, unlike latitude and longitude, which are flagged
        // and may come back null.
        com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$radius(mapLocationSpec$$2, parcel$$15 .readDouble());
        java.lang.Double double$$2;
        if (parcel$$15 .readInt() < 0) {
            double$$2 = null;
        } else {
            double$$2 = parcel$$15 .readDouble();
        }
        com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$longitude(mapLocationSpec$$2, double$$2);
        // The extras map is a count, then for each entry a key string, a presence marker and a
        // JsonNode. Entries go into a new HashMap, so the source map's iteration order is not
        // kept. A count of 0 gives an empty map, and a negative count gives null.
        java.util.HashMap<java.lang.String,com.fasterxml.jackson.databind.JsonNode> stringJsonNodeHashMap$$1;
        int count$$3 = parcel$$15 .readInt();
        if (count$$3 < 0) {
            stringJsonNodeHashMap$$1 = null;
        } else {
            stringJsonNodeHashMap$$1 = new java.util.HashMap<java.lang.String,com.fasterxml.jackson.databind.JsonNode>();
            {
                com.fasterxml.jackson.databind.JsonNode value$$1;
                java.lang.String key$$1;
                int i$$7 = 0;
                {
                    for (; i$$7 < count$$3; i$$7++) {
                        key$$1 = parcel$$15 .readString();
                        com.fasterxml.jackson.databind.JsonNode jsonNode$$1;
                        if (parcel$$15 .readInt() == -1) {
                            jsonNode$$1 = null;
                        } else {
                            jsonNode$$1 = readcom_fasterxml_jackson_databind_JsonNode(parcel$$15);
                        }
                        value$$1 = jsonNode$$1;
                        {
                            stringJsonNodeHashMap$$1 .put(key$$1, value$$1);
                        }
                    }
                }
            }
        }
        // map and useExtra are fields declared on AnyExtra and are set by name through Parceler's
        // InjectionUtil. Renaming either field breaks this at run time, not at compile time.
        org.parceler.InjectionUtil.setField(com.landarix.core.model.sdk.common.AnyExtra.class, mapLocationSpec$$2, "map", stringJsonNodeHashMap$$1);
        // useExtra is the last value of a MapLocationSpec: 1 means true, and anything else means
        // false.
        boolean useExtra$$1 = parcel$$15 .readInt() == 1;
        org.parceler.InjectionUtil.setField(com.landarix.core.model.sdk.common.AnyExtra.class, mapLocationSpec$$2, "useExtra", useExtra$$1);
        return mapLocationSpec$$2;
    }

    /**
     * BoundingBox order is maxLongitude, minLatitude, minLongitude, maxLatitude, not a min/max
     * grouping. The writer uses the same order, and changing only one side would mix latitudes
     * with longitudes.
     */
    private com.landarix.core.model.sdk.common.BoundingBox readcom_hound_core_model_sdk_common_BoundingBox(android.os.Parcel parcel$$16) {
        com.landarix.core.model.sdk.common.BoundingBox boundingBox$$2 = new com.landarix.core.model.sdk.common.BoundingBox();
        com.landarix.core.model.sdk.common.BoundingBox$$PackageHelper.accessBoundingBox$FS$maxLongitude(boundingBox$$2, parcel$$16 .readDouble());
        com.landarix.core.model.sdk.common.BoundingBox$$PackageHelper.accessBoundingBox$FS$minLatitude(boundingBox$$2, parcel$$16 .readDouble());
        com.landarix.core.model.sdk.common.BoundingBox$$PackageHelper.accessBoundingBox$FS$minLongitude(boundingBox$$2, parcel$$16 .readDouble());
        com.landarix.core.model.sdk.common.BoundingBox$$PackageHelper.accessBoundingBox$FS$maxLatitude(boundingBox$$2, parcel$$16 .readDouble());
        return boundingBox$$2;
    }

    /**
     * Delegates to readConverter, which decides how much of the parcel a JsonNode occupies. It
     * must consume exactly what writeConverter wrote, or the remaining MapLocationSpec fields
     * misalign.
     */
    private com.fasterxml.jackson.databind.JsonNode readcom_fasterxml_jackson_databind_JsonNode(android.os.Parcel parcel$$17) {
        com.fasterxml.jackson.databind.JsonNode jsonNode$$5 = readConverter .fromParcel(parcel$$17);
        return jsonNode$$5;
    }

    /**
     * Reads Planner's 19 values in the writer's order: twelve flagged Temperatures, two
     * DateAndTime bounds, the chanceOfs list, three Precipitation values and the
     * cloudCoverConditions string, interleaved so that position rather than type identifies each.
     */
    private com.landarix.core.model.sdk.weather.Planner readcom_hound_core_model_sdk_weather_Planner(android.os.Parcel parcel$$18) {
        com.landarix.core.model.sdk.weather.Planner planner$$3 = new com.landarix.core.model.sdk.weather.Planner();
        com.landarix.core.model.sdk.weather.Temperature temperature$$11;
        if (parcel$$18 .readInt() == -1) {
            temperature$$11 = null;
        } else {
            temperature$$11 = readcom_hound_core_model_sdk_weather_Temperature(parcel$$18);
        }
        planner$$3 .minLowDewPoint = temperature$$11;
        com.landarix.core.model.sdk.weather.Temperature temperature$$12;
        if (parcel$$18 .readInt() == -1) {
            temperature$$12 = null;
        } else {
            temperature$$12 = readcom_hound_core_model_sdk_weather_Temperature(parcel$$18);
        }
        planner$$3 .minHighTemp = temperature$$12;
        com.landarix.core.model.sdk.weather.Temperature temperature$$13;
        if (parcel$$18 .readInt() == -1) {
            temperature$$13 = null;
        } else {
            temperature$$13 = readcom_hound_core_model_sdk_weather_Temperature(parcel$$18);
        }
        planner$$3 .avgLowTemp = temperature$$13;
        com.landarix.core.model.sdk.weather.Temperature temperature$$14;
        if (parcel$$18 .readInt() == -1) {
            temperature$$14 = null;
        } else {
            temperature$$14 = readcom_hound_core_model_sdk_weather_Temperature(parcel$$18);
        }
        planner$$3 .minLowTemp = temperature$$14;
        com.landarix.core.model.sdk.common.DateAndTime dateAndTime$$11;
        if (parcel$$18 .readInt() == -1) {
            dateAndTime$$11 = null;
        } else {
            dateAndTime$$11 = readcom_hound_core_model_sdk_common_DateAndTime(parcel$$18);
        }
        planner$$3 .startDateAndTime = dateAndTime$$11;
        com.landarix.core.model.sdk.common.DateAndTime dateAndTime$$12;
        if (parcel$$18 .readInt() == -1) {
            dateAndTime$$12 = null;
        } else {
            dateAndTime$$12 = readcom_hound_core_model_sdk_common_DateAndTime(parcel$$18);
        }
        planner$$3 .endDateAndTime = dateAndTime$$12;
        com.landarix.core.model.sdk.weather.Temperature temperature$$15;
        if (parcel$$18 .readInt() == -1) {
            temperature$$15 = null;
        } else {
            temperature$$15 = readcom_hound_core_model_sdk_weather_Temperature(parcel$$18);
        }
        planner$$3 .avgHighDewPoint = temperature$$15;
        // chanceOfs uses the same count and per-element marker scheme as the top-level lists, and
        // a null entry keeps its slot.
        java.util.ArrayList<com.landarix.core.model.sdk.weather.ChanceOf> arraylist$$3;
        int count$$4 = parcel$$18 .readInt();
        if (count$$4 < 0) {
            arraylist$$3 = null;
        } else {
            arraylist$$3 = new java.util.ArrayList<com.landarix.core.model.sdk.weather.ChanceOf>();
            {
                for (int i$$8 = 0; i$$8 < count$$4; i$$8++) {
                    com.landarix.core.model.sdk.weather.ChanceOf chanceOf$$2;
                    if (parcel$$18 .readInt() == -1) {
                        chanceOf$$2 = null;
                    } else {
                        chanceOf$$2 = readcom_hound_core_model_sdk_weather_ChanceOf(parcel$$18);
                    }
                    arraylist$$3 .add(chanceOf$$2);
                }
            }
        }
        planner$$3 .chanceOfs = arraylist$$3;
        com.landarix.core.model.sdk.weather.Precipitation precipitation$$6;
        if (parcel$$18 .readInt() == -1) {
            precipitation$$6 = null;
        } else {
            precipitation$$6 = readcom_hound_core_model_sdk_weather_Precipitation(parcel$$18);
        }
        planner$$3 .avgPrecip = precipitation$$6;
        // cloudCoverConditions is the only string in Planner and carries no marker.
        planner$$3 .cloudCoverConditions = parcel$$18 .readString();
        com.landarix.core.model.sdk.weather.Temperature temperature$$16;
        if (parcel$$18 .readInt() == -1) {
            temperature$$16 = null;
        } else {
            temperature$$16 = readcom_hound_core_model_sdk_weather_Temperature(parcel$$18);
        }
        planner$$3 .maxHighDewPoint = temperature$$16;
        com.landarix.core.model.sdk.weather.Precipitation precipitation$$7;
        if (parcel$$18 .readInt() == -1) {
            precipitation$$7 = null;
        } else {
            precipitation$$7 = readcom_hound_core_model_sdk_weather_Precipitation(parcel$$18);
        }
        planner$$3 .maxPrecip = precipitation$$7;
        com.landarix.core.model.sdk.weather.Temperature temperature$$18;
        if (parcel$$18 .readInt() == -1) {
            temperature$$18 = null;
        } else {
            temperature$$18 = readcom_hound_core_model_sdk_weather_Temperature(parcel$$18);
        }
        planner$$3 .minHighDewPoint = temperature$$18;
        com.landarix.core.model.sdk.weather.Temperature temperature$$19;
        if (parcel$$18 .readInt() == -1) {
            temperature$$19 = null;
        } else {
            temperature$$19 = readcom_hound_core_model_sdk_weather_Temperature(parcel$$18);
        }
        planner$$3 .maxHighTemp = temperature$$19;
        com.landarix.core.model.sdk.weather.Temperature temperature$$20;
        if (parcel$$18 .readInt() == -1) {
            temperature$$20 = null;
        } else {
            temperature$$20 = readcom_hound_core_model_sdk_weather_Temperature(parcel$$18);
        }
        planner$$3 .avgHighTemp = temperature$$20;
        com.landarix.core.model.sdk.weather.Temperature temperature$$21;
        if (parcel$$18 .readInt() == -1) {
            temperature$$21 = null;
        } else {
            temperature$$21 = readcom_hound_core_model_sdk_weather_Temperature(parcel$$18);
        }
        planner$$3 .avgLowDewPoint = temperature$$21;
        com.landarix.core.model.sdk.weather.Temperature temperature$$22;
        if (parcel$$18 .readInt() == -1) {
            temperature$$22 = null;
        } else {
            temperature$$22 = readcom_hound_core_model_sdk_weather_Temperature(parcel$$18);
        }
        planner$$3 .maxLowTemp = temperature$$22;
        com.landarix.core.model.sdk.weather.Precipitation precipitation$$10;
        if (parcel$$18 .readInt() == -1) {
            precipitation$$10 = null;
        } else {
            precipitation$$10 = readcom_hound_core_model_sdk_weather_Precipitation(parcel$$18);
        }
        planner$$3 .minPrecip = precipitation$$10;
        com.landarix.core.model.sdk.weather.Temperature temperature$$24;
        if (parcel$$18 .readInt() == -1) {
            temperature$$24 = null;
        } else {
            temperature$$24 = readcom_hound_core_model_sdk_weather_Temperature(parcel$$18);
        }
        planner$$3 .maxLowDewPoint = temperature$$24;
        return planner$$3;
    }

    /**
     * ChanceOf is a marked boxed percentage followed by the name, description and key strings.
     */
    private com.landarix.core.model.sdk.weather.ChanceOf readcom_hound_core_model_sdk_weather_ChanceOf(android.os.Parcel parcel$$19) {
        com.landarix.core.model.sdk.weather.ChanceOf chanceOf$$3 = new com.landarix.core.model.sdk.weather.ChanceOf();
        java.lang.Integer integer$$12;
        if (parcel$$19 .readInt() < 0) {
            integer$$12 = null;
        } else {
            integer$$12 = parcel$$19 .readInt();
        }
        chanceOf$$3 .percentage = integer$$12;
        chanceOf$$3 .name = parcel$$19 .readString();
        chanceOf$$3 .description = parcel$$19 .readString();
        chanceOf$$3 .key = parcel$$19 .readString();
        return chanceOf$$3;
    }

    /**
     * Writes ShowForecastDaily in the order its reader expects. A list is written as its size and
     * then each element with its own 1 or -1 marker; a null list is just -1.
     */
    private void writecom_hound_core_model_sdk_weather_ShowForecastDaily(com.landarix.core.model.sdk.weather.ShowForecastDaily showForecastDaily$$4, android.os.Parcel parcel$$20, int flags$$7) {
        if (showForecastDaily$$4 .dayForecasts == null) {
            parcel$$20 .writeInt(-1);
        } else {
            // The count includes null entries, because the reader loops exactly that many times
            // and reads one marker per iteration.
            parcel$$20 .writeInt(showForecastDaily$$4 .dayForecasts.size());
            for (com.landarix.core.model.sdk.weather.DailyForecast dailyForecast : showForecastDaily$$4 .dayForecasts) {
                if (dailyForecast == null) {
                    parcel$$20 .writeInt(-1);
                } else {
                    parcel$$20 .writeInt(1);
                    writecom_hound_core_model_sdk_weather_DailyForecast(dailyForecast, parcel$$20, flags$$7);
                }
            }
        }
        if (showForecastDaily$$4 .alerts == null) {
            parcel$$20 .writeInt(-1);
        } else {
            parcel$$20 .writeInt(showForecastDaily$$4 .alerts.size());
            for (com.landarix.core.model.sdk.weather.Alert alert : showForecastDaily$$4 .alerts) {
                if (alert == null) {
                    parcel$$20 .writeInt(-1);
                } else {
                    parcel$$20 .writeInt(1);
                    writecom_hound_core_model_sdk_weather_Alert(alert, parcel$$20, flags$$7);
                }
            }
        }
        if (showForecastDaily$$4 .requestedStartTime == null) {
            parcel$$20 .writeInt(-1);
        } else {
            parcel$$20 .writeInt(1);
            writecom_hound_core_model_sdk_common_DateAndTime(showForecastDaily$$4 .requestedStartTime, parcel$$20, flags$$7);
        }
        if (showForecastDaily$$4 .requestedEndTime == null) {
            parcel$$20 .writeInt(-1);
        } else {
            parcel$$20 .writeInt(1);
            writecom_hound_core_model_sdk_common_DateAndTime(showForecastDaily$$4 .requestedEndTime, parcel$$20, flags$$7);
        }
        if (showForecastDaily$$4 .attribution == null) {
            parcel$$20 .writeInt(-1);
        } else {
            parcel$$20 .writeInt(1);
            writecom_hound_core_model_sdk_common_Attribution(showForecastDaily$$4 .attribution, parcel$$20, flags$$7);
        }
        if (showForecastDaily$$4 .location == null) {
            parcel$$20 .writeInt(-1);
        } else {
            parcel$$20 .writeInt(1);
            writecom_hound_core_model_sdk_common_MapLocationSpec(showForecastDaily$$4 .location, parcel$$20, flags$$7);
        }
        // No marker is written for requestedAttribute, because writeSerializable encodes null
        // itself; this is what lets the reader call readSerializable unconditionally.
        parcel$$20 .writeSerializable(showForecastDaily$$4 .requestedAttribute);
        if (showForecastDaily$$4 .planner == null) {
            parcel$$20 .writeInt(-1);
        } else {
            parcel$$20 .writeInt(1);
            writecom_hound_core_model_sdk_weather_Planner(showForecastDaily$$4 .planner, parcel$$20, flags$$7);
        }
    }

    /**
     * Writes DailyForecast's fields in the reader's order. A model field not written here is not
     * carried across and comes back with whatever value the no-argument constructor gives it.
     */
    private void writecom_hound_core_model_sdk_weather_DailyForecast(com.landarix.core.model.sdk.weather.DailyForecast dailyForecast$$4, android.os.Parcel parcel$$21, int flags$$8) {
        parcel$$21 .writeDouble(dailyForecast$$4 .moonPhasePercent);
        // A boxed Integer is unboxed by writeInt only after the null check, so null never reaches
        // unboxing, and the 1 marker precedes the value.
        if (dailyForecast$$4 .avgHumidityPercent == null) {
            parcel$$21 .writeInt(-1);
        } else {
            parcel$$21 .writeInt(1);
            parcel$$21 .writeInt(dailyForecast$$4 .avgHumidityPercent);
        }
        if (dailyForecast$$4 .forecastDateAndTime == null) {
            parcel$$21 .writeInt(-1);
        } else {
            parcel$$21 .writeInt(1);
            writecom_hound_core_model_sdk_common_DateAndTime(dailyForecast$$4 .forecastDateAndTime, parcel$$21, flags$$8);
        }
        if (dailyForecast$$4 .snowNight == null) {
            parcel$$21 .writeInt(-1);
        } else {
            parcel$$21 .writeInt(1);
            writecom_hound_core_model_sdk_weather_SnowData(dailyForecast$$4 .snowNight, parcel$$21, flags$$8);
        }
        if (dailyForecast$$4 .nightPrecip == null) {
            parcel$$21 .writeInt(-1);
        } else {
            parcel$$21 .writeInt(1);
            writecom_hound_core_model_sdk_weather_Precipitation(dailyForecast$$4 .nightPrecip, parcel$$21, flags$$8);
        }
        if (dailyForecast$$4 .totalPrecip == null) {
            parcel$$21 .writeInt(-1);
        } else {
            parcel$$21 .writeInt(1);
            writecom_hound_core_model_sdk_weather_Precipitation(dailyForecast$$4 .totalPrecip, parcel$$21, flags$$8);
        }
        if (dailyForecast$$4 .snowDay == null) {
            parcel$$21 .writeInt(-1);
        } else {
            parcel$$21 .writeInt(1);
            writecom_hound_core_model_sdk_weather_SnowData(dailyForecast$$4 .snowDay, parcel$$21, flags$$8);
        }
        if (dailyForecast$$4 .probabilityOfPrecipitationPct == null) {
            parcel$$21 .writeInt(-1);
        } else {
            parcel$$21 .writeInt(1);
            parcel$$21 .writeInt(dailyForecast$$4 .probabilityOfPrecipitationPct);
        }
        parcel$$21 .writeString(dailyForecast$$4 .moonPhaseText);
        if (dailyForecast$$4 .sunsetDateAndTime == null) {
            parcel$$21 .writeInt(-1);
        } else {
            parcel$$21 .writeInt(1);
            writecom_hound_core_model_sdk_common_DateAndTime(dailyForecast$$4 .sunsetDateAndTime, parcel$$21, flags$$8);
        }
        if (dailyForecast$$4 .maxHumidityPercent == null) {
            parcel$$21 .writeInt(-1);
        } else {
            parcel$$21 .writeInt(1);
            parcel$$21 .writeInt(dailyForecast$$4 .maxHumidityPercent);
        }
        if (dailyForecast$$4 .snowTotal == null) {
            parcel$$21 .writeInt(-1);
        } else {
            parcel$$21 .writeInt(1);
            writecom_hound_core_model_sdk_weather_SnowData(dailyForecast$$4 .snowTotal, parcel$$21, flags$$8);
        }
        if (dailyForecast$$4 .avgWind == null) {
            parcel$$21 .writeInt(-1);
        } else {
            parcel$$21 .writeInt(1);
            writecom_hound_core_model_sdk_weather_WindValue(dailyForecast$$4 .avgWind, parcel$$21, flags$$8);
        }
        if (dailyForecast$$4 .lowTemp == null) {
            parcel$$21 .writeInt(-1);
        } else {
            parcel$$21 .writeInt(1);
            writecom_hound_core_model_sdk_weather_Temperature(dailyForecast$$4 .lowTemp, parcel$$21, flags$$8);
        }
        if (dailyForecast$$4 .minHumidityPercent == null) {
            parcel$$21 .writeInt(-1);
        } else {
            parcel$$21 .writeInt(1);
            parcel$$21 .writeInt(dailyForecast$$4 .minHumidityPercent);
        }
        if (dailyForecast$$4 .sunriseDateAndTime == null) {
            parcel$$21 .writeInt(-1);
        } else {
            parcel$$21 .writeInt(1);
            writecom_hound_core_model_sdk_common_DateAndTime(dailyForecast$$4 .sunriseDateAndTime, parcel$$21, flags$$8);
        }
        if (dailyForecast$$4 .highTemp == null) {
            parcel$$21 .writeInt(-1);
        } else {
            parcel$$21 .writeInt(1);
            writecom_hound_core_model_sdk_weather_Temperature(dailyForecast$$4 .highTemp, parcel$$21, flags$$8);
        }
        if (dailyForecast$$4 .dayPrecip == null) {
            parcel$$21 .writeInt(-1);
        } else {
            parcel$$21 .writeInt(1);
            writecom_hound_core_model_sdk_weather_Precipitation(dailyForecast$$4 .dayPrecip, parcel$$21, flags$$8);
        }
        parcel$$21 .writeString(dailyForecast$$4 .forecastShortPhrase);
        if (dailyForecast$$4 .conditionImage == null) {
            parcel$$21 .writeInt(-1);
        } else {
            parcel$$21 .writeInt(1);
            writecom_hound_core_model_sdk_weather_ConditionImage(dailyForecast$$4 .conditionImage, parcel$$21, flags$$8);
        }
        if (dailyForecast$$4 .maxWind == null) {
            parcel$$21 .writeInt(-1);
        } else {
            parcel$$21 .writeInt(1);
            writecom_hound_core_model_sdk_weather_WindValue(dailyForecast$$4 .maxWind, parcel$$21, flags$$8);
        }
    }

    /**
     * Writes the flagged Date, the timeZone string and the flagged Time, mirroring the three steps
     * of the DateAndTime reader.
     */
    private void writecom_hound_core_model_sdk_common_DateAndTime(com.landarix.core.model.sdk.common.DateAndTime dateAndTime$$13, android.os.Parcel parcel$$22, int flags$$9) {
        if (com.landarix.core.model.sdk.common.DateAndTime$$PackageHelper.accessDateAndTime$FG$date(dateAndTime$$13) == null) {
            parcel$$22 .writeInt(-1);
        } else {
            parcel$$22 .writeInt(1);
            writecom_hound_core_model_sdk_common_DateAndTime$Date(com.landarix.core.model.sdk.common.DateAndTime$$PackageHelper.accessDateAndTime$FG$date(dateAndTime$$13), parcel$$22, flags$$9);
        }
        parcel$$22 .writeString(com.landarix.core.model.sdk.common.DateAndTime$$PackageHelper.accessDateAndTime$FG$timeZone(dateAndTime$$13));
        if (com.landarix.core.model.sdk.common.DateAndTime$$PackageHelper.accessDateAndTime$FG$time(dateAndTime$$13) == null) {
            parcel$$22 .writeInt(-1);
        } else {
            parcel$$22 .writeInt(1);
            writecom_hound_core_model_sdk_common_DateAndTime$Time(com.landarix.core.model.sdk.common.DateAndTime$$PackageHelper.accessDateAndTime$FG$time(dateAndTime$$13), parcel$$22, flags$$9);
        }
    }

    /**
     * Date parts are written as symbolic, month, dayOfMonth, year with no markers, so the reader
     * takes three ints after the string.
     */
    private void writecom_hound_core_model_sdk_common_DateAndTime$Date(com.landarix.core.model.sdk.common.DateAndTime.Date date$$3, android.os.Parcel parcel$$23, int flags$$10) {
        parcel$$23 .writeString(com.landarix.core.model.sdk.common.DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$symbolic(date$$3));
        parcel$$23 .writeInt(com.landarix.core.model.sdk.common.DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$month(date$$3));
        parcel$$23 .writeInt(com.landarix.core.model.sdk.common.DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$dayOfMonth(date$$3));
        parcel$$23 .writeInt(com.landarix.core.model.sdk.common.DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$year(date$$3));
    }

    /**
     * amPmUnknown is turned into 1 or 0. Hour, then second, then minute are written as bare ints,
     * with second before minute.
     */
    private void writecom_hound_core_model_sdk_common_DateAndTime$Time(com.landarix.core.model.sdk.common.DateAndTime.Time time$$3, android.os.Parcel parcel$$24, int flags$$11) {
        parcel$$24 .writeString(com.landarix.core.model.sdk.common.DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$symbolic(time$$3));
        parcel$$24 .writeInt(com.landarix.core.model.sdk.common.DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$hour(time$$3));
        parcel$$24 .writeInt(com.landarix.core.model.sdk.common.DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$amPmUnknown(time$$3)?1 :0);
        parcel$$24 .writeInt(com.landarix.core.model.sdk.common.DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$second(time$$3));
        parcel$$24 .writeInt(com.landarix.core.model.sdk.common.DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$minute(time$$3));
    }

    /**
     * SnowData, like Precipitation and Temperature below, writes only a marker and, if present,
     * its UnitValue.
     */
    private void writecom_hound_core_model_sdk_weather_SnowData(com.landarix.core.model.sdk.weather.SnowData snowData$$6, android.os.Parcel parcel$$25, int flags$$12) {
        if (snowData$$6 .value == null) {
            parcel$$25 .writeInt(-1);
        } else {
            parcel$$25 .writeInt(1);
            writecom_hound_core_model_sdk_common_UnitValue(snowData$$6 .value, parcel$$25, flags$$12);
        }
    }

    /**
     * Writes UnitValue's four strings and one double in the order format, writtenUnits, units,
     * value, spokenUnits, matching its reader.
     */
    private void writecom_hound_core_model_sdk_common_UnitValue(com.landarix.core.model.sdk.common.UnitValue unitValue$$6, android.os.Parcel parcel$$26, int flags$$13) {
        parcel$$26 .writeString(com.landarix.core.model.sdk.common.UnitValue$$PackageHelper.accessUnitValue$FG$format(unitValue$$6));
        parcel$$26 .writeString(com.landarix.core.model.sdk.common.UnitValue$$PackageHelper.accessUnitValue$FG$writtenUnits(unitValue$$6));
        parcel$$26 .writeString(com.landarix.core.model.sdk.common.UnitValue$$PackageHelper.accessUnitValue$FG$units(unitValue$$6));
        parcel$$26 .writeDouble(com.landarix.core.model.sdk.common.UnitValue$$PackageHelper.accessUnitValue$FG$value(unitValue$$6));
        parcel$$26 .writeString(com.landarix.core.model.sdk.common.UnitValue$$PackageHelper.accessUnitValue$FG$spokenUnits(unitValue$$6));
    }

    private void writecom_hound_core_model_sdk_weather_Precipitation(com.landarix.core.model.sdk.weather.Precipitation precipitation$$11, android.os.Parcel parcel$$27, int flags$$14) {
        if (precipitation$$11 .value == null) {
            parcel$$27 .writeInt(-1);
        } else {
            parcel$$27 .writeInt(1);
            writecom_hound_core_model_sdk_common_UnitValue(precipitation$$11 .value, parcel$$27, flags$$14);
        }
    }

    /**
     * directionDegrees is written raw between the two direction strings and the marked value.
     */
    private void writecom_hound_core_model_sdk_weather_WindValue(com.landarix.core.model.sdk.weather.WindValue windValue$$5, android.os.Parcel parcel$$28, int flags$$15) {
        parcel$$28 .writeString(windValue$$5 .directionAbbreviation);
        parcel$$28 .writeString(windValue$$5 .directionText);
        parcel$$28 .writeInt(windValue$$5 .directionDegrees);
        if (windValue$$5 .value == null) {
            parcel$$28 .writeInt(-1);
        } else {
            parcel$$28 .writeInt(1);
            writecom_hound_core_model_sdk_common_UnitValue(windValue$$5 .value, parcel$$28, flags$$15);
        }
    }

    private void writecom_hound_core_model_sdk_weather_Temperature(com.landarix.core.model.sdk.weather.Temperature temperature$$26, android.os.Parcel parcel$$29, int flags$$16) {
        if (temperature$$26 .value == null) {
            parcel$$29 .writeInt(-1);
        } else {
            parcel$$29 .writeInt(1);
            writecom_hound_core_model_sdk_common_UnitValue(temperature$$26 .value, parcel$$29, flags$$16);
        }
    }

    /**
     * Writes url before key, both as nullable parcel strings.
     */
    private void writecom_hound_core_model_sdk_weather_ConditionImage(com.landarix.core.model.sdk.weather.ConditionImage conditionImage$$5, android.os.Parcel parcel$$30, int flags$$17) {
        parcel$$30 .writeString(conditionImage$$5 .url);
        parcel$$30 .writeString(conditionImage$$5 .key);
    }

    /**
     * Alert's strings and its two marked DateAndTime values are written interleaved, in the same
     * sequence the reader uses.
     */
    private void writecom_hound_core_model_sdk_weather_Alert(com.landarix.core.model.sdk.weather.Alert alert$$6, android.os.Parcel parcel$$31, int flags$$18) {
        parcel$$31 .writeString(alert$$6 .significance);
        if (alert$$6 .startDateAndTime == null) {
            parcel$$31 .writeInt(-1);
        } else {
            parcel$$31 .writeInt(1);
            writecom_hound_core_model_sdk_common_DateAndTime(alert$$6 .startDateAndTime, parcel$$31, flags$$18);
        }
        parcel$$31 .writeString(alert$$6 .description);
        if (alert$$6 .endDateAndTime == null) {
            parcel$$31 .writeInt(-1);
        } else {
            parcel$$31 .writeInt(1);
            writecom_hound_core_model_sdk_common_DateAndTime(alert$$6 .endDateAndTime, parcel$$31, flags$$18);
        }
        parcel$$31 .writeString(alert$$6 .type);
        parcel$$31 .writeString(alert$$6 .message);
        parcel$$31 .writeString(alert$$6 .phenomena);
    }

    /**
     * The five Attribution strings go first, then the inline requirement as 1 or 0.
     */
    private void writecom_hound_core_model_sdk_common_Attribution(com.landarix.core.model.sdk.common.Attribution attribution$$6, android.os.Parcel parcel$$32, int flags$$19) {
        parcel$$32 .writeString(com.landarix.core.model.sdk.common.Attribution$$PackageHelper.accessAttribution$FG$logoLabel(attribution$$6));
        parcel$$32 .writeString(com.landarix.core.model.sdk.common.Attribution$$PackageHelper.accessAttribution$FG$grayLogoUrl(attribution$$6));
        parcel$$32 .writeString(com.landarix.core.model.sdk.common.Attribution$$PackageHelper.accessAttribution$FG$textOnlyLabel(attribution$$6));
        parcel$$32 .writeString(com.landarix.core.model.sdk.common.Attribution$$PackageHelper.accessAttribution$FG$logoUrl(attribution$$6));
        parcel$$32 .writeString(com.landarix.core.model.sdk.common.Attribution$$PackageHelper.accessAttribution$FG$providerUrl(attribution$$6));
        parcel$$32 .writeInt(com.landarix.core.model.sdk.common.Attribution$$PackageHelper.accessAttribution$FG$requiredToIncludeInline(attribution$$6)?1 :0);
    }

    /**
     * Writes MapLocationSpec field by field in the reader's order. Each boxed value is fetched
     * twice, once for the null check and once for the value, before the flag-then-value pair is
     * written.
     */
    private void writecom_hound_core_model_sdk_common_MapLocationSpec(com.landarix.core.model.sdk.common.MapLocationSpec mapLocationSpec$$6, android.os.Parcel parcel$$33, int flags$$20) {
        if (com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$boundingBox(mapLocationSpec$$6) == null) {
            parcel$$33 .writeInt(-1);
        } else {
            parcel$$33 .writeInt(1);
            writecom_hound_core_model_sdk_common_BoundingBox(com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$boundingBox(mapLocationSpec$$6), parcel$$33, flags$$20);
        }
        // Example: coordinatesAreApproximate set to false is written as 1 then 0, and null is
        // written as only -1.
        if (com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$coordinatesAreApproximate(mapLocationSpec$$6) == null) {
            parcel$$33 .writeInt(-1);
        } else {
            parcel$$33 .writeInt(1);
            parcel$$33 .writeInt(com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$coordinatesAreApproximate(mapLocationSpec$$6)?1 :0);
        }
        parcel$$33 .writeString(com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$address(mapLocationSpec$$6));
        parcel$$33 .writeString(com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$city(mapLocationSpec$$6));
        if (com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$latitude(mapLocationSpec$$6) == null) {
            parcel$$33 .writeInt(-1);
        } else {
            parcel$$33 .writeInt(1);
            parcel$$33 .writeDouble(com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$latitude(mapLocationSpec$$6));
        }
        if (com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$verified(mapLocationSpec$$6) == null) {
            parcel$$33 .writeInt(-1);
        } else {
            parcel$$33 .writeInt(1);
            parcel$$33 .writeInt(com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$verified(mapLocationSpec$$6)?1 :0);
        }
        parcel$$33 .writeString(com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$timeZone(mapLocationSpec$$6));
        parcel$$33 .writeString(com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$label(mapLocationSpec$$6));
        parcel$$33 .writeString(com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$type(mapLocationSpec$$6));
        // currentLocation is written as 1 or 0 with no marker, matching its unconditional read.
        parcel$$33 .writeInt(com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$currentLocation(mapLocationSpec$$6)?1 :0);
        if (com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$coordinatesAreAdjusted(mapLocationSpec$$6) == null) {
            parcel$$33 .writeInt(-1);
        } else {
            parcel$$33 .writeInt(1);
            parcel$$33 .writeInt(com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$coordinatesAreAdjusted(mapLocationSpec$$6)?1 :0);
        }
        parcel$$33 .writeString(com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$admin1(mapLocationSpec$$6));
        parcel$$33 .writeString(com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$admin2(mapLocationSpec$$6));
        if (com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$typeId(mapLocationSpec$$6) == null) {
            parcel$$33 .writeInt(-1);
        } else {
            parcel$$33 .writeInt(1);
            parcel$$33 .writeInt(com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$typeId(mapLocationSpec$$6));
        }
        parcel$$33 .writeString(com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$spokenLabel(mapLocationSpec$$6));
        parcel$$33 .writeDouble(com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$radius(mapLocationSpec$$6));
        if (com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$longitude(mapLocationSpec$$6) == null) {
            parcel$$33 .writeInt(-1);
        } else {
            parcel$$33 .writeInt(1);
            parcel$$33 .writeDouble(com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$longitude(mapLocationSpec$$6));
        }
        // The extras map is fetched by name from AnyExtra, separately for the null test, the size
        // and the iteration. A null map writes -1; otherwise the size is written, then each
        // entry's key, marker and JsonNode.
        if (org.parceler.InjectionUtil.getField(java.util.Map.class, com.landarix.core.model.sdk.common.AnyExtra.class, mapLocationSpec$$6, "map") == null) {
            parcel$$33 .writeInt(-1);
        } else {
            parcel$$33 .writeInt(org.parceler.InjectionUtil.getField(java.util.Map.class, com.landarix.core.model.sdk.common.AnyExtra.class, mapLocationSpec$$6, "map").size());
            for (java.util.Map.Entry<java.lang.String,com.fasterxml.jackson.databind.JsonNode> entry : ((java.util.Map<java.lang.String,com.fasterxml.jackson.databind.JsonNode>) org.parceler.InjectionUtil.getField(java.util.Map.class, com.landarix.core.model.sdk.common.AnyExtra.class, mapLocationSpec$$6, "map")).entrySet()) {
                parcel$$33 .writeString(entry.getKey());
                if (entry.getValue() == null) {
                    parcel$$33 .writeInt(-1);
                } else {
                    parcel$$33 .writeInt(1);
                    writecom_fasterxml_jackson_databind_JsonNode(entry.getValue(), parcel$$33, flags$$20);
                }
            }
        }
        // useExtra is fetched as a primitive boolean field and written as 1 or 0. It ends the
        // MapLocationSpec block.
        parcel$$33 .writeInt((org.parceler.InjectionUtil.getField(Boolean.TYPE, com.landarix.core.model.sdk.common.AnyExtra.class, mapLocationSpec$$6, "useExtra")).booleanValue()?1 :0);
    }

    /**
     * Uses the same order as the BoundingBox reader: maxLongitude, minLatitude, minLongitude,
     * maxLatitude.
     */
    private void writecom_hound_core_model_sdk_common_BoundingBox(com.landarix.core.model.sdk.common.BoundingBox boundingBox$$9, android.os.Parcel parcel$$34, int flags$$21) {
        parcel$$34 .writeDouble(com.landarix.core.model.sdk.common.BoundingBox$$PackageHelper.accessBoundingBox$FG$maxLongitude(boundingBox$$9));
        parcel$$34 .writeDouble(com.landarix.core.model.sdk.common.BoundingBox$$PackageHelper.accessBoundingBox$FG$minLatitude(boundingBox$$9));
        parcel$$34 .writeDouble(com.landarix.core.model.sdk.common.BoundingBox$$PackageHelper.accessBoundingBox$FG$minLongitude(boundingBox$$9));
        parcel$$34 .writeDouble(com.landarix.core.model.sdk.common.BoundingBox$$PackageHelper.accessBoundingBox$FG$maxLatitude(boundingBox$$9));
    }

    /**
     * Hands the node to writeConverter, so the parcel layout of a JsonNode is set by
     * JsonNodeParcelConverter.
     */
    private void writecom_fasterxml_jackson_databind_JsonNode(com.fasterxml.jackson.databind.JsonNode jsonNode$$6, android.os.Parcel parcel$$35, int flags$$22) {
        writeConverter .toParcel(jsonNode$$6, parcel$$35);
    }

    /**
     * Writes Planner's 19 values in the reader's order. Temperatures are interleaved with the
     * dates, the chanceOfs list, the Precipitation values and one string, so only position tells
     * them apart.
     */
    private void writecom_hound_core_model_sdk_weather_Planner(com.landarix.core.model.sdk.weather.Planner planner$$5, android.os.Parcel parcel$$36, int flags$$23) {
        if (planner$$5 .minLowDewPoint == null) {
            parcel$$36 .writeInt(-1);
        } else {
            parcel$$36 .writeInt(1);
            writecom_hound_core_model_sdk_weather_Temperature(planner$$5 .minLowDewPoint, parcel$$36, flags$$23);
        }
        if (planner$$5 .minHighTemp == null) {
            parcel$$36 .writeInt(-1);
        } else {
            parcel$$36 .writeInt(1);
            writecom_hound_core_model_sdk_weather_Temperature(planner$$5 .minHighTemp, parcel$$36, flags$$23);
        }
        if (planner$$5 .avgLowTemp == null) {
            parcel$$36 .writeInt(-1);
        } else {
            parcel$$36 .writeInt(1);
            writecom_hound_core_model_sdk_weather_Temperature(planner$$5 .avgLowTemp, parcel$$36, flags$$23);
        }
        if (planner$$5 .minLowTemp == null) {
            parcel$$36 .writeInt(-1);
        } else {
            parcel$$36 .writeInt(1);
            writecom_hound_core_model_sdk_weather_Temperature(planner$$5 .minLowTemp, parcel$$36, flags$$23);
        }
        if (planner$$5 .startDateAndTime == null) {
            parcel$$36 .writeInt(-1);
        } else {
            parcel$$36 .writeInt(1);
            writecom_hound_core_model_sdk_common_DateAndTime(planner$$5 .startDateAndTime, parcel$$36, flags$$23);
        }
        if (planner$$5 .endDateAndTime == null) {
            parcel$$36 .writeInt(-1);
        } else {
            parcel$$36 .writeInt(1);
            writecom_hound_core_model_sdk_common_DateAndTime(planner$$5 .endDateAndTime, parcel$$36, flags$$23);
        }
        if (planner$$5 .avgHighDewPoint == null) {
            parcel$$36 .writeInt(-1);
        } else {
            parcel$$36 .writeInt(1);
            writecom_hound_core_model_sdk_weather_Temperature(planner$$5 .avgHighDewPoint, parcel$$36, flags$$23);
        }
        // chanceOfs is written as its size, counting null entries, followed by a marker per
        // element.
        if (planner$$5 .chanceOfs == null) {
            parcel$$36 .writeInt(-1);
        } else {
            parcel$$36 .writeInt(planner$$5 .chanceOfs.size());
            for (com.landarix.core.model.sdk.weather.ChanceOf chanceOf : planner$$5 .chanceOfs) {
                if (chanceOf == null) {
                    parcel$$36 .writeInt(-1);
                } else {
                    parcel$$36 .writeInt(1);
                    writecom_hound_core_model_sdk_weather_ChanceOf(chanceOf, parcel$$36, flags$$23);
                }
            }
        }
        if (planner$$5 .avgPrecip == null) {
            parcel$$36 .writeInt(-1);
        } else {
            parcel$$36 .writeInt(1);
            writecom_hound_core_model_sdk_weather_Precipitation(planner$$5 .avgPrecip, parcel$$36, flags$$23);
        }
        parcel$$36 .writeString(planner$$5 .cloudCoverConditions);
        if (planner$$5 .maxHighDewPoint == null) {
            parcel$$36 .writeInt(-1);
        } else {
            parcel$$36 .writeInt(1);
            writecom_hound_core_model_sdk_weather_Temperature(planner$$5 .maxHighDewPoint, parcel$$36, flags$$23);
        }
        if (planner$$5 .maxPrecip == null) {
            parcel$$36 .writeInt(-1);
        } else {
            parcel$$36 .writeInt(1);
            writecom_hound_core_model_sdk_weather_Precipitation(planner$$5 .maxPrecip, parcel$$36, flags$$23);
        }
        if (planner$$5 .minHighDewPoint == null) {
            parcel$$36 .writeInt(-1);
        } else {
            parcel$$36 .writeInt(1);
            writecom_hound_core_model_sdk_weather_Temperature(planner$$5 .minHighDewPoint, parcel$$36, flags$$23);
        }
        if (planner$$5 .maxHighTemp == null) {
            parcel$$36 .writeInt(-1);
        } else {
            parcel$$36 .writeInt(1);
            writecom_hound_core_model_sdk_weather_Temperature(planner$$5 .maxHighTemp, parcel$$36, flags$$23);
        }
        if (planner$$5 .avgHighTemp == null) {
            parcel$$36 .writeInt(-1);
        } else {
            parcel$$36 .writeInt(1);
            writecom_hound_core_model_sdk_weather_Temperature(planner$$5 .avgHighTemp, parcel$$36, flags$$23);
        }
        if (planner$$5 .avgLowDewPoint == null) {
            parcel$$36 .writeInt(-1);
        } else {
            parcel$$36 .writeInt(1);
            writecom_hound_core_model_sdk_weather_Temperature(planner$$5 .avgLowDewPoint, parcel$$36, flags$$23);
        }
        if (planner$$5 .maxLowTemp == null) {
            parcel$$36 .writeInt(-1);
        } else {
            parcel$$36 .writeInt(1);
            writecom_hound_core_model_sdk_weather_Temperature(planner$$5 .maxLowTemp, parcel$$36, flags$$23);
        }
        if (planner$$5 .minPrecip == null) {
            parcel$$36 .writeInt(-1);
        } else {
            parcel$$36 .writeInt(1);
            writecom_hound_core_model_sdk_weather_Precipitation(planner$$5 .minPrecip, parcel$$36, flags$$23);
        }
        if (planner$$5 .maxLowDewPoint == null) {
            parcel$$36 .writeInt(-1);
        } else {
            parcel$$36 .writeInt(1);
            writecom_hound_core_model_sdk_weather_Temperature(planner$$5 .maxLowDewPoint, parcel$$36, flags$$23);
        }
    }

    /**
     * percentage gets a marker and its value when set, or just -1 when null; the three strings
     * follow.
     */
    private void writecom_hound_core_model_sdk_weather_ChanceOf(com.landarix.core.model.sdk.weather.ChanceOf chanceOf$$4, android.os.Parcel parcel$$37, int flags$$24) {
        if (chanceOf$$4 .percentage == null) {
            parcel$$37 .writeInt(-1);
        } else {
            parcel$$37 .writeInt(1);
            parcel$$37 .writeInt(chanceOf$$4 .percentage);
        }
        parcel$$37 .writeString(chanceOf$$4 .name);
        parcel$$37 .writeString(chanceOf$$4 .description);
        parcel$$37 .writeString(chanceOf$$4 .key);
    }

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    @Override
    public int describeContents() {
        return  0;
    }

    /**
     * Returns the wrapped model, either as given or as rebuilt from a parcel. It is null when the
     * parcel started with -1.
     */
    @Override
    public com.landarix.core.model.sdk.weather.ShowForecastDaily getParcel() {
        return showForecastDaily;
    }

    /**
     * Android looks up this public static CREATOR field to rebuild the wrapper when it reads this
     * Parcelable from a parcel.
     */
    public static final ShowForecastDaily$$Parcelable.ParcelableCreator CREATOR = new ShowForecastDaily$$Parcelable.ParcelableCreator();

    /**
     * Routes parcel reads to the parcel constructor, so all decoding stays inside this class.
     */
    private static final class ParcelableCreator implements Parcelable.Creator<com.landarix.core.model.sdk.weather.ShowForecastDaily$$Parcelable> {

        /**
         * Builds a wrapper whose model is decoded at once in the constructor.
         */
        @Override
        public com.landarix.core.model.sdk.weather.ShowForecastDaily$$Parcelable createFromParcel(android.os.Parcel parcel$$38) {
            return new com.landarix.core.model.sdk.weather.ShowForecastDaily$$Parcelable(parcel$$38);
        }

        /**
         * Returns an array of the requested size with every slot null, as Java array creation
         * gives.
         */
        @Override
        public com.landarix.core.model.sdk.weather.ShowForecastDaily$$Parcelable[] newArray(int size) {
            return new com.landarix.core.model.sdk.weather.ShowForecastDaily$$Parcelable[size];
        }

    }

    /**
     * Used only by the JsonNode reader. Although it is declared after CREATOR, instance field
     * initializers run before the constructor body, so this converter exists when the parcel
     * constructor starts decoding.
     */
    private JsonNodeParcelConverter readConverter = new JsonNodeParcelConverter();

    /**
     * Used only by the JsonNode writer. It is a separate instance from readConverter, but both
     * must agree on the JsonNode layout.
     */
    private JsonNodeParcelConverter writeConverter = new JsonNodeParcelConverter();

}
