/*
 * Packs a ShowHistory weather record (alerts, date and time, daily summary, observations,
 * attribution and map location) into an Android Parcel and rebuilds it, under the Parceler
 * library's ParcelWrapper contract. writeToParcel walks down through the write* methods, and the
 * Parcel constructor walks down through the matching read* methods, one pair per nested type. Each
 * nullable object is preceded by an int marker, -1 for null and 1 for present. Each list or map is
 * preceded by its size, or by -1 when it is null. Because a Parcel carries no field names, reads
 * must consume values in exactly the order the writes produced them. Some nested fields are
 * reached through their $$PackageHelper accessors, and AnyExtra's fields through InjectionUtil by
 * name.
 */
package com.landarix.core.model.sdk.weather;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.android.appcommon.util.JsonNodeParcelConverter;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;

public class ShowHistory$$Parcelable implements Parcelable, ParcelWrapper<ShowHistory> {
  /**
   * Android looks up this public static field by name when it rebuilds the object from a Parcel,
   * and it hands that Parcel to the reading constructor.
   */
  public static final ShowHistoryCreator CREATOR = new ShowHistoryCreator();
  private ShowHistory showHistory;
  /**
   * JSON values in a location's extra map are read back through this converter in readJsonNode;
   * writeJsonNode uses the separate instance below.
   */
  private JsonNodeParcelConverter readConverter = new JsonNodeParcelConverter();
  private JsonNodeParcelConverter writeConverter = new JsonNodeParcelConverter();

  /**
   * Reads the outer presence marker that writeToParcel wrote first: -1 leaves the wrapped value
   * null, and any other int parses a full ShowHistory from the rest of the Parcel.
   */
  public ShowHistory$$Parcelable(Parcel parcel) {
    ShowHistory readResult;
    if (parcel.readInt() == -1) {
      readResult = null;
    } else {
      readResult = readShowHistory(parcel);
    }
    showHistory = readResult;
  }

  /**
   * Wraps an existing value for sending; nothing is written until writeToParcel runs, and a null
   * value is allowed and travels as a lone -1.
   */
  public ShowHistory$$Parcelable(ShowHistory showHistory) {
    this.showHistory = showHistory;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    if (showHistory == null) {
      parcel.writeInt(-1);
    } else {
      // The 1 marker must come before the body so the reading constructor knows to call
      // readShowHistory.
      parcel.writeInt(1);
      writeShowHistory(showHistory, parcel, flags);
    }
  }

  /**
   * Builds a fresh ShowHistory and assigns every field straight from the Parcel, replacing the
   * empty lists its field initialisers create. The six fields are taken in the order
   * writeShowHistory emits them. Reordering one side without the other shifts every later read
   * onto the wrong bytes.
   */
  private ShowHistory readShowHistory(Parcel parcel) {
    ShowHistory showHistoryResult = new ShowHistory();
    // The count is the list size, or -1 for a null list, and any negative value yields null. For
    // two alerts where the second is null, the stream holds 2, then 1 and the first alert's
    // fields, then -1.
    int alertCount = parcel.readInt();
    ArrayList<Alert> alerts;
    if (alertCount < 0) {
      alerts = null;
    } else {
      alerts = new ArrayList<Alert>();
      for (int alertVisitor = 0; alertVisitor < alertCount; alertVisitor++) {
        Alert alert;
        if (parcel.readInt() == -1) {
          alert = null;
        } else {
          alert = readAlert(parcel);
        }
        alerts.add(alert);
      }
    }
    showHistoryResult.alerts = alerts;
    DateAndTime dateAndTime;
    if (parcel.readInt() == -1) {
      dateAndTime = null;
    } else {
      dateAndTime = readDateAndTime(parcel);
    }
    showHistoryResult.dateAndTime = dateAndTime;
    DailySummary dailySummary;
    if (parcel.readInt() == -1) {
      dailySummary = null;
    } else {
      dailySummary = readDailySummary(parcel);
    }
    showHistoryResult.dailySummary = dailySummary;
    // Observations use the same count-then-marked-elements layout as alerts; a count of 0 gives an
    // empty list, not null.
    int observationCount = parcel.readInt();
    ArrayList<Observation> observations;
    if (observationCount < 0) {
      observations = null;
    } else {
      observations = new ArrayList<Observation>();
      for (int observationVisitor = 0; observationVisitor < observationCount; observationVisitor++) {
        Observation observation;
        if (parcel.readInt() == -1) {
          observation = null;
        } else {
          observation = readObservation(parcel);
        }
        observations.add(observation);
      }
    }
    showHistoryResult.observations = observations;
    Attribution attribution;
    if (parcel.readInt() == -1) {
      attribution = null;
    } else {
      attribution = readAttribution(parcel);
    }
    showHistoryResult.attribution = attribution;
    MapLocationSpec location;
    if (parcel.readInt() == -1) {
      location = null;
    } else {
      location = readMapLocationSpec(parcel);
    }
    showHistoryResult.location = location;
    return showHistoryResult;
  }

