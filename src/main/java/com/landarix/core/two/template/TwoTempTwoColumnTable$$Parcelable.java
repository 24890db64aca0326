/*
 * Carries a TwoTempTwoColumnTable through an Android Parcel. writeToParcel and the CREATOR each
 * start a new IdentityCollection and call the static write and read, which write each object's
 * fields only at its first appearance and otherwise just its identity number. Nested
 * TwoColumnTableData is handled by its own wrapper using the same collection, so shared table data
 * is restored as shared. Only templateData and the inherited templateName are carried.
 */
package com.landarix.core.two.template;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.template.TwoColumnTableData$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TwoTempTwoColumnTable$$Parcelable
        implements Parcelable, ParcelWrapper<TwoTempTwoColumnTable>
{

    public final TwoTempTwoColumnTable twoTempTwoColumnTable$$0;

    public TwoTempTwoColumnTable$$Parcelable(TwoTempTwoColumnTable twoTempTwoColumnTable$$2) {
        twoTempTwoColumnTable$$0 = twoTempTwoColumnTable$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$2, int flags) {
        write(twoTempTwoColumnTable$$0, parcel$$2, flags, new IdentityCollection());
    }

    /**
     * Writes templateData before templateName, and read must follow the same order. Adding a field
     * means changing both methods in step.
     */
    public static void write(TwoTempTwoColumnTable twoTempTwoColumnTable$$1, Parcel parcel$$1, int flags, IdentityCollection identityCollection$$1) {
        // A result of -1 means the table has not been written yet in this parcel, so its fields
        // must follow its new identity.
        int identity$$1 = identityCollection$$1 .getKey(twoTempTwoColumnTable$$1);
        if (identity$$1 != -1) {
            parcel$$1 .writeInt(identity$$1);
        } else {
            identity$$1 = identityCollection$$1 .put(twoTempTwoColumnTable$$1);
            parcel$$1 .writeInt(identity$$1);
            TwoColumnTableData$$Parcelable.write(twoTempTwoColumnTable$$1.templateData, parcel$$1, flags, identityCollection$$1);
            // templateName lives in BaseTemplate but is reachable here because both classes share
            // a package and the field is protected.
            parcel$$1 .writeString(twoTempTwoColumnTable$$1.templateName);
        }
    }

    @Override
    public TwoTempTwoColumnTable getParcel() {
        return twoTempTwoColumnTable$$0;
    }

    public static TwoTempTwoColumnTable read(Parcel parcel$$0, IdentityCollection identityCollection$$0) {
        int identity$$0 = parcel$$0 .readInt();
        TwoTempTwoColumnTable twoTempTwoColumnTable$$2;
        if (identityCollection$$0 .containsKey(identity$$0)) {
            if (identityCollection$$0 .isReserved(identity$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (TwoTempTwoColumnTable)identityCollection$$0 .get(identity$$0);
        } else {
            int reservation$$0 = identityCollection$$0 .reserve();
            // The new table is registered under a reservation before its nested data is read. This
            // lets a reference that loops back to the table be caught as an instance loop instead
            // of recursing.
            twoTempTwoColumnTable$$2 = new TwoTempTwoColumnTable();
            identityCollection$$0 .put(reservation$$0, twoTempTwoColumnTable$$2);
            twoTempTwoColumnTable$$2 .templateData = TwoColumnTableData$$Parcelable.read(parcel$$0, identityCollection$$0);
            twoTempTwoColumnTable$$2 .templateName = parcel$$0 .readString();
            // Recording the instance under its written identity makes later references to it in
            // the same parcel return this object.
            identityCollection$$0 .put(identity$$0, twoTempTwoColumnTable$$2);
            return twoTempTwoColumnTable$$2;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<TwoTempTwoColumnTable$$Parcelable> CREATOR = new TwoTempTwoColumnTable$$Parcelable$1();
}
