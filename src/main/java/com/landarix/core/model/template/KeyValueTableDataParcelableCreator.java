/*
 * Parcel creator for KeyValueTableData. It reads the table and its nested items with one new
 * IdentityCollection, mirroring the fresh collection that writeToParcel starts with.
 */
package com.landarix.core.model.template;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class KeyValueTableDataParcelableCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new KeyValueTableData$$Parcelable(KeyValueTableData$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public final Object[] newArray(int i) {
        return new KeyValueTableData$$Parcelable[i];
    }
}
