/*
 * Carries a DailyForecast through an Android Parcel: writeToParcel flattens the forecast and each
 * nested object into a linear run of ints, doubles and strings, and the Parcel constructor,
 * reached through CREATOR, reads that run back in the same order to build a new object graph.
 * Every nullable object or Integer is preceded by a marker int, -1 for null and 1 for present,
 * while strings and primitives are written bare. The parcel holds no field names, so the write and
 * read methods must stay in lockstep: a field added, dropped or moved on one side shifts every
 * later read. DailyForecast's own fields are accessed directly, while DateAndTime and UnitValue
 * fields go through their PackageHelper classes.
 */
package com.landarix.core.model.sdk.weather;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.sdk.common.DateAndTime;
import com.landarix.core.model.sdk.common.DateAndTime$$PackageHelper;
import com.landarix.core.model.sdk.common.DateAndTime$Date$$PackageHelper;
import com.landarix.core.model.sdk.common.DateAndTime$Time$$PackageHelper;
import com.landarix.core.model.sdk.common.UnitValue;
import com.landarix.core.model.sdk.common.UnitValue$$PackageHelper;

import org.parceler.ParcelWrapper;

/**
 * Acts both as the Parcelable handed to Android and as the ParcelWrapper from which callers pull
 * the forecast back out through getParcel.
 */
public class DailyForecast$$Parcelable implements Parcelable, ParcelWrapper<DailyForecast> {

    /**
     * May be null; a null forecast is written as a lone -1 and read back as null.
     */
    private DailyForecast dailyForecast;

    public DailyForecast$$Parcelable(DailyForecast dailyForecast) {
        this.dailyForecast = dailyForecast;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The leading marker lets the Parcel constructor tell a null forecast from a present one
        // before it reads any fields.
        if (dailyForecast == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeDailyForecast(dailyForecast, parcel, flags);
        }
    }

    /**
     * Writes the fields in a fixed order that differs from their declaration order in
     * DailyForecast, and readDailyForecast reads them in exactly this order. moonPhasePercent goes
     * first with no marker because a primitive double cannot be null.
     */
    private void writeDailyForecast(DailyForecast forecast, Parcel parcel, int flags) {
        parcel.writeDouble(forecast.moonPhasePercent);
        // Integer fields get a marker and then the unboxed value, for example avgHumidityPercent
        // 65 becomes 1, 65, while null becomes a lone -1.
        if (forecast.avgHumidityPercent == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(forecast.avgHumidityPercent);
        }
        // Object fields get a marker and then their own nested layout, which may hold further
        // markers; a null field writes only the -1.
        if (forecast.forecastDateAndTime == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeDateAndTime(forecast.forecastDateAndTime, parcel, flags);
        }
        if (forecast.snowNight == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeSnowData(forecast.snowNight, parcel, flags);
        }
        if (forecast.nightPrecip == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writePrecipitation(forecast.nightPrecip, parcel, flags);
        }
        if (forecast.totalPrecip == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writePrecipitation(forecast.totalPrecip, parcel, flags);
        }
        if (forecast.snowDay == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeSnowData(forecast.snowDay, parcel, flags);
        }
        if (forecast.probabilityOfPrecipitationPct == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(forecast.probabilityOfPrecipitationPct);
        }
        // Strings need no marker because Parcel.writeString records null itself and readString
        // returns null for it.
        parcel.writeString(forecast.moonPhaseText);
        if (forecast.sunsetDateAndTime == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeDateAndTime(forecast.sunsetDateAndTime, parcel, flags);
        }
        if (forecast.maxHumidityPercent == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(forecast.maxHumidityPercent);
        }
        if (forecast.snowTotal == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeSnowData(forecast.snowTotal, parcel, flags);
        }
        if (forecast.avgWind == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeWindValue(forecast.avgWind, parcel, flags);
        }
        if (forecast.lowTemp == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeTemperature(forecast.lowTemp, parcel, flags);
        }
        if (forecast.minHumidityPercent == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(forecast.minHumidityPercent);
        }
        if (forecast.sunriseDateAndTime == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeDateAndTime(forecast.sunriseDateAndTime, parcel, flags);
        }
        if (forecast.highTemp == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeTemperature(forecast.highTemp, parcel, flags);
        }
        if (forecast.dayPrecip == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writePrecipitation(forecast.dayPrecip, parcel, flags);
        }
        parcel.writeString(forecast.forecastShortPhrase);
        if (forecast.conditionImage == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeConditionImage(forecast.conditionImage, parcel, flags);
        }
        // maxWind is the last entry, so a new field appended here needs its matching read appended
        // at the end of readDailyForecast.
        if (forecast.maxWind == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeWindValue(forecast.maxWind, parcel, flags);
        }
    }

