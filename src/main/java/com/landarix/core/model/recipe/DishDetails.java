package com.landarix.core.model.recipe;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.common.Attribution;

import java.util.List;

/**
 * Recipe details mapped from JSON; every field is boxed or a reference, so any of them may be null
 * when the key is missing.
 */
public class DishDetails {
    @JsonProperty("RecipeID")
    public Integer recipeID;
    /**
     * Adjective name of the primary cooking ingredient.
     */
    @JsonProperty("PrimaryIngredient")
    public String primaryIngredient;
    /**
     * Number of minutes that hands-on work takes.
     */
    @JsonProperty("ActiveMinutes")
    public Integer activeMinutes;
    /**
     * May be null as well as empty; the parcel wrapper keeps these two cases apart.
     */
    @JsonProperty("Ingredients")
    public List<IngredientInfo> ingredients;
    /**
     * Category name, such as "Lunch/Snacks" or "Cocktails."
     */
    @JsonProperty("Category")
    public String category;
    /**
     * Date that the recipe was added to the database.
     */
    @JsonProperty("CreationDate")
    public String creationDate;
    @JsonProperty("NutritionInfo")
    public RecipeNutritionInfo nutritionInfo;
    /**
     * Unit of measurement for the yield; for example, "cups" or "pies."
     */
    @JsonProperty("YieldUnit")
    public String yieldUnit;
    @JsonProperty("Instructions")
    public List<String> instructions;
    /**
     * Total number of minutes needed for hands-on work and passive work (such
     * as marinating) but not including baking times.
     */
    @JsonProperty("TotalMinutes")
    public Integer totalMinutes;
    /**
     * The JSON key keeps the lowercase "to" in "NumPeopletoServe"; it must match exactly.
     */
    @JsonProperty("NumPeopletoServe")
    public Integer numPeopletoServe;
    @JsonProperty("YieldNumber")
    public Integer yieldNumber;
    /**
     * Date/time of most recent comment or star rating.
     */
    @JsonProperty("LastModified")
    public String lastModified;
    /**
     * Average rating from comments, from 1.000000 through 5.000000.
     */
    @JsonProperty("StarRating")
    public Double starRating;
    @JsonProperty("Attribution")
    public Attribution attribution;
    /**
     * URL of a larger version of the thumbnail photo.
     */
    @JsonProperty("PhotoUrl")
    public String photoUrl;
    /**
     * String giving briefly wrapped text of the recipe description.
     */
    @JsonProperty("Description")
    public String description;
    /**
     * String giving name of the cuisine type.
     */
    @JsonProperty("CuisineType")
    public String cuisineType;
    /**
     * Number of comments left by senders of this recipe.
     */
    @JsonProperty("ReviewCount")
    public Integer reviewCount;
    /**
     * URL to visit the full recipe on the CookingSpace website.
     */
    @JsonProperty("WebURL")
    public String webURL;
    /**
     * URL of a thumbnail-size photo.
     */
    @JsonProperty("ImageURL")
    public String imageURL;
    @JsonProperty("Author")
    public RecipeAuthor author;
    @JsonProperty("Name")
    public String name;
}
