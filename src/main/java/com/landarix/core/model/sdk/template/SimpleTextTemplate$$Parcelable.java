/*
 * Wraps a SimpleTextTemplate so it can travel in an Android Parcel, writing its fields one by one
 * in a fixed order. writeToParcel goes through writeSimpleTextTemplate and writeSimpleTextData,
 * and the Parcel constructor, reached through CREATOR, goes through the matching read methods. The
 * read methods must take values back in exactly the order they were written. Each nested object is
 * preceded by -1 for null or 1 for present, and the actionUris list is preceded by its size or -1.
 * The actionAndroidIntent JsonNode passes through JsonNodeParcelConverter.
 */
package com.landarix.core.model.sdk.template;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.android.appcommon.util.JsonNodeParcelConverter;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;

public class SimpleTextTemplate$$Parcelable implements Parcelable, ParcelWrapper<SimpleTextTemplate> {

    public static final Creator CREATOR = new Creator();
    /**
     * Two converters turn the JsonNode into parcel data and back: this one serves the read path
     * and the next one serves the write path.
     */
    private JsonNodeParcelConverter readJsonNodeConverter = new JsonNodeParcelConverter();
    private JsonNodeParcelConverter writeJsonNodeConverter = new JsonNodeParcelConverter();
    private SimpleTextTemplate simpleTextTemplate;

    public SimpleTextTemplate$$Parcelable(Parcel inParcel) {
        // The leading int is the presence flag from writeToParcel: -1 gives a null wrapped
        // template, and any other value means the template's fields follow.
        simpleTextTemplate = inParcel.readInt() == -1 ? null : readSimpleTextTemplate(inParcel);
    }

    public SimpleTextTemplate$$Parcelable(SimpleTextTemplate simpleTextTemplate) {
        this.simpleTextTemplate = simpleTextTemplate;
    }

    public void writeToParcel(Parcel out, int flags) {
        if (simpleTextTemplate == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(1);
            writeSimpleTextTemplate(simpleTextTemplate, out, flags);
        }
    }

    /**
     * templateData, with its own flag, is read before templateName because writeSimpleTextTemplate
     * writes them in that order.
     */
    private SimpleTextTemplate readSimpleTextTemplate(Parcel inParcel) {
        SimpleTextTemplate outSimpleTextTemplate = new SimpleTextTemplate();
        outSimpleTextTemplate.templateData = inParcel.readInt() == -1 ? null : readSimpleTextData(inParcel);
        outSimpleTextTemplate.templateName = inParcel.readString();
        return outSimpleTextTemplate;
    }

    private SimpleTextData readSimpleTextData(Parcel inParcel) {
        SimpleTextData outSimpleTextData = new SimpleTextData();
        outSimpleTextData.actionText = inParcel.readString();
        outSimpleTextData.footer = inParcel.readString();
        outSimpleTextData.subtitle = inParcel.readString();
        outSimpleTextData.title = inParcel.readString();

        outSimpleTextData.actionAndroidIntent = inParcel.readInt() == -1 ? null : readJsonNode(inParcel);

        // This int is both the null marker and the element count. For example, ["a","b"] is
        // written as 2 followed by two strings, so the loop reads two strings back. -1 restores
        // null and 0 restores an empty list, so null and empty stay distinct.
        int actionUrisLength = inParcel.readInt();
        if (actionUrisLength < 0) {
            outSimpleTextData.actionUris = null;
        } else {
            ArrayList<String> outAnonymousElementList0 = new ArrayList<String>();
            for (int anonymousElementCount0 = 0; anonymousElementCount0 < actionUrisLength; anonymousElementCount0++) {
                String anonymousElement0 = inParcel.readString();
                outAnonymousElementList0.add(anonymousElement0);
            }
            outSimpleTextData.actionUris = outAnonymousElementList0;
        }

        return outSimpleTextData;
    }

    private JsonNode readJsonNode(Parcel inParcel) {
        {
            return readJsonNodeConverter.fromParcel(inParcel);
        }
    }

    /**
     * Mirrors readSimpleTextTemplate: first the -1/1 flag and the data, then templateName. Any
     * change to this order needs the same change on the read side.
     */
    private void writeSimpleTextTemplate(SimpleTextTemplate simpleTextTemplate, Parcel out, int flags) {
        if (simpleTextTemplate.templateData == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(1);
            writeSimpleTextData(simpleTextTemplate.templateData, out, flags);
        }
        out.writeString(simpleTextTemplate.templateName);
    }

    /**
     * The four strings go out in the order actionText, footer, subtitle, title, which is the order
     * readSimpleTextData reads them.
     */
    private void writeSimpleTextData(SimpleTextData simpleTextData, Parcel out, int flags) {
        out.writeString(simpleTextData.actionText);
        out.writeString(simpleTextData.footer);
        out.writeString(simpleTextData.subtitle);
        out.writeString(simpleTextData.title);

        if (simpleTextData.actionAndroidIntent == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(1);
            writeJsonNode(simpleTextData.actionAndroidIntent, out, flags);
        }

        if (simpleTextData.actionUris == null) {
            out.writeInt(-1);
        } else {
            // The size is written instead of the 1 flag, so the reader gets both presence and the
            // loop bound from one int.
            out.writeInt(simpleTextData.actionUris.size());
            for (String anonymousElement0 : simpleTextData.actionUris) {
                out.writeString(anonymousElement0);
            }
        }
    }

    private void writeJsonNode(JsonNode jsonNode, Parcel out, int flags) {
        {
            writeJsonNodeConverter.toParcel(jsonNode, out);
        }
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Returns null when the flag read was -1 or when the wrapper was built around null.
     */
    public SimpleTextTemplate getParcel() {
        return simpleTextTemplate;
    }

    private static final class Creator implements Parcelable.Creator<SimpleTextTemplate$$Parcelable> {

        public SimpleTextTemplate$$Parcelable createFromParcel(Parcel parcel) {
            return new SimpleTextTemplate$$Parcelable(parcel);
        }

        /**
         * Creates an array of null slots for the framework to fill.
         */
        public SimpleTextTemplate$$Parcelable[] newArray(int size) {
            return new SimpleTextTemplate$$Parcelable[size];
        }

    }

}
