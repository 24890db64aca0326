/*
 * Turns a ForecastHourlyNugget and every object it reaches into a flat sequence of Parcel values
 * and back, under the Parceler ParcelWrapper contract. Each model type has a private reader and a
 * matching writer, and the nugget's pair calls down through the nested types. Both directions
 * share one positional format: a nullable reference is preceded by -1 for null or 1 for present, a
 * list or map by its size or -1, and a boolean travels as 1 or 0. No value carries a name, so
 * every reader must consume values in exactly the order its writer produced them.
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
import com.landarix.core.model.sdk.weather.WindValue;
import com.landarix.core.model.sdk.weather.WindValue$$PackageHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;

/**
 * Wraps at most one nugget and can be built two ways. The Parcel constructor decodes the whole
 * object graph at once. The model constructor only stores a reference, and the encoding happens
 * later, when the platform calls writeToParcel. A maintainer who adds, removes or reorders a field
 * in any nested model type must change the matching reader and writer together. Otherwise every
 * value after the change is read from the wrong position, and the fault usually shows up far from
 * its cause.
 */
public class ForecastHourlyNugget$$Parcelable
    implements Parcelable, ParcelWrapper<com.landarix.core.model.sdk.nugget.weather.ForecastHourlyNugget>
{

    /**
     * Android finds this public static field by name when it rebuilds a Parcelable from a Parcel.
     * Renaming it or making it non-static would stop the platform from finding the creator, so
     * instances of this wrapper could no longer be unparceled.
     */
    public static final Creator$$107 CREATOR = new Creator$$107();
    /**
     * The wrapped model, which may be null. Both constructors and writeToParcel handle null
     * through the outer -1/1 marker, so a null nugget survives a round trip as null rather than as
     * an empty object.
     */
    private com.landarix.core.model.sdk.nugget.weather.ForecastHourlyNugget forecastHourlyNugget$$0;
    /**
     * Decodes the JsonNode values stored in MapLocationSpec extras. The JSON reader is the only
     * method that uses this field, so it matters only when a location with a non-null extras entry
     * is read.
     */
    private JsonNodeParcelConverter readJsonNodeConverter$$0;
    /**
     * Encodes JsonNode extras values and mirrors the read converter. Both constructors create both
     * converters, so a wrapper can be written to a Parcel whichever way it was built, including
     * one that was itself decoded from a Parcel.
     */
    private JsonNodeParcelConverter writeJsonNodeConverter$$0;

    /**
     * Decodes the nugget starting at the current read position of the Parcel. The Parcel must be
     * positioned exactly where writeToParcel began writing, because the first int is taken as the
     * outer null marker. Any extra or missing value in a nested writer shifts all later reads.
     */
    public ForecastHourlyNugget$$Parcelable(Parcel parcel)
    {
        // Both converters must be assigned before the nugget is read. The read can reach the JSON
        // reader through the location's extras map, and that reader would otherwise use a field
        // that has not been set yet.
        readJsonNodeConverter$$0 = new JsonNodeParcelConverter();
        writeJsonNodeConverter$$0 = new JsonNodeParcelConverter();
        com.landarix.core.model.sdk.nugget.weather.ForecastHourlyNugget forecastHourlyNugget$$0;
        // Pairs with the marker written in writeToParcel. -1 yields a null nugget and the rest of
        // the Parcel is left untouched. Any other value, normally 1, means the full field sequence
        // follows.
        if(parcel.readInt() == -1)
        {
            forecastHourlyNugget$$0 = null;
        } else
        {
            forecastHourlyNugget$$0 = readcom_hound_core_model_sdk_nugget_weather_ForecastHourlyNugget(parcel);
        }
        // The local variable shadows the field, so the explicit this is what stores the decoded
        // result for getParcel.
        this.forecastHourlyNugget$$0 = forecastHourlyNugget$$0;
    }

    /**
     * Keeps the given reference without copying it. Because encoding happens only in
     * writeToParcel, any change made to the nugget between construction and the write call is
     * included in the Parcel.
     */
    public ForecastHourlyNugget$$Parcelable(com.landarix.core.model.sdk.nugget.weather.ForecastHourlyNugget forecastHourlyNugget)
    {
        readJsonNodeConverter$$0 = new JsonNodeParcelConverter();
        writeJsonNodeConverter$$0 = new JsonNodeParcelConverter();
        forecastHourlyNugget$$0 = forecastHourlyNugget;
    }

    @Override
    public int describeContents()
    {
        // Zero tells the platform that the flattened data holds no special objects such as file
        // descriptors. The nested writers emit only ints, doubles, strings, Serializable values
        // and converter output.
        return 0;
    }

    @Override
    public com.landarix.core.model.sdk.nugget.weather.ForecastHourlyNugget getParcel()
    {
        // Returns the model held by this wrapper. That is either the reference passed to the model
        // constructor or the graph decoded by the Parcel constructor, and it is null when the
        // decoded outer marker was -1.
        return forecastHourlyNugget$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        // Writes the outer marker that the Parcel constructor checks first. Only the non-null
        // branch writes the nugget's fields, so a null nugget costs a single int.
        if(forecastHourlyNugget$$0 == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            writecom_hound_core_model_sdk_nugget_weather_ForecastHourlyNugget(forecastHourlyNugget$$0, parcel, flags);
        }
    }

    /**
     * Reads five strings in the fixed order logoLabel, grayLogoUrl, textOnlyLabel, logoUrl,
     * providerUrl, then one int for the primitive requiredToIncludeInline flag. None of these
     * values has a marker of its own. Parcel strings carry null by themselves, and the flag is
     * always written. The same reader serves both the nugget's own attribution and the inherited
     * one.
     */
    private com.landarix.core.model.sdk.common.Attribution readcom_hound_core_model_sdk_common_Attribution(Parcel parcel)
    {
        com.landarix.core.model.sdk.common.Attribution attribution;
        boolean requiredToIncludeInline;
        attribution = new com.landarix.core.model.sdk.common.Attribution();
        Attribution$$PackageHelper.accessAttribution$FS$logoLabel(attribution, parcel.readString());
        Attribution$$PackageHelper.accessAttribution$FS$grayLogoUrl(attribution, parcel.readString());
        Attribution$$PackageHelper.accessAttribution$FS$textOnlyLabel(attribution, parcel.readString());
        Attribution$$PackageHelper.accessAttribution$FS$logoUrl(attribution, parcel.readString());
        Attribution$$PackageHelper.accessAttribution$FS$providerUrl(attribution, parcel.readString());
        // Only exactly 1 decodes as true. The writer emits 1 or 0, and any other value would also
        // decode as false rather than raise an error.
        if(parcel.readInt() == 1)
        {
            requiredToIncludeInline = true;
        } else
        {
            requiredToIncludeInline = false;
        }
        Attribution$$PackageHelper.accessAttribution$FS$requiredToIncludeInline(attribution, requiredToIncludeInline);
        return attribution;
    }

    /**
     * Reads four primitive doubles with no markers, in the order maxLongitude, minLatitude,
     * minLongitude, maxLatitude, which is not a natural corner order. Because all four have the
     * same type, a reordering on either side would not fail. It would quietly exchange
     * coordinates, so this sequence must stay identical to the writer's.
     */
    private com.landarix.core.model.sdk.common.BoundingBox readcom_hound_core_model_sdk_common_BoundingBox(Parcel parcel)
    {
        com.landarix.core.model.sdk.common.BoundingBox boundingBox = new com.landarix.core.model.sdk.common.BoundingBox();
        BoundingBox$$PackageHelper.accessBoundingBox$FS$maxLongitude(boundingBox, parcel.readDouble());
        BoundingBox$$PackageHelper.accessBoundingBox$FS$minLatitude(boundingBox, parcel.readDouble());
        BoundingBox$$PackageHelper.accessBoundingBox$FS$minLongitude(boundingBox, parcel.readDouble());
        BoundingBox$$PackageHelper.accessBoundingBox$FS$maxLatitude(boundingBox, parcel.readDouble());
        return boundingBox;
    }

    /**
     * A template is a single string, the template name. The nugget reader calls this for both its
     * template and its combiningTemplate slot, each after its own presence marker.
     */
    private com.landarix.core.model.sdk.template.Template readcom_hound_core_model_sdk_template_Template(Parcel parcel)
    {
        com.landarix.core.model.sdk.template.Template template = new com.landarix.core.model.sdk.template.Template();
        Template$$PackageHelper.accessTemplate$FS$templateName(template, parcel.readString());
        return template;
    }

    /**
     * Reads significance, an optional start date-time, description, an optional end date-time,
     * type, message and phenomena. Strings are read directly, and each DateAndTime is preceded by
     * its own -1/1 marker, so an alert with no start time still keeps its end time.
     */
    private com.landarix.core.model.sdk.weather.Alert readcom_hound_core_model_sdk_weather_Alert(Parcel parcel)
    {
        com.landarix.core.model.sdk.weather.Alert alert = new com.landarix.core.model.sdk.weather.Alert();
        Alert$$PackageHelper.accessAlert$FS$significance(alert, parcel.readString());
        com.landarix.core.model.sdk.common.DateAndTime startDateAndTime;
        // The start and end date-times use separate markers. For example, a start of null with an
        // end present is encoded as -1 followed directly by the description string, then 1 and the
        // end's nested fields.
        if(parcel.readInt() == -1)
        {
            startDateAndTime = null;
        } else
        {
            startDateAndTime = readcom_hound_core_model_sdk_common_DateAndTime(parcel);
        }
        Alert$$PackageHelper.accessAlert$FS$startDateAndTime(alert, startDateAndTime);
        Alert$$PackageHelper.accessAlert$FS$description(alert, parcel.readString());
        com.landarix.core.model.sdk.common.DateAndTime endDateAndTime;
        if(parcel.readInt() == -1)
        {
            endDateAndTime = null;
        } else
        {
            endDateAndTime = readcom_hound_core_model_sdk_common_DateAndTime(parcel);
        }
        Alert$$PackageHelper.accessAlert$FS$endDateAndTime(alert, endDateAndTime);
        Alert$$PackageHelper.accessAlert$FS$type(alert, parcel.readString());
        Alert$$PackageHelper.accessAlert$FS$message(alert, parcel.readString());
        Alert$$PackageHelper.accessAlert$FS$phenomena(alert, parcel.readString());
        return alert;
    }

    /**
     * Reads the trend string and then an optional UnitValue behind a marker. For example, a
     * pressure with a trend but no value is encoded as the trend string followed by -1.
     */
    private com.landarix.core.model.sdk.weather.BarometricPressure readcom_hound_core_model_sdk_weather_BarometricPressure(Parcel parcel)
    {
        com.landarix.core.model.sdk.weather.BarometricPressure barometricPressure = new com.landarix.core.model.sdk.weather.BarometricPressure();
        BarometricPressure$$PackageHelper.accessBarometricPressure$FS$trend(barometricPressure, parcel.readString());
        com.landarix.core.model.sdk.common.UnitValue value;
        if(parcel.readInt() == -1)
        {
            value = null;
        } else
        {
            value = readcom_hound_core_model_sdk_common_UnitValue(parcel);
        }
        BarometricPressure$$PackageHelper.accessBarometricPressure$FS$value(barometricPressure, value);
        return barometricPressure;
    }

    /**
     * Reads url and then key as two plain strings. Swapping them on only one side would exchange
     * the two values without any error, because both have the same type.
     */
    private com.landarix.core.model.sdk.weather.ConditionImage readcom_hound_core_model_sdk_weather_ConditionImage(Parcel parcel)
    {
        com.landarix.core.model.sdk.weather.ConditionImage conditionImage = new com.landarix.core.model.sdk.weather.ConditionImage();
        ConditionImage$$PackageHelper.accessConditionImage$FS$url(conditionImage, parcel.readString());
        ConditionImage$$PackageHelper.accessConditionImage$FS$key(conditionImage, parcel.readString());
        return conditionImage;
    }

    /**
     * Reads the 21 daily fields in the exact order that the daily writer emits them. Optional
     * Integer fields use a presence marker plus a value. Nested objects use a marker plus their
     * own reader. Strings and the primitive moonPhasePercent are read directly. The writer must
     * keep every field in the same position.
     */
    private com.landarix.core.model.sdk.weather.DailyForecast readcom_hound_core_model_sdk_weather_DailyForecast(Parcel parcel)
    {
        com.landarix.core.model.sdk.weather.DailyForecast dailyForecast = new com.landarix.core.model.sdk.weather.DailyForecast();
        // moonPhasePercent is a primitive double written without a marker, so it is always present
        // and cannot distinguish an unknown value from zero.
        DailyForecast$$PackageHelper.accessDailyForecast$FS$moonPhasePercent(dailyForecast, parcel.readDouble());
        Integer avgHumidityPercent;
        // Optional integers take two ints when present and one when absent. For example,
        // avgHumidityPercent 65 is encoded as 1, 65, and null is encoded as -1 alone. This check
        // uses less-than-zero while object markers use equals -1. The writer only ever emits -1 or
        // 1, so both tests pick the same branch.
        if(parcel.readInt() < 0)
        {
            avgHumidityPercent = null;
        } else
        {
            avgHumidityPercent = parcel.readInt();
        }
        DailyForecast$$PackageHelper.accessDailyForecast$FS$avgHumidityPercent(dailyForecast, avgHumidityPercent);
        DateAndTime forecastDateAndTime;
        // The forecast date-time is a full nested DateAndTime, so a present value adds its own
        // inner date and time markers after this one.
        if(parcel.readInt() == -1)
        {
            forecastDateAndTime = null;
        } else
        {
            forecastDateAndTime = readcom_hound_core_model_sdk_common_DateAndTime(parcel);
        }
        DailyForecast$$PackageHelper.accessDailyForecast$FS$forecastDateAndTime(dailyForecast, forecastDateAndTime);
        SnowData snowNight;
        // snowNight, snowDay and snowTotal share the SnowData reader. nightPrecip, totalPrecip and
        // dayPrecip share the Precipitation reader. Which field a value lands in depends only on
        // its position in the sequence.
        if(parcel.readInt() == -1)
        {
            snowNight = null;
        } else
        {
            snowNight = readcom_hound_core_model_sdk_weather_SnowData(parcel);
        }
        DailyForecast$$PackageHelper.accessDailyForecast$FS$snowNight(dailyForecast, snowNight);
        Precipitation nightPrecip;
        if(parcel.readInt() == -1)
        {
            nightPrecip = null;
        } else
        {
            nightPrecip = readcom_hound_core_model_sdk_weather_Precipitation(parcel);
        }
        DailyForecast$$PackageHelper.accessDailyForecast$FS$nightPrecip(dailyForecast, nightPrecip);
        Precipitation totalPrecip;
        if(parcel.readInt() == -1)
        {
            totalPrecip = null;
        } else
        {
            totalPrecip = readcom_hound_core_model_sdk_weather_Precipitation(parcel);
        }
        DailyForecast$$PackageHelper.accessDailyForecast$FS$totalPrecip(dailyForecast, totalPrecip);
        SnowData snowDay;
        if(parcel.readInt() == -1)
        {
            snowDay = null;
        } else
        {
            snowDay = readcom_hound_core_model_sdk_weather_SnowData(parcel);
        }
        DailyForecast$$PackageHelper.accessDailyForecast$FS$snowDay(dailyForecast, snowDay);
        Integer probabilityOfPrecipitationPct;
        // Follows the same optional-integer encoding as avgHumidityPercent. The probability value
        // is read only after a non-negative marker.
        if(parcel.readInt() < 0)
        {
            probabilityOfPrecipitationPct = null;
        } else
        {
            probabilityOfPrecipitationPct = parcel.readInt();
        }
        DailyForecast$$PackageHelper.accessDailyForecast$FS$probabilityOfPrecipitationPct(dailyForecast, probabilityOfPrecipitationPct);
        // Strings need no marker because Parcel's own string encoding already represents null.
        String moonPhaseText = parcel.readString();
        DailyForecast$$PackageHelper.accessDailyForecast$FS$moonPhaseText(dailyForecast, moonPhaseText);
        DateAndTime sunsetDateAndTime;
        if(parcel.readInt() == -1)
        {
            sunsetDateAndTime = null;
        } else
        {
            sunsetDateAndTime = readcom_hound_core_model_sdk_common_DateAndTime(parcel);
        }
        DailyForecast$$PackageHelper.accessDailyForecast$FS$sunsetDateAndTime(dailyForecast, sunsetDateAndTime);
        Integer maxHumidityPercent;
        // maxHumidityPercent, and minHumidityPercent further down, use the same optional-integer
        // encoding. Their positions relative to each other must match the writer.
        if(parcel.readInt() < 0)
        {
            maxHumidityPercent = null;
        } else
        {
            maxHumidityPercent = parcel.readInt();
        }
        DailyForecast$$PackageHelper.accessDailyForecast$FS$maxHumidityPercent(dailyForecast, maxHumidityPercent);
        SnowData snowTotal;
        if(parcel.readInt() == -1)
        {
            snowTotal = null;
        } else
        {
            snowTotal = readcom_hound_core_model_sdk_weather_SnowData(parcel);
        }
        DailyForecast$$PackageHelper.accessDailyForecast$FS$snowTotal(dailyForecast, snowTotal);
        WindValue avgWind;
        // avgWind here and maxWind at the end both use the WindValue reader, which has a nested
        // optional UnitValue of its own.
        if(parcel.readInt() == -1)
        {
            avgWind = null;
        } else
        {
            avgWind = readcom_hound_core_model_sdk_weather_WindValue(parcel);
        }
        DailyForecast$$PackageHelper.accessDailyForecast$FS$avgWind(dailyForecast, avgWind);
        Temperature lowTemp;
        // lowTemp and highTemp, like the hourly temperatures, decode through the Temperature
        // reader, which holds just one optional UnitValue.
        if(parcel.readInt() == -1)
        {
            lowTemp = null;
        } else
        {
            lowTemp = readcom_hound_core_model_sdk_weather_Temperature(parcel);
        }
        DailyForecast$$PackageHelper.accessDailyForecast$FS$lowTemp(dailyForecast, lowTemp);
        Integer minHumidityPercent;
        if(parcel.readInt() < 0)
        {
            minHumidityPercent = null;
        } else
        {
            minHumidityPercent = parcel.readInt();
        }
        DailyForecast$$PackageHelper.accessDailyForecast$FS$minHumidityPercent(dailyForecast, minHumidityPercent);
        DateAndTime sunriseDateAndTime;
        if(parcel.readInt() == -1)
        {
            sunriseDateAndTime = null;
        } else
        {
            sunriseDateAndTime = readcom_hound_core_model_sdk_common_DateAndTime(parcel);
        }
        DailyForecast$$PackageHelper.accessDailyForecast$FS$sunriseDateAndTime(dailyForecast, sunriseDateAndTime);
        Temperature highTemp;
        if(parcel.readInt() == -1)
        {
            highTemp = null;
        } else
        {
            highTemp = readcom_hound_core_model_sdk_weather_Temperature(parcel);
        }
        DailyForecast$$PackageHelper.accessDailyForecast$FS$highTemp(dailyForecast, highTemp);
        Precipitation dayPrecip;
        if(parcel.readInt() == -1)
        {
            dayPrecip = null;
        } else
        {
            dayPrecip = readcom_hound_core_model_sdk_weather_Precipitation(parcel);
        }
        DailyForecast$$PackageHelper.accessDailyForecast$FS$dayPrecip(dailyForecast, dayPrecip);
        // forecastShortPhrase is a plain string between dayPrecip and conditionImage. Moving it
        // would shift every value read after it.
        String forecastShortPhrase = parcel.readString();
        DailyForecast$$PackageHelper.accessDailyForecast$FS$forecastShortPhrase(dailyForecast, forecastShortPhrase);
        ConditionImage conditionImage;
        if(parcel.readInt() == -1)
        {
            conditionImage = null;
        } else
        {
            conditionImage = readcom_hound_core_model_sdk_weather_ConditionImage(parcel);
        }
        DailyForecast$$PackageHelper.accessDailyForecast$FS$conditionImage(dailyForecast, conditionImage);
        WindValue maxWind;
        if(parcel.readInt() == -1)
        {
            maxWind = null;
        } else
        {
            maxWind = readcom_hound_core_model_sdk_weather_WindValue(parcel);
        }
        DailyForecast$$PackageHelper.accessDailyForecast$FS$maxWind(dailyForecast, maxWind);
        return dailyForecast;
    }

    /**
     * Reads the 13 hourly fields in writer order: humidityPct, forecastDateAndTime, dewPoint,
     * uvData, feelsLikeTemperature, probabilityOfPercipiation, barometricPressure,
     * precipitationTotal, snowTotal, temperature, conditionImage, conditionsShortPhrase, wind.
     * Only conditionsShortPhrase is read without a presence marker.
     */
    private com.landarix.core.model.sdk.weather.HourlyForecast readcom_hound_core_model_sdk_weather_HourlyForecast(Parcel parcel)
    {
        com.landarix.core.model.sdk.weather.HourlyForecast hourlyForecast = new com.landarix.core.model.sdk.weather.HourlyForecast();
        Integer humidityPct;
        // Optional integer: marker, then the value only when the marker is not negative. For
        // example, humidity 80 is encoded as 1, 80.
        if(parcel.readInt() < 0)
        {
            humidityPct = null;
        } else
        {
            humidityPct = parcel.readInt();
        }
        HourlyForecast$$PackageHelper.accessHourlyForecast$FS$humidityPct(hourlyForecast, humidityPct);
        DateAndTime forecastDateAndTime;
        if(parcel.readInt() == -1)
        {
            forecastDateAndTime = null;
        } else
        {
            forecastDateAndTime = readcom_hound_core_model_sdk_common_DateAndTime(parcel);
        }
        HourlyForecast$$PackageHelper.accessHourlyForecast$FS$forecastDateAndTime(hourlyForecast, forecastDateAndTime);
        Temperature dewPoint;
        // dewPoint, feelsLikeTemperature and temperature all use the Temperature reader. Their
        // order alone keeps them apart in the Parcel.
        if(parcel.readInt() == -1)
        {
            dewPoint = null;
        } else
        {
            dewPoint = readcom_hound_core_model_sdk_weather_Temperature(parcel);
        }
        HourlyForecast$$PackageHelper.accessHourlyForecast$FS$dewPoint(hourlyForecast, dewPoint);
        UVData uvData;
        // UV data has its own nested optional index. A present UVData with no index therefore
        // appears as 1, -1, then the text string.
        if(parcel.readInt() == -1)
        {
            uvData = null;
        } else
        {
            uvData = readcom_hound_core_model_sdk_weather_UVData(parcel);
        }
        HourlyForecast$$PackageHelper.accessHourlyForecast$FS$uvData(hourlyForecast, uvData);
        Temperature feelsLikeTemperature;
        if(parcel.readInt() == -1)
        {
            feelsLikeTemperature = null;
        } else
        {
            feelsLikeTemperature = readcom_hound_core_model_sdk_weather_Temperature(parcel);
        }
        HourlyForecast$$PackageHelper.accessHourlyForecast$FS$feelsLikeTemperature(hourlyForecast, feelsLikeTemperature);
        Integer probabilityOfPercipiation;
        // The probability field follows the optional-integer encoding. Its name is used as it
        // stands in the model.
        if(parcel.readInt() < 0)
        {
            probabilityOfPercipiation = null;
        } else
        {
            probabilityOfPercipiation = parcel.readInt();
        }
        HourlyForecast$$PackageHelper.accessHourlyForecast$FS$probabilityOfPercipiation(hourlyForecast, probabilityOfPercipiation);
        BarometricPressure barometricPressure;
        // A present pressure pulls in its trend string and its own optional UnitValue, so this
        // single marker can be followed by a variable number of values.
        if(parcel.readInt() == -1)
        {
            barometricPressure = null;
        } else
        {
            barometricPressure = readcom_hound_core_model_sdk_weather_BarometricPressure(parcel);
        }
        HourlyForecast$$PackageHelper.accessHourlyForecast$FS$barometricPressure(hourlyForecast, barometricPressure);
        Precipitation precipitationTotal;
        if(parcel.readInt() == -1)
        {
            precipitationTotal = null;
        } else
        {
            precipitationTotal = readcom_hound_core_model_sdk_weather_Precipitation(parcel);
        }
        HourlyForecast$$PackageHelper.accessHourlyForecast$FS$precipitationTotal(hourlyForecast, precipitationTotal);
        SnowData snowTotal;
        if(parcel.readInt() == -1)
        {
            snowTotal = null;
        } else
        {
            snowTotal = readcom_hound_core_model_sdk_weather_SnowData(parcel);
        }
        HourlyForecast$$PackageHelper.accessHourlyForecast$FS$snowTotal(hourlyForecast, snowTotal);
        Temperature temperature;
        if(parcel.readInt() == -1)
        {
            temperature = null;
        } else
        {
            temperature = readcom_hound_core_model_sdk_weather_Temperature(parcel);
        }
        HourlyForecast$$PackageHelper.accessHourlyForecast$FS$temperature(hourlyForecast, temperature);
        ConditionImage conditionImage;
        if(parcel.readInt() == -1)
        {
            conditionImage = null;
        } else
        {
            conditionImage = readcom_hound_core_model_sdk_weather_ConditionImage(parcel);
        }
        HourlyForecast$$PackageHelper.accessHourlyForecast$FS$conditionImage(hourlyForecast, conditionImage);
        // The short phrase is read directly. Parcel string encoding handles a null phrase.
        HourlyForecast$$PackageHelper.accessHourlyForecast$FS$conditionsShortPhrase(hourlyForecast, parcel.readString());
        WindValue wind;
        if(parcel.readInt() == -1)
        {
            wind = null;
        } else
        {
            wind = readcom_hound_core_model_sdk_weather_WindValue(parcel);
        }
        HourlyForecast$$PackageHelper.accessHourlyForecast$FS$wind(hourlyForecast, wind);
        return hourlyForecast;
    }

    /**
     * Reads the nugget's own fields first: dayForecasts, startDateAndTime, endDateAndTime,
     * requestedAttribute, hourlyData, alerts, weatherNuggetKind, attribution, location. Then it
     * reads the inherited InformationNugget fields in the writer's order. Own fields are assigned
     * directly. Inherited ones go through the InformationNugget package helper.
     */
    private com.landarix.core.model.sdk.nugget.weather.ForecastHourlyNugget readcom_hound_core_model_sdk_nugget_weather_ForecastHourlyNugget(Parcel parcel)
    {
        com.landarix.core.model.sdk.nugget.weather.ForecastHourlyNugget forecastHourlyNugget = new com.landarix.core.model.sdk.nugget.weather.ForecastHourlyNugget();
        int dayForecastCount;
        ArrayList<DailyForecast> dayForecasts;
        DateAndTime startDateAndTime;
        DateAndTime endDateAndTime;
        int hourlyCount;
        ArrayList<HourlyForecast> hourlyData;
        int alertCount;
        ArrayList<Alert> alerts;
        Attribution attribution;
        MapLocationSpec mapLocationSpec;
        Template template;
        CommandHints commandHints;
        Attribution nuggetAttribution;
        Template combiningTemplate;
        // The count decides the list's shape. -1 gives a null list. 0 gives an empty non-null
        // list. For example, 2 followed by 1, day fields, -1 gives a two-element list whose second
        // element is null, because null entries are kept rather than skipped.
        dayForecastCount = parcel.readInt();
        if(dayForecastCount < 0)
        {
            dayForecasts = null;
        } else
        {
            dayForecasts = new ArrayList<>();
            for(int index = 0; index < dayForecastCount; index++)
            {
                DailyForecast dailyForecast;
                // Each element has its own marker, so a null element costs one int and a present
                // element is followed by its full daily field sequence.
                if(parcel.readInt() == -1)
                {
                    dailyForecast = null;
                } else
                {
                    dailyForecast = readcom_hound_core_model_sdk_weather_DailyForecast(parcel);
                }
                dayForecasts.add(dailyForecast);
            }
        }
        forecastHourlyNugget.dayForecasts = dayForecasts;
        if(parcel.readInt() == -1)
        {
            startDateAndTime = null;
        } else
        {
            startDateAndTime = readcom_hound_core_model_sdk_common_DateAndTime(parcel);
        }
        forecastHourlyNugget.startDateAndTime = startDateAndTime;
        if(parcel.readInt() == -1)
        {
            endDateAndTime = null;
        } else
        {
            endDateAndTime = readcom_hound_core_model_sdk_common_DateAndTime(parcel);
        }
        forecastHourlyNugget.endDateAndTime = endDateAndTime;
        // requestedAttribute has no marker of its own. It relies on Parcel's Serializable encoding
        // for its content and null case, and the cast assumes that the writer stored a
        // RequestedAttribute at this position.
        forecastHourlyNugget.requestedAttribute = (RequestedAttribute) parcel.readSerializable();
        // The hourly list uses the same count-then-elements scheme. Count -1 gives null, and count
        // 0 gives an empty list.
        hourlyCount = parcel.readInt();
        if(hourlyCount < 0)
        {
            hourlyData = null;
        } else
        {
            hourlyData = new ArrayList<>();
            for(int index = 0; index < hourlyCount; index++)
            {
                HourlyForecast hourlyForecast;
                if(parcel.readInt() == -1)
                {
                    hourlyForecast = null;
                } else
                {
                    hourlyForecast = readcom_hound_core_model_sdk_weather_HourlyForecast(parcel);
                }
                hourlyData.add(hourlyForecast);
            }
        }
        forecastHourlyNugget.hourlyData = hourlyData;
        // Alerts follow the same list encoding. Each present alert then reads its strings and two
        // optional date-times.
        alertCount = parcel.readInt();
        if(alertCount < 0)
        {
            alerts = null;
        } else
        {
            alerts = new ArrayList<>();
            for(int index = 0; index < alertCount; index++)
            {
                Alert alert;
                if(parcel.readInt() == -1)
                {
                    alert = null;
                } else
                {
                    alert = readcom_hound_core_model_sdk_weather_Alert(parcel);
                }
                alerts.add(alert);
            }
        }
        forecastHourlyNugget.alerts = alerts;
        // weatherNuggetKind is a plain string between the alerts list and the attribution marker.
        forecastHourlyNugget.weatherNuggetKind = parcel.readString();
        if(parcel.readInt() == -1)
        {
            attribution = null;
        } else
        {
            // This is the nugget's own attribution field, which is assigned directly. The
            // inherited InformationNugget attribution is read separately further down with its own
            // marker.
            attribution = readcom_hound_core_model_sdk_common_Attribution(parcel);
        }
        forecastHourlyNugget.attribution = attribution;
        if(parcel.readInt() == -1)
        {
            mapLocationSpec = null;
        } else
        {
            // The decoded MapLocationSpec is stored in the location field. A present location
            // includes its extras map, which is the only place the JSON converter is used.
            mapLocationSpec = readcom_hound_core_model_sdk_common_MapLocationSpec(parcel);
        }
        forecastHourlyNugget.location = mapLocationSpec;
        if(parcel.readInt() == -1)
        {
            template = null;
        } else
        {
            template = readcom_hound_core_model_sdk_template_Template(parcel);
        }
        // From here on, the inherited InformationNugget fields are set through package helper
        // accessors in a fixed order. The order runs: template, three strings, hints, five
        // strings, attribution, combiningTemplate, nuggetKind.
        InformationNugget$$PackageHelper.accessInformationNugget$FS$template(forecastHourlyNugget, template);
        String smallScreenHtml = parcel.readString();
        InformationNugget$$PackageHelper.accessInformationNugget$FS$smallScreenHtml(forecastHourlyNugget, smallScreenHtml);
        String largeScreenHtml = parcel.readString();
        InformationNugget$$PackageHelper.accessInformationNugget$FS$largeScreenHtml(forecastHourlyNugget, largeScreenHtml);
        String spokenResponseSsmlLong = parcel.readString();
        InformationNugget$$PackageHelper.accessInformationNugget$FS$spokenResponseSsmlLong(forecastHourlyNugget, spokenResponseSsmlLong);
        if(parcel.readInt() == -1)
        {
            commandHints = null;
        } else
        {
            // A present hints object nests up to three marker levels: this one, the Written
            // marker, and one per hint.
            commandHints = readcom_hound_core_model_sdk_CommandHints(parcel);
        }
        InformationNugget$$PackageHelper.accessInformationNugget$FS$hints(forecastHourlyNugget, commandHints);
        String spokenResponse = parcel.readString();
        InformationNugget$$PackageHelper.accessInformationNugget$FS$spokenResponse(forecastHourlyNugget, spokenResponse);
        String writtenResponse = parcel.readString();
        InformationNugget$$PackageHelper.accessInformationNugget$FS$writtenResponse(forecastHourlyNugget, writtenResponse);
        String writtenResponseLong = parcel.readString();
        InformationNugget$$PackageHelper.accessInformationNugget$FS$writtenResponseLong(forecastHourlyNugget, writtenResponseLong);
        String spokenResponseSsml = parcel.readString();
        InformationNugget$$PackageHelper.accessInformationNugget$FS$spokenResponseSsml(forecastHourlyNugget, spokenResponseSsml);
        String spokenResponseLong = parcel.readString();
        InformationNugget$$PackageHelper.accessInformationNugget$FS$spokenResponseLong(forecastHourlyNugget, spokenResponseLong);
        if(parcel.readInt() == -1)
        {
            nuggetAttribution = null;
        } else
        {
            // This is the inherited attribution, separate from the nugget's own attribution read
            // earlier. Both use the same Attribution reader, so only their positions tell them
            // apart.
            nuggetAttribution = readcom_hound_core_model_sdk_common_Attribution(parcel);
        }
        InformationNugget$$PackageHelper.accessInformationNugget$FS$attribution(forecastHourlyNugget, nuggetAttribution);
        if(parcel.readInt() == -1)
        {
            combiningTemplate = null;
        } else
        {
            // combiningTemplate reuses the Template reader, so it reads a single name string after
            // its marker.
            combiningTemplate = readcom_hound_core_model_sdk_template_Template(parcel);
        }
        InformationNugget$$PackageHelper.accessInformationNugget$FS$combiningTemplate(forecastHourlyNugget, combiningTemplate);
        String nuggetKind = parcel.readString();
        // nuggetKind is the final value of the nugget sequence. After it, the Parcel position sits
        // just past this wrapper's data.
        InformationNugget$$PackageHelper.accessInformationNugget$FS$nuggetKind(forecastHourlyNugget, nuggetKind);
        return forecastHourlyNugget;
    }

    /**
     * Reads three strings in the order plainText, text, priority, with no markers. Strings encode
     * their own null.
     */
    private com.landarix.core.model.sdk.CommandHints.Hint readcom_hound_core_model_sdk_CommandHints$Hint(Parcel parcel)
    {
        com.landarix.core.model.sdk.CommandHints.Hint hint = new com.landarix.core.model.sdk.CommandHints.Hint();
        String plainText = parcel.readString();
        CommandHints$Hint$$PackageHelper.accessCommandHints$Hint$FS$plainText(hint, plainText);
        String text = parcel.readString();
        CommandHints$Hint$$PackageHelper.accessCommandHints$Hint$FS$text(hint, text);
        String priority = parcel.readString();
        CommandHints$Hint$$PackageHelper.accessCommandHints$Hint$FS$priority(hint, priority);
        return hint;
    }

    /**
     * Reads the hint list: size -1 gives null, and otherwise size elements, each with a -1/1
     * marker. For example, 1 followed by 1 and three strings gives a list with one hint.
     */
    private com.landarix.core.model.sdk.CommandHints.Written readcom_hound_core_model_sdk_CommandHints$Written(Parcel parcel)
    {
        com.landarix.core.model.sdk.CommandHints.Written written;
        int size;
        ArrayList<CommandHints.Hint> hints;
        written = new com.landarix.core.model.sdk.CommandHints.Written();
        size = parcel.readInt();
        if(size < 0)
        {
            hints = null;
        } else
        {
            hints = new ArrayList<>();
            for(int index = 0; index < size; index++)
            {
                com.landarix.core.model.sdk.CommandHints.Hint hint;
                if(parcel.readInt() == -1)
                {
                    hint = null;
                } else
                {
                    hint = readcom_hound_core_model_sdk_CommandHints$Hint(parcel);
                }
                hints.add(hint);
            }
        }
        CommandHints$Written$$PackageHelper.accessCommandHints$Written$FS$hints(written, hints);
        return written;
    }

    /**
     * A CommandHints holds a single optional Written. A present CommandHints whose Written is null
     * is therefore encoded as just -1 after the outer marker.
     */
    private com.landarix.core.model.sdk.CommandHints readcom_hound_core_model_sdk_CommandHints(Parcel parcel)
    {
        com.landarix.core.model.sdk.CommandHints commandHints = new com.landarix.core.model.sdk.CommandHints();
        com.landarix.core.model.sdk.CommandHints.Written written;
        if(parcel.readInt() == -1)
        {
            written = null;
        } else
        {
            written = readcom_hound_core_model_sdk_CommandHints$Written(parcel);
        }
        CommandHints$$PackageHelper.accessCommandHints$FS$written(commandHints, written);
        return commandHints;
    }

    /**
     * Reads the symbolic string and then month, dayOfMonth and year as primitive ints with no
     * markers. All three are always present on the wire, and their order must match the writer,
     * because a mix-up would exchange values silently.
     */
    private com.landarix.core.model.sdk.common.DateAndTime.Date readcom_hound_core_model_sdk_common_DateAndTime$Date(Parcel parcel)
    {
        com.landarix.core.model.sdk.common.DateAndTime.Date date = new com.landarix.core.model.sdk.common.DateAndTime.Date();
        DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$symbolic(date, parcel.readString());
        DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$month(date, parcel.readInt());
        DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$dayOfMonth(date, parcel.readInt());
        DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$year(date, parcel.readInt());
        return date;
    }

    /**
     * Reads symbolic, hour, the amPmUnknown flag, second and minute. Second comes before minute in
     * this format. Both are plain ints, so the two sides must agree on that order or the values
     * would swap without error.
     */
    private com.landarix.core.model.sdk.common.DateAndTime.Time readcom_hound_core_model_sdk_common_DateAndTime$Time(Parcel parcel)
    {
        com.landarix.core.model.sdk.common.DateAndTime.Time time = new com.landarix.core.model.sdk.common.DateAndTime.Time();
        DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$symbolic(time, parcel.readString());
        DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$hour(time, parcel.readInt());
        boolean amPmUnknown;
        // Only 1 decodes as true, matching the writer's 1/0 encoding of the primitive flag.
        if(parcel.readInt() == 1)
        {
            amPmUnknown = true;
        } else
        {
            amPmUnknown = false;
        }
        DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$amPmUnknown(time, amPmUnknown);
        DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$second(time, parcel.readInt());
        DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$minute(time, parcel.readInt());
        return time;
    }

    /**
     * Reads an optional Date, the timeZone string and an optional Time. For example, a date with
     * no time is encoded as 1, symbolic, month, day, year, then the zone string, then -1.
     */
    private com.landarix.core.model.sdk.common.DateAndTime readcom_hound_core_model_sdk_common_DateAndTime(Parcel parcel)
    {
        com.landarix.core.model.sdk.common.DateAndTime dateAndTime = new com.landarix.core.model.sdk.common.DateAndTime();
        com.landarix.core.model.sdk.common.DateAndTime.Date date;
        if(parcel.readInt() == -1)
        {
            date = null;
        } else
        {
            date = readcom_hound_core_model_sdk_common_DateAndTime$Date(parcel);
        }
        DateAndTime$$PackageHelper.accessDateAndTime$FS$date(dateAndTime, date);
        String timeZone = parcel.readString();
        DateAndTime$$PackageHelper.accessDateAndTime$FS$timeZone(dateAndTime, timeZone);
        com.landarix.core.model.sdk.common.DateAndTime.Time time;
        if(parcel.readInt() == -1)
        {
            time = null;
        } else
        {
            time = readcom_hound_core_model_sdk_common_DateAndTime$Time(parcel);
        }
        DateAndTime$$PackageHelper.accessDateAndTime$FS$time(dateAndTime, time);
        return dateAndTime;
    }

    /**
     * Reads the location fields in writer order. The order covers an optional BoundingBox, boxed
     * Booleans, Doubles and an Integer behind markers, plain strings, the primitive
     * currentLocation and radius, then the AnyExtra map and useExtra flag. The last two are
     * private to AnyExtra and set by reflection.
     */
    private com.landarix.core.model.sdk.common.MapLocationSpec readcom_hound_core_model_sdk_common_MapLocationSpec(Parcel parcel)
    {
        com.landarix.core.model.sdk.common.MapLocationSpec mapLocationSpec;
        BoundingBox boundingBox;
        int mapSize;
        HashMap<String, JsonNode> extraMap;
        boolean useExtra;
        mapLocationSpec = new com.landarix.core.model.sdk.common.MapLocationSpec();
        if(parcel.readInt() == -1)
        {
            boundingBox = null;
        } else
        {
            boundingBox = readcom_hound_core_model_sdk_common_BoundingBox(parcel);
        }
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$boundingBox(mapLocationSpec, boundingBox);
        Boolean coordinatesAreApproximate;
        // A boxed Boolean takes a marker and then a 1/0 value. For example, false is encoded as 1,
        // 0, true as 1, 1, and null as -1 alone.
        if(parcel.readInt() < 0)
        {
            coordinatesAreApproximate = null;
        } else
        {
            coordinatesAreApproximate = parcel.readInt() == 1;
        }
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$coordinatesAreApproximate(mapLocationSpec, coordinatesAreApproximate);
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$address(mapLocationSpec, parcel.readString());
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$city(mapLocationSpec, parcel.readString());
        Double latitude;
        // The optional latitude is a marker followed by a double only when present, so a null
        // latitude uses one int instead of an int and a double.
        if(parcel.readInt() < 0)
        {
            latitude = null;
        } else
        {
            latitude = parcel.readDouble();
        }
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$latitude(mapLocationSpec, latitude);
        Boolean verified;
        if(parcel.readInt() < 0)
        {
            verified = null;
        } else
        {
            verified = parcel.readInt() == 1;
        }
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$verified(mapLocationSpec, verified);
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$timeZone(mapLocationSpec, parcel.readString());
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$label(mapLocationSpec, parcel.readString());
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$type(mapLocationSpec, parcel.readString());
        // currentLocation is a primitive boolean, a single int with no marker. Only 1 decodes as
        // true.
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$currentLocation(mapLocationSpec, parcel.readInt() == 1);
        Boolean coordinatesAreAdjusted;
        if(parcel.readInt() < 0)
        {
            coordinatesAreAdjusted = null;
        } else
        {
            coordinatesAreAdjusted = parcel.readInt() == 1;
        }
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$coordinatesAreAdjusted(mapLocationSpec, coordinatesAreAdjusted);
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$admin1(mapLocationSpec, parcel.readString());
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$admin2(mapLocationSpec, parcel.readString());
        Integer typeId;
        // typeId follows the optional-integer encoding used for the forecast percentages.
        if(parcel.readInt() < 0)
        {
            typeId = null;
        } else
        {
            typeId = parcel.readInt();
        }
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$typeId(mapLocationSpec, typeId);
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$spokenLabel(mapLocationSpec, parcel.readString());
        // radius is a primitive double written without a marker, so it is always present in the
        // sequence.
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$radius(mapLocationSpec, parcel.readDouble());
        Double longitude;
        if(parcel.readInt() < 0)
        {
            longitude = null;
        } else
        {
            longitude = parcel.readDouble();
        }
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$longitude(mapLocationSpec, longitude);
        // Reads the extras map: size -1 gives null, and otherwise size entries of key string,
        // marker and converter-encoded JsonNode. For example, one entry with a null value is
        // encoded as 1, key, -1.
        mapSize = parcel.readInt();
        if(mapSize < 0)
        {
            extraMap = null;
        } else
        {
            extraMap = new HashMap<>();
            for(int index = 0; index < mapSize; index++)
            {
                String key = parcel.readString();
                JsonNode jsonNode;
                if(parcel.readInt() == -1)
                {
                    jsonNode = null;
                } else
                {
                    jsonNode = readcom_fasterxml_jackson_databind_JsonNode(parcel);
                }
                // Entries are put into a HashMap, so their order on the wire does not matter, and
                // a repeated key would keep the later value.
                extraMap.put(key, jsonNode);
            }
        }
        // AnyExtra fields are private, so they are set reflectively
        InjectionUtil.setField(AnyExtra.class, mapLocationSpec, "map", extraMap);
        // useExtra is a single 1/0 int with no marker. Any value other than 1 decodes as false.
        if(parcel.readInt() == 1)
        {
            useExtra = true;
        } else
        {
            useExtra = false;
        }
        InjectionUtil.setField(AnyExtra.class, mapLocationSpec, "useExtra", useExtra);
        return mapLocationSpec;
    }

    /**
     * Reads format, writtenUnits and units as strings, value as a primitive double, and then
     * spokenUnits. The double sits between strings, so inserting a field before it would misalign
     * both types.
     */
    private com.landarix.core.model.sdk.common.UnitValue readcom_hound_core_model_sdk_common_UnitValue(Parcel parcel)
    {
        com.landarix.core.model.sdk.common.UnitValue unitValue = new com.landarix.core.model.sdk.common.UnitValue();
        UnitValue$$PackageHelper.accessUnitValue$FS$format(unitValue, parcel.readString());
        UnitValue$$PackageHelper.accessUnitValue$FS$writtenUnits(unitValue, parcel.readString());
        UnitValue$$PackageHelper.accessUnitValue$FS$units(unitValue, parcel.readString());
        UnitValue$$PackageHelper.accessUnitValue$FS$value(unitValue, parcel.readDouble());
        UnitValue$$PackageHelper.accessUnitValue$FS$spokenUnits(unitValue, parcel.readString());
        return unitValue;
    }

    /**
     * A precipitation is one optional UnitValue. A present Precipitation with no value is encoded
     * as 1 from the caller followed by -1 here.
     */
    private com.landarix.core.model.sdk.weather.Precipitation readcom_hound_core_model_sdk_weather_Precipitation(Parcel parcel)
    {
        com.landarix.core.model.sdk.weather.Precipitation precipitation = new com.landarix.core.model.sdk.weather.Precipitation();
        com.landarix.core.model.sdk.common.UnitValue value;
        if(parcel.readInt() == -1)
        {
            value = null;
        } else
        {
            value = readcom_hound_core_model_sdk_common_UnitValue(parcel);
        }
        Precipitation$$PackageHelper.accessPrecipitation$FS$value(precipitation, value);
        return precipitation;
    }

    /**
     * Has the same shape as Precipitation and Temperature: a single optional UnitValue behind a
     * marker.
     */
    private com.landarix.core.model.sdk.weather.SnowData readcom_hound_core_model_sdk_weather_SnowData(Parcel parcel)
    {
        com.landarix.core.model.sdk.weather.SnowData snowData = new com.landarix.core.model.sdk.weather.SnowData();
        com.landarix.core.model.sdk.common.UnitValue value;
        if(parcel.readInt() == -1)
        {
            value = null;
        } else
        {
            value = readcom_hound_core_model_sdk_common_UnitValue(parcel);
        }
        SnowData$$PackageHelper.accessSnowData$FS$value(snowData, value);
        return snowData;
    }

    /**
     * A temperature holds only its optional UnitValue. Every temperature slot in the daily and
     * hourly forecasts goes through this reader.
     */
    private com.landarix.core.model.sdk.weather.Temperature readcom_hound_core_model_sdk_weather_Temperature(Parcel parcel)
    {
        com.landarix.core.model.sdk.weather.Temperature temperature = new com.landarix.core.model.sdk.weather.Temperature();
        com.landarix.core.model.sdk.common.UnitValue value;
        if(parcel.readInt() == -1)
        {
            value = null;
        } else
        {
            value = readcom_hound_core_model_sdk_common_UnitValue(parcel);
        }
        Temperature$$PackageHelper.accessTemperature$FS$value(temperature, value);
        return temperature;
    }

    /**
     * Reads an optional Integer index and then the text string. An index of 0 is distinct from
     * null because the marker carries presence separately.
     */
    private com.landarix.core.model.sdk.weather.UVData readcom_hound_core_model_sdk_weather_UVData(Parcel parcel)
    {
        com.landarix.core.model.sdk.weather.UVData uvData;
        Integer index;
        uvData = new com.landarix.core.model.sdk.weather.UVData();
        if(parcel.readInt() < 0)
        {
            index = null;
        } else
        {
            index = parcel.readInt();
        }
        UVData$$PackageHelper.accessUVData$FS$index(uvData, index);
        UVData$$PackageHelper.accessUVData$FS$text(uvData, parcel.readString());
        return uvData;
    }

    /**
     * Reads directionAbbreviation and directionText as strings, directionDegrees as a primitive
     * int, and then an optional UnitValue. directionDegrees has no marker, so it cannot be absent.
     */
    private com.landarix.core.model.sdk.weather.WindValue readcom_hound_core_model_sdk_weather_WindValue(Parcel parcel)
    {
        com.landarix.core.model.sdk.weather.WindValue windValue = new com.landarix.core.model.sdk.weather.WindValue();
        WindValue$$PackageHelper.accessWindValue$FS$directionAbbreviation(windValue, parcel.readString());
        WindValue$$PackageHelper.accessWindValue$FS$directionText(windValue, parcel.readString());
        WindValue$$PackageHelper.accessWindValue$FS$directionDegrees(windValue, parcel.readInt());
        com.landarix.core.model.sdk.common.UnitValue value;
        if(parcel.readInt() == -1)
        {
            value = null;
        } else
        {
            value = readcom_hound_core_model_sdk_common_UnitValue(parcel);
        }
        WindValue$$PackageHelper.accessWindValue$FS$value(windValue, value);
        return windValue;
    }

    /**
     * Hands the read to the converter at the current position. The converter must consume exactly
     * what the write converter produced, or the next extras key would be read from the wrong
     * place.
     */
    private com.fasterxml.jackson.databind.JsonNode readcom_fasterxml_jackson_databind_JsonNode(Parcel parcel)
    {
        return readJsonNodeConverter$$0.fromParcel(parcel);
    }

    /**
     * Writes the Attribution fields in the reader's order. The five strings are written directly,
     * and the primitive flag is written last as 1 or 0.
     */
    private void writecom_hound_core_model_sdk_common_Attribution(com.landarix.core.model.sdk.common.Attribution attribution, Parcel parcel, int flags)
    {
        parcel.writeString(Attribution$$PackageHelper.accessAttribution$FG$logoLabel(attribution));
        parcel.writeString(Attribution$$PackageHelper.accessAttribution$FG$grayLogoUrl(attribution));
        parcel.writeString(Attribution$$PackageHelper.accessAttribution$FG$textOnlyLabel(attribution));
        parcel.writeString(Attribution$$PackageHelper.accessAttribution$FG$logoUrl(attribution));
        parcel.writeString(Attribution$$PackageHelper.accessAttribution$FG$providerUrl(attribution));
        parcel.writeInt(Attribution$$PackageHelper.accessAttribution$FG$requiredToIncludeInline(attribution) ? 1 : 0);
    }

    private void writecom_hound_core_model_sdk_common_BoundingBox(com.landarix.core.model.sdk.common.BoundingBox boundingBox, Parcel parcel, int flags)
    {
        // The double order here must stay identical to the BoundingBox reader's order, because the
        // doubles carry no names.
        parcel.writeDouble(BoundingBox$$PackageHelper.accessBoundingBox$FG$maxLongitude(boundingBox));
        parcel.writeDouble(BoundingBox$$PackageHelper.accessBoundingBox$FG$minLatitude(boundingBox));
        parcel.writeDouble(BoundingBox$$PackageHelper.accessBoundingBox$FG$minLongitude(boundingBox));
        parcel.writeDouble(BoundingBox$$PackageHelper.accessBoundingBox$FG$maxLatitude(boundingBox));
    }

    private void writecom_hound_core_model_sdk_template_Template(com.landarix.core.model.sdk.template.Template template, Parcel parcel, int flags)
    {
        // Writes only the template name. The caller has already written the presence marker.
        parcel.writeString(Template$$PackageHelper.accessTemplate$FG$templateName(template));
    }

    private void writecom_hound_core_model_sdk_weather_Alert(com.landarix.core.model.sdk.weather.Alert alert, Parcel parcel, int flags)
    {
        // Each nested date-time is guarded by a null check that writes -1 or 1 before delegating,
        // matching the alert reader's marker checks.
        parcel.writeString(Alert$$PackageHelper.accessAlert$FG$significance(alert));
        if(Alert$$PackageHelper.accessAlert$FG$startDateAndTime(alert) == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            writecom_hound_core_model_sdk_common_DateAndTime(Alert$$PackageHelper.accessAlert$FG$startDateAndTime(alert), parcel, flags);
        }
        parcel.writeString(Alert$$PackageHelper.accessAlert$FG$description(alert));
        if(Alert$$PackageHelper.accessAlert$FG$endDateAndTime(alert) == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            writecom_hound_core_model_sdk_common_DateAndTime(Alert$$PackageHelper.accessAlert$FG$endDateAndTime(alert), parcel, flags);
        }
        parcel.writeString(Alert$$PackageHelper.accessAlert$FG$type(alert));
        parcel.writeString(Alert$$PackageHelper.accessAlert$FG$message(alert));
        parcel.writeString(Alert$$PackageHelper.accessAlert$FG$phenomena(alert));
    }

    private void writecom_hound_core_model_sdk_weather_BarometricPressure(com.landarix.core.model.sdk.weather.BarometricPressure barometricPressure, Parcel parcel, int flags)
    {
        // Writes the trend, then a marker, and then the UnitValue only when it is present.
        parcel.writeString(BarometricPressure$$PackageHelper.accessBarometricPressure$FG$trend(barometricPressure));
        if(BarometricPressure$$PackageHelper.accessBarometricPressure$FG$value(barometricPressure) == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            writecom_hound_core_model_sdk_common_UnitValue(BarometricPressure$$PackageHelper.accessBarometricPressure$FG$value(barometricPressure), parcel, flags);
        }
    }

    private void writecom_hound_core_model_sdk_weather_ConditionImage(com.landarix.core.model.sdk.weather.ConditionImage conditionImage, Parcel parcel, int flags)
    {
        // Writes url before key, matching the ConditionImage reader.
        parcel.writeString(ConditionImage$$PackageHelper.accessConditionImage$FG$url(conditionImage));
        parcel.writeString(ConditionImage$$PackageHelper.accessConditionImage$FG$key(conditionImage));
    }

    private void writecom_hound_core_model_sdk_weather_DailyForecast(com.landarix.core.model.sdk.weather.DailyForecast dailyForecast, Parcel parcel, int flags)
    {
        // Writes the 21 daily values in reader order. The primitive moonPhasePercent comes first
        // with no marker.
        parcel.writeDouble(DailyForecast$$PackageHelper.accessDailyForecast$FG$moonPhasePercent(dailyForecast));
        // Each optional Integer is written as 1 and the unboxed value, or as -1 alone. For
        // example, 65 becomes 1, 65.
        if(DailyForecast$$PackageHelper.accessDailyForecast$FG$avgHumidityPercent(dailyForecast) == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            parcel.writeInt(DailyForecast$$PackageHelper.accessDailyForecast$FG$avgHumidityPercent(dailyForecast));
        }
        if(DailyForecast$$PackageHelper.accessDailyForecast$FG$forecastDateAndTime(dailyForecast) == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            writecom_hound_core_model_sdk_common_DateAndTime(DailyForecast$$PackageHelper.accessDailyForecast$FG$forecastDateAndTime(dailyForecast), parcel, flags);
        }
        if(DailyForecast$$PackageHelper.accessDailyForecast$FG$snowNight(dailyForecast) == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            writecom_hound_core_model_sdk_weather_SnowData(DailyForecast$$PackageHelper.accessDailyForecast$FG$snowNight(dailyForecast), parcel, flags);
        }
        if(DailyForecast$$PackageHelper.accessDailyForecast$FG$nightPrecip(dailyForecast) == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            writecom_hound_core_model_sdk_weather_Precipitation(DailyForecast$$PackageHelper.accessDailyForecast$FG$nightPrecip(dailyForecast), parcel, flags);
        }
        if(DailyForecast$$PackageHelper.accessDailyForecast$FG$totalPrecip(dailyForecast) == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            writecom_hound_core_model_sdk_weather_Precipitation(DailyForecast$$PackageHelper.accessDailyForecast$FG$totalPrecip(dailyForecast), parcel, flags);
        }
        if(DailyForecast$$PackageHelper.accessDailyForecast$FG$snowDay(dailyForecast) == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            writecom_hound_core_model_sdk_weather_SnowData(DailyForecast$$PackageHelper.accessDailyForecast$FG$snowDay(dailyForecast), parcel, flags);
        }
        if(DailyForecast$$PackageHelper.accessDailyForecast$FG$probabilityOfPrecipitationPct(dailyForecast) == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            parcel.writeInt(DailyForecast$$PackageHelper.accessDailyForecast$FG$probabilityOfPrecipitationPct(dailyForecast));
        }
        // moonPhaseText is written as a plain string between the probability and sunset fields.
        // This position must match the reader.
        parcel.writeString(DailyForecast$$PackageHelper.accessDailyForecast$FG$moonPhaseText(dailyForecast));
        if(DailyForecast$$PackageHelper.accessDailyForecast$FG$sunsetDateAndTime(dailyForecast) == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            writecom_hound_core_model_sdk_common_DateAndTime(DailyForecast$$PackageHelper.accessDailyForecast$FG$sunsetDateAndTime(dailyForecast), parcel, flags);
        }
        if(DailyForecast$$PackageHelper.accessDailyForecast$FG$maxHumidityPercent(dailyForecast) == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            parcel.writeInt(DailyForecast$$PackageHelper.accessDailyForecast$FG$maxHumidityPercent(dailyForecast));
        }
        if(DailyForecast$$PackageHelper.accessDailyForecast$FG$snowTotal(dailyForecast) == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            writecom_hound_core_model_sdk_weather_SnowData(DailyForecast$$PackageHelper.accessDailyForecast$FG$snowTotal(dailyForecast), parcel, flags);
        }
        if(DailyForecast$$PackageHelper.accessDailyForecast$FG$avgWind(dailyForecast) == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            writecom_hound_core_model_sdk_weather_WindValue(DailyForecast$$PackageHelper.accessDailyForecast$FG$avgWind(dailyForecast), parcel, flags);
        }
        if(DailyForecast$$PackageHelper.accessDailyForecast$FG$lowTemp(dailyForecast) == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            writecom_hound_core_model_sdk_weather_Temperature(DailyForecast$$PackageHelper.accessDailyForecast$FG$lowTemp(dailyForecast), parcel, flags);
        }
        if(DailyForecast$$PackageHelper.accessDailyForecast$FG$minHumidityPercent(dailyForecast) == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            parcel.writeInt(DailyForecast$$PackageHelper.accessDailyForecast$FG$minHumidityPercent(dailyForecast));
        }
        if(DailyForecast$$PackageHelper.accessDailyForecast$FG$sunriseDateAndTime(dailyForecast) == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            writecom_hound_core_model_sdk_common_DateAndTime(DailyForecast$$PackageHelper.accessDailyForecast$FG$sunriseDateAndTime(dailyForecast), parcel, flags);
        }
        if(DailyForecast$$PackageHelper.accessDailyForecast$FG$highTemp(dailyForecast) == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            writecom_hound_core_model_sdk_weather_Temperature(DailyForecast$$PackageHelper.accessDailyForecast$FG$highTemp(dailyForecast), parcel, flags);
        }
        if(DailyForecast$$PackageHelper.accessDailyForecast$FG$dayPrecip(dailyForecast) == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            writecom_hound_core_model_sdk_weather_Precipitation(DailyForecast$$PackageHelper.accessDailyForecast$FG$dayPrecip(dailyForecast), parcel, flags);
        }
        // forecastShortPhrase is written directly, between dayPrecip and conditionImage.
        parcel.writeString(DailyForecast$$PackageHelper.accessDailyForecast$FG$forecastShortPhrase(dailyForecast));
        if(DailyForecast$$PackageHelper.accessDailyForecast$FG$conditionImage(dailyForecast) == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            writecom_hound_core_model_sdk_weather_ConditionImage(DailyForecast$$PackageHelper.accessDailyForecast$FG$conditionImage(dailyForecast), parcel, flags);
        }
        if(DailyForecast$$PackageHelper.accessDailyForecast$FG$maxWind(dailyForecast) == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            writecom_hound_core_model_sdk_weather_WindValue(DailyForecast$$PackageHelper.accessDailyForecast$FG$maxWind(dailyForecast), parcel, flags);
        }
    }

    private void writecom_hound_core_model_sdk_weather_HourlyForecast(com.landarix.core.model.sdk.weather.HourlyForecast hourlyForecast, Parcel parcel, int flags)
    {
        // Writes the 13 hourly values in reader order. Optional integers and nested objects are
        // each preceded by their -1/1 marker.
        if(HourlyForecast$$PackageHelper.accessHourlyForecast$FG$humidityPct(hourlyForecast) == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            parcel.writeInt(HourlyForecast$$PackageHelper.accessHourlyForecast$FG$humidityPct(hourlyForecast));
        }
        if(HourlyForecast$$PackageHelper.accessHourlyForecast$FG$forecastDateAndTime(hourlyForecast) == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            writecom_hound_core_model_sdk_common_DateAndTime(HourlyForecast$$PackageHelper.accessHourlyForecast$FG$forecastDateAndTime(hourlyForecast), parcel, flags);
        }
        if(HourlyForecast$$PackageHelper.accessHourlyForecast$FG$dewPoint(hourlyForecast) == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            writecom_hound_core_model_sdk_weather_Temperature(HourlyForecast$$PackageHelper.accessHourlyForecast$FG$dewPoint(hourlyForecast), parcel, flags);
        }
        if(HourlyForecast$$PackageHelper.accessHourlyForecast$FG$uvData(hourlyForecast) == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            writecom_hound_core_model_sdk_weather_UVData(HourlyForecast$$PackageHelper.accessHourlyForecast$FG$uvData(hourlyForecast), parcel, flags);
        }
        if(HourlyForecast$$PackageHelper.accessHourlyForecast$FG$feelsLikeTemperature(hourlyForecast) == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            writecom_hound_core_model_sdk_weather_Temperature(HourlyForecast$$PackageHelper.accessHourlyForecast$FG$feelsLikeTemperature(hourlyForecast), parcel, flags);
        }
        if(HourlyForecast$$PackageHelper.accessHourlyForecast$FG$probabilityOfPercipiation(hourlyForecast) == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            parcel.writeInt(HourlyForecast$$PackageHelper.accessHourlyForecast$FG$probabilityOfPercipiation(hourlyForecast));
        }
        if(HourlyForecast$$PackageHelper.accessHourlyForecast$FG$barometricPressure(hourlyForecast) == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            writecom_hound_core_model_sdk_weather_BarometricPressure(HourlyForecast$$PackageHelper.accessHourlyForecast$FG$barometricPressure(hourlyForecast), parcel, flags);
        }
        if(HourlyForecast$$PackageHelper.accessHourlyForecast$FG$precipitationTotal(hourlyForecast) == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            writecom_hound_core_model_sdk_weather_Precipitation(HourlyForecast$$PackageHelper.accessHourlyForecast$FG$precipitationTotal(hourlyForecast), parcel, flags);
        }
        if(HourlyForecast$$PackageHelper.accessHourlyForecast$FG$snowTotal(hourlyForecast) == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            writecom_hound_core_model_sdk_weather_SnowData(HourlyForecast$$PackageHelper.accessHourlyForecast$FG$snowTotal(hourlyForecast), parcel, flags);
        }
        if(HourlyForecast$$PackageHelper.accessHourlyForecast$FG$temperature(hourlyForecast) == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            writecom_hound_core_model_sdk_weather_Temperature(HourlyForecast$$PackageHelper.accessHourlyForecast$FG$temperature(hourlyForecast), parcel, flags);
        }
        if(HourlyForecast$$PackageHelper.accessHourlyForecast$FG$conditionImage(hourlyForecast) == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            writecom_hound_core_model_sdk_weather_ConditionImage(HourlyForecast$$PackageHelper.accessHourlyForecast$FG$conditionImage(hourlyForecast), parcel, flags);
        }
        // conditionsShortPhrase is the one hourly value written without a marker, second to last
        // before wind.
        parcel.writeString(HourlyForecast$$PackageHelper.accessHourlyForecast$FG$conditionsShortPhrase(hourlyForecast));
        if(HourlyForecast$$PackageHelper.accessHourlyForecast$FG$wind(hourlyForecast) == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            writecom_hound_core_model_sdk_weather_WindValue(HourlyForecast$$PackageHelper.accessHourlyForecast$FG$wind(hourlyForecast), parcel, flags);
        }
    }

    /**
     * Writes the nugget's own fields and then the inherited ones, in exactly the order that the
     * nugget reader consumes them. Lists are written as a size followed by one marked element per
     * entry, and that includes null entries.
     */
    private void writecom_hound_core_model_sdk_nugget_weather_ForecastHourlyNugget(com.landarix.core.model.sdk.nugget.weather.ForecastHourlyNugget forecastHourlyNugget, Parcel parcel, int flags)
    {
        if(forecastHourlyNugget.dayForecasts == null)
        {
            parcel.writeInt(-1);
        } else
        {
            // The size is written before any element so that the reader knows how many
            // marker/element pairs to consume. An empty list is written as 0 with nothing after
            // it.
            parcel.writeInt(forecastHourlyNugget.dayForecasts.size());
            java.util.Iterator<DailyForecast> dayForecastIterator = forecastHourlyNugget.dayForecasts.iterator();
            while(dayForecastIterator.hasNext())
            {
                com.landarix.core.model.sdk.weather.DailyForecast dailyForecast = dayForecastIterator.next();
                if(dailyForecast == null)
                {
                    parcel.writeInt(-1);
                } else
                {
                    parcel.writeInt(1);
                    writecom_hound_core_model_sdk_weather_DailyForecast(dailyForecast, parcel, flags);
                }
            }
        }
        if(forecastHourlyNugget.startDateAndTime == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            writecom_hound_core_model_sdk_common_DateAndTime(forecastHourlyNugget.startDateAndTime, parcel, flags);
        }
        if(forecastHourlyNugget.endDateAndTime == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            writecom_hound_core_model_sdk_common_DateAndTime(forecastHourlyNugget.endDateAndTime, parcel, flags);
        }
        // Written without a presence marker. Parcel's Serializable encoding handles both the value
        // and its null case.
        parcel.writeSerializable(forecastHourlyNugget.requestedAttribute);
        if(forecastHourlyNugget.hourlyData == null)
        {
            parcel.writeInt(-1);
        } else
        {
            // The hourly list uses the same size-then-marked-elements scheme as the daily list.
            parcel.writeInt(forecastHourlyNugget.hourlyData.size());
            java.util.Iterator<HourlyForecast> hourlyIterator = forecastHourlyNugget.hourlyData.iterator();
            while(hourlyIterator.hasNext())
            {
                com.landarix.core.model.sdk.weather.HourlyForecast hourlyForecast = hourlyIterator.next();
                if(hourlyForecast == null)
                {
                    parcel.writeInt(-1);
                } else
                {
                    parcel.writeInt(1);
                    writecom_hound_core_model_sdk_weather_HourlyForecast(hourlyForecast, parcel, flags);
                }
            }
        }
        if(forecastHourlyNugget.alerts == null)
        {
            parcel.writeInt(-1);
        } else
        {
            // Alerts are written the same way. Each present alert then writes its strings and two
            // optional date-times.
            parcel.writeInt(forecastHourlyNugget.alerts.size());
            java.util.Iterator<Alert> alertIterator = forecastHourlyNugget.alerts.iterator();
            while(alertIterator.hasNext())
            {
                com.landarix.core.model.sdk.weather.Alert alert = alertIterator.next();
                if(alert == null)
                {
                    parcel.writeInt(-1);
                } else
                {
                    parcel.writeInt(1);
                    writecom_hound_core_model_sdk_weather_Alert(alert, parcel, flags);
                }
            }
        }
        parcel.writeString(forecastHourlyNugget.weatherNuggetKind);
        if(forecastHourlyNugget.attribution == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            // Writes the nugget's own attribution. The inherited attribution is written separately
            // below, after the five response strings.
            writecom_hound_core_model_sdk_common_Attribution(forecastHourlyNugget.attribution, parcel, flags);
        }
        if(forecastHourlyNugget.location == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            writecom_hound_core_model_sdk_common_MapLocationSpec(forecastHourlyNugget.location, parcel, flags);
        }
        // The inherited InformationNugget fields are read through helper getters and written in
        // the same order as the setters on the read side.
        if(InformationNugget$$PackageHelper.accessInformationNugget$FG$template(forecastHourlyNugget) == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            writecom_hound_core_model_sdk_template_Template(InformationNugget$$PackageHelper.accessInformationNugget$FG$template(forecastHourlyNugget), parcel, flags);
        }
        parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$smallScreenHtml(forecastHourlyNugget));
        parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$largeScreenHtml(forecastHourlyNugget));
        parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$spokenResponseSsmlLong(forecastHourlyNugget));
        if(InformationNugget$$PackageHelper.accessInformationNugget$FG$hints(forecastHourlyNugget) == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            // Delegates to the CommandHints writer, which adds its own Written marker and a marker
            // per hint.
            writecom_hound_core_model_sdk_CommandHints(InformationNugget$$PackageHelper.accessInformationNugget$FG$hints(forecastHourlyNugget), parcel, flags);
        }
        parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$spokenResponse(forecastHourlyNugget));
        parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$writtenResponse(forecastHourlyNugget));
        parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$writtenResponseLong(forecastHourlyNugget));
        parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$spokenResponseSsml(forecastHourlyNugget));
        parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$spokenResponseLong(forecastHourlyNugget));
        if(InformationNugget$$PackageHelper.accessInformationNugget$FG$attribution(forecastHourlyNugget) == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            writecom_hound_core_model_sdk_common_Attribution(InformationNugget$$PackageHelper.accessInformationNugget$FG$attribution(forecastHourlyNugget), parcel, flags);
        }
        if(InformationNugget$$PackageHelper.accessInformationNugget$FG$combiningTemplate(forecastHourlyNugget) == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            writecom_hound_core_model_sdk_template_Template(InformationNugget$$PackageHelper.accessInformationNugget$FG$combiningTemplate(forecastHourlyNugget), parcel, flags);
        }
        // nuggetKind is written last, matching the final read in the nugget reader.
        parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$nuggetKind(forecastHourlyNugget));
    }

    private void writecom_hound_core_model_sdk_CommandHints$Hint(com.landarix.core.model.sdk.CommandHints.Hint hint, Parcel parcel, int flags)
    {
        // Writes plainText, text and priority in the Hint reader's order.
        parcel.writeString(CommandHints$Hint$$PackageHelper.accessCommandHints$Hint$FG$plainText(hint));
        parcel.writeString(CommandHints$Hint$$PackageHelper.accessCommandHints$Hint$FG$text(hint));
        parcel.writeString(CommandHints$Hint$$PackageHelper.accessCommandHints$Hint$FG$priority(hint));
    }

    private void writecom_hound_core_model_sdk_CommandHints$Written(com.landarix.core.model.sdk.CommandHints.Written written, Parcel parcel, int flags)
    {
        if(CommandHints$Written$$PackageHelper.accessCommandHints$Written$FG$hints(written) == null)
        {
            parcel.writeInt(-1);
        } else
        {
            // Writes the hint count, then one marker per hint and the hint's fields when it is
            // present, so null hints survive the round trip.
            parcel.writeInt(CommandHints$Written$$PackageHelper.accessCommandHints$Written$FG$hints(written).size());
            for(CommandHints.Hint hint : CommandHints$Written$$PackageHelper.accessCommandHints$Written$FG$hints(written))
            {
                if(hint == null)
                {
                    parcel.writeInt(-1);
                } else
                {
                    parcel.writeInt(1);
                    writecom_hound_core_model_sdk_CommandHints$Hint(hint, parcel, flags);
                }
            }
        }
    }

    private void writecom_hound_core_model_sdk_CommandHints(com.landarix.core.model.sdk.CommandHints commandHints, Parcel parcel, int flags)
    {
        // Writes the marker for the single optional Written, then delegates to the Written writer
        // when it is present.
        if(CommandHints$$PackageHelper.accessCommandHints$FG$written(commandHints) == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            writecom_hound_core_model_sdk_CommandHints$Written(CommandHints$$PackageHelper.accessCommandHints$FG$written(commandHints), parcel, flags);
        }
    }

    private void writecom_hound_core_model_sdk_common_DateAndTime$Date(com.landarix.core.model.sdk.common.DateAndTime.Date date, Parcel parcel, int flags)
    {
        // Writes symbolic, then month, dayOfMonth and year as unmarked ints, matching the Date
        // reader.
        parcel.writeString(DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$symbolic(date));
        parcel.writeInt(DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$month(date));
        parcel.writeInt(DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$dayOfMonth(date));
        parcel.writeInt(DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$year(date));
    }

    private void writecom_hound_core_model_sdk_common_DateAndTime$Time(com.landarix.core.model.sdk.common.DateAndTime.Time time, Parcel parcel, int flags)
    {
        // Writes the flag as 1 or 0, and second before minute, in the Time reader's order.
        parcel.writeString(DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$symbolic(time));
        parcel.writeInt(DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$hour(time));
        parcel.writeInt(DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$amPmUnknown(time) ? 1 : 0);
        parcel.writeInt(DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$second(time));
        parcel.writeInt(DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$minute(time));
    }

    private void writecom_hound_core_model_sdk_common_DateAndTime(com.landarix.core.model.sdk.common.DateAndTime dateAndTime, Parcel parcel, int flags)
    {
        // Writes an optional Date, then the zone string, then an optional Time, each optional part
        // behind its own -1/1 marker.
        if(DateAndTime$$PackageHelper.accessDateAndTime$FG$date(dateAndTime) == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            writecom_hound_core_model_sdk_common_DateAndTime$Date(DateAndTime$$PackageHelper.accessDateAndTime$FG$date(dateAndTime), parcel, flags);
        }
        parcel.writeString(DateAndTime$$PackageHelper.accessDateAndTime$FG$timeZone(dateAndTime));
        if(DateAndTime$$PackageHelper.accessDateAndTime$FG$time(dateAndTime) == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            writecom_hound_core_model_sdk_common_DateAndTime$Time(DateAndTime$$PackageHelper.accessDateAndTime$FG$time(dateAndTime), parcel, flags);
        }
    }

    private void writecom_hound_core_model_sdk_common_MapLocationSpec(com.landarix.core.model.sdk.common.MapLocationSpec mapLocationSpec, Parcel parcel, int flags)
    {
        // Writes the location values in the MapLocationSpec reader's order, ending with the
        // reflectively read extras map and useExtra flag.
        if(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$boundingBox(mapLocationSpec) == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            writecom_hound_core_model_sdk_common_BoundingBox(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$boundingBox(mapLocationSpec), parcel, flags);
        }
        if(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$coordinatesAreApproximate(mapLocationSpec) == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            // A present boxed Boolean is written as 1 followed by 1 or 0. For example, verified
            // false becomes 1, 0.
            parcel.writeInt(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$coordinatesAreApproximate(mapLocationSpec) ? 1 : 0);
        }
        parcel.writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$address(mapLocationSpec));
        parcel.writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$city(mapLocationSpec));
        if(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$latitude(mapLocationSpec) == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            parcel.writeDouble(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$latitude(mapLocationSpec));
        }
        if(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$verified(mapLocationSpec) == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            parcel.writeInt(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$verified(mapLocationSpec) ? 1 : 0);
        }
        parcel.writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$timeZone(mapLocationSpec));
        parcel.writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$label(mapLocationSpec));
        parcel.writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$type(mapLocationSpec));
        // Primitive currentLocation is written as a single 1/0 int with no marker.
        parcel.writeInt(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$currentLocation(mapLocationSpec) ? 1 : 0);
        if(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$coordinatesAreAdjusted(mapLocationSpec) == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            parcel.writeInt(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$coordinatesAreAdjusted(mapLocationSpec) ? 1 : 0);
        }
        parcel.writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$admin1(mapLocationSpec));
        parcel.writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$admin2(mapLocationSpec));
        if(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$typeId(mapLocationSpec) == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            parcel.writeInt(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$typeId(mapLocationSpec));
        }
        parcel.writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$spokenLabel(mapLocationSpec));
        // Primitive radius is written unconditionally between spokenLabel and the longitude
        // marker.
        parcel.writeDouble(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$radius(mapLocationSpec));
        if(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$longitude(mapLocationSpec) == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            parcel.writeDouble(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$longitude(mapLocationSpec));
        }
        // AnyExtra fields are private, so they are read reflectively
        Map<String, JsonNode> extraMap = InjectionUtil.getField(Map.class, AnyExtra.class, mapLocationSpec, "map");
        // A null extras map is written as -1. Otherwise its size comes first, then each key
        // string, a value marker, and the converter output when the value is present.
        if(extraMap == null)
        {
            parcel.writeInt(-1);
        } else
        {
            // Entries follow the map's own iteration order. The reader rebuilds them into a
            // HashMap, so that order is not significant.
            parcel.writeInt(extraMap.size());
            for(Map.Entry<String, JsonNode> entry : extraMap.entrySet())
            {
                parcel.writeString(entry.getKey());
                if(entry.getValue() == null)
                {
                    parcel.writeInt(-1);
                } else
                {
                    parcel.writeInt(1);
                    writecom_fasterxml_jackson_databind_JsonNode(entry.getValue(), parcel, flags);
                }
            }
        }
        Boolean useExtra = InjectionUtil.getField(boolean.class, AnyExtra.class, mapLocationSpec, "useExtra");
        // useExtra is written as a single 1/0 int, matching the reader's check for exactly 1.
        parcel.writeInt(useExtra ? 1 : 0);
    }

    private void writecom_hound_core_model_sdk_common_UnitValue(com.landarix.core.model.sdk.common.UnitValue unitValue, Parcel parcel, int flags)
    {
        // Writes the primitive value double between units and spokenUnits, in the UnitValue
        // reader's order.
        parcel.writeString(UnitValue$$PackageHelper.accessUnitValue$FG$format(unitValue));
        parcel.writeString(UnitValue$$PackageHelper.accessUnitValue$FG$writtenUnits(unitValue));
        parcel.writeString(UnitValue$$PackageHelper.accessUnitValue$FG$units(unitValue));
        parcel.writeDouble(UnitValue$$PackageHelper.accessUnitValue$FG$value(unitValue));
        parcel.writeString(UnitValue$$PackageHelper.accessUnitValue$FG$spokenUnits(unitValue));
    }

    private void writecom_hound_core_model_sdk_weather_Precipitation(com.landarix.core.model.sdk.weather.Precipitation precipitation, Parcel parcel, int flags)
    {
        // Writes the marker for the optional UnitValue, then its fields when present. SnowData and
        // Temperature do the same.
        if(Precipitation$$PackageHelper.accessPrecipitation$FG$value(precipitation) == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            writecom_hound_core_model_sdk_common_UnitValue(Precipitation$$PackageHelper.accessPrecipitation$FG$value(precipitation), parcel, flags);
        }
    }

    private void writecom_hound_core_model_sdk_weather_SnowData(com.landarix.core.model.sdk.weather.SnowData snowData, Parcel parcel, int flags)
    {
        if(SnowData$$PackageHelper.accessSnowData$FG$value(snowData) == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            writecom_hound_core_model_sdk_common_UnitValue(SnowData$$PackageHelper.accessSnowData$FG$value(snowData), parcel, flags);
        }
    }

    private void writecom_hound_core_model_sdk_weather_Temperature(com.landarix.core.model.sdk.weather.Temperature temperature, Parcel parcel, int flags)
    {
        if(Temperature$$PackageHelper.accessTemperature$FG$value(temperature) == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            writecom_hound_core_model_sdk_common_UnitValue(Temperature$$PackageHelper.accessTemperature$FG$value(temperature), parcel, flags);
        }
    }

    private void writecom_hound_core_model_sdk_weather_UVData(com.landarix.core.model.sdk.weather.UVData uvData, Parcel parcel, int flags)
    {
        // Writes a marker and the index when it is present, then the text string unconditionally.
        if(UVData$$PackageHelper.accessUVData$FG$index(uvData) == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            parcel.writeInt(UVData$$PackageHelper.accessUVData$FG$index(uvData));
        }
        parcel.writeString(UVData$$PackageHelper.accessUVData$FG$text(uvData));
    }

    private void writecom_hound_core_model_sdk_weather_WindValue(com.landarix.core.model.sdk.weather.WindValue windValue, Parcel parcel, int flags)
    {
        // Writes the two direction strings, the unmarked directionDegrees int, and then the
        // optional UnitValue behind its marker.
        parcel.writeString(WindValue$$PackageHelper.accessWindValue$FG$directionAbbreviation(windValue));
        parcel.writeString(WindValue$$PackageHelper.accessWindValue$FG$directionText(windValue));
        parcel.writeInt(WindValue$$PackageHelper.accessWindValue$FG$directionDegrees(windValue));
        if(WindValue$$PackageHelper.accessWindValue$FG$value(windValue) == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            writecom_hound_core_model_sdk_common_UnitValue(WindValue$$PackageHelper.accessWindValue$FG$value(windValue), parcel, flags);
        }
    }

    private void writecom_fasterxml_jackson_databind_JsonNode(com.fasterxml.jackson.databind.JsonNode jsonNode, Parcel parcel, int flags)
    {
        // Delegates the node's encoding to the write converter. The format inside is whatever that
        // converter defines, and the read converter must consume it exactly.
        writeJsonNodeConverter$$0.toParcel(jsonNode, parcel);
    }

    /**
     * The platform uses this creator to rebuild wrappers: it calls createFromParcel for a single
     * instance and newArray when it needs a typed array.
     */
    private static final class Creator$$107
        implements Parcelable.Creator<ForecastHourlyNugget$$Parcelable>
    {

        @Override
        public ForecastHourlyNugget$$Parcelable createFromParcel(Parcel parcel)
        {
            // Decoding happens entirely inside the constructor, so the returned wrapper already
            // holds the complete nugget graph, or null.
            return new ForecastHourlyNugget$$Parcelable(parcel);
        }

        @Override
        public ForecastHourlyNugget$$Parcelable[] newArray(int size)
        {
            // Returns an array of nulls of the requested size. The caller fills in the elements.
            return new ForecastHourlyNugget$$Parcelable[size];
        }

        /**
         * The private constructor keeps the CREATOR field as the only instance of this creator.
         */
        private Creator$$107()
        {
        }
    }


}
