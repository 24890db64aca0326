/*
 * Wraps a KeyValueTableItem so it can cross an Android Parcel. writeToParcel flattens the item
 * into a fixed sequence of ints and strings, and the Parcel constructor, reached through CREATOR,
 * rebuilds it by reading the same sequence in the same order. A leading -1 marks a null item, and
 * a 1 means a body follows. The JsonNode field is handed to a JsonNodeParcelConverter, and
 * getParcel returns the wrapped item to callers.
 */
package com.landarix.core.model.sdk.template;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.android.appcommon.util.JsonNodeParcelConverter;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;

public class KeyValueTableItem$$Parcelable implements Parcelable, ParcelWrapper<KeyValueTableItem> {

    private KeyValueTableItem item;

    public KeyValueTableItem$$Parcelable(Parcel parcel) {
        // readConverter is declared further down, but it is already set here because Java runs
        // instance field initializers before the constructor body.
        item = parcel.readInt() == -1 ? null : readKeyValueTableItem(parcel);
    }

    private KeyValueTableItem readKeyValueTableItem(Parcel parcel) {
        KeyValueTableItem item = new KeyValueTableItem();
        item.actionAndroidIntent = parcel.readInt() == -1 ? null : readJsonNode(parcel);
        item.label = parcel.readString();
        int actionUris11 = parcel.readInt();
        // A negative count means the list was null, while a count of 0 yields an empty list, so
        // null and empty stay distinct. The rebuilt list is always an ArrayList, whatever List
        // type was written.
        ArrayList<String> actionUris = actionUris11 < 0 ? null : new ArrayList<String>();
        if (actionUris11 >= 0) {
            for (int actionUris$__i = 0; actionUris$__i < actionUris11; actionUris$__i++) {
                {
                    actionUris.add(parcel.readString());
                }
            }
        }
        item.actionUris = actionUris;
        // Reads must follow writeKeyValueTableItem exactly: intent flag and tree, label, URI count
        // and strings, then value. Swapping any two steps would shift every later read.
        item.value = parcel.readString();
        return item;
    }

    private JsonNode readJsonNode(Parcel parcel) {
        return readConverter.fromParcel(parcel);
    }

    private JsonNodeParcelConverter readConverter = new JsonNodeParcelConverter();

    public KeyValueTableItem$$Parcelable(com.landarix.core.model.sdk.template.KeyValueTableItem item$$2) {
        item = item$$2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (item == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeKeyValueTableItem(item, parcel, flags);
        }
    }

    private void writeKeyValueTableItem(com.landarix.core.model.sdk.template.KeyValueTableItem item, Parcel parcel, int flags) {
        if (item.actionAndroidIntent == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeJsonNode(item.actionAndroidIntent, parcel, flags);
        }
        parcel.writeString(item.label);
        if (item.actionUris == null) {
            parcel.writeInt(-1);
        } else {
            // For example, ["a", "b"] is written as 2, "a", "b", and a null list is written as -1.
            parcel.writeInt(item.actionUris.size());
            for (String actionUris : item.actionUris) {
                parcel.writeString(actionUris);
            }
        }
        parcel.writeString(item.value);
    }

    private void writeJsonNode(JsonNode jsonNode, Parcel parcel, int flags) {
        writeConverter.toParcel(jsonNode, parcel);
    }

    private JsonNodeParcelConverter writeConverter = new JsonNodeParcelConverter();

    @Override
    public KeyValueTableItem getParcel() {
        return item;
    }

    /**
     * Android looks up this static field by name to rebuild the wrapper from a Parcel and to size
     * arrays of it.
     */
    public static final Parcelable.Creator<KeyValueTableItem$$Parcelable> CREATOR = new Parcelable.Creator<KeyValueTableItem$$Parcelable>() {

        @Override
        public com.landarix.core.model.sdk.template.KeyValueTableItem$$Parcelable createFromParcel(Parcel parcel) {
            return new com.landarix.core.model.sdk.template.KeyValueTableItem$$Parcelable(parcel);
        }

        @Override
        public com.landarix.core.model.sdk.template.KeyValueTableItem$$Parcelable[] newArray(int size) {
            return new com.landarix.core.model.sdk.template.KeyValueTableItem$$Parcelable[size];
        }
    };
}
