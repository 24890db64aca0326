package com.landarix.android.voicesdk.json;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;
import java.util.Locale;

/**
 * <p/>
 * Custom Jackson serializer for enums.
 * Performs auto conversion from:
 * <p/>
 * Enum: ONE_TWO_THREE or ONE, all in caps with underscores separating words.
 * JSON:   "OneTwoThree" or "One".
 * <p/>
 * Note: it's mainly used as a mean for keeping the JSON style across the SDK.
 */
public class EnumSerializer extends JsonSerializer<Enum> {

    @Override
    public void serialize(final Enum value, final JsonGenerator jgen, final SerializerProvider provider) throws IOException, JsonProcessingException {
        // Names like "ONE_TWO" become "OneTwo"; each word keeps its first letter and lowercases
        // the rest using Locale.US so results do not vary with device locale.
        final String enumName = value.name();
        if (isOnlyUppercaseUnderscored(enumName)) {
            // A leading, trailing-inner or doubled underscore yields an empty word, and charAt(0)
            // then throws StringIndexOutOfBoundsException; split drops trailing empty words only.
            final String[] nameWords = enumName.split("_");
            final StringBuilder upperCamelCaseBuilder = new StringBuilder();
            // camel case any remaining enum name words
            for (final String word : nameWords) {
                final char firstLetter = word.charAt(0);
                upperCamelCaseBuilder.append(firstLetter);
                if (word.length() > 1) {
                    final String remainingLettersInWord = word.substring(1, word.length());
                    upperCamelCaseBuilder.append(remainingLettersInWord.toLowerCase(Locale.US));
                }
            }
            jgen.writeString(upperCamelCaseBuilder.toString());
        } else {
            // Enum names with digits or lowercase letters are rejected instead of being written in
            // a form the deserializer could not read back.
            throw new IOException("Automatic enum serialization cannot convert enum with name: " +
                    enumName + ", Only enum names with upper case letters and/or underscores are allowed");
        }
    }

    private boolean isOnlyUppercaseUnderscored(final String string) {
        return string.matches("^[A-Z_]*$");
    }
}
