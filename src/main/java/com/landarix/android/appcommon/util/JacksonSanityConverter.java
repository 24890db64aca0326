/*
 * Retrofit converter that reads and writes JSON with the given Jackson ObjectMapper and runs each
 * decoded response through a SanityChecker before returning it. The checker names fields by their
 * JsonProperty value, so reported names match the JSON keys. Read and check failures become
 * ConversionException; write failures are raised as AssertionError.
 */
package com.landarix.android.appcommon.util;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.landarix.java.sanity.SanityChecker;
import com.landarix.java.sanity.SanityException;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.Type;

import retrofit.converter.ConversionException;
import retrofit.converter.Converter;
import retrofit.mime.TypedByteArray;
import retrofit.mime.TypedInput;
import retrofit.mime.TypedOutput;

public class JacksonSanityConverter implements Converter {

    private static final String MIME_TYPE = "application/json; charset=UTF-8";

    private final ObjectMapper objectMapper;
    private final SanityChecker sanityChecker;

    public JacksonSanityConverter(ObjectMapper objectMapper) {
        this.objectMapper = objectMapper;
        this.sanityChecker = new SanityChecker();
        this.sanityChecker.setFieldNameGetter(new SanityChecker.FieldNameGetter() {
            @Override
            public String getFieldName(Field field) {
                // A field without JsonProperty gets null as its name.
                JsonProperty jsonPropAnnotation = field.getAnnotation(JsonProperty.class);
                if (jsonPropAnnotation != null) {
                    return jsonPropAnnotation.value();
                } else {
                    return null;
                }
            }
        });
    }

    @Override
    public Object fromBody(TypedInput body, Type type) throws ConversionException {
        try {
            // The Retrofit Type may be generic, such as a List of some element type; turning it
            // into a Jackson JavaType keeps the type arguments for reading.
            JavaType javaType = objectMapper.getTypeFactory().constructType(type);
            Object jsonResponse = objectMapper.readValue(body.in(), javaType);
            // The check runs after full deserialization, so a response that parses but fails the
            // checker is rejected like malformed JSON, wrapped in ConversionException.
            sanityChecker.check(jsonResponse);
            return jsonResponse;
        } catch (IOException|SanityException e) {
            throw new ConversionException(e);
        }
    }

    @Override
    public TypedOutput toBody(Object object) {
        try {
            String json = objectMapper.writeValueAsString(object);
            // UTF-8 matches the charset in MIME_TYPE. Every Java platform must support UTF-8, so
            // the encoding exception is not expected here.
            return new TypedByteArray(MIME_TYPE, json.getBytes("UTF-8"));
        } catch (JsonProcessingException|UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }
}
