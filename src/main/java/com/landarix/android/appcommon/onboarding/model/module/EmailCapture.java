/*
 * Carries the texts, button labels, variant string, and push and email request flags for an email
 * capture step, and moves them through Android parcels; CREATOR hands a parcel to the protected
 * constructor, which reads the fields back in the order writeToParcel wrote them.
 */
package com.landarix.android.appcommon.onboarding.model.module;

import android.os.Parcel;
import android.os.Parcelable;

public class EmailCapture implements Parcelable {
	/**
	 * The six strings, the two flag bytes and then the variant string must keep the same order
	 * as writeToParcel. A
	 * null string is written and read back as null.
	 */
	protected EmailCapture(Parcel in) {
		title = in.readString();
		text = in.readString();
		textMarketing = in.readString();
		emailCaptureText = in.readString();
		subscribeLaterButtonLabel = in.readString();
		defaultButtonLabel = in.readString();
		requestPush = in.readByte() != 0;
		requestEmail = in.readByte() != 0;
		emailCaptureVariant = in.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(title);
		dest.writeString(text);
		dest.writeString(textMarketing);
		dest.writeString(emailCaptureText);
		dest.writeString(subscribeLaterButtonLabel);
		dest.writeString(defaultButtonLabel);
		// Each flag is written as one byte, 1 for true and 0 for false, after all six strings and
		// before the variant string, which differs from the order the fields are declared in.
		dest.writeByte((byte) (requestPush ? 1 : 0));
		dest.writeByte((byte) (requestEmail ? 1 : 0));
		dest.writeString(emailCaptureVariant);
	}

	@Override
	public int describeContents() {
		// No bit is set because the object holds no file descriptors.
		return 0;
	}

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

	public EmailCapture() {
	}

	/**
	 * The declaration order differs from the parcel layout, so a new field must be added at
	 * matching positions in both the constructor and writeToParcel.
	 */
	String title;
	String text;
	String textMarketing;
	String emailCaptureText;
	boolean requestPush;
	boolean requestEmail;
	String subscribeLaterButtonLabel;
	String defaultButtonLabel;
	String emailCaptureVariant;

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

	/**
	 * The primitive flag is boxed on return, so this never yields null, and it is false on a new
	 * instance.
	 */
	public Boolean getRequestPush() {
		return requestPush;
	}

	/**
	 * Passing null throws a NullPointerException, because the value is unboxed into a primitive
	 * boolean field.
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

	public String getEmailCaptureVariant() {
		return emailCaptureVariant;
	}

	public void setEmailCaptureVariant(String emailCaptureVariant) {
		this.emailCaptureVariant = emailCaptureVariant;
	}
}
