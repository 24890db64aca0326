/*
 * Carries a single MultiColumnTableTextItem through a Parcel. writeToParcel emits an int marker,
 * -1 for null and 1 for present, followed by the item's text string when present. The Parcel
 * constructor, called from CREATOR, reads the marker and then the string in the same order, so
 * both sides must change together. The per-item layout is the same as the one the template wrapper
 * uses for each header and column entry.
 */
package com.landarix.core.model.sdk.template;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class MultiColumnTableTextItem$$Parcelable implements Parcelable, ParcelWrapper<MultiColumnTableTextItem> {

    private MultiColumnTableTextItem item;

    public MultiColumnTableTextItem$$Parcelable(MultiColumnTableTextItem item) {
        this.item = item;
    }

    public MultiColumnTableTextItem$$Parcelable(Parcel in) {
        // A -1 marker means a null item; any other int is followed by the text string.
        this.item = in.readInt() == -1 ? null : readMultiColumnTableTextItem(in);
    }

    @Override
    public MultiColumnTableTextItem getParcel() {
        return item;
    }

    private MultiColumnTableTextItem readMultiColumnTableTextItem(Parcel in) {
        MultiColumnTableTextItem object = new MultiColumnTableTextItem();

        String text_param;
        text_param = in.readString();
        object.text = text_param;
        return object;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        if (item == null) {
            // A null item writes only the -1 marker and no string.
            out.writeInt(-1);
        } else {
            out.writeInt(1);
            writeMultiColumnTableTextItem(item, out, flags);
        }
    }

    private void writeMultiColumnTableTextItem(MultiColumnTableTextItem object, Parcel out, int flags) {
        out.writeString(object.text);
    }

    /**
     * Android finds this static CREATOR field to rebuild the wrapper from a Parcel.
     */
    public static final Creator CREATOR = new Creator();

    private final static class Creator implements Parcelable.Creator<MultiColumnTableTextItem$$Parcelable> {

        @Override
        public MultiColumnTableTextItem$$Parcelable createFromParcel(Parcel parcel) {
            return new MultiColumnTableTextItem$$Parcelable(parcel);
        }

        @Override
        public MultiColumnTableTextItem$$Parcelable[] newArray(int size) {
            return new MultiColumnTableTextItem$$Parcelable[size];
        }
    }
}
