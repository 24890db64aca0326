/*
 * Models a send-SMS command decoded from JSON: the message, whether an empty body is acceptable,
 * and whether to send at once. Unknown JSON keys are ignored, so extra fields in the payload do
 * not fail parsing. The same three values travel through Android Parcels, written and read in one
 * fixed order.
 */
package com.landarix.android.vertical.sms.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.landarix.android.vertical.common.sanity.SanityCheck;
import com.landarix.android.voicesdk.json.EnumDeserializer;
import com.landarix.android.voicesdk.json.EnumSerializer;

@JsonIgnoreProperties(ignoreUnknown = true)
@SanityCheck
public class SendSms implements Parcelable {
    public SendSms() {
    }

    @JsonProperty(value = "SMS")
    private Sms smsContent;
    @JsonProperty(value = "EmptyBodyOK")
    private boolean emptyBodyOk;
    @JsonProperty(value = "SendSMSNow")
    private boolean sendSmsNow;

    public Sms getSmsContent() {
        return smsContent;
    }

    public void setSmsContent(Sms smsContent) {
        this.smsContent = smsContent;
    }

    public boolean isEmptyBodyOk() {
        return emptyBodyOk;
    }

    public void setEmptyBodyOk(boolean emptyBodyOk) {
        this.emptyBodyOk = emptyBodyOk;
    }

    public boolean isSendSmsNow() {
        return sendSmsNow;
    }

    public void setSendSmsNow(boolean sendSmsNow) {
        this.sendSmsNow = sendSmsNow;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is message, then the empty-body flag, then the send-now flag, and the Parcel
        // constructor reads in exactly this order, so any change must be made there too. Each
        // boolean goes as one byte, 1 for true and 0 for false.
        dest.writeParcelable(smsContent, 0);
        dest.writeByte(emptyBodyOk ? (byte) 1 : (byte) 0);
        dest.writeByte(sendSmsNow ? (byte) 1 : (byte) 0);
    }

    private SendSms(Parcel in) {
        smsContent = in.readParcelable(Sms.class.getClassLoader());
        // Any nonzero byte reads as true.
        emptyBodyOk = in.readByte() != 0;
        sendSmsNow = in.readByte() != 0;
    }

    public static Parcelable.Creator<SendSms> CREATOR = new Creator<SendSms>() {
        @Override
        public SendSms createFromParcel(Parcel source) {
            return new SendSms(source);
        }

        @Override public SendSms[] newArray(int size) {
            return new SendSms[size];
        }
    };

    /**
     * Enum values are written through the shared EnumSerializer and read through the nested
     * deserializer below.
     */
    @JsonDeserialize(using = FocusHintEnumDeserializer.class)
    @JsonSerialize(using = EnumSerializer.class)
    public enum FocusHint {
        TO, TEXT;
    }

    /**
     * Binds the generic EnumDeserializer to FocusHint through a no-argument constructor, which
     * Jackson needs in order to create the class named in JsonDeserialize.
     */
    private static class FocusHintEnumDeserializer extends EnumDeserializer<FocusHint> {
        public FocusHintEnumDeserializer() {
            super(FocusHint.class);
        }
    }

}
