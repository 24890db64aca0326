/*
 * Extends BaseModule with one permission name. The onboarding activity hands the module to
 * PermissionModuleFragment, which decides whether to show it or skip it.
 */
package com.landarix.android.appcommon.onboarding.model.module;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A step that asks for one permission, named by its kind ("Microphone", "Location", ...).
 */
public class PermissionModule extends BaseModule implements Parcelable {

    String permission;

    public PermissionModule() {
    }

    /**
     * The base constructor consumes the type string first; the permission follows, matching the
     * order in writeToParcel.
     */
    private PermissionModule(Parcel parcel) {
        super(parcel);
        this.permission = parcel.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeString(permission);
    }

    public static final Parcelable.Creator<PermissionModule> CREATOR = new Parcelable.Creator<PermissionModule>() {
        public PermissionModule createFromParcel(Parcel in) {
            return new PermissionModule(in);
        }

        public PermissionModule[] newArray(int size) {
            return new PermissionModule[size];
        }
    };

    public String getPermission() {
        return permission;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }
}
