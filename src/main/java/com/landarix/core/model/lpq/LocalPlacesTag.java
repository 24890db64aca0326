/*
 * Holds a tag's labels, key and list of mappings as bound from JSON by Jackson, and is the object
 * the Parcelable wrapper copies field by field.
 */
package com.landarix.core.model.lpq;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import java.util.List;

/**
 * The LocalPlacesTagKind property selects the subtype; the name LocalPlacesCoreCategory yields
 * that subclass, and visible keeps the property readable during binding.
 */
@JsonSubTypes(@JsonSubTypes.Type(name = "LocalPlacesCoreCategory", value = LocalPlacesCoreCategory.class))
@JsonTypeInfo(property = "LocalPlacesTagKind", use = JsonTypeInfo.Id.NAME, visible = true)
public class LocalPlacesTag {

    @JsonProperty("WrittenLabel")
    public String writtenLabel;

    @JsonProperty("TagMappings")
    public List<LocalPlacesTagMappingBase> tagMappings;

    @JsonProperty("MideRioKey")
    public String mideRioKey;

    @JsonProperty("SpokenLabel")
    public String spokenLabel;

}
