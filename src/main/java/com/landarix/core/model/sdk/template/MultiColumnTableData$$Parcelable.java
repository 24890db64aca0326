/*
 * Carries a MultiColumnTableData through an Android Parcel and back, and exposes it via
 * ParcelWrapper.getParcel. writeMultiColumnTableData emits the fields in a fixed order: the
 * subclass actionAndroidIntent, contentDivider, header, columnCount, the subclass actionUris,
 * columnStretch, contentRows, then the ActionableTemplateData actionAndroidIntent and actionUris.
 * readMultiColumnTableData, called from the Parcel constructor that CREATOR uses, consumes them in
 * exactly that order. Nullable values are preceded by an int marker and lists by their size, with
 * -1 meaning null. JsonNode values go through JsonNodeParcelConverter, and rows and text items use
 * the same layout as MultiColumnTableContentRow$$Parcelable.
 */
package com.landarix.core.model.sdk.template;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.android.appcommon.util.JsonNodeParcelConverter;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.ParcelWrapper;

public class MultiColumnTableData$$Parcelable implements Parcelable, ParcelWrapper<MultiColumnTableData> {
    public static final ParcelableCreator CREATOR = new ParcelableCreator();
    /**
     * Separate converters handle JsonNode reads and writes. The wire form of a node is whatever
     * JsonNodeParcelConverter defines, and this class only adds the presence marker around it.
     */
    private JsonNodeParcelConverter readConverter = new JsonNodeParcelConverter();
    private JsonNodeParcelConverter writeConverter = new JsonNodeParcelConverter();
    private MultiColumnTableData tableData;

    public MultiColumnTableData$$Parcelable(Parcel in) {
        // A leading -1 means the whole data object was null; otherwise the field sequence from
        // writeMultiColumnTableData follows.
        tableData = in.readInt() == -1 ? null : this.readMultiColumnTableData(in);
    }

    public MultiColumnTableData$$Parcelable(MultiColumnTableData tableData) {
        this.tableData = tableData;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if(tableData == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(1);
            this.writeMultiColumnTableData(tableData, dest, flags);
        }

    }

