/*
 * A contact entry whose value is a phone number: the getValue and setValue overrides of
 * ValidContact map onto the phoneNumber field, which is serialized as PhoneNumber. The two static
 * factories build entries from an SmsDisambiguationCandidate, copying its name and contact id onto
 * each result.
 */
package com.landarix.core.model.sms;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.common.ValidContact;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

import java.util.ArrayList;
import java.util.List;

@SanityCheck
public class ValidPhoneNumber extends ValidContact {

    public ValidPhoneNumber() {
    }

    @JsonProperty("PhoneNumber")
    @MustExist
    String phoneNumber;

    /**
     * Builds one entry per labeled number of the candidate, in the candidate's order, each with
     * the same name and id; a candidate with no labeled numbers gives an empty list.
     */
    public static List<ValidPhoneNumber> fromDisambiguationCandidate(SmsDisambiguationCandidate disambiguationCandidate) {

        List<ValidPhoneNumber> validPhoneNumberList = new ArrayList<>();

        for (LabeledPhoneNumber labeledPhoneNumber : disambiguationCandidate.getLabeledPhoneNumbers()) {
            ValidPhoneNumber validPhoneNumber = new ValidPhoneNumber();
            validPhoneNumber.setContactName(disambiguationCandidate.getName());
            validPhoneNumber.setContactId(disambiguationCandidate.getContactId());
            validPhoneNumber.setValue(labeledPhoneNumber.getEmail());
            validPhoneNumber.setLabel(labeledPhoneNumber.getLabel());
            validPhoneNumberList.add(validPhoneNumber);
        }
        return validPhoneNumberList;

    }

    /**
     * Uses only the first labeled number, so the candidate must have at least one; any further
     * numbers are ignored.
     */
    public static ValidPhoneNumber singleFromDisambiguationCandidate(SmsDisambiguationCandidate disambiguationCandidate) {

        ValidPhoneNumber validPhoneNumber = new ValidPhoneNumber();
        validPhoneNumber.setContactName(disambiguationCandidate.getName());
        validPhoneNumber.setContactId(disambiguationCandidate.getContactId());
        validPhoneNumber.setValue(disambiguationCandidate.getLabeledPhoneNumbers().get(0).getEmail());
        validPhoneNumber.setLabel(disambiguationCandidate.getLabeledPhoneNumbers().get(0).getLabel());

        return validPhoneNumber;

    }

    /**
     * Overrides ValidContact, so code that reads the generic value gets the phone number.
     */
    @Override
    public String getValue() {
        return phoneNumber;
    }

    @Override
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public void setValue(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
