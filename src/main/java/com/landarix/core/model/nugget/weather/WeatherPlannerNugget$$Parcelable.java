/*
 * Converts a WeatherPlannerNugget to and from an Android Parcel. Each record is an identity int,
 * then the requested start and end DateAndTime values as Parcelables, then the Planner, then the
 * same WeatherNugget and InformationNugget sequence that WeatherNugget$$Parcelable uses. That
 * inherited sequence is repeated here rather than delegated, so a change to WeatherNugget's parcel
 * layout must be made in both places. writeToParcel and the Creator each start a fresh
 * IdentityCollection, and read must consume fields in exactly the order write emits them.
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
import com.landarix.core.model.weather.Planner$$Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class WeatherPlannerNugget$$Parcelable
implements Parcelable,
ParcelWrapper {
    /**
     * Android locates this static field by name when unparcelling, so it must stay public, static
     * and named CREATOR.
     */
    public static final Parcelable.Creator<WeatherPlannerNugget$$Parcelable> CREATOR = new WeatherPlannerNugget$$Parcelable$1();
    /**
     * The wrapped nugget, fixed at construction; writeToParcel serializes it and getParcel returns
     * it.
     */
    public final WeatherPlannerNugget weatherPlannerNugget$$0;

    public WeatherPlannerNugget$$Parcelable(WeatherPlannerNugget weatherPlannerNugget) {
        this.weatherPlannerNugget$$0 = weatherPlannerNugget;
    }

    /**
     * Rebuilds one planner nugget from the parcel's current position. Nested readers share
     * identityCollection, so repeated references within one parcel resolve to one instance.
     */
    public static WeatherPlannerNugget read(Parcel parcel, IdentityCollection identityCollection) {
        WeatherPlannerNugget weatherPlannerNugget;
        int identity = parcel.readInt();
        // A known identity returns the finished instance; a still-reserved one means reading has
        // looped back into an object that is still being built, so it throws.
        if (identityCollection.containsKey(identity)) {
            if (!identityCollection.isReserved(identity)) return (WeatherPlannerNugget)identityCollection.get(identity);
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        // A slot is reserved and the empty instance stored in it before nested fields are read, so
        // the collection holds it during those reads.
        int reservation = identityCollection.reserve();
        weatherPlannerNugget = new WeatherPlannerNugget();
        identityCollection.put(reservation, weatherPlannerNugget);
        List<Alert> list;
        // The DateAndTime values go through Android's readParcelable using this class's loader
        // rather than identityCollection, so a DateAndTime shared between fields comes back as
        // separate objects. The cast requires the stored object to be a DateAndTime.
        weatherPlannerNugget.RequestedStart = (DateAndTime) parcel.readParcelable(WeatherPlannerNugget$$Parcelable.class.getClassLoader());
        weatherPlannerNugget.RequestedEnd = (DateAndTime) parcel.readParcelable(WeatherPlannerNugget$$Parcelable.class.getClassLoader());
        // The Planner comes right after the two dates, matching the write order.
        weatherPlannerNugget.planner = Planner$$Parcelable.read(parcel, identityCollection);
        // A negative count restores a null list; otherwise exactly that many Alert records follow,
        // so a count of 3 reads three alerts.
        int size = parcel.readInt();
        if (size < 0) {
            list = null;
        } else {
            list = new ArrayList<Alert>(size);
            int i = 0;
            while (i < size) {
                list.add(Alert$$Parcelable.read(parcel, identityCollection));
                ++i;
            }
        }
        // Assigned unconditionally, so a null list from the parcel replaces the inherited default
        // empty list.
        weatherPlannerNugget.alerts = list;
        // From here the sequence matches WeatherNugget$$Parcelable field for field, followed by
        // the inherited InformationNugget fields.
        weatherPlannerNugget.weatherNuggetKind = parcel.readString();
        weatherPlannerNugget.attribution = Attribution$$Parcelable.read(parcel, identityCollection);
        weatherPlannerNugget.location = MapLocationSpec$$Parcelable.read(parcel, identityCollection);
        InformationNugget$$PackageHelper.accessInformationNugget$FS$template(weatherPlannerNugget, Template$$Parcelable.read(parcel, identityCollection));
        InformationNugget$$PackageHelper.accessInformationNugget$FS$smallScreenHtml(weatherPlannerNugget, parcel.readString());
        InformationNugget$$PackageHelper.accessInformationNugget$FS$largeScreenHtml(weatherPlannerNugget, parcel.readString());
        InformationNugget$$PackageHelper.accessInformationNugget$FS$spokenResponseSsmlLong(weatherPlannerNugget, parcel.readString());
        InformationNugget$$PackageHelper.accessInformationNugget$FS$hints(weatherPlannerNugget, CommandHints$$Parcelable.read(parcel, identityCollection));
        InformationNugget$$PackageHelper.accessInformationNugget$FS$spokenResponse(weatherPlannerNugget, parcel.readString());
        InformationNugget$$PackageHelper.accessInformationNugget$FS$writtenResponse(weatherPlannerNugget, parcel.readString());
        InformationNugget$$PackageHelper.accessInformationNugget$FS$writtenResponseLong(weatherPlannerNugget, parcel.readString());
        InformationNugget$$PackageHelper.accessInformationNugget$FS$spokenResponseSsml(weatherPlannerNugget, parcel.readString());
        InformationNugget$$PackageHelper.accessInformationNugget$FS$spokenResponseLong(weatherPlannerNugget, parcel.readString());
        // The inherited attribution is a separate record from the WeatherNugget attribution read
        // above.
        InformationNugget$$PackageHelper.accessInformationNugget$FS$attribution(weatherPlannerNugget, Attribution$$Parcelable.read(parcel, identityCollection));
        InformationNugget$$PackageHelper.accessInformationNugget$FS$combiningTemplate(weatherPlannerNugget, Template$$Parcelable.read(parcel, identityCollection));
        InformationNugget$$PackageHelper.accessInformationNugget$FS$nuggetKind(weatherPlannerNugget, parcel.readString());
        // The instance is recorded under the parcel's identity only after all fields are read, so
        // later references in the same parcel reuse it.
        identityCollection.put(identity, weatherPlannerNugget);
        return weatherPlannerNugget;
    }

    /**
     * Writes the planner-specific fields first, then the WeatherNugget and InformationNugget
     * fields in the order read expects.
     */
    public static void write(WeatherPlannerNugget weatherPlannerNugget, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // getKey gives -1 for an instance not yet written; an instance already written into this
        // parcel is emitted as its key alone.
        int key = identityCollection.getKey(weatherPlannerNugget);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        // put assigns a key to the first-seen instance, and the key is written before any field.
        parcel.writeInt(identityCollection.put(weatherPlannerNugget));
        // writeParcelable records the object's class along with its data, which is what lets
        // readParcelable rebuild it with the class loader.
        parcel.writeParcelable(weatherPlannerNugget.RequestedStart, flags);
        parcel.writeParcelable(weatherPlannerNugget.RequestedEnd, flags);
        Planner$$Parcelable.write(weatherPlannerNugget.planner, parcel, flags, identityCollection);
        // -1 marks a null list; otherwise the size is followed by one Alert record per element in
        // iteration order.
        if (weatherPlannerNugget.alerts == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(weatherPlannerNugget.alerts.size());
            Iterator<Alert> iterator = weatherPlannerNugget.alerts.iterator();
            while (iterator.hasNext()) {
                Alert$$Parcelable.write(iterator.next(), parcel, flags, identityCollection);
            }
        }
        // WeatherNugget's own kind, attribution and location are written before the inherited
        // InformationNugget fields.
        parcel.writeString(weatherPlannerNugget.weatherNuggetKind);
        Attribution$$Parcelable.write(weatherPlannerNugget.attribution, parcel, flags, identityCollection);
        MapLocationSpec$$Parcelable.write(weatherPlannerNugget.location, parcel, flags, identityCollection);
        // The inherited fields are fetched through package helper getters, one per value, in the
        // same order as the setters in read.
        Template$$Parcelable.write(InformationNugget$$PackageHelper.accessInformationNugget$FG$template(weatherPlannerNugget), parcel, flags, identityCollection);
        parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$smallScreenHtml(weatherPlannerNugget));
        parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$largeScreenHtml(weatherPlannerNugget));
        parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$spokenResponseSsmlLong(weatherPlannerNugget));
        CommandHints$$Parcelable.write(InformationNugget$$PackageHelper.accessInformationNugget$FG$hints(weatherPlannerNugget), parcel, flags, identityCollection);
        parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$spokenResponse(weatherPlannerNugget));
        parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$writtenResponse(weatherPlannerNugget));
        parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$writtenResponseLong(weatherPlannerNugget));
        parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$spokenResponseSsml(weatherPlannerNugget));
        parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$spokenResponseLong(weatherPlannerNugget));
        Attribution$$Parcelable.write(InformationNugget$$PackageHelper.accessInformationNugget$FG$attribution(weatherPlannerNugget), parcel, flags, identityCollection);
        Template$$Parcelable.write(InformationNugget$$PackageHelper.accessInformationNugget$FG$combiningTemplate(weatherPlannerNugget), parcel, flags, identityCollection);
        // nuggetKind is the last value of the record, so it must remain the last value read.
        parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$nuggetKind(weatherPlannerNugget));
    }

    /**
     * 0 declares no special contents such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the same reference passed to the constructor, not a copy.
     */
    @Override
    public WeatherPlannerNugget getParcel() {
        return this.weatherPlannerNugget$$0;
    }

    /**
     * Each call starts a fresh IdentityCollection, so identity keys never carry over from one
     * parcel to another.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        WeatherPlannerNugget$$Parcelable.write(this.weatherPlannerNugget$$0, parcel, flags, new IdentityCollection());
    }
}
