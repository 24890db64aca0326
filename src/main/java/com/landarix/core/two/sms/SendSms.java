package com.landarix.core.two.sms;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.landarix.core.model.sms.Sms;
import com.landarix.core.two.ConvoResponseModel;
import com.landarix.core.util.EnumDeserializer;
import com.landarix.core.util.EnumSerializer;
import com.landarix.java.sanity.SanityCheck;

/**
 * Wire model for an SMS send request. Unknown JSON keys are skipped instead of failing the parse.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@SanityCheck
public class SendSms implements ConvoResponseModel{

    /**
     * Sending SMS.
     */
    private transient boolean sending;
    /**
     * TRUE if the SMS should be sent now.
     */
    @JsonProperty("SendSMSNow")
    boolean sendSmsNow;
    /**
     * TRUE if the empty body is accepted.
     */
    @JsonProperty("EmptyBodyOK")
    boolean emptyBodyOk;
    /**
     * SMS content.
     */
    @JsonProperty("SMS")
    Sms smsContent;

    /**
     * @return SMS content.
     */
    public Sms getSmsContent() {
        return smsContent;
    }

    /**
     * @return TRUE if the empty body is accepted.
     */
    public boolean isEmptyBodyOk() {
        return emptyBodyOk;
    }

    /**
     * @return TRUE if the SMS should be sent now.
     */
    public boolean isSendSmsNow() {
        return sendSmsNow;
    }

    /**
     * @return TRUE if Sending SMS.
     */
    public boolean isSending() {
        // This is a local flag only. It is transient and SendSms$$Parcelable never writes it, so
        // it reads false after unparceling.
        return sending;
    }

    /**
     * @param emptyBodyOk TRUE if the empty body is accepted.
     */
    public void setEmptyBodyOk(boolean emptyBodyOk) {
        this.emptyBodyOk = emptyBodyOk;
    }

    /**
     * @param sendSmsNow TRUE if the SMS should be sent now.
     */
    public void setSendSmsNow(boolean sendSmsNow) {
        this.sendSmsNow = sendSmsNow;
    }

    /**
     * @param sending true if sending SMS.
     */
    public void setSending(boolean sending) {
        this.sending = sending;
    }

    /**
     * Sets the value of the smsContent property.
     *
     * @param value SMS content
     */
    public void setSmsContent(Sms value) {
        this.smsContent = value;
    }

    /**
     * JSON conversion of this enum goes through EnumSerializer and the deserializer declared
     * below.
     */
    @JsonSerialize(using = EnumSerializer.class)
    @JsonDeserialize(using = SmsFocusHintEnumDeserializer.class)
    public enum FocusHint {

        TO,
        TEXT;

        FocusHint() {
        }
    }

    /**
     * Binds the generic EnumDeserializer to FocusHint.
     */
    public static class SmsFocusHintEnumDeserializer extends EnumDeserializer<FocusHint> {

        public SmsFocusHintEnumDeserializer() {
            super(FocusHint.class);
        }
    }
}
