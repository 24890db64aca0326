/*
 * Describes one contact offered during disambiguation: its name, its ID and its labelled emails.
 * Every field is written to JSON, even when null. ValidEmail uses these values to turn a candidate
 * into one or more ValidEmail entries. In a Parcel the order is name, contactId, then the email
 * list.
 */
package com.landarix.android.vertical.email.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonInclude(value = JsonInclude.Include.ALWAYS)
public class EmailDisambigCandidate implements Parcelable {
    @JsonProperty("Emails")
    private List<LabeledEmail> emails;

    @JsonProperty("ContactName")
    private String name;

    @JsonProperty("ContactID")
    private String contactId;

    /**
     * Starts with an empty email list. Only the setter requires the list to be non-empty.
     */
    public EmailDisambigCandidate() {
        this.emails = new ArrayList<>();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContactId() {
        return contactId;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public List<LabeledEmail> getEmails() {
        return emails;
    }

    public void setEmails(List<LabeledEmail> emails) {
        // Rejects null or an empty list with IllegalArgumentException, so any list set here has at
        // least one entry. ValidEmail.singleFromDisambiguationCandidate relies on that when it
        // reads index 0.
        if (emails == null || emails.isEmpty()) {
            throw new IllegalArgumentException("LabeledEmails list must be non null and non empty");
        }
        this.emails = emails;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.contactId);
        dest.writeList(this.emails);
    }

    private EmailDisambigCandidate(Parcel in) {
        this.name = in.readString();
        this.contactId = in.readString();
        // The Parcel path fills the list directly without going through setEmails, so it keeps
        // whatever number of entries was written, including none.
        this.emails = new ArrayList<>();
        in.readList(this.emails, LabeledEmail.class.getClassLoader());
    }

    public static Parcelable.Creator<EmailDisambigCandidate> CREATOR = new Parcelable.Creator<EmailDisambigCandidate>() {
        public EmailDisambigCandidate createFromParcel(Parcel source) {
            return new EmailDisambigCandidate(source);
        }

        public EmailDisambigCandidate[] newArray(int size) {
            return new EmailDisambigCandidate[size];
        }
    };
}
