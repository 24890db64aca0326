/*
 * Holds one person record that Jackson binds from JSON, each field taken from the capitalized key
 * in its @JsonProperty. The getters and setters store and return values as they are, lists
 * included, so a caller changing a returned list changes this Person. Fields are package-private
 * so Person$$Parcelable, in the same package, can read and write them directly. A field added here
 * is carried through a Parcel only if that wrapper's read and write are extended in matching
 * order.
 */
package com.landarix.core.model.ent;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.two.ConvoResponseModel;
import java.util.List;

/**
 * A person in the entertainment data (actor, director, ...), with biography details.
 */
public class Person implements ConvoResponseModel {

    /**
     * A primitive long, so a missing CreditId leaves 0 rather than null. The parcel wrapper writes
     * it with no null marker.
     */
    @JsonProperty("CreditId")
    long creditId;

    @JsonProperty("FullName")
    String fullName;

    @JsonProperty("FirstName")
    String firstName;

    @JsonProperty("LastName")
    String lastName;

    @JsonProperty("BirthName")
    String birthName;

    /**
     * Null and an empty list are different states here. The parcel wrapper keeps them apart by
     * writing -1 for null and 0 for empty.
     */
    @JsonProperty("AlternateNames")
    List<String> alternateNames;

    @JsonProperty("Gender")
    String gender;

    /**
     * Dates are kept as the raw JSON strings. Nothing in this class parses or checks them, and the
     * same holds for dateOfDeath.
     */
    @JsonProperty("DateOfBirth")
    String dateOfBirth;

    @JsonProperty("DateOfDeath")
    String dateOfDeath;

    @JsonProperty("ZodiacSign")
    String zodiacSign;

    @JsonProperty("PersonDetails")
    String personDetails;

    /**
     * The JSON key is spelled PersonOfficialURL with URL in capitals. Renaming the Java field does
     * not change which key is bound.
     */
    @JsonProperty("PersonOfficialURL")
    String personOfficialUrl;

    @JsonProperty("Profession")
    List<String> profession;

    @JsonProperty("College")
    List<String> college;

    @JsonProperty("HighSchool")
    List<String> highSchool;

    /**
     * Each award is parcelled through AwardInfo's own wrapper, sharing the identity table with
     * this Person.
     */
    @JsonProperty("Awards")
    List<AwardInfo> awards;

    /**
     * Parcelled without a null prefix; Image's wrapper controls its whole encoding.
     */
    @JsonProperty("BestImage")
    Image bestImage;

    @JsonProperty("ImageGroups")
    List<ImageGroup> imageGroups;

    public long getCreditId() {
        return creditId;
    }

    public void setCreditId(long creditId) {
        this.creditId = creditId;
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

    public String getBirthName() {
        return birthName;
    }

    public void setBirthName(String birthName) {
        this.birthName = birthName;
    }

    public List<String> getAlternateNames() {
        return alternateNames;
    }

    public void setAlternateNames(List<String> alternateNames) {
        this.alternateNames = alternateNames;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getDateOfDeath() {
        return dateOfDeath;
    }

    public void setDateOfDeath(String dateOfDeath) {
        this.dateOfDeath = dateOfDeath;
    }

    public String getZodiacSign() {
        return zodiacSign;
    }

    public void setZodiacSign(String zodiacSign) {
        this.zodiacSign = zodiacSign;
    }

    public String getPersonDetails() {
        return personDetails;
    }

    public void setPersonDetails(String personDetails) {
        this.personDetails = personDetails;
    }

    public String getPersonOfficialUrl() {
        return personOfficialUrl;
    }

    public void setPersonOfficialUrl(String personOfficialUrl) {
        this.personOfficialUrl = personOfficialUrl;
    }

    public List<String> getProfession() {
        return profession;
    }

    public void setProfession(List<String> profession) {
        this.profession = profession;
    }

    public List<String> getCollege() {
        return college;
    }

    public void setCollege(List<String> college) {
        this.college = college;
    }

    public List<String> getHighSchool() {
        return highSchool;
    }

    public void setHighSchool(List<String> highSchool) {
        this.highSchool = highSchool;
    }

    public List<AwardInfo> getAwards() {
        return awards;
    }

    public void setAwards(List<AwardInfo> awards) {
        this.awards = awards;
    }

    public Image getBestImage() {
        return bestImage;
    }

    public void setBestImage(Image bestImage) {
        this.bestImage = bestImage;
    }

    public List<ImageGroup> getImageGroups() {
        return imageGroups;
    }

    public void setImageGroups(List<ImageGroup> imageGroups) {
        this.imageGroups = imageGroups;
    }
}
