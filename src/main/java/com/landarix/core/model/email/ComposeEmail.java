/*
 * Holds a request to compose an email: its content, which field to focus, whether to send at once,
 * and whether an empty subject or body is acceptable. Jackson maps each field to the capitalised
 * JSON key in its annotation. The fields are package-private so ComposeEmail$$Parcelable can read
 * and write them directly.
 */
package com.landarix.core.model.email;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.landarix.core.util.EmailFocusHintEnumDeserializer;
import com.landarix.core.util.EnumSerializer;
import com.landarix.java.sanity.SanityCheck;

@SanityCheck
public class ComposeEmail {
    @JsonProperty("Email")
    Email emailContent;

    @JsonProperty("EmptyBodyOK")
    boolean emptyBodyOk;

    @JsonProperty("EmptySubjectOK")
    boolean emptySubjectOk;

    @JsonProperty("FocusHint")
    FocusHint focusHint;

    @JsonProperty("SendEmailNow")
    boolean sendEmailNow;

    public Email getEmailContent() {
        return emailContent;
    }

    public FocusHint getFocusHint() {
        return focusHint;
    }

    public boolean isEmptyBodyOk() {
        return emptyBodyOk;
    }

    public boolean isEmptySubjectOk() {
        return emptySubjectOk;
    }

    public boolean isSendEmailNow() {
        return sendEmailNow;
    }

    public void setEmailContent(Email emailContent) {
        this.emailContent = emailContent;
    }

    public void setEmptyBodyOk(boolean emptyBodyOk) {
        this.emptyBodyOk = emptyBodyOk;
    }

    public void setEmptySubjectOk(boolean emptySubjectOk) {
        this.emptySubjectOk = emptySubjectOk;
    }

    public void setFocusHint(FocusHint focusHint) {
        this.focusHint = focusHint;
    }

    public void setSendEmailNow(boolean sendEmailNow) {
        this.sendEmailNow = sendEmailNow;
    }


    /**
     * JSON conversion for this enum goes through EmailFocusHintEnumDeserializer and EnumSerializer
     * rather than Jackson's default enum handling, while the parcel form stores the constant name.
     */
    @JsonDeserialize(using = EmailFocusHintEnumDeserializer.class)
    @JsonSerialize(using = EnumSerializer.class)
    public static enum FocusHint {
        TO,
        CC,
        BCC,
        SUBJECT,
        BODY
    }
}
