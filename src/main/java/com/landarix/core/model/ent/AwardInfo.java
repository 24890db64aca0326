/*
 * Carries one award entry as Jackson maps it from the Name, Category, Title, Contribution, Year,
 * Won and NominatedPeople keys, with plain getters and setters over package-private fields.
 * AwardInfo$$Parcelable writes those fields directly in declaration order, so adding, removing or
 * retyping a field needs the same change there.
 */
package com.landarix.core.model.ent;

import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;

/**
 * One award or nomination of a person or work.
 */
public class AwardInfo {

    @JsonProperty("Name")
    String name;

    @JsonProperty("Category")
    String category;

    @JsonProperty("Title")
    String title;

    @JsonProperty("Contribution")
    String contribution;

    /**
     * Boxed, so an absent year stays null.
     */
    @JsonProperty("Year")
    Integer year;

    /**
     * Boxed: null when the back end does not say whether it was won.
     */
    @JsonProperty("Won")
    Boolean won;

    @JsonProperty("NominatedPeople")
    List<NominatedPeople> nominatedPeople;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContribution() {
        return contribution;
    }

    public void setContribution(String contribution) {
        this.contribution = contribution;
    }

    /**
     * Returns the boxed year, which may be null when the source had none.
     */
    public Integer getYear() {
        return year;
    }

    public void setYear(Integer year) {
        this.year = year;
    }

    /**
     * Returns the boxed flag as is, so a caller that unboxes it in a condition gets a
     * NullPointerException when it is null.
     */
    public Boolean isWon() {
        return won;
    }

    public void setWon(Boolean won) {
        this.won = won;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this object.
     */
    public List<NominatedPeople> getNominatedPeople() {
        return nominatedPeople;
    }

    public void setNominatedPeople(List<NominatedPeople> nominatedPeople) {
        this.nominatedPeople = nominatedPeople;
    }
}
