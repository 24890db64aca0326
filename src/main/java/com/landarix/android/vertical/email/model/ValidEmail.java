/*
 * Specialises ValidContact for email: the contact's value is its email address, kept in its own
 * field and mapped to the JSON key "Email". In a Parcel the address follows the parent's fields.
 * Two factories turn an EmailDisambigCandidate into resolved emails, one taking only the first
 * email and one taking every email.
 */
package com.landarix.android.vertical.email.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.android.vertical.addressbook.model.ValidContact;
import com.landarix.android.vertical.common.sanity.MustExist;
import com.landarix.android.vertical.common.sanity.SanityCheck;

import java.util.ArrayList;
import java.util.List;

@SanityCheck
public class ValidEmail extends ValidContact {
    @JsonProperty("Email")
    @MustExist
    private String address;

    public ValidEmail() {
    }

    @Override
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public void setValue(String value) {
        address = value;
    }

    @Override
    public String getValue() {
        return address;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's fields go first and the address last. The Parcel constructor reads them in
        // the same order through super(in).
        parentWriteToParcel(dest, flags);
        dest.writeString(this.address);
    }

    private ValidEmail(Parcel in) {
        super(in);
        this.address = in.readString();
    }

    public static Parcelable.Creator<ValidEmail> CREATOR = new Parcelable.Creator<ValidEmail>() {
        public ValidEmail createFromParcel(Parcel source) {
            return new ValidEmail(source);
        }

        public ValidEmail[] newArray(int size) {
            return new ValidEmail[size];
        }
    };

    /**
     * Copies the candidate's name and ID and takes only the first labelled email. An empty email
     * list makes get(0) throw IndexOutOfBoundsException.
     */
    public static ValidEmail singleFromDisambiguationCandidate(final EmailDisambigCandidate disambiguateCandidate) {
        ValidEmail validEmail = new ValidEmail();
        validEmail.setContactName(disambiguateCandidate.getName());
        validEmail.setContactId(disambiguateCandidate.getContactId());
        validEmail.setValue(disambiguateCandidate.getEmails().get(0).getEmail());
        validEmail.setLabel(disambiguateCandidate.getEmails().get(0).getLabel());
        return validEmail;
    }

    /**
     * Makes one ValidEmail per labelled email, all sharing the candidate's name and ID. A
     * candidate with three emails gives three entries in list order, and an empty list gives an
     * empty result.
     */
    public static List<ValidEmail> fromDisambiguationCandidate(final EmailDisambigCandidate disambiguateCandidate) {
        List<ValidEmail> validEmails = new ArrayList<>();
        for (LabeledEmail labeledEmail : disambiguateCandidate.getEmails()) {
            ValidEmail validEmail = new ValidEmail();
            validEmail.setContactName(disambiguateCandidate.getName());
            validEmail.setContactId(disambiguateCandidate.getContactId());
            validEmail.setValue(labeledEmail.getEmail());
            validEmail.setLabel(labeledEmail.getLabel());
            validEmails.add(validEmail);
        }
        return validEmails;
    }
}
