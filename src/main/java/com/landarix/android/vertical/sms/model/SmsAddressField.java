/*
 * Sorts the recipients of an SMS into three lists: numbers that resolved, names that had no
 * number, and names that still need the user to choose among candidates. Jackson maps each list to
 * its JSON key, and Parcelable carries them between components. The three lists are written and
 * read in the same fixed order.
 */
package com.landarix.android.vertical.sms.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.android.vertical.common.sanity.SanityCheck;

import java.util.ArrayList;
import java.util.List;

/**
 * NON_EMPTY drops a list from the JSON when it is null or empty, so an object holding only valid
 * numbers serializes with just that key.
 */
@JsonInclude(JsonInclude.Include.NON_EMPTY)
@SanityCheck
public class SmsAddressField implements Parcelable {
    /**
     * All three lists start empty, so the getters return lists rather than null unless a setter
     * stores null.
     */
    public SmsAddressField() {
        this.validPhoneNumbers = new ArrayList<ValidPhoneNumber>();
        this.missingPhoneNumbers = new ArrayList<String>();
        this.disambiguatePhoneNumbers = new ArrayList<DisambiguatePhoneNumber>();
    }

    @JsonProperty(value = "ValidPhoneNumbers")
    private List<ValidPhoneNumber> validPhoneNumbers;

    @JsonProperty(value = "MissingPhoneNumbers")
    private List<String> missingPhoneNumbers;

    @JsonProperty(value = "DisambiguatePhoneNumbers")
    private List<DisambiguatePhoneNumber> disambiguatePhoneNumbers;

    public List<ValidPhoneNumber> getValidPhoneNumbers() {
        return validPhoneNumbers;
    }
    public List<String> getMissingPhoneNumbers() {
        return missingPhoneNumbers;
    }
    public List<DisambiguatePhoneNumber> getDisambiguatePhoneNumbers() {
        return disambiguatePhoneNumbers;
    }

    public void setValidPhoneNumbers(List<ValidPhoneNumber> validPhoneNumbers) {
        this.validPhoneNumbers = validPhoneNumbers;
    }

    public void setMissingPhoneNumbers(List<String> missingPhoneNumbers) {
        this.missingPhoneNumbers = missingPhoneNumbers;
    }

    public void setDisambiguatePhoneNumbers(
            List<DisambiguatePhoneNumber> disambiguatePhoneNumbers) {
        this.disambiguatePhoneNumbers = disambiguatePhoneNumbers;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order valid, missing, disambiguate must match the reads in the Parcel constructor.
        dest.writeList(validPhoneNumbers);
        dest.writeList(missingPhoneNumbers);
        dest.writeList(disambiguatePhoneNumbers);
    }

    public static Creator<SmsAddressField> CREATOR = new Creator<SmsAddressField>() {
        @Override
        public SmsAddressField createFromParcel(Parcel in) {
            return new SmsAddressField(in);
        }

        @Override
        public SmsAddressField[] newArray(int size) {
            return new SmsAddressField[size];
        }
    };

    private SmsAddressField(Parcel in) {
        // Each list is created empty and then filled by readList, which adds into the list passed.
        // Each call uses the class loader of the element type it expects.
        validPhoneNumbers = new ArrayList<ValidPhoneNumber>();
        in.readList(validPhoneNumbers, ValidPhoneNumber.class.getClassLoader());
        missingPhoneNumbers = new ArrayList<String>();
        in.readList(missingPhoneNumbers, String.class.getClassLoader());
        disambiguatePhoneNumbers = new ArrayList<DisambiguatePhoneNumber>();
        in.readList(disambiguatePhoneNumbers, DisambiguatePhoneNumber.class.getClassLoader());
    }
}
