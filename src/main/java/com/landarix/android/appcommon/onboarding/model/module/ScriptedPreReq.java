/*
 * Pairs an id with three flags that mark whether the microphone, location and contacts are
 * required. It parcels the id first and then the three flags as one byte each, in declaration
 * order, and the private constructor reads them back in the same order.
 */
package com.landarix.android.appcommon.onboarding.model.module;

import android.os.Parcel;
import android.os.Parcelable;

public class ScriptedPreReq implements Parcelable {
    private String id;
    private boolean requireMicrophone;
    private boolean requireLocation;
    private boolean requireContact;

    /**
     * Leaves id null and all three flags false until the setters run.
     */
    public ScriptedPreReq() {}

    private ScriptedPreReq(Parcel parcel) {
        this.id = parcel.readString();
        // Any nonzero byte reads back as true, matching the 1 or 0 written in writeToParcel.
        this.requireMicrophone = parcel.readByte() != 0;
        this.requireLocation = parcel.readByte() != 0;
        this.requireContact = parcel.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        // true is written as 1 and false as 0, so requireMicrophone set and the other two clear
        // gives the bytes 1, 0, 0 after the id.
        parcel.writeByte((byte) (this.requireMicrophone ? 1 : 0));
        parcel.writeByte((byte) (this.requireLocation ? 1 : 0));
        parcel.writeByte((byte) (this.requireContact ? 1 : 0));
    }

    /**
     * Creator here is Parcelable.Creator, which the name reaches because the class implements
     * Parcelable.
     */
    public static final Creator<ScriptedPreReq> CREATOR = new Parcelable.Creator<ScriptedPreReq>() {
        public ScriptedPreReq createFromParcel(Parcel in) {
            return new ScriptedPreReq(in);
        }

        public ScriptedPreReq[] newArray(int size) {
            return new ScriptedPreReq[size];
        }
    };

    /**
     * Sets every field at once, so new ScriptedPreReq(id, true, false, false) requires only the
     * microphone.
     */
    public ScriptedPreReq(String id, boolean requireMicrophone, boolean requireLocation, boolean requireContact) {
        this.id = id;
        this.requireMicrophone = requireMicrophone;
        this.requireLocation = requireLocation;
        this.requireContact = requireContact;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isRequireMicrophone() {
        return requireMicrophone;
    }

    public void setRequireMicrophone(boolean requireMicrophone) {
        this.requireMicrophone = requireMicrophone;
    }

    public boolean isRequireLocation() {
        return requireLocation;
    }

    public void setRequireLocation(boolean requireLocation) {
        this.requireLocation = requireLocation;
    }

    public boolean isRequireContact() {
        return requireContact;
    }

    public void setRequireContact(boolean requireContact) {
        this.requireContact = requireContact;
    }
}
