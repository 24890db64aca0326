/*
 * Information nugget that also serves as a conversation response model, carrying one
 * GeneralizedThing bound from the "GeneralizedThing" JSON property.
 */
package com.landarix.core.model.generalized;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.nugget.InformationNugget;
import com.landarix.core.two.ConvoResponseModel;

public class GeneralizedThingInformationNugget extends InformationNugget implements ConvoResponseModel{
    @JsonProperty(value = "GeneralizedThing")
    public GeneralizedThing generalizedThing;
}
