/*
 * Holds one instruction as written text and as spoken text, with each field bound by Jackson to a
 * capitalised JSON key.
 */
package com.landarix.core.model.recipe.aid;

import com.fasterxml.jackson.annotation.JsonProperty;

@SuppressWarnings("unused")
public class RecipeAidInstructionDetails {
    @JsonProperty("InstructionTextWritten")
    public String instructionTextWritten;
    @JsonProperty("InstructionTextSpoken")
    public String instructionTextSpoken;
}
