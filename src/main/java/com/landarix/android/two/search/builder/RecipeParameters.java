/*
 * Jackson model carrying one nullable recipe id under "RecipeID".
 */
package com.landarix.android.two.search.builder;

import com.fasterxml.jackson.annotation.JsonProperty;

public class RecipeParameters {
    @JsonProperty("RecipeID")
    public Integer recipeId;
}
