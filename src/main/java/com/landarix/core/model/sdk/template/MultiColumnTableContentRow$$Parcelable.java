/*
 * Wraps a MultiColumnTableContentRow so it can travel through an Android Parcel and back, and
 * exposes the wrapped row through ParcelWrapper.getParcel. writeToParcel emits a presence marker
 * and then the row's columns. The Parcel constructor, which CREATOR calls, reads the same sequence
 * back in the same order. Each column is a MultiColumnTableTextItem carried as a single string.
 * Any change to the write order must be made in the read path too, or later values are read from
 * the wrong positions.
 */
package com.landarix.core.model.sdk.template;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.ParcelWrapper;

public class MultiColumnTableContentRow$$Parcelable implements Parcelable, ParcelWrapper<MultiColumnTableContentRow> {
    /**
     * Android looks up this public static field by name to rebuild wrappers when unparceling;
     * createFromParcel hands the parcel to the Parcel constructor.
     */
    public static final ParcelableCreator CREATOR = new ParcelableCreator();
    private MultiColumnTableContentRow contentRow;

    public MultiColumnTableContentRow$$Parcelable(Parcel in) {
        // The leading int is the marker written by writeToParcel: -1 means the row itself was
        // null, and any other value means the columns follow.
        contentRow = in.readInt() == -1 ? null : this.readMultiColumnTableContentRow(in);
    }

    public MultiColumnTableContentRow$$Parcelable(MultiColumnTableContentRow contentRow) {
        this.contentRow = contentRow;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if(contentRow == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(1);
            this.writeMultiColumnTableContentRow(contentRow, dest, flags);
        }

    }

    private MultiColumnTableContentRow readMultiColumnTableContentRow(Parcel parcel) {
        MultiColumnTableContentRow multiColumnTableContentRow = new MultiColumnTableContentRow();
        int size = parcel.readInt();
        ArrayList<MultiColumnTableTextItem> columns;
        // A negative size is the -1 that writeMultiColumnTableContentRow writes for a null list,
        // so a null list stays null instead of becoming empty; a size of 0 yields an empty list.
        if(size < 0) {
            columns = null;
        } else {
            columns = new ArrayList<>();

            for(int i = 0; i < size; ++i) {
                MultiColumnTableTextItem textItem;
                // Each element has its own marker, so null entries survive the round trip in
                // place. Example: columns [A, null] are written as 2, 1, "A", -1 and read back as
                // a two-element list whose second entry is null.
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

    private MultiColumnTableTextItem readMultiColumnTableTextItem(Parcel parcel) {
        MultiColumnTableTextItem multiColumnTableTextItem = new MultiColumnTableTextItem();
        String text = parcel.readString();
        multiColumnTableTextItem.text = text;
        return multiColumnTableTextItem;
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

    private void writeMultiColumnTableTextItem(MultiColumnTableTextItem multiColumnTableTextItem, Parcel parcel, int flags) {
        String text = multiColumnTableTextItem.text;
        // writeString accepts null and readString returns it, so a null text needs no marker of
        // its own.
        parcel.writeString(text);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public MultiColumnTableContentRow getParcel() {
        return this.contentRow;
    }

    private static final class ParcelableCreator implements Parcelable.Creator<MultiColumnTableContentRow$$Parcelable> {
        private ParcelableCreator() {
        }

        @Override
        public MultiColumnTableContentRow$$Parcelable createFromParcel(Parcel parcel) {
            return new MultiColumnTableContentRow$$Parcelable(parcel);
        }

        @Override
        public MultiColumnTableContentRow$$Parcelable[] newArray(int size) {
            return new MultiColumnTableContentRow$$Parcelable[size];
        }
    }
}
