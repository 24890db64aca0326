/*
 * Flattens a MapNugget into an Android Parcel and rebuilds it, using Parceler's IdentityCollection
 * so an object reached twice is written in full once and afterwards only as an integer identity.
 * write emits the identity, then the map-specific fields, then the inherited InformationNugget
 * fields through package-level accessors, handing nested Template, CommandHints and Attribution
 * objects to their own static write methods with the same identity map. read consumes the stream
 * in exactly the same order, so the two methods must change together.
 */
package com.landarix.core.model.nugget.map;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.common.Attribution$$Parcelable;
import com.landarix.core.model.map.NavigationMethod;
import com.landarix.core.model.nugget.InformationNugget$$PackageHelper;
import com.landarix.core.model.sdk.CommandHints$$Parcelable;
import com.landarix.core.model.template.Template$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MapNugget$$Parcelable
    implements Parcelable, ParcelWrapper<MapNugget>
{

    private MapNugget mapNugget;

    public MapNugget$$Parcelable(MapNugget mapNugget) {
        this.mapNugget = mapNugget;
    }

    @Override
    public MapNugget getParcel() {
        return mapNugget;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(mapNugget, parcel, flags, new IdentityCollection());
    }

    /**
     * Public and static so a caller can pass an identityMap it already uses, keeping identities
     * consistent across a larger object graph.
     */
    public static void write(MapNugget mapNugget, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 for an object not yet written with this identityMap; any other value
        // means it went out earlier, so only its identity int is written and the reader resolves
        // it to the same instance.
        int identity = identityMap.getKey(mapNugget);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // The identity is assigned before any field is written, so a nested write that reaches
            // this same object emits just the back-reference instead of recursing.
            identity = identityMap.put(mapNugget);
            parcel.writeInt(identity);
            // Booleans travel as an int, 1 for true and 0 for false; read treats only 1 as true.
            parcel.writeInt(mapNugget.navigate ? 1 : 0);
            NavigationMethod navigationMethod = mapNugget.navigationMethod;
            // The enum goes by name(), and null as a null string; read uses Enum.valueOf, which
            // throws IllegalArgumentException if the name matches no NavigationMethod constant.
            parcel.writeString(navigationMethod == null ? null : navigationMethod.name());
            parcel.writeString(mapNugget.mapNuggetKind);
            // Nested objects share identityMap: if template and combiningTemplate hold the same
            // Template, the first write emits its identity and fields, the second only the
            // identity int, and read returns one shared instance for both.
            Template$$Parcelable.write(InformationNugget$$PackageHelper.accessInformationNugget$FG$template(mapNugget), parcel, flags, identityMap);
            parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$smallScreenHtml(mapNugget));
            parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$largeScreenHtml(mapNugget));
            parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$spokenResponseSsmlLong(mapNugget));
            CommandHints$$Parcelable.write(InformationNugget$$PackageHelper.accessInformationNugget$FG$hints(mapNugget), parcel, flags, identityMap);
            parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$spokenResponse(mapNugget));
            parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$writtenResponse(mapNugget));
            parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$writtenResponseLong(mapNugget));
            parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$spokenResponseSsml(mapNugget));
            parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$spokenResponseLong(mapNugget));
            Attribution$$Parcelable.write(InformationNugget$$PackageHelper.accessInformationNugget$FG$attribution(mapNugget), parcel, flags, identityMap);
            Template$$Parcelable.write(InformationNugget$$PackageHelper.accessInformationNugget$FG$combiningTemplate(mapNugget), parcel, flags, identityMap);
            parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$nuggetKind(mapNugget));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static MapNugget read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A known identity is a back-reference; if its slot is still only reserved, the object
        // would be needed before it exists, which is reported as an instance loop.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (MapNugget) identityMap.get(identity);
        } else {
            // The fresh, still empty instance fills the reserved slot before any field is read, so
            // a nested back-reference to it returns this instance rather than tripping the loop
            // check.
            int reservation = identityMap.reserve();
            MapNugget mapNugget = new MapNugget();
            identityMap.put(reservation, mapNugget);
            // Every read below must match the order and type of its write call, since Parcel data
            // carries no field names; one mismatch shifts every later value.
            mapNugget.navigate = (parcel.readInt() == 1);
            String navigationMethodName = parcel.readString();
            mapNugget.navigationMethod = navigationMethodName == null ? null : Enum.valueOf(NavigationMethod.class, navigationMethodName);
            mapNugget.mapNuggetKind = parcel.readString();
            InformationNugget$$PackageHelper.accessInformationNugget$FS$template(mapNugget, Template$$Parcelable.read(parcel, identityMap));
            InformationNugget$$PackageHelper.accessInformationNugget$FS$smallScreenHtml(mapNugget, parcel.readString());
            InformationNugget$$PackageHelper.accessInformationNugget$FS$largeScreenHtml(mapNugget, parcel.readString());
            InformationNugget$$PackageHelper.accessInformationNugget$FS$spokenResponseSsmlLong(mapNugget, parcel.readString());
            InformationNugget$$PackageHelper.accessInformationNugget$FS$hints(mapNugget, CommandHints$$Parcelable.read(parcel, identityMap));
            InformationNugget$$PackageHelper.accessInformationNugget$FS$spokenResponse(mapNugget, parcel.readString());
            InformationNugget$$PackageHelper.accessInformationNugget$FS$writtenResponse(mapNugget, parcel.readString());
            InformationNugget$$PackageHelper.accessInformationNugget$FS$writtenResponseLong(mapNugget, parcel.readString());
            InformationNugget$$PackageHelper.accessInformationNugget$FS$spokenResponseSsml(mapNugget, parcel.readString());
            InformationNugget$$PackageHelper.accessInformationNugget$FS$spokenResponseLong(mapNugget, parcel.readString());
            InformationNugget$$PackageHelper.accessInformationNugget$FS$attribution(mapNugget, Attribution$$Parcelable.read(parcel, identityMap));
            InformationNugget$$PackageHelper.accessInformationNugget$FS$combiningTemplate(mapNugget, Template$$Parcelable.read(parcel, identityMap));
            InformationNugget$$PackageHelper.accessInformationNugget$FS$nuggetKind(mapNugget, parcel.readString());
            identityMap.put(identity, mapNugget);
            return mapNugget;
        }
    }

    public static final Creator<MapNugget$$Parcelable> CREATOR = new Creator<MapNugget$$Parcelable>() {
        @Override
        public MapNugget$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level unparcel starts a new IdentityCollection, matching writeToParcel, so
            // identities from separate parcels do not mix.
            return new MapNugget$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public MapNugget$$Parcelable[] newArray(int size) {
            return new MapNugget$$Parcelable[size];
        }
    };
}
