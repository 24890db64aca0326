/*
 * Lets a DisplayItem travel through an Android Parcel by writing an integer identity and then its
 * EventQuery through EventQuery$$Parcelable. writeToParcel starts a fresh IdentityCollection and
 * calls write. read consumes the same layout. One IdentityCollection shared across nested write or
 * read calls makes an object met twice be written once and restored as one instance.
 */
package com.landarix.core.model.calendar;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DisplayItem$$Parcelable 
    implements 
        Parcelable,
        ParcelWrapper<DisplayItem>
{

    public final DisplayItem displayItem$$0;
    public static final Parcelable.Creator<DisplayItem$$Parcelable> CREATOR = new DisplayItemParcelableCreator();

    public  DisplayItem$$Parcelable(DisplayItem displayItem$$2) {
        displayItem$$0 = displayItem$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$3, int flags$$0) {
        write(displayItem$$0, parcel$$3, flags$$0, new IdentityCollection());
    }

    public static void write(DisplayItem displayItem$$1, Parcel parcel$$5, int flags$$1, IdentityCollection identityMap$$1) {
        // getKey gives -1 for an object not yet written in this pass; a repeat reference writes
        // only its earlier identity and no body.
        int identity$$0 = identityMap$$1 .getKey( displayItem$$1 );
        if (identity$$0 != -1) {
            parcel$$5.writeInt(identity$$0);
        }
        else {
            identity$$0 = identityMap$$1 .put( displayItem$$1 );
            parcel$$5 .writeInt( identity$$0 );
            // Passing the same identity map on lets shared references inside the query be
            // deduplicated as well.
            EventQuery$$Parcelable.write( displayItem$$1 .eventQuery , parcel$$5 , flags$$1 , identityMap$$1 );
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public DisplayItem getParcel() {
        return displayItem$$0;
    }

    public static DisplayItem read(Parcel parcel$$6, IdentityCollection identityMap$$2) {
        DisplayItem displayItem$$4;
        DisplayItem displayItem$$5;
        int identity$$2 = parcel$$6 .readInt();
        if (identityMap$$2 .containsKey( identity$$2 )) {
            // An identity that is still only reserved has no finished instance behind it, so
            // reading stops with an exception.
            if (identityMap$$2 .isReserved( identity$$2 )) {
                throw new ParcelerRuntimeException( "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory." );
            }
            displayItem$$4 = ((DisplayItem) identityMap$$2 .get( identity$$2 ));
        }
        else {
            // The new instance is stored under a reserved key before its field is read, ahead of
            // any nested lookups.
            int identity$$1 = identityMap$$2 .reserve();
            displayItem$$5 = new DisplayItem();
            identityMap$$2 .put( identity$$1 , displayItem$$5 );
            displayItem$$4 = displayItem$$5;
            EventQuery eventQuery$$2 = EventQuery$$Parcelable.read( parcel$$6 , identityMap$$2 );
            displayItem$$5 .setEventQuery( eventQuery$$2 );
            // Storing it under the identity taken from the parcel lets later repeat references
            // resolve to this same object.
            identityMap$$2 .put( identity$$2 , displayItem$$5 );
        }
        return displayItem$$4;
    }

}
