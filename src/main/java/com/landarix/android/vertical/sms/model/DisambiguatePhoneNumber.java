/*
 * Holds one ambiguous recipient: the name the user asked for and the contacts that could match it.
 * Jackson maps both to JSON keys, and Parcelable carries them between Android components. Parcel
 * writing and reading must keep the same order, name first and then the candidate list.
 */
package com.landarix.android.vertical.sms.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * ALWAYS makes Jackson write both fields even when the name is null or the list is empty.
 */
@JsonInclude(JsonInclude.Include.ALWAYS)
public class DisambiguatePhoneNumber implements Parcelable {
    @JsonProperty(value = "ContactQueryName")
    private String contactQueryName;
    @JsonProperty(value = "DisambiguationCandidate_PhoneNumber")
    private List<SmsDisambiguationCandidate> disambiguateCandidates;

    /**
     * Starts with an empty list, so a new instance returns a list rather than null from the
     * getter, including one Jackson fills without a candidates key.
     */
    public DisambiguatePhoneNumber() {
        disambiguateCandidates = new ArrayList<SmsDisambiguationCandidate>();
    }

    public String getQueryName() {
        return contactQueryName;
    }

    public void setQueryName(String queryName) {
        this.contactQueryName = queryName;
    }

    public List<SmsDisambiguationCandidate> getDisambiguateCandidates() {
        return disambiguateCandidates;
    }

    public void setDisambiguateCandidates(List<SmsDisambiguationCandidate> disambiguateCandidates) {
        this.disambiguateCandidates = disambiguateCandidates;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(contactQueryName);
        dest.writeList(disambiguateCandidates);
    }

    public static Creator<DisambiguatePhoneNumber> CREATOR = new Creator<DisambiguatePhoneNumber>() {
        @Override
        public DisambiguatePhoneNumber createFromParcel(Parcel in) {
            return new DisambiguatePhoneNumber(in);
        }

        @Override
        public DisambiguatePhoneNumber[] newArray(int size) {
            return new DisambiguatePhoneNumber[size];
        }
    };

    /**
     * Creates a fresh list before readList, which adds into the list it is given; the class loader
     * lets it rebuild each candidate.
     */
    private DisambiguatePhoneNumber(Parcel in) {
        contactQueryName = in.readString();
        disambiguateCandidates = new ArrayList<SmsDisambiguationCandidate>();
        in.readList(disambiguateCandidates, SmsDisambiguationCandidate.class.getClassLoader());
    }
}
