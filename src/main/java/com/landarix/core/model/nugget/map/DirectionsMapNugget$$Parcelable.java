/*
 * Lets a DirectionsMapNugget cross an Android Parcel by writing its fields in one fixed order and
 * reading them back in exactly that order. write and read both go through an IdentityCollection.
 * An object seen for the first time in a pass gets a new key, which is written ahead of its
 * fields. A later sighting writes only that key, so shared references come back as one instance.
 * Fields of the InformationNugget base are read and set through InformationNugget$$PackageHelper
 * accessors, and the nested start, destination, template, hints and attribution objects go through
 * their own $$Parcelable classes with the same identity map.
 */
package com.landarix.core.model.nugget.map;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.common.Attribution$$Parcelable;
import com.landarix.core.model.common.MapLocationSpec$$Parcelable;
import com.landarix.core.model.map.NavigationMethod;
import com.landarix.core.model.nugget.InformationNugget$$PackageHelper;
import com.landarix.core.model.sdk.CommandHints$$Parcelable;
import com.landarix.core.model.template.Template$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DirectionsMapNugget$$Parcelable
    implements Parcelable, ParcelWrapper<com.landarix.core.model.nugget.map.DirectionsMapNugget>
{

    private com.landarix.core.model.nugget.map.DirectionsMapNugget directionsMapNugget;
    /**
     * Android calls createFromParcel to rebuild the wrapper. Each call starts its own
     * IdentityCollection, so identity keys only mean something within one parcel.
     */
    public static final Parcelable.Creator<DirectionsMapNugget$$Parcelable> CREATOR = new Creator<DirectionsMapNugget$$Parcelable>() {


        @Override
        public DirectionsMapNugget$$Parcelable[] newArray(int size) {
            return new DirectionsMapNugget$$Parcelable[size] ;
        }

        @Override
        public DirectionsMapNugget$$Parcelable createFromParcel(Parcel parcel) {
            return new DirectionsMapNugget$$Parcelable(read(parcel, new IdentityCollection()));
        }

    }
    ;

    /**
     * Holds the nugget that writeToParcel writes and getParcel returns.
     */
    public DirectionsMapNugget$$Parcelable(com.landarix.core.model.nugget.map.DirectionsMapNugget nugget) {
        directionsMapNugget = nugget;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(directionsMapNugget, parcel, flags, new IdentityCollection());
    }

    public static void write(com.landarix.core.model.nugget.map.DirectionsMapNugget nugget, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey returns -1 for an object not yet written in this pass; otherwise only its key
        // goes out, and the reader returns the instance it already built.
        int identity = identityMap .getKey(nugget);
        if (identity != -1) {
            parcel .writeInt(identity);
        } else {
            // On a first sighting, put assigns a fresh key. The key is written before the fields
            // so the reader can register the instance before reading nested objects.
            parcel .writeInt(identityMap .put(nugget));
            MapLocationSpec$$Parcelable .write(nugget .startMapLocationSpec, parcel, flags, identityMap);
            MapLocationSpec$$Parcelable .write(nugget .destinationMapLocationSpec, parcel, flags, identityMap);
            // Booleans travel as int 1 or 0, and read treats only 1 as true.
            parcel .writeInt(nugget .navigate ? 1 : 0);
            NavigationMethod navigationMethod = nugget .navigationMethod;
            // The enum is stored by its constant name, with a null string when no method is set.
            parcel .writeString(((navigationMethod == null)?null:navigationMethod .name()));
            parcel .writeString(nugget .mapNuggetKind);
            // From here on, the base-class fields follow. This sequence must match read exactly,
            // because a Parcel carries no field names.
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
    public com.landarix.core.model.nugget.map.DirectionsMapNugget getParcel() {
        return directionsMapNugget;
    }

    public static com.landarix.core.model.nugget.map.DirectionsMapNugget read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel .readInt();
        // A known key that is still reserved belongs to an object being built further up the
        // stack, which cannot be resolved. Any other known key returns the instance already read.
        if (identityMap .containsKey(identity)) {
            if (identityMap .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return ((com.landarix.core.model.nugget.map.DirectionsMapNugget) identityMap .get(identity));
            }
        }
        // The empty nugget is stored under a reserved key before any field is read, so nested
        // objects that point back to it receive this instance.
        int key = identityMap .reserve();
        com.landarix.core.model.nugget.map.DirectionsMapNugget nugget = new com.landarix.core.model.nugget.map.DirectionsMapNugget();
        identityMap .put(key, nugget);
        nugget .startMapLocationSpec = MapLocationSpec$$Parcelable .read(parcel, identityMap);
        nugget .destinationMapLocationSpec = MapLocationSpec$$Parcelable .read(parcel, identityMap);
        nugget .navigate = (parcel .readInt() == 1);
        String navigationMethodName = parcel .readString();
        NavigationMethod navigationMethod;
        if (navigationMethodName == null) {
            navigationMethod = ((NavigationMethod) null);
        } else {
            // Throws IllegalArgumentException if the name matches no NavigationMethod constant.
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
        // Registers the finished nugget under the key read from the parcel, which later
        // back-references look up.
        identityMap .put(identity, nugget);
        return nugget;
    }

}
