/*
 * Converts an HourlyForecast and every object it holds into a flat sequence of Parcel entries, and
 * rebuilds an equivalent object graph from them. Writing starts at writeToParcel, which emits a
 * presence marker and hands off to one private writer per type. Reading starts at the Parcel
 * constructor, which runs a mirrored chain with one private reader per type. A Parcel carries no
 * field names, so each reader must consume entries in exactly the order and with the same markers
 * its writer produced; changing one side alone shifts every later read. Nullable objects and boxed
 * Integers get an int marker first, -1 for null and 1 for present.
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
 * Wraps a single HourlyForecast. As a ParcelWrapper it hands the forecast out through getParcel.
 * As a Parcelable it supplies the static field named CREATOR, which Android's unparceling looks up
 * by that exact name.
 */
public class HourlyForecast$$Parcelable
    implements Parcelable, ParcelWrapper<HourlyForecast>
{

  /**
   * The wrapped forecast; may be null, which is written as a lone -1 marker and read back as null.
   */
  private HourlyForecast hourlyForecast;
  public static final HourlyForecast$$Parcelable.Creator$$128 CREATOR = new Creator$$128();

  /**
   * Returns 0 because nothing written here is a file descriptor or other special object.
   */
  public int describeContents() {
    return 0;
  }

  /**
   * The flags argument is passed unchanged through every writer below, and no writer here reads
   * it.
   */
  public void writeToParcel(Parcel parcel, int flags) {
    if (hourlyForecast == null) {
      parcel .writeInt(-1);
    } else {
      parcel .writeInt(1);
      writecom_hound_core_model_sdk_weather_HourlyForecast(hourlyForecast, parcel, flags);
    }
  }

  /**
   * Writes the thirteen fields in a fixed order that differs from HourlyForecast's declaration
   * order and must match the reader: humidityPct, forecastDateAndTime, dewPoint, uvData,
   * feelsLikeTemperature, probabilityOfPercipiation, barometricPressure, precipitationTotal,
   * snowTotal, temperature, conditionImage, conditionsShortPhrase, wind. Example: with only
   * humidityPct = 65 set, the outer 1 is followed by 1 and 65, then nine -1 markers, a null
   * string, and a final -1 for wind.
   */
  private void writecom_hound_core_model_sdk_weather_HourlyForecast(HourlyForecast hourlyForecast, Parcel parcel, int flags) {
    if (hourlyForecast .humidityPct == null) {
      parcel .writeInt(-1);
    } else {
      parcel .writeInt(1);
      // Unboxing is reached only when the null check above failed, so it cannot throw here.
      parcel .writeInt(hourlyForecast .humidityPct);
    }
    if (hourlyForecast .forecastDateAndTime == null) {
      parcel .writeInt(-1);
    } else {
      parcel .writeInt(1);
      writecom_hound_core_model_sdk_common_DateAndTime(hourlyForecast .forecastDateAndTime, parcel, flags);
    }
    if (hourlyForecast .dewPoint == null) {
      parcel .writeInt(-1);
    } else {
      parcel .writeInt(1);
      writecom_hound_core_model_sdk_weather_Temperature(hourlyForecast .dewPoint, parcel, flags);
    }
    if (hourlyForecast .uvData == null) {
      parcel .writeInt(-1);
    } else {
      parcel .writeInt(1);
      writecom_hound_core_model_sdk_weather_UVData(hourlyForecast .uvData, parcel, flags);
    }
    if (hourlyForecast .feelsLikeTemperature == null) {
      parcel .writeInt(-1);
    } else {
      parcel .writeInt(1);
      writecom_hound_core_model_sdk_weather_Temperature(hourlyForecast .feelsLikeTemperature, parcel, flags);
    }
    if (hourlyForecast .probabilityOfPercipiation == null) {
      parcel .writeInt(-1);
    } else {
      parcel .writeInt(1);
      parcel .writeInt(hourlyForecast .probabilityOfPercipiation);
    }
    if (hourlyForecast .barometricPressure == null) {
      parcel .writeInt(-1);
    } else {
      parcel .writeInt(1);
      writecom_hound_core_model_sdk_weather_BarometricPressure(hourlyForecast .barometricPressure, parcel, flags);
    }
    if (hourlyForecast .precipitationTotal == null) {
      parcel .writeInt(-1);
    } else {
      parcel .writeInt(1);
      writecom_hound_core_model_sdk_weather_Precipitation(hourlyForecast .precipitationTotal, parcel, flags);
    }
    if (hourlyForecast .snowTotal == null) {
      parcel .writeInt(-1);
    } else {
      parcel .writeInt(1);
      writecom_hound_core_model_sdk_weather_SnowData(hourlyForecast .snowTotal, parcel, flags);
    }
    if (hourlyForecast .temperature == null) {
      parcel .writeInt(-1);
    } else {
      parcel .writeInt(1);
      writecom_hound_core_model_sdk_weather_Temperature(hourlyForecast .temperature, parcel, flags);
    }
    if (hourlyForecast .conditionImage == null) {
      parcel .writeInt(-1);
    } else {
      parcel .writeInt(1);
      writecom_hound_core_model_sdk_weather_ConditionImage(hourlyForecast .conditionImage, parcel, flags);
    }
    // No marker is written here: Parcel.writeString records null on its own, and readString
    // returns null for it.
    parcel .writeString(hourlyForecast .conditionsShortPhrase);
    if (hourlyForecast .wind == null) {
      parcel .writeInt(-1);
    } else {
      parcel .writeInt(1);
      writecom_hound_core_model_sdk_weather_WindValue(hourlyForecast .wind, parcel, flags);
    }
  }

  /**
   * DateAndTime is written as the date slot (marker plus body), then the timeZone string, then the
   * time slot (marker plus body). Its fields are reached through the DateAndTime PackageHelper
   * accessors, unlike the weather types, whose fields are read directly.
   */
  private void writecom_hound_core_model_sdk_common_DateAndTime(DateAndTime dateAndTime, Parcel parcel, int flags) {
    if (DateAndTime$$PackageHelper.accessDateAndTime$FG$date(dateAndTime) == null) {
      parcel .writeInt(-1);
    } else {
      parcel .writeInt(1);
      writecom_hound_core_model_sdk_common_DateAndTime$Date(DateAndTime$$PackageHelper.accessDateAndTime$FG$date(dateAndTime), parcel, flags);
    }
    parcel .writeString(DateAndTime$$PackageHelper.accessDateAndTime$FG$timeZone(dateAndTime));
    if (DateAndTime$$PackageHelper.accessDateAndTime$FG$time(dateAndTime) == null) {
      parcel .writeInt(-1);
    } else {
      parcel .writeInt(1);
      writecom_hound_core_model_sdk_common_DateAndTime$Time(DateAndTime$$PackageHelper.accessDateAndTime$FG$time(dateAndTime), parcel, flags);
    }
  }

  /**
   * Time body order is symbolic, hour, amPmUnknown, second, minute; second comes before minute,
   * and the reader follows that same sequence. The int parts carry no markers.
   */
  private void writecom_hound_core_model_sdk_common_DateAndTime$Time(DateAndTime.Time time, Parcel parcel, int flags) {
    parcel .writeString(DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$symbolic(time));
    parcel .writeInt(DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$hour(time));
    // The boolean becomes int 1 or 0. The reader treats only 1 as true, so any other value reads
    // back as false.
    parcel .writeInt(DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$amPmUnknown(time)? 1 : 0);
    parcel .writeInt(DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$second(time));
    parcel .writeInt(DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$minute(time));
  }

  /**
   * Date body is the symbolic string, then month, dayOfMonth and year as unmarked ints.
   */
  private void writecom_hound_core_model_sdk_common_DateAndTime$Date(DateAndTime.Date date, Parcel parcel, int flags) {
    parcel .writeString(DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$symbolic(date));
    parcel .writeInt(DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$month(date));
    parcel .writeInt(DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$dayOfMonth(date));
    parcel .writeInt(DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$year(date));
  }

  /**
   * Temperature, SnowData and Precipitation each hold only a nullable UnitValue. Their body is
   * therefore one marker, followed by the five UnitValue entries when the value is present.
   */
  private void writecom_hound_core_model_sdk_weather_Temperature(Temperature temperature, Parcel parcel, int flags) {
    if (temperature .value == null) {
      parcel .writeInt(-1);
    } else {
      parcel .writeInt(1);
      writecom_hound_core_model_sdk_common_UnitValue(temperature .value, parcel, flags);
    }
  }

  /**
   * UnitValue is five entries: the format, writtenUnits and units strings, the numeric value as a
   * double, then spokenUnits. For example, a present temperature value occupies marker 1, three
   * strings, one double and one more string.
   */
  private void writecom_hound_core_model_sdk_common_UnitValue(UnitValue unitValue, Parcel parcel, int flags) {
    parcel .writeString(UnitValue$$PackageHelper.accessUnitValue$FG$format(unitValue));
    parcel .writeString(UnitValue$$PackageHelper.accessUnitValue$FG$writtenUnits(unitValue));
    parcel .writeString(UnitValue$$PackageHelper.accessUnitValue$FG$units(unitValue));
    parcel .writeDouble(UnitValue$$PackageHelper.accessUnitValue$FG$value(unitValue));
    parcel .writeString(UnitValue$$PackageHelper.accessUnitValue$FG$spokenUnits(unitValue));
  }

  /**
   * The boxed index goes behind its own -1/1 marker, followed by the text string with no marker.
   */
  private void writecom_hound_core_model_sdk_weather_UVData(UVData uvData, Parcel parcel, int flags) {
    if (uvData .index == null) {
      parcel .writeInt(-1);
    } else {
      parcel .writeInt(1);
      parcel .writeInt(uvData .index);
    }
    parcel .writeString(uvData .text);
  }

  /**
   * The two direction strings and directionDegrees are written without markers, then the nullable
   * UnitValue goes behind a marker.
   */
  private void writecom_hound_core_model_sdk_weather_WindValue(WindValue windValue, Parcel parcel, int flags) {
    parcel .writeString(windValue .directionAbbreviation);
    parcel .writeString(windValue .directionText);
    parcel .writeInt(windValue .directionDegrees);
    if (windValue .value == null) {
      parcel .writeInt(-1);
    } else {
      parcel .writeInt(1);
      writecom_hound_core_model_sdk_common_UnitValue(windValue .value, parcel, flags);
    }
  }

  /**
   * Two strings, url then key, with no nested markers.
   */
  private void writecom_hound_core_model_sdk_weather_ConditionImage(ConditionImage conditionImage, Parcel parcel, int flags) {
    parcel .writeString(conditionImage .url);
    parcel .writeString(conditionImage .key);
  }

  private void writecom_hound_core_model_sdk_weather_SnowData(SnowData snowData, Parcel parcel, int flags) {
    if (snowData .value == null) {
      parcel .writeInt(-1);
    } else {
      parcel .writeInt(1);
      writecom_hound_core_model_sdk_common_UnitValue(snowData .value, parcel, flags);
    }
  }

  private void writecom_hound_core_model_sdk_weather_Precipitation(Precipitation precipitation, Parcel parcel, int flags) {
    if (precipitation .value == null) {
      parcel .writeInt(-1);
    } else {
      parcel .writeInt(1);
      writecom_hound_core_model_sdk_common_UnitValue(precipitation .value, parcel, flags);
    }
  }

  /**
   * The trend string precedes the nullable value here, and the reader must keep that order.
   */
  private void writecom_hound_core_model_sdk_weather_BarometricPressure(BarometricPressure barometricPressure, Parcel parcel, int flags) {
    parcel .writeString(barometricPressure .trend);
    if (barometricPressure .value == null) {
      parcel .writeInt(-1);
    } else {
      parcel .writeInt(1);
      writecom_hound_core_model_sdk_common_UnitValue(barometricPressure .value, parcel, flags);
    }
  }

  /**
   * Unparceling constructor called by CREATOR. It reads the outer marker written by writeToParcel
   * and, unless that marker is -1, rebuilds the forecast.
   */
  public HourlyForecast$$Parcelable(Parcel parcel) {
    HourlyForecast hourlyForecast;
    if (parcel .readInt() == -1) {
      hourlyForecast = null;
    } else {
      hourlyForecast = readcom_hound_core_model_sdk_weather_HourlyForecast(parcel);
    }
    this.hourlyForecast = hourlyForecast;
  }

  /**
   * Builds a fresh HourlyForecast with its no-argument constructor and assigns its package-visible
   * fields directly. It consumes entries in exactly the order
   * writecom_hound_core_model_sdk_weather_HourlyForecast wrote them.
   */
  private HourlyForecast readcom_hound_core_model_sdk_weather_HourlyForecast(Parcel parcel) {
    HourlyForecast hourlyForecast = new HourlyForecast();
    int humidityPctMarker = parcel .readInt();
    Integer humidityPct;
    // Any negative marker yields null here, while object slots below test for exactly -1 and treat
    // every other value as present. Writers only emit -1 or 1, so both tests agree on input
    // written by this class.
    if (humidityPctMarker < 0) {
      humidityPct = null;
    } else {
      humidityPct = parcel .readInt();
    }
    hourlyForecast .humidityPct = humidityPct;
    DateAndTime forecastDateAndTime;
    if (parcel .readInt() == -1) {
      forecastDateAndTime = null;
    } else {
      forecastDateAndTime = readcom_hound_core_model_sdk_common_DateAndTime(parcel);
    }
    hourlyForecast .forecastDateAndTime = forecastDateAndTime;
    Temperature dewPoint;
    if (parcel .readInt() == -1) {
      dewPoint = null;
    } else {
      dewPoint = readcom_hound_core_model_sdk_weather_Temperature(parcel);
    }
    hourlyForecast .dewPoint = dewPoint;
    UVData uvData;
    if (parcel .readInt() == -1) {
      uvData = null;
    } else {
      uvData = readcom_hound_core_model_sdk_weather_UVData(parcel);
    }
    hourlyForecast .uvData = uvData;
    Temperature feelsLikeTemperature;
    if (parcel .readInt() == -1) {
      feelsLikeTemperature = null;
    } else {
      feelsLikeTemperature = readcom_hound_core_model_sdk_weather_Temperature(parcel);
    }
    hourlyForecast .feelsLikeTemperature = feelsLikeTemperature;
    int probabilityMarker = parcel .readInt();
    Integer probabilityOfPercipiation;
    if (probabilityMarker < 0) {
      probabilityOfPercipiation = null;
    } else {
      probabilityOfPercipiation = parcel .readInt();
    }
    hourlyForecast .probabilityOfPercipiation = probabilityOfPercipiation;
    BarometricPressure barometricPressure;
    if (parcel .readInt() == -1) {
      barometricPressure = null;
    } else {
      barometricPressure = readcom_hound_core_model_sdk_weather_BarometricPressure(parcel);
    }
    hourlyForecast .barometricPressure = barometricPressure;
    Precipitation precipitationTotal;
    if (parcel .readInt() == -1) {
      precipitationTotal = null;
    } else {
      precipitationTotal = readcom_hound_core_model_sdk_weather_Precipitation(parcel);
    }
    hourlyForecast .precipitationTotal = precipitationTotal;
    SnowData snowTotal;
    if (parcel .readInt() == -1) {
      snowTotal = null;
    } else {
      snowTotal = readcom_hound_core_model_sdk_weather_SnowData(parcel);
    }
    hourlyForecast .snowTotal = snowTotal;
    Temperature temperature;
    if (parcel .readInt() == -1) {
      temperature = null;
    } else {
      temperature = readcom_hound_core_model_sdk_weather_Temperature(parcel);
    }
    hourlyForecast .temperature = temperature;
    ConditionImage conditionImage;
    if (parcel .readInt() == -1) {
      conditionImage = null;
    } else {
      conditionImage = readcom_hound_core_model_sdk_weather_ConditionImage(parcel);
    }
    hourlyForecast .conditionImage = conditionImage;
    // Read without a marker, mirroring writeString.
    hourlyForecast .conditionsShortPhrase = parcel .readString();
    WindValue windValue;
    if (parcel .readInt() == -1) {
      windValue = null;
    } else {
      windValue = readcom_hound_core_model_sdk_weather_WindValue(parcel);
    }
    hourlyForecast .wind = windValue;
    return hourlyForecast;
  }

  private DateAndTime readcom_hound_core_model_sdk_common_DateAndTime(Parcel parcel) {
    DateAndTime dateAndTime = new DateAndTime();
    DateAndTime.Date date;
    if (parcel .readInt() == -1) {
      date = null;
    } else {
      date = readcom_hound_core_model_sdk_common_DateAndTime$Date(parcel);
    }
    DateAndTime$$PackageHelper.accessDateAndTime$FS$date(dateAndTime, date);
    // The timeZone string sits between the date and time slots, so it must be read before the time
    // marker.
    DateAndTime$$PackageHelper.accessDateAndTime$FS$timeZone(dateAndTime, parcel .readString());
    DateAndTime.Time time;
    if (parcel .readInt() == -1) {
      time = null;
    } else {
      time = readcom_hound_core_model_sdk_common_DateAndTime$Time(parcel);
    }
    DateAndTime$$PackageHelper.accessDateAndTime$FS$time(dateAndTime, time);
    return dateAndTime;
  }

  /**
   * Fills the new Time through setter helpers in the written order: symbolic, hour, the 1/0 flag,
   * second, then minute.
   */
  private DateAndTime.Time readcom_hound_core_model_sdk_common_DateAndTime$Time(Parcel parcel) {
    DateAndTime.Time time = new DateAndTime.Time();
    DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$symbolic(time, parcel .readString());
    DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$hour(time, parcel .readInt());
    DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$amPmUnknown(time, (parcel .readInt() == 1));
    DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$second(time, parcel .readInt());
    DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$minute(time, parcel .readInt());
    return time;
  }

  private DateAndTime.Date readcom_hound_core_model_sdk_common_DateAndTime$Date(Parcel parcel) {
    DateAndTime.Date date = new DateAndTime.Date();
    DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$symbolic(date, parcel .readString());
    DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$month(date, parcel .readInt());
    DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$dayOfMonth(date, parcel .readInt());
    DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$year(date, parcel .readInt());
    return date;
  }

  private Temperature readcom_hound_core_model_sdk_weather_Temperature(Parcel parcel) {
    Temperature temperature = new Temperature();
    UnitValue unitValue;
    if (parcel .readInt() == -1) {
      unitValue = null;
    } else {
      unitValue = readcom_hound_core_model_sdk_common_UnitValue(parcel);
    }
    temperature .value = unitValue;
    return temperature;
  }

  /**
   * Each read pulls the next entry, so these setter calls must stay in the order format,
   * writtenUnits, units, value, spokenUnits.
   */
  private UnitValue readcom_hound_core_model_sdk_common_UnitValue(Parcel parcel) {
    UnitValue unitValue = new UnitValue();
    UnitValue$$PackageHelper.accessUnitValue$FS$format(unitValue, parcel .readString());
    UnitValue$$PackageHelper.accessUnitValue$FS$writtenUnits(unitValue, parcel .readString());
    UnitValue$$PackageHelper.accessUnitValue$FS$units(unitValue, parcel .readString());
    UnitValue$$PackageHelper.accessUnitValue$FS$value(unitValue, parcel .readDouble());
    UnitValue$$PackageHelper.accessUnitValue$FS$spokenUnits(unitValue, parcel .readString());
    return unitValue;
  }

  private UVData readcom_hound_core_model_sdk_weather_UVData(Parcel parcel) {
    UVData uvData = new UVData();
    // Same any-negative-means-null test as for humidityPct.
    int indexMarker = parcel .readInt();
    Integer index;
    if (indexMarker < 0) {
      index = null;
    } else {
      index = parcel .readInt();
    }
    uvData .index = index;
    uvData .text = parcel .readString();
    return uvData;
  }

  private WindValue readcom_hound_core_model_sdk_weather_WindValue(Parcel parcel) {
    WindValue windValue = new WindValue();
    windValue .directionAbbreviation = parcel .readString();
    windValue .directionText = parcel .readString();
    // directionDegrees has no marker, so an int is always consumed at this slot.
    windValue .directionDegrees = parcel .readInt();
    UnitValue unitValue;
    if (parcel .readInt() == -1) {
      unitValue = null;
    } else {
      unitValue = readcom_hound_core_model_sdk_common_UnitValue(parcel);
    }
    windValue .value = unitValue;
    return windValue;
  }

  private ConditionImage readcom_hound_core_model_sdk_weather_ConditionImage(Parcel parcel) {
    ConditionImage conditionImage = new ConditionImage();
    conditionImage .url = parcel .readString();
    conditionImage .key = parcel .readString();
    return conditionImage;
  }

  private SnowData readcom_hound_core_model_sdk_weather_SnowData(Parcel parcel) {
    SnowData snowData = new SnowData();
    UnitValue unitValue;
    if (parcel .readInt() == -1) {
      unitValue = null;
    } else {
      unitValue = readcom_hound_core_model_sdk_common_UnitValue(parcel);
    }
    snowData .value = unitValue;
    return snowData;
  }

  private Precipitation readcom_hound_core_model_sdk_weather_Precipitation(Parcel parcel) {
    Precipitation precipitation = new Precipitation();
    UnitValue unitValue;
    if (parcel .readInt() == -1) {
      unitValue = null;
    } else {
      unitValue = readcom_hound_core_model_sdk_common_UnitValue(parcel);
    }
    precipitation .value = unitValue;
    return precipitation;
  }

  private BarometricPressure readcom_hound_core_model_sdk_weather_BarometricPressure(Parcel parcel) {
    BarometricPressure barometricPressure = new BarometricPressure();
    barometricPressure .trend = parcel .readString();
    UnitValue unitValue;
    if (parcel .readInt() == -1) {
      unitValue = null;
    } else {
      unitValue = readcom_hound_core_model_sdk_common_UnitValue(parcel);
    }
    barometricPressure .value = unitValue;
    return barometricPressure;
  }

  /**
   * Returns the wrapped forecast. It is null when the parcel held the -1 marker or when the
   * wrapper was built around null.
   */
  public HourlyForecast getParcel() {
    return hourlyForecast;
  }

  /**
   * Wraps an existing forecast for writing. It stores the reference without copying, so changes
   * made to the forecast before writeToParcel runs appear in the parcel.
   */
  public HourlyForecast$$Parcelable(HourlyForecast hourlyForecast) {
    this.hourlyForecast = hourlyForecast;
  }

  /**
   * The Creator that Parcelable needs; createFromParcel delegates to the Parcel constructor above.
   */
  private final static class Creator$$128
      implements Parcelable.Creator<HourlyForecast$$Parcelable>
  {


    public HourlyForecast$$Parcelable createFromParcel(Parcel parcel) {
      return new HourlyForecast$$Parcelable(parcel);
    }

    /**
     * Returns an array of the requested size with every slot null.
     */
    public HourlyForecast$$Parcelable[] newArray(int size) {
      return new HourlyForecast$$Parcelable[size] ;
    }

  }

}
