/*
 * Models an outgoing text message as a Body string and a To address field, and is marked with
 * @SanityCheck. Only setTo has logic; the other accessors store and return values as given.
 */
package com.landarix.core.model.sdk.sms;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.SanityCheck;

@SanityCheck
public class Sms {

    /**
     * Body is always serialised, even as null, unlike To which is dropped when null.
     */
    @JsonInclude(JsonInclude.Include.ALWAYS)
    @JsonProperty("Body")
    String body;

    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty("To")
    SmsAddressField to;

    public String getBody() {
        return body;
    }

    public SmsAddressField getTo() {
        return to;
    }

    public void setBody(String body) {
        this.body = body;
    }

    /**
     * Normalising here means JSON never carries an empty To object; getTo() returns null instead
     * of an address with no numbers.
     */
    public void setTo(SmsAddressField to) {
        // An address field without any numbers is stored as null
        if (to != null) {
            // Each list counts as empty when null or with no elements; one non-empty list of the
            // three is enough to keep the field.
            boolean hasNone = (to.getValidPhoneNumbers() == null
                    || to.getValidPhoneNumbers().isEmpty())
                    && (to.getMissingPhoneNumbers() == null
                    || to.getMissingPhoneNumbers().isEmpty())
                    && (to.getDisambiguatePhoneNumbers() == null
                    || to.getDisambiguatePhoneNumbers().isEmpty());

            // Example: an empty valid list, a null missing list and an empty disambiguate list
            // give hasNone true and a null field; a single entry in any of the three keeps the
            // object.
            to = hasNone ? null : to;
        }

        this.to = to;
    }

    /**
     * The public no-argument constructor leaves both fields null, and Jackson can use it to build
     * the object before filling the fields.
     */
    public Sms() {
    }
}
