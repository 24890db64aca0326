/*
 * Carries a KeyValueTableTemplate across an Android Parcel by writing its whole object graph as
 * one flat stream of ints and strings: the template, its table data and every row. It then reads
 * the stream back in the same order. Each nullable reference is preceded by -1 for null or 1 for
 * present, each list by its size or -1, and each Boolean by a flag followed by 0 or 1. Nested rows
 * use the same layout as the standalone item wrapper. JsonNode action fields go through the
 * JsonNodeParcelConverter instances that the wrapper holds.
 */
package com.landarix.core.model.sdk.template;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.android.appcommon.util.JsonNodeParcelConverter;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;

public class KeyValueTableTemplate$$Parcelable implements Parcelable, ParcelWrapper<KeyValueTableTemplate> {

    private KeyValueTableTemplate template;

    public KeyValueTableTemplate$$Parcelable(Parcel parcel) {
        // readConverter is declared further down, but it is initialized before this body runs
        // because instance field initializers run ahead of constructor code.
        template = parcel.readInt() == -1 ? null : readKeyValueTableTemplate(parcel);
    }

    private KeyValueTableTemplate readKeyValueTableTemplate(Parcel parcel) {
        KeyValueTableTemplate keyValueTableTemplate = new KeyValueTableTemplate();
        // The data flag comes before the name, matching writeKeyValueTableTemplate. templateName
        // is read even when the data is null.
        keyValueTableTemplate.templateData = parcel.readInt() == -1 ? null : readKeyValueTableData(parcel);
        keyValueTableTemplate.templateName = parcel.readString();
        return keyValueTableTemplate;
    }

    private KeyValueTableData readKeyValueTableData(Parcel parcel) {
        KeyValueTableData keyValueTableData = new KeyValueTableData();
        keyValueTableData.footer = parcel.readString();
        keyValueTableData.subtitle = parcel.readString();
        int singleColumn1 = parcel.readInt();
        // The provisional true is always replaced when the flag is non-negative, so it never
        // reaches the object. For example, a written 1,0 reads back as false, and -1 reads back as
        // null.
        Boolean singleColumn = singleColumn1 < 0 ? null : true;
        if (singleColumn1 >= 0) {
            singleColumn = parcel.readInt() == 1;
        }
        keyValueTableData.singleColumn = singleColumn;
        keyValueTableData.title = parcel.readString();
        int tableItems11 = parcel.readInt();
        ArrayList<KeyValueTableItem> tableItems = tableItems11 < 0 ? null : new ArrayList<KeyValueTableItem>();
        if (tableItems11 >= 0) {
            for (int tableItems$__i = 0; tableItems$__i < tableItems11; tableItems$__i++) {
                {
                    // Each row carries its own -1/1 flag, so a list such as [row, null]
                    // round-trips with the null kept in place.
                    tableItems.add(parcel.readInt() == -1 ? null : readKeyValueTableItem(parcel));
                }
            }
        }
        keyValueTableData.tableItems = tableItems;
        // Action fields are read after the rows because writeKeyValueTableData writes them last.
        keyValueTableData.actionAndroidIntent = parcel.readInt() == -1 ? null : readJsonNode(parcel);
        int actionUris11 = parcel.readInt();
        ArrayList<String> actionUris = actionUris11 < 0 ? null : new ArrayList<String>();
        if (actionUris11 >= 0) {
            for (int actionUris$__i = 0; actionUris$__i < actionUris11; actionUris$__i++) {
                {
                    actionUris.add(parcel.readString());
                }
            }
        }
        keyValueTableData.actionUris = actionUris;
        return keyValueTableData;
    }

    private KeyValueTableItem readKeyValueTableItem(Parcel parcel) {
        KeyValueTableItem keyValueTableItem = new KeyValueTableItem();
        // This uses the same layout as the item body in KeyValueTableItem$$Parcelable, so both
        // must change together if the item gains fields.
        keyValueTableItem.actionAndroidIntent = parcel.readInt() == -1 ? null : readJsonNode(parcel);
        keyValueTableItem.label = parcel.readString();
        int actionUris11 = parcel.readInt();
        ArrayList<String> actionUris = actionUris11 < 0 ? null : new ArrayList<String>();
        if (actionUris11 >= 0) {
            for (int actionUris$__i = 0; actionUris$__i < actionUris11; actionUris$__i++) {
                {
                    actionUris.add(parcel.readString());
                }
            }
        }
        keyValueTableItem.actionUris = actionUris;
        keyValueTableItem.value = parcel.readString();
        return keyValueTableItem;
    }

