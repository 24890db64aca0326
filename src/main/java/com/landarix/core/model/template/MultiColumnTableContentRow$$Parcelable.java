/*
 * Writes a table row of column items into an Android Parcel and rebuilds it, wrapped as a
 * Parcelable. The static write emits the row's identity int. The first time the row is seen in the
 * collection, it then writes a column count followed by each column through
 * MultiColumnTableTextItem$$Parcelable, and read mirrors that sequence. Every column write and
 * read receives the same identity collection as the row, so one numbering spans the row and its
 * items.
 */
package com.landarix.core.model.template;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MultiColumnTableContentRow$$Parcelable
    implements Parcelable, ParcelWrapper<com.landarix.core.model.template.MultiColumnTableContentRow>
{

    public final com.landarix.core.model.template.MultiColumnTableContentRow multiColumnTableContentRow$$0;

    public MultiColumnTableContentRow$$Parcelable(com.landarix.core.model.template.MultiColumnTableContentRow multiColumnTableContentRow$$2) {
        multiColumnTableContentRow$$0 = multiColumnTableContentRow$$2;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        // A new identity collection per top-level write means identity numbers only link objects
        // inside this parcel.
        write(multiColumnTableContentRow$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.landarix.core.model.template.MultiColumnTableContentRow multiColumnTableContentRow$$1, android.os.Parcel parcel$$0, int flags, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0.getKey(multiColumnTableContentRow$$1);
        // -1 marks a row not yet recorded. A recorded row writes just its identity and no columns.
        if (identity$$0 != -1) {
        parcel$$0 .writeInt(identity$$0);
        } else {
        parcel$$0 .writeInt(identityMap$$0.put(multiColumnTableContentRow$$1));
            List<MultiColumnTableTextItem> list$$0 = multiColumnTableContentRow$$1.columns;
            // Null columns write -1 and an empty list writes 0. Three columns write 3 and then
            // three nested item records.
            if (list$$0 == null) {
                parcel$$0 .writeInt(-1);
            } else {
                parcel$$0 .writeInt(list$$0.size());
                for (MultiColumnTableTextItem item$$0 : multiColumnTableContentRow$$1.columns) {
                    // The same identity map and flags go to each nested item, keeping the items in
                    // the row's numbering.
                    MultiColumnTableTextItem$$Parcelable.write(item$$0, parcel$$0, flags, identityMap$$0);
                }
            }
        }
    }

    @Override
    public com.landarix.core.model.template.MultiColumnTableContentRow getParcel() {
        return multiColumnTableContentRow$$0;
    }

    public final static Parcelable.Creator<com.landarix.core.model.template.MultiColumnTableContentRow$$Parcelable> CREATOR = new MultiColumnTableContentRow$$Parcelable$1();

    public static com.landarix.core.model.template.MultiColumnTableContentRow read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$2 .readInt();
        // A known identity returns the row already built, reading no columns. If that identity is
        // still reserved, reading stops with ParcelerRuntimeException.
        if (identityMap$$1.containsKey(identity$$1)) {
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.landarix.core.model.template.MultiColumnTableContentRow) identityMap$$1.get(identity$$1));
        }
        // The row is recorded before its columns are read, then again under the identity read from
        // the parcel.
        int key = identityMap$$1 .reserve();
        com.landarix.core.model.template.MultiColumnTableContentRow multiColumnTableContentRow$$3 = new com.landarix.core.model.template.MultiColumnTableContentRow();
        identityMap$$1.put(key, multiColumnTableContentRow$$3);
        int count$$0 = parcel$$2 .readInt();
        ArrayList<MultiColumnTableTextItem> list$$0 ;
        // -1 restores null and 0 an empty list; otherwise exactly count items are read, in written
        // order.
        if (count$$0 < 0) {
            list$$0 = null;
        } else {
            list$$0 = new ArrayList<>(count$$0);
            for (int i$$0 = 0; (i$$0 <count$$0); i$$0 ++) {
                list$$0 .add(MultiColumnTableTextItem$$Parcelable.read(parcel$$2, identityMap$$1));
            }
        }
        multiColumnTableContentRow$$3 .columns = list$$0;
        identityMap$$1.put(identity$$1, multiColumnTableContentRow$$3);
        return multiColumnTableContentRow$$3;
    }

}
