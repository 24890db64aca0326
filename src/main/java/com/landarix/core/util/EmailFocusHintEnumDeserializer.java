/*
 * Only passes the enum class to EnumDeserializer, which converts each string and re-binds to a
 * parallel enum copy.
 */
package com.landarix.core.util;

/**
 * Reads FocusHint values from their upper camel case JSON form.
 */
public class EmailFocusHintEnumDeserializer extends EnumDeserializer<com.landarix.core.model.email.ComposeEmail.FocusHint> {
    public EmailFocusHintEnumDeserializer() {
        super(com.landarix.core.model.email.ComposeEmail.FocusHint.class);
    }
}
