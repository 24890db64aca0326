/*
 * Adds type re-binding to the voice SDK enum reader. The parent does the string-to-constant
 * conversion for the class passed in. createContextual looks at the type Jackson is filling, and
 * if it is a different enum, it returns a fresh subclass bound to that enum instead of this one.
 */
package com.landarix.core.util;

import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.deser.ContextualDeserializer;

/**
 * Reads upper camel case JSON values into enum constants ("OneTwo" into ONE_TWO), as the voice
 * SDK's deserializer does.
 * <p>
 * The model keeps parallel copies of some enums (core.model and core.model.sdk) that name the same
 * deserializer class; when Jackson asks for a copy other than the one a subclass is bound to, the
 * deserializer is re-bound to the enum type of that field.
 */
public abstract class EnumDeserializer<T extends Enum> extends com.landarix.android.voicesdk.json.EnumDeserializer<T>
        implements ContextualDeserializer {

    /**
     * The enum this instance converts into, compared with the contextual type to decide whether
     * re-binding is needed.
     */
    private final Class<T> enumClazz;

    protected EnumDeserializer(Class<T> enumClazz) {
        super(enumClazz);
        this.enumClazz = enumClazz;
    }

    @SuppressWarnings("unchecked")
    @Override
    public JsonDeserializer<?> createContextual(DeserializationContext ctxt, BeanProperty property) {
        JavaType type = ctxt.getContextualType();
        // Falls back to the property's declared type when Jackson gives no contextual type.
        if (type == null && property != null) {
            type = property.getType();
        }
        if (type != null && type.isContainerType()) {
            type = type.getContentType();
        }
        // Non-enum targets and the enum already held keep this instance, so re-binding happens
        // only across enum copies.
        if (type == null || !type.isEnumType() || type.getRawClass() == enumClazz) {
            return this;
        }
        Class<? extends Enum> other = (Class<? extends Enum>) type.getRawClass();
        // The empty anonymous body is needed because this class is abstract.
        return new EnumDeserializer(other) {
        };
    }
}
