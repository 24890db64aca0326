/*
 * Carries a WeatherPlannerNugget across an Android Parcel by writing its object graph field by
 * field and rebuilding it in the same order. writeToParcel hands the wrapped nugget to
 * writeWeatherPlannerNugget, which works down through write helpers for date and time, planner,
 * temperatures, alerts, attribution, location, templates and command hints. The Parcel constructor
 * mirrors this through the matching read helpers. Nullable objects and boxed values are preceded
 * by an int marker, -1 for null and 1 for present, and lists and maps by their size or -1. Each
 * read helper must consume values in exactly the order its write helper produced them.
 */
package com.landarix.core.model.sdk.nugget.weather;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.android.appcommon.util.JsonNodeParcelConverter;

import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;

/**
 * Wraps one WeatherPlannerNugget so it can be passed where a Parcelable is expected and unwrapped
 * again through getParcel. The wrapped value may be null, and that case is encoded as a single -1
 * on the parcel.
 */
public class WeatherPlannerNugget$$Parcelable
    implements Parcelable, ParcelWrapper<com.landarix.core.model.sdk.nugget.weather.WeatherPlannerNugget>
{

  /**
   * The wrapped nugget. Either constructor sets it once, and getParcel returns it. It is null when
   * the wrapper was built from null or from a parcel whose leading marker was -1.
   */
  private com.landarix.core.model.sdk.nugget.weather.WeatherPlannerNugget nugget$$0;
  /**
   * Used only by readJsonNode, when rebuilding the JsonNode values of a location's extra map.
   */
  private JsonNodeParcelConverter jsonNodeParcelConverter = new JsonNodeParcelConverter();
  /**
   * Used only by writeJsonNode, so the reading side and the writing side each keep their own
   * converter instance.
   */
  private JsonNodeParcelConverter jsonNodeParcelConverter$$0 = new JsonNodeParcelConverter();

  /**
   * Android finds the unmarshalling entry point through a public static field named CREATOR on a
   * Parcelable class, so this field's name and modifiers must stay as they are.
   */
  public final static Creator CREATOR = new Creator();

  /**
   * Builds wrappers for the framework, either from a parcel positioned at this wrapper's data or
   * as an empty array of a requested length.
   */
  private static final class Creator
      implements android.os.Parcelable.Creator<com.landarix.core.model.sdk.nugget.weather.WeatherPlannerNugget$$Parcelable>
  {

    @Override
    public WeatherPlannerNugget$$Parcelable createFromParcel(Parcel source$$6)
    {
      // Delegates to the Parcel constructor, which reads the presence marker and then the whole
      // nugget from the parcel's current position.
      return new com.landarix.core.model.sdk.nugget.weather.WeatherPlannerNugget$$Parcelable(source$$6);
    }

    @Override
    public com.landarix.core.model.sdk.nugget.weather.WeatherPlannerNugget$$Parcelable[] newArray(int n$$4)
    {
      // Returns an array of n$$4 null slots and creates no wrappers.
      return new com.landarix.core.model.sdk.nugget.weather.WeatherPlannerNugget$$Parcelable[n$$4];
    }

  }

  /**
   * Reads one leading int. -1 means the nugget was null when written; any other value means the
   * full nugget follows. For example, a parcel written from a null nugget holds just -1, and
   * nugget$$0 stays null without any further reads.
   */
  public WeatherPlannerNugget$$Parcelable(Parcel parcel$$5)
  {
    // Starts as null so that the -1 case needs no else branch.
    com.landarix.core.model.sdk.nugget.weather.WeatherPlannerNugget nugget$$1 = null;
    // Compares against -1 only, so any other marker value, including the 1 that writeToParcel
    // writes, leads to a full read.
    if ((parcel$$5.readInt() != -1)) {
      nugget$$1 = readWeatherPlannerNugget(parcel$$5);
    } 
    nugget$$0 = nugget$$1;
  }

  /**
   * Wraps an existing nugget for writing. It stores the reference as given and accepts null, which
   * writeToParcel then encodes as a bare -1.
   */
  public WeatherPlannerNugget$$Parcelable(com.landarix.core.model.sdk.nugget.weather.WeatherPlannerNugget nugget$$2)
  {
    nugget$$0 = nugget$$2;
  }

  /**
   * Writes the presence marker first and then the nugget, which is the exact layout the Parcel
   * constructor expects. flags is passed unchanged into the nugget writer.
   */
  @Override
  public void writeToParcel(Parcel parcel$$6, int flags$$1)
  {
    // A null nugget ends the output after one int, so nothing below this wrapper's data is written
    // for it.
    if ((nugget$$0 == null)) {
      parcel$$6.writeInt(-1);
    } else
    {
      // The 1 here is only a presence flag. The reader tests for -1, so any other value would also
      // lead to a full read.
      parcel$$6.writeInt(1);
      writeWeatherPlannerNugget(nugget$$0, parcel$$6, flags$$1);
    }
  }

  /**
   * Creates an empty WeatherPlannerNugget and fills it in the same order writeWeatherPlannerNugget
   * used. First come the fields assigned directly on the nugget, then the values handed to the
   * InformationNugget$$PackageHelper accessors. Reordering any block here without changing the
   * writer shifts every later read onto the wrong bytes.
   */
  private com.landarix.core.model.sdk.nugget.weather.WeatherPlannerNugget readWeatherPlannerNugget(Parcel parcel$$7)
  {
    // Declared once and reused by the alerts block; string$$0 is likewise reused for every plain
    // string read below.
    java.util.List list$$1;
    java.lang.String string$$0;
    com.landarix.core.model.sdk.nugget.weather.WeatherPlannerNugget weatherPlannerNugget$$0 = new com.landarix.core.model.sdk.nugget.weather.WeatherPlannerNugget();
    // Each object field is guarded by a marker int. -1 stores null and skips the nested reader, so
    // the next field starts at the right place.
    if ((parcel$$7.readInt() == -1)) {
      weatherPlannerNugget$$0.RequestedStart = null;
    } else
    {
      weatherPlannerNugget$$0.RequestedStart = readDateAndTime(parcel$$7);
    }
    // The requested end follows the requested start directly, each with its own marker and, when
    // present, a full date-and-time block.
    if ((parcel$$7.readInt() == -1)) {
      weatherPlannerNugget$$0.RequestedEnd = null;
    } else
    {
      weatherPlannerNugget$$0.RequestedEnd = readDateAndTime(parcel$$7);
    }
    // The planner is the largest nested block. When its marker is -1, the whole planner is skipped
    // with no further reads for it.
    if ((parcel$$7.readInt() == -1)) {
      weatherPlannerNugget$$0.planner = null;
    } else
    {
      weatherPlannerNugget$$0.planner = readPlanner(parcel$$7);
    }
    // A list is prefixed by its size, or by -1 when the list itself was null. The reader tests
    // size < 0, so any negative size yields a null list rather than an empty one. A size of 0
    // yields an empty ArrayList.
    int size$$0 = parcel$$7.readInt();
    if ((size$$0 < 0)) {
      weatherPlannerNugget$$0.alerts = null;
    } else
    {
      // A fresh ArrayList is built on every read, so the rebuilt nugget shares no list with the
      // one that was written.
      list$$1 = new java.util.ArrayList();
      // Each element carries its own marker, so null entries survive the round trip. With alerts
      // [a, null], the parcel holds 2, 1, a's fields, -1, and this loop rebuilds [a, null].
      for (int n$$0 = 0; (n$$0 < size$$0); n$$0++) {
        com.landarix.core.model.sdk.weather.Alert alert$$0 = null;
        if ((parcel$$7.readInt() == -1)) {
          alert$$0 = null;
        } else
        {
          // readAlert consumes the alert's strings and its two optional date-times before the next
          // element's marker is read.
          alert$$0 = readAlert(parcel$$7);
        }
        list$$1.add(alert$$0);
      }
      weatherPlannerNugget$$0.alerts = list$$1;
    }
    // Strings carry no separate marker because Parcel.writeString and readString already carry
    // null through the round trip.
    weatherPlannerNugget$$0.weatherNuggetKind = parcel$$7.readString();
    if ((parcel$$7.readInt() == -1)) {
      weatherPlannerNugget$$0.attribution = null;
    } else
    {
      // This attribution is the field assigned directly on the nugget. A second attribution is
      // read later through the InformationNugget$$PackageHelper accessor, and both keep their
      // written positions.
      weatherPlannerNugget$$0.attribution = readAttribution(parcel$$7);
    }
    if ((parcel$$7.readInt() == -1)) {
      weatherPlannerNugget$$0.location = null;
    } else
    {
      // The location block ends with the extra map and its flag, so the template marker read next
      // follows directly after them.
      weatherPlannerNugget$$0.location = readMapLocationSpec(parcel$$7);
    }
    if ((parcel$$7.readInt() == -1)) {
      // From here on, values are passed to InformationNugget$$PackageHelper accessors with $FS$ in
      // their names instead of being assigned directly. These pair by field name with the $FG$
      // accessors that writeWeatherPlannerNugget reads from.
      com.landarix.core.model.sdk.nugget.InformationNugget$$PackageHelper.accessInformationNugget$FS$template(weatherPlannerNugget$$0, null);
    } else
    {
      com.landarix.core.model.sdk.nugget.InformationNugget$$PackageHelper.accessInformationNugget$FS$template(weatherPlannerNugget$$0, readTemplate(parcel$$7));
    }
    // The strings carry no tags, so each readString must stay paired with the accessor of the same
    // name. A swap here would exchange two values without any error.
    string$$0 = parcel$$7.readString();
    com.landarix.core.model.sdk.nugget.InformationNugget$$PackageHelper.accessInformationNugget$FS$smallScreenHtml(weatherPlannerNugget$$0, string$$0);
    string$$0 = parcel$$7.readString();
    com.landarix.core.model.sdk.nugget.InformationNugget$$PackageHelper.accessInformationNugget$FS$largeScreenHtml(weatherPlannerNugget$$0, string$$0);
    string$$0 = parcel$$7.readString();
    com.landarix.core.model.sdk.nugget.InformationNugget$$PackageHelper.accessInformationNugget$FS$spokenResponseSsmlLong(weatherPlannerNugget$$0, string$$0);
    if ((parcel$$7.readInt() == -1)) {
      com.landarix.core.model.sdk.nugget.InformationNugget$$PackageHelper.accessInformationNugget$FS$hints(weatherPlannerNugget$$0, null);
    } else
    {
      // The command hints may nest down to a list of hints, all of which readCommandHints consumes
      // before the next string is read.
      com.landarix.core.model.sdk.nugget.InformationNugget$$PackageHelper.accessInformationNugget$FS$hints(weatherPlannerNugget$$0, readCommandHints(parcel$$7));
    }
    string$$0 = parcel$$7.readString();
    com.landarix.core.model.sdk.nugget.InformationNugget$$PackageHelper.accessInformationNugget$FS$spokenResponse(weatherPlannerNugget$$0, string$$0);
    string$$0 = parcel$$7.readString();
    com.landarix.core.model.sdk.nugget.InformationNugget$$PackageHelper.accessInformationNugget$FS$writtenResponse(weatherPlannerNugget$$0, string$$0);
    string$$0 = parcel$$7.readString();
    com.landarix.core.model.sdk.nugget.InformationNugget$$PackageHelper.accessInformationNugget$FS$writtenResponseLong(weatherPlannerNugget$$0, string$$0);
    string$$0 = parcel$$7.readString();
    com.landarix.core.model.sdk.nugget.InformationNugget$$PackageHelper.accessInformationNugget$FS$spokenResponseSsml(weatherPlannerNugget$$0, string$$0);
    string$$0 = parcel$$7.readString();
    com.landarix.core.model.sdk.nugget.InformationNugget$$PackageHelper.accessInformationNugget$FS$spokenResponseLong(weatherPlannerNugget$$0, string$$0);
    // This is the attribution reached through the helper accessor, distinct from the one assigned
    // directly earlier. It has the same layout and is read by the same readAttribution.
    if ((parcel$$7.readInt() == -1)) {
      com.landarix.core.model.sdk.nugget.InformationNugget$$PackageHelper.accessInformationNugget$FS$attribution(weatherPlannerNugget$$0, null);
    } else
    {
      com.landarix.core.model.sdk.nugget.InformationNugget$$PackageHelper.accessInformationNugget$FS$attribution(weatherPlannerNugget$$0, readAttribution(parcel$$7));
    }
    // The combining template uses the same layout as the template read earlier: a marker and, when
    // present, a single name string.
    if ((parcel$$7.readInt() == -1)) {
      com.landarix.core.model.sdk.nugget.InformationNugget$$PackageHelper.accessInformationNugget$FS$combiningTemplate(weatherPlannerNugget$$0, null);
    } else
    {
      com.landarix.core.model.sdk.nugget.InformationNugget$$PackageHelper.accessInformationNugget$FS$combiningTemplate(weatherPlannerNugget$$0, readTemplate(parcel$$7));
    }
    string$$0 = parcel$$7.readString();
    // The nugget kind is the nugget's last value, so after this return the parcel position lies
    // just past the whole nugget.
    com.landarix.core.model.sdk.nugget.InformationNugget$$PackageHelper.accessInformationNugget$FS$nuggetKind(weatherPlannerNugget$$0, string$$0);
    return weatherPlannerNugget$$0;
  }

  /**
   * Reads an optional date, a time zone string and an optional time, mirroring writeDateAndTime.
   * For a value with a date and no time, the parcel holds 1, the date's symbolic string, month,
   * dayOfMonth, year, the time zone, then -1.
   */
  private com.landarix.core.model.sdk.common.DateAndTime readDateAndTime(Parcel parcel$$8)
  {
    java.lang.String string$$1;
    com.landarix.core.model.sdk.common.DateAndTime dateAndTime$$0 = new com.landarix.core.model.sdk.common.DateAndTime();
    // The date marker comes before the time zone, so a missing date still leaves the time zone
    // string as the next value.
    if ((parcel$$8.readInt() == -1)) {
      com.landarix.core.model.sdk.common.DateAndTime$$PackageHelper.accessDateAndTime$FS$date(dateAndTime$$0, null);
    } else
    {
      com.landarix.core.model.sdk.common.DateAndTime$$PackageHelper.accessDateAndTime$FS$date(dateAndTime$$0, readDate(parcel$$8));
    }
    // The time zone sits between the two optional parts and is read even when both of them are
    // null.
    string$$1 = parcel$$8.readString();
    com.landarix.core.model.sdk.common.DateAndTime$$PackageHelper.accessDateAndTime$FS$timeZone(dateAndTime$$0, string$$1);
    if ((parcel$$8.readInt() == -1)) {
      com.landarix.core.model.sdk.common.DateAndTime$$PackageHelper.accessDateAndTime$FS$time(dateAndTime$$0, null);
    } else
    {
      com.landarix.core.model.sdk.common.DateAndTime$$PackageHelper.accessDateAndTime$FS$time(dateAndTime$$0, readTime(parcel$$8));
    }
    return dateAndTime$$0;
  }

  /**
   * Reads symbolic, month, dayOfMonth and year in that order. The three ints are read with no null
   * marker.
   */
  private com.landarix.core.model.sdk.common.DateAndTime.Date readDate(Parcel parcel$$9)
  {
    java.lang.String string$$2;
    com.landarix.core.model.sdk.common.DateAndTime.Date date$$0 = new com.landarix.core.model.sdk.common.DateAndTime.Date();
    string$$2 = parcel$$9.readString();
    com.landarix.core.model.sdk.common.DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$symbolic(date$$0, string$$2);
    com.landarix.core.model.sdk.common.DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$month(date$$0, parcel$$9.readInt());
    com.landarix.core.model.sdk.common.DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$dayOfMonth(date$$0, parcel$$9.readInt());
    com.landarix.core.model.sdk.common.DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$year(date$$0, parcel$$9.readInt());
    return date$$0;
  }

  /**
   * The order is symbolic, hour, amPmUnknown, second, minute. This is not clock order, and it must
   * match writeTime exactly.
   */
  private com.landarix.core.model.sdk.common.DateAndTime.Time readTime(Parcel parcel$$10)
  {
    java.lang.String string$$3;
    com.landarix.core.model.sdk.common.DateAndTime.Time time$$0 = new com.landarix.core.model.sdk.common.DateAndTime.Time();
    string$$3 = parcel$$10.readString();
    com.landarix.core.model.sdk.common.DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$symbolic(time$$0, string$$3);
    com.landarix.core.model.sdk.common.DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$hour(time$$0, parcel$$10.readInt());
    // The boolean was written as 1 or 0; only 1 reads back as true.
    com.landarix.core.model.sdk.common.DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$amPmUnknown(time$$0, (parcel$$10.readInt() == 1));
    com.landarix.core.model.sdk.common.DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$second(time$$0, parcel$$10.readInt());
    com.landarix.core.model.sdk.common.DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$minute(time$$0, parcel$$10.readInt());
    return time$$0;
  }

  /**
   * Reads the planner's optional temperatures, date-times, chance list, precipitations and cloud
   * cover string in the fixed order that writePlanner emits them. Temperatures go through
   * readTemperature, date-times through readDateAndTime and precipitations through
   * readPrecipitation, each behind its own -1 marker.
   */
  private com.landarix.core.model.sdk.weather.Planner readPlanner(Parcel parcel$$11)
  {
    java.util.List list$$2;
    com.landarix.core.model.sdk.weather.Planner planner$$0 = new com.landarix.core.model.sdk.weather.Planner();
    // Every optional planner field stores null through its $FS$ accessor when the marker is -1,
    // rather than leaving the field untouched.
    if ((parcel$$11.readInt() == -1)) {
      com.landarix.core.model.sdk.weather.Planner$$PackageHelper.accessPlanner$FS$minLowDewPoint(planner$$0, null);
    } else
    {
      com.landarix.core.model.sdk.weather.Planner$$PackageHelper.accessPlanner$FS$minLowDewPoint(planner$$0, readTemperature(parcel$$11));
    }
    if ((parcel$$11.readInt() == -1)) {
      com.landarix.core.model.sdk.weather.Planner$$PackageHelper.accessPlanner$FS$minHighTemp(planner$$0, null);
    } else
    {
      com.landarix.core.model.sdk.weather.Planner$$PackageHelper.accessPlanner$FS$minHighTemp(planner$$0, readTemperature(parcel$$11));
    }
    if ((parcel$$11.readInt() == -1)) {
      com.landarix.core.model.sdk.weather.Planner$$PackageHelper.accessPlanner$FS$avgLowTemp(planner$$0, null);
    } else
    {
      com.landarix.core.model.sdk.weather.Planner$$PackageHelper.accessPlanner$FS$avgLowTemp(planner$$0, readTemperature(parcel$$11));
    }
    if ((parcel$$11.readInt() == -1)) {
      com.landarix.core.model.sdk.weather.Planner$$PackageHelper.accessPlanner$FS$minLowTemp(planner$$0, null);
    } else
    {
      com.landarix.core.model.sdk.weather.Planner$$PackageHelper.accessPlanner$FS$minLowTemp(planner$$0, readTemperature(parcel$$11));
    }
    if ((parcel$$11.readInt() == -1)) {
      com.landarix.core.model.sdk.weather.Planner$$PackageHelper.accessPlanner$FS$startDateAndTime(planner$$0, null);
    } else
    {
      // The start and end date-times reuse readDateAndTime, so their layout is identical to the
      // nugget's requested start and end.
      com.landarix.core.model.sdk.weather.Planner$$PackageHelper.accessPlanner$FS$startDateAndTime(planner$$0, readDateAndTime(parcel$$11));
    }
    if ((parcel$$11.readInt() == -1)) {
      com.landarix.core.model.sdk.weather.Planner$$PackageHelper.accessPlanner$FS$endDateAndTime(planner$$0, null);
    } else
    {
      com.landarix.core.model.sdk.weather.Planner$$PackageHelper.accessPlanner$FS$endDateAndTime(planner$$0, readDateAndTime(parcel$$11));
    }
    if ((parcel$$11.readInt() == -1)) {
      com.landarix.core.model.sdk.weather.Planner$$PackageHelper.accessPlanner$FS$avgHighDewPoint(planner$$0, null);
    } else
    {
      com.landarix.core.model.sdk.weather.Planner$$PackageHelper.accessPlanner$FS$avgHighDewPoint(planner$$0, readTemperature(parcel$$11));
    }
    // chanceOfs uses the same layout as the nugget's alerts: the size first, then one marker per
    // element for null entries.
    int size$$1 = parcel$$11.readInt();
    if ((size$$1 < 0)) {
      com.landarix.core.model.sdk.weather.Planner$$PackageHelper.accessPlanner$FS$chanceOfs(planner$$0, null);
    } else
    {
      list$$2 = new java.util.ArrayList();
      // n$$1 counts the chances read so far. The loop stops after exactly size$$1 markers, however
      // many of them were -1.
      for (int n$$1 = 0; (n$$1 < size$$1); n$$1++) {
        com.landarix.core.model.sdk.weather.ChanceOf chanceOf$$0 = null;
        if ((parcel$$11.readInt() == -1)) {
          chanceOf$$0 = null;
        } else
        {
          chanceOf$$0 = readChanceOf(parcel$$11);
        }
        list$$2.add(chanceOf$$0);
      }
      com.landarix.core.model.sdk.weather.Planner$$PackageHelper.accessPlanner$FS$chanceOfs(planner$$0, list$$2);
    }
    if ((parcel$$11.readInt() == -1)) {
      com.landarix.core.model.sdk.weather.Planner$$PackageHelper.accessPlanner$FS$avgPrecip(planner$$0, null);
    } else
    {
      com.landarix.core.model.sdk.weather.Planner$$PackageHelper.accessPlanner$FS$avgPrecip(planner$$0, readPrecipitation(parcel$$11));
    }
    // cloudCoverConditions is the planner's only string, and it sits between avgPrecip and
    // maxHighDewPoint in the stream.
    com.landarix.core.model.sdk.weather.Planner$$PackageHelper.accessPlanner$FS$cloudCoverConditions(planner$$0, parcel$$11.readString());
    if ((parcel$$11.readInt() == -1)) {
      com.landarix.core.model.sdk.weather.Planner$$PackageHelper.accessPlanner$FS$maxHighDewPoint(planner$$0, null);
    } else
    {
      com.landarix.core.model.sdk.weather.Planner$$PackageHelper.accessPlanner$FS$maxHighDewPoint(planner$$0, readTemperature(parcel$$11));
    }
    if ((parcel$$11.readInt() == -1)) {
      com.landarix.core.model.sdk.weather.Planner$$PackageHelper.accessPlanner$FS$maxPrecip(planner$$0, null);
    } else
    {
      com.landarix.core.model.sdk.weather.Planner$$PackageHelper.accessPlanner$FS$maxPrecip(planner$$0, readPrecipitation(parcel$$11));
    }
    if ((parcel$$11.readInt() == -1)) {
      com.landarix.core.model.sdk.weather.Planner$$PackageHelper.accessPlanner$FS$minHighDewPoint(planner$$0, null);
    } else
    {
      com.landarix.core.model.sdk.weather.Planner$$PackageHelper.accessPlanner$FS$minHighDewPoint(planner$$0, readTemperature(parcel$$11));
    }
    if ((parcel$$11.readInt() == -1)) {
      com.landarix.core.model.sdk.weather.Planner$$PackageHelper.accessPlanner$FS$maxHighTemp(planner$$0, null);
    } else
    {
      com.landarix.core.model.sdk.weather.Planner$$PackageHelper.accessPlanner$FS$maxHighTemp(planner$$0, readTemperature(parcel$$11));
    }
    if ((parcel$$11.readInt() == -1)) {
      com.landarix.core.model.sdk.weather.Planner$$PackageHelper.accessPlanner$FS$avgHighTemp(planner$$0, null);
    } else
    {
      com.landarix.core.model.sdk.weather.Planner$$PackageHelper.accessPlanner$FS$avgHighTemp(planner$$0, readTemperature(parcel$$11));
    }
    if ((parcel$$11.readInt() == -1)) {
      com.landarix.core.model.sdk.weather.Planner$$PackageHelper.accessPlanner$FS$avgLowDewPoint(planner$$0, null);
    } else
    {
      com.landarix.core.model.sdk.weather.Planner$$PackageHelper.accessPlanner$FS$avgLowDewPoint(planner$$0, readTemperature(parcel$$11));
    }
    if ((parcel$$11.readInt() == -1)) {
      com.landarix.core.model.sdk.weather.Planner$$PackageHelper.accessPlanner$FS$maxLowTemp(planner$$0, null);
    } else
    {
      com.landarix.core.model.sdk.weather.Planner$$PackageHelper.accessPlanner$FS$maxLowTemp(planner$$0, readTemperature(parcel$$11));
    }
    if ((parcel$$11.readInt() == -1)) {
      com.landarix.core.model.sdk.weather.Planner$$PackageHelper.accessPlanner$FS$minPrecip(planner$$0, null);
    } else
    {
      com.landarix.core.model.sdk.weather.Planner$$PackageHelper.accessPlanner$FS$minPrecip(planner$$0, readPrecipitation(parcel$$11));
    }
    if ((parcel$$11.readInt() == -1)) {
      com.landarix.core.model.sdk.weather.Planner$$PackageHelper.accessPlanner$FS$maxLowDewPoint(planner$$0, null);
    } else
    {
      com.landarix.core.model.sdk.weather.Planner$$PackageHelper.accessPlanner$FS$maxLowDewPoint(planner$$0, readTemperature(parcel$$11));
    }
    return planner$$0;
  }

  /**
   * A Temperature holds only an optional UnitValue. A present temperature whose value is null
   * therefore costs two ints on the parcel: 1 from writePlanner and -1 from writeTemperature.
   */
  private com.landarix.core.model.sdk.weather.Temperature readTemperature(Parcel parcel$$12)
  {
    com.landarix.core.model.sdk.weather.Temperature temperature$$0 = new com.landarix.core.model.sdk.weather.Temperature();
    if ((parcel$$12.readInt() == -1)) {
      com.landarix.core.model.sdk.weather.Temperature$$PackageHelper.accessTemperature$FS$value(temperature$$0, null);
    } else
    {
      com.landarix.core.model.sdk.weather.Temperature$$PackageHelper.accessTemperature$FS$value(temperature$$0, readUnitValue(parcel$$12));
    }
    return temperature$$0;
  }

  /**
   * Reads format, writtenUnits, units, a double value and spokenUnits. The double sits between two
   * strings with no null marker, so a number is always read whenever the UnitValue itself is
   * present.
   */
  private com.landarix.core.model.sdk.common.UnitValue readUnitValue(Parcel parcel$$13)
  {
    java.lang.String string$$4;
    com.landarix.core.model.sdk.common.UnitValue unitValue$$0 = new com.landarix.core.model.sdk.common.UnitValue();
    string$$4 = parcel$$13.readString();
    com.landarix.core.model.sdk.common.UnitValue$$PackageHelper.accessUnitValue$FS$format(unitValue$$0, string$$4);
    string$$4 = parcel$$13.readString();
    com.landarix.core.model.sdk.common.UnitValue$$PackageHelper.accessUnitValue$FS$writtenUnits(unitValue$$0, string$$4);
    string$$4 = parcel$$13.readString();
    com.landarix.core.model.sdk.common.UnitValue$$PackageHelper.accessUnitValue$FS$units(unitValue$$0, string$$4);
    com.landarix.core.model.sdk.common.UnitValue$$PackageHelper.accessUnitValue$FS$value(unitValue$$0, parcel$$13.readDouble());
    string$$4 = parcel$$13.readString();
    com.landarix.core.model.sdk.common.UnitValue$$PackageHelper.accessUnitValue$FS$spokenUnits(unitValue$$0, string$$4);
    return unitValue$$0;
  }

  /**
   * Reads an optional Integer percentage followed by the name, description and key strings.
   */
  private com.landarix.core.model.sdk.weather.ChanceOf readChanceOf(Parcel parcel$$14)
  {
    java.lang.Integer int$$0;
    java.lang.String string$$5;
    com.landarix.core.model.sdk.weather.ChanceOf chanceOf$$1 = new com.landarix.core.model.sdk.weather.ChanceOf();
    // Boxed values use the same -1 marker, but the test here is < 0. With a marker of 1, the next
    // int is the percentage, so a percentage of 40 appears as 1, 40.
    if ((parcel$$14.readInt() < 0)) {
      int$$0 = null;
    } else
    {
      int$$0 = parcel$$14.readInt();
    }
    com.landarix.core.model.sdk.weather.ChanceOf$$PackageHelper.accessChanceOf$FS$percentage(chanceOf$$1, int$$0);
    string$$5 = parcel$$14.readString();
    com.landarix.core.model.sdk.weather.ChanceOf$$PackageHelper.accessChanceOf$FS$name(chanceOf$$1, string$$5);
    string$$5 = parcel$$14.readString();
    com.landarix.core.model.sdk.weather.ChanceOf$$PackageHelper.accessChanceOf$FS$description(chanceOf$$1, string$$5);
    string$$5 = parcel$$14.readString();
    com.landarix.core.model.sdk.weather.ChanceOf$$PackageHelper.accessChanceOf$FS$key(chanceOf$$1, string$$5);
    return chanceOf$$1;
  }

  /**
   * Same layout as readTemperature: one marker and, when present, a UnitValue.
   */
  private com.landarix.core.model.sdk.weather.Precipitation readPrecipitation(Parcel parcel$$15)
  {
    com.landarix.core.model.sdk.weather.Precipitation precipitation$$0 = new com.landarix.core.model.sdk.weather.Precipitation();
    if ((parcel$$15.readInt() == -1)) {
      com.landarix.core.model.sdk.weather.Precipitation$$PackageHelper.accessPrecipitation$FS$value(precipitation$$0, null);
    } else
    {
      com.landarix.core.model.sdk.weather.Precipitation$$PackageHelper.accessPrecipitation$FS$value(precipitation$$0, readUnitValue(parcel$$15));
    }
    return precipitation$$0;
  }

  /**
   * Interleaves strings and optional date-times in the order significance, start, description,
   * end, type, message, phenomena, matching writeAlert.
   */
  private com.landarix.core.model.sdk.weather.Alert readAlert(Parcel parcel$$16)
  {
    java.lang.String string$$6;
    com.landarix.core.model.sdk.weather.Alert alert$$1 = new com.landarix.core.model.sdk.weather.Alert();
    string$$6 = parcel$$16.readString();
    com.landarix.core.model.sdk.weather.Alert$$PackageHelper.accessAlert$FS$significance(alert$$1, string$$6);
    // Each date-time inside an alert has its own marker, so an alert can carry a start without an
    // end or the reverse.
    if ((parcel$$16.readInt() == -1)) {
      com.landarix.core.model.sdk.weather.Alert$$PackageHelper.accessAlert$FS$startDateAndTime(alert$$1, null);
    } else
    {
      com.landarix.core.model.sdk.weather.Alert$$PackageHelper.accessAlert$FS$startDateAndTime(alert$$1, readDateAndTime(parcel$$16));
    }
    string$$6 = parcel$$16.readString();
    com.landarix.core.model.sdk.weather.Alert$$PackageHelper.accessAlert$FS$description(alert$$1, string$$6);
    if ((parcel$$16.readInt() == -1)) {
      com.landarix.core.model.sdk.weather.Alert$$PackageHelper.accessAlert$FS$endDateAndTime(alert$$1, null);
    } else
    {
      com.landarix.core.model.sdk.weather.Alert$$PackageHelper.accessAlert$FS$endDateAndTime(alert$$1, readDateAndTime(parcel$$16));
    }
    string$$6 = parcel$$16.readString();
    com.landarix.core.model.sdk.weather.Alert$$PackageHelper.accessAlert$FS$type(alert$$1, string$$6);
    string$$6 = parcel$$16.readString();
    com.landarix.core.model.sdk.weather.Alert$$PackageHelper.accessAlert$FS$message(alert$$1, string$$6);
    string$$6 = parcel$$16.readString();
    com.landarix.core.model.sdk.weather.Alert$$PackageHelper.accessAlert$FS$phenomena(alert$$1, string$$6);
    return alert$$1;
  }

  /**
   * Reads five strings and then the requiredToIncludeInline flag, which was written as 1 or 0.
   */
  private com.landarix.core.model.sdk.common.Attribution readAttribution(Parcel parcel$$17)
  {
    java.lang.String string$$7;
    com.landarix.core.model.sdk.common.Attribution attribution$$0 = new com.landarix.core.model.sdk.common.Attribution();
    string$$7 = parcel$$17.readString();
    com.landarix.core.model.sdk.common.Attribution$$PackageHelper.accessAttribution$FS$logoLabel(attribution$$0, string$$7);
    string$$7 = parcel$$17.readString();
    com.landarix.core.model.sdk.common.Attribution$$PackageHelper.accessAttribution$FS$grayLogoUrl(attribution$$0, string$$7);
    string$$7 = parcel$$17.readString();
    com.landarix.core.model.sdk.common.Attribution$$PackageHelper.accessAttribution$FS$textOnlyLabel(attribution$$0, string$$7);
    string$$7 = parcel$$17.readString();
    com.landarix.core.model.sdk.common.Attribution$$PackageHelper.accessAttribution$FS$logoUrl(attribution$$0, string$$7);
    string$$7 = parcel$$17.readString();
    com.landarix.core.model.sdk.common.Attribution$$PackageHelper.accessAttribution$FS$providerUrl(attribution$$0, string$$7);
    com.landarix.core.model.sdk.common.Attribution$$PackageHelper.accessAttribution$FS$requiredToIncludeInline(attribution$$0, (parcel$$17.readInt() == 1));
    return attribution$$0;
  }

  /**
   * Rebuilds a MapLocationSpec from a long mixed sequence. It holds an optional bounding box,
   * several Boolean, Double and Integer values each behind a marker, plain strings, a primitive
   * boolean and double, and finally the extra map and its flag. The locals boolean$$0, double$$0
   * and string$$8 are reused, so each value must be passed on before the next read overwrites it.
   */
  private com.landarix.core.model.sdk.common.MapLocationSpec readMapLocationSpec(Parcel parcel$$18)
  {
    java.lang.Boolean boolean$$0;
    java.lang.Integer int$$1;
    java.lang.String string$$8;
    java.lang.Double double$$0;
    com.landarix.core.model.sdk.common.MapLocationSpec mapLocationSpec$$0 = new com.landarix.core.model.sdk.common.MapLocationSpec();
    // The bounding box is the first part of the location and the only nested object in it.
    if ((parcel$$18.readInt() == -1)) {
      com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$boundingBox(mapLocationSpec$$0, null);
    } else
    {
      com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$boundingBox(mapLocationSpec$$0, readBoundingBox(parcel$$18));
    }
    // A nullable Boolean takes a marker and, when present, a second int. True is stored as 1, 1,
    // false as 1, 0, and null as just -1.
    if ((parcel$$18.readInt() < 0)) {
      boolean$$0 = null;
    } else
    {
      boolean$$0 = (parcel$$18.readInt() == 1);
    }
    com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$coordinatesAreApproximate(mapLocationSpec$$0, boolean$$0);
    string$$8 = parcel$$18.readString();
    com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$address(mapLocationSpec$$0, string$$8);
    string$$8 = parcel$$18.readString();
    com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$city(mapLocationSpec$$0, string$$8);
    // A nullable Double is a marker and then, when present, a double. Latitude and longitude are
    // both read this way but are separated by ten other values.
    if ((parcel$$18.readInt() < 0)) {
      double$$0 = null;
    } else
    {
      double$$0 = parcel$$18.readDouble();
    }
    com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$latitude(mapLocationSpec$$0, double$$0);
    if ((parcel$$18.readInt() < 0)) {
      boolean$$0 = null;
    } else
    {
      boolean$$0 = (parcel$$18.readInt() == 1);
    }
    com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$verified(mapLocationSpec$$0, boolean$$0);
    // The time zone, label and type strings follow the verified flag back to back.
    string$$8 = parcel$$18.readString();
    com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$timeZone(mapLocationSpec$$0, string$$8);
    string$$8 = parcel$$18.readString();
    com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$label(mapLocationSpec$$0, string$$8);
    string$$8 = parcel$$18.readString();
    com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$type(mapLocationSpec$$0, string$$8);
    // currentLocation is a primitive boolean with no marker, stored as a single 1 or 0.
    com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$currentLocation(mapLocationSpec$$0, (parcel$$18.readInt() == 1));
    if ((parcel$$18.readInt() < 0)) {
      boolean$$0 = null;
    } else
    {
      boolean$$0 = (parcel$$18.readInt() == 1);
    }
    com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$coordinatesAreAdjusted(mapLocationSpec$$0, boolean$$0);
    string$$8 = parcel$$18.readString();
    com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$admin1(mapLocationSpec$$0, string$$8);
    string$$8 = parcel$$18.readString();
    com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$admin2(mapLocationSpec$$0, string$$8);
    // typeId is a nullable Integer, encoded like a chance's percentage: a marker, then the value.
    if ((parcel$$18.readInt() < 0)) {
      int$$1 = null;
    } else
    {
      int$$1 = parcel$$18.readInt();
    }
    com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$typeId(mapLocationSpec$$0, int$$1);
    string$$8 = parcel$$18.readString();
    com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$spokenLabel(mapLocationSpec$$0, string$$8);
    // radius is a primitive double read without a marker, between spokenLabel and longitude.
    com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$radius(mapLocationSpec$$0, parcel$$18.readDouble());
    if ((parcel$$18.readInt() < 0)) {
      double$$0 = null;
    } else
    {
      double$$0 = parcel$$18.readDouble();
    }
    com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$longitude(mapLocationSpec$$0, double$$0);
    java.util.Map map$$1;
    // The extra map is prefixed by its entry count, or by -1 for null. Each entry is a key string,
    // a marker, and, when present, a JsonNode read by the converter.
    int n$$2 = parcel$$18.readInt();
    if ((n$$2 < 0)) {
      map$$1 = null;
    } else
    {
      // A HashMap keeps no order, which does no harm because every entry carries its own key. If a
      // key appeared twice in the stream, the later value would replace the earlier one.
      map$$1 = (new java.util.HashMap());
      for (int n$$1 = 0; (n$$1 < n$$2); n$$1++) {
        // The key is read before its marker, so a null value still keeps its key.
        java.lang.String string$$9 = parcel$$18.readString();
        com.fasterxml.jackson.databind.JsonNode jsonNode$$1;
        if ((parcel$$18.readInt() == -1)) {
          jsonNode$$1 = null;
        } else
        {
          // The converter consumes the node's data, leaving the parcel at the next entry's key.
          jsonNode$$1 = readJsonNode(parcel$$18);
        }
        map$$1.put(string$$9, jsonNode$$1);
      }
    }
    // map and useExtra are set through InjectionUtil on fields declared by AnyExtra rather than
    // through a package helper. The names "map" and "useExtra" must match those declared fields.
    InjectionUtil.setField(com.landarix.core.model.sdk.common.AnyExtra.class, mapLocationSpec$$0, "map", map$$1);
    // useExtra is the location's final int. 1 reads as true and any other value as false.
    boolean$$0 = (parcel$$18.readInt() == 1);
    InjectionUtil.setField(com.landarix.core.model.sdk.common.AnyExtra.class, mapLocationSpec$$0, "useExtra", java.lang.Boolean.valueOf(boolean$$0));
    return mapLocationSpec$$0;
  }

  /**
   * Reads four doubles with no markers in the order maxLongitude, minLatitude, minLongitude,
   * maxLatitude, matching writeBoundingBox.
   */
  private com.landarix.core.model.sdk.common.BoundingBox readBoundingBox(Parcel parcel$$19)
  {
    com.landarix.core.model.sdk.common.BoundingBox boundingBox$$0 = new com.landarix.core.model.sdk.common.BoundingBox();
    com.landarix.core.model.sdk.common.BoundingBox$$PackageHelper.accessBoundingBox$FS$maxLongitude(boundingBox$$0, parcel$$19.readDouble());
    com.landarix.core.model.sdk.common.BoundingBox$$PackageHelper.accessBoundingBox$FS$minLatitude(boundingBox$$0, parcel$$19.readDouble());
    com.landarix.core.model.sdk.common.BoundingBox$$PackageHelper.accessBoundingBox$FS$minLongitude(boundingBox$$0, parcel$$19.readDouble());
    com.landarix.core.model.sdk.common.BoundingBox$$PackageHelper.accessBoundingBox$FS$maxLatitude(boundingBox$$0, parcel$$19.readDouble());
    return boundingBox$$0;
  }

  /**
   * Hands the parcel to the read-side converter. It must consume exactly what writeJsonNode's
   * converter wrote, so the next map entry starts in place.
   */
  private com.fasterxml.jackson.databind.JsonNode readJsonNode(Parcel parcel$$20)
  {
    return jsonNodeParcelConverter.fromParcel(parcel$$20);
  }

  /**
   * A template carries only its name string.
   */
  private com.landarix.core.model.sdk.template.Template readTemplate(Parcel parcel$$21)
  {
    java.lang.String string$$10;
    com.landarix.core.model.sdk.template.Template template$$0 = new com.landarix.core.model.sdk.template.Template();
    string$$10 = parcel$$21.readString();
    com.landarix.core.model.sdk.template.Template$$PackageHelper.accessTemplate$FS$templateName(template$$0, string$$10);
    return template$$0;
  }

  /**
   * Command hints carry one optional Written block behind a marker.
   */
  private com.landarix.core.model.sdk.CommandHints readCommandHints(Parcel parcel$$22)
  {
    com.landarix.core.model.sdk.CommandHints commandHints$$0 = new com.landarix.core.model.sdk.CommandHints();
    if ((parcel$$22.readInt() == -1)) {
      com.landarix.core.model.sdk.CommandHints$$PackageHelper.accessCommandHints$FS$written(commandHints$$0, null);
    } else
    {
      com.landarix.core.model.sdk.CommandHints$$PackageHelper.accessCommandHints$FS$written(commandHints$$0, readWritten(parcel$$22));
    }
    return commandHints$$0;
  }

  /**
   * Reads the hint list with the size-then-marker-per-element layout. A negative size stores a
   * null list, and 0 stores an empty one.
   */
  private com.landarix.core.model.sdk.CommandHints.Written readWritten(Parcel parcel$$23)
  {
    java.util.List list$$3;
    com.landarix.core.model.sdk.CommandHints.Written written$$0 = new com.landarix.core.model.sdk.CommandHints.Written();
    int size$$3 = parcel$$23.readInt();
    if ((size$$3 < 0)) {
      com.landarix.core.model.sdk.CommandHints$Written$$PackageHelper.accessCommandHints$Written$FS$hints(written$$0, null);
    } else
    {
      list$$3 = new java.util.ArrayList();
      for (int n$$4 = 0; (n$$4 < size$$3); n$$4++) {
        com.landarix.core.model.sdk.CommandHints.Hint hint$$0 = null;
        // Each hint has its own marker, so a null hint in the list is restored as a null element.
        if ((parcel$$23.readInt() == -1)) {
          hint$$0 = null;
        } else
        {
          hint$$0 = readHint(parcel$$23);
        }
        list$$3.add(hint$$0);
      }
      com.landarix.core.model.sdk.CommandHints$Written$$PackageHelper.accessCommandHints$Written$FS$hints(written$$0, list$$3);
    }
    return written$$0;
  }

  /**
   * Reads plainText, text and priority, all as strings.
   */
  private com.landarix.core.model.sdk.CommandHints.Hint readHint(Parcel parcel$$24)
  {
    java.lang.String string$$11;
    com.landarix.core.model.sdk.CommandHints.Hint hint$$1 = new com.landarix.core.model.sdk.CommandHints.Hint();
    string$$11 = parcel$$24.readString();
    com.landarix.core.model.sdk.CommandHints$Hint$$PackageHelper.accessCommandHints$Hint$FS$plainText(hint$$1, string$$11);
    string$$11 = parcel$$24.readString();
    com.landarix.core.model.sdk.CommandHints$Hint$$PackageHelper.accessCommandHints$Hint$FS$text(hint$$1, string$$11);
    string$$11 = parcel$$24.readString();
    com.landarix.core.model.sdk.CommandHints$Hint$$PackageHelper.accessCommandHints$Hint$FS$priority(hint$$1, string$$11);
    return hint$$1;
  }

  /**
   * Writes the nugget field by field in the exact sequence readWeatherPlannerNugget expects.
   * Object fields get a -1 or 1 marker, the alerts list gets its size or -1 followed by one marker
   * per element, and strings are written as they are. The values reached through
   * InformationNugget$$PackageHelper are fetched with its $FG$ accessors. The nugget must not be
   * null here; writeToParcel handles that case before calling.
   */
  private void writeWeatherPlannerNugget(com.landarix.core.model.sdk.nugget.weather.WeatherPlannerNugget weatherPlannerNugget$$1, Parcel parcel$$25, int flags$$2)
  {
    // RequestedStart, RequestedEnd and planner are read directly as fields of the nugget, which
    // the language allows because this class shares their package.
    if ((weatherPlannerNugget$$1.RequestedStart == null)) {
      parcel$$25.writeInt(-1);
    } else
    {
      parcel$$25.writeInt(1);
      writeDateAndTime(weatherPlannerNugget$$1.RequestedStart, parcel$$25, flags$$2);
    }
    if ((weatherPlannerNugget$$1.RequestedEnd == null)) {
      parcel$$25.writeInt(-1);
    } else
    {
      parcel$$25.writeInt(1);
      writeDateAndTime(weatherPlannerNugget$$1.RequestedEnd, parcel$$25, flags$$2);
    }
    // A present planner adds its own nested markers; writePlanner writes these after this 1.
    if ((weatherPlannerNugget$$1.planner == null)) {
      parcel$$25.writeInt(-1);
    } else
    {
      parcel$$25.writeInt(1);
      writePlanner(weatherPlannerNugget$$1.planner, parcel$$25, flags$$2);
    }
    if ((weatherPlannerNugget$$1.alerts == null)) {
      parcel$$25.writeInt(-1);
    } else
    {
      // The size is written before the elements so the reader knows how many to read. An empty
      // list writes 0 and no elements, which keeps it distinct from the -1 written for null.
      parcel$$25.writeInt(weatherPlannerNugget$$1.alerts.size());
      for (com.landarix.core.model.sdk.weather.Alert alert$$2 : weatherPlannerNugget$$1.alerts) {
        if ((alert$$2 == null)) {
          parcel$$25.writeInt(-1);
        } else
        {
          parcel$$25.writeInt(1);
          writeAlert(alert$$2, parcel$$25, flags$$2);
        }
      }
    }
    // weatherNuggetKind is written as a bare string between the alerts and the directly accessed
    // attribution.
    parcel$$25.writeString(weatherPlannerNugget$$1.weatherNuggetKind);
    if ((weatherPlannerNugget$$1.attribution == null)) {
      parcel$$25.writeInt(-1);
    } else
    {
      parcel$$25.writeInt(1);
      writeAttribution(weatherPlannerNugget$$1.attribution, parcel$$25, flags$$2);
    }
    if ((weatherPlannerNugget$$1.location == null)) {
      parcel$$25.writeInt(-1);
    } else
    {
      parcel$$25.writeInt(1);
      writeMapLocationSpec(weatherPlannerNugget$$1.location, parcel$$25, flags$$2);
    }
    // The accessor is called once for the null test and again for the value passed to
    // writeTemplate.
    if ((com.landarix.core.model.sdk.nugget.InformationNugget$$PackageHelper.accessInformationNugget$FG$template(weatherPlannerNugget$$1) == null)) {
      parcel$$25.writeInt(-1);
    } else
    {
      parcel$$25.writeInt(1);
      writeTemplate(com.landarix.core.model.sdk.nugget.InformationNugget$$PackageHelper.accessInformationNugget$FG$template(weatherPlannerNugget$$1), parcel$$25, flags$$2);
    }
    // These three strings are written in the same order readWeatherPlannerNugget passes them to
    // the matching $FS$ accessors: small-screen HTML, large-screen HTML, then the long SSML
    // response.
    parcel$$25.writeString(com.landarix.core.model.sdk.nugget.InformationNugget$$PackageHelper.accessInformationNugget$FG$smallScreenHtml(weatherPlannerNugget$$1));
    parcel$$25.writeString(com.landarix.core.model.sdk.nugget.InformationNugget$$PackageHelper.accessInformationNugget$FG$largeScreenHtml(weatherPlannerNugget$$1));
    parcel$$25.writeString(com.landarix.core.model.sdk.nugget.InformationNugget$$PackageHelper.accessInformationNugget$FG$spokenResponseSsmlLong(weatherPlannerNugget$$1));
    // The command hints block sits between the long SSML string and the spoken response, matching
    // the reader's position for readCommandHints.
    if ((com.landarix.core.model.sdk.nugget.InformationNugget$$PackageHelper.accessInformationNugget$FG$hints(weatherPlannerNugget$$1) == null)) {
      parcel$$25.writeInt(-1);
    } else
    {
      parcel$$25.writeInt(1);
      writeCommandHints(com.landarix.core.model.sdk.nugget.InformationNugget$$PackageHelper.accessInformationNugget$FG$hints(weatherPlannerNugget$$1), parcel$$25, flags$$2);
    }
    parcel$$25.writeString(com.landarix.core.model.sdk.nugget.InformationNugget$$PackageHelper.accessInformationNugget$FG$spokenResponse(weatherPlannerNugget$$1));
    parcel$$25.writeString(com.landarix.core.model.sdk.nugget.InformationNugget$$PackageHelper.accessInformationNugget$FG$writtenResponse(weatherPlannerNugget$$1));
    parcel$$25.writeString(com.landarix.core.model.sdk.nugget.InformationNugget$$PackageHelper.accessInformationNugget$FG$writtenResponseLong(weatherPlannerNugget$$1));
    parcel$$25.writeString(com.landarix.core.model.sdk.nugget.InformationNugget$$PackageHelper.accessInformationNugget$FG$spokenResponseSsml(weatherPlannerNugget$$1));
    parcel$$25.writeString(com.landarix.core.model.sdk.nugget.InformationNugget$$PackageHelper.accessInformationNugget$FG$spokenResponseLong(weatherPlannerNugget$$1));
    // This is the helper-accessed attribution, the second attribution block in the stream; it uses
    // the same writeAttribution as the first.
    if ((com.landarix.core.model.sdk.nugget.InformationNugget$$PackageHelper.accessInformationNugget$FG$attribution(weatherPlannerNugget$$1) == null)) {
      parcel$$25.writeInt(-1);
    } else
    {
      parcel$$25.writeInt(1);
      writeAttribution(com.landarix.core.model.sdk.nugget.InformationNugget$$PackageHelper.accessInformationNugget$FG$attribution(weatherPlannerNugget$$1), parcel$$25, flags$$2);
    }
    // The combining template is the last optional object of the nugget, written just before the
    // closing nuggetKind string.
    if ((com.landarix.core.model.sdk.nugget.InformationNugget$$PackageHelper.accessInformationNugget$FG$combiningTemplate(weatherPlannerNugget$$1) == null)) {
      parcel$$25.writeInt(-1);
    } else
    {
      parcel$$25.writeInt(1);
      writeTemplate(com.landarix.core.model.sdk.nugget.InformationNugget$$PackageHelper.accessInformationNugget$FG$combiningTemplate(weatherPlannerNugget$$1), parcel$$25, flags$$2);
    }
    // nuggetKind closes the nugget's data. Anything a caller writes after this is read only after
    // readWeatherPlannerNugget has returned.
    parcel$$25.writeString(com.landarix.core.model.sdk.nugget.InformationNugget$$PackageHelper.accessInformationNugget$FG$nuggetKind(weatherPlannerNugget$$1));
  }

  /**
   * Writes an optional date, the time zone string and an optional time, mirroring readDateAndTime.
   */
  private void writeDateAndTime(com.landarix.core.model.sdk.common.DateAndTime dateAndTime$$1, Parcel parcel$$26, int flags$$3)
  {
    // The same date is fetched twice through the $FG$ accessor, once for the test and once to
    // write it.
    if ((com.landarix.core.model.sdk.common.DateAndTime$$PackageHelper.accessDateAndTime$FG$date(dateAndTime$$1) == null)) {
      parcel$$26.writeInt(-1);
    } else
    {
      parcel$$26.writeInt(1);
      writeDate(com.landarix.core.model.sdk.common.DateAndTime$$PackageHelper.accessDateAndTime$FG$date(dateAndTime$$1), parcel$$26, flags$$3);
    }
    // The time zone is written even when both the date and the time are null, so the reader always
    // consumes exactly one string here.
    parcel$$26.writeString(com.landarix.core.model.sdk.common.DateAndTime$$PackageHelper.accessDateAndTime$FG$timeZone(dateAndTime$$1));
    if ((com.landarix.core.model.sdk.common.DateAndTime$$PackageHelper.accessDateAndTime$FG$time(dateAndTime$$1) == null)) {
      parcel$$26.writeInt(-1);
    } else
    {
      parcel$$26.writeInt(1);
      writeTime(com.landarix.core.model.sdk.common.DateAndTime$$PackageHelper.accessDateAndTime$FG$time(dateAndTime$$1), parcel$$26, flags$$3);
    }
  }

  /**
   * Writes the symbolic string, then month, dayOfMonth and year as ints with no markers.
   */
  private void writeDate(com.landarix.core.model.sdk.common.DateAndTime.Date date$$1, Parcel parcel$$27, int flags$$4)
  {
    parcel$$27.writeString(com.landarix.core.model.sdk.common.DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$symbolic(date$$1));
    parcel$$27.writeInt(com.landarix.core.model.sdk.common.DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$month(date$$1));
    parcel$$27.writeInt(com.landarix.core.model.sdk.common.DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$dayOfMonth(date$$1));
    parcel$$27.writeInt(com.landarix.core.model.sdk.common.DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$year(date$$1));
  }

  /**
   * The order hour, amPmUnknown, second, minute matches readTime. amPmUnknown is written as 1 for
   * true and 0 for false.
   */
  private void writeTime(com.landarix.core.model.sdk.common.DateAndTime.Time time$$1, Parcel parcel$$28, int flags$$5)
  {
    parcel$$28.writeString(com.landarix.core.model.sdk.common.DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$symbolic(time$$1));
    parcel$$28.writeInt(com.landarix.core.model.sdk.common.DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$hour(time$$1));
    parcel$$28.writeInt((com.landarix.core.model.sdk.common.DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$amPmUnknown(time$$1)? 1:0));
    parcel$$28.writeInt(com.landarix.core.model.sdk.common.DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$second(time$$1));
    parcel$$28.writeInt(com.landarix.core.model.sdk.common.DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$minute(time$$1));
  }

  /**
   * Writes every planner field behind its own null marker, except cloudCoverConditions, which is a
   * bare string, and chanceOfs, which is size-prefixed. This sequence is the contract for
   * readPlanner, so a new planner field must be added at the same position in both.
   */
  private void writePlanner(com.landarix.core.model.sdk.weather.Planner planner$$1, Parcel parcel$$29, int flags$$6)
  {
    // Dew points, temperatures and precipitations share one pattern: a marker, then the nested
    // value writer only when non-null.
    if ((com.landarix.core.model.sdk.weather.Planner$$PackageHelper.accessPlanner$FG$minLowDewPoint(planner$$1) == null)) {
      parcel$$29.writeInt(-1);
    } else
    {
      parcel$$29.writeInt(1);
      writeTemperature(com.landarix.core.model.sdk.weather.Planner$$PackageHelper.accessPlanner$FG$minLowDewPoint(planner$$1), parcel$$29, flags$$6);
    }
    if ((com.landarix.core.model.sdk.weather.Planner$$PackageHelper.accessPlanner$FG$minHighTemp(planner$$1) == null)) {
      parcel$$29.writeInt(-1);
    } else
    {
      parcel$$29.writeInt(1);
      writeTemperature(com.landarix.core.model.sdk.weather.Planner$$PackageHelper.accessPlanner$FG$minHighTemp(planner$$1), parcel$$29, flags$$6);
    }
    if ((com.landarix.core.model.sdk.weather.Planner$$PackageHelper.accessPlanner$FG$avgLowTemp(planner$$1) == null)) {
      parcel$$29.writeInt(-1);
    } else
    {
      parcel$$29.writeInt(1);
      writeTemperature(com.landarix.core.model.sdk.weather.Planner$$PackageHelper.accessPlanner$FG$avgLowTemp(planner$$1), parcel$$29, flags$$6);
    }
    if ((com.landarix.core.model.sdk.weather.Planner$$PackageHelper.accessPlanner$FG$minLowTemp(planner$$1) == null)) {
      parcel$$29.writeInt(-1);
    } else
    {
      parcel$$29.writeInt(1);
      writeTemperature(com.landarix.core.model.sdk.weather.Planner$$PackageHelper.accessPlanner$FG$minLowTemp(planner$$1), parcel$$29, flags$$6);
    }
    // The start and end date-times go through writeDateAndTime, the same writer used for the
    // nugget's requested range and for alerts.
    if ((com.landarix.core.model.sdk.weather.Planner$$PackageHelper.accessPlanner$FG$startDateAndTime(planner$$1) == null)) {
      parcel$$29.writeInt(-1);
    } else
    {
      parcel$$29.writeInt(1);
      writeDateAndTime(com.landarix.core.model.sdk.weather.Planner$$PackageHelper.accessPlanner$FG$startDateAndTime(planner$$1), parcel$$29, flags$$6);
    }
    if ((com.landarix.core.model.sdk.weather.Planner$$PackageHelper.accessPlanner$FG$endDateAndTime(planner$$1) == null)) {
      parcel$$29.writeInt(-1);
    } else
    {
      parcel$$29.writeInt(1);
      writeDateAndTime(com.landarix.core.model.sdk.weather.Planner$$PackageHelper.accessPlanner$FG$endDateAndTime(planner$$1), parcel$$29, flags$$6);
    }
    if ((com.landarix.core.model.sdk.weather.Planner$$PackageHelper.accessPlanner$FG$avgHighDewPoint(planner$$1) == null)) {
      parcel$$29.writeInt(-1);
    } else
    {
      parcel$$29.writeInt(1);
      writeTemperature(com.landarix.core.model.sdk.weather.Planner$$PackageHelper.accessPlanner$FG$avgHighDewPoint(planner$$1), parcel$$29, flags$$6);
    }
    if ((com.landarix.core.model.sdk.weather.Planner$$PackageHelper.accessPlanner$FG$chanceOfs(planner$$1) == null)) {
      parcel$$29.writeInt(-1);
    } else
    {
      // The list accessor is called for the size and again for the iteration. The size written
      // must equal the number of elements the loop then writes, or the reader will lose its place.
      parcel$$29.writeInt(com.landarix.core.model.sdk.weather.Planner$$PackageHelper.accessPlanner$FG$chanceOfs(planner$$1).size());
      for (com.landarix.core.model.sdk.weather.ChanceOf chanceOf$$2 : (java.util.List<com.landarix.core.model.sdk.weather.ChanceOf>) com.landarix.core.model.sdk.weather.Planner$$PackageHelper.accessPlanner$FG$chanceOfs(planner$$1)) {
        if ((chanceOf$$2 == null)) {
          parcel$$29.writeInt(-1);
        } else
        {
          parcel$$29.writeInt(1);
          writeChanceOf(chanceOf$$2, parcel$$29, flags$$6);
        }
      }
    }
    if ((com.landarix.core.model.sdk.weather.Planner$$PackageHelper.accessPlanner$FG$avgPrecip(planner$$1) == null)) {
      parcel$$29.writeInt(-1);
    } else
    {
      parcel$$29.writeInt(1);
      writePrecipitation(com.landarix.core.model.sdk.weather.Planner$$PackageHelper.accessPlanner$FG$avgPrecip(planner$$1), parcel$$29, flags$$6);
    }
    // The cloud cover string needs no marker; a null string round-trips through writeString and
    // readString.
    parcel$$29.writeString(com.landarix.core.model.sdk.weather.Planner$$PackageHelper.accessPlanner$FG$cloudCoverConditions(planner$$1));
    if ((com.landarix.core.model.sdk.weather.Planner$$PackageHelper.accessPlanner$FG$maxHighDewPoint(planner$$1) == null)) {
      parcel$$29.writeInt(-1);
    } else
    {
      parcel$$29.writeInt(1);
      writeTemperature(com.landarix.core.model.sdk.weather.Planner$$PackageHelper.accessPlanner$FG$maxHighDewPoint(planner$$1), parcel$$29, flags$$6);
    }
    if ((com.landarix.core.model.sdk.weather.Planner$$PackageHelper.accessPlanner$FG$maxPrecip(planner$$1) == null)) {
      parcel$$29.writeInt(-1);
    } else
    {
      parcel$$29.writeInt(1);
      writePrecipitation(com.landarix.core.model.sdk.weather.Planner$$PackageHelper.accessPlanner$FG$maxPrecip(planner$$1), parcel$$29, flags$$6);
    }
    if ((com.landarix.core.model.sdk.weather.Planner$$PackageHelper.accessPlanner$FG$minHighDewPoint(planner$$1) == null)) {
      parcel$$29.writeInt(-1);
    } else
    {
      parcel$$29.writeInt(1);
      writeTemperature(com.landarix.core.model.sdk.weather.Planner$$PackageHelper.accessPlanner$FG$minHighDewPoint(planner$$1), parcel$$29, flags$$6);
    }
    if ((com.landarix.core.model.sdk.weather.Planner$$PackageHelper.accessPlanner$FG$maxHighTemp(planner$$1) == null)) {
      parcel$$29.writeInt(-1);
    } else
    {
      parcel$$29.writeInt(1);
      writeTemperature(com.landarix.core.model.sdk.weather.Planner$$PackageHelper.accessPlanner$FG$maxHighTemp(planner$$1), parcel$$29, flags$$6);
    }
    if ((com.landarix.core.model.sdk.weather.Planner$$PackageHelper.accessPlanner$FG$avgHighTemp(planner$$1) == null)) {
      parcel$$29.writeInt(-1);
    } else
    {
      parcel$$29.writeInt(1);
      writeTemperature(com.landarix.core.model.sdk.weather.Planner$$PackageHelper.accessPlanner$FG$avgHighTemp(planner$$1), parcel$$29, flags$$6);
    }
    if ((com.landarix.core.model.sdk.weather.Planner$$PackageHelper.accessPlanner$FG$avgLowDewPoint(planner$$1) == null)) {
      parcel$$29.writeInt(-1);
    } else
    {
      parcel$$29.writeInt(1);
      writeTemperature(com.landarix.core.model.sdk.weather.Planner$$PackageHelper.accessPlanner$FG$avgLowDewPoint(planner$$1), parcel$$29, flags$$6);
    }
    if ((com.landarix.core.model.sdk.weather.Planner$$PackageHelper.accessPlanner$FG$maxLowTemp(planner$$1) == null)) {
      parcel$$29.writeInt(-1);
    } else
    {
      parcel$$29.writeInt(1);
      writeTemperature(com.landarix.core.model.sdk.weather.Planner$$PackageHelper.accessPlanner$FG$maxLowTemp(planner$$1), parcel$$29, flags$$6);
    }
    if ((com.landarix.core.model.sdk.weather.Planner$$PackageHelper.accessPlanner$FG$minPrecip(planner$$1) == null)) {
      parcel$$29.writeInt(-1);
    } else
    {
      parcel$$29.writeInt(1);
      writePrecipitation(com.landarix.core.model.sdk.weather.Planner$$PackageHelper.accessPlanner$FG$minPrecip(planner$$1), parcel$$29, flags$$6);
    }
    if ((com.landarix.core.model.sdk.weather.Planner$$PackageHelper.accessPlanner$FG$maxLowDewPoint(planner$$1) == null)) {
      parcel$$29.writeInt(-1);
    } else
    {
      parcel$$29.writeInt(1);
      writeTemperature(com.landarix.core.model.sdk.weather.Planner$$PackageHelper.accessPlanner$FG$maxLowDewPoint(planner$$1), parcel$$29, flags$$6);
    }
  }

  /**
   * Writes the value's marker and, when present, the UnitValue.
   */
  private void writeTemperature(com.landarix.core.model.sdk.weather.Temperature temperature$$1, Parcel parcel$$30, int flags$$7)
  {
    // A temperature object that exists but has no value still writes this -1, which
    // readTemperature turns back into a Temperature with a null value.
    if ((com.landarix.core.model.sdk.weather.Temperature$$PackageHelper.accessTemperature$FG$value(temperature$$1) == null)) {
      parcel$$30.writeInt(-1);
    } else
    {
      parcel$$30.writeInt(1);
      writeUnitValue(com.landarix.core.model.sdk.weather.Temperature$$PackageHelper.accessTemperature$FG$value(temperature$$1), parcel$$30, flags$$7);
    }
  }

  /**
   * Writes format, writtenUnits, units, the value as a double and spokenUnits, in the order
   * readUnitValue consumes them.
   */
  private void writeUnitValue(com.landarix.core.model.sdk.common.UnitValue unitValue$$1, Parcel parcel$$31, int flags$$8)
  {
    parcel$$31.writeString(com.landarix.core.model.sdk.common.UnitValue$$PackageHelper.accessUnitValue$FG$format(unitValue$$1));
    parcel$$31.writeString(com.landarix.core.model.sdk.common.UnitValue$$PackageHelper.accessUnitValue$FG$writtenUnits(unitValue$$1));
    parcel$$31.writeString(com.landarix.core.model.sdk.common.UnitValue$$PackageHelper.accessUnitValue$FG$units(unitValue$$1));
    parcel$$31.writeDouble(com.landarix.core.model.sdk.common.UnitValue$$PackageHelper.accessUnitValue$FG$value(unitValue$$1));
    parcel$$31.writeString(com.landarix.core.model.sdk.common.UnitValue$$PackageHelper.accessUnitValue$FG$spokenUnits(unitValue$$1));
  }

  /**
   * Writes the three strings after the optional percentage, matching readChanceOf.
   */
  private void writeChanceOf(com.landarix.core.model.sdk.weather.ChanceOf chanceOf$$1, Parcel parcel$$32, int flags$$9)
  {
    // The percentage is unboxed for writeInt only in the non-null branch, after its 1 marker, so a
    // null percentage is never unboxed and costs a single -1.
    if ((com.landarix.core.model.sdk.weather.ChanceOf$$PackageHelper.accessChanceOf$FG$percentage(chanceOf$$1) == null)) {
      parcel$$32.writeInt(-1);
    } else
    {
      parcel$$32.writeInt(1);
      parcel$$32.writeInt(com.landarix.core.model.sdk.weather.ChanceOf$$PackageHelper.accessChanceOf$FG$percentage(chanceOf$$1));
    }
    parcel$$32.writeString(com.landarix.core.model.sdk.weather.ChanceOf$$PackageHelper.accessChanceOf$FG$name(chanceOf$$1));
    parcel$$32.writeString(com.landarix.core.model.sdk.weather.ChanceOf$$PackageHelper.accessChanceOf$FG$description(chanceOf$$1));
    parcel$$32.writeString(com.landarix.core.model.sdk.weather.ChanceOf$$PackageHelper.accessChanceOf$FG$key(chanceOf$$1));
  }

  /**
   * Same layout as writeTemperature: one marker and, when present, the UnitValue.
   */
  private void writePrecipitation(com.landarix.core.model.sdk.weather.Precipitation precipitation$$1, Parcel parcel$$33, int flags$$10)
  {
    if ((com.landarix.core.model.sdk.weather.Precipitation$$PackageHelper.accessPrecipitation$FG$value(precipitation$$1) == null)) {
      parcel$$33.writeInt(-1);
    } else
    {
      parcel$$33.writeInt(1);
      writeUnitValue(com.landarix.core.model.sdk.weather.Precipitation$$PackageHelper.accessPrecipitation$FG$value(precipitation$$1), parcel$$33, flags$$10);
    }
  }

  /**
   * Writes significance, optional start, description, optional end, type, message and phenomena,
   * the order readAlert expects.
   */
  private void writeAlert(com.landarix.core.model.sdk.weather.Alert alert$$3, Parcel parcel$$34, int flags$$11)
  {
    parcel$$34.writeString(com.landarix.core.model.sdk.weather.Alert$$PackageHelper.accessAlert$FG$significance(alert$$3));
    if ((com.landarix.core.model.sdk.weather.Alert$$PackageHelper.accessAlert$FG$startDateAndTime(alert$$3) == null)) {
      parcel$$34.writeInt(-1);
    } else
    {
      parcel$$34.writeInt(1);
      writeDateAndTime(com.landarix.core.model.sdk.weather.Alert$$PackageHelper.accessAlert$FG$startDateAndTime(alert$$3), parcel$$34, flags$$11);
    }
    parcel$$34.writeString(com.landarix.core.model.sdk.weather.Alert$$PackageHelper.accessAlert$FG$description(alert$$3));
    if ((com.landarix.core.model.sdk.weather.Alert$$PackageHelper.accessAlert$FG$endDateAndTime(alert$$3) == null)) {
      parcel$$34.writeInt(-1);
    } else
    {
      parcel$$34.writeInt(1);
      writeDateAndTime(com.landarix.core.model.sdk.weather.Alert$$PackageHelper.accessAlert$FG$endDateAndTime(alert$$3), parcel$$34, flags$$11);
    }
    parcel$$34.writeString(com.landarix.core.model.sdk.weather.Alert$$PackageHelper.accessAlert$FG$type(alert$$3));
    parcel$$34.writeString(com.landarix.core.model.sdk.weather.Alert$$PackageHelper.accessAlert$FG$message(alert$$3));
    parcel$$34.writeString(com.landarix.core.model.sdk.weather.Alert$$PackageHelper.accessAlert$FG$phenomena(alert$$3));
  }

  /**
   * Writes five strings, then requiredToIncludeInline as 1 for true or 0 for false.
   */
  private void writeAttribution(com.landarix.core.model.sdk.common.Attribution attribution$$1, Parcel parcel$$35, int flags$$12)
  {
    parcel$$35.writeString(com.landarix.core.model.sdk.common.Attribution$$PackageHelper.accessAttribution$FG$logoLabel(attribution$$1));
    parcel$$35.writeString(com.landarix.core.model.sdk.common.Attribution$$PackageHelper.accessAttribution$FG$grayLogoUrl(attribution$$1));
    parcel$$35.writeString(com.landarix.core.model.sdk.common.Attribution$$PackageHelper.accessAttribution$FG$textOnlyLabel(attribution$$1));
    parcel$$35.writeString(com.landarix.core.model.sdk.common.Attribution$$PackageHelper.accessAttribution$FG$logoUrl(attribution$$1));
    parcel$$35.writeString(com.landarix.core.model.sdk.common.Attribution$$PackageHelper.accessAttribution$FG$providerUrl(attribution$$1));
    parcel$$35.writeInt((com.landarix.core.model.sdk.common.Attribution$$PackageHelper.accessAttribution$FG$requiredToIncludeInline(attribution$$1)? 1:0));
  }

  /**
   * Writes the location in the order readMapLocationSpec reads it. Nullable Boolean, Double and
   * Integer values are unboxed only inside their non-null branch, after a 1 marker, so each null
   * among them costs a single -1.
   */
  private void writeMapLocationSpec(com.landarix.core.model.sdk.common.MapLocationSpec mapLocationSpec$$1, Parcel parcel$$36, int flags$$13)
  {
    // A present bounding box writes 1 followed by its four doubles; an absent one writes only -1.
    if ((com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$boundingBox(mapLocationSpec$$1) == null)) {
      parcel$$36.writeInt(-1);
    } else
    {
      parcel$$36.writeInt(1);
      writeBoundingBox(com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$boundingBox(mapLocationSpec$$1), parcel$$36, flags$$13);
    }
    if ((com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$coordinatesAreApproximate(mapLocationSpec$$1) == null)) {
      parcel$$36.writeInt(-1);
    } else
    {
      parcel$$36.writeInt(1);
      parcel$$36.writeInt((com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$coordinatesAreApproximate(mapLocationSpec$$1).booleanValue()? 1:0));
    }
    parcel$$36.writeString(com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$address(mapLocationSpec$$1));
    parcel$$36.writeString(com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$city(mapLocationSpec$$1));
    if ((com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$latitude(mapLocationSpec$$1) == null)) {
      parcel$$36.writeInt(-1);
    } else
    {
      parcel$$36.writeInt(1);
      parcel$$36.writeDouble(com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$latitude(mapLocationSpec$$1));
    }
    if ((com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$verified(mapLocationSpec$$1) == null)) {
      parcel$$36.writeInt(-1);
    } else
    {
      parcel$$36.writeInt(1);
      parcel$$36.writeInt((com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$verified(mapLocationSpec$$1).booleanValue()? 1:0));
    }
    parcel$$36.writeString(com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$timeZone(mapLocationSpec$$1));
    parcel$$36.writeString(com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$label(mapLocationSpec$$1));
    parcel$$36.writeString(com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$type(mapLocationSpec$$1));
    // currentLocation is written with no marker because readMapLocationSpec reads it as one bare
    // int.
    parcel$$36.writeInt((com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$currentLocation(mapLocationSpec$$1)? 1:0));
    if ((com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$coordinatesAreAdjusted(mapLocationSpec$$1) == null)) {
      parcel$$36.writeInt(-1);
    } else
    {
      parcel$$36.writeInt(1);
      parcel$$36.writeInt((com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$coordinatesAreAdjusted(mapLocationSpec$$1).booleanValue()? 1:0));
    }
    parcel$$36.writeString(com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$admin1(mapLocationSpec$$1));
    parcel$$36.writeString(com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$admin2(mapLocationSpec$$1));
    // typeId follows admin2 and is encoded as a marker, then the int.
    if ((com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$typeId(mapLocationSpec$$1) == null)) {
      parcel$$36.writeInt(-1);
    } else
    {
      parcel$$36.writeInt(1);
      parcel$$36.writeInt(com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$typeId(mapLocationSpec$$1));
    }
    parcel$$36.writeString(com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$spokenLabel(mapLocationSpec$$1));
    // radius is written as a bare double between spokenLabel and the longitude marker.
    parcel$$36.writeDouble(com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$radius(mapLocationSpec$$1));
    if ((com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$longitude(mapLocationSpec$$1) == null)) {
      parcel$$36.writeInt(-1);
    } else
    {
      parcel$$36.writeInt(1);
      parcel$$36.writeDouble(com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$longitude(mapLocationSpec$$1));
    }
    // The extra map is fetched through InjectionUtil from the field named map declared on
    // AnyExtra. A null map writes -1 and no entries.
    if ((null == InjectionUtil.getField(java.util.Map.class, com.landarix.core.model.sdk.common.AnyExtra.class, mapLocationSpec$$1, "map"))) {
      parcel$$36.writeInt(-1);
    } else
    {
      parcel$$36.writeInt(InjectionUtil.getField(java.util.Map.class, com.landarix.core.model.sdk.common.AnyExtra.class, mapLocationSpec$$1, "map").size());
      // Each entry writes its key and then a marker, so an entry whose value is null is stored as
      // the key followed by -1 and restored as that key mapped to null.
      for (java.util.Map.Entry entry$$2 : ((java.util.Map<java.lang.String,com.fasterxml.jackson.databind.JsonNode>) InjectionUtil.getField(java.util.Map.class, com.landarix.core.model.sdk.common.AnyExtra.class, mapLocationSpec$$1, "map")).entrySet()) {
        parcel$$36.writeString(((java.lang.String)entry$$2.getKey()));
        if ((null == entry$$2.getValue())) {
          parcel$$36.writeInt(-1);
        } else
        {
          parcel$$36.writeInt(1);
          writeJsonNode(((com.fasterxml.jackson.databind.JsonNode)entry$$2.getValue()), parcel$$36, flags$$13);
        }
      }
    }
    // useExtra is written last as 1 or 0, and the final readInt of readMapLocationSpec reads it
    // back.
    parcel$$36.writeInt((InjectionUtil.getField(boolean.class, com.landarix.core.model.sdk.common.AnyExtra.class, mapLocationSpec$$1, "useExtra").booleanValue()? 1:0));

  }

  /**
   * Writes maxLongitude, minLatitude, minLongitude and maxLatitude as four doubles, matching
   * readBoundingBox.
   */
  private void writeBoundingBox(com.landarix.core.model.sdk.common.BoundingBox boundingBox$$1, Parcel parcel$$37, int flags$$14)
  {
    parcel$$37.writeDouble(com.landarix.core.model.sdk.common.BoundingBox$$PackageHelper.accessBoundingBox$FG$maxLongitude(boundingBox$$1));
    parcel$$37.writeDouble(com.landarix.core.model.sdk.common.BoundingBox$$PackageHelper.accessBoundingBox$FG$minLatitude(boundingBox$$1));
    parcel$$37.writeDouble(com.landarix.core.model.sdk.common.BoundingBox$$PackageHelper.accessBoundingBox$FG$minLongitude(boundingBox$$1));
    parcel$$37.writeDouble(com.landarix.core.model.sdk.common.BoundingBox$$PackageHelper.accessBoundingBox$FG$maxLatitude(boundingBox$$1));
  }

  /**
   * Delegates to the write-side converter, whose output readJsonNode's converter must read back
   * completely.
   */
  private void writeJsonNode(com.fasterxml.jackson.databind.JsonNode jsonNode$$2, Parcel parcel$$38, int flags$$15)
  {
    jsonNodeParcelConverter$$0.toParcel(jsonNode$$2, parcel$$38);
  }

  /**
   * Writes the template's only value, its name, as a string.
   */
  private void writeTemplate(com.landarix.core.model.sdk.template.Template template$$1, Parcel parcel$$39, int flags$$16)
  {
    parcel$$39.writeString(com.landarix.core.model.sdk.template.Template$$PackageHelper.accessTemplate$FG$templateName(template$$1));
  }

  /**
   * Writes one marker for the Written block and, when it is present, its hint list.
   */
  private void writeCommandHints(com.landarix.core.model.sdk.CommandHints commandHints$$1, Parcel parcel$$40, int flags$$17)
  {
    if ((com.landarix.core.model.sdk.CommandHints$$PackageHelper.accessCommandHints$FG$written(commandHints$$1) == null)) {
      // A CommandHints with no Written block costs only this -1, which readCommandHints turns back
      // into a CommandHints with a null Written.
      parcel$$40.writeInt(-1);
    } else
    {
      parcel$$40.writeInt(1);
      writeWritten(com.landarix.core.model.sdk.CommandHints$$PackageHelper.accessCommandHints$FG$written(commandHints$$1), parcel$$40, flags$$17);
    }
  }

  /**
   * Writes the hint list as a size, or -1 for null, followed by one marker per hint and the hint's
   * strings when it is present.
   */
  private void writeWritten(com.landarix.core.model.sdk.CommandHints.Written written$$1, Parcel parcel$$41, int flags$$18)
  {
    if ((com.landarix.core.model.sdk.CommandHints$Written$$PackageHelper.accessCommandHints$Written$FG$hints(written$$1) == null)) {
      parcel$$41.writeInt(-1);
    } else
    {
      // As with the planner's chances, the accessor is called for the size and again for
      // iteration, and the two must agree for the reader to stay aligned.
      parcel$$41.writeInt(com.landarix.core.model.sdk.CommandHints$Written$$PackageHelper.accessCommandHints$Written$FG$hints(written$$1).size());
      for (com.landarix.core.model.sdk.CommandHints.Hint hint$$2 : com.landarix.core.model.sdk.CommandHints$Written$$PackageHelper.accessCommandHints$Written$FG$hints(written$$1)) {
        if ((hint$$2 == null)) {
          parcel$$41.writeInt(-1);
        } else
        {
          parcel$$41.writeInt(1);
          writeHint(hint$$2, parcel$$41, flags$$18);
        }
      }
    }
  }

  /**
   * Writes plainText, text and priority as strings, the order readHint reads them back.
   */
  private void writeHint(com.landarix.core.model.sdk.CommandHints.Hint hint$$3, Parcel parcel$$42, int flags$$19)
  {
    parcel$$42.writeString(com.landarix.core.model.sdk.CommandHints$Hint$$PackageHelper.accessCommandHints$Hint$FG$plainText(hint$$3));
    parcel$$42.writeString(com.landarix.core.model.sdk.CommandHints$Hint$$PackageHelper.accessCommandHints$Hint$FG$text(hint$$3));
    parcel$$42.writeString(com.landarix.core.model.sdk.CommandHints$Hint$$PackageHelper.accessCommandHints$Hint$FG$priority(hint$$3));
  }

  /**
   * Returns 0, telling the framework that this parcelable holds no special objects such as file
   * descriptors.
   */
  @Override
  public int describeContents()
  {
    return 0;
  }

  /**
   * Returns the wrapped nugget as either constructor set it. It may be null.
   */
  @Override
  public com.landarix.core.model.sdk.nugget.weather.WeatherPlannerNugget getParcel()
  {
    return nugget$$0;
  }

}
