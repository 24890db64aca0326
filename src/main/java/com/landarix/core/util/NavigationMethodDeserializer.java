/*
 * Only supplies the enum class and method name; JsonValueEnumDeserializer looks up and
 * reflectively calls that parse method for every value.
 */
package com.landarix.core.util;

/**
 * Reads NavigationMethod from its JSON value through NavigationMethod.parse.
 */
public class NavigationMethodDeserializer extends JsonValueEnumDeserializer<com.landarix.core.model.map.NavigationMethod> {
    public NavigationMethodDeserializer() {
        super(com.landarix.core.model.map.NavigationMethod.class, "parse");
    }
}
