/*
 * Holds one translated phrase, with the names and codes of its source and destination languages
 * and an Attribution. Jackson fills it from JSON whose keys start with a capital letter, such as
 * "SourcePhrase". The fields are package-private, so Translation$$Parcelable in the same package
 * reads and assigns them directly, bypassing these accessors. It builds instances through the
 * implicit no-argument constructor.
 */
package com.landarix.core.model.translation;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.common.Attribution;
import com.landarix.java.sanity.SanityCheck;

@SanityCheck
public class Translation {
    /**
     * Jackson binds each field by the name in JsonProperty, not the Java name, so renaming a field
     * keeps its mapping while changing the annotation value breaks it.
     */
    @JsonProperty("DestinationLanguageCode")
    String destinationLanguageCode;

    @JsonProperty("DestinationPhrase")
    String destinationPhrase;

    @JsonProperty("SourcePhrase")
    String sourcePhrase;

    @JsonProperty("DestinationLanguageName")
    String destinationLanguageName;

    @JsonProperty("SourceLanguageName")
    String sourceLanguageName;

    @JsonProperty("SourceLanguageCode")
    String sourceLanguageCode;

    /**
     * Parceled through Attribution$$Parcelable rather than as a string, so it shares that writer's
     * identity tracking.
     */
    @JsonProperty("Attribution")
    Attribution attribution;


    /**
     * The accessors perform no checks, so null or empty values pass through unchanged.
     */
    public String getDestinationLanguageCode() {
        return destinationLanguageCode;
    }

    public void setDestinationLanguageCode(String destinationLanguageCode) {
        this.destinationLanguageCode = destinationLanguageCode;
    }

    public String getDestinationPhrase() {
        return destinationPhrase;
    }

    public void setDestinationPhrase(String destinationPhrase) {
        this.destinationPhrase = destinationPhrase;
    }

    public String getSourcePhrase() {
        return sourcePhrase;
    }

    public void setSourcePhrase(String sourcePhrase) {
        this.sourcePhrase = sourcePhrase;
    }

    public String getDestinationLanguageName() {
        return destinationLanguageName;
    }

    public void setDestinationLanguageName(String destinationLanguageName) {
        this.destinationLanguageName = destinationLanguageName;
    }

    public String getSourceLanguageName() {
        return sourceLanguageName;
    }

    public void setSourceLanguageName(String sourceLanguageName) {
        this.sourceLanguageName = sourceLanguageName;
    }

    public String getSourceLanguageCode() {
        return sourceLanguageCode;
    }

    public void setSourceLanguageCode(String sourceLanguageCode) {
        this.sourceLanguageCode = sourceLanguageCode;
    }

    public Attribution getAttribution() {
        return attribution;
    }

    public void setAttribution(Attribution attribution) {
        this.attribution = attribution;
    }
}