    private JsonNode readJsonNode(Parcel parcel) {
        return readConverter.fromParcel(parcel);
    }

    private JsonNodeParcelConverter readConverter = new JsonNodeParcelConverter();

    /**
     * Wraps an existing template for writing. A null template is allowed and is written as a lone
     * -1.
     */
    public KeyValueTableTemplate$$Parcelable(com.landarix.core.model.sdk.template.KeyValueTableTemplate template$$2) {
        template = template$$2;
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing written here is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (template == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            // The template body follows the 1 flag. A reader that sees -1 reads nothing more for
            // this wrapper.
            writeKeyValueTableTemplate(template, parcel, flags);
        }
    }

    private void writeKeyValueTableTemplate(com.landarix.core.model.sdk.template.KeyValueTableTemplate keyValueTableTemplate, Parcel parcel, int flags) {
        if (keyValueTableTemplate.templateData == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeKeyValueTableData(keyValueTableTemplate.templateData, parcel, flags);
        }
        parcel.writeString(keyValueTableTemplate.templateName);
    }

    private void writeKeyValueTableData(com.landarix.core.model.sdk.template.KeyValueTableData keyValueTableData, Parcel parcel, int flags) {
        parcel.writeString(keyValueTableData.footer);
        parcel.writeString(keyValueTableData.subtitle);
        // singleColumn is a nullable Boolean, so it needs a presence flag before its 0/1 value:
        // null writes -1, true writes 1,1 and false writes 1,0.
        if (keyValueTableData.singleColumn == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            int singleColumn1 = keyValueTableData.singleColumn ? 1 : 0;
            parcel.writeInt(singleColumn1);
        }
        parcel.writeString(keyValueTableData.title);
        if (keyValueTableData.tableItems == null) {
            parcel.writeInt(-1);
        } else {
            // Writing the size first tells the reader how many row records follow. An empty list
            // writes 0 and reads back as an empty list rather than null.
            parcel.writeInt(keyValueTableData.tableItems.size());
            for (com.landarix.core.model.sdk.template.KeyValueTableItem tableItems : keyValueTableData.tableItems) {
                if (tableItems == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writeKeyValueTableItem(tableItems, parcel, flags);
                }
            }
        }
        if (keyValueTableData.actionAndroidIntent == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeJsonNode(keyValueTableData.actionAndroidIntent, parcel, flags);
        }
        if (keyValueTableData.actionUris == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(keyValueTableData.actionUris.size());
            for (String actionUris : keyValueTableData.actionUris) {
                parcel.writeString(actionUris);
            }
        }
    }

    /**
     * Writes the intent flag and tree, the label, the URI count and strings, and then the value.
     * readKeyValueTableItem relies on this exact order.
     */
    private void writeKeyValueTableItem(com.landarix.core.model.sdk.template.KeyValueTableItem keyValueTableItem, Parcel parcel, int flags) {
        if (keyValueTableItem.actionAndroidIntent == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeJsonNode(keyValueTableItem.actionAndroidIntent, parcel, flags);
        }
        parcel.writeString(keyValueTableItem.label);
        if (keyValueTableItem.actionUris == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(keyValueTableItem.actionUris.size());
            for (String actionUris1 : keyValueTableItem.actionUris) {
                parcel.writeString(actionUris1);
            }
        }
        parcel.writeString(keyValueTableItem.value);
    }

    private void writeJsonNode(JsonNode jsonNode, Parcel parcel, int flags) {
        writeConverter.toParcel(jsonNode, parcel);
    }

    private JsonNodeParcelConverter writeConverter = new JsonNodeParcelConverter();

    @Override
    public KeyValueTableTemplate getParcel() {
        return template;
    }

    /**
     * Android finds this field by name to rebuild a wrapper from a Parcel through the reading
     * constructor.
     */
    public static final Parcelable.Creator<KeyValueTableTemplate$$Parcelable> CREATOR = new Parcelable.Creator<KeyValueTableTemplate$$Parcelable>() {

        @Override
        public com.landarix.core.model.sdk.template.KeyValueTableTemplate$$Parcelable createFromParcel(Parcel parcel) {
            return new com.landarix.core.model.sdk.template.KeyValueTableTemplate$$Parcelable(parcel);
        }

        @Override
        public com.landarix.core.model.sdk.template.KeyValueTableTemplate$$Parcelable[] newArray(int size) {
            return new com.landarix.core.model.sdk.template.KeyValueTableTemplate$$Parcelable[size];
        }
    };
}
