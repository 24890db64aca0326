/*
 * Maps the send-SMS command to and from JSON with Jackson under the keys "SMS", "EmptyBodyOK" and
 * "SendSMSNow", skipping unknown keys on input. Its fields are package-visible so
 * SendSms$$Parcelable can read and set them directly.
 */
package com.landarix.core.model.sdk.sms;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.landarix.core.util.EnumSerializer;
import com.landarix.core.util.SmsFocusHintEnumDeserializer;
import com.landarix.java.sanity.SanityCheck;

@JsonIgnoreProperties(ignoreUnknown = true)
@SanityCheck
public class SendSms {

    @JsonProperty("SMS")
    Sms smsContent;

    @JsonProperty("EmptyBodyOK")
    boolean emptyBodyOk;

    @JsonProperty("SendSMSNow")
    boolean sendSmsNow;

    /**
     * FocusHint values are read and written by the named custom Jackson classes instead of
     * Jackson's default enum handling.
     */
    @JsonDeserialize(using = SmsFocusHintEnumDeserializer.class)
    @JsonSerialize(using = EnumSerializer.class)
    public enum FocusHint {
        TO, TEXT
    }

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

}
