/*
 * Wraps a KeyValueTableData so it can be written to and rebuilt from an Android Parcel, covering
 * the table's strings, the singleColumn flag, each KeyValueTableItem row and the
 * actionAndroidIntent and actionUris fields that both table and rows carry. writeToParcel drives
 * writeKeyValueTableData and writeKeyValueTableItem, and the Parcel constructor drives the
 * matching read methods, which must consume values in exactly the written order. A -1 int marks a
 * null object, list or Boolean, lists store their size in that slot, and JsonNode values pass
 * through the JsonNodeParcelConverter instances held in fields.
 */
package com.landarix.core.model.sdk.template;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.android.appcommon.util.JsonNodeParcelConverter;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;

public class KeyValueTableData$$Parcelable
    implements Parcelable, ParcelWrapper<KeyValueTableData>
{

    /**
     * Static creator Android uses to rebuild this wrapper from a parcel; Creator$$8 calls the
     * Parcel constructor.
     */
    public final static KeyValueTableData$$Parcelable.Creator$$8 CREATOR = new Creator$$8();
    private JsonNodeParcelConverter readConverter$$1 = new JsonNodeParcelConverter();
    private JsonNodeParcelConverter writeConverter$$1 = new JsonNodeParcelConverter();
    /**
     * Wrapped table data; it may be null, which is written as a lone -1.
     */
    private KeyValueTableData keyValueTableData;

    /**
     * A leading -1 means null data; any other int means the fields read by readKeyValueTableData
     * follow.
     */
    public KeyValueTableData$$Parcelable(Parcel parcel$$37) {
        KeyValueTableData keyValueTableData$$15;
        if (parcel$$37 .readInt() == -1) {
            keyValueTableData$$15 = null;
        } else {
            keyValueTableData$$15 = readKeyValueTableData(parcel$$37);
        }
        keyValueTableData = keyValueTableData$$15;
    }

    /**
     * Keeps a reference to the given data for later writing.
     */
    public KeyValueTableData$$Parcelable(KeyValueTableData keyValueTableData$$10) {
        keyValueTableData = keyValueTableData$$10;
    }

    /**
     * Writes marker 1 and the table body, or only -1 when there is no data.
     */
    @Override
    public void writeToParcel(Parcel parcel$$38, int flags$$1) {
        if (keyValueTableData == null) {
            parcel$$38 .writeInt(-1);
        } else {
            parcel$$38 .writeInt(1);
            writeKeyValueTableData(keyValueTableData, parcel$$38, flags$$1);
        }
    }

    /**
     * Reads footer, subtitle, singleColumn, title, tableItems, actionAndroidIntent and actionUris
     * in the exact order writeKeyValueTableData writes them; any mismatch shifts every following
     * read.
     */
    private KeyValueTableData readKeyValueTableData(Parcel parcel$$38) {
        KeyValueTableData keyValueTableData$$11 = new KeyValueTableData();
        keyValueTableData$$11 .footer = parcel$$38 .readString();
        keyValueTableData$$11 .subtitle = parcel$$38 .readString();
        // singleColumn uses one int for null (-1) or two ints for a value; for true the writer
        // emits 1, 1, so this reads 1, then 1, giving true.
        int int$$4 = parcel$$38 .readInt();
        Boolean boolean$$5;
        if (int$$4 < 0) {
            boolean$$5 = null;
        } else {
            boolean$$5 = parcel$$38 .readInt() == 1;
        }
        keyValueTableData$$11 .singleColumn = boolean$$5;
        keyValueTableData$$11 .title = parcel$$38 .readString();
        // The row count is also the null marker: a negative count gives a null list, 0 an empty
        // one, and 3 reads three rows.
        int int$$5 = parcel$$38 .readInt();
        ArrayList<KeyValueTableItem> arrayList$$6;
        if (int$$5 < 0) {
            arrayList$$6 = null;
        } else {
            arrayList$$6 = new ArrayList<KeyValueTableItem>();
            for (int int$$6 = 0; (int$$6 <int$$5); int$$6 ++) {
                KeyValueTableItem keyValueTableItem$$2;
                // Each row is preceded by its own 1 or -1 marker, so null rows keep their place in
                // the list.
                if (parcel$$38 .readInt() == -1) {
                    keyValueTableItem$$2 = null;
                } else {
                    keyValueTableItem$$2 = readKeyValueTableItem(parcel$$38);
                }
                arrayList$$6 .add(keyValueTableItem$$2);
            }
        }
        keyValueTableData$$11 .tableItems = arrayList$$6;
        // The JSON intent has its own presence marker before readJsonNode consumes the body.
        JsonNode jsonNode$$3;
        if (parcel$$38 .readInt() == -1) {
            jsonNode$$3 = null;
        } else {
            jsonNode$$3 = readJsonNode(parcel$$38);
        }
        keyValueTableData$$11 .actionAndroidIntent = jsonNode$$3;
        int int$$7 = parcel$$38 .readInt();
        ArrayList<String> arrayList$$7;
        if (int$$7 < 0) {
            arrayList$$7 = null;
        } else {
            arrayList$$7 = new ArrayList<String>();
            for (int int$$8 = 0; (int$$8 <int$$7); int$$8 ++) {
                arrayList$$7 .add(parcel$$38 .readString());
            }
        }
        keyValueTableData$$11 .actionUris = arrayList$$7;
        return keyValueTableData$$11;
    }

    /**
     * Mirrors writeKeyValueTableItem: intent marker and JSON, label, actionUris count and strings,
     * then value.
     */
    private KeyValueTableItem readKeyValueTableItem(Parcel parcel$$39) {
        KeyValueTableItem keyValueTableItem$$3 = new KeyValueTableItem();
        JsonNode jsonNode$$4;
        if (parcel$$39 .readInt() == -1) {
            jsonNode$$4 = null;
        } else {
            jsonNode$$4 = readJsonNode(parcel$$39);
        }
        keyValueTableItem$$3 .actionAndroidIntent = jsonNode$$4;
        keyValueTableItem$$3 .label = parcel$$39 .readString();
        int int$$9 = parcel$$39 .readInt();
        ArrayList<String> arrayList$$8;
        if (int$$9 < 0) {
            arrayList$$8 = null;
        } else {
            arrayList$$8 = new ArrayList<String>();
            for (int int$$10 = 0; (int$$10 <int$$9); int$$10 ++) {
                arrayList$$8 .add(parcel$$39 .readString());
            }
        }
        keyValueTableItem$$3 .actionUris = arrayList$$8;
        keyValueTableItem$$3 .value = parcel$$39 .readString();
        return keyValueTableItem$$3;
    }

    /**
     * Delegates to readConverter once the caller has read the presence marker.
     */
    private JsonNode readJsonNode(Parcel parcel$$40) {
        return readConverter$$1 .fromParcel(parcel$$40);
    }

    /**
     * Strings go straight through writeString, which encodes null itself, while singleColumn,
     * tableItems, actionAndroidIntent and actionUris each get an explicit -1 marker when null.
     */
    private void writeKeyValueTableData(KeyValueTableData keyValueTableData$$12, Parcel parcel$$41, int flags$$2) {
        parcel$$41 .writeString(keyValueTableData$$12 .footer);
        parcel$$41 .writeString(keyValueTableData$$12 .subtitle);
        if (keyValueTableData$$12 .singleColumn == null) {
            parcel$$41 .writeInt(-1);
        } else {
            parcel$$41 .writeInt(1);
            parcel$$41 .writeInt(((keyValueTableData$$12 .singleColumn)?1 : 0));
        }
        parcel$$41 .writeString(keyValueTableData$$12 .title);
        if (keyValueTableData$$12 .tableItems == null) {
            parcel$$41 .writeInt(-1);
        } else {
            // The size takes the place of the 1 marker, giving the reader both presence and the
            // loop count.
            parcel$$41 .writeInt(keyValueTableData$$12 .tableItems.size());
            for (KeyValueTableItem keyValueTableItem$$6 : keyValueTableData$$12 .tableItems) {
                if (keyValueTableItem$$6 == null) {
                    parcel$$41 .writeInt(-1);
                } else {
                    parcel$$41 .writeInt(1);
                    writeKeyValueTableItem(keyValueTableItem$$6, parcel$$41, flags$$2);
                }
            }
        }
        if (keyValueTableData$$12 .actionAndroidIntent == null) {
            parcel$$41 .writeInt(-1);
        } else {
            parcel$$41 .writeInt(1);
            writeJsonNode(keyValueTableData$$12 .actionAndroidIntent, parcel$$41, flags$$2);
        }
        if (keyValueTableData$$12 .actionUris == null) {
            parcel$$41 .writeInt(-1);
        } else {
            parcel$$41 .writeInt(keyValueTableData$$12 .actionUris.size());
            for (String string$$6 : keyValueTableData$$12 .actionUris) {
                parcel$$41 .writeString(string$$6);
            }
        }
    }

    /**
     * Keep this order in step with readKeyValueTableItem; a field added on one side only corrupts
     * every row after it.
     */
    private void writeKeyValueTableItem(KeyValueTableItem keyValueTableItem$$5, Parcel parcel$$44, int flags$$5) {
        if (keyValueTableItem$$5 .actionAndroidIntent == null) {
            parcel$$44 .writeInt(-1);
        } else {
            parcel$$44 .writeInt(1);
            writeJsonNode(keyValueTableItem$$5 .actionAndroidIntent, parcel$$44, flags$$5);
        }
        parcel$$44 .writeString(keyValueTableItem$$5 .label);
        if (keyValueTableItem$$5 .actionUris == null) {
            parcel$$44 .writeInt(-1);
        } else {
            parcel$$44 .writeInt(keyValueTableItem$$5 .actionUris.size());
            for (String string$$10 : keyValueTableItem$$5 .actionUris) {
                parcel$$44 .writeString(string$$10);
            }
        }
        parcel$$44 .writeString(keyValueTableItem$$5 .value);
    }

    /**
     * Writes only the JSON body through writeConverter; the caller writes the marker first.
     */
    private void writeJsonNode(JsonNode jsonNode$$8, Parcel parcel$$45, int flags$$6) {
        writeConverter$$1 .toParcel(jsonNode$$8, parcel$$45);
    }

    /**
     * 0 means the written contents hold no file descriptors.
     */
    public int describeContents() {
        return  0;
    }

    /**
     * Returns the wrapped or rebuilt data, possibly null.
     */
    public KeyValueTableData getParcel() {
        return keyValueTableData;
    }

    private static final class Creator$$8
        implements Parcelable.Creator<KeyValueTableData$$Parcelable>
    {


        public KeyValueTableData$$Parcelable createFromParcel(Parcel parcel$$46) {
            return new KeyValueTableData$$Parcelable(parcel$$46);
        }

        /**
         * Creates an array of the requested size, all slots null, as Parcelable.Creator requires.
         */
        public KeyValueTableData$$Parcelable[] newArray(int size) {
            return new KeyValueTableData$$Parcelable[size] ;
        }

    }

}
