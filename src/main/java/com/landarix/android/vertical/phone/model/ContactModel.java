/*
 * Holds a contact for the phone command and can be written to a Parcel so it can be passed between
 * Android components. Its strings are written and read back in the order name, lookupId, subtitle;
 * the numbers follow as a typed list of Number, each written through that class's own parceling.
 */
package com.landarix.android.vertical.phone.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * A contact the phone command refers to: display name, the address book's lookup key, a subtitle
 * and the contact's numbers in the order the back end listed them.
 */
public class ContactModel implements Parcelable {

    /**
     * Any of the three strings may be null; writeString and readString carry null through a Parcel
     * unchanged.
     */
    private String name;
    private String lookupId;
    private String subtitle;
    /**
     * Never null; the parser appends to it.
     */
    private final List<Number> numbers = new ArrayList<>();

    /**
     * Used when the contact is built field by field through the setters.
     */
    public ContactModel() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The ContactsContract lookup key of the contact.
     */
    public String getLookupId() {
        return lookupId;
    }

    public void setLookupId(String lookupId) {
        this.lookupId = lookupId;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public List<Number> getNumbers() {
        // Returns the live list and not a copy, so callers fill and change it through this getter.
        return numbers;
    }

    /**
     * The reads must match the order of writeToParcel exactly; a swapped pair would put, for
     * example, the lookup key into name.
     */
    protected ContactModel(Parcel in) {
        name = in.readString();
        lookupId = in.readString();
        subtitle = in.readString();
        // Fills the final list in place with each Number built by Number.CREATOR.
        in.readTypedList(numbers, Number.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(lookupId);
        dest.writeString(subtitle);
        // Each element is written through Number.writeToParcel, so both classes must change
        // together.
        dest.writeTypedList(numbers);
    }

    public static final Parcelable.Creator<ContactModel> CREATOR = new Parcelable.Creator<ContactModel>() {
        @Override
        public ContactModel createFromParcel(Parcel in) {
            return new ContactModel(in);
        }

        @Override
        public ContactModel[] newArray(int size) {
            return new ContactModel[size];
        }
    };
}
