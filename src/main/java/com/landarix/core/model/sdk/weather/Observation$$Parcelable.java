/*
 * Lets an Observation travel through an Android Parcel by flattening it field by field and
 * rebuilding it on the other side. writeToParcel and writeObservation walk the object through the
 * write helpers. The Parcel constructor, reached through CREATOR, calls readObservation and the
 * matching read helpers, which must consume values in exactly the order they were written. Every
 * nullable reference is preceded by an int marker, -1 for null and 1 for present, and booleans
 * become 1 or 0. DateAndTime and UnitValue fields are reached through their package helpers rather
 * than directly.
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
 * Implements both Android's Parcelable and Parceler's ParcelWrapper, so one object can be written
 * to a Parcel and also asked for the Observation it carries.
 */
public class Observation$$Parcelable
        implements Parcelable, ParcelWrapper<com.landarix.core.model.sdk.weather.Observation> {

    /**
     * The wrapped value. It may be null, and the -1 marker carries that null across a round trip.
     */
    private com.landarix.core.model.sdk.weather.Observation observation;

    /**
     * Android locates a Parcelable's factory through a public static field named CREATOR, so the
     * name and modifiers must stay as they are.
     */
    public static final ObservationCreator CREATOR = new ObservationCreator();

    /**
     * Mirrors writeToParcel: a leading -1 yields a wrapper around null, and any other value means
     * a full Observation follows.
     */
    public Observation$$Parcelable(Parcel parcel) {
        com.landarix.core.model.sdk.weather.Observation readObservation;
        if (parcel.readInt() == -1) {
            readObservation = null;
        } else {
            readObservation = readObservation(parcel);
        }
        observation = readObservation;
    }

    /**
     * Wraps an existing Observation for writing; the reference is stored, not copied.
     */
    public Observation$$Parcelable(com.landarix.core.model.sdk.weather.Observation observation) {
        this.observation = observation;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // -1 marks a null reference, 1 a present one
        if (observation == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeObservation(observation, parcel, flags);
        }
    }

    /**
     * Fills a fresh Observation in a fixed order: rain, dateAndTime, tornado, visibility,
     * windGust, conditionPhrase, pressure, thunder, dewPoint, hail, precipitation, snow,
     * temperature, conditionImage, humidityPercent, wind, fog. This must match writeObservation
     * exactly, because a Parcel holds no field names and one step out of place shifts every later
     * read.
     */
    private com.landarix.core.model.sdk.weather.Observation readObservation(Parcel parcel) {
        com.landarix.core.model.sdk.weather.Observation observation = new com.landarix.core.model.sdk.weather.Observation();
        // Booleans were written as 1 or 0. Only 1 reads back as true, so any other int gives
        // false.
        boolean rain = parcel.readInt() == 1;
        observation.rain = rain;
        DateAndTime dateAndTime;
        // Only -1 means null. Any other marker value is taken as present, and the nested object is
        // read next.
        if (parcel.readInt() == -1) {
            dateAndTime = null;
        } else {
            dateAndTime = readDateAndTime(parcel);
        }
        observation.dateAndTime = dateAndTime;
        boolean tornado = parcel.readInt() == 1;
        observation.tornado = tornado;
        Visibility visibility;
        if (parcel.readInt() == -1) {
            visibility = null;
        } else {
            visibility = readVisibility(parcel);
        }
        observation.visibility = visibility;
        WindValue windGust;
        if (parcel.readInt() == -1) {
            windGust = null;
        } else {
            windGust = readWindValue(parcel);
        }
        observation.windGust = windGust;
        // Strings carry no marker of their own because Parcel's readString and writeString already
        // round-trip null.
        String conditionPhrase = parcel.readString();
        observation.conditionPhrase = conditionPhrase;
        BarometricPressure pressure;
        if (parcel.readInt() == -1) {
            pressure = null;
        } else {
            pressure = readBarometricPressure(parcel);
        }
        observation.pressure = pressure;
        boolean thunder = parcel.readInt() == 1;
        observation.thunder = thunder;
        Temperature dewPoint;
        if (parcel.readInt() == -1) {
            dewPoint = null;
        } else {
            // dewPoint and temperature share readTemperature, so both have the same layout: a
            // marker, then a UnitValue if present.
            dewPoint = readTemperature(parcel);
        }
        observation.dewPoint = dewPoint;
        boolean hail = parcel.readInt() == 1;
        observation.hail = hail;
        Precipitation precipitation;
        if (parcel.readInt() == -1) {
            precipitation = null;
        } else {
            precipitation = readPrecipitation(parcel);
        }
        observation.precipitation = precipitation;
        boolean snow = parcel.readInt() == 1;
        observation.snow = snow;
        Temperature temperature;
        if (parcel.readInt() == -1) {
            temperature = null;
        } else {
            temperature = readTemperature(parcel);
        }
        observation.temperature = temperature;
        ConditionImage conditionImage;
        if (parcel.readInt() == -1) {
            conditionImage = null;
        } else {
            conditionImage = readConditionImage(parcel);
        }
        observation.conditionImage = conditionImage;
        Integer humidityPercent;
        // Unlike the other markers, this one is tested with < 0, so any negative value counts as
        // null; writeObservation only ever writes -1 or 1 here. Example: a humidity of 0 is
        // written as 1 followed by 0 and reads back as Integer 0, not null.
        if (parcel.readInt() < 0) {
            humidityPercent = null;
        } else {
            // The value is a second int after the marker, autoboxed into an Integer.
            humidityPercent = parcel.readInt();
        }
        observation.humidityPercent = humidityPercent;
        WindValue wind;
        if (parcel.readInt() == -1) {
            wind = null;
        } else {
            wind = readWindValue(parcel);
        }
        observation.wind = wind;
        boolean fog = parcel.readInt() == 1;
        observation.fog = fog;
        return observation;
    }

    /**
     * Reads date, timeZone and time in that order, each nested part guarded by its own marker. The
     * values are set through DateAndTime's package helper because those fields are not reachable
     * from this package.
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
        String timeZone = parcel.readString();
        DateAndTime$$PackageHelper.accessDateAndTime$FS$timeZone(dateAndTime, timeZone);
        DateAndTime.Time time;
        if (parcel.readInt() == -1) {
            time = null;
        } else {
            time = readDateAndTimeTime(parcel);
        }
        DateAndTime$$PackageHelper.accessDateAndTime$FS$time(dateAndTime, time);
        return dateAndTime;
    }

    /**
     * The order symbolic, month, dayOfMonth, year matches writeDateAndTimeDate. The ints are
     * copied with no range checks.
     */
    private DateAndTime.Date readDateAndTimeDate(Parcel parcel) {
        DateAndTime.Date date = new DateAndTime.Date();
        String symbolic = parcel.readString();
        DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$symbolic(date, symbolic);
        int month = parcel.readInt();
        DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$month(date, month);
        int dayOfMonth = parcel.readInt();
        DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$dayOfMonth(date, dayOfMonth);
        int year = parcel.readInt();
        DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$year(date, year);
        return date;
    }

    /**
     * The order symbolic, hour, amPmUnknown, second, minute matches writeDateAndTimeTime. second
     * comes before minute on both sides, so changing the order on one side alone would swap the
     * two values.
     */
    private DateAndTime.Time readDateAndTimeTime(Parcel parcel) {
        DateAndTime.Time time = new DateAndTime.Time();
        String symbolic = parcel.readString();
        DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$symbolic(time, symbolic);
        int hour = parcel.readInt();
        DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$hour(time, hour);
        boolean amPmUnknown = parcel.readInt() == 1;
        DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$amPmUnknown(time, amPmUnknown);
        int second = parcel.readInt();
        DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$second(time, second);
        int minute = parcel.readInt();
        DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$minute(time, minute);
        return time;
    }

    /**
     * Visibility, Temperature and Precipitation each carry just a marker plus an optional
     * UnitValue, so their readers share this shape.
     */
    private Visibility readVisibility(Parcel parcel) {
        Visibility visibility = new Visibility();
        UnitValue value;
        if (parcel.readInt() == -1) {
            value = null;
        } else {
            value = readUnitValue(parcel);
        }
        visibility.value = value;
        return visibility;
    }

    /**
     * A UnitValue is four strings and a double, in the order format, writtenUnits, units, value,
     * spokenUnits. It has no null marker of its own, so every caller reads the marker before
     * calling.
     */
    private UnitValue readUnitValue(Parcel parcel) {
        UnitValue unitValue = new UnitValue();
        String format = parcel.readString();
        UnitValue$$PackageHelper.accessUnitValue$FS$format(unitValue, format);
        String writtenUnits = parcel.readString();
        UnitValue$$PackageHelper.accessUnitValue$FS$writtenUnits(unitValue, writtenUnits);
        String units = parcel.readString();
        UnitValue$$PackageHelper.accessUnitValue$FS$units(unitValue, units);
        double value = parcel.readDouble();
        UnitValue$$PackageHelper.accessUnitValue$FS$value(unitValue, value);
        String spokenUnits = parcel.readString();
        UnitValue$$PackageHelper.accessUnitValue$FS$spokenUnits(unitValue, spokenUnits);
        return unitValue;
    }

    /**
     * Two strings and an int come before the value marker. This same reader serves both wind and
     * windGust.
     */
    private WindValue readWindValue(Parcel parcel) {
        WindValue windValue = new WindValue();
        String directionAbbreviation = parcel.readString();
        windValue.directionAbbreviation = directionAbbreviation;
        String directionText = parcel.readString();
        windValue.directionText = directionText;
        int directionDegrees = parcel.readInt();
        windValue.directionDegrees = directionDegrees;
        UnitValue value;
        if (parcel.readInt() == -1) {
            value = null;
        } else {
            value = readUnitValue(parcel);
        }
        windValue.value = value;
        return windValue;
    }

    /**
     * trend is read before the value marker, mirroring writeBarometricPressure.
     */
    private BarometricPressure readBarometricPressure(Parcel parcel) {
        BarometricPressure barometricPressure = new BarometricPressure();
        String trend = parcel.readString();
        barometricPressure.trend = trend;
        UnitValue value;
        if (parcel.readInt() == -1) {
            value = null;
        } else {
            value = readUnitValue(parcel);
        }
        barometricPressure.value = value;
        return barometricPressure;
    }

    private Temperature readTemperature(Parcel parcel) {
        Temperature temperature = new Temperature();
        UnitValue value;
        if (parcel.readInt() == -1) {
            value = null;
        } else {
            value = readUnitValue(parcel);
        }
        temperature.value = value;
        return temperature;
    }

    private Precipitation readPrecipitation(Parcel parcel) {
        Precipitation precipitation = new Precipitation();
        UnitValue value;
        if (parcel.readInt() == -1) {
            value = null;
        } else {
            value = readUnitValue(parcel);
        }
        precipitation.value = value;
        return precipitation;
    }

    /**
     * Only url and key are read, with no marker, and either may come back null.
     */
    private ConditionImage readConditionImage(Parcel parcel) {
        ConditionImage conditionImage = new ConditionImage();
        String url = parcel.readString();
        conditionImage.url = url;
        String key = parcel.readString();
        conditionImage.key = key;
        return conditionImage;
    }

    /**
     * Writes each field in the same order readObservation reads it, so adding a field means
     * inserting it at the same position on both sides.
     */
    private void writeObservation(com.landarix.core.model.sdk.weather.Observation observation,
            Parcel parcel, int flags) {
        // Example: an Observation with rain true and every reference null starts with 1, -1, 0,
        // -1, -1, then a null string for conditionPhrase. Each absent reference costs a single
        // int.
        parcel.writeInt((observation.rain ? 1 : 0));
        if (observation.dateAndTime == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeDateAndTime(observation.dateAndTime, parcel, flags);
        }
        parcel.writeInt((observation.tornado ? 1 : 0));
        if (observation.visibility == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeVisibility(observation.visibility, parcel, flags);
        }
        if (observation.windGust == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeWindValue(observation.windGust, parcel, flags);
        }
        parcel.writeString(observation.conditionPhrase);
        if (observation.pressure == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeBarometricPressure(observation.pressure, parcel, flags);
        }
        parcel.writeInt((observation.thunder ? 1 : 0));
        if (observation.dewPoint == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeTemperature(observation.dewPoint, parcel, flags);
        }
        parcel.writeInt((observation.hail ? 1 : 0));
        if (observation.precipitation == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writePrecipitation(observation.precipitation, parcel, flags);
        }
        parcel.writeInt((observation.snow ? 1 : 0));
        if (observation.temperature == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            // writeTemperature also serves dewPoint. Nothing records shared references, so a
            // single Temperature used for both fields is written twice and read back as two
            // separate objects.
            writeTemperature(observation.temperature, parcel, flags);
        }
        if (observation.conditionImage == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeConditionImage(observation.conditionImage, parcel, flags);
        }
        // humidityPercent is a boxed Integer, so it gets a marker like the object fields; a
        // present value is unboxed into the following int.
        if (observation.humidityPercent == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(observation.humidityPercent);
        }
        if (observation.wind == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeWindValue(observation.wind, parcel, flags);
        }
        parcel.writeInt((observation.fog ? 1 : 0));
    }

    /**
     * Every field is fetched through DateAndTime's package helper. date and time are each fetched
     * twice, once for the null test and once to write.
     */
    private void writeDateAndTime(DateAndTime dateAndTime, Parcel parcel, int flags) {
        if (DateAndTime$$PackageHelper.accessDateAndTime$FG$date(dateAndTime) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeDateAndTimeDate(DateAndTime$$PackageHelper.accessDateAndTime$FG$date(dateAndTime), parcel, flags);
        }
        String timeZone = DateAndTime$$PackageHelper.accessDateAndTime$FG$timeZone(dateAndTime);
        parcel.writeString(timeZone);
        if (DateAndTime$$PackageHelper.accessDateAndTime$FG$time(dateAndTime) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeDateAndTimeTime(DateAndTime$$PackageHelper.accessDateAndTime$FG$time(dateAndTime), parcel, flags);
        }
    }

    private void writeDateAndTimeDate(DateAndTime.Date date, Parcel parcel, int flags) {
        String symbolic = DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$symbolic(date);
        parcel.writeString(symbolic);
        int month = DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$month(date);
        parcel.writeInt(month);
        int dayOfMonth = DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$dayOfMonth(date);
        parcel.writeInt(dayOfMonth);
        int year = DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$year(date);
        parcel.writeInt(year);
    }

    private void writeDateAndTimeTime(DateAndTime.Time time,
            Parcel parcel, int flags) {
        String symbolic = DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$symbolic(time);
        parcel.writeString(symbolic);
        int hour = DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$hour(time);
        parcel.writeInt(hour);
        boolean amPmUnknown = DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$amPmUnknown(time);
        // amPmUnknown is stored as 1 or 0 to suit the int-based read, where only 1 means true.
        parcel.writeInt((amPmUnknown ? 1 : 0));
        int second = DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$second(time);
        parcel.writeInt(second);
        int minute = DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$minute(time);
        parcel.writeInt(minute);
    }

    private void writeVisibility(Visibility visibility, Parcel parcel, int flags) {
        if (visibility.value == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeUnitValue(visibility.value, parcel, flags);
        }
    }

    /**
     * Written without a marker. Every caller writes the marker and tests for null first, so
     * unitValue is never null here.
     */
    private void writeUnitValue(UnitValue unitValue, Parcel parcel, int flags) {
        String format = UnitValue$$PackageHelper.accessUnitValue$FG$format(unitValue);
        parcel.writeString(format);
        String writtenUnits = UnitValue$$PackageHelper.accessUnitValue$FG$writtenUnits(unitValue);
        parcel.writeString(writtenUnits);
        String units = UnitValue$$PackageHelper.accessUnitValue$FG$units(unitValue);
        parcel.writeString(units);
        double value = UnitValue$$PackageHelper.accessUnitValue$FG$value(unitValue);
        parcel.writeDouble(value);
        String spokenUnits = UnitValue$$PackageHelper.accessUnitValue$FG$spokenUnits(unitValue);
        parcel.writeString(spokenUnits);
    }

    /**
     * windValue is used without a check because writeObservation calls this only after its own
     * null test, for both wind and windGust.
     */
    private void writeWindValue(WindValue windValue, Parcel parcel, int flags) {
        String directionAbbreviation = windValue.directionAbbreviation;
        parcel.writeString(directionAbbreviation);
        String directionText = windValue.directionText;
        parcel.writeString(directionText);
        int directionDegrees = windValue.directionDegrees;
        parcel.writeInt(directionDegrees);
        if (windValue.value == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeUnitValue(windValue.value, parcel, flags);
        }
    }

    private void writeBarometricPressure(BarometricPressure barometricPressure,
            Parcel parcel, int flags) {
        // trend goes first so that the layout matches readBarometricPressure.
        String trend = barometricPressure.trend;
        parcel.writeString(trend);
        if (barometricPressure.value == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeUnitValue(barometricPressure.value, parcel, flags);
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

    private void writePrecipitation(Precipitation precipitation,
            Parcel parcel, int flags) {
        if (precipitation.value == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeUnitValue(precipitation.value, parcel, flags);
        }
    }

    private void writeConditionImage(ConditionImage conditionImage,
            Parcel parcel, int flags) {
        String url = conditionImage.url;
        parcel.writeString(url);
        String key = conditionImage.key;
        parcel.writeString(key);
    }

    /**
     * Returns 0 because nothing written here is a file descriptor or other special object.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the very Observation instance this wrapper holds, which may be null.
     */
    @Override
    public com.landarix.core.model.sdk.weather.Observation getParcel() {
        return observation;
    }

    /**
     * Builds wrappers when Android unparcels. newArray only allocates an array of nulls of the
     * requested size.
     */
    private static final class ObservationCreator implements Parcelable.Creator<Observation$$Parcelable> {
        @Override
        public Observation$$Parcelable createFromParcel(Parcel parcel) {
            return new Observation$$Parcelable(parcel);
        }

        @Override
        public Observation$$Parcelable[] newArray(int size) {
            return new Observation$$Parcelable[size];
        }
    }

}
