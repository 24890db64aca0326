/*
 * Holds a recipe's nutrition values as Jackson reads them from JSON, binding each field to a
 * capitalised key, and is copied field by field by RecipeNutritionInfo$$Parcelable.
 */
package com.landarix.core.model.recipe;

import com.fasterxml.jackson.annotation.JsonProperty;

@SuppressWarnings("unused")
public class RecipeNutritionInfo {
    /**
     * Every number is boxed, so a key missing from the JSON leaves the field null; the parcel code
     * writes that null as a -1 marker.
     */
    @JsonProperty("PolyFat")
    public Double polyFat;
    @JsonProperty("TotalCarbs")
    public Double totalCarbs;
    @JsonProperty("TotalFat")
    public Double totalFat;
    @JsonProperty("TotalFatPct")
    public Double totalFatPct;
    @JsonProperty("Potassium")
    public Double potassium;
    @JsonProperty("MonoFat")
    public Double monoFat;
    @JsonProperty("TotalCarbsPct")
    public Double totalCarbsPct;
    @JsonProperty("TransFat")
    public Double transFat;
    /**
     * An Integer rather than a Double, so the parcel code writes and reads it with writeInt and
     * readInt; caloriesFromFat is handled the same way.
     */
    @JsonProperty("TotalCalories")
    public Integer totalCalories;
    @JsonProperty("SatFatPct")
    public Double satFatPct;
    @JsonProperty("Sodium")
    public Double sodium;
    @JsonProperty("CaloriesFromFat")
    public Integer caloriesFromFat;
    @JsonProperty("DietaryFiber")
    public Double dietaryFiber;
    @JsonProperty("SodiumPct")
    public Double sodiumPct;
    @JsonProperty("PotassiumPct")
    public Double potassiumPct;
    @JsonProperty("Protein")
    public Double protein;
    @JsonProperty("SatFat")
    public Double satFat;
    @JsonProperty("Cholesterol")
    public Double cholesterol;
    @JsonProperty("ProteinPct")
    public Double proteinPct;
    @JsonProperty("DietaryFiberPct")
    public Double dietaryFiberPct;
    @JsonProperty("SingularYieldUnit")
    public String singularYieldUnit;
    @JsonProperty("Sugar")
    public Double sugar;
    @JsonProperty("CholesterolPct")
    public Double cholesterolPct;
}
