/*
 * Converts a ForecastHourlyNugget to and from an Android Parcel using the Parceler runtime.
 * writeToParcel passes the wrapped nugget to the static write, and CREATOR rebuilds it through the
 * static read and wraps the result again. Both static methods thread one IdentityCollection
 * through every nested call. That collection maps each instance to an integer id, so an object met
 * twice is written in full once and referenced by id afterwards. read must consume values in
 * exactly the order write produces them: forecast fields first, then WeatherNugget fields, then
 * InformationNugget fields.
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
import com.landarix.core.model.weather.HourlyForecast;
import com.landarix.core.model.weather.HourlyForecast$$Parcelable;
import com.landarix.core.model.weather.RequestedAttribute;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ForecastHourlyNugget$$Parcelable implements Parcelable, ParcelWrapper<ForecastHourlyNugget>
{
    /**
     * Android finds this static field by name when recreating the wrapper; the static block fills
     * it with the creator class.
     */
    public static final Creator<ForecastHourlyNugget$$Parcelable> CREATOR;
    /**
     * The nugget being carried. It is final, so a wrapper keeps the one instance it was built
     * with.
     */
    public final ForecastHourlyNugget forecastHourlyNugget$$0;
    
    static {
        CREATOR = (Creator)new ForecastHourlyNugget$$Parcelable$1();
    }
    
    public ForecastHourlyNugget$$Parcelable(final ForecastHourlyNugget forecastHourlyNugget$$0) {
        this.forecastHourlyNugget$$0 = forecastHourlyNugget$$0;
    }
    
    /**
     * Rebuilds one nugget from the parcel's current position. The leading int is the instance id:
     * an id already seen yields the instance built earlier, and a new id triggers a full read of
     * every field, with nested objects read through their own read methods on the same collection.
     */
    public static ForecastHourlyNugget read(final Parcel parcel, final IdentityCollection identityCollection) {
        final int int1 = parcel.readInt();
        // An id already in the collection was read earlier in this parcel. If it is still marked
        // reserved, the read stops with ParcelerRuntimeException; otherwise the stored instance is
        // returned as is, so shared references stay shared.
        if (identityCollection.containsKey(int1)) {
            if (identityCollection.isReserved(int1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ForecastHourlyNugget) identityCollection.get(int1);
        }
        else {
            // The empty instance is put into the collection before any field is read, so it is
            // already present while its nested objects are read.
            final int reserve = identityCollection.reserve();
            final ForecastHourlyNugget forecastHourlyNugget = new ForecastHourlyNugget();
            identityCollection.put(reserve, forecastHourlyNugget);
            // Lists are stored as a count followed by that many elements. A negative count (write
            // uses -1 for null) restores null, and 0 restores an empty list; for example, two
            // daily forecasts arrive as 2 followed by two DailyForecast records.
            final int int2 = parcel.readInt();
            ArrayList<DailyForecast> dayForecasts;
            if (int2 < 0) {
                dayForecasts = null;
            }
            else {
                dayForecasts = new ArrayList<DailyForecast>(int2);
                for (int i = 0; i < int2; ++i) {
                    dayForecasts.add(DailyForecast$$Parcelable.read(parcel, identityCollection));
                }
            }
            forecastHourlyNugget.dayForecasts = dayForecasts;
            // readParcelable uses this wrapper's class loader to find the DateAndTime class
            // recorded by writeParcelable; a null value comes back as null.
            forecastHourlyNugget.startDateAndTime = (DateAndTime)parcel.readParcelable(ForecastHourlyNugget$$Parcelable.class.getClassLoader());
            forecastHourlyNugget.endDateAndTime = (DateAndTime)parcel.readParcelable(ForecastHourlyNugget$$Parcelable.class.getClassLoader());
            // The enum travels as its name(). null maps back to null, and a name that
            // RequestedAttribute lacks makes Enum.valueOf throw IllegalArgumentException.
            final String string = parcel.readString();
            RequestedAttribute requestedAttribute;
            if (string == null) {
                requestedAttribute = null;
            }
            else {
                requestedAttribute = Enum.valueOf(RequestedAttribute.class, string);
            }
            forecastHourlyNugget.requestedAttribute = requestedAttribute;
            final int int3 = parcel.readInt();
            ArrayList<HourlyForecast> hourlyData;
            if (int3 < 0) {
                hourlyData = null;
            }
            else {
                hourlyData = new ArrayList<HourlyForecast>(int3);
                for (int j = 0; j < int3; ++j) {
                    hourlyData.add(HourlyForecast$$Parcelable.read(parcel, identityCollection));
                }
            }
            forecastHourlyNugget.hourlyData = hourlyData;
            final int int4 = parcel.readInt();
            ArrayList<Alert> alerts;
            if (int4 < 0) {
                alerts = null;
            }
            else {
                alerts = new ArrayList<Alert>(int4);
                for (int k = 0; k < int4; ++k) {
                    alerts.add(Alert$$Parcelable.read(parcel, identityCollection));
                }
            }
            forecastHourlyNugget.alerts = alerts;
            // These three fields belong to WeatherNugget, which is in this same package, so they
            // are assigned directly.
            forecastHourlyNugget.weatherNuggetKind = parcel.readString();
            forecastHourlyNugget.attribution = Attribution$$Parcelable.read(parcel, identityCollection);
            forecastHourlyNugget.location = MapLocationSpec$$Parcelable.read(parcel, identityCollection);
            // InformationNugget is in another package, so its fields are set through
            // InformationNugget$$PackageHelper; this sequence must mirror the getter calls in
            // write.
            InformationNugget$$PackageHelper.accessInformationNugget$FS$template(forecastHourlyNugget, Template$$Parcelable.read(parcel, identityCollection));
            InformationNugget$$PackageHelper.accessInformationNugget$FS$smallScreenHtml(forecastHourlyNugget, parcel.readString());
            InformationNugget$$PackageHelper.accessInformationNugget$FS$largeScreenHtml(forecastHourlyNugget, parcel.readString());
            InformationNugget$$PackageHelper.accessInformationNugget$FS$spokenResponseSsmlLong(forecastHourlyNugget, parcel.readString());
            InformationNugget$$PackageHelper.accessInformationNugget$FS$hints(forecastHourlyNugget, CommandHints$$Parcelable.read(parcel, identityCollection));
            InformationNugget$$PackageHelper.accessInformationNugget$FS$spokenResponse(forecastHourlyNugget, parcel.readString());
            InformationNugget$$PackageHelper.accessInformationNugget$FS$writtenResponse(forecastHourlyNugget, parcel.readString());
            InformationNugget$$PackageHelper.accessInformationNugget$FS$writtenResponseLong(forecastHourlyNugget, parcel.readString());
            InformationNugget$$PackageHelper.accessInformationNugget$FS$spokenResponseSsml(forecastHourlyNugget, parcel.readString());
            InformationNugget$$PackageHelper.accessInformationNugget$FS$spokenResponseLong(forecastHourlyNugget, parcel.readString());
            // This is the InformationNugget attribution, a separate slot in the stream from the
            // WeatherNugget attribution read above.
            InformationNugget$$PackageHelper.accessInformationNugget$FS$attribution(forecastHourlyNugget, Attribution$$Parcelable.read(parcel, identityCollection));
            InformationNugget$$PackageHelper.accessInformationNugget$FS$combiningTemplate(forecastHourlyNugget, Template$$Parcelable.read(parcel, identityCollection));
            InformationNugget$$PackageHelper.accessInformationNugget$FS$nuggetKind(forecastHourlyNugget, parcel.readString());
            // Registering under the parcel's own id lets later records in the same parcel that
            // repeat this id get this instance back.
            identityCollection.put(int1, forecastHourlyNugget);
            return forecastHourlyNugget;
        }
    }
    
    /**
     * Appends one nugget to the parcel. The flags value i is passed unchanged to every nested
     * write and writeParcelable call.
     */
    public static void write(final ForecastHourlyNugget forecastHourlyNugget, final Parcel parcel, int i, final IdentityCollection identityCollection) {
        // getKey gives -1 for an instance not yet written in this pass. Any other value is a
        // repeat, and writing only the id lets read hand back the instance it already built.
        final int key = identityCollection.getKey(forecastHourlyNugget);
        if (key != -1) {
            parcel.writeInt(key);
        }
        else {
            // put assigns the new id, and read picks it up again with its first readInt.
            parcel.writeInt(identityCollection.put(forecastHourlyNugget));
            // -1 marks a null list so read can tell it from an empty one, which writes 0 and no
            // elements.
            if (forecastHourlyNugget.dayForecasts == null) {
                parcel.writeInt(-1);
            }
            else {
                parcel.writeInt(forecastHourlyNugget.dayForecasts.size());
                final Iterator<DailyForecast> iterator = forecastHourlyNugget.dayForecasts.iterator();
                while (iterator.hasNext()) {
                    DailyForecast$$Parcelable.write(iterator.next(), parcel, i, identityCollection);
                }
            }
            // DateAndTime goes through the platform writeParcelable rather than a Parceler
            // wrapper, matching readParcelable on the read side.
            parcel.writeParcelable((Parcelable)forecastHourlyNugget.startDateAndTime, i);
            parcel.writeParcelable((Parcelable)forecastHourlyNugget.endDateAndTime, i);
            // Storing the constant's name rather than its ordinal means reordering constants is
            // harmless. Renaming a constant, though, makes older parcels holding that name
            // unreadable.
            RequestedAttribute requestedAttribute = forecastHourlyNugget.requestedAttribute;
            parcel.writeString(requestedAttribute == null ? null : requestedAttribute.name());
            if (forecastHourlyNugget.hourlyData == null) {
                parcel.writeInt(-1);
            }
            else {
                parcel.writeInt(forecastHourlyNugget.hourlyData.size());
                final Iterator<HourlyForecast> iterator2 = forecastHourlyNugget.hourlyData.iterator();
                while (iterator2.hasNext()) {
                    HourlyForecast$$Parcelable.write(iterator2.next(), parcel, i, identityCollection);
                }
            }
            if (forecastHourlyNugget.alerts == null) {
                parcel.writeInt(-1);
            }
            else {
                parcel.writeInt(forecastHourlyNugget.alerts.size());
                final Iterator<Alert> iterator3 = forecastHourlyNugget.alerts.iterator();
                while (iterator3.hasNext()) {
                    Alert$$Parcelable.write(iterator3.next(), parcel, i, identityCollection);
                }
            }
            parcel.writeString(forecastHourlyNugget.weatherNuggetKind);
            Attribution$$Parcelable.write(forecastHourlyNugget.attribution, parcel, i, identityCollection);
            MapLocationSpec$$Parcelable.write(forecastHourlyNugget.location, parcel, i, identityCollection);
            // From here on, every value comes from InformationNugget through the package helper
            // getters.
            Template$$Parcelable.write(InformationNugget$$PackageHelper.accessInformationNugget$FG$template(forecastHourlyNugget), parcel, i, identityCollection);
            parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$smallScreenHtml(forecastHourlyNugget));
            parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$largeScreenHtml(forecastHourlyNugget));
            parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$spokenResponseSsmlLong(forecastHourlyNugget));
            CommandHints$$Parcelable.write(InformationNugget$$PackageHelper.accessInformationNugget$FG$hints(forecastHourlyNugget), parcel, i, identityCollection);
            parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$spokenResponse(forecastHourlyNugget));
            parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$writtenResponse(forecastHourlyNugget));
            parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$writtenResponseLong(forecastHourlyNugget));
            parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$spokenResponseSsml(forecastHourlyNugget));
            parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$spokenResponseLong(forecastHourlyNugget));
            Attribution$$Parcelable.write(InformationNugget$$PackageHelper.accessInformationNugget$FG$attribution(forecastHourlyNugget), parcel, i, identityCollection);
            Template$$Parcelable.write(InformationNugget$$PackageHelper.accessInformationNugget$FG$combiningTemplate(forecastHourlyNugget), parcel, i, identityCollection);
            parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$nuggetKind(forecastHourlyNugget));
        }
    }
    
    /**
     * 0 reports that the parcel holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }
    
    /**
     * Returns the nugget held by this wrapper: the reference given to the constructor or rebuilt
     * by CREATOR.
     */
    public ForecastHourlyNugget getParcel() {
        return this.forecastHourlyNugget$$0;
    }
    
    /**
     * A fresh IdentityCollection per call means ids deduplicate only within this nugget's object
     * graph, matching the fresh collection createFromParcel starts with.
     */
    public void writeToParcel(final Parcel parcel, final int n) {
        write(this.forecastHourlyNugget$$0, parcel, n, new IdentityCollection());
    }
}