    /**
     * Lays out a DateAndTime as a date marker and the date, then the time-zone string, then a time
     * marker and the time; readDateAndTime mirrors this order.
     */
    private void writeDateAndTime(DateAndTime dateAndTime, Parcel parcel, int flags) {
        if (DateAndTime$$PackageHelper.accessDateAndTime$FG$date(dateAndTime) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeDateAndTimeDate(DateAndTime$$PackageHelper.accessDateAndTime$FG$date(dateAndTime), parcel, flags);
        }
        parcel.writeString(DateAndTime$$PackageHelper.accessDateAndTime$FG$timeZone(dateAndTime));
        if (DateAndTime$$PackageHelper.accessDateAndTime$FG$time(dateAndTime) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeDateAndTimeTime(DateAndTime$$PackageHelper.accessDateAndTime$FG$time(dateAndTime), parcel, flags);
        }
    }

    /**
     * The order is symbolic, month, dayOfMonth, year, and readDateAndTimeDate must use the same
     * order because the three ints cannot be told apart in the parcel, so a swap would silently
     * exchange month and day.
     */
    private void writeDateAndTimeDate(DateAndTime.Date date, Parcel parcel, int flags) {
        parcel.writeString(DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$symbolic(date));
        parcel.writeInt(DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$month(date));
        parcel.writeInt(DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$dayOfMonth(date));
        parcel.writeInt(DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$year(date));
    }

    /**
     * amPmUnknown is encoded as 1 for true and 0 for false, and the ints follow as hour, flag,
     * second, minute, with second before minute; readDateAndTimeTime matches this order.
     */
    private void writeDateAndTimeTime(DateAndTime.Time time, Parcel parcel, int flags) {
        parcel.writeString(DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$symbolic(time));
        parcel.writeInt(DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$hour(time));
        parcel.writeInt(DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$amPmUnknown(time) ? 1 : 0);
        parcel.writeInt(DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$second(time));
        parcel.writeInt(DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$minute(time));
    }

    /**
     * The SnowData itself is already known to be non-null here, so only its inner value gets a
     * marker; a SnowData whose value is null round-trips as an empty SnowData rather than as null.
     */
    private void writeSnowData(SnowData snowData, Parcel parcel, int flags) {
        if (snowData.value == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeUnitValue(snowData.value, parcel, flags);
        }
    }

    /**
     * UnitValue is written as format, writtenUnits, units, value, spokenUnits; its strings carry
     * no markers, so the reader relies on this order alone.
     */
    private void writeUnitValue(UnitValue unitValue, Parcel parcel, int flags) {
        parcel.writeString(UnitValue$$PackageHelper.accessUnitValue$FG$format(unitValue));
        parcel.writeString(UnitValue$$PackageHelper.accessUnitValue$FG$writtenUnits(unitValue));
        parcel.writeString(UnitValue$$PackageHelper.accessUnitValue$FG$units(unitValue));
        parcel.writeDouble(UnitValue$$PackageHelper.accessUnitValue$FG$value(unitValue));
        parcel.writeString(UnitValue$$PackageHelper.accessUnitValue$FG$spokenUnits(unitValue));
    }

