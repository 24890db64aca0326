/*
 * Written and spoken labels for a property, with PropertyKind choosing the subclass during
 * deserialization.
 */
package com.landarix.core.model.generalized.derivation;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * Because defaultImpl is Property, a missing or unlisted PropertyKind such as "Color" yields a
 * plain Property. With visible=true, the kind string is kept in propertyKind.
 */
@JsonSubTypes({
        @JsonSubTypes.Type(name = "PhoneNumber", value = PhoneNumberProperty.class),
})
@JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME,
        defaultImpl = Property.class,
        property = "PropertyKind",
        visible = true)
public class Property {
    @JsonProperty("WrittenLabel")
    public String writtenLabel;

    @JsonProperty("SpokenLabelSSML")
    public String spokenLabelSsml;

    @JsonProperty("SpokenLabel")
    public String spokenLabel;

    @JsonProperty("PropertyKind")
    public String propertyKind;
}
