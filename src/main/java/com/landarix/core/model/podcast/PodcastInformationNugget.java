/*
 * Base type Jackson uses to choose a podcast nugget subclass by the PodcastNuggetKind property,
 * whose value must equal one of the two registered names; visible = true also hands that property
 * to the bound object instead of consuming it.
 */
package com.landarix.core.model.podcast;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.landarix.core.model.nugget.InformationNugget;
import com.landarix.core.two.ConvoResponseModel;

@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "PodcastNuggetKind", visible = true)
@JsonSubTypes({
        @JsonSubTypes.Type(name = "PodcastQueryInformationNugget", value = PodcastQueryInformationNugget.class),
        @JsonSubTypes.Type(name = "PodcastCategoryInformationNugget", value = PodcastCategoryInformationNugget.class)
})
public class PodcastInformationNugget extends InformationNugget implements ConvoResponseModel {
}
