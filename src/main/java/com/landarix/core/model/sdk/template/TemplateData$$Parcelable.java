/*
 * Parcel wrapper for TemplateData. Because TemplateData declares no fields, the parcel holds only
 * the -1/1 presence flag. Reading back a 1 yields a new, empty TemplateData.
 */
package com.landarix.core.model.sdk.template;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class TemplateData$$Parcelable implements Parcelable, ParcelWrapper<TemplateData> {

    public static final Creator CREATOR = new Creator();
    private TemplateData templateData;

    public TemplateData$$Parcelable(Parcel inParcel) {
        templateData = inParcel.readInt() == -1 ? null : readTemplateData(inParcel);
    }

    public TemplateData$$Parcelable(TemplateData templateData) {
        this.templateData = templateData;
    }

    public void writeToParcel(Parcel out, int flags) {
        if (templateData == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(1);
            writeTemplateData(templateData, out, flags);
        }
    }

    /**
     * Nothing is read after the flag, so the flag alone decides between null and a new instance.
     */
    private TemplateData readTemplateData(Parcel inParcel) {
        return new TemplateData();
    }

    /**
     * Writes nothing after the presence flag. Any field added to TemplateData must be written here
     * and read in readTemplateData in the same order.
     */
    private void writeTemplateData(TemplateData templateData, Parcel out, int flags) {
    }

    public int describeContents() {
        return 0;
    }

    public TemplateData getParcel() {
        return templateData;
    }

    private static final class Creator implements Parcelable.Creator<TemplateData$$Parcelable> {

        public TemplateData$$Parcelable createFromParcel(Parcel parcel) {
            return new TemplateData$$Parcelable(parcel);
        }

        public TemplateData$$Parcelable[] newArray(int size) {
            return new TemplateData$$Parcelable[size];
        }

    }

}
