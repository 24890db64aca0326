/*
 * Wraps a Description so it can travel in an Android Parcel. writeToParcel writes a presence flag
 * and then the three strings, and the Parcel constructor, reached through CREATOR, reads them back
 * in the same order. A null Description is written as a lone -1.
 */
package com.landarix.core.model.sdk.ent;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class Description$$Parcelable implements Parcelable, ParcelWrapper<Description> {

    private Description description;

    public Description$$Parcelable(Parcel in) {
        // A -1 flag means null was written and nothing else follows; any other value means the
        // three strings follow.
        description = (in.readInt()==-1? null:Description$$Parcelable.this.readDescription(in));
    }

    public Description$$Parcelable(Description object) {
        description = object;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        if (description == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(1);
            writeDescription(description, out, flags);
        }
    }

    /**
     * The reads must match writeDescription exactly: plot synopsis, synopsis, then generic
     * description. Swapping two reads would put text in the wrong field with no error.
     */
    private Description readDescription(Parcel in) {
        Description obj = new Description();
        obj.plotSynopsis = in.readString();
        obj.synopsis = in.readString();
        obj.genericDescription = in.readString();
        return (obj);
    }

    private void writeDescription(Description object, Parcel out, int flags) {
        out.writeString(object.plotSynopsis);
        out.writeString(object.synopsis);
        out.writeString(object.genericDescription);
    }

    /**
     * No file descriptors are written, so the content flags are 0.
     */
    public int describeContents() {
        return 0;
    }

    public Description getParcel() {
        return description;
    }

    /**
     * Android finds this field by name to rebuild the wrapper, so it must stay public, static and
     * named CREATOR.
     */
    @SuppressWarnings("UnusedDeclaration")
    public final static ParcelableCreator CREATOR = new ParcelableCreator();

    private final static class ParcelableCreator
            implements Creator<Description$$Parcelable> {
        public Description$$Parcelable createFromParcel(Parcel in) {
            return new Description$$Parcelable(in);
        }

        public Description$$Parcelable[] newArray(int size) {
            return new Description$$Parcelable[size] ;
        }
    }


}
