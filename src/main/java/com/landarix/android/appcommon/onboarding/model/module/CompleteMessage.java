/*
 * Plain data for the completion module: a title, body, marketing and email-capture texts, two
 * button labels, and flags for whether to ask for push and email. After the base module's fields,
 * the Parcel constructor and writeToParcel handle these fields in one shared order.
 */
package com.landarix.android.appcommon.onboarding.model.module;

import android.os.Parcel;
import android.os.Parcelable;

public class CompleteMessage extends BaseModule implements Parcelable {
    String title;
    String text;
    String emailCaptureText;
    String textMarketing;
    String subscribeLaterButtonLabel;
    String defaultButtonLabel;
    boolean requestPush;
    boolean requestEmail;

    public CompleteMessage() {}

    /**
     * textMarketing is read before emailCaptureText, the reverse of their declaration order,
     * because writeToParcel writes them that way, so both methods must change together.
     */
    public CompleteMessage(Parcel parcel) {
        super(parcel);
        this.title = parcel.readString();
        this.text = parcel.readString();
        this.textMarketing = parcel.readString();
        this.emailCaptureText = parcel.readString();
        this.subscribeLaterButtonLabel = parcel.readString();
        this.defaultButtonLabel = parcel.readString();
        // Each flag is one byte, and any nonzero byte reads back as true.
        this.requestPush = parcel.readByte() != 0;
        this.requestEmail = parcel.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes the base fields first because the constructor calls super(parcel) before reading
        // its own fields.
        super.writeToParcel(parcel, i);
        parcel.writeString(title);
        parcel.writeString(text);
        parcel.writeString(textMarketing);
        parcel.writeString(emailCaptureText);
        parcel.writeString(subscribeLaterButtonLabel);
        parcel.writeString(defaultButtonLabel);
        parcel.writeByte((byte) (this.requestPush ? 1 : 0));
        parcel.writeByte((byte) (this.requestEmail ? 1 : 0));
    }

    /**
     * Rebuilds a CompleteMessage from a parcel by calling the Parcel constructor.
     */
    public static final Parcelable.Creator<CompleteMessage> CREATOR = new Parcelable.Creator<CompleteMessage>() {
        public CompleteMessage createFromParcel(Parcel in) {
            return new CompleteMessage(in);
        }

        public CompleteMessage[] newArray(int size) {
            return new CompleteMessage[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTextMarketing() {
        return textMarketing;
    }

    public void setTextMarketing(String textMarketing) {
        this.textMarketing = textMarketing;
    }

    public String getEmailCaptureText() {
        return emailCaptureText;
    }

    public void setEmailCaptureText(String emailCaptureText) {
        this.emailCaptureText = emailCaptureText;
    }

    public String getSubscribeLaterButtonLabel() {
        return subscribeLaterButtonLabel;
    }

    public void setSubscribeLaterButtonLabel(String subscribeLaterButtonLabel) {
        this.subscribeLaterButtonLabel = subscribeLaterButtonLabel;
    }

    public String getDefaultButtonLabel() {
        return defaultButtonLabel;
    }

    public void setDefaultButtonLabel(String defaultButtonLabel) {
        this.defaultButtonLabel = defaultButtonLabel;
    }

    /**
     * Boxes the primitive field, so the result is never null and is false when the flag was never
     * set.
     */
    public Boolean getRequestPush() {
        return requestPush;
    }

    /**
     * Unboxes on assignment, so passing null throws NullPointerException.
     */
    public void setRequestPush(Boolean requestPush) {
        this.requestPush = requestPush;
    }

    public Boolean getRequestEmail() {
        return requestEmail;
    }

    public void setRequestEmail(Boolean requestEmail) {
        this.requestEmail = requestEmail;
    }
}
