/*
 * Holds a request to compose an email: the message content, flags that allow an empty subject or
 * body, the compose field to focus, and whether to send immediately. Lombok generates the
 * accessors, and Jackson maps each field to the capitalized JSON key named on it.
 */
package com.landarix.core.model.sdk.email;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.landarix.core.util.EmailFocusHintEnumDeserializer;
import com.landarix.core.util.EnumSerializer;
import com.landarix.java.sanity.SanityCheck;

import lombok.Getter;
import lombok.Setter;

@SanityCheck
public class ComposeEmail {

    @Getter @Setter@JsonProperty("Email")Email emailContent;
    @Getter @Setter@JsonProperty("EmptySubjectOK")boolean emptySubjectOk;
    @Getter @Setter@JsonProperty("EmptyBodyOK")boolean emptyBodyOk;
    @Getter @Setter@JsonProperty("FocusHint")FocusHint focusHint;
    @Getter @Setter@JsonProperty("SendEmailNow")boolean sendEmailNow;


    /**
     * Names the compose fields that can take focus; custom Jackson classes handle its JSON
     * conversion.
     */
    @JsonSerialize(using = EnumSerializer.class)
    @JsonDeserialize(using=EmailFocusHintEnumDeserializer.class)
    public enum FocusHint{
        TO,
        CC,
        BCC,
        SUBJECT,
        BODY;
    }
}
