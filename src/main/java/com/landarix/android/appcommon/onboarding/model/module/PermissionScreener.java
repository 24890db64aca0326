/*
 * Module data for a screen that lists permission rows under a continue button label. After the
 * base module's fields, it parcels the label and then the row list.
 */
package com.landarix.android.appcommon.onboarding.model.module;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class PermissionScreener extends BaseModule {
    String continueButton;
    /**
     * Starts empty, but setPermissions or a parcel read can replace it, and a null list written to
     * a parcel reads back as null.
     */
    List<PermissionRow> permissions = new ArrayList<>();

    public PermissionScreener() {}

    private PermissionScreener(Parcel parcel) {
        super(parcel);
        this.continueButton = parcel.readString();
        // readArrayList returns a raw ArrayList and finds each row's CREATOR through
        // PermissionRow's class loader, with no check on the element type.
        this.permissions = parcel.readArrayList(PermissionRow.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeString(continueButton);
        parcel.writeList(permissions);
    }

    public static final Parcelable.Creator<PermissionScreener> CREATOR = new Parcelable.Creator<PermissionScreener>() {
        public PermissionScreener createFromParcel(Parcel in) {
            return new PermissionScreener(in);
        }

        public PermissionScreener[] newArray(int size) {
            return new PermissionScreener[size];
        }
    };

    public String getContinueButton() {
        return continueButton;
    }

    public void setContinueButton(String continueButton) {
        this.continueButton = continueButton;
    }

    public List<PermissionRow> getPermissions() {
        return permissions;
    }

    public void setPermissions(List<PermissionRow> permissions) {
        this.permissions = permissions;
    }
}
