/*
 * Carries a MultiColumnTableTemplate through an Android Parcel by writing and reading its object
 * graph field by field in one fixed order. writeToParcel walks the template, its data, the header
 * items, the content rows and each row's column items. Each nullable reference is preceded by an
 * int marker, -1 for null and 1 for present, and each list is preceded by its size, or -1 for a
 * null list. The Parcel constructor, reached through CREATOR, replays the same sequence through
 * the read methods, so both sides must stay in lockstep: a changed order or marker on one side
 * misreads every later value. JsonNode values go through a separate JsonNodeParcelConverter for
 * each direction.
 */
package com.landarix.core.model.sdk.template;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.android.appcommon.util.JsonNodeParcelConverter;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;

public class MultiColumnTableTemplate$$Parcelable implements Parcelable, ParcelWrapper<MultiColumnTableTemplate> {

    private MultiColumnTableTemplate template;
    /**
     * Used only by readJsonNode, while writeConverter is used only by writeJsonNode.
     */
    private JsonNodeParcelConverter readConverter = new JsonNodeParcelConverter();
    private JsonNodeParcelConverter writeConverter = new JsonNodeParcelConverter();

    public MultiColumnTableTemplate$$Parcelable(MultiColumnTableTemplate template) {
        this.template = template;
    }

    public MultiColumnTableTemplate$$Parcelable(Parcel in) {
        // A leading -1 marks a null template; any other int goes on to read the graph, matching
        // the -1/1 marker written by writeToParcel.
        this.template = in.readInt() == -1 ? null : readMultiColumnTableTemplate(in);
    }

    @Override
    public MultiColumnTableTemplate getParcel() {
        return template;
    }

    /**
     * Reads templateData and then templateName, the same order writeMultiColumnTableTemplate
     * writes them; the name has no marker and is read straight from the string slot.
     */
    private MultiColumnTableTemplate readMultiColumnTableTemplate(Parcel in) {
        MultiColumnTableTemplate object = new MultiColumnTableTemplate();
        MultiColumnTableData templateData_param;
        templateData_param = in.readInt() == -1 ? null : readMultiColumnTableData(in);
        object.templateData = templateData_param;
        String templateName_param;
        templateName_param = in.readString();
        object.templateName = templateName_param;
        return object;
    }

    /**
     * Reads fields in exactly the order writeMultiColumnTableData writes them:
     * actionAndroidIntent, contentDivider, header, columnCount, actionUris, columnStretch,
     * contentRows, then actionAndroidIntent and actionUris a second time through the
     * ActionableTemplateData cast.
     */
    private MultiColumnTableData readMultiColumnTableData(Parcel in) {
        MultiColumnTableData object = new MultiColumnTableData();
        JsonNode actionAndroidIntent_param;
        actionAndroidIntent_param = in.readInt() == -1 ? null : readJsonNode(in);
        object.actionAndroidIntent = actionAndroidIntent_param;
        Boolean contentDivider_param;
        // The marker int is read first and the value int is read only when the marker is not
        // negative; 1 gives true and any other value gives false, so true arrives as 1, 1 and
        // false as 1, 0.
        contentDivider_param = in.readInt() < 0 ? null : in.readInt() == 1;
        object.contentDivider = contentDivider_param;
        ArrayList<MultiColumnTableTextItem> header_param;
        // A size of -1 gives a null list and 0 gives an empty one; each element then carries its
        // own marker, so a header of [item, null] arrives as 2, 1, text, -1.
        int header_size = in.readInt();
        if (header_size < 0) {
            header_param = null;
        } else {
            header_param = new ArrayList<>();
            for (int i = 0; i < header_size; i++) {
                MultiColumnTableTextItem elem;
                elem = in.readInt() == -1 ? null : readMultiColumnTableTextItem(in);
                header_param.add(elem);
            }
        }
        object.header = header_param;
        Integer columnCount_param;
        // Same two-int pattern as contentDivider: a columnCount of 3 arrives as 1, 3, and a null
        // one as a lone -1 with no value int after it.
        columnCount_param = in.readInt() < 0 ? null : in.readInt();
        object.columnCount = columnCount_param;
        ArrayList<String> actionUris_param;
        // The strings carry no per-element marker; each entry is read with readString, just as the
        // writer emits it with writeString.
        int actionUris_size = in.readInt();
        if (actionUris_size < 0) {
            actionUris_param = null;
        } else {
            actionUris_param = new ArrayList<>();
            for (int i = 0; i < actionUris_size; i++) {
                String elem;
                elem = in.readString();
                actionUris_param.add(elem);
            }
        }
        object.actionUris = actionUris_param;
        String columnStretch_param;
        columnStretch_param = in.readString();
        object.columnStretch = columnStretch_param;
        ArrayList<MultiColumnTableContentRow> contentRows_param;
        int contentRows_size = in.readInt();
        if (contentRows_size < 0) {
            contentRows_param = null;
        } else {
            contentRows_param = new ArrayList<>();
            for (int i = 0; i < contentRows_size; i++) {
                MultiColumnTableContentRow elem;
                elem = in.readInt() == -1 ? null : readMultiColumnTableContentRow(in);
                contentRows_param.add(elem);
            }
        }
        object.contentRows = contentRows_param;
        JsonNode actionAndroidIntent_param_1;
        // This second pair must be read here even after the first pair, because the writer emits
        // it at this point and skipping it would shift every later read.
        actionAndroidIntent_param_1 = in.readInt() == -1 ? null : readJsonNode(in);
        ((ActionableTemplateData) object).actionAndroidIntent = actionAndroidIntent_param_1;
        ArrayList<String> actionUris_param_1;
        int actionUris_size_1 = in.readInt();
        if (actionUris_size_1 < 0) {
            actionUris_param_1 = null;
        } else {
            actionUris_param_1 = new ArrayList<>();
            for (int i = 0; i < actionUris_size_1; i++) {
                String elem;
                elem = in.readString();
                actionUris_param_1.add(elem);
            }
        }
        ((ActionableTemplateData) object).actionUris = actionUris_param_1;
        return object;
    }

