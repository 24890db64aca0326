/*
 * Holds one translation result decoded by Jackson: source and destination phrases, language names
 * and codes, and an attribution, exposed through getters.
 */
package com.landarix.core.two.translate;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.common.Attribution;
import com.landarix.core.two.ConvoResponseModel;

public class Translation implements ConvoResponseModel {

    /**
     * The fields are package-private, so Translation$$Parcelable in this package reads and sets
     * them directly; renaming a field means changing it there too.
     */
    @JsonProperty("Attribution")
    Attribution attribution;
    /**
     * Each JsonProperty gives the capitalised JSON key that Jackson binds to the field below it.
     */
    @JsonProperty("DestinationLanguageCode")
    String destinationLanguageCode;
    @JsonProperty("DestinationLanguageName")
    String destinationLanguageName;
    @JsonProperty("DestinationPhrase")
    String destinationPhrase;
    @JsonProperty("SourceLanguageCode")
    String sourceLanguageCode;
    @JsonProperty("SourceLanguageName")
    String sourceLanguageName;
    @JsonProperty("SourcePhrase")
    String sourcePhrase;

    public Attribution getAttribution() {
        return this.attribution;
    }

    public String getDestinationLanguageCode() {
        return this.destinationLanguageCode;
    }

    public String getDestinationLanguageName() {
        return this.destinationLanguageName;
    }

    public String getDestinationPhrase() {
        return this.destinationPhrase;
    }

    public String getSourceLanguageName() {
        return this.sourceLanguageName;
    }

    public String getSourcePhrase() {
        return this.sourcePhrase;
    }
}
