/*
 * Base JSON model for a labelled thing, carrying spoken, SSML spoken and written labels, which
 * subclasses inherit.
 */
package com.landarix.core.model.generalized;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.landarix.core.model.lpq.LocalPlace;
import com.landarix.core.model.lpq.LocalPlacesList;
import com.landarix.core.two.phone.GeneralizedThingContacts;

/**
 * Jackson picks the concrete class from the ThingKind property; for example, "Contact" yields
 * GeneralizedThingContacts. visible = true also keeps ThingKind available to the deserializer as a
 * normal property.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, visible = true, property = "ThingKind")
@JsonSubTypes({
        @JsonSubTypes.Type(value = LocalPlacesList.class, name = "LocalPlacesList"),
        @JsonSubTypes.Type(value = LocalPlace.class, name = "LocalPlace"),
        @JsonSubTypes.Type(value = GeneralizedThingContacts.class, name = "Contact")
})
public class GeneralizedThing {
    @JsonProperty("SpokenLabel")
    public String spokenLabel;
    @JsonProperty("SpokenLabelSSML")
    public String spokenLabelSSML;
    @JsonProperty("WrittenLabel")
    public String writtenLabel;
}
