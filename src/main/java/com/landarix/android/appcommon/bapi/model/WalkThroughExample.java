/*
 * Describes one example phrase for a walk-through: its display text and count, an optional title,
 * the phrases or regular expression used for matching, the expected command kind and whether
 * auto-listen is allowed. Jackson fills the package-private fields from the capitalised JSON keys.
 * WalkThroughExample$$Parcelable reads and writes the same fields directly.
 */
package com.landarix.android.appcommon.bapi.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

import java.util.ArrayList;
import java.util.List;

@SanityCheck
public class WalkThroughExample {

    /**
     * The fields stay package-private because WalkThroughExample$$Parcelable in this package sets
     * them without setters, so renaming one means changing that class too.
     */
    @JsonProperty("DisplayCount")
    @MustExist int displayCount;
    @JsonProperty("Title")
    String title;
    @JsonProperty("DisplayPhrase")
    @MustExist String displayPhrase;
    /**
     * The annotation fixes the JSON key as AutoListenIsOkay, so the field name can differ from it.
     */
    @JsonProperty("AutoListenIsOkay") @MustExist boolean autoListenIsOk;
    @JsonProperty("PossibleMatches")
    List<String> possibleMatches = new ArrayList<String>();
    @JsonProperty("RegexMatch")
    String regexMatch;
    @JsonProperty("ExpectedCommandKind")
    String expectedCommandKind;

    public int getDisplayCount() {
        return displayCount;
    }

    public void setDisplayCount(int displayCount) {
        this.displayCount = displayCount;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDisplayPhrase() {
        return displayPhrase;
    }

    public void setDisplayPhrase(String displayPhrase) {
        this.displayPhrase = displayPhrase;
    }

    public boolean isAutoListenIsOk() {
        return autoListenIsOk;
    }

    public void setAutoListenIsOk(boolean autoListenIsOk) {
        this.autoListenIsOk = autoListenIsOk;
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<String> getPossibleMatches() {
        return possibleMatches;
    }

    public void setPossibleMatches(List<String> possibleMatches) {
        this.possibleMatches = possibleMatches;
    }

    public String getRegexMatch() {
        return regexMatch;
    }

    public void setRegexMatch(String regexMatch) {
        this.regexMatch = regexMatch;
    }

    public String getExpectedCommandKind() {
        return expectedCommandKind;
    }

    public void setExpectedCommandKind(String expectedCommandKind) {
        this.expectedCommandKind = expectedCommandKind;
    }
}
