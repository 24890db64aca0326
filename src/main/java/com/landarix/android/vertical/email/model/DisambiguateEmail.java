/*
 * Carries one ambiguous recipient lookup: the name that was queried and the contacts that could
 * match it, each an EmailDisambigCandidate. Both fields are written to JSON even when null. In a
 * Parcel the name goes first, then the candidate list.
 */
package com.landarix.android.vertical.email.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonInclude(value = JsonInclude.Include.ALWAYS)
public class DisambiguateEmail implements Parcelable {
    @JsonProperty("ContactQueryName")
    private String contactQueryName;
    @JsonProperty("DisambiguationCandidates")
    private List<EmailDisambigCandidate> disambiguateCandidates;

    /**
     * Starts with an empty list so callers can add candidates without a null check, though the
     * setter can still replace it with null.
     */
    public DisambiguateEmail() {
        this.disambiguateCandidates = new ArrayList<>();
    }

    public String getQueryName() {
        return contactQueryName;
    }

    /**
     * Despite the parameter name, the value is stored as the contact query name.
     */
    public void setQueryName(final String displayName) {
        this.contactQueryName = displayName;
    }

    public List<EmailDisambigCandidate> getDisambiguateCandidates() {
        return disambiguateCandidates;
    }

    public void setDisambiguateCandidates(List<EmailDisambigCandidate> disambiguateCandidates) {
        this.disambiguateCandidates = disambiguateCandidates;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.contactQueryName);
        dest.writeList(this.disambiguateCandidates);
    }

    private DisambiguateEmail(Parcel in) {
        this.contactQueryName = in.readString();
        // readList fills a list it is given, so a fresh one is created first. Items are rebuilt
        // with the class loader of EmailDisambigCandidate.
        this.disambiguateCandidates = new ArrayList<>();
        in.readList(this.disambiguateCandidates, EmailDisambigCandidate.class.getClassLoader());
    }

    public static Parcelable.Creator<DisambiguateEmail> CREATOR = new Parcelable.Creator<DisambiguateEmail>() {
        public DisambiguateEmail createFromParcel(Parcel source) {
            return new DisambiguateEmail(source);
        }

        public DisambiguateEmail[] newArray(int size) {
            return new DisambiguateEmail[size];
        }
    };
}
