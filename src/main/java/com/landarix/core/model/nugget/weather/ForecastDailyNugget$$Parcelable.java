/*
 * Flattens a ForecastDailyNugget into an Android Parcel and rebuilds it, using the Parceler
 * library's IdentityCollection so that shared or repeated objects stay single instances. The
 * static write and read methods walk the same fields in the same fixed order: the forecast list,
 * the times, the attribute, the planner, the alerts, the weather and location fields, then the
 * inherited InformationNugget fields reached through package helper accessors. Nested model
 * objects go through their own static read and write methods with the same identity collection.
 */
package com.landarix.core.model.nugget.weather;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.common.Attribution$$Parcelable;
import com.landarix.core.model.common.DateAndTime;
import com.landarix.core.model.common.MapLocationSpec$$Parcelable;
import com.landarix.core.model.nugget.InformationNugget$$PackageHelper;
import com.landarix.core.model.sdk.CommandHints$$Parcelable;
import com.landarix.core.model.template.Template$$Parcelable;
import com.landarix.core.model.weather.Alert;
import com.landarix.core.model.weather.Alert$$Parcelable;
import com.landarix.core.model.weather.DailyForecast;
import com.landarix.core.model.weather.DailyForecast$$Parcelable;
import com.landarix.core.model.weather.Planner$$Parcelable;
import com.landarix.core.model.weather.RequestedAttribute;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ForecastDailyNugget$$Parcelable implements Parcelable, ParcelWrapper<ForecastDailyNugget> {

   /**
    * Android looks up this creator by its field name when unparcelling, and the creator delegates
    * to read.
    */
   public static final Parcelable.Creator<ForecastDailyNugget$$Parcelable> CREATOR = new ForecastDailyNugget$$Parcelable$1();
   /**
    * The wrapped nugget, written by writeToParcel and returned unchanged by getParcel.
    */
   public final ForecastDailyNugget forecastDailyNugget$$0;


   public ForecastDailyNugget$$Parcelable(ForecastDailyNugget nugget) {
      this.forecastDailyNugget$$0 = nugget;
   }

   /**
    * Reads one nugget that write produced, starting at its identity int. A Parcel carries no field
    * names, so every field below must be read in exactly the order write emits it.
    */
   public static ForecastDailyNugget read(Parcel parcel, IdentityCollection identityMap) {
      int identity = parcel.readInt();
      // If the identity is already in the map, this nugget was read earlier in the same parcel, so
      // the existing instance is returned and its fields are not read again.
      if(identityMap.containsKey(identity)) {
         // A slot that is reserved but still unfilled means the object is still being built
         // further up the call chain, and the code treats that as an unresolvable loop.
         if(identityMap.isReserved(identity)) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
         }

         return (ForecastDailyNugget)identityMap.get(identity);
      } else {
         // The reserved slot is filled with the empty instance before any children are read, so a
         // nested back-reference resolves to it instead of hitting the loop error above.
         int reservation = identityMap.reserve();
         ForecastDailyNugget nugget = new ForecastDailyNugget();
         identityMap.put(reservation, nugget);
         // A count of -1 stands for a null list and 0 for an empty one, so null and empty are kept
         // apart through the round trip; a count of 2 is followed by two DailyForecast records.
         int forecastCount = parcel.readInt();
         ArrayList dayForecasts;
         if(forecastCount < 0) {
            dayForecasts = null;
         } else {
            dayForecasts = new ArrayList(forecastCount);

            for(int i = 0; i < forecastCount; ++i) {
               dayForecasts.add(DailyForecast$$Parcelable.read(parcel, identityMap));
            }
         }

         nugget.dayForecasts = dayForecasts;
         // Start and end times go through Android's own Parcelable mechanism, which records the
         // concrete class, and this class's loader is used to resolve that class.
         nugget.requestedStartTime = (DateAndTime)parcel.readParcelable(ForecastDailyNugget$$Parcelable.class.getClassLoader());
         nugget.requestedEndTime = (DateAndTime)parcel.readParcelable(ForecastDailyNugget$$Parcelable.class.getClassLoader());
         String attributeName = parcel.readString();
         // The enum travels as its constant name. A null string gives null, and a name that
         // matches no RequestedAttribute constant makes Enum.valueOf throw
         // IllegalArgumentException.
         nugget.requestedAttribute = attributeName == null?null:Enum.valueOf(RequestedAttribute.class, attributeName);
         nugget.planner = Planner$$Parcelable.read(parcel, identityMap);
         int alertCount = parcel.readInt();
         ArrayList alerts;
         if(alertCount < 0) {
            alerts = null;
         } else {
            alerts = new ArrayList(alertCount);

            for(int i = 0; i < alertCount; ++i) {
               alerts.add(Alert$$Parcelable.read(parcel, identityMap));
            }
         }

         nugget.alerts = alerts;
         nugget.weatherNuggetKind = parcel.readString();
         nugget.attribution = Attribution$$Parcelable.read(parcel, identityMap);
         nugget.location = MapLocationSpec$$Parcelable.read(parcel, identityMap);
         // Inherited InformationNugget fields are set through package helper accessors, and their
         // order here must match the getter calls in write.
         InformationNugget$$PackageHelper.accessInformationNugget$FS$template(nugget, Template$$Parcelable.read(parcel, identityMap));
         InformationNugget$$PackageHelper.accessInformationNugget$FS$smallScreenHtml(nugget, parcel.readString());
         InformationNugget$$PackageHelper.accessInformationNugget$FS$largeScreenHtml(nugget, parcel.readString());
         InformationNugget$$PackageHelper.accessInformationNugget$FS$spokenResponseSsmlLong(nugget, parcel.readString());
         InformationNugget$$PackageHelper.accessInformationNugget$FS$hints(nugget, CommandHints$$Parcelable.read(parcel, identityMap));
         InformationNugget$$PackageHelper.accessInformationNugget$FS$spokenResponse(nugget, parcel.readString());
         InformationNugget$$PackageHelper.accessInformationNugget$FS$writtenResponse(nugget, parcel.readString());
         InformationNugget$$PackageHelper.accessInformationNugget$FS$writtenResponseLong(nugget, parcel.readString());
         InformationNugget$$PackageHelper.accessInformationNugget$FS$spokenResponseSsml(nugget, parcel.readString());
         InformationNugget$$PackageHelper.accessInformationNugget$FS$spokenResponseLong(nugget, parcel.readString());
         InformationNugget$$PackageHelper.accessInformationNugget$FS$attribution(nugget, Attribution$$Parcelable.read(parcel, identityMap));
         InformationNugget$$PackageHelper.accessInformationNugget$FS$combiningTemplate(nugget, Template$$Parcelable.read(parcel, identityMap));
         InformationNugget$$PackageHelper.accessInformationNugget$FS$nuggetKind(nugget, parcel.readString());
         // Records the instance under the identity read from the parcel, so later references
         // carrying that identity return this object.
         identityMap.put(identity, nugget);
         return nugget;
      }
   }

   /**
    * Writes the nugget's identity first. The first time an object appears in this collection all
    * its fields follow; a repeat writes only the identity, and read hands back the earlier
    * instance for it.
    */
   public static void write(ForecastDailyNugget nugget, Parcel parcel, int flags, IdentityCollection identityMap) {
      int identity = identityMap.getKey(nugget);
      if(identity != -1) {
         parcel.writeInt(identity);
      } else {
         int newIdentity = identityMap.put(nugget);
         parcel.writeInt(newIdentity);
         // -1 marks a null list and pairs with the negative-count check in read.
         if(nugget.dayForecasts == null) {
            parcel.writeInt(-1);
         } else {
            parcel.writeInt(nugget.dayForecasts.size());
            Iterator forecastIterator = nugget.dayForecasts.iterator();

            while(forecastIterator.hasNext()) {
               DailyForecast forecast = (DailyForecast)forecastIterator.next();
               DailyForecast$$Parcelable.write(forecast, parcel, flags, identityMap);
            }
         }

         parcel.writeParcelable(nugget.requestedStartTime, flags);
         parcel.writeParcelable(nugget.requestedEndTime, flags);
         String attributeName;
         if(nugget.requestedAttribute == null) {
            attributeName = null;
         } else {
            attributeName = nugget.requestedAttribute.name();
         }

         parcel.writeString(attributeName);
         Planner$$Parcelable.write(nugget.planner, parcel, flags, identityMap);
         if(nugget.alerts == null) {
            parcel.writeInt(-1);
         } else {
            parcel.writeInt(nugget.alerts.size());
            Iterator alertIterator = nugget.alerts.iterator();

            while(alertIterator.hasNext()) {
               Alert alert = (Alert)alertIterator.next();
               Alert$$Parcelable.write(alert, parcel, flags, identityMap);
            }
         }

         parcel.writeString(nugget.weatherNuggetKind);
         Attribution$$Parcelable.write(nugget.attribution, parcel, flags, identityMap);
         MapLocationSpec$$Parcelable.write(nugget.location, parcel, flags, identityMap);
         // Inherited fields are written in the order read restores them. Adding, removing or
         // reordering a line here without the matching change in read shifts every later value.
         Template$$Parcelable.write(InformationNugget$$PackageHelper.accessInformationNugget$FG$template(nugget), parcel, flags, identityMap);
         parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$smallScreenHtml(nugget));
         parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$largeScreenHtml(nugget));
         parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$spokenResponseSsmlLong(nugget));
         CommandHints$$Parcelable.write(InformationNugget$$PackageHelper.accessInformationNugget$FG$hints(nugget), parcel, flags, identityMap);
         parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$spokenResponse(nugget));
         parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$writtenResponse(nugget));
         parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$writtenResponseLong(nugget));
         parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$spokenResponseSsml(nugget));
         parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$spokenResponseLong(nugget));
         Attribution$$Parcelable.write(InformationNugget$$PackageHelper.accessInformationNugget$FG$attribution(nugget), parcel, flags, identityMap);
         Template$$Parcelable.write(InformationNugget$$PackageHelper.accessInformationNugget$FG$combiningTemplate(nugget), parcel, flags, identityMap);
         parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$nuggetKind(nugget));
      }
   }

   public int describeContents() {
      return 0;
   }

   public ForecastDailyNugget getParcel() {
      return this.forecastDailyNugget$$0;
   }

   public void writeToParcel(Parcel parcel, int flags) {
      // A new identity collection for each top-level write keeps identity numbers local to this
      // parcel, matching the fresh collection the creator uses.
      write(this.forecastDailyNugget$$0, parcel, flags, new IdentityCollection());
   }
}
