/*
 * Turns a VerticalTemplateListData into a Parcel and back, wrapping it so it can pass as a
 * Parcelable. The list of children is written as its size (or -1 for null), followed for each
 * child by a 1 or -1 marker and, for a non-null child, the child's own encoding from
 * VerticalTemplateListChildParcelConverter. The read path consumes the same sequence in the same
 * order, so both sides must change together.
 */
package com.landarix.core.model.sdk.template;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.android.vertical.template.util.VerticalTemplateListChildParcelConverter;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;

public class VerticalTemplateListData$$Parcelable
    implements Parcelable, ParcelWrapper<com.landarix.core.model.sdk.template.VerticalTemplateListData>
{

    public static final ParcelableCreator CREATOR = new ParcelableCreator();

    private com.landarix.core.model.sdk.template.VerticalTemplateListData verticalTemplateListData;

    @SuppressWarnings("unused")
    public VerticalTemplateListData$$Parcelable(Parcel parcel) {
        // -1 means a null data object, and nothing else is read for it.
        this.verticalTemplateListData = (parcel .readInt() == -1) ? null : readVerticalTemplateListData(parcel);
    }

    public VerticalTemplateListData$$Parcelable(com.landarix.core.model.sdk.template.VerticalTemplateListData verticalTemplateListData) {
        this.verticalTemplateListData = verticalTemplateListData;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (verticalTemplateListData == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            writeVerticalTemplateListData(verticalTemplateListData, parcel, flags);
        }
    }

    private com.landarix.core.model.sdk.template.VerticalTemplateListData readVerticalTemplateListData(Parcel parcel) {
        com.landarix.core.model.sdk.template.VerticalTemplateListData data;
        data = new com.landarix.core.model.sdk.template.VerticalTemplateListData();
        // A negative size restores a null list and 0 restores an empty one; for example, items [a,
        // null, b] arrive as 3, then 1 and a, then -1, then 1 and b.
        int size = parcel .readInt();
        ArrayList<com.landarix.core.model.sdk.template.VerticalTemplateListChild> items;
        if (size < 0) {
            items = null;
        } else {
            items = new ArrayList<com.landarix.core.model.sdk.template.VerticalTemplateListChild>();
            for (int i = 0; (i < size); i++) {
                // The marker for each child is read here, not by the converter, so the converter
                // only ever sees non-null children.
                items .add(((parcel .readInt() == -1) ? null : readVerticalTemplateListChild(parcel)));
            }
        }
        data .items = items;
        return data;
    }

    /**
     * Takes just as much of the parcel as the converter in writeVerticalTemplateListChild wrote
     * for one child.
     */
    private com.landarix.core.model.sdk.template.VerticalTemplateListChild readVerticalTemplateListChild(Parcel parcel) {
        return readConverter.fromParcel(parcel);
    }

    /**
     * Writes only the items list; no other field of VerticalTemplateListData goes into the parcel
     * here.
     */
    private void writeVerticalTemplateListData(com.landarix.core.model.sdk.template.VerticalTemplateListData data, Parcel parcel, int flags) {
        if (data .items == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(data .items.size());
            // A null child keeps its position through a -1 written in place of its encoding.
            for (com.landarix.core.model.sdk.template.VerticalTemplateListChild child : data .items) {
                if (child == null) {
                    parcel .writeInt(-1);
                } else {
                    parcel .writeInt(1);
                    writeVerticalTemplateListChild(child, parcel, flags);
                }
            }
        }
    }

    private void writeVerticalTemplateListChild(VerticalTemplateListChild child, Parcel parcel, int flags) {
        writeConverter.toParcel(child, parcel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.landarix.core.model.sdk.template.VerticalTemplateListData getParcel() {
        return verticalTemplateListData;
    }

    private static final class ParcelableCreator implements Parcelable.Creator<VerticalTemplateListData$$Parcelable> {

        @Override
        public com.landarix.core.model.sdk.template.VerticalTemplateListData$$Parcelable createFromParcel(Parcel parcel) {
            return new com.landarix.core.model.sdk.template.VerticalTemplateListData$$Parcelable(parcel);
        }

        @Override
        public com.landarix.core.model.sdk.template.VerticalTemplateListData$$Parcelable[] newArray(int size) {
            return new com.landarix.core.model.sdk.template.VerticalTemplateListData$$Parcelable[size];
        }

    }

    /**
     * Reading and writing each use their own converter instance, created along with the wrapper.
     */
    private VerticalTemplateListChildParcelConverter readConverter = new VerticalTemplateListChildParcelConverter();

    private VerticalTemplateListChildParcelConverter writeConverter = new VerticalTemplateListChildParcelConverter();

}
