/*
 * Turns a TwoColumnTableTemplate into the flat run of ints and strings in an Android Parcel and
 * rebuilds it on the other side, wrapping the model so Parceler and Android can pass it as a
 * Parcelable. The write methods and the read methods mirror each other step for step: an int 1 or
 * -1 comes before each nullable object, a size or -1 comes before each list, then the strings
 * follow in a fixed order, and JSON nodes are handed to JsonNodeParcelConverter. A Parcel is read
 * by position, so any change to the write order must be made the same way in the read order.
 */
package com.landarix.core.model.sdk.template;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.android.appcommon.util.JsonNodeParcelConverter;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;

public class TwoColumnTableTemplate$$Parcelable
    implements Parcelable, ParcelWrapper<com.landarix.core.model.sdk.template.TwoColumnTableTemplate>
{

    /**
     * Android looks up this public static field by name to rebuild the wrapper, and it calls the
     * Parcel constructor below.
     */
    public static final ParcelableCreator CREATOR = new ParcelableCreator();

    /**
     * The wrapped model may be null, and a null model travels as a single -1.
     */
    private com.landarix.core.model.sdk.template.TwoColumnTableTemplate twoColumnTableTemplate;

    @SuppressWarnings("unused")
    public TwoColumnTableTemplate$$Parcelable(Parcel parcel) {
        // Consumes the marker int that writeToParcel put first: -1 stands for a null model and
        // nothing more is read, while any other value means the template's fields follow.
        this.twoColumnTableTemplate = (parcel .readInt() == -1) ? null : readTwoColumnTableTemplate(parcel);
    }

    /**
     * Stores the reference as given, ready for writeToParcel.
     */
    public TwoColumnTableTemplate$$Parcelable(com.landarix.core.model.sdk.template.TwoColumnTableTemplate twoColumnTableTemplate) {
        this.twoColumnTableTemplate = twoColumnTableTemplate;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (twoColumnTableTemplate == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            writeTwoColumnTableTemplate(twoColumnTableTemplate, parcel, flags);
        }
    }

    /**
     * Reads the data block (marker, then fields) before templateName, in the same order as
     * writeTwoColumnTableTemplate.
     */
    private com.landarix.core.model.sdk.template.TwoColumnTableTemplate readTwoColumnTableTemplate(Parcel parcel) {
        com.landarix.core.model.sdk.template.TwoColumnTableTemplate template;
        template = new com.landarix.core.model.sdk.template .TwoColumnTableTemplate();
        template .templateData = (parcel .readInt() == -1) ? null : readTwoColumnTableData(parcel);
        template .templateName = parcel .readString();
        return template;
    }

    /**
     * Consumes, in this order: actionText, an intent marker and node, rows, title and action URIs,
     * then a second intent marker and node and a second URI list for the ActionableTemplateData
     * view of the object.
     */
    private TwoColumnTableData readTwoColumnTableData(Parcel parcel) {
        TwoColumnTableData data;
        data = new TwoColumnTableData();
        data .actionText = parcel .readString();
        data .actionAndroidIntent = (parcel .readInt() == -1) ? null : readJsonNode(parcel);
        // A negative count stands for a null list and 0 gives an empty list, so the two stay
        // distinct; for example, rows [r, null] arrive as 2, then 1 with r's two strings, then -1.
        int rowCount = parcel .readInt();
        ArrayList<TwoColumnTableDataRow> rows;
        if (rowCount < 0) {
            rows = null;
        } else {
            rows = new ArrayList<TwoColumnTableDataRow>();
            for (int i = 0; (i < rowCount); i++) {
                rows .add(((parcel .readInt() == -1) ? null : readTwoColumnTableDataRow(parcel)));
            }
        }
        data .rows = rows;
        data .title = parcel .readString();
        int uriCount = parcel .readInt();
        ArrayList<String> uris;
        if (uriCount < 0) {
            uris = null;
        } else {
            uris = new ArrayList<String>();
            // URI strings carry no per-element marker; Parcel.readString returns null for a string
            // that was written as null.
            for (int i = 0; (i < uriCount); i++) {
                uris .add(parcel .readString());
            }
        }
        data .actionUris = uris;
        // The superclass fields are read a second time through an explicit cast.
        ((com.landarix.core.model.sdk.template .ActionableTemplateData) data).actionAndroidIntent = (parcel .readInt() == -1) ? null : readJsonNode(parcel);
        int parentUriCount = parcel .readInt();
        ArrayList<String> parentUris;
        if (parentUriCount < 0) {
            parentUris = null;
        } else {
            parentUris = new ArrayList<String>();
            for (int i = 0; (i < parentUriCount); i++) {
                parentUris .add(parcel .readString());
            }
        }
        ((com.landarix.core.model.sdk.template .ActionableTemplateData) data).actionUris = parentUris;
        return data;
    }

    /**
     * The converter decides how much of the parcel the node takes, so it has to be the counterpart
     * of the converter used in writeJsonNode.
     */
    private JsonNode readJsonNode(Parcel parcel) {
        return readConverter.fromParcel(parcel);
    }

    private TwoColumnTableDataRow readTwoColumnTableDataRow(Parcel parcel) {
        TwoColumnTableDataRow row;
        row = new com.landarix.core.model.sdk.template .TwoColumnTableDataRow();
        // rightText is read before leftText, the same order in which writeTwoColumnTableDataRow
        // writes them.
        row .rightText = parcel .readString();
        row .leftText = parcel .readString();
        return row;
    }

    private void writeTwoColumnTableTemplate(com.landarix.core.model.sdk.template.TwoColumnTableTemplate template, Parcel parcel, int flags) {
        if (template .templateData == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            writeTwoColumnTableData(template .templateData, parcel, flags);
        }
        parcel .writeString(template .templateName);
    }

    /**
     * Each step here has a matching step at the same position in readTwoColumnTableData; adding,
     * removing or reordering a field on one side shifts every later read.
     */
    private void writeTwoColumnTableData(TwoColumnTableData data, Parcel parcel, int flags) {
        parcel .writeString(data .actionText);
        if (data .actionAndroidIntent == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            writeJsonNode(data .actionAndroidIntent, parcel, flags);
        }
        if (data .rows == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(data .rows.size());
            for (com.landarix.core.model.sdk.template.TwoColumnTableDataRow row : data .rows) {
                // A marker for each row lets null rows keep their place in the list.
                if (row == null) {
                    parcel .writeInt(-1);
                } else {
                    parcel .writeInt(1);
                    writeTwoColumnTableDataRow(row, parcel, flags);
                }
            }
        }
        parcel .writeString(data .title);
        if (data .actionUris == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(data .actionUris.size());
            for (String uri : data .actionUris) {
                parcel .writeString(uri);
            }
        }
        // The superclass fields are written a second time through an explicit cast.
        if (((com.landarix.core.model.sdk.template .ActionableTemplateData) data).actionAndroidIntent == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            writeJsonNode(((com.landarix.core.model.sdk.template .ActionableTemplateData) data).actionAndroidIntent, parcel, flags);
        }
        if (((com.landarix.core.model.sdk.template .ActionableTemplateData) data).actionUris == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(((com.landarix.core.model.sdk.template .ActionableTemplateData) data).actionUris.size());
            for (String uri : ((com.landarix.core.model.sdk.template .ActionableTemplateData) data).actionUris) {
                parcel .writeString(uri);
            }
        }
    }

    /**
     * Hands the node's encoding to writeConverter; flags is not passed on.
     */
    private void writeJsonNode(JsonNode node, Parcel parcel, int flags) {
        writeConverter.toParcel(node, parcel);
    }

    private void writeTwoColumnTableDataRow(TwoColumnTableDataRow row, Parcel parcel, int flags) {
        parcel .writeString(row .rightText);
        parcel .writeString(row .leftText);
    }

    @Override
    public int describeContents() {
        // No special objects such as file descriptors are written, so the content bitmask is 0.
        return 0;
    }

    @Override
    public com.landarix.core.model.sdk.template.TwoColumnTableTemplate getParcel() {
        return twoColumnTableTemplate;
    }

    private static final class ParcelableCreator implements Parcelable.Creator<TwoColumnTableTemplate$$Parcelable> {

        @Override
        public com.landarix.core.model.sdk.template.TwoColumnTableTemplate$$Parcelable createFromParcel(Parcel parcel) {
            return new com.landarix.core.model.sdk.template.TwoColumnTableTemplate$$Parcelable(parcel);
        }

        @Override
        public com.landarix.core.model.sdk.template.TwoColumnTableTemplate$$Parcelable[] newArray(int size) {
            return new com.landarix.core.model.sdk.template.TwoColumnTableTemplate$$Parcelable[size];
        }

    }

    /**
     * Reading and writing use separate converter instances, both created along with the wrapper.
     */
    private JsonNodeParcelConverter readConverter = new JsonNodeParcelConverter();

    private JsonNodeParcelConverter writeConverter = new JsonNodeParcelConverter();

}
