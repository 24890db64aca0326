/*
 * Represents a recipient resolved to one phone number, extending the shared contact model with the
 * number as its value. It also turns a disambiguation candidate into resolved entries, either one
 * from the first number or one per number. Parceling writes the parent's fields first and the
 * number last, and the Parcel constructor reads them back in that order.
 */
package com.landarix.android.vertical.sms.model;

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
public class ValidPhoneNumber extends ValidContact {

    @JsonProperty(value = "PhoneNumber")
    @MustExist
    private String phoneNumber;

    public ValidPhoneNumber() {
        super();
    }

    @Override
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public void setValue(String value) {
        this.phoneNumber = value;
    }

    @Override
    public String getValue() {
        return phoneNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent fields go first because the Parcel constructor calls super(in) before it reads
        // the number.
        parentWriteToParcel(dest, flags);
        dest.writeString(phoneNumber);
    }

    public static Parcelable.Creator<ValidPhoneNumber> CREATOR = new Parcelable.Creator<ValidPhoneNumber>() {
        @Override
        public ValidPhoneNumber createFromParcel(Parcel source) {
            return new ValidPhoneNumber(source);
        }

        @Override
        public ValidPhoneNumber[] newArray(int size) {
            return new ValidPhoneNumber[size];
        }
    };

    private ValidPhoneNumber(Parcel in) {
        super(in);
        phoneNumber = in.readString();
    }

    /**
     * Uses only the first labeled entry, and get(0) throws IndexOutOfBoundsException when the
     * candidate's list is empty. The getEmail value of that entry becomes the number, and its
     * label is copied too.
     */
    public static ValidPhoneNumber singleFromDisambiguationCandidate(SmsDisambiguationCandidate disambiguateCandidate) {
        ValidPhoneNumber validPhoneNumber = new ValidPhoneNumber();
        validPhoneNumber.setContactName(disambiguateCandidate.getName());
        validPhoneNumber.setContactId(disambiguateCandidate.getContactId());
        validPhoneNumber.setValue(disambiguateCandidate.getLabeledPhoneNumbers().get(0).getEmail());
        validPhoneNumber.setLabel(disambiguateCandidate.getLabeledPhoneNumbers().get(0).getLabel());
        return validPhoneNumber;
    }

    /**
     * Builds one entry per labeled number, each sharing the candidate's name and ID. A candidate
     * with two numbers yields two entries, and an empty list yields an empty result.
     */
    public static List<ValidPhoneNumber> fromDisambiguationCandidate(SmsDisambiguationCandidate disambiguateCandidate) {
        List<ValidPhoneNumber> validPhoneNumbers = new ArrayList<ValidPhoneNumber>();
        for(LabeledPhoneNumber labeledEmail : disambiguateCandidate.getLabeledPhoneNumbers()) {
            ValidPhoneNumber validPhoneNumber = new ValidPhoneNumber();
            validPhoneNumber.setContactName(disambiguateCandidate.getName());
            validPhoneNumber.setContactId(disambiguateCandidate.getContactId());
            validPhoneNumber.setValue(labeledEmail.getEmail());
            validPhoneNumber.setLabel(labeledEmail.getLabel());
            validPhoneNumbers.add(validPhoneNumber);
        }
        return validPhoneNumbers;
    }
}
