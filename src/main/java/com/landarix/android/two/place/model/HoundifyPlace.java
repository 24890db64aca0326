/*
 * Identifies a saved place by its label alone: equality, hash code, string form and parcel form
 * all use only that label, so a parcel round trip gives an equal place. Queries are built only
 * from labels holding non-whitespace text and keep the label's own case. The pin is chosen
 * ignoring case, so "HOME" gets the home pin while its queries say "HOME".
 */
package com.landarix.android.two.place.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.android.R;

import java.util.Locale;
import java.util.Objects;

/**
 * A place the user saves in Houndify's user memory under a label ("home", "work"), with the text
 * queries that read, set and delete it. Set queries take the address after them, e.g. "set my home
 * address to" + " 1 Main St".
 */
public class HoundifyPlace implements Place, Parcelable {

    /**
     * Lowercase, matching the trimmed, lowercased labels that placeOf in the place extensions
     * checks against.
     */
    public static final String LABEL_HOME = "home";
    public static final String LABEL_WORK = "work";

    /**
     * Pin of a place that has no pin of its own.
     */
    public static final int PIN_RES_DEFAULT = R.drawable.ic_place_default;

    /**
     * May be null; every method below copes with null, and a null label gives null queries and the
     * default pin.
     */
    private final String userMemoryLabel;

    public HoundifyPlace(String userMemoryLabel) {
        this.userMemoryLabel = userMemoryLabel;
    }

    public static HoundifyPlace create(String userMemoryLabel) {
        return new HoundifyPlace(userMemoryLabel);
    }

    /**
     * The label the place is saved under in user memory.
     */
    public String getUserMemoryLabel() {
        return userMemoryLabel;
    }

    /**
     * The label as a title: "home" shows as "Home".
     */
    public String getDisplay() {
        // Null and empty labels are returned as they are, because substring(0, 1) would throw on
        // an empty string.
        if (userMemoryLabel == null || userMemoryLabel.isEmpty()) {
            return userMemoryLabel;
        }
        // Only the first character changes case, in the device's locale: "work" gives "Work", and
        // "my place" gives "My place".
        return userMemoryLabel.substring(0, 1).toUpperCase(Locale.getDefault())
                + userMemoryLabel.substring(1);
    }

    /**
     * Query that asks for the saved place; null without a label.
     */
    public String getGetQuery() {
        // Example: "home" gives "what is my home address"; a label of only spaces gives null,
        // because hasLabel trims first.
        return hasLabel() ? "what is my " + userMemoryLabel + " address" : null;
    }

    /**
     * Query that saves the place; the address is appended after a space.
     */
    public String getSetQuery() {
        return hasLabel() ? "set my " + userMemoryLabel + " address to" : null;
    }

    /**
     * Query that deletes the saved place.
     */
    public String getDeleteQuery() {
        return hasLabel() ? "delete my " + userMemoryLabel + " address" : null;
    }

    @Override
    public int getPinRes() {
        // Matched ignoring case, so "Home" and "HOME" both get the home pin.
        if (LABEL_HOME.equalsIgnoreCase(userMemoryLabel)) {
            return R.drawable.ic_pin_home;
        }
        if (LABEL_WORK.equalsIgnoreCase(userMemoryLabel)) {
            return R.drawable.ic_pin_work;
        }
        return PIN_RES_DEFAULT;
    }

    private boolean hasLabel() {
        return userMemoryLabel != null && !userMemoryLabel.trim().isEmpty();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses instanceof, so a subclass with the same label is equal; labels that differ only in
        // case are different places.
        if (!(o instanceof HoundifyPlace)) return false;
        return Objects.equals(userMemoryLabel, ((HoundifyPlace) o).userMemoryLabel);
    }

    @Override
    public int hashCode() {
        // Hashes only the label, matching equals, so equal places land in the same bucket.
        return Objects.hashCode(userMemoryLabel);
    }

    @Override
    public String toString() {
        return "HoundifyPlace{" + userMemoryLabel + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only the label; createFromParcel reads it back as the single string, so the two
        // must change together.
        dest.writeString(userMemoryLabel);
    }

    public static final Creator<HoundifyPlace> CREATOR = new Creator<HoundifyPlace>() {
        @Override
        public HoundifyPlace createFromParcel(Parcel source) {
            return new HoundifyPlace(source.readString());
        }

        @Override
        public HoundifyPlace[] newArray(int size) {
            return new HoundifyPlace[size];
        }
    };
}
