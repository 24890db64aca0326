/*
 * The FTUE module that names one permission. It is built by Jackson through the no-argument
 * constructor, or rebuilt from a Parcel through CREATOR and the private constructor, which read
 * type and then permission in the order writeToParcel writes them.
 */
package com.landarix.android.two.ftue.model.module;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A first-run step asking for one permission, named by its kind ("location", "contacts",
 * "microphone"; matched ignoring case).
 */
public class PermissionModule extends BaseModule implements Parcelable {

    /**
     * Has no setter, and getPermission returns it as stored.
     */
    String permission;

    public PermissionModule() {
    }

    // *****************************************************************************
    // Parcelable implementation
    // *****************************************************************************
    private PermissionModule(Parcel in) {
        // super(in) consumes type first, so the next string in the parcel is the permission.
        super(in);
        // Must stay the second read, matching the second write in writeToParcel.
        this.permission = in.readString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        // Written after type; swapping these writes would leave readers taking the type as the
        // permission.
        out.writeString(this.permission);
    }

    /**
     * Parcelable requires this public static CREATOR. createFromParcel goes through the private
     * constructor, and newArray only allocates.
     */
    public static final Parcelable.Creator<PermissionModule> CREATOR = new Parcelable.Creator<PermissionModule>() {
        public PermissionModule createFromParcel(Parcel source) {
            return new PermissionModule(source);
        }

        public PermissionModule[] newArray(int size) {
            return new PermissionModule[size];
        }
    };
    // *****************************************************************************

    public String getPermission() {
        return permission;
    }
}