    private MultiColumnTableData readMultiColumnTableData(Parcel parcel) {
        MultiColumnTableData multiColumnTableData = new MultiColumnTableData();
        JsonNode actionAndroidIntent;
        if(parcel.readInt() == -1) {
            actionAndroidIntent = null;
        } else {
            actionAndroidIntent = this.readJsonNode(parcel);
        }

        multiColumnTableData.actionAndroidIntent = actionAndroidIntent;
        // A Boolean uses two ints: a marker, then 1 for true or 0 for false. Example:
        // contentDivider false is written as 1, 0, while null is written as a single -1 with no
        // second int.
        int contentDividerFlag = parcel.readInt();
        Boolean contentDivider;
        if(contentDividerFlag < 0) {
            contentDivider = null;
        } else {
            contentDivider = Boolean.valueOf(parcel.readInt() == 1);
        }

        multiColumnTableData.contentDivider = contentDivider;
        // A headerSize of -1 restores a null header; otherwise each item carries its own -1/1
        // marker, so null entries keep their positions.
        int headerSize = parcel.readInt();
        ArrayList<MultiColumnTableTextItem> header;
        if(headerSize < 0) {
            header = null;
        } else {
            header = new ArrayList<>();

            for(int i = 0; i < headerSize; ++i) {
                MultiColumnTableTextItem textItem;
                // Only -1 means null here; any other marker, including the 1 the writer uses,
                // causes a text item to be read.
                if(parcel.readInt() == -1) {
                    textItem = null;
                } else {
                    textItem = this.readMultiColumnTableTextItem(parcel);
                }

                header.add(textItem);
            }
        }

        multiColumnTableData.header = header;
        // Uses the same marker scheme as contentDivider: a columnCount of 3 is written as 1, 3,
        // and null is written as just -1.
        int columnCountFlag = parcel.readInt();
        Integer columnCount;
        if(columnCountFlag < 0) {
            columnCount = null;
        } else {
            columnCount = Integer.valueOf(parcel.readInt());
        }

        multiColumnTableData.columnCount = columnCount;
        int actionUrisSize = parcel.readInt();
        ArrayList<String> actionUris;
        if(actionUrisSize < 0) {
            actionUris = null;
        } else {
            actionUris = new ArrayList<>();

            for(int i = 0; i < actionUrisSize; ++i) {
                // Strings are read without per-element markers because readString returns null for
                // a null written by writeString.
                actionUris.add(parcel.readString());
            }
        }

        multiColumnTableData.actionUris = actionUris;
        // columnStretch has no marker; a null value is carried by writeString and readString
        // directly.
        String columnStretch = parcel.readString();
        multiColumnTableData.columnStretch = columnStretch;
        int contentRowsSize = parcel.readInt();
        ArrayList<MultiColumnTableContentRow> contentRows;
        if(contentRowsSize < 0) {
            contentRows = null;
        } else {
            contentRows = new ArrayList<>();

            for(int i = 0; i < contentRowsSize; ++i) {
                MultiColumnTableContentRow contentRow;
                if(parcel.readInt() == -1) {
                    contentRow = null;
                } else {
                    contentRow = this.readMultiColumnTableContentRow(parcel);
                }

                contentRows.add(contentRow);
            }
        }

        multiColumnTableData.contentRows = contentRows;
        // These last two values go to the fields declared in ActionableTemplateData.
        // MultiColumnTableData declares its own actionAndroidIntent and actionUris, which hide the
        // inherited ones, so the cast selects the base-class fields and both pairs travel
        // separately.
        JsonNode baseActionAndroidIntent;
        if(parcel.readInt() == -1) {
            baseActionAndroidIntent = null;
        } else {
            baseActionAndroidIntent = this.readJsonNode(parcel);
        }

        ((ActionableTemplateData)multiColumnTableData).actionAndroidIntent = baseActionAndroidIntent;
        int baseActionUrisSize = parcel.readInt();
        ArrayList<String> baseActionUris;
        if(baseActionUrisSize < 0) {
            baseActionUris = null;
        } else {
            baseActionUris = new ArrayList<>();

            for(int i = 0; i < baseActionUrisSize; ++i) {
                baseActionUris.add(parcel.readString());
            }
        }

        ((ActionableTemplateData)multiColumnTableData).actionUris = baseActionUris;
        return multiColumnTableData;
    }

    private JsonNode readJsonNode(Parcel parcel) {
        JsonNode jsonNode = this.readConverter.fromParcel(parcel);
        return jsonNode;
    }

    private MultiColumnTableTextItem readMultiColumnTableTextItem(Parcel parcel) {
        MultiColumnTableTextItem multiColumnTableTextItem = new MultiColumnTableTextItem();
        String text = parcel.readString();
        multiColumnTableTextItem.text = text;
        return multiColumnTableTextItem;
    }

    /**
     * Mirrors the row reader in MultiColumnTableContentRow$$Parcelable, so a row here is laid out
     * exactly like a standalone wrapped row, including the -1/1 marker that the contentRows loop
     * writes before it.
     */
    private MultiColumnTableContentRow readMultiColumnTableContentRow(Parcel parcel) {
        MultiColumnTableContentRow multiColumnTableContentRow = new MultiColumnTableContentRow();
        int size = parcel.readInt();
        ArrayList<MultiColumnTableTextItem> columns;
        if(size < 0) {
            columns = null;
        } else {
            columns = new ArrayList<>();

            for(int i = 0; i < size; ++i) {
                MultiColumnTableTextItem textItem;
                if(parcel.readInt() == -1) {
                    textItem = null;
                } else {
                    textItem = this.readMultiColumnTableTextItem(parcel);
                }

                columns.add(textItem);
            }
        }

        multiColumnTableContentRow.columns = columns;
        return multiColumnTableContentRow;
    }

