/*
 * Converts a WeatherHistoryNugget to and from an Android Parcel with the Parceler runtime.
 * writeToParcel hands the wrapped nugget to the static write, and CREATOR calls the static read
 * and wraps what it returns. One IdentityCollection is shared by every nested read or write, so an
 * instance reached twice is stored in full once and then referenced by its id. The field order in
 * read must match write exactly: history fields, then WeatherNugget fields, then InformationNugget
 * fields.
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
import com.landarix.core.model.weather.DailySummary$$Parcelable;
import com.landarix.core.model.weather.Observation;
import com.landarix.core.model.weather.Observation$$Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class WeatherHistoryNugget$$Parcelable implements Parcelable, ParcelWrapper<WeatherHistoryNugget>
{
    /**
     * The static creator Android looks up by name; it is assigned in the static block.
     */
    public static final Creator<WeatherHistoryNugget$$Parcelable> CREATOR;
    public final WeatherHistoryNugget weatherHistoryNugget$$0;
    
    static {
        CREATOR = (Creator)new WeatherHistoryNugget$$Parcelable$1();
    }
    
    public WeatherHistoryNugget$$Parcelable(final WeatherHistoryNugget weatherHistoryNugget$$0) {
        this.weatherHistoryNugget$$0 = weatherHistoryNugget$$0;
    }
    
    /**
     * Reads the leading instance id, then either returns an instance already rebuilt from this
     * parcel or builds a new nugget field by field in write's order.
     */
    public static WeatherHistoryNugget read(final Parcel parcel, final IdentityCollection identityCollection) {
        final int int1 = parcel.readInt();
        // A reserved id throws ParcelerRuntimeException. Any other known id returns the earlier
        // instance instead of a second copy.
        if (identityCollection.containsKey(int1)) {
            if (identityCollection.isReserved(int1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (WeatherHistoryNugget) identityCollection.get(int1);
        }
        else {
            // The nugget enters the collection before its fields are read, so nested reads can
            // already find it.
            final int reserve = identityCollection.reserve();
            final WeatherHistoryNugget weatherHistoryNugget = new WeatherHistoryNugget();
            identityCollection.put(reserve, weatherHistoryNugget);
            // The date goes through readParcelable with this class's loader, and null comes back
            // as null.
            weatherHistoryNugget.dateAndTime = (DateAndTime)parcel.readParcelable(WeatherHistoryNugget$$Parcelable.class.getClassLoader());
            weatherHistoryNugget.dailySummary = DailySummary$$Parcelable.read(parcel, identityCollection);
            // A count below zero means the list was null when written; 0 gives an empty list. For
            // example, a count of 3 reads three Observation records.
            final int int2 = parcel.readInt();
            ArrayList<Observation> observations;
            if (int2 < 0) {
                observations = null;
            }
            else {
                observations = new ArrayList<Observation>(int2);
                for (int i = 0; i < int2; ++i) {
                    observations.add(Observation$$Parcelable.read(parcel, identityCollection));
                }
            }
            weatherHistoryNugget.observations = observations;
            final int int3 = parcel.readInt();
            ArrayList<Alert> alerts;
            if (int3 < 0) {
                alerts = null;
            }
            else {
                alerts = new ArrayList<Alert>(int3);
                for (int j = 0; j < int3; ++j) {
                    alerts.add(Alert$$Parcelable.read(parcel, identityCollection));
                }
            }
            weatherHistoryNugget.alerts = alerts;
            // WeatherNugget shares this package, so its fields are assigned directly.
            weatherHistoryNugget.weatherNuggetKind = parcel.readString();
            weatherHistoryNugget.attribution = Attribution$$Parcelable.read(parcel, identityCollection);
            weatherHistoryNugget.location = MapLocationSpec$$Parcelable.read(parcel, identityCollection);
            // InformationNugget fields are set through the package helper, in the same order write
            // fetches them.
            InformationNugget$$PackageHelper.accessInformationNugget$FS$template(weatherHistoryNugget, Template$$Parcelable.read(parcel, identityCollection));
            InformationNugget$$PackageHelper.accessInformationNugget$FS$smallScreenHtml(weatherHistoryNugget, parcel.readString());
            InformationNugget$$PackageHelper.accessInformationNugget$FS$largeScreenHtml(weatherHistoryNugget, parcel.readString());
            InformationNugget$$PackageHelper.accessInformationNugget$FS$spokenResponseSsmlLong(weatherHistoryNugget, parcel.readString());
            InformationNugget$$PackageHelper.accessInformationNugget$FS$hints(weatherHistoryNugget, CommandHints$$Parcelable.read(parcel, identityCollection));
            InformationNugget$$PackageHelper.accessInformationNugget$FS$spokenResponse(weatherHistoryNugget, parcel.readString());
            InformationNugget$$PackageHelper.accessInformationNugget$FS$writtenResponse(weatherHistoryNugget, parcel.readString());
            InformationNugget$$PackageHelper.accessInformationNugget$FS$writtenResponseLong(weatherHistoryNugget, parcel.readString());
            InformationNugget$$PackageHelper.accessInformationNugget$FS$spokenResponseSsml(weatherHistoryNugget, parcel.readString());
            InformationNugget$$PackageHelper.accessInformationNugget$FS$spokenResponseLong(weatherHistoryNugget, parcel.readString());
            // The InformationNugget attribution has its own slot, separate from the WeatherNugget
            // attribution above.
            InformationNugget$$PackageHelper.accessInformationNugget$FS$attribution(weatherHistoryNugget, Attribution$$Parcelable.read(parcel, identityCollection));
            InformationNugget$$PackageHelper.accessInformationNugget$FS$combiningTemplate(weatherHistoryNugget, Template$$Parcelable.read(parcel, identityCollection));
            InformationNugget$$PackageHelper.accessInformationNugget$FS$nuggetKind(weatherHistoryNugget, parcel.readString());
            // Stores the finished nugget under its parcel id so later repeats of that id resolve
            // to it.
            identityCollection.put(int1, weatherHistoryNugget);
            return weatherHistoryNugget;
        }
    }
    
    /**
     * Writes the nugget's id and, the first time it is seen, every field. The flags n go unchanged
     * to each nested call.
     */
    public static void write(final WeatherHistoryNugget weatherHistoryNugget, final Parcel parcel, final int n, final IdentityCollection identityCollection) {
        // -1 means not yet written in this pass. A known key is written alone so read returns the
        // shared instance.
        final int key = identityCollection.getKey(weatherHistoryNugget);
        if (key != -1) {
            parcel.writeInt(key);
        }
        else {
            // The id from put is what read's first readInt will see.
            parcel.writeInt(identityCollection.put(weatherHistoryNugget));
            // Written as a platform Parcelable to pair with readParcelable in read.
            parcel.writeParcelable((Parcelable)weatherHistoryNugget.dateAndTime, n);
            DailySummary$$Parcelable.write(weatherHistoryNugget.dailySummary, parcel, n, identityCollection);
            // -1 marks a null list, and an empty list writes 0 with no elements, so read can
            // restore either exactly.
            if (weatherHistoryNugget.observations == null) {
                parcel.writeInt(-1);
            }
            else {
                parcel.writeInt(weatherHistoryNugget.observations.size());
                final Iterator<Observation> iterator = weatherHistoryNugget.observations.iterator();
                while (iterator.hasNext()) {
                    Observation$$Parcelable.write(iterator.next(), parcel, n, identityCollection);
                }
            }
            if (weatherHistoryNugget.alerts == null) {
                parcel.writeInt(-1);
            }
            else {
                parcel.writeInt(weatherHistoryNugget.alerts.size());
                final Iterator<Alert> iterator2 = weatherHistoryNugget.alerts.iterator();
                while (iterator2.hasNext()) {
                    Alert$$Parcelable.write(iterator2.next(), parcel, n, identityCollection);
                }
            }
            // The WeatherNugget fields follow, then the InformationNugget fields through the
            // package helper.
            parcel.writeString(weatherHistoryNugget.weatherNuggetKind);
            Attribution$$Parcelable.write(weatherHistoryNugget.attribution, parcel, n, identityCollection);
            MapLocationSpec$$Parcelable.write(weatherHistoryNugget.location, parcel, n, identityCollection);
            Template$$Parcelable.write(InformationNugget$$PackageHelper.accessInformationNugget$FG$template(weatherHistoryNugget), parcel, n, identityCollection);
            parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$smallScreenHtml(weatherHistoryNugget));
            parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$largeScreenHtml(weatherHistoryNugget));
            parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$spokenResponseSsmlLong(weatherHistoryNugget));
            CommandHints$$Parcelable.write(InformationNugget$$PackageHelper.accessInformationNugget$FG$hints(weatherHistoryNugget), parcel, n, identityCollection);
            parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$spokenResponse(weatherHistoryNugget));
            parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$writtenResponse(weatherHistoryNugget));
            parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$writtenResponseLong(weatherHistoryNugget));
            parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$spokenResponseSsml(weatherHistoryNugget));
            parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$spokenResponseLong(weatherHistoryNugget));
            Attribution$$Parcelable.write(InformationNugget$$PackageHelper.accessInformationNugget$FG$attribution(weatherHistoryNugget), parcel, n, identityCollection);
            Template$$Parcelable.write(InformationNugget$$PackageHelper.accessInformationNugget$FG$combiningTemplate(weatherHistoryNugget), parcel, n, identityCollection);
            parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$nuggetKind(weatherHistoryNugget));
        }
    }
    
    /**
     * 0 reports that no file descriptors are in the parcel.
     */
    public int describeContents() {
        return 0;
    }
    
    /**
     * Returns the wrapped nugget, the one passed in or rebuilt by CREATOR.
     */
    public WeatherHistoryNugget getParcel() {
        return this.weatherHistoryNugget$$0;
    }
    
    /**
     * Each call starts its own IdentityCollection, as createFromParcel does, so ids on both sides
     * count from the same empty state.
     */
    public void writeToParcel(final Parcel parcel, final int n) {
        write(this.weatherHistoryNugget$$0, parcel, n, new IdentityCollection());
    }
}
