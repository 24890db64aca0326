/*
 * Parcelable onboarding prompt holding the texts, button labels, two opt-in flags and a variant
 * string for an email-capture screen. Serialization writes the BasePrompt data first and then this
 * class's fields in a fixed order that the Parcel constructor reads back one for one. Because that
 * constructor is protected, a subclass can extend the same stream by reading its own fields after
 * these.
 */
package com.landarix.android.appcommon.onboarding.model.prompt;

import android.os.Parcel;
import android.os.Parcelable;

public class EmailCapture extends BasePrompt implements Parcelable {

    public static final Creator<EmailCapture> CREATOR = new Creator<EmailCapture>() {
        @Override
        public EmailCapture createFromParcel(Parcel in) {
            return new EmailCapture(in);
        }

        @Override
        public EmailCapture[] newArray(int size) {
            return new EmailCapture[size];
        }
    };

    String title;
    String text;
    String textMarketing;
    String emailCaptureText;
    String subscribeLaterButtonLabel;
    String defaultButtonLabel;
    boolean requestPush;
    boolean requestEmail;
    String emailCaptureVariant;

    public EmailCapture() {
    }

    /**
     * Read order mirrors writeToParcel: six strings, two bytes, then the variant string. Protected so subclasses can
     * continue reading after these fields.
     */
    protected EmailCapture(Parcel in) {
        super(in);

        title = in.readString();
        text = in.readString();
        textMarketing = in.readString();
        emailCaptureText = in.readString();
        subscribeLaterButtonLabel = in.readString();
        defaultButtonLabel = in.readString();
        // Each flag comes back as one byte, and any nonzero byte reads as true, matching the 1 or
        // 0 written by writeToParcel.
        requestPush = in.readByte() != 0;
        requestEmail = in.readByte() != 0;
        emailCaptureVariant = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass data goes first so that the super(in) call in the Parcel constructor finds
        // its fields at the start of the stream.
        super.writeToParcel(dest, flags);

        dest.writeString(title);
        dest.writeString(text);
        dest.writeString(textMarketing);
        dest.writeString(emailCaptureText);
        dest.writeString(subscribeLaterButtonLabel);
        dest.writeString(defaultButtonLabel);
        // Each flag is written as byte 1 for true or 0 for false; swapping these two lines without
        // changing the reader would swap requestPush and requestEmail.
        dest.writeByte((byte) (requestPush ? 1 : 0));
        dest.writeByte((byte) (requestEmail ? 1 : 0));
        dest.writeString(emailCaptureVariant);
    }


    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }

    public String getText() { return text; }
    public void setText(String text) { this.text = text; }

    public String getTextMarketing() { return textMarketing; }
    public void setTextMarketing(String textMarketing) { this.textMarketing = textMarketing; }

    public String getEmailCaptureText() { return emailCaptureText; }
    public void setEmailCaptureText(String emailCaptureText) { this.emailCaptureText = emailCaptureText; }

    /**
     * These accessors box the primitive flags; the setters unbox their argument, so passing null
     * throws NullPointerException.
     */
    public Boolean getRequestPush() { return requestPush; }
    public void setRequestPush(Boolean requestPush) { this.requestPush = requestPush; }

    public Boolean getRequestEmail() { return requestEmail; }
    public void setRequestEmail(Boolean requestEmail) { this.requestEmail = requestEmail; }

    public String getSubscribeLaterButtonLabel() { return subscribeLaterButtonLabel; }
    public void setSubscribeLaterButtonLabel(String subscribeLaterButtonLabel) { this.subscribeLaterButtonLabel = subscribeLaterButtonLabel; }

    public String getDefaultButtonLabel() { return defaultButtonLabel; }
    public void setDefaultButtonLabel(String defaultButtonLabel) { this.defaultButtonLabel = defaultButtonLabel; }

    public String getEmailCaptureVariant() { return emailCaptureVariant; }
    public void setEmailCaptureVariant(String emailCaptureVariant) { this.emailCaptureVariant = emailCaptureVariant; }

}
