/*
 * A parcelable holder of three strings describing one permission that a screener lists; it has
 * getters only.
 */
package com.landarix.android.appcommon.onboarding.model.module;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One permission a permission screener asks for: its kind ("microphone", "location", ...), and
 * the title and description shown for it.
 */
public class PermissionRow implements Parcelable {

    String type;
    String title;
    String description;

    /**
     * Leaves all three strings null until they are filled.
     */
    public PermissionRow() {
    }

    /**
     * Reads type, title, description in the order writeToParcel writes them; since all three are
     * strings, a mismatch would go unnoticed, so both orders must change together.
     */
    private PermissionRow(Parcel parcel) {
        this.type = parcel.readString();
        this.title = parcel.readString();
        this.description = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(type);
        parcel.writeString(title);
        parcel.writeString(description);
    }

    public static final Parcelable.Creator<PermissionRow> CREATOR = new Parcelable.Creator<PermissionRow>() {
        public PermissionRow createFromParcel(Parcel in) {
            return new PermissionRow(in);
        }

        public PermissionRow[] newArray(int size) {
            return new PermissionRow[size];
        }
    };

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
