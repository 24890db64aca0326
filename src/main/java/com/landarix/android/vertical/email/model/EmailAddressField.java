/*
 * Groups the recipients of one address line into three lists: resolved ValidEmail entries, names
 * with no email found, and DisambiguateEmail lookups that still need a choice. The NON_EMPTY rule
 * leaves null or empty lists out of the JSON. Email.hasContent reads these lists to decide whether
 * a field is kept at all. Parcel writing and reading go valid, missing, then disambiguate.
 */
package com.landarix.android.vertical.email.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.android.vertical.common.sanity.SanityCheck;

import java.util.ArrayList;
import java.util.List;

@JsonInclude(value = JsonInclude.Include.NON_EMPTY)
@SanityCheck
public class EmailAddressField implements Parcelable {
    @JsonProperty("ValidEmails")
    private List<ValidEmail> validEmails;

    @JsonProperty("MissingEmails")
    private List<String> missingEmails;

    @JsonProperty("DisambiguateEmails")
    private List<DisambiguateEmail> disambiguateEmails;

    /**
     * All three lists start empty rather than null, though the setters can still put null back.
     */
    public EmailAddressField() {
        validEmails = new ArrayList<>();
        missingEmails = new ArrayList<>();
        disambiguateEmails = new ArrayList<>();
    }

    public List<ValidEmail> getValidEmails() {
        return validEmails;
    }

    public List<String> getMissingEmails() {
        return missingEmails;
    }

    public List<DisambiguateEmail> getDisambiguateEmails() {
        return disambiguateEmails;
    }

    public void setValidEmails(List<ValidEmail> validEmails) {
        this.validEmails = validEmails;
    }

    public void setMissingEmails(List<String> missingEmails) {
        this.missingEmails = missingEmails;
    }

    public void setDisambiguateEmails(List<DisambiguateEmail> disambiguateEmails) {
        this.disambiguateEmails = disambiguateEmails;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList stores each element along with its type, so the reader must follow the same
        // order and supply matching class loaders.
        dest.writeList(this.validEmails);
        dest.writeList(this.missingEmails);
        dest.writeList(this.disambiguateEmails);
    }

    private EmailAddressField(Parcel in) {
        // Each list is created before its readList call, because readList appends into a given
        // list rather than returning a new one.
        this.validEmails = new ArrayList<>();
        in.readList(this.validEmails, ValidEmail.class.getClassLoader());
        this.missingEmails = new ArrayList<>();
        in.readList(this.missingEmails, String.class.getClassLoader());
        this.disambiguateEmails = new ArrayList<>();
        in.readList(this.disambiguateEmails, DisambiguateEmail.class.getClassLoader());
    }

    public static Parcelable.Creator<EmailAddressField> CREATOR = new Parcelable.Creator<EmailAddressField>() {
        public EmailAddressField createFromParcel(Parcel source) {
            return new EmailAddressField(source);
        }

        public EmailAddressField[] newArray(int size) {
            return new EmailAddressField[size];
        }
    };
}
