/*
 * A Jackson-bound ConvoResponseModel that holds a DishDetails recipe, a current step number, a
 * total step count and a list of instruction details. Its boxed Integer fields stay null when
 * their keys are missing from the JSON.
 */
package com.landarix.core.model.recipe.aid;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.recipe.DishDetails;
import com.landarix.core.two.ConvoResponseModel;

import java.util.List;

@SuppressWarnings("unused")
public class RecipeAidInstructionQueryInformationNugget implements ConvoResponseModel {
    @JsonProperty("Recipe")
    public DishDetails recipe;
    @JsonProperty("CurrentStep")
    public Integer currentStep;
    @JsonProperty("ProcessedInstructions")
    public List<RecipeAidInstructionDetails> processedInstructions;
    @JsonProperty("TotalStepCount")
    public Integer totalStepCount;
}
