package com.landarix.android.voicesdk.json;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;

/**
 * <p/>
 * Custom Jackson de-serializer for enums.
 * Performs auto conversion from:
 * JSON:   "CustomValue"(must be in upper camel case, which actually includes standard camel case as well, ex: "OneTwoThree" or "One"), MUST be alpha chars only.
 * Enum: ONE_TWO_THREE or ONE, all in caps with underscores separating words.
 * <p/>
 * Note: it's mainly used as a mean for keeping the JSON style across the SDK.
 */
public abstract class EnumDeserializer<T extends Enum> extends JsonDeserializer<T> {

    /**
     * Enum type looked up by valueOf; subclasses pass their own enum class.
     */
    private final Class<T> enumClazz;

    protected EnumDeserializer(final Class<T> enumClazz) {
        this.enumClazz = enumClazz;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T deserialize(final JsonParser jp, final DeserializationContext ctxt) throws IOException, JsonProcessingException {
        final Enum e;
        final String upperCamelCase = jp.getValueAsString();
        // An empty string passes the alpha check, so startsWithUppercaseLetter throws
        // StringIndexOutOfBoundsException on charAt(0); a null value fails inside matches.
        if (isAlphaCharsOnly(upperCamelCase) && startsWithUppercaseLetter(upperCamelCase)) {
            // parse the enum from the upper camel case name
            final StringBuilder allCapsUnderscored = new StringBuilder();
            allCapsUnderscored.append(upperCamelCase.charAt(0));
            // Each uppercase letter after the first starts a new word, e.g. "OneTwoThree" becomes
            // "ONE_TWO_THREE"; "ABC" becomes "A_B_C".
            for (int idx = 1; idx < upperCamelCase.length(); idx++) {
                final char currentChar = upperCamelCase.charAt(idx);
                if (Character.isUpperCase(currentChar)) {
                    allCapsUnderscored.append("_");
                }
                allCapsUnderscored.append(Character.toUpperCase(currentChar));
            }
            try {
                e = Enum.valueOf(enumClazz, allCapsUnderscored.toString());
            } catch (final IllegalArgumentException ex) {
                // Subclasses returning a non-null default turn unknown names into that value;
                // otherwise the IllegalArgumentException from valueOf propagates.
                if (getDefault() == null) {
                    throw ex;
                } else {
                    return getDefault();
                }
            }
        } else {
            // Values with digits, spaces, underscores or a lowercase first letter never reach
            // valueOf and always fail here, regardless of getDefault.
            throw new IOException("Automatic enum deserialization cannot convert to enum from value: " +
                    upperCamelCase + ", Only upper camel case values with just alpha characters are allowed");
        }

        return (T) e;
    }

    protected T getDefault() {
        // let subclasses override this to provide support for a default return value in case
        // the enum cannot be discovered.
        return null;
    }

    private boolean isAlphaCharsOnly(final String string) {
        return string.matches("^[a-zA-Z]*$");
    }

    private boolean startsWithUppercaseLetter(final String string) {
        return Character.isUpperCase(string.charAt(0));
    }
}
