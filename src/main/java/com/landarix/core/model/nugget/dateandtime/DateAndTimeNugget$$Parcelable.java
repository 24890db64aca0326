/*
 * Converts a DateAndTimeNugget to and from an Android Parcel: first its own fields (date-time
 * specs, map location, the LocationAndTime list and the kind), then the fields inherited from
 * InformationNugget. Because this class is in a different package from InformationNugget, the
 * inherited fields are read and set through InformationNugget$$PackageHelper calls rather than
 * directly. write and read must visit fields in identical order, as the parcel carries values
 * only; the IdentityCollection passed to every nested helper lets one object appear in the graph
 * once and be referenced by id afterwards.
 */
package com.landarix.core.model.nugget.dateandtime;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.common.Attribution$$Parcelable;
import com.landarix.core.model.common.MapLocationSpec$$Parcelable;
import com.landarix.core.model.ent.DateTimeSpec$$Parcelable;
import com.landarix.core.model.nugget.InformationNugget$$PackageHelper;
import com.landarix.core.model.sdk.CommandHints$$Parcelable;
import com.landarix.core.model.template.Template$$Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DateAndTimeNugget$$Parcelable
    implements Parcelable, ParcelWrapper<DateAndTimeNugget>
{

    /**
     * The wrapped nugget; getParcel returns it and writeToParcel serializes it.
     */
    public final DateAndTimeNugget dateAndTimeNugget$$0;

    public DateAndTimeNugget$$Parcelable(DateAndTimeNugget nugget) {
        dateAndTimeNugget$$0 = nugget;
    }

    @Override
    public int describeContents() {
        // 0 tells Android the parcel carries no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each top-level write starts a new IdentityCollection, so ids count from scratch, as they
        // do on the CREATOR's read side.
        write(dateAndTimeNugget$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(DateAndTimeNugget nugget, Parcel parcel, int flags, IdentityCollection collection) {
        // -1 means this nugget has not been written in this pass; any other value is its earlier
        // id, and writing just that id is enough for read to return the same instance.
        int identity = collection.getKey(nugget);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // The id assigned by put precedes the fields so read can tell a full record from a
            // back-reference.
            parcel.writeInt(collection.put(nugget));
            DateTimeSpec$$Parcelable.write(nugget.destinationDateTimeSpec, parcel, flags, collection);
            MapLocationSpec$$Parcelable.write(nugget.destinationMapLocation, parcel, flags, collection);
            List<LocationAndTime> locationsAndTimes = nugget.destinationLocationsAndTimes;
            // The list is length-prefixed with -1 standing for null, so null and empty stay
            // distinct: null writes -1, an empty list writes 0, and a list of two writes 2
            // followed by two LocationAndTime records.
            if (locationsAndTimes == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(locationsAndTimes.size());
                for (LocationAndTime locationAndTime : nugget.destinationLocationsAndTimes) {
                    LocationAndTime$$Parcelable.write(locationAndTime, parcel, flags, collection);
                }
            }
            parcel.writeString(nugget.dateAndTimeNuggetKind);
            DateTimeSpec$$Parcelable.write(nugget.sourceDateTimeSpec, parcel, flags, collection);
            // From here on the InformationNugget fields follow, in the same order that read
            // restores them with the matching setter-style calls.
            Template$$Parcelable.write(InformationNugget$$PackageHelper.accessInformationNugget$FG$template(nugget),
                    parcel, flags, collection);
            parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$smallScreenHtml(nugget));
            parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$largeScreenHtml(nugget));
            parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$spokenResponseSsmlLong(nugget));
            CommandHints$$Parcelable.write(InformationNugget$$PackageHelper.accessInformationNugget$FG$hints(nugget),
                    parcel, flags, collection);
            parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$spokenResponse(nugget));
            parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$writtenResponse(nugget));
            parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$writtenResponseLong(nugget));
            parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$spokenResponseSsml(nugget));
            parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$spokenResponseLong(nugget));
            Attribution$$Parcelable.write(InformationNugget$$PackageHelper.accessInformationNugget$FG$attribution(nugget),
                    parcel, flags, collection);
            Template$$Parcelable.write(InformationNugget$$PackageHelper.accessInformationNugget$FG$combiningTemplate(nugget),
                    parcel, flags, collection);
            parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$nuggetKind(nugget));
        }
    }

    public static DateAndTimeNugget read(Parcel parcel, IdentityCollection collection) {
        int identity = parcel.readInt();
        // An id already in the collection refers to an object rebuilt earlier from this parcel, so
        // it is returned without reading any fields.
        if (collection.containsKey(identity)) {
            // An id that is reserved but not yet filled signals an instance loop, and reading
            // stops with ParcelerRuntimeException.
            if (collection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((DateAndTimeNugget) collection.get(identity));
        } else {
            // The empty nugget is registered under a newly reserved key before any field is read.
            int key = collection.reserve();
            DateAndTimeNugget nugget = new DateAndTimeNugget();
            collection.put(key, nugget);
            nugget.destinationDateTimeSpec = DateTimeSpec$$Parcelable.read(parcel, collection);
            nugget.destinationMapLocation = MapLocationSpec$$Parcelable.read(parcel, collection);
            int size = parcel.readInt();
            List<LocationAndTime> list;
            // Any negative size, which covers the -1 that write emits for null, restores a null
            // list; otherwise the list is presized and filled with exactly size entries.
            if (size < 0) {
                list = null;
            } else {
                list = new ArrayList<LocationAndTime>(size);
                for (int index = 0; index < size; index++) {
                    list.add(LocationAndTime$$Parcelable.read(parcel, collection));
                }
            }
            nugget.destinationLocationsAndTimes = list;
            nugget.dateAndTimeNuggetKind = parcel.readString();
            nugget.sourceDateTimeSpec = DateTimeSpec$$Parcelable.read(parcel, collection);
            // Inherited fields are restored through the helper's setter-style calls in the same
            // order write produced them.
            InformationNugget$$PackageHelper.accessInformationNugget$FS$template(nugget,
                    Template$$Parcelable.read(parcel, collection));
            InformationNugget$$PackageHelper.accessInformationNugget$FS$smallScreenHtml(nugget, parcel.readString());
            InformationNugget$$PackageHelper.accessInformationNugget$FS$largeScreenHtml(nugget, parcel.readString());
            InformationNugget$$PackageHelper.accessInformationNugget$FS$spokenResponseSsmlLong(nugget, parcel.readString());
            InformationNugget$$PackageHelper.accessInformationNugget$FS$hints(nugget,
                    CommandHints$$Parcelable.read(parcel, collection));
            InformationNugget$$PackageHelper.accessInformationNugget$FS$spokenResponse(nugget, parcel.readString());
            InformationNugget$$PackageHelper.accessInformationNugget$FS$writtenResponse(nugget, parcel.readString());
            InformationNugget$$PackageHelper.accessInformationNugget$FS$writtenResponseLong(nugget, parcel.readString());
            InformationNugget$$PackageHelper.accessInformationNugget$FS$spokenResponseSsml(nugget, parcel.readString());
            InformationNugget$$PackageHelper.accessInformationNugget$FS$spokenResponseLong(nugget, parcel.readString());
            InformationNugget$$PackageHelper.accessInformationNugget$FS$attribution(nugget,
                    Attribution$$Parcelable.read(parcel, collection));
            InformationNugget$$PackageHelper.accessInformationNugget$FS$combiningTemplate(nugget,
                    Template$$Parcelable.read(parcel, collection));
            InformationNugget$$PackageHelper.accessInformationNugget$FS$nuggetKind(nugget, parcel.readString());
            // Registering the parcel's id for the finished nugget lets later back-references to it
            // resolve to this instance.
            collection.put(identity, nugget);
            return nugget;
        }
    }

    @Override
    public DateAndTimeNugget getParcel() {
        return dateAndTimeNugget$$0;
    }

    /**
     * Static CREATOR field that Android requires in order to recreate this Parcelable.
     */
    public static final Parcelable.Creator<DateAndTimeNugget$$Parcelable> CREATOR = new DateAndTimeNugget$$Parcelable$1();

}
