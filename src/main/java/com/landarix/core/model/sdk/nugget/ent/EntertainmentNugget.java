/*
 * Extends the base nugget with one string, EntertainmentNuggetKind; fillFromJson copies it from a
 * JsonNode and then hands the same node to InformationNugget.fillFromJson for the shared fields.
 */
package com.landarix.core.model.sdk.nugget.ent;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.landarix.core.model.sdk.nugget.InformationNugget;
import com.landarix.core.util.EntertainmentNuggetDeserializer;

/**
 * JSON reading goes through the custom deserializer rather than the field annotations alone.
 */
@JsonDeserialize(using = EntertainmentNuggetDeserializer.class)
public class EntertainmentNugget extends InformationNugget {

    @JsonProperty("EntertainmentNuggetKind")
    String entertainmentNuggetKind;

    /**
     * Fills this level's field and then the superclass fields; a missing key gives "" from
     * path().asText(), not null.
     */
    public static void fillFromJson(JsonNode node, EntertainmentNugget entertainmentNugget) {
        entertainmentNugget.setEntertainmentNuggetKind(node.path("EntertainmentNuggetKind").asText());
        // Called last, so the base method's change to the node, which adds a top-level
        // TemplateName, happens after this class's key was read; the node must be an ObjectNode
        // for that step.
        InformationNugget.fillFromJson(node, entertainmentNugget);
    }

    public String getEntertainmentNuggetKind() {
        return this.entertainmentNuggetKind;
    }

    public void setEntertainmentNuggetKind(String entertainmentNuggetKind) {
        this.entertainmentNuggetKind = entertainmentNuggetKind;
    }
}
