/*
 * Carries one address book contact as Jackson maps it to and from keys such as LookupKey,
 * FirstName and PhoneEntries. Phone, email and postal address entries are lists of small
 * category-and-value objects from this package. Only the address list starts out non-null, so code
 * that uses a contact must allow nickNames, phoneEntries and emailEntries to be null when the JSON
 * leaves them out. The fields are package-private and every getter returns the stored reference
 * itself.
 */
package com.landarix.core.model.addressbook;

import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.ArrayList;
import java.util.List;

/**
 * A contact from the device address book, as the app syncs it to the back end and shows it.
 */
public class Contact {

    @JsonProperty("LookupKey")
    String lookupKey;

    @JsonProperty("SingleName")
    String singleName;

    @JsonProperty("FirstName")
    String firstName;

    @JsonProperty("LastName")
    String lastName;

    /**
     * Null until it is set or read from JSON; no empty list is made here, unlike addressEntries.
     */
    @JsonProperty("NickNames")
    List<String> nickNames;

    /**
     * Null when the JSON has no PhoneEntries key, so iterate only after a null check.
     */
    @JsonProperty("PhoneEntries")
    List<PhoneEntry> phoneEntries;

    /**
     * Same as phoneEntries: null when the key is missing.
     */
    @JsonProperty("EmailEntries")
    List<EmailEntry> emailEntries;

    /**
     * Starts empty, so address rows can be added without a null check.
     */
    @JsonProperty("AddressEntries")
    List<MapAddressEntry> addressEntries = new ArrayList<>();

    /**
     * A missing Favorite or Visible key leaves false, and a missing TimesContacted leaves 0, the
     * Java defaults.
     */
    @JsonProperty("Favorite")
    boolean favorite;

    @JsonProperty("Visible")
    boolean visible;

    @JsonProperty("TimesContacted")
    int timesContacted;

    /**
     * Null when the JSON has no LastContacted; the type is this package's subclass of the common
     * date and time.
     */
    @JsonProperty("LastContacted")
    DateAndTime lastContacted;

    public String getLookupKey() {
        return lookupKey;
    }

    public void setLookupKey(String lookupKey) {
        this.lookupKey = lookupKey;
    }

    public String getSingleName() {
        return singleName;
    }

    public void setSingleName(String singleName) {
        this.singleName = singleName;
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

    /**
     * Returns the stored list itself, not a copy, so changes through it change the contact.
     */
    public List<String> getNickNames() {
        return nickNames;
    }

    public void setNickNames(List<String> nickNames) {
        this.nickNames = nickNames;
    }

    public List<PhoneEntry> getPhoneEntries() {
        return phoneEntries;
    }

    public void setPhoneEntries(List<PhoneEntry> phoneEntries) {
        this.phoneEntries = phoneEntries;
    }

    public List<EmailEntry> getEmailEntries() {
        return emailEntries;
    }

    public void setEmailEntries(List<EmailEntry> emailEntries) {
        this.emailEntries = emailEntries;
    }

    /**
     * Returns the stored list itself, so adding to it adds addresses to this contact.
     */
    public List<MapAddressEntry> getAddressEntries() {
        return addressEntries;
    }

    /**
     * Accepts null, which replaces the starting empty list and brings the null check back for
     * callers.
     */
    public void setAddressEntries(List<MapAddressEntry> addressEntries) {
        this.addressEntries = addressEntries;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public int getTimesContacted() {
        return timesContacted;
    }

    public void setTimesContacted(int timesContacted) {
        this.timesContacted = timesContacted;
    }

    public DateAndTime getLastContacted() {
        return lastContacted;
    }

    public void setLastContacted(DateAndTime lastContacted) {
        this.lastContacted = lastContacted;
    }
}
