/*
 * Lets a KeyValueTableData travel through a Parcel in one fixed order: identity int, footer,
 * subtitle, the singleColumn flag, title, the table item list, the card's actionAndroidIntent
 * tree, then the actionUris list. Each table item is handled by KeyValueTableItem$$Parcelable with
 * the same IdentityCollection, so items repeated within one pass are written once and then
 * referred to by key. Reading must follow this exact order; adding or moving a field means
 * changing both read and write the same way.
 */
package com.landarix.core.model.template;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.sdk.parceler.JsonNodeParcelConverter;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class KeyValueTableData$$Parcelable implements Parcelable, ParcelWrapper<KeyValueTableData> {
    public static final Creator<KeyValueTableData$$Parcelable> CREATOR = new KeyValueTableDataParcelableCreator();
    public final KeyValueTableData keyValueTableData$$0;

    public KeyValueTableData$$Parcelable(KeyValueTableData data) {
        this.keyValueTableData$$0 = data;
    }

    /**
     * Resolves the identity first; only for a new identity does the field sequence follow.
     */
    public static KeyValueTableData read(Parcel parcel, IdentityCollection identityMap) {
        ArrayList tableItems;
        ArrayList actionUris;
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (KeyValueTableData) identityMap.get(identity);
        } else {
            // The reservation is filed before the fields are read, so a table item that points
            // back to this table during its own read is caught as a loop instead of recursing.
            int reservation = identityMap.reserve();
            KeyValueTableData data = new KeyValueTableData();
            identityMap.put(reservation, data);
            data.footer = parcel.readString();
            data.subtitle = parcel.readString();
            // A negative flag leaves singleColumn null. Otherwise the next int decides: 1 is true,
            // 0 is false.
            int singleColumnFlag = parcel.readInt();
            Boolean singleColumn;
            if (singleColumnFlag < 0) {
                singleColumn = null;
            } else {
                singleColumn = Boolean.valueOf(parcel.readInt() == 1);
            }
            data.singleColumn = singleColumn;
            data.title = parcel.readString();
            // -1 marks a null item list. A count of 3 means three nested item records follow, each
            // of which may be only a back-reference key.
            int itemCount = parcel.readInt();
            if (itemCount < 0) {
                tableItems = null;
            } else {
                tableItems = new ArrayList(itemCount);
                for (int i = 0; i < itemCount; i++) {
                    tableItems.add(KeyValueTableItem$$Parcelable.read(parcel, identityMap));
                }
            }
            data.tableItems = tableItems;
            // The card-level intent tree sits between the items and the URIs, matching where write
            // puts it.
            data.actionAndroidIntent = new JsonNodeParcelConverter().fromParcel(parcel);
            int uriCount = parcel.readInt();
            if (uriCount < 0) {
                actionUris = null;
            } else {
                actionUris = new ArrayList(uriCount);
                for (int i = 0; i < uriCount; i++) {
                    actionUris.add(parcel.readString());
                }
            }
            data.actionUris = actionUris;
            identityMap.put(identity, data);
            return data;
        }
    }

    /**
     * Writes the full record once per pass. getKey returning anything other than -1 means the
     * table was already emitted, so only its key is written.
     */
    public static void write(KeyValueTableData data, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(data);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(data));
        parcel.writeString(data.footer);
        parcel.writeString(data.subtitle);
        if (data.singleColumn == null) {
            parcel.writeInt(-1);
        } else {
            // Two ints for a set flag, a 1 marker and then the value, against one int (-1) for
            // null; read relies on this to know whether a second int exists.
            parcel.writeInt(1);
            parcel.writeInt((data.singleColumn.booleanValue() ? 1 : 0));
        }
        parcel.writeString(data.title);
        if (data.tableItems == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(data.tableItems.size());
            for (KeyValueTableItem keyValueTableItem : data.tableItems) {
                KeyValueTableItem$$Parcelable.write(keyValueTableItem, parcel, flags, identityMap);
            }
        }
        new JsonNodeParcelConverter().toParcel(data.actionAndroidIntent, parcel);
        // A null URI list ends the record with -1. Otherwise the count comes first, then each
        // string in list order.
        if (data.actionUris == null) {
            parcel.writeInt(-1);
            return;
        }
        parcel.writeInt(data.actionUris.size());
        for (String str : data.actionUris) {
            parcel.writeString(str);
        }
    }

    public int describeContents() {
        return 0;
    }

    public KeyValueTableData getParcel() {
        return this.keyValueTableData$$0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(this.keyValueTableData$$0, parcel, flags, new IdentityCollection());
    }
}
