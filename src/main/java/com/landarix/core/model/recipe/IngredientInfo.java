package com.landarix.core.model.recipe;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One recipe ingredient; the metric fields and department are null when the recipe supplies none.
 */
public class IngredientInfo {
    @JsonProperty("PreparationNotes")
    public String preparationNotes;
    @JsonProperty("Unit")
    public String unit;
    /**
     * Boxed so that a missing quantity stays null instead of becoming 0.0.
     */
    @JsonProperty("Quantity")
    public Double quantity;
    /**
     * Scaled quantity and units, in the same format as the DisplayQuantity
     * property but in metric units. If the recipe doesn't use metric units as
     * measurements, this will be null. Sample values: "4 fl oz (120 ml)"; "5
     * pounds 10 ounces (2.7 kg)"
     */
    @JsonProperty("MetricDisplayQuantity")
    public String metricDisplayQuantity;
    /**
     * Scaled quantity and units, in the same format as the HTMLName property.
     */
    @JsonProperty("DisplayQuantity")
    public String displayQuantity;
    @JsonProperty("HTMLName")
    public String htmlName;
    @JsonProperty("Name")
    public String name;
    /**
     * Boxed Boolean so three states survive: true, false and absent.
     */
    @JsonProperty("UsuallyOnHand")
    public Boolean usuallyOnHand;
    /**
     * Quantity of the ingredient measured in the metric system. If the recipe
     * does not use metric units as measurements, this will be null.
     */
    @JsonProperty("MetricQuantity")
    public Double metricQuantity;
    /**
     * Department in the store where the ingredient is found, such as "produce"
     * or "spices." If no department is provided in the recipe, this will be
     * null.
     */
    @JsonProperty("Department")
    public String department;
    @JsonProperty("MetricUnit")
    public String metricUnit;
    /**
     * Ingredient ID in the database
     */
    @JsonProperty("IngredientID")
    public Integer ingredientID;
}
