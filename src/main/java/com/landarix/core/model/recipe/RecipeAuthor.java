package com.landarix.core.model.recipe;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Recipe author; userID is boxed so a missing ID stays null.
 */
public class RecipeAuthor {
    @JsonProperty("LastName")
    public String lastName;
    /**
     * Author's user name in the CookingSpace website.
     */
    @JsonProperty("UserName")
    public String userName;
    /**
     * Author's ID in the CookingSpace website
     */
    @JsonProperty("UserID")
    public Integer userID;
    @JsonProperty("FirstName")
    public String firstName;
    /**
     * URL for user picture.
     */
    @JsonProperty("PhotoUrl")
    public String photoUrl;
}