  /**
   * Strings go straight through readString with no marker of their own. The start and end times
   * are marker-guarded and share readDateAndTime.
   */
  private Alert readAlert(Parcel parcel) {
    Alert alert = new Alert();
    alert.significance = parcel.readString();
    DateAndTime startDateAndTime;
    if (parcel.readInt() == -1) {
      startDateAndTime = null;
    } else {
      startDateAndTime = readDateAndTime(parcel);
    }
    alert.startDateAndTime = startDateAndTime;
    alert.description = parcel.readString();
    DateAndTime endDateAndTime;
    if (parcel.readInt() == -1) {
      endDateAndTime = null;
    } else {
      endDateAndTime = readDateAndTime(parcel);
    }
    alert.endDateAndTime = endDateAndTime;
    alert.type = parcel.readString();
    alert.message = parcel.readString();
    alert.phenomena = parcel.readString();
    return alert;
  }

  /**
   * Serves every DateAndTime in the tree, from the top-level timestamp to alert bounds and sunrise
   * or sunset. Date and time are each optional, and the time zone string sits between them in the
   * stream.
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

  /**
   * Reads the symbolic string, then month, day of month and year as plain ints, matching
   * writeDateAndTimeDate; these ints have no null form.
   */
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
    // Booleans travel as ints: only 1 reads as true, so 0 or any other value becomes false.
    DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$amPmUnknown(time, (parcel.readInt() == 1));
    // Second comes before minute here and in writeDateAndTimeTime; the order only has to agree on
    // both sides.
    DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$second(time, parcel.readInt());
    DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$minute(time, parcel.readInt());
    return time;
  }

  /**
   * Reads the moon phase double and text, then seven optional parts, each behind its own marker.
   * Sunrise, sunset and forecast times reuse readDateAndTime, and the high and low both use
   * readTemperature.
   */
  private DailySummary readDailySummary(Parcel parcel) {
    DailySummary dailySummary = new DailySummary();
    dailySummary.moonPhasePercent = parcel.readDouble();
    dailySummary.moonPhaseText = parcel.readString();
    DateAndTime sunsetDateAndTime;
    if (parcel.readInt() == -1) {
      sunsetDateAndTime = null;
    } else {
      sunsetDateAndTime = readDateAndTime(parcel);
    }
    dailySummary.sunsetDateAndTime = sunsetDateAndTime;
    Precipitation precipitationTotal;
    if (parcel.readInt() == -1) {
      precipitationTotal = null;
    } else {
      precipitationTotal = readPrecipitation(parcel);
    }
    dailySummary.precipitationTotal = precipitationTotal;
    Temperature highTemperature;
    if (parcel.readInt() == -1) {
      highTemperature = null;
    } else {
      highTemperature = readTemperature(parcel);
    }
    dailySummary.highTemperature = highTemperature;
    DateAndTime sunriseDateAndTime;
    if (parcel.readInt() == -1) {
      sunriseDateAndTime = null;
    } else {
      sunriseDateAndTime = readDateAndTime(parcel);
    }
    dailySummary.sunriseDateAndTime = sunriseDateAndTime;
    DateAndTime forecastDateAndTime;
    if (parcel.readInt() == -1) {
      forecastDateAndTime = null;
    } else {
      forecastDateAndTime = readDateAndTime(parcel);
    }
    dailySummary.forecastDateAndTime = forecastDateAndTime;
    Temperature lowTemperature;
    if (parcel.readInt() == -1) {
      lowTemperature = null;
    } else {
      lowTemperature = readTemperature(parcel);
    }
    dailySummary.lowTemperature = lowTemperature;
    WindValue maxWind;
    if (parcel.readInt() == -1) {
      maxWind = null;
    } else {
      maxWind = readWindValue(parcel);
    }
    dailySummary.maxWind = maxWind;
    return dailySummary;
  }

  /**
   * Precipitation, Temperature and Visibility each wrap one optional UnitValue and are read the
   * same way: a marker, then the value's fields when it is present.
   */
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
   * Reads four strings and one double in a fixed order: format, written units, units, the numeric
   * value, spoken units. The double is primitive, so it is always present in the stream.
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

  /**
   * Direction abbreviation, text and degrees come first with no markers; only the UnitValue is
   * optional. The same reader serves maxWind, windGust and wind.
   */
  private WindValue readWindValue(Parcel parcel) {
    WindValue windValue = new WindValue();
    windValue.directionAbbreviation = parcel.readString();
    windValue.directionText = parcel.readString();
    windValue.directionDegrees = parcel.readInt();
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
   * Interleaves plain boolean ints (rain, tornado, thunder, hail, snow, fog) with marker-guarded
   * objects, in the order writeObservation uses.
   */
  private Observation readObservation(Parcel parcel) {
    Observation observation = new Observation();
    observation.rain = (parcel.readInt() == 1);
    DateAndTime dateAndTime;
    if (parcel.readInt() == -1) {
      dateAndTime = null;
    } else {
      dateAndTime = readDateAndTime(parcel);
    }
    observation.dateAndTime = dateAndTime;
    observation.tornado = (parcel.readInt() == 1);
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
    observation.conditionPhrase = parcel.readString();
    BarometricPressure pressure;
    if (parcel.readInt() == -1) {
      pressure = null;
    } else {
      pressure = readBarometricPressure(parcel);
    }
    observation.pressure = pressure;
    observation.thunder = (parcel.readInt() == 1);
    Temperature dewPoint;
    if (parcel.readInt() == -1) {
      dewPoint = null;
    } else {
      dewPoint = readTemperature(parcel);
    }
    observation.dewPoint = dewPoint;
    observation.hail = (parcel.readInt() == 1);
    Precipitation precipitation;
    if (parcel.readInt() == -1) {
      precipitation = null;
    } else {
      precipitation = readPrecipitation(parcel);
    }
    observation.precipitation = precipitation;
    observation.snow = (parcel.readInt() == 1);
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
    // A nullable Integer takes a marker, then the value only when present: humidity 65 is stored
    // as 1, 65, and a null humidity as a single -1. Any negative marker is treated as null.
    int humidityMarker = parcel.readInt();
    Integer humidityPercent;
    if (humidityMarker < 0) {
      humidityPercent = null;
    } else {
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
    observation.fog = (parcel.readInt() == 1);
    return observation;
  }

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

  private BarometricPressure readBarometricPressure(Parcel parcel) {
    BarometricPressure barometricPressure = new BarometricPressure();
    barometricPressure.trend = parcel.readString();
    UnitValue value;
    if (parcel.readInt() == -1) {
      value = null;
    } else {
      value = readUnitValue(parcel);
    }
    barometricPressure.value = value;
    return barometricPressure;
  }

  /**
   * The URL and key are the only fields, read in the order writeConditionImage wrote them.
   */
  private ConditionImage readConditionImage(Parcel parcel) {
    ConditionImage conditionImage = new ConditionImage();
    conditionImage.url = parcel.readString();
    conditionImage.key = parcel.readString();
    return conditionImage;
  }

  /**
   * Reads five strings, then the inline-required flag as a 1 or 0 int, all set through
   * Attribution$$PackageHelper.
   */
  private Attribution readAttribution(Parcel parcel) {
    Attribution attribution = new Attribution();
    Attribution$$PackageHelper.accessAttribution$FS$logoLabel(attribution, parcel.readString());
    Attribution$$PackageHelper.accessAttribution$FS$grayLogoUrl(attribution, parcel.readString());
    Attribution$$PackageHelper.accessAttribution$FS$textOnlyLabel(attribution, parcel.readString());
    Attribution$$PackageHelper.accessAttribution$FS$logoUrl(attribution, parcel.readString());
    Attribution$$PackageHelper.accessAttribution$FS$providerUrl(attribution, parcel.readString());
    Attribution$$PackageHelper.accessAttribution$FS$requiredToIncludeInline(attribution, (parcel.readInt() == 1));
    return attribution;
  }

  /**
   * Reads a mix of plain strings, a primitive radius and currentLocation flag, and boxed Boolean,
   * Integer and Double values that each take a marker.
   */
  private MapLocationSpec readMapLocationSpec(Parcel parcel) {
    MapLocationSpec mapLocationSpec = new MapLocationSpec();
    BoundingBox boundingBox;
    if (parcel.readInt() == -1) {
      boundingBox = null;
    } else {
      boundingBox = readBoundingBox(parcel);
    }
    MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$boundingBox(mapLocationSpec, boundingBox);
    // A boxed Boolean has three states in the stream: null is -1, true is 1 then 1, and false is 1
    // then 0.
    int approximateMarker = parcel.readInt();
    Boolean coordinatesAreApproximate;
    if (approximateMarker < 0) {
      coordinatesAreApproximate = null;
    } else {
      coordinatesAreApproximate = (parcel.readInt() == 1);
    }
    MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$coordinatesAreApproximate(mapLocationSpec, coordinatesAreApproximate);
    MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$address(mapLocationSpec, parcel.readString());
    MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$city(mapLocationSpec, parcel.readString());
    // Latitude is a nullable Double: 1 and then the double when set, -1 alone when null.
    int latitudeMarker = parcel.readInt();
    Double latitude;
    if (latitudeMarker < 0) {
      latitude = null;
    } else {
      latitude = parcel.readDouble();
    }
    MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$latitude(mapLocationSpec, latitude);
    int verifiedMarker = parcel.readInt();
    Boolean verified;
    if (verifiedMarker < 0) {
      verified = null;
    } else {
      verified = (parcel.readInt() == 1);
    }
    MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$verified(mapLocationSpec, verified);
    MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$timeZone(mapLocationSpec, parcel.readString());
    MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$label(mapLocationSpec, parcel.readString());
    MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$type(mapLocationSpec, parcel.readString());
    MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$currentLocation(mapLocationSpec, (parcel.readInt() == 1));
    int adjustedMarker = parcel.readInt();
    Boolean coordinatesAreAdjusted;
    if (adjustedMarker < 0) {
      coordinatesAreAdjusted = null;
    } else {
      coordinatesAreAdjusted = (parcel.readInt() == 1);
    }
    MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$coordinatesAreAdjusted(mapLocationSpec, coordinatesAreAdjusted);
    MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$admin1(mapLocationSpec, parcel.readString());
    MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$admin2(mapLocationSpec, parcel.readString());
    int typeIdMarker = parcel.readInt();
    Integer typeId;
    if (typeIdMarker < 0) {
      typeId = null;
    } else {
      typeId = parcel.readInt();
    }
    MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$typeId(mapLocationSpec, typeId);
    MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$spokenLabel(mapLocationSpec, parcel.readString());
    // Radius is a primitive double and has no marker, unlike latitude and longitude.
    MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$radius(mapLocationSpec, parcel.readDouble());
    int longitudeMarker = parcel.readInt();
    Double longitude;
    if (longitudeMarker < 0) {
      longitude = null;
    } else {
      longitude = parcel.readDouble();
    }
    MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$longitude(mapLocationSpec, longitude);
    // The extra map is rebuilt as a HashMap whatever Map type the writer held, so entry order may
    // differ. Each entry is a key string, a marker, and then the JSON node handed to readJsonNode.
    // A count of 0 gives an empty map.
    int mapCount = parcel.readInt();
    HashMap<String, JsonNode> map;
    if (mapCount < 0) {
      map = null;
    } else {
      map = new HashMap<String, JsonNode>();
      for (int mapVisitor = 0; mapVisitor < mapCount; mapVisitor++) {
        String key = parcel.readString();
        JsonNode value;
        if (parcel.readInt() == -1) {
          value = null;
        } else {
          value = readJsonNode(parcel);
        }
        map.put(key, value);
      }
    }
    // The map and useExtra fields declared on AnyExtra are assigned by name through InjectionUtil,
    // not through a package helper.
    InjectionUtil.setField(AnyExtra.class, mapLocationSpec, "map", map);
    boolean useExtra = (parcel.readInt() == 1);
    InjectionUtil.setField(AnyExtra.class, mapLocationSpec, "useExtra", useExtra);
    return mapLocationSpec;
  }

  /**
   * Reads four doubles in the order max longitude, min latitude, min longitude, max latitude; none
   * of them can be null.
   */
  private BoundingBox readBoundingBox(Parcel parcel) {
    BoundingBox boundingBox = new BoundingBox();
    BoundingBox$$PackageHelper.accessBoundingBox$FS$maxLongitude(boundingBox, parcel.readDouble());
    BoundingBox$$PackageHelper.accessBoundingBox$FS$minLatitude(boundingBox, parcel.readDouble());
    BoundingBox$$PackageHelper.accessBoundingBox$FS$minLongitude(boundingBox, parcel.readDouble());
    BoundingBox$$PackageHelper.accessBoundingBox$FS$maxLatitude(boundingBox, parcel.readDouble());
    return boundingBox;
  }

  /**
   * The converter must consume exactly what its toParcel call wrote in writeJsonNode, or the map
   * entries after it would be misread.
   */
  private JsonNode readJsonNode(Parcel parcel) {
      return this.readConverter.fromParcel(parcel);
  }

  /**
   * Mirrors readShowHistory: it writes a presence marker or size ahead of each field so the reader
   * can tell null from empty. Lists write their size before the elements, and each element writes
   * its own marker.
   */
  private void writeShowHistory(ShowHistory showHistory, Parcel parcel, int parcelableFlags) {
    if (showHistory.alerts == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(showHistory.alerts.size());
      for (Alert alert : showHistory.alerts) {
        if (alert == null) {
          parcel.writeInt(-1);
        } else {
          parcel.writeInt(1);
          writeAlert(alert, parcel, parcelableFlags);
        }
      }
    }
    if (showHistory.dateAndTime == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeDateAndTime(showHistory.dateAndTime, parcel, parcelableFlags);
    }
    if (showHistory.dailySummary == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeDailySummary(showHistory.dailySummary, parcel, parcelableFlags);
    }
    if (showHistory.observations == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(showHistory.observations.size());
      for (Observation observation : showHistory.observations) {
        if (observation == null) {
          parcel.writeInt(-1);
        } else {
          parcel.writeInt(1);
          writeObservation(observation, parcel, parcelableFlags);
        }
      }
    }
    if (showHistory.attribution == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeAttribution(showHistory.attribution, parcel, parcelableFlags);
    }
    if (showHistory.location == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeMapLocationSpec(showHistory.location, parcel, parcelableFlags);
    }
  }

  /**
   * Strings are written without markers and the DateAndTime bounds with them, matching readAlert
   * field for field.
   */
  private void writeAlert(Alert alert, Parcel parcel, int parcelableFlags) {
    parcel.writeString(alert.significance);
    if (alert.startDateAndTime == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeDateAndTime(alert.startDateAndTime, parcel, parcelableFlags);
    }
    parcel.writeString(alert.description);
    if (alert.endDateAndTime == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeDateAndTime(alert.endDateAndTime, parcel, parcelableFlags);
    }
    parcel.writeString(alert.type);
    parcel.writeString(alert.message);
    parcel.writeString(alert.phenomena);
  }

  /**
   * Each getter is called twice, once for the null test and once to write, and both calls must
   * return the same value for the marker to match what follows.
   */
  private void writeDateAndTime(DateAndTime dateAndTime, Parcel parcel, int parcelableFlags) {
    if (DateAndTime$$PackageHelper.accessDateAndTime$FG$date(dateAndTime) == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeDateAndTimeDate(DateAndTime$$PackageHelper.accessDateAndTime$FG$date(dateAndTime), parcel, parcelableFlags);
    }
    parcel.writeString(DateAndTime$$PackageHelper.accessDateAndTime$FG$timeZone(dateAndTime));
    if (DateAndTime$$PackageHelper.accessDateAndTime$FG$time(dateAndTime) == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeDateAndTimeTime(DateAndTime$$PackageHelper.accessDateAndTime$FG$time(dateAndTime), parcel, parcelableFlags);
    }
  }

  private void writeDateAndTimeDate(DateAndTime.Date date, Parcel parcel, int parcelableFlags) {
    parcel.writeString(DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$symbolic(date));
    parcel.writeInt(DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$month(date));
    parcel.writeInt(DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$dayOfMonth(date));
    parcel.writeInt(DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$year(date));
  }

  private void writeDateAndTimeTime(DateAndTime.Time time, Parcel parcel, int parcelableFlags) {
    parcel.writeString(DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$symbolic(time));
    parcel.writeInt(DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$hour(time));
    // amPmUnknown is flattened to 1 or 0 so that readDateAndTimeTime can test for 1.
    parcel.writeInt(((DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$amPmUnknown(time))?1:0));
    parcel.writeInt(DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$second(time));
    parcel.writeInt(DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$minute(time));
  }

  /**
   * Writes the same nine parts readDailySummary reads, the moon phase double and text first with
   * no markers.
   */
  private void writeDailySummary(DailySummary dailySummary, Parcel parcel, int parcelableFlags) {
    parcel.writeDouble(dailySummary.moonPhasePercent);
    parcel.writeString(dailySummary.moonPhaseText);
    if (dailySummary.sunsetDateAndTime == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeDateAndTime(dailySummary.sunsetDateAndTime, parcel, parcelableFlags);
    }
    if (dailySummary.precipitationTotal == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writePrecipitation(dailySummary.precipitationTotal, parcel, parcelableFlags);
    }
    if (dailySummary.highTemperature == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeTemperature(dailySummary.highTemperature, parcel, parcelableFlags);
    }
    if (dailySummary.sunriseDateAndTime == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeDateAndTime(dailySummary.sunriseDateAndTime, parcel, parcelableFlags);
    }
    if (dailySummary.forecastDateAndTime == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeDateAndTime(dailySummary.forecastDateAndTime, parcel, parcelableFlags);
    }
    if (dailySummary.lowTemperature == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeTemperature(dailySummary.lowTemperature, parcel, parcelableFlags);
    }
    if (dailySummary.maxWind == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeWindValue(dailySummary.maxWind, parcel, parcelableFlags);
    }
  }

  private void writePrecipitation(Precipitation precipitation, Parcel parcel, int parcelableFlags) {
    if (precipitation.value == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeUnitValue(precipitation.value, parcel, parcelableFlags);
    }
  }

  /**
   * Every UnitValue in the tree goes through here, so a new field must be added at the same
   * position in readUnitValue.
   */
  private void writeUnitValue(UnitValue unitValue, Parcel parcel, int parcelableFlags) {
    parcel.writeString(UnitValue$$PackageHelper.accessUnitValue$FG$format(unitValue));
    parcel.writeString(UnitValue$$PackageHelper.accessUnitValue$FG$writtenUnits(unitValue));
    parcel.writeString(UnitValue$$PackageHelper.accessUnitValue$FG$units(unitValue));
    parcel.writeDouble(UnitValue$$PackageHelper.accessUnitValue$FG$value(unitValue));
    parcel.writeString(UnitValue$$PackageHelper.accessUnitValue$FG$spokenUnits(unitValue));
  }

  private void writeTemperature(Temperature temperature, Parcel parcel, int parcelableFlags) {
    if (temperature.value == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeUnitValue(temperature.value, parcel, parcelableFlags);
    }
  }

  private void writeWindValue(WindValue windValue, Parcel parcel, int parcelableFlags) {
    parcel.writeString(windValue.directionAbbreviation);
    parcel.writeString(windValue.directionText);
    parcel.writeInt(windValue.directionDegrees);
    if (windValue.value == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeUnitValue(windValue.value, parcel, parcelableFlags);
    }
  }

  /**
   * Boolean flags go out as 1 or 0 between the optional objects. humidityPercent is the one boxed
   * number and gets a marker and then its int.
   */
  private void writeObservation(Observation observation, Parcel parcel, int parcelableFlags) {
    parcel.writeInt(((observation.rain)?1:0));
    if (observation.dateAndTime == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeDateAndTime(observation.dateAndTime, parcel, parcelableFlags);
    }
    parcel.writeInt(((observation.tornado)?1:0));
    if (observation.visibility == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeVisibility(observation.visibility, parcel, parcelableFlags);
    }
    if (observation.windGust == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeWindValue(observation.windGust, parcel, parcelableFlags);
    }
    parcel.writeString(observation.conditionPhrase);
    if (observation.pressure == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeBarometricPressure(observation.pressure, parcel, parcelableFlags);
    }
    parcel.writeInt(((observation.thunder)?1:0));
    if (observation.dewPoint == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeTemperature(observation.dewPoint, parcel, parcelableFlags);
    }
    parcel.writeInt(((observation.hail)?1:0));
    if (observation.precipitation == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writePrecipitation(observation.precipitation, parcel, parcelableFlags);
    }
    parcel.writeInt(((observation.snow)?1:0));
    if (observation.temperature == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeTemperature(observation.temperature, parcel, parcelableFlags);
    }
    if (observation.conditionImage == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeConditionImage(observation.conditionImage, parcel, parcelableFlags);
    }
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
      writeWindValue(observation.wind, parcel, parcelableFlags);
    }
    parcel.writeInt(((observation.fog)?1:0));
  }

  private void writeVisibility(Visibility visibility, Parcel parcel, int parcelableFlags) {
    if (visibility.value == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeUnitValue(visibility.value, parcel, parcelableFlags);
    }
  }

  private void writeBarometricPressure(BarometricPressure barometricPressure, Parcel parcel, int parcelableFlags) {
    parcel.writeString(barometricPressure.trend);
    if (barometricPressure.value == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeUnitValue(barometricPressure.value, parcel, parcelableFlags);
    }
  }

  private void writeConditionImage(ConditionImage conditionImage, Parcel parcel, int parcelableFlags) {
    parcel.writeString(conditionImage.url);
    parcel.writeString(conditionImage.key);
  }

  private void writeAttribution(Attribution attribution, Parcel parcel, int parcelableFlags) {
    parcel.writeString(Attribution$$PackageHelper.accessAttribution$FG$logoLabel(attribution));
    parcel.writeString(Attribution$$PackageHelper.accessAttribution$FG$grayLogoUrl(attribution));
    parcel.writeString(Attribution$$PackageHelper.accessAttribution$FG$textOnlyLabel(attribution));
    parcel.writeString(Attribution$$PackageHelper.accessAttribution$FG$logoUrl(attribution));
    parcel.writeString(Attribution$$PackageHelper.accessAttribution$FG$providerUrl(attribution));
    parcel.writeInt(((Attribution$$PackageHelper.accessAttribution$FG$requiredToIncludeInline(attribution))?1:0));
  }

  /**
   * Each boxed field is tested for null first and written as a marker plus a value. The primitive
   * currentLocation and radius are written unconditionally.
   */
  private void writeMapLocationSpec(MapLocationSpec mapLocationSpec, Parcel parcel, int parcelableFlags) {
    if (MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$boundingBox(mapLocationSpec) == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeBoundingBox(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$boundingBox(mapLocationSpec), parcel, parcelableFlags);
    }
    if (MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$coordinatesAreApproximate(mapLocationSpec) == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      // This line is reached only when the value is non-null, so unboxing it cannot throw.
      parcel.writeInt(((MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$coordinatesAreApproximate(mapLocationSpec))?1:0));
    }
    parcel.writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$address(mapLocationSpec));
    parcel.writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$city(mapLocationSpec));
    if (MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$latitude(mapLocationSpec) == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      parcel.writeDouble(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$latitude(mapLocationSpec));
    }
    if (MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$verified(mapLocationSpec) == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      parcel.writeInt(((MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$verified(mapLocationSpec))?1:0));
    }
    parcel.writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$timeZone(mapLocationSpec));
    parcel.writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$label(mapLocationSpec));
    parcel.writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$type(mapLocationSpec));
    parcel.writeInt(((MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$currentLocation(mapLocationSpec))?1:0));
    if (MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$coordinatesAreAdjusted(mapLocationSpec) == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      parcel.writeInt(((MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$coordinatesAreAdjusted(mapLocationSpec))?1:0));
    }
    parcel.writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$admin1(mapLocationSpec));
    parcel.writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$admin2(mapLocationSpec));
    if (MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$typeId(mapLocationSpec) == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      parcel.writeInt(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$typeId(mapLocationSpec));
    }
    parcel.writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$spokenLabel(mapLocationSpec));
    parcel.writeDouble(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$radius(mapLocationSpec));
    if (MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$longitude(mapLocationSpec) == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      parcel.writeDouble(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$longitude(mapLocationSpec));
    }
    // The AnyExtra map is fetched by name through InjectionUtil for the null test, the size and
    // the loop. Its size goes first so readMapLocationSpec knows how many key, marker and node
    // groups follow.
    if (InjectionUtil.getField(Map.class, AnyExtra.class, mapLocationSpec, "map") == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(InjectionUtil.getField(Map.class, AnyExtra.class, mapLocationSpec, "map").size());
      for (Map.Entry<String, JsonNode> mapEntry : ((Map<String, JsonNode>) InjectionUtil.getField(Map.class, AnyExtra.class, mapLocationSpec, "map")).entrySet()) {
        parcel.writeString(mapEntry.getKey());
        if (mapEntry.getValue() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeJsonNode(mapEntry.getValue(), parcel, parcelableFlags);
        }
      }
    }
    // useExtra is read as a primitive boolean through Boolean.TYPE and written as 1 or 0; it has
    // no null marker.
    parcel.writeInt(((InjectionUtil.<Boolean>getField(Boolean.TYPE, AnyExtra.class, mapLocationSpec, "useExtra"))?1:0));
  }

  private void writeBoundingBox(BoundingBox boundingBox, Parcel parcel, int parcelableFlags) {
    parcel.writeDouble(BoundingBox$$PackageHelper.accessBoundingBox$FG$maxLongitude(boundingBox));
    parcel.writeDouble(BoundingBox$$PackageHelper.accessBoundingBox$FG$minLatitude(boundingBox));
    parcel.writeDouble(BoundingBox$$PackageHelper.accessBoundingBox$FG$minLongitude(boundingBox));
    parcel.writeDouble(BoundingBox$$PackageHelper.accessBoundingBox$FG$maxLatitude(boundingBox));
  }

  /**
   * Hands the node's encoding to the write-side converter, whose output readJsonNode must consume
   * exactly.
   */
  private void writeJsonNode(JsonNode jsonNode, Parcel parcel, int parcelableFlags) {
      this.writeConverter.toParcel(jsonNode, parcel);
  }

  /**
   * Returning 0 declares that the Parcel holds no special objects such as file descriptors.
   */
  public int describeContents() {
    return 0;
  }

  /**
   * Returns the wrapped value, which is null when a null ShowHistory was wrapped or unparceled.
   */
  public ShowHistory getParcel() {
    return showHistory;
  }

  /**
   * The class is referenced only through CREATOR, which Android reaches by reflection, hence the
   * unused-declaration suppression.
   */
  @SuppressWarnings("UnusedDeclaration")
  private static final class ShowHistoryCreator implements Parcelable.Creator<ShowHistory$$Parcelable> {

    public ShowHistory$$Parcelable createFromParcel(Parcel parcel) {
      return new ShowHistory$$Parcelable(parcel);
    }

        @Override
        public ShowHistory$$Parcelable[] newArray(int i) {
            return new ShowHistory$$Parcelable[i];
        }
  }
}
