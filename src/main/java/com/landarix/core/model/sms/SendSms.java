/*
 * Describes an SMS to send: the message content, whether to send it immediately, and whether an
 * empty body is acceptable. Jackson binds these from SendSMSNow, SMS and EmptyBodyOK and ignores
 * unknown keys. Both booleans are false when their keys are absent.
 */
package com.landarix.core.model.sms;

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

    @JsonProperty("SendSMSNow")
     boolean sendSmsNow;

    @JsonProperty("SMS")
     Sms smsContent;

    @JsonProperty("EmptyBodyOK")
     boolean emptyBodyOk;

    public Sms getSmsContent() {
        return smsContent;
    }

    public boolean isEmptyBodyOk() {
        return emptyBodyOk;
    }

    public boolean isSendSmsNow() {
        return sendSmsNow;
    }

    public void setEmptyBodyOk(boolean emptyBodyOk) {
        this.emptyBodyOk = emptyBodyOk;
    }

    public void setSendSmsNow(boolean sendSmsNow) {
        this.sendSmsNow = sendSmsNow;
    }

    public void setSmsContent(Sms smsContent) {
        this.smsContent = smsContent;
    }

    /**
     * The annotated serializer and deserializer handle FocusHint's JSON form instead of Jackson's
     * default name matching.
     */
    @JsonSerialize(using = EnumSerializer.class)
    @JsonDeserialize(using = SmsFocusHintEnumDeserializer.class)
    public enum FocusHint {
         TO,  TEXT
    }
}
