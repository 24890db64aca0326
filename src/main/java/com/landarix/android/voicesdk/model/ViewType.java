package com.landarix.android.voicesdk.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Each constant carries a wire string that can differ from its name. For example, NATIVE maps to
 * "Native".
 */
public enum ViewType implements Parcelable {
    /**
     * Based on the particular domain, Hound has a specific view to render data on a device
     */
    NATIVE("Native"),
    TEMPLATE("Template"),
    HTML("HTML"),
    /**
     * No view to display.
     */
    NONE("None"),
    /**
     * An error occurred trying to process the request at the server. There SHOULD be a
     * corresponding \*Exception object to examine further.
     */
    ERROR("Error"),
    /**
     * View type not supported by the SDK.
     */
    UNKNOWN("Unknown");

    public static final Parcelable.Creator<ViewType> CREATOR
            = new Parcelable.Creator<ViewType>() {
        @Override
        public ViewType createFromParcel(Parcel source) {
            // Parcels carry the ordinal, so both sides must share the same constant order.
            // Reordering or inserting constants changes what a stored number means.
            return ViewType.values()[source.readInt()];
        }

        @Override
        public ViewType[] newArray(int size) {
            return new ViewType[size];
        }
    };

    private final String jsonStr;

    private ViewType(final String jsonStr) {
        this.jsonStr = jsonStr;
    }

    /**
     * Convert Hound's string type into enum. Will default to UNKNOWN if no associated enum.
     */
    public static ViewType fromJsonStr(final String jsonStr) {
        // Matching is case-sensitive: "native" gives UNKNOWN. A null input also gives UNKNOWN.
        for (ViewType type : ViewType.values()) {
            if (type.jsonStr.equals(jsonStr)) {
                return type;
            }
        }
        return ViewType.UNKNOWN;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ordinal());
    }

    /**
     * Built from the constant name, not the wire string. For example, ERROR gives
     * "ERRORException".
     */
    public String getExceptionKey() {
        return name() + "Exception";
    }

}
