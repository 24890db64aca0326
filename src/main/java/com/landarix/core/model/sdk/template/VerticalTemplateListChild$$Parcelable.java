/*
 * Wraps a VerticalTemplateListChild as a Parcelable by handing both directions to
 * VerticalTemplateListChildParcelConverter instead of writing the fields itself. Unlike the
 * sibling wrappers, it writes no null marker of its own, so how a null child is encoded is left to
 * the converter.
 */
package com.landarix.core.model.sdk.template;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.android.vertical.template.util.VerticalTemplateListChildParcelConverter;

import org.parceler.ParcelWrapper;

public class VerticalTemplateListChild$$Parcelable
    implements Parcelable, ParcelWrapper<com.landarix.core.model.sdk.template.VerticalTemplateListChild>
{

    public static final ParcelableCreator CREATOR = new ParcelableCreator();

    private com.landarix.core.model.sdk.template.VerticalTemplateListChild verticalTemplateListChild;

    @SuppressWarnings("unused")
    public VerticalTemplateListChild$$Parcelable(Parcel parcel) {
        // A new converter is made for each read, so no converter instance is shared between
        // parcels.
        this.verticalTemplateListChild = new VerticalTemplateListChildParcelConverter().fromParcel(parcel);
    }

    public VerticalTemplateListChild$$Parcelable(com.landarix.core.model.sdk.template.VerticalTemplateListChild verticalTemplateListChild) {
        this.verticalTemplateListChild = verticalTemplateListChild;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes through a new converter, whose output must be exactly what fromParcel in the
        // constructor consumes.
        new VerticalTemplateListChildParcelConverter().toParcel(verticalTemplateListChild, parcel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.landarix.core.model.sdk.template.VerticalTemplateListChild getParcel() {
        return verticalTemplateListChild;
    }

    /**
     * Used through CREATOR to rebuild wrappers from parcels and to size arrays of them.
     */
    private static final class ParcelableCreator implements Parcelable.Creator<VerticalTemplateListChild$$Parcelable> {

        @Override
        public com.landarix.core.model.sdk.template.VerticalTemplateListChild$$Parcelable createFromParcel(Parcel parcel) {
            return new com.landarix.core.model.sdk.template.VerticalTemplateListChild$$Parcelable(parcel);
        }

        @Override
        public com.landarix.core.model.sdk.template.VerticalTemplateListChild$$Parcelable[] newArray(int size) {
            return new com.landarix.core.model.sdk.template.VerticalTemplateListChild$$Parcelable[size];
        }

    }

}