    /**
     * Uses the same layout as writeSnowData and writeTemperature: one marker and, if present, the
     * UnitValue.
     */
    private void writePrecipitation(Precipitation precipitation, Parcel parcel, int flags) {
        if (precipitation.value == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeUnitValue(precipitation.value, parcel, flags);
        }
    }

    /**
     * Writes the two direction strings and directionDegrees bare, then a marker and the optional
     * UnitValue.
     */
    private void writeWindValue(WindValue windValue, Parcel parcel, int flags) {
        parcel.writeString(windValue.directionAbbreviation);
        parcel.writeString(windValue.directionText);
        parcel.writeInt(windValue.directionDegrees);
        if (windValue.value == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeUnitValue(windValue.value, parcel, flags);
        }
    }

    private void writeTemperature(Temperature temperature, Parcel parcel, int flags) {
        if (temperature.value == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeUnitValue(temperature.value, parcel, flags);
        }
    }

    /**
     * Both strings are written bare, and a null url or key survives the round trip as null.
     */
    private void writeConditionImage(ConditionImage conditionImage, Parcel parcel, int flags) {
        parcel.writeString(conditionImage.url);
        parcel.writeString(conditionImage.key);
    }

    /**
     * Returns 0 because the parcel holds no file descriptors or other special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the wrapped forecast, which is null when a null forecast was wrapped or unparceled.
     */
    @Override
    public DailyForecast getParcel() {
        return dailyForecast;
    }

    /**
     * Android finds this public static CREATOR field by name when it rebuilds the wrapper from a
     * Parcel, so the field must keep that name.
     */
    public static final DailyForecastCreator CREATOR = new DailyForecastCreator();

    private static final class DailyForecastCreator implements Creator<DailyForecast$$Parcelable> {

        @Override
        public DailyForecast$$Parcelable createFromParcel(Parcel parcel) {
            // Delegates to the Parcel constructor, which does the actual reading.
            return new DailyForecast$$Parcelable(parcel);
        }

        @Override
        public DailyForecast$$Parcelable[] newArray(int size) {
            // Returns an array of null slots for Android to fill.
            return new DailyForecast$$Parcelable[size];
        }
    }

    /**
     * Consumes the top-level marker written by writeToParcel; -1 gives a null forecast, and any
     * other value continues into readDailyForecast.
     */
    public DailyForecast$$Parcelable(Parcel parcel) {
        DailyForecast value;
        if (parcel.readInt() == -1) {
            value = null;
        } else {
            value = readDailyForecast(parcel);
        }
        dailyForecast = value;
    }

