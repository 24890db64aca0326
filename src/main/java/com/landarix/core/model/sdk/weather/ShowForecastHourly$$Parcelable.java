/*
 * Turns a ShowForecastHourly weather response into an Android Parcel and rebuilds it on the other
 * side, including its daily and hourly forecasts, alerts, dates, attribution and map location.
 * writeToParcel walks the object graph through one private write method per type. The parcel
 * constructor, reached through CREATOR, walks it back through a matching read method per type. A
 * Parcel holds no field names, so each reader must consume exactly what its writer produced, in
 * the same order and with the same markers. Each nullable value is preceded by an int marker: -1
 * for null, and 1 or a list or map size otherwise.
 */
package com.landarix.core.model.sdk.weather;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.android.appcommon.util.JsonNodeParcelConverter;

import org.parceler.ParcelWrapper;

/**
 * Wraps one ShowForecastHourly, which may be null, as both an Android Parcelable and an
 * org.parceler ParcelWrapper, so callers can parcel it and later get the object back through
 * getParcel.
 */
public class ShowForecastHourly$$Parcelable
    implements Parcelable, ParcelWrapper<com.landarix.core.model.sdk.weather.ShowForecastHourly>
{

  /**
   * Android looks this field up by name when it unparcels a Parcelable. It has to stay public,
   * static, final and named CREATOR, or the Parcel cannot rebuild this wrapper.
   */
  public static final Creator$$224 CREATOR = new Creator$$224();

  /**
   * The wrapped object, which may be null. A null object is written as a lone -1 with nothing
   * after it, and reading that back sets this field to null again.
   */
  private com.landarix.core.model.sdk.weather.ShowForecastHourly showForecastHourly$$0;

  /**
   * Rebuilds the wrapper from a Parcel positioned where writeToParcel started writing. Java runs
   * instance field initialisers before this body, so readConverter already exists when a nested
   * MapLocationSpec map needs it.
   */
  public ShowForecastHourly$$Parcelable(android.os.Parcel parcel$$2)
  {
    com.landarix.core.model.sdk.weather.ShowForecastHourly showForecastHourly$$1;
    // Only -1 means null. Any other value means the full field sequence written by the
    // ShowForecastHourly writer follows directly after the marker.
    if (parcel$$2.readInt() == -1) {
      showForecastHourly$$1 = null;
    } else {
      showForecastHourly$$1 = readcom_hound_core_model_sdk_weather_ShowForecastHourly(parcel$$2);
    }
    showForecastHourly$$0 = showForecastHourly$$1;
  }

  /**
   * Wraps an existing object without copying it. Its fields are read only when writeToParcel runs,
   * so any change made to the object before then is what ends up in the Parcel.
   */
  public ShowForecastHourly$$Parcelable(com.landarix.core.model.sdk.weather.ShowForecastHourly showForecastHourly$$2)
  {
    showForecastHourly$$0 = showForecastHourly$$2;
  }

  /**
   * The flags value is passed down to every nested write method, but none of them lets it change
   * what is written. The wrapped object's fields are read at the moment this call runs.
   */
  public void writeToParcel(android.os.Parcel parcel$$3, int flags)
  {
    // A null object writes only -1. Otherwise the method writes 1 and then the whole graph.
    // Example: a non-null object with empty lists and every other field null writes 1, 0, 0, -1,
    // -1, -1, -1, then the serialized requestedAttribute, then 0.
    if (showForecastHourly$$0 == null) {
      parcel$$3.writeInt(-1);
    } else {
      parcel$$3.writeInt(1);
      writecom_hound_core_model_sdk_weather_ShowForecastHourly(showForecastHourly$$0, parcel$$3, flags);
    }
  }

  /**
   * Creates a ShowForecastHourly with its no-argument constructor, then assigns each parcelled
   * field in the writer's order: daily list, alerts, start time, attribution, location, end time,
   * requested attribute, hourly list. Every field is assigned even when its marker says null. A
   * list that was written as null therefore comes back as null, replacing the empty list the
   * constructor made.
   */
  private com.landarix.core.model.sdk.weather.ShowForecastHourly readcom_hound_core_model_sdk_weather_ShowForecastHourly(android.os.Parcel parcel$$4)
  {
    java.util.List Alert$$list;
    com.landarix.core.model.sdk.weather.ShowForecastHourly showForecastHourly$$3 = new com.landarix.core.model.sdk.weather.ShowForecastHourly();
    int int$$1 = parcel$$4.readInt();
    // A negative count means the list itself was null, and a count of 0 gives an empty list. The
    // list that comes back is always an ArrayList, whatever List type was written.
    if (int$$1 < 0) {
      Alert$$list = null;
    } else {
      Alert$$list = new java.util.ArrayList();
      // Each element carries its own marker, so null entries keep their place. Example: the
      // sequence 3, 1 followed by fields, -1, 1 followed by fields rebuilds a three-element list
      // with null in the middle slot.
      for (int int$$0 = 0; int$$0 < int$$1; int$$0++) {
        com.landarix.core.model.sdk.weather.DailyForecast DailyForecast$$0;
        if (parcel$$4.readInt() == -1) {
          DailyForecast$$0 = null;
        } else {
          DailyForecast$$0 = readcom_hound_core_model_sdk_weather_DailyForecast(parcel$$4);
        }
        Alert$$list.add(DailyForecast$$0);
      }
    }
    showForecastHourly$$3.dayForecasts = Alert$$list;
    java.util.List Alert$$list$$0;
    // Alerts use the same layout as the daily list: a count or -1, then one marker per element,
    // each followed by that element's fields when the marker is not -1.
    int int$$3 = parcel$$4.readInt();
    if (int$$3 < 0) {
      Alert$$list$$0 = null;
    } else {
      Alert$$list$$0 = new java.util.ArrayList();
      for (int int$$2 = 0; int$$2 < int$$3; int$$2++) {
        com.landarix.core.model.sdk.weather.Alert Alert$$0;
        if (parcel$$4.readInt() == -1) {
          Alert$$0 = null;
        } else {
          Alert$$0 = readcom_hound_core_model_sdk_weather_Alert(parcel$$4);
        }
        Alert$$list$$0.add(Alert$$0);
      }
    }
    showForecastHourly$$3.alerts = Alert$$list$$0;
    // Start time, attribution, location and end time are single marked objects. The reader must
    // see them in the same order as the writer, even though the two DateAndTime values sit on
    // either side of attribution and location.
    com.landarix.core.model.sdk.common.DateAndTime DateAndTime$$7;
    if (parcel$$4.readInt() == -1) {
      DateAndTime$$7 = null;
    } else {
      DateAndTime$$7 = readcom_hound_core_model_sdk_common_DateAndTime(parcel$$4);
    }
    showForecastHourly$$3.startDateAndTime = DateAndTime$$7;
    com.landarix.core.model.sdk.common.Attribution Attribution$$4;
    if (parcel$$4.readInt() == -1) {
      Attribution$$4 = null;
    } else {
      Attribution$$4 = readcom_hound_core_model_sdk_common_Attribution(parcel$$4);
    }
    showForecastHourly$$3.attribution = Attribution$$4;
    com.landarix.core.model.sdk.common.MapLocationSpec MapLocationSpec$$1;
    if (parcel$$4.readInt() == -1) {
      MapLocationSpec$$1 = null;
    } else {
      MapLocationSpec$$1 = readcom_hound_core_model_sdk_common_MapLocationSpec(parcel$$4);
    }
    showForecastHourly$$3.location = MapLocationSpec$$1;
    com.landarix.core.model.sdk.common.DateAndTime DateAndTime$$8;
    if (parcel$$4.readInt() == -1) {
      DateAndTime$$8 = null;
    } else {
      DateAndTime$$8 = readcom_hound_core_model_sdk_common_DateAndTime(parcel$$4);
    }
    showForecastHourly$$3.endDateAndTime = DateAndTime$$8;
    // No marker is read here because the Parcel's serializable encoding records null itself,
    // matching writeSerializable on the writer side. The cast throws ClassCastException if the
    // stored object is not a RequestedAttribute.
    showForecastHourly$$3.requestedAttribute = (com.landarix.core.model.sdk.weather.RequestedAttribute) parcel$$4.readSerializable();
    java.util.List Alert$$list$$1;
    // Hourly forecasts are read last, matching the last step of the ShowForecastHourly writer.
    // They use the same count-then-marked-elements layout as the other two lists.
    int int$$5 = parcel$$4.readInt();
    if (int$$5 < 0) {
      Alert$$list$$1 = null;
    } else {
      Alert$$list$$1 = new java.util.ArrayList();
      for (int int$$4 = 0; int$$4 < int$$5; int$$4++) {
        com.landarix.core.model.sdk.weather.HourlyForecast HourlyForecast$$0;
        if (parcel$$4.readInt() == -1) {
          HourlyForecast$$0 = null;
        } else {
          HourlyForecast$$0 = readcom_hound_core_model_sdk_weather_HourlyForecast(parcel$$4);
        }
        Alert$$list$$1.add(HourlyForecast$$0);
      }
    }
    showForecastHourly$$3.hourlyData = Alert$$list$$1;
    return showForecastHourly$$3;
  }

  /**
   * Reads the DailyForecast values in the exact order its writer emits them, from moonPhasePercent
   * first to maxWind last. Nested objects are delegated to the DateAndTime, SnowData,
   * Precipitation, WindValue, Temperature and ConditionImage readers. Any field added or moved
   * must change in the writer at the same position, or every later value in the Parcel is misread.
   */
  private com.landarix.core.model.sdk.weather.DailyForecast readcom_hound_core_model_sdk_weather_DailyForecast(android.os.Parcel parcel$$5)
  {
    com.landarix.core.model.sdk.weather.DailyForecast dailyForecast$$2 = new com.landarix.core.model.sdk.weather.DailyForecast();
    // moonPhasePercent is written with no marker, so it is read as a plain double and never comes
    // back as null.
    dailyForecast$$2.moonPhasePercent = parcel$$5.readDouble();
    java.lang.Integer Integer$$0;
    // Layout of a boxed Integer: a marker, then the int only when the marker is not negative.
    // Example: -1 gives null and uses one int from the Parcel, while 1 followed by 65 gives 65 and
    // uses two ints.
    int int$$6 = parcel$$5.readInt();
    if (int$$6 < 0) {
      Integer$$0 = null;
    } else {
      Integer$$0 = parcel$$5.readInt();
    }
    dailyForecast$$2.avgHumidityPercent = Integer$$0;
    com.landarix.core.model.sdk.common.DateAndTime DateAndTime$$0;
    if (parcel$$5.readInt() == -1) {
      DateAndTime$$0 = null;
    } else {
      DateAndTime$$0 = readcom_hound_core_model_sdk_common_DateAndTime(parcel$$5);
    }
    dailyForecast$$2.forecastDateAndTime = DateAndTime$$0;
    com.landarix.core.model.sdk.weather.SnowData SnowData$$2;
    if (parcel$$5.readInt() == -1) {
      SnowData$$2 = null;
    } else {
      SnowData$$2 = readcom_hound_core_model_sdk_weather_SnowData(parcel$$5);
    }
    dailyForecast$$2.snowNight = SnowData$$2;
    com.landarix.core.model.sdk.weather.Precipitation Precipitation$$3;
    if (parcel$$5.readInt() == -1) {
      Precipitation$$3 = null;
    } else {
      Precipitation$$3 = readcom_hound_core_model_sdk_weather_Precipitation(parcel$$5);
    }
    dailyForecast$$2.nightPrecip = Precipitation$$3;
    com.landarix.core.model.sdk.weather.Precipitation Precipitation$$4;
    if (parcel$$5.readInt() == -1) {
      Precipitation$$4 = null;
    } else {
      Precipitation$$4 = readcom_hound_core_model_sdk_weather_Precipitation(parcel$$5);
    }
    dailyForecast$$2.totalPrecip = Precipitation$$4;
    com.landarix.core.model.sdk.weather.SnowData SnowData$$3;
    if (parcel$$5.readInt() == -1) {
      SnowData$$3 = null;
    } else {
      SnowData$$3 = readcom_hound_core_model_sdk_weather_SnowData(parcel$$5);
    }
    dailyForecast$$2.snowDay = SnowData$$3;
    java.lang.Integer Integer$$1;
    int int$$7 = parcel$$5.readInt();
    if (int$$7 < 0) {
      Integer$$1 = null;
    } else {
      Integer$$1 = parcel$$5.readInt();
    }
    dailyForecast$$2.probabilityOfPrecipitationPct = Integer$$1;
    // Strings have no separate marker, because Parcel.readString returns null for a string that
    // was written as null.
    dailyForecast$$2.moonPhaseText = parcel$$5.readString();
    com.landarix.core.model.sdk.common.DateAndTime DateAndTime$$1;
    if (parcel$$5.readInt() == -1) {
      DateAndTime$$1 = null;
    } else {
      DateAndTime$$1 = readcom_hound_core_model_sdk_common_DateAndTime(parcel$$5);
    }
    dailyForecast$$2.sunsetDateAndTime = DateAndTime$$1;
    java.lang.Integer Integer$$2;
    int int$$8 = parcel$$5.readInt();
    if (int$$8 < 0) {
      Integer$$2 = null;
    } else {
      Integer$$2 = parcel$$5.readInt();
    }
    dailyForecast$$2.maxHumidityPercent = Integer$$2;
    com.landarix.core.model.sdk.weather.SnowData SnowData$$4;
    if (parcel$$5.readInt() == -1) {
      SnowData$$4 = null;
    } else {
      SnowData$$4 = readcom_hound_core_model_sdk_weather_SnowData(parcel$$5);
    }
    dailyForecast$$2.snowTotal = SnowData$$4;
    com.landarix.core.model.sdk.weather.WindValue WindValue$$2;
    if (parcel$$5.readInt() == -1) {
      WindValue$$2 = null;
    } else {
      WindValue$$2 = readcom_hound_core_model_sdk_weather_WindValue(parcel$$5);
    }
    dailyForecast$$2.avgWind = WindValue$$2;
    com.landarix.core.model.sdk.weather.Temperature Temperature$$2;
    if (parcel$$5.readInt() == -1) {
      Temperature$$2 = null;
    } else {
      Temperature$$2 = readcom_hound_core_model_sdk_weather_Temperature(parcel$$5);
    }
    dailyForecast$$2.lowTemp = Temperature$$2;
    java.lang.Integer Integer$$3;
    int int$$9 = parcel$$5.readInt();
    if (int$$9 < 0) {
      Integer$$3 = null;
    } else {
      Integer$$3 = parcel$$5.readInt();
    }
    dailyForecast$$2.minHumidityPercent = Integer$$3;
    com.landarix.core.model.sdk.common.DateAndTime DateAndTime$$2;
    if (parcel$$5.readInt() == -1) {
      DateAndTime$$2 = null;
    } else {
      DateAndTime$$2 = readcom_hound_core_model_sdk_common_DateAndTime(parcel$$5);
    }
    dailyForecast$$2.sunriseDateAndTime = DateAndTime$$2;
    com.landarix.core.model.sdk.weather.Temperature Temperature$$3;
    if (parcel$$5.readInt() == -1) {
      Temperature$$3 = null;
    } else {
      Temperature$$3 = readcom_hound_core_model_sdk_weather_Temperature(parcel$$5);
    }
    dailyForecast$$2.highTemp = Temperature$$3;
    com.landarix.core.model.sdk.weather.Precipitation Precipitation$$5;
    if (parcel$$5.readInt() == -1) {
      Precipitation$$5 = null;
    } else {
      Precipitation$$5 = readcom_hound_core_model_sdk_weather_Precipitation(parcel$$5);
    }
    dailyForecast$$2.dayPrecip = Precipitation$$5;
    dailyForecast$$2.forecastShortPhrase = parcel$$5.readString();
    com.landarix.core.model.sdk.weather.ConditionImage ConditionImage$$2;
    if (parcel$$5.readInt() == -1) {
      ConditionImage$$2 = null;
    } else {
      ConditionImage$$2 = readcom_hound_core_model_sdk_weather_ConditionImage(parcel$$5);
    }
    dailyForecast$$2.conditionImage = ConditionImage$$2;
    com.landarix.core.model.sdk.weather.WindValue WindValue$$3;
    if (parcel$$5.readInt() == -1) {
      WindValue$$3 = null;
    } else {
      WindValue$$3 = readcom_hound_core_model_sdk_weather_WindValue(parcel$$5);
    }
    dailyForecast$$2.maxWind = WindValue$$3;
    return dailyForecast$$2;
  }

  /**
   * Rebuilds a DateAndTime as a marked date, then a time zone string, then a marked time. Its
   * fields are set through the DateAndTime$$PackageHelper accessors rather than assigned directly.
   * Alerts, daily and hourly forecasts and the top-level start and end times all share this
   * reader.
   */
  private com.landarix.core.model.sdk.common.DateAndTime readcom_hound_core_model_sdk_common_DateAndTime(android.os.Parcel parcel$$6)
  {
    com.landarix.core.model.sdk.common.DateAndTime DateAndTime$$3 = new com.landarix.core.model.sdk.common.DateAndTime();
    com.landarix.core.model.sdk.common.DateAndTime.Date DateAndTime$Date$$0;
    if (parcel$$6.readInt() == -1) {
      DateAndTime$Date$$0 = null;
    } else {
      DateAndTime$Date$$0 = readcom_hound_core_model_sdk_common_DateAndTime$Date(parcel$$6);
    }
    com.landarix.core.model.sdk.common.DateAndTime$$PackageHelper.accessDateAndTime$FS$date(DateAndTime$$3, DateAndTime$Date$$0);
    com.landarix.core.model.sdk.common.DateAndTime$$PackageHelper.accessDateAndTime$FS$timeZone(DateAndTime$$3, parcel$$6.readString());
    com.landarix.core.model.sdk.common.DateAndTime.Time DateAndTime$Time$$0;
    if (parcel$$6.readInt() == -1) {
      DateAndTime$Time$$0 = null;
    } else {
      DateAndTime$Time$$0 = readcom_hound_core_model_sdk_common_DateAndTime$Time(parcel$$6);
    }
    com.landarix.core.model.sdk.common.DateAndTime$$PackageHelper.accessDateAndTime$FS$time(DateAndTime$$3, DateAndTime$Time$$0);
    return DateAndTime$$3;
  }

  /**
   * Reads symbolic, month, dayOfMonth and year with no markers. The three int parts are therefore
   * always set to whatever ints were written.
   */
  private com.landarix.core.model.sdk.common.DateAndTime.Date readcom_hound_core_model_sdk_common_DateAndTime$Date(android.os.Parcel parcel$$7)
  {
    com.landarix.core.model.sdk.common.DateAndTime.Date Date$$2 = new com.landarix.core.model.sdk.common.DateAndTime.Date();
    com.landarix.core.model.sdk.common.DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$symbolic(Date$$2, parcel$$7.readString());
    com.landarix.core.model.sdk.common.DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$month(Date$$2, parcel$$7.readInt());
    com.landarix.core.model.sdk.common.DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$dayOfMonth(Date$$2, parcel$$7.readInt());
    com.landarix.core.model.sdk.common.DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$year(Date$$2, parcel$$7.readInt());
    return Date$$2;
  }

  /**
   * Reads the time parts in the writer's order, where second comes before minute. amPmUnknown is
   * stored as an int and only 1 reads back as true, so any other value gives false.
   */
  private com.landarix.core.model.sdk.common.DateAndTime.Time readcom_hound_core_model_sdk_common_DateAndTime$Time(android.os.Parcel parcel$$8)
  {
    com.landarix.core.model.sdk.common.DateAndTime.Time Time$$1 = new com.landarix.core.model.sdk.common.DateAndTime.Time();
    com.landarix.core.model.sdk.common.DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$symbolic(Time$$1, parcel$$8.readString());
    com.landarix.core.model.sdk.common.DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$hour(Time$$1, parcel$$8.readInt());
    com.landarix.core.model.sdk.common.DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$amPmUnknown(Time$$1, parcel$$8.readInt() == 1);
    com.landarix.core.model.sdk.common.DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$second(Time$$1, parcel$$8.readInt());
    com.landarix.core.model.sdk.common.DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$minute(Time$$1, parcel$$8.readInt());
    return Time$$1;
  }

  /**
   * SnowData, Precipitation and Temperature share one layout: a marker and, when it is not -1, a
   * full UnitValue.
   */
  private com.landarix.core.model.sdk.weather.SnowData readcom_hound_core_model_sdk_weather_SnowData(android.os.Parcel parcel$$9)
  {
    com.landarix.core.model.sdk.weather.SnowData SnowData$$0 = new com.landarix.core.model.sdk.weather.SnowData();
    com.landarix.core.model.sdk.common.UnitValue UnitValue$$0;
    if (parcel$$9.readInt() == -1) {
      UnitValue$$0 = null;
    } else {
      UnitValue$$0 = readcom_hound_core_model_sdk_common_UnitValue(parcel$$9);
    }
    SnowData$$0.value = UnitValue$$0;
    return SnowData$$0;
  }

  /**
   * Reads a UnitValue as format, writtenUnits, units, then the numeric value as a double, then
   * spokenUnits. The number has no marker, so it never reads back as null.
   */
  private com.landarix.core.model.sdk.common.UnitValue readcom_hound_core_model_sdk_common_UnitValue(android.os.Parcel parcel$$10)
  {
    com.landarix.core.model.sdk.common.UnitValue UnitValue$$1 = new com.landarix.core.model.sdk.common.UnitValue();
    com.landarix.core.model.sdk.common.UnitValue$$PackageHelper.accessUnitValue$FS$format(UnitValue$$1, parcel$$10.readString());
    com.landarix.core.model.sdk.common.UnitValue$$PackageHelper.accessUnitValue$FS$writtenUnits(UnitValue$$1, parcel$$10.readString());
    com.landarix.core.model.sdk.common.UnitValue$$PackageHelper.accessUnitValue$FS$units(UnitValue$$1, parcel$$10.readString());
    com.landarix.core.model.sdk.common.UnitValue$$PackageHelper.accessUnitValue$FS$value(UnitValue$$1, parcel$$10.readDouble());
    com.landarix.core.model.sdk.common.UnitValue$$PackageHelper.accessUnitValue$FS$spokenUnits(UnitValue$$1, parcel$$10.readString());
    return UnitValue$$1;
  }

  private com.landarix.core.model.sdk.weather.Precipitation readcom_hound_core_model_sdk_weather_Precipitation(android.os.Parcel parcel$$11)
  {
    com.landarix.core.model.sdk.weather.Precipitation Precipitation$$0 = new com.landarix.core.model.sdk.weather.Precipitation();
    com.landarix.core.model.sdk.common.UnitValue UnitValue$$2;
    if (parcel$$11.readInt() == -1) {
      UnitValue$$2 = null;
    } else {
      UnitValue$$2 = readcom_hound_core_model_sdk_common_UnitValue(parcel$$11);
    }
    Precipitation$$0.value = UnitValue$$2;
    return Precipitation$$0;
  }

  /**
   * The two direction strings and the directionDegrees int come first and have no markers. The
   * marked UnitValue for the wind speed value comes after them.
   */
  private com.landarix.core.model.sdk.weather.WindValue readcom_hound_core_model_sdk_weather_WindValue(android.os.Parcel parcel$$12)
  {
    com.landarix.core.model.sdk.weather.WindValue WindValue$$1 = new com.landarix.core.model.sdk.weather.WindValue();
    WindValue$$1.directionAbbreviation = parcel$$12.readString();
    WindValue$$1.directionText = parcel$$12.readString();
    WindValue$$1.directionDegrees = parcel$$12.readInt();
    com.landarix.core.model.sdk.common.UnitValue UnitValue$$3;
    if (parcel$$12.readInt() == -1) {
      UnitValue$$3 = null;
    } else {
      UnitValue$$3 = readcom_hound_core_model_sdk_common_UnitValue(parcel$$12);
    }
    WindValue$$1.value = UnitValue$$3;
    return WindValue$$1;
  }

  private com.landarix.core.model.sdk.weather.Temperature readcom_hound_core_model_sdk_weather_Temperature(android.os.Parcel parcel$$13)
  {
    com.landarix.core.model.sdk.weather.Temperature Temperature$$1 = new com.landarix.core.model.sdk.weather.Temperature();
    com.landarix.core.model.sdk.common.UnitValue UnitValue$$4;
    if (parcel$$13.readInt() == -1) {
      UnitValue$$4 = null;
    } else {
      UnitValue$$4 = readcom_hound_core_model_sdk_common_UnitValue(parcel$$13);
    }
    Temperature$$1.value = UnitValue$$4;
    return Temperature$$1;
  }

  /**
   * Reads url then key as plain strings. A null written for either one comes back as null.
   */
  private com.landarix.core.model.sdk.weather.ConditionImage readcom_hound_core_model_sdk_weather_ConditionImage(android.os.Parcel parcel$$14)
  {
    com.landarix.core.model.sdk.weather.ConditionImage ConditionImage$$1 = new com.landarix.core.model.sdk.weather.ConditionImage();
    ConditionImage$$1.url = parcel$$14.readString();
    ConditionImage$$1.key = parcel$$14.readString();
    return ConditionImage$$1;
  }

  /**
   * Reads an Alert as strings interleaved with two marked DateAndTime values, in this order:
   * significance, start, description, end, type, message, phenomena.
   */
  private com.landarix.core.model.sdk.weather.Alert readcom_hound_core_model_sdk_weather_Alert(android.os.Parcel parcel$$15)
  {
    com.landarix.core.model.sdk.weather.Alert Alert$$2 = new com.landarix.core.model.sdk.weather.Alert();
    Alert$$2.significance = parcel$$15.readString();
    com.landarix.core.model.sdk.common.DateAndTime DateAndTime$$4;
    if (parcel$$15.readInt() == -1) {
      DateAndTime$$4 = null;
    } else {
      DateAndTime$$4 = readcom_hound_core_model_sdk_common_DateAndTime(parcel$$15);
    }
    Alert$$2.startDateAndTime = DateAndTime$$4;
    Alert$$2.description = parcel$$15.readString();
    com.landarix.core.model.sdk.common.DateAndTime DateAndTime$$5;
    if (parcel$$15.readInt() == -1) {
      DateAndTime$$5 = null;
    } else {
      DateAndTime$$5 = readcom_hound_core_model_sdk_common_DateAndTime(parcel$$15);
    }
    Alert$$2.endDateAndTime = DateAndTime$$5;
    Alert$$2.type = parcel$$15.readString();
    Alert$$2.message = parcel$$15.readString();
    Alert$$2.phenomena = parcel$$15.readString();
    return Alert$$2;
  }

  /**
   * Reads five strings, then requiredToIncludeInline as an int, where only 1 gives true.
   */
  private com.landarix.core.model.sdk.common.Attribution readcom_hound_core_model_sdk_common_Attribution(android.os.Parcel parcel$$16)
  {
    com.landarix.core.model.sdk.common.Attribution Attribution$$5 = new com.landarix.core.model.sdk.common.Attribution();
    com.landarix.core.model.sdk.common.Attribution$$PackageHelper.accessAttribution$FS$logoLabel(Attribution$$5, parcel$$16.readString());
    com.landarix.core.model.sdk.common.Attribution$$PackageHelper.accessAttribution$FS$grayLogoUrl(Attribution$$5, parcel$$16.readString());
    com.landarix.core.model.sdk.common.Attribution$$PackageHelper.accessAttribution$FS$textOnlyLabel(Attribution$$5, parcel$$16.readString());
    com.landarix.core.model.sdk.common.Attribution$$PackageHelper.accessAttribution$FS$logoUrl(Attribution$$5, parcel$$16.readString());
    com.landarix.core.model.sdk.common.Attribution$$PackageHelper.accessAttribution$FS$providerUrl(Attribution$$5, parcel$$16.readString());
    com.landarix.core.model.sdk.common.Attribution$$PackageHelper.accessAttribution$FS$requiredToIncludeInline(Attribution$$5, parcel$$16.readInt() == 1);
    return Attribution$$5;
  }

  /**
   * Reads the most varied layout in this class: a marked BoundingBox, nullable Boolean, Double and
   * Integer values each with a marker, plain strings, the unmarked currentLocation flag and radius
   * double, and finally AnyExtra's map and useExtra. A single read out of order here shifts every
   * later value, including the end time and the hourly list that follow the location.
   */
  private com.landarix.core.model.sdk.common.MapLocationSpec readcom_hound_core_model_sdk_common_MapLocationSpec(android.os.Parcel parcel$$17)
  {
    com.landarix.core.model.sdk.common.MapLocationSpec MapLocationSpec$$2 = new com.landarix.core.model.sdk.common.MapLocationSpec();
    com.landarix.core.model.sdk.common.BoundingBox BoundingBox$$0;
    if (parcel$$17.readInt() == -1) {
      BoundingBox$$0 = null;
    } else {
      BoundingBox$$0 = readcom_hound_core_model_sdk_common_BoundingBox(parcel$$17);
    }
    com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$boundingBox(MapLocationSpec$$2, BoundingBox$$0);
    java.lang.Boolean Boolean$$0;
    // Layout of a nullable Boolean: a marker, then an int in which 1 means true. Example: -1 gives
    // null, and 1 followed by 0 gives false.
    int int$$10 = parcel$$17.readInt();
    if (int$$10 < 0) {
      Boolean$$0 = null;
    } else {
      Boolean$$0 = parcel$$17.readInt() == 1;
    }
    com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$coordinatesAreApproximate(MapLocationSpec$$2, Boolean$$0);
    com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$address(MapLocationSpec$$2, parcel$$17.readString());
    com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$city(MapLocationSpec$$2, parcel$$17.readString());
    // Layout of a nullable Double: a marker, then a double when the marker is not negative.
    // Latitude and longitude are read with this same pattern.
    java.lang.Double Double$$0;
    int int$$11 = parcel$$17.readInt();
    if (int$$11 < 0) {
      Double$$0 = null;
    } else {
      Double$$0 = parcel$$17.readDouble();
    }
    com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$latitude(MapLocationSpec$$2, Double$$0);
    java.lang.Boolean Boolean$$1;
    int int$$12 = parcel$$17.readInt();
    if (int$$12 < 0) {
      Boolean$$1 = null;
    } else {
      Boolean$$1 = parcel$$17.readInt() == 1;
    }
    com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$verified(MapLocationSpec$$2, Boolean$$1);
    com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$timeZone(MapLocationSpec$$2, parcel$$17.readString());
    com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$label(MapLocationSpec$$2, parcel$$17.readString());
    com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$type(MapLocationSpec$$2, parcel$$17.readString());
    // currentLocation has no marker, so it always comes back as true or false and never as null.
    com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$currentLocation(MapLocationSpec$$2, parcel$$17.readInt() == 1);
    java.lang.Boolean Boolean$$2;
    int int$$13 = parcel$$17.readInt();
    if (int$$13 < 0) {
      Boolean$$2 = null;
    } else {
      Boolean$$2 = parcel$$17.readInt() == 1;
    }
    com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$coordinatesAreAdjusted(MapLocationSpec$$2, Boolean$$2);
    com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$admin1(MapLocationSpec$$2, parcel$$17.readString());
    com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$admin2(MapLocationSpec$$2, parcel$$17.readString());
    java.lang.Integer Integer$$5;
    int int$$14 = parcel$$17.readInt();
    if (int$$14 < 0) {
      Integer$$5 = null;
    } else {
      Integer$$5 = parcel$$17.readInt();
    }
    com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$typeId(MapLocationSpec$$2, Integer$$5);
    com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$spokenLabel(MapLocationSpec$$2, parcel$$17.readString());
    // radius is read as a plain double with no marker.
    com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$radius(MapLocationSpec$$2, parcel$$17.readDouble());
    java.lang.Double Double$$1;
    int int$$15 = parcel$$17.readInt();
    if (int$$15 < 0) {
      Double$$1 = null;
    } else {
      Double$$1 = parcel$$17.readDouble();
    }
    com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$longitude(MapLocationSpec$$2, Double$$1);
    java.util.Map HashMap$$0;
    // The extra map arrives as a count, or -1 for null, followed by each entry's key string, a
    // marker and the JsonNode when the marker is not -1. It is rebuilt as a HashMap whatever Map
    // type was written, so the order of entries is not kept.
    int int$$16 = parcel$$17.readInt();
    if (int$$16 < 0) {
      HashMap$$0 = null;
    } else {
      HashMap$$0 = new java.util.HashMap();
      for (int int$$17 = 0; int$$17 < int$$16; int$$17++) {
        java.lang.String String$$0 = parcel$$17.readString();
        com.fasterxml.jackson.databind.JsonNode JsonNode$$0;
        if (parcel$$17.readInt() == -1) {
          JsonNode$$0 = null;
        } else {
          JsonNode$$0 = readcom_fasterxml_jackson_databind_JsonNode(parcel$$17);
        }
        HashMap$$0.put(String$$0, JsonNode$$0);
      }
    }
    // The map and useExtra are declared on AnyExtra, so InjectionUtil sets them by field name,
    // with AnyExtra.class as the declaring class, instead of through a package helper.
    org.parceler.InjectionUtil.setField(com.landarix.core.model.sdk.common.AnyExtra.class, MapLocationSpec$$2, "map", HashMap$$0);
    // useExtra has no marker, and any value other than 1 reads as false.
    java.lang.Boolean Boolean$$3 = parcel$$17.readInt() == 1;
    org.parceler.InjectionUtil.setField(com.landarix.core.model.sdk.common.AnyExtra.class, MapLocationSpec$$2, "useExtra", Boolean$$3);
    return MapLocationSpec$$2;
  }

  /**
   * Reads four unmarked doubles in the writer's order: maxLongitude, minLatitude, minLongitude,
   * maxLatitude. This is not the usual min/max pairing, so the order must be copied exactly if
   * either side changes.
   */
  private com.landarix.core.model.sdk.common.BoundingBox readcom_hound_core_model_sdk_common_BoundingBox(android.os.Parcel parcel$$18)
  {
    com.landarix.core.model.sdk.common.BoundingBox BoundingBox$$1 = new com.landarix.core.model.sdk.common.BoundingBox();
    com.landarix.core.model.sdk.common.BoundingBox$$PackageHelper.accessBoundingBox$FS$maxLongitude(BoundingBox$$1, parcel$$18.readDouble());
    com.landarix.core.model.sdk.common.BoundingBox$$PackageHelper.accessBoundingBox$FS$minLatitude(BoundingBox$$1, parcel$$18.readDouble());
    com.landarix.core.model.sdk.common.BoundingBox$$PackageHelper.accessBoundingBox$FS$minLongitude(BoundingBox$$1, parcel$$18.readDouble());
    com.landarix.core.model.sdk.common.BoundingBox$$PackageHelper.accessBoundingBox$FS$maxLatitude(BoundingBox$$1, parcel$$18.readDouble());
    return BoundingBox$$1;
  }

  /**
   * The node's bytes are whatever JsonNodeParcelConverter.toParcel wrote. For this reason
   * readConverter and writeConverter must stay the same converter type.
   */
  private com.fasterxml.jackson.databind.JsonNode readcom_fasterxml_jackson_databind_JsonNode(android.os.Parcel parcel$$19)
  {
    com.fasterxml.jackson.databind.JsonNode JsonNode$$1 = readConverter.fromParcel(parcel$$19);
    return JsonNode$$1;
  }

  /**
   * Reads an HourlyForecast in the writer's order: humidity, forecast time, dew point, UV data,
   * feels-like temperature, precipitation probability, pressure, precipitation, snow, temperature,
   * condition image, short phrase, wind. Boxed Integers use the marker-then-int layout. Object
   * fields use a -1 or 1 marker.
   */
  private com.landarix.core.model.sdk.weather.HourlyForecast readcom_hound_core_model_sdk_weather_HourlyForecast(android.os.Parcel parcel$$20)
  {
    com.landarix.core.model.sdk.weather.HourlyForecast HourlyForecast$$1 = new com.landarix.core.model.sdk.weather.HourlyForecast();
    java.lang.Integer Integer$$6;
    int int$$18 = parcel$$20.readInt();
    if (int$$18 < 0) {
      Integer$$6 = null;
    } else {
      Integer$$6 = parcel$$20.readInt();
    }
    HourlyForecast$$1.humidityPct = Integer$$6;
    com.landarix.core.model.sdk.common.DateAndTime DateAndTime$$6;
    if (parcel$$20.readInt() == -1) {
      DateAndTime$$6 = null;
    } else {
      DateAndTime$$6 = readcom_hound_core_model_sdk_common_DateAndTime(parcel$$20);
    }
    HourlyForecast$$1.forecastDateAndTime = DateAndTime$$6;
    com.landarix.core.model.sdk.weather.Temperature Temperature$$4;
    if (parcel$$20.readInt() == -1) {
      Temperature$$4 = null;
    } else {
      Temperature$$4 = readcom_hound_core_model_sdk_weather_Temperature(parcel$$20);
    }
    HourlyForecast$$1.dewPoint = Temperature$$4;
    com.landarix.core.model.sdk.weather.UVData UVData$$0;
    if (parcel$$20.readInt() == -1) {
      UVData$$0 = null;
    } else {
      UVData$$0 = readcom_hound_core_model_sdk_weather_UVData(parcel$$20);
    }
    HourlyForecast$$1.uvData = UVData$$0;
    com.landarix.core.model.sdk.weather.Temperature Temperature$$5;
    if (parcel$$20.readInt() == -1) {
      Temperature$$5 = null;
    } else {
      Temperature$$5 = readcom_hound_core_model_sdk_weather_Temperature(parcel$$20);
    }
    HourlyForecast$$1.feelsLikeTemperature = Temperature$$5;
    java.lang.Integer Integer$$7;
    int int$$19 = parcel$$20.readInt();
    if (int$$19 < 0) {
      Integer$$7 = null;
    } else {
      Integer$$7 = parcel$$20.readInt();
    }
    HourlyForecast$$1.probabilityOfPercipiation = Integer$$7;
    com.landarix.core.model.sdk.weather.BarometricPressure BarometricPressure$$0;
    if (parcel$$20.readInt() == -1) {
      BarometricPressure$$0 = null;
    } else {
      BarometricPressure$$0 = readcom_hound_core_model_sdk_weather_BarometricPressure(parcel$$20);
    }
    HourlyForecast$$1.barometricPressure = BarometricPressure$$0;
    com.landarix.core.model.sdk.weather.Precipitation Precipitation$$6;
    if (parcel$$20.readInt() == -1) {
      Precipitation$$6 = null;
    } else {
      Precipitation$$6 = readcom_hound_core_model_sdk_weather_Precipitation(parcel$$20);
    }
    HourlyForecast$$1.precipitationTotal = Precipitation$$6;
    com.landarix.core.model.sdk.weather.SnowData SnowData$$5;
    if (parcel$$20.readInt() == -1) {
      SnowData$$5 = null;
    } else {
      SnowData$$5 = readcom_hound_core_model_sdk_weather_SnowData(parcel$$20);
    }
    HourlyForecast$$1.snowTotal = SnowData$$5;
    com.landarix.core.model.sdk.weather.Temperature Temperature$$6;
    if (parcel$$20.readInt() == -1) {
      Temperature$$6 = null;
    } else {
      Temperature$$6 = readcom_hound_core_model_sdk_weather_Temperature(parcel$$20);
    }
    HourlyForecast$$1.temperature = Temperature$$6;
    com.landarix.core.model.sdk.weather.ConditionImage ConditionImage$$3;
    if (parcel$$20.readInt() == -1) {
      ConditionImage$$3 = null;
    } else {
      ConditionImage$$3 = readcom_hound_core_model_sdk_weather_ConditionImage(parcel$$20);
    }
    HourlyForecast$$1.conditionImage = ConditionImage$$3;
    HourlyForecast$$1.conditionsShortPhrase = parcel$$20.readString();
    com.landarix.core.model.sdk.weather.WindValue WindValue$$4;
    if (parcel$$20.readInt() == -1) {
      WindValue$$4 = null;
    } else {
      WindValue$$4 = readcom_hound_core_model_sdk_weather_WindValue(parcel$$20);
    }
    HourlyForecast$$1.wind = WindValue$$4;
    return HourlyForecast$$1;
  }

  /**
   * Reads a marked Integer index followed by the text string.
   */
  private com.landarix.core.model.sdk.weather.UVData readcom_hound_core_model_sdk_weather_UVData(android.os.Parcel parcel$$21)
  {
    com.landarix.core.model.sdk.weather.UVData UVData$$1 = new com.landarix.core.model.sdk.weather.UVData();
    java.lang.Integer Integer$$8;
    int int$$20 = parcel$$21.readInt();
    if (int$$20 < 0) {
      Integer$$8 = null;
    } else {
      Integer$$8 = parcel$$21.readInt();
    }
    UVData$$1.index = Integer$$8;
    UVData$$1.text = parcel$$21.readString();
    return UVData$$1;
  }

  /**
   * Reads the trend string first, then a marked UnitValue.
   */
  private com.landarix.core.model.sdk.weather.BarometricPressure readcom_hound_core_model_sdk_weather_BarometricPressure(android.os.Parcel parcel$$22)
  {
    com.landarix.core.model.sdk.weather.BarometricPressure BarometricPressure$$1 = new com.landarix.core.model.sdk.weather.BarometricPressure();
    BarometricPressure$$1.trend = parcel$$22.readString();
    com.landarix.core.model.sdk.common.UnitValue UnitValue$$5;
    if (parcel$$22.readInt() == -1) {
      UnitValue$$5 = null;
    } else {
      UnitValue$$5 = readcom_hound_core_model_sdk_common_UnitValue(parcel$$22);
    }
    BarometricPressure$$1.value = UnitValue$$5;
    return BarometricPressure$$1;
  }

  /**
   * Writes the fields in the order the ShowForecastHourly reader consumes them. Each list writes
   * its size, or -1 if the list is null, and then each element preceded by -1 or 1. Example:
   * alerts holding [a, null] writes 2, 1, a's fields, -1.
   */
  private void writecom_hound_core_model_sdk_weather_ShowForecastHourly(com.landarix.core.model.sdk.weather.ShowForecastHourly showForecastHourly$$4, android.os.Parcel parcel$$23, int flags$$1)
  {
    if (showForecastHourly$$4.dayForecasts == null) {
      parcel$$23.writeInt(-1);
    } else {
      parcel$$23.writeInt(showForecastHourly$$4.dayForecasts.size());
      java.util.Iterator<com.landarix.core.model.sdk.weather.DailyForecast> iter$$2 = showForecastHourly$$4.dayForecasts.iterator();
      while (iter$$2.hasNext()) {
        com.landarix.core.model.sdk.weather.DailyForecast element$$2 = iter$$2.next();
        if (element$$2 == null) {
          parcel$$23.writeInt(-1);
        } else {
          parcel$$23.writeInt(1);
          writecom_hound_core_model_sdk_weather_DailyForecast(element$$2, parcel$$23, flags$$1);
        }
      }
    }
    // The size is written before iterating, so the list must not change between the size call and
    // the end of the loop. Otherwise the reader's count will not match the elements that follow.
    if (showForecastHourly$$4.alerts == null) {
      parcel$$23.writeInt(-1);
    } else {
      parcel$$23.writeInt(showForecastHourly$$4.alerts.size());
      java.util.Iterator<com.landarix.core.model.sdk.weather.Alert> iter$$3 = showForecastHourly$$4.alerts.iterator();
      while (iter$$3.hasNext()) {
        com.landarix.core.model.sdk.weather.Alert element$$3 = iter$$3.next();
        if (element$$3 == null) {
          parcel$$23.writeInt(-1);
        } else {
          parcel$$23.writeInt(1);
          writecom_hound_core_model_sdk_weather_Alert(element$$3, parcel$$23, flags$$1);
        }
      }
    }
    if (showForecastHourly$$4.startDateAndTime == null) {
      parcel$$23.writeInt(-1);
    } else {
      parcel$$23.writeInt(1);
      writecom_hound_core_model_sdk_common_DateAndTime(showForecastHourly$$4.startDateAndTime, parcel$$23, flags$$1);
    }
    if (showForecastHourly$$4.attribution == null) {
      parcel$$23.writeInt(-1);
    } else {
      parcel$$23.writeInt(1);
      writecom_hound_core_model_sdk_common_Attribution(showForecastHourly$$4.attribution, parcel$$23, flags$$1);
    }
    if (showForecastHourly$$4.location == null) {
      parcel$$23.writeInt(-1);
    } else {
      parcel$$23.writeInt(1);
      writecom_hound_core_model_sdk_common_MapLocationSpec(showForecastHourly$$4.location, parcel$$23, flags$$1);
    }
    if (showForecastHourly$$4.endDateAndTime == null) {
      parcel$$23.writeInt(-1);
    } else {
      parcel$$23.writeInt(1);
      writecom_hound_core_model_sdk_common_DateAndTime(showForecastHourly$$4.endDateAndTime, parcel$$23, flags$$1);
    }
    // RequestedAttribute goes through Java serialization with no marker of its own, because
    // Parcel.writeSerializable records null itself.
    parcel$$23.writeSerializable(showForecastHourly$$4.requestedAttribute);
    // The hourly list is written last, because the reader reads it after the requested attribute.
    if (showForecastHourly$$4.hourlyData == null) {
      parcel$$23.writeInt(-1);
    } else {
      parcel$$23.writeInt(showForecastHourly$$4.hourlyData.size());
      java.util.Iterator<com.landarix.core.model.sdk.weather.HourlyForecast> iter$$4 = showForecastHourly$$4.hourlyData.iterator();
      while (iter$$4.hasNext()) {
        com.landarix.core.model.sdk.weather.HourlyForecast element$$4 = iter$$4.next();
        if (element$$4 == null) {
          parcel$$23.writeInt(-1);
        } else {
          parcel$$23.writeInt(1);
          writecom_hound_core_model_sdk_weather_HourlyForecast(element$$4, parcel$$23, flags$$1);
        }
      }
    }
  }

  /**
   * Writes every DailyForecast value in the order the reader expects. Boxed Integers are tested
   * for null before intValue() is called, so a null is written as -1 and is never unboxed.
   */
  private void writecom_hound_core_model_sdk_weather_DailyForecast(com.landarix.core.model.sdk.weather.DailyForecast dailyForecast$$3, android.os.Parcel parcel$$24, int flags$$2)
  {
    // Written with no marker, to match the unmarked readDouble on the reader side.
    parcel$$24.writeDouble(dailyForecast$$3.moonPhasePercent);
    if (dailyForecast$$3.avgHumidityPercent == null) {
      parcel$$24.writeInt(-1);
    } else {
      parcel$$24.writeInt(1);
      parcel$$24.writeInt(dailyForecast$$3.avgHumidityPercent.intValue());
    }
    if (dailyForecast$$3.forecastDateAndTime == null) {
      parcel$$24.writeInt(-1);
    } else {
      parcel$$24.writeInt(1);
      writecom_hound_core_model_sdk_common_DateAndTime(dailyForecast$$3.forecastDateAndTime, parcel$$24, flags$$2);
    }
    if (dailyForecast$$3.snowNight == null) {
      parcel$$24.writeInt(-1);
    } else {
      parcel$$24.writeInt(1);
      writecom_hound_core_model_sdk_weather_SnowData(dailyForecast$$3.snowNight, parcel$$24, flags$$2);
    }
    if (dailyForecast$$3.nightPrecip == null) {
      parcel$$24.writeInt(-1);
    } else {
      parcel$$24.writeInt(1);
      writecom_hound_core_model_sdk_weather_Precipitation(dailyForecast$$3.nightPrecip, parcel$$24, flags$$2);
    }
    if (dailyForecast$$3.totalPrecip == null) {
      parcel$$24.writeInt(-1);
    } else {
      parcel$$24.writeInt(1);
      writecom_hound_core_model_sdk_weather_Precipitation(dailyForecast$$3.totalPrecip, parcel$$24, flags$$2);
    }
    if (dailyForecast$$3.snowDay == null) {
      parcel$$24.writeInt(-1);
    } else {
      parcel$$24.writeInt(1);
      writecom_hound_core_model_sdk_weather_SnowData(dailyForecast$$3.snowDay, parcel$$24, flags$$2);
    }
    if (dailyForecast$$3.probabilityOfPrecipitationPct == null) {
      parcel$$24.writeInt(-1);
    } else {
      parcel$$24.writeInt(1);
      parcel$$24.writeInt(dailyForecast$$3.probabilityOfPrecipitationPct.intValue());
    }
    // The string is written directly, since Parcel.writeString also accepts null.
    parcel$$24.writeString(dailyForecast$$3.moonPhaseText);
    if (dailyForecast$$3.sunsetDateAndTime == null) {
      parcel$$24.writeInt(-1);
    } else {
      parcel$$24.writeInt(1);
      writecom_hound_core_model_sdk_common_DateAndTime(dailyForecast$$3.sunsetDateAndTime, parcel$$24, flags$$2);
    }
    if (dailyForecast$$3.maxHumidityPercent == null) {
      parcel$$24.writeInt(-1);
    } else {
      parcel$$24.writeInt(1);
      parcel$$24.writeInt(dailyForecast$$3.maxHumidityPercent.intValue());
    }
    if (dailyForecast$$3.snowTotal == null) {
      parcel$$24.writeInt(-1);
    } else {
      parcel$$24.writeInt(1);
      writecom_hound_core_model_sdk_weather_SnowData(dailyForecast$$3.snowTotal, parcel$$24, flags$$2);
    }
    if (dailyForecast$$3.avgWind == null) {
      parcel$$24.writeInt(-1);
    } else {
      parcel$$24.writeInt(1);
      writecom_hound_core_model_sdk_weather_WindValue(dailyForecast$$3.avgWind, parcel$$24, flags$$2);
    }
    if (dailyForecast$$3.lowTemp == null) {
      parcel$$24.writeInt(-1);
    } else {
      parcel$$24.writeInt(1);
      writecom_hound_core_model_sdk_weather_Temperature(dailyForecast$$3.lowTemp, parcel$$24, flags$$2);
    }
    if (dailyForecast$$3.minHumidityPercent == null) {
      parcel$$24.writeInt(-1);
    } else {
      parcel$$24.writeInt(1);
      parcel$$24.writeInt(dailyForecast$$3.minHumidityPercent.intValue());
    }
    if (dailyForecast$$3.sunriseDateAndTime == null) {
      parcel$$24.writeInt(-1);
    } else {
      parcel$$24.writeInt(1);
      writecom_hound_core_model_sdk_common_DateAndTime(dailyForecast$$3.sunriseDateAndTime, parcel$$24, flags$$2);
    }
    if (dailyForecast$$3.highTemp == null) {
      parcel$$24.writeInt(-1);
    } else {
      parcel$$24.writeInt(1);
      writecom_hound_core_model_sdk_weather_Temperature(dailyForecast$$3.highTemp, parcel$$24, flags$$2);
    }
    if (dailyForecast$$3.dayPrecip == null) {
      parcel$$24.writeInt(-1);
    } else {
      parcel$$24.writeInt(1);
      writecom_hound_core_model_sdk_weather_Precipitation(dailyForecast$$3.dayPrecip, parcel$$24, flags$$2);
    }
    parcel$$24.writeString(dailyForecast$$3.forecastShortPhrase);
    if (dailyForecast$$3.conditionImage == null) {
      parcel$$24.writeInt(-1);
    } else {
      parcel$$24.writeInt(1);
      writecom_hound_core_model_sdk_weather_ConditionImage(dailyForecast$$3.conditionImage, parcel$$24, flags$$2);
    }
    if (dailyForecast$$3.maxWind == null) {
      parcel$$24.writeInt(-1);
    } else {
      parcel$$24.writeInt(1);
      writecom_hound_core_model_sdk_weather_WindValue(dailyForecast$$3.maxWind, parcel$$24, flags$$2);
    }
  }

  /**
   * Writes the date, the time zone and the time in that order. Only the date and the time carry
   * markers; the time zone string relies on the Parcel's own handling of null strings.
   */
  private void writecom_hound_core_model_sdk_common_DateAndTime(com.landarix.core.model.sdk.common.DateAndTime DateAndTime$$9, android.os.Parcel parcel$$25, int flags$$3)
  {
    if (com.landarix.core.model.sdk.common.DateAndTime$$PackageHelper.accessDateAndTime$FG$date(DateAndTime$$9) == null) {
      parcel$$25.writeInt(-1);
    } else {
      parcel$$25.writeInt(1);
      writecom_hound_core_model_sdk_common_DateAndTime$Date(com.landarix.core.model.sdk.common.DateAndTime$$PackageHelper.accessDateAndTime$FG$date(DateAndTime$$9), parcel$$25, flags$$3);
    }
    parcel$$25.writeString(com.landarix.core.model.sdk.common.DateAndTime$$PackageHelper.accessDateAndTime$FG$timeZone(DateAndTime$$9));
    if (com.landarix.core.model.sdk.common.DateAndTime$$PackageHelper.accessDateAndTime$FG$time(DateAndTime$$9) == null) {
      parcel$$25.writeInt(-1);
    } else {
      parcel$$25.writeInt(1);
      writecom_hound_core_model_sdk_common_DateAndTime$Time(com.landarix.core.model.sdk.common.DateAndTime$$PackageHelper.accessDateAndTime$FG$time(DateAndTime$$9), parcel$$25, flags$$3);
    }
  }

  /**
   * Writes the symbolic string and then month, dayOfMonth and year as plain ints, with no markers.
   */
  private void writecom_hound_core_model_sdk_common_DateAndTime$Date(com.landarix.core.model.sdk.common.DateAndTime.Date Date$$3, android.os.Parcel parcel$$26, int flags$$4)
  {
    parcel$$26.writeString(com.landarix.core.model.sdk.common.DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$symbolic(Date$$3));
    parcel$$26.writeInt(com.landarix.core.model.sdk.common.DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$month(Date$$3));
    parcel$$26.writeInt(com.landarix.core.model.sdk.common.DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$dayOfMonth(Date$$3));
    parcel$$26.writeInt(com.landarix.core.model.sdk.common.DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$year(Date$$3));
  }

  /**
   * amPmUnknown is written as 1 or 0. second is written before minute, matching the reader.
   */
  private void writecom_hound_core_model_sdk_common_DateAndTime$Time(com.landarix.core.model.sdk.common.DateAndTime.Time Time$$2, android.os.Parcel parcel$$27, int flags$$5)
  {
    parcel$$27.writeString(com.landarix.core.model.sdk.common.DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$symbolic(Time$$2));
    parcel$$27.writeInt(com.landarix.core.model.sdk.common.DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$hour(Time$$2));
    parcel$$27.writeInt(com.landarix.core.model.sdk.common.DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$amPmUnknown(Time$$2) ? 1 : 0);
    parcel$$27.writeInt(com.landarix.core.model.sdk.common.DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$second(Time$$2));
    parcel$$27.writeInt(com.landarix.core.model.sdk.common.DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$minute(Time$$2));
  }

  private void writecom_hound_core_model_sdk_weather_SnowData(com.landarix.core.model.sdk.weather.SnowData SnowData$$6, android.os.Parcel parcel$$28, int flags$$6)
  {
    if (SnowData$$6.value == null) {
      parcel$$28.writeInt(-1);
    } else {
      parcel$$28.writeInt(1);
      writecom_hound_core_model_sdk_common_UnitValue(SnowData$$6.value, parcel$$28, flags$$6);
    }
  }

  /**
   * Writes the five UnitValue parts in the reader's order. All of them are written whether or not
   * the strings are null.
   */
  private void writecom_hound_core_model_sdk_common_UnitValue(com.landarix.core.model.sdk.common.UnitValue UnitValue$$6, android.os.Parcel parcel$$29, int flags$$7)
  {
    parcel$$29.writeString(com.landarix.core.model.sdk.common.UnitValue$$PackageHelper.accessUnitValue$FG$format(UnitValue$$6));
    parcel$$29.writeString(com.landarix.core.model.sdk.common.UnitValue$$PackageHelper.accessUnitValue$FG$writtenUnits(UnitValue$$6));
    parcel$$29.writeString(com.landarix.core.model.sdk.common.UnitValue$$PackageHelper.accessUnitValue$FG$units(UnitValue$$6));
    parcel$$29.writeDouble(com.landarix.core.model.sdk.common.UnitValue$$PackageHelper.accessUnitValue$FG$value(UnitValue$$6));
    parcel$$29.writeString(com.landarix.core.model.sdk.common.UnitValue$$PackageHelper.accessUnitValue$FG$spokenUnits(UnitValue$$6));
  }

  private void writecom_hound_core_model_sdk_weather_Precipitation(com.landarix.core.model.sdk.weather.Precipitation Precipitation$$7, android.os.Parcel parcel$$30, int flags$$8)
  {
    if (Precipitation$$7.value == null) {
      parcel$$30.writeInt(-1);
    } else {
      parcel$$30.writeInt(1);
      writecom_hound_core_model_sdk_common_UnitValue(Precipitation$$7.value, parcel$$30, flags$$8);
    }
  }

  /**
   * The direction strings and degrees are written without markers. Only the wind's UnitValue is
   * marked.
   */
  private void writecom_hound_core_model_sdk_weather_WindValue(com.landarix.core.model.sdk.weather.WindValue WindValue$$5, android.os.Parcel parcel$$31, int flags$$9)
  {
    parcel$$31.writeString(WindValue$$5.directionAbbreviation);
    parcel$$31.writeString(WindValue$$5.directionText);
    parcel$$31.writeInt(WindValue$$5.directionDegrees);
    if (WindValue$$5.value == null) {
      parcel$$31.writeInt(-1);
    } else {
      parcel$$31.writeInt(1);
      writecom_hound_core_model_sdk_common_UnitValue(WindValue$$5.value, parcel$$31, flags$$9);
    }
  }

  private void writecom_hound_core_model_sdk_weather_Temperature(com.landarix.core.model.sdk.weather.Temperature Temperature$$7, android.os.Parcel parcel$$32, int flags$$10)
  {
    if (Temperature$$7.value == null) {
      parcel$$32.writeInt(-1);
    } else {
      parcel$$32.writeInt(1);
      writecom_hound_core_model_sdk_common_UnitValue(Temperature$$7.value, parcel$$32, flags$$10);
    }
  }

  private void writecom_hound_core_model_sdk_weather_ConditionImage(com.landarix.core.model.sdk.weather.ConditionImage ConditionImage$$4, android.os.Parcel parcel$$33, int flags$$11)
  {
    parcel$$33.writeString(ConditionImage$$4.url);
    parcel$$33.writeString(ConditionImage$$4.key);
  }

  /**
   * Keeps the Alert order of significance, start, description, end, type, message, phenomena. Only
   * the two DateAndTime values are marked.
   */
  private void writecom_hound_core_model_sdk_weather_Alert(com.landarix.core.model.sdk.weather.Alert Alert$$3, android.os.Parcel parcel$$34, int flags$$12)
  {
    parcel$$34.writeString(Alert$$3.significance);
    if (Alert$$3.startDateAndTime == null) {
      parcel$$34.writeInt(-1);
    } else {
      parcel$$34.writeInt(1);
      writecom_hound_core_model_sdk_common_DateAndTime(Alert$$3.startDateAndTime, parcel$$34, flags$$12);
    }
    parcel$$34.writeString(Alert$$3.description);
    if (Alert$$3.endDateAndTime == null) {
      parcel$$34.writeInt(-1);
    } else {
      parcel$$34.writeInt(1);
      writecom_hound_core_model_sdk_common_DateAndTime(Alert$$3.endDateAndTime, parcel$$34, flags$$12);
    }
    parcel$$34.writeString(Alert$$3.type);
    parcel$$34.writeString(Alert$$3.message);
    parcel$$34.writeString(Alert$$3.phenomena);
  }

  /**
   * Writes five strings, then the requiredToIncludeInline flag as 1 or 0.
   */
  private void writecom_hound_core_model_sdk_common_Attribution(com.landarix.core.model.sdk.common.Attribution Attribution$$6, android.os.Parcel parcel$$35, int flags$$13)
  {
    parcel$$35.writeString(com.landarix.core.model.sdk.common.Attribution$$PackageHelper.accessAttribution$FG$logoLabel(Attribution$$6));
    parcel$$35.writeString(com.landarix.core.model.sdk.common.Attribution$$PackageHelper.accessAttribution$FG$grayLogoUrl(Attribution$$6));
    parcel$$35.writeString(com.landarix.core.model.sdk.common.Attribution$$PackageHelper.accessAttribution$FG$textOnlyLabel(Attribution$$6));
    parcel$$35.writeString(com.landarix.core.model.sdk.common.Attribution$$PackageHelper.accessAttribution$FG$logoUrl(Attribution$$6));
    parcel$$35.writeString(com.landarix.core.model.sdk.common.Attribution$$PackageHelper.accessAttribution$FG$providerUrl(Attribution$$6));
    parcel$$35.writeInt(com.landarix.core.model.sdk.common.Attribution$$PackageHelper.accessAttribution$FG$requiredToIncludeInline(Attribution$$6) ? 1 : 0);
  }

  /**
   * Each nullable Boolean, Double and Integer is tested for null before it is unboxed into the
   * write, so -1 stands in for null. Otherwise 1 is written followed by the value, matching the
   * marker-then-value reads in the MapLocationSpec reader.
   */
  private void writecom_hound_core_model_sdk_common_MapLocationSpec(com.landarix.core.model.sdk.common.MapLocationSpec MapLocationSpec$$3, android.os.Parcel parcel$$36, int flags$$14)
  {
    if (com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$boundingBox(MapLocationSpec$$3) == null) {
      parcel$$36.writeInt(-1);
    } else {
      parcel$$36.writeInt(1);
      writecom_hound_core_model_sdk_common_BoundingBox(com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$boundingBox(MapLocationSpec$$3), parcel$$36, flags$$14);
    }
    if (com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$coordinatesAreApproximate(MapLocationSpec$$3) == null) {
      parcel$$36.writeInt(-1);
    } else {
      parcel$$36.writeInt(1);
      parcel$$36.writeInt(com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$coordinatesAreApproximate(MapLocationSpec$$3) ? 1 : 0);
    }
    parcel$$36.writeString(com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$address(MapLocationSpec$$3));
    parcel$$36.writeString(com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$city(MapLocationSpec$$3));
    if (com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$latitude(MapLocationSpec$$3) == null) {
      parcel$$36.writeInt(-1);
    } else {
      parcel$$36.writeInt(1);
      parcel$$36.writeDouble(com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$latitude(MapLocationSpec$$3));
    }
    if (com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$verified(MapLocationSpec$$3) == null) {
      parcel$$36.writeInt(-1);
    } else {
      parcel$$36.writeInt(1);
      parcel$$36.writeInt(com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$verified(MapLocationSpec$$3) ? 1 : 0);
    }
    parcel$$36.writeString(com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$timeZone(MapLocationSpec$$3));
    parcel$$36.writeString(com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$label(MapLocationSpec$$3));
    parcel$$36.writeString(com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$type(MapLocationSpec$$3));
    // currentLocation is unboxed with no null test and written as 1 or 0, matching the unmarked
    // read.
    parcel$$36.writeInt(com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$currentLocation(MapLocationSpec$$3) ? 1 : 0);
    if (com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$coordinatesAreAdjusted(MapLocationSpec$$3) == null) {
      parcel$$36.writeInt(-1);
    } else {
      parcel$$36.writeInt(1);
      parcel$$36.writeInt(com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$coordinatesAreAdjusted(MapLocationSpec$$3) ? 1 : 0);
    }
    parcel$$36.writeString(com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$admin1(MapLocationSpec$$3));
    parcel$$36.writeString(com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$admin2(MapLocationSpec$$3));
    if (com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$typeId(MapLocationSpec$$3) == null) {
      parcel$$36.writeInt(-1);
    } else {
      parcel$$36.writeInt(1);
      parcel$$36.writeInt(com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$typeId(MapLocationSpec$$3));
    }
    parcel$$36.writeString(com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$spokenLabel(MapLocationSpec$$3));
    parcel$$36.writeDouble(com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$radius(MapLocationSpec$$3));
    if (com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$longitude(MapLocationSpec$$3) == null) {
      parcel$$36.writeInt(-1);
    } else {
      parcel$$36.writeInt(1);
      parcel$$36.writeDouble(com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$longitude(MapLocationSpec$$3));
    }
    // The map is fetched by field name three times: for the null test, for the size and for the
    // iterator. The size written must equal the number of entries iterated, or the reader's loop
    // stops at the wrong place.
    if (org.parceler.InjectionUtil.getField(java.util.Map.class, com.landarix.core.model.sdk.common.AnyExtra.class, MapLocationSpec$$3, "map") == null) {
      parcel$$36.writeInt(-1);
    } else {
      parcel$$36.writeInt(org.parceler.InjectionUtil.getField(java.util.Map.class, com.landarix.core.model.sdk.common.AnyExtra.class, MapLocationSpec$$3, "map").size());
      java.util.Iterator<java.util.Map.Entry<java.lang.String, com.fasterxml.jackson.databind.JsonNode>> iter$$5 = org.parceler.InjectionUtil.getField(java.util.Map.class, com.landarix.core.model.sdk.common.AnyExtra.class, MapLocationSpec$$3, "map").entrySet().iterator();
      while (iter$$5.hasNext()) {
        java.util.Map.Entry<java.lang.String, com.fasterxml.jackson.databind.JsonNode> entry$$0 = iter$$5.next();
        parcel$$36.writeString(entry$$0.getKey());
        if (entry$$0.getValue() == null) {
          parcel$$36.writeInt(-1);
        } else {
          parcel$$36.writeInt(1);
          writecom_fasterxml_jackson_databind_JsonNode((entry$$0.getValue()), parcel$$36, flags$$14);
        }
      }
    }
    // useExtra is fetched as a primitive boolean through Boolean.TYPE and written as 1 or 0 with
    // no marker.
    parcel$$36.writeInt(org.parceler.InjectionUtil.getField(Boolean.TYPE, com.landarix.core.model.sdk.common.AnyExtra.class, MapLocationSpec$$3, "useExtra") ? 1 : 0);
  }

  /**
   * Writes the four doubles in the same order as the BoundingBox reader: maxLongitude,
   * minLatitude, minLongitude, maxLatitude.
   */
  private void writecom_hound_core_model_sdk_common_BoundingBox(com.landarix.core.model.sdk.common.BoundingBox BoundingBox$$2, android.os.Parcel parcel$$37, int flags$$15)
  {
    parcel$$37.writeDouble(com.landarix.core.model.sdk.common.BoundingBox$$PackageHelper.accessBoundingBox$FG$maxLongitude(BoundingBox$$2));
    parcel$$37.writeDouble(com.landarix.core.model.sdk.common.BoundingBox$$PackageHelper.accessBoundingBox$FG$minLatitude(BoundingBox$$2));
    parcel$$37.writeDouble(com.landarix.core.model.sdk.common.BoundingBox$$PackageHelper.accessBoundingBox$FG$minLongitude(BoundingBox$$2));
    parcel$$37.writeDouble(com.landarix.core.model.sdk.common.BoundingBox$$PackageHelper.accessBoundingBox$FG$maxLatitude(BoundingBox$$2));
  }

  /**
   * Hands the node to JsonNodeParcelConverter. That converter alone decides the layout, which the
   * JsonNode reader then decodes.
   */
  private void writecom_fasterxml_jackson_databind_JsonNode(com.fasterxml.jackson.databind.JsonNode JsonNode$$2, android.os.Parcel parcel$$38, int flags$$16)
  {
    writeConverter.toParcel(JsonNode$$2, parcel$$38);
  }

  /**
   * Writes the HourlyForecast fields in the order the HourlyForecast reader expects. Integers and
   * objects are marked, and conditionsShortPhrase is a plain string.
   */
  private void writecom_hound_core_model_sdk_weather_HourlyForecast(com.landarix.core.model.sdk.weather.HourlyForecast HourlyForecast$$2, android.os.Parcel parcel$$39, int flags$$17)
  {
    if (HourlyForecast$$2.humidityPct == null) {
      parcel$$39.writeInt(-1);
    } else {
      parcel$$39.writeInt(1);
      parcel$$39.writeInt(HourlyForecast$$2.humidityPct.intValue());
    }
    if (HourlyForecast$$2.forecastDateAndTime == null) {
      parcel$$39.writeInt(-1);
    } else {
      parcel$$39.writeInt(1);
      writecom_hound_core_model_sdk_common_DateAndTime(HourlyForecast$$2.forecastDateAndTime, parcel$$39, flags$$17);
    }
    if (HourlyForecast$$2.dewPoint == null) {
      parcel$$39.writeInt(-1);
    } else {
      parcel$$39.writeInt(1);
      writecom_hound_core_model_sdk_weather_Temperature(HourlyForecast$$2.dewPoint, parcel$$39, flags$$17);
    }
    if (HourlyForecast$$2.uvData == null) {
      parcel$$39.writeInt(-1);
    } else {
      parcel$$39.writeInt(1);
      writecom_hound_core_model_sdk_weather_UVData(HourlyForecast$$2.uvData, parcel$$39, flags$$17);
    }
    if (HourlyForecast$$2.feelsLikeTemperature == null) {
      parcel$$39.writeInt(-1);
    } else {
      parcel$$39.writeInt(1);
      writecom_hound_core_model_sdk_weather_Temperature(HourlyForecast$$2.feelsLikeTemperature, parcel$$39, flags$$17);
    }
    if (HourlyForecast$$2.probabilityOfPercipiation == null) {
      parcel$$39.writeInt(-1);
    } else {
      parcel$$39.writeInt(1);
      parcel$$39.writeInt(HourlyForecast$$2.probabilityOfPercipiation.intValue());
    }
    if (HourlyForecast$$2.barometricPressure == null) {
      parcel$$39.writeInt(-1);
    } else {
      parcel$$39.writeInt(1);
      writecom_hound_core_model_sdk_weather_BarometricPressure(HourlyForecast$$2.barometricPressure, parcel$$39, flags$$17);
    }
    if (HourlyForecast$$2.precipitationTotal == null) {
      parcel$$39.writeInt(-1);
    } else {
      parcel$$39.writeInt(1);
      writecom_hound_core_model_sdk_weather_Precipitation(HourlyForecast$$2.precipitationTotal, parcel$$39, flags$$17);
    }
    if (HourlyForecast$$2.snowTotal == null) {
      parcel$$39.writeInt(-1);
    } else {
      parcel$$39.writeInt(1);
      writecom_hound_core_model_sdk_weather_SnowData(HourlyForecast$$2.snowTotal, parcel$$39, flags$$17);
    }
    if (HourlyForecast$$2.temperature == null) {
      parcel$$39.writeInt(-1);
    } else {
      parcel$$39.writeInt(1);
      writecom_hound_core_model_sdk_weather_Temperature(HourlyForecast$$2.temperature, parcel$$39, flags$$17);
    }
    if (HourlyForecast$$2.conditionImage == null) {
      parcel$$39.writeInt(-1);
    } else {
      parcel$$39.writeInt(1);
      writecom_hound_core_model_sdk_weather_ConditionImage(HourlyForecast$$2.conditionImage, parcel$$39, flags$$17);
    }
    parcel$$39.writeString(HourlyForecast$$2.conditionsShortPhrase);
    if (HourlyForecast$$2.wind == null) {
      parcel$$39.writeInt(-1);
    } else {
      parcel$$39.writeInt(1);
      writecom_hound_core_model_sdk_weather_WindValue(HourlyForecast$$2.wind, parcel$$39, flags$$17);
    }
  }

  /**
   * Writes the marked index, then the text string.
   */
  private void writecom_hound_core_model_sdk_weather_UVData(com.landarix.core.model.sdk.weather.UVData UVData$$2, android.os.Parcel parcel$$40, int flags$$18)
  {
    if (UVData$$2.index == null) {
      parcel$$40.writeInt(-1);
    } else {
      parcel$$40.writeInt(1);
      parcel$$40.writeInt(UVData$$2.index.intValue());
    }
    parcel$$40.writeString(UVData$$2.text);
  }

  /**
   * Writes the trend string, then the marked UnitValue.
   */
  private void writecom_hound_core_model_sdk_weather_BarometricPressure(com.landarix.core.model.sdk.weather.BarometricPressure BarometricPressure$$2, android.os.Parcel parcel$$41, int flags$$19)
  {
    parcel$$41.writeString(BarometricPressure$$2.trend);
    if (BarometricPressure$$2.value == null) {
      parcel$$41.writeInt(-1);
    } else {
      parcel$$41.writeInt(1);
      writecom_hound_core_model_sdk_common_UnitValue(BarometricPressure$$2.value, parcel$$41, flags$$19);
    }
  }

  /**
   * Returning 0 tells Android that the flattened object holds no file descriptors.
   */
  public int describeContents()
  {
    return 0;
  }

  /**
   * Returns the wrapped object. This is null if a null was wrapped or if the Parcel marker was -1.
   */
  public com.landarix.core.model.sdk.weather.ShowForecastHourly getParcel()
  {
    return showForecastHourly$$0;
  }

  /**
   * Used only by the JsonNode reader. As an instance field, it is created before the body of
   * either constructor runs.
   */
  private JsonNodeParcelConverter readConverter =  new JsonNodeParcelConverter() ;

  /**
   * Used only by the JsonNode writer, while flattening the extra map of a MapLocationSpec.
   */
  private JsonNodeParcelConverter writeConverter =  new JsonNodeParcelConverter() ;

  /**
   * The factory Android uses through CREATOR. createFromParcel rebuilds one wrapper, and newArray
   * sizes arrays of wrappers.
   */
  private static final class Creator$$224
      implements Parcelable.Creator<ShowForecastHourly$$Parcelable>
  {

    public ShowForecastHourly$$Parcelable createFromParcel(Parcel parcel$$42)
    {
      // Delegates to the parcel constructor, which reads the -1 or 1 marker first.
      return new ShowForecastHourly$$Parcelable(parcel$$42);
    }

    public ShowForecastHourly$$Parcelable[] newArray(int size)
    {
      // Returns an array of the requested length with every slot null, for Android to fill.
      return new ShowForecastHourly$$Parcelable[size];
    }
  }
}
