/*
 * Holds an email's To, Cc and Bcc address fields plus subject and body, mapped to capitalised JSON
 * keys through Jackson. The class-level NON_NULL setting leaves out null address fields, while
 * Subject and Body use ALWAYS and so appear even when null. The address setters store null in
 * place of a field that has no content, so an empty address field is dropped from the JSON. Code
 * that assigns the package-private fields directly, such as the parcel reader, bypasses that rule.
 */
package com.landarix.core.model.sdk.email;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.SanityCheck;

@JsonInclude(JsonInclude.Include.NON_NULL)
@SanityCheck
public class Email {

    @JsonProperty("Cc")
    EmailAddressField cc;

    @JsonProperty("Bcc")
    EmailAddressField bcc;

    @JsonInclude(JsonInclude.Include.ALWAYS)
    @JsonProperty("Subject")
    String subject;

    @JsonProperty("To")
    EmailAddressField to;

    @JsonInclude(JsonInclude.Include.ALWAYS)
    @JsonProperty("Body")
    String body;


    public EmailAddressField getTo() {
        return to;
    }

    public void setTo(EmailAddressField to) {
        // For example, a field whose validEmails, missingEmails and disambiguateEmails are all
        // empty or null is stored as null, and To is then left out of the serialized output.
        this.to = hasContent(to) ? to : null;
    }

    public EmailAddressField getCc() {
        return cc;
    }

    public void setCc(EmailAddressField cc) {
        this.cc = hasContent(cc) ? cc : null;
    }

    public EmailAddressField getBcc() {
        return bcc;
    }

    public void setBcc(EmailAddressField bcc) {
        this.bcc = hasContent(bcc) ? bcc : null;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    /**
     * Null counts as having no content, so the setters can clear a field with null. A
     * list counts only when it is non-null and non-empty.
     */
    private boolean hasContent(EmailAddressField emailAddressField) {
        return emailAddressField != null && ((emailAddressField.getValidEmails() != null && !emailAddressField.getValidEmails().isEmpty()) ||
                (emailAddressField.getMissingEmails() != null && !emailAddressField.getMissingEmails().isEmpty()) ||
                (emailAddressField.getDisambiguateEmails() != null && !emailAddressField.getDisambiguateEmails().isEmpty()));
    }
}
