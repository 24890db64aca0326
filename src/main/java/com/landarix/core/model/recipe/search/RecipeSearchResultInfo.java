/*
 * JSON model for a recipe search reply, holding the result count and the matching dishes. Each
 * field stays null when its key is absent.
 */
package com.landarix.core.model.recipe.search;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.recipe.DishDetails;
import com.landarix.core.two.ConvoResponseModel;

import java.util.List;

public class RecipeSearchResultInfo
    implements ConvoResponseModel {
    @JsonProperty("ResultCount")
    public Integer resultCount;
    @JsonProperty("Results")
    public List<DishDetails> results;
}
