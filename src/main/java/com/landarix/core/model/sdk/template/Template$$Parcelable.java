/*
 * Wraps a base Template for Parcel transport: a -1/1 presence flag followed only by templateName.
 * Reading always builds a plain Template. So a subclass instance such as a SimpleTextTemplate
 * comes back as a Template that holds only its name, and its other fields are not written.
 */
package com.landarix.core.model.sdk.template;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class Template$$Parcelable implements Parcelable, ParcelWrapper<Template> {

    public static final Creator CREATOR = new Creator();
    private Template template;

    public Template$$Parcelable(Parcel inParcel) {
        // A flag of -1 leaves template null. Otherwise exactly one string, the name, follows.
        template = inParcel.readInt() == -1 ? null : readTemplate(inParcel);
    }

    public Template$$Parcelable(Template template) {
        this.template = template;
    }

    public void writeToParcel(Parcel out, int flags) {
        if (template == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(1);
            writeTemplate(template, out, flags);
        }
    }

    /**
     * Always creates the base class, whatever subtype was written.
     */
    private Template readTemplate(Parcel inParcel) {
        Template outTemplate = new Template();
        outTemplate.templateName = inParcel.readString();
        return outTemplate;
    }

    private void writeTemplate(Template template, Parcel out, int flags) {
        out.writeString(template.templateName);
    }

    public int describeContents() {
        return 0;
    }

    public Template getParcel() {
        return template;
    }

    private static final class Creator implements Parcelable.Creator<Template$$Parcelable> {

        public Template$$Parcelable createFromParcel(Parcel parcel) {
            return new Template$$Parcelable(parcel);
        }

        public Template$$Parcelable[] newArray(int size) {
            return new Template$$Parcelable[size];
        }

    }

}