    /**
     * Builds a new DailyForecast and assigns every field from the parcel in the order
     * writeDailyForecast wrote them, so no field keeps the value it had after construction.
     */
    private DailyForecast readDailyForecast(Parcel parcel) {
        DailyForecast forecast = new DailyForecast();
        forecast.moonPhasePercent = parcel.readDouble();
        // Integer markers are tested with < 0 while object markers use == -1; since the writer
        // only emits -1 or 1, both tests give the same result.
        if (parcel.readInt() < 0) {
            forecast.avgHumidityPercent = null;
        } else {
            forecast.avgHumidityPercent = parcel.readInt();
        }
        // If forecastDateAndTime was null, the next int read is the snowNight marker; if it was
        // present, readDateAndTime first consumes the date marker, the date ints, the zone string
        // and the time marker and time before the snowNight marker is reached.
        DateAndTime forecastDateAndTime;
        if (parcel.readInt() == -1) {
            forecastDateAndTime = null;
        } else {
            forecastDateAndTime = readDateAndTime(parcel);
        }
        forecast.forecastDateAndTime = forecastDateAndTime;
        SnowData snowNight;
        if (parcel.readInt() == -1) {
            snowNight = null;
        } else {
            snowNight = readSnowData(parcel);
        }
        forecast.snowNight = snowNight;
        Precipitation nightPrecip;
        if (parcel.readInt() == -1) {
            nightPrecip = null;
        } else {
            nightPrecip = readPrecipitation(parcel);
        }
        forecast.nightPrecip = nightPrecip;
        Precipitation totalPrecip;
        if (parcel.readInt() == -1) {
            totalPrecip = null;
        } else {
            totalPrecip = readPrecipitation(parcel);
        }
        forecast.totalPrecip = totalPrecip;
        SnowData snowDay;
        if (parcel.readInt() == -1) {
            snowDay = null;
        } else {
            snowDay = readSnowData(parcel);
        }
        forecast.snowDay = snowDay;
        if (parcel.readInt() < 0) {
            forecast.probabilityOfPrecipitationPct = null;
        } else {
            forecast.probabilityOfPrecipitationPct = parcel.readInt();
        }
        // moonPhaseText was written bare by writeString, so it is read directly and may come back
        // null.
        forecast.moonPhaseText = parcel.readString();
        DateAndTime sunsetDateAndTime;
        if (parcel.readInt() == -1) {
            sunsetDateAndTime = null;
        } else {
            sunsetDateAndTime = readDateAndTime(parcel);
        }
        forecast.sunsetDateAndTime = sunsetDateAndTime;
        if (parcel.readInt() < 0) {
            forecast.maxHumidityPercent = null;
        } else {
            forecast.maxHumidityPercent = parcel.readInt();
        }
        SnowData snowTotal;
        if (parcel.readInt() == -1) {
            snowTotal = null;
        } else {
            snowTotal = readSnowData(parcel);
        }
        forecast.snowTotal = snowTotal;
        WindValue avgWind;
        if (parcel.readInt() == -1) {
            avgWind = null;
        } else {
            avgWind = readWindValue(parcel);
        }
        forecast.avgWind = avgWind;
        Temperature lowTemp;
        if (parcel.readInt() == -1) {
            lowTemp = null;
        } else {
            lowTemp = readTemperature(parcel);
        }
        forecast.lowTemp = lowTemp;
        if (parcel.readInt() < 0) {
            forecast.minHumidityPercent = null;
        } else {
            forecast.minHumidityPercent = parcel.readInt();
        }
        DateAndTime sunriseDateAndTime;
        if (parcel.readInt() == -1) {
            sunriseDateAndTime = null;
        } else {
            sunriseDateAndTime = readDateAndTime(parcel);
        }
        forecast.sunriseDateAndTime = sunriseDateAndTime;
        Temperature highTemp;
        if (parcel.readInt() == -1) {
            highTemp = null;
        } else {
            highTemp = readTemperature(parcel);
        }
        forecast.highTemp = highTemp;
        Precipitation dayPrecip;
        if (parcel.readInt() == -1) {
            dayPrecip = null;
        } else {
            dayPrecip = readPrecipitation(parcel);
        }
        forecast.dayPrecip = dayPrecip;
        forecast.forecastShortPhrase = parcel.readString();
        ConditionImage conditionImage;
        if (parcel.readInt() == -1) {
            conditionImage = null;
        } else {
            conditionImage = readConditionImage(parcel);
        }
        forecast.conditionImage = conditionImage;
        WindValue maxWind;
        if (parcel.readInt() == -1) {
            maxWind = null;
        } else {
            maxWind = readWindValue(parcel);
        }
        forecast.maxWind = maxWind;
        return forecast;
    }

    /**
     * Rebuilds a DateAndTime through the PackageHelper setters, reading the date marker, the
     * time-zone string and the time marker in the order writeDateAndTime used.
     */
    private DateAndTime readDateAndTime(Parcel parcel) {
        DateAndTime dateAndTime = new DateAndTime();
        DateAndTime.Date date;
        if (parcel.readInt() == -1) {
            date = null;
        } else {
            date = readDateAndTimeDate(parcel);
        }
        DateAndTime$$PackageHelper.accessDateAndTime$FS$date(dateAndTime, date);
        DateAndTime$$PackageHelper.accessDateAndTime$FS$timeZone(dateAndTime, parcel.readString());
        DateAndTime.Time time;
        if (parcel.readInt() == -1) {
            time = null;
        } else {
            time = readDateAndTimeTime(parcel);
        }
        DateAndTime$$PackageHelper.accessDateAndTime$FS$time(dateAndTime, time);
        return dateAndTime;
    }

