/*
 * Only passes the enum class to EnumDeserializer, which converts each string and re-binds to a
 * parallel copy.
 */
package com.landarix.core.util;

/**
 * Reads OrderedResultType values from their upper camel case JSON form.
 */
public class OrderedResultTypeEnumDeserializer extends EnumDeserializer<com.landarix.core.model.music.OrderedResultType> {
    public OrderedResultTypeEnumDeserializer() {
        super(com.landarix.core.model.music.OrderedResultType.class);
    }
}
