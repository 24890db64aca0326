/*
 * Flattens a CurrentConditionsNugget into an Android Parcel and rebuilds it, by wrapping the
 * nugget so it can travel wherever a Parcelable is expected. writeToParcel starts a fresh
 * IdentityCollection and calls the static write. write emits an identity key and then every field
 * in a fixed order, passing nested weather, attribution, template and hint objects to their own
 * wrappers with the same map. read consumes exactly that sequence. The parcel carries no field
 * names, so the two methods must list the fields in the same order. Fields declared on
 * InformationNugget go through InformationNugget$$PackageHelper instead of direct access.
 */
package com.landarix.core.model.nugget.weather;

import android.os.Parcelable;

import com.landarix.core.model.nugget.InformationNugget$$PackageHelper;
import com.landarix.core.model.weather.Alert$$Parcelable;
import com.landarix.core.model.weather.DailyForecast$$Parcelable;
import com.landarix.core.model.weather.HourlyForecast$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CurrentConditionsNugget$$Parcelable
    implements Parcelable, ParcelWrapper<CurrentConditionsNugget>
{

  public final CurrentConditionsNugget currentConditionsNugget$$0;

  public CurrentConditionsNugget$$Parcelable(CurrentConditionsNugget currentConditionsNugget$$2)
  {
    currentConditionsNugget$$0 = currentConditionsNugget$$2;
  }

  /**
   * 0 tells Android the flattened form holds no file descriptors.
   */
  public int describeContents() {
    return 0;
  }

  /**
   * A new IdentityCollection per call means identity keys only have meaning within this one
   * parcel.
   */
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(currentConditionsNugget$$0, parcel$$0, flags, new IdentityCollection());
  }

  /**
   * Writes an int identity key and then, the first time this instance is seen, all of its fields.
   * getKey returns -1 for an object not yet recorded; put then records it and returns its new key.
   * If the same nugget is reached again later in the same write, only its key is written, and read
   * turns that key back into the same instance.
   */
  public static void write(CurrentConditionsNugget currentConditionsNugget, android.os.Parcel parcel$$0, int flags, IdentityCollection identityMap$$0) {
    int identity$$2 = identityMap$$0 .getKey(currentConditionsNugget);
    if (identity$$2 != -1) {
      parcel$$0 .writeInt(identity$$2);
    } else {
      int identity$$1 = identityMap$$0 .put(currentConditionsNugget);
      parcel$$0 .writeInt(identity$$1);
      // A nullable Integer gets a presence marker. null writes -1 alone; otherwise the marker 1 is
      // written, then the value, so 55 becomes the ints 1, 55.
      if (currentConditionsNugget.humidityPct == null) {
        parcel$$0 .writeInt(-1);
      } else {
        parcel$$0 .writeInt(1);
        parcel$$0 .writeInt(currentConditionsNugget.humidityPct);
      }
      // Lists write -1 for null, or else the size followed by each element. An empty list writes
      // just 0, so null and empty stay distinct after a round trip.
      if (currentConditionsNugget.dayForecasts == null) {
        parcel$$0 .writeInt(-1);
      } else {
        parcel$$0 .writeInt(currentConditionsNugget.dayForecasts.size());
        for (com.landarix.core.model.weather.DailyForecast DailyForecast$$0 : currentConditionsNugget.dayForecasts) {
          DailyForecast$$Parcelable.write(DailyForecast$$0, parcel$$0, flags, identityMap$$0);
        }
      }
      // Nested objects go through their own wrappers and share this call's flags and identity map.
      com.landarix.core.model.weather.Temperature$$Parcelable.write(currentConditionsNugget.currentTemperature, parcel$$0, flags, identityMap$$0);
      com.landarix.core.model.weather.Visibility$$Parcelable.write(currentConditionsNugget.visibility, parcel$$0, flags, identityMap$$0);
      com.landarix.core.model.weather.Precipitation$$Parcelable.write(currentConditionsNugget.precipitation1Hour, parcel$$0, flags, identityMap$$0);
      com.landarix.core.model.weather.WindValue$$Parcelable.write(currentConditionsNugget.windGust, parcel$$0, flags, identityMap$$0);
      // observationTime takes the plain Parcelable path, so DateAndTime's own writeToParcel
      // decides its layout. read must load it with a class loader that can see DateAndTime.
      parcel$$0 .writeParcelable(currentConditionsNugget.observationTime, flags);
      // Enums are stored by constant name, and null is written as a null string. If a
      // RequestedAttribute constant is renamed, valueOf fails on read for parcels that carry the
      // old name.
      parcel$$0 .writeString(currentConditionsNugget.requestedAttribute == null?null:currentConditionsNugget.requestedAttribute.name());
      com.landarix.core.model.weather.Temperature$$Parcelable.write(currentConditionsNugget.dewPoint, parcel$$0, flags, identityMap$$0);
      com.landarix.core.model.weather.Temperature$$Parcelable.write(currentConditionsNugget.feelsLikeTemperature, parcel$$0, flags, identityMap$$0);
      if (currentConditionsNugget.hourlyForecasts == null) {
        parcel$$0 .writeInt(-1);
      } else {
        parcel$$0 .writeInt(currentConditionsNugget.hourlyForecasts.size());
        for (com.landarix.core.model.weather.HourlyForecast HourlyForecast$$0 : currentConditionsNugget.hourlyForecasts) {
          HourlyForecast$$Parcelable.write(HourlyForecast$$0, parcel$$0, flags, identityMap$$0);
        }
      }
      com.landarix.core.model.weather.BarometricPressure$$Parcelable.write(currentConditionsNugget.barometricPressure, parcel$$0, flags, identityMap$$0);
      com.landarix.core.model.weather.Precipitation$$Parcelable.write(currentConditionsNugget.precipitationDay, parcel$$0, flags, identityMap$$0);
      com.landarix.core.model.weather.WindValue$$Parcelable.write(currentConditionsNugget.windSpeed, parcel$$0, flags, identityMap$$0);
      com.landarix.core.model.weather.UVData$$Parcelable.write(currentConditionsNugget.uvIndex, parcel$$0, flags, identityMap$$0);
      parcel$$0 .writeString(currentConditionsNugget.conditionsShortPhrase);
      com.landarix.core.model.weather.ConditionImage$$Parcelable.write(currentConditionsNugget.conditionImage, parcel$$0, flags, identityMap$$0);
      if (currentConditionsNugget.alerts == null) {
        parcel$$0 .writeInt(-1);
      } else {
        parcel$$0 .writeInt(currentConditionsNugget.alerts.size());
        for (com.landarix.core.model.weather.Alert Alert$$0 : currentConditionsNugget.alerts) {
          Alert$$Parcelable.write(Alert$$0, parcel$$0, flags, identityMap$$0);
        }
      }
      parcel$$0 .writeString(currentConditionsNugget.weatherNuggetKind);
      com.landarix.core.model.common.Attribution$$Parcelable.write(currentConditionsNugget.attribution, parcel$$0, flags, identityMap$$0);
      com.landarix.core.model.common.MapLocationSpec$$Parcelable.write(currentConditionsNugget.location, parcel$$0, flags, identityMap$$0);
      // The remaining values are InformationNugget's own fields, fetched through
      // InformationNugget$$PackageHelper. They include a second attribution, separate from the one
      // written just above, and both are kept.
      com.landarix.core.model.template.Template$$Parcelable.write(InformationNugget$$PackageHelper.accessInformationNugget$FG$template(currentConditionsNugget), parcel$$0, flags, identityMap$$0);
      parcel$$0 .writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$smallScreenHtml(currentConditionsNugget));
      parcel$$0 .writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$largeScreenHtml(currentConditionsNugget));
      parcel$$0 .writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$spokenResponseSsmlLong(currentConditionsNugget));
      com.landarix.core.model.sdk.CommandHints$$Parcelable.write(InformationNugget$$PackageHelper.accessInformationNugget$FG$hints(currentConditionsNugget), parcel$$0, flags, identityMap$$0);
      parcel$$0 .writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$spokenResponse(currentConditionsNugget));
      parcel$$0 .writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$writtenResponse(currentConditionsNugget));
      parcel$$0 .writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$writtenResponseLong(currentConditionsNugget));
      parcel$$0 .writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$spokenResponseSsml(currentConditionsNugget));
      parcel$$0 .writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$spokenResponseLong(currentConditionsNugget));
      com.landarix.core.model.common.Attribution$$Parcelable.write(InformationNugget$$PackageHelper.accessInformationNugget$FG$attribution(currentConditionsNugget), parcel$$0, flags, identityMap$$0);
      com.landarix.core.model.template.Template$$Parcelable.write(InformationNugget$$PackageHelper.accessInformationNugget$FG$combiningTemplate(currentConditionsNugget), parcel$$0, flags, identityMap$$0);
      parcel$$0 .writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$nuggetKind(currentConditionsNugget));
    }
  }

  public CurrentConditionsNugget getParcel() {
    return currentConditionsNugget$$0;
  }

  /**
   * Android finds this field by name to unflatten the wrapper, so it must stay public, static,
   * final and named CREATOR.
   */
  public static final android.os.Parcelable.Creator<CurrentConditionsNugget$$Parcelable> CREATOR = new CurrentConditionsNugget$$Parcelable$1();

  /**
   * Rebuilds a nugget from the parcel's current position, consuming exactly what write produced.
   * If the key is already in identityMap, the instance was rebuilt earlier in this parcel and is
   * returned as it is, so shared references come back shared. Otherwise a new nugget is created
   * and then filled field by field, in write's order.
   */
  public static CurrentConditionsNugget read(android.os.Parcel parcel$$0, IdentityCollection identityMap$$0) {
    int identity$$1 = parcel$$0 .readInt();
    if (identityMap$$0 .containsKey(identity$$1)) {
      // A key that is present but only reserved cannot be resolved to a finished instance, so
      // reading stops with a ParcelerRuntimeException.
      if (identityMap$$0 .isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((CurrentConditionsNugget) identityMap$$0 .get(identity$$1));
    } else {
      // The empty nugget is stored under a freshly reserved key before any field is read. It is
      // stored again under the parcel's own key once it is complete.
      int identity$$2 = identityMap$$0 .reserve();
      com.landarix.core.model.nugget.weather.CurrentConditionsNugget currentConditionsNugget;
      currentConditionsNugget = new CurrentConditionsNugget();
      identityMap$$0 .put(identity$$2, currentConditionsNugget);
      int humidityPct$$1;
      humidityPct$$1 = parcel$$0 .readInt();
      // A negative marker means null, and no value int follows. Any other marker is followed by
      // the value, so -1 gives null and 1, 55 gives 55.
      Integer humidityPct$$3 = (humidityPct$$1 < 0 ? null : parcel$$0 .readInt());
      currentConditionsNugget.humidityPct = humidityPct$$3;
      java.util.ArrayList<com.landarix.core.model.weather.DailyForecast> dayForecasts$$1;
      int count$$0;
      count$$0 = parcel$$0 .readInt();
      // A negative count restores a null list, and 0 gives an empty list. The result is always an
      // ArrayList sized to the count, whatever List type was written.
      if (count$$0 < 0) {
        dayForecasts$$1 = null;
      } else {
        dayForecasts$$1 = new java.util.ArrayList<com.landarix.core.model.weather.DailyForecast>(count$$0);
        for (int i$$0 = 0; i$$0 < count$$0; i$$0++) {
          dayForecasts$$1 .add(DailyForecast$$Parcelable.read(parcel$$0, identityMap$$0));
        }
      }
      currentConditionsNugget.dayForecasts = dayForecasts$$1;
      currentConditionsNugget.currentTemperature = com.landarix.core.model.weather.Temperature$$Parcelable.read(parcel$$0, identityMap$$0);
      currentConditionsNugget.visibility = com.landarix.core.model.weather.Visibility$$Parcelable.read(parcel$$0, identityMap$$0);
      currentConditionsNugget.precipitation1Hour = com.landarix.core.model.weather.Precipitation$$Parcelable.read(parcel$$0, identityMap$$0);
      currentConditionsNugget.windGust = com.landarix.core.model.weather.WindValue$$Parcelable.read(parcel$$0, identityMap$$0);
      // This wrapper's class loader is passed so readParcelable can locate DateAndTime; a null
      // that was written comes back as null.
      currentConditionsNugget.observationTime = ((com.landarix.core.model.common.DateAndTime) parcel$$0 .readParcelable((CurrentConditionsNugget$$Parcelable.class.getClassLoader())));
      java.lang.String string$$0;
      string$$0 = parcel$$0 .readString();
      com.landarix.core.model.weather.RequestedAttribute requestedAttribute$$1;
      // A null string gives a null enum. Any other name goes to valueOf, which throws
      // IllegalArgumentException if no constant has that name.
      if (string$$0 == null) {
        requestedAttribute$$1 = null;
      } else {
        requestedAttribute$$1 = com.landarix.core.model.weather.RequestedAttribute.valueOf(string$$0);
      }
      currentConditionsNugget.requestedAttribute = requestedAttribute$$1;
      currentConditionsNugget.dewPoint = com.landarix.core.model.weather.Temperature$$Parcelable.read(parcel$$0, identityMap$$0);
      currentConditionsNugget.feelsLikeTemperature = com.landarix.core.model.weather.Temperature$$Parcelable.read(parcel$$0, identityMap$$0);
      java.util.ArrayList<com.landarix.core.model.weather.HourlyForecast> hourlyForecasts$$1;
      int count$$2;
      count$$2 = parcel$$0 .readInt();
      if (count$$2 < 0) {
        hourlyForecasts$$1 = null;
      } else {
        hourlyForecasts$$1 = new java.util.ArrayList<com.landarix.core.model.weather.HourlyForecast>(count$$2);
        for (int i$$2 = 0; i$$2 < count$$2; i$$2++) {
          hourlyForecasts$$1 .add(HourlyForecast$$Parcelable.read(parcel$$0, identityMap$$0));
        }
      }
      currentConditionsNugget.hourlyForecasts = hourlyForecasts$$1;
      currentConditionsNugget.barometricPressure = com.landarix.core.model.weather.BarometricPressure$$Parcelable.read(parcel$$0, identityMap$$0);
      currentConditionsNugget.precipitationDay = com.landarix.core.model.weather.Precipitation$$Parcelable.read(parcel$$0, identityMap$$0);
      currentConditionsNugget.windSpeed = com.landarix.core.model.weather.WindValue$$Parcelable.read(parcel$$0, identityMap$$0);
      currentConditionsNugget.uvIndex = com.landarix.core.model.weather.UVData$$Parcelable.read(parcel$$0, identityMap$$0);
      currentConditionsNugget.conditionsShortPhrase = parcel$$0 .readString();
      currentConditionsNugget.conditionImage = com.landarix.core.model.weather.ConditionImage$$Parcelable.read(parcel$$0, identityMap$$0);
      java.util.ArrayList<com.landarix.core.model.weather.Alert> alerts$$1;
      int count$$4;
      count$$4 = parcel$$0 .readInt();
      if (count$$4 < 0) {
        alerts$$1 = null;
      } else {
        alerts$$1 = new java.util.ArrayList<com.landarix.core.model.weather.Alert>(count$$4);
        for (int i$$4 = 0; i$$4 < count$$4; i$$4++) {
          alerts$$1 .add(Alert$$Parcelable.read(parcel$$0, identityMap$$0));
        }
      }
      currentConditionsNugget.alerts = alerts$$1;
      currentConditionsNugget.weatherNuggetKind = parcel$$0 .readString();
      currentConditionsNugget.attribution = com.landarix.core.model.common.Attribution$$Parcelable.read(parcel$$0, identityMap$$0);
      currentConditionsNugget.location = com.landarix.core.model.common.MapLocationSpec$$Parcelable.read(parcel$$0, identityMap$$0);
      // Each InformationNugget$$PackageHelper setter receives the value from its matching slot.
      // Several slots share a type (two Templates, two Attributions, many Strings), so a swapped
      // line would not fail; it would silently put values in the wrong fields.
      InformationNugget$$PackageHelper.accessInformationNugget$FS$template(currentConditionsNugget, com.landarix.core.model.template.Template$$Parcelable.read(parcel$$0, identityMap$$0));
      InformationNugget$$PackageHelper.accessInformationNugget$FS$smallScreenHtml(currentConditionsNugget, parcel$$0 .readString());
      InformationNugget$$PackageHelper.accessInformationNugget$FS$largeScreenHtml(currentConditionsNugget, parcel$$0 .readString());
      InformationNugget$$PackageHelper.accessInformationNugget$FS$spokenResponseSsmlLong(currentConditionsNugget, parcel$$0 .readString());
      InformationNugget$$PackageHelper.accessInformationNugget$FS$hints(currentConditionsNugget, com.landarix.core.model.sdk.CommandHints$$Parcelable.read(parcel$$0, identityMap$$0));
      InformationNugget$$PackageHelper.accessInformationNugget$FS$spokenResponse(currentConditionsNugget, parcel$$0 .readString());
      InformationNugget$$PackageHelper.accessInformationNugget$FS$writtenResponse(currentConditionsNugget, parcel$$0 .readString());
      InformationNugget$$PackageHelper.accessInformationNugget$FS$writtenResponseLong(currentConditionsNugget, parcel$$0 .readString());
      InformationNugget$$PackageHelper.accessInformationNugget$FS$spokenResponseSsml(currentConditionsNugget, parcel$$0 .readString());
      InformationNugget$$PackageHelper.accessInformationNugget$FS$spokenResponseLong(currentConditionsNugget, parcel$$0 .readString());
      InformationNugget$$PackageHelper.accessInformationNugget$FS$attribution(currentConditionsNugget, com.landarix.core.model.common.Attribution$$Parcelable.read(parcel$$0, identityMap$$0));
      InformationNugget$$PackageHelper.accessInformationNugget$FS$combiningTemplate(currentConditionsNugget, com.landarix.core.model.template.Template$$Parcelable.read(parcel$$0, identityMap$$0));
      InformationNugget$$PackageHelper.accessInformationNugget$FS$nuggetKind(currentConditionsNugget, parcel$$0 .readString());
      // Registers the finished nugget under the key read from the parcel, so later occurrences of
      // that key in this parcel resolve to this instance through the containsKey branch.
      identityMap$$0 .put(identity$$1, currentConditionsNugget);
      return currentConditionsNugget;
    }
  }
}
