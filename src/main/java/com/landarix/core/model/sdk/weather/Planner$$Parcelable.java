/*
 * Flattens a Planner and its nested Temperature, Precipitation, DateAndTime and ChanceOf values
 * into an Android Parcel and rebuilds it, exposing the Planner through ParcelWrapper.
 * writeToParcel and the Parcel constructor handle a top-level presence marker. writePlanner and
 * readPlanner then walk the fields in one fixed order, calling per-type write and read pairs.
 * Nullable objects are preceded by an int marker, -1 for null and 1 for present. Reader and writer
 * share no state, so each reader must consume exactly what its writer produced, in the same order.
 */
package com.landarix.core.model.sdk.weather;

import android.os.Parcelable;

import com.landarix.core.model.sdk.common.DateAndTime$$PackageHelper;
import com.landarix.core.model.sdk.common.DateAndTime$Date$$PackageHelper;
import com.landarix.core.model.sdk.common.DateAndTime$Time$$PackageHelper;
import com.landarix.core.model.sdk.common.UnitValue$$PackageHelper;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;

public class Planner$$Parcelable
    implements Parcelable,
        ParcelWrapper<com.landarix.core.model.sdk.weather.Planner>
{

  /**
   * The wrapped instance. It may be null, which writeToParcel records with a -1 marker.
   */
  private com.landarix.core.model.sdk.weather.Planner planner;

  /**
   * Wraps an existing Planner for writing; the reference is kept, not copied.
   */
  public Planner$$Parcelable(com.landarix.core.model.sdk.weather.Planner planner) {
    this.planner = planner;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    // Top-level marker: -1 stands for a null Planner, and 1 is followed by all 19 fields. Example:
    // a Planner whose fields are all null except an empty chanceOfs writes 1, then seven -1
    // markers, a size of 0, -1 for avgPrecip, a null string for cloudCoverConditions, and nine
    // more -1 markers.
    if (planner == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writePlanner(planner, parcel, flags);
    }
  }

  // Field order must match writePlanner.
  private com.landarix.core.model.sdk.weather.Planner readPlanner(android.os.Parcel parcel) {
    // Starts from the no-arg constructor, so chanceOfs begins as an empty list but is always
    // replaced below. A list written as null therefore comes back as null, not empty.
    com.landarix.core.model.sdk.weather.Planner planner = new com.landarix.core.model.sdk.weather.Planner();
    com.landarix.core.model.sdk.weather.Temperature minLowDewPoint;
    // Each nullable field reads its marker and then, only when it is not -1, the nested object.
    // Moving a field here without the same move in writePlanner shifts every later read.
    if (parcel.readInt() == -1) {
      minLowDewPoint = null;
    } else {
      minLowDewPoint = readTemperature(parcel);
    }
    planner.minLowDewPoint = minLowDewPoint;
    com.landarix.core.model.sdk.weather.Temperature minHighTemp;
    if (parcel.readInt() == -1) {
      minHighTemp = null;
    } else {
      minHighTemp = readTemperature(parcel);
    }
    planner.minHighTemp = minHighTemp;
    com.landarix.core.model.sdk.weather.Temperature avgLowTemp;
    if (parcel.readInt() == -1) {
      avgLowTemp = null;
    } else {
      avgLowTemp = readTemperature(parcel);
    }
    planner.avgLowTemp = avgLowTemp;
    com.landarix.core.model.sdk.weather.Temperature minLowTemp;
    if (parcel.readInt() == -1) {
      minLowTemp = null;
    } else {
      minLowTemp = readTemperature(parcel);
    }
    planner.minLowTemp = minLowTemp;
    com.landarix.core.model.sdk.common.DateAndTime startDateAndTime;
    if (parcel.readInt() == -1) {
      startDateAndTime = null;
    } else {
      startDateAndTime = readDateAndTime(parcel);
    }
    planner.startDateAndTime = startDateAndTime;
    com.landarix.core.model.sdk.common.DateAndTime endDateAndTime;
    if (parcel.readInt() == -1) {
      endDateAndTime = null;
    } else {
      endDateAndTime = readDateAndTime(parcel);
    }
    planner.endDateAndTime = endDateAndTime;
    com.landarix.core.model.sdk.weather.Temperature avgHighDewPoint;
    if (parcel.readInt() == -1) {
      avgHighDewPoint = null;
    } else {
      avgHighDewPoint = readTemperature(parcel);
    }
    planner.avgHighDewPoint = avgHighDewPoint;
    // The list header is its size, or -1 for null: a negative size yields null and 0 yields an
    // empty list. Each element then carries its own marker, so a list [a, null] is read from 2, 1,
    // a's fields, -1 and keeps the null entry at index 1.
    int size = parcel.readInt();
    ArrayList<com.landarix.core.model.sdk.weather.ChanceOf> list;
    if (size < 0) {
      list = null;
    } else {
      list = new ArrayList<com.landarix.core.model.sdk.weather.ChanceOf>();
      for (int index = 0; index < size; index++) {
        com.landarix.core.model.sdk.weather.ChanceOf chanceOf;
        if (parcel.readInt() == -1) {
          chanceOf = null;
        } else {
          chanceOf = readChanceOf(parcel);
        }
        list.add(chanceOf);
      }
    }
    planner.chanceOfs = list;
    com.landarix.core.model.sdk.weather.Precipitation avgPrecip;
    if (parcel.readInt() == -1) {
      avgPrecip = null;
    } else {
      avgPrecip = readPrecipitation(parcel);
    }
    planner.avgPrecip = avgPrecip;
    // A String needs no marker here, since readString returns null for a string written as null.
    planner.cloudCoverConditions = parcel.readString();
    com.landarix.core.model.sdk.weather.Temperature maxHighDewPoint;
    if (parcel.readInt() == -1) {
      maxHighDewPoint = null;
    } else {
      maxHighDewPoint = readTemperature(parcel);
    }
    planner.maxHighDewPoint = maxHighDewPoint;
    com.landarix.core.model.sdk.weather.Precipitation maxPrecip;
    if (parcel.readInt() == -1) {
      maxPrecip = null;
    } else {
      maxPrecip = readPrecipitation(parcel);
    }
    planner.maxPrecip = maxPrecip;
    com.landarix.core.model.sdk.weather.Temperature minHighDewPoint;
    if (parcel.readInt() == -1) {
      minHighDewPoint = null;
    } else {
      minHighDewPoint = readTemperature(parcel);
    }
    planner.minHighDewPoint = minHighDewPoint;
    com.landarix.core.model.sdk.weather.Temperature maxHighTemp;
    if (parcel.readInt() == -1) {
      maxHighTemp = null;
    } else {
      maxHighTemp = readTemperature(parcel);
    }
    planner.maxHighTemp = maxHighTemp;
    com.landarix.core.model.sdk.weather.Temperature avgHighTemp;
    if (parcel.readInt() == -1) {
      avgHighTemp = null;
    } else {
      avgHighTemp = readTemperature(parcel);
    }
    planner.avgHighTemp = avgHighTemp;
    com.landarix.core.model.sdk.weather.Temperature avgLowDewPoint;
    if (parcel.readInt() == -1) {
      avgLowDewPoint = null;
    } else {
      avgLowDewPoint = readTemperature(parcel);
    }
    planner.avgLowDewPoint = avgLowDewPoint;
    com.landarix.core.model.sdk.weather.Temperature maxLowTemp;
    if (parcel.readInt() == -1) {
      maxLowTemp = null;
    } else {
      maxLowTemp = readTemperature(parcel);
    }
    planner.maxLowTemp = maxLowTemp;
    com.landarix.core.model.sdk.weather.Precipitation minPrecip;
    if (parcel.readInt() == -1) {
      minPrecip = null;
    } else {
      minPrecip = readPrecipitation(parcel);
    }
    planner.minPrecip = minPrecip;
    com.landarix.core.model.sdk.weather.Temperature maxLowDewPoint;
    if (parcel.readInt() == -1) {
      maxLowDewPoint = null;
    } else {
      maxLowDewPoint = readTemperature(parcel);
    }
    planner.maxLowDewPoint = maxLowDewPoint;
    return planner;
  }

  /**
   * Only the Temperature value field travels through the parcel, behind its own null marker.
   */
  private com.landarix.core.model.sdk.weather.Temperature readTemperature(android.os.Parcel parcel) {
    com.landarix.core.model.sdk.weather.Temperature temperature = new com.landarix.core.model.sdk.weather.Temperature();
    com.landarix.core.model.sdk.common.UnitValue unitValue;
    if (parcel.readInt() == -1) {
      unitValue = null;
    } else {
      unitValue = readUnitValue(parcel);
    }
    temperature.value = unitValue;
    return temperature;
  }

  /**
   * UnitValue has no marker of its own because its caller already read one. Fields are set through
   * UnitValue$$PackageHelper in writeUnitValue order: format, writtenUnits, units, the double
   * value, then spokenUnits.
   */
  private com.landarix.core.model.sdk.common.UnitValue readUnitValue(android.os.Parcel parcel) {
    com.landarix.core.model.sdk.common.UnitValue unitValue = new com.landarix.core.model.sdk.common.UnitValue();
    UnitValue$$PackageHelper.accessUnitValue$FS$format(unitValue, parcel.readString());
    UnitValue$$PackageHelper.accessUnitValue$FS$writtenUnits(unitValue, parcel.readString());
    UnitValue$$PackageHelper.accessUnitValue$FS$units(unitValue, parcel.readString());
    UnitValue$$PackageHelper.accessUnitValue$FS$value(unitValue, parcel.readDouble());
    UnitValue$$PackageHelper.accessUnitValue$FS$spokenUnits(unitValue, parcel.readString());
    return unitValue;
  }

  /**
   * Date and Time each carry a marker, while the timeZone string between them relies on
   * readString's own null handling.
   */
  private com.landarix.core.model.sdk.common.DateAndTime readDateAndTime(android.os.Parcel parcel) {
    com.landarix.core.model.sdk.common.DateAndTime dateAndTime = new com.landarix.core.model.sdk.common.DateAndTime();
    com.landarix.core.model.sdk.common.DateAndTime.Date date;
    if (parcel.readInt() == -1) {
      date = null;
    } else {
      date = readDate(parcel);
    }
    DateAndTime$$PackageHelper.accessDateAndTime$FS$date(dateAndTime, date);
    DateAndTime$$PackageHelper.accessDateAndTime$FS$timeZone(dateAndTime, parcel.readString());
    com.landarix.core.model.sdk.common.DateAndTime.Time time;
    if (parcel.readInt() == -1) {
      time = null;
    } else {
      time = readTime(parcel);
    }
    DateAndTime$$PackageHelper.accessDateAndTime$FS$time(dateAndTime, time);
    return dateAndTime;
  }

  private com.landarix.core.model.sdk.common.DateAndTime.Date readDate(android.os.Parcel parcel) {
    com.landarix.core.model.sdk.common.DateAndTime.Date date = new com.landarix.core.model.sdk.common.DateAndTime.Date();
    DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$symbolic(date, parcel.readString());
    DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$month(date, parcel.readInt());
    DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$dayOfMonth(date, parcel.readInt());
    DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$year(date, parcel.readInt());
    return date;
  }

  /**
   * Fields come in the order symbolic, hour, amPmUnknown, second, minute, matching writeTime
   * rather than clock order. amPmUnknown is true only when its int reads back exactly 1.
   */
  private com.landarix.core.model.sdk.common.DateAndTime.Time readTime(android.os.Parcel parcel) {
    com.landarix.core.model.sdk.common.DateAndTime.Time time = new com.landarix.core.model.sdk.common.DateAndTime.Time();
    DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$symbolic(time, parcel.readString());
    DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$hour(time, parcel.readInt());
    DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$amPmUnknown(time, parcel.readInt() == 1);
    DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$second(time, parcel.readInt());
    DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$minute(time, parcel.readInt());
    return time;
  }

  private com.landarix.core.model.sdk.weather.ChanceOf readChanceOf(android.os.Parcel parcel) {
    com.landarix.core.model.sdk.weather.ChanceOf chanceOf = new com.landarix.core.model.sdk.weather.ChanceOf();
    // The flag is tested with < 0 rather than == -1, so any negative flag means null. The
    // percentage value follows only when present.
    int percentageFlag = parcel.readInt();
    Integer percentage;
    if (percentageFlag < 0) {
      percentage = null;
    } else {
      percentage = parcel.readInt();
    }
    chanceOf.percentage = percentage;
    chanceOf.name = parcel.readString();
    chanceOf.description = parcel.readString();
    chanceOf.key = parcel.readString();
    return chanceOf;
  }

  private com.landarix.core.model.sdk.weather.Precipitation readPrecipitation(android.os.Parcel parcel) {
    com.landarix.core.model.sdk.weather.Precipitation precipitation = new com.landarix.core.model.sdk.weather.Precipitation();
    com.landarix.core.model.sdk.common.UnitValue unitValue;
    if (parcel.readInt() == -1) {
      unitValue = null;
    } else {
      unitValue = readUnitValue(parcel);
    }
    precipitation.value = unitValue;
    return precipitation;
  }

  /**
   * Writes the 19 Planner fields in the order readPlanner reads them; a new field must go at the
   * same position in both methods.
   */
  private void writePlanner(com.landarix.core.model.sdk.weather.Planner planner, android.os.Parcel parcel, int flags) {
    if (planner.minLowDewPoint == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeTemperature(planner.minLowDewPoint, parcel, flags);
    }
    if (planner.minHighTemp == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeTemperature(planner.minHighTemp, parcel, flags);
    }
    if (planner.avgLowTemp == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeTemperature(planner.avgLowTemp, parcel, flags);
    }
    if (planner.minLowTemp == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeTemperature(planner.minLowTemp, parcel, flags);
    }
    if (planner.startDateAndTime == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeDateAndTime(planner.startDateAndTime, parcel, flags);
    }
    if (planner.endDateAndTime == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeDateAndTime(planner.endDateAndTime, parcel, flags);
    }
    if (planner.avgHighDewPoint == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeTemperature(planner.avgHighDewPoint, parcel, flags);
    }
    // A null list writes just -1. Otherwise the size comes first, so the reader knows how many
    // element markers follow.
    if (planner.chanceOfs == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(planner.chanceOfs.size());
      for (com.landarix.core.model.sdk.weather.ChanceOf chanceOf : planner.chanceOfs) {
        if (chanceOf == null) {
          parcel.writeInt(-1);
        } else {
          parcel.writeInt(1);
          writeChanceOf(chanceOf, parcel, flags);
        }
      }
    }
    if (planner.avgPrecip == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writePrecipitation(planner.avgPrecip, parcel, flags);
    }
    // writeString accepts null, so cloudCoverConditions gets no separate marker.
    parcel.writeString(planner.cloudCoverConditions);
    if (planner.maxHighDewPoint == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeTemperature(planner.maxHighDewPoint, parcel, flags);
    }
    if (planner.maxPrecip == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writePrecipitation(planner.maxPrecip, parcel, flags);
    }
    if (planner.minHighDewPoint == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeTemperature(planner.minHighDewPoint, parcel, flags);
    }
    if (planner.maxHighTemp == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeTemperature(planner.maxHighTemp, parcel, flags);
    }
    if (planner.avgHighTemp == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeTemperature(planner.avgHighTemp, parcel, flags);
    }
    if (planner.avgLowDewPoint == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeTemperature(planner.avgLowDewPoint, parcel, flags);
    }
    if (planner.maxLowTemp == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeTemperature(planner.maxLowTemp, parcel, flags);
    }
    if (planner.minPrecip == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writePrecipitation(planner.minPrecip, parcel, flags);
    }
    if (planner.maxLowDewPoint == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeTemperature(planner.maxLowDewPoint, parcel, flags);
    }
  }

  /**
   * The temperature argument itself is non-null here because every caller in writePlanner checks
   * the field first. Only the value is written.
   */
  private void writeTemperature(com.landarix.core.model.sdk.weather.Temperature temperature, android.os.Parcel parcel, int flags) {
    if (temperature.value == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeUnitValue(temperature.value, parcel, flags);
    }
  }

  /**
   * Writes the UnitValue fields through UnitValue$$PackageHelper getters in the exact order
   * readUnitValue sets them. Reordering them would pair string reads with double bytes.
   */
  private void writeUnitValue(com.landarix.core.model.sdk.common.UnitValue unitValue, android.os.Parcel parcel, int flags) {
    parcel.writeString(UnitValue$$PackageHelper.accessUnitValue$FG$format(unitValue));
    parcel.writeString(UnitValue$$PackageHelper.accessUnitValue$FG$writtenUnits(unitValue));
    parcel.writeString(UnitValue$$PackageHelper.accessUnitValue$FG$units(unitValue));
    parcel.writeDouble(UnitValue$$PackageHelper.accessUnitValue$FG$value(unitValue));
    parcel.writeString(UnitValue$$PackageHelper.accessUnitValue$FG$spokenUnits(unitValue));
  }

  /**
   * The date accessor is called twice, once for the null test and once to write.
   */
  private void writeDateAndTime(com.landarix.core.model.sdk.common.DateAndTime dateAndTime, android.os.Parcel parcel, int flags) {
    if (DateAndTime$$PackageHelper.accessDateAndTime$FG$date(dateAndTime) == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeDate(DateAndTime$$PackageHelper.accessDateAndTime$FG$date(dateAndTime), parcel, flags);
    }
    parcel.writeString(DateAndTime$$PackageHelper.accessDateAndTime$FG$timeZone(dateAndTime));
    if (DateAndTime$$PackageHelper.accessDateAndTime$FG$time(dateAndTime) == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeTime(DateAndTime$$PackageHelper.accessDateAndTime$FG$time(dateAndTime), parcel, flags);
    }
  }

  private void writeDate(com.landarix.core.model.sdk.common.DateAndTime.Date date, android.os.Parcel parcel, int flags) {
    parcel.writeString(DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$symbolic(date));
    parcel.writeInt(DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$month(date));
    parcel.writeInt(DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$dayOfMonth(date));
    parcel.writeInt(DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$year(date));
  }

  private void writeTime(com.landarix.core.model.sdk.common.DateAndTime.Time time, android.os.Parcel parcel, int flags) {
    parcel.writeString(DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$symbolic(time));
    parcel.writeInt(DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$hour(time));
    // The boolean becomes 1 or 0, matching the == 1 test in readTime.
    parcel.writeInt(DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$amPmUnknown(time) ? 1 : 0);
    parcel.writeInt(DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$second(time));
    parcel.writeInt(DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$minute(time));
  }

  private void writeChanceOf(com.landarix.core.model.sdk.weather.ChanceOf chanceOf, android.os.Parcel parcel, int flags) {
    // A 1 flag precedes the unboxed percentage, and -1 alone means null, which readChanceOf
    // detects with < 0.
    if (chanceOf.percentage == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      parcel.writeInt(chanceOf.percentage);
    }
    parcel.writeString(chanceOf.name);
    parcel.writeString(chanceOf.description);
    parcel.writeString(chanceOf.key);
  }

  private void writePrecipitation(com.landarix.core.model.sdk.weather.Precipitation precipitation, android.os.Parcel parcel, int flags) {
    if (precipitation.value == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeUnitValue(precipitation.value, parcel, flags);
    }
  }

  @Override
  public int describeContents() {
    // 0 means the parcel holds no file descriptors.
    return 0;
  }

  @Override
  public com.landarix.core.model.sdk.weather.Planner getParcel() {
    // Returns the wrapped Planner for ParcelWrapper callers; null if a null Planner was wrapped or
    // read.
    return planner;
  }

  /**
   * Android uses this static CREATOR to rebuild instances. createFromParcel defers to the Parcel
   * constructor, and newArray only allocates an empty array of the given size.
   */
  public final static Parcelable.Creator<Planner$$Parcelable> CREATOR = new Parcelable.Creator<Planner$$Parcelable>() {


    @Override
    public Planner$$Parcelable createFromParcel(android.os.Parcel parcel) {
      return new Planner$$Parcelable(parcel);
    }

    @Override
    public Planner$$Parcelable[] newArray(int size) {
      return new Planner$$Parcelable[size];
    }

  };

  /**
   * Mirrors writeToParcel: reads the top-level marker, leaves the Planner null on -1, and
   * otherwise reads all fields.
   */
  public Planner$$Parcelable(android.os.Parcel parcel) {
    com.landarix.core.model.sdk.weather.Planner planner;
    if (parcel.readInt() == -1) {
      planner = null;
    } else {
      planner = readPlanner(parcel);
    }
    this.planner = planner;
  }

}
