/*
 * Lists four travel modes, each with three string codes: a server value, a web-map value and a
 * one-letter directions flag. parse maps a server value back to its constant. JSON conversion goes
 * through the custom serializer and deserializer named in the annotations.
 */
package com.landarix.core.model.map;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.landarix.core.util.EnumSerializer;
import com.landarix.core.util.NavigationMethodDeserializer;

@JsonDeserialize(using = NavigationMethodDeserializer.class)
@JsonSerialize(using=EnumSerializer.class)
public enum NavigationMethod {
    DRIVE("Drive", "driving", "d"),
    WALK("Walk", "walking", "w"),
    BIKE("Bike", "bicycling", "b"),
    TRANSIT("Transit", "transit", "r");

    public final String serverValue;
    public final String webMapValue;
    public final String dirFlag;

    private NavigationMethod(String serverValue, String webMapValue, String dirFlag) {
        this.serverValue = serverValue;
        this.webMapValue = webMapValue;
        this.dirFlag = dirFlag;
    }

    public String getDirectionsFlag() {
        return dirFlag;
    }

    public String getServerValue() {
        return serverValue;
    }

    public String getWebMapValue() {
        return webMapValue;
    }

    /**
     * Scans values() in order and compares with equals, so matching is exact and case-sensitive.
     * "Walk" returns WALK, while "walk" or null matches nothing and ends in
     * IllegalArgumentException rather than a null result.
     */
    public static NavigationMethod parse(String serverValue) {
        for (NavigationMethod value : NavigationMethod.values()) {
            if (value.getServerValue().equals(serverValue)) {
                return value;
            }
        }
        throw new IllegalArgumentException("Unknown Server Value");
    }
}
