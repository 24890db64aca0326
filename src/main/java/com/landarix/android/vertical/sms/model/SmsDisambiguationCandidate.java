/*
 * Describes one contact that might match an ambiguous recipient: its name, its ID and its labeled
 * phone numbers. Jackson maps the fields to JSON keys, and Parcelable carries them, writing and
 * reading name, ID and list in that order.
 */
package com.landarix.android.vertical.sms.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonInclude(JsonInclude.Include.ALWAYS)
public class SmsDisambiguationCandidate implements Parcelable {

	@JsonProperty(value = "PhoneNumbers")
	private List<LabeledPhoneNumber> labeledPhoneNumbers;
	@JsonProperty(value = "ContactName")
	private String name;
	@JsonProperty(value = "ContactID")
	private String contactId;

	/**
	 * The list starts empty. An instance built here or read from a Parcel can therefore hold no
	 * numbers, even though the setter refuses an empty list.
	 */
	public SmsDisambiguationCandidate() {
        labeledPhoneNumbers = new ArrayList<LabeledPhoneNumber>();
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

	public List<LabeledPhoneNumber> getLabeledPhoneNumbers() {
		return labeledPhoneNumbers;
	}

	/**
	 * Rejects a null or empty list with IllegalArgumentException. When the list came through here,
	 * callers that take the first entry, as ValidPhoneNumber does, always find at least one.
	 */
	public void setLabeledPhoneNumbers(List<LabeledPhoneNumber> labeledPhoneNumbers) {
        if (labeledPhoneNumbers == null || labeledPhoneNumbers.isEmpty()) {
            throw new IllegalArgumentException("LabeledPhoneNumber list must be non null and non empty");
        }

        this.labeledPhoneNumbers = labeledPhoneNumbers;
	}


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(contactId);
        dest.writeList(labeledPhoneNumbers);
    }

    public static Creator<SmsDisambiguationCandidate> CREATOR = new Creator<SmsDisambiguationCandidate>() {
        @Override
        public SmsDisambiguationCandidate createFromParcel(Parcel in) {
            return new SmsDisambiguationCandidate(in);
        }

        @Override
        public SmsDisambiguationCandidate[] newArray(int size) {
            return new SmsDisambiguationCandidate[size];
        }
    };

    /**
     * Reads in the order writeToParcel writes; readList adds into the fresh list.
     */
    private SmsDisambiguationCandidate(Parcel in) {
        name = in.readString();
        contactId = in.readString();
        labeledPhoneNumbers = new ArrayList<LabeledPhoneNumber>();
        in.readList(labeledPhoneNumbers, LabeledPhoneNumber.class.getClassLoader());
    }
}
