/*
 * Only passes the SendSms enum class to EnumDeserializer, which does all string conversion and
 * re-binding.
 */
package com.landarix.core.util;

/**
 * Reads FocusHint values from their upper camel case JSON form.
 */
public class SmsFocusHintEnumDeserializer extends EnumDeserializer<com.landarix.core.model.sms.SendSms.FocusHint> {
    public SmsFocusHintEnumDeserializer() {
        super(com.landarix.core.model.sms.SendSms.FocusHint.class);
    }
}
