/*
 * Copies a WeatherNugget into an Android Parcel and rebuilds an equal object graph from one. The
 * graph covers the nugget's own fields, the fields it inherits from InformationNugget, and the
 * nested alerts, dates, times, attribution, location, bounding box, templates and command hints.
 * writeToParcel starts a chain of write* methods, and the Parcel constructor starts a matching
 * chain of read* methods that consumes values in exactly the same order. A field added, removed or
 * moved on one side must be changed the same way on the other, or every later value is read out of
 * step. Private fields are reached through the PackageHelper accessors, and the two AnyExtra
 * fields through InjectionUtil by field name.
 */
package com.landarix.core.model.sdk.nugget.weather;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.android.appcommon.util.JsonNodeParcelConverter;
import com.landarix.core.model.sdk.CommandHints$$PackageHelper;
import com.landarix.core.model.sdk.CommandHints$Hint$$PackageHelper;
import com.landarix.core.model.sdk.CommandHints$Written$$PackageHelper;
import com.landarix.core.model.sdk.common.Attribution$$PackageHelper;
import com.landarix.core.model.sdk.common.BoundingBox$$PackageHelper;
import com.landarix.core.model.sdk.common.DateAndTime$$PackageHelper;
import com.landarix.core.model.sdk.common.DateAndTime$Date$$PackageHelper;
import com.landarix.core.model.sdk.common.DateAndTime$Time$$PackageHelper;
import com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper;
import com.landarix.core.model.sdk.nugget.InformationNugget$$PackageHelper;
import com.landarix.core.model.sdk.template.Template$$PackageHelper;
import com.landarix.core.model.sdk.weather.Alert$$PackageHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;

/**
 * Wraps a single WeatherNugget, which may be null, so it can be passed wherever a Parcelable is
 * expected. The CREATOR field turns Parcel data back into a wrapper, and getParcel returns the
 * wrapped nugget.
 */
