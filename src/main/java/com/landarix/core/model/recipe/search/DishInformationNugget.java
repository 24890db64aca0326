/*
 * JSON model for one dish with its processed instructions, bound to the DishDetails and
 * ProcessedInstructions keys. DishInformationNugget$$Parcelable carries the same two fields.
 */
package com.landarix.core.model.recipe.search;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.recipe.DishDetails;
import com.landarix.core.model.recipe.aid.RecipeAidInstructionDetails;
import com.landarix.core.two.ConvoResponseModel;

import java.util.ArrayList;
import java.util.List;

public class DishInformationNugget implements ConvoResponseModel {

    @JsonProperty("DishDetails")
    public DishDetails dishDetails;
    /**
     * The list starts empty, so a payload without this key leaves an empty list rather than null.
     */
    @JsonProperty("ProcessedInstructions")
    public List<RecipeAidInstructionDetails> processedInstructions = new ArrayList<>();
}
