/*
 * Holds one compose request: the email draft, flags that allow an empty subject or body, a hint
 * naming the field to focus, and a flag to send at once. Jackson maps it to and from JSON through
 * the capitalised property names, and Parcelable lets it travel in a Parcel. writeToParcel and the
 * private Parcel constructor must handle the fields in the same order.
 */
package com.landarix.android.vertical.email.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.landarix.android.vertical.common.sanity.SanityCheck;
import com.landarix.android.voicesdk.json.EnumDeserializer;
import com.landarix.android.voicesdk.json.EnumSerializer;

@SanityCheck
public class ComposeEmail implements Parcelable {
    @JsonProperty("Email")
    private Email emailContent;

    @JsonProperty("EmptySubjectOK")
    private boolean emptySubjectOk;

    @JsonProperty("EmptyBodyOK")
    private boolean emptyBodyOk;

    @JsonProperty("FocusHint")
    private FocusHint focusHint;

    @JsonProperty("SendEmailNow")
    private boolean sendEmailNow;

    public ComposeEmail() {
    }

    public Email getEmailContent() {
        return emailContent;
    }

    public void setEmailContent(Email emailContent) {
        this.emailContent = emailContent;
    }

    public boolean isEmptySubjectOk() {
        return emptySubjectOk;
    }

    public void setEmptySubjectOk(boolean emptySubjectOk) {
        this.emptySubjectOk = emptySubjectOk;
    }

    public boolean isEmptyBodyOk() {
        return emptyBodyOk;
    }

    public void setEmptyBodyOk(boolean emptyBodyOk) {
        this.emptyBodyOk = emptyBodyOk;
    }

    public FocusHint getFocusHint() {
        return focusHint;
    }

    public void setFocusHint(FocusHint focusHint) {
        this.focusHint = focusHint;
    }

    public boolean isSendEmailNow() {
        return sendEmailNow;
    }

    public void setSendEmailNow(boolean sendEmailNow) {
        this.sendEmailNow = sendEmailNow;
    }

    /**
     * FocusHint is read through the nested FocusHintEnumDeserializer and written with the shared
     * EnumSerializer.
     */
    @JsonDeserialize(using = FocusHintEnumDeserializer.class)
    @JsonSerialize(using = EnumSerializer.class)
    public enum FocusHint {
        /**
         * Parcels store these constants by ordinal, so SUBJECT is written as 3. Inserting or
         * reordering constants changes what an already written value reads back as.
         */
        TO, CC, BCC, SUBJECT, BODY
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads the fields back in this exact order, so a new field must go
        // at the same position in both. Each boolean is written as one byte, 1 for true and 0 for
        // false.
        dest.writeParcelable(this.emailContent, 0);
        dest.writeByte(emptySubjectOk ? (byte) 1 : (byte) 0);
        dest.writeByte(emptyBodyOk ? (byte) 1 : (byte) 0);
        // A null hint is encoded as -1, since no ordinal is negative.
        dest.writeInt(this.focusHint == null ? -1 : this.focusHint.ordinal());
        dest.writeByte(this.sendEmailNow ? (byte) 1 : (byte) 0);
    }

    private ComposeEmail(Parcel in) {
        this.emailContent = in.readParcelable(Email.class.getClassLoader());
        emptySubjectOk = in.readByte() != 0;
        emptyBodyOk = in.readByte() != 0;
        int tmpRequestInput = in.readInt();
        // -1 restores null. Any other value indexes values(), so a number outside 0..4 would throw
        // ArrayIndexOutOfBoundsException.
        this.focusHint = tmpRequestInput == -1 ? null : FocusHint.values()[tmpRequestInput];
        this.sendEmailNow = in.readByte() != 0;
    }

    public static Parcelable.Creator<ComposeEmail> CREATOR = new Parcelable.Creator<ComposeEmail>() {
        public ComposeEmail createFromParcel(Parcel source) {
            return new ComposeEmail(source);
        }

        public ComposeEmail[] newArray(int size) {
            return new ComposeEmail[size];
        }
    };

    /**
     * Binds the generic EnumDeserializer to FocusHint, which gives the annotation on the enum a
     * class with a no-argument constructor.
     */
    private static class FocusHintEnumDeserializer extends EnumDeserializer<FocusHint> {
        public FocusHintEnumDeserializer() {
            super(FocusHint.class);
        }
    }
}
