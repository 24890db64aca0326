/*
 * Lets a DisplayItemsQuery travel through an Android Parcel: write emits an integer identity, then
 * five strings and four DateAndTime values, and read restores them into a new instance in the same
 * order. writeToParcel and the creator each start a fresh IdentityCollection, so a query
 * referenced twice within one pass is written once and read back as one object. Only the fields
 * listed here are carried; anything the query inherits from AbsCalendarQuery is not written.
 */
package com.landarix.core.model.calendar;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.common.DateAndTime;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DisplayItemsQuery$$Parcelable 
    implements 
        Parcelable,
        ParcelWrapper<DisplayItemsQuery>
{

    public final DisplayItemsQuery displayItemsQuery$$0;
    public static final Parcelable.Creator<DisplayItemsQuery$$Parcelable> CREATOR = new DisplayItemsQueryParcelableCreator();

    public  DisplayItemsQuery$$Parcelable(DisplayItemsQuery displayItemsQuery$$2) {
        displayItemsQuery$$0 = displayItemsQuery$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$3, int flags$$0) {
        write(displayItemsQuery$$0, parcel$$3, flags$$0, new IdentityCollection());
    }

    public static void write(DisplayItemsQuery displayItemsQuery$$1, Parcel parcel$$5, int flags$$1, IdentityCollection identityMap$$1) {
        // getKey returns -1 for an object not yet seen in this pass; otherwise only its identity
        // is written and the body is skipped.
        int identity$$0 = identityMap$$1 .getKey( displayItemsQuery$$1 );
        if (identity$$0 != -1) {
            parcel$$5.writeInt(identity$$0);
        }
        else {
            identity$$0 = identityMap$$1 .put( displayItemsQuery$$1 );
            parcel$$5 .writeInt( identity$$0 );
            // This order is the wire format: read must take itemType, exactTitle, startStart,
            // exactLocation, startEnd, endEnd, endStart, partialTitle, partialLocation in exactly
            // this sequence, or values land in the wrong fields, for example startEnd and endEnd
            // swapped.
            parcel$$5 .writeString(( displayItemsQuery$$1 .itemType ));
            parcel$$5 .writeString(( displayItemsQuery$$1 .exactTitle ));
            // writeParcelable records the DateAndTime class name before its data so the reader can
            // find its creator; a null value is written as a null marker and comes back as null.
            parcel$$5 .writeParcelable( displayItemsQuery$$1 .startStart , flags$$1 );
            parcel$$5 .writeString(( displayItemsQuery$$1 .exactLocation ));
            parcel$$5 .writeParcelable( displayItemsQuery$$1 .startEnd , flags$$1 );
            parcel$$5 .writeParcelable( displayItemsQuery$$1 .endEnd , flags$$1 );
            parcel$$5 .writeParcelable( displayItemsQuery$$1 .endStart , flags$$1 );
            parcel$$5 .writeString(( displayItemsQuery$$1 .partialTitle ));
            parcel$$5 .writeString(( displayItemsQuery$$1 .partialLocation ));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public DisplayItemsQuery getParcel() {
        return displayItemsQuery$$0;
    }

    public static DisplayItemsQuery read(Parcel parcel$$6, IdentityCollection identityMap$$2) {
        DisplayItemsQuery displayItemsQuery$$4;
        DisplayItemsQuery displayItemsQuery$$5;
        int identity$$2 = parcel$$6 .readInt();
        if (identityMap$$2 .containsKey( identity$$2 )) {
            // A reserved identity has no finished instance yet, so reading cannot return one and
            // throws.
            if (identityMap$$2 .isReserved( identity$$2 )) {
                throw new ParcelerRuntimeException( "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory." );
            }
            displayItemsQuery$$4 = ((DisplayItemsQuery) identityMap$$2 .get( identity$$2 ));
        }
        else {
            // The instance is registered under a reserved key before any field is read.
            int identity$$1 = identityMap$$2 .reserve();
            displayItemsQuery$$5 = new DisplayItemsQuery();
            identityMap$$2 .put( identity$$1 , displayItemsQuery$$5 );
            displayItemsQuery$$4 = displayItemsQuery$$5;
            displayItemsQuery$$5 .itemType = parcel$$6 .readString();
            displayItemsQuery$$5 .exactTitle = parcel$$6 .readString();
            // The class loader of this wrapper is the one used to resolve the DateAndTime creator
            // named in the parcel.
            displayItemsQuery$$5 .startStart = ((DateAndTime) parcel$$6 .readParcelable( DisplayItemsQuery$$Parcelable.class.getClassLoader() ));
            displayItemsQuery$$5 .exactLocation = parcel$$6 .readString();
            displayItemsQuery$$5 .startEnd = ((DateAndTime) parcel$$6 .readParcelable( DisplayItemsQuery$$Parcelable.class.getClassLoader() ));
            displayItemsQuery$$5 .endEnd = ((DateAndTime) parcel$$6 .readParcelable( DisplayItemsQuery$$Parcelable.class.getClassLoader() ));
            displayItemsQuery$$5 .endStart = ((DateAndTime) parcel$$6 .readParcelable( DisplayItemsQuery$$Parcelable.class.getClassLoader() ));
            displayItemsQuery$$5 .partialTitle = parcel$$6 .readString();
            displayItemsQuery$$5 .partialLocation = parcel$$6 .readString();
            // Filing the instance under the identity read from the parcel lets later repeat
            // references return this same object.
            identityMap$$2 .put( identity$$2 , displayItemsQuery$$5 );
        }
        return displayItemsQuery$$4;
    }

}
