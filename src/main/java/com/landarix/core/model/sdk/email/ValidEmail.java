/*
 * A ValidContact whose address is an email, serialized as Email. The two static methods turn an
 * EmailDisambigCandidate into chosen contacts: one per address, or one for the first address only.
 */
package com.landarix.core.model.sdk.email;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.sdk.common.ValidContact;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

import java.util.ArrayList;
import java.util.List;

/**
 * The sanity check requires the address to be set.
 */
@SanityCheck
public class ValidEmail extends ValidContact {
    /**
     * Held here, not in ValidContact, so each subclass names its own JSON property.
     */
    @MustExist
    @JsonProperty("Email")
    String address;

    /**
     * The inherited value maps onto the address field serialized as "Email".
     */
    @Override
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public void setValue(String value) {
        this.address = value;
    }


    /**
     * @param disambigCandidate -
     * @return - one entry per email of the candidate, each with the
     * candidate's name and id and the label of that email
     */
    public static List<ValidEmail> fromDisambiguationCandidate(EmailDisambigCandidate disambigCandidate) {
        // Two emails give two ValidEmail objects with the same name and ID but different values
        // and labels. An empty email list gives an empty result, and a null list throws
        // NullPointerException.
        List<ValidEmail> result = new ArrayList<>();
        for (LabeledEmail labeledEmail : disambigCandidate.getEmails()) {
            ValidEmail validEmail = new ValidEmail();
            validEmail.setContactName(disambigCandidate.getName());
            validEmail.setContactId(disambigCandidate.getContactId());
            validEmail.setValue(labeledEmail.getEmail());
            validEmail.setLabel(labeledEmail.getLabel());
            result.add(validEmail);
        }
        return result;
    }

    /**
     * Uses only the first email, so an empty email list throws IndexOutOfBoundsException.
     */
    public static ValidEmail singleFromDisambiguationCandidate(EmailDisambigCandidate disambigCandidate) {
        ValidEmail validEmail = new ValidEmail();
        validEmail.setContactName(disambigCandidate.getName());
        validEmail.setContactId(disambigCandidate.getContactId());
        // A null email list throws NullPointerException here, before any address is read.
        validEmail.setValue(disambigCandidate.getEmails().get(0).getEmail());
        validEmail.setLabel(disambigCandidate.getEmails().get(0).getLabel());
        return validEmail;
    }

    @Override
    public String getValue() {
        // Returns the same field setValue writes, null until it is set.
        return address;
    }
}
