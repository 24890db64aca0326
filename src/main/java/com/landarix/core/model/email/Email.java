/*
 * Models an email's recipients, subject and body for JSON via Jackson. The class-level NON_NULL
 * drops null address fields from JSON, while Body and Subject override it with ALWAYS and are
 * written even when null. The address setters replace a field that has no entries with null, so an
 * empty recipient field is left out of the JSON entirely.
 */
package com.landarix.core.model.email;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.SanityCheck;

@JsonInclude(value = JsonInclude.Include.NON_NULL)
@SanityCheck
public class Email {
    @JsonProperty("Bcc")
    EmailAddressField bcc;

    /**
     * Always serialized, so a missing body appears as a JSON null rather than as an absent key.
     */
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    @JsonProperty("Body")
    String body;

    @JsonProperty("Cc")
    EmailAddressField cc;

    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    @JsonProperty("Subject")
    String subject;

    @JsonProperty("To")
    EmailAddressField to;

    /**
     * True when at least one of the three lists is non-null and non-empty. A null field has no
     * content, so the setters below store null for it.
     */
    public static boolean hasContent(EmailAddressField field) {
        if (field != null && ((field.getValidEmails() != null && !field.getValidEmails().isEmpty())
                || (field.getMissingEmails() != null && !field.getMissingEmails().isEmpty())
                || (field.getDisambiguateEmails() != null
                && !field.getDisambiguateEmails().isEmpty()))) {
            return true;
        } else {
            return false;
        }
    }

    public EmailAddressField getBcc() {
        return bcc;
    }

    public String getBody() {
        return body;
    }

    public EmailAddressField getCc() {
        return cc;
    }

    public String getSubject() {
        return subject;
    }

    public EmailAddressField getTo() {
        return to;
    }

    public void setBcc(EmailAddressField bcc) {
        // An EmailAddressField whose three lists are all empty or null, or a null argument, is
        // stored as null here and then omitted by NON_NULL. A field holding even one valid email
        // is kept as given.
        if (!hasContent(bcc)) {
            bcc = null;
        }
        this.bcc = bcc;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setCc(EmailAddressField cc) {
        if (!hasContent(cc)) {
            cc = null;
        }
        this.cc = cc;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTo(EmailAddressField to) {
        if (!hasContent(to)) {
            to = null;
        }
        this.to = to;
    }
}