    private DateAndTime.Date readDateAndTimeDate(Parcel parcel) {
        DateAndTime.Date date = new DateAndTime.Date();
        DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$symbolic(date, parcel.readString());
        DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$month(date, parcel.readInt());
        DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$dayOfMonth(date, parcel.readInt());
        DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$year(date, parcel.readInt());
        return date;
    }

    private DateAndTime.Time readDateAndTimeTime(Parcel parcel) {
        DateAndTime.Time time = new DateAndTime.Time();
        DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$symbolic(time, parcel.readString());
        DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$hour(time, parcel.readInt());
        // Only 1 decodes as true, and writeDateAndTimeTime only ever writes 1 or 0.
        DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$amPmUnknown(time, parcel.readInt() == 1);
        DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$second(time, parcel.readInt());
        DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$minute(time, parcel.readInt());
        return time;
    }

    /**
     * Always returns a SnowData object; only its inner value can come back null.
     */
    private SnowData readSnowData(Parcel parcel) {
        SnowData snowData = new SnowData();
        UnitValue unitValue;
        if (parcel.readInt() == -1) {
            unitValue = null;
        } else {
            unitValue = readUnitValue(parcel);
        }
        snowData.value = unitValue;
        return snowData;
    }

    /**
     * Reads in writeUnitValue's order; the four strings cannot be told apart, so swapping two
     * reads would put, for example, units into format with no error raised.
     */
    private UnitValue readUnitValue(Parcel parcel) {
        UnitValue unitValue = new UnitValue();
        UnitValue$$PackageHelper.accessUnitValue$FS$format(unitValue, parcel.readString());
        UnitValue$$PackageHelper.accessUnitValue$FS$writtenUnits(unitValue, parcel.readString());
        UnitValue$$PackageHelper.accessUnitValue$FS$units(unitValue, parcel.readString());
        UnitValue$$PackageHelper.accessUnitValue$FS$value(unitValue, parcel.readDouble());
        UnitValue$$PackageHelper.accessUnitValue$FS$spokenUnits(unitValue, parcel.readString());
        return unitValue;
    }

    private Precipitation readPrecipitation(Parcel parcel) {
        Precipitation precipitation = new Precipitation();
        UnitValue unitValue;
        if (parcel.readInt() == -1) {
            unitValue = null;
        } else {
            unitValue = readUnitValue(parcel);
        }
        precipitation.value = unitValue;
        return precipitation;
    }

    /**
     * Reads the direction strings and degrees before the value marker, matching writeWindValue.
     */
    private WindValue readWindValue(Parcel parcel) {
        WindValue windValue = new WindValue();
        windValue.directionAbbreviation = parcel.readString();
        windValue.directionText = parcel.readString();
        windValue.directionDegrees = parcel.readInt();
        UnitValue unitValue;
        if (parcel.readInt() == -1) {
            unitValue = null;
        } else {
            unitValue = readUnitValue(parcel);
        }
        windValue.value = unitValue;
        return windValue;
    }

    /**
     * Uses the same single-marker layout as readSnowData and readPrecipitation.
     */
    private Temperature readTemperature(Parcel parcel) {
        Temperature temperature = new Temperature();
        UnitValue unitValue;
        if (parcel.readInt() == -1) {
            unitValue = null;
        } else {
            unitValue = readUnitValue(parcel);
        }
        temperature.value = unitValue;
        return temperature;
    }

    /**
     * Reads url and then key, the order writeConditionImage used.
     */
    private ConditionImage readConditionImage(Parcel parcel) {
        ConditionImage conditionImage = new ConditionImage();
        conditionImage.url = parcel.readString();
        conditionImage.key = parcel.readString();
        return conditionImage;
    }
}
