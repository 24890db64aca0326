/*
 * A module that holds its own ordered list of child modules, so one adventure forms a tree.
 * Jackson fills the list from the script JSON using BaseModule's type names. Parcelling writes the
 * metadata, then the list; each child is written together with its class, so readArrayList can
 * rebuild the right subclass.
 */
package com.landarix.android.appcommon.onboarding.model.module;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * A scripted tutorial (adventure): its id, the label and image it is offered with, the
 * experiment variant, when it was last updated, and its steps in order.
 */
public class Scripted extends BaseModule implements Parcelable {

    String id;
    String label;
    String imageUrl;
    String variant;
    long lastUpdated;
    /**
     * Starts empty for objects made with the no-argument constructor; the Parcel constructor and
     * setModules replace it.
     */
    List<BaseModule> modules = new ArrayList<>();

    public Scripted() {
    }

    /**
     * Protected so subclasses can parcel further fields after these.
     */
    protected Scripted(Parcel parcel) {
        super(parcel);
        this.id = parcel.readString();
        this.label = parcel.readString();
        this.imageUrl = parcel.readString();
        this.variant = parcel.readString();
        this.lastUpdated = parcel.readLong();
        // Returns a new ArrayList; BaseModule's class loader is used to find the child module
        // classes named in the parcel.
        this.modules = parcel.readArrayList(BaseModule.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeString(id);
        parcel.writeString(label);
        parcel.writeString(imageUrl);
        parcel.writeString(variant);
        parcel.writeLong(lastUpdated);
        parcel.writeList(modules);
    }

    public static final Parcelable.Creator<Scripted> CREATOR = new Parcelable.Creator<Scripted>() {
        public Scripted createFromParcel(Parcel in) {
            return new Scripted(in);
        }

        public Scripted[] newArray(int size) {
            return new Scripted[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getVariant() {
        return variant;
    }

    public void setVariant(String variant) {
        this.variant = variant;
    }

    public long getLastUpdated() {
        return lastUpdated;
    }

    public List<BaseModule> getModules() {
        return modules;
    }

    public void setModules(List<BaseModule> modules) {
        this.modules = modules;
    }
}