    private void writeMultiColumnTableData(MultiColumnTableData multiColumnTableData, Parcel parcel, int flags) {
        // The write order below must stay in step with readMultiColumnTableData; adding, removing
        // or reordering a field here without the matching change there shifts every later read.
        if(multiColumnTableData.actionAndroidIntent == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            this.writeJsonNode(multiColumnTableData.actionAndroidIntent, parcel, flags);
        }

        if(multiColumnTableData.contentDivider == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(multiColumnTableData.contentDivider.booleanValue()?1:0);
        }

        if(multiColumnTableData.header == null) {
            parcel.writeInt(-1);
        } else {
            // A list is written as its size followed by its elements; an empty list writes 0 and
            // no elements, which reads back as an empty list rather than null.
            parcel.writeInt(multiColumnTableData.header.size());
            Iterator<MultiColumnTableTextItem> headerIterator = multiColumnTableData.header.iterator();

            while(headerIterator.hasNext()) {
                MultiColumnTableTextItem textItem = headerIterator.next();
                if(textItem == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    this.writeMultiColumnTableTextItem(textItem, parcel, flags);
                }
            }
        }

        // columnCount gets a marker like any nullable Integer, so a null count round-trips as null
        // rather than 0.
        if(multiColumnTableData.columnCount == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(multiColumnTableData.columnCount.intValue());
        }

        if(multiColumnTableData.actionUris == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(multiColumnTableData.actionUris.size());
            Iterator<String> actionUrisIterator = multiColumnTableData.actionUris.iterator();

            while(actionUrisIterator.hasNext()) {
                String actionUri = actionUrisIterator.next();
                parcel.writeString(actionUri);
            }
        }

        String columnStretch = multiColumnTableData.columnStretch;
        parcel.writeString(columnStretch);
        String baseActionUri;
        if(multiColumnTableData.contentRows == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(multiColumnTableData.contentRows.size());
            Iterator<MultiColumnTableContentRow> contentRowsIterator = multiColumnTableData.contentRows.iterator();

            while(contentRowsIterator.hasNext()) {
                MultiColumnTableContentRow contentRow = contentRowsIterator.next();
                if(contentRow == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    this.writeMultiColumnTableContentRow(contentRow, parcel, flags);
                }
            }
        }

        // The cast reads the inherited ActionableTemplateData field, because the unqualified name
        // refers to the subclass field already written above.
        if(((ActionableTemplateData)multiColumnTableData).actionAndroidIntent == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            this.writeJsonNode(((ActionableTemplateData)multiColumnTableData).actionAndroidIntent, parcel, flags);
        }

        if(((ActionableTemplateData)multiColumnTableData).actionUris == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(((ActionableTemplateData)multiColumnTableData).actionUris.size());
            Iterator<String> baseActionUrisIterator = ((ActionableTemplateData)multiColumnTableData).actionUris.iterator();

            while(baseActionUrisIterator.hasNext()) {
                baseActionUri = baseActionUrisIterator.next();
                parcel.writeString(baseActionUri);
            }
        }

    }

    /**
     * flags is not passed on; the converter receives only the node and the parcel.
     */
    private void writeJsonNode(JsonNode jsonNode, Parcel parcel, int flags) {
        this.writeConverter.toParcel(jsonNode, parcel);
    }

    private void writeMultiColumnTableTextItem(MultiColumnTableTextItem multiColumnTableTextItem, Parcel parcel, int flags) {
        String text = multiColumnTableTextItem.text;
        parcel.writeString(text);
    }

    private void writeMultiColumnTableContentRow(MultiColumnTableContentRow multiColumnTableContentRow, Parcel parcel, int flags) {
        if(multiColumnTableContentRow.columns == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(multiColumnTableContentRow.columns.size());
            Iterator<MultiColumnTableTextItem> iterator = multiColumnTableContentRow.columns.iterator();

            while(iterator.hasNext()) {
                MultiColumnTableTextItem textItem = iterator.next();
                if(textItem == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    this.writeMultiColumnTableTextItem(textItem, parcel, flags);
                }
            }
        }

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public MultiColumnTableData getParcel() {
        // Returns the wrapped object, which is null when the parcel's leading marker was -1 or
        // when the wrapper was built with null.
        return this.tableData;
    }

    private static final class ParcelableCreator implements Parcelable.Creator<MultiColumnTableData$$Parcelable> {
        private ParcelableCreator() {
        }

        @Override
        public MultiColumnTableData$$Parcelable createFromParcel(Parcel parcel) {
            return new MultiColumnTableData$$Parcelable(parcel);
        }

        @Override
        public MultiColumnTableData$$Parcelable[] newArray(int size) {
            return new MultiColumnTableData$$Parcelable[size];
        }
    }
}
