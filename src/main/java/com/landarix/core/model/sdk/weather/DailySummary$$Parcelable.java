/*
 * Wraps a DailySummary so Android can pass it through a Parcel, and implements Parceler's
 * ParcelWrapper so callers get the object back through getParcel. writeToParcel walks the summary
 * depth first, writing primitives and strings directly and putting a presence marker before each
 * nested object. The read methods rebuild the same tree in the same order and assign fields
 * through the package helpers. The stream holds no field names or version, so any change to what
 * is written or its order must be mirrored in the matching read method, or every later value is
 * read misaligned.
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

public class DailySummary$$Parcelable implements Parcelable, ParcelWrapper<DailySummary>
{
    /**
     * The wrapped summary; it may be null, which is written as a lone -1.
     */
    private DailySummary dailySummary;
    /**
     * Android looks this public static field up by name to rebuild the wrapper from a Parcel;
     * unparceling fails without it.
     */
    public static final Creator CREATOR = new Creator();

    @SuppressWarnings("unused")
    public DailySummary$$Parcelable(Parcel parcel)
    {
        // Only -1 means null; the reader takes any other marker value as present and goes on to
        // read the summary.
        dailySummary = parcel.readInt() == -1 ? null : this.readDailySummary(parcel);
    }

    @SuppressWarnings("unused")
    public DailySummary$$Parcelable(DailySummary dailySummary)
    {
        this.dailySummary = dailySummary;
    }

    // Each nullable value is preceded by a marker: -1 for null, 1 for present.
    public void writeToParcel(Parcel parcel, int flags)
    {
        if (dailySummary == null)
        {
            parcel.writeInt(-1);
        }
         else
        {
            parcel.writeInt(1);
            writeDailySummary(dailySummary, parcel, flags);
        }
    }

    /**
     * Order must match writeDailySummary exactly: the moon-phase double and string come first with
     * no marker, because Parcel's string methods carry null themselves, then the seven object
     * fields, each behind a marker. For a summary whose object fields are all null, the stream
     * after the outer 1 is a double, a string and seven -1 ints.
     */
    private DailySummary readDailySummary(Parcel parcel)
    {
        DailySummary dailySummary = new DailySummary();
        DailySummary$$PackageHelper.accessDailySummary$FS$moonPhasePercent(dailySummary, parcel.readDouble());
        DailySummary$$PackageHelper.accessDailySummary$FS$moonPhaseText(dailySummary, parcel.readString());
        DailySummary$$PackageHelper.accessDailySummary$FS$sunsetDateAndTime(dailySummary, parcel.readInt() == -1 ? null : readDateAndTime(parcel));
        DailySummary$$PackageHelper.accessDailySummary$FS$precipitationTotal(dailySummary, parcel.readInt() == -1 ? null : readPrecipitation(parcel));
        DailySummary$$PackageHelper.accessDailySummary$FS$highTemperature(dailySummary, parcel.readInt() == -1 ? null : readTemperature(parcel));
        DailySummary$$PackageHelper.accessDailySummary$FS$sunriseDateAndTime(dailySummary, parcel.readInt() == -1 ? null : readDateAndTime(parcel));
        DailySummary$$PackageHelper.accessDailySummary$FS$forecastDateAndTime(dailySummary, parcel.readInt() == -1 ? null : readDateAndTime(parcel));
        DailySummary$$PackageHelper.accessDailySummary$FS$lowTemperature(dailySummary, parcel.readInt() == -1 ? null : readTemperature(parcel));
        DailySummary$$PackageHelper.accessDailySummary$FS$maxWind(dailySummary, parcel.readInt() == -1 ? null : readWindValue(parcel));
        return dailySummary;
    }

    /**
     * Shared by the sunset, sunrise and forecast fields: a marker and the date, then the time-zone
     * string, then a marker and the time.
     */
    private DateAndTime readDateAndTime(Parcel parcel)
    {
        DateAndTime dateAndTime = new DateAndTime();
        DateAndTime$$PackageHelper.accessDateAndTime$FS$date(dateAndTime, parcel.readInt() == -1 ? null : readDateAndTimeDate(parcel));
        DateAndTime$$PackageHelper.accessDateAndTime$FS$timeZone(dateAndTime, parcel.readString());
        DateAndTime$$PackageHelper.accessDateAndTime$FS$time(dateAndTime, parcel.readInt() == -1 ? null : readDateAndTimeTime(parcel));
        return dateAndTime;
    }

    private DateAndTime.Date readDateAndTimeDate(Parcel parcel)
    {
        DateAndTime.Date date = new DateAndTime.Date();
        DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$symbolic(date, parcel.readString());
        DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$month(date, parcel.readInt());
        DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$dayOfMonth(date, parcel.readInt());
        DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$year(date, parcel.readInt());
        return date;
    }

    /**
     * Fields come as symbolic, hour, amPmUnknown, second, minute, matching writeDateAndTimeTime
     * rather than clock order. Swapping the second and minute reads here would exchange the two
     * values without any error. amPmUnknown is true only for an exact 1, which is what the writer
     * emits for true.
     */
    private DateAndTime.Time readDateAndTimeTime(Parcel parcel)
    {
        DateAndTime.Time time = new DateAndTime.Time();
        DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$symbolic(time, parcel.readString());
        DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$hour(time, parcel.readInt());
        DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$amPmUnknown(time, parcel.readInt() == 1);
        DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$second(time, parcel.readInt());
        DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$minute(time, parcel.readInt());
        return time;
    }

    /**
     * Precipitation and Temperature get their value field assigned directly, not through a package
     * helper; a -1 marker leaves it null.
     */
    private Precipitation readPrecipitation(Parcel parcel)
    {
        Precipitation precipitation = new Precipitation();
        precipitation.value = parcel.readInt() == -1 ? null : readUnitValue(parcel);
        return precipitation;
    }

    /**
     * Read as format, writtenUnits, units, the double value, then spokenUnits. All four text
     * fields are strings, so a wrong order would put unit text into the wrong field without any
     * error.
     */
    private UnitValue readUnitValue(Parcel parcel)
    {
        UnitValue unitValue = new UnitValue();
        UnitValue$$PackageHelper.accessUnitValue$FS$format(unitValue, parcel.readString());
        UnitValue$$PackageHelper.accessUnitValue$FS$writtenUnits(unitValue, parcel.readString());
        UnitValue$$PackageHelper.accessUnitValue$FS$units(unitValue, parcel.readString());
        UnitValue$$PackageHelper.accessUnitValue$FS$value(unitValue, parcel.readDouble());
        UnitValue$$PackageHelper.accessUnitValue$FS$spokenUnits(unitValue, parcel.readString());
        return unitValue;
    }

    private Temperature readTemperature(Parcel parcel)
    {
        Temperature temperature = new Temperature();
        temperature.value = parcel.readInt() == -1 ? null : readUnitValue(parcel);
        return temperature;
    }

    /**
     * directionDegrees is a primitive int with no marker, so it always takes one int slot, even
     * when both direction strings are null.
     */
    private WindValue readWindValue(Parcel parcel)
    {
        WindValue windValue = new WindValue();
        windValue.directionAbbreviation = parcel.readString();
        windValue.directionText = parcel.readString();
        windValue.directionDegrees = parcel.readInt();
        windValue.value = parcel.readInt() == -1 ? null : readUnitValue(parcel);
        return windValue;
    }

    /**
     * This field order is the layout readDailySummary depends on; it follows neither the
     * declaration order nor the JSON order of DailySummary.
     */
    private void writeDailySummary(DailySummary dailySummary, Parcel parcel, int flags)
    {
        parcel.writeDouble(dailySummary.moonPhasePercent);
        parcel.writeString(dailySummary.moonPhaseText);
        if (dailySummary.sunsetDateAndTime == null)
        {
            parcel.writeInt(-1);
        }
         else
        {
            parcel.writeInt(1);
            writeDateAndTime(dailySummary.sunsetDateAndTime, parcel, flags);
        }
        if (dailySummary.precipitationTotal == null)
        {
            parcel.writeInt(-1);
        }
         else
        {
            parcel.writeInt(1);
            writePrecipitation(dailySummary.precipitationTotal, parcel, flags);
        }
        if (dailySummary.highTemperature == null)
        {
            parcel.writeInt(-1);
        }
         else
        {
            parcel.writeInt(1);
            writeTemperature(dailySummary.highTemperature, parcel, flags);
        }
        if (dailySummary.sunriseDateAndTime == null)
        {
            parcel.writeInt(-1);
        }
         else
        {
            parcel.writeInt(1);
            writeDateAndTime(dailySummary.sunriseDateAndTime, parcel, flags);
        }
        if (dailySummary.forecastDateAndTime == null)
        {
            parcel.writeInt(-1);
        }
         else
        {
            parcel.writeInt(1);
            writeDateAndTime(dailySummary.forecastDateAndTime, parcel, flags);
        }
        if (dailySummary.lowTemperature == null)
        {
            parcel.writeInt(-1);
        }
         else
        {
            parcel.writeInt(1);
            writeTemperature(dailySummary.lowTemperature, parcel, flags);
        }
        if (dailySummary.maxWind == null)
        {
            parcel.writeInt(-1);
        }
         else
        {
            parcel.writeInt(1);
            writeWindValue(dailySummary.maxWind, parcel, flags);
        }
    }

    /**
     * Each reference is written out in full, so if two summary fields point at the same
     * DateAndTime, they come back as two separate but equal objects.
     */
    private void writeDateAndTime(DateAndTime dateAndTime, Parcel parcel, int flags)
    {
        if (DateAndTime$$PackageHelper.accessDateAndTime$FG$date(dateAndTime) == null)
        {
            parcel.writeInt(-1);
        }
         else
        {
            parcel.writeInt(1);
            writeDateAndTimeDate(DateAndTime$$PackageHelper.accessDateAndTime$FG$date(dateAndTime), parcel, flags);
        }
        parcel.writeString(DateAndTime$$PackageHelper.accessDateAndTime$FG$timeZone(dateAndTime));
        if (DateAndTime$$PackageHelper.accessDateAndTime$FG$time(dateAndTime) == null)
        {
            parcel.writeInt(-1);
        }
         else
        {
            parcel.writeInt(1);
            writeDateAndTimeTime(DateAndTime$$PackageHelper.accessDateAndTime$FG$time(dateAndTime), parcel, flags);
        }
    }

    /**
     * Written as symbolic, month, dayOfMonth, year; no int is range-checked, so any value,
     * including 0, passes through unchanged.
     */
    private void writeDateAndTimeDate(DateAndTime.Date date, Parcel parcel, int flags)
    {
        parcel.writeString(DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$symbolic(date));
        parcel.writeInt(DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$month(date));
        parcel.writeInt(DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$dayOfMonth(date));
        parcel.writeInt(DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$year(date));
    }

    private void writeDateAndTimeTime(DateAndTime.Time time, Parcel parcel, int flags)
    {
        parcel.writeString(DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$symbolic(time));
        parcel.writeInt(DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$hour(time));
        // The boolean goes out as an int, 1 for true and 0 for false; the reader treats only 1 as
        // true.
        parcel.writeInt((DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$amPmUnknown(time)) ? 1 : 0);
        parcel.writeInt(DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$second(time));
        parcel.writeInt(DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$minute(time));
    }

    /**
     * The caller has already written the marker for the Precipitation itself. A present
     * Precipitation with a null value therefore produces two ints: 1, then -1.
     */
    private void writePrecipitation(Precipitation precipitation, Parcel parcel, int flags)
    {
        if (precipitation.value == null)
        {
            parcel.writeInt(-1);
        }
         else
        {
            parcel.writeInt(1);
            writeUnitValue(precipitation.value, parcel, flags);
        }
    }

    private void writeUnitValue(UnitValue unitValue, Parcel parcel, int flags)
    {
        parcel.writeString(UnitValue$$PackageHelper.accessUnitValue$FG$format(unitValue));
        parcel.writeString(UnitValue$$PackageHelper.accessUnitValue$FG$writtenUnits(unitValue));
        parcel.writeString(UnitValue$$PackageHelper.accessUnitValue$FG$units(unitValue));
        parcel.writeDouble(UnitValue$$PackageHelper.accessUnitValue$FG$value(unitValue));
        parcel.writeString(UnitValue$$PackageHelper.accessUnitValue$FG$spokenUnits(unitValue));
    }

    /**
     * Same layout as writePrecipitation, so the stream cannot tell a Temperature from a
     * Precipitation; only its position tells the reader which one to build.
     */
    private void writeTemperature(Temperature temperature, Parcel parcel, int flags)
    {
        if (temperature.value == null)
        {
            parcel.writeInt(-1);
        }
         else
        {
            parcel.writeInt(1);
            writeUnitValue(temperature.value, parcel, flags);
        }
    }

    /**
     * The two direction strings and the degrees are always written; only the unit value is guarded
     * by a marker.
     */
    private void writeWindValue(WindValue windValue, Parcel parcel, int flags)
    {
        parcel.writeString(windValue.directionAbbreviation);
        parcel.writeString(windValue.directionText);
        parcel.writeInt(windValue.directionDegrees);
        if (windValue.value == null)
        {
            parcel.writeInt(-1);
        }
         else
        {
            parcel.writeInt(1);
            writeUnitValue(windValue.value, parcel, flags);
        }
    }

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    public int describeContents()
    {
        return 0;
    }

    /**
     * Returns the summary as either constructor left it; this is null when the parcel held a -1
     * marker or null was wrapped.
     */
    public DailySummary getParcel()
    {
        return dailySummary;
    }

    /**
     * Android calls this when unparceling; it passes the Parcel to the parcel constructor, which
     * starts reading at the top-level marker.
     */
    private final static class Creator implements Parcelable.Creator<DailySummary$$Parcelable>
    {
        public DailySummary$$Parcelable createFromParcel(Parcel parcel)
        {
            return new DailySummary$$Parcelable(parcel);
        }

        /**
         * Returns an array of the given size with every slot null, as Parcelable.Creator requires
         * for typed arrays.
         */
        public DailySummary$$Parcelable[] newArray(int size)
        {
            return new DailySummary$$Parcelable[size];
        }
    }
}
