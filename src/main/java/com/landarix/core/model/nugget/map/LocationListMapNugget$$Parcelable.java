/*
 * Lets a LocationListMapNugget cross an Android Parcel. Its list of location specs is written
 * length-first, followed by the navigation and base-nugget fields in a fixed order that read
 * mirrors. A shared IdentityCollection gives each object a key on first write. A repeat writes
 * only the key, and on reading it is resolved back to the same instance. Base InformationNugget
 * fields go through InformationNugget$$PackageHelper accessors.
 */
package com.landarix.core.model.nugget.map;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.common.Attribution$$Parcelable;
import com.landarix.core.model.common.MapLocationSpec;
import com.landarix.core.model.common.MapLocationSpec$$Parcelable;
import com.landarix.core.model.map.NavigationMethod;
import com.landarix.core.model.nugget.InformationNugget$$PackageHelper;
import com.landarix.core.model.sdk.CommandHints$$Parcelable;
import com.landarix.core.model.template.Template$$Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LocationListMapNugget$$Parcelable
    implements Parcelable, ParcelWrapper<com.landarix.core.model.nugget.map.LocationListMapNugget>
{

    private com.landarix.core.model.nugget.map.LocationListMapNugget locationListMapNugget;
    /**
     * A new IdentityCollection per createFromParcel keeps keys scoped to a single parcel.
     */
    public static final Parcelable.Creator<LocationListMapNugget$$Parcelable> CREATOR = new Creator<LocationListMapNugget$$Parcelable>() {


        @Override
        public LocationListMapNugget$$Parcelable[] newArray(int size) {
            return new LocationListMapNugget$$Parcelable[size] ;
        }

        @Override
        public LocationListMapNugget$$Parcelable createFromParcel(Parcel parcel) {
            return new LocationListMapNugget$$Parcelable(read(parcel, new IdentityCollection()));
        }

    }
    ;

    public LocationListMapNugget$$Parcelable(com.landarix.core.model.nugget.map.LocationListMapNugget nugget) {
        locationListMapNugget = nugget;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(locationListMapNugget, parcel, flags, new IdentityCollection());
    }

    public static void write(com.landarix.core.model.nugget.map.LocationListMapNugget nugget, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means this nugget is not yet in the map for this pass; a known nugget is written as
        // its key alone.
        int identity = identityMap .getKey(nugget);
        if (identity != -1) {
            parcel .writeInt(identity);
        } else {
            // The fresh key precedes the fields so the reader can register the instance before
            // reading nested specs.
            parcel .writeInt(identityMap .put(nugget));
            // A null list is marked by length -1, which read turns back into null. An empty list
            // writes 0 and comes back as an empty list.
            if (nugget .mapLocationSpecs == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(nugget .mapLocationSpecs.size());
                // Each spec is written with the shared identity map, so a spec listed twice is
                // written in full once and as a key the second time. For example, two specs write
                // 2 and then each spec.
                for (MapLocationSpec mapLocationSpec : nugget .mapLocationSpecs) {
                    MapLocationSpec$$Parcelable .write(mapLocationSpec, parcel, flags, identityMap);
                }
            }
            // The flag goes out as 1 or 0, the enum as its name or null.
            parcel .writeInt(nugget .navigate ? 1 : 0);
            NavigationMethod navigationMethod = nugget .navigationMethod;
            parcel .writeString(((navigationMethod == null)?null:navigationMethod .name()));
            parcel .writeString(nugget .mapNuggetKind);
            // Base-class fields follow in the same order read uses; reordering either side shifts
            // every later value.
            Template$$Parcelable .write(InformationNugget$$PackageHelper.accessInformationNugget$FG$template(nugget), parcel, flags, identityMap);
            parcel .writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$smallScreenHtml(nugget));
            parcel .writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$largeScreenHtml(nugget));
            parcel .writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$spokenResponseSsmlLong(nugget));
            CommandHints$$Parcelable .write(InformationNugget$$PackageHelper.accessInformationNugget$FG$hints(nugget), parcel, flags, identityMap);
            parcel .writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$spokenResponse(nugget));
            parcel .writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$writtenResponse(nugget));
            parcel .writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$writtenResponseLong(nugget));
            parcel .writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$spokenResponseSsml(nugget));
            parcel .writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$spokenResponseLong(nugget));
            Attribution$$Parcelable .write(InformationNugget$$PackageHelper.accessInformationNugget$FG$attribution(nugget), parcel, flags, identityMap);
            Template$$Parcelable .write(InformationNugget$$PackageHelper.accessInformationNugget$FG$combiningTemplate(nugget), parcel, flags, identityMap);
            parcel .writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$nuggetKind(nugget));
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written.
        return 0;
    }

    @Override
    public com.landarix.core.model.nugget.map.LocationListMapNugget getParcel() {
        return locationListMapNugget;
    }

    public static com.landarix.core.model.nugget.map.LocationListMapNugget read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel .readInt();
        // A key still reserved means a loop through an object under construction, which cannot be
        // resolved. A completed key returns the existing instance.
        if (identityMap .containsKey(identity)) {
            if (identityMap .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return ((com.landarix.core.model.nugget.map.LocationListMapNugget) identityMap .get(identity));
            }
        }
        // The nugget is registered before its specs are read, so a spec that refers back to it
        // gets this instance.
        int key = identityMap .reserve();
        com.landarix.core.model.nugget.map.LocationListMapNugget nugget = new com.landarix.core.model.nugget.map.LocationListMapNugget();
        identityMap .put(key, nugget);
        int size = parcel .readInt();
        ArrayList<MapLocationSpec> arrayList;
        // A negative length restores null; 0 gives an empty list, and n reads n specs in order.
        if (size < 0) {
            arrayList = null;
        } else {
            arrayList = new ArrayList<MapLocationSpec>(size);
            for (int i = 0; (i <size); i ++) {
                arrayList.add(MapLocationSpec$$Parcelable .read(parcel, identityMap));
            }
        }
        nugget .mapLocationSpecs = arrayList;
        nugget .navigate = (parcel .readInt() == 1);
        String navigationMethodName = parcel .readString();
        NavigationMethod navigationMethod;
        if (navigationMethodName == null) {
            navigationMethod = ((NavigationMethod) null);
        } else {
            // An unknown name makes Enum.valueOf throw IllegalArgumentException.
            navigationMethod = Enum.valueOf(NavigationMethod.class, navigationMethodName);
        }
        nugget .navigationMethod = navigationMethod;
        nugget .mapNuggetKind = parcel .readString();
        InformationNugget$$PackageHelper.accessInformationNugget$FS$template(nugget, Template$$Parcelable .read(parcel, identityMap));
        InformationNugget$$PackageHelper.accessInformationNugget$FS$smallScreenHtml(nugget, parcel .readString());
        InformationNugget$$PackageHelper.accessInformationNugget$FS$largeScreenHtml(nugget, parcel .readString());
        InformationNugget$$PackageHelper.accessInformationNugget$FS$spokenResponseSsmlLong(nugget, parcel .readString());
        InformationNugget$$PackageHelper.accessInformationNugget$FS$hints(nugget, CommandHints$$Parcelable .read(parcel, identityMap));
        InformationNugget$$PackageHelper.accessInformationNugget$FS$spokenResponse(nugget, parcel .readString());
        InformationNugget$$PackageHelper.accessInformationNugget$FS$writtenResponse(nugget, parcel .readString());
        InformationNugget$$PackageHelper.accessInformationNugget$FS$writtenResponseLong(nugget, parcel .readString());
        InformationNugget$$PackageHelper.accessInformationNugget$FS$spokenResponseSsml(nugget, parcel .readString());
        InformationNugget$$PackageHelper.accessInformationNugget$FS$spokenResponseLong(nugget, parcel .readString());
        InformationNugget$$PackageHelper.accessInformationNugget$FS$attribution(nugget, Attribution$$Parcelable .read(parcel, identityMap));
        InformationNugget$$PackageHelper.accessInformationNugget$FS$combiningTemplate(nugget, Template$$Parcelable .read(parcel, identityMap));
        InformationNugget$$PackageHelper.accessInformationNugget$FS$nuggetKind(nugget, parcel .readString());
        // Stores the finished nugget under the key taken from the parcel for later
        // back-references.
        identityMap .put(identity, nugget);
        return nugget;
    }

}
