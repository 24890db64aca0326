/*
 * Models an email draft: To, Cc and Bcc recipient groups plus a subject and a body. The recipient
 * setters store null in place of a group that holds nothing, and the NON_NULL rule then leaves
 * that group out of the JSON. Subject and Body are always written, even when null. Parcel writing
 * and reading follow the same order: to, cc, bcc, subject, body.
 */
package com.landarix.android.vertical.email.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.android.vertical.common.sanity.SanityCheck;

@JsonInclude(value = JsonInclude.Include.NON_NULL)
@SanityCheck
public class Email implements Parcelable {
    @JsonProperty("To")
    private EmailAddressField to;

    @JsonProperty("Cc")
    private EmailAddressField cc;

    @JsonProperty("Bcc")
    private EmailAddressField bcc;

    @JsonProperty("Subject")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    private String subject;

    @JsonProperty("Body")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    private String body;

    public Email() {
    }

    public EmailAddressField getTo() {
        return to;
    }

    public void setTo(EmailAddressField to) {
        // A field whose three lists are all null or empty is stored as null, so getTo then returns
        // null rather than an empty group.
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
     * True only when the field exists and at least one of its valid, missing or disambiguate lists
     * is non-null and has an element. For example, a field with no valid emails but one missing
     * name counts as content.
     */
    private boolean hasContent(final EmailAddressField addressField) {
        return addressField != null
                && ((addressField.getValidEmails() != null && !addressField.getValidEmails().isEmpty())
                || (addressField.getMissingEmails() != null && !addressField.getMissingEmails().isEmpty())
                || (addressField.getDisambiguateEmails() != null && !addressField.getDisambiguateEmails().isEmpty()));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor. Any group may be null, which
        // writeParcelable records as a null entry.
        dest.writeParcelable(this.to, flags);
        dest.writeParcelable(this.cc, flags);
        dest.writeParcelable(this.bcc, flags);
        dest.writeString(this.subject);
        dest.writeString(this.body);
    }

    private Email(Parcel in) {
        // These reads bypass the setters, so values come back exactly as written, without the
        // hasContent filter.
        this.to = in.readParcelable(EmailAddressField.class.getClassLoader());
        this.cc = in.readParcelable(EmailAddressField.class.getClassLoader());
        this.bcc = in.readParcelable(EmailAddressField.class.getClassLoader());
        this.subject = in.readString();
        this.body = in.readString();
    }

    public static Parcelable.Creator<Email> CREATOR = new Parcelable.Creator<Email>() {
        public Email createFromParcel(Parcel source) {
            return new Email(source);
        }

        public Email[] newArray(int size) {
            return new Email[size];
        }
    };
}