public class WeatherNugget$$Parcelable
    implements Parcelable, ParcelWrapper<com.landarix.core.model.sdk.nugget.weather.WeatherNugget>
{

  /**
   * The nugget this wrapper carries. It is either set by the first constructor or rebuilt by the
   * Parcel constructor, and it may be null.
   */
  private com.landarix.core.model.sdk.nugget.weather.WeatherNugget weatherNugget;
  /**
   * Used only by writejsonNode, to write the JsonNode values found in the location's extra map.
   * Both constructors create it, so it is never null when a map entry is written.
   */
  private JsonNodeParcelConverter toParcelConverter$$4074039f;
  /**
   * Used only by readjsonNode. It must read back exactly the bytes that
   * toParcelConverter$$4074039f wrote for each JsonNode.
   */
  private JsonNodeParcelConverter fromParcelConverter$$4074039f;

  /**
   * Builds a wrapper for writing. The nugget is stored as given and is only walked later, when
   * writeToParcel runs.
   */
  public WeatherNugget$$Parcelable(com.landarix.core.model.sdk.nugget.weather.WeatherNugget weatherNugget$$2)
  {
    toParcelConverter$$4074039f = new JsonNodeParcelConverter();
    fromParcelConverter$$4074039f = new JsonNodeParcelConverter();
    weatherNugget = weatherNugget$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$1, int flags)
  {
    // The leading int tells the Parcel constructor whether a nugget follows. A null nugget is
    // written as a single -1 and nothing else, while 1 is followed by every field in
    // writeweatherNugget order.
    if (weatherNugget == null)
    {
      parcel$$1.writeInt(-1);
    }
    else
    {
      parcel$$1.writeInt(1);
      writeweatherNugget(weatherNugget, parcel$$1, flags);
    }
  }

  @Override
  public int describeContents()
  {
    // Returns 0 because only strings, numbers and converter output are written, with no file
    // descriptors among them.
    return 0;
  }

  /**
   * Writes the WeatherNugget's own fields first (alerts, kind, attribution, location), then the
   * inherited InformationNugget fields. The order matters because readweatherNugget reads them in
   * the same sequence. The subclass attribution field and the InformationNugget attribution field
   * are separate fields, and each is written with its own marker.
   */
  private void writeweatherNugget(com.landarix.core.model.sdk.nugget.weather.WeatherNugget weatherNugget$$3, Parcel parcel$$2, int flags$$1)
  {
    // A list is written as a count followed by one marker per element, and -1 in place of the
    // count means the list itself is null. For example, [a, null] writes 2, then 1 followed by a's
    // fields, then -1. An empty list writes only 0 and reads back as an empty list, not as null.
    if (weatherNugget$$3.alerts == null)
    {
      parcel$$2.writeInt(-1);
    }
    else
    {
      parcel$$2.writeInt(weatherNugget$$3.alerts.size());
      for (com.landarix.core.model.sdk.weather.Alert alert : weatherNugget$$3.alerts)
      {
        // A marker per element keeps null entries in their positions, so readweatherNugget can
        // restore a list of the same length.
        if (alert == null)
        {
          parcel$$2.writeInt(-1);
        }
        else
        {
          parcel$$2.writeInt(1);
          writealert(alert, parcel$$2, flags$$1);
        }
      }
    }
    // Strings need no marker, because Parcel.writeString accepts null and readString returns null
    // for it.
    parcel$$2.writeString(weatherNugget$$3.weatherNuggetKind);
    if (weatherNugget$$3.attribution == null)
    {
      parcel$$2.writeInt(-1);
    }
    else
    {
      parcel$$2.writeInt(1);
      writeattribution(weatherNugget$$3.attribution, parcel$$2, flags$$1);
    }
    if (weatherNugget$$3.location == null)
    {
      parcel$$2.writeInt(-1);
    }
    else
    {
      parcel$$2.writeInt(1);
      writelocation(weatherNugget$$3.location, parcel$$2, flags$$1);
    }
    // Templates use the same -1/1 marker scheme. Only the template name is written, by
    // writetemplate.
    if (InformationNugget$$PackageHelper.accessInformationNugget$FG$template(weatherNugget$$3) == null)
    {
      parcel$$2.writeInt(-1);
    }
    else
    {
      parcel$$2.writeInt(1);
      writetemplate(InformationNugget$$PackageHelper.accessInformationNugget$FG$template(weatherNugget$$3), parcel$$2, flags$$1);
    }
    // These inherited response strings are written back to back without markers, and
    // readweatherNugget hands them to the setters in this same order.
    parcel$$2.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$smallScreenHtml(weatherNugget$$3));
    parcel$$2.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$largeScreenHtml(weatherNugget$$3));
    parcel$$2.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$spokenResponseSsmlLong(weatherNugget$$3));
    // Command hints nest two levels deep: a marker for the hints object, then a marker for its
    // written part, then a counted list of hints.
    if (InformationNugget$$PackageHelper.accessInformationNugget$FG$hints(weatherNugget$$3) == null)
    {
      parcel$$2.writeInt(-1);
    }
    else
    {
      parcel$$2.writeInt(1);
      writehints(InformationNugget$$PackageHelper.accessInformationNugget$FG$hints(weatherNugget$$3), parcel$$2, flags$$1);
    }
    parcel$$2.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$spokenResponse(weatherNugget$$3));
    parcel$$2.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$writtenResponse(weatherNugget$$3));
    parcel$$2.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$writtenResponseLong(weatherNugget$$3));
    parcel$$2.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$spokenResponseSsml(weatherNugget$$3));
    parcel$$2.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$spokenResponseLong(weatherNugget$$3));
    if (InformationNugget$$PackageHelper.accessInformationNugget$FG$attribution(weatherNugget$$3) == null)
    {
      parcel$$2.writeInt(-1);
    }
    else
    {
      parcel$$2.writeInt(1);
      writeattribution(InformationNugget$$PackageHelper.accessInformationNugget$FG$attribution(weatherNugget$$3), parcel$$2, flags$$1);
    }
    if (InformationNugget$$PackageHelper.accessInformationNugget$FG$combiningTemplate(weatherNugget$$3) == null)
    {
      parcel$$2.writeInt(-1);
    }
    else
    {
      parcel$$2.writeInt(1);
      writetemplate(InformationNugget$$PackageHelper.accessInformationNugget$FG$combiningTemplate(weatherNugget$$3), parcel$$2, flags$$1);
    }
    // The inherited nuggetKind is the last value of a nugget. It is separate from
    // weatherNuggetKind, which is written near the top.
    parcel$$2.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$nuggetKind(weatherNugget$$3));
  }

  /**
   * Writes an alert as significance, start time, description, end time, type, message and
   * phenomena. Each of the two DateAndTime values carries its own null marker, and readalert must
   * read in this same order.
   */
  private void writealert(com.landarix.core.model.sdk.weather.Alert alert$$1, Parcel parcel$$3, int flags$$2)
  {
    parcel$$3.writeString(Alert$$PackageHelper.accessAlert$FG$significance(alert$$1));
    if (Alert$$PackageHelper.accessAlert$FG$startDateAndTime(alert$$1) == null)
    {
      parcel$$3.writeInt(-1);
    }
    else
    {
      parcel$$3.writeInt(1);
      writedateAndTime(Alert$$PackageHelper.accessAlert$FG$startDateAndTime(alert$$1), parcel$$3, flags$$2);
    }
    parcel$$3.writeString(Alert$$PackageHelper.accessAlert$FG$description(alert$$1));
    if (Alert$$PackageHelper.accessAlert$FG$endDateAndTime(alert$$1) == null)
    {
      parcel$$3.writeInt(-1);
    }
    else
    {
      parcel$$3.writeInt(1);
      writedateAndTime(Alert$$PackageHelper.accessAlert$FG$endDateAndTime(alert$$1), parcel$$3, flags$$2);
    }
    parcel$$3.writeString(Alert$$PackageHelper.accessAlert$FG$type(alert$$1));
    parcel$$3.writeString(Alert$$PackageHelper.accessAlert$FG$message(alert$$1));
    parcel$$3.writeString(Alert$$PackageHelper.accessAlert$FG$phenomena(alert$$1));
  }

  /**
   * Writes a DateAndTime as a marked date, a time zone string and a marked time. A date can be
   * present while the time is null, or the other way round.
   */
  private void writedateAndTime(com.landarix.core.model.sdk.common.DateAndTime dateAndTime, Parcel parcel$$4, int flags$$3)
  {
    if (DateAndTime$$PackageHelper.accessDateAndTime$FG$date(dateAndTime) == null)
    {
      parcel$$4.writeInt(-1);
    }
    else
    {
      parcel$$4.writeInt(1);
      writedate(DateAndTime$$PackageHelper.accessDateAndTime$FG$date(dateAndTime), parcel$$4, flags$$3);
    }
    parcel$$4.writeString(DateAndTime$$PackageHelper.accessDateAndTime$FG$timeZone(dateAndTime));
    if (DateAndTime$$PackageHelper.accessDateAndTime$FG$time(dateAndTime) == null)
    {
      parcel$$4.writeInt(-1);
    }
    else
    {
      parcel$$4.writeInt(1);
      writetime(DateAndTime$$PackageHelper.accessDateAndTime$FG$time(dateAndTime), parcel$$4, flags$$3);
    }
  }

  /**
   * Month, day and year are written as plain ints without markers, after the symbolic string.
   * readdate reads four values in this same order.
   */
  private void writedate(com.landarix.core.model.sdk.common.DateAndTime.Date date$$1, Parcel parcel$$5, int flags$$4)
  {
    parcel$$5.writeString(DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$symbolic(date$$1));
    parcel$$5.writeInt(DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$month(date$$1));
    parcel$$5.writeInt(DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$dayOfMonth(date$$1));
    parcel$$5.writeInt(DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$year(date$$1));
  }

  private void writetime(com.landarix.core.model.sdk.common.DateAndTime.Time time, Parcel parcel$$6, int flags$$5)
  {
    parcel$$6.writeString(DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$symbolic(time));
    parcel$$6.writeInt(DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$hour(time));
    // The boolean is stored as 1 or 0 between hour and second. On reading, only 1 counts as true.
    parcel$$6.writeInt(DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$amPmUnknown(time) ? 1 : 0);
    parcel$$6.writeInt(DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$second(time));
    parcel$$6.writeInt(DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$minute(time));
  }

  /**
   * Writes five strings followed by a boolean as 1 or 0, and readattribution reads them in the
   * same order.
   */
  private void writeattribution(com.landarix.core.model.sdk.common.Attribution attribution, Parcel parcel$$7, int flags$$6)
  {
    parcel$$7.writeString(Attribution$$PackageHelper.accessAttribution$FG$logoLabel(attribution));
    parcel$$7.writeString(Attribution$$PackageHelper.accessAttribution$FG$grayLogoUrl(attribution));
    parcel$$7.writeString(Attribution$$PackageHelper.accessAttribution$FG$textOnlyLabel(attribution));
    parcel$$7.writeString(Attribution$$PackageHelper.accessAttribution$FG$logoUrl(attribution));
    parcel$$7.writeString(Attribution$$PackageHelper.accessAttribution$FG$providerUrl(attribution));
    parcel$$7.writeInt(Attribution$$PackageHelper.accessAttribution$FG$requiredToIncludeInline(attribution) ? 1 : 0);
  }

  /**
   * Writes a location as a mix of plain values and marked nullable values. Boxed Boolean, Double
   * and Integer fields get a -1/1 marker, while currentLocation and radius are written directly.
   * The AnyExtra map and flag are written last.
   */
  private void writelocation(com.landarix.core.model.sdk.common.MapLocationSpec mapLocationSpec, Parcel parcel$$8, int flags$$7)
  {
    if (MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$boundingBox(mapLocationSpec) == null)
    {
      parcel$$8.writeInt(-1);
    }
    else
    {
      parcel$$8.writeInt(1);
      writeboundingBox(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$boundingBox(mapLocationSpec), parcel$$8, flags$$7);
    }
    // A boxed Boolean that is present costs two ints, the marker 1 and then 1 or 0. For example,
    // FALSE writes 1, 0 and null writes -1. readlocation checks for a negative marker before
    // reading the value.
    if (MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$coordinatesAreApproximate(mapLocationSpec) == null)
    {
      parcel$$8.writeInt(-1);
    }
    else
    {
      parcel$$8.writeInt(1);
      parcel$$8.writeInt(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$coordinatesAreApproximate(mapLocationSpec) ? 1 : 0);
    }
    parcel$$8.writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$address(mapLocationSpec));
    parcel$$8.writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$city(mapLocationSpec));
    if (MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$latitude(mapLocationSpec) == null)
    {
      parcel$$8.writeInt(-1);
    }
    else
    {
      parcel$$8.writeInt(1);
      // The latitude is written as a double only after the marker 1, so a null latitude takes up
      // one int and no double.
      parcel$$8.writeDouble(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$latitude(mapLocationSpec));
    }
    if (MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$verified(mapLocationSpec) == null)
    {
      parcel$$8.writeInt(-1);
    }
    else
    {
      parcel$$8.writeInt(1);
      parcel$$8.writeInt(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$verified(mapLocationSpec) ? 1 : 0);
    }
    parcel$$8.writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$timeZone(mapLocationSpec));
    parcel$$8.writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$label(mapLocationSpec));
    parcel$$8.writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$type(mapLocationSpec));
    // currentLocation has no marker, so it is written as a plain 1 or 0.
    parcel$$8.writeInt(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$currentLocation(mapLocationSpec) ? 1 : 0);
    if (MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$coordinatesAreAdjusted(mapLocationSpec) == null)
    {
      parcel$$8.writeInt(-1);
    }
    else
    {
      parcel$$8.writeInt(1);
      parcel$$8.writeInt(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$coordinatesAreAdjusted(mapLocationSpec) ? 1 : 0);
    }
    parcel$$8.writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$admin1(mapLocationSpec));
    parcel$$8.writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$admin2(mapLocationSpec));
    if (MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$typeId(mapLocationSpec) == null)
    {
      parcel$$8.writeInt(-1);
    }
    else
    {
      parcel$$8.writeInt(1);
      // The typeId value follows its marker as a plain int.
      parcel$$8.writeInt(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$typeId(mapLocationSpec));
    }
    parcel$$8.writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$spokenLabel(mapLocationSpec));
    // The radius is written as a double with no marker, and readlocation reads it directly in this
    // same position.
    parcel$$8.writeDouble(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$radius(mapLocationSpec));
    if (MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$longitude(mapLocationSpec) == null)
    {
      parcel$$8.writeInt(-1);
    }
    else
    {
      parcel$$8.writeInt(1);
      parcel$$8.writeDouble(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$longitude(mapLocationSpec));
    }
    // InjectionUtil reads the field named "map", as declared on AnyExtra, from the location
    // object. A null map writes -1. Otherwise the entry count is written, then each entry as its
    // key string, a marker, and the JSON value.
    if (InjectionUtil.getField(java.util.Map.class, com.landarix.core.model.sdk.common.AnyExtra.class, mapLocationSpec, "map") == null)
    {
      parcel$$8.writeInt(-1);
    }
    else
    {
      parcel$$8.writeInt(InjectionUtil.getField(java.util.Map.class, com.landarix.core.model.sdk.common.AnyExtra.class, mapLocationSpec, "map").size());
      for (java.util.Map.Entry<java.lang.String, com.fasterxml.jackson.databind.JsonNode> entry : ((java.util.Map<java.lang.String, com.fasterxml.jackson.databind.JsonNode>) InjectionUtil.getField(java.util.Map.class, com.landarix.core.model.sdk.common.AnyExtra.class, mapLocationSpec, "map")).entrySet())
      {
        // An entry is written as its key, then -1 for a null value or 1 followed by the
        // converter's bytes. For example, {"k": null} writes 1, "k", -1.
        parcel$$8.writeString(entry.getKey());
        if (entry.getValue() == null)
        {
          parcel$$8.writeInt(-1);
        }
        else
        {
          parcel$$8.writeInt(1);
          writejsonNode(entry.getValue(), parcel$$8, flags$$7);
        }
      }
    }
    // The useExtra flag of AnyExtra is written as 1 or 0. It is the final value of every location.
    parcel$$8.writeInt(InjectionUtil.getField(boolean.class, com.landarix.core.model.sdk.common.AnyExtra.class, mapLocationSpec, "useExtra") ? 1 : 0);
  }

  /**
   * The corner values are written in the order maxLongitude, minLatitude, minLongitude,
   * maxLatitude. readboundingBox relies on this exact order rather than on any lat/long grouping.
   */
  private void writeboundingBox(com.landarix.core.model.sdk.common.BoundingBox boundingBox, Parcel parcel$$9, int flags$$8)
  {
    parcel$$9.writeDouble(BoundingBox$$PackageHelper.accessBoundingBox$FG$maxLongitude(boundingBox));
    parcel$$9.writeDouble(BoundingBox$$PackageHelper.accessBoundingBox$FG$minLatitude(boundingBox));
    parcel$$9.writeDouble(BoundingBox$$PackageHelper.accessBoundingBox$FG$minLongitude(boundingBox));
    parcel$$9.writeDouble(BoundingBox$$PackageHelper.accessBoundingBox$FG$maxLatitude(boundingBox));
  }

  /**
   * Hands the node to the converter, whose output format is defined only by
   * JsonNodeParcelConverter. readjsonNode must consume exactly what is written here.
   */
  private void writejsonNode(com.fasterxml.jackson.databind.JsonNode jsonNode, Parcel parcel$$10, int flags$$9)
  {
    toParcelConverter$$4074039f.toParcel(jsonNode, parcel$$10);
  }

  /**
   * Only the template name is written. readtemplate builds a new Template holding just that name.
   */
  private void writetemplate(com.landarix.core.model.sdk.template.Template template, Parcel parcel$$11, int flags$$10)
  {
    parcel$$11.writeString(Template$$PackageHelper.accessTemplate$FG$templateName(template));
  }

  /**
   * Only the written part of the hints is carried, behind its own null marker.
   */
  private void writehints(com.landarix.core.model.sdk.CommandHints commandHints, Parcel parcel$$12, int flags$$11)
  {
    if (CommandHints$$PackageHelper.accessCommandHints$FG$written(commandHints) == null)
    {
      parcel$$12.writeInt(-1);
    }
    else
    {
      parcel$$12.writeInt(1);
      writewritten(CommandHints$$PackageHelper.accessCommandHints$FG$written(commandHints), parcel$$12, flags$$11);
    }
  }

  /**
   * Uses the same count-then-marker scheme as the alert list, so null hints keep their positions.
   */
  private void writewritten(com.landarix.core.model.sdk.CommandHints.Written written, Parcel parcel$$13, int flags$$12)
  {
    if (CommandHints$Written$$PackageHelper.accessCommandHints$Written$FG$hints(written) == null)
    {
      parcel$$13.writeInt(-1);
    }
    else
    {
      parcel$$13.writeInt(CommandHints$Written$$PackageHelper.accessCommandHints$Written$FG$hints(written).size());
      for (com.landarix.core.model.sdk.CommandHints.Hint hint : CommandHints$Written$$PackageHelper.accessCommandHints$Written$FG$hints(written))
      {
        if (hint == null)
        {
          parcel$$13.writeInt(-1);
        }
        else
        {
          parcel$$13.writeInt(1);
          writehint(hint, parcel$$13, flags$$12);
        }
      }
    }
  }

  /**
   * Writes the three hint strings in the order plainText, text, priority. readhint reads them in
   * the same order.
   */
  private void writehint(com.landarix.core.model.sdk.CommandHints.Hint hint, Parcel parcel$$14, int flags$$13)
  {
    parcel$$14.writeString(CommandHints$Hint$$PackageHelper.accessCommandHints$Hint$FG$plainText(hint));
    parcel$$14.writeString(CommandHints$Hint$$PackageHelper.accessCommandHints$Hint$FG$text(hint));
    parcel$$14.writeString(CommandHints$Hint$$PackageHelper.accessCommandHints$Hint$FG$priority(hint));
  }

  /**
   * Returns the wrapped nugget, which is null when a null was written or passed to the
   * constructor.
   */
  @Override
  public com.landarix.core.model.sdk.nugget.weather.WeatherNugget getParcel()
  {
    return weatherNugget;
  }

  /**
   * Android finds this static CREATOR field when it unparcels a WeatherNugget$$Parcelable, and
   * createFromParcel delegates to the Parcel constructor.
   */
  public static final Parcelable.Creator<WeatherNugget$$Parcelable> CREATOR = new Creator<WeatherNugget$$Parcelable>()
  {
    public WeatherNugget$$Parcelable createFromParcel(Parcel parcel$$15)
    {
      return new WeatherNugget$$Parcelable(parcel$$15);
    }

    public WeatherNugget$$Parcelable[] newArray(int size)
    {
      // Returns an array of the requested size whose slots are all null.
      return new WeatherNugget$$Parcelable[size];
    }
  }
  ;

  /**
   * Rebuilds the wrapper from a Parcel positioned where writeToParcel began. The converters are
   * created first, because readweatherNugget may need fromParcelConverter$$4074039f for JSON map
   * values.
   */
  public WeatherNugget$$Parcelable(Parcel parcel$$16)
  {
    toParcelConverter$$4074039f = new JsonNodeParcelConverter();
    fromParcelConverter$$4074039f = new JsonNodeParcelConverter();
    // Only a leading -1 means the nugget was null. Any other value is treated as the marker for a
    // present nugget.
    if (parcel$$16.readInt() == -1)
    {
      weatherNugget = null;
    }
    else
    {
      weatherNugget = readweatherNugget(parcel$$16);
    }
  }

  /**
   * Creates an empty WeatherNugget with its no-argument constructor, then fills every field in the
   * order writeweatherNugget wrote them. Subclass fields are assigned directly and inherited
   * fields go through the InformationNugget setters.
   */
  private com.landarix.core.model.sdk.nugget.weather.WeatherNugget readweatherNugget(Parcel parcel$$17)
  {
    com.landarix.core.model.sdk.nugget.weather.WeatherNugget weatherNugget$$1 = new com.landarix.core.model.sdk.nugget.weather.WeatherNugget();
    List<com.landarix.core.model.sdk.weather.Alert> alerts$$1;
    int count$$1 = parcel$$17.readInt();
    // Any negative count yields a null list. A count of 0 yields an empty ArrayList, so null and
    // empty lists stay distinct after a round trip.
    if (count$$1 < 0)
    {
      alerts$$1 = null;
    }
    else
    {
      alerts$$1 = new ArrayList<com.landarix.core.model.sdk.weather.Alert>();
      for (int i$$1 = 0; i$$1 < count$$1; i$$1++)
      {
        com.landarix.core.model.sdk.weather.Alert alert$$2;
        // An element marker of -1 adds a null entry, so the rebuilt list keeps its original length
        // and positions.
        if (parcel$$17.readInt() == -1)
        {
          alert$$2 = null;
        }
        else
        {
          alert$$2 = readalert(parcel$$17);
        }
        alerts$$1.add(alert$$2);
      }
    }
    // This replaces the ArrayList the nugget was created with, so a list that was null when
    // written is null again here.
    weatherNugget$$1.alerts = alerts$$1;
    weatherNugget$$1.weatherNuggetKind = parcel$$17.readString();
    com.landarix.core.model.sdk.common.Attribution attribution;
    if (parcel$$17.readInt() == -1)
    {
      attribution = null;
    }
    else
    {
      attribution = readattribution(parcel$$17);
    }
    // This is the subclass attribution field. The InformationNugget attribution read further down
    // is stored separately.
    weatherNugget$$1.attribution = attribution;
    com.landarix.core.model.sdk.common.MapLocationSpec mapLocationSpec;
    if (parcel$$17.readInt() == -1)
    {
      mapLocationSpec = null;
    }
    else
    {
      mapLocationSpec = readlocation(parcel$$17);
    }
    weatherNugget$$1.location = mapLocationSpec;
    com.landarix.core.model.sdk.template.Template template;
    if (parcel$$17.readInt() == -1)
    {
      template = null;
    }
    else
    {
      template = readtemplate(parcel$$17);
    }
    // The inherited fields are set through the InformationNugget setters, each paired with the
    // read that mirrors the matching write.
    InformationNugget$$PackageHelper.accessInformationNugget$FS$template(weatherNugget$$1, template);
    InformationNugget$$PackageHelper.accessInformationNugget$FS$smallScreenHtml(weatherNugget$$1, parcel$$17.readString());
    InformationNugget$$PackageHelper.accessInformationNugget$FS$largeScreenHtml(weatherNugget$$1, parcel$$17.readString());
    InformationNugget$$PackageHelper.accessInformationNugget$FS$spokenResponseSsmlLong(weatherNugget$$1, parcel$$17.readString());
    com.landarix.core.model.sdk.CommandHints hints;
    if (parcel$$17.readInt() == -1)
    {
      hints = null;
    }
    else
    {
      hints = readhints(parcel$$17);
    }
    InformationNugget$$PackageHelper.accessInformationNugget$FS$hints(weatherNugget$$1, hints);
    InformationNugget$$PackageHelper.accessInformationNugget$FS$spokenResponse(weatherNugget$$1, parcel$$17.readString());
    InformationNugget$$PackageHelper.accessInformationNugget$FS$writtenResponse(weatherNugget$$1, parcel$$17.readString());
    InformationNugget$$PackageHelper.accessInformationNugget$FS$writtenResponseLong(weatherNugget$$1, parcel$$17.readString());
    InformationNugget$$PackageHelper.accessInformationNugget$FS$spokenResponseSsml(weatherNugget$$1, parcel$$17.readString());
    InformationNugget$$PackageHelper.accessInformationNugget$FS$spokenResponseLong(weatherNugget$$1, parcel$$17.readString());
    com.landarix.core.model.sdk.common.Attribution attribution$$1;
    if (parcel$$17.readInt() == -1)
    {
      attribution$$1 = null;
    }
    else
    {
      attribution$$1 = readattribution(parcel$$17);
    }
    // The second attribution record goes into the InformationNugget field, not the subclass field
    // set earlier.
    InformationNugget$$PackageHelper.accessInformationNugget$FS$attribution(weatherNugget$$1, attribution$$1);
    com.landarix.core.model.sdk.template.Template template$$1;
    if (parcel$$17.readInt() == -1)
    {
      template$$1 = null;
    }
    else
    {
      template$$1 = readtemplate(parcel$$17);
    }
    InformationNugget$$PackageHelper.accessInformationNugget$FS$combiningTemplate(weatherNugget$$1, template$$1);
    // nuggetKind is read last, matching the final write in writeweatherNugget.
    InformationNugget$$PackageHelper.accessInformationNugget$FS$nuggetKind(weatherNugget$$1, parcel$$17.readString());
    return weatherNugget$$1;
  }

  /**
   * Rebuilds an alert with the same field order as writealert. A start or end time whose marker is
   * -1 stays null.
   */
  private com.landarix.core.model.sdk.weather.Alert readalert(Parcel parcel$$18)
  {
    com.landarix.core.model.sdk.weather.Alert alert$$3 = new com.landarix.core.model.sdk.weather.Alert();
    Alert$$PackageHelper.accessAlert$FS$significance(alert$$3, parcel$$18.readString());
    com.landarix.core.model.sdk.common.DateAndTime dateAndTime$$2;
    if (parcel$$18.readInt() == -1)
    {
      dateAndTime$$2 = null;
    }
    else
    {
      dateAndTime$$2 = readdateAndTime(parcel$$18);
    }
    Alert$$PackageHelper.accessAlert$FS$startDateAndTime(alert$$3, dateAndTime$$2);
    Alert$$PackageHelper.accessAlert$FS$description(alert$$3, parcel$$18.readString());
    com.landarix.core.model.sdk.common.DateAndTime dateAndTime$$3;
    if (parcel$$18.readInt() == -1)
    {
      dateAndTime$$3 = null;
    }
    else
    {
      dateAndTime$$3 = readdateAndTime(parcel$$18);
    }
    Alert$$PackageHelper.accessAlert$FS$endDateAndTime(alert$$3, dateAndTime$$3);
    Alert$$PackageHelper.accessAlert$FS$type(alert$$3, parcel$$18.readString());
    Alert$$PackageHelper.accessAlert$FS$message(alert$$3, parcel$$18.readString());
    Alert$$PackageHelper.accessAlert$FS$phenomena(alert$$3, parcel$$18.readString());
    return alert$$3;
  }

  /**
   * Reads a marked date, the time zone string, then a marked time. The time zone is read even when
   * the date is null.
   */
  private com.landarix.core.model.sdk.common.DateAndTime readdateAndTime(Parcel parcel$$19)
  {
    com.landarix.core.model.sdk.common.DateAndTime dateAndTime$$4 = new com.landarix.core.model.sdk.common.DateAndTime();
    com.landarix.core.model.sdk.common.DateAndTime.Date date$$2;
    if (parcel$$19.readInt() == -1)
    {
      date$$2 = null;
    }
    else
    {
      date$$2 = readdate(parcel$$19);
    }
    DateAndTime$$PackageHelper.accessDateAndTime$FS$date(dateAndTime$$4, date$$2);
    DateAndTime$$PackageHelper.accessDateAndTime$FS$timeZone(dateAndTime$$4, parcel$$19.readString());
    com.landarix.core.model.sdk.common.DateAndTime.Time time$$1;
    if (parcel$$19.readInt() == -1)
    {
      time$$1 = null;
    }
    else
    {
      time$$1 = readtime(parcel$$19);
    }
    DateAndTime$$PackageHelper.accessDateAndTime$FS$time(dateAndTime$$4, time$$1);
    return dateAndTime$$4;
  }

  private com.landarix.core.model.sdk.common.DateAndTime.Date readdate(Parcel parcel$$20)
  {
    com.landarix.core.model.sdk.common.DateAndTime.Date date$$3 = new com.landarix.core.model.sdk.common.DateAndTime.Date();
    DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$symbolic(date$$3, parcel$$20.readString());
    DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$month(date$$3, parcel$$20.readInt());
    DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$dayOfMonth(date$$3, parcel$$20.readInt());
    DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$year(date$$3, parcel$$20.readInt());
    return date$$3;
  }

  private com.landarix.core.model.sdk.common.DateAndTime.Time readtime(Parcel parcel$$21)
  {
    com.landarix.core.model.sdk.common.DateAndTime.Time time$$2 = new com.landarix.core.model.sdk.common.DateAndTime.Time();
    DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$symbolic(time$$2, parcel$$21.readString());
    DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$hour(time$$2, parcel$$21.readInt());
    // Only 1 becomes true, so any other stored int reads back as false.
    DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$amPmUnknown(time$$2, parcel$$21.readInt() == 1);
    DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$second(time$$2, parcel$$21.readInt());
    DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$minute(time$$2, parcel$$21.readInt());
    return time$$2;
  }

  private com.landarix.core.model.sdk.common.Attribution readattribution(Parcel parcel$$22)
  {
    com.landarix.core.model.sdk.common.Attribution attribution$$2 = new com.landarix.core.model.sdk.common.Attribution();
    Attribution$$PackageHelper.accessAttribution$FS$logoLabel(attribution$$2, parcel$$22.readString());
    Attribution$$PackageHelper.accessAttribution$FS$grayLogoUrl(attribution$$2, parcel$$22.readString());
    Attribution$$PackageHelper.accessAttribution$FS$textOnlyLabel(attribution$$2, parcel$$22.readString());
    Attribution$$PackageHelper.accessAttribution$FS$logoUrl(attribution$$2, parcel$$22.readString());
    Attribution$$PackageHelper.accessAttribution$FS$providerUrl(attribution$$2, parcel$$22.readString());
    // Only 1 becomes true for requiredToIncludeInline.
    Attribution$$PackageHelper.accessAttribution$FS$requiredToIncludeInline(attribution$$2, parcel$$22.readInt() == 1);
    return attribution$$2;
  }

  /**
   * Each boxed field first reads a marker. The value is read only when the marker is not negative,
   * so a null consumes one int and a present value consumes two (or an int and a double).
   */
  private com.landarix.core.model.sdk.common.MapLocationSpec readlocation(Parcel parcel$$23)
  {
    com.landarix.core.model.sdk.common.MapLocationSpec mapLocationSpec$$1 = new com.landarix.core.model.sdk.common.MapLocationSpec();
    com.landarix.core.model.sdk.common.BoundingBox boundingBox;
    if (parcel$$23.readInt() == -1)
    {
      boundingBox = null;
    }
    else
    {
      boundingBox = readboundingBox(parcel$$23);
    }
    MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$boundingBox(mapLocationSpec$$1, boundingBox);
    java.lang.Boolean boolean$$1;
    int int1$$1 = parcel$$23.readInt();
    if (int1$$1 < 0)
    {
      boolean$$1 = null;
    }
    else
    {
      boolean$$1 = parcel$$23.readInt() == 1;
    }
    MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$coordinatesAreApproximate(mapLocationSpec$$1, boolean$$1);
    MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$address(mapLocationSpec$$1, parcel$$23.readString());
    MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$city(mapLocationSpec$$1, parcel$$23.readString());
    java.lang.Double double$$1;
    int int2 = parcel$$23.readInt();
    if (int2 < 0)
    {
      double$$1 = null;
    }
    else
    {
      double$$1 = parcel$$23.readDouble();
    }
    MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$latitude(mapLocationSpec$$1, double$$1);
    java.lang.Boolean boolean$$2;
    int int3 = parcel$$23.readInt();
    if (int3 < 0)
    {
      boolean$$2 = null;
    }
    else
    {
      boolean$$2 = parcel$$23.readInt() == 1;
    }
    MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$verified(mapLocationSpec$$1, boolean$$2);
    MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$timeZone(mapLocationSpec$$1, parcel$$23.readString());
    MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$label(mapLocationSpec$$1, parcel$$23.readString());
    MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$type(mapLocationSpec$$1, parcel$$23.readString());
    // currentLocation is read directly as 1 or 0, without a marker.
    MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$currentLocation(mapLocationSpec$$1, parcel$$23.readInt() == 1);
    java.lang.Boolean boolean$$3;
    int int4 = parcel$$23.readInt();
    if (int4 < 0)
    {
      boolean$$3 = null;
    }
    else
    {
      boolean$$3 = parcel$$23.readInt() == 1;
    }
    MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$coordinatesAreAdjusted(mapLocationSpec$$1, boolean$$3);
    MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$admin1(mapLocationSpec$$1, parcel$$23.readString());
    MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$admin2(mapLocationSpec$$1, parcel$$23.readString());
    java.lang.Integer integer$$1;
    int int5 = parcel$$23.readInt();
    if (int5 < 0)
    {
      integer$$1 = null;
    }
    else
    {
      // A present typeId is read as a plain int after its marker and boxed into an Integer.
      integer$$1 = parcel$$23.readInt();
    }
    MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$typeId(mapLocationSpec$$1, integer$$1);
    MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$spokenLabel(mapLocationSpec$$1, parcel$$23.readString());
    // The radius is read directly without a marker, matching its write.
    MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$radius(mapLocationSpec$$1, parcel$$23.readDouble());
    java.lang.Double double$$2;
    int int6 = parcel$$23.readInt();
    if (int6 < 0)
    {
      double$$2 = null;
    }
    else
    {
      double$$2 = parcel$$23.readDouble();
    }
    MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$longitude(mapLocationSpec$$1, double$$2);
    // The extra map is rebuilt as a HashMap from its entry count. A negative count restores null,
    // while zero gives an empty map.
    java.util.Map<java.lang.String, com.fasterxml.jackson.databind.JsonNode> map$$2;
    int int7 = parcel$$23.readInt();
    if (int7 < 0)
    {
      map$$2 = null;
    }
    else
    {
      map$$2 = new HashMap<java.lang.String, com.fasterxml.jackson.databind.JsonNode>();
      for (int i$$2 = 0; i$$2 < int7; i$$2++)
      {
        // Each entry's key is read before its value marker, mirroring the loop in writelocation.
        java.lang.String key$$1 = parcel$$23.readString();
        com.fasterxml.jackson.databind.JsonNode value;
        if (parcel$$23.readInt() == -1)
        {
          value = null;
        }
        else
        {
          value = readjsonNode(parcel$$23);
        }
        // Entries whose marker is -1 are kept with a null value rather than being dropped.
        map$$2.put(key$$1, value);
      }
    }
    // InjectionUtil writes the map and the flag straight into the AnyExtra fields by name, because
    // they are not set here through any accessor.
    InjectionUtil.setField(com.landarix.core.model.sdk.common.AnyExtra.class, mapLocationSpec$$1, "map", map$$2);
    boolean useExtra$$1 = parcel$$23.readInt() == 1;
    InjectionUtil.setField(com.landarix.core.model.sdk.common.AnyExtra.class, mapLocationSpec$$1, "useExtra", useExtra$$1);
    return mapLocationSpec$$1;
  }

  private com.landarix.core.model.sdk.common.BoundingBox readboundingBox(Parcel parcel$$24)
  {
    com.landarix.core.model.sdk.common.BoundingBox boundingBox$$2 = new com.landarix.core.model.sdk.common.BoundingBox();
    BoundingBox$$PackageHelper.accessBoundingBox$FS$maxLongitude(boundingBox$$2, parcel$$24.readDouble());
    BoundingBox$$PackageHelper.accessBoundingBox$FS$minLatitude(boundingBox$$2, parcel$$24.readDouble());
    BoundingBox$$PackageHelper.accessBoundingBox$FS$minLongitude(boundingBox$$2, parcel$$24.readDouble());
    BoundingBox$$PackageHelper.accessBoundingBox$FS$maxLatitude(boundingBox$$2, parcel$$24.readDouble());
    return boundingBox$$2;
  }

  private com.fasterxml.jackson.databind.JsonNode readjsonNode(Parcel parcel$$25)
  {
    // The converter reads one JsonNode from the current Parcel position, advancing past exactly
    // the data toParcel wrote.
    com.fasterxml.jackson.databind.JsonNode jsonNode$$1 = fromParcelConverter$$4074039f.fromParcel(parcel$$25);
    return jsonNode$$1;
  }

  private com.landarix.core.model.sdk.template.Template readtemplate(Parcel parcel$$26)
  {
    com.landarix.core.model.sdk.template.Template template$$2 = new com.landarix.core.model.sdk.template.Template();
    Template$$PackageHelper.accessTemplate$FS$templateName(template$$2, parcel$$26.readString());
    return template$$2;
  }

  /**
   * Rebuilds CommandHints holding only its written part. A marker of -1 leaves that part null.
   */
  private com.landarix.core.model.sdk.CommandHints readhints(Parcel parcel$$27)
  {
    com.landarix.core.model.sdk.CommandHints commandHints$$1 = new com.landarix.core.model.sdk.CommandHints();
    com.landarix.core.model.sdk.CommandHints.Written written;
    if (parcel$$27.readInt() == -1)
    {
      written = null;
    }
    else
    {
      written = readwritten(parcel$$27);
    }
    CommandHints$$PackageHelper.accessCommandHints$FS$written(commandHints$$1, written);
    return commandHints$$1;
  }

  /**
   * Reads the hint list with the same count and per-element marker rules as the alert list.
   */
  private com.landarix.core.model.sdk.CommandHints.Written readwritten(Parcel parcel$$28)
  {
    com.landarix.core.model.sdk.CommandHints.Written written$$1 = new com.landarix.core.model.sdk.CommandHints.Written();
    List<com.landarix.core.model.sdk.CommandHints.Hint> hints$$2;
    int count$$2 = parcel$$28.readInt();
    if (count$$2 < 0)
    {
      hints$$2 = null;
    }
    else
    {
      hints$$2 = new ArrayList<com.landarix.core.model.sdk.CommandHints.Hint>();
      for (int i$$3 = 0; i$$3 < count$$2; i$$3++)
      {
        com.landarix.core.model.sdk.CommandHints.Hint hint$$2;
        if (parcel$$28.readInt() == -1)
        {
          hint$$2 = null;
        }
        else
        {
          hint$$2 = readhint(parcel$$28);
        }
        hints$$2.add(hint$$2);
      }
    }
    CommandHints$Written$$PackageHelper.accessCommandHints$Written$FS$hints(written$$1, hints$$2);
    return written$$1;
  }

  private com.landarix.core.model.sdk.CommandHints.Hint readhint(Parcel parcel$$29)
  {
    com.landarix.core.model.sdk.CommandHints.Hint hint$$3 = new com.landarix.core.model.sdk.CommandHints.Hint();
    CommandHints$Hint$$PackageHelper.accessCommandHints$Hint$FS$plainText(hint$$3, parcel$$29.readString());
    CommandHints$Hint$$PackageHelper.accessCommandHints$Hint$FS$text(hint$$3, parcel$$29.readString());
    CommandHints$Hint$$PackageHelper.accessCommandHints$Hint$FS$priority(hint$$3, parcel$$29.readString());
    return hint$$3;
  }
}
