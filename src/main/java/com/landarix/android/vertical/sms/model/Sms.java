/*
 * Holds an SMS, its body and its recipient field, for both Jackson and Android Parcels. setTo
 * turns a recipient field with no numbers into null, so the To key is left out of written JSON.
 * The Parcel path writes body and then to, and assigns to directly when reading, so it does not
 * pass through that normalisation.
 */
package com.landarix.android.vertical.sms.model;

import android.os.Parcel;
import android.os.Parcelable;

// The vertical copy of com.landarix.core.model.sms.Sms: this package's parsers and parcelers reach its fields directly.

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.SanityCheck;

@SanityCheck
public class Sms implements Parcelable {

    /**
     * Body is always serialised, even as null, unlike To which is dropped when null.
     */
    @JsonInclude(JsonInclude.Include.ALWAYS)
    @JsonProperty("Body")
    String body;

    /**
     * Left out of the written JSON when null, which setTo makes true for a recipient field with no
     * numbers.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty("To")
    SmsAddressField to;

    public String getBody() {
        return body;
    }

    public SmsAddressField getTo() {
        return to;
    }

    public void setBody(String body) {
        this.body = body;
    }

    /**
     * Normalising here means JSON never carries an empty To object; getTo() returns null instead
     * of an address with no numbers.
     */
    public void setTo(SmsAddressField to) {
        // An address field without any numbers is stored as null
        if (to != null) {
            // Each list counts as empty when null or with no elements; one non-empty list of the
            // three is enough to keep the field.
            boolean hasNone = (to.getValidPhoneNumbers() == null
                    || to.getValidPhoneNumbers().isEmpty())
                    && (to.getMissingPhoneNumbers() == null
                    || to.getMissingPhoneNumbers().isEmpty())
                    && (to.getDisambiguatePhoneNumbers() == null
                    || to.getDisambiguatePhoneNumbers().isEmpty());

            // For example, valid and missing lists that are both empty and a null disambiguate
            // list give null; a single valid number keeps the field.
            to = hasNone ? null : to;
        }

        this.to = to;
    }

    public Sms() {
    }

    protected Sms(Parcel in) {
        body = in.readString();
        // Read with SmsAddressField's class loader, because the Parcel stores the class name to
        // rebuild it; the value is assigned directly and not through setTo.
        to = in.readParcelable(SmsAddressField.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(body);
        // A null recipient is written as a null parcelable and read back as null.
        dest.writeParcelable(to, flags);
    }

    public static final Parcelable.Creator<Sms> CREATOR = new Parcelable.Creator<Sms>() {
        @Override
        public Sms createFromParcel(Parcel in) {
            return new Sms(in);
        }

        @Override
        public Sms[] newArray(int size) {
            return new Sms[size];
        }
    };
}