    private JsonNode readJsonNode(Parcel in) {
        // How much of the parcel this consumes is left to the converter and must match what
        // writeConverter.toParcel writes.
        return readConverter.fromParcel(in);
    }

    private MultiColumnTableTextItem readMultiColumnTableTextItem(Parcel in) {
        MultiColumnTableTextItem object = new MultiColumnTableTextItem();
        String text_param;
        text_param = in.readString();
        object.text = text_param;
        return object;
    }

    /**
     * A row is only its columns list, sized and marked per item the same way as the header list.
     */
    private MultiColumnTableContentRow readMultiColumnTableContentRow(Parcel in) {
        MultiColumnTableContentRow object = new MultiColumnTableContentRow();
        ArrayList<MultiColumnTableTextItem> columns_param;
        int columns_size = in.readInt();
        if (columns_size < 0) {
            columns_param = null;
        } else {
            columns_param = new ArrayList<>();
            for (int i = 0; i < columns_size; i++) {
                MultiColumnTableTextItem elem;
                elem = in.readInt() == -1 ? null : readMultiColumnTableTextItem(in);
                columns_param.add(elem);
            }
        }
        object.columns = columns_param;
        return object;
    }

    @Override
    public int describeContents() {
        // Reports no special contents, such as file descriptors, in the written data.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // A null template is written as a lone -1, and the reader stops after reading that int.
        if (template == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(1);
            writeMultiColumnTableTemplate(template, out, flags);
        }
    }

    private void writeMultiColumnTableTemplate(MultiColumnTableTemplate object, Parcel out, int flags) {
        if (object.templateData == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(1);
            writeMultiColumnTableData(object.templateData, out, flags);
        }
        // templateName goes last with no marker, after the data block.
        out.writeString(object.templateName);
    }

    /**
     * Any change to this order must be made in readMultiColumnTableData too, or the reader will
     * interpret ints and strings in the wrong slots.
     */
    private void writeMultiColumnTableData(MultiColumnTableData object, Parcel out, int flags) {
        if (object.actionAndroidIntent == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(1);
            writeJsonNode(object.actionAndroidIntent, out, flags);
        }
        if (object.contentDivider == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(1);
            // Unboxing is reached only after the null check, so the Boolean is written as 1 or 0
            // without throwing.
            out.writeInt(object.contentDivider ? 1 : 0);
        }
        if (object.header == null) {
            out.writeInt(-1);
        } else {
            // The size goes ahead of the elements so the reader knows how many marked items to
            // pull.
            out.writeInt(object.header.size());
            for (MultiColumnTableTextItem item : object.header) {
                if (item == null) {
                    out.writeInt(-1);
                } else {
                    out.writeInt(1);
                    writeMultiColumnTableTextItem(item, out, flags);
                }
            }
        }
        if (object.columnCount == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(1);
            // Unboxed only after the null check, so a null columnCount never reaches this line.
            out.writeInt(object.columnCount);
        }
        if (object.actionUris == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(object.actionUris.size());
            for (String item : object.actionUris) {
                out.writeString(item);
            }
        }
        out.writeString(object.columnStretch);
        if (object.contentRows == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(object.contentRows.size());
            for (MultiColumnTableContentRow item : object.contentRows) {
                if (item == null) {
                    out.writeInt(-1);
                } else {
                    out.writeInt(1);
                    writeMultiColumnTableContentRow(item, out, flags);
                }
            }
        }
        // The actionAndroidIntent and actionUris values are written again here, after contentRows,
        // because readMultiColumnTableData expects a second pair at exactly this point.
        if (((ActionableTemplateData) object).actionAndroidIntent == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(1);
            writeJsonNode(((ActionableTemplateData) object).actionAndroidIntent, out, flags);
        }
        if (((ActionableTemplateData) object).actionUris == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(((ActionableTemplateData) object).actionUris.size());
            for (String item : ((ActionableTemplateData) object).actionUris) {
                out.writeString(item);
            }
        }
    }

    private void writeJsonNode(JsonNode object, Parcel out, int flags) {
        // The flags argument is not passed to the converter.
        writeConverter.toParcel(object, out);
    }

    private void writeMultiColumnTableTextItem(MultiColumnTableTextItem object, Parcel out, int flags) {
        out.writeString(object.text);
    }

    private void writeMultiColumnTableContentRow(MultiColumnTableContentRow object, Parcel out, int flags) {
        if (object.columns == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(object.columns.size());
            for (MultiColumnTableTextItem item : object.columns) {
                if (item == null) {
                    out.writeInt(-1);
                } else {
                    out.writeInt(1);
                    writeMultiColumnTableTextItem(item, out, flags);
                }
            }
        }
    }

    /**
     * Android finds this static CREATOR field to rebuild the wrapper from a Parcel.
     */
    public static final Creator CREATOR = new Creator();

    private final static class Creator implements Parcelable.Creator<MultiColumnTableTemplate$$Parcelable> {

        @Override
        public MultiColumnTableTemplate$$Parcelable createFromParcel(Parcel parcel) {
            return new MultiColumnTableTemplate$$Parcelable(parcel);
        }

        @Override
        public MultiColumnTableTemplate$$Parcelable[] newArray(int size) {
            // Returns an array of the given size whose slots are all null.
            return new MultiColumnTableTemplate$$Parcelable[size];
        }
    }
}
