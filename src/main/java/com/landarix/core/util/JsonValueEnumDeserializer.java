/*
 * Deserializes an enum by calling, through reflection, a static method that takes the JSON string.
 * Each subclass only names the enum and the method. createContextual may swap in an instance bound
 * to another enum. deserialize then looks the method up by name on whichever enum this instance
 * holds and wraps any failure in an IOException.
 */
package com.landarix.core.util;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.deser.ContextualDeserializer;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Reads an enum through its own static parse method taking the JSON string (for example
 * fromJsonValue), which maps the back end's values and picks the fallback for unknown ones.
 * <p>
 * The model keeps parallel copies of some enums (core.model and core.model.sdk) that name the same
 * deserializer class; when Jackson asks for a copy other than the one a subclass is bound to, the
 * same-named method of that copy is used.
 */
public abstract class JsonValueEnumDeserializer<T> extends JsonDeserializer<T> implements ContextualDeserializer {

    /**
     * The class the parse method is looked up on; after re-binding it may differ from T, which is
     * why it is Class<?>.
     */
    private final Class<?> enumClass;
    /**
     * Carried over unchanged when re-binding, so both enum copies need a public method of this
     * name taking one String.
     */
    private final String parseMethodName;

    protected JsonValueEnumDeserializer(Class<?> enumClass, String parseMethodName) {
        this.enumClass = enumClass;
        this.parseMethodName = parseMethodName;
    }

    @Override
    public JsonDeserializer<?> createContextual(DeserializationContext ctxt, BeanProperty property) {
        JavaType type = ctxt.getContextualType();
        if (type == null && property != null) {
            type = property.getType();
        }
        if (type != null && type.isContainerType()) {
            type = type.getContentType();
        }
        // No re-binding for non-enum targets or for the enum already held; for example, a List of
        // ItemKind resolves to ItemKind and keeps this instance.
        if (type == null || !type.isEnumType() || type.getRawClass() == enumClass) {
            return this;
        }
        // Anonymous subclass because this class is abstract; typed Object since the target enum is
        // known only at runtime.
        return new JsonValueEnumDeserializer<Object>(type.getRawClass(), parseMethodName) {
        };
    }

    @SuppressWarnings("unchecked")
    @Override
    public T deserialize(JsonParser jsonParser, DeserializationContext context) throws IOException {
        // For a JSON null this yields null, which reaches the parse method unchanged.
        String value = jsonParser.getValueAsString();
        try {
            // The lookup runs on every call; getMethod finds only public methods, inherited ones
            // included.
            Method parse = enumClass.getMethod(parseMethodName, String.class);
            return (T) parse.invoke(null, value);
        } catch (InvocationTargetException e) {
            // The parse method's own failure, such as IllegalArgumentException for an unknown value.
            throw new IOException(e.getCause());
        } catch (NoSuchMethodException | IllegalAccessException e) {
            // Reached when the bound enum has no public method of this name taking one String, or
            // the method cannot be called.
            throw new IOException("No static " + parseMethodName + "(String) on " + enumClass.getName(), e);
        }
    }
}
