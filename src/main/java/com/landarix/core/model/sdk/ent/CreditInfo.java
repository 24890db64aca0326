/*
 * Holds one credit entry read from JSON by Jackson: an id, a sequence number, name parts, a list
 * of contributions, a list of character names and a nested Person. No field has an initializer,
 * lists included, so a reply that omits a key leaves that field null rather than empty. Getters
 * and setters hand references in and out without copying them.
 */
package com.landarix.core.model.sdk.ent;

import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;

/**
 * A person credited on a work, with the roles (contributions) and characters.
 */
public class CreditInfo {

    /**
     * Boxed, so a missing CreditId stays null instead of reading as 0.
     */
    @JsonProperty("CreditId")
    Integer creditId;

    /**
     * Billing order; boxed, so it may be absent.
     */
    @JsonProperty("SequenceNumber")
    Integer sequenceNumber;

    /**
     * fullName is kept exactly as sent and is never rebuilt from firstName and lastName, so the
     * three can disagree.
     */
    @JsonProperty("FullName")
    String fullName;

    @JsonProperty("FirstName")
    String firstName;

    @JsonProperty("LastName")
    String lastName;

    /**
     * Unlike the lists in Credits, this list has no initializer and is null when Contributions is
     * absent.
     */
    @JsonProperty("Contributions")
    List<String> contributions;

    @JsonProperty("CharacterName")
    List<String> characterName;

    @JsonProperty("Details")
    Person details;

    public Integer getCreditId() {
        return creditId;
    }

    public void setCreditId(Integer creditId) {
        this.creditId = creditId;
    }

    public Integer getSequenceNumber() {
        return sequenceNumber;
    }

    public void setSequenceNumber(Integer sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public List<String> getContributions() {
        return contributions;
    }

    public void setContributions(List<String> contributions) {
        this.contributions = contributions;
    }

    public List<String> getCharacterName() {
        return characterName;
    }

    public void setCharacterName(List<String> characterName) {
        this.characterName = characterName;
    }

    public Person getDetails() {
        return details;
    }

    public void setDetails(Person details) {
        this.details = details;
    }
}
