/*
 * Converts a WeatherNugget to and from an Android Parcel by wrapping it in a Parcelable.
 * writeToParcel starts write with a new IdentityCollection, and the Creator starts read the same
 * way, so identity keys are scoped to one parcel operation. write emits an identity int, then the
 * alert list, the nugget's own fields, and then the inherited InformationNugget fields through
 * InformationNugget$$PackageHelper accessors. read consumes exactly that sequence in the same
 * order. Any field added, removed or reordered on one side must change on the other, or every
 * later value is read from the wrong position.
 */
package com.landarix.core.model.nugget.weather;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.common.Attribution$$Parcelable;
import com.landarix.core.model.common.MapLocationSpec$$Parcelable;
import com.landarix.core.model.nugget.InformationNugget$$PackageHelper;
import com.landarix.core.model.sdk.CommandHints$$Parcelable;
import com.landarix.core.model.template.Template$$Parcelable;
import com.landarix.core.model.weather.Alert;
import com.landarix.core.model.weather.Alert$$Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class WeatherNugget$$Parcelable
implements Parcelable,
ParcelWrapper {
    /**
     * Android locates this static field by name when unparcelling, so it must stay public, static
     * and named CREATOR.
     */
    public static final Parcelable.Creator<WeatherNugget$$Parcelable> CREATOR = new WeatherNugget$$Parcelable$1();
    /**
     * The wrapped nugget, fixed at construction; writeToParcel serializes it and getParcel returns
     * it.
     */
    public final WeatherNugget weatherNugget$$0;

    public WeatherNugget$$Parcelable(WeatherNugget weatherNugget) {
        this.weatherNugget$$0 = weatherNugget;
    }

    /**
     * Rebuilds one nugget from the parcel's current position, or returns an instance already read
     * in this parcel. Nested Alert, Attribution, MapLocationSpec, Template and CommandHints reads
     * share the same identityCollection so that back-references between them resolve.
     */
    public static WeatherNugget read(Parcel parcel, IdentityCollection identityCollection) {
        WeatherNugget weatherNugget;
        int identity = parcel.readInt();
        // A known identity means this nugget was seen earlier in the parcel: a finished instance
        // is returned as a shared reference, while one still reserved means reading has looped
        // back into an instance that is still being built, so it throws.
        if (identityCollection.containsKey(identity)) {
            if (!identityCollection.isReserved(identity)) return (WeatherNugget)identityCollection.get(identity);
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        // A slot is reserved and the empty instance stored in it before any nested read, so the
        // collection holds this object while its children are read.
        int reservation = identityCollection.reserve();
        weatherNugget = new WeatherNugget();
        identityCollection.put(reservation, weatherNugget);
        List<Alert> list;
        // The count was written as -1 for a null list, so a negative size restores null. A count
        // of 0 yields an empty ArrayList; a count of 2 reads two Alert records in a row.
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
        // Assigned unconditionally, so a null list from the parcel replaces the field's default
        // empty ArrayList.
        weatherNugget.alerts = list;
        weatherNugget.weatherNuggetKind = parcel.readString();
        weatherNugget.attribution = Attribution$$Parcelable.read(parcel, identityCollection);
        weatherNugget.location = MapLocationSpec$$Parcelable.read(parcel, identityCollection);
        // The inherited InformationNugget fields are set through package helper accessors, in the
        // same order write emits them.
        InformationNugget$$PackageHelper.accessInformationNugget$FS$template(weatherNugget, Template$$Parcelable.read(parcel, identityCollection));
        InformationNugget$$PackageHelper.accessInformationNugget$FS$smallScreenHtml(weatherNugget, parcel.readString());
        InformationNugget$$PackageHelper.accessInformationNugget$FS$largeScreenHtml(weatherNugget, parcel.readString());
        InformationNugget$$PackageHelper.accessInformationNugget$FS$spokenResponseSsmlLong(weatherNugget, parcel.readString());
        InformationNugget$$PackageHelper.accessInformationNugget$FS$hints(weatherNugget, CommandHints$$Parcelable.read(parcel, identityCollection));
        InformationNugget$$PackageHelper.accessInformationNugget$FS$spokenResponse(weatherNugget, parcel.readString());
        InformationNugget$$PackageHelper.accessInformationNugget$FS$writtenResponse(weatherNugget, parcel.readString());
        InformationNugget$$PackageHelper.accessInformationNugget$FS$writtenResponseLong(weatherNugget, parcel.readString());
        InformationNugget$$PackageHelper.accessInformationNugget$FS$spokenResponseSsml(weatherNugget, parcel.readString());
        InformationNugget$$PackageHelper.accessInformationNugget$FS$spokenResponseLong(weatherNugget, parcel.readString());
        // The inherited attribution is read as a separate record from the WeatherNugget
        // attribution read earlier, matching the two attribution writes.
        InformationNugget$$PackageHelper.accessInformationNugget$FS$attribution(weatherNugget, Attribution$$Parcelable.read(parcel, identityCollection));
        InformationNugget$$PackageHelper.accessInformationNugget$FS$combiningTemplate(weatherNugget, Template$$Parcelable.read(parcel, identityCollection));
        InformationNugget$$PackageHelper.accessInformationNugget$FS$nuggetKind(weatherNugget, parcel.readString());
        // The instance is recorded under the parcel's identity only after every field is read;
        // later reads of that identity in the same parcel return it instead of building a copy.
        identityCollection.put(identity, weatherNugget);
        return weatherNugget;
    }

    /**
     * Writes the nugget in the order read expects, sharing identityCollection with the nested
     * writers.
     */
    public static void write(WeatherNugget weatherNugget, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // getKey gives -1 for an instance not yet written. For one already written into this
        // parcel, only its key is emitted; read then returns the earlier instance.
        int key = identityCollection.getKey(weatherNugget);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        // put assigns a key to the first-seen instance; that key is written before the fields so
        // read can record the instance under the same identity.
        parcel.writeInt(identityCollection.put(weatherNugget));
        // -1 marks a null list; otherwise the size is followed by that many Alert records, which
        // read turns back into a list of the same length.
        if (weatherNugget.alerts == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(weatherNugget.alerts.size());
            Iterator<Alert> iterator = weatherNugget.alerts.iterator();
            while (iterator.hasNext()) {
                Alert$$Parcelable.write(iterator.next(), parcel, flags, identityCollection);
            }
        }
        parcel.writeString(weatherNugget.weatherNuggetKind);
        // WeatherNugget's own attribution field; the inherited one is written separately further
        // down.
        Attribution$$Parcelable.write(weatherNugget.attribution, parcel, flags, identityCollection);
        MapLocationSpec$$Parcelable.write(weatherNugget.location, parcel, flags, identityCollection);
        Template$$Parcelable.write(InformationNugget$$PackageHelper.accessInformationNugget$FG$template(weatherNugget), parcel, flags, identityCollection);
        parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$smallScreenHtml(weatherNugget));
        parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$largeScreenHtml(weatherNugget));
        parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$spokenResponseSsmlLong(weatherNugget));
        CommandHints$$Parcelable.write(InformationNugget$$PackageHelper.accessInformationNugget$FG$hints(weatherNugget), parcel, flags, identityCollection);
        parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$spokenResponse(weatherNugget));
        parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$writtenResponse(weatherNugget));
        parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$writtenResponseLong(weatherNugget));
        parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$spokenResponseSsml(weatherNugget));
        parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$spokenResponseLong(weatherNugget));
        Attribution$$Parcelable.write(InformationNugget$$PackageHelper.accessInformationNugget$FG$attribution(weatherNugget), parcel, flags, identityCollection);
        Template$$Parcelable.write(InformationNugget$$PackageHelper.accessInformationNugget$FG$combiningTemplate(weatherNugget), parcel, flags, identityCollection);
        parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$nuggetKind(weatherNugget));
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
    public WeatherNugget getParcel() {
        return this.weatherNugget$$0;
    }

    /**
     * Each call starts a fresh IdentityCollection, so identity keys never carry over from one
     * parcel to another.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        WeatherNugget$$Parcelable.write(this.weatherNugget$$0, parcel, flags, new IdentityCollection());
    }
}
